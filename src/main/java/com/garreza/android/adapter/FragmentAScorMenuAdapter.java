/*
 * Renders a home-screen list with seven view types and wires each row's taps to navigation.
 * BaseMultiItemQuickAdapter binds each MultipleItem_TestMoreMenu to the layout registered for its
 * item type, then calls convert. For banner, notice, recommendation and grid rows, convert turns
 * the item's JSON array into a bean and feeds it to a nested banner or RecyclerView adapter. For
 * single-image rows (types 5 and 6), it attaches a click handler that routes on the item's url
 * bean: a web page, a native screen, a login prompt or the shared "not open" dialog from
 * showDialog.
 */
package com.garreza.android.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.garreza.android.R;
import com.garreza.android.bean.AllClassBean;
import com.garreza.android.bean.EnjoyLifeBannerBeanS;
import com.garreza.android.bean.TodayRecommendBeanS;
import com.garreza.android.bean.WuYeInfoSBean;
import com.garreza.android.tools.CommTools;
import com.garreza.android.ui.AdvertorialDetailActivity;
import com.garreza.android.ui.All_ServicesActivity;
import com.garreza.android.ui.Complaints_praise;
import com.garreza.android.ui.ConsultationActivity;
import com.garreza.android.ui.LoginActivity;
import com.garreza.android.ui.PersonFaceActivity;
import com.garreza.android.ui.Report_repairActivity;
import com.garreza.android.ui.WebActivity;
import com.garreza.android.ui.communityActivity;
import com.garreza.android.ui.shapping.Activity_Fragmentc_Menu;
import com.garreza.android.ui.shapping.Activity_Fragmentc_More;
import com.garreza.android.ui.shapping.MyStoreDetailsActivity;
import com.garreza.android.ui.shapping.ShipDetailActivity;
import com.garreza.android.ui.shapping.SupplyChainShapDetailActivity;
import com.garreza.base.BaseDialog;
import com.garreza.base.BaseDialogFragment;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonArray;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.superluo.textbannerlibrary.TextBannerView;

import java.util.ArrayList;
import java.util.List;

public class FragmentAScorMenuAdapter extends BaseMultiItemQuickAdapter<MultipleItem_TestMoreMenu, BaseViewHolder> {

    /**
     * Reassigned each time a type 1 row is bound, so it only refers to the adapter of the most
     * recently bound recommendation row.
     */
    private EduATadayTwoAdapter TedayAdapter;
    /**
     * Reassigned each time a type 3 row is bound; like TedayAdapter, it holds only the latest
     * instance.
     */
    private FragmentC_HappyAdapter HappyAdapter;

