/*
 * Presentation model for the face-scan intro step. It keeps app state observed for its lifetime
 * and exposes a title state and two click actions for its screen to bind.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.face.intro

import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.gnivts.selfemployed.R
import unnamed.ResourceProvider2 as ResourceProvider
import io.reactivex.Observable
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state

class AnalyzeFaceIntroPM(
    val resourceProvider: ResourceProvider,
    val appStateUseCase: GetAppStateUseCase
) : ScreenPresentationModel() {

    init {
        // App state for this model; the created state itself is not kept
        state(null, stateSource = { appStateUseCase.observeState(filterEnabled = true) })
    }

    /**
     * Holds one string read from resources when the model is built; nothing here changes it later.
     */
    val title = state(resourceProvider.getString(R.string.step_four_of_fife))

    /**
     * Passes the model itself to the chain builder, so the help and next click streams can reach
     * it; the cast only fixes the function type the action takes.
     */
    val helpAction = action<Unit>(AnalyzeFaceIntroHelpAction(this) as Observable<Unit>.() -> Observable<*>)

    val nextAction = action<Unit>(AnalyzeFaceIntroNextAction(this) as Observable<Unit>.() -> Observable<*>)
}
