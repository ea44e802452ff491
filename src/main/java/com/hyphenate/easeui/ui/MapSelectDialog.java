/*
 * Bottom sheet that offers to open the point in one of two external map apps, or to close.
 * Coordinates come from the host activity's intent when it carries a "parm_data" LocationBean,
 * otherwise from the fragment arguments. The address is always read from the arguments. Each app
 * choice first checks that the app's package is installed and shows a toast if it is not.
 */
package com.hyphenate.easeui.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.bean.LocationBean;
import com.hyphenate.easeui.utils.DisplayUtil;

public class MapSelectDialog extends DialogFragment implements View.OnClickListener {
    View view;
    private double latitude;
    private double longtitude;
    private String address;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root layout params in the XML are not applied; onStart
        // sets the window size instead.
        view = inflater.inflate(R.layout.dialog_map_select, null);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the coordinate fields before the click handlers are attached.
        initBundle();
        initEvent();
    }

    private void initBundle() {
        // When started from MapActivity through actionStart, the activity's intent carries no
        // "parm_data", so the arguments branch supplies the values.
        LocationBean locationBean = (LocationBean) getActivity().getIntent().getSerializableExtra("parm_data");
        if (locationBean!=null){
            latitude = locationBean.getLatitude();
            longtitude = locationBean.getLatLonPoint();
        }else{
            // Precondition: the fragment must have arguments holding a "parm_data" LocationBean
            // when the activity intent has none.
            locationBean = (LocationBean) getArguments().getSerializable("parm_data");
            latitude = locationBean.getLatitude();
            longtitude = locationBean.getLatLonPoint();
        }
        address = getArguments().getString("address");
    }

    private void initEvent() {
        view.findViewById(R.id.tv_baidu).setOnClickListener(this);
        view.findViewById(R.id.tv_gaode).setOnClickListener(this);
        view.findViewById(R.id.tv_cancle).setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        // 设置宽度为屏宽、靠近屏幕底部。
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Full width and a fixed 140dp height, applied in onStart because the dialog window exists
        // by then.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = DisplayUtil.dp2px(getContext(), 140f);
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_color_ffffffff_top_22dp));
        // A dim amount of 0 leaves the content behind the sheet undimmed.
        getDialog().getWindow().setDimAmount(0);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_baidu){//百度地图
            boolean isInstall = isPackageInstalled(getActivity(), "com.baidu.BaiduMap");
            if (isInstall){
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("baidumap://map/geocoder?location="+latitude+","+longtitude));
                getActivity().startActivity(intent);
            }else{
                Toast.makeText(getActivity(), "尚未安装百度地图", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.tv_gaode){//高德地图
            boolean isInstall2 = isPackageInstalled(getActivity(), "com.autonavi.minimap");
            if (isInstall2){
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("androidamap://route?sourceApplication=appName&slat=&slon=&sname=我的位置&dlat="+latitude+"&dlon="+longtitude+"&dname=目的地&dev=0&t=2"));
                getActivity().startActivity(intent);
            }else{
                Toast.makeText(getActivity(), "尚未安装高德地图", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.tv_cancle){//取消
            dismiss();
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for an absent package, which leaves pkgInfo
     * null. The return in finally then gives false, and true whenever the lookup succeeded.
     */
    public boolean isPackageInstalled(Context context, String packageName) {
        PackageInfo pkgInfo = null;
        try {
            pkgInfo = context.getPackageManager().getPackageInfo(packageName,0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("TAG", "isPackageInstalled: error"+e.getMessage() );
            e.printStackTrace();
        }finally {
            Log.e("TAG", "isPackageInstalled: "+pkgInfo );
            return pkgInfo==null?false:true;
        }
    }

}
