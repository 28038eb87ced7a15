/*
 * Binds the item_fragment_hor_task layout, a LinearLayout root holding the LinearLayout action,
 * the ImageView taskIcon, the TextView taskTitle and the AutoFitTextView taskGoldNum. inflate
 * builds the tree and passes the root to bind. bind resolves action, then takes the root as
 * taskBg, then resolves the remaining three ids. It builds the holder only if all lookups succeed
 * and throws naming the first missing id otherwise.
 */
package com.lanravan.minigame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.minigame.R;
import com.xuexiang.xui.widget.textview.autofit.AutoFitTextView;

public final class ItemFragmentHorTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout action;

  @NonNull
  public final LinearLayout taskBg;

  @NonNull
  public final AutoFitTextView taskGoldNum;

  @NonNull
  public final ImageView taskIcon;

  @NonNull
  public final TextView taskTitle;

  /**
   * rootView and taskBg arrive as the same object, so a background, padding or listener set
   * through either field changes the one root view.
   */
  private ItemFragmentHorTaskBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout action,
      @NonNull LinearLayout taskBg, @NonNull AutoFitTextView taskGoldNum,
      @NonNull ImageView taskIcon, @NonNull TextView taskTitle) {
    this.rootView = rootView;
    this.action = action;
    this.taskBg = taskBg;
    this.taskGoldNum = taskGoldNum;
    this.taskIcon = taskIcon;
    this.taskTitle = taskTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentHorTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentHorTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overload, a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_fragment_hor_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentHorTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action;
      // Searched before the root cast, so a missing action is reported by name even when the root
      // is not a LinearLayout.
      LinearLayout action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      // The root layout itself is the task background.
      LinearLayout taskBg = (LinearLayout) rootView;

      id = R.id.task_gold_num;
      // taskBg cannot fail, so the remaining lookups, task_gold_num first, are the only ones left
      // that can stop the chain.
      AutoFitTextView taskGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (taskGoldNum == null) {
        break missingId;
      }

      id = R.id.task_icon;
      ImageView taskIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskIcon == null) {
        break missingId;
      }

      id = R.id.task_title;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      // Casting rootView a second time repeats the earlier cast, which has already ensured the
      // root is a LinearLayout.
      return new ItemFragmentHorTaskBinding((LinearLayout) rootView, action, taskBg, taskGoldNum,
          taskIcon, taskTitle);
    }
    // id still holds the failed lookup; for example, with action and task_gold_num present but
    // task_icon missing, the message names task_icon and task_title is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
