/*
 * Provides typed references to the fragment_contact_service layout under a LinearLayout root: two
 * LinearLayouts, a TextView, three ImageViews and a RelativeLayout. Both inflate paths funnel into
 * bind, which resolves seven children by ID in a fixed order. bind builds the binding only when
 * none of the seven is missing. Because every field is final and filled in one constructor call,
 * an instance never holds a partial set of views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.minigame.R;

public final class FragmentContactServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contactByPhone;

  @NonNull
  public final LinearLayout contactByQq;

  @NonNull
  public final TextView contactWay;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final RelativeLayout serviceBg;

  @NonNull
  public final ImageView wxQrCode;

  /**
   * Only bind calls this, once every lookup has produced a view.
   */
  private FragmentContactServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contactByPhone, @NonNull LinearLayout contactByQq,
      @NonNull TextView contactWay, @NonNull ImageView ivPhone, @NonNull ImageView ivQq,
      @NonNull RelativeLayout serviceBg, @NonNull ImageView wxQrCode) {
    this.rootView = rootView;
    this.contactByPhone = contactByPhone;
    this.contactByQq = contactByQq;
    this.contactWay = contactWay;
    this.ivPhone = ivPhone;
    this.ivQq = ivQq;
    this.serviceBg = serviceBg;
    this.wxQrCode = wxQrCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself, which is what bind needs. The parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_contact_service, parent, false);
    // A true flag needs a real parent, since addView is called on it unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactServiceBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID, which is then reported.
    int id;
    missingId: {
      // The lookup searches the root's descendants. A root that is not a ViewGroup yields null for
      // every ID, so the first ID is reported.
      id = R.id.contact_by_phone;
      LinearLayout contactByPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactByPhone == null) {
        break missingId;
      }

      id = R.id.contact_by_qq;
      LinearLayout contactByQq = ViewBindings.findChildViewById(rootView, id);
      if (contactByQq == null) {
        break missingId;
      }

      id = R.id.contact_way;
      TextView contactWay = ViewBindings.findChildViewById(rootView, id);
      if (contactWay == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.service_bg;
      RelativeLayout serviceBg = ViewBindings.findChildViewById(rootView, id);
      if (serviceBg == null) {
        break missingId;
      }

      id = R.id.wx_qr_code;
      ImageView wxQrCode = ViewBindings.findChildViewById(rootView, id);
      if (wxQrCode == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout; the cast fails for any other root type.
      return new FragmentContactServiceBinding((LinearLayout) rootView, contactByPhone,
          contactByQq, contactWay, ivPhone, ivQq, serviceBg, wxQrCode);
    }
    // For example, a layout without wx_qr_code reaches here with that ID and produces a message
    // ending in id/wx_qr_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
