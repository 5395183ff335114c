/*
 * Collects the payment screen's views into one object, including a nested binding for the offline
 * curtain, and exposes several of them under more than one field. Both inflate methods end in
 * bind, which resolves seventeen ids from a table in order and throws at the first missing one. It
 * then passes the found views to the private constructor purely by array position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Binds the views of R.layout.activity_payment, each found by its id. The payment screen's
 * compiled binders name some views twice: the pay button is also submitButton and actionText,
 * the online option's check box also paymentOptionButton, the offline curtain also offlineBanner.
 * They name the penalty row taxValue/taxGroup and the tax row penaltyValue/penaltyGroup (the model
 * binds its penalty and tax states to them in that order).
 */
public final class ActivityPaymentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppBarLayout appBarLayout;
    public final ConstraintLayout scrollableContent;
    public final TextView pay;
    /**
     * Refers to the same object as pay, set from the same constructor argument, so a change made
     * through one name shows through the others.
     */
    public final TextView submitButton;
    public final TextView actionText;
    public final RelativeLayout sendDocument;
    public final RelativeLayout withNewCard;
    public final MaterialCheckBox payCheckBox;
    public final MaterialCheckBox paymentOptionButton;
    public final MaterialCheckBox getCheckBox;
    public final TextView date;
    public final TextView debtText;
    public final Group debtGroup;
    public final TextView taxValue;
    public final Group taxGroup;
    public final TextView penaltyValue;
    public final Group penaltyGroup;
    public final TextView sumToPay;
    public final Toolbar toolbar;
    public final OfflineCurtainBinding offlineCurtainContainer;
    /**
     * The same OfflineCurtainBinding instance as offlineCurtainContainer, not a second binding.
     */
    public final OfflineCurtainBinding offlineBanner;

    private ActivityPaymentBinding(LinearLayout rootView, AppBarLayout appBarLayout, ConstraintLayout scrollableContent, TextView pay,
            RelativeLayout sendDocument, RelativeLayout withNewCard, MaterialCheckBox payCheckBox, MaterialCheckBox getCheckBox,
            TextView date, TextView debtText, Group debtGroup, TextView taxValue, Group taxGroup, TextView penaltyValue,
            Group penaltyGroup, TextView sumToPay, Toolbar toolbar, OfflineCurtainBinding offlineCurtainContainer) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.scrollableContent = scrollableContent;
        this.pay = pay;
        this.submitButton = pay;
        this.actionText = pay;
        this.sendDocument = sendDocument;
        this.withNewCard = withNewCard;
        this.payCheckBox = payCheckBox;
        this.paymentOptionButton = payCheckBox;
        this.getCheckBox = getCheckBox;
        this.date = date;
        this.debtText = debtText;
        this.debtGroup = debtGroup;
        this.taxValue = taxValue;
        this.taxGroup = taxGroup;
        this.penaltyValue = penaltyValue;
        this.penaltyGroup = penaltyGroup;
        this.sumToPay = sumToPay;
        this.toolbar = toolbar;
        this.offlineCurtainContainer = offlineCurtainContainer;
        this.offlineBanner = offlineCurtainContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityPaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the layout root is returned; when attachToParent is
        // true, the root is added to parent by hand, which needs parent to be non-null.
        View view = inflater.inflate(R.layout.activity_payment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityPaymentBinding bind(View view) {
        // The order here fixes each view's array index, and the constructor call below reads the
        // views purely by index, so inserting or reordering an id shifts every later view into a
        // different field. For instance, penalty_value sits at index 10 and is passed where the
        // constructor expects taxValue.
        int[] ids = {R.id.app_bar_layout, R.id.scrollable_content, R.id.pay, R.id.send_document, R.id.with_new_card,
                R.id.pay_check_box, R.id.get_check_box, R.id.date, R.id.debt_text, R.id.debt_group, R.id.penalty_value,
                R.id.penalty_group, R.id.tax_value, R.id.tax_group, R.id.sum_to_pay, R.id.toolbar, R.id.offline_curtain_container};
        View[] views = new View[ids.length];
        // Every id is checked before any cast or nested bind. A missing view throws
        // NullPointerException naming its id, and the first missing one in table order is the one
        // reported.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // Each cast must match the view's real class, or a ClassCastException is thrown here even
        // though all lookups succeeded. Index 16 is wrapped through OfflineCurtainBinding.bind
        // instead of being cast.
        return new ActivityPaymentBinding((LinearLayout) view, (AppBarLayout) views[0], (ConstraintLayout) views[1], (TextView) views[2],
                (RelativeLayout) views[3], (RelativeLayout) views[4], (MaterialCheckBox) views[5], (MaterialCheckBox) views[6],
                (TextView) views[7], (TextView) views[8], (Group) views[9], (TextView) views[10], (Group) views[11],
                (TextView) views[12], (Group) views[13], (TextView) views[14], (Toolbar) views[15],
                OfflineCurtainBinding.bind(views[16]));
    }
}
