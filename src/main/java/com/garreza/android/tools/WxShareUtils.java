package com.garreza.android.tools;

import android.content.Context;
import android.graphics.Bitmap;

import com.garreza.android.common.MyAppliaction;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;

/**
 * Sharing to WeChat through MyAppliaction.mWxApi. The share type picks the target: 2 shares to
 * the moments timeline, any other value (1 in the share sheets, 0 for posters) to a chat.
 */
public class WxShareUtils {

    private static final int THUMB_SIZE = 150;

    /**
     * Shares a web page: link url, title, description, and thumb as its picture (may be null when
     * the picture could not be loaded).
     */
    public static void shareWeb(Context context, String url, String title, String desc, Bitmap thumb, int type) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;
        if (thumb != null) {
            msg.thumbData = thumbData(thumb);
        }
        send("webpage", msg, type);
    }

    /**
     * Shares a picture, e.g. a poster drawn from a view.
     */
    public static void imageShareBitmap(Bitmap bitmap, int type) {
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        msg.thumbData = thumbData(bitmap);
        send("img", msg, type);
    }

    private static void send(String kind, WXMediaMessage msg, int type) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = kind + System.currentTimeMillis();
        req.message = msg;
        req.scene = type == 2 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        MyAppliaction.mWxApi.sendReq(req);
    }

    /**
     * WeChat takes thumbnails of at most 32 KB: a 150 px JPEG stays well below that.
     */
    private static byte[] thumbData(Bitmap bitmap) {
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, 85, out);
        if (thumb != bitmap) {
            thumb.recycle();
        }
        return out.toByteArray();
    }
}
