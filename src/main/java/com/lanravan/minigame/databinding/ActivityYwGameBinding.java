/*
 * Binds the activity_yw_game layout, exposing a MyWebView and a VerticalSwipeRefreshLayout under a
 * LinearLayout root. inflate builds the tree from that resource and passes the root to bind, which
 * finds both children by id and throws rather than returning a partly filled binding.
 */
package com.lanravan.minigame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.minigame.R;
import com.lanravan.minigame.widget.MyWebView;
import com.lanravan.minigame.widget.VerticalSwipeRefreshLayout;

public final class ActivityYwGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyWebView myWebView;

  @NonNull
  public final VerticalSwipeRefreshLayout swipeRefreshLayout;

  private ActivityYwGameBinding(@NonNull LinearLayout rootView, @NonNull MyWebView myWebView,
      @NonNull VerticalSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.myWebView = myWebView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYwGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYwGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the inflater's parameter handling uses parent here. The attach is done by hand below,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_yw_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYwGameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // my_web_view is checked before swipe_refresh_layout. If my_web_view is missing, id still
    // holds R.id.my_web_view at the break and the second lookup is skipped.
    missingId: {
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

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityYwGameBinding((LinearLayout) rootView, myWebView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
