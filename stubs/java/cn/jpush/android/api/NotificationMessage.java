/* Stand-in for the JPush Android SDK (not served here): a plain stand-in that lets this app's code run.
 * No push service is contacted; a notification message is only what an Intent carries. */
package cn.jpush.android.api;

import java.io.Serializable;

/** A notification as delivered to JPushMessageReceiver; notificationExtras is a JSON object text. */
public class NotificationMessage implements Serializable {
    public String notificationExtras;
}
