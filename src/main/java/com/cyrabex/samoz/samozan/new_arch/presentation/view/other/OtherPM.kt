package com.cyrabex.samoz.samozan.new_arch.presentation.view.other

import android.os.Build
import com.cyrabex.samoz.samozan.BuildConfig
import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.domain.usecase.GetRemoteConfiguration
import com.cyrabex.samoz.samozan.domain.usecase.IsDossAvailable
import com.cyrabex.samoz.samozan.domain.usecase.ShareData
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.taxpayer.ITaxPayerInteractor
import org.koin.core.component.get
import com.cyrabex.samoz.samozan.domain.usecase.RequestDossRegistrationInfoUseCase
import com.cyrabex.samoz.samozan.domain.usecase.LoadAvatar
import com.cyrabex.samoz.samozan.utils.legacySharedPrefsHelper.ILegacySharedPrefsHelper
import io.reactivex.Maybe
import com.cyrabex.samoz.samozan.domain.usecase.UpdateAvatar
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.gnivts.selfemployed.R

import io.reactivex.rxkotlin.subscribeBy

import me.soldavio.rxpm.PresentationModel

import me.soldavio.rxpm.widget.DialogControl
import me.soldavio.rxpm.widget.dialogControl
import unnamed.AnalyticsTracker
import me.soldavio.rxpm.Action
import me.soldavio.rxpm.action
import me.soldavio.rxpm.command
import unnamed.ConnectionState
import unnamed.DataStoreSource
import unnamed.DialogChoice
import unnamed.DossMainMessage
import unnamed.DossMessage
import unnamed.EnabledState
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.IUserInteractor as JobsInteractor
import unnamed.LogoutEvent
import unnamed.NavCommand
import unnamed.NavOptions
import unnamed.OpenCheckEditorEvent
import unnamed.OpenPartnersFormEvent
import unnamed.RegistrationInfo
import unnamed.ResourceProvider2 as ResourceProvider
import unnamed.ShareAppEvent
import me.soldavio.rxpm.state
import unnamed.TitleSubtitle
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * The "other" tab: the person's name and photo, the entries that lead to the profile, statistics,
 * payments, reports, partners and the other services, the help, sharing and sign-out.
 * Each entry sends the message its screen is opened by (as the compiled click actions of this
 * model, NavigationClickAction and ToolClickAction, map them), at most once per 300 ms.
 */
