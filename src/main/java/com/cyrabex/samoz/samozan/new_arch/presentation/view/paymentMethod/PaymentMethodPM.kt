/*
 * Presentation model for the payment-method bottom sheet: on creation it loads the available
 * banks, turns them into list items through PaymentMethodActions and publishes them in cardItems,
 * which the screen renders. Close clicks, card taps and card-number text arrive as actions whose
 * handling is also given to PaymentMethodActions. pay wraps a payment Single so that on success
 * the sheet closes and a specification-shown navigation message is sent.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.paymentMethod

import unnamed.LinkTarget as PaymentSpecification
import com.cyrabex.samoz.samozan.domain.usecase.LoadAvailableBanks
import com.cyrabex.samoz.samozan.domain.usecase.PayViaELKUseCase
import com.cyrabex.samoz.samozan.domain.usecase.PayWithBankCardUseCase
import com.cyrabex.samoz.samozan.new_arch.base.BottomScreenPresentationModel
import com.cyrabex.samoz.samozan.view.main.PaymentSpecificationArgs
import io.reactivex.rxkotlin.subscribeBy
import unnamed.Bounds
import unnamed.ListItem
import unnamed.Bank
import unnamed.NavCommand.PaymentSpecificationShown
import unnamed.PaymentCard
import java.util.concurrent.TimeUnit
import unnamed.PaymentMethodActions
import com.cyrabex.samoz.samozan.view.main.PaymentSpecificationArgs.Companion.create
import unnamed.CardBankListFactory as PaymentRepository2
import io.reactivex.Observable
import io.reactivex.Single
import me.soldavio.rxpm.action
import unnamed.bindProgress
import me.soldavio.rxpm.state

class PaymentMethodPM(
    val cards: List<PaymentCard>,
    val purpose: Bounds,
    val repository: PaymentRepository2,
    val loadCardsUseCase: LoadAvailableBanks,
    val addCardUseCase: PayWithBankCardUseCase,
    val paySpecUseCase: PayViaELKUseCase
) : BottomScreenPresentationModel() {

    val loading = state(true)
    val cardItems = state<List<ListItem>>()

    val closeClicks = action<Unit>(PaymentMethodActions(this, 2) as Observable<Unit>.() -> Observable<*>)
    /**
     * throttleFirst keeps the first tap and drops any other tap for 300 ms after it, so taps at 0,
     * 100 and 350 ms let only 0 and 350 through; each card id that passes is handled by a Single
     * subscribed through flatMapSingle.
     */
    val cardSelected = action<Long> { throttleFirst(300L, TimeUnit.MILLISECONDS).flatMapSingle { PaymentMethodActions(this@PaymentMethodPM, 0)(it) as Single<*> } }
    val cardNumberInput = action<String>(PaymentMethodActions(this, 3) as Observable<String>.() -> Observable<*>)

    override val enabledState get() = loading

    override fun onCreate() {
        // A failed bank load becomes an empty list, so the sheet shows no items instead of
        // failing; the mapped list is pushed straight into cardItems.
        val disposable = (loadCardsUseCase.execute() as Single<List<Bank>>)
            .onErrorReturn { emptyList<Bank>() }
            .map<List<ListItem>> { PaymentMethodActions(this, 1)(it) as List<ListItem> }
            .subscribeBy(
                onError = Throwable::printStackTrace,
                onSuccess = cardItems.consumer::accept,
            )

        // Ties the subscription to this model's lifetime, so a load still running at destroy is
        // disposed.
        disposable.untilDestroy()
    }

    // Runs the payment with progress and navigates to its specification on success.
    fun pay(action: () -> Single<PaymentSpecification>): Single<PaymentSpecificationShown> {
        // Nothing runs until the caller subscribes; the close action fires before the result is
        // mapped to the navigation command, and errors go to boundAction without closing the
        // sheet.
        return action()
            .bindProgress(confirmDialogs)
            .doOnSuccess { closeAction.accept(Unit) }
            .map(::create)
            .map(::PaymentSpecificationShown)
            .doOnSuccess(::sendMessage)
            .doOnError(boundAction)
    }
}
