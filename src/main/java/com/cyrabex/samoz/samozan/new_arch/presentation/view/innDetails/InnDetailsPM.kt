/*
 * Holds the state for a screen that shows a taxpayer number, its tax authority and an authority
 * history list. onCreate starts two independent Rx loads. One reads the taxpayer and writes the
 * authority name. The other converts the history status into list rows. Both pass errors to
 * onShowHandler and clear the progress flag.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.innDetails

import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel

import unnamed.DataStoreSource
import com.cyrabex.samoz.samozan.new_arch.presentation.view.innDetails.adapter.HistoryItem
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.IUserInteractor as JobsInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.view.innDetails.mapper.IAuthorityHistoryMapper as ListConverter
import unnamed.ResourceProvider2
import me.soldavio.rxpm.state as bindToLifecycle
import me.soldavio.rxpm.action
import com.gnivts.selfemployed.R
import java.util.concurrent.TimeUnit
import unnamed.NavCommand

class InnDetailsPM(
    private val partnerRepository: ResourceProvider2,
    private val jobsInteractor: JobsInteractor,
    private val dataStore: DataStoreSource,
    private val getAppStateUseCase: GetAppStateUseCase,
    private val listConverter: ListConverter,
    inn: String
) : ScreenPresentationModel() {
    val connectionState = bindToLifecycle(
        getAppStateUseCase.repository.getSettings(),
        stateSource = { getAppStateUseCase.observeState(filterEnabled = true) }
    )
    val innText = bindToLifecycle( inn )
    val authorityText = bindToLifecycle<String>()
    val offlineCurtainVisible = bindToLifecycle<Boolean>()
    /**
     * Starts false. The taxpayer load sets it true on subscribe, and either load sets it false on
     * failure.
     */
    val progressVisible = bindToLifecycle( initialValue = false )
    val history = bindToLifecycle<List<HistoryItem>>()
    /**
     * throttleFirst passes a tap and then drops any other tap within 300 ms: taps at 0, 100 and
     * 350 ms yield tips at 0 and 350 ms.
     */
    val helpAction = action<Unit> { throttleFirst(300L, TimeUnit.MILLISECONDS).map { NavCommand.TipShown(partnerRepository.getString(R.string.inn_details_helper_title), partnerRepository.getString(R.string.inn_details_helper_message), null) }.doOnNext(::showMessage) }

    override fun onCreate() {
        // The loaded taxpayer gives the authority shown.
        disposables.add(
            dataStore.getTaxPayer()
                .doOnSubscribe { progressVisible.accept(true) }
                .doOnError(onShowHandler::accept)
                .map { it.authorityName.orEmpty() }
                .doOnSuccess { authority ->
                    progressVisible.accept(false)
                    authorityText.accept(authority)
                }
                .doOnError { progressVisible.accept(false) }
                .subscribe({}, {})
        )
        disposables.add(
            jobsInteractor.getAuthorityHistoryStatus()
                .map(listConverter::map)
                .subscribe ({ list: List<HistoryItem> ->
                        history.accept(list)
                        // Only an empty list clears the progress flag here.
                        if (list.isEmpty()) {
                            progressVisible.accept(false)
                        }
                }, { onShowHandler.accept(it)
                    progressVisible.accept(false)
                }
                )
        )
    }

}
