/*
 * Makes a ConstraintHelper one screen-reader stop for a group of sibling views in a
 * ConstraintLayout. Before each layout pass it resolves its referenced ids and hides every
 * referenced view from accessibility on its own. When the helper fills an accessibility event, it
 * replaces the event text with the text of the visible referenced views, in the order of mIds.
 */
package com.cyrabex.samoz.samozan.widget.constraintlayout;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintHelper;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class AccessibilityGroup extends ConstraintHelper {
    public AccessibilityGroup(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);

        // setScreenReaderFocusable exists only from API 28, so older versions fall back to plain
        // focusability so the helper can still be reached.
        if (Build.VERSION.SDK_INT >= 28) {
            this.setScreenReaderFocusable(true);
        } else {
            this.setFocusable(true);
        }

    }

    @Override
    public final void updatePreLayout(ConstraintLayout layout) {
        super.updatePreLayout(layout);
        // Re-parsing the reference string here resolves the id names against the current layout
        // before the ids are used below.
        String elementsDescription = this.mReferenceIds;
        if (elementsDescription != null) {
            this.setIds(elementsDescription);
        }

        int[] ids = this.mIds;
        Intrinsics.checkNotNullExpressionValue(ids, "mIds");
        // Ids with no matching view in this layout are skipped.
        for (int id : ids) {
            View viewById = layout.getViewById(id);
            if (viewById != null) {
                viewById.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
            }
        }
    }

    @Override
    public final void onPopulateAccessibilityEvent(AccessibilityEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        super.onPopulateAccessibilityEvent(event);

        ViewParent viewParent = this.getParent();
        ConstraintLayout parent;
        if (viewParent instanceof ConstraintLayout) {
            parent = (ConstraintLayout) viewParent;
        } else {
            parent = null;
        }

        if (parent != null) {
            // Clearing first drops whatever the superclass added, so only the children's text is
            // spoken; if the parent is not a ConstraintLayout, the event keeps the superclass
            // text.
            event.getText().clear();
            int[] ids = this.mIds;
            Intrinsics.checkNotNullExpressionValue(ids, "mIds");
            for (int id : ids) {
                View child = (View)parent.getViewById(id);
                // Invisible and gone children add nothing to the announcement.
                if (child != null && child.getVisibility() == VISIBLE) {
                    child.onPopulateAccessibilityEvent(event);
                }
            }

        }
    }
}
