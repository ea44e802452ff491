/*
 * Renders system notification rows in a list, choosing one of three layouts per item and filling
 * it from the key/value params of the item's custom chat message body. The constructor binds item
 * types 1, 2 and 3 to their layouts. The list library then calls convert for each row it binds.
 * convert turns the params map into a type-specific bean and writes its fields and a formatted
 * timestamp into that row's views. Type 2 rows may also append a coloured, underlined action
 * prompt to the text, picked by the actionType param.
 */
package com.cylenex.norlaria.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.easeui.utils.EaseDateUtils;
import com.hyphenate.easeui.utils.MapToObj;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cylenex.norlaria.App;
import com.cylenex.norlaria.R;
import com.cylenex.norlaria.bean.SystemAccusationBean;
import com.cylenex.norlaria.bean.SystemActivityBean;
import com.cylenex.norlaria.bean.SystemMessageBean;
import com.cylenex.norlaria.bean.SystemTextBean;

import java.util.ArrayList;
import java.util.Date;

public class SystemMessageAdapter extends BaseMultiItemQuickAdapter<SystemMessageBean, BaseViewHolder> {

    /**
     * Used only for Glide image loads in type 3 rows; timestamps are formatted with App.instance
     * instead.
     */
    private Context context;

    public SystemMessageAdapter(Context context) {
        super(new ArrayList<SystemMessageBean>());
        this.context = context;
        // These ints are the values an item's type must have to get each layout; an item of any
        // other type has no layout registered here and matches no branch in convert.
        addItemType(1,R.layout.item_accuation_message);
        addItemType(2,R.layout.item_text_message);
        addItemType(3,R.layout.item_activity_message);
    }

