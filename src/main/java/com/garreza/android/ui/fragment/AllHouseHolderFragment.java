/*
 * Shows the householders of one house: a header for the first entry of the caller's own list and a
 * grid of the other members, both redrawn from the house detail request keyed by the "resid"
 * argument. Tapping a grid entry stores its user and lease ids and opens a popup. The popup's
 * remove button leads to a confirmation dialog and then deletUser, whose success reloads the
 * detail. The "type" argument picks which of two layouts is visible, and choosing this house as
 * current posts it over the event bus and closes two house screens. Most steps read the Bundle
 * from getArguments() without a null check, so the fragment must be created through newInstance.
 */
package com.garreza.android.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.adapter.AllHouseHolderAdapter;
import com.garreza.android.bean.Curr_HomeBean;
import com.garreza.android.bean.EventBasBean.HomeDialogBean;
import com.garreza.android.bean.Model.CommRepanonsBean;
import com.garreza.android.common.UIFragment;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.EventType;
import com.garreza.android.tools.MessageEventBus;
import com.garreza.android.ui.InvateHolderActivity;
import com.garreza.android.ui.ManagerHouseHolderActivity;
import com.garreza.android.ui.MyHouseActivity;
import com.garreza.base.BaseDialog;
import com.garreza.base.BaseDialogFragment;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.education.widget.CommonPopupWindow;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllHouseHolderFragment extends UIFragment {
    @BindView(R.id.iv_house_admin_head)
    ImageView ivHouseAdminHead;
    @BindView(R.id.tv_house_adminname)
    TextView tvHouseAdminname;
    @BindView(R.id.tv_house_admin_number)
    TextView tvHouseAdminNumber;
    @BindView(R.id.recycle_allhouseholder)
    RecyclerView recycleAllhouseholder;
    @BindView(R.id.iv_btn_invate_holder)
    ImageButton iv_btn_invate_holder;
    @BindView(R.id.other_userinfo)
    TextView otherUserinfo;
    @BindView(R.id.ll_btn_invate)
    LinearLayout llBtnInvate;
    @BindView(R.id.img_invite)
    ImageView imgInvite;
    @BindView(R.id.img_choosehome)
    ImageView imgChoosehome;
    @BindView(R.id.other_layout)
    LinearLayout otherLayout;



    /**
     * Tag name of the first own entry from the last detail response, sent as the identity by
     * ChooseMyhome; it is null until a detail response has arrived.
     */
    private String tagName;
    /**
     * leaseId and userId hold the entry last tapped in the grid. They stay null until a tap and
     * are reused by deletUser.
     */
    private  String leaseId;
    /**
     * Both lists come from the last detail response; a grid position is used directly as an index
     * into householdOtherList, the list last handed to the adapter.
     */
    private List<Curr_HomeBean.DataBean.HouseholdMyListBean>householdMyList;
    private List<Curr_HomeBean.DataBean.HouseholdOtherListBean>  householdOtherList;
    private AllHouseHolderAdapter adapter;
    private String userId;
    /**
     * Replaced on every showPop call; the remove button's listener dismisses whichever popup is
     * current at that moment.
     */
    private CommonPopupWindow popupWindow;



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_householder;
    }

    /**
     * str is the address name passed to the invite screen and to ChooseMyhome, str1 is the house
     * id sent as house_id and as roomId, and sign is the layout type that initView tests against
     * 1.
     */
    public static AllHouseHolderFragment newInstance(String str,String str1,int sign){

        Bundle bundle = new Bundle();
        bundle.putString("addressname",str);
        bundle.putString("resid",str1);
        bundle.putInt("type",sign);
        AllHouseHolderFragment homeFragment = new AllHouseHolderFragment();
        homeFragment.setArguments(bundle);

        return homeFragment;
    }
    /**
     * Bound to three views and compared by identity. The invite button and the invite image both
     * start InvateHolderActivity with the same two extras, which are stored under the keys
     * "address" and "ressid". The choose-home image switches the current house.
     */
    @OnClick({R.id.iv_btn_invate_holder,R.id.img_invite,R.id.img_choosehome})
    public void  OnClick(View view){
        if (view == iv_btn_invate_holder){
            Bundle bundle = new Bundle();
            bundle.putString("address",getArguments().getString("addressname"));
            bundle.putString("ressid",getArguments().getString("resid"));
            ActivityUtils.startActivity(bundle, InvateHolderActivity.class);
        }
         if (view == imgInvite){
            Bundle bundle = new Bundle();
            bundle.putString("address",getArguments().getString("addressname"));
            bundle.putString("ressid",getArguments().getString("resid"));
            ActivityUtils.startActivity(bundle, InvateHolderActivity.class);
        }
        if (view == imgChoosehome){
            ChooseMyhome();
        }



    }

    @Override
    protected void initView() {

        // Type 1 shows otherLayout and hides the invite row; any other value, including 0 when the
        // key is missing, does the reverse.
        if (getArguments().getInt("type")==1){

            otherLayout.setVisibility(View.VISIBLE);
            llBtnInvate.setVisibility(View.GONE);

        }else{
            otherLayout.setVisibility(View.GONE);
            llBtnInvate.setVisibility(View.VISIBLE);
        }




        initRecyclerView();



    }

    private void initRecyclerView() {

        // The adapter starts with an empty list so the grid can be attached before the detail
        // request returns; 4 is passed to CommTools.InitRecyclerView along with the view.
        adapter = new AllHouseHolderAdapter(R.layout.item_house_common,new ArrayList<>());
        CommTools.InitRecyclerView(getAttachActivity(), recycleAllhouseholder,4);
        recycleAllhouseholder.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Event below only receives events posted after this registration.
        EventBus.getDefault().register(this);
       getMyHomeDetail();

    }
   @Subscribe(threadMode = ThreadMode.MAIN)
    public  void Event(MessageEventBus<Integer>eventBus){
        // Only a REFRESH_DELETRESERLIST event carrying 2 reloads. deletUser posts the same type
        // with 1, which this handler ignores, so that path reloads by calling getMyHomeDetail
        // itself.
        if (eventBus.getEventType()==EventType.REFRESH_DELETRESERLIST){
            if (eventBus.getT()==2){
            getMyHomeDetail();
            }

        }

   }


    /**
     * Fetches the detail of the "resid" house and redraws from it: the header from entry 0 of
     * householdMyList, the grid from householdOtherList, and the shared current home through
     * CommTools.setCurr_Home. Because entry 0 is read directly, the response must hold at least
     * one own entry.
     */
    private void getMyHomeDetail() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("house_id",getArguments().getString("resid"));
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().houseDetail, httpParams, new DialogCallback<Curr_HomeBean>(getAttachActivity(), Curr_HomeBean.class) {
            @Override
            public void onSuccess(Response<Curr_HomeBean> response) {
                super.onSuccess(response);

                householdMyList = response.body().getData().getHouseholdMyList();
                CommTools.showImg(getAttachActivity(),householdMyList.get(0).getIcon(),ivHouseAdminHead,0);
                tvHouseAdminname.setText(householdMyList.get(0).getRealName());
                // The tag name is followed by the mobile in brackets, so a tag "Owner" with mobile
                // "5550100" shows "Owner(5550100)".
                tvHouseAdminNumber.setText(householdMyList.get(0).getTagName()+"("+householdMyList.get(0).getMobile()+")");
                tagName = householdMyList.get(0).getTagName();
                householdOtherList= response.body().getData().getHouseholdOtherList();
                // The label for other members is hidden when that list is empty, so no heading
                // appears over an empty grid.
                if (householdOtherList.size()==0){
                    otherUserinfo.setVisibility(View.GONE);
                }else{
                    otherUserinfo.setVisibility(View.VISIBLE);
                }
                CommTools.setCurr_Home(response.body());
                adapter.setNewData(householdOtherList);

            }
        });
    }

    @Override
    protected void initListener() {

        // The listener fires for clickable child views of an item. The ids are stored before the
        // popup opens, so a later remove acts on this entry even if the list reloads meanwhile.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                userId = householdOtherList.get(position).getUserId();
                leaseId = householdOtherList.get(position).getLeaseId();
                showPop(view);

            }
        });
    }


    private void showPop(View v) {

        // Inflated without a parent because the popup window hosts it; a fresh view is built on
        // each tap.
        View view = LayoutInflater.from(getAttachActivity()).inflate(R.layout.pop_manager_holder, null);


        ImageView ivPopManagerHolder = view.findViewById(R.id.iv_pop_manager_holder);


        ivPopManagerHolder.setImageResource(R.drawable.management_content_botton_remove);

        ivPopManagerHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showDelet();
                popupWindow.dismiss();

            }
        });


        popupWindow = new CommonPopupWindow.Builder(getAttachActivity())
                .setView(view)
                .setAnimationStyle(R.style.pop_anim)
                .setOutsideTouchable(true)

                .create();

        // show the popup to the left of the clicked item
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // With the item at screen x 500, y 300 and a popup width of 200, the popup's top-left
        // corner lands at 500 - 200 - 14 = 286 and 300 - 14 = 286.
        popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, location[0] - popupWindow.getWidth()-14, location[1] - 14);

    }

    /**
     * bt_delet runs deletUser with the ids stored by the last tap, and bt_cancle only closes the
     * dialog; touching outside or pressing back also cancels.
     */
    private void showDelet() {
        new BaseDialogFragment.Builder(getActivity())
                .setContentView(R.layout.dialog_dele_householder)
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)

                .setOnClickListener(R.id.bt_delet, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {


                        deletUser();
                        dialog.dismiss();
                    }
                })

                .setOnClickListener(R.id.bt_cancle, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {
                        dialog.dismiss();
                    }
                })

                .show();

    }

    private void deletUser() {
        HttpParams httpParams = new HttpParams();
        // user_id and house_id come from the tapped entry's userId and leaseId, and type is always
        // 1 here.
        httpParams.put("user_id",userId);
        httpParams.put("house_id",leaseId);
        httpParams.put("type",1);
        OkGoUtils.post(CommTools.getUrlConstant().removeUser, httpParams, new DialogCallback<CommRepanonsBean>(getAttachActivity(), CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                // Status 1 means success: the fragment shows a toast, posts two refresh events
                // carrying 1 for other screens, then reloads its own list directly. Any other
                // status shows the server's message instead.
                if (response.body().getStatus()==1){

                    ToastUtils.showShort("移除成功");
                    EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_DELETRESERLIST,1));
                    EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_MYHOUSE,1));

                    getMyHomeDetail();
                }else{
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });

    }

    /**
     * Makes the "resid" house current on the server. On status 1 it posts a HomeDialogBean under
     * CHOOSER_HOMEDIALOG and finishes ManagerHouseHolderActivity and MyHouseActivity.
     */
    private void ChooseMyhome() {

        HttpParams httpParams = new HttpParams();
        httpParams.put("roomId", getArguments().getString("resid"));
        OkGoUtils.post(CommTools.getUrlConstant().changeCurrentHouse, httpParams, new DialogCallback<CommRepanonsBean>(getAttachActivity(), CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("成功切换房屋");
                    HomeDialogBean homeDialogBean = new HomeDialogBean();
                    // The group name is element 0 of CommTools.StringTolist applied to the address
                    // name with "-". shenfen reuses tagName, which is still null if no detail
                    // response has succeeded.
                    homeDialogBean.setProjectgroupname(CommTools.StringTolist(getArguments().getString("addressname"), "-").get(0));
                    homeDialogBean.setShenfen(tagName);
                    homeDialogBean.setType(1);
                    // The lease of the house just switched to, as sent under roomId.
                    homeDialogBean.setLeaseId(getArguments().getString("resid"));
                    EventBus.getDefault().post(new MessageEventBus<>(EventType.CHOOSER_HOMEDIALOG,homeDialogBean));
                    ActivityUtils.finishActivity(ManagerHouseHolderActivity.class);
                    ActivityUtils.finishActivity(MyHouseActivity.class);


                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }

            }
        });

    }


}
