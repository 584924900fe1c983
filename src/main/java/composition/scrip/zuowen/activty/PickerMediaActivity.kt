/*
 * Lets the user pick local pictures, videos or audio from a four-column grid and returns the
 * chosen items to the caller. initView reads the picker parameters and any earlier picks from the
 * launching intent, builds the adapter and asks for the storage permission. Full grant starts
 * loadMedia; otherwise an empty view offers a button to the permission settings. loadData also
 * starts loading when the permission is already held. Each loader hands the MediaPicker result to
 * the adapter, then updateEmptyState switches between grid and empty view, and the confirm button
 * checks the selection count before finishing with the result.
 */
package composition.scrip.zuowen.activty

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.qmuiteam.qmui.widget.QMUIEmptyView
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import composition.scrip.zuowen.R
import composition.scrip.zuowen.adapter.MediaAdapter
import composition.scrip.zuowen.base.BaseActivity
import composition.scrip.zuowen.entity.MediaModel
import composition.scrip.zuowen.entity.PickerMediaParameter
import composition.scrip.zuowen.util.MediaPicker
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

class PickerMediaActivity : BaseActivity() {

    private lateinit var pickerMediaParameter: PickerMediaParameter
    private lateinit var title: String
    private lateinit var adapter: MediaAdapter

    override fun getLayoutId() = R.layout.activity_picker_media

    override fun initView() {
        findViewById<QMUITopBarLayout>(R.id.topBar).addLeftBackImageButton().setOnClickListener {
            finish()
        }
        findViewById<QMUITopBarLayout>(R.id.topBar).addRightTextButton(
            "确定",
            R.id.qmui_dialog_edit_right_icon
        ).setOnClickListener {
            confirmSelection()
        }
        // A missing extra falls back to a default PickerMediaParameter, so type, max and min then
        // come from its defaults.
        pickerMediaParameter = intent.getParcelableExtra(PickerMediaParameter.PICKER_MEDIA)
            ?: PickerMediaParameter()
        // title feeds the top bar, every tip and the empty view texts; any type other than picture
        // or video is treated as audio.
        title = when (pickerMediaParameter.type) {
            PickerMediaParameter.TYPE_PICTURE -> "图片"
            PickerMediaParameter.TYPE_VIDEO -> "视频"
            else -> "音频"
        }
        findViewById<QMUITopBarLayout>(R.id.topBar).setTitle("选择$title")
        val picked =
            intent.getParcelableArrayListExtra<MediaModel>(PickerMediaParameter.PICKER_MEDIA_DATA) ?: ArrayList()
        // Earlier picks go to the adapter only when there are some, so reopening the picker can
        // show the previous selection.
        adapter = if (picked.isNotEmpty()) {
            MediaAdapter(ArrayList(), pickerMediaParameter.max, picked)
        } else {
            MediaAdapter(ArrayList(), pickerMediaParameter.max)
        }
        // 提示最多可选数量
        adapter.onAdapterChangedListener = MediaAdapter.OnAdapterChangedListener {
            // Pictures use the picture counter word and videos and audio the general one; the tip
            // text is built the same way as the minimum tip in confirmSelection.
            val unit = if (pickerMediaParameter.type == PickerMediaParameter.TYPE_PICTURE) "张" else "个"
            showTopBarTip(
                findViewById(R.id.topBar),
                "最多${pickerMediaParameter.max}${unit}$title"
            )
        }
        findViewById<RecyclerView>(R.id.recyclerPickerMedia).apply {
            // Four items per row.
            layoutManager = GridLayoutManager(this@PickerMediaActivity, 4)
            adapter = this@PickerMediaActivity.adapter
            (itemAnimator as SimpleItemAnimator).run {
                //关闭动画
                supportsChangeAnimations = false
            }
        }
        // title must already be set here, because the denial path builds its message from it.
        XXPermissions.with(this)
            .apply {
                permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            }.request(object : OnPermissionCallback {

                // A partial grant, where isAll is false, gets the same empty view as a denial.
                override fun onGranted(permissions: MutableList<String>, isAll: Boolean) {
                    if (isAll) {
                        loadMedia()
                    } else {
                        showPermissionRationale()
                    }
                }

                override fun onDenied(permissions: MutableList<String>, isAll: Boolean) {
                    showPermissionRationale()
                }
            })
    }

