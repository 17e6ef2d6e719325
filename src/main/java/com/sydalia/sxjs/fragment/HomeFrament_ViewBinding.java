/*
 * ButterKnife binding for HomeFrament: the constructor looks up each view in the inflated layout,
 * stores it in the fragment's fields and routes clicks on the five buttons to HomeFrament.onClick,
 * while unbind sets the same fields back to null. Lookups use the findRequired variants, which
 * throw when an id is missing, so the layout must contain every bound id.
 */
package com.sydalia.sxjs.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydalia.sxjs.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class HomeFrament_ViewBinding implements Unbinder {
  private final HomeFrament target;

  @Override
  public void unbind() {
    // After unbind these fields are null, so the fragment must not touch them until it is bound
    // again.
    target.topbar = null;
    target.list = null;
    target.banner = null;
    target.qibyy = null;
    target.qibty = null;
    target.qibgy = null;
    target.qibcq = null;
    target.qibmore = null;
    target.tvzx = null;
  }

  public HomeFrament_ViewBinding(HomeFrament target, View source) {
    this.target = target;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    // One local is reused for each button because the same view is both cast into a field and
    // given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.qibyy, "field 'qibyy' and method 'onClick'");
    target.qibyy = Utils.castView(view, R.id.qibyy, "", QMUIAlphaImageButton.class);
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // yields one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qibty, "field 'qibty' and method 'onClick'");
    target.qibty = Utils.castView(view, R.id.qibty, "", QMUIAlphaImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qibgy, "field 'qibgy' and method 'onClick'");
    target.qibgy = Utils.castView(view, R.id.qibgy, "", QMUIAlphaImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qibcq, "field 'qibcq' and method 'onClick'");
    target.qibcq = Utils.castView(view, R.id.qibcq, "", QMUIAlphaImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qibmore, "field 'qibmore' and method 'onClick'");
    target.qibmore = Utils.castView(view, R.id.qibmore, "", QMUIAlphaImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvzx gets no listener; it is only bound so the fragment can reach it.
    target.tvzx = Utils.findRequiredViewAsType(source, R.id.tvzx, "", TextView.class);
  }
}
