/*
 * Binds the fragment_agent_web layout, which has no child fields, so the binding holds only its
 * LinearLayout root and bind does no id lookups.
 */
package com.lanravan.minigame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanravan.minigame.R;

public final class FragmentAgentWebBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FragmentAgentWebBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentAgentWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAgentWebBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; addView attaches it only on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_agent_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAgentWebBinding bind(@NonNull View rootView) {
        // @NonNull does not stop a null at run time, so this check rejects it with a
        // NullPointerException naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new FragmentAgentWebBinding((LinearLayout) rootView);
    }
}
