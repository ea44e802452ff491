package com.cylenex.norlaria.ui.dialog;

import android.view.View;

import com.cylenex.norlaria.R;

/**
 * The close button is looked up but no listener is attached, so onClick is never called from it.
 */
public class ChallengeInvitationDialog extends BaseBottomDialog implements View.OnClickListener{
    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_challengelnvitation;
    }

    @Override
    protected void init(View view) {
        // The result is discarded; this line has no effect on the view.
        view.findViewById(R.id.btn_close);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_close :

                break;
            default:

                break;

        }
    }


}
