/*
 * Shows a custom chat message made of a caption and a list of picture and location entries. The
 * message body's params are mapped into a ChatLocationPhotoBean. Its address JSON string is then
 * parsed with Gson into AddressJsonBean items, which feed a ChatLocationPhotoAdapter in the
 * RecyclerView. Tapping an item routes through EaseRouterSingleton: "img" entries open the picture
 * viewer with their URL, and "location" entries open the map screen with a LocationBean.
 */
package com.hyphenate.easeui.delegate;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.adapter.ChatLocationPhotoAdapter;
import com.hyphenate.easeui.bean.ChatLocationPhotoBean;
import com.hyphenate.easeui.bean.LocationBean;
import com.hyphenate.easeui.singleton.EaseRouterSingleton;
import com.hyphenate.easeui.utils.MapToObj;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

import java.util.List;

public class EaseRowCustomLocationPhoto extends EaseChatRow {

    private TextView tv_chatcontent;
    private RecyclerView rvPhotos;
    private ChatLocationPhotoAdapter photoAdapter;

    public EaseRowCustomLocationPhoto(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(showSenderType ? R.layout.ease_row_sender_custom_location_photo : R.layout.ease_row_receive_custom_location_photo, this);
    }

    @Override
    protected void onFindViewById() {
        tv_chatcontent = findViewById(R.id.tv_chatcontent);
        rvPhotos = findViewById(R.id.rvPhotos);
    }

    @Override
    protected void onSetUpView() {
        EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
        Log.e(TAG, "EaseRowCustomLocationPhoto: " + body.getParams());
        // The params map becomes the bean; getAddressJsonString holds a JSON array as text, not a
        // parsed list.
        ChatLocationPhotoBean bean = MapToObj.mapToObj(body.getParams(), ChatLocationPhotoBean.class);

        Gson gson = new Gson();
        // Gson returns null for a null or empty JSON string, so the null check below covers a
        // message with no address data.
        List<ChatLocationPhotoBean.AddressJsonBean> list = gson.fromJson(bean.getAddressJsonString(), new TypeToken<List<ChatLocationPhotoBean.AddressJsonBean>>() {
        }.getType());
        // An empty or missing list shows only the caption and clears any photos a recycled row
        // showed before.
        if (list == null || list.size() == 0) {
            tv_chatcontent.setText(bean.getShowContent());
            rvPhotos.setAdapter(null);
            return;
        }
        tv_chatcontent.setText(bean.getShowContent());
        // A fresh adapter is made on every bind, so a recycled row never keeps the previous
        // message's items or its click listener.
        photoAdapter = new ChatLocationPhotoAdapter();
        rvPhotos.setAdapter(photoAdapter);
        photoAdapter.setNewData(list);

        photoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The type is matched case-sensitively against "img" and "location"; an entry with
                // any other type does nothing when tapped.
                if (list.get(position).getType().equals("img")) {
                    EaseRouterSingleton.getInstance(1);
                    EaseRouterSingleton.startService.startPicture(context, list.get(position).getImgUrl());
                } else if (list.get(position).getType().equals("location")) {
                    LocationBean bean = new LocationBean();
                    bean.setAddress(list.get(position).getAddress());
                    // Latitude and longitude arrive as strings and are parsed only at tap time, so
                    // a non-numeric value throws NumberFormatException then, not while binding;
                    // the longitude goes into setLatLonPoint.
                    bean.setLatitude(Double.parseDouble(list.get(position).getLatitude()));
                    bean.setLatLonPoint(Double.parseDouble(list.get(position).getLongitude()));
                    EaseRouterSingleton.getInstance(1);
                    EaseRouterSingleton.startService.startMainMapActivity(bean, context);
                }
            }
        });

    }
}
