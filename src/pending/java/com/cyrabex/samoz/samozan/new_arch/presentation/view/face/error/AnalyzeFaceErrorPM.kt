package com.cyrabex.samoz.samozan.new_arch.presentation.view.face.error

import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.gnivts.selfemployed.R
import me.soldavio.rxpm.a
import unnamed.DataStoreSource
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state
import unnamed.ResourceProvider2

internal class AnalyzeFaceErrorPM(
    errorType: ErrorType,
    resourceProvider: ResourceProvider2,

    val navigator: DataStoreSource
) : ScreenPresentationModel() {

    /**
     * Fixed once at construction. The when must cover every ErrorType, and Custom shows its own
     * message instead of a string resource.
     */
    val messageText: a<String> = state(

        when (errorType) {
            ErrorType.Liveness -> resourceProvider.getString(R.string.verification_failed_error)
            ErrorType.NotFound -> resourceProvider.getString(R.string.error_photo_did_not_match)
            ErrorType.Similarity -> resourceProvider.getString(R.string.face_from_passport_and_selfie_are_different_error)
            is ErrorType.Custom -> errorType.message
        }
    )

    val backAction = action(AnalyzeFaceErrorBackAction(this))
    val breakAction = action(AnalyzeFaceErrorBreakAction(this))
}
