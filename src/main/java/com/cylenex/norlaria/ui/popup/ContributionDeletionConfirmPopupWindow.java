/*
 * Drives a two-step delete for one contribution. An action popup's delete control opens a
 * confirmation popup, and its confirm button calls the deletion API and reports the outcome to the
 * listener as true or false. show must come first, because it records the anchor view, gravity and
 * offsets that the confirmation popup reuses. The action popup is built on the first show and
 * kept, while each delete tap builds a new confirmation popup. Both popups dim the activity window
 * to alpha 0.7 while shown, and their dismiss listeners set it back to 1.0.
 */
package com.cylenex.norlaria.ui.popup;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.bean.responsebean.ApiSimpleDataResponse;
import com.cylenex.norlaria.http.api.APIPublish;
import com.cylenex.norlaria.util.ToastUtil;
import com.cylenex.norlaria.util.WindowManagerUtil;
import com.cylenex.norlaria.util.event.EventListener;
import com.cylenex.norlaria.view.CommonPopupWindow;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ContributionDeletionConfirmPopupWindow {


    /**
     * Built lazily by the first show and reused afterwards, so its size is fixed by the screen
     * height at that first call.
     */
    private CommonPopupWindow popupWindowInstance;
    private View popupParentPosition;
    Activity activity;
    private Context context;
    /**
     * Placement fields: show overwrites all four, and the confirmation popup reads them, so it
     * opens where the action popup last opened.
     */
    private int gravity = Gravity.BOTTOM;
    private int x = 0;
    private int y = 0;
    /**
     * Told true after a successful deletion and false after an error; when null, nothing is
     * reported.
     */
    EventListener<Boolean> eventListener;
    String contributionId;

    public ContributionDeletionConfirmPopupWindow(String contributionId,
                                                  Context context,
                                                  Activity activity,
                                                  EventListener<Boolean> eventListener) {
        this.eventListener = eventListener;
        this.context = context;
        this.activity = activity;
        this.contributionId = contributionId;
    }

    /**
     * 改变被删除的作品
     */
    public void changeTargetDeletion(String contributionId) {
        // Lets one instance be reused for another contribution: the confirm click reads this field
        // when it fires, so the id set most recently is the one deleted.
        this.contributionId = contributionId;
    }

    /**
     * 记录弹窗的位置数据
     */
    public void setLocation(View popupParentPosition, int gravity, int x, int y) {
        this.popupParentPosition = popupParentPosition;
        this.gravity = gravity;
        this.x = x;
        this.y = y;
    }


    public CommonPopupWindow show(View popupParentPosition,
                                  int gravity,
                                  int x,
                                  int y) {
        // With no anchor view nothing is shown, null is returned, and the stored placement is left
        // as it was.
        if (popupParentPosition == null) {
            return null;
        }

        setLocation(popupParentPosition, gravity, x, y);

        if (popupWindowInstance == null) {
            // Height is a fifth of the activity's screen height: 2000 px gives 400 px.
            popupWindowInstance = new CommonPopupWindow(context, R.layout.fragment_contribution_edit,
                    WindowManager.LayoutParams.MATCH_PARENT, (int) (WindowManagerUtil.getActivityScreenHeight(activity) * 0.2)) {
                @Override
                protected void initView() {
                }

                @Override
                protected void initEvent() {
                    // The confirmation popup is opened before this one is dismissed, and it is
                    // placed using the same stored location fields.
                    getContentView().findViewById(R.id.contribution_deletion).setOnClickListener(v -> {
                        determinedContributionDeletion();
                        popupWindowInstance.dismiss();
                    });
                }

                @Override
                protected void initWindow() {
                    super.initWindow();
                    // However the popup is dismissed, this sets the window alpha back to 1.0 and
                    // clears the dim flag that show added.
                    getPopupWindow().setOnDismissListener(() -> {
                        WindowManager.LayoutParams lp1 = ContributionDeletionConfirmPopupWindow.this.activity.getWindow().getAttributes();
                        lp1.alpha = 1.0f;
                        ContributionDeletionConfirmPopupWindow.this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        ContributionDeletionConfirmPopupWindow.this.activity.getWindow().setAttributes(lp1);
                    });
                }
            };
        }
        popupWindowInstance.getPopupWindow().setAnimationStyle(R.style.animTranslate);
        popupWindowInstance.showAtLocation(this.popupParentPosition, this.gravity, this.x, this.y);
        // Dimming is applied after showAtLocation and is undone only by the dismiss listener set
        // in initWindow.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);

        return popupWindowInstance;
    }


    private void determinedContributionDeletion() {
        // Built anew on each tap with the same size rule as the action popup; initView sets its
        // title, text and cancel label.
        CommonPopupWindow popupWindow = new CommonPopupWindow(context, R.layout.fragment_selection,
                WindowManager.LayoutParams.MATCH_PARENT, (int) (WindowManagerUtil.getActivityScreenHeight(activity) * 0.2)) {
            @Override
            protected void initView() {
                View contentView = getContentView();
                ((TextView) contentView.findViewById(R.id.selection_title)).setText("删除作品");
                ((TextView) contentView.findViewById(R.id.selection_description)).setText("确定删除本作品吗?");
                ((QMUIRoundButton) contentView.findViewById(R.id.cancel)).setText("再想想");
            }

            @Override
            protected void initEvent() {
                View contentView = getContentView();
                contentView.findViewById(R.id.cancel).setOnClickListener(v -> getPopupWindow().dismiss());
                contentView.findViewById(R.id.confirm).setOnClickListener(v ->
                        APIPublish.instance().contributionDeletion(contributionId,
                                new Observer<ApiSimpleDataResponse<Boolean>>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                    }

                                    @Override
                                    public void onNext(ApiSimpleDataResponse<Boolean> booleanApiSimpleDataResponse) {
                                        // The response body is not read: any emitted response
                                        // shows the toast, closes this popup and reports true.
                                        ToastUtil.showLongMessage("作品已删除");
                                        getPopupWindow().dismiss();

                                        if (eventListener != null) {
                                            eventListener.onNext(true);
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // On failure the error message is shown and the popup
                                        // stays open, so the user can confirm again or cancel; the
                                        // listener gets false.
                                        ToastUtil.showLongMessage(e.getMessage());

                                        if (eventListener != null) {
                                            eventListener.onNext(false);
                                        }
                                    }

                                    @Override
                                    public void onComplete() {
                                    }
                                }));
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                getPopupWindow().setOnDismissListener(() -> {
                    WindowManager.LayoutParams lp1 = ContributionDeletionConfirmPopupWindow.this.activity.getWindow().getAttributes();
                    lp1.alpha = 1f;
                    ContributionDeletionConfirmPopupWindow.this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    ContributionDeletionConfirmPopupWindow.this.activity.getWindow().setAttributes(lp1);
                });
            }
        };

        popupWindow.getPopupWindow().setAnimationStyle(R.style.animTranslate);
        // Placed with the location recorded by the most recent show call, then the window is
        // dimmed in the same way as in show.
        popupWindow.showAtLocation(this.popupParentPosition, this.gravity, this.x, this.y);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }
}
