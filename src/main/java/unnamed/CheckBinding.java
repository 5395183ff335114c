/*
 * Holds typed references to the 47 child views of the check layout and to its root. inflate
 * creates the tree and calls bind, which searches for each child by id in a fixed order and throws
 * NullPointerException naming the first absent one, so a returned binding has every field set. The
 * holder keeps no other state and sets no text, images or adapters. Callers fill the views through
 * the public fields after binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gnivts.selfemployed.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

/**
 * Binds the views of R.layout.check, each found by its id.
 */
public final class CheckBinding implements ViewBinding {
    /**
     * Kept as a plain View with no cast, so this layout's top element may be of any view class,
     * unlike the LinearLayout roots of the sheet holders.
     */
    public final View rootView;
    /**
     * There are three MaterialDivider fields (this one, emailSeparator and
     * servicesDescriptionSeparator). bind requires each of them like every other child, so
     * removing one from the layout makes bind throw.
     */
    public final MaterialDivider consumerSeparator;
    public final MaterialDivider emailSeparator;
    /**
     * Typed as ConstraintLayout. If the view under income_container becomes another layout class,
     * bind fails with ClassCastException at the assignment rather than with the missing-view
     * error.
     */
    public final ConstraintLayout incomeContainer;
    public final ImageView ivQrCode;
    /**
     * Only looked up here. This holder attaches no layout manager or adapter, so the caller must
     * set both before any rows appear.
     */
    public final RecyclerView rvServices;
    public final MaterialCardView scrollableContent;
    public final MaterialDivider servicesDescriptionSeparator;
    /**
     * From here on every field is a TextView. Many come as a value view plus a separate Title
     * view, and bind requires each half on its own.
     */
    public final TextView tvAcquirerName;
    public final TextView tvAcquirerNameTitle;
    /**
     * The bank group has three value views (tvBank, tvBankBik, tvBankPhone), each with its own
     * Title partner.
     */
    public final TextView tvBank;
    public final TextView tvBankBik;
    public final TextView tvBankBikTitle;
    public final TextView tvBankPhone;
    public final TextView tvBankPhoneTitle;
    public final TextView tvBankTitle;
    /**
     * tvCheckNumber and tvCheckTime have no Title partner, unlike most of the views around them.
     */
    public final TextView tvCheckNumber;
    public final TextView tvCheckTime;
    public final TextView tvCheckingAccount;
    public final TextView tvCheckingAccountTitle;
    public final TextView tvClientName;
    public final TextView tvClientProfession;
    public final TextView tvClientSurname;
    /**
     * Commission has two values, tvCommission and tvCommissionPayment, each with its own Title
     * view.
     */
    public final TextView tvCommission;
    public final TextView tvCommissionPayment;
    public final TextView tvCommissionPaymentTitle;
    public final TextView tvCommissionTitle;
    /**
     * The consumer email and phone pairs are distinct from the tvEmail and tvPhone pairs further
     * down, and both sets are required.
     */
    public final TextView tvConsumerEmail;
    public final TextView tvConsumerEmailTitle;
    public final TextView tvConsumerPhone;
    public final TextView tvConsumerPhoneTitle;
    public final TextView tvConsumerType;
    public final TextView tvConsumerTypeTitle;
    public final TextView tvCorrAccount;
    public final TextView tvCorrAccountTitle;
    public final TextView tvEmail;
    public final TextView tvEmailTitle;
    /**
     * Bound as a plain TextView; any link behaviour must be set up by the caller.
     */
    public final TextView tvIncomeLink;
    public final TextView tvInn;
    public final TextView tvInnTitle;
    public final TextView tvOrganizationName;
    public final TextView tvOrganizationNameTitle;
    public final TextView tvPaymentType;
    public final TextView tvPhone;
    public final TextView tvPhoneTitle;
    public final TextView tvServicesDescription;
    /**
     * tvToPay and tvTotalServicesSum are the last two lookups in bind, because tv_to_pay and
     * tv_total_services_sum sort after every other id.
     */
    public final TextView tvToPay;
    public final TextView tvTotalServicesSum;

