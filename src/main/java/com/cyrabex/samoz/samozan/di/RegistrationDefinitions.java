package com.cyrabex.samoz.samozan.di;

import android.content.Context;

import com.cyrabex.samoz.samozan.data.repository.UserRepository;
import com.cyrabex.samoz.samozan.data.repository.UserVerificationRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

import unnamed.ApiService;
import unnamed.DefinitionChecks;
import unnamed.DispatcherProvider;
import unnamed.LocalStorage;
import unnamed.RegistrationStore;
import unnamed.SessionController;
import unnamed.SessionStorage;

/**
 * Definitions that the sign-up's screens need and that no module registered, moved from the
 * compiled dispatchers that held them; registrationModule registers them.
 */
public final class RegistrationDefinitions {
    private RegistrationDefinitions() {
    }

    /** Sign-in and registration with the server (ServiceDefinitionLambda, case 23). */
    public static final Function2<Scope, ParametersHolder, RegistrationStore> USER_VERIFICATION_REPOSITORY = (obj, obj2) -> {
                Scope scope222 = (Scope) obj;
                ParametersHolder parametersHolder20 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope222, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder20, "it");
                return new UserVerificationRepository((Context) scope222.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (ApiService) scope222.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null), (LocalStorage) scope222.get(Reflection.getOrCreateKotlinClass(LocalStorage.class), null, null), (DispatcherProvider) scope222.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
    };

    /** The sign-in and registration calls in coroutine form, from the default Retrofit (ServiceFactory2, case 11). */
    public static final Function2<Scope, ParametersHolder, ApiService> API_SERVICE = (scope, params) -> {
                Object api = ((Retrofit) scope.get(DefinitionChecks.checkedClass(scope, "$this$single", params, "it", Retrofit.class), null, null)).create(ApiService.class);
                Intrinsics.checkNotNullExpressionValue(api, "create(...)");
                return (ApiService) api;
    };

    /** The session that the sign-in use cases take, over the token storage (AppDefinitions, case 27). */
    public static final Function2<Scope, ParametersHolder, SessionController> USER_REPOSITORY = (scope, params) -> {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return new UserRepository((SessionStorage) scope.get(Reflection.getOrCreateKotlinClass(SessionStorage.class), null, null), (DispatcherProvider) scope.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null));
    };
}