class OtherPM(
    val resourceProvider: ResourceProvider,
    val dataStore: DataStoreSource,
    val jobsInteractor: JobsInteractor,
    val analyticsTracker: AnalyticsTracker,
    val getRemoteConfiguration: GetRemoteConfiguration,
    val getAppState: GetAppStateUseCase,
    val updateAvatar: UpdateAvatar,
    val requestDossRegistrationInfo: RequestDossRegistrationInfoUseCase,
    val isDossAvailable: IsDossAvailable,
    val sessionStorage: unnamed.SessionStorage,
    val loadAvatar: LoadAvatar,
    val storedAvatar: ILegacySharedPrefsHelper
) : ScreenPresentationModel() {

    val signatureImagePath = state<String>()
    val userName = state<String>()
    val isVisibleOffline = state<Boolean>()
    val appVersion = state<String>()
    val systemVersion = state<String>()
    val statisticsVisible = state(true)
    val statisticsTitle = state<String>()
    val paymentsVisible = state(true)
    val paymentsTitle = state<String>()
    val docsVisible = state(true)
    val docsTitle = state<String>()
    val partnersVisible = state(true)
    val pfrVisible = state(false)
    val pfrTitle = state<String>()
    val dossVisible = state(false)
    val dossTitle = state<String>()
    val billEditorVisible = state(true)
    val billEditorTitle = state<String>()
    val productCatalogVisible = state(false)

    /** Asks the screen to start its image picker (the photo's edit icon). */
    val uiEvents = command<Unit>()

    // The pension (PFR) and DOSS dialogs: their flows (PfrConnectionActions) wait in src/pending.
    val applicationDialog = dialogControl<TitleSubtitle, Unit>()
    val pfrRedirectDialog = dialogControl<Unit, Unit>()
    val pfrRegistrationInProgressDialog = dialogControl<Unit, Unit>()
    val unusedDialog = dialogControl<Unit, Unit>()
    val pensionInsuranceDialog = dialogControl<Unit, DialogChoice>()
    val pfrRegistrationErrorDialog = dialogControl<Unit, Unit>()
    val logoutDialog = dialogControl<Unit, Unit>()

    // The picked photo's path (OtherScreenBindAction hands it over) is saved as the avatar.
    val dialogAction = action<String> {
        switchMapSingle { path ->
            updateAvatar.execute(path).toSingleDefault(path).doOnError(errorConsumer).onErrorResumeNext(Single.never())
        }.doOnNext { PresentationModel.A(signatureImagePath, it) }
    }
    val dialogRelay: DialogControl<String, Unit> get() = stringDialog

    val onEditPhotoClick = action<Unit> { throttleFirst(300L, TimeUnit.MILLISECONDS).doOnNext { uiEvents.accept(Unit) } }

    val onHelpClick = action<Unit> {
        throttleFirst(300L, TimeUnit.MILLISECONDS).doOnNext {
            sendMessage(NavCommand.TipShown(resourceProvider.getString(R.string.default_helper_title), resourceProvider.getString(R.string.settings_helper_message), null))
        }
    }
    val onProfileClick = click { NavCommand.DefaultNavigation(NavOptions(13)) }
    val onStatisticsClick = click { NavCommand.Retried.INSTANCE }
    val onPaymentsClick = click { NavCommand.Resumed.INSTANCE }
    val onDocsClick = click { NavCommand.NavigateToRoot(NavOptions(13)) }
    val onPfrClick = action<Unit> { throttleFirst(300L, TimeUnit.MILLISECONDS).doOnNext { pensionInsuranceDialog.show(Unit) } }
    // The fund's registration (regInfo), kept for the DOSS screens: a registered taxpayer reaches the
    // DOSS main screen, one not yet connected the connection, with the fund's token.
    val onDossClick = action<Unit> {
        throttleFirst(300L, TimeUnit.MILLISECONDS)
            .switchMapMaybe {
                @Suppress("UNCHECKED_CAST")
                (requestDossRegistrationInfo.requestDossRegistrationInfo() as Single<RegistrationInfo>).toMaybe()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(errorConsumer)
                    .onErrorComplete()
            }
            .doOnNext { if (it.regNum.isEmpty()) openDossMessage(it.token) else openDossMain() }
    }

    fun openDossMessage(token: String) = sendMessage(DossMessage(token, NavOptions(13)))

    fun openDossMain() = sendMessage(DossMainMessage(NavOptions(13)))
    val onPartnersClick = action<Unit> {
        throttleFirst(300L, TimeUnit.MILLISECONDS).doOnNext {
            analyticsTracker.track(OpenPartnersFormEvent.INSTANCE)
            sendMessage(NavCommand.NavigateBack(NavOptions(13)))
        }
    }
    val onAccessClick = click { NavCommand.HomeWithOptions(NavOptions(13)) }
    val onBillEditorClick = action<Unit> {
        throttleFirst(300L, TimeUnit.MILLISECONDS).doOnNext {
            analyticsTracker.track(OpenCheckEditorEvent.INSTANCE)
            sendMessage(NavCommand.ExitWithOptions(NavOptions(13)))
        }
    }
    val onProductCatalogClick = click { NavCommand.InitialNavigation(NavOptions(13)) }
    val onBannersControlClick = click { NavCommand.RetryWithOptions(NavOptions(13)) }
    val onFaqClick = click { NavCommand.ReturnWithOptions(NavOptions(13)) }
    // The app's link goes to the share sheet through ShareData; a failure tells it can't share.
    val onShareAppClick = action<Unit> { throttleFirst(300L, TimeUnit.MILLISECONDS).doOnNext { analyticsTracker.track(ShareAppEvent.INSTANCE) }
        .switchMapCompletable { get<ShareData>().execute(resourceProvider.getString(R.string.other_share_app), resourceProvider.getString(R.string.link_to_my_tax_app_text))
            .observeOn(AndroidSchedulers.mainThread()).doOnError { showError(resourceProvider.getString(R.string.unable_to_share)) }.onErrorComplete() }.toObservable<Unit>() }

    /**
     * Sign-out asks first; confirmed, the session's tokens and the person's data are cleared and
     * the welcome screen opens.
     */
    val onQuitClick = action<Unit> {
        throttleFirst(300L, TimeUnit.MILLISECONDS)
            .flatMapMaybe { logoutDialog.showForResult(Unit) }
            .doOnNext {
                analyticsTracker.track(LogoutEvent.INSTANCE)
                sessionStorage.clear()
                // The PIN goes with the session, so the next start doesn't ask it for a session that is gone.
                get<ITaxPayerInteractor>().clearUser()
                dataStore.clearUser()
                sendMessage(NavCommand.Suspended.INSTANCE)
            }
    }

    val onOfflineCurtainClick: Action<Unit> get() = showAutonomous

    private fun click(message: () -> unnamed.AmountRangeSpec): Action<Unit> =
        action { throttleFirst(300L, TimeUnit.MILLISECONDS).doOnNext { sendMessage(message()) } }

    /**
     * Every subscription started in this method is added to rxDisposer.
     */
    public override fun onCreate() {
        super.onCreate()
        PresentationModel.A(appVersion, BuildConfig.VERSION_NAME)
        PresentationModel.A(systemVersion, "Android " + Build.VERSION.RELEASE)
        PresentationModel.A(statisticsTitle, resourceProvider.getString(R.string.other_statistics))
        PresentationModel.A(paymentsTitle, resourceProvider.getString(R.string.payments_title))
        PresentationModel.A(docsTitle, resourceProvider.getString(R.string.other_docs))
        PresentationModel.A(pfrTitle, resourceProvider.getString(R.string.pension_insurance))
        PresentationModel.A(dossTitle, resourceProvider.getString(R.string.other_doss))
        PresentationModel.A(billEditorTitle, resourceProvider.getString(R.string.other_bill_editor))

        val disposer = rxDisposer
        disposer.add(
            dataStore.getTaxPayer().observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onError = errorConsumer::accept,
                onSuccess = { PresentationModel.A(userName, it.displayName.orEmpty()) }
            )
        )

        // The product catalog entry shows when the remote configuration enables it.
        disposer.add(
            getRemoteConfiguration.execute(EnabledState::class.java).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onError = Throwable::printStackTrace,
                onSuccess = { PresentationModel.A(productCatalogVisible, (it as EnabledState).enabled) }
            )
        )

        disposer.add(
            getAppState.observeState(true).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onError = Throwable::printStackTrace,
                onNext = { PresentationModel.A(isVisibleOffline, it !is ConnectionState.Online) }
            )
        )

        // The photo that the server keeps is loaded onto the device (LoadAvatar) and shown; without it
        // (none on the server, or offline), the one the device kept shows.
        disposer.add(
            loadAvatar.execute().onErrorComplete().andThen(Maybe.defer { storedAvatar.readUriPhoto()?.let { Maybe.just(it) } ?: Maybe.empty() })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = Throwable::printStackTrace, onSuccess = { PresentationModel.A(signatureImagePath, it) })
        )

        // A failed availability check is only printed.
        disposer.add(
            isDossAvailable.execute().observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onError = Throwable::printStackTrace,
                onSuccess = { PresentationModel.A(dossVisible, it as Boolean) }
            )
        )
    }
}
