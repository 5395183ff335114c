/*
 * Inflates a layout with a title, a message and an icon into itself and keeps those three child
 * views, to serve as the content of a Material snackbar-style bar. Each setter makes its child
 * visible before it sets the text or image, so a child that is never set keeps whatever visibility
 * the layout gives it. As a ContentViewCallback it provides animation hooks, and both of them do
 * nothing.
 */
package com.cyrabex.samoz.samozan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.gnivts.selfemployed.R;
import com.google.android.material.snackbar.ContentViewCallback;

import kotlin.jvm.internal.Intrinsics;

public final class CustomTransientBottomBarView extends FrameLayout implements ContentViewCallback {

    public final TextView titleView;

    public final TextView messageView;

    public final ImageView iconView;

    public CustomTransientBottomBarView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Inflation must come first, because the findViewById calls below look up children of the
        // inflated layout. The non-null checks throw if an id is absent.
        inflate(context, R.layout.view_custom_transient_bottom_bar, this);

        View v = this.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(v, "findViewById(...)");
        this.titleView = (TextView) v;

        View v1 = this.findViewById(R.id.message);
        Intrinsics.checkNotNullExpressionValue(v1, "findViewById(...)");
        this.messageView = (TextView) v1;

        View v2 = this.findViewById(R.id.image);
        Intrinsics.checkNotNullExpressionValue(v2, "findViewById(...)");
        this.iconView = (ImageView) v2;

    }



    public final void setMessage(int textId) {
        // 0 is View.VISIBLE.
        this.messageView.setVisibility(0);
        this.messageView.setText(textId);
    }

    public final void setTitle(int textId) {
        this.titleView.setVisibility(0);
        this.titleView.setText(textId);
    }

    public final void setMessage(CharSequence text) {
        Intrinsics.checkNotNullParameter(text, "message");
        this.messageView.setVisibility(0);
        this.messageView.setText(text);
    }

    public final void setTitle(CharSequence text) {
        Intrinsics.checkNotNullParameter(text, "title");
        this.titleView.setVisibility(0);
        this.titleView.setText(text);
    }

    public final void setIcon(int drawableId) {
        this.iconView.setVisibility(0);
        this.iconView.setImageResource(drawableId);
    }

    /**
     * colorId is a colour resource id resolved against this view's context. The tint is applied
     * even while the icon is hidden.
     */
    public final void setIconTint(int colorId) {
        int color = getContext().getColor(colorId);
        this.iconView.setColorFilter(color);
    }

    /**
     * The bar slides in and out as a whole (CustomBottomBar); its content has no animation of its
     * own.
     */
    @Override
    public void animateContentIn(int delay, int duration) {
    }

    @Override
    public void animateContentOut(int delay, int duration) {
    }
}
