package composition.scrip.zuowen;

/**
 * View ids used by PickerMediaActivity and TestFragment.
 */
public final class ViewIds {

    public static final int topBar = R.id.topBar;
    public static final int recyclerPickerMedia = R.id.recyclerPickerMedia;
    public static final int emptyView = R.id.emptyView;
    public static final int pickPictureButton = R.id.pickPictureButton;
    public static final int pickMultiPictureButton = R.id.pickMultiPictureButton;
    public static final int pickVideoButton = R.id.pickVideoButton;
    public static final int pickAudioButton = R.id.pickAudioButton;

    private ViewIds() {
    }
}
