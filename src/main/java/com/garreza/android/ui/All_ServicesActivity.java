/*
 * Lets the user pick which services appear on their home grid: a server response fills a category
 * list (menuList) and a selected list (indexSelect). Each list is shared by reference with its
 * adapter. EventBus messages carrying a service bean move it between the two lists or switch on
 * edit mode. The right toolbar button's label is the only mode flag: shappingcard_txt2 means
 * browsing and shappingcard_txt6 means editing. Saving posts the selected ids, then resets the
 * screen; cancelling discards local changes by clearing both lists and fetching again.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.adapter.MenuParentAdapter;
import com.garreza.android.adapter.MyAdapter;
import com.garreza.android.bean.Tian.AllServiceBean;
import com.garreza.android.bean.Tian.MenuEntity;
import com.garreza.android.bean.Tian.TestBean;
import com.garreza.android.bean.Tian.TongYong;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.garreza.android.tools.EventType;
import com.garreza.android.tools.MessageEventBus;
import com.garreza.android.widget.drag.DragCallback;
import com.garreza.android.widget.drag.DragForScrollView;
import com.garreza.android.widget.drag.DragGridView;
import com.garreza.base.BaseDialogFragment;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：     所有服务页面
 */

public class All_ServicesActivity extends UIActivity implements View.OnClickListener {
    @BindView(R.id.toolbar)
    QMUITopBarLayout toolbar;
    /**
     * Not bound by ButterKnife; it is looked up in initTop, and every mode check in this class
     * reads its text, so it must be set before any listener or event handler runs.
     */
    private Button tv_top_sure;

    @BindView(R.id.gridview)
    DragGridView dragGridView;
    @BindView(R.id.sv_index)
    DragForScrollView sv_index;

