/*
 * Presentation model for the screen shown after a document scan fails. It holds the toolbar title
 * and the error type as states, and turns three user actions into navigation messages passed to
 * sendMessage. The view renders the states and feeds clicks into the actions; no action changes a
 * state.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.document.error

import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.navigation.AppNavigationMessage
import com.gnivts.selfemployed.R
import me.soldavio.rxpm.State
import unnamed.*
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state

class ScanDocumentErrorPM(
    errorType: ErrorType,
    private val stringProvider: ResourceProvider2,
    private val router: DataStoreSource,
    private val appState: GetAppStateUseCase
) : ScreenPresentationModel() {

    init {
        state(null) {
            appState.observeState(filterEnabled = true)
        }
    }

    val title: State<String> =
        state(stringProvider.getString(R.string.step_four_of_fife))

    val errorType: State<ErrorType> =
        state(errorType)

    override val backAction = action<Unit> {
        this.map { NavCommand.Dismissed.INSTANCE }
            .doOnNext(::sendMessage)
    }

    /**
     * Sends a BreakMessage that carries the error type this model was built with, so the receiver
     * can tell the failure cases apart.
     */
    val breakAction = action<Unit> {
        this.map { errorType }
            .map { type -> BreakMessage(type) }
            .doOnNext(::sendMessage)
    }

    /**
     * Asks for a tip built from two string resources; the third argument is passed as null.
     */
    val helpAction = action<Unit> {
        this.map { NavCommand.TipShown(stringProvider.getString(R.string.passport_data_title), stringProvider.getString(R.string.passport_data_helper_message), null) }
            .doOnNext(::sendMessage)
    }

}
