/*
 * Delivers one batch of scanned items; an empty list is how the caller sees the end.
 */
package com.cylenex.norlaria.room;

import java.util.List;

/**
 * 文件扫描的一批结果
 */
public interface FileScannerCallback<T> {
    void onScanned(List<T> items);
}
