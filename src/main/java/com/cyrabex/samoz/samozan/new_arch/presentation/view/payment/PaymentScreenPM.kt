/*
 * Presentation model for the payment screen: it derives every display state once, at construction,
 * from the purpose Bounds and turns user input into navigation messages or errors. closeAction
 * writes the chosen PaymentMethodType into state; payAction reads that state and the purpose, and
 * pay builds either a card-payment command or an opened-file command. The saved cards come from
 * onCreate, which fills items, so an online payment sent before that load finishes carries an
 * empty card list.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.payment

import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.domain.usecase.GetPaymentCards
import com.cyrabex.samoz.samozan.domain.usecase.GetReceiptForPayment
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.gnivts.selfemployed.R
import io.reactivex.rxkotlin.subscribeBy
import unnamed.Bounds
import unnamed.PartnerStatus
import unnamed.PaymentCard
import unnamed.NavCommand
import me.soldavio.rxpm.navigation.NavigationMessage
import com.cyrabex.samoz.samozan.new_arch.data.PaymentPurposeArgs
import com.cyrabex.samoz.samozan.new_arch.presentation.view.paymentMethod.navArg.PaymentCardArgs
import com.cyrabex.samoz.samozan.utils.extensions.isBusinessError
import com.cyrabex.samoz.samozan.utils.extensions.businessErrorMessage
import android.content.ActivityNotFoundException
import io.reactivex.Single
import java.io.File
import kotlin.NoWhenBranchMatchedException
import java.util.concurrent.TimeUnit
import unnamed.PaymentMethodType
import unnamed.ResourceProvider2
import io.reactivex.android.schedulers.AndroidSchedulers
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

    /**
     * Starts as Online; payAction reads its value at the moment of each tap.
     */
    val state = state<PaymentMethodType>(PaymentMethodType.Online)

    /**
     * A zero maximum gives the blank PartnerStatus(0); 1500.0 instead becomes
     * PartnerStatus(formatMoney(true, 1500.0), true), and penalty, tax and sumToPay follow the
     * same pattern.
     */
    val amount =
        state(
            purpose.max.let {
                if (it == 0.0) {
                    PartnerStatus(0)
                } else {
                    PartnerStatus(formatMoney(true, it), true)
                }
            },
        )

    /**
     * Fixed purposes have no offset, so they always show the blank status here.
     */
    val penalty =
        state(
            when (purpose) {
                is Bounds.Fixed -> PartnerStatus(0)
                is Bounds.Scaled ->
                    purpose.offset.let {
                        if (it == 0.0) {
                            PartnerStatus(0)
                        } else {
                            PartnerStatus(formatMoney(true, it), true)
                        }
                    }
                // Bounds has no other kind.
                else -> throw NoWhenBranchMatchedException()
            },
        )

    val taxTitle =
        state(
            when (purpose) {
                is Bounds.Fixed -> ""
                is Bounds.Scaled -> {
                    val period = purpose.scale.toString()
                    val months = resources.monthNames
                    // the period starts with a four-digit year followed by a two-digit month
                    val monthText =
                        runCatching {
                            // For scale 202403 this gives months[2] + " 2024"; a period shorter
                            // than six characters or a month outside the list throws, and
                            // getOrDefault turns that into an empty month text.
                            months[period.substring(4, 6).toInt() - 1] + " " + period.subSequence(0, 4)
                        }.getOrDefault("")
                    resources.getString(R.string.tax_for_month_mask_text, monthText)
                }
                // Bounds has no other kind.
                else -> throw NoWhenBranchMatchedException()
            },
        )

    val tax =
        state(
            when (purpose) {
                is Bounds.Fixed -> PartnerStatus(0)
                is Bounds.Scaled ->
                    purpose.extent.let {
                        if (it == 0.0) {
                            PartnerStatus(0)
                        } else {
                            PartnerStatus(formatMoney(true, it), true)
                        }
                    }
                // Bounds has no other kind.
                else -> throw NoWhenBranchMatchedException()
            },
        )

    val debt =
        state(
            appStateUseCase.repository.getPolicy().value,
            { appStateUseCase.observeState(filterEnabled = true) },
        )

    val sumToPay =
        state(
            purpose.min.let {
                if (it == 0.0) {
                    PartnerStatus(0)
                } else {
                    // The formatted minimum is embedded in the total-for-payment text rather than
                    // shown alone.
                    PartnerStatus(resources.getString(R.string.total_for_payment_text, formatMoney(true, it)), true)
                }
            },
        )

    val debtVisible =
        state(
            purpose is Bounds.Scaled,
        )

    val enabledFlag = state(true)

    /**
     * Filled only by the card load in onCreate; if that load fails it stays empty.
     */
    var items: List<PaymentCard> = emptyList()

    // The option tapped (online or the payment document) becomes the screen's state.
    val closeAction = action<PaymentMethodType> { doOnNext(state::accept) }

    val helpAction = action<Unit> {
        // throttleFirst passes the first tap and drops the others for 300 ms; each passed tap
        // sends a TipShown with the helper title and message.
        throttleFirst(300L, TimeUnit.MILLISECONDS)
            .map { NavCommand.TipShown(resources.getString(R.string.pay_helper_title), resources.getString(R.string.pay_helper_message), null) }
            .doOnNext(::sendMessage)
    }

    /**
     * The pay button: a purpose with a sum goes, with the chosen option, to the card payment
     * (online) or to the payment document's PDF; a failure shows its message and the button stays.
     */
    val payAction = action<Unit> {
        throttleFirst(300L, TimeUnit.MILLISECONDS)
            .map { purpose }
            .filter { it.min > 0 || it.max > 0 || (it is Bounds.Scaled && it.offset > 0) }
            .map { it to state.value }
            .flatMapSingle { (bounds, type) -> pay(bounds, type) }
            .doOnNext(::sendMessage)
            .doOnError(::showPayError)
    }

    private fun pay(bounds: Bounds, type: PaymentMethodType): Single<NavigationMessage> = when (type) {
        // Online payment takes at least one rouble.
        PaymentMethodType.Online ->
            if (bounds.min < 1.0) {
                Single.error(LowSumException())
            } else {
                // Fixed carries only min and max as Ens; Scaled also carries scale, offset and
                // extent as Tax.
                val args = when (bounds) {
                    is Bounds.Fixed -> PaymentPurposeArgs.Ens(bounds.min, bounds.max)
                    is Bounds.Scaled -> PaymentPurposeArgs.Tax(bounds.min, bounds.max, bounds.scale, bounds.offset, bounds.extent)
                    else -> throw NoWhenBranchMatchedException()
                }
                // Each loaded card is copied into PaymentCardArgs, and the list is passed on as an
                // ArrayList.
                val cards = items.map { PaymentCardArgs(it.cardId, it.pan, it.provider, it.enabledFlag, it.secondaryFlag) }
                Single.just(NavCommand.PaymentPurposeCards(args, ArrayList(cards)))
            }
        PaymentMethodType.Pdf ->
            (useCase.execute() as Single<*>).map<NavigationMessage> { FileOpenedFactory(it as File) }
                .observeOn(AndroidSchedulers.mainThread())
    }

    private fun showPayError(error: Throwable) {
        // Each error kind picks its message; a non-business error of any other kind passes null to
        // showError.
        val message = when (error) {
            is ActivityNotFoundException -> resources.getString(R.string.pdf_app_not_found_message)
            is LowSumException -> resources.getString(R.string.min_sum_for_online_payment_error_message)
            // An empty result is not reported.
            is NoSuchElementException -> return
            else -> if (error.isBusinessError()) error.businessErrorMessage() else null
        }
        showError(message)
    }

    override fun onCreate() {
        val observer =
            paymentUseCase.execute().observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                { showError(resources.getString(R.string.payment_fail)) },
                { cards -> items = (cards as List<*>).filterIsInstance<PaymentCard>() },
            )
        // untilDestroy ties the subscription to the model's lifetime.
        observer.untilDestroy()
    }

    /**
     * Marks an online payment refused because the minimum is below one.
     */
    class LowSumException : Throwable()
}
