/*
 * Binds the dialog_video_package layout, whose root is a RelativeLayout, to its closeLuck and open
 * image views. Inflation goes through bind, which finds both ids in turn and throws a
 * NullPointerException naming the first one missing; otherwise it returns a binding whose getRoot
 * is that RelativeLayout.
 */
package com.lanravan.minigame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.minigame.R;

public final class DialogVideoPackageBinding implements ViewBinding {
    @NonNull
    public final ImageView closeLuck;

    @NonNull
    public final ImageView open;

    @NonNull
    private final RelativeLayout rootView;

    private DialogVideoPackageBinding(@NonNull RelativeLayout rootView,
                                      @NonNull ImageView closeLuck, @NonNull ImageView open) {
        this.rootView = rootView;
        this.closeLuck = closeLuck;
        this.open = open;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout passed to bind, typed narrowly so callers need no cast.
        return this.rootView;
    }

    @NonNull
    public static DialogVideoPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVideoPackageBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false even when attaching, so the returned view is the
        // RelativeLayout itself and the cast in bind holds; the parent, if any, only supplies
        // layout params.
        View root = inflater.inflate(R.layout.dialog_video_package, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVideoPackageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.close_luck;
            ImageView closeLuck = ViewBindings.findChildViewById(rootView, id);
            if (closeLuck == null) {
                break missingId;
            }

            id = R.id.open;
            ImageView open = ViewBindings.findChildViewById(rootView, id);
            // Reached only when closeLuck was found; a missing open view reports open's id, not
            // closeLuck's.
            if (open == null) {
                break missingId;
            }

            return new DialogVideoPackageBinding((RelativeLayout) rootView, closeLuck, open);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
