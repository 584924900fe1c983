/*
 * Turns a PickerMediaParameter into an explicit intent for PickerMediaActivity, and turns that
 * activity's result back into a PickerMediaResutl. The request code travels only through a field
 * of this instance. createIntent must therefore run before parseResult for the result to carry the
 * launch's code. Before any launch, the default code is used.
 */
package composition.scrip.zuowen.view;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import composition.scrip.zuowen.activty.PickerMediaActivity;
import composition.scrip.zuowen.entity.MediaModel;
import composition.scrip.zuowen.entity.PickerMediaParameter;
import composition.scrip.zuowen.entity.PickerMediaResutl;

import java.util.ArrayList;

/**
 * 选择媒体：启动 PickerMediaActivity，并把选中的媒体交回调用方
 */
public class PickerMediaContract extends ActivityResultContract<PickerMediaParameter, PickerMediaResutl> {

    /**
     * parseResult only gets the activity's result, so the last launched request code is kept here
     * for it.
     */
    private int requestCode = PickerMediaParameter.DEFAULT_REQUEST_CODE;

    @Override
    public Intent createIntent(Context context, PickerMediaParameter input) {
        requestCode = input.getRequestCode();
        // The parameter and its preselected list go out as two separate extras, each under its own
        // key.
        return new Intent(context, PickerMediaActivity.class)
                .putExtra(PickerMediaParameter.PICKER_MEDIA, input)
                .putParcelableArrayListExtra(PickerMediaParameter.PICKER_MEDIA_DATA, input.getPickerData());
    }

    /**
     * The result holds the selection only when the activity finished with RESULT_OK (1000).
     */
    @Override
    public PickerMediaResutl parseResult(int resultCode, Intent intent) {
        // A result object is always built and carries the request code, so a cancelled or failed
        // pick gives an empty result rather than null.
        PickerMediaResutl result = new PickerMediaResutl(requestCode);
        if (resultCode == PickerMediaParameter.RESULT_OK && intent != null) {
            // The selection comes back under PICKER_MEDIA, the same key the parameter used going
            // out.
            ArrayList<MediaModel> data = intent.getParcelableArrayListExtra(PickerMediaParameter.PICKER_MEDIA);
            if (data != null) {
                result.addData(data);
            }
        }
        return result;
    }
}
