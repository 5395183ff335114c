/*
 * Holds the factory lambdas Koin calls to build the DOSS screens' presentation models and the
 * payment summary use case. Each lambda checks its receiver and parameters for null, resolves its
 * dependencies from the given scope by type, and passes them positionally to the constructor, so
 * the order of the get calls and constructor arguments must match each constructor's signature.
 * CONNECT_PM alone reads a caller-supplied value, its token string; the others ignore the
 * parameters holder. The class holds no state beyond these constants.
 */
package com.cyrabex.samoz.samozan.di;

import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.GetDossPaymentHistory;
import com.cyrabex.samoz.samozan.domain.usecase.GetDossRegistrationInfo;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.payments.DossPaymentsPM;
import unnamed.DossStateStore;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.account.DossAccountPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.connect.DossConnectPM;
import com.cyrabex.samoz.samozan.domain.usecase.OpenLink;
import unnamed.DataStoreSource;
import unnamed.DefinitionChecks;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.main.DossMainScreenPM;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import unnamed.AnalyticsTracker;
import unnamed.ResourceProvider2;
import com.cyrabex.samoz.samozan.domain.usecase.GetDossPaymentSummary;
import com.cyrabex.samoz.samozan.domain.usecase.PayDossUseCase;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.management.DossPaymentManagementPM;
import unnamed.DispatcherProvider;
import unnamed.OperationRemote;
import unnamed.PaymentSettings;
import unnamed.Resettable;

/**
 * The DOSS screens' models, moved from the compiled dispatcher that held them (KoinDefinitions);
 * pmModule registers each in its screen's scope, as ModuleDefinitionLambda's DOSS module does.
 */
public final class DossDefinitions {
    /**
     * Private, as the class only carries static definitions and is never instantiated.
     */
    private DossDefinitions() {
    }

    /** The DOSS main screen's model (KoinDefinitions, case 12). */
    public static final Function2<Scope, ParametersHolder, DossMainScreenPM> MAIN_SCREEN_PM = (scope, params) -> {
        // The names passed to checkNotNullParameter are Kotlin's receiver and lambda-parameter
        // names; a null scope or holder throws an exception naming them before any lookup.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // Reflection.getOrCreateKotlinClass turns the Java class into the KClass Koin keys on; the
        // two nulls mean no qualifier and no parameters, so the scope's default definition for the
        // type is used, and Koin throws if none can be resolved.
        ResourceProvider2 resourceProvider = (ResourceProvider2)scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider2.class), null, null);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker)scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        GetAppStateUseCase getAppStateUseCase = (GetAppStateUseCase)scope.get(Reflection.getOrCreateKotlinClass(GetAppStateUseCase.class), null, null);
        // Builds a new model on every invocation of the lambda.
        return new DossMainScreenPM(resourceProvider, analyticsTracker, getAppStateUseCase);
    };

    /** The DOSS account screen's model (KoinDefinitions, case 13). */
    public static final Function2<Scope, ParametersHolder, DossAccountPM> ACCOUNT_PM = (scope, params) -> {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        ResourceProvider2 resourceProvider = (ResourceProvider2)scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider2.class), null, null);
        // Unlike MAIN_SCREEN_PM, no analytics tracker or app state use case is resolved here.
        GetDossRegistrationInfo getDossRegistrationInfo = (GetDossRegistrationInfo)scope.get(Reflection.getOrCreateKotlinClass(GetDossRegistrationInfo.class), null, null);
        return new DossAccountPM(resourceProvider, getDossRegistrationInfo);
    };

    /** The DOSS connect screen's model, for the token it is given (KoinDefinitions, case 14). */
    public static final Function2<Scope, ParametersHolder, DossConnectPM> CONNECT_PM = (scope, params) -> {
        // The String must be the first value in the parameters passed when resolving. Resolution
        // fails if it is absent or of another type.
        String string = (String)params.elementAt(0, DefinitionChecks.checkedClass(scope, "$this$factory", params, "<destruct>", String.class));
        // The token comes first, then the three scoped dependencies, which are resolved only after
        // the token has been read, so a missing token fails before any of them is built.
        return new DossConnectPM(string, (ResourceProvider2)scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider2.class), null, null),
            (DataStoreSource)scope.get(Reflection.getOrCreateKotlinClass(DataStoreSource.class), null, null),
            (OpenLink)scope.get(Reflection.getOrCreateKotlinClass(OpenLink.class), null, null));
    };

    /** The DOSS payment history's model (KoinDefinitions, case 10). */
    public static final Function2<Scope, ParametersHolder, DossPaymentsPM> PAYMENTS_PM = (scope, params) -> {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        ResourceProvider2 resourceProvider = (ResourceProvider2)scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider2.class), null, null);
        GetDossPaymentHistory getDossPaymentHistory = (GetDossPaymentHistory)scope.get(Reflection.getOrCreateKotlinClass(GetDossPaymentHistory.class), null, null);
        // GetAppStateUseCase is resolved by the main, payments and payment management models
        // alike, each by its own get call.
        GetAppStateUseCase getAppStateUseCase = (GetAppStateUseCase)scope.get(Reflection.getOrCreateKotlinClass(GetAppStateUseCase.class), null, null);
        DossStateStore dossStateStore = (DossStateStore)scope.get(Reflection.getOrCreateKotlinClass(DossStateStore.class), null, null);
        return new DossPaymentsPM(resourceProvider, getDossPaymentHistory, getAppStateUseCase, dossStateStore);
    };

    /** The DOSS payment management screen's model (KoinDefinitions, case 11). */
    public static final Function2<Scope, ParametersHolder, DossPaymentManagementPM> PAYMENT_MANAGEMENT_PM = (scope, params) -> {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        ResourceProvider2 resourceProvider = (ResourceProvider2)scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider2.class), null, null);
        GetDossPaymentSummary getDossPaymentSummary = (GetDossPaymentSummary)scope.get(Reflection.getOrCreateKotlinClass(GetDossPaymentSummary.class), null, null);
        PayDossUseCase payDossUseCase = (PayDossUseCase)scope.get(Reflection.getOrCreateKotlinClass(PayDossUseCase.class), null, null);
        GetAppStateUseCase getAppStateUseCase = (GetAppStateUseCase)scope.get(Reflection.getOrCreateKotlinClass(GetAppStateUseCase.class), null, null);
        // Six dependencies in constructor order; Resettable and PaymentSettings are looked up by
        // those exact types, so whichever definition is bound to each type is what the model
        // receives.
        Resettable resettable = (Resettable)scope.get(Reflection.getOrCreateKotlinClass(Resettable.class), null, null);
        PaymentSettings paymentSettings = (PaymentSettings)scope.get(Reflection.getOrCreateKotlinClass(PaymentSettings.class), null, null);
        return new DossPaymentManagementPM(resourceProvider, getDossPaymentSummary, payDossUseCase, getAppStateUseCase, resettable, paymentSettings);
    };

    /** The DOSS payment summary (UseCaseFactory, case 28). */
    public static final Function2<Scope, ParametersHolder, GetDossPaymentSummary> GET_PAYMENT_SUMMARY = (scope, params) -> {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // Unlike the models above, this builds a use case, from the remote operations source and
        // the dispatcher provider; both are looked up before the constructor runs, left to right.
        return new GetDossPaymentSummary((OperationRemote) scope.get(Reflection.getOrCreateKotlinClass(OperationRemote.class), null, null), (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
    };
}