    /**
     * Registers the item-type-to-layout mapping that convert's switch relies on: 1 recommendation
     * grid, 2 image banner, 3 fixed grid, 5 titled image, 6 plain image, 7 text banner, and 4 a
     * layout that convert leaves unbound.
     */
    public FragmentAScorMenuAdapter(List<MultipleItem_TestMoreMenu> data) {
        super(data);
        addItemType(1, R.layout.item_menu_a);
        addItemType(2, R.layout.item_menu_b);
        addItemType(3, R.layout.item_menu_c);
        addItemType(4, R.layout.item_menu_d);
        addItemType(5, R.layout.item_menu_e);
        addItemType(6, R.layout.item_menu_f);
        addItemType(7, R.layout.item_menu_g);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem_TestMoreMenu item) {
        // Dispatches on the view type registered in the constructor; a row of type 4, or of any
        // unlisted type, is inflated but gets no binding here.
        switch (helper.getItemViewType()) {

            case 2: {
                // The item carries a bare JSON array, so it is wrapped as {data:[...]} to match
                // the bean's data field; for example, an array of three banner objects yields
                // getData() with three entries.
                EnjoyLifeBannerBeanS bannerBean = GsonUtils.fromJson("{data:" + item.getData().getAsJsonArray().toString() + "}", EnjoyLifeBannerBeanS.class);
                //初始化顶部的轮播
                BGABanner bGABanner = helper.getView(R.id.banner);
                // Captured for the click delegate below; because the same list is passed to
                // setData, the delegate's position indexes the clicked entry directly.
                final List<EnjoyLifeBannerBeanS.DataBean> bannerBeans = bannerBean.getData();
                //多于一张时才自动轮播
                bGABanner.setAutoPlayAble(bannerBean.getData().size() > 1);
                //设置轮播的图片
                bGABanner.setAdapter(new BGABanner.Adapter<ImageView, EnjoyLifeBannerBeanS.DataBean>() {
                    @Override
                    public void fillBannerItem(BGABanner banner, final ImageView itemView, final EnjoyLifeBannerBeanS.DataBean model, final int position) {
                        // Loads the entry's picture URL into the recycled banner page through the
                        // shared image helper.
                        CommTools.showImg(mContext, model.getPic().getUrl(), itemView, 1);
                    }
                });
                //设置轮播的数据
                bGABanner.setData(bannerBean.getData(), null);
                //设置banner的点击事件
                bGABanner.setDelegate(new BGABanner.Delegate() {
                    @Override
                    public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {

                        // Routes on the entry's url type string: "1" opens WebActivity with
                        // url_value, and "2" routes on url_type, where only "goods" starts an
                        // activity.
                        switch (bannerBeans.get(position).getUrl().getType()) {
                            case "1": {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", bannerBeans.get(position).getUrl().getUrl_value());
                                ActivityUtils.startActivity(bundle, WebActivity.class);
                            }
                            break;
                            case "2": {
                                //goods,store,softtext_recommend_goods,softtext_recommend_store,goods_category
                                if (bannerBeans.get(position).getUrl().getUrl_type().equals("goods")) {
                                    // Integer.valueOf throws NumberFormatException if url_value is
                                    // not a decimal integer, so a goods entry must carry a numeric
                                    // goods id.
                                    int g_id = Integer.valueOf(bannerBeans.get(position).getUrl().getUrl_value());
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("g_id", g_id);
                                    ActivityUtils.startActivity(bundle, ShipDetailActivity.class);
                                }
                                if (bannerBeans.get(position).getUrl().getUrl_type().equals("store")) {
                                }
                                if (bannerBeans.get(position).getUrl().getUrl_type().equals("softtext_recommend_goods")) {

                                }
                                if (bannerBeans.get(position).getUrl().getUrl_type().equals("softtext_recommend_store")) {

                                }
                                if (bannerBeans.get(position).getUrl().getUrl_type().equals("goods_category")) {
                                }
                                break;
                            }
                            case "3": {

                            }
                            break;
                        }
                    }
                });
            }
            break;
            case 7: {
                //文字轮播
                JsonArray asJsonArray = item.getData().getAsJsonArray();
                // Same wrapping as the image banner: the notice array becomes {data:[...]} so it
                // deserializes into WuYeInfoSBean.
                WuYeInfoSBean noticeLis = GsonUtils.fromJson("{data:" + asJsonArray.toString() + "}", WuYeInfoSBean.class);
                TextBannerView textBanner = helper.getView(R.id.tv_banner);
                List<String> titles = new ArrayList<>();
                final List<WuYeInfoSBean.DataBean> data = noticeLis.getData();
                // Collects one title per notice, in the array's order, so an array of four notices
                // scrolls four strings; an empty array gives the banner an empty list.
                for (WuYeInfoSBean.DataBean datum : data) {
                    titles.add(datum.getContent());
                }
                textBanner.setDatas(titles);
            }
            break;

            case 3: {
                RecyclerView eat_recycleview = helper.getView(R.id.recycle_view_eat);
                // A new nested adapter is built on every bind, so a recycled row never shows a
                // previous row's data.
                HappyAdapter = new FragmentC_HappyAdapter(R.layout.item_fragmentc_happy, new ArrayList<>());
                CommTools.InitRecyclerView(mContext, eat_recycleview, 2);//网格
                List<AllClassBean> listt = new ArrayList<>();
                // The row always shows exactly four default-constructed AllClassBean entries; the
                // item's own data is not read for this type.
                for (int i = 0; i < 4; i++) {
                    AllClassBean data = new AllClassBean();
                    listt.add(data);
                }
                HappyAdapter.setNewData(listt);
                eat_recycleview.setAdapter(HappyAdapter);
            }
            break;
            case 1: {
                RecyclerView eattoday_recycleview = helper.getView(R.id.recycle_view_rush_buy);
                // Created and attached before its data is set; setNewData below then fills it from
                // the row's JSON.
                TedayAdapter = new EduATadayTwoAdapter(R.layout.item_fragmentc_taday_copy, new ArrayList<>());
                CommTools.InitRecyclerView(mContext, eattoday_recycleview, 2);//网格
                eattoday_recycleview.setAdapter(TedayAdapter);
                // Wrapped as {data:[...]} like the other JSON rows so Gson can map it to
                // TodayRecommendBeanS.
                JsonArray asJsonArray = item.getData().getAsJsonArray();
                TodayRecommendBeanS todayRecommendBeanS = GsonUtils.fromJson("{data:" + asJsonArray.toString() + "}", TodayRecommendBeanS.class);
                TedayAdapter.setNewData(todayRecommendBeanS.getData());
                TedayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {  //产品
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Bundle bundle = new Bundle();
                        // Position indexes todayRecommendBeanS.getData(), the same list handed to
                        // setNewData, so the clicked cell's goods id is the one passed as g_id.
                        bundle.putInt("g_id", todayRecommendBeanS.getData().get(position).getGoods_id());
                        ActivityUtils.startActivity(bundle, ShipDetailActivity.class);
                    }
                });

                helper.getView(R.id.tv_more_rush_buy).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The "more" link opens the listing screen and passes its title as a
                        // string read from resources.
                        bundle.putString("title", StringUtils.getString(R.string.fragmentc_name11));
                        ActivityUtils.startActivity(bundle, Activity_Fragmentc_More.class);
                    }
                });
            }
            break;

            case 5: {
                // Type 5 differs from type 6 only in also setting a title and using the
                // round_img_img view; their click routing is the same.
                helper.setText(R.id.title, item.getTitle());
                final QMUIRadiusImageView round_img = helper.getView(R.id.round_img_img);
                CommTools.showImg(mContext, item.getPicBean().getUrl(), round_img, 1);
                // Reads the url bean at click time, not at bind time; a url type other than 1 or 2
                // makes the tap do nothing.
                round_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转的链接的类型
                        if (item.getUrlBean().getType() == 1) {
                            // is_authorize == 1 means the page needs the user's token, so login is
                            // checked first; any other value opens url_value unchanged.
                            if (item.getUrlBean().getIs_authorize() == 1) {

                                if (CommTools.getLoginStatus()) {
                                    Bundle bundle = new Bundle();
                                    // Chooses the separator for the token parameter: "page"
                                    // becomes "page?api_token=T", while "page?a=1" becomes
                                    // "page?a=1&api_token=T". The token is read from shared
                                    // preferences under the key named by the Sp_api_token string
                                    // resource.
                                    if (!item.getUrlBean().getUrl_value().contains("?")) {
                                        bundle.putString("url", item.getUrlBean().getUrl_value() + "?api_token=" + SPStaticUtils.getString(StringUtils.getString(R.string.Sp_api_token)));
                                    } else {
                                        bundle.putString("url", item.getUrlBean().getUrl_value() + "&api_token=" + SPStaticUtils.getString(StringUtils.getString(R.string.Sp_api_token)));
                                    }
                                    ActivityUtils.startActivity(bundle, WebActivity.class);
                                    return;
                                } else {
                                    // The toast asks the user to log in first, and the login
                                    // screen is then opened. This prompt-and-redirect pattern
                                    // repeats in every branch that needs a session.
                                    ToastUtils.showShort("请先登录");
                                    ActivityUtils.startActivity(LoginActivity.class);
                                }
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", item.getUrlBean().getUrl_value());
                                ActivityUtils.startActivity(bundle, WebActivity.class);
                            }
                        } else if (item.getUrlBean().getType() == 2) {
                            //函数式的
                            if (item.getUrlBean().getUrl_type().equals("call_for_repair")) {
                                // Repair reports, advice and complaints require a session; other
                                // screens, such as the community activity, open without one.
                                if(CommTools.getLoginStatus()){
                                    ActivityUtils.startActivity(Report_repairActivity.class);
                                }else{
                                    ToastUtils.showShort("请先登录");
                                    ActivityUtils.startActivity(LoginActivity.class);
                                }
                            } else if (item.getUrlBean().getUrl_type().equals("activity")) {
                                ActivityUtils.startActivity(communityActivity.class);
                            } else if (item.getUrlBean().getUrl_type().equals("one_key_open_door")) {
                                // Door opening, life payment, property payment and intelligent
                                // traffic all show the same "not open" dialog instead of
                                // navigating.
                                showDialog();
                            } else if (item.getUrlBean().getUrl_type().equals("life_payment")) {
                                showDialog();
                            } else if (item.getUrlBean().getUrl_type().equals("property_payment")) {
                                showDialog();
                            } else if (item.getUrlBean().getUrl_type().equals("advice_and_suggest")) {
                                if(CommTools.getLoginStatus()){
                                    ActivityUtils.startActivity(ConsultationActivity.class);
                                }else{
                                    ToastUtils.showShort("请先登录");
                                    ActivityUtils.startActivity(LoginActivity.class);
                                }

                            } else if (item.getUrlBean().getUrl_type().equals("complaint_and_praise")) {
                                if(CommTools.getLoginStatus()){
                                    ActivityUtils.startActivity(Complaints_praise.class);
                                }else{
                                    ToastUtils.showShort("请先登录");
                                    ActivityUtils.startActivity(LoginActivity.class);
                                }

                            } else if (item.getUrlBean().getUrl_type().equals("yanxuan")) {
                                Bundle bundle = new Bundle();
                                // The yanxuan and store branches both parse url_value with
                                // Integer.parseInt as a store id, so a non-numeric value throws
                                // NumberFormatException.
                                bundle.putInt("store_id", Integer.parseInt(item.getUrlBean().getUrl_value()));
                                ActivityUtils.startActivity(bundle, SupplyChainShapDetailActivity.class);
                            } else if (item.getUrlBean().getUrl_type().equals("intelligent_traffic")) {
                                showDialog();
                            } else if (item.getUrlBean().getUrl_type().equals("goods")) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("g_id", Integer.parseInt(item.getUrlBean().getUrl_value()));
                                ActivityUtils.startActivity(bundle, ShipDetailActivity.class);
                            } else if (item.getUrlBean().getUrl_type().equals("store")) {
                                // Unlike most branches, this one builds an explicit Intent on
                                // mContext and puts store_id as an int extra.
                                Intent intent = new Intent(mContext, MyStoreDetailsActivity.class);
                                intent.putExtra("store_id", Integer.parseInt(item.getUrlBean().getUrl_value()));
                                ActivityUtils.startActivity(intent);
                            } else if (item.getUrlBean().getUrl_type().equals("softtext_recommend_goods")) {
                                Bundle bundle = new Bundle();
                                // Both soft-text types open the same detail screen, passing
                                // url_value as the string extra "adDetialId" without parsing it.
                                bundle.putString("adDetialId", item.getUrlBean().getUrl_value());
                                ActivityUtils.startActivity(bundle, AdvertorialDetailActivity.class);
                            } else if (item.getUrlBean().getUrl_type().equals("softtext_recommend_store")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("adDetialId", item.getUrlBean().getUrl_value());
                                ActivityUtils.startActivity(bundle, AdvertorialDetailActivity.class);
                            } else if (item.getUrlBean().getUrl_type().equals("goods_category")) {
                                Intent intent = new Intent(mContext, Activity_Fragmentc_Menu.class);
                                // The category id is passed as a string under "id", not parsed to
                                // int as goods and store ids are.
                                intent.putExtra("id", item.getUrlBean().getUrl_value());
                                ActivityUtils.startActivity(intent);
                            } else if (item.getUrlBean().getUrl_type().equals("face_collection")) {

                                // Face access is gated three ways in order: logged in, a bound
                                // house (house_id not 0), and a device in that house. Each failure
                                // shows its own toast: log in first, bind a property first, or
                                // face access not yet enabled.
                                if (CommTools.getLoginStatus()) {
                                    if (CommTools.getUserMessage().getData().getHouse_id()!=0){
                                        if(CommTools.getUserMessage().getData().isHouse_has_device()){
                                            Bundle bundle = new Bundle();
                                            // Passes whether the user already has a face record,
                                            // so the face screen gets the flag as "isface".
                                            bundle.putBoolean("isface",CommTools.getUserMessage().getData().isHas_face());
                                            ActivityUtils.startActivity(bundle,PersonFaceActivity.class);
                                        }else{
                                            ToastUtils.showShort("暂未开通人脸通行");
                                        }
                                    }else{
                                        ToastUtils.showShort("绑定房源后才能使用该功能");
                                    }
                                } else {
                                    ToastUtils.showShort("请先登录");
                                    ActivityUtils.startActivity(LoginActivity.class);
                                }

                            } else {
                                // Any url_type not matched above opens the all-services screen,
                                // which also requires login.
                                if(CommTools.getLoginStatus()){
                                    ActivityUtils.startActivity(All_ServicesActivity.class);
                                }else{
                                    ToastUtils.showShort("请先登录");
                                    ActivityUtils.startActivity(LoginActivity.class);
                                }

                            }

                        }


                    }
                });

            }
            break;
            case 6: {
                // Type 6 shows only the picture; its handler repeats type 5's routing with the
                // authorization test inverted (not 1 first), which gives the same outcomes.
                final QMUIRadiusImageView round_img = helper.getView(R.id.round_img);
                CommTools.showImg(mContext, item.getPicBean().getUrl(), round_img, 1);

                round_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转的链接的类型
                        if (item.getUrlBean().getType() == 1) {
                            // Pages not flagged for authorization open url_value as-is, without a
                            // login check.
                            if (item.getUrlBean().getIs_authorize() != 1) {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", item.getUrlBean().getUrl_value());
                                ActivityUtils.startActivity(bundle, WebActivity.class);
                            } else if (CommTools.getLoginStatus()) {
                                Bundle bundle = new Bundle();
                                // Same token appending as type 5: "?api_token=" if the URL has no
                                // query yet, "&api_token=" otherwise.
                                if (!item.getUrlBean().getUrl_value().contains("?")) {
                                    bundle.putString("url", item.getUrlBean().getUrl_value() + "?api_token=" + SPStaticUtils.getString(StringUtils.getString(R.string.Sp_api_token)));
                                } else {
                                    bundle.putString("url", item.getUrlBean().getUrl_value() + "&api_token=" + SPStaticUtils.getString(StringUtils.getString(R.string.Sp_api_token)));
                                }
                                ActivityUtils.startActivity(bundle, WebActivity.class);
                                return;
                            } else {
                                ToastUtils.showShort("请先登录");
                                ActivityUtils.startActivity(LoginActivity.class);
                            }
                        } else if (item.getUrlBean().getType() == 2) {
                            //函数式的
                            if (item.getUrlBean().getUrl_type().equals("call_for_repair")) {
                                // Repair, advice, complaint and face routes check login before
                                // opening their screens, matching type 5.
                                if(CommTools.getLoginStatus()){
                                    ActivityUtils.startActivity(Report_repairActivity.class);
                                }else{
                                    ToastUtils.showShort("请先登录");
                                    ActivityUtils.startActivity(LoginActivity.class);
                                }
                            } else if (item.getUrlBean().getUrl_type().equals("activity")) {
                                ActivityUtils.startActivity(communityActivity.class);
                            } else if (item.getUrlBean().getUrl_type().equals("one_key_open_door")) {
                                // The unavailable features share showDialog, so changing that
                                // dialog changes all four routes in both row types.
                                showDialog();
                            } else if (item.getUrlBean().getUrl_type().equals("life_payment")) {
                                showDialog();
                            } else if (item.getUrlBean().getUrl_type().equals("property_payment")) {
                                showDialog();
                            } else if (item.getUrlBean().getUrl_type().equals("advice_and_suggest")) {
                                if(CommTools.getLoginStatus()){
                                    ActivityUtils.startActivity(ConsultationActivity.class);
                                }else{
                                    ToastUtils.showShort("请先登录");
                                    ActivityUtils.startActivity(LoginActivity.class);
                                }

                            } else if (item.getUrlBean().getUrl_type().equals("complaint_and_praise")) {
                                if(CommTools.getLoginStatus()){
                                    ActivityUtils.startActivity(Complaints_praise.class);
                                }else{
                                    ToastUtils.showShort("请先登录");
                                    ActivityUtils.startActivity(LoginActivity.class);
                                }

                            } else if (item.getUrlBean().getUrl_type().equals("yanxuan")) {
                                Bundle bundle = new Bundle();
                                // Integer.parseInt requires url_value to be a decimal integer here
                                // and in the goods and store branches below.
                                bundle.putInt("store_id", Integer.parseInt(item.getUrlBean().getUrl_value()));
                                ActivityUtils.startActivity(bundle, SupplyChainShapDetailActivity.class);
                            } else if (item.getUrlBean().getUrl_type().equals("intelligent_traffic")) {
                                showDialog();
                            } else if (item.getUrlBean().getUrl_type().equals("goods")) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("g_id", Integer.parseInt(item.getUrlBean().getUrl_value()));
                                ActivityUtils.startActivity(bundle, ShipDetailActivity.class);
                            } else if (item.getUrlBean().getUrl_type().equals("store")) {
                                Intent intent = new Intent(mContext, MyStoreDetailsActivity.class);
                                intent.putExtra("store_id", Integer.parseInt(item.getUrlBean().getUrl_value()));
                                ActivityUtils.startActivity(intent);
                            } else if (item.getUrlBean().getUrl_type().equals("softtext_recommend_goods")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("adDetialId", item.getUrlBean().getUrl_value());
                                ActivityUtils.startActivity(bundle, AdvertorialDetailActivity.class);
                            } else if (item.getUrlBean().getUrl_type().equals("softtext_recommend_store")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("adDetialId", item.getUrlBean().getUrl_value());
                                ActivityUtils.startActivity(bundle, AdvertorialDetailActivity.class);
                            } else if (item.getUrlBean().getUrl_type().equals("goods_category")) {
                                Intent intent = new Intent(mContext, Activity_Fragmentc_Menu.class);
                                intent.putExtra("id", item.getUrlBean().getUrl_value());
                                ActivityUtils.startActivity(intent);
                            } else if (item.getUrlBean().getUrl_type().equals("face_collection")) {

                                // Same three-step face check as type 5: session, bound house, then
                                // house device, before the has-face flag is passed on.
                                if (CommTools.getLoginStatus()) {
                                    if (CommTools.getUserMessage().getData().getHouse_id()!=0){
                                        if(CommTools.getUserMessage().getData().isHouse_has_device()){
                                            Bundle bundle = new Bundle();
                                            bundle.putBoolean("isface",CommTools.getUserMessage().getData().isHas_face());
                                            ActivityUtils.startActivity(bundle,PersonFaceActivity.class);
                                        }else{
                                            ToastUtils.showShort("暂未开通人脸通行");
                                        }
                                    }else{
                                        ToastUtils.showShort("绑定房源后才能使用该功能");
                                    }
                                } else {
                                    ToastUtils.showShort("请先登录");
                                    ActivityUtils.startActivity(LoginActivity.class);
                                }

                            } else {
                                // Unmatched url_type values fall back to the all-services screen
                                // when logged in, else to the login prompt.
                                if(CommTools.getLoginStatus()){
                                    ActivityUtils.startActivity(All_ServicesActivity.class);
                                }else{
                                    ToastUtils.showShort("请先登录");
                                    ActivityUtils.startActivity(LoginActivity.class);
                                }

                            }

                        }

                    }
                });
            }
            break;
        }
    }



    /**
     * Shows the dialog_noopen layout, where both the close icon and the cancel text only dismiss
     * it. The cast requires this adapter's context to be a FragmentActivity, or a
     * ClassCastException is thrown.
     */
    private void showDialog() {
        new BaseDialogFragment.Builder<>((FragmentActivity) mContext)
                .setContentView(R.layout.dialog_noopen)
                .setOnClickListener(R.id.iv_close, new BaseDialog.OnClickListener<ImageView>() {
                    @Override
                    public void onClick(BaseDialog dialog, ImageView view) {
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.tv_cancel, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {
                        dialog.dismiss();
                    }
                })
                .show();

    }
}
