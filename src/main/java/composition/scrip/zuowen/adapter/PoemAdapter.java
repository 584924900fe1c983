package composition.scrip.zuowen.adapter;

import composition.scrip.zuowen.entity.Tab2Model;

import java.util.List;

/**
 * The poem tab's list; the same card as ArticleAdapter.
 */
public class PoemAdapter extends ArticleAdapter {

    public PoemAdapter(List<Tab2Model> data) {
        super(data);
    }
}
