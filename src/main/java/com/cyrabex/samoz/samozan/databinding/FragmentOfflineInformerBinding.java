/*
 * Binds the offline informer layout: a root LinearLayout, a continue Button and two TextViews for
 * main and additional text. inflate always routes through bind, so every instance has gone through
 * the same lookups. bind returns a binding only when all three children are found; otherwise it
 * throws naming the first id that was absent.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.fragment_offline_informer, each found by its id.
 */
public final class FragmentOfflineInformerBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Typed as Button, so the view under offline_informer_continue_button must be a Button or a
     * subclass; anything else fails with ClassCastException in bind.
     */
    public final Button offlineInformerContinueButton;
    public final TextView offlineInformerMainText;
    public final TextView offlineInformerAdditionalText;

    private FragmentOfflineInformerBinding(LinearLayout rootView, Button offlineInformerContinueButton, TextView offlineInformerMainText, TextView offlineInformerAdditionalText) {
        this.rootView = rootView;
        this.offlineInformerContinueButton = offlineInformerContinueButton;
        this.offlineInformerMainText = offlineInformerMainText;
        this.offlineInformerAdditionalText = offlineInformerAdditionalText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentOfflineInformerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and attaches manually when asked. That means the binding is
     * built from the inflated view itself, never from the parent that inflate would otherwise
     * return.
     */
    public static FragmentOfflineInformerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_offline_informer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The continue button is checked first, then main text, then additional text. If the button
     * and the main text are both missing, only offline_informer_continue_button is reported,
     * because the first break ends the block. Fixing that one id can then reveal the next missing
     * one on the following run.
     */
    public static FragmentOfflineInformerBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.offline_informer_continue_button;
            Button offlineInformerContinueButton = ViewBindings.findChildViewById(view, id);
            if (offlineInformerContinueButton == null) {
                break missingId;
            }
            id = R.id.offline_informer_main_text;
            TextView offlineInformerMainText = ViewBindings.findChildViewById(view, id);
            if (offlineInformerMainText == null) {
                break missingId;
            }
            id = R.id.offline_informer_additional_text;
            TextView offlineInformerAdditionalText = ViewBindings.findChildViewById(view, id);
            if (offlineInformerAdditionalText == null) {
                break missingId;
            }
            return new FragmentOfflineInformerBinding((LinearLayout) view, offlineInformerContinueButton, offlineInformerMainText, offlineInformerAdditionalText);
        }
        // id holds the last assigned resource id, which on this path is always the one whose
        // lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
