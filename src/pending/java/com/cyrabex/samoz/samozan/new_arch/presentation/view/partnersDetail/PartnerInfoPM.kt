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
import io.reactivex.rxkotlin.subscribeBy
import java.util.LinkedHashSet
import unnamed.PartnerDetailView
import unnamed.PartnerItem
import unnamed.PartnerRepository
import unnamed.PartnerRepository2
import unnamed.PartnerStatus
import unnamed.ProductRepository
import unnamed.ValidationInput
import me.soldavio.rxpm.action
import unnamed.actionChain
import unnamed.cancelOn
import me.soldavio.rxpm.state

/**
 * Presentation model for one partner's screen, keyed by partnerCode. Only onCreate starts work,
 * and it uses partnerCodeUseCase alone.
 */
class PartnerInfoPM(
    val partnerCode: String,
    val partnerApi: ProductRepository,
    val passportRepository: PartnerRepository2,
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
     * Must be assigned before first access; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: PartnerDetailView
    val appState = state(appStateUseCase.stateStore.current(), stateSource = appStateUseCase::invoke)
    /**
     * Keeps insertion order, and adding an item already present leaves the set unchanged.
     */
    val selectedItems = LinkedHashSet<Any>()

    val title = state<String>()
    val status = state<PartnerStatus>()
    val subtitle = state<String>()

    val items = state<List<PartnerItem>>()

    val isLoading = state<Boolean>()
    val isEditable = state<Boolean>()

    val helpText = state<String>()
    val errorText = state<String>()
    /**
     * Observable.just(true) emits one value and completes, so this source only ever supplies true.
     */
    val isVisible = state<Boolean> { Observable.just(true) }

    val primaryAction = action<Unit, Unit>()
    val secondaryActionControl = action<Unit, Unit>()
    val helpActionControl = action<Unit, Unit>()
    val validator = action<ValidationInput, Boolean>()

    val cancelAction = action<Unit, Unit>()

    val titleProperty = actionChain<Unit> { this }
    val secondaryAction = actionChain<Unit> { this }
    val itemsProperty = actionChain<Unit> { this }
    val helpAction = actionChain<Unit> { this }
    val errorProperty = actionChain<Unit> { this }


    // Loads the partner by its code and keeps the subscription until the model is destroyed.
    override fun onCreate() {
        // Errors go to onErrorHandler, and the loaded model goes unchanged to onShowHandler. The
        // onSuccess callback means at most one result arrives per load, not a stream.
        val observer = partnerCodeUseCase.execute(this.partnerCode)
            .cancelOn(onCancelHandler)
            .subscribeBy(onError = onErrorHandler::accept, onSuccess = { model ->
                this.onShowHandler.accept(model)
            })
        subscriptions.bind(observer)
    }


}
