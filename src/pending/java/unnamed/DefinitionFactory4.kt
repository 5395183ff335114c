/*
 * Bundles many Koin definition bodies into one function object, and the type code fixed at
 * construction chooses which body invoke runs. Most codes treat p1 as the resolving Scope and p2
 * as the caller's ParametersHolder. They read positional parameters with component1 or component2,
 * look up collaborators by class with no qualifier, and return a newly built model, holder or view
 * helper. Codes 4 and 5 instead take paging snapshots and serve as the reducer and the change
 * check for limit-offset paging state. A p1 or p2 of the wrong kind for the code fails with
 * ClassCastException at the first cast.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.Lifecycle
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.cyrabex.samoz.samozan.domain.usecase.GetAgreementTextUseCase
import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase
import com.cyrabex.samoz.samozan.domain.usecase.GetESIAUrl
import com.cyrabex.samoz.samozan.domain.usecase.GetFile
import com.cyrabex.samoz.samozan.domain.usecase.RequestDossRegistrationInfoUseCase
import com.cyrabex.samoz.samozan.liveness.luna.executors.LunaSDKInitializationExecutor
import com.cyrabex.samoz.samozan.new_arch.data.NewCheckPaymentsInfo
import com.cyrabex.samoz.samozan.new_arch.domain.handler.PfrErrorEventHandler
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.OnlineBannerScreenPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.TaxBannerScreenPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.complaint.ComplaintPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.complaints.ComplaintsPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.tickets.TicketsPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.dialog.bankTransfer.BankTransferPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.selectService.SoftposSelectServicePM
import com.cyrabex.samoz.samozan.paging.LimitOffsetPagingImpl
import com.cyrabex.samoz.samozan.paging.Paging
import com.gnivts.selfemployed.R
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * One instance stands for one definition, so the same class can be registered many times with
 * different type values.
 */
