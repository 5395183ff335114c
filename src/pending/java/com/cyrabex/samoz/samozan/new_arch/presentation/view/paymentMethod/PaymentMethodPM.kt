package com.cyrabex.samoz.samozan.new_arch.presentation.view.paymentMethod

import com.cyrabex.samoz.samozan.domain.model.PaymentSpecification
import com.cyrabex.samoz.samozan.domain.usecase.LoadAvailableBanks
import com.cyrabex.samoz.samozan.domain.usecase.PayViaELKUseCase
import com.cyrabex.samoz.samozan.domain.usecase.PayWithBankCardUseCase
import com.cyrabex.samoz.samozan.new_arch.base.BottomScreenPresentationModel
import com.cyrabex.samoz.samozan.view.main.PaymentSpecificationArgs
import io.reactivex.rxkotlin.subscribeBy
import unnamed.Bounds
import unnamed.ListItem
import unnamed.MultiPurposeHandler
import unnamed.NavCommand.PaymentSpecificationShown
import unnamed.PaymentCard
import unnamed.PaymentDisposable
import unnamed.PaymentMethodActions
import unnamed.PaymentMethodHandlers
import unnamed.PaymentRepository2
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

    /**
     * Starts as true. enabledState returns this same state, so the screen's enabled flag follows
     * loading.
     */
    val loading = state(true)
    val cardItems = state<List<ListItem>>()

    val closeClicks = action<Unit>(PaymentMethodActions(this, 2))
    val cardSelected = action<Long>(PaymentMethodHandlers(this, 1))
    val cardNumberInput = action<String>(PaymentMethodActions(this, 3))

    override val enabledState get() = loading

    override fun onCreate() {
        // onErrorReturn turns a failed load into a value before the map, so onError only sees
        // failures from the mapping step or later.
        val disposable = loadCardsUseCase.execute()
            .onErrorReturn(MultiPurposeHandler(11))
            .map(PaymentMethodActions(this, 1))
            .subscribeBy(
                onError = Throwable::printStackTrace,
                onSuccess = cardItems.consumer::accept,
            )

        // The subscription is handed to untilDestroy rather than kept in a field.
        disposable.untilDestroy()
    }

    // Runs the payment with progress and navigates to its specification on success.
    fun pay(action: () -> Single<PaymentSpecification>): PaymentDisposable {
        // Progress is bound around the whole chain. On error, neither doOnSuccess step runs and no
        // navigation message is sent.
        return action()
            .bindProgress(progress)
            .doOnSuccess(PaymentMethodHandlers(this, 0))
            .map(PaymentSpecificationArgs.Companion::from)
            .map(::PaymentSpecificationShown)
            .doOnSuccess(::sendMessage)
            .withCloseAction(boundAction)
    }
}
