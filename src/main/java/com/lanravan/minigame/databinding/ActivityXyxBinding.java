/*
 * Wraps the activity_xyx layout: a RelativeLayout root with a VerticalSwipeRefreshLayout and a
 * WebView that callers reach through final fields. Both inflate overloads end in bind, which looks
 * up the two children by id and constructs the binding only when both exist, so neither field can
 * be null.
 */
package com.lanravan.minigame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.minigame.R;
import com.lanravan.minigame.widget.VerticalSwipeRefreshLayout;

public final class ActivityXyxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VerticalSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final WebView webView;

  private ActivityXyxBinding(@NonNull RelativeLayout rootView,
      @NonNull VerticalSwipeRefreshLayout swipeRefreshLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXyxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXyxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, and parent only provides layout parameters. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_xyx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXyxBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.swipe_refresh_layout;
      VerticalSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; a root other than RelativeLayout makes the cast
      // throw ClassCastException.
      return new ActivityXyxBinding((RelativeLayout) rootView, swipeRefreshLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
