/*
 * Shows one invoice (check) with its requisites and the actions on it, relaying view events to a
 * CheckPM presentation model and drawing the states it emits. The model is built from the screen's
 * arguments, and an updated check from another screen arrives through a fragment result and goes
 * to setCheck. onBindPresentationModel wires buttons, popup menu items, dialogs and the date
 * picker to the model's actions, and redraws the card through showCheck on each emitted check. The
 * popup menu is cached per view, and its dismiss listener writes back into optionsVisibleState. An
 * income lookup starts once both the tax payer state and a check with a receipt are known.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import android.content.Context
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.os.Environment
import android.view.View
import androidx.core.view.WindowInsetsControllerCompat
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.core.view.isVisible
import com.cyrabex.samoz.samozan.new_arch.data.ClientType
import com.cyrabex.samoz.samozan.new_arch.data.PaymentType
import com.cyrabex.samoz.samozan.new_arch.extensions.toFormattedPhoneString
import com.cyrabex.samoz.samozan.new_arch.presentation.view.check.adapter.ServiceItem
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.cyrabex.samoz.samozan.new_arch.data.CheckStatus
import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckResponse
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.date.DatePickerContract
import com.cyrabex.samoz.samozan.new_arch.presentation.view.date.args.DatePickerArgs
import com.gnivts.selfemployed.R
import kotlin.LazyThreadSafetyMode
import unnamed.FragmentCheckBinding
import unnamed.buildDialog
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import me.soldavio.rxpm.bindTo
import me.soldavio.rxpm.passTo
import me.soldavio.rxpm.widget.bindTo
import com.jakewharton.rxbinding3.view.clicks
import org.koin.android.ext.android.get
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.taxpayer.ITaxPayerInteractor
import io.reactivex.rxkotlin.Observables
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import org.koin.core.parameter.parametersOf
import unnamed.setFragmentResultListener
import by.kirich1409.viewbindingdelegate.viewBinding
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.ZoneId
import java.util.Calendar
import java.util.Date

/**
 * Screen bound to CheckPM, which it gets from Koin with the launch arguments; its layout is
 * fragment_check.
 */
class CheckScreen : Screen<CheckPM>() {
    override val layoutRes: Int = R.layout.fragment_check

    /**
     * Read from the fragment's view, so it is usable only while a view exists; showCheck and the
     * popup menu both depend on it.
     */
    val binding by viewBinding(FragmentCheckBinding::bind)

    /** The picked date (null when the picker was closed) goes to dateReceived as a local date. */
    private val datePickerLauncher =
        registerForActivityResult(
            @Suppress("UNCHECKED_CAST") (DatePickerContract() as androidx.activity.result.contract.ActivityResultContract<DatePickerArgs, Any?>)
        ) { date ->
            (date as? Date)?.let { DateTimeUtils.toInstant(it).atZone(ZoneId.systemDefault()).toLocalDate() passTo presentationModel.dateReceived }
        }

    /**
     * Built on first access for each view because it needs the context and binding.ivOptions, which
     * exist only once the view is created. It is only reached from the main
     * thread.
     */
    private val popupMenu: PopupMenu by object : Lazy<PopupMenu> {
        // Keeps the anchor view together with its menu, so a recreated view is recognised as a
        // different anchor.
        private var holder: Pair<View, PopupMenu>? = null
        override fun isInitialized() = holder != null
        // Reuses the cached menu only while its anchor is the current binding.ivOptions; after the
        // view is recreated a new menu is built for the new button.
        override val value: PopupMenu get() = holder?.takeIf { it.first === binding.ivOptions }?.second ?: PopupMenu(
            requireContext(),
            binding.ivOptions,
            Gravity.NO_GRAVITY
        ).also { popupMenu ->
            popupMenu.setForceShowIcon(true)
            popupMenu.inflate(R.menu.menu_check_popup)
            // Closing the popup by tapping outside or pressing back sets the visible state to
            // false, so the options button icon goes back to normal.
            popupMenu.setOnDismissListener { presentationModel.optionsVisibleState.consumer.accept(false) }
            // Cached only after inflation and listener setup, so a cached menu is always fully set
            // up.
            holder = binding.ivOptions to popupMenu
        }
    }

