/*
 * Starts the app's Koin container when the process starts and keeps a few user values on the
 * Application object. onCreate builds four modules inline: the error mappers, the logger and start
 * observer, the log sink, and notifications. It lists them with the modules from other packages
 * and hands the list to startKoin. Two lazy fields resolve their objects from Koin's root scope,
 * so they are read only after startKoin returns: the start observer is built with the process
 * lifecycle as its parameter and then registered, and the logger is planted in Timber last. The
 * name fields live in memory and round-trip through the "selfemployed" preferences via
 * saveUserData and readUser.
 */
package com.cyrabex.samoz.samozan;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import org.koin.core.context.GlobalContext;

import unnamed.AbstractLogger;
import unnamed.EnsDetailModule;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partners.di.PartnersModules;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import org.koin.dsl.ModuleDSLKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import unnamed.AppMetricaErrorReporter;
import unnamed.CompositeLifecycleListener;
import unnamed.DefinitionChecks;
import unnamed.ErrorLoggerDelegate;
import unnamed.ErrorMapper;
import unnamed.ErrorMessageMapper;
import unnamed.ResourceProvider2;
import unnamed.LogSink;
import unnamed.Subscribable;
import org.koin.core.qualifier.StringQualifier;
import com.cyrabex.samoz.samozan.domain.usecase.GetSystemMetadata;
import com.cyrabex.samoz.samozan.services.appmetrica.lifecycle.AppMetricaLifecycleConsumer;
import kotlin.jvm.functions.Function0;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.module.Module;
import org.koin.core.qualifier.TypeQualifier;
import kotlin.reflect.KClass;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.ScopedInstanceFactory;
import io.noties.markwon.Markwon;
import com.cyrabex.samoz.samozan.di.MarkwonProvider;
import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase;
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.notification.NotificationInteractorImpl;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.notification.NotificationPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.notification.NotificationScreen;
import com.cyrabex.samoz.samozan.server.ServerApiService;
import unnamed.DefinitionChecks;
import unnamed.DispatcherProvider;
import unnamed.NotificationRepository;
import unnamed.NotificationStore;
import unnamed.NotificationStoreImpl;
import unnamed.PushMessageHandler;
import unnamed.PushMessageListener;
import unnamed.PushNotificationHandler;
import com.cyrabex.samoz.samozan.di.CoroutinesRunnerKt;
import unnamed.AppStartObserver;
import unnamed.DateModule;
import unnamed.SharedInstances2;
import unnamed.CommonUtils;
import timber.log.Timber;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * As the process-wide Application, its public fields act as shared state with no locking, which
 * any component holding this instance can read and change.
 */
public final class App extends Application {

    public static final int INITIAL_STATE = 0;

    /**
     * The three name fields start as "" rather than null, so saveUserData can write them before
     * readUser or any screen has set them.
     */
    public String name = "";

    public String surname = "";

    public String fatherName = "";

    // The passport scan keeps the document's photo here for the face check that follows; the two
    // thresholds come with the server's configuration (PassportIntroActivity).
    public android.graphics.Bitmap passportPhotoField;

    public double passportQuality;

    public double selfieCheckRatio;

    // The face check's best shot, once the selfie matched the passport photo.
    public android.graphics.Bitmap selfie;

