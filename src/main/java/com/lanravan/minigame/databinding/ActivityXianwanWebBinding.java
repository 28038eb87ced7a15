/*
 * Binds the activity_xianwan_web layout into final fields covering a toolbar with a back button
 * and title, a custom swipe-refresh container, an XWWebView, and an error-page LinearLayout with
 * an image and text views. The object is made through inflate, which builds the tree and delegates
 * to bind, or through bind called on an existing tree. bind resolves nine required children and
 * throws before construction if any is missing, so callers can use every field without null
 * checks.
 */
package com.lanravan.minigame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.minigame.R;
import com.lanravan.minigame.widget.XWSwipeRefreshLayout;
import com.lanravan.minigame.widget.XWWebView;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

public final class ActivityXianwanWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar accToolbar;

  /**
   * errorPage and the views inside it are bound as required views, so the layout must always
   * contain them, whether or not they are shown.
   */
  @NonNull
  public final LinearLayout errorPage;

  @NonNull
  public final XUIAlphaImageView ivBack;

  @NonNull
  public final ImageView ivLoadingError;

  @NonNull
  public final XWSwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvLoadingError;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final XWWebView xwWebView;

  private ActivityXianwanWebBinding(@NonNull LinearLayout rootView, @NonNull Toolbar accToolbar,
      @NonNull LinearLayout errorPage, @NonNull XUIAlphaImageView ivBack,
      @NonNull ImageView ivLoadingError, @NonNull XWSwipeRefreshLayout swipeContainer,
      @NonNull TextView toolbarTitle, @NonNull TextView tvLoadingError, @NonNull TextView tvRetry,
      @NonNull XWWebView xwWebView) {
    this.rootView = rootView;
    this.accToolbar = accToolbar;
    this.errorPage = errorPage;
    this.ivBack = ivBack;
    this.ivLoadingError = ivLoadingError;
    this.swipeContainer = swipeContainer;
    this.toolbarTitle = toolbarTitle;
    this.tvLoadingError = tvLoadingError;
    this.tvRetry = tvRetry;
    this.xwWebView = xwWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXianwanWebBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without a container's layout parameters and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXianwanWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent, when given, only shapes the root's layout parameters.
    // The manual addView below needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_xianwan_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXianwanWebBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ids are tried in a fixed order from acc_toolbar to xw_webView. If, say, the first six are
    // found but tvLoadingError is not, the block exits with id equal to R.id.tvLoadingError, and
    // tvRetry and xw_webView are never searched.
    missingId: {
      id = R.id.acc_toolbar;
      Toolbar accToolbar = ViewBindings.findChildViewById(rootView, id);
      if (accToolbar == null) {
        break missingId;
      }

      id = R.id.errorPage;
      LinearLayout errorPage = ViewBindings.findChildViewById(rootView, id);
      if (errorPage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      XUIAlphaImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLoadingError;
      ImageView ivLoadingError = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingError == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      XWSwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvLoadingError;
      TextView tvLoadingError = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingError == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.xw_webView;
      XWWebView xwWebView = ViewBindings.findChildViewById(rootView, id);
      if (xwWebView == null) {
        break missingId;
      }

      // Only a LinearLayout root can be cast here; any other root type throws ClassCastException
      // after all nine lookups have passed.
      return new ActivityXianwanWebBinding((LinearLayout) rootView, accToolbar, errorPage, ivBack,
          ivLoadingError, swipeContainer, toolbarTitle, tvLoadingError, tvRetry, xwWebView);
    }
    // The numeric id is turned into its resource name so the NullPointerException message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
