/*
 * Binds the item_fragment_hor layout: a RelativeLayout root with the TextView item3Title, the
 * ImageView titleItem, a ViewPager viewp and mineEntranceIndicator, an IndicatorView from this
 * app's widget package. Either inflate overload inflates the layout and passes the root to bind.
 * bind resolves the four ids in order and builds the holder once all are present, and otherwise
 * throws a NullPointerException naming the first missing id.
 */
package com.lanravan.minigame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lanravan.minigame.R;
import com.lanravan.minigame.widget.IndicatorView;

public final class ItemFragmentHorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView item3Title;

  @NonNull
  public final IndicatorView mineEntranceIndicator;

  @NonNull
  public final ImageView titleItem;

  @NonNull
  public final ViewPager viewp;

  private ItemFragmentHorBinding(@NonNull RelativeLayout rootView, @NonNull TextView item3Title,
      @NonNull IndicatorView mineEntranceIndicator, @NonNull ImageView titleItem,
      @NonNull ViewPager viewp) {
    this.rootView = rootView;
    this.item3Title = item3Title;
    this.mineEntranceIndicator = mineEntranceIndicator;
    this.titleItem = titleItem;
    this.viewp = viewp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentHorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so attaching is done explicitly below; a true attachToParent with a
    // null parent throws from addView.
    View root = inflater.inflate(R.layout.item_fragment_hor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentHorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_3_title;
      TextView item3Title = ViewBindings.findChildViewById(rootView, id);
      if (item3Title == null) {
        break missingId;
      }

      // The lookup is typed to IndicatorView, so a view with this id of any other class fails with
      // a ClassCastException rather than the missing-id error.
      id = R.id.mine_entrance_indicator;
      IndicatorView mineEntranceIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mineEntranceIndicator == null) {
        break missingId;
      }

      id = R.id.title_item;
      ImageView titleItem = ViewBindings.findChildViewById(rootView, id);
      if (titleItem == null) {
        break missingId;
      }

      id = R.id.viewp;
      // bind only locates the pager; it sets no adapter and does not link it to
      // mineEntranceIndicator, so callers must do both.
      ViewPager viewp = ViewBindings.findChildViewById(rootView, id);
      if (viewp == null) {
        break missingId;
      }

      // The root must be a RelativeLayout to match getRoot; otherwise this cast throws after every
      // lookup has succeeded.
      return new ItemFragmentHorBinding((RelativeLayout) rootView, item3Title,
          mineEntranceIndicator, titleItem, viewp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
