/*
 * Maps an integer index to one of thirty deferred computations on a single owner object, and casts
 * that owner to whatever type the chosen branch expects. An index paired with the wrong kind of
 * owner fails with ClassCastException. Most branches read a fragment's arguments bundle and wrap
 * the values as injection parameters through parametersOf or InjectedParameters. Other branches
 * build reactive streams from interactors, push Unit into a refresh action, build banner models,
 * create a DAO, or close a dependency-injection scope. Nothing is cached, so each invoke call
 * repeats its branch's work, and because index and owner are fixed at construction, one instance
 * always runs the same branch.
 */
package unnamed
import io.reactivex.internal.operators.observable.ObservableMap

import android.os.Parcelable
import com.cyrabex.samoz.samozan.data.server.response.PaymentAggregatorConfigResponse
import com.cyrabex.samoz.samozan.data.server.response.TotalTaxInfoResponse
import com.cyrabex.samoz.samozan.data.storage.SmzDatabase_Impl
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner
import com.cyrabex.samoz.samozan.new_arch.data.NewCheckPaymentsInfo
import com.cyrabex.samoz.samozan.new_arch.data.SoftposService
import com.cyrabex.samoz.samozan.new_arch.presentation.data.PartnerProductMode
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.PaidAcquirerBannerScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.RedesignedInfoBannerScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.SpecialTaxModeBannerScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.navArgs.`OnlineBannerArgs$PaidAcquirerInvoice` as PaidAcquirerInvoice
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.navArgs.`OnlineBannerArgs$SpecialTaxMode` as SpecialTaxMode
import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.scan.ScanDocumentScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.dialog.selectCommonPaymentType.SelectCommonPaymentTypeBottomSheetDialog
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.OperationListPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.RedesignedOperationListScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.onboarding.RedesignedHomeOnboardingScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.otherTaxModeTermination.SubmitTerminationOtherTaxRegimePM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnerProducts.PartnerProductsScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partners.PartnersPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnersDetail.PartnerInfoScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.payment.PaymentScreenPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.paymentMethod.PaymentMethodPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.phones.PhonesPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.productsCatalog.ProductCatalogPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.profile.ProfilePM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.profile.ProfileScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList.ReceiptListPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList.ReceiptListScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList.RedesignedReceiptListScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.region.history.RegionsOfActivityHistoryPM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.operationFailed.SoftposOperationFailedBottomSheetDialog
import com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.setupChecking.SoftposSetupBottomSheetBehaviour
import com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.setupChecking.SoftposSetupCheckingBottomSheetDialog
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.TaxDetailScreePM
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.TaxDetailScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxDetails.tabs.paymentHistory.PaymentHistoryScreen
import com.cyrabex.samoz.samozan.new_arch.presentation.view.taxes.TaxesScreenPM
import com.cyrabex.samoz.samozan.view.main.pfr.PayCustomPfrActivity
import io.reactivex.internal.operators.mixed.ObservableSwitchMapSingle
import me.soldavio.rxpm.PresentationModel
import org.koin.core.parameter.parametersOf

