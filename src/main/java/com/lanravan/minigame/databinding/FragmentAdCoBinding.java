/*
 * Binds the fragment_ad_co layout to typed fields: edit fields for ad type, name and phone number,
 * a region text view and a confirmSubmit SuperButton, under a LinearLayout root. Both inflate
 * overloads pass the inflated root to bind, which resolves the five ids in a fixed order and
 * throws a NullPointerException naming the first missing one. A binding obtained either way
 * therefore has every field non-null.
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

public final class FragmentAdCoBinding implements ViewBinding {
    @NonNull
    public final AppCompatEditText adType;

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
     * Private constructor; bind is the only caller, and it passes only views that were all found.
     */
    private FragmentAdCoBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText adType,
                                @NonNull SuperButton confirmSubmit, @NonNull AppCompatEditText name,
                                @NonNull AppCompatEditText phoneNo, @NonNull TextView region) {
        this.rootView = rootView;
        this.adType = adType;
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
    public static FragmentAdCoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater cannot build layout params, so the root's layout_width
        // and layout_height attributes are dropped until a container supplies its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAdCoBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below, so the method returns the inflated root even when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_ad_co, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAdCoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // The order of these checks fixes which id the error reports: with both name and
            // region missing, name is reported because it comes first.
            id = R.id.ad_type;
            AppCompatEditText adType = ViewBindings.findChildViewById(rootView, id);
            if (adType == null) {
                break missingId;
            }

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

            return new FragmentAdCoBinding((LinearLayout) rootView, adType, confirmSubmit, name,
                    phoneNo, region);
        }
        // Any exit from the block lands here, so reaching this line always means one lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
