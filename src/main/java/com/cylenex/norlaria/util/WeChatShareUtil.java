/*
 * Shares text or web pages to WeChat through one lazily created IWXAPI, which is built from the
 * application context and registered with WX_APP_ID in the constructor. shareText and shareWebPage
 * fill a WXMediaMessage and hand it to send. send wraps the message in a request with a
 * transaction id and the target scene.
 */
package com.cylenex.norlaria.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cylenex.norlaria.config.WxData;

/**
 * 分享到微信；scene 为 0 发给好友，1 发到朋友圈
 */
public class WeChatShareUtil {
    private static WeChatShareUtil instance;
    private final IWXAPI api;

    private WeChatShareUtil(Context context) {
        // Using the application context keeps the singleton from holding on to the Activity that
        // first asked for it.
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), WxData.WX_APP_ID, true);
        api.registerApp(WxData.WX_APP_ID);
    }

    public static synchronized WeChatShareUtil getInstance(Context context) {
        if (instance == null) {
            instance = new WeChatShareUtil(context);
        }
        return instance;
    }

    /**
     * 装了微信并且支持分享
     */
    public boolean isSupportWX() {
        return api.isWXAppInstalled() && api.getWXAppSupportAPI() > 0;
    }

    public boolean shareText(String text, int scene) {
        WXTextObject object = new WXTextObject();
        object.text = text;
        WXMediaMessage message = new WXMediaMessage(object);
        message.description = text;
        return send("text", message, scene);
    }

    public boolean shareWebPage(String url, String title, Bitmap thumb, String description, int scene) {
        WXWebpageObject object = new WXWebpageObject();
        object.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(object);
        message.title = title;
        message.description = description;
        if (thumb != null) {
            // The thumbnail is scaled to exactly 120x120, so non-square images are stretched; a
            // null thumb sends the page without one.
            message.setThumbImage(Bitmap.createScaledBitmap(thumb, 120, 120, true));
        }
        return send("webpage", message, scene);
    }

    private boolean send(String type, WXMediaMessage message, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is the type plus the current milliseconds, for example "webpage"
        // followed by the time, so requests made at different moments get different ids.
        req.transaction = type + System.currentTimeMillis();
        req.message = message;
        // Only 1 selects the timeline; 0 and any other value send to a chat.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // Returns whether sendReq accepted the request.
        return api.sendReq(req);
    }
}
