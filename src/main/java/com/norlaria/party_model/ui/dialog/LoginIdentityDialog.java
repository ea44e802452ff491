/*
 * Shows a bottom-anchored, full-width single-choice list of student-status entries in wrapping
 * rows, where tapping the chosen entry a second time clears the choice. The constructor keeps the
 * caller's list and preselects index type. show(), reached through configurationShow, runs
 * onCreate, which creates the adapter, so showOnClick attaches listeners only after showing. The
 * next-step button reports the entry at mPosition, or null when nothing is chosen, together with
 * the raw index, and then dismisses; preview just dismisses.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.norlaria.base_model.callback.ResultThreeListener;
import com.norlaria.http_model.bean.system.HomeGlobalConfigBean;
import com.norlaria.party_model.databinding.DialogLoginIdentityBinding;
import com.norlaria.party_model.ui.adapter.LoginIdentityAdapter;

import java.util.List;

public class LoginIdentityDialog extends AlertDialog {


    private DialogLoginIdentityBinding binding = null;

    private Context mContext;


    private LoginIdentityAdapter identityAdapter;

    private List<HomeGlobalConfigBean.DataDTO.USERSTUDENTSTATUSDICTDTO> mIdentityList;

    private HomeGlobalConfigBean.DataDTO.USERSTUDENTSTATUSDICTDTO identity;


    private int mPosition;

    public LoginIdentityDialog(Context context,  List<HomeGlobalConfigBean.DataDTO.USERSTUDENTSTATUSDICTDTO> mIdentityList, int type) {
        super(context);
        this.mPosition = type;
        this.mContext = context;
        // The caller's list reference is kept as is, not copied as in LoginHopeDialog.
        this.mIdentityList = mIdentityList;
        // type must be a valid index; an empty list or out-of-range type throws
        // IndexOutOfBoundsException here, so the dialog cannot open with nothing preselected.
        identity = this.mIdentityList.get(type);
    }

    public void configurationShow() {
        Window window = this.getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        this.show();

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        lp.width = display.getWidth();
        window.setAttributes(lp);
    }

    public void RecyclerViewConfigure() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.rvWhy.setLayoutManager(flexboxLayoutManager);
    }

    public void showOnClick(ResultThreeListener<HomeGlobalConfigBean.DataDTO.USERSTUDENTSTATUSDICTDTO,Integer> listener) {
        // Showing first matters: identityAdapter is created in onCreate, which show() runs, and
        // would be null on the next line otherwise.
        configurationShow();
        identityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // tapping the selected item again clears the selection
                if (mPosition==position){
                    identityAdapter.setDefSelect(-1);
                    // -1 is the marker the next-step handler checks to send a null entry.
                    mPosition = -1;
                }else {
                    identityAdapter.setDefSelect(position);

                    mPosition = position;
                }
            }
        });
        binding.tvPreview.setOnClickListener(view -> {
            dismiss();
        });

        binding.tvNextStep.setOnClickListener(view -> {
            // With the third entry chosen the listener gets (true, entry, 2); after clearing it
            // gets (true, null, -1). The result is reported before dismiss, the reverse of
            // LoginHopeDialog.
            listener.Result(true,mPosition==-1?null:identityAdapter.getData().get(mPosition),mPosition);

            dismiss();
        });
    }

    public void intData() {
        identityAdapter = new LoginIdentityAdapter();
        // checkedPosition is set before the data so the constructor's choice is the initial
        // highlight.
        identityAdapter.checkedPosition = mPosition;
        identityAdapter.setNewData(mIdentityList);
        binding.rvWhy.setAdapter(identityAdapter);
        RecyclerViewConfigure();
        RecyclerViewConfigure();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogLoginIdentityBinding.inflate(getLayoutInflater());
        this.setContentView(binding.getRoot());
        intData();
    }
}
