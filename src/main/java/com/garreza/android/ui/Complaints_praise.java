/*
 * Form for submitting a criticism or a praise. One request fills the objects grid once. Another
 * fills the content-class grid for the current type and runs again whenever a tab switches the
 * type. Selection listeners copy ids from the stored lists into objectId and classId, and
 * CommitData posts them together with the type and the typed text. A successful submit opens
 * ComplainAndPraiseActivity and closes this screen.
 */
package com.garreza.android.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.adapter.ComplaintsThreeAdapter;
import com.garreza.android.adapter.ComplaintsTwoAdapter;
import com.garreza.android.bean.Model.CommRepanonsBean;
import com.garreza.android.bean.TypeTouSuBean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class Complaints_praise extends UIActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.iv_tag_address)
    ImageView ivTagAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_tag_right)
    ImageView ivTagRight;
    @BindView(R.id.rl_to_address)
    RelativeLayout rlToAddress;
    @BindView(R.id.recycle_view_object)
    RecyclerView recycleViewObject;
    @BindView(R.id.recycle_view_content)
    RecyclerView recycleViewContent;
    @BindView(R.id.et_input_reason)
    EditText etInputReason;
    @BindView(R.id.tv_text_limit)
    TextView tvTextLimit;
    @BindView(R.id.tv_all_limit)
    TextView tvAllLimit;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.type_name1)
    TextView typeName1;
    @BindView(R.id.type_name2)
    TextView typeName2;
    @BindView(R.id.type)
    TextView type1;
    @BindView(R.id.type2)
    TextView type2;
    private ComplaintsTwoAdapter objectAdapter;
    private ComplaintsThreeAdapter contentClassAdapter;
    /**
     * Kept alongside the adapter's data so a selected position can be turned into an id. It is
     * replaced on each content-class load, including by an empty list.
     */
    private List<TypeTouSuBean.DataBean> contentClasses;
    /**
     * Set only from a non-empty objects response, so it stays null until one arrives.
     */
    private List<TypeTouSuBean.DataBean> praiseObjects;
    /**
     * objectId is sent as object_id and classId as class_id. Each takes the first item's id when
     * its list loads, stays 0 until then, and follows the user's selection afterwards.
     */
    private int objectId, classId;
    /**
     * 2 while the first tab (批评) is active and 1 for the second (表扬). The default of 2 matches the
     * first tab, and the value goes both to the content-class request and to the submission.
     */
    private int type = 2;

    /**
     * The three checks are separate ifs, but a given view matches only one of them.
     */
    @OnClick({R.id.btn_commit, R.id.type_name1, R.id.type_name2})
    public void OnClick(View view) {
        if (view == btnCommit) {
            // Only zero-length text is refused here, and the click returns before any request is
            // sent.
            if (StringUtils.isEmpty(etInputReason.getText().toString())) {
                ToastUtils.showShort("信息描述不能为空");
                return;
            }
            CommitData();

        }
        if (view == typeName1) {
            type1.setText("批评对象");
            type2.setText("批评内容");
            // Restyles both tabs so the pressed one gets the checked background and main color and
            // the other gets the unchecked look.
            typeName1.setBackgroundResource(R.drawable.repair_type_check);
            typeName1.setTextColor(getResources().getColor(R.color.main_color));
            typeName2.setBackgroundResource(R.drawable.repair_type_no_check);
            typeName2.setTextColor(getResources().getColor(R.color.text_color_999999));
            // Switching tabs reloads only the content classes for the new type. The object list
            // and objectId keep their values.
            type = 2;
            getContentClasses(type);
        }
        if (view == typeName2) {
            type1.setText("表扬对象");
            type2.setText("表扬内容");
            typeName1.setBackgroundResource(R.drawable.repair_type_no_check);
            typeName2.setBackgroundResource(R.drawable.repair_type_check);
            typeName2.setTextColor(getResources().getColor(R.color.main_color));
            typeName1.setTextColor(getResources().getColor(R.color.text_color_999999));
            type = 1;
            getContentClasses(type);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_criticism_praised;
    }


    @Override
    protected void initView() {
        initTopBar();
        InitRecyclerView();
    }

    private void InitRecyclerView() {
        // Both grids use three columns.
        CommTools.InitGridRecyclerView(this, recycleViewObject, 3, false);
        CommTools.InitGridRecyclerView(this, recycleViewContent, 3, false);
        objectAdapter = new ComplaintsTwoAdapter(R.layout.item_repair_type_layout, new ArrayList<>());
        recycleViewObject.setAdapter(objectAdapter);
        // Single-select mode is what makes the adapters report positions through the single-select
        // listeners registered in initListener.
        objectAdapter.setSelectMode(ComplaintsTwoAdapter.SelectMode.SINGLE_SELECT);
        contentClassAdapter = new ComplaintsThreeAdapter(R.layout.item_repair_type_layout, new ArrayList<>());
        recycleViewContent.setAdapter(contentClassAdapter);
        contentClassAdapter.setSelectMode(ComplaintsThreeAdapter.SelectMode.SINGLE_SELECT);
    }

    private void initTopBar() {
        topbar.setTitle(getString(R.string.home_text19));
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity((Complaints_praise.class));
            }
        });
    }

    @Override
    protected void initData() {
        // The two loads are independent requests, so either may finish first.
        getPraiseObjects();
        getContentClasses(type);
    }

    /**
     * Loads the content classes for a type. An empty list hides the title and grid. Otherwise the
     * list is stored in contentClasses and feeds contentClassAdapter.
     */
    private void getContentClasses(int type) {
        HttpParams params = new HttpParams();
        params.put("type", type);
        OkGoUtils.getNoToken(CommTools.getUrlConstant().praiseContentClasses, params, new DialogCallback<TypeTouSuBean>(this, TypeTouSuBean.class) {
            @Override
            public void onSuccess(Response<TypeTouSuBean> response) {
                super.onSuccess(response);
                // Any status other than 1 leaves the lists, ids and visibility untouched.
                if (response.body().getStatus() == 1) {
                    if (response.body().getData().size() == 0) {
                        // Hides the content title and grid. classId drops to 0 and the adapter is
                        // cleared, so a later submit sends class_id 0.
                        type2.setVisibility(View.GONE);
                        recycleViewContent.setVisibility(View.GONE);
                        contentClasses = response.body().getData();
                        classId = 0;
                        contentClassAdapter.setNewData(response.body().getData());
                    } else {
                        // Visibility is restored here because an earlier load for the other type
                        // may have hidden both views.
                        type2.setVisibility(View.VISIBLE);
                        recycleViewContent.setVisibility(View.VISIBLE);
                        contentClasses = response.body().getData();
                        // The first item becomes the default choice: ids [7, 9] give classId 7
                        // until another item is tapped.
                        classId = response.body().getData().get(0).getId();
                        contentClassAdapter.setNewData(response.body().getData());
                    }


                }
            }

        });
    }

    /**
     * Loads the praise objects, which take no type parameter. Results go to praiseObjects,
     * objectAdapter and objectId, handled the same way as the content classes.
     */
    private void getPraiseObjects() {
        // Sent with no parameters.
        HttpParams params = new HttpParams();
        OkGoUtils.getNoToken(CommTools.getUrlConstant().praiseObjects, params, new DialogCallback<TypeTouSuBean>(this, TypeTouSuBean.class) {
            @Override
            public void onSuccess(Response<TypeTouSuBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    if (response.body().getData().size() == 0) {
                        // Only the title and grid are hidden; praiseObjects, objectId and the
                        // adapter keep their earlier values.
                        type1.setVisibility(View.GONE);
                        recycleViewObject.setVisibility(View.GONE);
                    } else {
                        praiseObjects = response.body().getData();

                        objectId = response.body().getData().get(0).getId();
                        objectAdapter.setNewData(response.body().getData());
                    }


                }
            }

        });
    }

    @Override
    protected void initListener() {
        // objectAdapter shows the objects (praiseObjects), contentClassAdapter the content classes
        // (contentClasses)
        objectAdapter.setOnItemSingleSelectListener(new ComplaintsTwoAdapter.OnItemSingleSelectListener() {
            @Override
            public void onSelected(int position, boolean selected) {
                // position is looked up in praiseObjects, so objectAdapter must keep showing exactly
                // that list.
                objectId = praiseObjects.get(position).getId();
            }
        });
        contentClassAdapter.setOnItemSingleSelectListener(new ComplaintsThreeAdapter.OnItemSingleSelectListener() {
            @Override
            public void onSelected(int position, boolean selected) {
                // position is looked up in contentClasses, which must match what
                // contentClassAdapter shows.
                classId = contentClasses.get(position).getId();
            }
        });
        etInputReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length followed by a slash. Updates stop once the
                // text passes 200 characters, so a 201st character leaves the counter at "200/".
                if (s.length() <= 200) {
                    tvTextLimit.setText(s.length() + "/");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void CommitData() {
        HttpParams params = new HttpParams();
        // type reflects whichever tab is active at the moment of submitting.
        params.put("type", type);
        params.put("content", etInputReason.getText().toString());
        params.put("object_id", objectId);
        params.put("class_id", classId);
        // house_id is always sent as an empty string.
        params.put("house_id", "");
        // Sent through OkGoUtils.post, unlike the two loads, which use getNoToken.
        OkGoUtils.post(CommTools.getUrlConstant().addPraise, params, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("提交成功");
                    // Opens the list screen, then finish removes this form from the back stack.
                    ActivityUtils.startActivity(ComplainAndPraiseActivity.class);
                    finish();
                } else {
                    // On failure the form stays open with its input intact and shows the server's
                    // message.
                    ToastUtils.showShort(response.body().getMessage());
                }
            }

        });
    }


}
