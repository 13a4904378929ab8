/*
 * Shows a house detail screen with a top bar whose back button closes the screen, a RecyclerView
 * and a switch-house button. OtherHouseDetailActivity_ViewBinding fills the topbar,
 * recycleOtherHouseDetail and ivBtnSwitchhouse fields and routes the switch button's clicks to
 * toSwitchHouse. Because initView reads topbar, binding must already have run when initView is
 * called. initData builds the users list from two User objects with fixed name, masked phone and
 * type values.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.bean.Model.User;
import com.garreza.android.common.UIActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class OtherHouseDetailActivity extends UIActivity {

  private TextView tv_manager_households;
  private TextView tv_house_adminname;
  private ImageView iv_house_admin_head;
  private TextView tv_house_admin_number;
  private QMUIRelativeLayout rl_checkshenfen;
  private ImageView iv_authstate;
  private TextView tv_now_house_address;
  private TextView tv_now_house_number;
  @BindView(R.id.topbar)
  QMUITopBarLayout topbar;
  @BindView(R.id.recycle_other_house_detail)
  RecyclerView recycleOtherHouseDetail;
  @BindView(R.id.iv_btn_switchhouse)
  ImageButton ivBtnSwitchhouse;
  List<User> users;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_ohter_house_detail;
  }

  @Override
  protected void initView() {
    topbar.setTitle(R.string.house_title_text1);
    // The left button gets the back icon and the id topbar_left_back_button. Its click goes
    // through ActivityUtils with this class rather than calling finish on this instance.
    topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
        .setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            ActivityUtils.finishActivity(OtherHouseDetailActivity.class);
          }
        });
  }

  @Override
  protected void initData() {
    // initData creates a new list on each call, so running it again replaces the list rather than
    // appending. The list holds user with type 1 and then user2 with type 2.
    users = new ArrayList<>();
    User user = new User();
    user.setName("赵明");
    user.setPhone("(138****0001）");
    user.setType(1);
    User user2 = new User();
    user2.setName("孙丽");
    user2.setType(2);
    user2.setPhone("(138****0002）");
    users.add(user);
    users.add(user2);
  }

  @Override
  protected void initListener() {

  }

  private void initReycle() {

  }

  @OnClick(R.id.iv_btn_switchhouse)
void toSwitchHouse(){

}
}
