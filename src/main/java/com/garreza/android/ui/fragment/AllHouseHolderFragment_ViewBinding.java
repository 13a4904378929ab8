/*
 * Connects AllHouseHolderFragment to its inflated view. The constructor looks up each bound view
 * by id, stores it in the fragment's fields and routes clicks on the three clickable views to the
 * fragment's OnClick. unbind undoes all of this, nulling the fields and removing the listeners,
 * and may run only once per binding.
 */
package com.garreza.android.ui.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreza.android.R;

public class AllHouseHolderFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private AllHouseHolderFragment target;

  /**
   * The three clickable views are kept here so unbind can still detach their listeners after the
   * fragment's fields are nulled.
   */
  private View viewInvateHolder;
  private View viewInvite;
  private View viewChoosehome;

  public AllHouseHolderFragment_ViewBinding(final AllHouseHolderFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type;
    // the quoted text names the field in that error.
    target.ivHouseAdminHead = Utils.findRequiredViewAsType(source, R.id.iv_house_admin_head, "field 'ivHouseAdminHead'", ImageView.class);
    target.tvHouseAdminname = Utils.findRequiredViewAsType(source, R.id.tv_house_adminname, "field 'tvHouseAdminname'", TextView.class);
    target.tvHouseAdminNumber = Utils.findRequiredViewAsType(source, R.id.tv_house_admin_number, "field 'tvHouseAdminNumber'", TextView.class);
    target.recycleAllhouseholder = Utils.findRequiredViewAsType(source, R.id.recycle_allhouseholder, "field 'recycleAllhouseholder'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_invate_holder, "field 'iv_btn_invate_holder' and method 'OnClick'");
    target.iv_btn_invate_holder = Utils.castView(view, R.id.iv_btn_invate_holder, "field 'iv_btn_invate_holder'", ImageButton.class);
    viewInvateHolder = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap starts InvateHolderActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.otherUserinfo = Utils.findRequiredViewAsType(source, R.id.other_userinfo, "field 'otherUserinfo'", TextView.class);
    target.llBtnInvate = Utils.findRequiredViewAsType(source, R.id.ll_btn_invate, "field 'llBtnInvate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_invite, "field 'imgInvite' and method 'OnClick'");
    target.imgInvite = Utils.castView(view, R.id.img_invite, "field 'imgInvite'", ImageView.class);
    viewInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_choosehome, "field 'imgChoosehome' and method 'OnClick'");
    target.imgChoosehome = Utils.castView(view, R.id.img_choosehome, "field 'imgChoosehome'", ImageView.class);
    viewChoosehome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.otherLayout = Utils.findRequiredViewAsType(source, R.id.other_layout, "field 'otherLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AllHouseHolderFragment target = this.target;
    // A second unbind fails here instead of touching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHouseAdminHead = null;
    target.tvHouseAdminname = null;
    target.tvHouseAdminNumber = null;
    target.recycleAllhouseholder = null;
    target.iv_btn_invate_holder = null;
    target.otherUserinfo = null;
    target.llBtnInvate = null;
    target.imgInvite = null;
    target.imgChoosehome = null;
    target.otherLayout = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views stop
    // referencing the fragment.
    viewInvateHolder.setOnClickListener(null);
    viewInvateHolder = null;
    viewInvite.setOnClickListener(null);
    viewInvite = null;
    viewChoosehome.setOnClickListener(null);
    viewChoosehome = null;
  }
}
