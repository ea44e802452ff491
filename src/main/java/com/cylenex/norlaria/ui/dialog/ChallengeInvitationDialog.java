package com.cylenex.norlaria.ui.dialog;

import android.view.View;

import com.cylenex.norlaria.R;

/**
 * Bottom sheet whose close button dismisses it; the base dialog cannot be cancelled otherwise.
 */
public class ChallengeInvitationDialog extends BaseBottomDialog implements View.OnClickListener{
    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_challengelnvitation;
    }

    @Override
    protected void init(View view) {
        view.findViewById(R.id.btn_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_close :
                dismiss();
                break;
            default:

                break;

        }
    }


}
