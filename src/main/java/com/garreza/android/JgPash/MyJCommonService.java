/*
 * Extends the JPush common service without adding or overriding any behavior.
 */
package com.garreza.android.JgPash;

import cn.jpush.android.service.JCommonService;

public class MyJCommonService extends JCommonService{

    public MyJCommonService(){
    }

}