    @BindView(R.id.expandableclerView)
    RecyclerView expandableListView;
    @BindView(R.id.tv_konwe)
    TextView tv_konwe;
    @BindView(R.id.lin_nomore)
    LinearLayout lin_nomore;
    @BindView(R.id.ll_image)
    LinearLayout ll_image;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.iv5)
    ImageView iv5;
    @BindView(R.id.iv6)
    ImageView iv6;
    @BindView(R.id.iv7)
    ImageView iv7;
    @BindView(R.id.iv_add)
    ImageView iv_add;

    /**
     * Parent categories, each with its own child service list; menuParentAdapter holds this same
     * list, so changes show after notifyDataSetChanged. Only GoBefor clears it.
     */
    private ArrayList<MenuEntity> menuList = new ArrayList<>();

    /**
     * Services the user has chosen, in grid order; adapterSelect holds this same list, and its
     * order decides the id order sent by setIv_add and the thumbnails in UouiMe.
     */
    private List<AllServiceBean.DataBean.UserServiceBean> indexSelect = new ArrayList<>();



    private MyAdapter adapterSelect;
    private MenuParentAdapter menuParentAdapter;//父View ToolAdapter

    @Override
    protected int getLayoutId() {
        return R.layout.layout_all_servicesactivity;
    }

    @Override
    protected void initView() {
        initTop();
        initRecyclerView();
    }

    /**
     * 标题栏的初始化 √
     */
    private void initTop() {
        toolbar.setTitle(getString(R.string.all_service));
        // In edit mode the back button runs the save flow of setIv_add instead of leaving; in
        // browse mode it closes this activity.
        toolbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tv_top_sure.getText().toString().equals(getString(R.string.shappingcard_txt6))) {
                    setIv_add();
                } else {
                    ActivityUtils.finishActivity(All_ServicesActivity.class);
                }
            }
        });
        toolbar.addRightTextButton(getString(R.string.shappingcard_txt2), R.id.topbar_right_service_button);
        tv_top_sure = findViewById(R.id.topbar_right_service_button);

    }

    /**
     * setIndexDataAll and init run at once so both views have adapters over the still empty lists;
     * GetService is asynchronous and its success callback builds both adapters again once data
     * arrive.
     */
    @Override
    protected void initData() {
        // 注册EventBus
        EventBus.getDefault().register(this);
        GetService();
        setIndexDataAll();
        init();
    }

    @Override
    protected void initListener() {
        tv_top_sure.setOnClickListener(this);
        iv_add.setOnClickListener(this);
    }

    /**
     * Builds a new grid adapter on every call, so it can be called again after indexSelect is
     * refilled.
     */
    public void setIndexDataAll() {
        adapterSelect = new MyAdapter(All_ServicesActivity.this, indexSelect);
        dragGridView.setAdapter(adapterSelect);

        // Passes the start and end of a grid drag, with the item position, to the enclosing
        // DragForScrollView.
        dragGridView.setDragCallback(new DragCallback() {
            @Override
            public void startDrag(int position) {
                sv_index.startDrag(position);
            }

            @Override
            public void endDrag(int position) {
                sv_index.endDrag(position);
            }
        });

        dragGridView.setOnItemClickListener((parent, view, position, id) -> {
            if (!adapterSelect.getEditStatue()) {
                AllServiceBean.DataBean.UserServiceBean indexitem = indexSelect.get(position);
            }
        });

        // A long press first switches to edit mode if still browsing, then starts dragging the
        // pressed item in either mode.
        dragGridView.setOnItemLongClickListener((parent, view, position, id) -> {
            if (tv_top_sure.getText().toString().equals(getString(R.string.shappingcard_txt2))) {
                Gone_Vis(1);
                tv_top_sure.setText(getString(R.string.shappingcard_txt6));
                adapterSelect.setEdit();
                if (menuParentAdapter != null) {
                    menuParentAdapter.setEdit();
                }
            }
            dragGridView.startDrag(position);
            return false;
        });
    }

    /**
     * Builds a fresh parent adapter over menuList on each call; any exception while setting up the
     * list is swallowed.
     */
    private void init() {
        try {

            menuParentAdapter = new MenuParentAdapter(R.layout.items_cate_parent, menuList);

            expandableListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

            expandableListView.setAdapter(menuParentAdapter);

        } catch (Exception e) {
        }
    }

    /**
     * Both buttons enter edit mode; the right button goes through setIv_add, which also handles
     * saving when already editing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.topbar_right_service_button:
                setIv_add();
                break;
            case R.id.iv_add:
                Gone_Vis(1);
                tv_top_sure.setText(getString(R.string.shappingcard_txt6));
                if (adapterSelect != null) {
                    adapterSelect.setEdit();
                }
                if (menuParentAdapter != null) {
                    menuParentAdapter.setEdit();
                }
                break;
        }
    }


    /**
     * Acts as a toggle on the label: browsing leads into edit mode, while editing leads to saving
     * or discarding the selection.
     */
    public void setIv_add() {
        if (tv_top_sure.getText().toString().equals(getString(R.string.shappingcard_txt2))) {
            Gone_Vis(1);
            tv_top_sure.setText(getString(R.string.shappingcard_txt6));
            if (adapterSelect != null) {
                adapterSelect.setEdit();
            }
            if (menuParentAdapter != null) {
                menuParentAdapter.setEdit();
            }
        } else {
            //数据提交服务器  重新拉取数据
            if (indexSelect.size() > 0) {


                // Asks for confirmation only when something is selected; confirming keeps the
                // local order, cancelling throws it away.
                new BaseDialogFragment.Builder<>(All_ServicesActivity.this)
                        .setContentView(R.layout.dialog_phone_call)        // 设置弹窗布局
                        .setText(R.id.text_tel_phone, "是否保存应用？")
                        .setCanceledOnTouchOutside(true)         // 设置点击外部是否取消
                        .setCancelable(true)                           // 设置是否可以取消
                        .setOnClickListener(R.id.text_tel_call, (dialog, view) -> {
                            // Each selected id must parse as a decimal int, since Integer.parseInt
                            // throws otherwise; two selections with ids "4" and "9" give {4, 9}.
                            int[] strings = new int[indexSelect.size()];
                            for (int i = 0; i < indexSelect.size(); i++) {
                                strings[i] = Integer.parseInt(indexSelect.get(i).getId());
                            }
                            // Thumbnails are redrawn from local data before the request, and the
                            // screen returns to browse mode without waiting for the server reply.
                            UouiMe();
                            postRequest(strings);
                            upjiemian();
                            dialog.dismiss();
                        })
                        .setOnClickListener(R.id.text_tel_cancel, (dialog, view) -> {
                            //更新界面
                            upjiemian();
                            // Reloads from the server, which replaces the local lists with the
                            // stored selection.
                            GoBefor(1);

                            dialog.dismiss();
                        })
                        .show();

            } else {
                // With nothing selected, a one-element array holding the int default 0 is posted,
                // then the screen reloads and leaves edit mode with no dialog.
                int[] strings = new int[1];

                postRequest(strings);
                GoBefor(1);

                upjiemian();
            }
        }
    }

    /**
     * Restores browse mode: the empty-hint layout shows, the hint text and grid hide, and the
     * label goes back to shappingcard_txt2.
     */
    public void upjiemian() {
        Gone_Vis(0);
        tv_top_sure.setText(getString(R.string.shappingcard_txt2));
        if (adapterSelect != null) {
            adapterSelect.setEdit();
        }
        if (menuParentAdapter != null) {
            menuParentAdapter.endEdit();
        }
    }

    /**
     * Clearing both lists first is needed because GetService appends to them rather than replacing
     * them.
     */
    public void GoBefor(int send) {
        menuList.clear();
        indexSelect.clear();
        GetService();
    }

    /**
     * Index in menuList of the category matched by the last type "2" event, or -1 when none
     * matched.
     */
    int postion = -1;

    /**
     * Receives service beans posted on EventBus, handled on the main thread; nothing happens for a
     * null bean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Menu(AllServiceBean.DataBean.UserServiceBean menu) {
        if (menu == null) {
            return;
        }
        int sendCode = -1;
        // Type "1" adds the bean to the selection, "2" removes it and puts it back under its
        // category, "3" only enters edit mode; any other type gives -1 and does nothing.
        switch (menu.getType()) {
            case "1":
                sendCode = 0;
                break;
            case "2":
                sendCode = 1;
                break;
            case "3":
                sendCode = 2;
                break;
        }
        switch (sendCode) {
            case 0:
                //判断然后添加进上边
                indexSelect.add(menu);
                if (menuParentAdapter != null) {
                    menuParentAdapter.notifyDataSetChanged();
                }
                if (adapterSelect != null) {
                    adapterSelect.notifyDataSetChanged();
                }
                break;
            case 1:
                //增加
                indexSelect.remove(menu);
                if (menuList != null) {
                    postion = -1;
                    // Compares each category id with the bean's class_id; when several match, the
                    // last one wins.
                    for (int i = 0; i < menuList.size(); i++) {
                        if (menuList.get(i).getId().equals(menu.getClass_id())) {
                            postion = i;
                        }
                    }
                    if (postion > -1) {
                        // A matched category with a null child list is skipped, so the bean stays
                        // out of both lists.
                        if (menuList.get(postion).getChilds() != null) {
                            menuList.get(postion).getChilds().add(menu);
                        }
                    }
                }
                if (menuParentAdapter != null) {
                    menuParentAdapter.notifyDataSetChanged();
                }

                if (adapterSelect != null) {
                    adapterSelect.notifyDataSetChanged();
                }
                break;
            case 2:
                //改状态
                if (tv_top_sure.getText().toString().equals(getString(R.string.shappingcard_txt2))) {
                    Gone_Vis(1);
                    tv_top_sure.setText(getString(R.string.shappingcard_txt6));
                    if (adapterSelect != null) {
                        adapterSelect.setEdit();
                    }
                    if (menuParentAdapter != null) {
                        menuParentAdapter.setEdit();
                    }
                }
                break;
        }

    }

    /**
     * 0 shows only the empty-hint layout, 1 shows the hint text and grid and hides that layout;
     * any other value hides all three.
     */
    public void Gone_Vis(int a) {
        lin_nomore.setVisibility(a == 0 ? View.VISIBLE : View.GONE);
        tv_konwe.setVisibility(a == 1 ? View.VISIBLE : View.GONE);
        dragGridView.setVisibility(a == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData so events stop reaching this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Sends a GET request with the stored api_token; the callback turns the response into menuList
     * and indexSelect and rebuilds both adapters and the thumbnails.
     */
    public void GetService() {
        HttpParams params = new HttpParams();
        params.put("api_token", SPStaticUtils.getString(getString(R.string.Sp_api_token)));
        OkGoUtils.getRequest(CommTools.getUrlConstant().service, params, "0", new DialogCallback<AllServiceBean>(getActivity(), AllServiceBean.class) {
            @Override
            public void onSuccess(Response<AllServiceBean> response) {
                super.onSuccess(response);
                // Any status other than 1 only shows the server message, leaving the lists as they
                // were.
                int status = response.body().getStatus();
                if (status == 1) {
                    // An empty or missing service list leaves everything unchanged, user
                    // selections included.
                    if (response.body().getData().getService() != null && response.body().getData().getService().size() > 0) {
                        List<AllServiceBean.DataBean.ServiceBean> parentlist = response.body().getData().getService();
                        for (int i = 0; i < parentlist.size(); i++) {
                            AllServiceBean.DataBean.ServiceBean parentData = parentlist.get(i);
                            MenuEntity menuEntity = new MenuEntity();
                            menuEntity.setTitle(parentData.getName());
                            menuEntity.setId(parentData.getId());
                            //父 View Each Item Property set
                            if (parentData.getService() != null && parentData.getService().size() > 0) {
                                menuEntity.setChilds(parentData.getService());
                            } else {
                                // A category without children still gets an empty list, so a type
                                // "2" event can add a service back under it.
                                menuEntity.setChilds(new ArrayList<>());
                            }
                            menuList.add(menuEntity);
                        }
                        // The parent adapter is rebuilt only after all categories are added, so it
                        // is not left pointing at a half-filled list.
                        init();
                        if (response.body().getData().getUser_service() != null && response.body().getData().getUser_service().size() > 0) {
                            List<AllServiceBean.DataBean.UserServiceBean> uplist = response.body().getData().getUser_service();

                            indexSelect.addAll(uplist);
                        }
                        setIndexDataAll();
                        UouiMe();
                    }
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });


    }

    /**
     * Shows a preview strip: the first six selections fill iv1 to iv6 in order, and iv7 only marks
     * that there are more.
     */
    public void UouiMe() {
        iv1.setVisibility(View.GONE);
        iv2.setVisibility(View.GONE);
        iv3.setVisibility(View.GONE);
        iv4.setVisibility(View.GONE);
        iv5.setVisibility(View.GONE);
        iv6.setVisibility(View.GONE);
        iv7.setVisibility(View.GONE);
        // With eight selections, iv1 to iv6 show the first six images and iv7 is shown with no
        // image loaded; with three, only iv1 to iv3 appear.
        if (indexSelect.size() > 6) {
            iv7.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < indexSelect.size(); i++) {
            switch (i) {
                case 0:
                    iv1.setVisibility(View.VISIBLE);
                    CommTools.showImg(getActivity(), indexSelect.get(0).getPic().getUrl(), iv1, 0);
                    break;

                case 1:
                    iv2.setVisibility(View.VISIBLE);
                    CommTools.showImg(getActivity(), indexSelect.get(1).getPic().getUrl(), iv2, 0);
                    break;

                case 2:
                    iv3.setVisibility(View.VISIBLE);
                    CommTools.showImg(getActivity(), indexSelect.get(2).getPic().getUrl(), iv3, 0);
                    break;

                case 3:
                    iv4.setVisibility(View.VISIBLE);
                    CommTools.showImg(getActivity(), indexSelect.get(3).getPic().getUrl(), iv4, 0);

                    break;

                case 4:
                    iv5.setVisibility(View.VISIBLE);
                    CommTools.showImg(getActivity(), indexSelect.get(4).getPic().getUrl(), iv5, 0);

                    break;

                case 5:
                    iv6.setVisibility(View.VISIBLE);
                    CommTools.showImg(getActivity(), indexSelect.get(5).getPic().getUrl(), iv6, 0);

                    break;
            }
        }
    }

    /**
     * Reused for every save; token and ids are overwritten before each serialisation.
     */
    public TestBean testBean = new TestBean();

    /**
     * Sends the token and the id array as a JSON POST to the setMyselfService URL.
     */
    public void postRequest(int[] strings) {
        testBean.setApi_token(SPStaticUtils.getString(getString(R.string.Sp_api_token)));
        testBean.setIds(strings);

        String json = new Gson().toJson(testBean);

        OkGoUtils.postjson(CommTools.getUrlConstant().setMyselfService, json, new DialogCallback<TongYong>(getActivity(), TongYong.class) {


            @Override
            public void onSuccess(Response<TongYong> response) {
                super.onSuccess(response);
                int status = response.body().getStatus();
                // On success, a REFRESH_SERVICE event with value 3 is posted so other subscribers
                // can reload their service data; other statuses show the server message.
                if (status == 1) {
                    //通知刷新服务数据
                    EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_SERVICE, 3));
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }

    private void initRecyclerView() {


    }


}
