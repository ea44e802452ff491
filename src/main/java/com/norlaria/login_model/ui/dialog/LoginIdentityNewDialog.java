/*
 * A bottom-anchored dialog for picking an identity entry, a grade under it when it has one, and a
 * school, then returning them through a three-argument listener. onCreate inflates the binding and
 * calls intData, which builds the three adapters and their wrapping flexbox layouts. showOnClick
 * then attaches the click handlers. Those handlers share the fields identity, identityGrade,
 * school and mPosition, which the next-step button reads. A school of "其他" means the fixed first
 * school chip is selected; any other non-empty school text fills the second chip.
 */
package com.norlaria.login_model.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.norlaria.base_model.callback.ResultListener;
import com.norlaria.base_model.callback.ResultThreeListener;
import com.norlaria.base_model.kutils.KToast;
import com.norlaria.base_model.utils.StringUtil;
import com.norlaria.http_model.bean.system.HomeGlobalConfigBean;
import com.norlaria.http_model.bean.system.SchoolListBean;
import com.norlaria.login_model.bean.LoginSchoolGreyBean;
import com.norlaria.login_model.databinding.DialogLoginNewIdentityBinding;
import com.norlaria.login_model.ui.adapter.LoginIdentityAdapter;
import com.norlaria.login_model.ui.adapter.NewLoginIdentityAdapter;
import com.norlaria.login_model.ui.adapter.NewLoginSchoolAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹窗 登录身份
 */
public class LoginIdentityNewDialog extends AlertDialog {
    private DialogLoginNewIdentityBinding binding = null;
    private Context mContext;
    private NewLoginIdentityAdapter identityAdapter;
    private LoginIdentityAdapter classAdapter;
    /**
     * Currently chosen identity entry, set from the constructor position or by tapping; it stays
     * null when position is -1 and nothing is tapped.
     */
    private HomeGlobalConfigBean.DataDTO.USERSTUDENTSTATUS2DICTDTO identity;
    private HomeGlobalConfigBean.DataDTO.USERSTUDENTSTATUSDICTDTO identityGrade;
    private NewLoginSchoolAdapter schoolAdapter;
    /**
     * Holds the last result returned by the school search dialog; only its name is copied into
     * school.
     */
    private SchoolListBean.DataDTO.ContentDTO schoolMessage;
    private List<HomeGlobalConfigBean.DataDTO.USERSTUDENTSTATUS2DICTDTO> mIdentityList;
    private List<HomeGlobalConfigBean.DataDTO.USERSTUDENTSTATUSDICTDTO> mGradeList;
    /**
     * Index into mIdentityList; -1 means nothing preselected, and intData hands it to
     * identityAdapter as the checked position.
     */
    private int mPosition;
    /**
     * School text to report: null after tapping the "其他" chip, the searched name after a search,
     * or whatever the caller passed in.
     */
    private String school;

    public LoginIdentityNewDialog(Context context, List<HomeGlobalConfigBean.DataDTO.USERSTUDENTSTATUS2DICTDTO> mIdentityList, String school, int position) {
        super(context);
        Log.e("tanchuang", "LoginIdentityNewDialog: " + mIdentityList.toString());
        this.mPosition = position;
        mContext = context;
        this.mIdentityList = mIdentityList;
        this.school = school;
        // Any position other than -1 must be a valid index, or get throws
        // IndexOutOfBoundsException.
        if (position != -1) {
            identity = mIdentityList.get(position);
        }
    }

    /**
     * 配置弹框
     */
    public void configurationShow() {
        Window window = getWindow();
        // The empty BitmapDrawable replaces the default dialog background. Gravity and width are
        // then set on the shown window, so it sits at the bottom at full display width.
        window.setBackgroundDrawable(new BitmapDrawable());
        show();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        params.width = wm.getDefaultDisplay().getWidth();
        window.setAttributes(params);
    }

    public void RecyclerViewConfigure() {
        // Chips flow in rows that wrap onto new lines, start at the left and are centred
        // vertically in each line; the two methods below do the same for the grade and school
        // lists.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.rvWhy.setLayoutManager(flexboxLayoutManager);
    }

