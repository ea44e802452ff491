/*
 * Shows a custom emoji-image message as a picture without a bubble, sized from thumbnail
 * dimensions carried in the message params. onSetUpView turns the param map into a bean and
 * derives a scale factor that brings a large side down to about 80. It converts the scaled size to
 * pixels with the screen density, writes it into the image view's layout params and has Glide load
 * the thumbnail URL. Progress handling from the file-row base is kept for outgoing messages.
 * Incoming rows hide the progress views when thumbnail auto-download is off, and a successful
 * message is redrawn through the image utility.
 */
package com.hyphenate.easeui.delegate;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.bean.ChatEmojiImageMsgBean;
import com.hyphenate.easeui.utils.EaseImageUtils;
import com.hyphenate.easeui.utils.MapToObj;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowFile;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class EaseEmojiImageMessage extends EaseChatRowFile {
    protected ImageView imageView;

    public EaseEmojiImageMessage(Context context, boolean showSenderType) {
        super(context, showSenderType);

    }

    public EaseEmojiImageMessage(Context context, EMMessage message, int position, Object adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(showSenderType ?  R.layout.ease_row_received_emoji: R.layout.ease_row_received_emoji, this);
    }

    @Override
    protected void onFindViewById() {
        // percentageView is inherited from the file-row base and is null-checked before use in
        // onMessageInProgress.
        percentageView=findViewById(R.id.percentage);
        imageView=findViewById(R.id.image);
    }

    private EMImageMessageBody imgBody;

    @Override
    protected void onSetUpView() {
        if (bubbleLayout != null) {
            // Clearing the bubble background lets the emoji show without the chat-bubble frame.
            bubbleLayout.setBackground(null);
        }

        EMCustomMessageBody imgBody = (EMCustomMessageBody) message.getBody();
        ChatEmojiImageMsgBean bean = MapToObj.mapToObj(imgBody.getParams(), ChatEmojiImageMsgBean.class);

        Log.e("TAG", "onSetUpView: "+imgBody.getParams().toString() );

        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        //图片的真实宽高
        int startWidth =  Integer.valueOf(bean.getEmojiImageThumbWidth());
        // Integer.valueOf throws NumberFormatException when a dimension param is missing or not a
        // whole number, so both width and height must be integer strings.
        int startHeight =  Integer.valueOf(bean.getEmojiImageThumbHeight());
        //根据图片的宽高设置缩放的宽度
        float scoll =1.f;
        // The larger side picks the divisor. For example, 160x100 uses the width branch and gives
        // a scale of 160/80 = 2.00, so the target size is 80x50. A 30x40 image keeps a scale of 1
        // because its height is not above 80.
        if (startWidth >= startHeight){
            if (startWidth >= 80.f){
                //将宽度值缩放为最大80dp
                scoll = getScaling(startWidth, 80f);
            }
        }else {
            if (startHeight > 80.f){
                //将高度缩放为 80dp
                scoll = getScaling(startHeight, 80f);
            }
        }
        //转为float型后小于1表示需要放大，缩放系数取 1
        if (scoll < 1.f){
            // A factor below 1 would enlarge the image, so it is clamped to keep small images at
            // their natural size.
            scoll = 1.f;
        }
        //设置缩小后的图片宽高
        layoutParams.width = pxTodp(getContext(), startWidth/scoll);
        // The scaled values are then multiplied by density. For example, 50 at density 2.75
        // becomes 137.5 + 0.5 = 138 pixels.
        layoutParams.height = pxTodp(getContext(), startHeight/scoll);

        Glide.with(getContext()).load(bean.getEmojiImageThumbUrl()).into(imageView);
    }
    /**
     * dp转px
     */
    public int pxTodp(Context content, float px) {
        float density = content.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating.
        return (int) (px * density + 0.5f);
    }

    /**
     * 根据输入的数值  获取该数值的缩放系数
     * @param giveNum  输入的初始值
     * @param perfectNum 输入的预期值
     * @return 返回缩放系数 （除法的商）
     */
    public float getScaling(int giveNum,float perfectNum){
        // The quotient keeps two decimals with HALF_UP rounding. For example, 250/80 = 3.125
        // becomes 3.13.
        final BigDecimal a = new BigDecimal(giveNum);
        final BigDecimal b = new BigDecimal(perfectNum);
        // 此处的 2 表示保留后的位数，后面的数是取舍方式
        return a.divide(b,2, RoundingMode.HALF_UP).floatValue();
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {
        super.onViewUpdate(msg);
    }

    @Override
    protected void onMessageSuccess() {
        super.onMessageSuccess();
        showImageView(message);
    }

    @Override
    protected void onMessageInProgress() {
        //如果是消息发出方 符合原逻辑直接调用即可
        if (message.direct() == EMMessage.Direct.SEND){
            super.onMessageInProgress();
        }else {// 如果是消息接受方需要判断是否允许自动下载图片缩略图，不允许则隐藏文件下载进度条
            // On the receiving side nothing is done when auto-download is on, and the base
            // progress handling is not called in either case.
            if(!EMClient.getInstance().getOptions().getAutodownloadThumbnail()) {
                progressBar.setVisibility(View.INVISIBLE);
                if (percentageView != null) {
                    percentageView.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    private void showImageView(EMMessage message){
        EaseImageUtils.showImage(context,imageView,message);
    }

}
