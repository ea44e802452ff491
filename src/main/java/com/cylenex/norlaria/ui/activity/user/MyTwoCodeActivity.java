/*
 * Shows the current user's QR code together with a display name passed in by the caller.
 * toMyTwoCodeActivity stores the name under USER_NAME, and init reads it back and fills the name
 * view when present. init then builds a recommendation URL ending in the session user id and
 * encodes it with ZXing into a 240 dp square bitmap.
 */
package com.cylenex.norlaria.ui.activity.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseActivity;
import com.cylenex.norlaria.base.viewmodel.BaseViewModel;
import com.cylenex.norlaria.databinding.ActivityTwoCodeBinding;
import com.cylenex.norlaria.util.SessionUtil;

import java.util.HashMap;
import java.util.Map;

import q.rorbin.verticaltablayout.util.DisplayUtil;

/**
 * 二维码界面
 */
public class MyTwoCodeActivity extends BaseActivity<ActivityTwoCodeBinding, BaseViewModel> {

    private static final String USER_NAME = "USER_NAME";
    private String userName;
    public static void toMyTwoCodeActivity(Context mContext, String userName) {
        Intent intent = new Intent(mContext, MyTwoCodeActivity.class);
        intent.putExtra(USER_NAME, userName);
        mContext.startActivity(intent);
    }

    /**
     * Returns null when ZXing throws WriterException, and that null is then handed to
     * setImageBitmap.
     */
    private Bitmap generateBitmap(String content, int width, int height) {
        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        Map<EncodeHintType, String> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // A margin of 0 drops the quiet-zone border, so the code fills the whole requested size.
        hints.put(EncodeHintType.MARGIN, "0");

        try {
            BitMatrix encode = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // Pixels are row-major: module (x = j, y = i) goes to index i * width + j. For
            // example, with width 600, (5, 2) lands at 1205.
            int[] pixels = new int[width * height];
            for(int i = 0; i < height; i++) {
                for(int j = 0;j < width; j++) {
                    if (encode.get(j,i)) {
                        // Set modules use the opaque colour 0xff7459ff and unset modules are
                        // white; both are fully opaque, so RGB_565 loses no alpha.
                        pixels[i * width + j] = 0xff7459ff;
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

    @Override
    protected boolean setShowTitle() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_two_code;
    }

    @Override
    protected boolean isNoActionBar() {
        return true;
    }

    @Override
    protected void init() {
        userName = getIntent().getStringExtra(USER_NAME);
        mDataBinding.btnLeft.setOnClickListener(view -> finish());

        // Without the extra, the name view keeps whatever text the layout gives it.
        if (userName != null) {
            mDataBinding.tvName.setText(userName);
        }

        String url = "https://qrhost.example/api/recommend/user?ucode=" + SessionUtil.getUserId();
        String substring = url.substring(0, url.indexOf("ucode="));
        int position = substring.length() + 1;
        String pathAfterSegments = url.substring(position, url.length());

        // dp2px scales 240 dp by screen density; at density 3.0 the bitmap is 720 × 720 px.
        mDataBinding.ivCode.setImageBitmap(generateBitmap(url, DisplayUtil.dp2px(getBaseContext(), 240), DisplayUtil.dp2px(getBaseContext(), 240)));
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void bindViewModel() {

    }
}
