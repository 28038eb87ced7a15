/*
 * Binds the fragment_withdraw layout, exposing twelve required child views as public final fields
 * on a LinearLayout root: an image view, a button, six text views, three RecyclerViews and a
 * RelativeLayout. Both inflate overloads inflate detached, optionally add the root to the parent,
 * and pass it to bind. bind resolves each id in a fixed order and throws on the first one that is
 * absent. Nothing in the class reassigns the fields, so one instance stays tied to one inflated
 * view tree.
 */
package com.lanravan.minigame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lanravan.minigame.utils.SuperButton;

public final class FragmentWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrow;

  /**
   * The view found under confirm_withdraw must be a SuperButton from the utils package, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SuperButton confirmWithdraw;

  @NonNull
  public final TextView leftCoin;

  @NonNull
  public final TextView luckAllAmt;

  @NonNull
  public final TextView luckDetail;

  @NonNull
  public final TextView luckWithdrawAmt;

  @NonNull
  public final TextView myLuckAmt;

  /**
   * This class sets no adapter or layout manager on any of the three lists; without a layout
   * manager a RecyclerView lays out no items.
   */
  @NonNull
  public final RecyclerView rvWithdrawCard;

  @NonNull
  public final RecyclerView rvWithdrawGold;

  @NonNull
  public final RecyclerView rvWithdrawWay;

  @NonNull
  public final RelativeLayout withdrawBg;

  @NonNull
  public final TextView withdrawRecord;

  private FragmentWithdrawBinding(@NonNull LinearLayout rootView, @NonNull ImageView backArrow,
      @NonNull SuperButton confirmWithdraw, @NonNull TextView leftCoin,
      @NonNull TextView luckAllAmt, @NonNull TextView luckDetail,
      @NonNull TextView luckWithdrawAmt, @NonNull TextView myLuckAmt,
      @NonNull RecyclerView rvWithdrawCard, @NonNull RecyclerView rvWithdrawGold,
      @NonNull RecyclerView rvWithdrawWay, @NonNull RelativeLayout withdrawBg,
      @NonNull TextView withdrawRecord) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.confirmWithdraw = confirmWithdraw;
    this.leftCoin = leftCoin;
    this.luckAllAmt = luckAllAmt;
    this.luckDetail = luckDetail;
    this.luckWithdrawAmt = luckWithdrawAmt;
    this.myLuckAmt = myLuckAmt;
    this.rvWithdrawCard = rvWithdrawCard;
    this.rvWithdrawGold = rvWithdrawGold;
    this.rvWithdrawWay = rvWithdrawWay;
    this.withdrawBg = withdrawBg;
    this.withdrawRecord = withdrawRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller adds the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps attachment separate from binding. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the same order as the constructor's parameters, and the first null leaves id
    // pointing at that view. For example, a layout without luck_detail fails after finding the
    // first four views and reports luck_detail.
    missingId: {
      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.confirm_withdraw;
      SuperButton confirmWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (confirmWithdraw == null) {
        break missingId;
      }

      id = R.id.left_coin;
      TextView leftCoin = ViewBindings.findChildViewById(rootView, id);
      if (leftCoin == null) {
        break missingId;
      }

      id = R.id.luck_all_amt;
      TextView luckAllAmt = ViewBindings.findChildViewById(rootView, id);
      if (luckAllAmt == null) {
        break missingId;
      }

      id = R.id.luck_detail;
      TextView luckDetail = ViewBindings.findChildViewById(rootView, id);
      if (luckDetail == null) {
        break missingId;
      }

      id = R.id.luck_withdraw_amt;
      TextView luckWithdrawAmt = ViewBindings.findChildViewById(rootView, id);
      if (luckWithdrawAmt == null) {
        break missingId;
      }

      id = R.id.my_luck_amt;
      TextView myLuckAmt = ViewBindings.findChildViewById(rootView, id);
      if (myLuckAmt == null) {
        break missingId;
      }

      id = R.id.rv_withdraw_card;
      RecyclerView rvWithdrawCard = ViewBindings.findChildViewById(rootView, id);
      if (rvWithdrawCard == null) {
        break missingId;
      }

      id = R.id.rv_withdraw_gold;
      RecyclerView rvWithdrawGold = ViewBindings.findChildViewById(rootView, id);
      if (rvWithdrawGold == null) {
        break missingId;
      }

      id = R.id.rv_withdraw_way;
      RecyclerView rvWithdrawWay = ViewBindings.findChildViewById(rootView, id);
      if (rvWithdrawWay == null) {
        break missingId;
      }

      id = R.id.withdraw_bg;
      RelativeLayout withdrawBg = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBg == null) {
        break missingId;
      }

      id = R.id.withdraw_record;
      TextView withdrawRecord = ViewBindings.findChildViewById(rootView, id);
      if (withdrawRecord == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root cast requires a LinearLayout at
      // the top of the layout.
      return new FragmentWithdrawBinding((LinearLayout) rootView, backArrow, confirmWithdraw,
          leftCoin, luckAllAmt, luckDetail, luckWithdrawAmt, myLuckAmt, rvWithdrawCard,
          rvWithdrawGold, rvWithdrawWay, withdrawBg, withdrawRecord);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
