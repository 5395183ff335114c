/*
 * Holds typed references to the views of the access_activity layout. inflate builds the layout and
 * hands it to bind, which looks up each required child by id in a fixed order, fails on the first
 * one absent, and otherwise passes everything to the private constructor. The offline curtain is
 * wrapped in its own OfflineCurtainBinding rather than kept as a plain view. The binding keeps no
 * other state: callers read the public fields and getRoot.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;
import unnamed.OfflineCurtainBinding;

/**
 * Binds the views of R.layout.access_activity, each found by its id.
 */
public final class AccessActivityBinding implements ViewBinding {
    /**
     * The inflated root itself; bind casts the view it is given to LinearLayout, so the layout's
     * top element must be one.
     */
    public final LinearLayout rootView;
    public final AppBarLayout appBarLayout;
    public final TextView touchId;
    /** The fingerprint sign-in's switch: the touch id row itself. */
    public final SwitchCompat accessSwitch;
    public final LinearLayout accessKeysContainer;
    public final TextView accessKeySummaryTextView;
    public final Toolbar toolbar;
    public final TextView changePin;
    public final Button createAccessKeyButton;
    public final TextView accessManagementHelpView;
    /**
     * Nested binding built from the view under offline_curtain_container, so the curtain's own
     * children are reached through it.
     */
    public final OfflineCurtainBinding offlineCurtainContainer;

    private AccessActivityBinding(LinearLayout rootView, AppBarLayout appBarLayout, TextView touchId, LinearLayout accessKeysContainer, TextView accessKeySummaryTextView, Toolbar toolbar, TextView changePin, Button createAccessKeyButton, TextView accessManagementHelpView, OfflineCurtainBinding offlineCurtainContainer) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.touchId = touchId;
        // Same object as touchId, cast once here, so the view under touch_id must be a
        // SwitchCompat or construction throws ClassCastException.
        this.accessSwitch = (SwitchCompat) touchId;
        this.accessKeysContainer = accessKeysContainer;
        this.accessKeySummaryTextView = accessKeySummaryTextView;
        this.toolbar = toolbar;
        this.changePin = changePin;
        this.createAccessKeyButton = createAccessKeyButton;
        this.accessManagementHelpView = accessManagementHelpView;
        this.offlineCurtainContainer = offlineCurtainContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AccessActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false so the parent still supplies layout parameters, then adds
     * the view by hand when asked; parent must be non-null in that case.
     */
    public static AccessActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.access_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static AccessActivityBinding bind(View view) {
        int id;
        // Each lookup stores its id before searching, so a break out of this block leaves id on
        // the first view that was not found.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.touch_id;
            // The search covers the root's descendants; a view of another type under this id fails
            // the cast here with ClassCastException, not the null check.
            TextView touchId = ViewBindings.findChildViewById(view, id);
            if (touchId == null) {
                break missingId;
            }
            id = R.id.access_keys_container;
            LinearLayout accessKeysContainer = ViewBindings.findChildViewById(view, id);
            if (accessKeysContainer == null) {
                break missingId;
            }
            id = R.id.access_key_summary_text_view;
            TextView accessKeySummaryTextView = ViewBindings.findChildViewById(view, id);
            if (accessKeySummaryTextView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.change_pin;
            TextView changePin = ViewBindings.findChildViewById(view, id);
            if (changePin == null) {
                break missingId;
            }
            id = R.id.create_access_key_button;
            Button createAccessKeyButton = ViewBindings.findChildViewById(view, id);
            if (createAccessKeyButton == null) {
                break missingId;
            }
            id = R.id.access_management_help_view;
            TextView accessManagementHelpView = ViewBindings.findChildViewById(view, id);
            if (accessManagementHelpView == null) {
                break missingId;
            }
            id = R.id.offline_curtain_container;
            View offlineCurtainContainerView = ViewBindings.findChildViewById(view, id);
            if (offlineCurtainContainerView == null) {
                break missingId;
            }
            OfflineCurtainBinding offlineCurtainContainer = OfflineCurtainBinding.bind(offlineCurtainContainerView);
            return new AccessActivityBinding((LinearLayout) view, appBarLayout, touchId, accessKeysContainer, accessKeySummaryTextView, toolbar, changePin, createAccessKeyButton, accessManagementHelpView, offlineCurtainContainer);
        }
        // Reached only on a break: if toolbar is absent, id is R.id.toolbar and the message ends
        // with its full resource name, such as a package:id/toolbar entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
