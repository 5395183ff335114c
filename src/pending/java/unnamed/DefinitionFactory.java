/*
 * Builds one dependency per call from a Koin Scope and a ParametersHolder, choosing which one by
 * the int fixed when the factory is created. Each branch reads any caller values by position from
 * the ParametersHolder. It fetches its collaborators by class from the Scope, and then calls a
 * constructor whose argument order sometimes differs from the lookup order. The branches for the
 * lower numbers build presentation models from caller data. The later ones build repositories,
 * storages and helpers from scope lookups only. Instances hold no state beyond the selector, and
 * invoke keeps no reference to what it returns.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.cyrabex.samoz.samozan.data.chiper.KeyStoreManager;
import com.cyrabex.samoz.samozan.data.server.response.PaymentInfoResponse;
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner;
import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase;
import com.cyrabex.samoz.samozan.new_arch.MainActivity;
import com.cyrabex.samoz.samozan.new_arch.MainActivityPm;
import com.cyrabex.samoz.samozan.new_arch.data.AppTips;
import com.cyrabex.samoz.samozan.new_arch.data.NewCheckPaymentsInfo;
import com.cyrabex.samoz.samozan.new_arch.domain.addPhone.AddPhoneRepository;
import com.cyrabex.samoz.samozan.new_arch.domain.check.CheckRepository;
import com.cyrabex.samoz.samozan.new_arch.domain.payment.PaymentRepositoryImpl;
import com.cyrabex.samoz.samozan.new_arch.domain.softpos.repository.SoftposRepository;
import com.cyrabex.samoz.samozan.new_arch.domain.taxpayer.DefaultTaxPayerRepository;
import com.cyrabex.samoz.samozan.new_arch.domain.user.UserRepositoryImpl;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.agreements.AgreementsPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.PaidAcquirerBannerPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.bannersControl.BannersControlPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.help.HelpDialogPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.dialog.selectPaymentType.PaymentTypePM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.phones.PhonesPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.splash.SplashPM;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import org.koin.core.qualifier.StringQualifier;

// Builds the dependency selected by type from the given scope and definition parameters.
public final class DefinitionFactory implements Function2 {
    /**
     * Final and set only in the constructor, so every invoke call on one instance takes the same
     * switch branch.
     */
    public final int type;

    /**
     * No range check happens here. An unlisted number is accepted and only reaches the default
     * branch when invoke runs.
     */
    public DefinitionFactory(int type) {
        this.type = type;
    }

    /**
     * first must be a Scope and second a ParametersHolder, or the casts throw
     * ClassCastException. Any type outside 0..28 falls to the default branch and builds
     * AgreementDetailsPM rather than failing.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // Copied into a local so the switch works on a plain int. The field is final, so the copy
        // always equals it.
        int type = this.type;
        // Both casts run before the switch, so a wrong argument type fails for every selector,
        // including branches that only null-check these values.
        Scope scope = (Scope) first;
        ParametersHolder params = (ParametersHolder) second;
        // Values 8, 9, 16 and 21 have no case label, so they also reach the default branch,
        // together with anything below 0 or above 28.
        switch (type) {
            // Cases 0 through 7 read caller parameters. In each one, index 0 goes through
            // DefinitionChecks.checkedClass and any later index uses a plain
            // Reflection.getOrCreateKotlinClass call.
            case 0:
                {
                    // Caller parameters are positional. The navigator must be at index 0 and the
                    // StartMode at index 1.
                    MainNavigator navigator = (MainNavigator) params.elementAt(0,
                            DefinitionChecks.checkedClass(scope, "$this$factory", params, "<destruct>", MainNavigator.class));
                    // For a call made with (navigator, mode) this reads mode. A call that supplies
                    // only the navigator has no element at this index.
                    MainActivity.StartMode mode = (MainActivity.StartMode) params.elementAt(1, Reflection.getOrCreateKotlinClass(MainActivity.StartMode.class));
                    // A null qualifier and null parameters mean each of these three lookups gets
                    // the default unqualified binding for its class, with nothing forwarded to it.
                    MainInteractor mainInteractor = (MainInteractor) scope.get(Reflection.getOrCreateKotlinClass(MainInteractor.class), null, null);
                    GetAppStateUseCase getAppStateUseCase = (GetAppStateUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetAppStateUseCase.class), null, null);
                    SessionManager sessionManager = (SessionManager) scope.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
                    // The two caller values come first, followed by the scoped collaborators in
                    // the order they were looked up.
                    return new MainActivityPm(navigator, mode, mainInteractor, getAppStateUseCase, sessionManager);
                }
            case 1:
                {
                    // The banner is the only caller parameter. Its three collaborators come from
                    // the scope.
                    OnlineBanner.InfoBanner banner = (OnlineBanner.InfoBanner) params.elementAt(0,
                            DefinitionChecks.checkedClass(scope, "$this$factory", params, "<destruct>", OnlineBanner.InfoBanner.class));
                    // BannerInteractor is also fetched in cases 2 and 3. All three banner models
                    // therefore depend on the same unqualified binding.
                    BannerInteractor bannerInteractor = (BannerInteractor) scope.get(Reflection.getOrCreateKotlinClass(BannerInteractor.class), null, null);
                    BannerLinkHandler linkHandler = (BannerLinkHandler) scope.get(Reflection.getOrCreateKotlinClass(BannerLinkHandler.class), null, null);
                    // AnalyticsTracker is looked up the same way in cases 1, 2, 3, 7, 11 and 22.
                    AnalyticsTracker analytics = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                    // The arguments follow the lookup order, unlike the promo and paid-acquirer
                    // banner branches.
                    return new InfoBannerPM(banner, bannerInteractor, linkHandler, analytics);
                }
            case 2:
                {
                    // The explicit cast on this line rejects any element that is not a
                    // PromoBanner, even another kind of OnlineBanner.
                    OnlineBanner.PromoBanner banner = (OnlineBanner.PromoBanner) params.elementAt(0,
                            DefinitionChecks.checkedClass(scope, "$this$factory", params, "<destruct>", OnlineBanner.PromoBanner.class));
                    BannerInteractor bannerInteractor = (BannerInteractor) scope.get(Reflection.getOrCreateKotlinClass(BannerInteractor.class), null, null);
                    AnalyticsTracker analytics = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                    // The banner is null-checked here before construction. Note that analytics
                    // precedes bannerInteractor in the constructor, the reverse of lookup order.
                    Intrinsics.checkNotNullParameter(banner, "banner");
                    return new PromoBannerPM(banner, analytics, bannerInteractor);
                }
            case 3:
                {
                    // Unlike cases 1 and 2, this banner model also needs ProfileInteractor, which
                    // case 11 fetches as well.
                    OnlineBanner.PaidAcquirerBanner banner = (OnlineBanner.PaidAcquirerBanner) params.elementAt(0,
                            DefinitionChecks.checkedClass(scope, "$this$factory", params, "<destruct>", OnlineBanner.PaidAcquirerBanner.class));
                    ProfileInteractor profileInteractor = (ProfileInteractor) scope.get(Reflection.getOrCreateKotlinClass(ProfileInteractor.class), null, null);
                    BannerInteractor bannerInteractor = (BannerInteractor) scope.get(Reflection.getOrCreateKotlinClass(BannerInteractor.class), null, null);
                    AnalyticsTracker analytics = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                    // The constructor takes bannerInteractor before profileInteractor, unlike the
                    // lookup order.
                    return new PaidAcquirerBannerPM(banner, bannerInteractor, profileInteractor, analytics);
                }
            case 4:
                {
                    // All three values come from the caller, title then text then tips, with no
                    // scope lookups.
                    String title = (String) params.elementAt(0, DefinitionChecks.checkedClass(scope, "$this$factory", params, "<destruct>", String.class));
                    // Title and text are both Strings and are told apart only by position. A call
                    // that swaps them still runs and silently exchanges the two.
                    String text = (String) params.elementAt(1, Reflection.getOrCreateKotlinClass(String.class));
                    AppTips tips = (AppTips) params.elementAt(2, Reflection.getOrCreateKotlinClass(AppTips.class));
                    // This branch needs no scope binding at all, so it depends only on the caller
                    // supplying three values in this order.
                    return new HelpDialogPM(title, text, tips);
                }
            case 5:
                {
                    // The response at index 0 is the only caller parameter for this model.
                    PaymentInfoResponse response = (PaymentInfoResponse) params.elementAt(0,
                            DefinitionChecks.checkedClass(scope, "$this$factory", params, "<destruct>", PaymentInfoResponse.class));
                    // ResourceProvider is also looked up in cases 6 and 22 and in the default
                    // branch, always without a qualifier.
                    ResourceProvider resources = (ResourceProvider) scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider.class), null, null);
                    PaymentInfoInteractor paymentInfoInteractor = (PaymentInfoInteractor) scope.get(Reflection.getOrCreateKotlinClass(PaymentInfoInteractor.class), null, null);
                    // The caller's response is the last constructor argument even though it is
                    // read first.
                    return new PaymentInfoPM(resources, paymentInfoInteractor, response);
                }
            case 6:
                {
                    // The Boolean is unboxed into a primitive, so a null parameter throws
                    // NullPointerException here.
                    boolean booleanValue = (Boolean) params.elementAt(0, DefinitionChecks.checkedClass(scope, "$this$factory", params, "<destruct>", Boolean.class));
                    // These lookups run after the unboxing, so a null flag fails before any
                    // collaborator is resolved.
                    PhonesInteractor phonesInteractor = (PhonesInteractor) scope.get(Reflection.getOrCreateKotlinClass(PhonesInteractor.class), null, null);
                    ResourceProvider resources = (ResourceProvider) scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider.class), null, null);
                    // The flag is the first constructor argument, matching the order in which it
                    // was read.
                    return new PhonesPM(booleanValue, phonesInteractor, resources);
                }
            case 7:
                {
                    // This branch takes two caller parameters: the payments info at index 0 and a
                    // String at index 1.
                    NewCheckPaymentsInfo info = (NewCheckPaymentsInfo) params.elementAt(0,
                            DefinitionChecks.checkedClass(scope, "$this$factory", params, "<destruct>", NewCheckPaymentsInfo.class));
                    // text is parameter 1 but the third constructor argument.
                    String text = (String) params.elementAt(1, Reflection.getOrCreateKotlinClass(String.class));
                    PaymentTypeInteractor paymentTypeInteractor = (PaymentTypeInteractor) scope.get(Reflection.getOrCreateKotlinClass(PaymentTypeInteractor.class), null, null);
                    // The use case is written with its full package name because it is not
                    // imported. The lookup is the same unqualified get used elsewhere.
                    com.cyrabex.samoz.samozan.domain.usecase.PaymentTypesUseCase paymentTypesUseCase = (com.cyrabex.samoz.samozan.domain.usecase.PaymentTypesUseCase) scope.get(Reflection.getOrCreateKotlinClass(com.cyrabex.samoz.samozan.domain.usecase.PaymentTypesUseCase.class),
                            null, null);
                    AnalyticsTracker analytics = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                    // Caller values and scope values are interleaved here: info, interactor, text,
                    // use case, analytics.
                    return new PaymentTypePM(info, paymentTypeInteractor, text, paymentTypesUseCase, analytics);
                }
            // No caller parameters are read here. params is only null-checked.
            case 10:
                {
                    // The label string is the parameter name that Kotlin puts in the
                    // NullPointerException message when the value is null. These explicit checks
                    // appear in the branches that do not call DefinitionChecks.checkedClass.
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(params, "it");
                    // The lookup is by Application, not Context, so the scope needs a binding for
                    // Application itself.
                    Application application = (Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
                    AppPreferences appPreferences = (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
                    AuthInteractor authInteractor = (AuthInteractor) scope.get(Reflection.getOrCreateKotlinClass(AuthInteractor.class), null, null);
                    com.cyrabex.samoz.samozan.domain.usecase.LogoutUseCase logoutUseCase = (com.cyrabex.samoz.samozan.domain.usecase.LogoutUseCase) scope.get(Reflection.getOrCreateKotlinClass(com.cyrabex.samoz.samozan.domain.usecase.LogoutUseCase.class),
                            null, null);
                    ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) scope.get(Reflection.getOrCreateKotlinClass(ConnectivityMonitor.class), null, null);
                    // Five scope dependencies, passed in lookup order.
                    return new NavigationHost(application, appPreferences, authInteractor, logoutUseCase, connectivityMonitor);
                }
            case 11:
                {
                    // No caller parameters. The first scope lookup goes through
                    // DefinitionChecks.checkedClass, which also receives the scope and params.
                    SplashInteractor splashInteractor = (SplashInteractor) scope.get(DefinitionChecks.checkedClass(scope, "$this$factory", params, "it", SplashInteractor.class), null, null);
                    // Every lookup from here on is unqualified. A scope with no binding for any
                    // one of these classes makes get throw before the splash model is built.
                    SettingsInteractor settingsInteractor = (SettingsInteractor) scope.get(Reflection.getOrCreateKotlinClass(SettingsInteractor.class), null, null);
                    PinCodeInteractor pinCodeInteractor = (PinCodeInteractor) scope.get(Reflection.getOrCreateKotlinClass(PinCodeInteractor.class), null, null);
                    ProfileInteractor profileInteractor = (ProfileInteractor) scope.get(Reflection.getOrCreateKotlinClass(ProfileInteractor.class), null, null);
                    DeviceInfoProvider deviceInfoProvider = (DeviceInfoProvider) scope.get(Reflection.getOrCreateKotlinClass(DeviceInfoProvider.class), null, null);
                    OnboardingInteractor onboardingInteractor = (OnboardingInteractor) scope.get(Reflection.getOrCreateKotlinClass(OnboardingInteractor.class), null, null);
                    com.cyrabex.samoz.samozan.domain.usecase.CheckAuthUseCase checkAuthUseCase = (com.cyrabex.samoz.samozan.domain.usecase.CheckAuthUseCase) scope.get(Reflection.getOrCreateKotlinClass(com.cyrabex.samoz.samozan.domain.usecase.CheckAuthUseCase.class),
                            null, null);
                    com.cyrabex.samoz.samozan.domain.usecase.GetUserUseCase getUserUseCase = (com.cyrabex.samoz.samozan.domain.usecase.GetUserUseCase) scope.get(Reflection.getOrCreateKotlinClass(com.cyrabex.samoz.samozan.domain.usecase.GetUserUseCase.class),
                            null, null);
                    AnalyticsTracker analytics = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                    UpdateChecker updateChecker = (UpdateChecker) scope.get(Reflection.getOrCreateKotlinClass(UpdateChecker.class), null, null);
                    // updateChecker is passed ahead of the use cases, unlike the lookup order, so
                    // argument positions must follow the SplashPM constructor.
                    return new SplashPM(splashInteractor, settingsInteractor, pinCodeInteractor, profileInteractor, deviceInfoProvider,
                            onboardingInteractor, updateChecker, checkAuthUseCase, getUserUseCase, analytics);
                }
            // Case 12 builds a repository from scope lookups only and reads nothing from params.
            case 12:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(params, "it");
                    // PhoneApi is first in both the lookups and the constructor. Only the last two
                    // arguments trade places.
                    PhoneApi phoneApi = (PhoneApi) scope.get(Reflection.getOrCreateKotlinClass(PhoneApi.class), null, null);
                    UserStorage userStorage = (UserStorage) scope.get(Reflection.getOrCreateKotlinClass(UserStorage.class), null, null);
                    ErrorLogger errorLogger = (ErrorLogger) scope.get(Reflection.getOrCreateKotlinClass(ErrorLogger.class), null, null);
                    // errorLogger comes before userStorage in the constructor, the reverse of the
                    // lookup order.
                    return new AddPhoneRepository(phoneApi, errorLogger, userStorage);
                }
            // Nine unqualified lookups and no caller data, which makes this the branch with the
            // most scope lookups.
            case 13:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(params, "it");
                    // ApiService is also fetched in cases 14 and 26.
                    ApiService apiService = (ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null);
                    ReceiptStorage receiptStorage = (ReceiptStorage) scope.get(Reflection.getOrCreateKotlinClass(ReceiptStorage.class), null, null);
                    // UserStorage is the same unqualified binding that case 12 uses.
                    UserStorage userStorage = (UserStorage) scope.get(Reflection.getOrCreateKotlinClass(UserStorage.class), null, null);
                    // AcquiringApi is shared with case 17.
                    AcquiringApi acquiringApi = (AcquiringApi) scope.get(Reflection.getOrCreateKotlinClass(AcquiringApi.class), null, null);
                    CheckCache checkCache = (CheckCache) scope.get(Reflection.getOrCreateKotlinClass(CheckCache.class), null, null);
                    // InvoiceApi is also fetched in case 15.
                    InvoiceApi invoiceApi = (InvoiceApi) scope.get(Reflection.getOrCreateKotlinClass(InvoiceApi.class), null, null);
                    ClientStorage clientStorage = (ClientStorage) scope.get(Reflection.getOrCreateKotlinClass(ClientStorage.class), null, null);
                    ResponseHandler responseHandler = (ResponseHandler) scope.get(Reflection.getOrCreateKotlinClass(ResponseHandler.class), null, null);
                    // ErrorLogger is also looked up in cases 12, 14, 15, 17, 23, 25 and 26, each
                    // time without a qualifier.
                    ErrorLogger errorLogger = (ErrorLogger) scope.get(Reflection.getOrCreateKotlinClass(ErrorLogger.class), null, null);
                    // Nine dependencies, passed in the same order they are looked up.
                    return new CheckRepository(apiService, receiptStorage, userStorage, acquiringApi, checkCache, invoiceApi,
                            clientStorage, responseHandler, errorLogger);
                }
            // Case 14 is the only branch that passes a qualifier to scope.get.
            case 14:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(params, "it");
                    ApiService apiService = (ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null);
                    // Two distinct UserApi bindings are used: one under the "without_auth"
                    // qualifier and one unqualified. Swapping the two constructor arguments would
                    // swap them silently.
                    StringQualifier withoutAuthQualifier = new StringQualifier("without_auth");
                    // The StringQualifier makes this a separate lookup from the next one. Without
                    // it, both values would resolve to the same default UserApi binding.
                    UserApi withoutAuthApi = (UserApi) scope.get(Reflection.getOrCreateKotlinClass(UserApi.class), withoutAuthQualifier, null);
                    UserApi userApi = (UserApi) scope.get(Reflection.getOrCreateKotlinClass(UserApi.class), null, null);
                    ResponseHandler responseHandler = (ResponseHandler) scope.get(Reflection.getOrCreateKotlinClass(ResponseHandler.class), null, null);
                    ErrorLogger errorLogger = (ErrorLogger) scope.get(Reflection.getOrCreateKotlinClass(ErrorLogger.class), null, null);
                    // The qualified API is the second argument and the unqualified one is the
                    // third.
                    return new UserRepositoryImpl(apiService, withoutAuthApi, userApi, responseHandler, errorLogger);
                }
            // Four unqualified lookups, with no caller data.
            case 15:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(params, "it");
                    PaymentApi paymentApi = (PaymentApi) scope.get(Reflection.getOrCreateKotlinClass(PaymentApi.class), null, null);
                    InvoiceApi invoiceApi = (InvoiceApi) scope.get(Reflection.getOrCreateKotlinClass(InvoiceApi.class), null, null);
                    ResponseHandler responseHandler = (ResponseHandler) scope.get(Reflection.getOrCreateKotlinClass(ResponseHandler.class), null, null);
                    // The same ErrorLogger binding as the other repository branches.
                    ErrorLogger errorLogger = (ErrorLogger) scope.get(Reflection.getOrCreateKotlinClass(ErrorLogger.class), null, null);
                    // Lookup order matches constructor order.
                    return new PaymentRepositoryImpl(paymentApi, invoiceApi, responseHandler, errorLogger);
                }
            // Builds a repository from the acquiring API and the error logger, both taken from the
            // scope.
            case 17:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(params, "it");
                    AcquiringApi acquiringApi = (AcquiringApi) scope.get(Reflection.getOrCreateKotlinClass(AcquiringApi.class), null, null);
                    ErrorLogger errorLogger = (ErrorLogger) scope.get(Reflection.getOrCreateKotlinClass(ErrorLogger.class), null, null);
                    // The repository class is written with its full package name because it is not
                    // imported.
                    return new com.cyrabex.samoz.samozan.new_arch.domain.acquirerConnect.AcquirerConnectRepository(acquiringApi, errorLogger);
                }
            case 18:
                {
                    // The Context comes from the scope, not from params.
                    Context context = (Context) scope.get(DefinitionChecks.checkedClass(scope, "$this$single", params, "it", Context.class), null, null);
                    // The Context is wrapped in AppCache.Options first. AppCache itself receives
                    // only the options object.
                    AppCache.Options options = new AppCache.Options(context);
                    return new AppCache(options);
                }
            // Here Context is read with a plain Reflection.getOrCreateKotlinClass call, whereas
            // case 18 goes through DefinitionChecks.checkedClass.
            case 19:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(params, "it");
                    Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    // The Context is the only dependency.
                    return new AppInfoProvider(context);
                }
            case 20:
                {
                    // This branch uses the $this$factory label, as do case 28 and the default
                    // branch. The repository branches use $this$single.
                    Intrinsics.checkNotNullParameter(scope, "$this$factory");
                    Intrinsics.checkNotNullParameter(params, "it");
                    // PreferenceStorage is also needed by cases 23 and 25.
                    PreferenceStorage preferenceStorage = (PreferenceStorage) scope.get(Reflection.getOrCreateKotlinClass(PreferenceStorage.class), null, null);
                    // The only dependency is PreferenceStorage.
                    return new SettingsReader(preferenceStorage);
                }
            // case 21 (the notification a pushed message shows) stands in App's notifications module.
            case 22:
                {
                    // The constructor takes the update use case before the get use case, the
                    // reverse of the lookup order.
                    ResourceProvider resources = (ResourceProvider) scope.get(DefinitionChecks.checkedClass(scope, "$this$factory", params, "it", ResourceProvider.class), null, null);
                    com.cyrabex.samoz.samozan.domain.usecase.GetBannerSettingsUseCase getBannerSettingsUseCase = (com.cyrabex.samoz.samozan.domain.usecase.GetBannerSettingsUseCase) scope.get(Reflection.getOrCreateKotlinClass(com.cyrabex.samoz.samozan.domain.usecase.GetBannerSettingsUseCase.class),
                            null, null);
                    com.cyrabex.samoz.samozan.domain.usecase.UpdateBannerSettingsUseCase updateBannerSettingsUseCase = (com.cyrabex.samoz.samozan.domain.usecase.UpdateBannerSettingsUseCase) scope.get(Reflection.getOrCreateKotlinClass(com.cyrabex.samoz.samozan.domain.usecase.UpdateBannerSettingsUseCase.class),
                            null, null);
                    AnalyticsTracker analytics = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                    // ResourceProvider stays first and AnalyticsTracker last. Only the two use
                    // cases trade places.
                    return new BannersControlPM(resources, updateBannerSettingsUseCase, getBannerSettingsUseCase, analytics);
                }
            case 23:
                {
                    // As in case 18, the Context is taken from the scope through
                    // DefinitionChecks.checkedClass, under the $this$single label.
                    Context context = (Context) scope.get(DefinitionChecks.checkedClass(scope, "$this$single", params, "it", Context.class), null, null);
                    PreferenceStorage preferenceStorage = (PreferenceStorage) scope.get(Reflection.getOrCreateKotlinClass(PreferenceStorage.class), null, null);
                    SoftposSdk softposSdk = (SoftposSdk) scope.get(Reflection.getOrCreateKotlinClass(SoftposSdk.class), null, null);
                    ErrorLogger errorLogger = (ErrorLogger) scope.get(Reflection.getOrCreateKotlinClass(ErrorLogger.class), null, null);
                    // softposSdk precedes preferenceStorage in the constructor, unlike the lookup
                    // order.
                    return new SoftposRepository(context, softposSdk, preferenceStorage, errorLogger);
                }
            case 24:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(params, "it");
                    Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    // DeviceIdGenerator is looked up only in this branch.
                    DeviceIdGenerator deviceIdGenerator = (DeviceIdGenerator) scope.get(Reflection.getOrCreateKotlinClass(DeviceIdGenerator.class), null, null);
                    // The Context and the id generator both come from the scope.
                    return new com.cyrabex.samoz.samozan.new_arch.storage.deviceid.DeviceIdsStorage(context, deviceIdGenerator);
                }
            // Builds from two scope values and reads no caller data.
            case 25:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(params, "it");
                    PreferenceStorage preferenceStorage = (PreferenceStorage) scope.get(Reflection.getOrCreateKotlinClass(PreferenceStorage.class), null, null);
                    ErrorLogger errorLogger = (ErrorLogger) scope.get(Reflection.getOrCreateKotlinClass(ErrorLogger.class), null, null);
                    // PreferenceStorage and ErrorLogger both come from the scope.
                    return new KeyStoreManager(preferenceStorage, errorLogger);
                }
            // ApiService, ResponseHandler and ErrorLogger are a subset of what cases 13 and 14
            // fetch.
            case 26:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(params, "it");
                    ApiService apiService = (ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null);
                    ResponseHandler responseHandler = (ResponseHandler) scope.get(Reflection.getOrCreateKotlinClass(ResponseHandler.class), null, null);
                    ErrorLogger errorLogger = (ErrorLogger) scope.get(Reflection.getOrCreateKotlinClass(ErrorLogger.class), null, null);
                    // Dependencies are passed in lookup order.
                    return new DefaultTaxPayerRepository(apiService, responseHandler, errorLogger);
                }
            case 27:
                // No dependencies. Only the two null checks run before construction.
                Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                // The $this$scoped label appears only in this branch.
                Intrinsics.checkNotNullParameter(params, "it");
                // invoke keeps no reference to the holder, so each call returns a new one.
                return new BooleanStreamsHolder();
            // Case 28 and the default branch both need AgreementsInteractor. Only the default
            // branch also needs ResourceProvider.
            case 28:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$factory");
                    Intrinsics.checkNotNullParameter(params, "it");
                    // AgreementsInteractor is the same unqualified binding that the default branch
                    // uses.
                    AgreementsInteractor agreementsInteractor = (AgreementsInteractor) scope.get(Reflection.getOrCreateKotlinClass(AgreementsInteractor.class), null, null);
                    // AgreementsInteractor comes from the scope and no params are read.
                    return new AgreementsPM(agreementsInteractor);
                }
            // This branch handles type 29 and every other value not listed above.
            default:
                {
                    // The null checks here carry the $this$factory label, the same as in case 28.
                    Intrinsics.checkNotNullParameter(scope, "$this$factory");
                    Intrinsics.checkNotNullParameter(params, "it");
                    ResourceProvider resources = (ResourceProvider) scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider.class), null, null);
                    AgreementsInteractor agreementsInteractor = (AgreementsInteractor) scope.get(Reflection.getOrCreateKotlinClass(AgreementsInteractor.class), null, null);
                    // ResourceProvider comes first and the interactor second, matching the lookup
                    // order.
                    return new AgreementDetailsPM(resources, agreementsInteractor);
                }
        }
    }
}
