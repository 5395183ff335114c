package com.cyrabex.samoz.samozan.new_arch.presentation.view.ensDetails.tabs.paymentHistory

import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import me.soldavio.rxpm.state
import unnamed.ListMapper
import unnamed.PaymentHistoryRow as PaymentItem
import unnamed.PaymentRepository
import io.reactivex.schedulers.Schedulers
import unnamed.loadPayments
import unnamed.map

class EnsPaymentHistoryPM(
        private val repository: PaymentRepository,
        private val mapper: ListMapper) : ScreenPresentationModel() {


    val items = state<List<PaymentItem>>()
    val loading = state(true)
    val error = state<Boolean>()
    val empty = state<Boolean>()

    /**
     * subscribeOn moves both the load and the mapping onto the computation scheduler.
     */
    override fun onCreate() {
        repository.loadPayments()
                .map(mapper::map)
                .subscribeOn(Schedulers.computation())
                .subscribe(
                        {
                            // On success, loading and error are cleared. Empty is true only when
                            // the mapped list has no items.
                            // Both drive one view on the screen: error is cleared first, so empty decides.
                            items.accept(it)
                            loading.accept(false)
                            error.accept(false)
                            empty.accept(it.isEmpty())
                        },
                        {
                            // On failure, items and empty get no new value. Only the progress is
                            // hidden and the error is raised.
                            loading.accept(false)
                            error.accept(true)
                        }
                ).untilDestroy()
    }

}