    /**
     * Public and positional, with 48 arguments in field order. Forty of them share the TextView
     * type, so swapping two of those still compiles but binds the wrong views; bind passes them in
     * field order.
     */
    public CheckBinding(View rootView, MaterialDivider consumerSeparator, MaterialDivider emailSeparator, ConstraintLayout incomeContainer, ImageView ivQrCode, RecyclerView rvServices, MaterialCardView scrollableContent, MaterialDivider servicesDescriptionSeparator, TextView tvAcquirerName, TextView tvAcquirerNameTitle, TextView tvBank, TextView tvBankBik, TextView tvBankBikTitle, TextView tvBankPhone, TextView tvBankPhoneTitle, TextView tvBankTitle, TextView tvCheckNumber, TextView tvCheckTime, TextView tvCheckingAccount, TextView tvCheckingAccountTitle, TextView tvClientName, TextView tvClientProfession, TextView tvClientSurname, TextView tvCommission, TextView tvCommissionPayment, TextView tvCommissionPaymentTitle, TextView tvCommissionTitle, TextView tvConsumerEmail, TextView tvConsumerEmailTitle, TextView tvConsumerPhone, TextView tvConsumerPhoneTitle, TextView tvConsumerType, TextView tvConsumerTypeTitle, TextView tvCorrAccount, TextView tvCorrAccountTitle, TextView tvEmail, TextView tvEmailTitle, TextView tvIncomeLink, TextView tvInn, TextView tvInnTitle, TextView tvOrganizationName, TextView tvOrganizationNameTitle, TextView tvPaymentType, TextView tvPhone, TextView tvPhoneTitle, TextView tvServicesDescription, TextView tvToPay, TextView tvTotalServicesSum) {
        this.rootView = rootView;
        this.consumerSeparator = consumerSeparator;
        this.emailSeparator = emailSeparator;
        this.incomeContainer = incomeContainer;
        this.ivQrCode = ivQrCode;
        this.rvServices = rvServices;
        this.scrollableContent = scrollableContent;
        this.servicesDescriptionSeparator = servicesDescriptionSeparator;
        this.tvAcquirerName = tvAcquirerName;
        this.tvAcquirerNameTitle = tvAcquirerNameTitle;
        this.tvBank = tvBank;
        this.tvBankBik = tvBankBik;
        this.tvBankBikTitle = tvBankBikTitle;
        this.tvBankPhone = tvBankPhone;
        this.tvBankPhoneTitle = tvBankPhoneTitle;
        this.tvBankTitle = tvBankTitle;
        this.tvCheckNumber = tvCheckNumber;
        this.tvCheckTime = tvCheckTime;
        this.tvCheckingAccount = tvCheckingAccount;
        this.tvCheckingAccountTitle = tvCheckingAccountTitle;
        this.tvClientName = tvClientName;
        this.tvClientProfession = tvClientProfession;
        this.tvClientSurname = tvClientSurname;
        this.tvCommission = tvCommission;
        this.tvCommissionPayment = tvCommissionPayment;
        this.tvCommissionPaymentTitle = tvCommissionPaymentTitle;
        this.tvCommissionTitle = tvCommissionTitle;
        this.tvConsumerEmail = tvConsumerEmail;
        this.tvConsumerEmailTitle = tvConsumerEmailTitle;
        this.tvConsumerPhone = tvConsumerPhone;
        this.tvConsumerPhoneTitle = tvConsumerPhoneTitle;
        this.tvConsumerType = tvConsumerType;
        this.tvConsumerTypeTitle = tvConsumerTypeTitle;
        this.tvCorrAccount = tvCorrAccount;
        this.tvCorrAccountTitle = tvCorrAccountTitle;
        this.tvEmail = tvEmail;
        this.tvEmailTitle = tvEmailTitle;
        this.tvIncomeLink = tvIncomeLink;
        this.tvInn = tvInn;
        this.tvInnTitle = tvInnTitle;
        this.tvOrganizationName = tvOrganizationName;
        this.tvOrganizationNameTitle = tvOrganizationNameTitle;
        this.tvPaymentType = tvPaymentType;
        this.tvPhone = tvPhone;
        this.tvPhoneTitle = tvPhoneTitle;
        this.tvServicesDescription = tvServicesDescription;
        this.tvToPay = tvToPay;
        this.tvTotalServicesSum = tvTotalServicesSum;
    }

