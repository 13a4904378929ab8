/*
 * Supplies fixed data for screens and runs two network requests. Each list-returning method builds
 * a new list on every call from literal strings, string resources and drawable ids, so callers get
 * their own copy. GetOderSgin and GetImgSignInfoData send requests through OkGoUtils with a
 * DialogCallback. They report results to a listener that must be registered first through
 * setSginListener or setSginImgListener. Each listener sits in its own field, and only the last
 * one set is used.
 */
package com.garreza.android.bean.Model;

import android.content.Context;

import com.garreza.android.R;
import com.garreza.android.adapter.MultipleItem_Fragmentc_Recommend;
import com.garreza.android.adapter.MultipleItem_ShapCard;
import com.garreza.android.bean.AllClassBean;
import com.garreza.android.bean.Order_SginBean;
import com.garreza.android.bean.Sgin_in_MenuBean;
import com.garreza.android.bean.UpLoadImgBean;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;
import java.util.List;

public class CommModer {

    /**
     * Returns four fixed repair-category labels; GetThreeData repeats the first three and
     * GetReportData adds a fifth, and because each method writes its labels out separately, a
     * change to one shared label has to be repeated in all three.
     */
    public List<String> GetFourData() {
        List<String> list = new ArrayList<>();
        list.add("私家住宅报修");
        list.add("公共区域报修");
        list.add("小区绿化");
        list.add("小区卫生");
        return list;
    }

    public List<String> GetThreeData() {
        List<String> list = new ArrayList<>();
        list.add("私家住宅报修");
        list.add("公共区域报修");
        list.add("小区绿化");
        return list;
    }


    /**
     * Builds ten grid entries by pairing title[i] with img[i]; the loop runs over title.length, so
     * img needs at least as many entries or img[i] throws ArrayIndexOutOfBoundsException. Every
     * entry uses the same drawable.
     */
    public List<AllClassBean> GetFragmentAGridMenu() {
        List<AllClassBean> list = new ArrayList<>();
        String[] title = new String[]{"报事报修", "咨询建议", "投诉表扬", "鹰眼服务", "一键开门", "水岸特色", "限时拼团", "物业缴费", "美好专供", "全部服务"};
        Integer[] img = {R.drawable.hm_icon_things, R.drawable.hm_icon_things, R.drawable.hm_icon_things, R.drawable.hm_icon_things, R.drawable.hm_icon_things,
                R.drawable.hm_icon_things, R.drawable.hm_icon_things, R.drawable.hm_icon_things, R.drawable.hm_icon_things, R.drawable.hm_icon_things};

        for (int i = 0; i < title.length; i++) {
            AllClassBean allClassBean = new AllClassBean();
            allClassBean.setImgRes(img[i]);
            allClassBean.setTitle(title[i]);

            list.add(allClassBean);
        }
        return list;
    }

    /**
     * Resolves nine titles from string resources through the given Context, so the labels follow
     * the active resource configuration, and pairs them by index with life_icon_1 to life_icon_9;
     * the two arrays must keep the same length and order.
     */
    public List<AllClassBean> GetFragmentCGridMenu(Context context) {
        List<AllClassBean> list = new ArrayList<>();
        String[] title = new String[]{
                context.getString(R.string.fragmentc_name2),
                context.getString(R.string.fragmentc_name3),
                context.getString(R.string.fragmentc_name4),
                context.getString(R.string.fragmentc_name5),
                context.getString(R.string.fragmentc_name6),
                context.getString(R.string.fragmentc_name7),
                context.getString(R.string.fragmentc_name8),
                context.getString(R.string.fragmentc_name9),
                context.getString(R.string.fragmentc_name10)
        };
        Integer[] img = {R.drawable.life_icon_1, R.drawable.life_icon_2, R.drawable.life_icon_3, R.drawable.life_icon_4, R.drawable.life_icon_5,
                R.drawable.life_icon_6, R.drawable.life_icon_7, R.drawable.life_icon_8, R.drawable.life_icon_9};

        for (int i = 0; i < title.length; i++) {
            AllClassBean allClassBean = new AllClassBean();
            allClassBean.setImgRes(img[i]);
            allClassBean.setTitle(title[i]);

            list.add(allClassBean);
        }
        return list;
    }

