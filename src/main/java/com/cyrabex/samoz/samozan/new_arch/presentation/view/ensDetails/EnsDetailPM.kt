package com.cyrabex.samoz.samozan.new_arch.presentation.view.ensDetails

import com.cyrabex.samoz.samozan.data.server.response.EnsInfoResponse
import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import unnamed.NavCommand
import com.gnivts.selfemployed.R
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
    val isContentVisible = state<Boolean> {
        // The first value comes with the first observed app state.
        appStateUseCase.observeState(filterEnabled = true).map { it !is ConnectionState.Online }
    }

    /**
     * The click value is ignored. Each emission calls router.toEnsStatusesHelp() and passes the
     * result to showMessage.
     */
    val helpAction = action<Unit> {
        this.map { NavCommand.TipShown(router.getString(R.string.default_helper_title), router.getString(R.string.ens_helper_messaage), null) }
            .doOnNext(this@EnsDetailPM::sendMessage)
    }

    // The toolbar's back and the offline curtain's click, under the names the screen binds.
    val result get() = backAction
    val navigator get() = navigatorLazy
}
