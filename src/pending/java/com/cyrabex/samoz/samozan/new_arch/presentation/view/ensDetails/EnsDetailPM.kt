package com.cyrabex.samoz.samozan.new_arch.presentation.view.ensDetails

import com.cyrabex.samoz.samozan.data.server.response.EnsInfoResponse
import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state
import unnamed.ConnectionState
import unnamed.ResourceProvider2

class EnsDetailPM(
    ensInfo: EnsInfoResponse,
    val router: ResourceProvider2,
    val appStateUseCase: GetAppStateUseCase
) : ScreenPresentationModel() {

    /**
     * Both entries come from the same response. Each entry becomes one pager page, so the list
     * order sets the page order.
     */
    val items = state<List<EnsInfoState>>(
        mutableListOf(
            EnsInfoState.Loaded(ensInfo),
            EnsInfoState.Updated(ensInfo)
        )
    )

    // True while the app is not online; drives the offline curtain
    val isContentVisible = state(appStateUseCase.appState.current() !is ConnectionState.Online) {
        // Uses the same mapping as the seed above, so the initial value and later changes agree.
        appStateUseCase.appState.changes().map { it !is ConnectionState.Online }
    }

    /**
     * The click value is ignored. Each emission calls router.toEnsStatusesHelp() and passes the
     * result to showMessage.
     */
    val helpAction = action<Unit> {
        this.map { router.toEnsStatusesHelp() }
            .doOnNext(this@EnsDetailPM::showMessage)
    }
}
