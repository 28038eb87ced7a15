/*
 * Binds the fragment_agent_ad layout to its confirmSubmit SuperButton, name and phone-number edit
 * fields and a region text view, under a LinearLayout root. Both inflate overloads route the
 * inflated root into bind, which checks the four ids in order and throws a NullPointerException
 * naming the first one not found, so a returned binding never has a null field. getRoot returns
 * that LinearLayout as the binding's top view.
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

public final class FragmentAgentAdBinding implements ViewBinding {
    @NonNull
    public final SuperButton confirmSubmit;

    @NonNull
    public final AppCompatEditText name;

    @NonNull
    public final AppCompatEditText phoneNo;

    @NonNull
    public final TextView region;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Only bind calls this, after all four lookups succeed.
     */
    private FragmentAgentAdBinding(@NonNull LinearLayout rootView,
                                   @NonNull SuperButton confirmSubmit, @NonNull AppCompatEditText name,
                                   @NonNull AppCompatEditText phoneNo, @NonNull TextView region) {
        this.rootView = rootView;
        this.confirmSubmit = confirmSubmit;
        this.name = name;
        this.phoneNo = phoneNo;
        this.region = region;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentAgentAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment; the caller adds getRoot wherever it is
        // needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAgentAdBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater size the root for that parent
        // without attaching it; the optional addView then attaches it, and fails with
        // NullPointerException when parent is null.
        View root = inflater.inflate(R.layout.fragment_agent_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAgentAdBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // confirm_submit is checked before the input fields, so when it is absent its id is
            // reported even if later views are also missing.
            id = R.id.confirm_submit;
            SuperButton confirmSubmit = ViewBindings.findChildViewById(rootView, id);
            if (confirmSubmit == null) {
                break missingId;
            }

            id = R.id.name;
            AppCompatEditText name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.phone_no;
            AppCompatEditText phoneNo = ViewBindings.findChildViewById(rootView, id);
            if (phoneNo == null) {
                break missingId;
            }

            id = R.id.region;
            TextView region = ViewBindings.findChildViewById(rootView, id);
            if (region == null) {
                break missingId;
            }

            return new FragmentAgentAdBinding((LinearLayout) rootView, confirmSubmit, name, phoneNo,
                    region);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
