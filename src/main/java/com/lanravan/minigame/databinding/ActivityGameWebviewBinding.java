/*
 * Binds the activity_game_webview layout into one object whose final fields hold its toolbar
 * parts, a progress bar, a swipe-refresh container and a MyWebView under a LinearLayout root.
 * Instances come from inflate, which builds the tree from the layout resource and hands the root
 * to bind, or from bind called on an existing tree. bind resolves six required child views in a
 * fixed order and throws before construction if any is absent, so no field of a returned binding
 * is null.
 */
package com.lanravan.minigame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public final class ActivityGameWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar accToolbar;

  @NonNull
  public final XUIAlphaImageView ivBack;

  @NonNull
  public final MyWebView myWebView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final VerticalSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityGameWebviewBinding(@NonNull LinearLayout rootView, @NonNull Toolbar accToolbar,
      @NonNull XUIAlphaImageView ivBack, @NonNull MyWebView myWebView,
      @NonNull ProgressBar progressBar, @NonNull VerticalSwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.accToolbar = accToolbar;
    this.ivBack = ivBack;
    this.myWebView = myWebView;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout
    // parameters without adding the view. The addView below does the attach and needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_game_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameWebviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run acc_toolbar, iv_back, my_web_view, progress_bar, swipe_refresh_layout,
    // toolbar_title. For example, if progress_bar is absent, the block exits with id equal to
    // R.id.progress_bar, and the later views are never searched.
    missingId: {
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

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      // The root is cast to LinearLayout, so binding a tree whose root is another type throws
      // ClassCastException.
      return new ActivityGameWebviewBinding((LinearLayout) rootView, accToolbar, ivBack, myWebView,
          progressBar, swipeRefreshLayout, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
