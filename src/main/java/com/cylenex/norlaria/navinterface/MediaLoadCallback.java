/*
 * Receives the folder list produced by a local media scan.
 */
package com.cylenex.norlaria.navinterface;

import com.cylenex.norlaria.bean.MediaFolder;

import java.util.List;

/**
 * 本地媒体扫描完成的回调（在扫描线程里）
 */
public interface MediaLoadCallback {
    void loadMediaSuccess(List<MediaFolder> mediaFolderList);
}
