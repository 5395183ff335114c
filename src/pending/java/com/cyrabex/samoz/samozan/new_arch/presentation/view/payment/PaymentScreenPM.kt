package com.cyrabex.samoz.samozan.new_arch.presentation.view.payment

import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.domain.usecase.GetPaymentCards
import com.cyrabex.samoz.samozan.domain.usecase.GetReceiptForPayment
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.gnivts.selfemployed.R
import io.reactivex.rxkotlin.subscribeBy
import unnamed.Bounds
import unnamed.LazyArgSupplier
import unnamed.PartnerStatus
import unnamed.PaymentItem
import unnamed.PaymentPmCallback
import unnamed.PaymentPmConsumer
import unnamed.PaymentScreenState
import unnamed.ResourceProvider2
import unnamed.applySchedulers
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state
import unnamed.formatMoney

internal class PaymentScreenPM(
    val purpose: Bounds,
    val resources: ResourceProvider2,
    val appStateUseCase: GetAppStateUseCase,
    val useCase: GetReceiptForPayment,
    val paymentUseCase: GetPaymentCards,
) : ScreenPresentationModel() {

    val state = state(PaymentScreenState.Initial)

    val amount =
        state(
            purpose.value.let {
                // An exact zero gets PartnerStatus(0) instead of formatted money. Penalty, tax and
                // the total follow the same rule.
                if (it == 0.0) {
                    PartnerStatus(0)
                } else {
                    PartnerStatus(formatMoney(true, it), true)
                }
            },
        )

    val penalty =
        state(
            when (purpose) {
                is Bounds.Plain -> PartnerStatus(0)
                is Bounds.Scaled ->
                    purpose.penalty.let {
                        if (it == 0.0) {
                            PartnerStatus(0)
                        } else {
                            PartnerStatus(formatMoney(true, it), true)
                        }
                    }
            },
        )

    val taxTitle =
        state(
            when (purpose) {
                is Bounds.Plain -> ""
                is Bounds.Scaled -> {
                    // A Plain purpose gets an empty title.
                    val period = purpose.period.toString()
                    val months = resources.monthNames()
                    // the period starts with a four-digit year followed by a two-digit month
                    val monthText =
                        runCatching {
                            // For a period of 202403, substring(4, 6) gives "03", so the text is
                            // months[2] + " 2024". A short period, a non-numeric month or a month
                            // outside the list gives empty text.
                            months[period.substring(4, 6).toInt() - 1] + " " + period.subSequence(0, 4)
                        }.getOrDefault("")
                    resources.getString(R.string.tax_for_month_mask_text, monthText)
                }
            },
        )

    /**
     * A Plain purpose carries no tax, so it always shows the zero form.
     */
    val tax =
        state(
            when (purpose) {
                is Bounds.Plain -> PartnerStatus(0)
                is Bounds.Scaled ->
                    purpose.tax.let {
                        if (it == 0.0) {
                            PartnerStatus(0)
                        } else {
                            PartnerStatus(formatMoney(true, it), true)
                        }
                    }
            },
        )

    val debt =
        state(
            appStateUseCase.repository.current(),
            LazyArgSupplier(8, this),
        )

    /**
     * The total comes from tryValue, not value, and a non-zero total is wrapped in the total text.
     */
    val sumToPay =
        state(
            purpose.tryValue.let {
                if (it == 0.0) {
                    PartnerStatus(0)
                } else {
                    PartnerStatus(resources.getString(R.string.total_for_payment_text, formatMoney(true, it)), true)
                }
            },
        )

    /**
     * Drives the enabled state of the send-document button.
     */
    val debtVisible =
        state(
            purpose is Bounds.Scaled,
        )

    val enabledFlag = state(true)

    var items: List<PaymentItem> = emptyList()

    val closeAction = action(PaymentPmCallback(this, 4))

    val helpAction = action(HelpActionTransformer(this, 1))

    val payAction = action(PayActionTransformer(this, 1))

    /**
     * Payment cards are requested once, when the model is created.
     */
    override fun onCreate() {
        val observer =
            paymentUseCase.execute().applySchedulers(schedulers).subscribeBy(
                PaymentPmCallback(this, 0),
                PaymentPmConsumer(this, 0),
            )
        // Disposed together with the model, so the request is not delivered after destruction.
        destroyDisposables.add(observer)
    }

    class LowSumException : Throwable()
}
