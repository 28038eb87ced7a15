/*
 * Binds the common_dialog_layout layout: two buttons, a message text, a title text and a plain
 * View, all found below a RelativeLayout root. Callers either inflate the layout or bind an
 * existing view. Both routes go through bind, which validates every child before construction and
 * throws for the first one that is absent.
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

public final class CommonDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelDialog;

  @NonNull
  public final Button confirmDialog;

  @NonNull
  public final TextView msgDialog;

  @NonNull
  public final TextView titleDialog;

  /**
   * Declared as plain View, so the layout may use any view class for title_line_dialog.
   */
  @NonNull
  public final View titleLineDialog;

  private CommonDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelDialog, @NonNull Button confirmDialog, @NonNull TextView msgDialog,
      @NonNull TextView titleDialog, @NonNull View titleLineDialog) {
    this.rootView = rootView;
    this.cancelDialog = cancelDialog;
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
  public static CommonDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached, so parent is used only for layout parameters. When attachToParent
   * is true the view is added to parent here, and parent must then be non-null.
   */
  @NonNull
  public static CommonDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups follow field order: cancel, confirm, message, title, title line. A break leaves id
    // at the lookup that failed, so the exception names that view.
    missingId: {
      id = R.id.cancel_dialog;
      Button cancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (cancelDialog == null) {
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
      // Only the presence of this id is checked, since the result is not narrowed beyond View.
      View titleLineDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleLineDialog == null) {
        break missingId;
      }

      // The root is cast after all five lookups succeed. A root of another type throws
      // ClassCastException here rather than the missing-view exception.
      return new CommonDialogLayoutBinding((RelativeLayout) rootView, cancelDialog, confirmDialog,
          msgDialog, titleDialog, titleLineDialog);
    }
    // getResourceName resolves the failing id through the root's Resources into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
