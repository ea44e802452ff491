/*
 * Shows a live back-camera preview on a SurfaceView, saves a tapped capture as a JPEG and reports
 * its path to an optional CaptureListener. The camera is opened in onResume and released in onStop
 * and onDestroy. Its preview is bound through setStartPreview whenever the surface is created or
 * changed. A capture tap sets mTakingPicture and calls takePicture; pictureCallback then writes
 * the bytes to app storage, reopens the camera, rewrites the file rotated by 90 degrees and calls
 * the listener. mCamera and mTakingPicture are state shared by the lifecycle methods, the tap
 * handlers and the callback.
 */
package com.cylenex.norlaria.ui.fragment.upload;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseFragment;
import com.cylenex.norlaria.config.App;
import com.cylenex.norlaria.databinding.FragmentPhotoSnapBinding;
import com.cylenex.norlaria.ui.activity.uploadingvideo.UploadViewModel;
import com.cylenex.norlaria.util.SaveUtils;
import com.cylenex.norlaria.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

public class PhotoSnapFragment extends BaseFragment<FragmentPhotoSnapBinding, UploadViewModel> implements SurfaceHolder.Callback {
    /**
     * Null after onStop or onDestroy, and when Camera.open failed.
     */
    private Camera                mCamera;
    private CaptureListener       captureListener;
    private String                folderPicName   = "my_pictures";
    /**
     * True from a capture tap until pictureCallback starts or the fragment stops; while it is
     * true, further capture taps are ignored.
     */
    private boolean               mTakingPicture;
    private Camera.PictureCallback pictureCallback = (data, camera) -> {
        mTakingPicture = false;
        // The name is the current time in epoch milliseconds plus .jpeg, so captures taken at
        // least a millisecond apart get distinct files.
        String filename = new Date().getTime() + ".jpeg";
        String path;
        //注意，保存文件前，需要先创建目录(私有目录)，否则会报错。
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File externalFilesDir = App.getInstance()
                                               .getApplicationContext()
                                               .getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File outputPath = new File(externalFilesDir + "/" + folderPicName);
            if (!outputPath.exists()) {
                outputPath.mkdirs();
            }
            path = externalFilesDir + "/" + folderPicName + "/" + filename;
        } else {
            File outputPath = new File(App.EXTERNAL_FILE_STORAGE_PATH + "capture");
            if (!outputPath.exists()) {
                outputPath.mkdirs();
            }
            path = App.EXTERNAL_FILE_STORAGE_PATH + "capture/" + filename;
        }
        File    pictureFile = new File(path);
        FileOutputStream fos;
        try {
            // The raw JPEG bytes are written first so that BitmapFactory can decode them from the
            // same path below.
            fos = new FileOutputStream(pictureFile);
            try {
                fos.write(data);
            } finally {
                fos.close();
            }
            //关闭了预览所以我们要重新打开
            resetCamera();
            //把图片旋转90度后保存
            Bitmap      bitmap = BitmapFactory.decodeFile(path);
            // setDisplayOrientation turns only the preview, not the JPEG bytes, so the decoded
            // image is turned 90 degrees here and saved back to the same path before the listener
            // is told.
            Bitmap      afterBitmap = SaveUtils.rotateImage(bitmap, 90f);
            SaveUtils.savePhotoToSD(afterBitmap, path);
            // The listener is only reached after the rotated copy is saved; an exception in
            // writing, decoding or saving skips it and shows the failure toast instead.
            if (captureListener != null) {
                captureListener.onSuccess(path, filename);
            }
        } catch (Exception e) {
            ToastUtil.showMessage("拍摄失败了～再试试吧");
            e.printStackTrace();
        }
    };
    /**
     * 用MediaStore把图片插入到公共目录（Android 10兼容的文件存储方式）
     * @param context  上下文
     * @param fileName 文件名称
     * @return 插入后的图片Uri，Android Q以下返回null
     */
    private Uri getImgeUriAboveQ(Context context, String fileName) {
        //只能在Android Q以上使用
        if (Build.VERSION.SDK_INT < 29) {
            return null;
        }
        ContentResolver cr  = context.getContentResolver();
        ContentValues   cv  = new ContentValues();
        cv.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        cv.put(MediaStore.Images.Media.DESCRIPTION, fileName);
        cv.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        cv.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
        // Inserts a row into the shared images collection under DCIM with a JPEG MIME type;
        // ContentResolver.insert returns the new content Uri, or null if the provider rejects the
        // row.
        return cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cv);
    }
    @Override
    protected void initViewModel() {
        // Scoped to the activity, so this fragment shares one UploadViewModel instance with the
        // host activity.
        mViewModel = new ViewModelProvider(requireActivity()).get(UploadViewModel.class);
    }
    @Override
    protected void bindViewModel() {

    }
    @Override
    protected void init() {
        // Registers for surface callbacks so the preview is bound once the SurfaceView's surface
        // exists.
        SurfaceHolder holder = mDataBinding.preview.getHolder();
        holder.addCallback(this);
        mDataBinding.preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the preview starts one autofocus pass with no completion callback.
                mCamera.autoFocus(null);
            }
        });
        //点击拍照
        mDataBinding.capture.setOnClickListener(v -> {
            // Each tap starts a capture; taps made before pictureCallback has reopened the
            // camera are ignored.
            if (mTakingPicture) {
                return;
            }
            mTakingPicture = true;
            mCamera.takePicture(null, null, pictureCallback);
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Opens the camera only when none is held; because onStop releases and nulls it, each
        // return from the background reopens it.
        if (mCamera == null) {
            mCamera = getCamera();
            setStartPreview(mCamera, mDataBinding.preview.getHolder());
        }
    }
    /**
     * The camera is fully released and reopened, not just restarted, and the preview is then
     * rebound to the same holder.
     */
    private void resetCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
        mCamera = getCamera();
        setStartPreview(mCamera, mDataBinding.preview.getHolder());
    }
    /**
     * 打开相机
     */
    private Camera getCamera() {
        Camera camera;
        try {
            // Camera.open() with no argument opens the first back-facing camera; if it throws, for
            // example when the camera is busy or permission is missing, null is returned.
            camera = Camera.open();
        } catch (Exception e) {
            e.printStackTrace();
            camera = null;
        }
        return camera;
    }
    /* 预览 */
    private void setStartPreview(Camera camera, SurfaceHolder holder) {
        // A null camera is skipped silently, so a failed open leaves a blank preview without a
        // message.
        if (camera == null) {
            return;
        }
        try {
            //绑定预览显示屏
            camera.setPreviewDisplay(holder);
            // Turns the on-screen preview to portrait; saved pictures are rotated separately in
            // pictureCallback.
            camera.setDisplayOrientation(90);
            //开启相机预览（必须执行）
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    public interface CaptureListener {
        /**
         * absolutePath is the full path of the rotated JPEG and imageName is its bare file name.
         */
        void onSuccess(String absolutePath, String imageName);
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_photo_snap;
    }
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Binds the preview once the surface exists, repeating the binding that onResume may have
        // made earlier.
        setStartPreview(mCamera, mDataBinding.preview.getHolder());
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // The preview is stopped before rebinding because the surface's size or format has
        // changed.
        mCamera.stopPreview();
        setStartPreview(mCamera, mDataBinding.preview.getHolder());
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
    @Override
    public void onDestroy() {
        if (mCamera != null) {
            //释放当前与mCamera关联的相机
            mCamera.release();
            mCamera = null;
        }
        super.onDestroy();
    }
    @Override
    public void onStop() {
        // Cleared so that a capture interrupted by stopping does not keep later capture taps
        // blocked.
        mTakingPicture = false;
        // Releasing here frees the camera for other apps while this fragment is stopped; onResume
        // reopens it.
        if (mCamera != null) {
            //释放当前与mCamera关联的相机
            mCamera.release();
            mCamera = null;
        }
        super.onStop();
    }
    //拍照回调
    public void setCaptureListener(CaptureListener listener) {
        this.captureListener = listener;
    }
}
