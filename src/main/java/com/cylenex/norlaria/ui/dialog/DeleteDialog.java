/*
 * Shows a bottom bar for bulk-delete mode with complete, select-all and delete actions, each
 * reported through one ResultListener. showOnClick calls configurationShow, which shows the window
 * so onCreate creates the binding, and only then attaches the listeners. The select-all button's
 * text serves as its toggle state.
 */
package com.cylenex.norlaria.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.norlaria.base_model.callback.ResultListener;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.databinding.DialogDeleteBinding;

public class DeleteDialog extends AlertDialog {

    public DialogDeleteBinding binding = null;


    private Context mContext;


    public DeleteDialog(@NonNull Context context) {
        super(context, R.style.base_dialog);
        mContext = context;
    }





    /**
     * Complete reports (false, false) and dismisses. Select-all reports (true, "0") when its label
     * changes to 撤销 and (true, "1") when it changes back. Delete reports (true, "2") and
     * dismisses. Complete and delete reset the label, so a reused dialog starts from 全选.
     */
    public void showOnClick( ResultListener resultListener) {

        configurationShow();

        binding.tvComplete.setOnClickListener(view -> {
            binding.tvSelectAll.setText("全选");
            resultListener.Result(false, false);
            dismiss();
        });


        binding.tvSelectAll.setOnClickListener(view -> {
            // The return stops the second check from seeing the new label and flipping it straight
            // back.
            if(binding.tvSelectAll.getText().toString().equals("全选")){
                binding.tvSelectAll.setText("撤销");
               resultListener.Result(true, "0");
                return;
            }

            if(binding.tvSelectAll.getText().toString().equals("撤销")){
                binding.tvSelectAll.setText("全选");
                resultListener.Result(true, "1");
            }

        });
        binding.tvDelete.setOnClickListener(view -> {
            binding.tvSelectAll.setText("全选");
            resultListener.Result(true, "2");
            dismiss();

        });

    }

    public void configurationShow(){
        // show() must come first so that onCreate has inflated the binding before showOnClick
        // attaches listeners.
        show();
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        // Assigning the flags replaces all existing ones with not-focusable. That flag also lets
        // touches outside the window reach what lies behind, and with zero dim and FLAG_DIM_BEHIND
        // cleared, the screen behind stays usable and undimmed.
        wlp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        window.setDimAmount(0.0f);
        setCanceledOnTouchOutside(false);
        //获取屏幕宽度
        WindowManager m = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay(); //为获取屏幕宽、高
        wlp.width = d.getWidth();
        window.setAttributes(wlp);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogDeleteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


    }


}
