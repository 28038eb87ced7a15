/*
 * Exposes the views of the fragment_game_home layout through final typed fields: two ImageViews,
 * three LinearLayouts and two RecyclerViews inside a LinearLayout root. Callers get an instance
 * from either inflate overload, which creates the tree and delegates, or from bind with a tree
 * they already hold. bind looks up all seven children by ID in one labelled block and constructs
 * the binding at its end. Any absent child breaks out to code that turns the ID into a name and
 * throws.
 */
package com.lanravan.minigame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.minigame.R;

public final class FragmentGameHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoti;

  @NonNull
  public final LinearLayout miniGame;

  @NonNull
  public final LinearLayout novel;

  @NonNull
  public final RecyclerView rvBottomGames;

  @NonNull
  public final RecyclerView rvMiddleGames;

  @NonNull
  public final ImageView topGame;

  @NonNull
  public final LinearLayout video;

  /**
   * Reached only from bind, after all seven views have been found.
   */
  private FragmentGameHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoti,
      @NonNull LinearLayout miniGame, @NonNull LinearLayout novel,
      @NonNull RecyclerView rvBottomGames, @NonNull RecyclerView rvMiddleGames,
      @NonNull ImageView topGame, @NonNull LinearLayout video) {
    this.rootView = rootView;
    this.ivNoti = ivNoti;
    this.miniGame = miniGame;
    this.novel = novel;
    this.rvBottomGames = rvBottomGames;
    this.rvMiddleGames = rvMiddleGames;
    this.topGame = topGame;
    this.video = video;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with true would return the parent instead of the layout root, so attachment is
    // deferred to the check below.
    View root = inflater.inflate(R.layout.fragment_game_home, parent, false);
    // A null parent with this flag set throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameHomeBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID, which is then reported.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it holds the ID that failed. If
      // top_game is missing, the message names top_game.
      id = R.id.iv_noti;
      ImageView ivNoti = ViewBindings.findChildViewById(rootView, id);
      if (ivNoti == null) {
        break missingId;
      }

      id = R.id.mini_game;
      LinearLayout miniGame = ViewBindings.findChildViewById(rootView, id);
      if (miniGame == null) {
        break missingId;
      }

      id = R.id.novel;
      LinearLayout novel = ViewBindings.findChildViewById(rootView, id);
      if (novel == null) {
        break missingId;
      }

      id = R.id.rv_bottom_games;
      RecyclerView rvBottomGames = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomGames == null) {
        break missingId;
      }

      id = R.id.rv_middle_games;
      RecyclerView rvMiddleGames = ViewBindings.findChildViewById(rootView, id);
      if (rvMiddleGames == null) {
        break missingId;
      }

      id = R.id.top_game;
      ImageView topGame = ViewBindings.findChildViewById(rootView, id);
      if (topGame == null) {
        break missingId;
      }

      id = R.id.video;
      LinearLayout video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentGameHomeBinding((LinearLayout) rootView, ivNoti, miniGame, novel,
          rvBottomGames, rvMiddleGames, topGame, video);
    }
    // getResourceName gives the readable form, such as package:id/video, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
