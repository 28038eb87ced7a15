/*
 * Binds the include_toolbar_web layout, whose root is an androidx Toolbar holding three
 * XUIAlphaImageView icons, a title text view, a RelativeLayout and a plain View. It can be
 * inflated standalone or bound from an already inflated include, as the agent web page binding
 * does, so bind must accept a root it did not inflate. The root doubles as the accToolbar field,
 * and the other six children are resolved by id in a fixed order.
 */
package com.lanravan.minigame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.minigame.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

public final class IncludeToolbarWebBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Same object as rootView, so getRoot returns it too.
   */
  @NonNull
  public final Toolbar accToolbar;

  @NonNull
  public final XUIAlphaImageView ivBack;

  @NonNull
  public final XUIAlphaImageView ivFinish;

  @NonNull
  public final XUIAlphaImageView ivMore;

  @NonNull
  public final RelativeLayout refreshLayout;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Only needs to exist; any view type is accepted because it is held as a plain View.
   */
  @NonNull
  public final View viewLine;

  private IncludeToolbarWebBinding(@NonNull Toolbar rootView, @NonNull Toolbar accToolbar,
      @NonNull XUIAlphaImageView ivBack, @NonNull XUIAlphaImageView ivFinish,
      @NonNull XUIAlphaImageView ivMore, @NonNull RelativeLayout refreshLayout,
      @NonNull TextView toolbarTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.accToolbar = accToolbar;
    this.ivBack = ivBack;
    this.ivFinish = ivFinish;
    this.ivMore = ivMore;
    this.refreshLayout = refreshLayout;
    this.toolbarTitle = toolbarTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_toolbar_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarWebBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups start at iv_back because the toolbar field needs no lookup. For example, an include
    // lacking iv_more passes iv_back and iv_finish, then reports iv_more.
    missingId: {
      // The root itself is taken as the toolbar, so a root of another type throws
      // ClassCastException before any id is checked.
      Toolbar accToolbar = (Toolbar) rootView;

      id = R.id.iv_back;
      XUIAlphaImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      XUIAlphaImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.iv_more;
      XUIAlphaImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      RelativeLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so accToolbar and getRoot() refer to
      // the same Toolbar.
      return new IncludeToolbarWebBinding((Toolbar) rootView, accToolbar, ivBack, ivFinish, ivMore,
          refreshLayout, toolbarTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
