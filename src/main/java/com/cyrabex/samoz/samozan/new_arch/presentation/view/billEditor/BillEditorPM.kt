/*
 * Edits the receipt template. loadTemplate fills the inputs and checks from the tax payer, their
 * first job and the stored template, and collectTemplate reads them back into a BillTemplate for
 * the preview or the save. saveButtonEnabled is turned on by the user's edits and off after
 * loading and after each save that emits. confirmEmailAction saves a new email and reloads the tax
 * payer to show it. Long operations keep unitDialog open until they finish, and the offline
 * curtain follows the app's connection state.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.billEditor

import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.domain.analytics.Analytics
import com.cyrabex.samoz.samozan.new_arch.extensions.toFormattedPhoneString
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.billtemplate.IBillTemplateInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.IUserInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.view.billPreview.navArgs.BillTemplateArgs
import com.cyrabex.samoz.samozan.new_arch.storage.database.entity.BillTemplate
import com.gnivts.selfemployed.R
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import me.soldavio.rxpm.action
import me.soldavio.rxpm.command
import me.soldavio.rxpm.state
import me.soldavio.rxpm.widget.checkControl
import me.soldavio.rxpm.widget.inputControl
import unnamed.ConnectionState
import unnamed.DataStoreSource
import unnamed.NavCommand
import unnamed.ResourceProvider2 as ResourceProvider
import unnamed.TaxPayerResponse

/**
 * The receipt template: which of the profession, phone, email and text block the receipt shows,
 * and the profession and text themselves. Any change enables saving until the next save.
 */
