package com.cyrabex.samoz.samozan.new_arch.presentation.view.face.error

import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.gnivts.selfemployed.R
import me.soldavio.rxpm.a
import unnamed.DataStoreSource
import unnamed.PresentationActions
import unnamed.PropertyFactory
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
    val messageText: a<String> = PropertyFactory.state(
        this,
        when (errorType) {
            ErrorType.Liveness -> resourceProvider.getString(R.string.verification_failed_error)
            ErrorType.NotFound -> resourceProvider.getString(R.string.error_photo_did_not_match)
            ErrorType.Similarity -> resourceProvider.getString(R.string.face_from_passport_and_selfie_are_different_error)
            is ErrorType.Custom -> errorType.message
        }
    )

    val backAction = PresentationActions.action(this, AnalyzeFaceErrorBackAction(this))
    val breakAction = PresentationActions.action(this, AnalyzeFaceErrorBreakAction(this))
}
