/*
 * Wraps an inflated tax balance layout as a set of typed, non-null view references, so callers
 * need no findViewById calls of their own. Callers can use either inflate overload, both of which
 * end in bind, or pass an already inflated view straight to bind. bind looks up eleven child views
 * in a fixed order and throws on the first id it cannot find. Otherwise it casts the root to
 * LinearLayout rather than looking it up, and builds a binding whose fields never change.
 */
package com.cyrabex.samoz.samozan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.fragment_tax_balance, each found by its id.
 */
public final class FragmentTaxBalanceBinding implements ViewBinding {
    /**
     * This is the same object that was passed to bind, so getRoot returns the top of the inflated
     * tree, not one of its children.
     */
    public final LinearLayout rootView;
    public final NestedScrollView scrollableContent;
    public final TextView tax;
    public final TextView peny;
    public final TextView penalty;
    public final TextView over;
    public final ImageView penaltyImage;
    public final ImageView overImage;
    public final ImageView overUnImage;
    public final TextView charged;
    public final TextView toPay;
    public final TextView payment;

    /**
     * The constructor is private, so every instance comes from bind, and each field is non-null
     * once construction has succeeded.
     */
    private FragmentTaxBalanceBinding(LinearLayout rootView, NestedScrollView scrollableContent, TextView tax, TextView peny, TextView penalty, TextView over, ImageView penaltyImage, ImageView overImage, ImageView overUnImage, TextView charged, TextView toPay, TextView payment) {
        this.rootView = rootView;
        this.scrollableContent = scrollableContent;
        this.tax = tax;
        this.peny = peny;
        this.penalty = penalty;
        this.over = over;
        this.penaltyImage = penaltyImage;
        this.overImage = overImage;
        this.overUnImage = overUnImage;
        this.charged = charged;
        this.toPay = toPay;
        this.payment = payment;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentTaxBalanceBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflater cannot derive layout params for the root, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    public static FragmentTaxBalanceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, because with true the inflater would return parent
        // instead of the inflated root that bind needs. Passing parent still lets the inflater
        // build layout params for the root. When attachToParent is true, parent must be non-null,
        // or addView throws NullPointerException.
        View view = inflater.inflate(R.layout.fragment_tax_balance, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentTaxBalanceBinding bind(View view) {
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below. id is assigned
        // before each search, so it still holds the failing id and the message names the first
        // missing view in this order.
        missingId: {
            id = R.id.scrollable_content;
            // findChildViewById searches the descendants of view, not view itself, and yields null
            // when nothing with that id is found.
            NestedScrollView scrollableContent = ViewBindings.findChildViewById(view, id);
            if (scrollableContent == null) {
                break missingId;
            }
            id = R.id.tax;
            TextView tax = ViewBindings.findChildViewById(view, id);
            if (tax == null) {
                break missingId;
            }
            id = R.id.peny;
            TextView peny = ViewBindings.findChildViewById(view, id);
            if (peny == null) {
                break missingId;
            }
            id = R.id.penalty;
            TextView penalty = ViewBindings.findChildViewById(view, id);
            if (penalty == null) {
                break missingId;
            }
            id = R.id.over;
            TextView over = ViewBindings.findChildViewById(view, id);
            if (over == null) {
                break missingId;
            }
            id = R.id.penalty_image;
            ImageView penaltyImage = ViewBindings.findChildViewById(view, id);
            if (penaltyImage == null) {
                break missingId;
            }
            id = R.id.over_image;
            ImageView overImage = ViewBindings.findChildViewById(view, id);
            if (overImage == null) {
                break missingId;
            }
            id = R.id.over_un_image;
            ImageView overUnImage = ViewBindings.findChildViewById(view, id);
            if (overUnImage == null) {
                break missingId;
            }
            id = R.id.charged;
            TextView charged = ViewBindings.findChildViewById(view, id);
            if (charged == null) {
                break missingId;
            }
            id = R.id.to_pay;
            TextView toPay = ViewBindings.findChildViewById(view, id);
            if (toPay == null) {
                break missingId;
            }
            id = R.id.payment;
            TextView payment = ViewBindings.findChildViewById(view, id);
            if (payment == null) {
                break missingId;
            }
            // The root is cast, not looked up. A layout whose root is not a LinearLayout fails
            // here with ClassCastException, only after all eleven lookups have succeeded.
            return new FragmentTaxBalanceBinding((LinearLayout) view, scrollableContent, tax, peny, penalty, over, penaltyImage, overImage, overUnImage, charged, toPay, payment);
        }
        // For example, if the layout lacks the tax view, the break leaves id equal to R.id.tax.
        // The message then reads Missing required view with ID: followed by the package:type/entry
        // name from getResourceName, ending in id/tax.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