    /**
     * Typed View to match rootView, so callers receive the root uncast.
     */
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Only the three-argument form exists here. The view is inflated detached and added to parent
     * by hand when attachToParent is true, which then requires a non-null parent. With a parent
     * given but attachToParent false, the layout params are still resolved against that parent.
     */
    public static CheckBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.check, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The labelled block missingId lets any of the 47 checks jump straight to the throw. Control
     * cannot fall off its end, because the last statement inside returns.
     */
    public static CheckBinding bind(View view) {
        int id;
        // Lookups follow the ids in character-code order. When several views are missing, the one
        // reported is the earliest in this list, for example consumer_separator before tv_bank.
        missingId: {
            // findChildViewById searches the views beneath view, so the root itself never matches
            // these ids. A root that is not a ViewGroup yields null for every id, so
            // consumer_separator is the one reported.
            id = R.id.consumer_separator;
            MaterialDivider consumerSeparator = ViewBindings.findChildViewById(view, id);
            if (consumerSeparator == null) {
                break missingId;
            }
            // The three separators are not adjacent in the lookup order, because each sorts by its
            // full name.
            id = R.id.email_separator;
            MaterialDivider emailSeparator = ViewBindings.findChildViewById(view, id);
            if (emailSeparator == null) {
                break missingId;
            }
            id = R.id.income_container;
            ConstraintLayout incomeContainer = ViewBindings.findChildViewById(view, id);
            if (incomeContainer == null) {
                break missingId;
            }
            // The generic result is cast by the assignment, as in every lookup, so a view of the
            // wrong class under this id throws ClassCastException here.
            id = R.id.iv_qr_code;
            ImageView ivQrCode = ViewBindings.findChildViewById(view, id);
            if (ivQrCode == null) {
                break missingId;
            }
            // rv_services only has to exist and be a RecyclerView; its rows come from whichever
            // adapter the caller sets.
            id = R.id.rv_services;
            RecyclerView rvServices = ViewBindings.findChildViewById(view, id);
            if (rvServices == null) {
                break missingId;
            }
            id = R.id.scrollable_content;
            // scrollable_content must be a MaterialCardView; a plain CardView under this id would
            // fail the cast.
            MaterialCardView scrollableContent = ViewBindings.findChildViewById(view, id);
            if (scrollableContent == null) {
                break missingId;
            }
            id = R.id.services_description_separator;
            MaterialDivider servicesDescriptionSeparator = ViewBindings.findChildViewById(view, id);
            if (servicesDescriptionSeparator == null) {
                break missingId;
            }
            // The text views begin here, and a title does not always follow its value directly:
            // the order runs tv_bank, tv_bank_bik, tv_bank_bik_title, tv_bank_phone,
            // tv_bank_phone_title, tv_bank_title.
            id = R.id.tv_acquirer_name;
            TextView tvAcquirerName = ViewBindings.findChildViewById(view, id);
            if (tvAcquirerName == null) {
                break missingId;
            }
            id = R.id.tv_acquirer_name_title;
            TextView tvAcquirerNameTitle = ViewBindings.findChildViewById(view, id);
            if (tvAcquirerNameTitle == null) {
                break missingId;
            }
            // The bank group takes six lookups, three values and three Title views, and all six
            // are required.
            id = R.id.tv_bank;
            TextView tvBank = ViewBindings.findChildViewById(view, id);
            if (tvBank == null) {
                break missingId;
            }
            id = R.id.tv_bank_bik;
            TextView tvBankBik = ViewBindings.findChildViewById(view, id);
            if (tvBankBik == null) {
                break missingId;
            }
            id = R.id.tv_bank_bik_title;
            TextView tvBankBikTitle = ViewBindings.findChildViewById(view, id);
            if (tvBankBikTitle == null) {
                break missingId;
            }
            id = R.id.tv_bank_phone;
            TextView tvBankPhone = ViewBindings.findChildViewById(view, id);
            if (tvBankPhone == null) {
                break missingId;
            }
            id = R.id.tv_bank_phone_title;
            TextView tvBankPhoneTitle = ViewBindings.findChildViewById(view, id);
            if (tvBankPhoneTitle == null) {
                break missingId;
            }
            id = R.id.tv_bank_title;
            TextView tvBankTitle = ViewBindings.findChildViewById(view, id);
            if (tvBankTitle == null) {
                break missingId;
            }
            // tv_check_number and tv_check_time come before tv_checking_account because '_' sorts
            // before 'i'.
            id = R.id.tv_check_number;
            TextView tvCheckNumber = ViewBindings.findChildViewById(view, id);
            if (tvCheckNumber == null) {
                break missingId;
            }
            id = R.id.tv_check_time;
            TextView tvCheckTime = ViewBindings.findChildViewById(view, id);
            if (tvCheckTime == null) {
                break missingId;
            }
            id = R.id.tv_checking_account;
            TextView tvCheckingAccount = ViewBindings.findChildViewById(view, id);
            if (tvCheckingAccount == null) {
                break missingId;
            }
            id = R.id.tv_checking_account_title;
            TextView tvCheckingAccountTitle = ViewBindings.findChildViewById(view, id);
            if (tvCheckingAccountTitle == null) {
                break missingId;
            }
            id = R.id.tv_client_name;
            TextView tvClientName = ViewBindings.findChildViewById(view, id);
            if (tvClientName == null) {
                break missingId;
            }
            id = R.id.tv_client_profession;
            TextView tvClientProfession = ViewBindings.findChildViewById(view, id);
            if (tvClientProfession == null) {
                break missingId;
            }
            id = R.id.tv_client_surname;
            TextView tvClientSurname = ViewBindings.findChildViewById(view, id);
            if (tvClientSurname == null) {
                break missingId;
            }
            id = R.id.tv_commission;
            TextView tvCommission = ViewBindings.findChildViewById(view, id);
            if (tvCommission == null) {
                break missingId;
            }
            id = R.id.tv_commission_payment;
            TextView tvCommissionPayment = ViewBindings.findChildViewById(view, id);
            if (tvCommissionPayment == null) {
                break missingId;
            }
            id = R.id.tv_commission_payment_title;
            TextView tvCommissionPaymentTitle = ViewBindings.findChildViewById(view, id);
            if (tvCommissionPaymentTitle == null) {
                break missingId;
            }
            id = R.id.tv_commission_title;
            TextView tvCommissionTitle = ViewBindings.findChildViewById(view, id);
            if (tvCommissionTitle == null) {
                break missingId;
            }
            id = R.id.tv_consumer_email;
            TextView tvConsumerEmail = ViewBindings.findChildViewById(view, id);
            if (tvConsumerEmail == null) {
                break missingId;
            }
            id = R.id.tv_consumer_email_title;
            TextView tvConsumerEmailTitle = ViewBindings.findChildViewById(view, id);
            if (tvConsumerEmailTitle == null) {
                break missingId;
            }
            id = R.id.tv_consumer_phone;
            TextView tvConsumerPhone = ViewBindings.findChildViewById(view, id);
            if (tvConsumerPhone == null) {
                break missingId;
            }
            id = R.id.tv_consumer_phone_title;
            TextView tvConsumerPhoneTitle = ViewBindings.findChildViewById(view, id);
            if (tvConsumerPhoneTitle == null) {
                break missingId;
            }
            id = R.id.tv_consumer_type;
            TextView tvConsumerType = ViewBindings.findChildViewById(view, id);
            if (tvConsumerType == null) {
                break missingId;
            }
            id = R.id.tv_consumer_type_title;
            TextView tvConsumerTypeTitle = ViewBindings.findChildViewById(view, id);
            if (tvConsumerTypeTitle == null) {
                break missingId;
            }
            id = R.id.tv_corr_account;
            TextView tvCorrAccount = ViewBindings.findChildViewById(view, id);
            if (tvCorrAccount == null) {
                break missingId;
            }
            id = R.id.tv_corr_account_title;
            TextView tvCorrAccountTitle = ViewBindings.findChildViewById(view, id);
            if (tvCorrAccountTitle == null) {
                break missingId;
            }
            id = R.id.tv_email;
            TextView tvEmail = ViewBindings.findChildViewById(view, id);
            if (tvEmail == null) {
                break missingId;
            }
            id = R.id.tv_email_title;
            TextView tvEmailTitle = ViewBindings.findChildViewById(view, id);
            if (tvEmailTitle == null) {
                break missingId;
            }
            id = R.id.tv_income_link;
            TextView tvIncomeLink = ViewBindings.findChildViewById(view, id);
            if (tvIncomeLink == null) {
                break missingId;
            }
            id = R.id.tv_inn;
            TextView tvInn = ViewBindings.findChildViewById(view, id);
            if (tvInn == null) {
                break missingId;
            }
            id = R.id.tv_inn_title;
            TextView tvInnTitle = ViewBindings.findChildViewById(view, id);
            if (tvInnTitle == null) {
                break missingId;
            }
            id = R.id.tv_organization_name;
            TextView tvOrganizationName = ViewBindings.findChildViewById(view, id);
            if (tvOrganizationName == null) {
                break missingId;
            }
            id = R.id.tv_organization_name_title;
            TextView tvOrganizationNameTitle = ViewBindings.findChildViewById(view, id);
            if (tvOrganizationNameTitle == null) {
                break missingId;
            }
            // tv_payment_type has no Title partner.
            id = R.id.tv_payment_type;
            TextView tvPaymentType = ViewBindings.findChildViewById(view, id);
            if (tvPaymentType == null) {
                break missingId;
            }
            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(view, id);
            if (tvPhone == null) {
                break missingId;
            }
            id = R.id.tv_phone_title;
            TextView tvPhoneTitle = ViewBindings.findChildViewById(view, id);
            if (tvPhoneTitle == null) {
                break missingId;
            }
            // tv_services_description sits far from services_description_separator in the order,
            // because ids starting with 's' sort before those starting with 'tv_'.
            id = R.id.tv_services_description;
            TextView tvServicesDescription = ViewBindings.findChildViewById(view, id);
            if (tvServicesDescription == null) {
                break missingId;
            }
            id = R.id.tv_to_pay;
            TextView tvToPay = ViewBindings.findChildViewById(view, id);
            if (tvToPay == null) {
                break missingId;
            }
            // This is the last of the 47 checks; the binding is built only after it succeeds.
            id = R.id.tv_total_services_sum;
            TextView tvTotalServicesSum = ViewBindings.findChildViewById(view, id);
            if (tvTotalServicesSum == null) {
                break missingId;
            }
            // Every argument except view is a local shown non-null above, passed in the
            // constructor's field order; view goes in uncast.
            return new CheckBinding(view, consumerSeparator, emailSeparator, incomeContainer, ivQrCode, rvServices, scrollableContent, servicesDescriptionSeparator, tvAcquirerName, tvAcquirerNameTitle, tvBank, tvBankBik, tvBankBikTitle, tvBankPhone, tvBankPhoneTitle, tvBankTitle, tvCheckNumber, tvCheckTime, tvCheckingAccount, tvCheckingAccountTitle, tvClientName, tvClientProfession, tvClientSurname, tvCommission, tvCommissionPayment, tvCommissionPaymentTitle, tvCommissionTitle, tvConsumerEmail, tvConsumerEmailTitle, tvConsumerPhone, tvConsumerPhoneTitle, tvConsumerType, tvConsumerTypeTitle, tvCorrAccount, tvCorrAccountTitle, tvEmail, tvEmailTitle, tvIncomeLink, tvInn, tvInnTitle, tvOrganizationName, tvOrganizationNameTitle, tvPaymentType, tvPhone, tvPhoneTitle, tvServicesDescription, tvToPay, tvTotalServicesSum);
        }
        // Reached only through a break, with id still set to the lookup that failed.
        // getResourceName renders it as package:type/name, so the message ends in id/tv_bank when
        // tv_bank is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
