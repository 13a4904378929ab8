/* Stand-in for the JPush Android SDK (not served here): a plain stand-in that lets this app's code run.
 * No push service is contacted. The receiver reacts to broadcasts with the actions below that carry
 * a NotificationMessage (Serializable) in the extra "cn.jpush.android.NOTIFICATION_MESSAGE", so a
 * test or a local sender can deliver one. */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_NOTIFICATION_MESSAGE = "cn.jpush.android.NOTIFICATION_MESSAGE";

    @Override
    public void onReceive(Context context, Intent intent) {
        Object extra = intent.getSerializableExtra(EXTRA_NOTIFICATION_MESSAGE);
        if (!(extra instanceof NotificationMessage)) {
            return;
        }
        NotificationMessage message = (NotificationMessage) extra;
        if (ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            onNotifyMessageOpened(context, message);
        } else if (ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            onNotifyMessageArrived(context, message);
        }
    }

    /** The user tapped a notification. */
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    /** A notification was shown. */
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }
}
