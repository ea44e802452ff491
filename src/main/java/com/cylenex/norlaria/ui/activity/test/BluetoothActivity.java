package com.cylenex.norlaria.ui.activity.test;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.http.data.HttpDisposable;
import com.cylenex.norlaria.http.request.HttpFactory;
import com.cylenex.norlaria.http.request.HttpRequest;
import com.cylenex.norlaria.http.request.ParameterUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * Test screen with Bluetooth helpers and a loop that updates viewing rights for a range of video
 * ids.
 */
public class BluetoothActivity extends AppCompatActivity {
    BluetoothAdapter mBluetoothAdapter;
    /**
     * Starting id for the update loop; it counts down after each success.
     */
    public int id = 410;
    public String str = "personal";
    private boolean destroyed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bluetooth);
        // Starts the chain at id 410 with "personal".
        updateViewingRights(id + "", str);

    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    //  修改权限，成功后对下一个id继续修改，直到id小于100
    public void updateViewingRights(String statusId, String viewingRights) {

        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        map.put("appID", ParameterUtil.APPID);
        map.put("timeStamp", ParameterUtil.TIMES_TAMP);
        map.put("langID", ParameterUtil.LAND_ID);
        // Always sent as user 1, not the signed-in user.
        map.put("userId", 1 + "");
        map.put("videoId", statusId);
        map.put("viewingRights", viewingRights);
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        HttpRequest.getInstance().updateViewingRights(body)
                .compose(HttpFactory.schedulers())
                .subscribe(new HttpDisposable<Response<Object>>() {
                    @Override
                    public void success(Response<Object> objectResponse) {
                        id--;
                        // Runs for ids 410 down to 100 inclusive: 311 requests in total.
                        if (id >= 100 && !destroyed)
                            updateViewingRights(id + "", str);

                    }
                });


    }

    /**
     * 是否支持Bluetooth
     */
    public boolean isSupportBluetooth() {
        // Also caches the adapter, which isBluetoothOpen() and checkDevices() read; call this
        // first or they report false or an empty list.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {    //设备不支持
            return false;
        } else {
            return true;
        }
    }

    /**
     * Bluetooth是否打开
     */
    public boolean isBluetoothOpen() {
        if (mBluetoothAdapter != null) {
            return mBluetoothAdapter.isEnabled();
        } else {
            return false;
        }
    }

    /**
     * 直接打开Bluetooth
     */
    public void openBluetooth() {
        if (isSupportBluetooth()) {
            // Turns the radio on directly without asking the user.
            mBluetoothAdapter.enable();
        }
    }

    /**
     * 获取已配对的Bluetooth设备
     */
    public List<BluetoothDevice> checkDevices() {
        List<BluetoothDevice> currentDevices = new ArrayList<>();
        if (mBluetoothAdapter != null) {
            Set<BluetoothDevice> bondedDevices = mBluetoothAdapter.getBondedDevices();
            // Returns an empty list when the adapter is missing or nothing is paired.
            if (bondedDevices != null && bondedDevices.size() > 0) {
                for (BluetoothDevice device : bondedDevices) {
                    currentDevices.add(device);
                    Log.e("zh", String.valueOf(device.getName()));
                }
            }
        }
        return currentDevices;
    }


    /**
     * 监听按键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("zh", "onKeyDown");
        parseKeyCode(keyCode);
        // Returning true consumes every key, including Back, so no default handling runs.
        return true;
    }

    /**
     * Only logs the code; the returned string is always null.
     */
    public String parseKeyCode(int keyCode) {
        String strKeyCode = null;
        Log.e("zh", "keyCode: " + keyCode);
        return strKeyCode;
    }

    class MediaSessionCallback extends MediaSession.Callback {

        @Override
        public boolean onMediaButtonEvent(Intent mediaButtonIntent) {
            KeyEvent keyEvent = mediaButtonIntent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            // Assumes the intent carries EXTRA_KEY_EVENT; without it keyEvent is null and this
            // line throws.
            Log.e("zh1111", keyEvent.toString());
            return true;
        }

    }


}
