/*
 * A full-screen dialog that renders a shareable card for a contribution and saves it as an image.
 * init reads the contribution from the "param_1" argument. initView then fills the cover, author
 * name and text, plus a 72dp QR code encoding a share link built from the contribution id, the
 * current user id and a timestamp. The save button captures the card view's drawing cache as a
 * bitmap, writes it to the app sandbox, then hands it to saveBitmap. saveBitmap uses MediaStore on
 * Android 10 and later, and a PNG file under the app's external storage path on earlier versions.
 * The listener set through setOnSaveImp is notified after a successful save.
 */
package com.cylenex.norlaria.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseDialogFragment;
import com.cylenex.norlaria.base.viewmodel.BaseViewModel;
import com.cylenex.norlaria.bean.ContributionBean;
import com.cylenex.norlaria.config.App;
import com.cylenex.norlaria.databinding.DialogGeneratePicturesBinding;
import com.cylenex.norlaria.ui.onSaveImp;
import com.cylenex.norlaria.util.FileUtli;
import com.cylenex.norlaria.util.SessionUtil;
import com.cylenex.norlaria.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import q.rorbin.verticaltablayout.util.DisplayUtil;

public class GeneratePicturesDialog extends BaseDialogFragment<DialogGeneratePicturesBinding, BaseViewModel> implements View.OnClickListener {

    /**
     * Read from arguments in init. If it is null the views stay at their layout defaults and
     * saving shows a failure toast.
     */
    private ContributionBean mContributionBean;
    /**
     * Notified through onSaveSucess after a successful save. It is called without a null check, so
     * setOnSaveImp must be called before the user can save.
     */
    private onSaveImp saveImp;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_generate_pictures;
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void bindViewModel() {

    }

    /**
     * This window fills the screen, is centered and has a transparent background, so only the
     * layout's own card shows over a half-dimmed backdrop.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = this.getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.color.transparent);
        getDialog().getWindow().setDimAmount(0.5f);
    }

    @Override
    protected void init() {
        //贡献内容
        mContributionBean = (ContributionBean) getArguments().getSerializable("param_1");

        initView();
        initEvent();
    }

    private void initView() {
        // Without a contribution nothing is loaded, including the QR code.
        if (mContributionBean == null) return;

        // The cover path is passed through SessionUtil.geOriginal before Glide loads it.
        // DiskCacheStrategy.ALL keeps both the source image and the transformed image in the disk
        // cache.
        Glide.with(this.getContext()).load(SessionUtil.geOriginal(mContributionBean.getCover()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mDataBinding.ivPhoto);

        // getAuthor must return non-null here, as its name is read directly.
        mDataBinding.tvUser.setText(mContributionBean.getAuthor().getName());
        mDataBinding.tvContent.setText(mContributionBean.getContent());
        // Both QR dimensions are converted from 72dp, so on a density of 3 the bitmap is 216 by
        // 216 pixels.
        mDataBinding.ivCode.setImageBitmap(generateBitmap(generateContributionShareUrl(), DisplayUtil.dp2px(getContext(), 72),
                DisplayUtil.dp2px(getContext(), 72)));
    }

    /**
     * Builds the link as base?id=<contribution id>&u=<user id>&t=<millis>, appending values
     * without URL encoding. The timestamp makes each generated code differ, even for the same
     * contribution.
     */
    private String generateContributionShareUrl() {

        StringBuilder builder = new StringBuilder();
        builder.append("https://share.example/h5/contribution");
        builder.append("?id=" + mContributionBean.getId());
        builder.append("&u=" + SessionUtil.getUserId());
        builder.append("&t=" + System.currentTimeMillis());

        return builder.toString();
    }

    private void initEvent() {
        mDataBinding.btnClose.setOnClickListener(this);
        mDataBinding.btnSavePhoto.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.btn_save_photo:
                //保存图片
                if (mContributionBean == null) {
                    ToastUtil.showMessage("保存失败");
                    return;
                }

                // Captures the card exactly as it is drawn on screen: it enables and builds the
                // view's drawing cache, then creates a bitmap from it.
                View view = mDataBinding.clContent;
                view.setDrawingCacheEnabled(true);
                view.buildDrawingCache();
                Bitmap drawingCache = view.getDrawingCache();
                Bitmap bmp = Bitmap.createBitmap(drawingCache);

                //将图片保存进SD卡的应用目录沙盒
                FileUtli.getInstance().saveImageInSandbox(getContext(), "ic_launcher", bmp);
                // The bitmap goes to two places: the sandbox file written above, and the gallery
                // through saveBitmap. The dialog closes right after, whatever the outcome.
                saveBitmap(getContext(), bmp, mContributionBean.getId());
                dismiss();
                break;
        }
    }

    /**
     * 保存图片
     *
     * @param context 上下文
     * @param bmp     图片
     * @param title   图片标题
     */

    public void saveBitmap(Context context, Bitmap bmp, String title) {
        // On API 29 and above, insertImage stores the image through the content resolver with
        // title as its name. The returned content URI is then broadcast for a media scan.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String result = MediaStore.Images.Media.insertImage(context.getContentResolver(), bmp, title, "");
            // insertImage returns null on failure, which is reported as a failed save.
            if (result == null) {
                Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
                return;
            }
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(result)));
            saveImp.onSaveSucess();
            Toast.makeText(context, "已保存至手机相册", Toast.LENGTH_SHORT).show();
        } else {
            // Before API 29 the image is written as a PNG named after the contribution id, in a
            // "screenshot" folder under the app's external storage path. mkdirs also creates any
            // missing parent folders.
            File dir = new File(App.EXTERNAL_FILE_STORAGE_PATH + "screenshot");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // On this path a null bitmap is skipped with no toast and no success callback.
            if (bmp != null) {
                try {
                    String fileDirStr = App.EXTERNAL_FILE_STORAGE_PATH + "screenshot/";
                    String fileStr = fileDirStr + mContributionBean.getId() + ".png";
                    File file = new File(fileStr);
                    // try-with-resources closes the stream even when compress or flush throws. The
                    // quality value of 100 has no effect on PNG, which is lossless.
                    try (FileOutputStream fos = new FileOutputStream(file)) {
                        bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        fos.flush();
                    }
                    Uri uri = Uri.fromFile(file);
                    // The broadcast asks the media scanner to index the new file. On this path
                    // success only calls the listener and shows no toast.
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                    saveImp.onSaveSucess();
                } catch (Exception e) {
                    Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Encodes content as a QR code of exactly width by height pixels, with UTF-8 text and a zero
     * quiet-zone margin so the code fills the bitmap. Returns null if encoding throws.
     */
    private Bitmap generateBitmap(String content, int width, int height) {
        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        Map<EncodeHintType, String> hints = new HashMap<EncodeHintType, String>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, "0");

        try {
            BitMatrix encode = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            // The matrix is read as get(x, y), so j is the column and i is the row. The index i *
            // width + j lays rows out one after another: row 2, column 5 of a 216-wide code lands
            // at 437.
            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++) {
                    if (encode.get(j, i)) {
                        // Dark modules are 0x00000000. RGB_565 has no alpha channel, so they
                        // render black, and light modules render white.
                        pixels[i * width + j] = 0x00000000;
                    } else {
                        pixels[i * width + j] = 0xffffffff;
                    }
                }
            }
            return Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void setOnSaveImp(onSaveImp imp) {
        saveImp = imp;
    }
}
