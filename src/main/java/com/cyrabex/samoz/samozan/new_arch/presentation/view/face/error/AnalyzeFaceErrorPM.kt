/*
 * Holds the state and click actions of the face-analysis error screen. The message text is picked
 * once from the error type. Two click actions each turn a click into a message that goes to
 * showMessage. Both use throttleFirst, so any click within 300 ms after one that passed is
 * dropped.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.face.error

import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.gnivts.selfemployed.R
import me.soldavio.rxpm.State
import io.reactivex.Observable
import unnamed.DataStoreSource
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state
import unnamed.ResourceProvider2
import unnamed.AnalyzeFaceMessage
import unnamed.NavCommand
import unnamed.NavOptions
import java.util.concurrent.TimeUnit

/**
 * errorType and resourceProvider are constructor-only parameters, read just once while messageText
 * is initialised.
 */
internal class AnalyzeFaceErrorPM(
    errorType: ErrorType,
    resourceProvider: ResourceProvider2,

    val navigator: DataStoreSource
) : ScreenPresentationModel() {

    /**
     * The three named error kinds map to string resources, and the else branch takes the Custom
     * type's own message text.
     */
    val messageText: State<String> = state(

        when (errorType) {
            is ErrorType.Liveness -> resourceProvider.getString(R.string.verification_failed_error)
            is ErrorType.NotFound -> resourceProvider.getString(R.string.error_photo_did_not_match)
            is ErrorType.Similarity -> resourceProvider.getString(R.string.face_from_passport_and_selfie_are_different_error)
            else -> (errorType as ErrorType.Custom).message
        }
    )

    // Back, the toolbar's and the retry: the face analysis again.
    override val backAction = action<Unit> { throttleFirst(300L, TimeUnit.MILLISECONDS).map { AnalyzeFaceMessage }.doOnNext(::showMessage) }
    // Breaks off the registration by passport: back to the registration's start.
    val breakAction = action<Unit> { throttleFirst(300L, TimeUnit.MILLISECONDS).map { NavCommand.ReturnHome(NavOptions(9)) }.doOnNext(::showMessage) }
}
