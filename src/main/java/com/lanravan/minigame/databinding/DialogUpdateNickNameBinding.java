/*
 * Binds the dialog_update_nick_name layout: a cancel text view, a nickname edit field and a save
 * SuperButton, under a LinearLayout root. The inflate overloads hand the inflated root to bind,
 * which resolves the three ids in order and throws a NullPointerException naming the first one not
 * found.
 */
package com.lanravan.minigame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.minigame.R;
import com.lanravan.minigame.utils.SuperButton;

public final class DialogUpdateNickNameBinding implements ViewBinding {
    @NonNull
    public final TextView cancel;

    @NonNull
    public final AppCompatEditText etNickName;

    @NonNull
    public final SuperButton save;

    @NonNull
    private final LinearLayout rootView;

    /**
     * The fields are final and set only here, so a binding's view references never change after
     * bind returns.
     */
    private DialogUpdateNickNameBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
                                        @NonNull AppCompatEditText etNickName,
                                        @NonNull SuperButton save) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.etNickName = etNickName;
        this.save = save;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogUpdateNickNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpdateNickNameBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_update_nick_name, parent, false);
        // Attaching is done by hand after inflating detached, so the method returns the inflated
        // root rather than the parent; a null parent with attachToParent true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUpdateNickNameBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.et_nick_name;
            // findChildViewById is generic, so no cast is written; a view with this id but another
            // class fails at this assignment with ClassCastException.
            AppCompatEditText etNickName = ViewBindings.findChildViewById(rootView, id);
            if (etNickName == null) {
                break missingId;
            }

            id = R.id.save;
            SuperButton save = ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }

            return new DialogUpdateNickNameBinding((LinearLayout) rootView, cancel, etNickName, save);
        }
        // getResourceName maps the stored id back to its package:type/name form for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
