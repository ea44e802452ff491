/*
 * Shows three scrolling wheels for year, month and day so the user can pick a birthday during
 * profile setup. The chosen date is posted as a yyyy-MM-dd string to the activity-scoped
 * MeViewModel, and the pager then moves to the meeting-place page. initView sets the starting
 * selection and the upper bound from today's date before calling createDatePicker, so those fields
 * must be set first. A shared listener on the year and month wheels clamps them into the min/max
 * range and rebuilds the day wheel with the month's real length, and a second listener clamps the
 * day. The wheels are kept in a Params holder that getCurrDateValues reads when Next is tapped.
 */
package com.cylenex.norlaria.ui.activity.login;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.orhanobut.hawk.Hawk;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseFragment;
import com.cylenex.norlaria.bean.user.UserInfoDetailsBean;
import com.cylenex.norlaria.databinding.FragmentPerfectBrithdayBinding;
import com.cylenex.norlaria.ui.activity.main.model.MeViewModel;

import fule.com.mydatapicker.DatePickerDialog;
import fule.com.mydatapicker.DateUtil;
import fule.com.mydatapicker.LoopListener;
import fule.com.mydatapicker.LoopView;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PerfectBrithDayFragment extends BaseFragment<FragmentPerfectBrithdayBinding, MeViewModel> {

    /**
     * Year range of the year wheel, inclusive: 201 entries from 1900 to 2100, with index i showing
     * the value 1900 + i.
     */
    private static int MIN_YEAR=1900;
    private static int MAX_YEAR=2100;
    private Params params;

    /**
     * Optional bounds checked by the wheel listeners, where a null field means that side has no
     * limit. The month bound applies only when the selected year equals the bounded year, and the
     * day bound only when year and month both match.
     */
    private Integer minYear;
    private Integer maxYear;

    private Integer maxMonth;
    private Integer minMonth;

    private Integer minDay;
    private Integer maxDay;

    /**
     * Starting wheel positions for createDatePicker. Month and day are used directly as list
     * indices and the year is offset by MIN_YEAR. A null value falls back to the calendar.
     */
    private Integer selectYear;
    private Integer selectMonth;
    private Integer selectDay;

    public PerfectBrithDayFragment() {

    }

    @Override
    protected void initViewModel() {
        // Scoped to the activity, so every page of the flow and PerfectInformationActivity share
        // one MeViewModel and its LiveData.
        mViewModel = ViewModelProviders.of(getActivity()).get(MeViewModel.class);
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setActivity((PerfectInformationActivity) getActivity());
        mViewModel.setActivity(getActivity());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_perfect_brithday;
    }

    @Override
    protected void init() {
        initView();
        initEvent();
        initObserve();
    }

    private void initObserve() {

        // name is shared across pages, so the greeting follows whatever value the name page last
        // posted.
        mViewModel.name.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                mDataBinding.tvName.setText(mViewModel.name.getValue());
            }
        });
    }

    private void initView() {
        params = new Params();
        // The -1 here and the +1 in createDatePicker cancel out: if get(0) returns 2000,
        // selectYear is 1999, the year index is 1999 - 1900 + 1 = 100, and index 100 holds "2000".
        setSelectYear(DateUtil.getDateForString(new SimpleDateFormat("yyyy-MM-dd").format(new Date())).get(0)-1);
        // Month and day are stored as zero-based wheel indices: a value of 3 from get(1) becomes
        // index 2, which holds "03".
        setSelectMonth(DateUtil.getDateForString(new SimpleDateFormat("yyyy-MM-dd").format(new Date())).get(1) - 1);
        setSelectDay(DateUtil.getDateForString(new SimpleDateFormat("yyyy-MM-dd").format(new Date())).get(2) - 1);
        // Upper bound: the listeners pull the wheels back from any year after this one, and from
        // any month or day after maxMonth/maxDay within it.
        setMaxYear(DateUtil.getYear());
        setMaxMonth(DateUtil.getDateForString(DateUtil.getToday()).get(1));
        setMaxDay(DateUtil.getDateForString(DateUtil.getToday()).get(2));
        createDatePicker();
        // Prefills the name from the cached user record when the stored login_type is 1 and a
        // record exists.
        UserInfoDetailsBean bean=(UserInfoDetailsBean)Hawk.get("user_info");
        if ((int)Hawk.get("login_type")==1&&bean!=null){
            mDataBinding.tvName.setText(bean.getUserName());
        }
    }

    private void initEvent() {

        mDataBinding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Month and day are zero-padded again because parsing dropped the wheels' padding:
                // {1999, 3, 7} becomes "1999-03-07".
                int[] values=getCurrDateValues();
                String strBirthday = String.format("%d-%s-%s", values[0],
                        values[1] > 9 ? values[1] : "0"+values[1],
                        values[2] > 9 ? values[2] : "0"+values[2]);
                mViewModel.birthday.postValue(strBirthday);
                // Index 5 of the pager, the meeting-place page.
                mDataBinding.getActivity().goToMeet();
            }
        });
    }

    /**
     * 获取当前选中的日期值
     *
     * @return 顺序为年、月、日
     */
    private final int[] getCurrDateValues() {
        // Wheel items are zero-padded strings such as "03", which parseInt reads as 3. params must
        // already hold the wheels set by createDatePicker.
        return new int[]{
                Integer.parseInt(params.loopYear.getCurrentItemValue())
                , Integer.parseInt(params.loopMonth.getCurrentItemValue())
                , Integer.parseInt(params.loopDay.getCurrentItemValue())
        };
    }

    /**
     * 创建loopView时间控件
     */
    public void createDatePicker() {
        Calendar calendar = Calendar.getInstance();
        final LoopView loopDay = mDataBinding.loopDay;
        // The day wheel starts with 31 days. The year/month listener, also run once below, rebuilds
        // it with the real length of the chosen month.
        loopDay.setArrayList(buildNumberList(1,31));
        if (selectDay != null) {
            loopDay.setCurrentItem(selectDay);
        } else {
            loopDay.setCurrentItem(calendar.get(Calendar.DAY_OF_MONTH));
        }

        final LoopView loopYear = mDataBinding.loopYear;
        // Builds "1900" through "2100", since 2100 - 1900 + 1 = 201 items.
        loopYear.setArrayList(buildNumberList(MIN_YEAR, MAX_YEAR - MIN_YEAR + 1));
        if (selectYear != null) {
            loopYear.setCurrentItem(selectYear - MIN_YEAR +1);
        } else {
            loopYear.setCurrentItem(MAX_YEAR);
        }
        loopYear.setNotLoop();

        final LoopView loopMonth = mDataBinding.loopMonth;
        loopMonth.setArrayList(buildNumberList(1, 12));
        if (selectMonth != null) {
            loopMonth.setCurrentItem(selectMonth);
        } else {
            loopMonth.setCurrentItem(calendar.get(Calendar.MONTH));
        }
        loopMonth.setNotLoop();

        LoopListener onMonthYearSelectedListener = new LoopListener() {
            @Override
            public void onItemSelect(int item) {
                Calendar cal = Calendar.getInstance();

                if (minYear != null) {
                    // At the lower year only the month needs checking, and an earlier year is
                    // pushed up to minYear.
                    if (Integer.parseInt(loopYear.getCurrentItemValue()) == minYear) {
                        // 同一年时比较月份
                        if (minMonth != null && Integer.parseInt(loopMonth.getCurrentItemValue()) < minMonth) {
                            loopMonth.setCurrentItem(minMonth- 1);
                        }
                    } else if (Integer.parseInt(loopYear.getCurrentItemValue()) < minYear) {
                        // Index minYear - 1900 holds minYear itself; for example, 1950 sits at
                        // index 50.
                        loopYear.setCurrentItem(minYear- MIN_YEAR);
                    }
                }

                if (maxYear != null) {
                    if (Integer.parseInt(loopYear.getCurrentItemValue()) == maxYear) {
                        // 同一年时比较月份
                        if (maxMonth != null && Integer.parseInt(loopMonth.getCurrentItemValue()) > maxMonth) {
                            // Index maxMonth - 1 holds maxMonth, because index k shows month k +
                            // 1.
                            loopMonth.setCurrentItem(maxMonth - 1);
                        }
                    } else if (Integer.parseInt(loopYear.getCurrentItemValue()) > maxYear) {
                        loopYear.setCurrentItem(maxYear- MIN_YEAR);
                    }
                }

                // 先给定位一个日期
                cal.set(Integer.parseInt(loopYear.getCurrentItemValue()), Integer.parseInt(loopMonth.getCurrentItemValue()) -1, 1);
                // 获得这个月有几天，我们给定位日期列表选择器确定有几行数据
                cal.roll(Calendar.DATE, false);
                // Rolling DATE down from the 1st wraps to the last day of the same month without
                // changing the month: for February 2000 the day goes from 1 to 29, so dayCount is
                // 29.
                int dayCount = cal.get(Calendar.DATE);

                // Read before setArrayList replaces the items, so the old position can be carried
                // over.
                int currDay = loopDay.getCurrentItem();
                // 刷新数据，添加对应的数据天数
                loopDay.setArrayList(buildNumberList(1, dayCount));
                // 当前选中位置超出该月天数时，重置为最后一天
                if (currDay >= dayCount) {
                    // The same day is kept where the month has it, otherwise the month's last day
                    // is used: index 30 (the 31st) becomes index 29 (the 30th) in April.
                    currDay = dayCount - 1;
                }
                // In the max month of the max year the day is also capped: a maxDay of 15 caps the
                // index at 14.
                if (maxYear != null && maxMonth != null && maxDay != null
                        && Integer.parseInt(loopYear.getCurrentItemValue()) == maxYear
                        && Integer.parseInt(loopMonth.getCurrentItemValue()) == maxMonth
                        && currDay > maxDay - 1) {
                    currDay = maxDay - 1;
                }
                loopDay.setCurrentItem(currDay);
            }
        };

        // Only the min/max day checks are needed here, because the year/month listener has already
        // applied the month length.
        LoopListener onDaySelectedListener = new LoopListener() {
            @Override
            public void onItemSelect(int item) {
                if (minYear != null && minMonth != null && minDay != null
                        && Integer.parseInt(loopYear.getCurrentItemValue()) == minYear
                        && Integer.parseInt(loopMonth.getCurrentItemValue()) == minMonth
                        && Integer.parseInt(loopDay.getCurrentItemValue()) < minDay) {
                    loopDay.setCurrentItem(minDay- 1);
                }

                if (maxYear != null && maxMonth != null && maxDay != null
                        && Integer.parseInt(loopYear.getCurrentItemValue()) == maxYear
                        && Integer.parseInt(loopMonth.getCurrentItemValue()) == maxMonth
                        && Integer.parseInt(loopDay.getCurrentItemValue()) > maxDay) {
                    loopDay.setCurrentItem(maxDay - 1);
                }
            }
        };
        loopYear.setListener(onMonthYearSelectedListener);
        loopMonth.setListener(onMonthYearSelectedListener);
        loopDay.setListener(onDaySelectedListener);
        // Runs the year/month checks once on the starting selection, so the day wheel gets the
        // real month length and the bounds apply before any scroll. The item argument is not read.
        onMonthYearSelectedListener.onItemSelect(loopMonth.getCurrentItem());


        // Stored so that getCurrDateValues can read the wheels when Next is tapped.
        params.loopYear = loopYear;
        params.loopMonth = loopMonth;
        params.loopDay = loopDay;

        setParams(params);
    }


    /**
     * Returns count strings starting at start, zero-padded below 10: (1, 12) gives "01" to "12". A
     * count of 0 gives an empty list.
     */
    private static List<String> buildNumberList(int start, int count) {
        String[] numArr = new String[count];
        for (int i = start; i < start + count; i++) {
            numArr[i - start] = (i < 10 ? "0" : "") + i;
        }
        return Arrays.asList(numArr);
    }

    /**
     * Holder for the three wheels built by createDatePicker.
     */
    private static final class Params {
        private boolean shadow =true;
        private boolean canCancel =true;

        private LoopView loopYear;
        private LoopView loopMonth;
        private LoopView loopDay;

        private DatePickerDialog.OnDateSelectedListener callback;
    }


    private void setParams(Params params) {
        this.params =params;
    }




    public void setMinYear(int minYear) {
        this.minYear = minYear;
    }

    public void setMaxYear(int maxYear) {
        this.maxYear = maxYear;
    }

    public void setMinMonth(int minMonth) {
        this.minMonth = minMonth;
    }

    public void setMaxMonth(int maxMonth) {
        this.maxMonth = maxMonth;
    }

    public void setMinDay(int minDay) {
        this.minDay = minDay;
    }

    public void setMaxDay(int maxDay) {
        this.maxDay = maxDay;
    }

    public void setSelectYear(int selectYear) {
        this.selectYear = selectYear;
    }

    public void setSelectMonth(int selectMonth) {
        this.selectMonth = selectMonth;
    }

    public void setSelectDay(int selectDay) {
        this.selectDay = selectDay;
    }
}