class BillEditorPM(
    private val resources: ResourceProvider,
    private val dataStore: DataStoreSource,
    val jobsInteractor: IUserInteractor,
    private val billTemplateInteractor: IBillTemplateInteractor,
    val appStateUseCase: GetAppStateUseCase
) : ScreenPresentationModel() {

    /**
     * Shown for every connection state other than Online.
     */
    val offlineCurtainVisible = state<Boolean>(stateSource = {
        appStateUseCase.observeState(filterEnabled = false).map { it !is ConnectionState.Online }
    })

    /**
     * Display only: filled once in loadTemplate from the tax payer's phone, formatted, or empty
     * when there is none.
     */
    val phoneNumberText = state("")
    /**
     * Set in loadTemplate and again after an email is confirmed, from the tax payer read once
     * more.
     */
    val emailText = state("")
    /**
     * Fired each time the text block toggle is switched on.
     */
    val textBlockFocus = command<Unit>()

    /**
     * The two texts go into the template trimmed; profTitleInput starts with the stored profession
     * or else the job name.
     */
    val profTitleInput = inputControl()
    val textBlockInput = inputControl()

    /**
     * Each check becomes one flag of the template: emailVisibility gives emailActive,
     * phoneNumberVisibility phoneActive, textBlockToggle textBlockActive and profTitleToggle
     * professionActive.
     */
    val emailVisibility = checkControl()
    val phoneNumberVisibility = checkControl()
    val textBlockToggle = checkControl()
    val profTitleToggle = checkControl()

    /**
     * Starts false and is set back to false when loading ends, so the fields filled by loading
     * never count as a change.
     */
    val saveButtonEnabled = state(false)

    /**
     * Back sends Dismissed at once, whether or not there are unsaved changes.
     */
    override val backAction = action<Unit> { doOnNext { sendMessage(NavCommand.Dismissed.INSTANCE) } }

    /**
     * Throttled, so a double tap opens the help tip once.
     */
    val toolbarMenuAction = action<Unit> {
        throttleFirst(300L, TimeUnit.MILLISECONDS)
            .map {
                NavCommand.TipShown(
                    resources.getString(R.string.bill_editor_title),
                    resources.getString(R.string.bill_editor_help_text),
                    null
                )
            }
            .doOnNext(::sendMessage)
    }

    /**
     * Throttled to 300 ms and mapped to a MessageShown with an empty string.
     */
    val addEmailAction = action<Unit> {
        throttleFirst(300L, TimeUnit.MILLISECONDS)
            .map { NavCommand.MessageShown("") }
            .doOnNext(::sendMessage)
    }

    /**
     * The preview shows the fields as they are now, saved or not.
     */
    val lookBillExampleAction = action<Unit> {
        // The template is collected on each tap, trimmed as in collectTemplate, and its six fields
        // go into BillTemplateArgs in the constructor's order.
        throttleFirst(300L, TimeUnit.MILLISECONDS)
            .doOnNext { Analytics.BillEdit.showPreview() }
            .map { collectTemplate() }
            .map {
                NavCommand.BillPreview(
                    BillTemplateArgs(
                        it.profession,
                        it.professionActive,
                        it.emailActive,
                        it.phoneActive,
                        it.textBlockActive,
                        it.text
                    )
                )
            }
            .doOnNext(::sendMessage)
    }

    val saveAction = action<Unit> {
        throttleFirst(300L, TimeUnit.MILLISECONDS)
            .doOnNext {
                Analytics.BillEdit.saveTemplate()
                // doFinally below dismisses the dialog on success, error or disposal, so a save
                // that a newer tap replaces through switchMapMaybe still closes it.
                unitDialog.show(Unit)
            }
            .switchMapMaybe {
                // After its error is shown, a failed save ends with no item, so the action's
                // stream keeps running and saveButtonEnabled stays as it was.
                billTemplateInteractor.saveBillTemplate(collectTemplate())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { unitDialog.dismiss() }
                    .doOnError { showError(it.message) }
                    .toMaybe()
                    .onErrorComplete()
            }
            .doOnNext {
                // Reached only by a save that emitted; after it, another edit is needed before the
                // button is enabled again.
                saveButtonEnabled.accept(false)
                sendMessage(NavCommand.TextWithFlag(resources.getString(R.string.changes_saved_toast_text), false))
            }
    }

    val offlineCurtainAction = navigatorLazy

    /**
     * The email typed in the confirm dialog is saved to the profile, which is then loaded again;
     * an address the interactor refuses shows its error.
     */
    val confirmEmailAction = action<String> {
        // switchMapMaybe keeps only the latest confirmation, and defer calls saveEmail on
        // subscription. Any failure, whether the address pattern refuses something like "abc" or
        // the request fails, shows the wrong-format text.
        switchMapMaybe { email ->
            Single.defer { jobsInteractor.saveEmail(email) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { showError(resources.getString(R.string.wrong_email_adress_format_text)) }
                .toMaybe()
                .onErrorComplete()
        }.doOnNext {
            // This read runs apart from the action's stream, so its failure only shows an error
            // and leaves emailText unchanged.
            dataStore.getTaxPayer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { showError(it.message) },
                    onSuccess = { emailText.accept(it.email ?: "") }
                )
                .untilDestroy()
            // Set at once, not after the read, so saving is enabled even if the read fails.
            saveButtonEnabled.accept(true)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The user's edits and toggles enable saving; the values filled in from loading don't.
        Observable.merge(
            listOf(
                profTitleInput.textChanges.observable.map { Unit },
                textBlockInput.textChanges.observable.map { Unit },
                emailVisibility.checkedChanges.observable.map { Unit },
                phoneNumberVisibility.checkedChanges.observable.map { Unit },
                profTitleToggle.checkedChanges.observable.map { Unit },
                textBlockToggle.checkedChanges.observable.map { Unit }
            )
        ).subscribe { saveButtonEnabled.accept(true) }.untilDestroy()
        // Turning the text block on puts the cursor in it.
        textBlockToggle.checkedChanges.observable
            .filter { it }
            .subscribe { textBlockFocus.accept(Unit) }
            .untilDestroy()
        // Called once per model; its subscription is disposed on destroy.
        loadTemplate()
    }

    /**
     * Loads the tax payer, the name of their first job and the stored template, in that order. A
     * profession saved in the template wins over the job name.
     */
    private fun loadTemplate() {
        // Stays open for the whole chain; doFinally closes it on success, error or disposal.
        unitDialog.show(Unit)
        dataStore.getTaxPayer()
            .flatMap { taxPayer ->
                val jobId = taxPayer.jobIds.firstOrNull()
                // A tax payer with no jobs skips the request. An id missing from the list gives an
                // empty name: jobIds [7] with jobs of ids 3 and 5 gives "".
                val jobName = if (jobId == null) Single.just("") else
                    jobsInteractor.getJobs().map { jobs -> jobs.firstOrNull { it.id == jobId }?.name ?: "" }
                // When no template is stored, the chain still emits, with a null template, so the
                // profession field takes the job name.
                jobName.flatMap { name ->
                    billTemplateInteractor.getBillTemplate()
                        .map<Triple<TaxPayerResponse, String, BillTemplate?>> { template -> Triple(taxPayer, name, template) }
                        .toSingle(Triple(taxPayer, name, null))
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { unitDialog.dismiss() }
            .subscribeBy(
                onError = { showError(it.message) },
                onSuccess = { (taxPayer, jobName, template) ->
                    phoneNumberText.accept(taxPayer.phone?.toFormattedPhoneString() ?: "")
                    emailText.accept(taxPayer.email ?: "")
                    profTitleInput.text.accept(template?.profession ?: jobName)
                    if (template != null) {
                        // Only a stored template sets the text and the four checks; without one,
                        // they keep the controls' initial values.
                        textBlockInput.text.accept(template.text)
                        profTitleToggle.checked.accept(template.professionActive)
                        textBlockToggle.checked.accept(template.textBlockActive)
                        phoneNumberVisibility.checked.accept(template.phoneActive)
                        emailVisibility.checked.accept(template.emailActive)
                    }
                    saveButtonEnabled.accept(false)
                }
            )
            .untilDestroy()
    }

    /**
     * Both texts are trimmed, so text of spaces alone is saved as empty.
     */
    private fun collectTemplate(): BillTemplate = BillTemplate.create(
        profession = profTitleInput.text.value.trim(),
        professionActive = profTitleToggle.checked.value,
        emailActive = emailVisibility.checked.value,
        phoneActive = phoneNumberVisibility.checked.value,
        textBlockActive = textBlockToggle.checked.value,
        text = textBlockInput.text.value.trim()
    )
}
