/*
 * Loads a region's payment history and exposes it as list state: switchAll feeds displayAll, each
 * value is debounced by 300 ms and triggers a reload through the taxes interactor, and the result
 * is mapped into items while isLoading, isEmpty and isError track progress. The subscription is
 * made in onCreate and disposed on destroy.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.taxes.tabs.paymentHistory

import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.taxes.ITaxesInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxes.tabs.paymentHistory.adapter.PaymentHistoryItem
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxes.tabs.paymentHistory.mapper.IPaymentHistoryMapper
import com.cyrabex.samoz.samozan.server.response.RegionTax
import io.reactivex.schedulers.Schedulers
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state
import java.util.concurrent.TimeUnit

class PaymentHistoryPM(
    private val taxesInteractor: ITaxesInteractor,
    private val mapper: IPaymentHistoryMapper,
    private val region: RegionTax
) : ScreenPresentationModel() {

    /**
     * Starting at true means the first load runs as soon as onCreate subscribes.
     */
    val displayAll = state(initialValue = true)
    val items = state<List<PaymentHistoryItem>>()
    val isLoading = state(true)
    val isEmpty = state(true)
    val isError = state(false)

    val switchAll = action<Boolean> {
        this
            .doOnNext(displayAll.consumer)
    }

    override fun onCreate() {
        super.onCreate()

        displayAll
            .observable
            .debounce(300, TimeUnit.MILLISECONDS)
            .doOnNext {
                // The spinner shows only when the list was empty, so a refresh after 3 rows leaves
                // isLoading false and the rows on screen.
                val oldValue = isEmpty.value
                accept(isEmpty, false)
                accept(isError, false)
                accept(isLoading, oldValue)
            }
            .switchMapMaybe {
                // A newer toggle value cancels the pending request, and a failure sets the error
                // state and completes empty, so the outer chain keeps listening.
                taxesInteractor
                    .getPaymentHistory(region.oktmo.orEmpty(), it)
                    .doOnError {
                        accept(isError, true)
                        accept(isLoading, false)
                    }
                    .toMaybe()
                    .onErrorComplete()
            }
            .map(mapper::map)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { list ->
                    accept(items, list)
                    accept(isEmpty, list.isEmpty())
                    accept(isLoading, false)
                },
                {
                    accept(isError, true)
                    accept(isLoading, false)
                }).untilDestroy()
    }

}
