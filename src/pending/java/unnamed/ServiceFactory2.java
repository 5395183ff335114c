/*
 * Builds one dependency per instance, picked by the id fixed at construction: HTTP clients,
 * Retrofit instances, generated API interfaces, interceptors, a converter and several screen
 * models. invoke casts its two arguments to a Koin Scope and ParametersHolder, resolves what the
 * chosen definition needs from the scope, and returns the new object. The client cases (1, 2) look
 * up the interceptor and authenticator types that cases 6 to 8 construct. The Retrofit cases (3 to
 * 5) differ only in which qualified client they take. The API cases (0, 10, 13 to 16) all generate
 * their interface from the unqualified Retrofit instance. Screen models read runtime arguments by
 * position from the parameters holder, and any id without its own case builds the partner products
 * model.
 */
package unnamed;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.cyrabex.samoz.samozan.data.server.authentificator.SessionAuthenticator;
import com.cyrabex.samoz.samozan.data.server.interceptor.AuthInterceptor;
import com.cyrabex.samoz.samozan.domain.usecase.ApprovePartnerRequest;
import com.cyrabex.samoz.samozan.domain.usecase.CompressBitmap;
import com.cyrabex.samoz.samozan.domain.usecase.CreateFile;
import com.cyrabex.samoz.samozan.domain.usecase.DisapprovePartnerRequestUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.GetCategoriesForProductCatalog;
import com.cyrabex.samoz.samozan.domain.usecase.GetConfigForProductCatalog;
import com.cyrabex.samoz.samozan.domain.usecase.GetPartner;
import com.cyrabex.samoz.samozan.domain.usecase.GetPartnerProductsForProductCatalogUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.LoadAvailableBanks;
import com.cyrabex.samoz.samozan.domain.usecase.OpenLink;
import com.cyrabex.samoz.samozan.domain.usecase.PayViaELKUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.PayWithBankCardUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.SendRequestToPartner;
import com.cyrabex.samoz.samozan.domain.usecase.UnbindPartner;
import com.cyrabex.samoz.samozan.new_arch.presentation.data.PartnerProductMode;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.notification.NotificationPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnerProducts.PartnerProductsPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnersDetail.PartnerInfoPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.paymentMethod.PaymentMethodPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.productsCatalog.ProductCatalogPM;
import com.gnivts.selfemployed.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

/**
 * Dependency definitions; the id selects which definition is built.
 */
public final class ServiceFactory2 implements Function2 {
    /**
     * Chooses the branch of invoke. Every call on one instance takes the same branch, so one
     * instance stands for one definition.
     */
    public final int id;

    /**
     * The id is stored unchecked. An id with no matching case is not rejected here; it later falls
     * through to the default branch.
     */
    public ServiceFactory2(int i) {
        this.id = i;
    }

