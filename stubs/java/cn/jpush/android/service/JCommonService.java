/* Stand-in for the JPush Android SDK (not served here): a plain stand-in that lets this app's code run.
 * No push service is contacted: the service does nothing and cannot be bound. */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
