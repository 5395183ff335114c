/*
 * Inflates or wraps the cards screen's layout and resolves 26 child views by id, one after another
 * in a fixed order. The first lookup that comes back null aborts bind with a NullPointerException
 * naming that view's resource. Only when every lookup succeeds is the private constructor called,
 * with the root cast to LinearLayout. All fields are final and set once, so a binding describes
 * the hierarchy as it was when bind ran.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyrabex.samoz.samozan.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the views of R.layout.activity_cards, each found by its id.
 */
public final class ActivityCardsBinding implements ViewBinding {
    /**
     * The very view that was passed to bind, cast to LinearLayout; getRoot returns this same
     * object.
     */
    public final LinearLayout rootView;
    public final TextView autoPayment;
    public final TextView addAutoPayment;
    public final TextView autoPaymentTitle;
    /**
     * Only located by id here; giving it a layout manager and adapter is left to the caller.
     */
    public final RecyclerView cardRecyclerView;
    public final AppBarLayout appBarLayout;
    /**
     * ViewBindings.findChildViewById is generic, and the assignment to this type does the real
     * cast, so if the layout puts some other class under scrollable_content, bind fails with
     * ClassCastException instead of the missing-view exception.
     */
    public final NestedScrollView scrollableContent;
    public final LinearLayout acquirersLayout;
    public final ImageView ivChooseAcquirers;
    public final TextView tvChooseAcquirers;
    public final ImageView ivAcquirer;
    public final TextView tvAcquirersNumber;
    public final Toolbar toolbar;
    public final ImageView ivInformerReceivingFunds;
    public final LinearLayout checkingAccountsLayout;
    public final LinearLayout phonesLayout;
    public final LinearLayout addCardLayout;
    public final ImageView ivFillRequisites;
    public final TextView tvFillRequisites;
    public final ImageView ivCard;
    public final TextView tvCardNumber;
    public final TextView tvCardInfo;
    public final ImageView ivAddPhone;
    public final TextView tvAddPhone;
    public final ImageView ivCardPhone;
    public final TextView tvPhone;
    public final TextView tvPhoneInfo;

    /**
     * Private, so bind is its only caller, and bind calls it only after all lookups succeed, which
     * means no field is ever null; the argument order in bind's call must match this parameter
     * list exactly.
     */
    private ActivityCardsBinding(LinearLayout rootView, TextView autoPayment, TextView addAutoPayment, TextView autoPaymentTitle, RecyclerView cardRecyclerView, AppBarLayout appBarLayout, NestedScrollView scrollableContent, LinearLayout acquirersLayout, ImageView ivChooseAcquirers, TextView tvChooseAcquirers, ImageView ivAcquirer, TextView tvAcquirersNumber, Toolbar toolbar, ImageView ivInformerReceivingFunds, LinearLayout checkingAccountsLayout, LinearLayout phonesLayout, LinearLayout addCardLayout, ImageView ivFillRequisites, TextView tvFillRequisites, ImageView ivCard, TextView tvCardNumber, TextView tvCardInfo, ImageView ivAddPhone, TextView tvAddPhone, ImageView ivCardPhone, TextView tvPhone, TextView tvPhoneInfo) {
        this.rootView = rootView;
        this.autoPayment = autoPayment;
        this.addAutoPayment = addAutoPayment;
        this.autoPaymentTitle = autoPaymentTitle;
        this.cardRecyclerView = cardRecyclerView;
        this.appBarLayout = appBarLayout;
        this.scrollableContent = scrollableContent;
        this.acquirersLayout = acquirersLayout;
        this.ivChooseAcquirers = ivChooseAcquirers;
        this.tvChooseAcquirers = tvChooseAcquirers;
        this.ivAcquirer = ivAcquirer;
        this.tvAcquirersNumber = tvAcquirersNumber;
        this.toolbar = toolbar;
        this.ivInformerReceivingFunds = ivInformerReceivingFunds;
        this.checkingAccountsLayout = checkingAccountsLayout;
        this.phonesLayout = phonesLayout;
        this.addCardLayout = addCardLayout;
        this.ivFillRequisites = ivFillRequisites;
        this.tvFillRequisites = tvFillRequisites;
        this.ivCard = ivCard;
        this.tvCardNumber = tvCardNumber;
        this.tvCardInfo = tvCardInfo;
        this.ivAddPhone = ivAddPhone;
        this.tvAddPhone = tvAddPhone;
        this.ivCardPhone = ivCardPhone;
        this.tvPhone = tvPhone;
        this.tvPhoneInfo = tvPhoneInfo;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and is not attached
     * anywhere.
     */
    public static ActivityCardsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false so the inflater returns the layout's root and not parent; the root is
     * added by hand afterwards, so parent must be non-null when attachToParent is true.
     */
    public static ActivityCardsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_cards, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The lookups run the same way whether or not the root was attached.
        return bind(view);
    }

