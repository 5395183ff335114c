/*
 * Keeps the root of this layout and eighteen of its children as public final fields, each non-null
 * once an instance exists. Both inflate overloads hand the view tree to bind. Bind looks the
 * children up one by one, from first_text to client_name_text, and builds the instance only after
 * the last lookup succeeds. A missing child stops the lookups at once and becomes a
 * NullPointerException naming that id. So a layout change that drops or renames any of these ids
 * fails when bind runs, not later when the view is used.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;

/**
 * Binds the views of R.layout.summary, each found by its id.
 */
public final class SummaryBinding implements ViewBinding {
    /**
     * The same object that getRoot returns; every other field is found inside it by id.
     */
    public final LinearLayout rootView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView identifierText;
    public final TextView nameText;
    public final TextView sumText;
    public final TextView taxText;
    public final TextView sectionTitle;
    public final TextView totalChecksText;
    public final TextView incomeText;
    public final TextView sumTaxText;
    public final TextView itemContent;
    public final TextView actions;
    /**
     * The only ImageView among the fields. The lookup result is cast to the field's declared type,
     * so this id must belong to an ImageView (or a subclass) in the layout, or bind throws a
     * ClassCastException.
     */
    public final ImageView itemCountIcon;
    public final TextView receiptIdText;
    public final TextView receiptNumberText;
    public final TextView clientNameText;

    /**
     * Private, so instances come only from bind, which passes no null argument.
     */
    private SummaryBinding(LinearLayout rootView, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView identifierText, TextView nameText, TextView sumText, TextView taxText, TextView sectionTitle, TextView totalChecksText, TextView incomeText, TextView sumTaxText, TextView itemContent, TextView actions, ImageView itemCountIcon, TextView receiptIdText, TextView receiptNumberText, TextView clientNameText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.identifierText = identifierText;
        this.nameText = nameText;
        this.sumText = sumText;
        this.taxText = taxText;
        this.sectionTitle = sectionTitle;
        this.totalChecksText = totalChecksText;
        this.incomeText = incomeText;
        this.sumTaxText = sumTaxText;
        this.itemContent = itemContent;
        this.actions = actions;
        this.itemCountIcon = itemCountIcon;
        this.receiptIdText = receiptIdText;
        this.receiptNumberText = receiptNumberText;
        this.clientNameText = clientNameText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout params are not built for any container.
     */
    public static SummaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches; the view is added to parent by hand only when attachToParent is
     * true, and parent must then be non-null. Passing a parent without attaching still gives the
     * root layout params of that parent's type.
     */
    public static SummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.summary, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookups run in the order the fields are declared. For example, if both third_text and
     * actions were absent, the exception would name only third_text, because the lookups stop at
     * the first miss.
     */
    public static SummaryBinding bind(View view) {
        int id;
        // A break out of this block skips the constructor call and goes to the throw, with id
        // still holding the failed lookup's id.
        missingId: {
            id = R.id.first_text;
            TextView firstText = ViewBindings.findChildViewById(view, id);
            if (firstText == null) {
                break missingId;
            }
            id = R.id.second_text;
            TextView secondText = ViewBindings.findChildViewById(view, id);
            if (secondText == null) {
                break missingId;
            }
            id = R.id.third_text;
            TextView thirdText = ViewBindings.findChildViewById(view, id);
            if (thirdText == null) {
                break missingId;
            }
            id = R.id.fourth_text;
            TextView fourthText = ViewBindings.findChildViewById(view, id);
            if (fourthText == null) {
                break missingId;
            }
            id = R.id.identifier_text;
            TextView identifierText = ViewBindings.findChildViewById(view, id);
            if (identifierText == null) {
                break missingId;
            }
            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(view, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.sum_text;
            TextView sumText = ViewBindings.findChildViewById(view, id);
            if (sumText == null) {
                break missingId;
            }
            id = R.id.tax_text;
            TextView taxText = ViewBindings.findChildViewById(view, id);
            if (taxText == null) {
                break missingId;
            }
            id = R.id.section_title;
            TextView sectionTitle = ViewBindings.findChildViewById(view, id);
            if (sectionTitle == null) {
                break missingId;
            }
            id = R.id.total_checks_text;
            TextView totalChecksText = ViewBindings.findChildViewById(view, id);
            if (totalChecksText == null) {
                break missingId;
            }
            id = R.id.income_text;
            TextView incomeText = ViewBindings.findChildViewById(view, id);
            if (incomeText == null) {
                break missingId;
            }
            id = R.id.sum_tax_text;
            TextView sumTaxText = ViewBindings.findChildViewById(view, id);
            if (sumTaxText == null) {
                break missingId;
            }
            id = R.id.item_content;
            TextView itemContent = ViewBindings.findChildViewById(view, id);
            if (itemContent == null) {
                break missingId;
            }
            id = R.id.actions;
            TextView actions = ViewBindings.findChildViewById(view, id);
            if (actions == null) {
                break missingId;
            }
            id = R.id.item_count_icon;
            ImageView itemCountIcon = ViewBindings.findChildViewById(view, id);
            if (itemCountIcon == null) {
                break missingId;
            }
            id = R.id.receipt_id_text;
            TextView receiptIdText = ViewBindings.findChildViewById(view, id);
            if (receiptIdText == null) {
                break missingId;
            }
            id = R.id.receipt_number_text;
            TextView receiptNumberText = ViewBindings.findChildViewById(view, id);
            if (receiptNumberText == null) {
                break missingId;
            }
            id = R.id.client_name_text;
            TextView clientNameText = ViewBindings.findChildViewById(view, id);
            if (clientNameText == null) {
                break missingId;
            }
            // Reached only when all eighteen lookups found a view; the root is cast to
            // LinearLayout, so a layout with another root type fails here.
            return new SummaryBinding((LinearLayout) view, firstText, secondText, thirdText, fourthText, identifierText, nameText, sumText, taxText, sectionTitle, totalChecksText, incomeText, sumTaxText, itemContent, actions, itemCountIcon, receiptIdText, receiptNumberText, clientNameText);
        }
        // Turns the numeric id into its resource name, so the message shows the layout id that is
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
