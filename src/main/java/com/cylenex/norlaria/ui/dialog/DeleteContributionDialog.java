/*
 * Asks the user to confirm deleting one contribution, identified by the id set through
 * setContributionId, inside the base bottom sheet that cannot be cancelled. Confirm sends the
 * removal request through APIContribution; cancel only dismisses.
 */
package com.cylenex.norlaria.ui.dialog;

import android.view.View;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.bean.responsebean.ApiResponse;
import com.cylenex.norlaria.http.api.APIContribution;
import com.cylenex.norlaria.http.data.HttpDisposable;
import com.cylenex.norlaria.ui.onSaveImp;
import com.cylenex.norlaria.util.EventUtil;
import com.cylenex.norlaria.util.ToastUtil;

public class DeleteContributionDialog extends BaseBottomDialog {
    /**
     * Must be set before confirm is tapped; it is sent in the removal request and posted with the
     * event.
     */
    private String id;
    private onSaveImp saveImp;
    public void setContributionId(String id){
        this.id = id;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_delete_contribution;
    }

    @Override
    protected void init(View view) {
        QMUIRoundButton confirm = view.findViewById(R.id.confirm);
        QMUIRoundButton cancel = view.findViewById(R.id.cancel);
        confirm.setOnClickListener(v -> {
            removeContribution();
        });
        cancel.setOnClickListener(v -> {
            dismiss();
        });
    }

    private void removeContribution() {
        APIContribution.instance().removeContribution(id, new HttpDisposable<ApiResponse<Boolean>>() {
            @Override
            public void success(ApiResponse<Boolean> data) {
                // On "0000" an info event with code 20 and the id is posted before the success
                // toast. Both outcomes call onSaveSucess, so saveImp must be set. The dialog never
                // dismisses itself in this handler.
                if (data.getReturnCode().equals("0000")){
                    EventUtil.postInfoEvent(20,id);
                    ToastUtil.showMessage("删除成功");
                    saveImp.onSaveSucess();
                }else {
                    saveImp.onSaveSucess();
                    ToastUtil.showMessage("删除失败");
                }
            }
        });
    }

    public void setOnSaveImp(onSaveImp saveImp){
        this.saveImp = saveImp;
    }
}