    /**
     * The invoice's card: its number under the title, also once a receipt is made out (the receipt opens from the
     * income's row), then the check's requisites, each in its row; a row whose value the check doesn't have is out of sight.
     */
    private fun showCheck(check: CheckResponse) = with(binding.mh) {
        tvCheckNumber.text = check.invoiceId
        // This only hides the row; it is shown by the income binding once an income arrives, so a
        // check without a receipt never shows it.
        if (check.receiptId == null) incomeContainer.visibility = View.GONE
        // An income is registered from a check that was paid without one.
        tvIncomeLink.visibility = if (check.status == CheckStatus.PAID_WITHOUT_RECEIPT) View.VISIBLE else View.GONE
        // createdAt is placed in the device's time zone before formatting, so the shown time
        // follows the phone's zone.
        tvCheckTime.text = getString(R.string.check_screen_date, check.createdAt.atZone(ZoneId.systemDefault()).format(CheckPM.dateTimeFormatter))
        tvClientName.text = check.clientName
        // Any client type other than an individual or a legal entity, null included, is shown as a
        // foreign agency.
        tvConsumerType.text = getString(when (check.clientType) { ClientType.FROM_INDIVIDUAL -> R.string.new_sell_individual_text; ClientType.FROM_LEGAL_ENTITY -> R.string.new_sell_legal_entity_text; else -> R.string.foreign_agency })
        // The model returns a payment type name; if no PaymentType has that name, the text is set
        // to null and the view is empty.
        tvPaymentType.text = PaymentType.values().firstOrNull { it.name == presentationModel.evaluatePaymentType(check) }?.let { getString(it.typeString) }
        // A new adapter is built on each call, with one ServiceItem per service of the check.
        rvServices.adapter = FastAdapter.with(ItemAdapter<ServiceItem>().apply { set(check.services.map(::ServiceItem)) })
        tvTotalServicesSum.text = CurrencyHelper.formatCurrency(check.totalAmount, true)
        // The amount to pay always repeats the formatted total.
        tvToPay.text = tvTotalServicesSum.text
        // Each triple is a title view, its value view and the text; a blank bank phone becomes
        // null before formatting, so it hides the row instead of showing an empty formatted phone.
        listOf(Triple(tvInnTitle, tvInn, check.clientInn), Triple(tvConsumerPhoneTitle, tvConsumerPhone, check.clientPhone?.toFormattedPhoneString()),
            Triple(tvConsumerEmailTitle, tvConsumerEmail, check.clientEmail), Triple(tvAcquirerNameTitle, tvAcquirerName, check.acquirerName),
            Triple(tvBankTitle, tvBank, check.bankName), Triple(tvBankBikTitle, tvBankBik, check.bankBik), Triple(tvCheckingAccountTitle, tvCheckingAccount, check.currentAccount),
            Triple(tvCorrAccountTitle, tvCorrAccount, check.corrAccount), Triple(tvBankPhoneTitle, tvBankPhone, check.bankPhone?.takeIf { it.isNotBlank() }?.toFormattedPhoneString()),
            Triple(tvCommissionTitle, tvCommission, check.commission?.let { CurrencyHelper.formatCurrency(it, true) })).forEach { (title, value, text) ->
            value.text = text
            // A null or empty value hides the title, for example an empty clientInn hides the INN
            // row.
            title.isVisible = !text.isNullOrEmpty()
            // The value view follows its title, so the two are never shown apart.
            value.isVisible = title.isVisible
        }
    }

