/*
 * Lets the user pick one entry from a list laid out as a wrapping flex grid. The last entry acts
 * as a custom entry and opens PartyWhyCustomDialog. The constructor copies the list and the
 * starting index, and onCreate builds the adapter through intData. showOnClick shows the window
 * and wires the taps. The selection lives in mPosition and in the adapter's default selection.
 * Confirming reports the selected item with its index as a string. Custom text reports the last
 * item with its value replaced and "0" as the third argument.
 */
package com.norlaria.party_model.ui.dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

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
import com.norlaria.http_model.bean.system.CoupleActivityBean;
import com.norlaria.party_model.databinding.DialogPartyWhyBinding;
import com.norlaria.party_model.ui.adapter.PartyWhyAdapter;

import java.util.ArrayList;
import java.util.List;

public class PartyWhyDialog extends AlertDialog {

    private DialogPartyWhyBinding binding = null;
    private Context mContext;
    private PartyWhyAdapter whyAdapter;
    private int mPosition;
    /**
     * Only the list is copied; the elements are the caller's objects, so setItemType and setValue
     * below change them for the caller too.
     */
    private List<CoupleActivityBean.DataDTO.DictValueDTO.CpThingsDTO> mCpThingsListList;
    /**
     * No constructor assigns this field, so it holds the int default 0 when passed to
     * PartyWhyCustomDialog.
     */
    private int mType;

    /**
     * cpThingsList must not be empty, because intData reads the element at size - 1. position
     * should be a valid index, since the confirm button reads that element.
     */
    public PartyWhyDialog(@NonNull Context context, List<CoupleActivityBean.DataDTO.DictValueDTO.CpThingsDTO> cpThingsList,int position) {
        super(context);
        mContext = context;
        mCpThingsListList = new ArrayList<>();
        mCpThingsListList.addAll(cpThingsList);
        mPosition = position;
    }

    public void configurationShow() {
        Window window = this.getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        this.show();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        WindowManager manager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        wlp.width = display.getWidth();
        window.setAttributes(wlp);
    }

    /**
     * The flex layout runs items in rows that wrap to new lines, starts them at the left and
     * centres them vertically in each line.
     */
    @SuppressLint("WrongConstant")
    public void RecyclerViewConfigure() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setAlignItems(AlignItems.CENTER);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.rvWhy.setLayoutManager(layoutManager);
    }

    /**
     * configurationShow must come first: show() runs onCreate, which creates whyAdapter and
     * binding, and both are used just below.
     */
    public void showOnClick(ResultThreeListener<CoupleActivityBean.DataDTO.DictValueDTO.CpThingsDTO,String> resultListener) {
        configurationShow();

        whyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The last index is the custom entry. With 5 items, taps on 0 to 3 move the
                // selection and a tap on 4 opens the text dialog.
                if (position != whyAdapter.getData().size() - 1) {
                    whyAdapter.setDefSelect(position);
                    mPosition = position;
                } else {
                    PartyWhyCustomDialog partyWhyCustomDialog = new PartyWhyCustomDialog(mContext,mType);
                    partyWhyCustomDialog.showOnClick(new ResultListener() {
                        @Override
                        public void Result(boolean ok, Object object) {
                            // If the custom dialog is cancelled, nothing is reported and this
                            // dialog stays open with its earlier selection.
                            if (ok) {
                                // Here position is the last index. Its value is overwritten with
                                // the typed text, and "0" is sent as the third argument whatever
                                // the index.
                                CoupleActivityBean.DataDTO.DictValueDTO.CpThingsDTO dictValueDTO = whyAdapter.getData().get(position);
                                dictValueDTO.setValue(object.toString());
                                resultListener.Result(true, dictValueDTO,"0");
                                dismiss();
                            }
                        }
                    });
                }
            }
        });
        binding.tvPreview.setOnClickListener(v -> {
            dismiss();
        });
        binding.tvNextStep.setOnClickListener(v -> {
            // Reports the item at mPosition, which is either the constructor's index or the last
            // regular tap. Built with 2, a tap on 1 then confirm reports item 1 and "1".
            resultListener.Result(true, whyAdapter.getData().get(mPosition), String.valueOf(mPosition));
            dismiss();
        });
    }

    /**
     * Marks the last element with item type 1 and sets checkedPosition before handing the data to
     * the adapter. The adapter and the layout manager are attached here, in onCreate, before the
     * list is first laid out.
     */
    public void intData() {
        whyAdapter = new PartyWhyAdapter();
        int size = mCpThingsListList.size();
        CoupleActivityBean.DataDTO.DictValueDTO.CpThingsDTO customBean = mCpThingsListList.get(size - 1);
        customBean.setItemType(1);
        whyAdapter.checkedPosition = mPosition;
        whyAdapter.setNewData(mCpThingsListList);
        binding.rvWhy.setAdapter(whyAdapter);
        RecyclerViewConfigure();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogPartyWhyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        intData();
        binding.tvTitle.setText("你期望");
    }
}
