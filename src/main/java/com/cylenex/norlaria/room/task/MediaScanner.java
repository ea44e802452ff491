/*
 * Queries MediaStore for images, videos or both and groups the results into MediaFolder objects.
 * query reads path, size and bucket name for one content URI, newest first; scan concatenates
 * images before videos, then groups by bucket. The result starts with a combined folder holding
 * every file, followed by one folder per bucket; when nothing is found the list is empty.
 */
package com.cylenex.norlaria.room.task;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.cylenex.norlaria.bean.MediaFile;
import com.cylenex.norlaria.bean.MediaFolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 查询 MediaStore，按文件夹分组；第一组是“全部”
 */
class MediaScanner {

    static List<MediaFolder> scan(Context context, boolean images, boolean videos) {
        List<MediaFile> all = new ArrayList<>();
        if (images) {
            // Type 1 marks images and type 2 videos on each MediaFile.
            all.addAll(query(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1));
        }
        if (videos) {
            all.addAll(query(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 2));
        }
        // LinkedHashMap keeps buckets in the order they first appear, i.e. by their newest image,
        // with video-only buckets after them.
        Map<String, List<MediaFile>> byFolder = new LinkedHashMap<>();
        for (MediaFile file : all) {
            // Files without a bucket name are grouped under the empty string rather than a null
            // key.
            String folder = file.getFolderName() == null ? "" : file.getFolderName();
            List<MediaFile> list = byFolder.get(folder);
            if (list == null) {
                list = new ArrayList<>();
                byFolder.put(folder, list);
            }
            list.add(file);
        }
        List<MediaFolder> folders = new ArrayList<>();
        // The combined folder is added only when at least one file was found.
        if (!all.isEmpty()) {
            // The label depends on the flags: images-only and videos-only each get their own
            // wording, and both get a general one.
            folders.add(new MediaFolder(images && !videos ? "全部图片" : videos && !images ? "全部视频" : "全部", all));
        }
        for (Map.Entry<String, List<MediaFile>> e : byFolder.entrySet()) {
            // Example: two Camera images and one Screenshots image give the combined folder with
            // three files, then Camera with two and Screenshots with one.
            folders.add(new MediaFolder(e.getKey(), e.getValue()));
        }
        return folders;
    }

    private static List<MediaFile> query(Context context, Uri uri, int type) {
        List<MediaFile> files = new ArrayList<>();
        String[] columns = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT,
                MediaStore.MediaColumns.BUCKET_DISPLAY_NAME};
        try (Cursor cursor = context.getContentResolver().query(uri, columns, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            // A null cursor is treated as an empty result.
            if (cursor == null) {
                return files;
            }
            while (cursor.moveToNext()) {
                MediaFile file = new MediaFile()
                        .setPath(cursor.getString(0))
                        .setWidth(cursor.getInt(1))
                        .setHeight(cursor.getInt(2))
                        .setFolderName(cursor.getString(3))
                        .setType(type);
                files.add(file);
            }
        } catch (SecurityException e) {
            // 没有读存储的权限时当作没有文件
        }
        return files;
    }
}
