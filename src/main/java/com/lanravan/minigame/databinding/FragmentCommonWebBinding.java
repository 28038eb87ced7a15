/*
 * Collects the views of the fragment_common_web layout under a LinearLayout root: a Toolbar, an
 * XUIAlphaImageView, a TextView, a MyWebView and a VerticalSwipeRefreshLayout. inflate creates the
 * tree and passes its root to bind. bind looks each child up by ID and constructs the binding only
 * when all five are present. Otherwise it throws a NullPointerException naming the first missing
 * ID. A layout edit that drops or renames one of these views therefore fails at bind time instead
 * of leaving a null field.
 */
package com.lanravan.minigame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.minigame.R;
import com.lanravan.minigame.widget.MyWebView;
import com.lanravan.minigame.widget.VerticalSwipeRefreshLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

public final class FragmentCommonWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar accToolbar;

  @NonNull
  public final XUIAlphaImageView ivBack;

  @NonNull
  public final MyWebView myWebView;

  @NonNull
  public final VerticalSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentCommonWebBinding(@NonNull LinearLayout rootView, @NonNull Toolbar accToolbar,
      @NonNull XUIAlphaImageView ivBack, @NonNull MyWebView myWebView,
      @NonNull VerticalSwipeRefreshLayout swipeRefreshLayout, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.accToolbar = accToolbar;
    this.ivBack = ivBack;
    this.myWebView = myWebView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * ViewBinding declares View as the return type. The narrower LinearLayout type lets callers use
   * the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root. With true it would return the parent,
    // and bind would look in the wrong place.
    View root = inflater.inflate(R.layout.fragment_common_web, parent, false);
    // Attachment happens only after inflation, and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonWebBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID, which is then reported.
    int id;
    missingId: {
      // findChildViewById searches below the given root rather than matching the root itself, so
      // each ID must belong to a descendant.
      id = R.id.acc_toolbar;
      Toolbar accToolbar = ViewBindings.findChildViewById(rootView, id);
      if (accToolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      XUIAlphaImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.my_web_view;
      MyWebView myWebView = ViewBindings.findChildViewById(rootView, id);
      if (myWebView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      VerticalSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root element is not a LinearLayout.
      return new FragmentCommonWebBinding((LinearLayout) rootView, accToolbar, ivBack, myWebView,
          swipeRefreshLayout, toolbarTitle);
    }
    // Only the first failed lookup reaches this point, so only one missing ID is reported per
    // call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