    /**
     * Resolved once, on the first getValue, and SYNCHRONIZED makes racing threads share that one
     * lookup. The field is typed Object, so callers cast it to Lazy as onCreate does. Reading it
     * before startKoin has run fails, because there is no started container to ask.
     */
    public final Object logger = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0() {
        @Override
        public final Object invoke() {
            // AbstractLogger is bound in startModule with no qualifier, and this lookup passes no
            // parameters, so it gets the ErrorLoggerDelegate singleton built over the LogSink.
            return AndroidKoinScopeExtKt.getKoinScope(App.this).get(Reflection.getOrCreateKotlinClass(AbstractLogger.class), null, null);
        }
    });

    /**
     * Lazy holder for the AppStartObserver singleton; like logger it is typed Object, cast to Lazy
     * when used, and must not be read before startKoin.
     */
    public final Object startObserver;

    public App() {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        // Parameter supplier for the start observer lookup: its single element, the process-wide
        // Lifecycle from ProcessLifecycleOwner, becomes element 0 that startObserverDefinition
        // reads. The definition is a singleton, so the parameter only shapes the first instance;
        // later lookups return that same instance.
        Function0 valueSupplier2 = () -> {
            int launchState = App.INITIAL_STATE;
            return org.koin.core.parameter.ParametersHolderKt.parametersOf(androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle());
        };

        this.startObserver = LazyKt.lazy(lazyThreadSafetyMode, new Function0() {
            @Override
            public final Object invoke() {
                return AndroidKoinScopeExtKt.getKoinScope(App.this).get(Reflection.getOrCreateKotlinClass(AppStartObserver.class), null, valueSupplier2);
            }
        });
    }

    /**
     * Writes the three name fields to the private "selfemployed" preferences under the keys
     * readUser reads. apply() updates the in-memory preferences at once and writes to disk in the
     * background without reporting failure, so readUser in the same process sees the new values
     * even before the disk write ends.
     */
    public final void saveUserData(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences("selfemployed", Context.MODE_PRIVATE).edit();
        editor.putString("name", this.name);
        editor.putString("fatherName", this.fatherName);
        editor.putString("surname", this.surname);
        editor.apply();
    }

    /**
     * Reads the three name fields back from the preferences that saveUserData writes. A missing key
     * gives "".
     */
    public final void readUser(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("selfemployed", Context.MODE_PRIVATE);
        this.name = preferences.getString("name", "");
        this.fatherName = preferences.getString("fatherName", "");
        this.surname = preferences.getString("surname", "");
    }

    // The screens written in Kotlin read and set the first name as firstName; it is the same value.
    public final String getFirstName() {
        return this.name;
    }

    /**
     * Replaces only the in-memory value; saveUserData must be called to persist it.
     */
    public final void setFirstName(String firstName) {
        this.name = firstName;
    }

    @Override
    @SuppressLint({"CheckResult"})
    public final void onCreate() {
        super.onCreate();
        // The error mappers of ActionDispatcher3 case 17 (with DefinitionFactory cases 8 and 9); its
        // Callback3 and PfrErrorEventHandler singletons wait with it in AppModulesWaiting.
        Module errorMappersModule = ModuleDSLKt.module(false, p -> {
                Module module2 = (Module) p;
                Intrinsics.checkNotNullParameter(module2, "$this$module");
                Function2 definitionFactory = (first, second) -> {
                    Scope scope = (Scope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(params, "it");
                    ResourceProvider2 resources = (ResourceProvider2) scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider2.class), null, null);
                    return new ErrorMessageMapper(resources);
                };
                // Registered in the root scope under the primary type ErrorMapper, with no
                // qualifier and no secondary types, so only an unqualified lookup of ErrorMapper
                // reaches it; indexPrimaryType files the factory under that type-and-qualifier
                // key.
                BeanDefinition beanDefinition16 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ErrorMapper.class), null, definitionFactory, Kind.Singleton, EmptyList.INSTANCE);
                module2.indexPrimaryType(new SingleInstanceFactory<>(beanDefinition16));
                Function2 definitionFactory2 = (first, second) -> {
                    Scope scope = (Scope) first;
                    ParametersHolder params = (ParametersHolder) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(params, "it");
                    ResourceProvider2 resources = (ResourceProvider2) scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider2.class), null, null);
                    return new ErrorMessageMapper(resources);
                };
                BeanDefinition beanDefinition18 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ErrorMessageMapper.class), null, definitionFactory2, Kind.Singleton, EmptyList.INSTANCE);
                module2.indexPrimaryType(new SingleInstanceFactory<>(beanDefinition18));
                return Unit.INSTANCE;
        });
        // appModule's logger and start observer, whose definitions were compiled into
        // KoinDefinitionFactory case 9 and DefinitionFactory case 16.
        Function2 loggerDefinition = (obj, obj2) -> {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                LogSink logSink = (LogSink) scope.get(Reflection.getOrCreateKotlinClass(LogSink.class), null, null);
                return new ErrorLoggerDelegate(logSink);
        };
        Function2 startObserverDefinition = (first, second) -> {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                    // Element 0 of the parameters must be a Lifecycle. The startObserver lazy
                    // field passes one, so any other first lookup of AppStartObserver must supply
                    // it as well.
                    Lifecycle lifecycle = (Lifecycle) params.elementAt(0,
                            DefinitionChecks.checkedClass(scope, "$this$single", params, "<destruct>", Lifecycle.class));
                    // Every DefaultLifecycleObserver registered in the scope is gathered into one
                    // composite passed to the observer.
                    List listeners = scope.getAll(Reflection.getOrCreateKotlinClass(DefaultLifecycleObserver.class));
                    // getAll builds any of those observers not yet created, so
                    // AppMetricaLifecycleConsumer comes into being together with the start
                    // observer.
                    CompositeLifecycleListener compositeListener = new CompositeLifecycleListener(listeners);
                    return new AppStartObserver(lifecycle, compositeListener);
        };
        // Both definitions are singletons in the root scope with no qualifier; the one Kind value
        // serves both registrations.
        Module startModule = ModuleDSLKt.module(false, module -> {
            Kind kind = Kind.Singleton;
            module.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AbstractLogger.class), null, loggerDefinition, kind, EmptyList.INSTANCE)));
            module.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppStartObserver.class), null, startObserverDefinition, kind, EmptyList.INSTANCE)));
            return Unit.INSTANCE;
        });
        // The error log (KoinDefinitionFactory case 6), the LogSink singleton of ActionInvoker case 11;
        // that case's unqualified Subscribable singleton waits with it in AppModulesWaiting.
        Function2 logSinkDefinition = (obj, obj2) -> {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return new AppMetricaErrorReporter();
        };
        // The "appmetrica" Subscribable (KoinDefinitionFactory case 5), the first singleton of ActionInvoker
        // case 11; it is bound to DefaultLifecycleObserver too, so that AppStartObserver hands it the
        // process's events.
        Function2 appMetricaDefinition = (obj, obj2) -> {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Application application = (Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
                GetSystemMetadata getSystemMetadata = (GetSystemMetadata) scope.get(Reflection.getOrCreateKotlinClass(GetSystemMetadata.class), null, null);
                return new AppMetricaLifecycleConsumer(application, getSystemMetadata);
        };
        // The Subscribable entry carries the StringQualifier "appmetrica", so a lookup must name
        // that qualifier, and an unqualified Subscribable lookup does not reach it. The listOf
        // argument holds its secondary types.
        Module logSinkModule = ModuleDSLKt.module(false, obj -> {
                    Module module = (Module) obj;
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    Kind kind = Kind.Singleton;
                    BeanDefinition beanDefinition3 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LogSink.class), null, logSinkDefinition, kind, EmptyList.INSTANCE);
                    module.indexPrimaryType(new SingleInstanceFactory(beanDefinition3));
                    BeanDefinition beanDefinition = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Subscribable.class), new StringQualifier("appmetrica"), appMetricaDefinition, kind, CollectionsKt.listOf(Reflection.getOrCreateKotlinClass(DefaultLifecycleObserver.class)));
                    module.indexPrimaryType(new SingleInstanceFactory(beanDefinition));
                    return Unit.INSTANCE;
        });
        // The notifications module (ActionDispatcher3 case 25): the notification screen's scope
        // with its model (ServiceFactory2 case 17) and text formatter, and the repository it reads.
        Module notificationsModule = ModuleDSLKt.module(false, p -> {
                Module module4 = (Module) p;
                Intrinsics.checkNotNullParameter(module4, "$this$module");
                // Definitions registered with this TypeQualifier belong to the NotificationScreen
                // scope, not the root scope. NotificationPM and its Markwon are therefore found
                // only through a scope opened with that qualifier.
                TypeQualifier qualifier8 = new TypeQualifier(Reflection.getOrCreateKotlinClass(NotificationScreen.class));
                Function2 serviceFactory22 = (obj, obj2) -> {
                    Scope scope = (Scope) obj;
                    ParametersHolder params = (ParametersHolder) obj2;
                    // A Factory, so every lookup makes a new NotificationPM. The caller must pass
                    // a Long as parameter 0, which is read through Number.longValue(); for
                    // example, parametersOf(42L) gives 42. The other three arguments come from the
                    // scope, which reaches the root scope's singletons.
                    return new NotificationPM(((Number) params.elementAt(0, DefinitionChecks.checkedClass(scope, "$this$factory", params, "<destruct>", Long.class))).longValue(), (GetAppStateUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetAppStateUseCase.class), null, null), (NotificationRepository) scope.get(Reflection.getOrCreateKotlinClass(NotificationRepository.class), null, null), (Markwon) scope.get(Reflection.getOrCreateKotlinClass(Markwon.class), null, null));
                };
                Kind factory5 = Kind.Factory;
                EmptyList emptyList2 = EmptyList.INSTANCE;
                Module module5 = module4;
                KClass clazz = Reflection.getOrCreateKotlinClass(NotificationPM.class);
                BeanDefinition bd = new BeanDefinition(qualifier8, clazz, null, serviceFactory22, factory5, emptyList2);
                module5.indexPrimaryType(new FactoryInstanceFactory(bd));
                // Scoped Markwon: one instance per open NotificationScreen scope, shared by the
                // NotificationPM objects made in that scope and dropped when it closes.
                // MarkwonProvider builds it.
                Function2 serviceDefinitionFactory = (scope, params) -> MarkwonProvider.INSTANCE.invoke((Scope) scope, (ParametersHolder) params);
                Kind factory6 = Kind.Scoped;
                BeanDefinition beanDefinition24 = new BeanDefinition(qualifier8, Reflection.getOrCreateKotlinClass(Markwon.class), null, serviceDefinitionFactory, factory6, emptyList2);
                module4.indexPrimaryType(new ScopedInstanceFactory<>(beanDefinition24));
                // Adding the qualifier to the module's scope set declares the NotificationScreen
                // scope itself, so the scoped and factory definitions above have a scope to live
                // in.
                module4.getScopes().add(qualifier8);
                // The NotificationRepository singleton of DispatchFunction case 1.
                Function2 definitionFactory22 = (scope, params) -> new NotificationInteractorImpl((NotificationStore) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(NotificationStore.class), null, null), (DispatcherProvider) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
                // Bound as NotificationRepository, so callers ask for the interface, not
                // NotificationInteractorImpl. Its NotificationStore comes from the next definition
                // in this module.
                BeanDefinition beanDefinition13 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NotificationRepository.class), null, definitionFactory22, Kind.Singleton, emptyList2);
                module4.indexPrimaryType(new SingleInstanceFactory(beanDefinition13));
                // The server's notifications behind it.
                Function2 notificationStoreDefinition = (scope, params) -> new NotificationStoreImpl((ServerApiService) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(ServerApiService.class), null, null), (DispatcherProvider) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
                module4.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NotificationStore.class), null, notificationStoreDefinition, Kind.Singleton, emptyList2)));
                // Pushed messages (DefinitionFactory case 21): the notification each one is shown as, and
                // the handler that the Firebase and Huawei services hand messages and tokens to.
                Function2 pushListenerDefinition = (obj, obj2) -> {
                    Scope scope = (Scope) obj;
                    ParametersHolder params = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(params, "it");
                    Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    return new PushNotificationHandler(context);
                };
                module4.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PushMessageListener.class), null, pushListenerDefinition, Kind.Singleton, emptyList2)));
                // PushMessageHandler receives every PushMessageListener definition at the moment
                // it is first built; in this module that is PushNotificationHandler.
                Function2 pushHandlerDefinition = (scope, params) -> new PushMessageHandler(((Scope) scope).getAll(Reflection.getOrCreateKotlinClass(PushMessageListener.class)));
                module4.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PushMessageHandler.class), null, pushHandlerDefinition, Kind.Singleton, emptyList2)));
                return Unit.INSTANCE;
        });
        // Configuration callback for startKoin, with the KoinApplication as receiver. It registers
        // the Android context, then the modules, then the coroutine support. For the four inline
        // modules, no definition is built until it is first requested.
        kotlin.jvm.functions.Function1<KoinApplication, Unit> koinAppDeclaration = koinApplication -> {
            Intrinsics.checkNotNullParameter(koinApplication, "$this$startKoin");
            // koin-android's androidContext logs "[init] declare Android Context" when the logger
            // is at INFO or more verbose, and registers the Android context module on its own,
            // before any of the app modules below.
            KoinExtKt.androidContext(koinApplication, this);
            // The compiled module declarations (holders and module() calls) wait in
            // src/pending/java/com/cyrabex/samoz/samozan/AppModulesWaiting.java until their definitions
            // compile; each goes back to its place in this list. The error mappers come first, so that
            // handlerModule's PfrErrorEventHandler replaces theirs.
            List modules = CollectionsKt.listOf(new Module[]{errorMappersModule, com.cyrabex.samoz.samozan.di.ModulesKt.getAppModule(), startModule, com.cyrabex.samoz.samozan.di.ModulesKt.getNetworkModule(), com.cyrabex.samoz.samozan.di.ModulesKt.getStorageModule(), com.cyrabex.samoz.samozan.di.ModulesKt.getVlModule(), com.cyrabex.samoz.samozan.di.ModulesKt.getHandlerModule(), com.cyrabex.samoz.samozan.di.ModulesKt.getPmModule(), com.cyrabex.samoz.samozan.di.ModulesKt.getExecutorModule(), com.cyrabex.samoz.samozan.di.ModulesKt.getInteractorModule(), com.cyrabex.samoz.samozan.di.ModulesKt.getEnterSmsModule(), com.cyrabex.samoz.samozan.di.ModulesKt.getAgreementsModule(), com.cyrabex.samoz.samozan.di.ModulesKt.getConnectAcquirerModule(), com.cyrabex.samoz.samozan.di.RegistrationModuleKt.getRegistrationModule(), com.cyrabex.samoz.samozan.new_arch.presentation.view.taxes.di.TaxesModuleKt.getTaxesModule(), com.cyrabex.samoz.samozan.new_arch.presentation.view.unregister.di.UnregisterModileKt.getUnregisterModule(), com.cyrabex.samoz.samozan.new_arch.presentation.view.jobs.di.JobsModuleKt.getJobsModule(), com.cyrabex.samoz.samozan.new_arch.presentation.view.confirmUpdatePhone.di.ConfirmUpdatePhoneModuleKt.getConfirmUpdatePhoneModule(), com.cyrabex.samoz.samozan.new_arch.presentation.view.updatePhone.di.UpdatePhoneModuleKt.getUpdatePhoneModule(), com.cyrabex.samoz.samozan.new_arch.presentation.view.billPreview.di.BillPreviewModuleKt.getBillPreviewModule(), com.cyrabex.samoz.samozan.new_arch.presentation.view.profile.di.ProfileModuleKt.getProfileModule(), unnamed.PassportDetailModule.module, com.cyrabex.samoz.samozan.new_arch.presentation.view.biometric.di.BiometricModuleKt.getBiometricModule(), com.cyrabex.samoz.samozan.new_arch.presentation.view.partnersDetail.di.PartnerInfoModuleKt.getPartnerInfoModule(), com.cyrabex.samoz.samozan.new_arch.presentation.view.access.di.AccessModuleKt.getAccessModule(), com.cyrabex.samoz.samozan.new_arch.presentation.view.innDetails.di.InnDetailModuleKt.getInnDetailModule(), com.cyrabex.samoz.samozan.new_arch.presentation.view.billEditor.di.BillEditorModuleKt.getBillEditorModule(), com.cyrabex.samoz.samozan.new_arch.presentation.view.reports.di.ReportsModuleKt.getReportsModule(), com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.di.HomeScreenModuleKt.getOperationListModule(), com.cyrabex.samoz.samozan.new_arch.presentation.view.receiptList.di.ReceiptListModuleKt.getReceiptListModule(), com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.di.BottomNavigationModuleKt.getBottomNavigationModule(), SharedInstances2.MODULE, DateModule.module, logSinkModule, EnsDetailModule.module, unnamed.OtherModule.module, notificationsModule, com.cyrabex.samoz.samozan.new_arch.presentation.view.paymentMethod.di.PaymentMethodModuleKt.getPaymentMethodModule(), ModuleDSLKt.module(false, PartnersModules::partners), com.cyrabex.samoz.samozan.new_arch.presentation.view.receipts.accruals.di.ReceiptsForAccrualsModuleKt.getReceiptsForAccrualsModule(), unnamed.RegistryHolder2.registry});
            // The face analysis of registration by passport (SwitchLambda case 12).
            modules = CollectionsKt.plus((java.util.Collection) modules, com.cyrabex.samoz.samozan.new_arch.presentation.view.face.di.AnalyzeFaceModuleKt.getAnalyzeFaceModule());
            // The passport scan's screens (registration by passport).
            modules = CollectionsKt.plus((java.util.Collection) modules, com.cyrabex.samoz.samozan.new_arch.presentation.view.document.di.ScanDocumentModuleKt.getScanDocumentModule());
            // modules() registers the list; with the logger at INFO or more verbose it also logs
            // how many definitions were started and how long registration took.
            koinApplication.modules(modules);
            // Called after the module list is registered and still inside the callback, so
            // whatever it declares is part of the same start.
            CoroutinesRunnerKt.declareWithCoroutines(koinApplication);
            return Unit.INSTANCE;
        };
        // Starts the dependency container; a second start is rejected
        // Koin's own start: under its lock it creates the KoinApplication, registers it globally
        // (rejecting a second start), runs the configuration callback, then creates the eager instances.
        GlobalContext.INSTANCE.startKoin(koinAppDeclaration);
        // Read only now that startKoin has returned. The first getValue builds the
        // AppStartObserver singleton with the process Lifecycle and, through getAll, every
        // DefaultLifecycleObserver, including the appmetrica consumer.
        AppStartObserver observer = (AppStartObserver) ((Lazy) this.startObserver).getValue();
        // The observer is added to its own registry only after Koin has fully built it.
        observer.registry.addObserver(observer);
        // Planted last: Timber has no tree until this line, so any Timber log made during
        // startKoin or the observer setup above goes nowhere. The tree is the ErrorLoggerDelegate
        // singleton.
        Timber.plant((AbstractLogger) ((Lazy) this.logger).getValue());
    }

}
