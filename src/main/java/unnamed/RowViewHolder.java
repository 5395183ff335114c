/*
 * Holds direct references to the views of one row layout, so code can reach each view without
 * looking it up again. The constructor only stores each given view in a matching public final
 * field, and getRoot hands back the first accessibility group as the row's root view. Nothing is
 * checked, so a null argument is stored as is and fails only when that field is used.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrabex.samoz.samozan.widget.constraintlayout.AccessibilityGroup;
import com.google.android.material.card.MaterialCardView;

public final class RowViewHolder implements androidx.viewbinding.ViewBinding {
    /**
     * Doubles as the root returned by getRoot, so it is the view that is attached when this row is
     * shown.
     */
    public final AccessibilityGroup firstAccessibilityGroup;
    public final TextView firstText;
    public final TextView secondText;
    /**
     * A ConstraintLayout Group does not lay out views itself; setting its visibility shows or
     * hides all the views it references together.
     */
    public final Group firstGroup;
    public final ConstraintLayout firstLayout;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    /**
     * A list nested inside the row; like any RecyclerView it shows nothing until an adapter and a
     * layout manager are set on it.
     */
    public final RecyclerView recyclerView;
    public final ConstraintLayout secondLayout;
    public final AccessibilityGroup secondAccessibilityGroup;
    public final TextView sixthText;
    public final TextView seventhText;
    public final TextView eighthText;
    /**
     * Toggles the visibility of its referenced views as one unit, like the other Group fields.
     */
    public final Group secondGroup;
    public final TextView ninthText;
    public final TextView tenthText;
    public final AccessibilityGroup thirdAccessibilityGroup;
    public final Group thirdGroup;
    public final TextView eleventhText;
    public final TextView twelfthText;
    public final TextView thirteenthText;
    public final ImageView imageView;
    public final AccessibilityGroup fourthAccessibilityGroup;
    /**
     * Card container from the Material components library, held so its appearance can be changed
     * directly.
     */
    public final MaterialCardView cardView;
    public final TextView fourteenthText;
    public final TextView fifteenthText;
    public final TextView sixteenthText;
    public final Group fourthGroup;
    public final TextView seventeenthText;
    public final AccessibilityGroup fifthAccessibilityGroup;
    public final TextView eighteenthText;
    public final TextView nineteenthText;

    /**
     * Arguments are stored in the same order as the fields. Because most parameters share the type
     * TextView, swapping two of them still compiles but binds the wrong view, so callers must keep
     * exactly this order.
     */
    public RowViewHolder(AccessibilityGroup firstAccessibilityGroup, TextView firstText, TextView secondText,
            Group firstGroup, ConstraintLayout firstLayout, TextView thirdText, TextView fourthText,
            TextView fifthText, RecyclerView recyclerView, ConstraintLayout secondLayout,
            AccessibilityGroup secondAccessibilityGroup, TextView sixthText, TextView seventhText,
            TextView eighthText, Group secondGroup, TextView ninthText, TextView tenthText,
            AccessibilityGroup thirdAccessibilityGroup, Group thirdGroup, TextView eleventhText,
            TextView twelfthText, TextView thirteenthText, ImageView imageView,
            AccessibilityGroup fourthAccessibilityGroup, MaterialCardView cardView, TextView fourteenthText,
            TextView fifteenthText, TextView sixteenthText, Group fourthGroup, TextView seventeenthText,
            AccessibilityGroup fifthAccessibilityGroup, TextView eighteenthText, TextView nineteenthText) {
        // Plain assignments with no null checks, so a missing view is not noticed here.
        this.firstAccessibilityGroup = firstAccessibilityGroup;
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstGroup = firstGroup;
        this.firstLayout = firstLayout;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.recyclerView = recyclerView;
        this.secondLayout = secondLayout;
        this.secondAccessibilityGroup = secondAccessibilityGroup;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.secondGroup = secondGroup;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.thirdAccessibilityGroup = thirdAccessibilityGroup;
        this.thirdGroup = thirdGroup;
        this.eleventhText = eleventhText;
        this.twelfthText = twelfthText;
        this.thirteenthText = thirteenthText;
        this.imageView = imageView;
        this.fourthAccessibilityGroup = fourthAccessibilityGroup;
        this.cardView = cardView;
        this.fourteenthText = fourteenthText;
        this.fifteenthText = fifteenthText;
        this.sixteenthText = sixteenthText;
        this.fourthGroup = fourthGroup;
        this.seventeenthText = seventeenthText;
        this.fifthAccessibilityGroup = fifthAccessibilityGroup;
        this.eighteenthText = eighteenthText;
        this.nineteenthText = nineteenthText;
    }
    /**
     * Meets the ViewBinding contract by returning the outermost group rather than building a new
     * container.
     */
    @Override public android.view.View getRoot() { return firstAccessibilityGroup; }
}
