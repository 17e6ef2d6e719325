/*
 * Result of a pick for one request code: it starts empty with isPicker false, and addData replaces
 * the stored items and sets isPicker true, even when the given list is empty.
 */
package com.sydalia.sxjs.entity;

import java.util.ArrayList;

public class PickerMediaResutl {
    private boolean isPicker;
    private final int requestCode;
    private final ArrayList<MediaModel> resultData;

    public PickerMediaResutl(int requestCode) {
        this.isPicker = false;
        this.resultData = new ArrayList<>();
        this.requestCode = requestCode;
    }

    public void addData(ArrayList<MediaModel> arrayList) {
        this.isPicker = true;
        this.resultData.clear();
        this.resultData.addAll(arrayList);
    }

    public int getRequestCode() {
        return this.requestCode;
    }

    public ArrayList<MediaModel> getResultData() {
        return this.resultData;
    }

    public boolean isPicker() {
        return this.isPicker;
    }
}
