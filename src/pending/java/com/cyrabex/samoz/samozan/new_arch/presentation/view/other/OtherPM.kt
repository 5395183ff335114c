package com.cyrabex.samoz.samozan.new_arch.presentation.view.other

import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.domain.usecase.GetRemoteConfiguration
import com.cyrabex.samoz.samozan.domain.usecase.GetSystemMetadata
import com.cyrabex.samoz.samozan.domain.usecase.IsDossAvailable
import com.cyrabex.samoz.samozan.domain.usecase.IsPfrAvailable
import com.cyrabex.samoz.samozan.domain.usecase.RequestDossRegistrationInfoUseCase
import com.cyrabex.samoz.samozan.domain.usecase.ShareData
import com.cyrabex.samoz.samozan.domain.usecase.UpdateAvatar
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.cyrabex.samoz.samozan.new_arch.domain.handler.PfrErrorEventHandler
import com.cyrabex.samoz.samozan.new_arch.presentation.view.PfrConnectionActions

import io.reactivex.internal.operators.maybe.MaybeOnErrorNext
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.rxkotlin.subscribeBy

import me.soldavio.rxpm.PresentationModel

import me.soldavio.rxpm.widget.DialogControl
import unnamed.AnalyticsTracker
import unnamed.BackAnalyticsEvent
import me.soldavio.rxpm.Action
import me.soldavio.rxpm.action
import unnamed.Commands
import unnamed.ConnectionState
import unnamed.ConnectionStateSource
import unnamed.DataStoreSource
import unnamed.DossCallback
import unnamed.DossConnectionScreen
import unnamed.DossMainMessage
import unnamed.DossMessage
import unnamed.DossRequest
import unnamed.EnabledState
import unnamed.ErrorLogger
import unnamed.ExternalLinkProvider
import unnamed.FlatMapperAdapter
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.IUserInteractor as JobsInteractor
import unnamed.MapperAdapter
import unnamed.NavCommand
import unnamed.OtherPmAction
import unnamed.OtherPmCallback
import unnamed.PfrConnectionScreen
import unnamed.PresentationUtils
import unnamed.ResourceProvider
import unnamed.ResultMapper
import unnamed.ScreenCommand
import unnamed.SelectorAdapter
import me.soldavio.rxpm.state
import unnamed.TitleSubtitle
import unnamed.ToggleState
import unnamed.TokenAnalyticsEvent
import io.reactivex.functions.Consumer
import io.reactivex.Single

/**
 * Presentation model serving both PfrConnectionScreen and DossConnectionScreen. The overrides
 * below hand those interfaces this model's relays, data store, resources and PFR error handler.
 */
