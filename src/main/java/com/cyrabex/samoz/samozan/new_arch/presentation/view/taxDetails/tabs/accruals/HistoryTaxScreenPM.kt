/*
 * Loads the accrual history for one region id once, in onCreate, and publishes it through states
 * that HistoryTaxScreen binds to its views. The flags start as loading, progress shown and empty
 * hidden until the request finishes. Records tapped in the list arrive at
 * receiptsForAccrualsAction. That action turns each one into an AccrualInfoSelected navigation
 * command holding the record's fields and hands it to showMessage.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.tabs.accruals

import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import io.reactivex.rxkotlin.subscribeBy
import unnamed.AccrualRecord
import com.cyrabex.samoz.samozan.new_arch.presentation.data.AccrualInfoArgs
import unnamed.NavCommand
import unnamed.NavOptions
import unnamed.ListCopier
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.taxes.ITaxesInteractor as PaymentRepository2
import io.reactivex.schedulers.Schedulers
import unnamed.TaxHistoryItem
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state

class HistoryTaxScreenPM(private val id: String, private val mapper: ListCopier, private val repository: PaymentRepository2) : ScreenPresentationModel() {

    /**
     * Has no initial value, so the adapter gets no list until the request succeeds.
     */
    val items = state<List<TaxHistoryItem>>()
    val loading = state(initialValue = true)
    val progressVisible = state(initialValue = true)
    val emptyVisible = state(initialValue = false)
    /**
     * Copies the record field by field into AccrualInfoArgs, reading the taxpayer's code and name
     * from its nested taxpayer.
     */
    val receiptsForAccrualsAction = action<AccrualRecord> {
        map { NavCommand.AccrualInfoSelected(AccrualInfoArgs(it.accrualId, it.type, it.period, it.taxpayer.code, it.taxpayer.name, it.serialNumber, it.baseAmount, it.taxAmount, it.bonusAmount, it.chargeDate, it.dueDate), NavOptions(13)) }.doOnNext(::showMessage)
    }

    /**
     * The result is copied through the mapper and cast to List<TaxHistoryItem>. No observeOn is
     * applied, so the states are updated on whatever thread the source emits on.
     */
    override fun onCreate() {
        // On error the items are never set, and the empty or error view is shown. On success
        // emptyVisible is true only for an empty list. The subscription lasts only until the
        // model is destroyed.
        repository.getAccrualsHistory(this.id)
                .map { mapper.copyToArrayList(it) as List<TaxHistoryItem> }
                .subscribeOn(Schedulers.computation())
                .subscribeBy(
                        onError = {
                            loading.accept(false)
                            progressVisible.accept(false)
                            emptyVisible.accept(true)
                        },
                        onSuccess = {
                            items.accept(it)
                            loading.accept(false)
                            progressVisible.accept(false)
                            emptyVisible.accept(it.isEmpty())
                        }
                ).untilDestroy()
    }

}
