/*
 * Binds the item_fragment_4_entrance layout, a LinearLayout root with a single required XUI
 * SuperTextView under setting_menu. inflate creates the tree and passes it to bind, which fails
 * with the resource name if that view is absent.
 */
package com.lanravan.minigame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.minigame.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class ItemFragment4EntranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child field; this class stores the reference and configures nothing on it.
   */
  @NonNull
  public final SuperTextView settingMenu;

  private ItemFragment4EntranceBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView settingMenu) {
    this.rootView = rootView;
    this.settingMenu = settingMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragment4EntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragment4EntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fragment_4_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragment4EntranceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With one lookup, the labelled block has a single exit path. A missing setting_menu sends
    // control to the exception, and a found view reaches the constructor, where the root must be a
    // LinearLayout.
    missingId: {
      id = R.id.setting_menu;
      SuperTextView settingMenu = ViewBindings.findChildViewById(rootView, id);
      if (settingMenu == null) {
        break missingId;
      }

      return new ItemFragment4EntranceBinding((LinearLayout) rootView, settingMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
