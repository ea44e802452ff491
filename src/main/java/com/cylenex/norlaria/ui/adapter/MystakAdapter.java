/*
 * Binds a user's bookings (cover, due date, opposite party and topic) for one MystakDomain tab,
 * choosing which buttons and tip show from that fixed domain and, in the success tab, from each
 * item's status. Button taps are not acted on here: they are passed to the onClickMyStakImp
 * callback with the domain and the row's position, and the owner of the adapter decides what
 * happens. Tapping the opposite party's name or the appointment text opens a chat by the item's
 * code.
 */
package com.cylenex.norlaria.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.bean.MyStakTobeAcceptedBean;
import com.cylenex.norlaria.config.App;
import com.cylenex.norlaria.ui.activity.chat.ChatActivity;
import com.cylenex.norlaria.ui.fragment.MystakDomain;

public class MystakAdapter extends BaseQuickAdapter<MyStakTobeAcceptedBean.ContentBean, BaseViewHolder> {
    /**
     * Fixed at construction, so every row of one adapter takes the same branch below.
     */
    private MystakDomain Domain;
    private onClickMyStakImp onClickMyStakImp;
    private Context context;

    public MystakAdapter(MystakDomain domain, Context context, onClickMyStakImp onClickMyStakImp) {
        super(R.layout.item_mystak);
        this.Domain = domain;
        this.context = context;
        this.onClickMyStakImp = onClickMyStakImp;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyStakTobeAcceptedBean.ContentBean item) {
        Button btnCancle = helper.getView(R.id.btn_cancle);
        Button btnOk = helper.getView(R.id.btn_ok);
        TextView tvStakTip = helper.getView(R.id.tv_stak_tip);
        Button btn_jiangli = helper.getView(R.id.btn_jiangli);
        RoundedImageView cover = helper.getView(R.id.cover);
        TextView tvTimeDate = helper.getView(R.id.tv_time_date);
        TextView tv_opposite = helper.getView(R.id.tv_opposite);
        TextView tv_appointment = helper.getView(R.id.tv_appointment_placeholder);
        TextView tv_theme_name = helper.getView(R.id.tv_theme_name);
        ConstraintLayout cl_bg = helper.getView(R.id.cl_bg);

        tvTimeDate.setText(item.getDueDate());
        tv_opposite.setText("@" + item.getOpposite());
        tv_theme_name.setText(item.getTopic());
        RequestBuilder<Drawable> signUpdate = Glide.with(context).load(item.getCover()).diskCacheStrategy(DiskCacheStrategy.ALL);
        signUpdate.into(cover);

        /*待进行*/
        if (Domain.equals(MystakDomain.INPROGRESS)) {
            btnCancle.setVisibility(View.VISIBLE);
            btnOk.setVisibility(View.VISIBLE);
            tvStakTip.setVisibility(View.GONE);
            btn_jiangli.setVisibility(View.GONE);
            btnCancle.setText("有点遗憾");
            btnOk.setText("愉快完成");
        }

        // Same visible set as the in-progress tab; only the two button labels differ.
        if (Domain.equals(MystakDomain.ACCEPTED)) {
            btnCancle.setVisibility(View.VISIBLE);
            btnOk.setVisibility(View.VISIBLE);
            btnCancle.setText("再说吧");
            btnOk.setText("接受Ta");
            tvStakTip.setVisibility(View.GONE);
            btn_jiangli.setVisibility(View.GONE);
        }


        /*成功*/
        if (Domain.equals(MystakDomain.SUCCESS)) {
            btnCancle.setVisibility(View.GONE);
            btnOk.setVisibility(View.GONE);
            tvStakTip.setVisibility(View.VISIBLE);
            // On this view's first bind in the success tab its default text colors are saved as a
            // tag keyed by the tip's own id, because after setTextColor turns it grey nothing else
            // holds the original colors.
            if (tvStakTip.getTag(R.id.tv_stak_tip) == null) {
                tvStakTip.setTag(R.id.tv_stak_tip, tvStakTip.getTextColors());
            }
            // Any status other than 3 or 4 changes neither the tip nor the reward button.
            if (item.getStatus() == 3) {
                tvStakTip.setText("和" + item.getOpposite() + "一起愉快的完成了开动");
                tvStakTip.setTextColor((ColorStateList) tvStakTip.getTag(R.id.tv_stak_tip));
                btn_jiangli.setVisibility(View.VISIBLE);
            } else if (item.getStatus() == 4) {
                tvStakTip.setText("和" + item.getOpposite() + "的开动带点遗憾");
                // The grey color set here is reset to the row's original color for status 3.
                tvStakTip.setTextColor(App.getContext().getResources().getColor(R.color.color_grey));
                btn_jiangli.setVisibility(View.GONE);
            }

        }

        /*失败*/

        if (Domain.equals(MystakDomain.EXPIRED)) {
            // Only the answer buttons are hidden and the card background replaced; the tip and
            // reward button keep whatever visibility they already had.
            btnCancle.setVisibility(View.GONE);
            btnOk.setVisibility(View.GONE);
            cl_bg.setBackground(context.getDrawable(R.drawable.shape_white_8dp));

        }

        // The position is read at tap time, not bind time, so it stays right after rows above are
        // inserted or removed without a rebind.
        btnOk.setOnClickListener(v ->
                onClickMyStakImp.btnRight(Domain, helper.getLayoutPosition())
        );
        btnCancle.setOnClickListener(v ->
                onClickMyStakImp.btnLeft(Domain, helper.getLayoutPosition()));
        // viewRewards carries no position, so the callback cannot tell which row's reward button
        // was tapped.
        btn_jiangli.setOnClickListener(v ->
                onClickMyStakImp.viewRewards());

        tv_opposite.setOnClickListener(v->{
            ChatActivity.startContactServiceChat(context, item.getCode());
        });

        tv_appointment.setOnClickListener(v->{
            ChatActivity.startContactServiceChat(context, item.getCode());
        });


    }


    /**
     * Implemented by the adapter's owner; btnRight receives taps on btn_ok and btnLeft taps on
     * btn_cancle, each with the tab's domain and the row's layout position, whatever labels the
     * buttons show.
     */
    public interface onClickMyStakImp {
        void btnRight(MystakDomain domain, int postion);

        void btnLeft(MystakDomain domain, int postion);

        void viewRewards();
    }

}