    override fun loadData() {
        super.loadData()
        // The loading text is shown first and stays until updateEmptyState replaces it once the
        // media arrive.
        if (XXPermissions.isGranted(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            findViewById<QMUIEmptyView>(R.id.emptyView).show(true, "正在加载...", null, null, null)
            loadMedia()
        }
    }


    /**
     * 显示无权限显示界面
     */
    private fun showPermissionRationale() {
        // The action button opens the system permission page for this app.
        findViewById<QMUIEmptyView>(R.id.emptyView).show(
            false,
            "未授予访问存储权限，无法访问本地${title}！", "", "去授权"
        ) {
            XXPermissions.startPermissionActivity(
                this,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * 根据选择的媒体类型 加载媒体
     */
    private fun loadMedia() {
        when (pickerMediaParameter.type) {
            PickerMediaParameter.TYPE_PICTURE -> loadImages()
            PickerMediaParameter.TYPE_VIDEO -> loadVideos()
            else -> loadAudio()
        }
    }

    /**
     * 加载图片
     */
    private fun loadImages() {
        MediaPicker.loadImages(this, object : MediaPicker.OnMediaLoadedListener {
            override fun onMediaLoaded(mediaModels: ArrayList<MediaModel>) {
                // The whole list for the chosen type replaces the adapter data, and the empty
                // state is refreshed after each load.
                adapter.data = mediaModels
                updateEmptyState()
            }
        })
    }

    /**
     * 加载音频
     */
    private fun loadAudio() {
        MediaPicker.loadAudio(this, object : MediaPicker.OnMediaLoadedListener {
            override fun onMediaLoaded(mediaModels: ArrayList<MediaModel>) {
                adapter.data = mediaModels
                updateEmptyState()
            }
        })
    }

    /**
     * 加载视频
     */
    private fun loadVideos() {
        MediaPicker.loadVideos(this, object : MediaPicker.OnMediaLoadedListener {
            override fun onMediaLoaded(mediaModels: ArrayList<MediaModel>) {
                adapter.data = mediaModels
                updateEmptyState()
            }
        })
    }

    /**
     * 更新空状态
     */
    private fun updateEmptyState() {
        // With no items, only the empty view is changed and the grid's visibility is left as it
        // was.
        if (adapter.itemCount > 0) {
            findViewById<QMUIEmptyView>(R.id.emptyView).hide()
            findViewById<RecyclerView>(R.id.recyclerPickerMedia).visibility = View.VISIBLE
        } else {
            findViewById<QMUIEmptyView>(R.id.emptyView).show(
                false,
                "暂无$title", null, null, null
            )
        }
    }

    /**
     * 确认选择
     */
    private fun confirmSelection() {
        // Checked before the minimum, so an empty selection always gets the "please select" tip,
        // even when min is zero.
        if (adapter.selected.isEmpty()) {
            showTopBarTip(
                findViewById(R.id.topBar),
                "请选择$title"
            )
            return
        }
        // Example: with min 3, a picture type and 2 selected items, the tip reads "最少3张图片" and the
        // screen stays open.
        if (adapter.selected.size < pickerMediaParameter.min) {
            val unit = if (pickerMediaParameter.type == PickerMediaParameter.TYPE_PICTURE) "张" else "个"
            showTopBarTip(
                findViewById(R.id.topBar),
                "最少${pickerMediaParameter.min}${unit}$title"
            )
            return
        }
        val intent = Intent()
        // The selection goes back under the same key that carried the picker parameters in.
        intent.putExtra(PickerMediaParameter.PICKER_MEDIA, adapter.selected)
        // Callers must check for result code 1000, not Activity.RESULT_OK.
        setResult(PickerMediaParameter.RESULT_OK, intent)
        // setResult runs before finish so the caller receives this intent.
        finish()
    }
}
