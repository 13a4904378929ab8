/*
 * Fills a grid of service-menu entries from the caller's list and decides what a tap does. In edit
 * mode a tap drops the entry from that same list and posts it on EventBus with type "1". Otherwise
 * the tap routes on the entry's url type: "1" opens a web page, "2" branches on url_type to a
 * native screen, and anything else shows the not-open dialog. Several native routes first check
 * login status or a bound house through CommTools and send the user to the login screen when
 * needed. A long press on any entry posts a fresh entry with type "3".
 */
package com.garreza.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.garreza.android.R;
import com.garreza.android.bean.Tian.AllServiceBean;
import com.garreza.android.tools.CommTools;
import com.garreza.android.ui.AdvertorialDetailActivity;
import com.garreza.android.ui.All_ServicesActivity;
import com.garreza.android.ui.CallerGoActivity;
import com.garreza.android.ui.Complaints_praise;
import com.garreza.android.ui.ConsultationActivity;
import com.garreza.android.ui.LoginActivity;
import com.garreza.android.ui.PersonFaceActivity;
import com.garreza.android.ui.Report_repairActivity;
import com.garreza.android.ui.WebActivity;
import com.garreza.android.ui.communityActivity;
import com.garreza.android.ui.shapping.Activity_Fragmentc_Menu;
import com.garreza.android.ui.shapping.MyStoreDetailsActivity;
import com.garreza.android.ui.shapping.ShipDetailActivity;
import com.garreza.android.ui.shapping.SupplyChainShapDetailActivity;
import com.garreza.base.BaseDialog;
import com.garreza.base.BaseDialogFragment;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MenuChildAdapter extends BaseAdapter implements View.OnLongClickListener {

    private Context context;
    private List<AllServiceBean.DataBean.UserServiceBean> menuList;
    /**
     * Fixed for the adapter's lifetime. MenuParentAdapter builds a new child adapter on every bind
     * when it toggles edit mode.
     */
    private boolean IsEdit = false;

    /**
     * Keeps the caller's list itself, not a copy, so the edit-mode removal below also shrinks the
     * caller's list.
     */
    public MenuChildAdapter(Context context, List<AllServiceBean.DataBean.UserServiceBean> othersList, boolean IsEdit) {
        this.context = context;
        this.menuList = othersList;
        this.IsEdit = IsEdit;
    }

    @Override
    public int getCount() {
        return menuList.size();
    }

    @Override
    public Object getItem(int position) {
        return menuList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids are not stable once entries are removed.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHodler viewHodler;
        if (convertView == null) {
            // Inflating with a null parent means the layout root's XML layout params are not
            // applied by the inflater.
            convertView = LayoutInflater.from(context).inflate(R.layout.items_cate_child, null);
            viewHodler = new ViewHodler();
            viewHodler.tv_item_cate_child_name = (TextView) convertView.findViewById(R.id.tv_item_cate_child_name);
            viewHodler.deleteImg = (ImageView) convertView.findViewById(R.id.delete_img);
            viewHodler.iconImg = (ImageView) convertView.findViewById(R.id.icon_img);
            viewHodler.ll_add = (LinearLayout) convertView.findViewById(R.id.ll_add);
            // The holder rides on the view tag so a recycled convertView skips the findViewById
            // lookups.
            convertView.setTag(viewHodler);
        } else {
            viewHodler = (ViewHodler) convertView.getTag();
        }

        AllServiceBean.DataBean.UserServiceBean menuEntity = menuList.get(position);
        if (IsEdit) {
            viewHodler.deleteImg.setVisibility(View.VISIBLE);
            viewHodler.deleteImg.setVisibility(View.VISIBLE);
            // In edit mode the badge shows the increase icon, not a delete mark.
            viewHodler.deleteImg.setBackgroundResource(R.drawable.shoppingcart_content_icon_increase);//+
        } else {
            viewHodler.deleteImg.setVisibility(View.GONE);
        }

        if (IsEdit) {
            // Listeners are replaced on every getView because recycled views would otherwise keep
            // the previous entry captured in their closure.
            viewHodler.ll_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the first element equal to this entry from the shared list. This
                    // method does not notify the adapter itself.
                    menuList.remove(menuEntity);
                    // The type field tells subscribers which event this is: "1" here, "3" from a
                    // long press.
                    menuEntity.setType("1");
                    EventBus.getDefault().post(menuEntity);
                }
            });
        } else {
            viewHodler.ll_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                // Web entries pass url_value to WebActivity under the key "url".
                if (menuEntity.getUrl().getType().equals("1")) {//网页
                    Bundle bundle = new Bundle();
                    bundle.putString("url", menuEntity.getUrl().getUrl_value());
                    ActivityUtils.startActivity(bundle, WebActivity.class);
                } else if (menuEntity.getUrl().getType().equals("2")) {//原生
                    // This route and several below need a logged-in user. Otherwise they show a
                    // short toast and open LoginActivity.
                    if (menuEntity.getUrl().getUrl_type().equals("call_for_repair")) {//报事报修
                        if (CommTools.getLoginStatus()) {
                            ActivityUtils.startActivity(Report_repairActivity.class);
                        } else {
                            ToastUtils("请先登录");
                            ActivityUtils.startActivity(LoginActivity.class);
                        }

                    } else if (menuEntity.getUrl().getUrl_type().equals("one_key_open_door")) {//一键开门
                        showDialog();

                    } else if (menuEntity.getUrl().getUrl_type().equals("activity")) {//社区活动
                        ActivityUtils.startActivity(communityActivity.class);

                    } else if (menuEntity.getUrl().getUrl_type().equals("visitor_access")) {//访客通行
                        if (CommTools.getLoginStatus()) {
                            // A house id of 0 means no bound house. The user then only gets the
                            // toast asking them to bind one.
                            if (CommTools.getUserMessage().getData().getHouse_id() != 0) {
                                ActivityUtils.startActivity(CallerGoActivity.class);
                            } else {
                                ToastUtils("绑定房源后才能使用该功能");
                            }
                        } else {
                            ToastUtils("请先登录");
                            ActivityUtils.startActivity(LoginActivity.class);
                        }
                    } else if (menuEntity.getUrl().getUrl_type().equals("life_payment")) {//生活缴费
                        showDialog();

                    } else if (menuEntity.getUrl().getUrl_type().equals("face_collection")) {//人脸采集
                        // This route checks the bound house and whether the house has a device,
                        // but not login status. It forwards the user's has-face flag as "isface".
                        if (CommTools.getUserMessage().getData().getHouse_id() != 0) {
                            if (CommTools.getUserMessage().getData().isHouse_has_device()) {
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("isface", CommTools.getUserMessage().getData().isHas_face());
                                ActivityUtils.startActivity(bundle, PersonFaceActivity.class);

                            } else {
                                ToastUtils("暂未开通人脸通行");
                            }

                        } else {
                            ToastUtils("绑定房源后才能使用该功能");
                        }

                    } else if (menuEntity.getUrl().getUrl_type().equals("property_payment")) {//物业缴费
                        showDialog();

                    } else if (menuEntity.getUrl().getUrl_type().equals("advice_and_suggest")) {//建议或咨询
                        if (CommTools.getLoginStatus()) {
                            ActivityUtils.startActivity(ConsultationActivity.class);
                        } else {
                            ToastUtils("请先登录");
                            ActivityUtils.startActivity(LoginActivity.class);
                        }
                    } else if (menuEntity.getUrl().getUrl_type().equals("complaint_and_praise")) {//投诉与表扬
                        if (CommTools.getLoginStatus()) {
                            ActivityUtils.startActivity(Complaints_praise.class);
                        } else {
                            ToastUtils("请先登录");
                            ActivityUtils.startActivity(LoginActivity.class);
                        }

                    } else if (menuEntity.getUrl().getUrl_type().equals("yanxuan")) {//严选

                        Bundle bundle = new Bundle();
                        // parseInt throws NumberFormatException if url_value is not an integer
                        // string. The same holds for the goods and store routes.
                        bundle.putInt("store_id", Integer.parseInt(menuEntity.getUrl().getUrl_value()));
                        ActivityUtils.startActivity(bundle, SupplyChainShapDetailActivity.class);

                    } else if (menuEntity.getUrl().getUrl_type().equals("intelligent_traffic")) {//智能交通
                        showDialog();

                    }else if (menuEntity.getUrl().getUrl_type().equals("goods")) {//商品详情
                        Bundle bundle = new Bundle();
                        bundle.putInt("g_id", Integer.parseInt(menuEntity.getUrl().getUrl_value()));
                        ActivityUtils.startActivity(bundle,ShipDetailActivity.class);

                    }else if (menuEntity.getUrl().getUrl_type().equals("store")) {//店铺
                        // Unlike the Bundle routes, this builds an Intent from the adapter's
                        // context and passes store_id as an int extra.
                        Intent intent = new Intent(context, MyStoreDetailsActivity.class);
                        intent.putExtra("store_id", Integer.parseInt(menuEntity.getUrl().getUrl_value()));
                        ActivityUtils.startActivity(intent);

                    }else if (menuEntity.getUrl().getUrl_type().equals("softtext_recommend_goods")) {//种草商品
                        Bundle bundle = new Bundle();
                        // Both softtext types open the same detail screen with url_value under
                        // "adDetialId".
                        bundle.putString("adDetialId", menuEntity.getUrl().getUrl_value());
                        ActivityUtils.startActivity(bundle, AdvertorialDetailActivity.class);

                    }else if (menuEntity.getUrl().getUrl_type().equals("softtext_recommend_store")) {//种草店铺
                        Bundle bundle = new Bundle();
                        bundle.putString("adDetialId", menuEntity.getUrl().getUrl_value());
                        ActivityUtils.startActivity(bundle, AdvertorialDetailActivity.class);

                    }else if (menuEntity.getUrl().getUrl_type().equals("goods_category")) {//商品分类
                        Intent intent = new Intent(context, Activity_Fragmentc_Menu.class);
                        // The category id is passed as a String extra, not parsed to an int.
                        intent.putExtra("id", menuEntity.getUrl().getUrl_value());
                        ActivityUtils.startActivity(intent);
                    } else {
                        // Any unlisted native url_type falls back to the all-services screen,
                        // behind the login check.
                        if (CommTools.getLoginStatus()) {
                            ActivityUtils.startActivity(All_ServicesActivity.class);
                        } else {
                            ToastUtils("请先登录");
                            ActivityUtils.startActivity(LoginActivity.class);
                        }
                    }
                } else {
                    showDialog();
                }
            }
            });
        }

        // The adapter itself is the long-click handler for every row.
        viewHodler.ll_add.setOnLongClickListener(this);
        // The trailing 3 is passed through to CommTools.showImg unchanged.
        CommTools.showImg(context, menuEntity.getPic().getUrl(), viewHodler.iconImg, 3);
        viewHodler.tv_item_cate_child_name.setText(menuEntity.getName());

        return convertView;
    }

    @Override
    public boolean onLongClick(View v) {
        // The posted entry carries only type "3", with no name, url or picture from the pressed
        // row.
        AllServiceBean.DataBean.UserServiceBean menuEntity = new AllServiceBean.DataBean.UserServiceBean();
        menuEntity.setType("3");
        EventBus.getDefault().post(menuEntity);
        // Returning true consumes the event, so the view's regular click does not fire on release.
        return true;
    }

    // 功能未开通提示
    private void showDialog() {
        // The cast requires the context to be a FragmentActivity, or it throws ClassCastException.
        // Both the close icon and the cancel text just dismiss the dialog.
        new BaseDialogFragment.Builder<>((FragmentActivity) context)
                .setContentView(R.layout.dialog_noopen)
                .setOnClickListener(R.id.iv_close, new BaseDialog.OnClickListener<ImageView>() {
                    @Override
                    public void onClick(BaseDialog dialog, ImageView v) {
                        dialog.dismiss();
                    }
                }).setOnClickListener(R.id.tv_cancel, new BaseDialog.OnClickListener<TextView>() {
            @Override
            public void onClick(BaseDialog dialog, TextView v) {
                dialog.dismiss();

            }
        }).show();

    }

    /**
     * Pads the message with four spaces on each side. The inner call resolves to the library
     * class, not to this method, because it is qualified by the type name.
     */
    public void ToastUtils(String s) {
        ToastUtils.showShort("    " + s + "    ");
    }

    /**
     * Caches the row's views once per inflated layout.
     */
    private class ViewHodler {
        private TextView tv_item_cate_child_name;
        private ImageView deleteImg, iconImg;
        private LinearLayout ll_add;

    }
}
