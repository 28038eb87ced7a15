/*
 * Binds the dot_line layout, which exposes no child views, so the binding only carries its
 * RelativeLayout root. Both inflate overloads end in bind, which needs no id lookups.
 */
package com.lanravan.minigame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanravan.minigame.R;

public final class DotLineBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private DotLineBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DotLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DotLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        View root = inflater.inflate(R.layout.dot_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DotLineBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at run time, so a null rootView is rejected
        // explicitly here instead of surfacing later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class throws ClassCastException.
        return new DotLineBinding((RelativeLayout) rootView);
    }
}
