/*
 * Supplies dependency-container definitions for presentation models, adapters and small helpers,
 * with the integer fixed at construction choosing one branch of invoke. Branches either ignore the
 * parameter holder and pull every dependency from the scope by class, or first read positional
 * parameters from the holder and then resolve the rest from the scope. Case 23 additionally hands
 * a fragment-built CreationCallback into the lookup of the payment API. Any selector without its
 * own case, such as 10, 13, 14, 15, 28, negatives or anything above 28, falls through to the
 * default branch.
 */
package unnamed;
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.check.ICheckInteractor;
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.IUserInteractor;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.cyrabex.samoz.samozan.data.server.response.AcquirerInfoResponse;
import com.cyrabex.samoz.samozan.data.server.response.PaymentAggregatorConfigResponse;
import com.cyrabex.samoz.samozan.domain.model.InvoiceStatusFilter;
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner;
import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.GetAvailableFeaturesUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.GetEncryptionStatusForBiometricLogin;
import com.cyrabex.samoz.samozan.domain.usecase.GetRemoteConfiguration;
import com.cyrabex.samoz.samozan.domain.usecase.GetSystemMetadata;
import com.cyrabex.samoz.samozan.domain.usecase.CacheBanks;
import com.cyrabex.samoz.samozan.domain.usecase.LoadAvatar;
import com.cyrabex.samoz.samozan.domain.usecase.LoadBillTemplate;
import com.cyrabex.samoz.samozan.domain.usecase.LoadPartnersPermissions;
import com.cyrabex.samoz.samozan.domain.usecase.LoadStopWords;
import com.cyrabex.samoz.samozan.domain.usecase.RestartApplicationUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.SaveRemoteConfigurationUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.SetPinCode;
import com.cyrabex.samoz.samozan.domain.usecase.ValidatePinCode;
import com.cyrabex.samoz.samozan.new_arch.data.DateRange;
import com.cyrabex.samoz.samozan.new_arch.data.NewCheckPaymentsInfo;
import com.cyrabex.samoz.samozan.new_arch.data.SoftposService;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.BannerScreenPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.OtherTaxModeTerminationBannerScreenPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices.InvoiceListPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs.JobsPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.MessagesPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.MessagesScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.notifications.NotificationsPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.pin.auth.PinAuthPm;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.pin.login.PinLoginPm;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.selectDefaultApp.SoftposSelectDefaultServicePM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.setupChecking.SoftposSetupBottomSheetBehaviour;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.setupChecking.SoftposSetupCheckingPm;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds one dependency-container definition per classId. invoke receives the resolving scope and
 * the parameters passed at lookup, and returns a new instance. Every branch casts its two
 * arguments itself, so callers must pass an Scope and a ParametersHolder.
 */
public final class DefinitionFactory3 implements Function2 {
    // selects which definition invoke builds
    public final int classId;