class OtherPM(
    val resourceProvider: ResourceProvider,
    val pfrErrorEventHandler: PfrErrorEventHandler,
    val getSystemMetadata: GetSystemMetadata,
    val dataStore: DataStoreSource,
    val jobsInteractor: JobsInteractor,
    val analyticsTracker: AnalyticsTracker,
    val getRemoteConfiguration: GetRemoteConfiguration,
    val shareData: ShareData,
    val externalLinkProvider: ExternalLinkProvider,
    val getAppState: GetAppStateUseCase,
    val updateAvatar: UpdateAvatar,
    val isDossAvailable: IsDossAvailable,
    val isPfrAvailable: IsPfrAvailable,
    val requestDossRegistrationInfo: RequestDossRegistrationInfoUseCase
) : ScreenPresentationModel(), PfrConnectionScreen, DossConnectionScreen {

    // The trailing int of each state call is the default-argument mask.
    val connectionStates: me.soldavio.rxpm.a<ConnectionState> =
        state(getAppState.repository.getAppState(), ConnectionStateSource(7, this))
    val loadEvents: me.soldavio.rxpm.a<String> = state()
    val refreshEvents: me.soldavio.rxpm.a<Unit> = state()
    val queryEvents: me.soldavio.rxpm.a<String> = state()
    val nameEvents: me.soldavio.rxpm.a<String> = state()
    val accessControlVisibility: me.soldavio.rxpm.a<ToggleState> = state()
    val bannerControlVisibility: me.soldavio.rxpm.a<ToggleState> = state()
    val billEditorVisibility: me.soldavio.rxpm.a<ToggleState> = state()
    val faqVisibility: me.soldavio.rxpm.a<ToggleState> = state()
    val partnersVisibility: me.soldavio.rxpm.a<ToggleState> = state()
    val paymentsVisibility: me.soldavio.rxpm.a<ToggleState> = state()
    val productCatalogVisibility: me.soldavio.rxpm.a<ToggleState> = state()
    val profileVisibility: me.soldavio.rxpm.a<ToggleState> = state()
    val quitVisibility: me.soldavio.rxpm.a<ToggleState> = state()
    val reportsVisibility: me.soldavio.rxpm.a<ToggleState> = state()
    val shareVisibility: me.soldavio.rxpm.a<ToggleState> = state()
    val statisticsVisibility: me.soldavio.rxpm.a<ToggleState> = state()
    val helpVisibility: me.soldavio.rxpm.a<ToggleState> = state()
    val unitVisibility: me.soldavio.rxpm.a<ToggleState> = state()

    val screenCommand: ScreenCommand = Commands.create(this)

    val titleSubtitleRelay: DialogControl<TitleSubtitle, Unit> = PresentationUtils.relay(this)
    val reloadRelay: DialogControl<Unit, Unit> = PresentationUtils.relay(this)
    val linkRelay: DialogControl<String, Unit> = PresentationUtils.relay(this)
    val backRelay: DialogControl<Unit, Unit> = PresentationUtils.relay(this)
    val consentRelay: DialogControl<Unit, Unit> = PresentationUtils.relay(this)
    val dossRequestRelay: DialogControl<Unit, DossRequest> = PresentationUtils.relay(this)
    val helpRelay: DialogControl<Unit, Unit> = PresentationUtils.relay(this)
    val actionRelay: DialogControl<Unit, Unit> = PresentationUtils.relay(this)

    /**
     * Several handler classes are reused here with different integers. That integer is the only
     * difference between such actions, so moving a number to another field changes what that field
     * triggers.
     */
    val accessControlAction: Action<Unit> = action(OtherPmAction(this, 2))
    val dossAction: Action<Unit> = action(OtherPmCallback(this, 2))
    val toolAction3: Action<Unit> = action(ToolClickAction(this, 3))
    val navigationAction4: Action<Unit> = action(NavigationClickAction(this, 4))
    val toolAction4: Action<Unit> = action(ToolClickAction(this, 4))
    val navigationAction5: Action<Unit> = action(NavigationClickAction(this, 5))
    val toolAction5: Action<Unit> = action(ToolClickAction(this, 5))
    val navigationAction6: Action<Unit> = action(NavigationClickAction(this, 6))
    val dossAction3: Action<Unit> = action(OtherPmCallback(this, 3))
    val accessControlAction1: Action<Unit> = action(OtherPmAction(this, 1))
    val navigationAction0: Action<Unit> = action(NavigationClickAction(this, 0))
    val toolAction0: Action<Unit> = action(ToolClickAction(this, 0))
    val navigationAction1: Action<Unit> = action(NavigationClickAction(this, 1))
    val toolAction1: Action<Unit> = action(ToolClickAction(this, 1))
    val navigationAction2: Action<Unit> = action(NavigationClickAction(this, 2))
    val toolAction2: Action<Unit> = action(ToolClickAction(this, 2))
    val navigationAction3: Action<Unit> = action(NavigationClickAction(this, 3))

    override val resources: ResourceProvider
        get() = resourceProvider

    override val titleSubtitleSource: DialogControl<TitleSubtitle, Unit>
        get() = titleSubtitleRelay

    override val reloadSource: DialogControl<Unit, Unit>
        get() = reloadRelay

    override val dossRequestSource: DialogControl<Unit, DossRequest>
        get() = dossRequestRelay

    override val dataStoreSource: DataStoreSource
        get() = dataStore

    /**
     * The token is passed into DossMessage unchanged. Both DOSS destinations are built with the
     * same DossCallback(13), so a change to one should be mirrored in the other.
     */
    override fun openDossMessage(token: String) {
        navigateTo(DossMessage(token, DossCallback(13)))
    }

    override val consentSource: DialogControl<Unit, Unit>
        get() = consentRelay

    override val linkSource: DialogControl<String, Unit>
        get() = linkRelay

    /**
     * The link string is forwarded as is, with no checking here. An empty or malformed link
     * reaches NavCommand.OpenLink untouched.
     */
    override fun openLink(link: String) {
        navigateTo(NavCommand.OpenLink(link))
    }

    override val backSource: DialogControl<Unit, Unit>
        get() = backRelay

    override fun openDossMain() {
        navigateTo(DossMainMessage(DossCallback(13)))
    }

    override val pfrErrorSource: PfrErrorEventHandler
        get() = pfrErrorEventHandler

    /**
     * PfrConnectionActions.connect(this) is called on every read, and the result is never cached.
     * Each access asks for the flow anew.
     */
    override val connectionFlow: MaybeOnErrorNext<*>
        get() = PfrConnectionActions.connect(this)

    override val helpSource: DialogControl<Unit, Unit>
        get() = helpRelay

    /**
     * Every subscription started in this method is added to rxDisposer.
     */
    public override fun onCreate() {
        // Visibility toggles are seeded before any subscription below starts. Profile, reports and
        // share get false as the first flag; all others get true.
        PresentationModel.A(accessControlVisibility, ToggleState(true, true))
        PresentationModel.A(bannerControlVisibility, ToggleState(true, true))
        PresentationModel.A(billEditorVisibility, ToggleState(true, true))
        PresentationModel.A(faqVisibility, ToggleState(true, true))
        PresentationModel.A(partnersVisibility, ToggleState(true, true))
        PresentationModel.A(paymentsVisibility, ToggleState(true, true))
        PresentationModel.A(productCatalogVisibility, ToggleState(true, true))
        PresentationModel.A(profileVisibility, ToggleState(false, true))
        PresentationModel.A(quitVisibility, ToggleState(true, true))
        PresentationModel.A(reportsVisibility, ToggleState(false, true))
        PresentationModel.A(shareVisibility, ToggleState(false, true))
        PresentationModel.A(statisticsVisibility, ToggleState(true, true))
        PresentationModel.A(helpVisibility, ToggleState(true, true))
        PresentationModel.A(unitVisibility, ToggleState(true, true))

        // refreshEvents receives a single Unit at creation, before any loading begins.
        PresentationModel.A(refreshEvents, Unit)

        // The store read and the job load are passed together with PresentationUtils.combiner. Any
        // error in this chain goes to onErrorHandler, which the metadata request below shares.
        val zipped = Single.zip(dataStore.getStoredTaxPayer(), jobsInteractor.loadJobs(), PresentationUtils.combiner)
        val resultMapper = ResultMapper(7)
        val mapper = MapperAdapter(15, resultMapper)
        val mapped = io.reactivex.internal.operators.single.SingleMap(zipped, mapper)
        val errorHandler = onErrorHandler
        val disposable = mapped.g(PresentationModel.D(loadEvents), errorHandler)
        val disposer = rxDisposer
        disposer.add(disposable)

        // Metadata failures reach the same error handler through OnCreateErrorConsumer2. It adapts
        // the handler's accept method to a (Throwable) -> Unit.
        disposer.add(
            getSystemMetadata.execute().subscribeBy(
                onError = OnCreateErrorConsumer2(1, errorHandler, Consumer::class.java, "accept", "accept(Ljava/lang/Object;)V", 0),
                onSuccess = OtherPmCallback(this, 4)
            )
        )

        // The configuration is requested as EnabledState. SingleFlatMap subscribes to the inner
        // Single only after this one succeeds. A failure of either goes to ErrorLogger(16), not to
        // the shared handler.
        val remoteConfiguration = getRemoteConfiguration.execute(EnabledState::class.java)
        val flatMapLambda = OtherPmAction(this, 6)
        val flatMapper = FlatMapperAdapter(29, flatMapLambda)
        val flatMapped = SingleFlatMap(remoteConfiguration, flatMapper)
        val selectorMapper = ResultMapper(14)
        val selector = SelectorAdapter(4, selectorMapper)
        disposer.add(
            io.reactivex.internal.operators.single.SingleMap(flatMapped, selector).subscribeBy(
                onError = ErrorLogger(16),
                onSuccess = OtherPmCallback(this, 0)
            )
        )

        // No onError is given here. An error on this stream therefore falls to rxkotlin's default,
        // which reports it to RxJavaPlugins as OnErrorNotImplementedException.
        disposer.add(
            connectionStates.a().toObservable().subscribeBy(
                onNext = OtherPmAction(this, 0)
            )
        )

        // A failed availability check is only printed, and its onSuccess callback then never runs.
        // The same holds for the PFR check below.
        disposer.add(
            isDossAvailable.execute().subscribeBy(
                onError = OnCreateThrowablePrinter,
                onSuccess = OtherPmCallback(this, 1)
            )
        )

        disposer.add(
            isPfrAvailable.execute().subscribeBy(
                onError = OnCreateThrowablePrinter11,
                onSuccess = OtherPmAction(this, 3)
            )
        )
    }

    /**
     * The back event is tracked before navigating, so it is recorded even if navigateTo throws.
     */
    override fun onBack() {
        analyticsTracker.track(BackAnalyticsEvent)
        navigateTo(NavCommand.Dismissed.INSTANCE)
    }

    /**
     * Only the analytics event is tracked here, without the token. The token itself travels only
     * in the navigation command.
     */
    override fun onTokenReceived(token: String) {
        analyticsTracker.track(TokenAnalyticsEvent)
        navigateTo(NavCommand.TokenReceived(token))
    }
}
