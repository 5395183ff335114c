/*
 * Drives a partner detail screen. onCreate loads the partner by its code, and show() stores the
 * result in view and fills the title, status, colour, buttons and item list from it. The actions
 * branch on the partner's operationState. A Snapshot, which is a rights request, can be approved
 * or refused. An ItemsLoaded partner, which is connected, can be disconnected. Any other state may
 * send a connection request. selectedItems is state the members share: show() seeds it,
 * itemCheckedAction changes it, and approval needs every toggle code to be in it. Confirmed
 * changes pass through done(), which reports errors and then sends Dismissed.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.partnersDetail

import com.cyrabex.samoz.samozan.domain.usecase.ApprovePartnerRequest
import com.cyrabex.samoz.samozan.domain.usecase.DisapprovePartnerRequestUseCase
import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.domain.usecase.GetPartner
import com.cyrabex.samoz.samozan.domain.usecase.OpenLink
import com.cyrabex.samoz.samozan.domain.usecase.SendRequestToPartner
import com.cyrabex.samoz.samozan.domain.usecase.UnbindPartner
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.cyrabex.samoz.samozan.domain.model.OperationState
import com.cyrabex.samoz.samozan.domain.model.PartnerPermission
import com.gnivts.selfemployed.R
import unnamed.NavCommand
import io.reactivex.rxkotlin.subscribeBy
import java.util.LinkedHashSet
import unnamed.PartnerDetailView
import unnamed.PartnerItem
import unnamed.DataSource4 as PartnerRepository
import unnamed.ResourceProvider2
import unnamed.ConnectionState
import unnamed.RouteResolver as ProductRepository
import unnamed.ValidationInput
import me.soldavio.rxpm.action
import me.soldavio.rxpm.action as actionChain
import me.soldavio.rxpm.widget.dialogControl
import me.soldavio.rxpm.state

/**
 * partnerCode is the key passed to partnerCodeUseCase in onCreate. appStateUseCase is not kept as
 * a property and is used only to build appState.
 */