    public void RecyclerViewConfigure2() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.rvGrade.setLayoutManager(flexboxLayoutManager);
    }

    public void RecyclerViewConfigure3() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.rvSchool.setLayoutManager(flexboxLayoutManager);
    }

    /**
     * 显示点击事件
     */
    public void showOnClick(ResultThreeListener<HomeGlobalConfigBean.DataDTO.USERSTUDENTSTATUS2DICTDTO, String> listener) {
        // show() runs onCreate the first time, and onCreate creates the adapters through intData,
        // so this must come before the listeners below are attached.
        configurationShow();
        identityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                // Three cases: an entry with sub-values reveals the grade list; an entry with num
                // "31" opens a text-input dialog and leaves grade visibility unchanged; any other
                // entry hides the grade list.
                identityAdapter.setDefSelect(i);
                mPosition = i;
                if (identityAdapter.getData().get(i).getSubValue() != null) {
                    identity = identityAdapter.getData().get(i);
                    binding.rvGrade.setVisibility(View.VISIBLE);
                    binding.imArea.setVisibility(View.VISIBLE);
                } else if (identityAdapter.getData().get(i).getNum().equals("31")) {
                    identity = identityAdapter.getData().get(i);
                    String title;
                        title = identityAdapter.getData().get(i).getValue();
                        // The input dialog is titled "自定义" instead of "其他" for the catch-all
                        // entry; other titles pass through unchanged.
                        if (title.equals("其他")) {
                            title = "自定义";
                        }

                    new LoginWhyCustomDialog(mContext, 1,title).showOnClick(new ResultListener() {
                        @Override
                        public void Result(boolean isSuccess, Object o) {
                            // A cancelled input leaves the entry's displayed value unchanged.
                            if (!isSuccess) {
                                return;
                            }
                            // Typed text replaces the entry's value in place, so the object later
                            // passed to the listener carries it; empty text puts back "其他". o must
                            // be non-null on success, because toString() is called on it.
                            if (StringUtil.isNotEmpty(o.toString())) {
                                HomeGlobalConfigBean.DataDTO.USERSTUDENTSTATUS2DICTDTO dto=identityAdapter.getData().get(i);
                                dto.setValue(o.toString());
                                identityAdapter.setData(i,dto);
                            } else {
                                HomeGlobalConfigBean.DataDTO.USERSTUDENTSTATUS2DICTDTO dto=identityAdapter.getData().get(i);

                                dto.setValue("其他");
                                identityAdapter.setData(i,dto);
                            }
                        }
                    });
                } else {
                    identity = identityAdapter.getData().get(i);
                    binding.rvGrade.setVisibility(View.GONE);
                    binding.imArea.setVisibility(View.GONE);
                }

            }
        });
        classAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                classAdapter.setDefSelect(i);
                // The grade is stored on the identity object itself, which is how the next-step
                // handler and the caller receive it.
                identityGrade = classAdapter.getData().get(i);
                identity.setSelectedGrade(identityGrade);

            }
        });
        schoolAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                // Item type 0 is the "其他" chip. Choosing it clears school and resets the name
                // chip's text to the placeholder; the name chip is the last item because intData
                // builds exactly two.
                if (schoolAdapter.getData().get(i).getItemType() == 0) {
                    schoolAdapter.getData().get(i).setChecked(true);
                    school = null;
                    schoolAdapter.getData().get(schoolAdapter.getData().size() - 1).setContent("学校名称(大专及以上)");
                    schoolAdapter.notifyDataSetChanged();
                } else {
                    LoginSchoolNameDialog loginSchoolNameDialog = new LoginSchoolNameDialog(mContext);
                    loginSchoolNameDialog.showOnclick(new com.hyphenate.easeui.callback.ResultListener() {
                        @Override
                        public void Result(boolean isSuccess, Object o) {
                            if (isSuccess) {
                                // A successful search puts the name on the tapped chip and
                                // unchecks every chip, so the choice is carried only by the school
                                // text.
                                schoolMessage = (SchoolListBean.DataDTO.ContentDTO) o;
                                school = schoolMessage.getName();
                                schoolAdapter.getData().get(i).setContent(school);
                                for (int j = 0; j < schoolAdapter.getData().size(); j++) {
                                    schoolAdapter.getData().get(j).setChecked(false);
                                }
                                schoolAdapter.notifyDataSetChanged();
                                // The search dialog is dismissed on both success and failure.
                                loginSchoolNameDialog.dismiss();
                            } else {
                                loginSchoolNameDialog.dismiss();
                            }

                        }
                    });
                }
            }
        });
        // Cancelling closes the dialog without calling the listener.
        binding.tvPreview.setOnClickListener(v -> dismiss());
        binding.tvNextStep.setOnClickListener(v -> {

            // StringUtil.isNotEmpty is used across these dialogs as "has text", so this blocks
            // only when no school item is checked and no school name has been entered.
            if (schoolAdapter.getCheckedItemPosition() == -1 && !StringUtil.isNotEmpty(school)) {
                KToast.showToast(Toast.LENGTH_SHORT, "请选择学校");
            } else if (identity == null) {
                KToast.showToast(Toast.LENGTH_SHORT, "请选择在读/已毕业");
            } else if (identity.getSubValue() != null && identity.getSelectedGrade() == null) {
                identity.setSelectedGrade(classAdapter.getData().get(classAdapter.checkedPosition));
                // Empty school text, for example after tapping the "其他" chip, is reported as "其他".
                if (StringUtil.isNotEmpty(school)) {
                    listener.Result(true, identity, school);
                } else {
                    listener.Result(true, identity, "其他");
                }
                dismiss();
            } else {
                if (StringUtil.isNotEmpty(school)) {
                    listener.Result(true, identity, school);
                } else {
                    listener.Result(true, identity, "其他");
                }
                dismiss();
            }
        });
    }

    public void intData() {
        identityAdapter = new NewLoginIdentityAdapter();
        // The checked position is set before the data so the preselected chip is drawn
        // highlighted.
        identityAdapter.checkedPosition = mPosition;
        identityAdapter.setNewData(mIdentityList);
        binding.rvWhy.setAdapter(identityAdapter);

        classAdapter = new LoginIdentityAdapter();
        if (mPosition < 0) {
            binding.rvGrade.setVisibility(View.GONE);
            binding.imArea.setVisibility(View.GONE);

        } else {
            // Finds the preselected grade by matching num; if several match, the last one wins.
            // getSelectedGrade() is dereferenced here, so a preselected identity with sub-values
            // must already carry a selected grade.
            if (mIdentityList.get(mPosition).getSubValue() != null) {
                for (int i = 0; i < mIdentityList.get(mPosition).getSubValue().size(); i++) {
                    if (mIdentityList.get(mPosition).getSubValue().get(i).getNum().equals(mIdentityList.get(mPosition).getSelectedGrade().getNum())) {
                        classAdapter.checkedPosition = i;
                    }
                }
                binding.rvGrade.setVisibility(View.VISIBLE);
                binding.imArea.setVisibility(View.VISIBLE);

            } else {
                binding.rvGrade.setVisibility(View.GONE);
                binding.imArea.setVisibility(View.GONE);
            }
        }
        // The grade list shown comes from the last identity that has sub-values. With entries 0
        // and 2 both having them, entry 2's list is used whichever one is selected. With none,
        // mGradeList stays null.
        for (int i = 0; i < mIdentityList.size(); i++) {
            if (mIdentityList.get(i).getSubValue() != null) {
                mGradeList = mIdentityList.get(i).getSubValue();
            }
        }
        classAdapter.setNewData(mGradeList);
        binding.rvGrade.setAdapter(classAdapter);

        schoolAdapter = new NewLoginSchoolAdapter();
        List<LoginSchoolGreyBean> schoolData = new ArrayList<>();
        LoginSchoolGreyBean first = new LoginSchoolGreyBean();
        first.setItemType(0);
        first.setContent("其他");
        LoginSchoolGreyBean second = new LoginSchoolGreyBean();
        second.setItemType(1);
        second.setContent("学校名称(大专及以上)");
        // School "其他" checks the first chip. Any other non-empty value is shown on the second
        // chip. Empty text leaves the placeholder with nothing checked.
        if (StringUtil.isNotEmpty(school)) {
            if (school.equals("其他")) {
                first.setChecked(true);
            } else {
                second.setContent(school);
            }

        }
        schoolData.add(first);
        schoolData.add(second);
        schoolAdapter.setNewData(schoolData);
        binding.rvSchool.setAdapter(schoolAdapter);

        RecyclerViewConfigure();
        RecyclerViewConfigure2();
        RecyclerViewConfigure3();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before intData, which reads every RecyclerView from it.
        binding = DialogLoginNewIdentityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        intData();
    }
}
