/*
 * Holds typed references to the views of the item_fragment_info layout, a LinearLayout root with
 * seven required children. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated tree straight to bind. bind finds
 * each child by id in a fixed order and builds the holder only when all seven exist. Otherwise it
 * throws a NullPointerException naming the first missing id, so a returned binding never holds a
 * null field.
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

public final class ItemFragmentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deviceLine;

  @NonNull
  public final LinearLayout goldBill;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final LinearLayout myLuck;

  @NonNull
  public final AutoFitTextView num1;

  private ItemFragmentInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView deviceLine,
      @NonNull LinearLayout goldBill, @NonNull TextView label1, @NonNull TextView label2,
      @NonNull TextView label3, @NonNull LinearLayout myLuck, @NonNull AutoFitTextView num1) {
    this.rootView = rootView;
    this.deviceLine = deviceLine;
    this.goldBill = goldBill;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.myLuck = myLuck;
    this.num1 = num1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The parent is passed only so the root gets layout params suited
    // to it, and the actual add happens just below, giving one path whether or not attachToParent
    // is set.
    View root = inflater.inflate(R.layout.item_fragment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Each lookup stores its id before searching, so after a break id names exactly the view that
    // was absent. For example, if device_line, gold_bill and label1 are found but label2 is not,
    // the error names label2 and label3, my_luck and num1 are never searched.
    missingId: {
      id = R.id.device_line;
      ImageView deviceLine = ViewBindings.findChildViewById(rootView, id);
      if (deviceLine == null) {
        break missingId;
      }

      id = R.id.gold_bill;
      LinearLayout goldBill = ViewBindings.findChildViewById(rootView, id);
      if (goldBill == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.my_luck;
      LinearLayout myLuck = ViewBindings.findChildViewById(rootView, id);
      if (myLuck == null) {
        break missingId;
      }

      id = R.id.num1;
      AutoFitTextView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      return new ItemFragmentInfoBinding((LinearLayout) rootView, deviceLine, goldBill, label1,
          label2, label3, myLuck, num1);
    }
    // getResourceName turns the numeric id back into its resource name so the message shows which
    // entry of the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
