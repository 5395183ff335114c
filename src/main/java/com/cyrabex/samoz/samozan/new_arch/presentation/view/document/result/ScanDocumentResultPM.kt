package com.cyrabex.samoz.samozan.new_arch.presentation.view.document.result

import android.net.Uri
import com.cyrabex.samoz.samozan.domain.usecase.GetSavedPassportPhoto as SaveScanUseCase
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import io.reactivex.Maybe
import io.reactivex.rxkotlin.subscribeBy
import me.soldavio.rxpm.PresentationModel
import me.soldavio.rxpm.widget.inputControl
import unnamed.PassportDateValidator as AppRouter
import unnamed.ScanResultStore as DocumentInteractor
import unnamed.ValueHolder5 as IField
import me.soldavio.rxpm.widget.InputControl as InputField
import unnamed.ResourceProvider2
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
    val resources: ResourceProvider2,
    val interactor: DocumentInteractor,
    val resultInteractor: SmartEngineProvider,
    val router: AppRouter,
    val saveUseCase: SaveScanUseCase,
    ) : ScreenPresentationModel() {

    val imageUri = state<Uri>()
    val loading = state<Boolean>()

    val issueDate = inputControl()

    val issuerCode = inputControl()

    val series = inputControl()

    val number = inputControl()

    val surname = inputControl()

    val name = inputControl()

    val fatherName = inputControl()

    val birthDate = inputControl()

    val birthPlace = inputControl()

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
                // The scan's fields in the order the screen shows them,
                // read by the labels the accepted data is kept under (FullName), and its photo.
                issueDate.bindField(scan.extra)
                issuerCode.bindField(scan.icon)
                series.bindField(scan.subtitle)
                number.bindField(scan.action)
                surname.bindField(scan.description)
                name.bindField(scan.name)
                fatherName.bindField(scan.footer)
                birthDate.bindField(scan.badge)
                birthPlace.bindField(scan.hint)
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
                    name = name.text.value, surname = surname.text.value, fatherName = fatherName.text.value,
                    dateOfBirth = birthDate.text.value, placeOfBirth = birthPlace.text.value,
                    passportSeries = series.text.value, passportNumber = number.text.value,
                    dateOfIssue = issueDate.text.value, issuerCode = issuerCode.text.value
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
