package composition.scrip.zuowen.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import composition.scrip.zuowen.R;
import composition.scrip.zuowen.entity.LogModel;

/**
 * Lists notes, each with its date above its text. Data is given later with setNewInstance/setList.
 */
public class NoteLogAdapter extends BaseQuickAdapter<LogModel, BaseViewHolder> {
    public NoteLogAdapter() {
        super(R.layout.item_note);
    }

    @Override
    protected void convert(BaseViewHolder holder, LogModel item) {
        holder.setText(R.id.tv_note_date, item.getDate())
                .setText(R.id.tv_note_content, item.getContent());
    }
}
