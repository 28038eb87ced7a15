/*
 * Gives typed, non-null access to the views of the mini-game fragment layout. `inflate` builds the
 * tree from `R.layout.fragment_game_mini` and passes its root to `bind`. `bind` looks up ten
 * required children by ID and stores them, with the root, in final fields. A caller may also skip
 * `inflate` and call `bind` on a tree it inflated itself. Either path throws when an expected
 * child is absent, so no caller ever holds a partly filled binding.
 */
package com.lanravan.minigame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.minigame.R;

public final class FragmentGameMiniBinding implements ViewBinding {
  /**
   * Kept private and returned through `getRoot`. `bind` casts the supplied view to
   * `RelativeLayout`, so the layout's top element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bubble;

  @NonNull
  public final TextView bubbleTitle;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final FrameLayout gameCenterContent;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView me;

  @NonNull
  public final ConstraintLayout meContainer;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final LinearLayout rlTitle;

  /**
   * Private, so every instance comes from `bind`, and only after every child lookup has returned
   * non-null.
   */
  private FragmentGameMiniBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout bubble,
      @NonNull TextView bubbleTitle, @NonNull View dividerLine,
      @NonNull FrameLayout gameCenterContent, @NonNull ProgressBar loading, @NonNull TextView me,
      @NonNull ConstraintLayout meContainer, @NonNull RelativeLayout rlLoading,
      @NonNull RelativeLayout rlSearch, @NonNull LinearLayout rlTitle) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.bubbleTitle = bubbleTitle;
    this.dividerLine = dividerLine;
    this.gameCenterContent = gameCenterContent;
    this.loading = loading;
    this.me = me;
    this.meContainer = meContainer;
    this.rlLoading = rlLoading;
    this.rlSearch = rlSearch;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container. The caller adds `getRoot()` wherever it is needed.
   */
  @NonNull
  public static FragmentGameMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes `false`, even when attaching, because `inflate` with `true` returns the parent
    // instead of the layout root, and `bind` needs the root. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_game_mini, parent, false);
    // A `true` `attachToParent` with a `null` parent throws `NullPointerException` at `addView`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in a fixed order. `id` is set before each lookup, so when one fails it
   * still holds the ID that was not found.
   */
  @NonNull
  public static FragmentGameMiniBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the error
    // path. Reaching the return means all ten views were found.
    missingId: {
      id = R.id.bubble;
      // The lookup's result type is inferred from the variable, so a view carrying this ID but of
      // another class fails with `ClassCastException` rather than being treated as missing.
      FrameLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.bubble_title;
      TextView bubbleTitle = ViewBindings.findChildViewById(rootView, id);
      if (bubbleTitle == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.game_center_content;
      FrameLayout gameCenterContent = ViewBindings.findChildViewById(rootView, id);
      if (gameCenterContent == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.me;
      TextView me = ViewBindings.findChildViewById(rootView, id);
      if (me == null) {
        break missingId;
      }

      id = R.id.me_container;
      ConstraintLayout meContainer = ViewBindings.findChildViewById(rootView, id);
      if (meContainer == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rl_title;
      LinearLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // Throws `ClassCastException` if the view handed to `bind` is not a `RelativeLayout`.
      return new FragmentGameMiniBinding((RelativeLayout) rootView, bubble, bubbleTitle, dividerLine,
          gameCenterContent, loading, me, meContainer, rlLoading, rlSearch, rlTitle);
    }
    // Only the first missing ID is reported. If `bubble` is found but `bubble_title` is not, `id`
    // still equals `R.id.bubble_title`, and the message carries that resource's full name in
    // `package:type/entry` form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
