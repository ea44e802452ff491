/*
 * Shows a custom chat message as a profile card (name, sex, age, city, distance, height, weight)
 * and, for anyone but the card's own user, cancel and confirm buttons whose look depends on the
 * card's action state. onFindViewById caches the views, then onSetUpView runs initData to fill
 * them from the body params mapped into an OldCallingCardBean, and initView to attach the click
 * listeners. Each listener maps the message body again when tapped instead of keeping a bean in a
 * field, so it reads the params the message holds at that moment. Button taps go to the inherited
 * itemClickListener, and a card tap opens the other user's page through EaseRouterSingleton.
 */
package com.hyphenate.easeui.delegate;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.bean.CallingCardBean;
import com.hyphenate.easeui.bean.OldCallingCardBean;
import com.hyphenate.easeui.singleton.EaseRouterSingleton;
import com.hyphenate.easeui.utils.MapToObj;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class EaseRowCustomBusinessOldCard extends EaseChatRow {

    private LinearLayout lvCallingCard,lvOperate;
    private RelativeLayout lvSex,rvCancellation,rvDetermine;
    private ImageView ivSex;
    private TextView tvNickname,tvAge,tvPlace,tvKilometers,tvHeight,tvWeight;
    /**
     * Divider shown only in action state "0"; it is hidden in states "1" and "2" and on the user's
     * own cards.
     */
    private View view;

    public EaseRowCustomBusinessOldCard(Context context, boolean isSender) {
        super(context, isSender);
    }

    public EaseRowCustomBusinessOldCard(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        // Both branches inflate the same layout, so sent and received cards share one look.
        inflater.inflate(showSenderType ? R.layout.ease_row_business_old_card : R.layout.ease_row_business_old_card, this);
    }

    @Override
    protected void onFindViewById() {
        tvNickname = (TextView)findViewById(R.id.tvNickname);
        lvSex = (RelativeLayout)findViewById(R.id.lv_sex);
        ivSex = (ImageView)findViewById(R.id.iv_sex);
        tvAge = (TextView)findViewById(R.id.tvAge);
        tvPlace = (TextView)findViewById(R.id.tvPlace);
        tvKilometers = (TextView)findViewById(R.id.tvKilometers);
        tvHeight = (TextView)findViewById(R.id.tvHeight);
        tvWeight = (TextView)findViewById(R.id.tvWeight);
        rvCancellation = (RelativeLayout)findViewById(R.id.rvCancellation);
        rvDetermine = (RelativeLayout)findViewById(R.id.rvDetermine);
        lvOperate = (LinearLayout)findViewById(R.id.lvOperate);
        view = findViewById(R.id.view);
        lvCallingCard = (LinearLayout)findViewById(R.id.lvCallingCard);
    }

    @Override
    public void onSetUpView() {
        // initData sets the content and button visibility; initView then adds listeners that read
        // the params again at click time, so their order does not change what a tap does.
        initData();
        initView();
    }

    public void initData(){
        EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
        // All displayed fields come from this single conversion of the custom body's params map.
        OldCallingCardBean callingCard = MapToObj.mapToObj(body.getParams(), OldCallingCardBean.class);
        //名字
        tvNickname.setText(callingCard.getUserName());
        //性别
        if (callingCard.getUserSex() != null) {
            // Any non-null sex other than "男" gets the pink girl styling; a null sex leaves the
            // age colour and sex badge as they already are.
            if (callingCard.getUserSex().equals("男")) {
                tvAge.setTextColor(getContext().getResources().getColor(R.color.ease_blue_FF1A8CFF));
                ivSex.setBackground(getContext().getResources().getDrawable(R.drawable.ic_ease_boy));
                lvSex.setBackground(getContext().getResources().getDrawable(R.drawable.ease_shape_fillet_4dp_blue_whole));
            } else {
                tvAge.setTextColor(getContext().getResources().getColor(R.color.ease_main));
                ivSex.setBackground(getContext().getResources().getDrawable(R.drawable.ic_ease_girl));
                lvSex.setBackground(getContext().getResources().getDrawable(R.drawable.ease_shape_fillet_4dp_pink_whole));
            }
        }
        //年龄
        tvAge.setText("" + callingCard.getUserAge());
        //地区
        tvPlace.setText(callingCard.getUserCity());
        //距离
        try {
            // Distance arrives as a string, is parsed as a double and truncated to whole metres,
            // e.g. "1530.7" gives 1530 and then "1km"; a null or non-numeric value blanks the
            // field instead of failing.
            tvKilometers.setText(kilometers((int) Double.parseDouble(callingCard.getUserDistance())));
        } catch (NumberFormatException | NullPointerException e) {
            tvKilometers.setText("");
        }
        //身高
        tvHeight.setText(value(callingCard.getUserHeight()));
        //体重
        tvWeight.setText(value(callingCard.getUserWeiht()));

        //是否能点
        EaseRouterSingleton.getInstance(0);
        // The current user's code is compared with the card's user code: on the user's own card
        // the operate area and divider are always hidden.
        String userId = EaseRouterSingleton.dbService.userCode();
        if (!callingCard.getUserCode().equals(userId)) {
            // A null action state leaves the operate area's visibility as it already is.
            if (callingCard.getActionState()!=null) {
                if (callingCard.getActionState().equals("0")) {
                    lvOperate.setVisibility(View.VISIBLE);
                    rvCancellation.setVisibility(View.VISIBLE);
                    rvDetermine.setVisibility(View.VISIBLE);
                    view.setVisibility(View.VISIBLE);
                }
                // State "1" shows only the confirm button, with the red gradient background.
                if (callingCard.getActionState().equals("1")) {
                    lvOperate.setVisibility(View.VISIBLE);
                    rvCancellation.setVisibility(View.GONE);
                    view.setVisibility(View.GONE);
                    rvDetermine.setVisibility(View.VISIBLE);
                    rvDetermine.setClickable(true);
                    rvDetermine.setBackground(getContext().getDrawable(R.drawable.ease_shape_fillet_24dp_redgradient_four_whole));
                }
                // State "2" shows only the cancel button, marked non-clickable and given the pink
                // background.
                if (callingCard.getActionState().equals("2")) {
                    lvOperate.setVisibility(View.VISIBLE);
                    rvCancellation.setClickable(false);
                    rvCancellation.setVisibility(View.VISIBLE);
                    rvCancellation.setBackground(getContext().getDrawable(R.drawable.ease_shape_fillet_24dp_pink_two_whole));
                    view.setVisibility(View.GONE);
                    rvDetermine.setVisibility(View.GONE);
                }
            }
        } else {
            lvOperate.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }
    }

    public void initView(){
        rvCancellation.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
                OldCallingCardBean callingCard = MapToObj.mapToObj(body.getParams(), OldCallingCardBean.class);
                // A null action state only shows a short toast.
                if (callingCard.getActionState()==null){
                    Toast.makeText(getContext(), "服务器开小差", Toast.LENGTH_SHORT).show();
                    return;
                }
                // In state "2" the tap is ignored; in any other state the cancel callback receives
                // this message.
                if (callingCard.getActionState().equals("2")) {
                    return;
                }
                itemClickListener.businessCardOperateCancel(message);
            }
        });
        rvDetermine.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
                OldCallingCardBean callingCard = MapToObj.mapToObj(body.getParams(), OldCallingCardBean.class);
                if (callingCard.getActionState()==null){
                    Toast.makeText(getContext(), "服务器开小差", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Every state except "1" forwards to businessCardOperateOk, so in state "1", where
                // confirm is the only button shown, tapping it does nothing.
                if (!callingCard.getActionState().equals("1")) {
                    itemClickListener.businessCardOperateOk(message);
                }
            }
        });
        lvCallingCard.setOnClickListener(view -> {
            EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
            // The same params are mapped into CallingCardBean here, a different bean from the one
            // initData uses, to read the user id to open.
            CallingCardBean callingCard = MapToObj.mapToObj(body.getParams(), CallingCardBean.class);
            EaseRouterSingleton.getInstance(1);
            EaseRouterSingleton.startService.startPartyOthersActivity(callingCard.getUserId(), context);

        });
    }

    @Override
    protected void onMessageCreate() {

    }

    @Override
    protected void onMessageSuccess() {

    }

    @Override
    protected void onMessageError() {
        super.onMessageError();
    }

    @Override
    protected void onMessageInProgress() {

    }
    /**
     * Integer division truncates, so 25999 gives "25km" and 999 gives "999m"; negative input also
     * takes the metre branch.
     */
    public String kilometers(int call) {
        // 计算出距离示例 返回 25km 如果小于1000 返回 900m
        String kilometers;
        int num = call;
        if (num >= 1000) {
            kilometers = num / 1000 + "km";
        } else {
            kilometers = num + "m";
        }
        return kilometers;
    }

    /**
     * Only a real null or the literal text "null" becomes "无"; an empty string is returned
     * unchanged.
     */
    public String value(String toString) {
        //针对服务器有时会返回 null 或 "null"，在此处做处理返回 无
        String b = null;
        if (toString == null) {
            b = "无";
        } else if (toString.equals("null")) {
            b = "无";
        } else {
            b = toString;
        }
        return b;
    }
}
