/*
 * Shows a searchable history of one chat's text messages. The starting intent carries userCode,
 * which names the conversation. initData loads up to 400 of its text messages once into
 * emMessages, passes a remark name from the conversation's ext field to the adapter, and installs
 * a text watcher that filters that cached list. initView wires closing, the Enter key and a clear
 * button that restores the full list.
 */
package com.norlaria.im_model.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.bean.ExtFieldBean;
import com.norlaria.base_model.kutils.EditTextUtil;
import com.norlaria.im_model.base.BaseActivity;
import com.norlaria.im_model.databinding.ActivityImRecordBinding;
import com.norlaria.im_model.ui.adapter.ItemImRecordAdapter;

import java.util.ArrayList;
import java.util.List;

public class ImRecordActivity extends BaseActivity {

    private ActivityImRecordBinding binding = null;
    private ItemImRecordAdapter itemImRecordAdapter;
    private EMConversation conversation;
    /**
     * Full unfiltered result; every filter pass and the clear button read from it, and it stays
     * null when no conversation exists.
     */
    private List<EMMessage> emMessages;
    private String userCode;

    /**
     * The userCode extra is used as the conversation id in initData, so it must match a chat
     * conversation for any history to appear.
     */
    public static void start(Activity activity, String userCode) {
        Intent intent = new Intent();
        intent.putExtra("userCode", userCode);
        intent.setClass(activity, ImRecordActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void init() {
        // initData must run first because it creates itemImRecordAdapter and emMessages, which the
        // clear-button listener uses.
        initData();
        initView();
    }

    public void initView() {

        binding.tvClose.setOnClickListener(view -> {
            finish();
        });

        // Returning true consumes a hardware Enter key so the field does not act on it; searching
        // happens in the text watcher, not here.
        binding.evSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME action buttons deliver no key event
                return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });


        // Clearing the text fires the watcher, which matches every message against the empty
        // string; the branch below then overrides the hint it set, e.g. with no messages it swaps
        // the not-found text for the empty-state text.
        binding.ivEmpty.setOnClickListener(view -> {
            itemImRecordAdapter.setNewData(emMessages);

            binding.evSearch.setText("");

            if (emMessages != null && emMessages.size() >= 1) {
                binding.rvContent.setVisibility(View.GONE);
            } else {
                binding.rvContent.setText("空空如也~");
                binding.rvContent.setVisibility(View.VISIBLE);
            }
        });

    }

    public void initData() {

        userCode = getIntent().getStringExtra("userCode");

        itemImRecordAdapter = new ItemImRecordAdapter();

        binding.rvChatRecords.setAdapter(itemImRecordAdapter);

        conversation = EMClient.getInstance().chatManager().getConversation(userCode);


        if (conversation != null &&
                conversation.getExtField() != null) {
            String extField = conversation.getExtField();

            if (!TextUtils.isEmpty(extField)) {

                // Digit-only ext field values are skipped; only other text is parsed as
                // ExtFieldBean JSON for the remark name, e.g. "123" is ignored.
                if (!TextUtils.isDigitsOnly(extField)) {
                    ExtFieldBean extFieldBean = new Gson().fromJson(extField, ExtFieldBean.class);

                    itemImRecordAdapter.setRemarkName(extFieldBean.getRemarkName());
                }
            }
        }


        if (conversation != null) {
            // Looks in the local database for at most 400 text messages, going backwards in time
            // from now, with no keyword passed.
            emMessages = conversation
                    .searchMsgFromDB(EMMessage.Type.TXT,
                            System.currentTimeMillis(),
                            400,
                            null,
                            EMConversation.EMSearchDirection.UP);
        }

        itemImRecordAdapter.setNewData(emMessages);

        // Covers both a missing conversation, where emMessages is null, and one with no text
        // messages.
        if (emMessages == null || emMessages.size() < 1) {
            binding.rvContent.setText("空空如也~");
            binding.rvContent.setVisibility(View.VISIBLE);
        }

        EditTextUtil.showSoftInputFromWindow(this, binding.evSearch);

        // 绑定输入事件
        binding.evSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.toString().length() > 0) {
                    binding.ivEmpty.setVisibility(View.VISIBLE);
                } else {
                    binding.ivEmpty.setVisibility(View.GONE);
                }

                if (emMessages == null) {
                    return;
                }

                List<EMMessage> emMessageList = new ArrayList<>();

                // Case-sensitive substring match over the cached list; an empty query keeps every
                // message, e.g. "hi" keeps "this" but not "Hi".
                for (int i = 0; i < emMessages.size(); i++) {
                    // The cast holds because the search only fetched TXT messages.
                    if ((((EMTextMessageBody) emMessages.get(i).getBody())).getMessage().contains(s.toString())) {
                        emMessageList.add(emMessages.get(i));
                    }
                }

                itemImRecordAdapter.setNewData(emMessageList);

                if (emMessageList.size() < 1) {
                    binding.rvContent.setText("未搜索到 \"" + binding.evSearch.getText().toString() + "\"");
                    binding.rvContent.setVisibility(View.VISIBLE);
                } else {
                    binding.rvContent.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();

        EditTextUtil.softKeyboard(this, binding.evSearch);
    }

    @Override
    protected View bindingXml() {
        // binding stays null until this inflates it, and init, the listeners and onPause all
        // dereference it.
        binding = ActivityImRecordBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
