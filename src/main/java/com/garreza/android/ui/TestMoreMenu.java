/*
 * Builds a multi-type menu list from the homePageIndex response. initView hands an empty list to
 * FragmentAScorMenuAdapter. initAllMenu fills that same list object from the response, and
 * notifyDataSetChanged then redraws it.
 */
package com.garreza.android.ui;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garreza.android.R;
import com.garreza.android.adapter.FragmentAScorMenuAdapter;
import com.garreza.android.adapter.MultipleItem_TestMoreMenu;
import com.garreza.android.bean.AllMenuFragmentABean;
import com.garreza.android.common.UIActivity;
import com.garreza.android.http.DialogCallback;
import com.garreza.android.http.OkGoUtils;
import com.garreza.android.tools.CommTools;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

//测试更多菜单界面
public class TestMoreMenu extends UIActivity {
    @BindView(R.id.list)
    RecyclerView list;
    /**
     * Same list instance passed to the adapter's constructor; items are only appended, never
     * cleared, in response order.
     */
    private List<MultipleItem_TestMoreMenu> listss;
    private FragmentAScorMenuAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_testmoremenu;
    }

    @Override
    protected void initView() {
        listss = new ArrayList<>();
        adapter = new FragmentAScorMenuAdapter(listss);
        CommTools.InitRecyclerView(this, list, 4);
        list.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        initAllMenu();

    }

    @Override
    protected void initListener() {
    }

    private void initAllMenu() {
        HttpParams params = new HttpParams();
        OkGoUtils.getNoToken(CommTools.getUrlConstant().homePageIndex, params, new DialogCallback<AllMenuFragmentABean>(this, AllMenuFragmentABean.class) {
            @Override
            public void onSuccess(Response<AllMenuFragmentABean> response) {
                super.onSuccess(response);
                // Status 1 is the only handled case; any other status leaves the list as it was.
                if (response.body().getStatus() == 1) {
                    List<AllMenuFragmentABean.DataBean> data = response.body().getData();
                    for (int i = 0; i < data.size(); i++) {
                        // Each check is a separate if, so one entry can add several items. An
                        // entry with id 5 and type 2 adds item type 1 with its nested data, then
                        // item type 5 with its pic, url and title. An entry matching none adds
                        // nothing.
                        if (data.get(i).getId() == 4) {
                            listss.add(new MultipleItem_TestMoreMenu(7, data.get(i).getData()));
                        }
                        if (data.get(i).getId() == 5) {
                            listss.add(new MultipleItem_TestMoreMenu(1, data.get(i).getData()));
                        }
                        if (data.get(i).getId() == 6) {
                            listss.add(new MultipleItem_TestMoreMenu(2, data.get(i).getData()));
                        }
                        if (data.get(i).getId() == 7) {
                            listss.add(new MultipleItem_TestMoreMenu(3, data.get(i).getData()));
                        }
                        if (data.get(i).getId() == 8) {
                            // Id 8 adds an item that carries only its type and no data.
                            listss.add(new MultipleItem_TestMoreMenu(4));
                        }
                        if (data.get(i).getType() == 2) {
                            listss.add(new MultipleItem_TestMoreMenu(5, data.get(i).getPic(), data.get(i).getUrl(), data.get(i).getTitle()));
                        }
                        if (data.get(i).getType() == 3) {
                            // Type 3 items are built like type 2 ones but with an empty title.
                            listss.add(new MultipleItem_TestMoreMenu(6, data.get(i).getPic(), data.get(i).getUrl(), ""));
                        }

                    }
                    // Called once after the loop, so the whole batch appears in a single refresh.
                    adapter.notifyDataSetChanged();

                }
            }
        });
    }
}
