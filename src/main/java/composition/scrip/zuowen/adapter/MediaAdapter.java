/*
 * Backs a media picker grid in which each cell shows a thumbnail or, for audio, a name, plus an
 * mm:ss duration and a check mark when selected. Taps go from the holder's click listener to
 * toggle, which edits the ordered selected list and redraws only that cell; a tap past max is
 * reported through the listener instead. Selection is matched by MediaModel equality, which
 * compares paths, so it still holds after setData replaces the items.
 */
package composition.scrip.zuowen.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import composition.scrip.zuowen.R;
import composition.scrip.zuowen.entity.MediaModel;
import composition.scrip.zuowen.entity.PickerMediaParameter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 媒体选择网格：点一下选中，再点一下取消，最多选 max 个。A plain RecyclerView adapter, so that its
 * data can be replaced from Kotlin (BaseQuickAdapter's data setter is internal).
 */
public class MediaAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Called when a tap would select more than max items.
     */
    public interface OnAdapterChangedListener {
        /**
         * The listener must be set before a tap can go past max, because toggle calls it without
         * checking for null.
         */
        void onOverMax();
    }

    /**
     * Not final, because setData swaps the list in.
     */
    private List<MediaModel> data;
    private final int max;
    /**
     * Selected items in the order they were tapped.
     */
    private final ArrayList<MediaModel> selected = new ArrayList<>();
    private OnAdapterChangedListener onAdapterChangedListener;

    public MediaAdapter(ArrayList<MediaModel> data, int max) {
        this.data = data;
        this.max = max;
    }

    /**
     * picked are shown as already selected.
     */
    public MediaAdapter(ArrayList<MediaModel> data, int max, ArrayList<MediaModel> picked) {
        this(data, max);
        // Picks match loaded items by path, so models from an earlier load still show as checked.
        selected.addAll(picked);
    }

    /**
     * Replaces the items and refreshes the grid.
     */
    public void setData(List<MediaModel> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public List<MediaModel> getData() {
        return data;
    }

    /**
     * The live list is returned, so a caller's changes show in the check marks at the next bind.
     */
    public ArrayList<MediaModel> getSelected() {
        return selected;
    }

    public OnAdapterChangedListener getOnAdapterChangedListener() {
        return onAdapterChangedListener;
    }

    public void setOnAdapterChangedListener(OnAdapterChangedListener onAdapterChangedListener) {
        this.onAdapterChangedListener = onAdapterChangedListener;
    }

    private void toggle(int position) {
        MediaModel item = data.get(position);
        // remove returns true when the item was selected, which deselects it; otherwise the item
        // is added unless max are already picked. For example, with max 9 and 9 picked, a tenth
        // tap only calls onOverMax and nothing is redrawn.
        if (!selected.remove(item)) {
            if (selected.size() >= max) {
                onAdapterChangedListener.onOverMax();
                return;
            }
            selected.add(item);
        }
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_media, parent, false));
        // The position is read when the cell is tapped, not when it was bound, so it stays correct
        // after items are inserted or moved.
        holder.itemView.setOnClickListener(v -> toggle(holder.getBindingAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        MediaModel item = data.get(position);
        // Audio shows its name instead of a picture, and pictures hide the duration. The duration
        // is whole seconds as mm:ss, so 125500 ms gives 125 s, shown as 02:05.
        boolean audio = item.getType() == PickerMediaParameter.TYPE_AUDIO;
        long seconds = item.getDuration() / 1000;
        holder.setGone(R.id.mediaName, !audio)
                .setText(R.id.mediaName, item.getName())
                .setGone(R.id.mediaDuration, item.getType() == PickerMediaParameter.TYPE_PICTURE)
                .setText(R.id.mediaDuration, String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60))
                .setGone(R.id.mediaCheck, !selected.contains(item));
        // Only pictures and videos load a thumbnail, center-cropped from the file path.
        if (!audio) {
            Glide.with(holder.itemView).load(item.getPath()).centerCrop().into((ImageView) holder.getView(R.id.mediaImage));
        }
    }
}
