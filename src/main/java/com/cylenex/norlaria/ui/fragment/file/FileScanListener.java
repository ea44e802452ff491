/*
 * Callback for a scanned music item being selected or deselected, given with its list position.
 */
package com.cylenex.norlaria.ui.fragment.file;

import com.cylenex.norlaria.bean.file.MusicScannerFileItem;

public interface FileScanListener {

    void onSelected(MusicScannerFileItem musicScannerFileItem, int position);

    void onSelectionInvert(MusicScannerFileItem musicScannerFileItem, int position);
}
