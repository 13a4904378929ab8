/*
 * Binds the views of a settings screen into SettingActivity's fields and routes clicks on ten of
 * them to the activity's OnClick method. The constructor looks each view up by id in the source
 * view, casts it to the field's type and, for the clickable ones, keeps the view in a private
 * field and attaches a debouncing listener. unbind undoes all of this: it nulls every bound field
 * and detaches the ten listeners through the kept references. It works once; a second call throws
 * IllegalStateException.
 */
package com.garreza.android.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private SettingActivity target;

  /**
   * This field and the nine after it hold the clickable views, each assigned right after its view
   * is found, so unbind can still reach them to remove listeners after the activity's own fields
   * are nulled.
   */
  private View view15c3;

  private View view15c4;

  private View view15c5;

  private View view15c6;

  private View view15c7;

  private View view15c8;

  private View view15c9;

  private View view15ca;

  private View view15cb;

  private View view15cc;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view is the root of the whole window, so any id in the activity's content can be
    // found from it; the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view is not of the given type; the quoted
    // text names the field in that error.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    // Views bound to both a field and the click handler are looked up once as a plain View, then
    // cast for the field, and that same reference is kept and given the listener.
    view = Utils.findRequiredView(source, R.id.layout_headinfo, "field 'layoutHeadinfo' and method 'OnClick'");
    target.layoutHeadinfo = Utils.castView(view, R.id.layout_headinfo, "field 'layoutHeadinfo'", LinearLayout.class);
    view15c3 = view;
    // The debouncing listener lets a rapid double tap reach OnClick only once; target is final so
    // this anonymous class can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same OnClick with itself, so the activity must tell the
        // ten sources apart by the view it receives.
        target.OnClick(p0);
      }
    });
    // Bound as a field only, with no listener, so taps on this layout never reach OnClick through
    // this binding.
    target.layoutWeixin = Utils.findRequiredViewAsType(source, R.id.layout_weixin, "field 'layoutWeixin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_paypassworld, "field 'layoutPaypassworld' and method 'OnClick'");
    target.layoutPaypassworld = Utils.castView(view, R.id.layout_paypassworld, "field 'layoutPaypassworld'", LinearLayout.class);
    view15c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_loginpassworld, "field 'layoutLoginpassworld' and method 'OnClick'");
    target.layoutLoginpassworld = Utils.castView(view, R.id.layout_loginpassworld, "field 'layoutLoginpassworld'", LinearLayout.class);
    view15c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_nofit, "field 'layoutNofit' and method 'OnClick'");
    target.layoutNofit = Utils.castView(view, R.id.layout_nofit, "field 'layoutNofit'", LinearLayout.class);
    view15c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_cleancache, "field 'layoutCleancache' and method 'OnClick'");
    target.layoutCleancache = Utils.castView(view, R.id.layout_cleancache, "field 'layoutCleancache'", LinearLayout.class);
    view15c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_updata, "field 'layoutUpdata' and method 'OnClick'");
    target.layoutUpdata = Utils.castView(view, R.id.layout_updata, "field 'layoutUpdata'", LinearLayout.class);
    view15c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_logout, "field 'layoutLogout' and method 'OnClick'");
    target.layoutLogout = Utils.castView(view, R.id.layout_logout, "field 'layoutLogout'", LinearLayout.class);
    view15c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_reset, "field 'layout_reset' and method 'OnClick'");
    target.layout_reset = Utils.castView(view, R.id.layout_reset, "field 'layout_reset'", LinearLayout.class);
    view15ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These six views are bound as fields only and get no click listener.
    target.tvUnsetPayPwd = Utils.findRequiredViewAsType(source, R.id.tv_unset_pay_pwd, "field 'tvUnsetPayPwd'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", QMUIRadiusImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.versionName = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'versionName'", TextView.class);
    target.tv_cache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tv_cache'", TextView.class);
    target.face = Utils.findRequiredViewAsType(source, R.id.face, "field 'face'", TextView.class);
    view = Utils.findRequiredView(source, R.id.renlian, "field 'renlian' and method 'OnClick'");
    target.renlian = Utils.castView(view, R.id.renlian, "field 'renlian'", LinearLayout.class);
    view15cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_bind, "field 'wxBind' and method 'OnClick'");
    // Unlike the other clickable views this one is cast to TextView, so castView throws if the
    // layout's wx_bind view is not a TextView.
    target.wxBind = Utils.castView(view, R.id.wx_bind, "field 'wxBind'", TextView.class);
    view15cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views it no longer owns.
    target.topbar = null;
    target.layoutHeadinfo = null;
    target.layoutWeixin = null;
    target.layoutPaypassworld = null;
    target.layoutLoginpassworld = null;
    target.layoutNofit = null;
    target.layoutCleancache = null;
    target.layoutUpdata = null;
    target.layoutLogout = null;
    target.layout_reset = null;
    target.tvUnsetPayPwd = null;
    target.ivAvatar = null;
    target.tvNickname = null;
    target.versionName = null;
    target.tv_cache = null;
    target.face = null;
    target.renlian = null;
    target.wxBind = null;

    // Listeners are removed through the kept views because the matching activity fields were
    // nulled just above; reading those fields here would give null.
    view15c3.setOnClickListener(null);
    view15c3 = null;
    view15c4.setOnClickListener(null);
    view15c4 = null;
    view15c5.setOnClickListener(null);
    view15c5 = null;
    view15c6.setOnClickListener(null);
    view15c6 = null;
    view15c7.setOnClickListener(null);
    view15c7 = null;
    view15c8.setOnClickListener(null);
    view15c8 = null;
    view15c9.setOnClickListener(null);
    view15c9 = null;
    view15ca.setOnClickListener(null);
    view15ca = null;
    view15cb.setOnClickListener(null);
    view15cb = null;
    view15cc.setOnClickListener(null);
    view15cc = null;
  }
}
