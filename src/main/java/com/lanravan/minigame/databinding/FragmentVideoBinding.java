/*
 * Binds the fragment_video layout, whose RelativeLayout root holds a FrameLayout, a CircleProgress
 * view, a TextView and a nested RelativeLayout. inflate creates the root and delegates to bind,
 * which checks the four ids in alphabetical order of id name. The constructor runs only when every
 * id is found, so each public field is non-null. Instances keep final references only and do no
 * work of their own.
 */
package com.lanravan.minigame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.minigame.R;
import com.ihat.pihat.circleprogress.CircleProgress;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleProgress circleProgress;

  @NonNull
  public final RelativeLayout hongbaoView;

  @NonNull
  public final FrameLayout videoFrame;

  @NonNull
  public final TextView watchTime;

  /**
   * Private so bind is the only path to an instance; parameter order must match the argument order
   * in bind.
   */
  private FragmentVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgress circleProgress, @NonNull RelativeLayout hongbaoView,
      @NonNull FrameLayout videoFrame, @NonNull TextView watchTime) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
    this.hongbaoView = hongbaoView;
    this.videoFrame = videoFrame;
    this.watchTime = watchTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id set to the missing id, skipping
    // construction entirely.
    missingId: {
      id = R.id.circle_progress;
      CircleProgress circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.hongbao_view;
      RelativeLayout hongbaoView = ViewBindings.findChildViewById(rootView, id);
      if (hongbaoView == null) {
        break missingId;
      }

      id = R.id.video_frame;
      FrameLayout videoFrame = ViewBindings.findChildViewById(rootView, id);
      if (videoFrame == null) {
        break missingId;
      }

      id = R.id.watch_time;
      TextView watchTime = ViewBindings.findChildViewById(rootView, id);
      if (watchTime == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, unlike the other bindings here, whose roots are
      // LinearLayouts; a mismatched root throws ClassCastException at this point.
      return new FragmentVideoBinding((RelativeLayout) rootView, circleProgress, hongbaoView,
          videoFrame, watchTime);
    }
    // Reached only by a break; with video_frame absent, for example, the message ends in
    // id/video_frame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
