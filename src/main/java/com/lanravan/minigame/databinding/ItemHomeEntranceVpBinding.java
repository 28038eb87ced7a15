/*
 * Binds the item_home_entrance_vp layout, whose root is itself a RecyclerView, so no child search
 * is done. bind checks the root for null and exposes it twice: through getRoot and through the rvl
 * field.
 */
package com.lanravan.minigame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanravan.minigame.R;

public final class ItemHomeEntranceVpBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvl;

  private ItemHomeEntranceVpBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvl) {
    this.rootView = rootView;
    this.rvl = rvl;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeEntranceVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeEntranceVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_entrance_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeEntranceVpBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvl is the root cast to RecyclerView, so rvl and getRoot return the same object; a root of
    // any other type throws ClassCastException here.
    RecyclerView rvl = (RecyclerView) rootView;

    return new ItemHomeEntranceVpBinding((RecyclerView) rootView, rvl);
  }
}
