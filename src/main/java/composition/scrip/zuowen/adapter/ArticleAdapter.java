package composition.scrip.zuowen.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import composition.scrip.zuowen.R;
import composition.scrip.zuowen.entity.Tab2Model;

import java.util.List;

/**
 * Poem cards: picture, title and the author line.
 */
public class ArticleAdapter extends BaseQuickAdapter<Tab2Model, BaseViewHolder> {

    public ArticleAdapter(List<Tab2Model> data) {
        super(R.layout.item_card, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Tab2Model item) {
        bindCard(holder, item.img, item.title1, item.title2);
    }

    /**
     * Fills an item_card row; the picture shows a placeholder until Glide has loaded img.
     */
    static void bindCard(BaseViewHolder holder, String img, String title1, String title2) {
        holder.setText(R.id.title1, title1).setText(R.id.title2, title2);
        ImageView picture = holder.getView(R.id.img);
        Glide.with(picture).load(img).placeholder(R.drawable.card_placeholder).into(picture);
    }
}