    /**
     * Like GetFragmentCGridMenu but with twelve entries: the first four all use fragmentc_name2
     * with life_icon_1, then fragmentc_name3 to fragmentc_name10 follow paired with life_icon_2 to
     * life_icon_9, so index 4 is fragmentc_name3 with life_icon_2.
     */
    public List<AllClassBean> GetFragmentCGridMenu1(Context context) {
        List<AllClassBean> list = new ArrayList<>();
        String[] title = new String[]{
                context.getString(R.string.fragmentc_name2),
                context.getString(R.string.fragmentc_name2),
                context.getString(R.string.fragmentc_name2),
                context.getString(R.string.fragmentc_name2),
                context.getString(R.string.fragmentc_name3),
                context.getString(R.string.fragmentc_name4),
                context.getString(R.string.fragmentc_name5),
                context.getString(R.string.fragmentc_name6),
                context.getString(R.string.fragmentc_name7),
                context.getString(R.string.fragmentc_name8),
                context.getString(R.string.fragmentc_name9),
                context.getString(R.string.fragmentc_name10)
        };
        Integer[] img = {R.drawable.life_icon_1, R.drawable.life_icon_1, R.drawable.life_icon_1, R.drawable.life_icon_1, R.drawable.life_icon_2,
                R.drawable.life_icon_3, R.drawable.life_icon_4, R.drawable.life_icon_5, R.drawable.life_icon_6,
                R.drawable.life_icon_7,R.drawable.life_icon_8, R.drawable.life_icon_9};

        for (int i = 0; i < title.length; i++) {
            AllClassBean allClassBean = new AllClassBean();
            allClassBean.setImgRes(img[i]);
            allClassBean.setTitle(title[i]);

            list.add(allClassBean);
        }
        return list;
    }
    /**
     * Returns the same nine titles as GetFragmentCGridMenu in the same order, without icons; they
     * are resolved separately here, so both methods must be edited together to stay aligned.
     */
    public  String[] GetFragmentCGridMenuTitle(Context context){
        String[] title = new String[]{
                context.getString(R.string.fragmentc_name2),
                context.getString(R.string.fragmentc_name3),
                context.getString(R.string.fragmentc_name4),
                context.getString(R.string.fragmentc_name5),
                context.getString(R.string.fragmentc_name6),
                context.getString(R.string.fragmentc_name7),
                context.getString(R.string.fragmentc_name8),
                context.getString(R.string.fragmentc_name9),
                context.getString(R.string.fragmentc_name10)
        };
        return title;
    }
    /**
     * Returns six copies of one fixed notice string.
     */
    public List<String> GetFragmentCTextBannerData(){
        List<String> list = new ArrayList<>();
        list.add("温馨提示：定向铁豆，只可在指定店铺使用");list.add("温馨提示：定向铁豆，只可在指定店铺使用");
        list.add("温馨提示：定向铁豆，只可在指定店铺使用");list.add("温馨提示：定向铁豆，只可在指定店铺使用");
        list.add("温馨提示：定向铁豆，只可在指定店铺使用");list.add("温馨提示：定向铁豆，只可在指定店铺使用");
        return  list;
    }
    public List<String> GetReportData() {
        List<String> list = new ArrayList<>();
        list.add("私家住宅报修");
        list.add("公共区域报修");
        list.add("小区绿化");
        list.add("小区卫生");
        list.add("小区安全");
        return list;
    }

    /**
     * Returns fifteen fixed names of which only seven are distinct, because the last nine entries
     * are identical.
     */
    public List<String> GetShopData() {
        List<String> list = new ArrayList<>();
        list.add("阿迪达斯");
        list.add("AJ");
        list.add("耐克");
        list.add("拖鞋");
        list.add("冬季保暖内衣");
        list.add("女士内衣");
        list.add("Iphone 11");
        list.add("Iphone 11");
        list.add("Iphone 11");
        list.add("Iphone 11");
        list.add("Iphone 11");
        list.add("Iphone 11");
        list.add("Iphone 11");
        list.add("Iphone 11");
        list.add("Iphone 11");
        return list;

    }

    /**
     * Produces 25 items: five passes each append constructor arguments 1 to 5 in order, so the
     * item at index i is built with (i % 5) + 1; for example, index 7 gives 7 % 5 + 1 = 3.
     */
    public List<MultipleItem_Fragmentc_Recommend> GetFragmentCReCommendData() {
        List<MultipleItem_Fragmentc_Recommend> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            list.add(new MultipleItem_Fragmentc_Recommend(1));
            list.add(new MultipleItem_Fragmentc_Recommend(2));
            list.add(new MultipleItem_Fragmentc_Recommend(3));
            list.add(new MultipleItem_Fragmentc_Recommend(4));
            list.add(new MultipleItem_Fragmentc_Recommend(5));
        }

