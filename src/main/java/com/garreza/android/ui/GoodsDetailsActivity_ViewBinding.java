/*
 * Binds the views of GoodsDetailsActivity's layout to the activity's fields and sends clicks on
 * six buttons to the activity's OnClick method. The constructor finds each view under a root view
 * and casts it where needed. It also keeps the clickable views in private fields so that unbind
 * can detach their listeners. unbind clears the target reference first, so it works once and
 * throws on any later call.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class GoodsDetailsActivity_ViewBinding implements Unbinder {
  private GoodsDetailsActivity target;

  /**
   * These untyped references hold the six clickable views apart from the activity's typed fields,
   * so unbind can still reach them after it has nulled those fields.
   */
  private View goMoneyView;
  private View escView;
  private View escAddressView;
  private View shareEvaleView;
  private View deletView;
  private View shareEndprocessView;

  public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
    // The root is the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view has a different
    // class; the quoted text names the field in that error.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.rv_goods_details = Utils.findRequiredViewAsType(source, R.id.rv_goods_details, "field 'rv_goods_details'", RecyclerView.class);
    target.rl_goto_money = Utils.findRequiredViewAsType(source, R.id.rl_goto_money, "field 'rl_goto_money'", RelativeLayout.class);
    // For clickable views, lookup and cast are separate steps, so the same view can be stored,
    // given a listener and assigned to the typed field.
    view = Utils.findRequiredView(source, R.id.btn_go_money, "field 'btnGoMoney' and method 'OnClick'");
    target.btnGoMoney = Utils.castView(view, R.id.btn_go_money, "field 'btnGoMoney'", Button.class);
    goMoneyView = view;
    // ButterKnife's debouncing listener drops clicks that arrive before the previous one has been
    // handled, so a fast double tap gives one OnClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six buttons call the same OnClick, so the activity has to tell them apart by the
        // view it receives.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_esc, "field 'btnEsc' and method 'OnClick'");
    target.btnEsc = Utils.castView(view, R.id.btn_esc, "field 'btnEsc'", Button.class);
    escView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_esc_address, "field 'btnEscAddress' and method 'OnClick'");
    target.btnEscAddress = Utils.castView(view, R.id.btn_esc_address, "field 'btnEscAddress'", Button.class);
    escAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // btnGo is bound without a listener, so this binding routes no clicks from it.
    target.btnGo = Utils.findRequiredViewAsType(source, R.id.btn_go, "field 'btnGo'", Button.class);
    view = Utils.findRequiredView(source, R.id.share_evale, "field 'share_evale' and method 'OnClick'");
    target.share_evale = Utils.castView(view, R.id.share_evale, "field 'share_evale'", Button.class);
    shareEvaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delet, "field 'btn_delet' and method 'OnClick'");
    target.btn_delet = Utils.castView(view, R.id.btn_delet, "field 'btn_delet'", Button.class);
    deletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_endprocess, "field 'shareEndprocess' and method 'OnClick'");
    target.shareEndprocess = Utils.castView(view, R.id.share_endprocess, "field 'shareEndprocess'", Button.class);
    shareEndprocessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsDetailsActivity target = this.target;
    // Because target is cleared before anything else, a second unbind throws here instead of
    // running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.rv_goods_details = null;
    target.rl_goto_money = null;
    target.btnGoMoney = null;
    target.btnEsc = null;
    target.btnEscAddress = null;
    target.btnGo = null;
    target.share_evale = null;
    target.btn_delet = null;
    target.shareEndprocess = null;

    // Each view's listener is removed, so a view that outlives this binding no longer holds a
    // listener that refers to the activity.
    goMoneyView.setOnClickListener(null);
    goMoneyView = null;
    escView.setOnClickListener(null);
    escView = null;
    escAddressView.setOnClickListener(null);
    escAddressView = null;
    shareEvaleView.setOnClickListener(null);
    shareEvaleView = null;
    deletView.setOnClickListener(null);
    deletView = null;
    shareEndprocessView.setOnClickListener(null);
    shareEndprocessView = null;
  }
}
