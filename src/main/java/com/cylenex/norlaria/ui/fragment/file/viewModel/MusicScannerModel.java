/*
 * Holds a lazily created AudioScanner for music scans and a list of selected item indexes that
 * callers read or replace.
 */
package com.cylenex.norlaria.ui.fragment.file.viewModel;

import android.content.Context;

import com.cylenex.norlaria.base.viewmodel.BaseViewModel;
import com.cylenex.norlaria.bean.file.MusicScannerFileItem;
import com.cylenex.norlaria.room.AudioScanner;
import com.cylenex.norlaria.room.FileScannerCallback;

import java.util.ArrayList;
import java.util.List;

public class MusicScannerModel extends BaseViewModel {

    private AudioScanner audioScanner;

    /**
     * A null context or callback returns without scanning. The scanner is built once from the
     * first context given and reused, with scanNext called each time.
     */
    public void scanMusic(Context context, FileScannerCallback<MusicScannerFileItem> callback) {
        if (context == null || callback == null) return;
        if (audioScanner == null) audioScanner = new AudioScanner(context);
        audioScanner.scanNext(callback);
    }

    private List<Integer> selectedItem = new ArrayList<>();

    public List<Integer> getSelectedItem() {
        return selectedItem;
    }

    public void setSelectedItem(List<Integer> selectedItem) {
        this.selectedItem = selectedItem;
    }
}
