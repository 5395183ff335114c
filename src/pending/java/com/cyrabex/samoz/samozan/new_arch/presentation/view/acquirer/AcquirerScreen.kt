package com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirer

import android.os.Bundle
import android.view.View

import com.cyrabex.samoz.samozan.data.server.response.AcquirerInfoResponse
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.gnivts.selfemployed.R

import unnamed.FragmentAcquirerBinding
import unnamed.InsetsPaddingApplier
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import unnamed.WindowInsetsApplier3
import unnamed.LoadFailureListener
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
import unnamed.setFragmentResultListener
import by.kirich1409.viewbindingdelegate.viewBinding

class AcquirerScreen : Screen<AcquirerPM>() {

    companion object {

        /**
         * Key written by newInstance and read back in providePresentationModel; both must stay the
         * same.
         */
        private const val ARG_ACQUIRER_INFO = "ARG_ACQUIRER_INFO"

        /**
         * Always create the screen through here, since the presentation model reads its only input
         * from these arguments, which Android keeps across recreation.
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
        setFragmentResultListener("PHONE_PAYMENTS_REQUEST_KEY") { _, bundle ->

        }
    }

    override fun providePresentationModel(): AcquirerPM =
        getKoin().get(AcquirerPM::class, null) {
            // Hands the info stored by newInstance to the presentation model as a Koin parameter;
            // requireArguments throws if the screen was built without newInstance.
            parametersOf(requireArguments().get(ARG_ACQUIRER_INFO))
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The app bar takes the top inset, while the bottom inset goes to both the buttons and the
        // scrollable content so neither sits under the system bar.
        binding.appBarLayout.applyInsetsPadding(LoadFailureListener(1, this))
        binding.buttonGroup.applyInsetsPadding(WindowInsetsApplier3(3))
        binding.scrollableContent.applyInsetsPadding(InsetsPaddingApplier(3))
        // Sent on every view creation, so a recreated view asks the presentation model for its
        // state again.
        presentationModel.screenLoadVisibility.consumer.accept(Unit)
        presentationModel.refreshVisibility.consumer.accept(Unit)
    }

    override fun onBindPresentationModel(pm: AcquirerPM) {
        super.onBindPresentationModel(pm)

        binding.toolbar.navigationClicks() bindTo pm.backVisibility

        pm.acquirerInfoState bindTo { state ->

        }

        binding.toolbar.menu.findItem(R.id.action_help).clicks() bindTo pm.helpVisibility
        binding.ivAcquirerTariffInformer.clicks() bindTo pm.tariffInfoVisibility
        binding.ivAcquirerPaymentTypeInformer.clicks() bindTo pm.showPaymentTypeInformer
        binding.ivAcquirerCommissionInformer.clicks() bindTo pm.showCommissionsInformerVisibility

        pm.errorHandler bindTo {

        }

        pm.isNoInternetVisible bindTo { visible ->

        }

        pm.showCommissionsInformer bindTo {

        }

        pm.isLoadingVisible bindTo { visible ->

        }

        binding.acquirerPaymentTypeContainer.clicks() bindTo pm.onNavigateToAcquirerPayments

        // This dialog only informs; its OK button sends no result back to the presentation model.
        pm.disconnectAcquirerDialogProgress bindTo { _, _ ->
            buildDialog(R.style.AppTheme_M2_Dialog) {
                setTitle(R.string.payment_acceptance_method_text)
                setMessage(R.string.acquirer_no_payments_dialog_message)
                positiveButton(R.string.ok_text) { }
            }
        }

        binding.tvAcquirerAgreement.clicks() bindTo pm.acquirerAgreementClicks
        binding.tvAcquirerLicense.clicks() bindTo pm.acquirerLicenseVisibility
        binding.btnConnectAcquirer.clicks() bindTo pm.onNavigateToPaymentsSettingsVisible
        binding.btnCancel.clicks() bindTo pm.disconnectCancelledAction
        binding.btnDisconnectAcquirer.clicks() bindTo pm.disconnectButtonClicked

        // Each button reports its choice through dc, so the presentation model learns which way
        // the disconnect went.
        pm.disconnectAcquirerDialogError bindTo { acquirerName, dc ->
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

        pm.disconnectAcquirerDialogNoNetworkError bindTo { _, dc ->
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
