/*
 * Drives a top-anchored filter panel for area, sex and age whose chosen values live in
 * PartyScreenSingleton, not in the dialog. Each picker writes its result into the singleton and
 * then calls checkButtonStatus, which redraws every label, the reset button and the selected-count
 * badge from that shared state. show(), reached through configurationShow, runs onCreate, which
 * inflates the binding, starts loading the config beans and wires the row clicks, so showOnclick
 * must show first. homeConfig fills the config beans asynchronously in a chain.
 */
package com.norlaria.party_model.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.norlaria.base_model.callback.ResultThreeListener;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.system.CoupleActivityBean;
import com.norlaria.http_model.bean.system.HomeGlobalConfigBean;
import com.norlaria.http_model.bean.system.HomeSearchConfigBean;
import com.norlaria.http_model.callback.RequestResultListener;
import com.norlaria.http_model.request.system.SystemRequest;
import com.norlaria.http_model.singleton.HttpRouterSingleton;
import com.norlaria.party_model.R;
import com.norlaria.party_model.databinding.DialogHomeSelectedBinding;
import com.norlaria.party_model.singleton.PartyScreenSingleton;
import com.norlaria.party_model.ui.activity.PartyAreaActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeSelectedDialog extends AlertDialog {

    private DialogHomeSelectedBinding binding;

    /**
     * Filled asynchronously by homeConfig and its chained callbacks; each stays null until its own
     * request succeeds, so readers can find null right after onCreate.
     */
    public HomeGlobalConfigBean mHomeGlobalConfigBean;
    public CoupleActivityBean mCoupleActivityBean;
    public HomeSearchConfigBean mHomeSearchConfigBean;

    /**
     * Created in initData, so it is null until onCreate has run.
     */
    SystemRequest systemRequest;
    private List<String> attendFlagList = new ArrayList<>();
    /**
     * Labels for the sex picker; the index picked here is stored as sexPosition and passed back in
     * to preselect the same entry.
     */
    private List<String> sexList = new ArrayList<>();

    public HomeSelectedDialog(Context context) {
        super(context);
        // mContext is declared further down the class; it is set here, before show() can run
        // onCreate or any handler that reads it.
        this.mContext = context;
        attendFlagList.add("未赴约");
        attendFlagList.add("已赴约");
        sexList.add("男");
        sexList.add("女");
    }

    public void showOnclick(ResultThreeListener listener) {
        // configurationShow calls show(), which runs onCreate and creates binding; tvComplete on
        // the next line would be null without this order.
        configurationShow();
        binding.tvComplete.setOnClickListener(view -> {
            // No filter values travel with the result; they stay in PartyScreenSingleton. The
            // dialog dismisses itself after reporting.
            listener.Result(true, null, null);
            dismiss();
        });
        // Running after show() means initView has already attached tvReset's click listener, which
        // makes the view clickable, so the setClickable(false) calls in checkButtonStatus are not
        // undone afterwards.
        checkButtonStatus();
    }

    /**
     * Only redraws from the singleton. The area is chosen in PartyAreaActivity, and nothing in
     * this dialog refreshes the area label when that screen returns, so calling this after
     * provinceBean changes is what updates it.
     */
    public void setProvinceBean() {
        checkButtonStatus();
    }

    public void configurationShow() {
        Window window = this.getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        this.show();

        WindowManager.LayoutParams lp = window.getAttributes();
        // Gravity.TOP pins the full-width panel to the top edge of the screen.
        lp.gravity = Gravity.TOP;
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        lp.width = display.getWidth();
        window.setAttributes(lp);
    }

    /**
     * Each filter shows its chosen value in red when set, or its placeholder label in dark gray
     * when not. It reads binding, so it only works after the first show().
     */
    public void checkButtonStatus() {
        if (PartyScreenSingleton.getInstance(getContext()).provinceBean != null) {
            binding.tvCity.setText(PartyScreenSingleton.getInstance(getContext()).provinceBean.name);
            binding.tvCity.setTextColor(mContext.getResources().getColor(R.color.base_red_FF3D57));
        } else {
            binding.tvCity.setText("地区");
            binding.tvCity.setTextColor(mContext.getResources().getColor(R.color.base_black_333333));
        }

        if (StringUtil.isNotEmpty(PartyScreenSingleton.getInstance(getContext()).sex)) {
            binding.tvSex.setText(PartyScreenSingleton.getInstance(getContext()).sex);
            binding.tvSex.setTextColor(mContext.getResources().getColor(R.color.base_red_FF3D57));
        } else {
            binding.tvSex.setText("性别");
            binding.tvSex.setTextColor(mContext.getResources().getColor(R.color.base_black_333333));
        }
        if (PartyScreenSingleton.getInstance(getContext()).selectedAge) {
            // 40 is the top of the age picker's range in setAge, so it gets a trailing plus:
            // minAge 25 with maxAge 40 shows "25-40+", while maxAge 30 shows "25-30".
            if (PartyScreenSingleton.getInstance(getContext()).maxAge==40){
                binding.tvAge.setText(PartyScreenSingleton.getInstance(getContext()).minAge + "-" + PartyScreenSingleton.getInstance(getContext()).maxAge + "+");

            }else {
                binding.tvAge.setText(PartyScreenSingleton.getInstance(getContext()).minAge + "-" + PartyScreenSingleton.getInstance(getContext()).maxAge);
            }
            binding.tvAge.setTextColor(getContext().getResources().getColor(R.color.base_red_FF3D57));
        } else {
            binding.tvAge.setText("年龄");
            binding.tvAge.setTextColor(mContext.getResources().getColor(R.color.base_black_333333));
        }

        // A non-zero count shows the badge with the count and normally enables reset; zero hides
        // the badge and grays out reset.
        if (PartyScreenSingleton.getInstance(mContext).getSelectedNum() != 0) {
            if (PartyScreenSingleton.getInstance(getContext()).meetHopesDTO != null) {
                // reset() leaves meetHopesDTO untouched, so when it is set and the count is
                // exactly 1 the reset button is shown gray and made unclickable.
                if (PartyScreenSingleton.getInstance(getContext()).getSelectedNum() == 1) {
                    binding.tvReset.setClickable(false);
                    binding.tvReset.setBackground(getContext().getResources().getDrawable(R.drawable.home_search_box_gray_two));
                    binding.tvReset.setTextColor(getContext().getResources().getColor(R.color.base_black_333333));
                } else {
                    binding.tvReset.setBackground(getContext().getResources().getDrawable(R.drawable.home_search_box_blue_two));
                    binding.tvReset.setTextColor(getContext().getResources().getColor(R.color.base_blue_FF1A8CFF));
                    binding.tvReset.setClickable(true);
                }
            } else {
                binding.tvReset.setBackground(getContext().getResources().getDrawable(R.drawable.home_search_box_blue_two));
                binding.tvReset.setTextColor(getContext().getResources().getColor(R.color.base_blue_FF1A8CFF));
                binding.tvReset.setClickable(true);
            }
            binding.tvSelectedNum.setVisibility(View.VISIBLE);
            binding.tvSelectedNum.setText(PartyScreenSingleton.getInstance(getContext()).selectedNum + "");
        } else {
            binding.tvSelectedNum.setVisibility(View.GONE);
            binding.tvReset.setClickable(false);
            binding.tvReset.setBackground(getContext().getResources().getDrawable(R.drawable.home_search_box_gray_two));
            binding.tvReset.setTextColor(getContext().getResources().getColor(R.color.base_black_333333));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Inflation comes first because initView attaches listeners to the bound views.
        super.onCreate(savedInstanceState);
        binding = DialogHomeSelectedBinding.inflate(getLayoutInflater());
        this.setContentView(binding.getRoot());
        initData();
        initView();
    }

    private void initView() {
        binding.lvCity.setOnClickListener(view -> {
            PartyAreaActivity.start(getContext());
        });
        binding.lvAge.setOnClickListener(v -> {
            setAge();
        });
        binding.lvSex.setOnClickListener(v -> {
            new PartySearchObjectDialog(mContext, sexList, PartyScreenSingleton.getInstance(mContext).sexPosition).showOnclick(new ResultThreeListener() {
                @Override
                public void Result(boolean b, Object o, Object o2) {
                    if (b) {
                        // The picker returns the label in o and its index in o2. An index of -1
                        // means the choice was cleared, which nulls sex and puts sexPosition back
                        // to 0.
                        if ((Integer) o2 != -1) {
                            PartyScreenSingleton.getInstance(mContext).sex = (String) o;
                            PartyScreenSingleton.getInstance(mContext).sexPosition = (Integer) o2;
                        } else {
                            PartyScreenSingleton.getInstance(mContext).sex = null;
                            PartyScreenSingleton.getInstance(mContext).sexPosition = 0;
                        }
                        checkButtonStatus();
                    }
                }
            });
        });

        binding.tvReset.setOnClickListener(view -> {
            reset();
        });
    }

    /**
     * Clears the student status, school, area, age, sex and attend-flag choices, returning their
     * positions to 0. It forces selectedNum to 0 directly rather than recounting, then redraws so
     * the labels fall back to their placeholders.
     */
    private void reset() {
        PartyScreenSingleton.getInstance(getContext()).userstudentstatusdictdto = null;
        PartyScreenSingleton.getInstance(getContext()).studentPosition = 0;

        PartyScreenSingleton.getInstance(getContext()).searchschooltypedict = null;
        PartyScreenSingleton.getInstance(getContext()).schoolPosition = 0;

        PartyScreenSingleton.getInstance(getContext()).provinceBean = null;

        PartyScreenSingleton.getInstance(getContext()).selectedAge = false;
        PartyScreenSingleton.getInstance(getContext()).agePosition = 0;

        PartyScreenSingleton.getInstance(getContext()).sex = null;
        PartyScreenSingleton.getInstance(getContext()).sexPosition = 0;

        PartyScreenSingleton.getInstance(getContext()).selectedNum = 0;

        PartyScreenSingleton.getInstance(getContext()).attendFlag = null;
        PartyScreenSingleton.getInstance(getContext()).attendFlagPosition = 0;
        checkButtonStatus();
    }

    private String getSex(String number) {
        // Maps a code string to a label: "0", "1" and "2" each give a label, and any other value
        // gives an empty string. A null argument throws NullPointerException from the string
        // switch.
        switch (number) {
            case "0":
                return "男生";
            case "1":
                return "女生";
            case "2":
                return "不限";
            default:
                return "";
        }
    }

    private void setSchool() {
        // Only a null mCoupleActivityBean triggers a fetch here; otherwise showSchoolPicker reads
        // mHomeSearchConfigBean as it stands.
        if (mCoupleActivityBean == null) {
            // The picker opens only when this fetch succeeds; a failed request shows nothing.
            systemRequest.homeSearchConfig(new RequestResultListener<HomeSearchConfigBean>() {
                @Override
                public void onRequestResult(boolean b, int i, HomeSearchConfigBean homeSearchConfigBean) {
                    if (b) {
                        mHomeSearchConfigBean = homeSearchConfigBean;
                        showSchoolPicker();
                    }
                }
            });
        } else {
            showSchoolPicker();
        }
    }

    private void showSchoolPicker() {
        // mHomeSearchConfigBean must already be loaded, by homeConfig's chain or by setSchool's
        // fetch, before this runs.
        new PartySearchObjectDialog(mContext, 0, mHomeSearchConfigBean.getData().getSEARCH_SCHOOL_TYPE_DICT(), PartyScreenSingleton.getInstance(getContext()).schoolPosition).showOnclick(new ResultThreeListener() {
            @Override
            public void Result(boolean b, Object o, Object o2) {
                if (b) {
                    // As with the sex picker, index -1 clears the school choice and resets
                    // schoolPosition to 0; otherwise the picked dictionary entry and its index are
                    // stored.
                    if ((Integer) o2 != -1) {
                        PartyScreenSingleton.getInstance(getContext()).schoolPosition = (Integer) o2;
                        PartyScreenSingleton.getInstance(getContext()).searchschooltypedict = (HomeSearchConfigBean.DataDTO.SEARCHSCHOOLTYPEDICT) o;
                    } else {
                        PartyScreenSingleton.getInstance(getContext()).schoolPosition = 0;
                        PartyScreenSingleton.getInstance(getContext()).searchschooltypedict = null;
                    }
                    checkButtonStatus();
                }
            }
        });
    }

    private void setAge() {

        new PartyAgeDialog(getContext()).showOnclick(18, 40, new ResultThreeListener() {
            @Override
            public void Result(boolean b, Object o, Object o2) {
                if (b) {
                    // Picking the full range counts as no age filter. 18 and 40 set selectedAge
                    // false and leave minAge and maxAge at their previous values, while 20 and 35
                    // store both and show "20-35".
                    if ((Integer) o == 18 && (Integer) o2 == 40) {
                        PartyScreenSingleton.getInstance(getContext()).selectedAge = false;
                    } else {
                        PartyScreenSingleton.getInstance(getContext()).selectedAge = true;
                        PartyScreenSingleton.getInstance(getContext()).minAge = (Integer)o;
                        PartyScreenSingleton.getInstance(getContext()).maxAge = (Integer)o2;
                    }
                    checkButtonStatus();
                }
            }
        });
    }

    private Context mContext;

    private void initData() {
        // The request helper must exist before homeConfig, which uses it straight away.
        systemRequest = new SystemRequest();
        homeConfig();
    }

    public void homeConfig() {

        // use the cached global config if present, otherwise request it first
        if (HttpRouterSingleton.getInstance(2).singletonModel.getHomeGlobalConfigModel() != null && HttpRouterSingleton.getInstance(2).singletonModel.getHomeGlobalConfigModel().getData() != null) {
            // The cached global config is reused only when both the model and its data are
            // present.
            mHomeGlobalConfigBean = HttpRouterSingleton.getInstance(2).singletonModel.getHomeGlobalConfigModel();
            // Each later request in the chain runs only if its bean is still null, so calling
            // homeConfig again skips whatever already loaded.
            if (mCoupleActivityBean == null) {
                systemRequest.coupleActivityDictRequest(new RequestResultListener<CoupleActivityBean>() {
                    @Override
                    public void onRequestResult(boolean b, int i, CoupleActivityBean coupleActivityBean) {
                        // A failed dictionary request ends the chain here, so the search config is
                        // not fetched either.
                        if (!b) {
                            return;
                        }
                        mCoupleActivityBean = coupleActivityBean;
                        if (mHomeSearchConfigBean == null) {
                            systemRequest.homeSearchConfig(new RequestResultListener<HomeSearchConfigBean>() {
                                @Override
                                public void onRequestResult(boolean b, int i, HomeSearchConfigBean homeSearchConfigBean) {
                                    if (b) {
                                        mHomeSearchConfigBean = homeSearchConfigBean;
                                    }
                                }
                            });
                        }
                    }
                });
            }
        } else {
            // If this request fails, none of the later beans are requested and all of them stay as
            // they were.
            systemRequest.homeGlobalConfigRequest(new RequestResultListener<HomeGlobalConfigBean>() {
                @Override
                public void onRequestResult(boolean b, int i, HomeGlobalConfigBean homeGlobalConfigBean) {
                    if (b) {
                        mHomeGlobalConfigBean = homeGlobalConfigBean;
                        if (mCoupleActivityBean == null) {
                            systemRequest.coupleActivityDictRequest(new RequestResultListener<CoupleActivityBean>() {
                                @Override
                                public void onRequestResult(boolean b, int i, CoupleActivityBean coupleActivityBean) {
                                    if (!b) {
                                        return;
                                    }
                                    mCoupleActivityBean = coupleActivityBean;
                                    if (mHomeSearchConfigBean == null) {
                                        systemRequest.homeSearchConfig(new RequestResultListener<HomeSearchConfigBean>() {
                                            @Override
                                            public void onRequestResult(boolean b, int i, HomeSearchConfigBean homeSearchConfigBean) {
                                                if (b) {
                                                    mHomeSearchConfigBean = homeSearchConfigBean;
                                                }
                                            }
                                        });
                                    }
                                }
                            });
                        }

                    }
                }
            });
        }
    }

}
