package com.garreza.android.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of every page fragment. The view is inflated from getLayoutId; once it exists the
 * ButterKnife fields are bound and initView, initData and initListener run in that order. The
 * bindings are cleared again when the view is destroyed, and a fragment that registered with
 * EventBus (in initView or initData) is unregistered then.
 */
public abstract class UIFragment extends Fragment {

    private FragmentActivity attachActivity;
    private Unbinder unbinder;
    private int position;
    private String title;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        attachActivity = requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        initListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    /**
     * The activity this fragment was attached to. It stays set after detach, so late request
     * callbacks still get a context.
     */
    public FragmentActivity getAttachActivity() {
        return attachActivity;
    }

    /**
     * Page index in a FragmentBasePagerAdapter, pushed in each time the pager asks for the page.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Page title in a FragmentBasePagerAdapter, pushed in with the position.
     */
    public void setTitle(String title) {
        this.title = title;
    }
}
