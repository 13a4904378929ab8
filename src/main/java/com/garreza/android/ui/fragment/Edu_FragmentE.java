/*
 * Shows one community activity passed in as a serialized bean: its cover, title, address, start
 * time, collect count and collect icon, plus a signup button whose text, enabled state and
 * background follow the activity status. A tap on the cover opens the details screen. The button
 * opens signup for logged-in users. The collect icon toggles collection through a POST and then
 * refetches the activity list to update the count. The url and Is_collect fields carry state
 * between the click handler, collect() and getData().
 */
package com.garreza.android.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.bean.CommunityChildBean;
import com.garreza.android.bean.Model.CommRepanonsBean;
import com.garreza.android.common.UIFragment;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.ui.CommunityDetailsActivity;
import com.garreza.android.ui.JoinActivity;
import com.garreza.android.ui.LoginActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class Edu_FragmentE extends UIFragment {
    /**
     * Endpoint for the next collect() call; OnClick assigns it just before each call, choosing the
     * collect or uncollect endpoint.
     */
    private String url="";
    @BindView(R.id.img_bg)
    ImageView img_bg;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.img_collect)
    ImageView img_collect;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.bt_jump)
    Button bt_jump;

    private CommunityChildBean.DataBean dataBean;

    /**
     * Current collect flag, where 1 means collected; it is seeded from the bean in initData,
     * replaced from the refreshed list in getData, and decides which endpoint the next icon tap
     * uses.
     */
    private int Is_collect;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_child_edu_fragmente;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Needs the arguments built by newInstance; without a "data" entry dataBean is null and
        // every following line throws.
        dataBean= (CommunityChildBean.DataBean) getArguments().getSerializable("data");
        CommTools.showImg(getAttachActivity(),dataBean.getCover().getUrl(),img_bg,2);
        tv_address.setText(dataBean.getAddress());
        tv_title.setText(dataBean.getTitle());
        tv_time.setText(dataBean.getActivity_start_at());
        // Concatenating with empty strings turns the count into a String, because
        // TextView.setText(int) would treat a bare int as a string resource id.
        tv_num.setText(""+dataBean.getCollect_count()+"");
        if(dataBean.getIs_collect()==1){
            img_collect.setImageResource(R.drawable.communityactivities_content_icon_collection);
        }else{
            img_collect.setImageResource(R.drawable.communityactivities_content_icon_default_collection);
        }
        Is_collect=dataBean.getIs_collect();

        // Only status 2 enables the button; statuses 1, 3, 4 and 5 disable it with the gray
        // background, and any other value leaves the button as the layout defines it.
        if(dataBean.getActivity_status()==1){
            bt_jump.setEnabled(false);
            bt_jump.setText("报名未开始");
            bt_jump.setBackgroundResource(R.drawable.shape_main_gray_button);
        }else if(dataBean.getActivity_status()==2){
            bt_jump.setEnabled(true);
            bt_jump.setText("立即报名");
            bt_jump.setBackgroundResource(R.drawable.shape_main_button);
        }else if(dataBean.getActivity_status()==3){
            bt_jump.setEnabled(false);
            bt_jump.setText("报名已结束");
            bt_jump.setBackgroundResource(R.drawable.shape_main_gray_button);
        }else if(dataBean.getActivity_status()==4){
            bt_jump.setEnabled(false);
            bt_jump.setText("活动已结束");
            bt_jump.setBackgroundResource(R.drawable.shape_main_gray_button);
        }else if(dataBean.getActivity_status()==5){
            bt_jump.setEnabled(false);
            bt_jump.setText("已报名");
            bt_jump.setBackgroundResource(R.drawable.shape_main_gray_button);
        }
    }

    @Override
    protected void initListener() {

    }


    @OnClick({R.id.bt_jump,R.id.img_bg,R.id.img_collect})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.bt_jump://报名
                // Login is checked on each tap rather than at load, so a user who signs in later
                // can reach signup from this same fragment.
                if(CommTools.getLoginStatus()){
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("id",dataBean.getId());
                    ActivityUtils.startActivity(bundle1,JoinActivity.class);
                }else{
                    ActivityUtils.startActivity(LoginActivity.class);
                    ToastUtils.showShort("请先登录");
                }
                break;
            case R.id.img_bg://点击跳转详情
                Bundle bundle2 = new Bundle();
                bundle2.putString("id",dataBean.getId());
               ActivityUtils.startActivity(bundle2, CommunityDetailsActivity.class);
                break;
            case R.id.img_collect://收藏或未收藏
                if(CommTools.getLoginStatus()){
                    // Is_collect 1 maps to the uncollect endpoint with type 1, and any other value
                    // maps to the collect endpoint with type 0; url must be set before collect()
                    // reads it.
                    if(Is_collect==1){
                        url= CommTools.getUrlConstant().activityuncollect;
                        collect(1);
                    }else{
                        url= CommTools.getUrlConstant().activitycollect;
                        collect(0);
                    }
                }else{
                    ActivityUtils.startActivity(LoginActivity.class);
                    ToastUtils.showShort("请先登录");
                }
                break;
        }
    }

    /**
     * The "position" value is this item's index in the activitylist response. getData() finds
     * the refreshed entry by the activity id instead.
     */
    public static Edu_FragmentE newInstance(CommunityChildBean.DataBean mid,int id) {

        Bundle bundle = new Bundle();
        Edu_FragmentE fragment = new Edu_FragmentE();
        bundle.putSerializable("data",mid);
        bundle.putInt("position",id);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * type 0 means a collect request and type 1 an uncollect request; it only picks which icon and
     * toast follow success, while the endpoint comes from the url field.
     */
    private void collect(int type) {
        HttpParams httpParams=new HttpParams();
        httpParams.put("id", dataBean.getId());
        OkGoUtils.post(url, httpParams, new DialogCallback<CommRepanonsBean>(getAttachActivity(), CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                // A body status other than 1 leaves the icon, count and Is_collect unchanged.
                if(response.body().getStatus()==1){
                    if(type==0){
                        img_collect.setImageResource(R.drawable.communityactivities_content_icon_collection);
                        ToastUtils.showShort("已收藏");
                    }else{
                        img_collect.setImageResource(R.drawable.communityactivities_content_icon_default_collection);
                        ToastUtils.showShort("取消收藏");
                    }
                    // The icon changes at once, but the count and Is_collect are updated only by
                    // this follow-up list request.
                    getData();
                }
            }
        });
    }

    //刷新数据
    private void getData() {
        HttpParams httpParams = new HttpParams();
        // Fetches the whole activity list with no parameters.
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().activitylist, httpParams, new DialogCallback<CommunityChildBean>(getAttachActivity(), CommunityChildBean.class) {
            @Override
            public void onSuccess(Response<CommunityChildBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus()==1){
                    // Looks up this activity in the refreshed list by its id, so a reordered or
                    // shorter list still yields this item's values, or none.
                    for (CommunityChildBean.DataBean item : response.body().getData()) {
                        if (dataBean.getId().equals(item.getId())) {
                            tv_num.setText(""+item.getCollect_count()+"");
                            Is_collect=item.getIs_collect();
                            break;
                        }
                    }
                }
            }

            // The empty body replaces DialogCallback's own onStart for this refresh, so whatever
            // it does there is skipped.
            @Override
            public void onStart(Request<CommunityChildBean, ? extends Request> request) {
            }
        });
    }


}
