/*
 * Binds the item_fragment_collect_card layout: a RelativeLayout root and seventeen required
 * children, namely text views, AutoFitTextViews, nested layouts, a ZzHorizontalProgressBar and a
 * RecyclerView. Either inflate overload ends in bind. bind resolves the children one by one in
 * alphabetical order of their ids, stops at the first one it cannot find, and passes them all to
 * the private constructor only when every lookup succeeds. Callers then fill and update the card
 * through the public final fields, which are never null on a constructed binding.
 */
package com.lanravan.minigame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.minigame.R;
import com.xuexiang.xui.widget.textview.autofit.AutoFitTextView;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public final class ItemFragmentCollectCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoFitTextView choukaCount;

  @NonNull
  public final TextView collectExchange;

  @NonNull
  public final TextView collected;

  @NonNull
  public final RelativeLayout exchangeCoin;

  @NonNull
  public final TextView exchangeNum;

  @NonNull
  public final TextView expireLabel;

  @NonNull
  public final TextView expireTime;

  @NonNull
  public final TextView hdJkDj;

  @NonNull
  public final ZzHorizontalProgressBar hpvMath;

  @NonNull
  public final AutoFitTextView inviteChouka;

  @NonNull
  public final TextView inviteTime;

  @NonNull
  public final TextView jikaJdtText;

  @NonNull
  public final LinearLayout jkBuju1;

  @NonNull
  public final TextView luckLabel;

  @NonNull
  public final LinearLayout luckTitle;

  @NonNull
  public final TextView luckYuan;

  @NonNull
  public final RecyclerView rvView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores references and does no checking.
   */
  private ItemFragmentCollectCardBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoFitTextView choukaCount, @NonNull TextView collectExchange,
      @NonNull TextView collected, @NonNull RelativeLayout exchangeCoin,
      @NonNull TextView exchangeNum, @NonNull TextView expireLabel, @NonNull TextView expireTime,
      @NonNull TextView hdJkDj, @NonNull ZzHorizontalProgressBar hpvMath,
      @NonNull AutoFitTextView inviteChouka, @NonNull TextView inviteTime,
      @NonNull TextView jikaJdtText, @NonNull LinearLayout jkBuju1, @NonNull TextView luckLabel,
      @NonNull LinearLayout luckTitle, @NonNull TextView luckYuan, @NonNull RecyclerView rvView) {
    this.rootView = rootView;
    this.choukaCount = choukaCount;
    this.collectExchange = collectExchange;
    this.collected = collected;
    this.exchangeCoin = exchangeCoin;
    this.exchangeNum = exchangeNum;
    this.expireLabel = expireLabel;
    this.expireTime = expireTime;
    this.hdJkDj = hdJkDj;
    this.hpvMath = hpvMath;
    this.inviteChouka = inviteChouka;
    this.inviteTime = inviteTime;
    this.jikaJdtText = jikaJdtText;
    this.jkBuju1 = jkBuju1;
    this.luckLabel = luckLabel;
    this.luckTitle = luckTitle;
    this.luckYuan = luckYuan;
    this.rvView = rvView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentCollectCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because addView is called on it
   * directly; passing the parent while still using attachToRoot false lets the root take layout
   * params from that parent.
   */
  @NonNull
  public static ItemFragmentCollectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fragment_collect_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentCollectCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups search only below the root, so the root itself never satisfies an id, even for
      // RelativeLayout children such as exchange_coin; id is reassigned before each search so the
      // failure path knows which one stopped the chain.
      id = R.id.chouka_count;
      AutoFitTextView choukaCount = ViewBindings.findChildViewById(rootView, id);
      if (choukaCount == null) {
        break missingId;
      }

      id = R.id.collect_exchange;
      TextView collectExchange = ViewBindings.findChildViewById(rootView, id);
      if (collectExchange == null) {
        break missingId;
      }

      id = R.id.collected;
      TextView collected = ViewBindings.findChildViewById(rootView, id);
      if (collected == null) {
        break missingId;
      }

      id = R.id.exchange_coin;
      RelativeLayout exchangeCoin = ViewBindings.findChildViewById(rootView, id);
      if (exchangeCoin == null) {
        break missingId;
      }

      id = R.id.exchange_num;
      TextView exchangeNum = ViewBindings.findChildViewById(rootView, id);
      if (exchangeNum == null) {
        break missingId;
      }

      id = R.id.expire_label;
      TextView expireLabel = ViewBindings.findChildViewById(rootView, id);
      if (expireLabel == null) {
        break missingId;
      }

      id = R.id.expire_time;
      TextView expireTime = ViewBindings.findChildViewById(rootView, id);
      if (expireTime == null) {
        break missingId;
      }

      id = R.id.hd_jk_dj;
      TextView hdJkDj = ViewBindings.findChildViewById(rootView, id);
      if (hdJkDj == null) {
        break missingId;
      }

      id = R.id.hpv_math;
      // If hpv_math is present but is not a ZzHorizontalProgressBar, the generic return value
      // fails its cast here with a ClassCastException, not the missing-view NullPointerException.
      ZzHorizontalProgressBar hpvMath = ViewBindings.findChildViewById(rootView, id);
      if (hpvMath == null) {
        break missingId;
      }

      id = R.id.invite_chouka;
      AutoFitTextView inviteChouka = ViewBindings.findChildViewById(rootView, id);
      if (inviteChouka == null) {
        break missingId;
      }

      id = R.id.invite_time;
      TextView inviteTime = ViewBindings.findChildViewById(rootView, id);
      if (inviteTime == null) {
        break missingId;
      }

      id = R.id.jika_jdt_text;
      TextView jikaJdtText = ViewBindings.findChildViewById(rootView, id);
      if (jikaJdtText == null) {
        break missingId;
      }

      // Because the chain stops at the first null, a layout missing both expire_time and
      // luck_label reports only expire_time; luck_label is named only after expire_time is
      // restored and bind runs again.
      id = R.id.jk_buju_1;
      LinearLayout jkBuju1 = ViewBindings.findChildViewById(rootView, id);
      if (jkBuju1 == null) {
        break missingId;
      }

      id = R.id.luck_label;
      TextView luckLabel = ViewBindings.findChildViewById(rootView, id);
      if (luckLabel == null) {
        break missingId;
      }

      id = R.id.luck_title;
      LinearLayout luckTitle = ViewBindings.findChildViewById(rootView, id);
      if (luckTitle == null) {
        break missingId;
      }

      id = R.id.luck_yuan;
      TextView luckYuan = ViewBindings.findChildViewById(rootView, id);
      if (luckYuan == null) {
        break missingId;
      }

      id = R.id.rv_view;
      // bind only finds rvView; no adapter or layout manager is set here, so the caller must
      // supply both before items appear.
      RecyclerView rvView = ViewBindings.findChildViewById(rootView, id);
      if (rvView == null) {
        break missingId;
      }

      return new ItemFragmentCollectCardBinding((RelativeLayout) rootView, choukaCount,
          collectExchange, collected, exchangeCoin, exchangeNum, expireLabel, expireTime, hdJkDj,
          hpvMath, inviteChouka, inviteTime, jikaJdtText, jkBuju1, luckLabel, luckTitle, luckYuan,
          rvView);
    }
    // Reached only through a break, and at that point id holds the first missing view's id, which
    // getResourceName turns into its full package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
