/*
 * Gives typed access to the fifteen required views of the invite-input fragment layout, under a
 * root `LinearLayout`. `inflate` builds the tree from `R.layout.fragment_input_invite` and hands
 * its root to `bind`. `bind` finds each child by ID, stops at the first one missing, and either
 * throws or returns a binding with every field set. Fields are final and public, so callers read
 * views directly and cannot swap them out.
 */
package com.lanravan.minigame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.minigame.R;

public final class FragmentInputInviteBinding implements ViewBinding {
  /**
   * Private and exposed through `getRoot`. `bind` casts the supplied view to `LinearLayout`, so
   * the layout's top element must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityRule;

  @NonNull
  public final TextView bigTimes;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView howInvite;

  @NonNull
  public final Button inputInvite;

  @NonNull
  public final RelativeLayout inputTitle;

  @NonNull
  public final TextView inviteCodeValue;

  @NonNull
  public final ImageView inviteQrCode;

  @NonNull
  public final TextView redTitle;

  @NonNull
  public final RelativeLayout ruleTitle;

  @NonNull
  public final TextView rules;

  @NonNull
  public final LinearLayout shareTitle;

  @NonNull
  public final LinearLayout times;

  @NonNull
  public final TextView unit;

  /**
   * Private, so instances are built only by `bind`, once all fifteen lookups have succeeded. Each
   * argument maps to the field of the same name.
   */
  private FragmentInputInviteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityRule, @NonNull TextView bigTimes, @NonNull EditText etInput,
      @NonNull TextView hint, @NonNull ImageView howInvite, @NonNull Button inputInvite,
      @NonNull RelativeLayout inputTitle, @NonNull TextView inviteCodeValue,
      @NonNull ImageView inviteQrCode, @NonNull TextView redTitle,
      @NonNull RelativeLayout ruleTitle, @NonNull TextView rules, @NonNull LinearLayout shareTitle,
      @NonNull LinearLayout times, @NonNull TextView unit) {
    this.rootView = rootView;
    this.activityRule = activityRule;
    this.bigTimes = bigTimes;
    this.etInput = etInput;
    this.hint = hint;
    this.howInvite = howInvite;
    this.inputInvite = inputInvite;
    this.inputTitle = inputTitle;
    this.inviteCodeValue = inviteCodeValue;
    this.inviteQrCode = inviteQrCode;
    this.redTitle = redTitle;
    this.ruleTitle = ruleTitle;
    this.rules = rules;
    this.shareTitle = shareTitle;
    this.times = times;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root is detached and lacks container layout params until the
   * caller adds `getRoot()` somewhere.
   */
  @NonNull
  public static FragmentInputInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes `false` regardless of `attachToParent`, because inflating with `true` returns the
    // parent rather than the layout root that `bind` needs.
    View root = inflater.inflate(R.layout.fragment_input_invite, parent, false);
    // When the flag is `true`, `parent` must be non-null, or `addView` throws
    // `NullPointerException`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works the same for any view tree holding these IDs, so it can bind a root inflated elsewhere.
   */
  @NonNull
  public static FragmentInputInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup breaks out of this labelled block. `id` keeps the value last assigned,
    // which the error path turns into a resource name.
    missingId: {
      id = R.id.activity_rule;
      // The generic lookup casts to the declared type, so a view with this ID but a different
      // class throws `ClassCastException` instead of counting as missing.
      LinearLayout activityRule = ViewBindings.findChildViewById(rootView, id);
      if (activityRule == null) {
        break missingId;
      }

      id = R.id.big_times;
      TextView bigTimes = ViewBindings.findChildViewById(rootView, id);
      if (bigTimes == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.how_invite;
      ImageView howInvite = ViewBindings.findChildViewById(rootView, id);
      if (howInvite == null) {
        break missingId;
      }

      id = R.id.input_invite;
      Button inputInvite = ViewBindings.findChildViewById(rootView, id);
      if (inputInvite == null) {
        break missingId;
      }

      id = R.id.input_title;
      RelativeLayout inputTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputTitle == null) {
        break missingId;
      }

      id = R.id.invite_code_value;
      TextView inviteCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeValue == null) {
        break missingId;
      }

      id = R.id.invite_qr_code;
      ImageView inviteQrCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteQrCode == null) {
        break missingId;
      }

      id = R.id.red_title;
      TextView redTitle = ViewBindings.findChildViewById(rootView, id);
      if (redTitle == null) {
        break missingId;
      }

      id = R.id.rule_title;
      RelativeLayout ruleTitle = ViewBindings.findChildViewById(rootView, id);
      if (ruleTitle == null) {
        break missingId;
      }

      id = R.id.rules;
      TextView rules = ViewBindings.findChildViewById(rootView, id);
      if (rules == null) {
        break missingId;
      }

      id = R.id.share_title;
      LinearLayout shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.times;
      LinearLayout times = ViewBindings.findChildViewById(rootView, id);
      if (times == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // Throws `ClassCastException` if the view passed to `bind` is not a `LinearLayout`.
      return new FragmentInputInviteBinding((LinearLayout) rootView, activityRule, bigTimes, etInput,
          hint, howInvite, inputInvite, inputTitle, inviteCodeValue, inviteQrCode, redTitle,
          ruleTitle, rules, shareTitle, times, unit);
    }
    // Lookups run in a fixed order, so only the earliest absence is reported. Example: if both
    // `et_input` and `unit` are missing, the loop breaks at `et_input`, and the message names that
    // resource alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
