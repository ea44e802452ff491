package com.cylenex.norlaria.impl.easeim;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.hyphenate.easeui.bean.LocationBean;
import com.hyphenate.easeui.callback.ResultListener;
import com.hyphenate.easeui.service.StartService;
import com.norlaria.base_model.ui.activity.MainMapActivity;
import com.norlaria.party_model.ui.activity.PartyDetailsActivity;
import com.norlaria.party_model.ui.activity.PartyOthersActivity;
import com.cylenex.norlaria.ui.activity.SearchChatListActivity;

import java.io.File;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

/**
 * Opens the app's screens for the chat kit: the map, the chat search, the picture viewer, a
 * party's details and a user's page.
 */
@Route(path = "/impl/easeim/StartImpl")
public class StartImpl implements StartService {

    @Override
    public void startMainMapActivity(LocationBean locationBean, Context context) {
        Intent intent = new Intent(context, MainMapActivity.class);
        intent.putExtra("parm_data", locationBean);
        context.startActivity(intent);
    }

    @Override
    public void startSearchChatList(Context context) {
        SearchChatListActivity.start(context);
    }

    @Override
    public void startPicture(Context context, String url) {
        File downloadDir = new File(Environment.getExternalStorageDirectory(), "NORLARIAPhotoDownload");
        context.startActivity(BGAPhotoPreviewActivity.newIntent(context, downloadDir, url));
    }

    @Override
    public void startPartyDetailsActivity(Context context, String businessId) {
        PartyDetailsActivity.start(context, businessId);
    }

    @Override
    public void startPartyOthersActivity(String groupId, Context context) {
        PartyOthersActivity.start(context, "1", groupId);
    }

    /** The reminder shown for a message is its text as it is. */
    @Override
    public String getRemindText(String content) {
        return content;
    }

    /** No module of the app edits content from the chat kit: the update is refused. */
    @Override
    public void updateContent(Context context, String content, int id, String groupId, ResultListener resultListener) {
        resultListener.Result(false, null);
    }

    @Override
    public void init(Context context) {

    }
}