// Evaluates one of several lazily computed values, chosen by index, for the given owner
class LazyArgSupplier(val index: Int, val instance: Any) : Function0<Any?> {
    /**
     * Indices 0 through 28 each have their own branch; any other value, negatives included, falls
     * to the else branch and casts the owner to TaxesScreenPM.
     */
    override fun invoke(): Any? = when(index) {
        0 -> {
            val screen = instance as PaidAcquirerBannerScreen
            // A missing key and a parcelable of another type both give null after the safe cast,
            // and requireNotNull then throws IllegalArgumentException instead of building a
            // banner.
            val parcelable = screen.requireArguments().getParcelable<Parcelable>("BANNER_OBJECT_KEY")
            val invoice = requireNotNull(parcelable as? PaidAcquirerInvoice)

            // A null interaction type stays null and is passed on as such rather than converted.
            val interactionType = invoice.interactionType?.toInteractionType()
            OnlineBanner.PaidAcquirerInvoice(invoice.code, invoice.name, invoice.isClosable, invoice.isVisible, interactionType, invoice.number)
        }
        // getString returns null for a missing key, and that null goes into the parameters
        // unchecked.
        1 -> parametersOf((instance as PartnerInfoScreen).requireArguments().getString("PartnerInfoScreen::PARTNER_CODE_KEY"))
        2 -> {
            val parcelable = (instance as PartnerProductsScreen).requireArguments().getParcelable<Parcelable>("ARG_SCREEN_MODE")
            parametersOf(requireNotNull(parcelable as? PartnerProductMode))
        }
        3 -> {
            val element = instance as BannerScreen

            // Reading bannerLazy.value forces the lazy on first use, and the list holds only that
            // one value.
            val arrayList = arrayListOf<Any?>(element.bannerLazy.value)

            InjectedParameters(arrayList, 2)
        }
        // The returned stream is built but not subscribed here, so the interactor is observed and
        // mapping runs only once something subscribes.
        4 -> ObservableMap((instance as PartnersPM).partnersInteractor.observe(), PartnersMapFunction(PartnersMapper(29), 24))
        5 -> {
            (instance as PayCustomPfrActivity).closeScreen()
            Unit
        }
        6 -> parametersOf((instance as PaymentHistoryScreen).requireArguments().getString("REGION_KEY"))
        7 -> {
            val obj = instance as PaymentMethodPM
            // The first argument is always null here, and only the payment info from the same
            // model is supplied.
            obj.paymentMethodInteractor.loadMethods(null, obj.paymentInfo)
        }
        8 -> (instance as PaymentScreenPM).paymentInteractor.load(false)
        9 -> {
            val phonesPm = instance as PhonesPM
            // Each phoneAction emission switches to a new Single built by the mapper, and the
            // Single from the previous emission is disposed if it is still running.
            ObservableSwitchMapSingle(PresentationModel.F(phonesPm.phoneAction), PhonesSwitchMapFunction(14, PhonesSingleMapper(phonesPm, 3)))
        }
        10 -> ObservableMap((instance as ProductCatalogPM).catalogInteractor.observe(), ProductCatalogMapFunction(25, ProductCatalogMapper((instance as ProductCatalogPM), 1)))
        11 -> (instance as ProfilePM).profileInteractor.load(false)
        12 -> parametersOf(instance as ProfileScreen)
        13 -> {
            val screen = instance as ReceiptListScreen
            val pm = screen.presentationModel as ReceiptListPM
            // Pushes Unit into the list model's refresh action; the value of accept is what this
            // branch returns.
            pm.refreshAction.i().accept(Unit)
        }
        14 -> {
            val screen = instance as RedesignedHomeOnboardingScreen

            // Order matters: the first element comes from requireActivity(), the second from the onboarding
            // lazy value, which is forced here.
            val mutableList = arrayListOf<Any?>(screen.requireActivity(), screen.onboardingLazy.value)

            InjectedParameters(mutableList, 2)
        }
        // The banner comes from readBanner on the screen, not from a lazy value as in branch 3.
        15 -> parametersOf((instance as RedesignedInfoBannerScreen).readBanner())
        16 -> {
            val screen = instance as RedesignedOperationListScreen

            val presentationModel = screen.presentationModel

            val pm = presentationModel as OperationListPM

            // The same refresh trigger as branch 13, but the model is cast to OperationListPM
            // instead of ReceiptListPM.
            pm.refreshAction.i().accept(Unit)
        }
        17 -> {
            val screen = instance as RedesignedReceiptListScreen

            val pm = screen.presentationModel as ReceiptListPM

            pm.refreshAction.i().accept(Unit)
        }
        // The owner is cast three times to the same type, so both interactor streams and the
        // combiner share one model instance.
        18 -> RxObservables.combineLatest(
            (instance as RegionsOfActivityHistoryPM).historyInteractor.observe(),
            (instance as RegionsOfActivityHistoryPM).regionsInteractor.observe(),
            RegionsOfActivityHistoryPM.StateCombiner((instance as RegionsOfActivityHistoryPM))
        )
        19 -> {
            val screen = instance as ScanDocumentScreen
            // The same screen is passed twice, filling two separate parameter slots.
            parametersOf(screen, screen)
        }
        20 -> {
            // Closes the scope: notifies its callbacks, drops its parameters and its scoped instances
            val scope = instance as DiScope
            val scopeId = scope.id
            scope.container.logger.debug("|- (-) Scope - id:'" + scopeId + "'")
            val callbacks = scope.callbacks
            // Callbacks are notified before the scope is marked closed or its parameters and
            // instances are dropped.
            for (callback in callbacks) {
                callback.onClose()
            }
            // Emptying the list means a later close of the same scope has no callbacks left to
            // notify.
            callbacks.clear()
            scope.closed = true
            val parameterStack = scope.parameterStack
            if (parameterStack != null) {
                // Only the stack returned by get() is cleared, and after that the scope's
                // reference to it is set to null.
                parameterStack.get()?.clear()
            }
            scope.parameterStack = null
            val scopeRegistry = scope.container.scopeRegistry
            // The registry's values are copied into an array first, so the loops below walk a
            // fixed snapshot.
            val factories = scopeRegistry.container.instanceRegistry.instances.values.toTypedArray()
            val scopedFactories = ArrayList<ScopedFactory>()
            for (factory in factories) {
                if (factory is ScopedFactory) {
                    scopedFactories.add(factory)
                }
            }
            for (factory in scopedFactories) {
                // Only this scope's id is removed from each scoped factory; instances held for
                // other scopes stay in place.
                factory.instancesByScope.remove(scopeId)
            }
            // Unregistering happens last, after the scope's instances are gone from every scoped
            // factory.
            scopeRegistry.scopes.remove(scopeId)
            Unit
        }
        21 -> {
            val bundle = (instance as SelectCommonPaymentTypeBottomSheetDialog).requireArguments()
            // Both parcelables are required; if either is absent or of another type,
            // requireNotNull throws before parametersOf is reached.
            val info = requireNotNull(bundle.getParcelable<Parcelable>("ARG_NEW_CHECK_INFO") as? NewCheckPaymentsInfo)
            val config = requireNotNull(bundle.getParcelable<Parcelable>("ARG_ACQUIRERS_CONFIG_INFO") as? PaymentAggregatorConfigResponse)
            parametersOf(info, config)
        }
        // Builds a new BillTemplateDaoImpl on every call.
        22 -> BillTemplateDaoImpl((instance as SmzDatabase_Impl))
        23 -> {
            val dialog = instance as SoftposOperationFailedBottomSheetDialog
            // Uses the nullable arguments, so a missing bundle or key passes null title or
            // description text rather than throwing.
            val titleText = dialog.arguments?.getString("titleText")
            parametersOf(titleText, dialog.arguments?.getString("descriptionText"))
        }
        24 -> {
            val dialog = instance as SoftposSetupCheckingBottomSheetDialog
            val bundle = dialog.requireArguments()
            // Both values are read with getSerializable, and a missing or mistyped one makes
            // requireNotNull throw.
            val service = requireNotNull(bundle.getSerializable("service") as? SoftposService)
            val behaviour = requireNotNull(bundle.getSerializable("behaviour") as? SoftposSetupBottomSheetBehaviour)
            parametersOf(dialog, service, behaviour)
        }
        25 -> {
            val parcelable = (instance as SpecialTaxModeBannerScreen).requireArguments().getParcelable<Parcelable>("BANNER_OBJECT_KEY")
            val safeCast = requireNotNull(parcelable as? SpecialTaxMode)

            val interactionType = safeCast.interactionType
            val interactionType2 = interactionType?.toInteractionType()
            // The argument order here (code, interaction type, name, message, visibility,
            // closability) differs from the invoice banner in branch 0.
            OnlineBanner.SpecialTaxMode(safeCast.code, interactionType2, safeCast.name, safeCast.message, safeCast.isVisible, safeCast.isClosable)
        }
        // Observes the interactor's repository directly and maps each emission with a mapper bound
        // to the same model.
        26 -> ObservableMap((instance as SubmitTerminationOtherTaxRegimePM).terminationInteractor.repository.observe(), TerminationMapFunction(0, TerminationMapper((instance as SubmitTerminationOtherTaxRegimePM), 1)))
        // Unlike branch 27's siblings that observe, this branch maps the result of a one-time
        // load(false).
        27 -> ObservableMap(
            (instance as TaxDetailScreePM).taxInteractor.load(false),
            TaxDetailMapFunction(21, TaxDetailMapper(19))
        )
        28 -> {
            val parcelable = (instance as TaxDetailScreen).requireArguments().getParcelable<Parcelable>("TAX_INFO_ARGS")
            // The tax info parcelable is mandatory, and it must be a TotalTaxInfoResponse or
            // requireNotNull throws.
            parametersOf(requireNotNull(parcelable as? TotalTaxInfoResponse))
        }
        else -> (instance as TaxesScreenPM).taxesInteractor.load(false)
    }
}
