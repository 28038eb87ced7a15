/*
 * Binds the fragment_share layout to typed fields for the views callers fill in and listen to. The
 * inflate overloads inflate the layout and delegate to bind, which resolves twenty-two child views
 * by id in alphabetical order of id name and then calls the private constructor with all of them.
 * Instances hold only final view references and do nothing after construction. Any missing id
 * aborts bind with an exception naming it, so callers never see a half-filled binding.
 */
package com.lanravan.minigame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.minigame.R;

/**
 * Implements ViewBinding so generic code can get the root view without knowing this layout type.
 */
public final class FragmentShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityRule;

  @NonNull
  public final TextView bigTimes;

  @NonNull
  public final TextView copyCode;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView howInvite;

  @NonNull
  public final Button inviteButton;

  @NonNull
  public final TextView inviteCode;

  @NonNull
  public final TextView inviteCodeValue;

  @NonNull
  public final RelativeLayout inviteFriends;

  @NonNull
  public final ImageView inviteQrCode;

  @NonNull
  public final LinearLayout myFriends;

  @NonNull
  public final RelativeLayout myFriendsTitle;

  @NonNull
  public final TextView myInviteCode;

  @NonNull
  public final TextView noFriend;

  @NonNull
  public final TextView redTitle;

  @NonNull
  public final RelativeLayout ruleTitle;

  @NonNull
  public final TextView rules;

  /**
   * Only the RecyclerView reference is held; no adapter is set here, so the caller must attach one
   * before any items can appear.
   */
  @NonNull
  public final RecyclerView rvFriends;

  @NonNull
  public final LinearLayout shareTitle;

  @NonNull
  public final TextView timeUnit;

  @NonNull
  public final LinearLayout times;

  @NonNull
  public final RelativeLayout title;

  /**
   * Private so only bind creates instances; the argument order in bind's final call must follow
   * this parameter list exactly.
   */
  private FragmentShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityRule, @NonNull TextView bigTimes, @NonNull TextView copyCode,
      @NonNull TextView hint, @NonNull ImageView howInvite, @NonNull Button inviteButton,
      @NonNull TextView inviteCode, @NonNull TextView inviteCodeValue,
      @NonNull RelativeLayout inviteFriends, @NonNull ImageView inviteQrCode,
      @NonNull LinearLayout myFriends, @NonNull RelativeLayout myFriendsTitle,
      @NonNull TextView myInviteCode, @NonNull TextView noFriend, @NonNull TextView redTitle,
      @NonNull RelativeLayout ruleTitle, @NonNull TextView rules, @NonNull RecyclerView rvFriends,
      @NonNull LinearLayout shareTitle, @NonNull TextView timeUnit, @NonNull LinearLayout times,
      @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.activityRule = activityRule;
    this.bigTimes = bigTimes;
    this.copyCode = copyCode;
    this.hint = hint;
    this.howInvite = howInvite;
    this.inviteButton = inviteButton;
    this.inviteCode = inviteCode;
    this.inviteCodeValue = inviteCodeValue;
    this.inviteFriends = inviteFriends;
    this.inviteQrCode = inviteQrCode;
    this.myFriends = myFriends;
    this.myFriendsTitle = myFriendsTitle;
    this.myInviteCode = myInviteCode;
    this.noFriend = noFriend;
    this.redTitle = redTitle;
    this.ruleTitle = ruleTitle;
    this.rules = rules;
    this.rvFriends = rvFriends;
    this.shareTitle = shareTitle;
    this.timeUnit = timeUnit;
    this.times = times;
    this.title = title;
  }

  /**
   * Returns the root given to bind; it is attached to a parent only if inflate was called with
   * attachToParent true.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root while attach stays false, so bind receives
    // the inflated root and never the parent.
    View root = inflater.inflate(R.layout.fragment_share, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on the first required child that is absent, so callers get either a fully filled
   * binding or an exception.
   */
  @NonNull
  public static FragmentShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the failing id; the return
    // inside is reached only when all twenty-two views are found.
    missingId: {
      // The generic lookup casts to the variable's declared type, so a view of the wrong class
      // under this id throws ClassCastException rather than the missing-view error.
      id = R.id.activity_rule;
      LinearLayout activityRule = ViewBindings.findChildViewById(rootView, id);
      if (activityRule == null) {
        break missingId;
      }

      id = R.id.big_times;
      TextView bigTimes = ViewBindings.findChildViewById(rootView, id);
      if (bigTimes == null) {
        break missingId;
      }

      id = R.id.copy_code;
      TextView copyCode = ViewBindings.findChildViewById(rootView, id);
      if (copyCode == null) {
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

      id = R.id.invite_button;
      Button inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.invite_code;
      TextView inviteCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.invite_code_value;
      TextView inviteCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeValue == null) {
        break missingId;
      }

      id = R.id.invite_friends;
      RelativeLayout inviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriends == null) {
        break missingId;
      }

      id = R.id.invite_qr_code;
      ImageView inviteQrCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteQrCode == null) {
        break missingId;
      }

      id = R.id.my_friends;
      LinearLayout myFriends = ViewBindings.findChildViewById(rootView, id);
      if (myFriends == null) {
        break missingId;
      }

      id = R.id.my_friends_title;
      RelativeLayout myFriendsTitle = ViewBindings.findChildViewById(rootView, id);
      if (myFriendsTitle == null) {
        break missingId;
      }

      id = R.id.my_invite_code;
      TextView myInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (myInviteCode == null) {
        break missingId;
      }

      id = R.id.no_friend;
      TextView noFriend = ViewBindings.findChildViewById(rootView, id);
      if (noFriend == null) {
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

      id = R.id.rv_friends;
      RecyclerView rvFriends = ViewBindings.findChildViewById(rootView, id);
      if (rvFriends == null) {
        break missingId;
      }

      id = R.id.share_title;
      LinearLayout shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.time_unit;
      TextView timeUnit = ViewBindings.findChildViewById(rootView, id);
      if (timeUnit == null) {
        break missingId;
      }

      id = R.id.times;
      LinearLayout times = ViewBindings.findChildViewById(rootView, id);
      if (times == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here after all lookups have passed.
      return new FragmentShareBinding((LinearLayout) rootView, activityRule, bigTimes, copyCode,
          hint, howInvite, inviteButton, inviteCode, inviteCodeValue, inviteFriends, inviteQrCode,
          myFriends, myFriendsTitle, myInviteCode, noFriend, redTitle, ruleTitle, rules, rvFriends,
          shareTitle, timeUnit, times, title);
    }
    // Reached only through a break; a layout without rv_friends, for example, yields a message
    // ending in id/rv_friends, since getResourceName returns the package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
