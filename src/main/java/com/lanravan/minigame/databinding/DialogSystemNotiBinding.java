/*
 * Binds the dialog_system_noti layout, holding its close image and its hint, content, title and
 * phone-number text views as final fields. Inflation routes through bind, which checks the five
 * ids in a fixed order and fails on the first absent one with a NullPointerException naming it. A
 * returned binding therefore has all five views set, and getRoot gives the LinearLayout root.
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

public final class DialogSystemNotiBinding implements ViewBinding {
    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView hint;

    @NonNull
    public final TextView notiContent;

    @NonNull
    public final TextView notiTitle;

    @NonNull
    public final TextView phoneNo;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private DialogSystemNotiBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
                                    @NonNull TextView hint, @NonNull TextView notiContent,
                                    @NonNull TextView notiTitle, @NonNull TextView phoneNo) {
        this.rootView = rootView;
        this.close = close;
        this.hint = hint;
        this.notiContent = notiContent;
        this.notiTitle = notiTitle;
        this.phoneNo = phoneNo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogSystemNotiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSystemNotiBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false whatever attachToParent says; addView below attaches
        // instead, so the method returns the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.dialog_system_noti, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSystemNotiBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // Each step stores the id before the lookup so that, after a break, id still holds the
            // one that failed; e.g. a missing hint leaves id equal to R.id.hint, and close is
            // already known to exist.
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.hint;
            TextView hint = ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.noti_content;
            TextView notiContent = ViewBindings.findChildViewById(rootView, id);
            if (notiContent == null) {
                break missingId;
            }

            id = R.id.noti_title;
            TextView notiTitle = ViewBindings.findChildViewById(rootView, id);
            if (notiTitle == null) {
                break missingId;
            }

            id = R.id.phone_no;
            TextView phoneNo = ViewBindings.findChildViewById(rootView, id);
            if (phoneNo == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new DialogSystemNotiBinding((LinearLayout) rootView, close, hint, notiContent,
                    notiTitle, phoneNo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
