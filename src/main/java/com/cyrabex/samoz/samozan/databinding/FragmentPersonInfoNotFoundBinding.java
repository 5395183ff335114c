/*
 * Binds the person-not-found layout: the root LinearLayout, a NestedScrollView and a
 * MaterialButton for continuing. inflate always goes through bind after inflating the layout
 * detached and optionally attaching it. bind hands back a fully populated binding or throws naming
 * the missing child, so a binding never holds a null view.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.button.MaterialButton;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.fragment_person_info_not_found, each found by its id.
 */
public final class FragmentPersonInfoNotFoundBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final NestedScrollView scrollableContent;
    /**
     * Typed as MaterialButton, so the view under btn_person_not_found_continue must be a
     * MaterialButton or a subclass, or bind throws ClassCastException at its assignment.
     */
    public final MaterialButton btnPersonNotFoundContinue;

    private FragmentPersonInfoNotFoundBinding(LinearLayout rootView, NestedScrollView scrollableContent, MaterialButton btnPersonNotFoundContinue) {
        this.rootView = rootView;
        this.scrollableContent = scrollableContent;
        this.btnPersonNotFoundContinue = btnPersonNotFoundContinue;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentPersonInfoNotFoundBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used for layout params during inflation, and is touched again only through
     * addView when attachToParent is true, where a null parent throws NullPointerException.
     */
    public static FragmentPersonInfoNotFoundBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_person_info_not_found, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * scrollable_content is searched first, then btn_person_not_found_continue. If the scroll view
     * is missing, the button is never looked up and the message names scrollable_content. The root
     * must be a LinearLayout, or the cast in the return throws ClassCastException even when both
     * children exist.
     */
    public static FragmentPersonInfoNotFoundBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.scrollable_content;
            NestedScrollView scrollableContent = ViewBindings.findChildViewById(view, id);
            if (scrollableContent == null) {
                break missingId;
            }
            id = R.id.btn_person_not_found_continue;
            MaterialButton btnPersonNotFoundContinue = ViewBindings.findChildViewById(view, id);
            if (btnPersonNotFoundContinue == null) {
                break missingId;
            }
            return new FragmentPersonInfoNotFoundBinding((LinearLayout) view, scrollableContent, btnPersonNotFoundContinue);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