    /**
     * The first argument must be a Scope and the second a ParametersHolder; anything else fails
     * with a ClassCastException at the cast in the chosen case.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0: {
                Scope scope = (Scope) obj;
                // Retrofit.create returns a generated implementation of the interface, backed by
                // whatever Retrofit instance the scope binds without a qualifier.
                Object api = ((Retrofit) scope.get(DefinitionChecks.checkedClass(scope, "$this$single", (ParametersHolder) obj2, "it", Retrofit.class), null, null)).create(DossRemoteSource.class);
                // Throws if create returned null, so callers never receive a null service.
                Intrinsics.checkNotNullExpressionValue(api, "create(...)");
                return (DossRemoteSource) api;
            }
            case 1: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // One value, looked up under the "offline_timeout" qualifier, drives all three
                // timeouts below. It is read as a number of seconds, so a bound value of 30 gives
                // 30-second connect, read and write limits.
                long longValue = ((Number) scope.get(Reflection.getOrCreateKotlinClass(Long.class), new StringQualifier("offline_timeout"), null)).longValue();
                OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
                NetworkUtilsKt.configure(httpClientBuilder);
                Interceptor authInterceptor = (Interceptor) scope.get(Reflection.getOrCreateKotlinClass(AuthInterceptor.class), null, null);
                // Interceptors are added to the builder's live list, so the order of the adds
                // below is the order in which OkHttp runs them on each request. The auth
                // interceptor comes first, then error handling, the auth challenge check and
                // finally logging.
                java.util.List list = httpClientBuilder.interceptors();
                list.add(authInterceptor);
                list.add((Interceptor) scope.get(Reflection.getOrCreateKotlinClass(ErrorInterceptor.class), null, null));
                list.add((Interceptor) scope.get(Reflection.getOrCreateKotlinClass(AuthChallengeInterceptor.class), null, null));
                list.add((Interceptor) scope.get(Reflection.getOrCreateKotlinClass(HttpLogging.class), null, null));
                // The authenticator is consulted by OkHttp when a response asks for
                // authentication. This is the only client here that sets one.
                httpClientBuilder.authenticator((Authenticator) scope.get(Reflection.getOrCreateKotlinClass(SessionAuthenticator.class), null, null));
                TimeUnit timeUnit = TimeUnit.SECONDS;
                Intrinsics.checkNotNullParameter(timeUnit, "unit");
                // Each timeout setter takes the same value and unit. A zero value would mean no
                // timeout to OkHttp rather than an immediate failure.
                httpClientBuilder.connectTimeout(longValue, timeUnit);
                Intrinsics.checkNotNullParameter(timeUnit, "unit");
                httpClientBuilder.readTimeout(longValue, timeUnit);
                Intrinsics.checkNotNullParameter(timeUnit, "unit");
                httpClientBuilder.writeTimeout(longValue, timeUnit);
                return httpClientBuilder.build();
            }
            case 2: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                long longValue = ((Number) scope.get(Reflection.getOrCreateKotlinClass(Long.class), new StringQualifier("offline_timeout"), null)).longValue();
                // Same construction as case 1, but without the auth challenge interceptor and
                // without an authenticator. Requests through this client still pass the auth,
                // error and logging interceptors.
                OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
                NetworkUtilsKt.configure(httpClientBuilder);
                Interceptor authInterceptor = (Interceptor) scope.get(Reflection.getOrCreateKotlinClass(AuthInterceptor.class), null, null);
                java.util.List list = httpClientBuilder.interceptors();
                list.add(authInterceptor);
                list.add((Interceptor) scope.get(Reflection.getOrCreateKotlinClass(ErrorInterceptor.class), null, null));
                list.add((Interceptor) scope.get(Reflection.getOrCreateKotlinClass(HttpLogging.class), null, null));
                TimeUnit timeUnit = TimeUnit.SECONDS;
                Intrinsics.checkNotNullParameter(timeUnit, "unit");
                httpClientBuilder.connectTimeout(longValue, timeUnit);
                Intrinsics.checkNotNullParameter(timeUnit, "unit");
                httpClientBuilder.readTimeout(longValue, timeUnit);
                Intrinsics.checkNotNullParameter(timeUnit, "unit");
                httpClientBuilder.writeTimeout(longValue, timeUnit);
                return httpClientBuilder.build();
            }
            case 3: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                // The single-letter builder call is made before the client and converter are set,
                // the same way in all three Retrofit cases.
                retrofitBuilder.a();
                // Differs from cases 4 and 5 only in the client qualifier it requests.
                retrofitBuilder.client((OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), new StringQualifier("without_auth_and_network_state"), null));
                // The converter factory is resolved by type alone, so all three Retrofit instances
                // share whichever factory the scope binds, such as the Gson one from case 9.
                retrofitBuilder.addConverterFactory((Converter.Factory) scope.get(Reflection.getOrCreateKotlinClass(Converter.Factory.class), null, null));
                return retrofitBuilder.build();
            }
            case 4: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                retrofitBuilder.a();
                // Uses the client registered under "without_auth" instead of the one used in case
                // 3.
                retrofitBuilder.client((OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), new StringQualifier("without_auth"), null));
                retrofitBuilder.addConverterFactory((Converter.Factory) scope.get(Reflection.getOrCreateKotlinClass(Converter.Factory.class), null, null));
                return retrofitBuilder.build();
            }
            case 5: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                retrofitBuilder.a();
                // No qualifier, so this picks the default OkHttpClient binding. The API cases
                // resolve their Retrofit the same unqualified way.
                retrofitBuilder.client((OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null));
                retrofitBuilder.addConverterFactory((Converter.Factory) scope.get(Reflection.getOrCreateKotlinClass(Converter.Factory.class), null, null));
                return retrofitBuilder.build();
            }
            case 6: {
                Scope scope = (Scope) obj;
                // The message comes from string resources through the application Context, so it
                // follows the device locale when this definition is built.
                String string = ((Context) scope.get(DefinitionChecks.checkedClass(scope, "$this$single", (ParametersHolder) obj2, "it", Context.class), null, null)).getString(R.string.error_unknown_error_message);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The second dependency is wrapped in a synchronized lazy. The factory runs at
                // most once, on first access and under a lock, so it is not resolved while the
                // interceptor is being constructed.
                return new ErrorInterceptor(string, LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyServiceFactory(scope)));
            }
            case 7: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // The interceptor gets the session controller that the authenticator in case 8
                // also resolves by the same type.
                return new AuthInterceptor((SessionController) scope.get(Reflection.getOrCreateKotlinClass(SessionController.class), null, null));
            }
            case 8: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // The service passed in is looked up under the "without_auth_and_network_state"
                // qualifier, not the default binding. The session controller and the suspendable
                // dependency are resolved by type.
                return new SessionAuthenticator((UnauthenticatedService) scope.get(Reflection.getOrCreateKotlinClass(UnauthenticatedService.class), new StringQualifier("without_auth_and_network_state"), null), (SessionController) scope.get(Reflection.getOrCreateKotlinClass(SessionController.class), null, null), (Suspendable) scope.get(Reflection.getOrCreateKotlinClass(Suspendable.class), null, null));
            }
            case 9: {
                Scope scope = (Scope) obj;
                Gson gson = (Gson) scope.get(DefinitionChecks.checkedClass(scope, "$this$single", (ParametersHolder) obj2, "it", Gson.class), null, null);
                // The Gson instance is resolved from the scope, so its serialization settings are
                // fixed by that binding, not here.
                return new GsonConverter(gson);
            }
            case 10: {
                Scope scope = (Scope) obj;
                // Like case 0, this generates an API from the unqualified Retrofit instance; it
                // can be used only if that binding exists in the scope.
                Object api = ((Retrofit) scope.get(DefinitionChecks.checkedClass(scope, "$this$single", (ParametersHolder) obj2, "it", Retrofit.class), null, null)).create(AuthApi2.class);
                Intrinsics.checkNotNullExpressionValue(api, "create(...)");
                return (AuthApi2) api;
            }
            case 13: {
                Scope scope = (Scope) obj;
                Object api = ((Retrofit) scope.get(DefinitionChecks.checkedClass(scope, "$this$single", (ParametersHolder) obj2, "it", Retrofit.class), null, null)).create(IdentApi.class);
                Intrinsics.checkNotNullExpressionValue(api, "create(...)");
                return (IdentApi) api;
            }
            case 14: {
                Scope scope = (Scope) obj;
                Object api = ((Retrofit) scope.get(DefinitionChecks.checkedClass(scope, "$this$single", (ParametersHolder) obj2, "it", Retrofit.class), null, null)).create(PaymentApi.class);
                Intrinsics.checkNotNullExpressionValue(api, "create(...)");
                return (PaymentApi) api;
            }
            case 15: {
                Scope scope = (Scope) obj;
                Object api = ((Retrofit) scope.get(DefinitionChecks.checkedClass(scope, "$this$single", (ParametersHolder) obj2, "it", Retrofit.class), null, null)).create(PartnerApi.class);
                Intrinsics.checkNotNullExpressionValue(api, "create(...)");
                return (PartnerApi) api;
            }
            case 16: {
                Scope scope = (Scope) obj;
                Object api = ((Retrofit) scope.get(DefinitionChecks.checkedClass(scope, "$this$single", (ParametersHolder) obj2, "it", Retrofit.class), null, null)).create(StorageProvider.class);
                Intrinsics.checkNotNullExpressionValue(api, "create(...)");
                return (StorageProvider) api;
            }
            // Reaching this id always fails with an IllegalStateException instead of returning a
            // value.
            case 17: {
                // Its lines (the NotificationPM definition) moved into App's notificationsModule.
                throw new IllegalStateException("moved");
            }
            case 19: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                // The caller must pass the handler function as the first parameter. A missing or
                // wrongly typed element makes elementAt fail rather than returning null.
                return new ActionHandler((Function2) params.elementAt(0, DefinitionChecks.checkedClass(scope, "$this$factory", params, "<destruct>", Function2.class)));
            }
            case 20: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                // The partner id is the only runtime argument. Every other dependency below is
                // resolved from the scope by type, without a qualifier.
                String partnerId = (String) params.elementAt(0, DefinitionChecks.checkedClass(scope, "$this$factory", params, "<destruct>", String.class));
                ResourceProvider2 resourceProvider = (ResourceProvider2) scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider2.class), null, null);
                PartnerRepository partnerRepository = (PartnerRepository) scope.get(Reflection.getOrCreateKotlinClass(PartnerRepository.class), null, null);
                GetAppStateUseCase getAppStateUseCase = (GetAppStateUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetAppStateUseCase.class), null, null);
                SendRequestToPartner sendRequestToPartner = (SendRequestToPartner) scope.get(Reflection.getOrCreateKotlinClass(SendRequestToPartner.class), null, null);
                GetPartner getPartner = (GetPartner) scope.get(Reflection.getOrCreateKotlinClass(GetPartner.class), null, null);
                OpenLink openLink = (OpenLink) scope.get(Reflection.getOrCreateKotlinClass(OpenLink.class), null, null);
                RouteResolver routeResolver = (RouteResolver) scope.get(Reflection.getOrCreateKotlinClass(RouteResolver.class), null, null);
                UnbindPartner unbindPartner = (UnbindPartner) scope.get(Reflection.getOrCreateKotlinClass(UnbindPartner.class), null, null);
                ApprovePartnerRequest approvePartnerRequest = (ApprovePartnerRequest) scope.get(Reflection.getOrCreateKotlinClass(ApprovePartnerRequest.class), null, null);
                DisapprovePartnerRequestUseCase disapprovePartnerRequestUseCase = (DisapprovePartnerRequestUseCase) scope.get(Reflection.getOrCreateKotlinClass(DisapprovePartnerRequestUseCase.class), null, null);
                // The constructor order differs from the lookup order above: the route resolver
                // comes second, and disapprove comes before approve. Keep this order in step with
                // the PartnerInfoPM constructor when editing.
                return new PartnerInfoPM(partnerId, routeResolver, resourceProvider, partnerRepository, getAppStateUseCase, sendRequestToPartner, getPartner, openLink, unbindPartner, disapprovePartnerRequestUseCase, approvePartnerRequest);
            }
            case 24: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Takes nothing from the scope or the parameters.
                return new InitialState();
            }
            case 25: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // The mapper's only dependency is the acquirer repository, resolved by type.
                return new ProductCatalogMapper((AcquirerRepository2) scope.get(Reflection.getOrCreateKotlinClass(AcquirerRepository2.class), null, null));
            }
            // cases 26 and 27 (the payment method screen's adapter and model) moved into
            // paymentMethod/di/PaymentMethodModule.java.
            case 28: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // All three dependencies are resolved by type, and no runtime parameters are read.
                return new ProductCatalogPM((ResourceProvider2) scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider2.class), null, null), (GetCategoriesForProductCatalog) scope.get(Reflection.getOrCreateKotlinClass(GetCategoriesForProductCatalog.class), null, null), (GetConfigForProductCatalog) scope.get(Reflection.getOrCreateKotlinClass(GetConfigForProductCatalog.class), null, null));
            }
            default: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                // Handles every id not matched above, including ids between the listed cases. The
                // first parameter must be a PartnerProductMode, and the use case comes from the
                // scope.
                return new PartnerProductsPM((PartnerProductMode) params.elementAt(0, DefinitionChecks.checkedClass(scope, "$this$factory", params, "<destruct>", PartnerProductMode.class)), (GetPartnerProductsForProductCatalogUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetPartnerProductsForProductCatalogUseCase.class), null, null));
            }
        }
    }
}
