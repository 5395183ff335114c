/*
 * Binds the month separator row layout. inflate builds the view tree without attaching it and
 * looks up four required TextViews under its root. The constructor stores them alongside the root
 * for callers to fill in. If any view is absent, inflate fails with a message naming that view's
 * resource.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gnivts.selfemployed.R;

public final class EachMonthSeparatorBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView incomeText;
    public final TextView sectionTitle;
    public final TextView sumTaxText;
    public final TextView totalChecksText;


    /**
     * Passing false for attachToRoot keeps the new row out of viewGroup. The parent only supplies
     * layout parameters, so the caller decides where the row is added.
     */
    public static EachMonthSeparatorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.view_item_each_month_separator, viewGroup, false);
        // i always holds the ID being looked up, so when a lookup returns null the exception below
        // names exactly that view. Lookups run in the order income, title, tax, checks, so the
        // first missing one is reported.
        int i = R.id.income_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.income_text);
        if (textView != null) {
            i = R.id.section_title;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.section_title);
            if (textView2 != null) {
                i = R.id.sum_tax_text;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.sum_tax_text);
                if (textView3 != null) {
                    i = R.id.total_checks_text;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.total_checks_text);
                    if (textView4 != null) {
                        // The cast requires the layout's root to be a ConstraintLayout; any other
                        // root type fails with ClassCastException.
                        return new EachMonthSeparatorBinding((ConstraintLayout) inflate, textView, textView2, textView3, textView4);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null; getResourceName turns the
        // stored ID into a readable name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public EachMonthSeparatorBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = constraintLayout;
        this.incomeText = textView;
        this.sectionTitle = textView2;
        this.sumTaxText = textView3;
        this.totalChecksText = textView4;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
