package com.cyrabex.samoz.samozan.new_arch.presentation.view.document.result

import android.net.Uri
import com.cyrabex.samoz.samozan.domain.usecase.SaveScanUseCase
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import io.reactivex.Maybe
import io.reactivex.rxkotlin.subscribeBy
import me.soldavio.rxpm.PresentationModel
import me.soldavio.rxpm.widget.c
import unnamed.AppRouter
import unnamed.DocumentInteractor
import unnamed.IField
import unnamed.InputField
import unnamed.PartnerRepository
import unnamed.ResultLoadedLambda
import unnamed.ResultZipper
import unnamed.SmartEngineProvider
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state

class ScanDocumentResultPM(
    val resources: PartnerRepository,
    val interactor: DocumentInteractor,
    val resultInteractor: SmartEngineProvider,
    val router: AppRouter,
    val saveUseCase: SaveScanUseCase,
    ) : ScreenPresentationModel() {

    val imageUri = state<Uri>()
    val loading = state<Boolean>()

    val inputField1 = c()

    val inputField2 = c()

    val inputField3 = c()

    val inputField4 = c()

    val inputField5 = c()

    val inputField6 = c()

    val inputField7 = c()

    val inputField8 = c()

    val inputField9 = c()

    /**
     * Maybe.zip emits only when both sources succeed. If either completes empty,
     * ResultLoadedLambda never runs. Either error goes to error.
     */
    override fun onBind() {
        val observer = Maybe
            .zip(
                interactor.invoke(),
                saveUseCase.execute(),
                ResultZipper.COMBINE
            )
            .subscribeBy(onError = error::accept, onSuccess = ResultLoadedLambda(this, 0))
        b.a(observer)
    }

    /**
     * Back and help share ScanDocumentResultAction and differ only by index 0 or 1.
     */
    override val backAction = action(ScanDocumentResultAction(this, 0))

    val continueAction = action(ScanDocumentResultContinueAction(this))

    val helpAction = action(ScanDocumentResultAction(this, 1))

    /**
     * Copies the field's value. An enabled field gets the hint "-", and a disabled one gets "--".
     */
    fun InputField.bindField(field: IField) {
        PresentationModel.A(value, field.getValue())
        PresentationModel.A(hint, if (field.isEnabled()) "-" else "--")
    }
}
