/*
 * Lets the user pick a place from one device location fix. onCreate wires the list, the back and
 * confirm buttons and the name field, then asks the Tencent location manager for a single fresh
 * fix delivered on the main looper. onLocationChanged turns a good fix into the shared located
 * bean and calls showPlace, which the name field's watcher also calls after every edit. showPlace
 * names the bean, rebuilds the one-entry list and enables confirm, and confirm returns that bean
 * as the result and finishes.
 */
package com.hyphenate.easeui.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.adapter.GaoDeAddressAdapter;
import com.hyphenate.easeui.bean.LocationBean;
import com.hyphenate.easeui.ui.base.EaseBaseActivity;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a place: the device's location (one fix) is offered as the place, under a name the user
 * may type; "确定" returns it as the extra "locationBean" (a LocationBean).
 */
public class EaseGaoDeMapActivity extends EaseBaseActivity implements TencentLocationListener {

    private static final String EXTRA_TYPE = "type";

    private GaoDeAddressAdapter adapter;
    private EditText nameView;
    private TextView confirmView;
    /**
     * Null until a good fix arrives; showPlace and confirm return at once while it is null.
     */
    private LocationBean located;

    /** Opens the picker; the result comes back to the activity under requestCode. */
    public static void toMapActivityResult(Activity activity, int requestCode, int type) {
        // The result reaches activity.onActivityResult under requestCode; a RESULT_OK result
        // carries the bean under "locationBean".
        activity.startActivityForResult(createIntent(activity, type), requestCode);
    }

    public static Intent createIntent(Context context, int type) {
        return new Intent(context, EaseGaoDeMapActivity.class).putExtra(EXTRA_TYPE, type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ease_activity_gaode_map);
        nameView = findViewById(R.id.et_search);
        confirmView = findViewById(R.id.btn_confirm);
        RecyclerView list = findViewById(R.id.rv_address);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GaoDeAddressAdapter();
        list.setAdapter(adapter);
        // A tap only moves the selection mark; confirm returns located whatever row is selected.
        adapter.setOnItemClickListener((a, view, position) -> adapter.setDefSelect(position));
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        // Stays disabled until showPlace has a located place to offer.
        confirmView.setEnabled(false);
        confirmView.setOnClickListener(v -> confirm());
        // Every edit re-runs showPlace so the offered place takes the typed name; edits made
        // before a fix arrives change nothing.
        nameView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showPlace();
            }
        });
        // One fresh fix with GPS allowed; delivering it on the main looper lets onLocationChanged
        // touch views directly.
        TencentLocationRequest request = TencentLocationRequest.create();
        request.setAllowGPS(true);
        TencentLocationManager.getInstance(getApplicationContext()).requestSingleFreshLocation(request, this, Looper.getMainLooper());
    }

    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
        // A failed or empty fix is dropped, leaving located null and confirm disabled, and no
        // second request is made.
        if (location == null || error != TencentLocation.ERROR_OK) {
            return;
        }
        located = new LocationBean();
        located.setLatitude(location.getLatitude());
        located.setLatLonPoint(location.getLongitude());
        located.setCity(location.getCity());
        // Null province or city counts as an empty string, so the joined address holds no "null"
        // text.
        String province = location.getProvince() == null ? "" : location.getProvince();
        String city = location.getCity() == null ? "" : location.getCity();
        // Equal parts are written once: province "A" and city "B" give "AB", both "A" give "A",
        // both empty give "".
        located.setAddress(province.equals(city) ? city : province + city);
        showPlace();
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {
    }

    /** The located place, named by what the user typed (else by its city). */
    private void showPlace() {
        if (located == null) {
            return;
        }
        String typed = nameView.getText().toString().trim();
        // Blank input, such as only spaces, falls back to the city, which is null when the fix had
        // no city.
        located.setName(TextUtils.isEmpty(typed) ? located.getCity() : typed);
        // The list is rebuilt around the same bean and its one row re-selected, so the shown name
        // follows each edit.
        List<LocationBean> places = new ArrayList<>();
        places.add(located);
        adapter.setList(places);
        adapter.setDefSelect(0);
        confirmView.setEnabled(true);
    }

    private void confirm() {
        if (located == null) {
            return;
        }
        // The same bean the list shows, with its latest name, goes back to the caller.
        setResult(RESULT_OK, new Intent().putExtra("locationBean", located));
        finish();
    }
}
