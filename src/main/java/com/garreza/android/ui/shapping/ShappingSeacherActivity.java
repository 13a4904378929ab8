/*
 * Runs a shop search screen: a text box above a pager of two fragment pages. The page follows the
 * text, with page 0 while the box is empty and page 1 once it holds any character. The keyboard's
 * search action opens the result screen, unless the box holds only whitespace, in which case a
 * toast is shown instead. The pager pages come from initViewPage, and the listeners are attached
 * in initListener.
 */
package com.garreza.android.ui.shapping;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.garreza.android.R;
import com.garreza.android.adapter.BaseListPagerAdapter;
import com.garreza.android.common.UIActivity;
import com.garreza.android.ui.fragment.ShopSeacherOneFragment;
import com.garreza.android.ui.fragment.ShopSeacherTwoFragment;
import com.garreza.base.inter.SeacherOKInterface;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.education.widget.ClearEditText;
import com.education.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class ShappingSeacherActivity extends UIActivity implements TextView.OnEditorActionListener {
    @BindView(R.id.edit_seachshop)
    ClearEditText editSeachshop;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.viewpage)
    NoScrollViewPager viewpage;
    private BaseListPagerAdapter adapter;
    private List<Fragment> fragmentlist = new ArrayList<>();

    private SeacherOKInterface seacherOKInterface;
    /**
     * Bound to the back view by the generated binding; finishing by class closes this search
     * screen.
     */
    @OnClick({R.id.tv_back})
    public void OnClick(View view){
         if (view == tvBack){
            ActivityUtils.finishActivity(ShappingSeacherActivity.class);
        }
    }

    @Override
    protected void initView() {
    }

    /**
     * Page order matters: index 0 is the page shown for empty input and index 1 the page shown for
     * typed input. Each call appends two more fragments to the shared list, so it is meant to run
     * once.
     */
    private void initViewPage() {
        fragmentlist.add(ShopSeacherOneFragment.newInstance());
        fragmentlist.add(ShopSeacherTwoFragment.newInstance());
        adapter = new BaseListPagerAdapter(getSupportFragmentManager(),fragmentlist);
        // Hands the pager, adapter and list to the inherited InitViewPage, which is not shown
        // here.
        InitViewPage(viewpage,adapter,fragmentlist);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shappingseacher;
    }

    @Override
    protected void initListener() {
        // Routes keyboard actions to onEditorAction below.
        editSeachshop.setOnEditorActionListener(this);
        editSeachshop.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // This runs on every edit. For example, typing "a" moves to page 1 and deleting it
                // back to "" returns to page 0; going from "ab" to "a" stays on page 1.
                if (charSequence.length()==0){
                    viewpage.setCurrentItem(0);
                }else{
                    viewpage.setCurrentItem(1);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @Override
    protected void initData() {

    }

    /**
     * Returning true consumes the action; the false path also applies after the result screen has
     * been started.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        //search key on the soft keyboard
        if (actionId == EditorInfo.IME_ACTION_SEARCH ) {
        // Trimming means input such as "   " counts as empty and gets the toast.
        if (StringUtils.isEmpty(editSeachshop.getText().toString().trim())){
            ToastUtils.showShort("请填写你要搜索的商品名称");
            return true;
        }else{
            // Starts SeacherResultActivity with no extras, so the typed text is not passed along
            // by this call.
            ActivityUtils.startActivity(SeacherResultActivity.class);
        }

        }
        return false;
    }
    /**
     * Only stores the callback in a field.
     */
    public void setSeacherOKListener(SeacherOKInterface seacherOKInterface) {
        this.seacherOKInterface = seacherOKInterface;
    }
}
