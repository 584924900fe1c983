/*
 * Result of one media pick tied to a request code: isPicker starts false and turns true once
 * addData runs, and each addData call replaces the held list rather than appending to it.
 */
package composition.scrip.zuowen.entity;

import java.util.ArrayList;

public class PickerMediaResutl {
    private final ArrayList<MediaModel> resultData = new ArrayList<>();
    private boolean isPicker = false;
    private final int requestCode;

    public PickerMediaResutl(int requestCode) {
        this.requestCode = requestCode;
    }

    public void addData(ArrayList<MediaModel> resultData) {
        this.isPicker = true;
        this.resultData.clear();
        this.resultData.addAll(resultData);
    }

    public int getRequestCode() {
        return requestCode;
    }

    public ArrayList<MediaModel> getResultData() {
        return resultData;
    }

    public boolean isPicker() {
        return isPicker;
    }
}
