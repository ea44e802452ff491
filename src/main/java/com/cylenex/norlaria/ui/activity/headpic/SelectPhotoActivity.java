/*
 * Shows device media in a four-column grid with a camera tile first, and sends the chosen or newly
 * taken picture through ShowCompilePhotoActivity back to the caller. init asks for storage and
 * camera permissions, and the first grant starts a background load task. That task's MediaLoader
 * callback fills the shared mMediaFileList on the UI thread and builds the folder popup. Tapping
 * the camera tile runs takePhoto; the photo is then rotated, copied into MediaStore and opened in
 * the preview, while any other tile opens its file there directly. When the preview ends with
 * anything but a cancel, targetCameraPath goes back to the caller as "photoUrl".
 */
package com.cylenex.norlaria.ui.activity.headpic;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseActivity;
import com.cylenex.norlaria.bean.MediaFile;
import com.cylenex.norlaria.bean.MediaFolder;
import com.cylenex.norlaria.config.ConfigManager;
import com.cylenex.norlaria.databinding.ActivitySelectPhotoBinding;
import com.cylenex.norlaria.manager.SelectionManager;
import com.cylenex.norlaria.navinterface.MediaLoadCallback;
import com.cylenex.norlaria.room.task.CommonExecutor;
import com.cylenex.norlaria.room.task.ImageLoadTask;
import com.cylenex.norlaria.room.task.MediaLoadTask;
import com.cylenex.norlaria.room.task.VideoLoadTask;
import com.cylenex.norlaria.ui.adapter.PhotoSelectAdapter;
import com.cylenex.norlaria.util.SaveUtils;
import com.cylenex.norlaria.view.ImageFolderPopupWindow;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SelectPhotoActivity extends BaseActivity<ActivitySelectPhotoBinding, SelectPhotoViewModel> {

    private List<MediaFolder> mMediaFolderList;
    /**
     * Backing list of the grid adapter. Each fill puts a placeholder MediaFile of type -1 first,
     * so the click listener can treat position 0 as the camera.
     */
    private List<MediaFile> mMediaFileList;
    private PhotoSelectAdapter adapter;
    private GridLayoutManager mGridLayoutManager;
    private RecyclerView mRecyclerView;
    private ImageFolderPopupWindow mImageFolderPopupWindow;
    /**
     * Subfolder under the app's external Pictures directory where photos taken on API 24 and above
     * are written.
     */
    private final String folderName = "my_pictures";//图片存储的目录，是跟系统相册同步的

    /**
     * Requested one by one through RxPermissions, so each result reaches the consumer in init on
     * its own.
     */
    private static final String[] permissionsGroup = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Request code for the preview screen, also reused as the result code this activity returns to
     * its caller.
     */
    private static final int PHOTO_REQUEST_GALLERY = 3;//请求相册

    public SelectPhotoActivity() {
        mMediaFileList = new ArrayList<>();
        isLoad = false;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SelectPhotoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_select_photo;
    }

    /**
     * 给 ViewModel 赋值
     */
    @Override
    protected void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(SelectPhotoViewModel.class);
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
     * Called from the layout: 0 closes the screen and 1 drops the folder list below the title. The
     * popup only exists after a load that found folders, so 1 does nothing before then.
     */
    public void onClicked(int viewId) {
        switch (viewId) {
            case 0:
                finish();
                break;
            case 1:
                if (mImageFolderPopupWindow != null) {
                    mImageFolderPopupWindow.showAsDropDown(mDataBinding.tvTile, 0, 0);
                }
                break;
        }
    }

    @Override
    protected void init() {
        mRecyclerView = mDataBinding.recyclerView;
        // Four columns; the view cache keeps up to 60 off-screen tiles bound, so scrolling back
        // does not rebind them.
        mGridLayoutManager = new GridLayoutManager(this, 4);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemViewCacheSize(60);
        adapter = new PhotoSelectAdapter(mMediaFileList);
        RxPermissions rxPermissions = new RxPermissions(this);
        mRecyclerView.setAdapter(adapter);

        // requestEach emits one Permission per entry, so this consumer can run up to three times.
        rxPermissions.requestEach(SelectPhotoActivity.permissionsGroup).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    // Only the first granted permission starts the scan, because later grants see
                    // isLoad already set.
                    if (!isLoad) {//载入图片
                        startScannerTask();
                        isLoad = true;
                    }
                } else if (permission.shouldShowRequestPermissionRationale) {
                    // Denied while the system would still show a rationale: the screen closes
                    // without a message.
                    finish();
                } else {
                    // Denied for good: a toast asks the user to turn on the album permission, then
                    // the screen closes.
                    Toast.makeText(SelectPhotoActivity.this,
                            "请开启相册权限", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 is the placeholder tile that sits ahead of the media files.
                if (position == 0) {
                    //拍摄
                    takePhoto();
                } else {
                    // Kept so the same path can be returned to the caller once the preview
                    // finishes.
                    targetCameraPath = mMediaFileList.get(position).getPath();
                    Bundle bundle = new Bundle();
                    bundle.putString("FILE_PATH", mMediaFileList.get(position).getPath());
                    Intent intent = new Intent(SelectPhotoActivity.this, ShowCompilePhotoActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
                }
            }
        });
        initConfig();
    }

    /**
     * Path that is finally returned to the caller; it is set by a tile tap, by takePhoto and again
     * after the photo is copied into MediaStore.
     */
    private String targetCameraPath;
    /**
     * Destination handed to the camera, read back in onActivityResult to load the captured bitmap.
     */
    Uri uri;

    /**
     * Builds a capture target named <millis>.png and launches the camera with request code 0. From
     * API 24 the file goes under the app's Pictures/my_pictures folder and is shared as a
     * FileProvider content URI, since file URIs cannot be passed to other apps there. Below 24 a
     * file URI under the external storage root is used.
     */
    private void takePhoto() {
        // 拍照
        targetCameraPath = Environment.getExternalStorageDirectory() + "/files/" + System.currentTimeMillis() + ".png";
        if (Build.VERSION.SDK_INT >= 24) {
            // 适配安卓7.0系统，新方法，
            // 只需创建一个图片文件，拍照后图片内容自动被填充
            File rootDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File dir = new File(rootDir + "/" + folderName);
            if (!dir.exists()) {//必须先把文件夹建好
                dir.mkdirs();
            }
            File temp = new File(dir + "/" + System.currentTimeMillis() + ".png");
            uri = FileProvider.getUriForFile(this, "com.cylenex.norlaria.fileProvider", temp);
            targetCameraPath = temp.getPath();
        } else {
            //低版本
            File takeFile = new File(targetCameraPath);
            takeFile.getParentFile().mkdirs();
            uri = Uri.fromFile(takeFile);
        }
        startActivityForResult(new Intent("android.media.action.IMAGE_CAPTURE")
                .putExtra(MediaStore.EXTRA_OUTPUT, uri), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 comes from takePhoto.
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {//拍照返回
                //对照片进行（自适应图片方向）的处理
                Bundle bundle = new Bundle();
                try {
                    // Reads the full photo back from the URI the camera wrote to, then rotates it
                    // by the degree SaveUtils.readPictureDegree reports for that file, e.g. 90 for
                    // a shot stored sideways.
                    Bitmap img = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                    int degree = SaveUtils.readPictureDegree(targetCameraPath);
                    img = rotateImage(img, degree);
                    //获取Uri路径
                    Uri insertedUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), img, "", ""));
                    targetCameraPath = getRealPathFromUri(this, insertedUri);
                    bundle.putString("FILE_PATH", targetCameraPath);
                    Intent intent = new Intent(SelectPhotoActivity.this, ShowCompilePhotoActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == PHOTO_REQUEST_GALLERY) {//相册
            // A cancelled preview keeps this screen open so another picture can be chosen.
            if (resultCode == RESULT_CANCELED) {
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("photoUrl", targetCameraPath);
            // The result code sent back is PHOTO_REQUEST_GALLERY (3), not RESULT_OK, so the caller
            // must check for that value.
            setResult(PHOTO_REQUEST_GALLERY, intent);
            finish();
        }
    }


    /**
     * 是否显示视频与图片的配置
     */
    protected void initConfig() {
        // The flags come from the ConfigManager singleton; startScannerTask uses isShowImage and
        // isShowVideo to choose the loader.
        isShowCamera = ConfigManager.getInstance().isShowCamera();
        isShowImage = ConfigManager.getInstance().isShowImage();
        isShowVideo = ConfigManager.getInstance().isShowVideo();
        int maxCount = ConfigManager.getInstance().getMaxCount();
        SelectionManager.getInstance().setMaxCount(maxCount);//图片最大可选择数量
    }

    private boolean isLoad;

    /**
     * Chooses the loader from two flags: both set or neither set gives MediaLoadTask, video only
     * gives VideoLoadTask, image only gives ImageLoadTask. The task runs on CommonExecutor and
     * reports to a new MediaLoader.
     */
    private void startScannerTask() {
        Runnable mediaLoadTask = null;
        if (isShowImage && isShowVideo) {
            mediaLoadTask = new MediaLoadTask(this, new MediaLoader());
        }
        if (!isShowImage && isShowVideo) {
            mediaLoadTask = new VideoLoadTask(this, new MediaLoader());
        }

        if (isShowImage && !isShowVideo) {
            mediaLoadTask = new ImageLoadTask(this, new MediaLoader());
        }
        if (mediaLoadTask==null){
            mediaLoadTask = new MediaLoadTask(this, new MediaLoader());
        }
        CommonExecutor.getInstance().execute(mediaLoadTask);//图片加载任务
    }

    /**
     * Draws the bitmap through a rotation matrix into a new bitmap sized to the rotated bounds, so
     * turning a 400x300 image by 90 gives 300x400.
     */
    public Bitmap rotateImage(Bitmap bitmap, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Queries the DATA column for the content URI and returns the first row's value. The finally
     * block closes the cursor whether the method returns or throws.
     */
    public static String getRealPathFromUri(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            ContentResolver contentResolver = context.getContentResolver();
            cursor = contentResolver.query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null)
                cursor.close();
        }
    }

    /**
     * Receives the folders found by the load task. All list and adapter changes are posted to the
     * UI thread, since the task runs on CommonExecutor.
     */
    class MediaLoader implements MediaLoadCallback {
        @Override
        public void loadMediaSuccess(final List<MediaFolder> mediaFolderList) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The placeholder is added even when nothing was found, so the camera tile
                    // still appears.
                    mMediaFileList.add(new MediaFile().setType(-1));
                    if (!mediaFolderList.isEmpty()) {
                        // The grid first shows the files of the first folder in the list.
                        mMediaFileList.addAll(mediaFolderList.get(0).getMediaFileList());
                        adapter.notifyDataSetChanged();
                        mMediaFolderList = new ArrayList<>(mediaFolderList);
                    } else {
                        adapter.notifyDataSetChanged();
                        // With no folders the popup is never built, so the title tap stays inert.
                        return;
                    }
                    mImageFolderPopupWindow = new ImageFolderPopupWindow(SelectPhotoActivity.this, mMediaFolderList, mDataBinding.imgArrows);
                    mImageFolderPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                        }
                    });
                    mImageFolderPopupWindow.setItemClickCallback(new ImageFolderPopupWindow.ItemClickCallback() {
                        @Override
                        public void onItemCallback(List<MediaFile> mediaFileList) {
                            // Choosing a folder replaces the grid's contents and adds the
                            // placeholder back, so position 0 is still the camera.
                            mMediaFileList.clear();
                            mMediaFileList.add(new MediaFile().setType(-1));
                            mMediaFileList.addAll(mediaFileList);
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            });
        }
    }

    /**
     * Set by initConfig; all three start out false.
     */
    private boolean isShowCamera, isShowImage, isShowVideo;
}
