/*
 * Shows a custom message that offers suggested questions grouped into topics. The message params
 * map to a RecommendTopicMsgBean. Its topicList JSON is parsed into TopicMsgBean items, and
 * nowUseIndex picks the topic whose title and questions (qlist, or else Q1 to Q3) fill a
 * RecyclerView through RecommendTopicMsgAdapter. Tapping a question calls onReplyClick. A refresh
 * icon, shown when showReloadBtn is "1", either hands the refresh to the listener or spins and
 * picks a random topic. That choice is written back into the message body, saved with the chat
 * manager, and redrawn by calling initData again. setOnclickText separately builds a tappable span
 * line with star and edit icons.
 */
package com.hyphenate.easeui.delegate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.adapter.RecommendTopicMsgAdapter;
import com.hyphenate.easeui.bean.RecommendTopicMsgBean;
import com.hyphenate.easeui.utils.EaseStringUtil;
import com.hyphenate.easeui.utils.MapToObj;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowText;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EaseRowCustomRecommendTopicMsg extends EaseChatRow {

    private TextView title;
    private RecyclerView recyclerView;
    private ImageView igRefresh;
    private LinearLayout lvBackground;
    /**
     * Replaced by a new adapter each time a topic is shown, so it always belongs to the current
     * message.
     */
    private RecommendTopicMsgAdapter recommendTopicMsgAdapter;

    public EaseRowCustomRecommendTopicMsg(Context context, boolean isSender) {
        super(context, isSender);
    }

    public EaseRowCustomRecommendTopicMsg(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(showSenderType ? R.layout.ease_row_recommend_topic_msg : R.layout.ease_row_recommend_topic_msg, this);
    }

    @Override
    protected void onFindViewById() {
        title = findViewById(R.id.title);
        recyclerView = findViewById(R.id.ry);
        igRefresh = findViewById(R.id.ig_refresh);
        lvBackground = findViewById(R.id.lvBackground);

    }

    @Override
    public void onSetUpView() {
        // All binding happens in initData; initView has an empty body.
        initData();
        initView();
    }

    public void initData() {
        EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
        // getTopicList is JSON text and getNowUseIndex is the chosen topic's index stored as a
        // string.
        RecommendTopicMsgBean callingCardBean = MapToObj.mapToObj(body.getParams(), RecommendTopicMsgBean.class);
        Log.e(TAG, "initData: "+callingCardBean.toString() );
        // The long-press result from onBubbleLongClick is returned as-is, so it decides whether
        // the long click is consumed.
        lvBackground.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return itemClickListener.onBubbleLongClick(view, message);
            }
        });
        Gson gson = new Gson();

        // Reset before any check that can return early, so a recycled row, or a redraw after
        // refresh, never shows the previous topic or keeps an old refresh listener.
        title.setText("");
        recyclerView.setAdapter(null);
        igRefresh.setVisibility(GONE);
        igRefresh.setOnClickListener(null);

        // Only a JSON array whose first element is an object passes; an empty array throws inside
        // getJSONObject(0) and returns false, so the row stays cleared.
        if (!isJsonArray(callingCardBean.getTopicList())) return;

        List<RecommendTopicMsgBean.TopicMsgBean> list = gson.fromJson(callingCardBean.getTopicList(), new TypeToken<List<RecommendTopicMsgBean.TopicMsgBean>>() {
        }.getType());

        List<String> titleList = new ArrayList<>();
        // Integer.valueOf throws on a non-numeric index. With three topics, index "2" shows the
        // third; "3" skips this block, so the title stays empty while the refresh set-up below
        // still runs.
        if (list != null && list.size() != 0 && Integer.valueOf(callingCardBean.getNowUseIndex()).intValue() < list.size()) {
            RecommendTopicMsgBean.TopicMsgBean titleStr = list.get(Integer.valueOf(callingCardBean.getNowUseIndex()).intValue());
            // A non-empty qlist wins outright; Q1 to Q3 are used only when qlist is null or empty,
            // and blank ones among them are dropped.
            if (titleStr.getQlist() != null && titleStr.getQlist().size() != 0) {
                titleList.addAll(titleStr.getQlist());
            } else {
                // isNotBlank is true for non-blank text here, so a missing Q1 ends setup early and
                // skips the title, the adapter and the refresh button set-up.
                if (!EaseStringUtil.isNotBlank(titleStr.getQ1())) return;
                if (EaseStringUtil.isNotBlank(titleStr.getQ1())) {
                    titleList.add(titleStr.getQ1());
                }
                if (EaseStringUtil.isNotBlank(titleStr.getQ2())) {
                    titleList.add(titleStr.getQ2());
                }
                if (EaseStringUtil.isNotBlank(titleStr.getQ3())) {
                    titleList.add(titleStr.getQ3());
                }
            }
            title.setText(titleStr.getTitle());
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // The adapter receives the message so each question item can refer back to it.
            recommendTopicMsgAdapter = new RecommendTopicMsgAdapter(message);
            recyclerView.setAdapter(recommendTopicMsgAdapter);
            recommendTopicMsgAdapter.setOnTextOnclick(new onTextOnclick() {
                @Override
                public void onTextOnclick(int postion, String text) {
                    // A question tap forwards the item's index and text together with this row's
                    // message.
                    itemClickListener.onReplyClick(postion, text, message);
                }
            });
            recommendTopicMsgAdapter.setNewData(titleList);
        }

        //刷新
        if (EaseStringUtil.isNotBlank(callingCardBean.getShowReloadBtn()) && callingCardBean.getShowReloadBtn().equals("1")) {
            igRefresh.setVisibility(VISIBLE);
        } else {
            igRefresh.setVisibility(GONE);
        }

        igRefresh.setOnClickListener(view -> {
            // Reload type "1" leaves the refresh entirely to the host; any other value triggers
            // the local random pick below.
            if (EaseStringUtil.isNotBlank(callingCardBean.getReloadType()) && callingCardBean.getReloadType().equals("1")) {
                itemClickListener.onclickRefreshQuestion(view, message);
            } else {
                // 创建一个旋转动画
                ObjectAnimator animator = ObjectAnimator.ofFloat(igRefresh, "rotation", 0f, 360f);
                animator.setDuration(1000);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // 在动画结束后执行更换文本的操作
                        int size = list.size();
                        int randomNumber = new Random().nextInt(size);

                        // Stored as a string because nowUseIndex is read back through
                        // Integer.valueOf.
                        callingCardBean.setNowUseIndex(randomNumber + "");
                        // 更新消息体
                        Map map = MapToObj.beanToMap(callingCardBean);
                        // The bean is turned back into a params map and wrapped in a new body,
                        // which replaces the old one. The saved message then carries the new
                        // index, and the initData call below reads it from message.getBody().
                        EMCustomMessageBody customBody = new EMCustomMessageBody("recommend_topic_msg");
                        customBody.setParams(map);
                        message.setBody(customBody);
                        EMClient.getInstance().chatManager().updateMessage(message);
                        initData();
                    }
                });
                animator.start();
            }
        });

    }

    public void initView() {
    }

    @Override
    protected void onMessageCreate() {
    }

    @Override
    protected void onMessageSuccess() {
    }

    /**
     * For title "Hi" the text is " Hi ", 4 chars long: the star icon occupies offset 0 and the
     * edit icon offset 3. A blank title hides the TextView instead.
     */
    private void setOnclickText(String title, TextView textView) {

        if (!EaseStringUtil.isNotBlank(title)) {
            textView.setVisibility(GONE);
            return;
        }
        textView.setVisibility(VISIBLE);
        Drawable drawable1 = ContextCompat.getDrawable(context, R.drawable.ease_reply_star);
        // Drawables from getDrawable have empty bounds, so without setBounds the image spans would
        // take no space and draw nothing.
        drawable1.setBounds(0, 0, drawable1.getIntrinsicWidth(), drawable1.getIntrinsicHeight());
        Drawable drawable2 = ContextCompat.getDrawable(context, R.drawable.ease_reply_edit);
        drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight());

        EaseChatRowText.VerticalImageSpan span1 = new EaseChatRowText.VerticalImageSpan(drawable1);
        EaseChatRowText.VerticalImageSpan span2 = new EaseChatRowText.VerticalImageSpan(drawable2);
        SpannableString spannableString = new SpannableString(" " + title + " ");

        spannableString.setSpan(span1, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan onesSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // The first span reports choice 0, then greys the whole text and makes the press
                // highlight transparent, so the reply looks used at once.
                itemClickListener.onReplyClick(0, title, message);
                TextView tv = (TextView) view;
                if (tv != null) {
                    tv.setHighlightColor(Color.TRANSPARENT); // 设置高亮颜色为透明
                    Spannable spannable = (Spannable) tv.getText();
                    spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#c0c0c0")), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置文字变灰色
                    tv.setText(spannable);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false); // 设置文字不带下划线
            }
        };

        spannableString.setSpan(onesSpan, 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (message.getAttributes().get("clicked_reply") != null && EaseStringUtil.isNotBlank(message.getAttributes().get("clicked_reply").toString())) {
            if (message.getAttributes().get("clicked_reply").toString().contains(title)) {
            }

        }
        spannableString.setSpan(span2, title.length() + 1, title.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan twoSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Tapping the trailing edit icon reports choice 1 with the same title.
                itemClickListener.onReplyClick(1, title, message);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false); // 设置文字不带下划线
            }
        };

        spannableString.setSpan(twoSpan, title.length() + 1, title.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Blue is applied to all the text first, so the grey span added below, set later over the
        // title range, takes effect over it.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0080FF")), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置文字变蓝色
        // The check is a substring match on the clicked_reply attribute, so a title that appears
        // inside any recorded reply text is also shown grey.
        if (message.getAttributes().get("clicked_reply") != null && EaseStringUtil.isNotBlank(message.getAttributes().get("clicked_reply").toString())) {
            if (message.getAttributes().get("clicked_reply").toString().contains(title)) {
                // 点击过第一个ClickableSpan，将第一个ClickableSpan的文字颜色设置为灰色
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#c0c0c0")), 1, title.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(spannableString);
        // LinkMovementMethod is what lets the ClickableSpans receive taps; without it the spans
        // would only draw.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onMessageError() {
        super.onMessageError();
    }

    @Override
    protected void onMessageInProgress() {
    }

    /**
     * Returns true only when the text parses as a JSON array whose element 0 is an object.
     * Non-array text, an empty array, or a first element that is not an object all throw
     * JSONException and return false.
     */
    public boolean isJsonArray(String json) {
        try {
            JSONArray arry = new JSONArray(json);
            JSONObject obj = arry.getJSONObject(0);
            if (arry.length() > 0 && obj != null) {
                return true;
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
            return false;
        }
        return false;
    }

    /**
     * Callback type that setOnTextOnclick accepts; it carries the tapped question's position and
     * text.
     */
    public interface onTextOnclick {
        void onTextOnclick(int postion, String text);
    }
}
