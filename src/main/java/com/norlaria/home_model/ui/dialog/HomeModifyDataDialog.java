/*
 * Takes the user through a five-page pager, one answer per page, building a profile model that is
 * then sent as a profile patch request, with success reported to the caller. Each page's click
 * stores that page's value in the model and moves the pager one page forward. The click on the
 * last page sends the request instead. onCreate, run by show(), creates the pager adapter, so
 * showOnClick must show the dialog before it attaches the listener. Swiping is disabled, so pages
 * change only through these clicks. The indicator dots follow the pager's scroll position.
 */
package com.norlaria.home_model.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewpager2.widget.ViewPager2;

import com.hyphenate.easeui.callback.ResultListener;
import com.norlaria.home_model.databinding.DialogHomeModifyDataBinding;
import com.norlaria.home_model.ui.adapter.IndicatorAdapter;
import com.norlaria.home_model.ui.adapter.PagerViewAdapter;
import com.norlaria.http_model.bean.system.HomeGlobalConfigBean;
import com.norlaria.http_model.bean.user.UserProfileBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.model.user.UserProfileModel;
import com.norlaria.http_model.request.user.UserRequest;

import java.util.ArrayList;
import java.util.List;

public class HomeModifyDataDialog extends AlertDialog {

    private Context mContext;
    private DialogHomeModifyDataBinding binding;
    private HomeGlobalConfigBean ConfigBean;//数据

    private IndicatorAdapter indicatorAdapter;

    private UserRequest userRequest;
    /**
     * Collects the answers across pages until the last page sends it. Fields for pages never
     * reached keep whatever the constructor left in them.
     */
    private UserProfileModel profileModel;

    private PagerViewAdapter pagerViewAdapter;

    public HomeModifyDataDialog(Context context, HomeGlobalConfigBean bean) {
        super(context);
        this.mContext = context;
        this.ConfigBean = bean;
        userRequest = new UserRequest();
        profileModel = new UserProfileModel();
    }


    /**
     * pagerViewAdapter is still null until onCreate runs, and show() below is what triggers
     * onCreate, so setListener must come after it.
     */
    public void showOnClick(ResultListener clickListener) {
        Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        show();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        params.width = wm.getDefaultDisplay().getWidth();
        window.setAttributes(params);
        //清除该标志，使弹窗内的输入框可以弹出软键盘
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        //下一步，点击获取数据
        pagerViewAdapter.setListener(new PagerViewAdapter.OnclickListener() {
            @Override
            public void onClick(int position, Object v) {
                // position is the page that was clicked. Pages 0, 2 and 3 store v.toString(), page
                // 1 stores two fields, and page 4 ends the flow.
                if (position == 0) {
                    binding.pager.setCurrentItem(1);
                    profileModel.setHeight(v.toString());
                } else if (position == 1) {
                    binding.pager.setCurrentItem(2);
                    // Page 1 must pass a Zyzt object, or this cast throws ClassCastException. Its
                    // num becomes the status code and its value becomes the detail text.
                    HomeGlobalConfigBean.DataDTO.C000011Dto.Zyzt dto = (HomeGlobalConfigBean.DataDTO.C000011Dto.Zyzt) v;
                    profileModel.setStudentStatusCode(dto.getNum());
                    profileModel.setStudentStatusDetail(dto.getValue());
                } else if (position == 2) {
                    binding.pager.setCurrentItem(3);
                    profileModel.setStarSign(v.toString());
                } else if (position == 3) {
                    binding.pager.setCurrentItem(4);
                    profileModel.setHopeful(v.toString());
                } else if (position == 4) {
                    // A null value on page 4 leaves the sign unset, but the request is still sent.
                    if (v != null) profileModel.setSign(v.toString());
                    setProFile(clickListener);
                }
            }
        });
    }

    /**
     * Sends the accumulated model and passes true or false to the listener depending on the
     * outcome, always with a null second argument. The dialog is not dismissed here.
     */
    public void setProFile(ResultListener listener) {
        userRequest.userPatchProfile(profileModel, new RequestResultListener<UserProfileBean>() {
            @Override
            public void onRequestResult(boolean success, int flg, UserProfileBean messageBean) {
                if (success) {
                    listener.Result(true, null);
                } else {
                    listener.Result(false, null);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogHomeModifyDataBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(false);
        initView();
    }

    private void initView() {
        //viewpager
        pagerViewAdapter = new PagerViewAdapter(ConfigBean);
        binding.pager.setAdapter(pagerViewAdapter);
        // With swiping off, the user cannot skip a page without its value being recorded by the
        // click handler.
        binding.pager.setUserInputEnabled(false);
        //ryindicator
        indicatorAdapter = new IndicatorAdapter();
        List data = new ArrayList<>();
        // Five indicator dots, one for each of pages 0 to 4 handled in showOnClick; change both
        // together.
        for (int i = 0; i < 5; i++) data.add("" + i);
        indicatorAdapter.setNewData(data);
        binding.ryIndicator.setAdapter(indicatorAdapter);
        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // During a scroll, position is the page at the leading edge, so the highlighted
                // dot changes while the page moves and settles on the current page.
                indicatorAdapter.setSelectedPosition(position);
            }
        });
    }


}
