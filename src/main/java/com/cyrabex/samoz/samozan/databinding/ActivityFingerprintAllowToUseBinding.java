/*
 * Binds the activity_fingerprint_allow_to_use layout, exposing a button_group container and two
 * buttons whose ids are tv_btn_fingerprint_allow and tv_btn_fingerprint_skip. inflate creates the
 * view tree and routes it through bind, which resolves the three ids in order and throws on the
 * first one missing.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.activity_fingerprint_allow_to_use, each found by its id.
 */
public final class ActivityFingerprintAllowToUseBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout buttonGroup;
    public final Button tvBtnFingerprintAllow;
    public final Button tvBtnFingerprintSkip;

    private ActivityFingerprintAllowToUseBinding(LinearLayout rootView, LinearLayout buttonGroup, Button tvBtnFingerprintAllow, Button tvBtnFingerprintSkip) {
        this.rootView = rootView;
        this.buttonGroup = buttonGroup;
        this.tvBtnFingerprintAllow = tvBtnFingerprintAllow;
        this.tvBtnFingerprintSkip = tvBtnFingerprintSkip;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root gets no parent-derived layout params and is not
     * attached; addView is never reached because attachToParent is false.
     */
    public static ActivityFingerprintAllowToUseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFingerprintAllowToUseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_fingerprint_allow_to_use, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The Button locals come from unchecked generic lookups, so a non-Button view under either
     * button id fails at assignment with ClassCastException. If button_group is missing, id still
     * equals R.id.button_group when the exception message is built, and neither button is searched
     * for.
     */
    public static ActivityFingerprintAllowToUseBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.button_group;
            LinearLayout buttonGroup = ViewBindings.findChildViewById(view, id);
            if (buttonGroup == null) {
                break missingId;
            }
            id = R.id.tv_btn_fingerprint_allow;
            Button tvBtnFingerprintAllow = ViewBindings.findChildViewById(view, id);
            if (tvBtnFingerprintAllow == null) {
                break missingId;
            }
            id = R.id.tv_btn_fingerprint_skip;
            Button tvBtnFingerprintSkip = ViewBindings.findChildViewById(view, id);
            if (tvBtnFingerprintSkip == null) {
                break missingId;
            }
            return new ActivityFingerprintAllowToUseBinding((LinearLayout) view, buttonGroup, tvBtnFingerprintAllow, tvBtnFingerprintSkip);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