class DefinitionFactory4(val type: Int): (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Codes 0 to 7, 11 and 13 to 28 have their own branches. Every other value, including
        // negatives and 8, 9, 10 and 12, falls to the else branch and builds a DefaultBannerPM.
        when(type) {
            0 -> {
                val this_ = p1 as Scope
                val it = p2 as ParametersHolder
                // getDimensionPixelOffset converts the margin_16 dimension to an integer pixel
                // offset, using the resources of the Context found in the scope.
                return androidx.viewpager2.widget.MarginPageTransformer(this_.get<Context>(Context::class, null, null).resources.getDimensionPixelOffset(R.dimen.margin_16))
            }
            1 -> {
                val this_ = p1 as Scope
                val it = p2 as ParametersHolder
                // Neither the scope nor the parameters are read, and the config is built from the
                // constant false alone.
                return InvoiceItem.Config(false)
            }
            2 -> {
                val this_ = p1 as Scope
                val it = p2 as ParametersHolder
                // A fresh, untyped ModelAdapter is returned on every call, and nothing from the
                // scope or parameters goes into it.
                return ModelAdapter<Any?>()
            }
            3 -> {
                val this_ = p1 as Scope
                val it = p2 as ParametersHolder
                val context = this_.get<Context>(Context::class, null, null)
                // The divider gets a Context2 built from the AppTheme_M2_NoActionBar style and the
                // scope's Context, not the scope's Context directly.
                val themeWrapperContext = Context2 (
                    R.style.AppTheme_M2_NoActionBar,
                    context
                )

                val dividerDecoration = DividerDecoration2 (
                    themeWrapperContext,
                    true
                )

                return dividerDecoration
            }
            4 -> {
                // Here p1 is the current snapshot and p2 the action. Each case returns a new
                // snapshot, built by copy or by the constructor, and leaves the old one unchanged.
                val this_ = p1 as Paging.PageSnapshot<Any>
                val action = p2 as LimitOffsetPagingImpl.Action
                // Every loaded page adds page.size to this offset. A snapshot at offset 20 that
                // receives a 10-item page moves to offset 30.
                val offset = this_.offset

                // A Refresh with reset drops all state for a new snapshot with offset 0. A plain
                // Refresh keeps the items, sets loading and clears error, lastError and finished.
                // RefreshError only stops loading and stores the error.
                return when (action) {
                    is LimitOffsetPagingImpl.Action.Refresh ->
                        if (action.reset) Paging.PageSnapshot<Any>(null, true, null, false, null, null, 0)
                        else this_.copy(loading = true, error = null, finished = false, lastError = null)
                    is LimitOffsetPagingImpl.Action.RefreshError -> this_.copy(loading = false, error = action.error)
                    is LimitOffsetPagingImpl.Action.RefreshLoaded -> {
                        // A loaded refresh replaces the items with this page's items and adds
                        // page.size to the current offset. Fields not named here take the
                        // constructor defaults, not the values from this_.
                        val page = action.page as Page<Any>
                        Paging.PageSnapshot<Any>(items = page.items, page = page, offset = page.size + offset)
                    }
                    // Starting a next-page load sets finished to true and clears lastError. A
                    // failure sets finished back to false and keeps the error in lastError,
                    // leaving error untouched.
                    LimitOffsetPagingImpl.Action.LoadNextPage -> this_.copy(finished = true, lastError = null)
                    is LimitOffsetPagingImpl.Action.LoadNextPageError -> this_.copy(finished = false, lastError = action.error)
                    is LimitOffsetPagingImpl.Action.NextPageLoaded -> {
                        // Because of the safe call, items stay null when nothing was loaded
                        // before. Otherwise 20 held items plus a 10-item page give 30 items, and
                        // offset grows by 10.
                        val page = action.page as Page<Any>
                        // Appends the loaded page to the items collected so far
                        this_.copy(items = this_.items?.plus(page.items), finished = false, page = page, offset = page.size + offset)
                    }
                }
            }
            5 -> {
                val this_ = p1 as Paging.PageSnapshot<Any>
                var old = p2 as Paging.PageSnapshot<Any>

                // Compares field by field. It uses identity for items, error, lastError and page
                // and equality for loading, finished and offset, so a new list with equal contents
                // counts as a change.
                return (this_.items === old.items) && (this_.loading == old.loading) && (this_.error === old.error) && (this_.finished == old.finished) && (this_.lastError === old.lastError) && (this_.page === old.page) && (this_.offset == old.offset)
            }
            6 -> {
                val this_ = p1 as Scope
                val it = p2 as ParametersHolder
                return EmptyStateHolder()
            }
            7 -> {
                val this_ = p1 as Scope
                val it = p2 as ParametersHolder
                val context = this_.get<Context>(Context::class, null, null)
                // The executor receives the scope's Context and DispatcherProvider, and no caller
                // parameters are read.
                return LunaSDKInitializationExecutor(
                    context,
                    this_.get<DispatcherProvider>(DispatcherProvider::class, null, null)
                )
            }
            // 8 (ComplaintsPM) moved into di/Modules.kt's pmModule.
            // 9 (the complaints page's adapter) moved into di/TicketsDefinitions.java.
            11 -> {
                val this_ = p1 as Scope
                val it = p2 as ParametersHolder
                // The ActionFunction must be the first parameter passed when this definition is
                // resolved, and the router is built from it alone.
                val actionFunction = it.component1<ActionFunction>()
                return ActionRouter(actionFunction)
            }
            // 12 (TicketsPM) moved into di/Modules.kt's pmModule.
            13 -> {
                val this_ = p1 as Scope
                val it = p2 as ParametersHolder
                // The purchase id comes from the caller, while the agreement-text use case comes
                // from the scope.
                val purchaseId = it.component1<String>()
                val getAgreementTextUseCase = this_.get<GetAgreementTextUseCase>(GetAgreementTextUseCase::class, null, null)
                return AcquirerPaymentModel(
                    purchaseId,
                    getAgreementTextUseCase
                )
            }
            14 -> {
                val this_ = p1 as Scope
                val it = p2 as ParametersHolder
                val title = it.component1<String>()
                // The title is the caller's first parameter, and the ResourceProvider2 comes from
                // the scope.
                return TextInputPM(
                    title,
                    this_.get<ResourceProvider2>(ResourceProvider2::class, null, null)
                )
            }
            15 -> {
                val this_ = p1 as Scope
                val it = p2 as ParametersHolder
                // The chat id is the caller's first parameter, read as Long, and all other
                // collaborators come from the scope.
                val chatId = it.component1<Long>()
                val resourceProvider = this_.get<ResourceProvider2>(ResourceProvider2::class, null, null)
                val complaintsRepository = this_.get<ComplaintsRepository>(ComplaintsRepository::class, null, null)
                val getFile = this_.get<GetFile>(GetFile::class, null, null)
                val analytics = this_.get<AnalyticsTracker>(AnalyticsTracker::class, null, null)
                val getAppState = this_.get<GetAppStateUseCase>(GetAppStateUseCase::class, null, null)

                // The constructor order differs from the lookup order above: analytics and
                // getAppState come before getFile, which goes last.
                return ComplaintPM(
                    chatId,
                    resourceProvider,
                    complaintsRepository,
                    analytics,
                    getAppState,
                    getFile
                )
            }
            16 -> {
                val this_ = p1 as Scope
                val it = p2 as ParametersHolder

                return EmptyFormState()
            }
            17 -> {
                val this_ = p1 as Scope
                val it = p2 as ParametersHolder

                // Needs no caller parameters, because the URL use case, resources and tracker all
                // come from the scope.
                return EsiaPresentationModel(
                    this_.get<GetESIAUrl>(GetESIAUrl::class, null, null),
                    this_.get<ResourceProvider2>(ResourceProvider2::class, null, null),
                    this_.get<AnalyticsTracker>(AnalyticsTracker::class, null, null)
                )
            }
            18 -> {
                val this_ = p1 as Scope
                val it = p2 as ParametersHolder
                return InputFormPresentationModel(
                    this_.get<ResourceProvider2>(ResourceProvider2::class, null, null),
                    this_.get<AnalyticsTracker>(AnalyticsTracker::class, null, null)
                )
            }
            19 -> {
                val this_ = p1 as Scope
                val it = p2 as ParametersHolder
                // The payment info is the caller's first parameter, and the ValueSource2 is looked
                // up in the scope.
                val info = it.component1<NewCheckPaymentsInfo>()
                val valueSource = this_.get<ValueSource2>(ValueSource2::class, null, null)

                return BankTransferPM(
                    info,
                    valueSource
                )
            }
            20 -> {
                val this_ = p1 as Scope
                val it = p2 as ParametersHolder
                val title = it.component1<String>()
                // Parameters are positional: the first String is the title and the second is the
                // text, so swapping them at the call site swaps them in the model.
                val text = it.component2<String>()
                val resourceProvider = this_.get<ResourceProvider2>(ResourceProvider2::class, null, null)

                return MessagePresentationModel(
                    title,
                    text,
                    resourceProvider
                )
            }
            21 -> {
                val this_ = p1 as Scope
                val it = p2 as ParametersHolder
                // Both values come from the caller in order, the HostActivity first and the
                // Lifecycle second, and nothing is looked up in the scope.
                return HelpPresentationModel(
                    it.component1<HostActivity>(),
                    it.component2<Lifecycle>()
                )
            }
            22 -> {
                val this_ = p1 as Scope
                val it = p2 as ParametersHolder

                return DefaultStateHolder()
            }
            23 -> {
                val this_ = p1 as Scope
                val it = p2 as ParametersHolder

                // Needs no caller parameters, because the repository, partner link and tracker all
                // come from the scope.
                return SoftposSelectServicePM(
                    this_.get<SoftposServiceRepository>(SoftposServiceRepository::class, null, null),
                    this_.get<SoftposPartnerLink>(SoftposPartnerLink::class, null, null),
                    this_.get<AnalyticsTracker>(AnalyticsTracker::class, null, null)
                )
            }
            24 -> {
                val this_ = p1 as Scope
                val it = p2 as ParametersHolder
                // Code 24 accepts any OnlineBanner. Codes 25 to 28 and the else branch each cast
                // the first parameter to one subtype and fail for any other.
                val banner = it.component1<OnlineBanner>()
                val bannerSettings = this_.get<BannerSettings>(BannerSettings::class, null, null)
                val analyticsTracker = this_.get<AnalyticsTracker>(AnalyticsTracker::class, null, null)

                // The constructor takes the tracker before the settings, the reverse of the lookup
                // order above.
                return OnlineBannerScreenPM(banner, analyticsTracker, bannerSettings)
            }
            25 -> {
                val this_ = p1 as Scope
                val it = p2 as ParametersHolder
                val banner = it.component1<OnlineBanner.TaxBanner>()

                // Besides the tax banner from the caller, this model gets settings, resources,
                // partner and payment repositories and the tracker from the scope, in that order.
                return TaxBannerScreenPM(
                    banner,
                    this_.get<BannerSettings>(BannerSettings::class, null, null),
                    this_.get<ResourceProvider2>(ResourceProvider2::class, null, null),
                    this_.get<PartnerRepository>(PartnerRepository::class, null, null),
                    this_.get<PaymentRepository2>(PaymentRepository2::class, null, null),
                    this_.get<AnalyticsTracker>(AnalyticsTracker::class, null, null)
                )
            }
            26 -> {
                val this_ = p1 as Scope
                val it = p2 as ParametersHolder
                val banner = it.component1<OnlineBanner.Online>()
                val bannerSettings = this_.get<BannerSettings>(BannerSettings::class, null, null)
                val dataStoreSource = this_.get<DataStoreSource>(DataStoreSource::class, null, null)
                val pfrErrorEventHandler = this_.get<PfrErrorEventHandler>(PfrErrorEventHandler::class, null, null)
                val analyticsTracker = this_.get<AnalyticsTracker>(AnalyticsTracker::class, null, null)
                val resourceProvider = this_.get<ResourceProvider2>(ResourceProvider2::class, null, null)

                // Arguments are passed in a different order from the lookups above: resources,
                // data store and error handler come before the tracker and settings.
                return OnlineBannerScreenModel(
                    banner,
                    resourceProvider,
                    dataStoreSource,
                    pfrErrorEventHandler,
                    analyticsTracker,
                    bannerSettings
                )
            }
            27 -> {
                val this_ = p1 as Scope
                val it = p2 as ParametersHolder
                val banner = it.component1<OnlineBanner.Doss>()

                // This model gets the settings before the tracker, unlike codes 24 and 28, and
                // also gets a RequestDossRegistrationInfoUseCase from the scope.
                return OnlineBannerScreenImpl(
                    banner,
                    this_.get<BannerSettings>(BannerSettings::class, null, null),
                    this_.get<AnalyticsTracker>(AnalyticsTracker::class, null, null),
                    this_.get<ResourceProvider2>(ResourceProvider2::class, null, null),
                    this_.get<RequestDossRegistrationInfoUseCase>(RequestDossRegistrationInfoUseCase::class, null, null)
                )
            }
            28 -> {
                val this_ = p1 as Scope
                val it = p2 as ParametersHolder
                val banner = it.component1<OnlineBanner.Simple>()
                val bannerSettings = this_.get<BannerSettings>(BannerSettings::class, null, null)
                val analyticsTracker = this_.get<AnalyticsTracker>(AnalyticsTracker::class, null, null)
                // Takes the same inputs as code 24 but for OnlineBanner.Simple, passed as banner,
                // tracker and settings.
                return OnlineBannerPresenter3(
                    banner,
                    analyticsTracker,
                    bannerSettings
                )
            }
            else -> {
                // This branch serves any code without its own case, and each of those resolutions
                // needs an OnlineBanner.Default as the first parameter.
                val this_ = p1 as Scope
                val it = p2 as ParametersHolder
                val banner = it.component1<OnlineBanner.Default>()
                val bannerSettings = this_.get<BannerSettings>(BannerSettings::class, null, null)
                val analyticsTracker = this_.get<AnalyticsTracker>(AnalyticsTracker::class, null, null)
                return DefaultBannerPM(
                    banner,
                    analyticsTracker,
                    bannerSettings
                )
            }
        }
    }
}
