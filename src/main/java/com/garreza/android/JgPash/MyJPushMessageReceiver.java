/*
 * Handles JPush notification callbacks. When a notification is opened, its extras JSON is read for
 * a "type" and a "value", and the type selects which screen to start through ActivityUtils. Where
 * the screen needs it, the value goes in a Bundle as an id, a URL or an integer key. When a
 * notification arrives, the extras are printed and, for a logged-in user, an EventBus event is
 * posted so subscribers can refresh. Both callbacks call the superclass first so the JPush base
 * handling still runs, and types that match no branch start nothing.
 */
package com.garreza.android.JgPash;

import android.content.Context;
import android.os.Bundle;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.EventType;
import com.garreza.android.tools.MessageEventBus;
import com.garreza.android.ui.AdvertorialDetailActivity;
import com.garreza.android.ui.Audio_Proposer_infoActivity;
import com.garreza.android.ui.GoodsDetailsActivity;
import com.garreza.android.ui.HomeActivity;
import com.garreza.android.ui.InformActivity;
import com.garreza.android.ui.MyHomeBillActivity;
import com.garreza.android.ui.MyHouseActivity;
import com.garreza.android.ui.Report_repair_OrderActivity;
import com.garreza.android.ui.Report_repair_RecordActivity;
import com.garreza.android.ui.WebActivity;
import com.garreza.android.ui.WebIniveAddHomeActivity;
import com.garreza.android.ui.communityActivity;
import com.garreza.android.ui.shapping.Activity_Fragmentc_Menu;
import com.garreza.android.ui.shapping.MyStoreDetailsActivity;
import com.garreza.android.ui.shapping.ShipDetailActivity;
import com.garreza.android.ui.shapping.SupplyChainShapDetailActivity;
import com.blankj.utilcode.util.ActivityUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MyJPushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "JIGUANG-Example";


    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        super.onNotifyMessageOpened(context, message);

        String extra = message.notificationExtras;
        // Invalid JSON, or extras missing either "type" or "value", throws JSONException from the
        // constructor or getString; the catch below swallows it, so no screen opens.
        try {
            JSONObject jsonObject = new JSONObject(extra);
            String type = jsonObject.getString("type");
            String value = jsonObject.getString("value");
            // Branches compare with equals, so matching is exact and case-sensitive, and only the
            // first matching branch runs.
            if (type.equals("apply_tenant")){//申请房客
                Bundle bundle =new Bundle();
                // The raw value string is forwarded under key "id".
                bundle.putString("id",value);
                ActivityUtils.startActivity(bundle, Audio_Proposer_infoActivity.class);
            }else if (type.equals("gain_beauty_point")){//获赠美点
                // This branch and several after it start their screen with no extras and do not
                // use value.
                ActivityUtils.startActivity(HomeActivity.class);
            }else if (type.equals("assign_work_order")){//工单指派
                ActivityUtils.startActivity(Report_repair_OrderActivity.class);
            }else if (type.equals("call_repair_process")){//工单维修进度
                ActivityUtils.startActivity(Report_repair_RecordActivity.class);
            }else if (type.equals("property_payment_notice")){//物业缴费提醒
                ActivityUtils.startActivity(MyHomeBillActivity.class);
            }else if (type.equals("invite_join_in_house")){//邀请加入自己的房屋
                Bundle bundle2=new Bundle();
                // Here value is passed under "recordId" rather than "id".
                bundle2.putString("recordId",value);
                ActivityUtils.startActivity(bundle2,WebIniveAddHomeActivity.class);
            }else if (type.equals("audit_check_in_house")){
                ActivityUtils.startActivity(MyHouseActivity.class);
            }else if (type.equals("audit_check_in_house")){
                ActivityUtils.startActivity(MyHouseActivity.class);
            }else if (type.equals("apply_house_owner")){
                ActivityUtils.startActivity(MyHouseActivity.class);
            }else if (type.equals("beautyPoint_credit")){//美点增加/扣除
                Bundle bundle4 =new Bundle();
                // This branch ignores value and opens the notice list with fixed type and title
                // extras; invite_success, invite_fail and video_intercom pass the same extras with
                // type "system".
                bundle4.putString("type","beauty_point");
                bundle4.putString("title","铁豆通知");
                ActivityUtils.startActivity(bundle4,InformActivity.class);
            }else if (type.equals("activity")){//活动
                ActivityUtils.startActivity(communityActivity.class);
            }else if (type.equals("invite_success")){//邀请好友成功
                Bundle bundle5 =new Bundle();
                bundle5.putString("type","system");
                bundle5.putString("title","系统通知");
                ActivityUtils.startActivity(bundle5,InformActivity.class);
            }else if (type.equals("invite_fail")){//邀请好友失败
                Bundle bundle6 =new Bundle();
                bundle6.putString("type","system");
                bundle6.putString("title","系统通知");
                ActivityUtils.startActivity(bundle6,InformActivity.class);
            }else if (type.equals("outside_url")){
                Bundle bundle7 =new Bundle();
                // Value is treated as a URL and handed to the web screen under key "url".
                bundle7.putString("url",value);
                ActivityUtils.startActivity(bundle7,WebActivity.class);
            }else if (type.equals("frozen_account")){
                //无需跳转
            }else if (type.equals("goods")){

                Bundle bundle10 =new Bundle();
                // For goods, store, yanxuan and order, value must be a plain decimal integer: "12"
                // gives g_id 12, but "12a" makes Integer.parseInt throw NumberFormatException,
                // which the JSONException catch does not handle, so it leaves this method.
                bundle10.putInt("g_id",Integer.parseInt(value));
                ActivityUtils.startActivity(bundle10,ShipDetailActivity.class);
            }else if (type.equals("store")){
                Bundle bundle11 =new Bundle();
                bundle11.putInt("store_id",Integer.parseInt(value));
                ActivityUtils.startActivity(bundle11,MyStoreDetailsActivity.class);
            }else if (type.equals("goods_category")){//跳至具体的商城列表

                Bundle bundle12 =new Bundle();
                bundle12.putString("id",value);
                // Unlike goods and store, the category id stays a string under key "id".
                ActivityUtils.startActivity(bundle12,Activity_Fragmentc_Menu.class);

            }else if (type.equals("yanxuan")){
                Bundle bundle13 =new Bundle();
                bundle13.putInt("store_id",Integer.parseInt(value));
                ActivityUtils.startActivity(bundle13,SupplyChainShapDetailActivity.class);
            }else if (type.equals("order")){

                Bundle bundle14 =new Bundle();
                bundle14.putInt("order_id",Integer.parseInt(value));
                ActivityUtils.startActivity(bundle14,GoodsDetailsActivity.class);
            }else if (type.equals("softtext_recommend_goods")){//推广推荐商品
                Bundle bundle15 =new Bundle();
                // Both recommendation types open the same screen with value as adDetialId; only
                // the notification type differs.
                bundle15.putString("adDetialId",value);
                ActivityUtils.startActivity(bundle15,AdvertorialDetailActivity.class);
            }else if (type.equals("softtext_recommend_store")){//推广推荐店铺
                Bundle bundle15 =new Bundle();
                bundle15.putString("adDetialId",value);
                ActivityUtils.startActivity(bundle15,AdvertorialDetailActivity.class);
            }else if (type.equals("face_done")){
                //无需跳转
            }else if (type.equals("video_intercom")){
                Bundle bundle16 =new Bundle();
                bundle16.putString("type","system");
                bundle16.putString("title","系统通知");
                ActivityUtils.startActivity(bundle16,InformActivity.class);
            }
        } catch (JSONException e) {
            // The parse failure is only printed; the superclass call at the top has already run.
            e.printStackTrace();
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        super.onNotifyMessageArrived(context, message);
        System.out.println("JPush_Content："+message.notificationExtras);
        // The refresh event is posted only when the user is logged in; the payload 2 goes as is to
        // subscribers of REFRESH_REDIMGDOTNUM.
        if(CommTools.getLoginStatus())
            EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_REDIMGDOTNUM,2));
    }
}
