/*
 * Wraps the fragment_feedback layout in typed fields: a SuperButton, a TextView, an
 * AppCompatEditText and two RecyclerViews under a LinearLayout root. inflate builds the tree and
 * passes its root to bind. bind fetches each child by ID, and the private constructor runs only
 * after all five lookups return views. A missing child ends bind with a NullPointerException
 * naming that ID, so any mismatch between this class and the layout shows up at the first bind.
 */
package com.lanravan.minigame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.minigame.R;
import com.lanravan.minigame.utils.SuperButton;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton confirmFeedback;

  @NonNull
  public final TextView currentNum;

  @NonNull
  public final AppCompatEditText feedbackContent;

  @NonNull
  public final RecyclerView rvFeedbackType;

  @NonNull
  public final RecyclerView rvImages;

  /**
   * Private, so outside code cannot build a binding that skips the lookups in bind.
   */
  private FragmentFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull SuperButton confirmFeedback, @NonNull TextView currentNum,
      @NonNull AppCompatEditText feedbackContent, @NonNull RecyclerView rvFeedbackType,
      @NonNull RecyclerView rvImages) {
    this.rootView = rootView;
    this.confirmFeedback = confirmFeedback;
    this.currentNum = currentNum;
    this.feedbackContent = feedbackContent;
    this.rvFeedbackType = rvFeedbackType;
    this.rvImages = rvImages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. Attaching is handled by the check below.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID, which is then reported.
    int id;
    missingId: {
      // The order is fixed. If confirm_feedback and rv_images are both absent, only
      // confirm_feedback is named.
      id = R.id.confirm_feedback;
      SuperButton confirmFeedback = ViewBindings.findChildViewById(rootView, id);
      if (confirmFeedback == null) {
        break missingId;
      }

      id = R.id.current_num;
      TextView currentNum = ViewBindings.findChildViewById(rootView, id);
      if (currentNum == null) {
        break missingId;
      }

      id = R.id.feedback_content;
      AppCompatEditText feedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContent == null) {
        break missingId;
      }

      id = R.id.rv_feedback_type;
      RecyclerView rvFeedbackType = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedbackType == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new FragmentFeedbackBinding((LinearLayout) rootView, confirmFeedback, currentNum,
          feedbackContent, rvFeedbackType, rvImages);
    }
    // Maps the integer ID to its resource name so the message identifies the view, for example
    // package:id/current_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