class PartnerInfoPM(
    val partnerCode: String,
    val partnerApi: ProductRepository,
    val passportRepository: ResourceProvider2,
    val partnerRepository: PartnerRepository,
    appStateUseCase: GetAppStateUseCase,
    val savePartnerUseCase: SendRequestToPartner,
    val partnerCodeUseCase: GetPartner,
    val partnerSearchUseCase: OpenLink,
    val loadPartnerUseCase: UnbindPartner,
    val partnerDetailUseCase: DisapprovePartnerRequestUseCase,
    val partnerSettingsUseCase: ApprovePartnerRequest
) : ScreenPresentationModel() {

    /**
     * Set only by show(). siteAction and the state and exit actions drop events until it is
     * initialised.
     */
    lateinit var view: PartnerDetailView
    /**
     * Starts from the stored settings and then follows observeState(filterEnabled = true).
     * isOfflineVisible derives its value from this state.
     */
    val appState = state(appStateUseCase.repository.getSettings(), stateSource = { appStateUseCase.observeState(filterEnabled = true) })
    /**
     * Holds the codes of switched-on toggles in the order they were added. show() rebuilds it from
     * the checked toggles, and itemCheckedAction adds or removes one code at a time.
     */
    val selectedItems = LinkedHashSet<Any>()

    val title = state<String>()
    val status = state<String>()
    val subtitle = state<String>()

    val items = state<List<PartnerItem.Content>>()

    val isLoading = state<Boolean>()
    val isEditable = state<Boolean>()

    val helpText = state<String>()
    val errorText = state<String>()
    val isVisible = state<Boolean> { Observable.just(true) }

    val primaryAction = dialogControl<Unit, Unit>()
    val secondaryActionControl = dialogControl<Unit, Unit>()
    val helpActionControl = dialogControl<Unit, Unit>()
    /**
     * Takes the conflict details and yields whether the person still takes the right;
     * itemCheckedAction waits on its answer.
     */
    val validator = dialogControl<ValidationInput, Boolean>()

    val cancelAction = dialogControl<Unit, Unit>()

    /**
     * The `{ this }` chains pass each event through unchanged and add no handling of their own.
     */
    val titleProperty = actionChain<Unit> { this }
    val secondaryAction = actionChain<Unit> { this }
    val itemsProperty = actionChain<Unit> { this }
    /**
     * Each event builds the tip for the current state and sends it as a message.
     */
    val helpAction = actionChain<Unit> { map { helpMessage() }.doOnNext(::showMessage) }
    val errorProperty = actionChain<Unit> { this }


    // Loads the partner by its code and keeps the subscription until the model is destroyed.
    override fun onCreate() {
        // The result is observed on the main thread before show() pushes it into the screen
        // states; a load error goes to onErrorHandler.
        val observer = partnerCodeUseCase.execute(this.partnerCode)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = onErrorHandler::accept, onSuccess = { model ->
                show(model as PartnerDetailView)
            })
        observer.untilDestroy()
    }



    // The screen's dialogs, under the names it shows them by.
    val disconnectDialog get() = primaryAction
    val declineRightsDialog get() = secondaryActionControl
    val connectDialog get() = helpActionControl
    val rightsConflictDialog get() = validator
    val permissionRequiredDialog get() = cancelAction

    val logo = state(R.drawable.ic_partner)
    val statusColor = state<Int>()
    val isStateButtonVisible = state(false)
    val stateButtonText = state<String>()
    val exitButtonText = state<String>()
    /**
     * True while the app state is ConnectionState.OfflineState, and recomputed on every app state
     * emission.
     */
    val isOfflineVisible = state<Boolean>(stateSource = { appState.observable.map { it is ConnectionState.OfflineState } })

    /** The help text that suits the partner's state (the general one while it loads). */
    private fun helpMessage(): NavCommand.TipShown {
        // Before the first load the subject is null and falls to the general message.
        val message = when (if (::view.isInitialized) view.operationState else null) {
            is OperationState.ItemsLoaded -> R.string.partner_grants_helper_message
            is OperationState.Snapshot -> R.string.partner_request_grants_helper_message
            else -> R.string.partner_info_helper_message
        }
        // The title is the same in every state; only the body chosen above varies.
        return NavCommand.TipShown(passportRepository.getString(R.string.partner_info_helper_title), passportRepository.getString(message), null)
    }

    /**
     * Shows the partner: connected, it may be disconnected; asking for rights, they may be given
     * (the unique ones each by its switch) or refused; otherwise the person may ask to connect.
     */
    private fun show(partner: PartnerDetailView) {
        // Stored first, so that the actions and helpMessage read the new state.
        view = partner
        title.accept(partner.partnerName)
        // Cleared before refilling, so a reload drops switch choices made on the previous model.
        selectedItems.clear()
        partnerApi.getChildren(partner).filterIsInstance<PartnerItem.Toggle>().filter { it.checked }.forEach { selectedItems.add(it.code) }
        // The list shows all children, not only the toggles counted above.
        items.accept(partnerApi.getChildren(partner))
        when (partner.operationState) {
            is OperationState.ItemsLoaded -> {
                status.accept(passportRepository.getString(R.string.partner_binded))
                statusColor.accept(passportRepository.getColor(R.color.blueMain))
                // A connected partner has no state button; its one action is the exit button,
                // which disconnects.
                isStateButtonVisible.accept(false)
                exitButtonText.accept(passportRepository.getString(R.string.disconnect_text))
            }
            is OperationState.Snapshot -> {
                status.accept(passportRepository.getString(R.string.partner_request_text))
                statusColor.accept(passportRepository.getColor(R.color.orangeMain))
                // Both buttons show here: the state button approves the request and the exit
                // button refuses it.
                isStateButtonVisible.accept(true)
                stateButtonText.accept(passportRepository.getString(R.string.fingerprint_allow_to_use_allow))
                exitButtonText.accept(passportRepository.getString(R.string.fingerprint_refuse_to_use_allow))
            }
            else -> {
                status.accept("")
                statusColor.accept(passportRepository.getColor(R.color.blueMain))
                // The connect button shows only when binding is allowed and no petition is
                // pending, so tpBindAllowed true with petitioned true hides it.
                isStateButtonVisible.accept(partner.tpBindAllowed && !partner.petitioned)
                stateButtonText.accept(passportRepository.getString(R.string.connect_request_text))
                exitButtonText.accept(passportRepository.getString(R.string.close))
            }
        }
    }

    /** After a change the partners list shows again, loaded anew. */
    private fun done(work: io.reactivex.Completable) =
        work.observeOn(AndroidSchedulers.mainThread()).doOnError(onErrorHandler).onErrorComplete()
            .andThen(Observable.just(NavCommand.Dismissed.INSTANCE)).doOnNext(::sendMessage)

    /**
     * Does nothing without a loaded partner and a transitionLink. A failure to open the link is
     * swallowed, so the action keeps running, and it emits no values.
     */
    val siteAction = action<Unit> {
        filter { ::view.isInitialized && view.transitionLink != null }
            .flatMapCompletable { partnerSearchUseCase.execute(view.transitionLink!!).onErrorComplete() }.toObservable<Unit>()
    }

    /**
     * switchMap means a new tap drops the previous tap's dialog or request if it is still running.
     */
    val stateButtonAction = action<Unit> {
        filter { ::view.isInitialized }.switchMap {
            when (val state = view.operationState) {
                is OperationState.Snapshot -> {
                    // Approval needs every toggle's code in selectedItems. For example, with
                    // toggles A and B and only A selected, the rights-required dialog shows and
                    // nothing is sent.
                    if (partnerApi.getChildren(view).filterIsInstance<PartnerItem.Toggle>().any { it.code !in selectedItems }) {
                        // Every right asked for has to be given: the person is told so.
                        permissionRequiredDialog.show(Unit)
                        Observable.empty()
                    } else {
                        // Once the confirm dialog yields, the request's timestamp and all of its
                        // PartnerPermission items go to partnerSettingsUseCase.
                        connectDialog.showForResult(Unit).toObservable().switchMap {
                            done(partnerSettingsUseCase.execute(state.timestamp, ArrayList(state.items.filterIsInstance<PartnerPermission>())))
                        }
                    }
                }
                is OperationState.ItemsLoaded -> Observable.empty()
                // A petition sent is told with the message that the partners' activity showed.
                else -> done(savePartnerUseCase.execute(view.partnerCode).observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete { sendMessage(NavCommand.TextWithFlag(passportRepository.getString(R.string.partner_petition_sent_text), true)) })
            }
        }
    }

    val exitAction = action<Unit> {
        filter { ::view.isInitialized }.switchMap {
            // Connected leads to a confirmed disconnect, and a request leads to a confirmed
            // refusal. Any other state just closes the screen with Dismissed.
            when (val state = view.operationState) {
                is OperationState.ItemsLoaded -> disconnectDialog.showForResult(Unit).toObservable()
                    .switchMap { done(loadPartnerUseCase.execute(view.partnerCode)) }
                is OperationState.Snapshot -> declineRightsDialog.showForResult(Unit).toObservable()
                    .switchMap { done(partnerDetailUseCase.disapprovePartnerRequest(state.timestamp)) }
                else -> Observable.just(NavCommand.Dismissed.INSTANCE).doOnNext(::sendMessage)
            }
        }
    }

    /**
     * Re-running onCreate reloads the partner and, on success, passes it through show() again,
     * which resets selectedItems.
     */
    val retryAction = action<Unit> { doOnNext { onCreate() } }

    /**
     * A unique right switched on or off; one that another partner holds is given only once the
     * person confirms the conflict.
     */
    val itemCheckedAction = action<Pair<PartnerItem.Permission, Boolean>> {
        // switchMap drops a conflict dialog still pending when another switch changes.
        switchMap { (item, checked) ->
            val state = view.operationState as? OperationState.Snapshot
            // The permission is matched by grantId to the item code. The lookup keyed by its group
            // gives the conflicting holder, if there is one.
            val permission = state?.items?.filterIsInstance<PartnerPermission>()?.firstOrNull { it.grantId == item.code }
            val conflict = permission?.let { state?.lookup?.get(it.group) }
            // Only switching on with a conflict asks for confirmation; switching off, or having no
            // conflict, yields true at once.
            val confirmed = if (checked && conflict != null) {
                validator.showForResult(ValidationInput(conflict.toString(), view.partnerName, item.name)).toObservable()
            } else {
                Observable.just(true)
            }
            confirmed.doOnNext { given ->
                if (checked && given) selectedItems.add(item.code) else selectedItems.remove(item.code)
                // The list is rebuilt by resolveItems from the current selection, so the switches
                // follow selectedItems.
                items.accept(partnerApi.resolveItems(view, selectedItems) as List<PartnerItem.Content>)
            }
        }
    }
}
