/*
 * Hosts the barcode view and passes the activity lifecycle and saved state on to a CaptureManager.
 * The CaptureManager reads its options from the launching intent and drives the camera and
 * decoding. switchState mirrors the torch: a tap on the flashlight button flips it and turns the
 * torch on or off, while the TorchListener overwrites it whenever the view reports a change, so
 * the next tap always goes the opposite way. The flashlight button is hidden when the device
 * reports no camera flash.
 */
package com.cylenex.norlaria.ui.activity.user;

import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import android.app.Activity;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.cylenex.norlaria.R;

/**
 * QR scanner built on the zxing-embedded CaptureManager, with a custom layout that adds a back
 * button and a torch toggle.
 */
public class ScanTheQRCodeActivity extends Activity {

    private TextView tv_flashlight;
    private DecoratedBarcodeView mDBV;
    private CaptureManager captureManager;
    private Camera camera = null;
    private Camera.Parameters parameters = null;
    private boolean switchState;
    private String FlashMode;

    private View.OnClickListener BackListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ScanTheQRCodeActivity.this.finish();
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanthe_qr_code);

        mDBV = findViewById(R.id.zxing_barcode_scanner);
        // The button lives inside the DecoratedBarcodeView's custom layout, so it is looked up
        // from mDBV rather than the activity.
        tv_flashlight = mDBV.findViewById(R.id.tv_flashlight);

        //如果没有闪光灯不显示按钮
        if (!hasFlash()) {
            tv_flashlight.setVisibility(View.GONE);
        }


        mDBV.findViewById(R.id.tv_flashlight).setOnClickListener(view -> {
            if (!switchState) {    //打开闪光灯
                switchState = true;
                mDBV.setTorchOn();
            } else {   //关闭闪光灯
                switchState = false;
                mDBV.setTorchOff();
            }
        });
        mDBV.findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        mDBV.setTorchListener(new DecoratedBarcodeView.TorchListener() {
            @Override
            public void onTorchOn() {
                switchState = true;
            }

            @Override
            public void onTorchOff() {
                switchState = false;
            }
        });
        // initializeFromIntent must come before decode so the intent's scan options and any saved
        // state are applied first.
        captureManager = new CaptureManager(this, mDBV);
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        captureManager.decode();
    }

    private boolean hasFlash() {
        return getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both save overloads pass the bundle to CaptureManager so it can restore itself after
        // recreation.
        captureManager.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        captureManager.onSaveInstanceState(outState);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view gets the first chance at each key; only keys it doesn't consume reach
        // the default handling.
        return mDBV.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing CaptureManager with the activity lets it stop the camera while in the
        // background; onResume restarts it.
        captureManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        captureManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        captureManager.onDestroy();
    }
}
