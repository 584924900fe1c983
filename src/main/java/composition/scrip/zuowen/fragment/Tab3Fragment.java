/*
 * Notes tab backed by LitePal. It loads all LogModel rows newest first by descending id, shows
 * them in a list, and shows an empty image when there are none. The add button and a row tap
 * record what was tapped and call showAd. handleClicks then opens NoteActivity with type 0 for a
 * new note, or type 1 with the note's id and content to edit it. A long press asks for
 * confirmation, deletes the row from the database and reloads the list. onResume reloads as well,
 * so changes made in NoteActivity show up on return.
 */
package composition.scrip.zuowen.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import composition.scrip.zuowen.R;
import composition.scrip.zuowen.activty.NoteActivity;
import composition.scrip.zuowen.ad.AdFragment;
import composition.scrip.zuowen.adapter.NoteLogAdapter;
import composition.scrip.zuowen.entity.LogModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;

import java.util.List;

import org.litepal.LitePal;

public class Tab3Fragment extends AdFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.iv_empty)
    ImageView iv_empty;
    /**
     * Non-null while a tap on the add button waits for handleClicks.
     */
    private View addClickedView;
    private LogModel selectedLog;

    public List<LogModel> logs;//所有笔记的列表
    private NoteLogAdapter logAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initData() {
        topBar.setTitle("记录");

        // Ordering by id descending puts the most recently inserted note first.
        logs = LitePal.order("id desc").find(LogModel.class);
        // Called right after loading so the empty image matches the data from the start.
        updateEmptyState();

        topBar.addRightImageButton(R.mipmap.ic_main2_add, R.id.top_bar_right_image).setOnClickListener(new View.OnClickListener() {
            //把点击事件记录下来
            @Override
            public void onClick(View view) {
                addClickedView = view;
                showAd();
            }
        });

        list1.setLayoutManager(new LinearLayoutManager(getContext()));
        logAdapter = new NoteLogAdapter();
        logAdapter.setNewInstance(logs);
        list1.setAdapter(logAdapter);
        //NoteLog点击事件
        logAdapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });

        //长按弹出对话框确认删除笔记
        logAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getActivity());
                builder.setTitle("提示信息：");
                builder.setMessage("确定要删除这条笔记吗？");
                builder.addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                });

                builder.addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // The note is looked up by its position in the adapter when the user
                        // confirms, then deleted by its database id.
                        LitePal.delete(LogModel.class, logAdapter.getItem(position).getId());
                        // The list is reloaded from the database instead of removing one item, so
                        // the list and the store stay in step.
                        logs = LitePal.order("id desc").find(LogModel.class);
                        logAdapter.setList(logs);
                        updateEmptyState();

                        Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();

                    }
                });
                builder.show();

                // Returning true marks the long press as handled.
                return true;

            }
        });
    }

    @Override
    public void onResume() {
        // Reloads every time the fragment resumes. It uses logAdapter, which initData creates, so
        // initData must have run before this point.
        super.onResume();
        logs = LitePal.order("id desc").find(LogModel.class);//所有笔记的列表
        logAdapter.setList(logs);//刷新数据源
        updateEmptyState();
    }

    @Override
    protected void handleClicks() {
        topBar.post(new Runnable() {
            @Override
            public void run() {
                // The add tap is checked first; a selected note is opened only when no add tap is
                // waiting.
                if (addClickedView != null) {
                    //点击右上侧+后，增加笔记
                    Intent intent = new Intent(getContext(), NoteActivity.class);
                    // Type 0 starts a new note, so no id or content is passed.
                    intent.putExtra("type", 0);
                    startActivity(intent);
                    addClickedView = null;//一个事件响应完后需要设为null止
                } else if (selectedLog != null) {
                    Intent intent = new Intent(getContext(), NoteActivity.class);
                    // Type 1 with the note's id and content lets NoteActivity open that existing
                    // note.
                    intent.putExtra("type", 1);
                    intent.putExtra("id", selectedLog.getId());
                    intent.putExtra("content", selectedLog.getContent());
                    startActivity(intent);
                    selectedLog = null;

                }
            }//end of run
        });//end of post
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only records the note; handleClicks opens it after showAd.
        selectedLog = logAdapter.getItem(position);
        showAd();
    }

    @Override
    protected void onLazyLoad() {

    }

    private void updateEmptyState() {//更新空状态
        // Zero notes shows the empty image. One or more notes hide it with GONE, so it takes no
        // space.
        iv_empty.setVisibility(logs.size() > 0 ? View.GONE : View.VISIBLE);
    }


}
