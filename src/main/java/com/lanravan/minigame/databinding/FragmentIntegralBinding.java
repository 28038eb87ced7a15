/*
 * Gives typed access to the integral-list fragment layout: a root `LinearLayout` with a `no_data`
 * text view, a `SmartRefreshLayout` and a `RecyclerView`. `inflate` builds the tree and passes its
 * root to `bind`, which finds all three children or throws naming the first one missing.
 */
package com.lanravan.minigame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.minigame.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentIntegralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvIntegral;

  private FragmentIntegralBinding(@NonNull LinearLayout rootView, @NonNull TextView noData,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvIntegral) {
    this.rootView = rootView;
    this.noData = noData;
    this.refreshLayout = refreshLayout;
    this.rvIntegral = rvIntegral;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached. The caller attaches `getRoot()` itself.
   */
  @NonNull
  public static FragmentIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes `false` so `bind` gets the layout root. A `null` parent with `attachToParent` set
    // throws at `addView`.
    View root = inflater.inflate(R.layout.fragment_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntegralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A `break` here means a lookup returned `null`, and control drops to the throw.
    missingId: {
      id = R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_integral;
      RecyclerView rvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (rvIntegral == null) {
        break missingId;
      }

      // Throws `ClassCastException` unless the view given to `bind` is a `LinearLayout`.
      return new FragmentIntegralBinding((LinearLayout) rootView, noData, refreshLayout, rvIntegral);
    }
    // Example: with `no_data` found but `refreshLayout` missing, `id` is `R.id.refreshLayout` when
    // the block exits, so the message reports that name even if `rv_integral` is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
