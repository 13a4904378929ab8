/*
 * Runs the app's main screen: a three-page pager kept in step with a bottom tab bar, plus startup
 * network checks that may open dialogs. initView builds the pages and tabs. initData registers
 * this activity on the default EventBus, asks for a pending invitation only when the user is
 * logged in, and always runs the version check, whose reply can show an update dialog and then a
 * promotional image dialog. The invitation dialog sends the user's accept or decline through
 * okaddhome, and CHOOSER_HOMEDIALOG events return to the first tab and may open a switch dialog.
 * Tab clicks and back presses are handled in initListener and dispatchKeyEvent.
 */
package com.garreza.android.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.adapter.FragmentBasePagerAdapter;
import com.garreza.android.bean.EventBasBean.HomeDialogBean;
import com.garreza.android.bean.Model.CommRepanonsBean;
import com.garreza.android.bean.SelectUserLeaseBean;
import com.garreza.android.bean.TabEntityBean;
import com.garreza.android.bean.VersionBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.common.UIFragment;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.EventType;
import com.garreza.android.tools.MessageEventBus;
import com.garreza.android.ui.fragment.Edu_FragmentACopy;
import com.garreza.android.ui.fragment.Edu_FragmentC;
import com.garreza.android.ui.fragment.Edu_FragmentD;
import com.garreza.android.ui.shapping.Activity_Fragmentc_Menu;
import com.garreza.android.ui.shapping.MyStoreDetailsActivity;
import com.garreza.android.ui.shapping.ShipDetailActivity;
import com.garreza.android.widget.UpdateDialog;
import com.garreza.base.BaseDialog;
import com.garreza.base.BaseDialogFragment;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.education.widget.NoScrollViewPager;
import com.education.widget.tablayout.CommonTabLayout;
import com.education.widget.tablayout.listener.CustomTabEntity;
import com.education.widget.tablayout.listener.OnTabSelectListener;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends UIActivity {


    /**
     * Filled by HomeActivity_ViewBinding from R.id.mViewPager; this class moves it with
     * setCurrentItem whenever the tab bar or an event changes the page.
     */
    @BindView(R.id.mViewPager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.mTabLayout)
    CommonTabLayout mTabLayout;


    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 makes
     * the first press always fall outside the interval.
     */
    private long currentBackPressedTime = 0;
    /**
     * Window in milliseconds for the second back press: a second press within 5000 ms of the toast
     * closes all activities.
     */
    private static int BACK_PRESSED_INTERVAL = 5000; //返回键指定间隔

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        initPage();
    }

    private void initPage() {

        FragmentManager manager = getSupportFragmentManager();
        // Page order must match mTitles and both icon arrays, index for index; index 2 is the page
        // that onTabSelect keeps behind login.
        UIFragment[] fragments = {
                Edu_FragmentACopy.newInstance(),
                Edu_FragmentC.newInstance(),
                Edu_FragmentD.newInstance()
        };
        FragmentBasePagerAdapter adapter = new FragmentBasePagerAdapter(manager, fragments);

        mViewPager.setAdapter(adapter);
        String[] mTitles = {getString(R.string.nav_name1), getString(R.string.nav_name3),getString(R.string.nav_name4)};
        // The limit equals the tab count (3), so every page is kept alive and switching tabs does
        // not recreate the fragments.
        mViewPager.setOffscreenPageLimit(mTitles.length);
        int[] mIconUnselectedIds = {
                R.drawable.icon_nav_homepage_default,
                R.drawable.icon_nav_life_default,
                R.drawable.icon_nav_me_default
        };
        int[] mIconSelectedIds = {
                R.drawable.icon_nav_homepage_selected,
                R.drawable.icon_nav_life_selected,
                R.drawable.icon_nav_me_selected
        };
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        // One tab entity per title; the title, selected and unselected arrays are read with the
        // same index, so all three must have the same length.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntityBean(mTitles[i], mIconSelectedIds[i], mIconUnselectedIds[i]));
        }
        mTabLayout.setTabData(mTabEntities);

    }


    @Override
    protected void initData() {
        // Registering here lets Event receive CHOOSER_HOMEDIALOG posts for as long as the activity
        // stays registered.
        EventBus.getDefault().register(this);

        // The invitation query needs a logged-in user; the version check below runs either way and
        // goes through a no-token request.
        if (CommTools.getLoginStatus()) {
            getshowHome();
        }
        getVersion(true);
    }


    //获取更新版本号
    private void getVersion(boolean updata) {
        // Sends the installed version name, the platform string and the app uid; the reply carries
        // status, has_update, is_force, the update details and a popup ad.
        HttpParams httpParams = new HttpParams();
        httpParams.put("version", AppUtils.getAppVersionName());
        httpParams.put("device", "android");
        httpParams.put("device_number", AppUtils.getAppUid());
        OkGoUtils.getNoToken(CommTools.getUrlConstant().update, httpParams, new DialogCallback<VersionBean>(this, VersionBean.class) {
            @Override
            public void onSuccess(Response<VersionBean> response) {
                super.onSuccess(response);

                // With status 1 and has_update 1, the update dialog is shown when updata is true
                // and the ad waits for its dismissal; with has_update not 1 the ad shows at once;
                // any other status shows nothing.
                if (response.body().getStatus() == 1) {
                    if (response.body().getData().getHas_update() == 1) {
                        if (updata) {
                            UpdateDialog.Builder builder = new UpdateDialog.Builder(HomeActivity.this)
                                    .setVersionName("发现新版本V" + response.body().getData().getUpdate().getVersion());
                            // is_force equal to 1 maps to setForceUpdate(true); any other value
                            // maps to false.
                            if (response.body().getData().getIs_force() == 1) {
                                builder.setForceUpdate(true);
                            } else {
                                builder.setForceUpdate(false);
                            }
                            builder.setUpdateLog(response.body().getData().getUpdate().getUpdate_desc())
                                    .setDownloadUrl(response.body().getData().getUpdate().getDownload_url())
                                    .show();
                            // The ad is chained to the update dialog's dismissal so the two do not
                            // show together; an ad id of 0 is treated as no ad.
                            builder.addOnDismissListener(new BaseDialog.OnDismissListener() {
                                @Override
                                public void onDismiss(BaseDialog dialog) {
                                    if (response.body().getData().getPopup_window_adv().getId() != 0) {
                                        showAdDialog(response.body().getData().getPopup_window_adv());
                                    }
                                }
                            });
                        }
                    } else {
                        if (response.body().getData().getPopup_window_adv().getId() != 0) {
                            showAdDialog(response.body().getData().getPopup_window_adv());
                        }
                    }

                }
            }
        });
    }

    //查询是否有待处理的邀请
    private void getshowHome() {

        // The endpoint is queried with empty params; only isIsHave equal to 1 opens the invitation
        // dialog with the returned data.
        HttpParams httpParams = new HttpParams();
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().isHaveInvite, httpParams, new DialogCallback<SelectUserLeaseBean>(this, SelectUserLeaseBean.class) {
            @Override
            public void onSuccess(Response<SelectUserLeaseBean> response) {
                super.onSuccess(response);
                if (response.body().getData().isIsHave() == 1) {
                    inivit_home(response.body().getData());
                }
            }
        });


    }

    /**
     * Runs on the main thread because it changes views. Only CHOOSER_HOMEDIALOG acts: type 2 just
     * returns to the first tab, type 1 does the same and then opens the switch dialog; other types
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<HomeDialogBean> messageEventBus) {

        if (messageEventBus.getEventType() == EventType.CHOOSER_HOMEDIALOG) {
            HomeDialogBean bean = messageEventBus.getT();
            if (bean.getType() == 2) {
                mTabLayout.setCurrentTab(0);
                mViewPager.setCurrentItem(0);
            }

            if (bean.getType() == 1) {
                mTabLayout.setCurrentTab(0);
                mViewPager.setCurrentItem(0);
                // switch_home is posted on handler with a 500 ms delay, so the dialog opens after
                // the first tab has been selected.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switch_home(bean);

                    }
                },500);

            }
        }


    }

    //手动切房
    private void switch_home(HomeDialogBean bean) {
        // Confirm opens MyHouseActivity with the lease id under key leaseId, and tv_web opens
        // Happy_CardIntroduceActivity with type house_rights; each button dismisses the dialog
        // after starting its screen, and outside taps or back also close it.
        new BaseDialogFragment.Builder(this)
                .setContentView(R.layout.dialog_switch_home)
                .setText(R.id.tv_adress, bean.getProjectgroupname())
                .setText(R.id.tv_doc, "当前身份：" + bean.getShenfen())
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setOnClickListener(R.id.bt_commits, new BaseDialog.OnClickListener<ImageView>() {
                    @Override
                    public void onClick(BaseDialog dialog, ImageView view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("leaseId", bean.getLeaseId());
                        ActivityUtils.startActivity(bundle, MyHouseActivity.class);
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.tv_web, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "house_rights");
                        ActivityUtils.startActivity(bundle, Happy_CardIntroduceActivity.class);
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

    //接受邀请
    private void inivit_home(SelectUserLeaseBean.DataBean data) {
        // The address reads group name, a newline, then project-floor-room, e.g.
        // "GroupA\nP1-3栋-101室". tv_cencel sends operate 2 and tv_comment operate 1 through
        // okaddhome, which closes the dialog only on success; tv_cancel closes it with no request.
        new BaseDialogFragment.Builder(this)
                .setContentView(R.layout.dialog_invite)
                .setText(R.id.tv_address, data.getProjectGroupName() + "\n" + data.getProjectName() + "-" + data.getFloorName() + "栋-" + data.getRoomName() + "室")
                .setText(R.id.username, data.getUserName())
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setOnClickListener(R.id.tv_cencel, new BaseDialog.OnClickListener<ImageView>() {
                    @Override
                    public void onClick(BaseDialog dialog, ImageView view) {
                        okaddhome(data.getRecordId(), dialog, 2);
                    }
                })
                .setOnClickListener(R.id.tv_comment, new BaseDialog.OnClickListener<ImageView>() {
                    @Override
                    public void onClick(BaseDialog dialog, ImageView view) {
                        okaddhome(data.getRecordId(), dialog, 1);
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

    /**
     * Posts recordId with operate 1 to accept or 2 to decline. On status 1 a matching toast is
     * shown and the dialog closes; on any other status the dialog stays open and the server
     * message is toasted.
     */
    private void okaddhome(String recordId, BaseDialog dialog, int type) {

        HttpParams httpParams = new HttpParams();
        httpParams.put("recordId", recordId);
        httpParams.put("operate", type);
        OkGoUtils.post(CommTools.getUrlConstant().dealInvite, httpParams, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    if (type == 1) {
                        ToastUtils.showShort("入驻成功");
                    } else {
                        ToastUtils.showShort("已拒绝");
                    }
                    dialog.dismiss();
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });

    }


    @Override
    protected void initListener() {
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                // Position 2 needs login: a logged-out user is sent to LoginActivity and both the
                // tab bar and the pager are reset to 0, so the highlighted tab and the visible
                // page stay in agreement.
                if (position == 2) {
                    if (CommTools.getLoginStatus()) {
                        mViewPager.setCurrentItem(position);
                    } else {
                        ActivityUtils.startActivity(LoginActivity.class);
                        mTabLayout.setCurrentTab(0);
                        mViewPager.setCurrentItem(0);
                    }

                } else {
                    // Positions 0 and 1 are open to everyone and switch the page directly.
                    mViewPager.setCurrentItem(position);
                }

            }

            @Override
            public void onTabselect(int position, ImageView mTabImageView) {
                mTabImageView.getBackground();

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // On back key down, a press more than 5000 ms after the last toast records the time, shows
        // the toast and consumes the event; a press inside the window closes every activity.
        // Example: presses at T and T+3000 exit, while presses at T and T+6000 show the toast
        // twice.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            //判断间隔，如果小于指定的就 finishAllActivities

            if (System.currentTimeMillis() - currentBackPressedTime > BACK_PRESSED_INTERVAL) {
                currentBackPressedTime = System.currentTimeMillis();
                ToastUtils.showShort("再按一次，退出应用！");

                return true;
            } else {
                ActivityUtils.finishAllActivities();
                return false;
            }
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_MENU) {
            return true;
        }

        // All other keys, including back key up, take the normal dispatch path.
        return super.dispatchKeyEvent(event);
    }

    //广告
    private void showAdDialog(VersionBean.DataBean.PopupWindowAdvBean popup_window_adv) {
        // Inflates the ad layout, loads the picture URL into its image with Glide, and routes a
        // tap by link type: 1 opens WebActivity with the URL, 2 opens an in-app screen chosen by
        // the url_type string, and other types do nothing.
        View view = getLayoutInflater().inflate(R.layout.dialog_ad, null);
        ImageView iv = view.findViewById(R.id.iv);
        Glide.with(this).load(popup_window_adv.getPic().getUrl()).into(iv);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String url_value = popup_window_adv.getUrl().getUrl_value();
                switch (popup_window_adv.getUrl().getType()) {
                    case 1:
                        Bundle bundle = new Bundle();
                        bundle.putString("url", url_value);
                        ActivityUtils.startActivity(bundle, WebActivity.class);

                        break;
                    case 2:
                        // For goods, url_value is converted with Integer.valueOf and sent as an
                        // int g_id; a non-numeric value throws NumberFormatException.
                        if (popup_window_adv.getUrl().getUrl_type().equals("goods")) {
                            int g_id = Integer.valueOf(url_value);


                            Bundle bundle1 = new Bundle();
                            bundle1.putInt("g_id", g_id);
                            ActivityUtils.startActivity(bundle1, ShipDetailActivity.class);
                        }

                        // For store, url_value is parsed to an int and passed as the store_id
                        // extra.
                        if (popup_window_adv.getUrl().getUrl_type().equals("store")) {
                            Intent intent = new Intent(HomeActivity.this, MyStoreDetailsActivity.class);
                            intent.putExtra("store_id",Integer.parseInt(url_value));
                            ActivityUtils.startActivity(intent);
                        }
                        // Both soft-text types open AdvertorialDetailActivity with the raw
                        // url_value under the same key adDetialId.
                        if (popup_window_adv.getUrl().getUrl_type().equals("softtext_recommend_goods")) {
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("adDetialId", url_value);
                            ActivityUtils.startActivity(bundle1, AdvertorialDetailActivity.class);
                        }

                        if (popup_window_adv.getUrl().getUrl_type().equals("softtext_recommend_store")) {
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("adDetialId", url_value);
                            ActivityUtils.startActivity(bundle1, AdvertorialDetailActivity.class);
                        }

                        // For goods_category, the id is passed on as a string, not parsed.
                        if (popup_window_adv.getUrl().getUrl_type().equals("goods_category")) {

                            Intent intent = new Intent(getActivity(), Activity_Fragmentc_Menu.class);
                            intent.putExtra("id", url_value);
                            ActivityUtils.startActivity(intent);
                        }

                        break;

                }

            }
        });
        // The close button is looked up in the inflated view; a tap on the ad image opens its
        // target but leaves the dialog open, while the close button, outside taps or back dismiss
        // it.
        new BaseDialogFragment.Builder(this)
                .setContentView(view)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setOnClickListener(R.id.iv_close, new BaseDialog.OnClickListener<ImageView>() {
                    @Override
                    public void onClick(BaseDialog dialog, ImageView view) {
                        dialog.dismiss();
                    }
                })
                .show();
    }


}