    /**
     * 填充数据适配
     * @param helper
     * @param item
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, SystemMessageBean item) {
        // Every item's message must carry a custom body, since the cast fails for any other body
        // type; its params map feeds all three branches.
        EMCustomMessageBody customBody=(EMCustomMessageBody) item.getMessage().getBody();
        // Fetched before the type is known, so each of the three layouts needs a view with this
        // id; every branch sets it.
        TextView tvTime=helper.getView(R.id.tv_time_date);
        switch (helper.getItemViewType()){
            case 1://处理举报
                // Report-result row: the reported object, result and remark go straight into their
                // TextViews.
                SystemAccusationBean systemAccusationBean=MapToObj.mapToObj(customBody.getParams(),SystemAccusationBean.class);
                TextView tvReportName=helper.getView(R.id.tv_report_name);
                TextView tvProcessResult=helper.getView(R.id.tv_processResult);
                TextView tvRemarkResult=helper.getView(R.id.tv_remark_result);
                // The datetime param must be a numeric string of epoch milliseconds;
                // Long.parseLong throws on null or non-numeric text, and the same holds in the
                // other two branches.
                String datetime= EaseDateUtils.getTimestampString(App.instance, new Date(Long.parseLong(systemAccusationBean.getDatetime())));
                tvReportName.setText(systemAccusationBean.getReportObj());
                tvProcessResult.setText(systemAccusationBean.getProcessResult());
                tvRemarkResult.setText(systemAccusationBean.getRemake());
                tvTime.setText(datetime);
                break;
            case 2:
                // The params map is read two ways here: as a bean for content and time, and
                // directly for the actionType, afterPayFlag and actionStatus keys.
                SystemTextBean systemTextBean=MapToObj.mapToObj(customBody.getParams(),SystemTextBean.class);//通用文字消息
                TextView tvContent=helper.getView(R.id.tv_content);
                String timeDate= EaseDateUtils.getTimestampString(App.instance, new Date(Long.parseLong(systemTextBean.getDatetime())));
                // Without actionType, or with an actionType not listed below, the content is
                // shown plain.
                if(customBody.getParams().get("actionType")!=null){
                    //按actionType在内容后追加可点击的操作提示
                    switch (customBody.getParams().get("actionType")){
                        case "2":
                            // Spans start at the content length, so only the appended prompt is
                            // styled; e.g. content "abcde" (5 chars) plus the 4-char suffix gives
                            // length 9, so colour and underline cover 5 to 9. EXCLUSIVE_EXCLUSIVE
                            // keeps a span from growing over text inserted at either edge.
                            SpannableStringBuilder cBuilder=new SpannableStringBuilder(systemTextBean.getContent()+"立即绑定");
                            cBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3D57")), systemTextBean.getContent().length(),cBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            cBuilder.setSpan(new UnderlineSpan(), systemTextBean.getContent().length(),cBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tvContent.setText(cBuilder);
                            break;
                        case "5":
                            // Same styling as case "2" with a different prompt; this suffix is red
                            // whatever actionStatus holds.
                            SpannableStringBuilder dBuilder=new SpannableStringBuilder(systemTextBean.getContent()+"重新发送");
                            dBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3D57")), systemTextBean.getContent().length(),dBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            dBuilder.setSpan(new UnderlineSpan(), systemTextBean.getContent().length(),dBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tvContent.setText(dBuilder);
                            break;
                        // Type "4" shows the content unchanged, the same as the default branch.
                        case "4":
                            tvContent.setText(systemTextBean.getContent());
                            break;
                        case "3":
                            // The pay prompt is added only when afterPayFlag is exactly "1"; any
                            // other value or a missing key falls through to plain content.
                            if(customBody.getParams().get("afterPayFlag")!=null&& customBody.getParams().get("afterPayFlag").equals("1")){
                                SpannableStringBuilder bBuilder=new SpannableStringBuilder(systemTextBean.getContent()+"立即支付");
                                // Net effect of this test: grey when actionStatus is present and
                                // not "0", red when it is missing or "0"; e.g. "2" gives grey, "0"
                                // gives red, no key gives red.
                                if(customBody.getParams().get("actionStatus")!=null&&(customBody.getParams().get("actionStatus")==null||!customBody.getParams().get("actionStatus").equals("0"))){
                                    bBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#c0c0c0")), systemTextBean.getContent().length(),bBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                } else {
                                    bBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3D57")), systemTextBean.getContent().length(),bBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                                // The underline is applied in both colour cases.
                                bBuilder.setSpan(new UnderlineSpan(), systemTextBean.getContent().length(),bBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                tvContent.setText(bBuilder);
                            } else {
                                tvContent.setText(systemTextBean.getContent());
                            }
                            break;
                        case "1":
                            // The appeal prompt follows the same grey/red rule on actionStatus as
                            // the pay prompt in case "3", but without the afterPayFlag gate.
                            SpannableStringBuilder aBuilder=new SpannableStringBuilder(systemTextBean.getContent()+"立即申诉举证");
                            if(customBody.getParams().get("actionStatus")!=null&&(customBody.getParams().get("actionStatus")==null||!customBody.getParams().get("actionStatus").equals("0"))){
                                aBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#c0c0c0")), systemTextBean.getContent().length(),aBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } else {
                                aBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3D57")), systemTextBean.getContent().length(),aBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            aBuilder.setSpan(new UnderlineSpan(), systemTextBean.getContent().length(),aBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tvContent.setText(aBuilder);
                            break;
                        default:
                            tvContent.setText(systemTextBean.getContent());
                            break;
                    }
                }else {
                    tvContent.setText(systemTextBean.getContent());
                }
                // The timestamp is set after the content on every path through the actionType
                // checks.
                tvTime.setText(timeDate);
                break;
            case 3:
                // Activity row: title, description, cover image and time.
                SystemActivityBean systemActivityBean=MapToObj.mapToObj(customBody.getParams(),SystemActivityBean.class);
                TextView tvTitle=helper.getView(R.id.tv_title);
                RoundedImageView imgQt=helper.getView(R.id.author_icon);
                TextView tvActivityContent=helper.getView(R.id.tv_activity_content);
                String timeDateActivity= EaseDateUtils.getTimestampString(App.instance, new Date(Long.parseLong(systemActivityBean.getDatetime())));
                tvActivityContent.setText(systemActivityBean.getDesc());
                tvTitle.setText(systemActivityBean.getTitle());
                tvTime.setText(timeDateActivity);
                // DiskCacheStrategy.ALL keeps both the fetched and the resized cover on disk, so a
                // row bound again can load from cache.
                Glide.with(context).load(systemActivityBean.getCover()).diskCacheStrategy(DiskCacheStrategy.ALL).into(imgQt);
                break;
        }

    }

}
