package composition.scrip.zuowen.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import composition.scrip.zuowen.R;
import composition.scrip.zuowen.entity.HomeModel;

import java.util.List;

/**
 * Essay cards on the home tab: picture, title and opening lines, in the poem card's layout.
 */
public class HomeAdapter extends BaseQuickAdapter<HomeModel, BaseViewHolder> {

    public HomeAdapter(List<HomeModel> data) {
        super(R.layout.item_card, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeModel item) {
        ArticleAdapter.bindCard(holder, item.img, item.title1, item.title2);
    }
}
