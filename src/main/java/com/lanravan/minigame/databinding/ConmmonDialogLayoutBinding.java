/*
 * Binds the conmmon_dialog_layout layout: close and confirm buttons, message and title texts, and
 * a plain View, all below a RelativeLayout root. An instance is created only through bind, reached
 * directly or through inflate. bind succeeds only when every listed child is found, and otherwise
 * throws naming the first missing id.
 */
package com.lanravan.minigame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.minigame.R;

public final class ConmmonDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under close_dialog. CommonDialogLayoutBinding has cancelDialog in this slot, so code
   * moving between the two classes must switch fields.
   */
  @NonNull
  public final Button closeDialog;

  @NonNull
  public final Button confirmDialog;

  @NonNull
  public final TextView msgDialog;

  @NonNull
  public final TextView titleDialog;

  /**
   * Plain View, so any view class under title_line_dialog satisfies bind.
   */
  @NonNull
  public final View titleLineDialog;

  private ConmmonDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button closeDialog, @NonNull Button confirmDialog, @NonNull TextView msgDialog,
      @NonNull TextView titleDialog, @NonNull View titleLineDialog) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.confirmDialog = confirmDialog;
    this.msgDialog = msgDialog;
    this.titleDialog = titleDialog;
    this.titleLineDialog = titleLineDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConmmonDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and attaches manually only when attachToParent is true. That case needs a
   * non-null parent, or addView fails.
   */
  @NonNull
  public static ConmmonDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conmmon_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConmmonDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks run close, confirm, message, title, title line. The first null breaks out with id
    // still holding that view's id for the exception.
    missingId: {
      id = R.id.close_dialog;
      Button closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.confirm_dialog;
      Button confirmDialog = ViewBindings.findChildViewById(rootView, id);
      if (confirmDialog == null) {
        break missingId;
      }

      id = R.id.msg_dialog;
      TextView msgDialog = ViewBindings.findChildViewById(rootView, id);
      if (msgDialog == null) {
        break missingId;
      }

      id = R.id.title_dialog;
      TextView titleDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleDialog == null) {
        break missingId;
      }

      id = R.id.title_line_dialog;
      View titleLineDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleLineDialog == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type surfaces as
      // ClassCastException after the lookups.
      return new ConmmonDialogLayoutBinding((RelativeLayout) rootView, closeDialog, confirmDialog,
          msgDialog, titleDialog, titleLineDialog);
    }
    // Only reached by a break. The id is turned into its resource name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
