/*
 * Shows a payment purpose, lets the user pick online card payment or the payment document, and
 * then pay. Each instance opens its own Koin scope, resolves PaymentScreenPM from it with the
 * purpose read from the arguments, and closes the scope in onDestroy. onViewCreated applies window
 * insets and wires the two option rows, which push their choice into the model's closeAction.
 * onBindPresentationModel then binds the model's states to views, and the toolbar, help, curtain
 * and pay clicks to its actions.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.payment

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.cyrabex.samoz.samozan.new_arch.base.Screen
import com.cyrabex.samoz.samozan.new_arch.data.PaymentPurposeArgs
import com.gnivts.selfemployed.R
import unnamed.ActivityPaymentBinding
import com.jakewharton.rxbinding3.internal.AlwaysTrue
import unnamed.InsetsListener
import com.jakewharton.rxbinding3.view.clicks
import unnamed.PaymentScreenBinder
import unnamed.PaymentViewUpdater
import unnamed.PaymentMethodType
import android.view.ViewGroup
import me.soldavio.rxpm.passTo
import com.cyrabex.samoz.samozan.utils.extensions.topWindowSize as systemGestureLeftInset
import org.koin.core.qualifier.TypeQualifier
import unnamed.WindowInsetsApplier
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat as applyInsetsPadding
import me.soldavio.rxpm.bindTo
import org.koin.mp.KoinPlatformTools
import org.koin.android.ext.android.getKoin
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import org.koin.core.parameter.parametersOf
import by.kirich1409.viewbindingdelegate.viewBinding

internal class PaymentScreen : Screen<PaymentScreenPM>() {

    val binding by viewBinding(ActivityPaymentBinding::bind)

    override val layoutRes: Int = R.layout.activity_payment

    /**
     * A fresh id gives every screen instance a separate scope qualified by the PaymentScreen type,
     * so models resolved here are not shared between instances.
     */
    val modelProvider = getKoin().createScope(KoinPlatformTools.generateId(), TypeQualifier(PaymentScreen::class))

    override fun onDestroy() {
        // The scope is closed before super.onDestroy, so Koin drops what it resolved while the
        // screen is being torn down.
        modelProvider.close()
        super.onDestroy()
    }

    override fun providePresentationModel(): PaymentScreenPM {
        // A missing argument, or one that is not PaymentPurposeArgs, leaves null, so
        // requireNotNull throws instead of building a model without a purpose.
        val purpose =
            requireNotNull(
                requireArguments().getParcelable<Parcelable>(PURPOSE_EXTRA) as? PaymentPurposeArgs,
            ).toPurposeInfo()
        return modelProvider.get(PaymentScreenPM::class, null) { parametersOf(purpose) }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar goes below the top window inset (compiled: ToolbarInsetsListener case 12).
        binding.appBarLayout.applyInsetsPadding { insets, _, _ ->
                val actionBar = binding.toolbar
                // The cast assumes the toolbar's parent uses margin layout params; the params are
                // reassigned so the new top margin is laid out.
                val lp = actionBar.layoutParams as ViewGroup.MarginLayoutParams

                lp.topMargin = insets.systemGestureLeftInset
                actionBar.layoutParams = lp
                Unit
        }
        binding.scrollableContent.applyInsetsPadding(WindowInsetsApplier(0))
        binding.pay.applyInsetsPadding(InsetsListener(19))
        binding.sendDocument.setOnClickListener(
            // The payment document (PDF) option.
            {
                // The row checks its own box and sends Pdf, which closeAction stores as the state
                // that payAction later reads.
                binding.getCheckBox.setChecked(true)
                PaymentMethodType.Pdf.passTo((presentationModel as PaymentScreenPM).closeAction)
            },
        )
        // The online (card) option (compiled: ViewClickHandler case 24).
        binding.withNewCard.setOnClickListener {
                binding.paymentOptionButton.setChecked(true)
                PaymentMethodType.Online.passTo((presentationModel as PaymentScreenPM).closeAction)
        }
    }

    override fun onBindPresentationModel(pm: PaymentScreenPM) {
        super.onBindPresentationModel(pm)

        pm.taxTitle.bindTo(binding.date::setText)
        pm.penalty.bindTo(PaymentViewUpdater(this, 1))
        pm.amount.bindTo(PaymentScreenBinder(this, 1))
        pm.tax.bindTo(PaymentViewUpdater(this, 2))
        pm.sumToPay.bindTo(PaymentScreenBinder(this, 2))
        // Only Scaled purposes enable the document option, since debtVisible is true just for
        // them.
        pm.debtVisible.bindTo(binding.sendDocument::setEnabled)
        pm.enabledFlag.bindTo(binding.withNewCard::setEnabled)
        pm.state.bindTo(PaymentScreenBinder(this, 0))
        pm.debt.bindTo(PaymentViewUpdater(this, 0))

        binding.toolbar.navigationClicks().bindTo(pm.resultLazy)
        // Help clicks reach helpAction, which lets one through per 300 ms window.
        binding.toolbar.menu.findItem(R.id.action_help).clicks(AlwaysTrue)
            .bindTo(pm.helpAction)
        binding.offlineCurtainContainer.root.clicks().bindTo(pm.navigatorLazy)
        binding.pay.clicks().bindTo(pm.payAction)
    }

    companion object {
        private const val PURPOSE_EXTRA = "PaymentScreen::PURPOSE_EXTRA"
    }
}