    /**
     * Any int is accepted here; nothing checks it until invoke, where an unmatched value silently
     * builds the default branch's banner presenter.
     */
    public DefinitionFactory3(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        // Each branch returns a new object per call; whether the container keeps or reuses that
        // object depends on how the definition is registered, not on this code.
        switch (i) {
            // Cases 0 and 1 build the same PagedDataProvider from the scope's Context; they differ
            // only in selector.
            case 0:
                Scope scoped = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                // checkNotNullParameter throws if the argument is null, naming the label given;
                // the labels matter only in that error message.
                Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                // A null qualifier and null parameters ask the scope for its default Context
                // definition; the lookup throws if none is defined.
                return new PagedDataProvider((Context) scoped.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 1:
                Scope scoped2 = (Scope) obj;
                ParametersHolder it2 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scoped2, "$this$scoped");
                Intrinsics.checkNotNullParameter(it2, "it");
                return new PagedDataProvider((Context) scoped2.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 2:
                Scope factory = (Scope) obj;
                ParametersHolder dateRangeAndStatus = (ParametersHolder) obj2;
                // checkedClass receives the same receiver and holder labels the explicit null
                // checks use elsewhere, and its result is the expected class for element 0, so the
                // holder must carry a DateRange first and the status second.
                DateRange dateRange = (DateRange) dateRangeAndStatus.elementAt(0, DefinitionChecks.checkedClass(factory, "$this$factory", dateRangeAndStatus, "<destruct>", DateRange.class));
                // A null status passes through as a null filter; otherwise the string must exactly
                // match an InvoiceStatusFilter constant name, or valueOf throws
                // IllegalArgumentException. A value taken from a constant's name() round-trips.
                String status = (String) dateRangeAndStatus.elementAt(1, Reflection.getOrCreateKotlinClass(String.class));
                // Eight dependencies come from the scope in constructor order; the two caller
                // values go last, dateRange before the converted filter.
                return new InvoiceListPM((InvoiceItem.Factory) factory.get(Reflection.getOrCreateKotlinClass(InvoiceItem.Factory.class), null, null), (InvoiceRepository) factory.get(Reflection.getOrCreateKotlinClass(InvoiceRepository.class), null, null), (PartnerRepository2) factory.get(Reflection.getOrCreateKotlinClass(PartnerRepository2.class), null, null), (ICheckInteractor) factory.get(Reflection.getOrCreateKotlinClass(ICheckInteractor.class), null, null), (IUserInteractor) factory.get(Reflection.getOrCreateKotlinClass(IUserInteractor.class), null, null), (Resolver) factory.get(Reflection.getOrCreateKotlinClass(Resolver.class), null, null), (AnalyticsTracker) factory.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null), (GetAppStateUseCase) factory.get(Reflection.getOrCreateKotlinClass(GetAppStateUseCase.class), null, null), dateRange, status != null ? InvoiceStatusFilter.valueOf(status) : null);
            case 3:
                Scope factory2 = (Scope) obj;
                ParametersHolder callbacks = (ParametersHolder) obj2;
                // Three Function1 values are read by position 0, 1 and 2, so callers must pass
                // them in exactly that order; swapping two would compile and wire the wrong
                // callback.
                Function1 callback = (Function1) callbacks.elementAt(0, DefinitionChecks.checkedClass(factory2, "$this$factory", callbacks, "<destruct>", Function1.class));
                Function1 fnsCallback = (Function1) callbacks.elementAt(1, Reflection.getOrCreateKotlinClass(Function1.class));
                Function1 approveCallback = (Function1) callbacks.elementAt(2, Reflection.getOrCreateKotlinClass(Function1.class));
                // The leading false is fixed for every adapter built here, and the
                // SwipeLayoutManager is resolved from the scope, which case 4 can supply.
                return new InvoiceListAdapter(false, (SwipeLayoutManager) factory2.get(Reflection.getOrCreateKotlinClass(SwipeLayoutManager.class), null, null), callback, fnsCallback, approveCallback);
            case 4:
                Scope factory3 = (Scope) obj;
                ParametersHolder it3 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory3, "$this$factory");
                Intrinsics.checkNotNullParameter(it3, "it");
                return new SwipeLayoutManager();
            case 5:
                Scope factory4 = (Scope) obj;
                ParametersHolder it4 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory4, "$this$factory");
                Intrinsics.checkNotNullParameter(it4, "it");
                // getDimensionPixelOffset scales the dimension to pixels and truncates it to an
                // int; a dimension resolving to 13.5px yields an offset of 13.
                int offset = ((Context) factory4.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)).getResources().getDimensionPixelOffset(com.gnivts.selfemployed.R.dimen.margin_6);
                // MarginPageTransformer rejects a negative margin with IllegalArgumentException,
                // so the dimension must not resolve below zero.
                return new androidx.viewpager2.widget.MarginPageTransformer(offset);
            case 6:
                Scope factory5 = (Scope) obj;
                ParametersHolder jobUidsParams = (ParametersHolder) obj2;
                // The job ids array is the only caller value and goes last in the constructor,
                // after the three scope lookups.
                long[] jobUids = (long[]) jobUidsParams.elementAt(0, DefinitionChecks.checkedClass(factory5, "$this$factory", jobUidsParams, "<destruct>", long[].class));
                return new JobsPM((PartnerRepository2) factory5.get(Reflection.getOrCreateKotlinClass(PartnerRepository2.class), null, null), (IUserInteractor) factory5.get(Reflection.getOrCreateKotlinClass(IUserInteractor.class), null, null), (GetAppStateUseCase) factory5.get(Reflection.getOrCreateKotlinClass(GetAppStateUseCase.class), null, null), jobUids);
            case 7:
                Scope factory6 = (Scope) obj;
                ParametersHolder it5 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory6, "$this$factory");
                Intrinsics.checkNotNullParameter(it5, "it");
                // Cases 7 and 8 take no parameters and no scope dependencies.
                return new FaceDescriptorProvider();
            case 8:
                Scope factory7 = (Scope) obj;
                ParametersHolder it6 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory7, "$this$factory");
                Intrinsics.checkNotNullParameter(it6, "it");
                return new FrameProcessor();
            case 9:
                Scope factory8 = (Scope) obj;
                ParametersHolder useCaseParams = (ParametersHolder) obj2;
                // The LivenessListener at position 0 is the analyzer's only input; nothing comes
                // from the scope.
                return new LunaFrameAnalyzer((LivenessListener) useCaseParams.elementAt(0, DefinitionChecks.checkedClass(factory8, "$this$factory", useCaseParams, "<destruct>", LivenessListener.class)));
            // case 10 (the complaints page's mapper) moved into di/TicketsDefinitions.java.
            case 11:
                Scope factory9 = (Scope) obj;
                ParametersHolder showToolBarParams = (ParametersHolder) obj2;
                // Element 0 is unboxed with booleanValue, so it must be a non-null Boolean or this
                // line throws NullPointerException.
                return new MessagesPM(((Boolean) showToolBarParams.elementAt(0, DefinitionChecks.checkedClass(factory9, "$this$factory", showToolBarParams, "<destruct>", Boolean.class))).booleanValue(), (MessagesRepository) factory9.get(Reflection.getOrCreateKotlinClass(MessagesRepository.class), null, null), (PartnerRepository2) factory9.get(Reflection.getOrCreateKotlinClass(PartnerRepository2.class), null, null), (AnalyticsTracker) factory9.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null), (GetAppStateUseCase) factory9.get(Reflection.getOrCreateKotlinClass(GetAppStateUseCase.class), null, null));
            case 12:
                Scope factory10 = (Scope) obj;
                ParametersHolder screenParams = (ParametersHolder) obj2;
                // The screen passed at position 0 becomes the adapter's owner;
                // MessagesTabConfigurator later reads tab labels from a MessagesPagerAdapter's
                // current list.
                return new MessagesPagerAdapter((MessagesScreen) screenParams.elementAt(0, DefinitionChecks.checkedClass(factory10, "$this$factory", screenParams, "<destruct>", MessagesScreen.class)));
            // case 14 (TicketItemMapper) moved into di/TicketsDefinitions.java.
            // case 15 (TicketAdapter) moved into di/TicketsDefinitions.java.
            case 16:
                Scope factory13 = (Scope) obj;
                ParametersHolder typesParams = (ParametersHolder) obj2;
                // The List is read as a raw type, so its element type is not checked here and a
                // wrong element type fails only later, where the presentation model uses it.
                return new PhonePaymentsPM((List) typesParams.elementAt(0, DefinitionChecks.checkedClass(factory13, "$this$factory", typesParams, "<destruct>", List.class)));
            case 17:
                Scope factory14 = (Scope) obj;
                ParametersHolder acquirerParams = (ParametersHolder) obj2;
                // The acquirer info comes from the caller and the request factory from the scope.
                return new AcquirerPresentationModel((AcquirerInfoResponse) acquirerParams.elementAt(0, DefinitionChecks.checkedClass(factory14, "$this$factory", acquirerParams, "<destruct>", AcquirerInfoResponse.class)), (BankAccountSbpRequestFactory) factory14.get(Reflection.getOrCreateKotlinClass(BankAccountSbpRequestFactory.class), null, null));
            case 18:
                Scope factory15 = (Scope) obj;
                ParametersHolder paymentInfoParams = (ParametersHolder) obj2;
                // Only the payment info comes from the holder; the three remaining dependencies
                // come from the scope.
                return new ChooseAcquirerPresenter((NewCheckPaymentsInfo) paymentInfoParams.elementAt(0, DefinitionChecks.checkedClass(factory15, "$this$factory", paymentInfoParams, "<destruct>", NewCheckPaymentsInfo.class)), (AcquirerRepository) factory15.get(Reflection.getOrCreateKotlinClass(AcquirerRepository.class), null, null), (ValueSource2) factory15.get(Reflection.getOrCreateKotlinClass(ValueSource2.class), null, null), (PartnerRepository2) factory15.get(Reflection.getOrCreateKotlinClass(PartnerRepository2.class), null, null));
            case 19:
                Scope factory16 = (Scope) obj;
                ParametersHolder it9 = (ParametersHolder) obj2;
                // Here checkedClass's result goes straight to scope.get with the label "it", so
                // the holder's contents are never read and every dependency comes from the scope.
                PartnerRepository2 partnerRepository = (PartnerRepository2) factory16.get(DefinitionChecks.checkedClass(factory16, "$this$factory", it9, "it", PartnerRepository2.class), null, null);
                DataStoreSource dataStoreSource = (DataStoreSource) factory16.get(Reflection.getOrCreateKotlinClass(DataStoreSource.class), null, null);
                LoadBillTemplate loadBillTemplate = (LoadBillTemplate) factory16.get(Reflection.getOrCreateKotlinClass(LoadBillTemplate.class), null, null);
                SessionRepository sessionRepository = (SessionRepository) factory16.get(Reflection.getOrCreateKotlinClass(SessionRepository.class), null, null);
                ErrorMapper errorMapper = (ErrorMapper) factory16.get(Reflection.getOrCreateKotlinClass(ErrorMapper.class), null, null);
                GetAvailableFeaturesUseCase getAvailableFeatures = (GetAvailableFeaturesUseCase) factory16.get(Reflection.getOrCreateKotlinClass(GetAvailableFeaturesUseCase.class), null, null);
                SetPinCode setPinCode = (SetPinCode) factory16.get(Reflection.getOrCreateKotlinClass(SetPinCode.class), null, null);
                SecurityRepository securityRepository = (SecurityRepository) factory16.get(Reflection.getOrCreateKotlinClass(SecurityRepository.class), null, null);
                LoadStopWords loadStopWords = (LoadStopWords) factory16.get(Reflection.getOrCreateKotlinClass(LoadStopWords.class), null, null);
                LoadAvatar loadAvatar = (LoadAvatar) factory16.get(Reflection.getOrCreateKotlinClass(LoadAvatar.class), null, null);
                LoadPartnersPermissions loadPartnersPermissions = (LoadPartnersPermissions) factory16.get(Reflection.getOrCreateKotlinClass(LoadPartnersPermissions.class), null, null);
                CacheBanks cacheBanks = (CacheBanks) factory16.get(Reflection.getOrCreateKotlinClass(CacheBanks.class), null, null);
                // Arguments follow constructor order, which differs from lookup order:
                // loadPartnersPermissions is passed before loadAvatar even though it is resolved
                // after it.
                return new PinAuthPm(partnerRepository, dataStoreSource, loadBillTemplate, sessionRepository, errorMapper, getAvailableFeatures, setPinCode, securityRepository, loadStopWords, loadPartnersPermissions, loadAvatar, cacheBanks);
            case 20:
                Scope factory17 = (Scope) obj;
                ParametersHolder it16 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory17, "$this$factory");
                Intrinsics.checkNotNullParameter(it16, "it");
                // Cases 20, 22 and 26 take no caller values and resolve every dependency from the
                // scope.
                return new ProfilePM((PartnerRepository2) factory17.get(Reflection.getOrCreateKotlinClass(PartnerRepository2.class), null, null), (AnalyticsTracker) factory17.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
            case 21:
                Scope factory18 = (Scope) obj;
                ParametersHolder paymentConfigParams = (ParametersHolder) obj2;
                // Two caller values by position: the payment info at 0 and the aggregator config
                // at 1.
                return new PaymentAggregatorPM((NewCheckPaymentsInfo) paymentConfigParams.elementAt(0, DefinitionChecks.checkedClass(factory18, "$this$factory", paymentConfigParams, "<destruct>", NewCheckPaymentsInfo.class)), (PaymentAggregatorConfigResponse) paymentConfigParams.elementAt(1, Reflection.getOrCreateKotlinClass(PaymentAggregatorConfigResponse.class)), (ValueSource2) factory18.get(Reflection.getOrCreateKotlinClass(ValueSource2.class), null, null), (PartnerRepository2) factory18.get(Reflection.getOrCreateKotlinClass(PartnerRepository2.class), null, null));
            case 22:
                Scope factory19 = (Scope) obj;
                ParametersHolder it10 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory19, "$this$factory");
                Intrinsics.checkNotNullParameter(it10, "it");
                return new AuthPM((StorageRepository) factory19.get(Reflection.getOrCreateKotlinClass(StorageRepository.class), null, null), (AuthSession) factory19.get(Reflection.getOrCreateKotlinClass(AuthSession.class), null, null));
            case 23:
                Scope factory20 = (Scope) obj;
                ParametersHolder softposParams = (ParametersHolder) obj2;
                // Three caller values by position: the fragment at 0, the service at 1 and the
                // bottom-sheet behaviour at 2.
                Fragment fragment = (Fragment) softposParams.elementAt(0, DefinitionChecks.checkedClass(factory20, "$this$factory", softposParams, "<destruct>", Fragment.class));
                SoftposService service = (SoftposService) softposParams.elementAt(1, Reflection.getOrCreateKotlinClass(SoftposService.class));
                SoftposSetupBottomSheetBehaviour behaviour = (SoftposSetupBottomSheetBehaviour) softposParams.elementAt(2, Reflection.getOrCreateKotlinClass(SoftposSetupBottomSheetBehaviour.class));
                SessionRepository sessionRepository2 = (SessionRepository) factory20.get(Reflection.getOrCreateKotlinClass(SessionRepository.class), null, null);
                SoftposStateProvider stateProvider = (SoftposStateProvider) factory20.get(Reflection.getOrCreateKotlinClass(SoftposStateProvider.class), null, null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) factory20.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                GetSystemMetadata getSystemMetadata = (GetSystemMetadata) factory20.get(Reflection.getOrCreateKotlinClass(GetSystemMetadata.class), null, null);
                // The callback is built with selector 0 and the fragment, and is passed as the
                // parameters argument of the lookup below, so the payment API's own definition
                // receives what it produces rather than this holder's values.
                CreationCallback creationCallback = new CreationCallback(0, fragment);
                SoftposPaymentApi paymentApi = (SoftposPaymentApi) factory20.get(Reflection.getOrCreateKotlinClass(SoftposPaymentApi.class), null, creationCallback);
                // Constructor order differs from lookup order: paymentApi comes before
                // getSystemMetadata, and analyticsTracker is passed last.
                return new SoftposSetupCheckingPm(service, behaviour, sessionRepository2, stateProvider, paymentApi, getSystemMetadata, analyticsTracker);
            case 24:
                Scope factory21 = (Scope) obj;
                ParametersHolder it11 = (ParametersHolder) obj2;
                // As in case 19, the holder is only checked, never read; all sixteen dependencies
                // come from the scope.
                PartnerRepository2 partnerRepository2 = (PartnerRepository2) factory21.get(DefinitionChecks.checkedClass(factory21, "$this$factory", it11, "it", PartnerRepository2.class), null, null);
                DataStoreSource dataStoreSource2 = (DataStoreSource) factory21.get(Reflection.getOrCreateKotlinClass(DataStoreSource.class), null, null);
                SessionRepository sessionRepository3 = (SessionRepository) factory21.get(Reflection.getOrCreateKotlinClass(SessionRepository.class), null, null);
                LoadBillTemplate loadBillTemplate2 = (LoadBillTemplate) factory21.get(Reflection.getOrCreateKotlinClass(LoadBillTemplate.class), null, null);
                ErrorMapper errorMapper2 = (ErrorMapper) factory21.get(Reflection.getOrCreateKotlinClass(ErrorMapper.class), null, null);
                PinSettingsRepository pinSettingsRepository = (PinSettingsRepository) factory21.get(Reflection.getOrCreateKotlinClass(PinSettingsRepository.class), null, null);
                GetAvailableFeaturesUseCase getAvailableFeatures2 = (GetAvailableFeaturesUseCase) factory21.get(Reflection.getOrCreateKotlinClass(GetAvailableFeaturesUseCase.class), null, null);
                ValidatePinCode validatePinCode = (ValidatePinCode) factory21.get(Reflection.getOrCreateKotlinClass(ValidatePinCode.class), null, null);
                // ContractPM is itself a scope-resolved dependency, so building a PinLoginPm also
                // triggers that definition.
                ContractPM contractPM = (ContractPM) factory21.get(Reflection.getOrCreateKotlinClass(ContractPM.class), null, null);
                GetEncryptionStatusForBiometricLogin getEncryptionStatus = (GetEncryptionStatusForBiometricLogin) factory21.get(Reflection.getOrCreateKotlinClass(GetEncryptionStatusForBiometricLogin.class), null, null);
                LoadStopWords loadStopWords2 = (LoadStopWords) factory21.get(Reflection.getOrCreateKotlinClass(LoadStopWords.class), null, null);
                AnalyticsTracker analyticsTracker2 = (AnalyticsTracker) factory21.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                ExternalLinkProvider externalLinkProvider = (ExternalLinkProvider) factory21.get(Reflection.getOrCreateKotlinClass(ExternalLinkProvider.class), null, null);
                LoadAvatar loadAvatar2 = (LoadAvatar) factory21.get(Reflection.getOrCreateKotlinClass(LoadAvatar.class), null, null);
                LoadPartnersPermissions loadPartnersPermissions2 = (LoadPartnersPermissions) factory21.get(Reflection.getOrCreateKotlinClass(LoadPartnersPermissions.class), null, null);
                CacheBanks cacheBanks2 = (CacheBanks) factory21.get(Reflection.getOrCreateKotlinClass(CacheBanks.class), null, null);
                // Constructor order differs from lookup order in several places, for example
                // validatePinCode before getAvailableFeatures2 and getEncryptionStatus before
                // contractPM, so keep the argument list in step with the constructor, not with the
                // lookups.
                return new PinLoginPm(partnerRepository2, dataStoreSource2, sessionRepository3, loadBillTemplate2, errorMapper2, pinSettingsRepository, validatePinCode, getAvailableFeatures2, getEncryptionStatus, contractPM, loadStopWords2, loadPartnersPermissions2, analyticsTracker2, externalLinkProvider, loadAvatar2, cacheBanks2);
            case 25:
                // The label says single; this lambda still makes a new provider per call, and only
                // a single registration would make the container keep one.
                Scope single = (Scope) obj;
                ParametersHolder it12 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it12, "it");
                return new SoftposServiceProvider();
            case 26:
                Scope factory22 = (Scope) obj;
                ParametersHolder it13 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory22, "$this$factory");
                Intrinsics.checkNotNullParameter(it13, "it");
                return new SoftposSelectDefaultServicePM((SessionRepository) factory22.get(Reflection.getOrCreateKotlinClass(SessionRepository.class), null, null), (PartnerRepository2) factory22.get(Reflection.getOrCreateKotlinClass(PartnerRepository2.class), null, null), (AnalyticsTracker) factory22.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
            case 27:
                Scope factory23 = (Scope) obj;
                ParametersHolder it14 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory23, "$this$factory");
                Intrinsics.checkNotNullParameter(it14, "it");
                // BannerScreenPM has no dependencies.
                return new BannerScreenPM();
            // case 28 (the redesign offer's presenter) moved into di/RedesignOfferDefinitions.java.
            default:
                // Reached by every selector without its own case, so an unexpected classId builds
                // this banner presenter instead of failing.
                Scope factory25 = (Scope) obj;
                ParametersHolder bannerParams2 = (ParametersHolder) obj2;
                // The banner at position 0 comes from the caller; storage and analytics come from
                // the scope.
                return new OtherTaxModeTerminationBannerScreenPM((OnlineBanner.OtherTaxModeTermination) bannerParams2.elementAt(0, DefinitionChecks.checkedClass(factory25, "$this$factory", bannerParams2, "<destruct>", OnlineBanner.OtherTaxModeTermination.class)), (BannerStorage) factory25.get(Reflection.getOrCreateKotlinClass(BannerStorage.class), null, null), (AnalyticsTracker) factory25.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
        }
    }
}
