/*
 * A fragment that shows an acquirer's details and lets the user connect or disconnect it, leaving
 * the logic to an AcquirerPM taken from Koin with the acquirer info from the fragment arguments.
 * onCreate listens for the phone payment picker's result and feeds that list into the model.
 * onViewCreated sets the toolbar margin and content padding from window insets, then asks the
 * model to load the acquirer configuration and phone payment info. onBindPresentationModel sends
 * view clicks to model actions, and model states and dialog commands back to views and dialogs.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirer

import android.os.Bundle
import android.view.View

import com.cyrabex.samoz.samozan.server.model.AcquirerInfo as AcquirerInfoResponse
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R

import unnamed.FragmentAcquirerBinding
import android.graphics.Rect
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import unnamed.WindowInsetsApplier3
import androidx.core.view.WindowInsetsCompat
import android.view.ViewGroup
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize
import com.cyrabex.samoz.samozan.utils.extensions.bottomWindowSize as navigationBarBottomInset
import me.soldavio.rxpm.bindTo
import me.soldavio.rxpm.widget.bindTo
import unnamed.buildDialog
import androidx.core.os.bundleOf
import com.jakewharton.rxbinding3.view.clicks
import org.koin.android.ext.android.getKoin
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import unnamed.negativeButton
import org.koin.core.parameter.parametersOf
import unnamed.positiveButton
import unnamed.setFormattedMessage
import androidx.fragment.app.setFragmentResultListener
import com.cyrabex.samoz.samozan.new_arch.data.PhonePaymentInfo
import by.kirich1409.viewbindingdelegate.viewBinding

class AcquirerScreen : Screen<AcquirerPM>() {

    companion object {

        private const val ARG_ACQUIRER_INFO = "ARG_ACQUIRER_INFO"

        /**
         * Stores the acquirer info under ARG_ACQUIRER_INFO so providePresentationModel can read it
         * back later.
         */
        fun newInstance(acquirerInfo: AcquirerInfoResponse): AcquirerScreen {
            return AcquirerScreen().apply {
                arguments = bundleOf(
                    ARG_ACQUIRER_INFO to acquirerInfo
                )
            }
        }
    }

    override val layoutRes: Int = R.layout.fragment_acquirer

    val binding: FragmentAcquirerBinding by viewBinding(FragmentAcquirerBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so a result sent while the view is gone is still received. The
        // key must match the one the picker uses, and the !! throws if the bundle has no
        // "PHONE_PAYMENTS" list.
        setFragmentResultListener("PHONE_PAYMENTS_REQUEST_KEY") { _, bundle ->
            // The phone payment picker's list, with the one chosen checked.
            presentationModel.setPhonePaymentsInfo.accept(bundle.getParcelableArrayList<PhonePaymentInfo>("PHONE_PAYMENTS")!!)
        }
    }

    /**
     * Koin resolves AcquirerPM with no qualifier and passes the stored argument as its single
     * parameter. requireArguments throws if the screen was built without arguments, as happens
     * when newInstance is bypassed.
     */
    override fun providePresentationModel(): AcquirerPM =
        getKoin().get(AcquirerPM::class, null) {
            parametersOf(requireArguments().get(ARG_ACQUIRER_INFO))
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On each insets pass the toolbar's top margin is set to the top window inset. Reassigning
        // layoutParams makes the toolbar lay out again with the new margin.
        binding.appBarLayout.applyInsetsPadding { p2, p3, p4 ->
            val insets = p2 as WindowInsetsCompat
            val gestures = p3 as Rect
            val tappableElement = p4 as Rect
            with(this@AcquirerScreen) {
                val toolbar = binding.toolbar
                val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = insets.topWindowSize
                toolbar.layoutParams = params
            }
        }
        binding.buttonGroup.applyInsetsPadding(WindowInsetsApplier3(3))
        // The bottom padding is the bottom of the padding Rect given to the listener plus the
        // navigation bar's bottom inset. For example, 16 px and 48 px give 64 px, so the last
        // content can scroll above the bar.
        binding.scrollableContent.applyInsetsPadding { insetsValue, paddingValue, marginValue ->
                val rootContainer = this
                val insets = insetsValue as WindowInsetsCompat
                val padding = paddingValue as Rect
                val margin = marginValue as Rect
                val companion = AcquirerScreen.Companion
                val bottomInset = padding.bottom + insets.navigationBarBottomInset
                rootContainer.setPadding(
                    rootContainer.paddingLeft,
                    rootContainer.paddingTop,
                    rootContainer.paddingRight,
                    bottomInset,
                )
                Unit
            }
        // Each request pushes Unit into the model's action consumer to start one load, after the
        // inset listeners are in place.
        presentationModel.getAcquirersConfigInfo.consumer.accept(Unit)
        presentationModel.getPhonePaymentInfo.consumer.accept(Unit)
    }

    override fun onBindPresentationModel(pm: AcquirerPM) {
        super.onBindPresentationModel(pm)

        // Toolbar navigation taps go to backAction. Each bindTo here links a view event to a model
        // action, or a model state or command to view code.
        binding.toolbar.navigationClicks() bindTo pm.backAction

        pm.acquirer bindTo { state ->

        }

        // The toolbar menu must already contain action_help when binding runs, since the click
        // stream is built on the item findItem returns.
        binding.toolbar.menu.findItem(R.id.action_help).clicks() bindTo pm.toolbarInformerClick
        binding.ivAcquirerTariffInformer.clicks() bindTo pm.tariffInformerClick
        binding.ivAcquirerPaymentTypeInformer.clicks() bindTo pm.paymentTypeInformerClick
        binding.ivAcquirerCommissionInformer.clicks() bindTo pm.commissionInformerClick

        pm.currentPhonePaymentInfo bindTo {

        }

        pm.appState bindTo { state ->

        }

        pm.acquirersConfigInfo bindTo {

        }

        pm.isPhonePaymentArrowInvisible bindTo { invisible ->

        }

        binding.acquirerPaymentTypeContainer.clicks() bindTo pm.paymentTypeClick

        // An information-only dialog: its OK button sends nothing back to the model.
        pm.noPaymentsDialog bindTo { _, _ ->
            buildDialog(R.style.AppTheme_M2_Dialog) {
                setTitle(R.string.payment_acceptance_method_text)
                setMessage(R.string.acquirer_no_payments_dialog_message)
                positiveButton(R.string.ok_text) { }
            }
        }

        binding.tvAcquirerAgreement.clicks() bindTo pm.agreementClick
        binding.tvAcquirerLicense.clicks() bindTo pm.licenseClick
        binding.btnConnectAcquirer.clicks() bindTo pm.connectAcquirerClick
        binding.btnCancel.clicks() bindTo pm.cancelClick
        binding.btnDisconnectAcquirer.clicks() bindTo pm.disconnectAcquirerClick

        // Both buttons report a DialogResult through dc, and the model continues or drops the
        // disconnect based on it. acquirerName is formatted into the message.
        pm.disconnectAcquirerDialog bindTo { acquirerName, dc ->
            buildDialog(R.style.AppTheme_M2_Dialog) {
                setTitle(R.string.acquirer_disconnect_dialog_title)
                setFormattedMessage(R.string.acquirer_disconnect_dialog_message, acquirerName)
                positiveButton(R.string.continue_button_text) {
                    dc.sendResult(AcquirerPM.DialogResult.CONTINUE)
                }
                negativeButton(R.string.cancellation_text) {
                    dc.sendResult(AcquirerPM.DialogResult.CANCEL)
                }
            }
        }

        // The message takes no argument, so the dialog's data value is ignored. The only button
        // reports CONTINUE.
        pm.connectAcquirerDialog bindTo { _, dc ->
            buildDialog(R.style.AppTheme_M2_Dialog) {
                setMessage(R.string.connect_acquirer_additional_information_dialog_message)
                positiveButton(R.string.continue_button_text) {
                    dc.sendResult(AcquirerPM.DialogResult.CONTINUE)
                }
                // closing the dialog without the button also reports a result
                setOnCancelListener {
                    dc.sendResult(AcquirerPM.DialogResult.CANCEL)
                }
            }
        }
    }
}
