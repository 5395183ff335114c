package com.cyrabex.samoz.samozan.new_arch.presentation.view.innDetails

import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel

import unnamed.DataStoreSource
import unnamed.HistoryItem
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.IUserInteractor as JobsInteractor
import unnamed.ListConverter
import unnamed.PartnerRepository
import unnamed.bindToLifecycle
import me.soldavio.rxpm.action

/**
 * Shows one inn, its authority and its job history; the inn passed in is displayed unchanged.
 */
class InnDetailsPM(
    private val partnerRepository: PartnerRepository,
    private val jobsInteractor: JobsInteractor,
    private val dataStore: DataStoreSource,
    private val getAppStateUseCase: GetAppStateUseCase,
    private val listConverter: ListConverter,
    inn: String
) : ScreenPresentationModel() {
    /**
     * Starts from the current app state, then follows its changes.
     */
    val connectionState = bindToLifecycle(
        getAppStateUseCase.appState.current(),
        stateSource = { getAppStateUseCase.appState.changes() }
    )
    val innText = bindToLifecycle( inn )
    val authorityText = bindToLifecycle<String>()
    val offlineCurtainVisible = bindToLifecycle<Boolean>()
    val progressVisible = bindToLifecycle( initialValue = false )
    val history = bindToLifecycle<List<HistoryItem>>()
    val helpAction = action<Unit> { map { InnHelpAction }.doOnNext(::showMessage) }

    override fun onCreate() {
        // The loaded value becomes the argument for the remote authority request.
        disposables.add(
            dataStore.load()
                .d { progressVisible.accept(true) }
                .c(onShowHandler::accept)
                .flatMap { partnerRepository.getAuthorityByInnRemote(it) }
                .d { authority ->
                    progressVisible.accept(false)
                    authorityText.accept(authority)
                }
                .c(onShowHandler::accept)
                .subscribe({}, {})
        )
        disposables.add(
            jobsInteractor.loadJobs()
                .map(listConverter::map)
                .subscribe ({ list: List<HistoryItem> ->
                        history.accept(list)
                        // A non-empty list leaves the spinner as it is; only an empty list or an
                        // error hides it here.
                        if (list.isEmpty()) {
                            progressVisible.accept(false)
                        }
                }, { onShowHandler.accept(it)
                    // Hide progress on failure so the spinner does not stay up.
                    progressVisible.accept(false)
                }
                )
        )
    }

}
