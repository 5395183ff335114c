package com.cyrabex.samoz.samozan.new_arch.presentation.view.document.result

import android.net.Uri
import com.cyrabex.samoz.samozan.domain.usecase.GetSavedPassportPhoto as SaveScanUseCase
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import io.reactivex.Maybe
import io.reactivex.rxkotlin.subscribeBy
import me.soldavio.rxpm.PresentationModel
import me.soldavio.rxpm.widget.inputControl as c
import unnamed.PassportDateValidator as AppRouter
import unnamed.ScanResultStore as DocumentInteractor
import unnamed.ValueHolder5 as IField
import me.soldavio.rxpm.widget.InputControl as InputField
import unnamed.ResourceProvider2 as PartnerRepository
import io.reactivex.functions.BiFunction
import unnamed.ItemLabels
import unnamed.SmartEngineProvider
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state
import com.gnivts.selfemployed.R
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.AnalyzeFaceIntroMessage
import unnamed.ConfigHolder2
import unnamed.FullName
import unnamed.NavCommand
import unnamed.NavOptions
import java.util.concurrent.TimeUnit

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
     * the fields are not filled. Either error goes to the error dialog.
     */
    override fun onBind() {
        val observer = Maybe
            .zip(
                interactor.invoke(),
                saveUseCase.execute(),
                BiFunction { scan: ItemLabels, photo: String -> scan to photo }
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = errorConsumer::accept, onSuccess = { (scan, photo) ->
                // The scan's fields in the order the screen shows them (ScanDocumentResultFields.kt),
                // read by the labels the accepted data is kept under (FullName), and its photo.
                inputField1.bindField(scan.extra)
                inputField2.bindField(scan.icon)
                inputField3.bindField(scan.subtitle)
                inputField4.bindField(scan.action)
                inputField5.bindField(scan.description)
                inputField6.bindField(scan.name)
                inputField7.bindField(scan.footer)
                inputField8.bindField(scan.badge)
                inputField9.bindField(scan.hint)
                imageUri.accept(Uri.parse(photo))
            })
        observer.untilUnbind()
    }

    /**
     * Back (the toolbar's and "repeat") opens the passport scan's intro again, in a new activity in place of this one.
     */
    override val backAction = action<Unit> {
        throttleFirst(300L, TimeUnit.MILLISECONDS).map { ConfigHolder2(NavOptions(5)) }.doOnNext(::sendMessage)
    }

    // The help item: the tip on checking the recognised data.
    val helpAction = action<Unit> {
        throttleFirst(300L, TimeUnit.MILLISECONDS)
            .map { NavCommand.TipShown(resources.getString(R.string.passport_data_informer_title), resources.getString(R.string.passport_data_informer_message), null) }
            .doOnNext(::sendMessage)
    }

    // Continue: the fields, once valid, kept as the accepted passport data (the face check and
    // the approval by passport read them), then the face check's intro.
    val continueAction = action<Unit> {
        throttleFirst(300L, TimeUnit.MILLISECONDS)
            .map {
                FullName(
                    name = inputField6.text.value, surname = inputField5.text.value, fatherName = inputField7.text.value,
                    dateOfBirth = inputField8.text.value, placeOfBirth = inputField9.text.value,
                    passportSeries = inputField3.text.value, passportNumber = inputField4.text.value,
                    dateOfIssue = inputField1.text.value, issuerCode = inputField2.text.value
                )
            }
            .filter { AppRouter.isValid(it) }
            .flatMapSingle { resultInteractor.save(it).toSingleDefault(Unit) }
            .map { AnalyzeFaceIntroMessage(0) }
            .doOnNext(::sendMessage)
    }

    /**
     * Copies the field's value. An enabled field gets the hint "-", and a disabled one gets "--".
     */
    fun InputField.bindField(field: IField) {
        PresentationModel.A(text, field.getValue())
        PresentationModel.A(hint, if (field.isEnabled()) "-" else "--")
    }
}