    public static ActivityCardsBinding bind(View view) {
        // Declared outside the labelled block so the throw after it can still read which id
        // failed.
        int id;
        // Leaving this block normally is impossible: every path either returns a binding or breaks
        // to the throw.
        missingId: {
            // Each step stores its id before searching; for example, if auto_payment is found but
            // add_auto_payment is not, id holds R.id.add_auto_payment at the break, and the
            // message names it.
            id = R.id.auto_payment;
            TextView autoPayment = ViewBindings.findChildViewById(view, id);
            if (autoPayment == null) {
                break missingId;
            }
            id = R.id.add_auto_payment;
            TextView addAutoPayment = ViewBindings.findChildViewById(view, id);
            if (addAutoPayment == null) {
                break missingId;
            }
            id = R.id.auto_payment_title;
            TextView autoPaymentTitle = ViewBindings.findChildViewById(view, id);
            if (autoPaymentTitle == null) {
                break missingId;
            }
            // Only the first missing view in this order is reported, even when several are absent;
            // reordering these steps changes which name appears.
            id = R.id.card_recycler_view;
            RecyclerView cardRecyclerView = ViewBindings.findChildViewById(view, id);
            if (cardRecyclerView == null) {
                break missingId;
            }
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = R.id.scrollable_content;
            NestedScrollView scrollableContent = ViewBindings.findChildViewById(view, id);
            if (scrollableContent == null) {
                break missingId;
            }
            id = R.id.acquirers_layout;
            LinearLayout acquirersLayout = ViewBindings.findChildViewById(view, id);
            if (acquirersLayout == null) {
                break missingId;
            }
            id = R.id.iv_choose_acquirers;
            ImageView ivChooseAcquirers = ViewBindings.findChildViewById(view, id);
            if (ivChooseAcquirers == null) {
                break missingId;
            }
            id = R.id.tv_choose_acquirers;
            TextView tvChooseAcquirers = ViewBindings.findChildViewById(view, id);
            if (tvChooseAcquirers == null) {
                break missingId;
            }
            id = R.id.iv_acquirer;
            ImageView ivAcquirer = ViewBindings.findChildViewById(view, id);
            if (ivAcquirer == null) {
                break missingId;
            }
            id = R.id.tv_acquirers_number;
            TextView tvAcquirersNumber = ViewBindings.findChildViewById(view, id);
            if (tvAcquirersNumber == null) {
                break missingId;
            }
            // This is the appcompat Toolbar, so the layout must use that class for the
            // assignment's cast to succeed.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.iv_informer_receiving_funds;
            ImageView ivInformerReceivingFunds = ViewBindings.findChildViewById(view, id);
            if (ivInformerReceivingFunds == null) {
                break missingId;
            }
            id = R.id.checking_accounts_layout;
            LinearLayout checkingAccountsLayout = ViewBindings.findChildViewById(view, id);
            if (checkingAccountsLayout == null) {
                break missingId;
            }
            id = R.id.phones_layout;
            LinearLayout phonesLayout = ViewBindings.findChildViewById(view, id);
            if (phonesLayout == null) {
                break missingId;
            }
            id = R.id.add_card_layout;
            LinearLayout addCardLayout = ViewBindings.findChildViewById(view, id);
            if (addCardLayout == null) {
                break missingId;
            }
            id = R.id.iv_fill_requisites;
            ImageView ivFillRequisites = ViewBindings.findChildViewById(view, id);
            if (ivFillRequisites == null) {
                break missingId;
            }
            id = R.id.tv_fill_requisites;
            TextView tvFillRequisites = ViewBindings.findChildViewById(view, id);
            if (tvFillRequisites == null) {
                break missingId;
            }
            // The card row's views, ivCard through tvCardInfo, are looked up individually; the
            // binding holds no row item of its own.
            id = R.id.iv_card;
            ImageView ivCard = ViewBindings.findChildViewById(view, id);
            if (ivCard == null) {
                break missingId;
            }
            id = R.id.tv_card_number;
            TextView tvCardNumber = ViewBindings.findChildViewById(view, id);
            if (tvCardNumber == null) {
                break missingId;
            }
            id = R.id.tv_card_info;
            TextView tvCardInfo = ViewBindings.findChildViewById(view, id);
            if (tvCardInfo == null) {
                break missingId;
            }
            id = R.id.iv_add_phone;
            ImageView ivAddPhone = ViewBindings.findChildViewById(view, id);
            if (ivAddPhone == null) {
                break missingId;
            }
            id = R.id.tv_add_phone;
            TextView tvAddPhone = ViewBindings.findChildViewById(view, id);
            if (tvAddPhone == null) {
                break missingId;
            }
            id = R.id.iv_card_phone;
            ImageView ivCardPhone = ViewBindings.findChildViewById(view, id);
            if (ivCardPhone == null) {
                break missingId;
            }
            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(view, id);
            if (tvPhone == null) {
                break missingId;
            }
            // Last lookup; once it passes, all 26 locals are non-null.
            id = R.id.tv_phone_info;
            TextView tvPhoneInfo = ViewBindings.findChildViewById(view, id);
            if (tvPhoneInfo == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new ActivityCardsBinding((LinearLayout) view, autoPayment, addAutoPayment, autoPaymentTitle, cardRecyclerView, appBarLayout, scrollableContent, acquirersLayout, ivChooseAcquirers, tvChooseAcquirers, ivAcquirer, tvAcquirersNumber, toolbar, ivInformerReceivingFunds, checkingAccountsLayout, phonesLayout, addCardLayout, ivFillRequisites, tvFillRequisites, ivCard, tvCardNumber, tvCardInfo, ivAddPhone, tvAddPhone, ivCardPhone, tvPhone, tvPhoneInfo);
        }
        // getResourceName returns the package:type/entry form, so the message reads like "Missing
        // required view with ID: <package>:id/tv_phone".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
