package com.garreza.android.common;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Base of every screen. onCreate sets the content view from getLayoutId, binds the ButterKnife
 * fields (the X_ViewBinding classes), then runs initView, initData and initListener in that order:
 * initData may create adapters that initListener uses. A screen that registered with EventBus is
 * unregistered when it is destroyed, so a closed screen gets no more events.
 */
public abstract class UIActivity extends AppCompatActivity {

    /**
     * Main-thread handler for delayed work. Its pending posts are dropped in onDestroy, so none of
     * them touches the views of a destroyed screen.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Activities are not unbound: subclasses still use bound views after super.onDestroy().
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    /**
     * This screen, for callers that need a Context or an Activity from inner classes.
     */
    public AppCompatActivity getActivity() {
        return this;
    }

    /**
     * Puts the fragments' adapter on the pager and keeps every page alive, so switching pages
     * does not rebuild them.
     */
    public void InitViewPage(ViewPager viewPager, PagerAdapter adapter, List<Fragment> fragments) {
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(fragments.size());
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
