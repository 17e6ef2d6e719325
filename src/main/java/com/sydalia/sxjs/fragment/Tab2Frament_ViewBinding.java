/*
 * ButterKnife binding for Tab2Frament: the constructor finds the top bar and both RecyclerViews,
 * throwing if an id is missing, and unbind nulls those fields again.
 */
package com.sydalia.sxjs.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydalia.sxjs.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab2Frament_ViewBinding implements Unbinder {
  private final Tab2Frament target;

  @Override
  public void unbind() {
    target.topbar = null;
    target.rv1 = null;
    target.rv2 = null;
  }

  public Tab2Frament_ViewBinding(Tab2Frament target, View source) {
    this.target = target;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
  }
}