        return list;
    }

    /**
     * Builds four menu entries, each with a title, a bev text and a drawable, returned in the
     * order bean1 to bean4.
     */
    public List<Sgin_in_MenuBean> GetHappy_CardMenuData() {
        List<Sgin_in_MenuBean> list = new ArrayList<>();
        Sgin_in_MenuBean bean1 = new Sgin_in_MenuBean();
        bean1.setTitile("报名参加国际城国庆活动");
        bean1.setBev("10铁豆");
        bean1.setImgres(R.drawable.system_content_icon_activity);
        Sgin_in_MenuBean bean2 = new Sgin_in_MenuBean();
        bean2.setTitile("国际城图书角管理员");
        bean2.setBev("200铁豆");
        bean2.setImgres(R.drawable.system_content_icon_library);
        Sgin_in_MenuBean bean3 = new Sgin_in_MenuBean();
        bean3.setTitile("垃圾分类讲堂分享员");
        bean3.setBev("50铁豆");
        bean3.setImgres(R.drawable.system_content_icon_garbage);
        Sgin_in_MenuBean bean4 = new Sgin_in_MenuBean();
        bean4.setTitile("社区满意度调查");
        bean4.setBev("10铁豆");
        bean4.setImgres(R.drawable.system_content_icon_questionnaire);
        list.add(bean1);
        list.add(bean2);
        list.add(bean3);
        list.add(bean4);
        return list;
    }

    /**
     * Returns five items built with arguments 1, 2, 1, 2, 2 in that order.
     */
    public List<MultipleItem_ShapCard> GetShapCardData() {
        List<MultipleItem_ShapCard> list = new ArrayList<>();
        list.add(new MultipleItem_ShapCard(1));
        list.add(new MultipleItem_ShapCard(2));
        list.add(new MultipleItem_ShapCard(1));
        list.add(new MultipleItem_ShapCard(2));
        list.add(new MultipleItem_ShapCard(2));
        return list;
    }

    /**
     * Must be called before a GetOderSgin response arrives, since onSuccess and onError call
     * sginListener without a null check.
     */
    public void setSginListener(SginListener sginListener) {
        this.sginListener = sginListener;
    }

    /**
     * Only one listener is kept; a later setSginListener call replaces it, including for a request
     * already in flight, because the callbacks read this field when they run.
     */
    private SginListener sginListener;

    /**
     * POST请求参数
     */
    public void GetOderSgin(Context context, HttpParams params) {

        // Sends params by POST to the make_secret endpoint through postnoToken; results arrive in
        // the anonymous DialogCallback, whose response body is typed as Order_SginBean.
        OkGoUtils.postnoToken(CommTools.getUrlConstant().make_secret, params, new DialogCallback<Order_SginBean>(context, Order_SginBean.class) {


            // Overridden empty without calling super, so whatever DialogCallback does when a
            // request starts is skipped for this request.
            @Override
            public void onStart(Request<Order_SginBean, ? extends Request> request) {

            }

            @Override
            public void onSuccess(Response<Order_SginBean> response) {
                super.onSuccess(response);
                // Status 1 is the only success case and passes the sign string to the listener;
                // any other status only shows the server message as a toast, and the listener gets
                // neither onSuccess nor onError.
                if (response.body().getStatus() == 1) {
                    sginListener.onSuccess(response.body().getData().getSign());
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }

            @Override
            public void onError(Response<Order_SginBean> response) {
                // Request failures reach the listener through onError, after the base class has
                // handled them.
                super.onError(response);
                sginListener.onError();
            }
        });

    }

    /**
     * Callback for GetOderSgin: onSuccess carries the sign from a status-1 response, and onError
     * is called only from the request's error path.
     */
    public interface SginListener {
        void onSuccess(String sgin);

        void onError();
    }

    /**
     * Must be set before a GetImgSignInfoData response arrives; the callbacks use img_sginListener
     * without a null check, and a later call replaces the earlier listener.
     */
    public void setSginImgListener(SginImgListener sginImgListener) {
        this.img_sginListener = sginImgListener;
    }

    private SginImgListener img_sginListener;

    public void GetImgSignInfoData(Context context) {

        // Fetches upload signing credentials by GET without a token and with null params.
        OkGoUtils.getNoToken(CommTools.getUrlConstant().upload_imginfo,
                null, new DialogCallback<UpLoadImgBean>(context, UpLoadImgBean.class) {


                    // Empty override without super, as in GetOderSgin, so the base start behaviour
                    // is skipped.
                    @Override
                    public void onStart(Request<UpLoadImgBean, ? extends Request> request) {

                    }

                    @Override
                    public void onSuccess(Response<UpLoadImgBean> response) {
                        super.onSuccess(response);
                        if (response.body().getStatus() == 1) {
                            // Only the first element of data is read; an empty list makes get(0)
                            // throw IndexOutOfBoundsException inside the callback, and any further
                            // elements are ignored.
                            List<UpLoadImgBean.DataBean> data = response.body().getData();

                            img_sginListener.onSuccess(
                                    data.get(0).getExpiredTime(),
                                    data.get(0).getExpiration(),
                                    data.get(0).getStartTime(),
                                    data.get(0).getSessionToken(),
                                    data.get(0).getTmpSecretId(),
                                    data.get(0).getTmpSecretKey());
                        } else {
                            // Unlike GetOderSgin, a non-1 status shows a fixed message instead of
                            // the server's, and the listener is not called.
                            ToastUtils.showShort("上传图片签名获取失败");
                        }
                    }

                    @Override
                    public void onError(Response<UpLoadImgBean> response) {
                        super.onError(response);
                        // The listener's onError is reached only from the request's error path.
                        img_sginListener.onError();
                    }
                });
    }

    /**
     * Receives the first credential record's fields in the order expiredTime, expiration,
     * StartTime, SessionToken, TmpSecretId, TmpSecretKey; the two time values are ints and
     * expiration is a String.
     */
    public interface SginImgListener {
        void onSuccess(int expiredTime,
                       String expiration,
                       int StartTime,
                       String SessionToken,
                       String TmpSecretId,
                       String TmpSecretKey);

        void onError();
    }
}
