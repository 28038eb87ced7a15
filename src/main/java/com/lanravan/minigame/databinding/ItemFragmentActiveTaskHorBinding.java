/*
 * Binds the item_fragment_active_task_hor layout, a RelativeLayout root with three required
 * children: a plain View under hd_rw_1, a RecyclerView and a title text view. inflate feeds the
 * inflated tree to bind, which resolves the ids in that order and throws on the first one missing.
 */
package com.lanravan.minigame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.minigame.R;

public final class ItemFragmentActiveTaskHorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Kept as a plain View, so bind accepts any view type with this id.
   */
  @NonNull
  public final View hdRw1;

  /**
   * This class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView rvTaskHor;

  @NonNull
  public final TextView rwTitle;

  private ItemFragmentActiveTaskHorBinding(@NonNull RelativeLayout rootView, @NonNull View hdRw1,
      @NonNull RecyclerView rvTaskHor, @NonNull TextView rwTitle) {
    this.rootView = rootView;
    this.hdRw1 = hdRw1;
    this.rvTaskHor = rvTaskHor;
    this.rwTitle = rwTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentActiveTaskHorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentActiveTaskHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached while still passing parent lets the inflater build the root's layout
    // parameters for that parent type. The root is added to parent only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_fragment_active_task_hor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentActiveTaskHorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, a layout with hd_rw_1 and rv_task_hor but no rw_title reaches the third lookup,
    // and the exception names rw_title.
    missingId: {
      id = R.id.hd_rw_1;
      View hdRw1 = ViewBindings.findChildViewById(rootView, id);
      if (hdRw1 == null) {
        break missingId;
      }

      id = R.id.rv_task_hor;
      RecyclerView rvTaskHor = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskHor == null) {
        break missingId;
      }

      id = R.id.rw_title;
      TextView rwTitle = ViewBindings.findChildViewById(rootView, id);
      if (rwTitle == null) {
        break missingId;
      }

      return new ItemFragmentActiveTaskHorBinding((RelativeLayout) rootView, hdRw1, rvTaskHor,
          rwTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
