/*
 * Shows one edit screen whose title and submitted result depend on an integer passed to start(): 0
 * sets a name, 1 a hobby, and any other value a signature. handleIntent() stores that integer in
 * state before init() builds the view, so initView() and submit() both branch on it. The layout
 * reaches the activity through data binding and its three MutableLiveData inputs. submit() reads
 * them, posts one info event through EventUtil and closes the screen.
 */
package com.cylenex.norlaria.ui.activity.nameandhobby;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;

import com.cylenex.norlaria.R;
import com.cylenex.norlaria.base.BaseActivity;
import com.cylenex.norlaria.databinding.ActivityNameAndHobbyBinding;
import com.cylenex.norlaria.util.CommonUtils;
import com.cylenex.norlaria.util.EventUtil;

public class NameAndHobbyActivity extends BaseActivity<ActivityNameAndHobbyBinding, NameAndHobbyViewModel> {

    private LinearLayout ll1, ll2, ll3;
    private TextView tvTitle;
    private int state;
    /**
     * They are created in initView(), so they stay null until init() has run. submit() reads only
     * et1 for a name or signature, but all three for a hobby.
     */
    public MutableLiveData<String> et1, et2, et3;  // 绑定布局中3个EditText的值

    public static void start(Context context, int i){   // 根据传入的参数（设置：名字：0， 爱好：1，签名：2）进行《设置名字》，《设置爱好》，《设置签名》的页面
        Intent intent = new Intent(context, NameAndHobbyActivity.class);
        // The value travels under the key param_1, which handleIntent() reads back.
        intent.putExtra("param_1", i);
        context.startActivity(intent);
    }

    @Override
    protected void handleIntent(Intent intent) {
        // A missing extra defaults to 0, so the screen falls back to setting a name.
        state = intent.getIntExtra("param_1",0);
    }

    @Override
    protected void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(NameAndHobbyViewModel.class);
    }

    @Override
    protected void bindViewModel() {
        // Binds the activity itself, not the ViewModel, so binding expressions in the layout can
        // use the activity's public fields and methods.
        mDataBinding.setActivity(this);
    }

    @Override
    protected void init() {
        initView();
        eventBinding();
    }

    private void initView() {
        et1 = new MutableLiveData<>();
        et2 = new MutableLiveData<>();
        et3 = new MutableLiveData<>();
        tvTitle = mDataBinding.tvTitle;
        ll1 = mDataBinding.llName;
        switch (state){
            case 0:
                tvTitle.setText("设置名字");
                break;
            case 1:
                tvTitle.setText("设置爱好");
                break;
            // Every state other than 0 and 1 lands here, not just 2.
            default:
                tvTitle.setText("设置签名");
                break;
        }
    }

    private void eventBinding(){
        closeButtonEventBinding();
    }

    private void closeButtonEventBinding() {
        mDataBinding.ivClose.setOnClickListener(v -> finish());
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_name_and_hobby;
    }

    @Override
    protected boolean isNoActionBar() {
        return true;
    }


    /**
     * The event code follows state: 1 for the name, 2 for the hobby, 4 for the signature. An event
     * is posted even when nothing was typed, and it then carries an empty string.
     */
    public void submit(){
        /**
         *  把绑定的界面中的数据通过事件发送出去，然后关闭页面
         */
        switch (state){
            case 0:
                String str = "";
                if (!CommonUtils.isStringEmpty(et1.getValue())) {
                    str = et1.getValue();
                }
                if (!CommonUtils.isStringEmpty(str)) {
                    EventUtil.postInfoEvent(1,str);
                }else {
                    EventUtil.postInfoEvent(1,"");
                }

                break;
            case 1:
                String str2 = "";
                if (!CommonUtils.isStringEmpty(et1.getValue())) {
                    str2 = et1.getValue();
                }
                if (!CommonUtils.isStringEmpty(et2.getValue())){
                    // Entries are joined by two spaces. For example, et1 "a", an empty et2 and et3
                    // "c" give "a  c", while an empty et1 with et2 "b" gives a leading separator,
                    // "  b".
                    str2 += "  "+et2.getValue();
                }
                if (!CommonUtils.isStringEmpty(et3.getValue())){
                    str2 += "  "+et3.getValue();
                }
                if (!CommonUtils.isStringEmpty(str2)){
                    EventUtil.postInfoEvent(2,str2);
                }else {
                    EventUtil.postInfoEvent(2,"");
                }
                break;
            default:
                String str3 = "";
                if (!CommonUtils.isStringEmpty(et1.getValue())) {
                    str3 = et1.getValue();
                }
                if (!CommonUtils.isStringEmpty(str3)) {
                    EventUtil.postInfoEvent(4,str3);
                }else {
                    EventUtil.postInfoEvent(4,"");
                }
        }
        // Runs after whichever branch posted its event, so the screen closes on every submit.
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters this activity through EventUtil once the base class has finished its own
        // teardown.
        EventUtil.unregister(this);
    }
}
