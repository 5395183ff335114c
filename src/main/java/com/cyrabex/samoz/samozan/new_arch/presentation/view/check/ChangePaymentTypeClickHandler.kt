/*
 * Handles a tap on the payment-type control of a check: it hides the options, then picks a route
 * from the number of favorite payments and bound acquirers held in the presentation model. With no
 * favorites and one acquirer it either shows a limit alert or sets that acquirer on the check.
 * With several acquirers it sends a navigation command and waits for the user's choice. Otherwise
 * it opens the aggregator screen when an acquirer config exists, or applies the single option
 * left. Every branch returns an ObservableSource so the caller can chain the result.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import com.cyrabex.samoz.samozan.R
import com.cyrabex.samoz.samozan.new_arch.data.ClientInfo
import com.cyrabex.samoz.samozan.new_arch.data.NewCheckPaymentsInfo
import com.cyrabex.samoz.samozan.new_arch.data.PaymentType
import unnamed.NavCommand
import com.cyrabex.samoz.samozan.data.server.response.PaymentAggregatorConfigResponse
import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper
import io.reactivex.Observable
import com.cyrabex.samoz.samozan.data.server.response.SellServiceResponse
import io.reactivex.ObservableSource

internal class ChangePaymentTypeClickHandler(
    private val pm: CheckPM
) : (Unit) -> ObservableSource<out Any> {
    override fun invoke(
        it: Unit
    ): ObservableSource<out Any> {
        // Options are hidden before any branch runs, so they close even when a dialog or
        // navigation follows.
        pm.accept(pm.optionsVisibleState, false)
        // The branch depends on list sizes read at tap time; e.g. 0 favorites and 1 acquirer lands
        // here, 0 and 3 goes to the next branch, and 2 favorites goes to the last one.
        return if (pm.favoritePayments.value.isEmpty() && pm.bindedAcquirers.value.size == 1) {
            val acquirerConfigInfo = pm.getAcquirerConfigInfo()

            // The limit applies only when a config exists and its threshold flag is on; e.g. a
            // total of 15000 against a limit of 10000 shows the alert and leaves the check
            // unchanged.
            if (acquirerConfigInfo != null && acquirerConfigInfo.totalAmountThresholdEnable && pm.checkInfo.totalAmount > acquirerConfigInfo.totalAmountLimit) {
                val message = String.format(
                    pm.resourceProvider.getStringSimple(
                        R.string.acquirer_total_amount_error_message
                    ),
                    CurrencyHelper.formatCurrency(
                        acquirerConfigInfo.totalAmountLimit,
                        false
                    )
                )
                pm.limitAlertDialog.show(message)
                // Emits one Unit so the stream still yields a value although no server call was
                // made.
                Observable.just(Unit)
            } else {
                // Only the acquirer id is sent; the payment type and all requisite arguments stay
                // null.
                pm.checkInteractor.updateCheckPaymentType(
                    pm.check.value.invoiceId,
                    pm.bindedAcquirers.value.first().id,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
                )
                    .toObservable()
                    .doOnNext(
                        ChangePaymentTypeSuccess(pm)
                    )
                    .doOnError(pm.errorConsumer)
            }


        } else if (pm.favoritePayments.value.isEmpty() && pm.bindedAcquirers.value.size > 1) {
            // The navigation command carries all acquirers, the check total and a literal 0, and
            // is sent before the selection stream is returned.
            pm.sendMessage(

                NavCommand.CheckPaymentsReady(
                    NewCheckPaymentsInfo(
                        pm.bindedAcquirers.value,
                        pm.check.value.totalAmount, 0
                    )
                )
            )
            // The returned stream waits for the type the user picks and hands it to
            // ChangePaymentTypeUpdate.
            pm.selectPaymentTypeInteractor.getSelectedPaymentType()
                .flatMap(
                    ChangePaymentTypeUpdate(pm)
                )

        } else {
            val config = pm.getAcquirerConfigInfo()

            if (config != null) {
                // Services are copied into SellServiceResponse items with amount as Double and
                // quantity as Long, and a missing client INN is passed as an empty string.
                pm.sendMessage(

                    NavCommand.AggregatorConfigReady(
                        NewCheckPaymentsInfo(
                            pm.favoritePayments.value,
                            pm.bindedAcquirers.value,
                            pm.check.value.services.map { SellServiceResponse(it.name, it.amount.toDouble(), it.quantity.toLong(), it.number) },
                            pm.check.value.totalAmount,
                            ClientInfo(
                                pm.check.value.clientName,
                                pm.check.value.clientInn ?: "",
                                pm.check.value.clientType
                            )
                        ),
                        PaymentAggregatorConfigResponse(config.available, config.totalAmountLimit, config.totalAmountThresholdEnable)
                    )
                )
                // The selection goes through ChangePaymentTypeSelector, then analytics runs on
                // each emitted item, and errors go to the shared error consumer.
                pm.selectPaymentTypeInteractor.getSelectedPaymentType()
                    .flatMap(
                        ChangePaymentTypeSelector(pm)
                    )
                    .doOnNext(
                        ChangePaymentTypeAnalytics(pm)
                    )
                    .doOnError(pm.errorConsumer)
            } else {
                // Without a config, the check is updated directly only for exactly one favorite
                // with no acquirers, or no favorites with exactly one acquirer.
                if (pm.favoritePayments.value.size == 1 && pm.bindedAcquirers.value.isEmpty() || (pm.favoritePayments.value.isEmpty() && pm.bindedAcquirers.value.size == 1)) {
                    if (pm.favoritePayments.value.isNotEmpty()) {
                        // The favorite's bank requisites and phone are sent while the acquirer id
                        // stays null.
                        pm.checkInteractor.updateCheckPaymentType(
                            pm.check.value.invoiceId,
                            null,
                            if (pm.favoritePayments.value.first().phone != null) {
                                // A favorite with a phone number is sent as PHONE, otherwise as
                                // ACCOUNT. The bank name too comes from the
                                // favorite.
                                PaymentType.PHONE
                            } else {
                                PaymentType.ACCOUNT
                            },
                            pm.favoritePayments.value.first().bankName,
                            pm.favoritePayments.value.first().bankBik,
                            pm.favoritePayments.value.first().currentAccount,
                            pm.favoritePayments.value.first().corrAccount,
                            pm.favoritePayments.value.first().phone
                        )
                            .toObservable()
                            .doOnNext(
                                ChangePaymentTypeAnalytics2(pm)
                            )
                            .doOnError(pm.errorConsumer)
                    } else {
                        // The single acquirer id is sent with null requisites, and analytics runs
                        // through ChangePaymentTypeAnalytics2.
                        pm.checkInteractor.updateCheckPaymentType(
                            pm.check.value.invoiceId,
                            pm.bindedAcquirers.value.first().id,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null
                        )
                            .toObservable()
                            .doOnNext(
                                ChangePaymentTypeAnalytics2(pm)
                            )
                            .doOnError(pm.errorConsumer)
                    }
                } else {
                    // Any other combination, e.g. two favorites and no config, emits Unit and
                    // changes nothing.
                    Observable.just(Unit)
                }

            }
        }
    }
}
