/*
 * Turns an inflated check-screen root view into a FragmentCheckBinding by finding each required
 * child view by resource ID and passing the typed references to constructors. The single invoke
 * method works top-down. It resolves the app bar, button group and check view under the root, then
 * the views inside check, and builds a CheckBinding from them. It then resolves the toolbar-area
 * views under the root and wraps everything with the root. The first missing or wrongly typed view
 * aborts the call with an exception. The object has no fields, so one shared instance can bind any
 * number of roots.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.gnivts.selfemployed.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.divider.MaterialDivider

import kotlin.jvm.internal.FunctionReferenceImpl

import unnamed.CheckBinding
import unnamed.FragmentCheckBinding
import androidx.viewbinding.ViewBindings as ViewLookup

/**
 * Extends FunctionReferenceImpl with arity 1, FragmentCheckBinding as owner, the name bind and a
 * JVM descriptor taking a View and returning FragmentCheckBinding. As a result, the object
 * presents itself as a reference to that bind method while its own invoke does the work. Through
 * Function1 it can be passed wherever a View-to-binding function is expected, and the override
 * narrows the declared nullable result to non-null.
 */
internal object CheckScreenBindFunction : FunctionReferenceImpl(1, FragmentCheckBinding::class.java,"bind",
    "bind(Landroid/view/View;)Lcom/cyrabex/samoz/samozan/databinding/FragmentCheckBinding;",0
),Function1<View, FragmentCheckBinding?> {
    /**
     * Never returns null: each step either yields a typed view or throws, so callers get a
     * complete binding or an exception. No view is modified along the way, and a failed call
     * leaves the hierarchy as it was.
     */
    override fun invoke(view: View): FragmentCheckBinding {
        // Each ID is kept in a local so the same value feeds both the lookup and the error
        // message. The library's findChildViewById searches the children of the view it is given,
        // not that view itself.
        val id = R.id.app_bar_layout
        // The cast to a nullable type lets a missing view fall through to the elvis throw. A view
        // that is present but of another class is not turned into null; the cast throws
        // ClassCastException instead.
        val appBarLayout = ViewLookup.findChildViewById(view, id) as AppBarLayout?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        val id1 = R.id.button_group
        // The message comes from getResourceName, which gives the full package:type/entry form, so
        // a missing group reads as Missing required view with ID: followed by the package name and
        // :id/button_group.
        val buttonGroup = ViewLookup.findChildViewById(view, id1) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id1)))
        // The check view is resolved before any lookup inside it, because it is the root of every
        // search up to the CheckBinding build. If it is not a ViewGroup, the library returns null
        // for those searches, and the first of them throws.
        val id2 = R.id.check
        // Cast only to View here; its concrete class is enforced later by the NestedScrollView
        // cast.
        val check = ViewLookup.findChildViewById(view, id2) as View?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id2)))
        // From here on the error text is built from check.resources, the view being searched,
        // rather than view.resources; either is read only to form the message.
        val id3 = R.id.check_income_separator
        ViewLookup.findChildViewById(check, id3) as MaterialDivider?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    check.resources.getResourceName(id3)
                )
            )
        // Every lookup from here to the CheckBinding build has the same shape: resolve the ID
        // inside check, cast to the expected widget class, throw if absent. Each listed ID must
        // therefore exist somewhere under the check view with a compatible class.
        val id5 = R.id.check_number_horizontal_separator
        val checkNumberHorizontalSeparator = ViewLookup.findChildViewById(check, id5) as MaterialDivider?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id5)))
        val id6 = R.id.check_number_vertical_separator
        val checkNumberVerticalSeparator = ViewLookup.findChildViewById(check, id6) as MaterialDivider?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id6)))
        val id7 = R.id.checking_account_separator
        val checkingAccountSeparator = ViewLookup.findChildViewById(check, id7) as MaterialDivider?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id7)))
        val id8 = R.id.client_info_separator
        val clientInfoSeparator = ViewLookup.findChildViewById(check, id8) as MaterialDivider?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id8)))
        val id9 = R.id.consumer_separator
        val consumerSeparator = ViewLookup.findChildViewById(check, id9) as MaterialDivider?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id9)))
        val id10 = R.id.email_separator
        val emailSeparator = ViewLookup.findChildViewById(check, id10) as MaterialDivider?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id10)))
        // The income container must be a ConstraintLayout. Changing it to another ViewGroup type
        // breaks this cast even though the ID still matches.
        val id11 = R.id.income_container
        val incomeContainer = ViewLookup.findChildViewById(check, id11) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id11)))
        val id12 = R.id.iv_income_arrow
        val ivIncomeArrow = ViewLookup.findChildViewById(check, id12) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id12)))
        val id13 = R.id.iv_qr_code
        val ivQrCode = ViewLookup.findChildViewById(check, id13) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id13)))
        // Typed as plain View, so a widget of any class carrying this ID passes the cast.
        val id14 = R.id.iv_services_separator
        val ivServicesSeparator = ViewLookup.findChildViewById(check, id14) as View?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id14)))
        // The list is only located here; nothing in this method sets an adapter or layout manager
        // on it.
        val id15 = R.id.rv_services
        val rvServices = ViewLookup.findChildViewById(check, id15) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id15)))
        // Although the name suggests scrolling, the cast requires a MaterialCardView, so this ID
        // must sit on a card inside the check view.
        val id16 = R.id.scrollable_content
        val scrollableContent = ViewLookup.findChildViewById(check, id16) as MaterialCardView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id16)))
        val id17 = R.id.services_description_separator
        val servicesDescriptionSeparator = ViewLookup.findChildViewById(check, id17) as MaterialDivider?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id17)))
        val id18 = R.id.to_pay_separator
        val toPaySeparator = ViewLookup.findChildViewById(check, id18) as MaterialDivider?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id18)))
        val id19 = R.id.total_services_separator
        val totalServicesSeparator = ViewLookup.findChildViewById(check, id19) as MaterialDivider?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id19)))
        // From here most labels come as a value view and a _title view. Each half is a separate
        // required lookup, so removing only a title view from the layout fails the bind just as
        // removing its value would.
        val id20 = R.id.tv_acquirer_name
        val tvAcquirerName = ViewLookup.findChildViewById(check, id20) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id20)))
        val id21 = R.id.tv_acquirer_name_title
        val tvAcquirerNameTitle = ViewLookup.findChildViewById(check, id21) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id21)))
        // Lookups inside check run in alphabetical order of ID name, not screen order, and the
        // first absent one is the one reported. For example, if both tv_bank and tv_inn are
        // missing, the exception names tv_bank and tv_inn is never searched.
        val id22 = R.id.tv_bank
        val tvBank = ViewLookup.findChildViewById(check, id22) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id22)))
        val id23 = R.id.tv_bank_bik
        val tvBankBik = ViewLookup.findChildViewById(check, id23) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id23)))
        val id24 = R.id.tv_bank_bik_title
        val tvBankBikTitle = ViewLookup.findChildViewById(check, id24) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id24)))
        val id25 = R.id.tv_bank_phone
        val tvBankPhone = ViewLookup.findChildViewById(check, id25) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id25)))
        val id26 = R.id.tv_bank_phone_title
        val tvBankPhoneTitle = ViewLookup.findChildViewById(check, id26) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id26)))
        val id27 = R.id.tv_bank_title
        val tvBankTitle = ViewLookup.findChildViewById(check, id27) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id27)))
        val id28 = R.id.tv_check_number
        val tvCheckNumber = ViewLookup.findChildViewById(check, id28) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id28)))
        val id29 = R.id.tv_check_time
        val tvCheckTime = ViewLookup.findChildViewById(check, id29) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id29)))
        val id30 = R.id.tv_check_title
        val tvCheckTitle = ViewLookup.findChildViewById(check, id30) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id30)))
        val id31 = R.id.tv_checking_account
        val tvCheckingAccount = ViewLookup.findChildViewById(check, id31) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id31)))
        val id32 = R.id.tv_checking_account_title
        val tvCheckingAccountTitle = ViewLookup.findChildViewById(check, id32) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id32)))
        val id33 = R.id.tv_client_name
        val tvClientName = ViewLookup.findChildViewById(check, id33) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id33)))
        val id34 = R.id.tv_client_profession
        val tvClientProfession = ViewLookup.findChildViewById(check, id34) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id34)))
        val id35 = R.id.tv_client_surname
        val tvClientSurname = ViewLookup.findChildViewById(check, id35) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id35)))
        val id36 = R.id.tv_commission
        val tvCommission = ViewLookup.findChildViewById(check, id36) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id36)))
        val id37 = R.id.tv_commission_payment
        val tvCommissionPayment = ViewLookup.findChildViewById(check, id37) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id37)))
        val id38 = R.id.tv_commission_payment_title
        val tvCommissionPaymentTitle = ViewLookup.findChildViewById(check, id38) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id38)))
        val id39 = R.id.tv_commission_title
        val tvCommissionTitle = ViewLookup.findChildViewById(check, id39) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id39)))
        // The consumer group adds email, phone and type values with their titles plus a
        // tv_consumer_title heading; all seven are independent lookups, none derived from another.
        val id40 = R.id.tv_consumer_email
        val tvConsumerEmail = ViewLookup.findChildViewById(check, id40) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id40)))
        val id41 = R.id.tv_consumer_email_title
        val tvConsumerEmailTitle = ViewLookup.findChildViewById(check, id41) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id41)))
        val id42 = R.id.tv_consumer_phone
        val tvConsumerPhone = ViewLookup.findChildViewById(check, id42) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id42)))
        val id43 = R.id.tv_consumer_phone_title
        val tvConsumerPhoneTitle = ViewLookup.findChildViewById(check, id43) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id43)))
        val id44 = R.id.tv_consumer_title
        val tvConsumerTitle = ViewLookup.findChildViewById(check, id44) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id44)))
        val id45 = R.id.tv_consumer_type
        val tvConsumerType = ViewLookup.findChildViewById(check, id45) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id45)))
        val id46 = R.id.tv_consumer_type_title
        val tvConsumerTypeTitle = ViewLookup.findChildViewById(check, id46) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id46)))
        val id47 = R.id.tv_corr_account
        val tvCorrAccount = ViewLookup.findChildViewById(check, id47) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id47)))
        val id48 = R.id.tv_corr_account_title
        val tvCorrAccountTitle = ViewLookup.findChildViewById(check, id48) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id48)))
        val id49 = R.id.tv_email
        val tvEmail = ViewLookup.findChildViewById(check, id49) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id49)))
        val id50 = R.id.tv_email_title
        val tvEmailTitle = ViewLookup.findChildViewById(check, id50) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id50)))
        val id51 = R.id.tv_income_link
        val tvIncomeLink = ViewLookup.findChildViewById(check, id51) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id51)))
        val id52 = R.id.tv_income_title
        val tvIncomeTitle = ViewLookup.findChildViewById(check, id52) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id52)))
        val id53 = R.id.tv_inn
        val tvInn = ViewLookup.findChildViewById(check, id53) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id53)))
        val id54 = R.id.tv_inn_title
        val tvInnTitle = ViewLookup.findChildViewById(check, id54) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id54)))
        val id55 = R.id.tv_organization_name
        val tvOrganizationName = ViewLookup.findChildViewById(check, id55) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id55)))
        val id56 = R.id.tv_organization_name_title
        val tvOrganizationNameTitle = ViewLookup.findChildViewById(check, id56) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id56)))
        val id57 = R.id.tv_payment_type
        val tvPaymentType = ViewLookup.findChildViewById(check, id57) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id57)))
        val id58 = R.id.tv_payment_type_title
        val tvPaymentTypeTitle = ViewLookup.findChildViewById(check, id58) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id58)))
        // tv_phone and tv_email are distinct from tv_consumer_phone and tv_consumer_email. Each ID
        // is looked up separately, and both sets must be present.
        val id59 = R.id.tv_phone
        val tvPhone = ViewLookup.findChildViewById(check, id59) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id59)))
        val id60 = R.id.tv_phone_title
        val tvPhoneTitle = ViewLookup.findChildViewById(check, id60) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id60)))
        val id61 = R.id.tv_service_name
        val tvServiceName = ViewLookup.findChildViewById(check, id61) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id61)))
        val id62 = R.id.tv_services_description
        val tvServicesDescription = ViewLookup.findChildViewById(check, id62) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id62)))
        val id63 = R.id.tv_services_sum
        val tvServicesSum = ViewLookup.findChildViewById(check, id63) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id63)))
        val id64 = R.id.tv_to_pay
        val tvToPay = ViewLookup.findChildViewById(check, id64) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id64)))
        // tv_total_services_sum and tv_total_services_title are the last inner lookups. Once they
        // pass, the only remaining condition on the check view is the NestedScrollView cast.
        val id65 = R.id.tv_total_services_sum
        val tvTotalServicesSum = ViewLookup.findChildViewById(check, id65) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id65)))
        val id66 = R.id.tv_total_services_title
        val tvTotalServicesTitle = ViewLookup.findChildViewById(check, id66) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(check.resources.getResourceName(id66)))
        // The check view must be a NestedScrollView. Otherwise this cast throws
        // ClassCastException, after every inner lookup has already succeeded.
        val checkScroll = check as NestedScrollView
        // Builds the inner binding from the check view itself, passed as a View, plus resolved
        // children in the constructor's positional order. Many neighbouring slots are TextViews,
        // so swapping two arguments such as tvBank and tvBankBik still compiles but puts each view
        // in the other's slot.
        val mh = CheckBinding(check,
            consumerSeparator,
            emailSeparator,
            incomeContainer,
            ivQrCode,
            rvServices,
            scrollableContent,
            servicesDescriptionSeparator,
            tvAcquirerName,
            tvAcquirerNameTitle,
            tvBank,
            tvBankBik,
            tvBankBikTitle,
            tvBankPhone,
            tvBankPhoneTitle,
            tvBankTitle,
            tvCheckNumber,
            tvCheckTime,
            tvCheckingAccount,
            tvCheckingAccountTitle,
            tvClientName,
            tvClientProfession,
            tvClientSurname,
            tvCommission,
            tvCommissionPayment,
            tvCommissionPaymentTitle,
            tvCommissionTitle,
            tvConsumerEmail,
            tvConsumerEmailTitle,
            tvConsumerPhone,
            tvConsumerPhoneTitle,
            tvConsumerType,
            tvConsumerTypeTitle,
            tvCorrAccount,
            tvCorrAccountTitle,
            tvEmail,
            tvEmailTitle,
            tvIncomeLink,
            tvInn,
            tvInnTitle,
            tvOrganizationName,
            tvOrganizationNameTitle,
            tvPaymentType,
            tvPhone,
            tvPhoneTitle,
            tvServicesDescription,
            tvToPay,
            tvTotalServicesSum
        )
        // Lookups return to the root view only after the inner binding is built. A missing
        // root-level view such as the guideline is therefore reported only once every view inside
        // check has been found.
        val id67 = R.id.guideline
        val guideline = ViewLookup.findChildViewById(view, id67) as Guideline?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id67)))
        val id68 = R.id.iv_options
        val ivOptions = ViewLookup.findChildViewById(view, id68) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id68)))
        val id69 = R.id.toolbar
        val toolbar = ViewLookup.findChildViewById(view, id69) as MaterialToolbar?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id69)))
        // tv_close and tv_create_pdf must be MaterialButton and tv_new_check a MaterialCardView
        // despite the tv prefix; the casts follow these classes, not the ID names.
        val id70 = R.id.tv_close
        val tvClose = ViewLookup.findChildViewById(view, id70) as MaterialButton?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id70)))
        val id71 = R.id.tv_create_pdf
        val tvCreatePdf = ViewLookup.findChildViewById(view, id71) as MaterialButton?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id71)))
        val id72 = R.id.tv_new_check
        val tvNewCheck = ViewLookup.findChildViewById(view, id72) as MaterialCardView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id72)))
        // The root itself must be a ConstraintLayout. This cast comes last, so a wrong root class
        // surfaces only after all child lookups have passed.
        val rootLayout = view as ConstraintLayout
        // Wraps the root, the two early root-level views, the inner binding and the six later
        // root-level views into the screen binding. Argument positions must match that
        // constructor, since several slots share a class.
        return FragmentCheckBinding(rootLayout,
            appBarLayout,
            buttonGroup,
            mh,
            guideline,
            ivOptions,
            toolbar,
            tvClose,
            tvCreatePdf,
            tvNewCheck
        )
    }
}
