/*
 * Previews the picture named by the FILE_PATH extra and can pass it to a system crop activity to
 * make a square 160-pixel head picture. onClicked(1) looks up the file's MediaStore content URI by
 * name and hands it to startPhotoZoom. That method picks a crop handler, prepares an output file
 * and stores it in ConfigManager.IMAGE_CROP_FILE and ConfigManager.CROP_HEAD_PIC. When the crop
 * returns data, an info event is posted and RESULT_OK lets SelectPhotoActivity hand its path back.
 */
package com.cylenex.norlaria.ui.activity.headpic;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseActivity;
import com.cylenex.norlaria.config.ConfigManager;
import com.cylenex.norlaria.databinding.ActivityShowCompilePhotoBinding;
import com.cylenex.norlaria.util.EventUtil;
import com.cylenex.norlaria.util.FileUtils;

import java.io.File;
import java.util.Iterator;

public class ShowCompilePhotoActivity extends BaseActivity<ActivityShowCompilePhotoBinding, ShowCompileViewModel> {
    private String folderPicName = "my_pictures";
    /**
     * Crop output as a URI, with the matching File below; both are also published through
     * ConfigManager.
     */
    private Uri uritempFile;
    private File imageCropFile;
    private static final int CROP_SMALL_PICTURE = 2;//图像裁切
    private static final int PHOTO_REQUEST_GALLERY = 3;//请求相册
    private String urlPath;

    public ShowCompilePhotoActivity() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_show_compile_photo;
    }

    /**
     * 给 ViewModel 赋值
     */
    @Override
    protected void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(ShowCompileViewModel.class);
    }

    /**
     * 给 Binding 设置 ViewModel，完成双向绑定
     */
    @Override
    protected void bindViewModel() {
        mDataBinding.setActivity(this);
    }

    @Override
    protected boolean isNoActionBar() {
        return true;
    }

    /**
     * 0 closes the preview. 1 starts a 1:1 crop at 160x160 when the file is found in MediaStore,
     * and does nothing when it is not.
     */
    public void onClicked(int viewId) {
        switch (viewId) {
            case 0:
                finish();
                break;
            case 1:
                Uri mediaUri = getMediaUriFromPath(this, urlPath);
                if (mediaUri != null) {
                    startPhotoZoom(mediaUri, 160, 0);
                }
                break;
        }
    }

    @Override
    protected void init() {
        Bundle bundle = getIntent().getExtras();
        // FILE_PATH is set by SelectPhotoActivity for both picked and captured pictures.
        urlPath = bundle.getString("FILE_PATH");
        Glide.with(this).load(urlPath).into(mDataBinding.imgShow);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventUtil.unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a crop result that carries an Intent counts; a null Intent leaves the preview open.
        if (data != null && requestCode == CROP_SMALL_PICTURE) {
            // Posts info event 0 with an empty message; RESULT_OK then makes SelectPhotoActivity
            // return its stored path and close.
            EventUtil.postInfoEvent(0, "");
            setResult(RESULT_OK);
            finish();
        }
    }

    /***
     * 裁剪操作
     */
    public void startPhotoZoom(Uri uri, int size, int type) {
        // size sets both output dimensions; type 0 asks for a 1:1 frame and any other value asks
        // for 2:1.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // crop为true是设置在开启的intent中设置显示的view可以剪裁
        intent.putExtra("crop", "true");
        // 宽高的比例
        if (type == 0) {
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
        } else {
            intent.putExtra("aspectX", 2);
            intent.putExtra("aspectY", 1);
        }
        // 裁剪后输出的宽高
        intent.putExtra("outputX", size);
        intent.putExtra("outputY", size);
        intent.putExtra("scale", true); //黑边


        PackageManager pm = getPackageManager();
        Iterator<ResolveInfo> iterator = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).iterator();

        //为第一个可以处理裁剪请求的应用申请读写权限，并指定由它处理
        if (iterator.hasNext()) {
            ResolveInfo info = iterator.next();
            // Explicit URI grants are only made on API 29 and below.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                grantUriPermission(info.activityInfo.packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                grantUriPermission(info.activityInfo.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            // Clearing the action and naming the component makes the intent explicit to the chosen
            // handler. With no handler, the implicit CROP intent is sent unchanged.
            intent.setAction(null);
            ComponentName componentName = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            intent.setComponent(componentName);
        }


        intent.putExtra("return-data", true);
        imageCropFile = FileUtils.createImageFile(this, true);
        // From API 29 the output URI is FileUtils.uri, read right after createImageFile runs, and
        // getCropFile gives the matching File. Before API 29 the created file is passed as a file
        // URI.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            uritempFile = FileUtils.uri;
            imageCropFile = FileUtils.getCropFile(mContext, uritempFile);
        } else {
            uritempFile = Uri.fromFile(imageCropFile);
        }
        // Stored in static fields so other code can read the cropped picture after this activity
        // finishes.
        ConfigManager.IMAGE_CROP_FILE = imageCropFile;
        ConfigManager.CROP_HEAD_PIC = uritempFile;//保存裁剪以后的图片地址
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uritempFile);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
        try {
            startActivityForResult(intent, CROP_SMALL_PICTURE);
        } catch (ActivityNotFoundException e) {
            // no crop activity is available; the preview stays open
        }
    }

    public static Uri getMediaUriFromPath(Context context, String path) {
        Uri mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = context.getContentResolver().query(mediaUri,
                null,
                MediaStore.Images.Media.DISPLAY_NAME + "= ?",
                new String[]{path.substring(path.lastIndexOf("/") + 1)},
                null);

        Uri uri = null;
        if (cursor.moveToFirst()) {
            uri = ContentUris.withAppendedId(mediaUri,
                    cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns._ID)));
        }
        cursor.close();
        return uri;
    }

}
