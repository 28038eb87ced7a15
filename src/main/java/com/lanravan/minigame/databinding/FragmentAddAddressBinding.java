/*
 * Binds the fragment_add_address layout: edit fields for address, name and phone number, a region
 * text view, a cbDefault check box and a confirmSubmit SuperButton, all under a LinearLayout root.
 * The inflate overloads both hand the new root to bind, which looks up the six ids one by one and
 * stops at the first absent one with a NullPointerException naming it. Views are read through the
 * public final fields of the returned binding, with getRoot as the top view.
 */
package com.lanravan.minigame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.minigame.R;
import com.lanravan.minigame.utils.SuperButton;

public final class FragmentAddAddressBinding implements ViewBinding {
    @NonNull
    public final AppCompatEditText address;

    @NonNull
    public final CheckBox cbDefault;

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
     * Fields are assigned once here from bind's lookups and never reassigned, so references held
     * by callers stay valid for the binding's life.
     */
    private FragmentAddAddressBinding(@NonNull LinearLayout rootView,
                                      @NonNull AppCompatEditText address, @NonNull CheckBox cbDefault,
                                      @NonNull SuperButton confirmSubmit, @NonNull AppCompatEditText name,
                                      @NonNull AppCompatEditText phoneNo, @NonNull TextView region) {
        this.rootView = rootView;
        this.address = address;
        this.cbDefault = cbDefault;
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
    public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false in this call; when attachToParent is set, addView attaches
        // afterwards, and a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_add_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddAddressBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.address;
            AppCompatEditText address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.cb_default;
            // A view with this id that is not a CheckBox fails with ClassCastException at this
            // assignment rather than breaking out of the block.
            CheckBox cbDefault = ViewBindings.findChildViewById(rootView, id);
            if (cbDefault == null) {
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

            // The root cast throws ClassCastException unless the layout's root element is a
            // LinearLayout.
            return new FragmentAddAddressBinding((LinearLayout) rootView, address, cbDefault,
                    confirmSubmit, name, phoneNo, region);
        }
        // id still holds the value set before the failed lookup; e.g. a missing cb_default leaves
        // id as R.id.cb_default even though address was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
