/*
 * Builds a bottom sheet dialog that cannot be cancelled, with its content supplied by subclasses.
 * onCreateDialog inflates the layout from getLayoutResId, hands the inflated view to init, then
 * calls setupFullHeight to size the sheet and pin it open. A callback answers every state the
 * sheet reports by asking for the expanded state again, so the user cannot drag, collapse or hide
 * it. With cancelling turned off, the dialog closes only when subclass code calls dismiss.
 */
package com.cylenex.norlaria.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.cylenex.norlaria.R;

public abstract class BaseBottomDialog extends BottomSheetDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without an activity there is nothing to inflate with, so the plain framework dialog is
        // returned and init is never called.
        if (getActivity() == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity(),R.style.BottomSheetDialogBg);
        View contentView = LayoutInflater.from(getActivity()).inflate(getLayoutResId(),null);
        dialog.setContentView(contentView);
        init(contentView);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the sheet is as tall as its content; this
        // runs after setContentView because that call creates the design_bottom_sheet container
        // the method looks up.
        setupFullHeight(dialog,  -2);
        // Back presses and taps outside the sheet no longer close the dialog.
        dialog.setCancelable(false);
        return dialog;
    }

    public void setupFullHeight(BottomSheetDialog dialog, int height){
        View	bottomSheet	=	dialog.findViewById(R.id.design_bottom_sheet);
        final BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams	= bottomSheet.getLayoutParams();
        layoutParams.height	= height;
        bottomSheet.setLayoutParams(layoutParams);
        behavior.setPeekHeight(height);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // Every reported state, including the in-between dragging and settling states, is answered
        // by requesting the expanded state again.
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                //在这里监听bottomSheet的状态

                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                if (newState == BottomSheetBehavior.STATE_SETTLING) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                }
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                }
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                }
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                }

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    };

    protected abstract int getLayoutResId();

    protected abstract void init(View view);
}
