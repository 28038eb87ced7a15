/*
 * Holds the eight views of the item_fragment_ver_task layout under a RelativeLayout root: two
 * auto-fitting texts, two plain texts, two images and one plain View. inflate builds the tree and
 * hands it to bind, and bind also accepts a tree inflated elsewhere. bind checks the views in the
 * order the constructor takes them and stops at the first absent one, so a binding exists only
 * when every field is non-null.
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

import com.lanravan.minigame.R;
import com.xuexiang.xui.widget.textview.autofit.AutoFitTextView;

public final class ItemFragmentVerTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoFitTextView action;

  @NonNull
  public final TextView awardAmt;

  @NonNull
  public final AutoFitTextView des;

  @NonNull
  public final ImageView iconAward;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView nums;

  @NonNull
  public final TextView title;

  /**
   * Typed only as View, so any widget carrying the id view satisfies the lookup.
   */
  @NonNull
  public final View view;

  private ItemFragmentVerTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoFitTextView action, @NonNull TextView awardAmt, @NonNull AutoFitTextView des,
      @NonNull ImageView iconAward, @NonNull ImageView leftIcon, @NonNull TextView nums,
      @NonNull TextView title, @NonNull View view) {
    this.rootView = rootView;
    this.action = action;
    this.awardAmt = awardAmt;
    this.des = des;
    this.iconAward = iconAward;
    this.leftIcon = leftIcon;
    this.nums = nums;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentVerTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attaches nothing, so the layout_ attributes on the XML root are not
    // applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentVerTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fragment_ver_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentVerTaskBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // id is rewritten before each lookup, so after a break it names the view just found missing.
    // For example, if action and award_amt exist but des does not, id equals R.id.des when control
    // leaves the block.
    missingId: {
      id = R.id.action;
      AutoFitTextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.award_amt;
      TextView awardAmt = ViewBindings.findChildViewById(rootView, id);
      if (awardAmt == null) {
        break missingId;
      }

      id = R.id.des;
      AutoFitTextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.icon_award;
      ImageView iconAward = ViewBindings.findChildViewById(rootView, id);
      if (iconAward == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.nums;
      TextView nums = ViewBindings.findChildViewById(rootView, id);
      if (nums == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      // This is the last of eight lookups; passing it means every local is set, so the constructor
      // call below never receives null.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemFragmentVerTaskBinding((RelativeLayout) rootView, action, awardAmt, des,
          iconAward, leftIcon, nums, title, view);
    }
    // The numeric id is turned into its resource name (package, type and entry) before throwing,
    // so the message shows which id in the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
