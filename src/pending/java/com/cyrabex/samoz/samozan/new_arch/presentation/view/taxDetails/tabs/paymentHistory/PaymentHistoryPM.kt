/*
 * Presentation model for a payment history list. A checkbox-driven flag triggers a debounced
 * repository query for the given subject. The result is mapped into list items, and the loading,
 * list-visibility and error states are updated on the main scheduler. The screen binds these
 * states and pushes checkbox changes into switchAction, so no reload happens until onCreate has
 * subscribed.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.tabs.paymentHistory

import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import io.reactivex.rxkotlin.subscribeBy
import unnamed.AppSchedulers
import unnamed.PaymentHistoryItem
import unnamed.PaymentHistoryMapper
import unnamed.PaymentRepository
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state
import java.util.concurrent.TimeUnit

class PaymentHistoryPM(
    private val repository: PaymentRepository,
    private val store: PaymentHistoryMapper,
    private val subjectId: String
) : ScreenPresentationModel() {
    /**
     * Starts false, so the first load after onCreate asks for the non-all variant once the 300 ms
     * debounce passes.
     */
    val allOperations = state(false)
    val items = state<List<PaymentHistoryItem>>()
    val loading = state(true)
    val listVisible = state(true)
    val hasError = state(false)

    /**
     * Each checkbox value is copied into allOperations, which is the only input that drives
     * reloads.
     */
    val switchAction = action<Boolean> {
        doOnNext { allOperations.accept(it) }
    }

    override fun onCreate() {
        // Reloads the history each time the "all operations" flag settles
        val disposable = allOperations.observable
            .debounce(300, TimeUnit.MILLISECONDS)
            .doOnNext {
                loading.accept(true)
            }
            .flatMapMaybe {
                // Errors from this request set the error states and then become an empty
                // completion. One failed load therefore does not end the outer stream, and later
                // flag changes still reload.
                repository.getOperations(subjectId, it)
                    .observeOn(AppSchedulers.main)
                    .doOnError {
                        loading.accept(false)
                        listVisible.accept(false)
                        hasError.accept(true)
                    }
                    .toMaybe()
                    .onErrorComplete()
            }
            .map(store::map)
            .observeOn(AppSchedulers.main)
            .subscribeBy(
                onError = {
                    loading.accept(false)
                    listVisible.accept(false)
                    hasError.accept(true)
                },
                onNext = {
                    loading.accept(false)
                    hasError.accept(false)
                    listVisible.accept(true)
                    items.accept(it)
                }
            )
        disposables.add(disposable)
    }
}