    /**
     * Sets the status bar for light icons; onStart runs later and sets dark icons, so its value is
     * the one in force while the screen is started.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        val window = requireActivity().window
        val decorView = window.decorView
        val impl = WindowInsetsControllerCompat(window, decorView)

        impl.isAppearanceLightStatusBars = false
        // The navigation bar appearance is set only on API 27 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            impl.isAppearanceLightNavigationBars = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so a result set by another screen is delivered once this one is
        // started; a bundle without the check is ignored.
        setFragmentResultListener("GET_UPDATED_CHECK_REQUEST_KEY") { _, bundle ->
            bundle.getParcelable<CheckResponse>("GET_UPDATED_CHECK_BUNDLE_KEY")?.let { it passTo presentationModel.setCheck }
        }
    }

    /**
     * Runs on every start, so coming back to this screen restores dark status bar icons.
     */
    override fun onStart() {
        super.onStart()
        val window = requireActivity().window
        val decorView = window.decorView
        val impl = WindowInsetsControllerCompat(window, decorView)

        impl.isAppearanceLightStatusBars = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            impl.isAppearanceLightNavigationBars = true
        }
    }

    /**
     * The check argument is required and its absence throws; a missing reopened flag reads as
     * false and a missing activity name as an empty string.
     */
    override fun providePresentationModel(): CheckPM =
        get { parametersOf(requireArguments().getParcelable<CheckResponse>("ARG_CHECK")!!, requireArguments().getBoolean("ARG_REOPENED"), requireArguments().getString("ARG_PREVIOUS_ACTIVITY_NAME").orEmpty()) }

    override fun onBindPresentationModel(presentationModel: CheckPM) {
        super.onBindPresentationModel(presentationModel)

        // Toolbar navigation goes to resultLazy and not to closeClick, which the close button
        // uses.
        binding.toolbar.navigationClicks() bindTo presentationModel.resultLazy

        binding.tvClose.clicks() bindTo presentationModel.closeClick

        binding.tvCreatePdf.clicks() bindTo presentationModel.createPdfClick

        // The new check button and the menu's new item both go to goToNewSell.
        binding.tvNewCheck.clicks() bindTo presentationModel.goToNewSell

        binding.mh.incomeContainer.clicks() bindTo presentationModel.incomeInfoClicks

        binding.mh.tvIncomeLink.clicks() bindTo presentationModel.createIncomeClicks

        presentationModel.check bindTo { check -> showCheck(check) }

        presentationModel.income bindTo { binding.mh.incomeContainer.visibility = View.VISIBLE }

        // The options button opens the popup and a second tap closes it; closing it any other way
        // resets the state through the popup's dismiss listener.
        binding.ivOptions.clicks() bindTo presentationModel.optionsClick

        // Showing or dismissing the popup follows the model's state, not the tap itself, so the
        // model decides whether a tap opens or closes it.
        presentationModel.optionsVisibleState bindTo { visible ->
            if (visible) popupMenu.show() else popupMenu.dismiss()
            // The options button turns into a close button while the popup is open.
            binding.ivOptions.setImageResource(if (visible) R.drawable.ic_close_rounded_white else R.drawable.ic_moreicon)
        }

        // Reading popupMenu here builds the menu for the current view, so each item's clicks are
        // bound to that view's menu.
        popupMenu.menu.findItem(R.id.action_change_payment).clicks() bindTo presentationModel.changePaymentTypeClicks

        popupMenu.menu.findItem(R.id.action_send_link).clicks() bindTo presentationModel.shareTransitionPageUrlClicks

        popupMenu.menu.findItem(R.id.action_repeat).clicks() bindTo presentationModel.repeatClicks

        popupMenu.menu.findItem(R.id.action_make_paid).clicks() bindTo presentationModel.makePaid

        popupMenu.menu.findItem(R.id.action_cancel).clicks() bindTo presentationModel.cancelCheck

        popupMenu.menu.findItem(R.id.action_new).clicks() bindTo presentationModel.goToNewSell

        // Each dialog binding passes the model's dialog control to the dialog, which reports the
        // user's choice back through it.
        presentationModel.makePaidDialog bindTo { message, dc ->
            buildDialog(R.style.AppTheme_M2_Dialog, MakePaidDialog(dc, message))
        }

        presentationModel.cancelCheckDialog bindTo { message, dc ->
            buildDialog(R.style.AppTheme_M2_Dialog, CancelInvoiceDialog(dc, message))
        }

        presentationModel.cancelReceiptDialog bindTo { _, dc ->
            buildDialog(R.style.AppTheme_M2_Dialog, CancelWithReceiptDialog(dc))
        }

        // The reasons are offered in a fixed order: by mistake first, then return.
        presentationModel.selectCancelReceiptReasonDialog bindTo { _, dc ->
            buildDialog(R.style.AppTheme_M2_Dialog, AnnulReasonDialog(dc, arrayOf(getString(R.string.annul_reason_by_mistake), getString(R.string.annul_reason_return))))
        }

        presentationModel.cancelReceiptManualDialog bindTo { _, dc ->
            buildDialog(R.style.AppTheme_M2_Dialog, DeniedCancelReceiptDialog(dc))
        }

        presentationModel.cancelWithoutReceiptDialog bindTo { _, dc ->
            buildDialog(R.style.AppTheme_M2_Dialog, CancelWithoutReceiptDialog(dc))
        }

        presentationModel.createIncomeDialog bindTo { message, dc ->
            buildDialog(R.style.AppTheme_M2_Dialog, CreateIncomeDialog(dc, message))
        }

        presentationModel.limitAlertDialog bindTo { message, dc ->
            buildDialog(R.style.AppTheme_M2_Dialog, AcquirerAmountErrorDialog(dc, message))
        }

        // The range's end is cloned before shifting, so the model's calendar is left unchanged; an
        // end of 1 June gives 31 May as the last day.
        presentationModel.showDatePicker bindTo { range ->
            // The range's end is the first day that can't be picked; the picker takes the last one that can.
            val lastDay = (range.end.clone() as Calendar).apply { add(Calendar.DATE, -1) }.time
            // The title is the date of sale text and the start is the range's begin.
            datePickerLauncher.launch(DatePickerArgs(getString(R.string.date_of_sale_text), range.begin.time, lastDay, Date()))
        }

        // The PDF goes to the app's own documents folder, which needs no storage permission.
        (requireContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) ?: requireContext().filesDir) passTo presentationModel.setDirectory

        // Each permission check is answered as granted at once, with no system request.
        presentationModel.checkPermission bindTo { true passTo presentationModel.permissionGranted }

        // Asks for the payment types once per binding.
        Unit passTo presentationModel.getPaymentTypes

        // The income of a check with a receipt is looked up under the user's INN.
        get<ITaxPayerInteractor>().getTaxPayer().toMaybe().onErrorComplete().toObservable() bindTo presentationModel.setTaxPayer

        // Waits for both the tax payer state and a check; checks without a receipt are dropped,
        // and distinctUntilChanged on receiptId fetches the income once per receipt, so an updated
        // check with the same receipt is not fetched again.
        Observables.combineLatest(presentationModel.taxPayerState.observable, presentationModel.check.observable) { _, check -> check }
            .filter { it.receiptId != null }.distinctUntilChanged { check -> check.receiptId!! } bindTo presentationModel.getIncome
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The top padding is replaced by the status bar height, not added to the layout's own
        // padding as the button group's is.
        binding.appBarLayout.applyInsetsPadding { insets, _, _ ->

            updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)

        }

        // Keeps the buttons above the navigation bar.
        binding.buttonGroup.applyInsetsPadding { insets, padding, _ ->
            updatePadding(bottom = padding.bottom + insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
        }

        // Assigning the flags replaces the view's other paint flags, leaving underline as the only
        // one.
        binding.mh.tvIncomeLink.paintFlags = Paint.UNDERLINE_TEXT_FLAG
    }

    companion object
}
