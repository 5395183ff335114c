/*
 * Builds the objects behind a set of Koin dependency definitions, picking which one to build from
 * the id fixed when the instance is created. Most branches take a Koin Scope and ParametersHolder.
 * They resolve collaborators from the scope and return a presentation model, an OkHttp client, a
 * Retrofit instance, a Retrofit service proxy, a Gson instance or a Markdown renderer. String
 * qualifiers link these pieces: a client or Retrofit looked up under a qualifier comes from
 * whichever definition is registered with that same name. One branch instead compares two lists.
 * Instances hold no state but the id, and each invoke builds fresh objects apart from what the
 * scope hands back.
 */
package unnamed;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;

import android.content.Context;
import android.widget.TextView;

import com.cyrabex.samoz.samozan.data.model.AcceptedPassportMetadataAdapter;
import com.cyrabex.samoz.samozan.data.server.interceptor.AuthInterceptor;
import com.cyrabex.samoz.samozan.data.server.response.AcquirerInfoResponse;
import com.cyrabex.samoz.samozan.data.server.typeAdapter.LocalDateTypeAdapter;
import com.cyrabex.samoz.samozan.data.server.typeAdapter.OffsetDateTimeTypeAdapter;
import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.GetConnectablePartners;
import com.cyrabex.samoz.samozan.domain.usecase.GetRemoteConfiguration;
import com.cyrabex.samoz.samozan.domain.usecase.GetSystemMetadata;
import com.cyrabex.samoz.samozan.domain.usecase.IsDossAvailable;
import com.cyrabex.samoz.samozan.domain.usecase.IsPfrAvailable;
import com.cyrabex.samoz.samozan.domain.usecase.RequestDossRegistrationInfoUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.ShareData;
import com.cyrabex.samoz.samozan.domain.usecase.UpdateAvatar;
import com.cyrabex.samoz.samozan.new_arch.domain.handler.PfrErrorEventHandler;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirer.AcquirerPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.other.OtherPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partners.PartnersPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.passport.detail.PassportDetailPM;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.Collections;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;

/**
 * One class serves many definitions: each instance is tied to one branch of invoke, so two
 * instances with different ids are unrelated factories.
 */
public final class ServiceDefinitionFactory implements Function2 {
    /**
     * Selects the branch in invoke on every call; being final, an instance never switches to
     * another definition.
     */
    public final int id;

    /**
     * Any int is accepted here; an id with no matching case fails only later, when invoke runs and
     * reaches the default branch.
     */
    public ServiceDefinitionFactory(int i) {
        id = i;
    }

    /**
     * For ids 0 to 22 and 24 to 28, the receiver must be a Scope and the argument
     * a ParametersHolder. For id 23, both must be Lists.
     */
    @Override
    public final Object invoke(Object receiver, Object argument) {
        // Any id outside 0 to 28, including negative ones, falls to the default branch and builds
        // no PassportDetailPM (id 29 stands in PassportDetailModule): it throws IllegalArgumentException.
        switch (id) {
            // Builds the acquirer presentation model from one caller-supplied parameter plus five
            // collaborators taken from the scope.
            case 0:
                {
                    Scope scope = (Scope) receiver;
                    ParametersHolder params = (ParametersHolder) argument;
                    // The caller must pass the AcquirerInfoResponse as the first parameter; index
                    // 0 is read and cast to that type.
                    AcquirerInfoResponse response = (AcquirerInfoResponse) params.elementAt(0,
                            DefinitionChecks.checkedClass(scope, "$this$factory", params, "<destruct>", AcquirerInfoResponse.class));
                    // Each collaborator is resolved by type alone, with null qualifier and null
                    // parameters, so it is the unqualified definition of that type that gets
                    // injected.
                    return new AcquirerPM(response, (ResourceProvider) scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider.class), null, null),
                            (AcquirerInteractor) scope.get(Reflection.getOrCreateKotlinClass(AcquirerInteractor.class), null, null),
                            (GetRemoteConfiguration) scope.get(Reflection.getOrCreateKotlinClass(GetRemoteConfiguration.class),
                            null, null), (ProfileInteractor) scope.get(Reflection.getOrCreateKotlinClass(ProfileInteractor.class), null, null),
                            (GetAppStateUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetAppStateUseCase.class), null, null));
                }
            case 1:
                {
                    Scope scope = (Scope) receiver;
                    // Uses the unqualified Retrofit, unlike branches that name a qualifier; create
                    // returns a proxy that implements the interface's declared calls.
                    Object service = ((Retrofit) scope.get(DefinitionChecks.checkedClass(scope, "$this$single", (ParametersHolder) argument, "it", Retrofit.class), null, null)).create(AcquirerApi.class);
                    // Throws a NullPointerException naming create(...) if Retrofit ever returned
                    // null, so callers never receive a null service.
                    Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                    return (AcquirerApi) service;
                }
            case 2:
                {
                    Scope scope = (Scope) receiver;
                    ParametersHolder params = (ParametersHolder) argument;
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(params, "it");
                    // Same UserApi interface as id 11, but bound to the Retrofit registered under
                    // this name rather than the default one.
                    StringQualifier qualifier = new StringQualifier("without_auth_and_network_state");
                    Object service = ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), qualifier, null)).create(UserApi.class);
                    Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                    return (UserApi) service;
                }
            case 3:
                {
                    Scope scope = (Scope) receiver;
                    // Same unqualified Retrofit path as id 1, producing the SpecialTaxModeApi
                    // proxy.
                    Object service = ((Retrofit) scope.get(DefinitionChecks.checkedClass(scope, "$this$single", (ParametersHolder) argument, "it", Retrofit.class), null, null)).create(SpecialTaxModeApi.class);
                    Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                    return (SpecialTaxModeApi) service;
                }
            // case 4 (DictionaryApi) stands in RegistryHolder2.
            case 5:
                {
                    Scope scope = (Scope) receiver;
                    ParametersHolder params = (ParametersHolder) argument;
                    Intrinsics.checkNotNullParameter(scope, "$this$factory");
                    Intrinsics.checkNotNullParameter(params, "it");
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    // The shared setup runs before the two interceptors below are appended, so any
                    // interceptors it adds come first in the chain.
                    HttpClientSetup.configure(builder);
                    Interceptor authInterceptor = (Interceptor) scope.get(Reflection.getOrCreateKotlinClass(AuthInterceptor.class), null, null);
                    java.util.List interceptors = builder.interceptors();
                    // OkHttp runs application interceptors in list order on the way out, so auth
                    // handling here always precedes SharedInterceptor.
                    interceptors.add(authInterceptor);
                    interceptors.add((Interceptor) scope.get(Reflection.getOrCreateKotlinClass(SharedInterceptor.class), null, null));
                    return builder.build();
                }
            case 6:
                {
                    Scope scope = (Scope) receiver;
                    ParametersHolder params = (ParametersHolder) argument;
                    Intrinsics.checkNotNullParameter(scope, "$this$factory");
                    Intrinsics.checkNotNullParameter(params, "it");
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    HttpClientSetup.configure(builder);
                    Interceptor additionalInterceptor = (Interceptor) scope.get(Reflection.getOrCreateKotlinClass(AdditionalInterceptor.class), null, null);
                    java.util.List interceptors = builder.interceptors();
                    // Order for this client is AdditionalInterceptor, then AuthInterceptor, then
                    // SharedInterceptor; it differs from id 5 only by the extra interceptor placed
                    // at the front.
                    interceptors.add(additionalInterceptor);
                    interceptors.add((Interceptor) scope.get(Reflection.getOrCreateKotlinClass(AuthInterceptor.class), null, null));
                    interceptors.add((Interceptor) scope.get(Reflection.getOrCreateKotlinClass(SharedInterceptor.class), null, null));
                    return builder.build();
                }
            case 7:
                {
                    Scope scope = (Scope) receiver;
                    ParametersHolder params = (ParametersHolder) argument;
                    Intrinsics.checkNotNullParameter(scope, "$this$factory");
                    Intrinsics.checkNotNullParameter(params, "it");
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    // This client skips the shared setup and carries only SharedInterceptor, with
                    // no auth interceptor.
                    Interceptor sharedInterceptor = (Interceptor) scope.get(Reflection.getOrCreateKotlinClass(SharedInterceptor.class), null, null);
                    builder.interceptors().add(sharedInterceptor);
                    // All three timeouts are set to 60 seconds; the repeated null checks on unit
                    // only guard each call and change nothing.
                    TimeUnit unit = TimeUnit.SECONDS;
                    Intrinsics.checkNotNullParameter(unit, "unit");
                    builder.connectTimeout(60L, unit);
                    Intrinsics.checkNotNullParameter(unit, "unit");
                    builder.readTimeout(60L, unit);
                    Intrinsics.checkNotNullParameter(unit, "unit");
                    builder.writeTimeout(60L, unit);
                    return builder.build();
                }
            case 8:
                {
                    Scope scope = (Scope) receiver;
                    ParametersHolder params = (ParametersHolder) argument;
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(params, "it");
                    // The qualifier must match the one id 9 uses for its client so the health API
                    // talks through the intended connection stack.
                    StringQualifier qualifier = new StringQualifier("health_service_only");
                    Object service = ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), qualifier, null)).create(HealthApi.class);
                    Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                    return (HealthApi) service;
                }
            case 9:
                {
                    Scope scope = (Scope) receiver;
                    ParametersHolder params = (ParametersHolder) argument;
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(params, "it");
                    Retrofit.Builder builder = new Retrofit.Builder();
                    builder.a();
                    StringQualifier qualifier = new StringQualifier("health_service_only");
                    // The OkHttpClient comes from the definition qualified health_service_only,
                    // not the default client; without that definition the lookup fails.
                    builder.client((OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), qualifier, null));
                    Converter.Factory converterFactory = (Converter.Factory) scope.get(Reflection.getOrCreateKotlinClass(Converter.Factory.class), null, null);
                    // The converter factory is the unqualified one from the scope, so the same
                    // factory serves any Retrofit that resolves it this way.
                    builder.addConverterFactory(converterFactory);
                    return builder.build();
                }
            case 10:
                {
                    Scope scope = (Scope) receiver;
                    ParametersHolder params = (ParametersHolder) argument;
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(params, "it");
                    // A new interceptor is made each time this branch runs; sharing depends on how
                    // the definition is registered, not on this code.
                    return new SharedInterceptor();
                }
            case 11:
                {
                    Scope scope = (Scope) receiver;
                    // Same interface as id 2, but through the unqualified Retrofit.
                    Object service = ((Retrofit) scope.get(DefinitionChecks.checkedClass(scope, "$this$single", (ParametersHolder) argument, "it", Retrofit.class), null, null)).create(UserApi.class);
                    Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                    return (UserApi) service;
                }
            case 12:
                {
                    Scope scope = (Scope) receiver;
                    ParametersHolder params = (ParametersHolder) argument;
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(params, "it");
                    // SYNCHRONIZED mode makes the getter run at most once even when several
                    // threads read the value together; resolution from the scope is deferred until
                    // the first read.
                    return new LazyDependency(kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ScopeExtensions.LazyGetter(scope)));
                }
            case 13:
                {
                    Scope scope = (Scope) receiver;
                    ParametersHolder params = (ParametersHolder) argument;
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(params, "it");
                    // Adapters registered below apply to their exact types, so LocalDate and
                    // OffsetDateTime values are read and written through the given adapters rather
                    // than by reflection.
                    GsonBuilder builder = new GsonBuilder();
                    builder.g = true;
                    builder.registerTypeAdapter(LocalDate.class, LocalDateTypeAdapter.Companion.create());
                    builder.registerTypeAdapter(OffsetDateTime.class, OffsetDateTimeTypeAdapter.Companion.create());
                    // AcceptedPassportMetadata gets its own adapter instance, made fresh each time
                    // this Gson is built.
                    builder.registerTypeAdapter(AcceptedPassportMetadata.class, new AcceptedPassportMetadataAdapter());
                    return builder.create();
                }
            case 14:
                {
                    Scope scope = (Scope) receiver;
                    ParametersHolder params = (ParametersHolder) argument;
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(params, "it");
                    // Binds ConfigApi to the Retrofit named without_auth; id 15 builds the same
                    // interface from the default Retrofit.
                    StringQualifier qualifier = new StringQualifier("without_auth");
                    Object service = ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), qualifier, null)).create(ConfigApi.class);
                    Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                    return (ConfigApi) service;
                }
            case 15:
                {
                    Scope scope = (Scope) receiver;
                    // Default-Retrofit counterpart of id 14.
                    Object service = ((Retrofit) scope.get(DefinitionChecks.checkedClass(scope, "$this$single", (ParametersHolder) argument, "it", Retrofit.class), null, null)).create(ConfigApi.class);
                    Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                    return (ConfigApi) service;
                }
            case 16:
                {
                    Scope scope = (Scope) receiver;
                    // Ids 16 to 20 repeat the id 1 pattern, each creating a different API proxy
                    // from the unqualified Retrofit.
                    Object service = ((Retrofit) scope.get(DefinitionChecks.checkedClass(scope, "$this$single", (ParametersHolder) argument, "it", Retrofit.class), null, null)).create(CheckApi.class);
                    Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                    return (CheckApi) service;
                }
            case 17:
                {
                    Scope scope = (Scope) receiver;
                    Object service = ((Retrofit) scope.get(DefinitionChecks.checkedClass(scope, "$this$single", (ParametersHolder) argument, "it", Retrofit.class), null, null)).create(PartnersApi.class);
                    Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                    return (PartnersApi) service;
                }
            case 18:
                {
                    Scope scope = (Scope) receiver;
                    Object service = ((Retrofit) scope.get(DefinitionChecks.checkedClass(scope, "$this$single", (ParametersHolder) argument, "it", Retrofit.class), null, null)).create(RemoteAccessApi.class);
                    Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                    return (RemoteAccessApi) service;
                }
            case 19:
                {
                    Scope scope = (Scope) receiver;
                    Object service = ((Retrofit) scope.get(DefinitionChecks.checkedClass(scope, "$this$single", (ParametersHolder) argument, "it", Retrofit.class), null, null)).create(DocumentsApi.class);
                    Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                    return (DocumentsApi) service;
                }
            case 20:
                {
                    Scope scope = (Scope) receiver;
                    Object service = ((Retrofit) scope.get(DefinitionChecks.checkedClass(scope, "$this$single", (ParametersHolder) argument, "it", Retrofit.class), null, null)).create(NotificationsApi.class);
                    Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                    return (NotificationsApi) service;
                }
            case 21:
                {
                    Scope scope = (Scope) receiver;
                    // Scoped definition: the Context is the one visible in the calling scope, used
                    // only as the base for the themed wrapper below.
                    Context context = (Context) scope.get(DefinitionChecks.checkedClass(scope, "$this$scoped", (ParametersHolder) argument, "it", Context.class), null, null);
                    MarkdownOptions defaults = MarkdownDefaults.INSTANCE;
                    // Wrapping the context applies the app theme, so resources read through it,
                    // such as display density below, reflect that style.
                    ThemedContextWrapper themedContext = new ThemedContextWrapper(com.gnivts.selfemployed.R.style.AppTheme_M2_NoActionBar, context);
                    ArrayList plugins = new ArrayList<>(3);
                    TextView.BufferType bufferType = TextView.BufferType.SPANNABLE;
                    plugins.add(new CorePlugin());
                    plugins.add(new CorePlugin());
                    plugins.add(new SpanStylePlugin());
                    plugins.add(new LinkHandlingPlugin());
                    plugins.add(new SoftBreakPlugin());
                    // Keeps the builder rule that at least one plugin is required; five were just
                    // added, so this passes here.
                    if (plugins.isEmpty()) {
                        throw new IllegalStateException("No plugins were added to this builder. Use #usePlugin method to add them");
                    }
                    // Deduplicate plugins, keeping core plugins at the front
                    ArrayList orderedPlugins = new ArrayList<>(plugins.size());
                    HashSet visiting = new HashSet<>(3);
                    int size = plugins.size();
                    int i = 0;
                    // Plugins are walked in the order they were added; i is bumped before any
                    // continue so the loop always advances.
                    while (i < size) {
                        Object item = plugins.get(i);
                        i++;
                        MarkwonPlugin plugin = (MarkwonPlugin) item;
                        // A plugin already in orderedPlugins, judged by equals, is skipped, so a
                        // repeated plugin is configured only once.
                        if (!orderedPlugins.contains(plugin)) {
                            if (visiting.contains(plugin)) {
                                throw new IllegalStateException("Cyclic dependency chain found: " + visiting);
                            }
                            visiting.add(plugin);
                            visiting.remove(plugin);
                            if (!orderedPlugins.contains(plugin)) {
                                // Plugins whose class is CorePlugin or a subclass are inserted at
                                // index 0, so a later core plugin lands ahead of an earlier one;
                                // for example [coreA, coreB, span] becomes [coreB, coreA, span]
                                // when both are kept.
                                if (CorePlugin.class.isAssignableFrom(plugin.getClass())) {
                                    orderedPlugins.add(0, plugin);
                                    continue;
                                }
                                orderedPlugins.add(plugin);
                            }
                        }
                    }
                    Parser.Builder parserBuilder = new Parser.Builder();
                    // Density converts dp to pixels; the 0.5 added below rounds to the nearest
                    // pixel before the int cast truncates.
                    float density = themedContext.getResources().getDisplayMetrics().density;
                    MarkwonTheme.Builder themeBuilder = new MarkwonTheme.Builder();
                    // With density 2.75, 8 dp gives 22 + 0.5 = 22.5, truncated to 22 px; 24 dp
                    // gives 66.5, so 66 px.
                    themeBuilder.d = (int) (8 * density + 0.5F);
                    themeBuilder.a = (int) (24 * density + 0.5F);
                    int fourDp = themeBuilder.b = (int) (4 * density + 0.5F);
                    // Chained assignment gives e and c the same 1 dp value, which is 3 px at
                    // density 2.75 (2.75 + 0.5 = 3.25), while f reuses the 4 dp value from b.
                    themeBuilder.e = themeBuilder.c = (int) (1 * density + 0.5F);
                    themeBuilder.f = fourDp;
                    MarkwonConfiguration.Builder configurationBuilder = new MarkwonConfiguration.Builder();
                    MarkwonVisitorImpl.BuilderImpl visitorBuilder = new MarkwonVisitorImpl.BuilderImpl();
                    MarkwonSpansFactoryImpl.BuilderImpl spansFactoryBuilder = new MarkwonSpansFactoryImpl.BuilderImpl();
                    int pluginCount = orderedPlugins.size();
                    int index = 0;
                    // Every plugin configures the parser, visitor and spans builders in
                    // orderedPlugins order, so core plugins act first and later plugins can build
                    // on what they set.
                    while (index < pluginCount) {
                        Object item = orderedPlugins.get(index);
                        index++;
                        MarkwonPlugin plugin = (MarkwonPlugin) item;
                        plugin.configureParser(parserBuilder);
                        plugin.c();
                        plugin.configureVisitor(visitorBuilder);
                        plugin.configureSpansFactory(spansFactoryBuilder);
                    }
                    // The theme and spans factory are built only after the loop, so they include
                    // everything the plugins contributed; building them earlier would drop plugin
                    // changes.
                    MarkwonTheme theme = new MarkwonTheme(themeBuilder);
                    // The spans map collected by the builder is wrapped read-only, so the renderer
                    // cannot alter the registrations afterwards.
                    MarkwonSpansFactoryImpl spansFactory = new MarkwonSpansFactoryImpl(Collections.unmodifiableMap(spansFactoryBuilder.a));
                    configurationBuilder.a = theme;
                    configurationBuilder.g = spansFactory;
                    // Each configuration slot still null after the plugins ran gets a default or
                    // no-op implementation, so the configuration never holds a null there; a
                    // plugin that set a slot keeps its own.
                    if (configurationBuilder.b == null) {
                        configurationBuilder.b = new AsyncDrawableLoaderNoOp();
                    }
                    if (configurationBuilder.c == null) {
                        configurationBuilder.c = new SyntaxHighlightNoOp();
                    }
                    if (configurationBuilder.d == null) {
                        configurationBuilder.d = new LinkResolverDef();
                    }
                    if (configurationBuilder.e == null) {
                        configurationBuilder.e = new ImageDestinationProcessor.NoOp();
                    }
                    if (configurationBuilder.f == null) {
                        configurationBuilder.f = new ImageSizeResolverDef();
                    }
                    // The configuration reads the builder's fields at this point, so every default
                    // must be filled in above first.
                    MarkwonConfiguration configuration = new MarkwonConfiguration(configurationBuilder);
                    MergedLambda visitorFactory = new MergedLambda(13, visitorBuilder, configuration);
                    // The plugin list handed to the renderer is read-only and keeps the core-first
                    // order used during configuration.
                    return new MarkwonImpl(new Parser(parserBuilder), visitorFactory, Collections.unmodifiableList(orderedPlugins));
                }
            case 23:
                {
                    List l1 = (List) receiver;
                    List l2 = (List) argument;
                    Intrinsics.checkNotNullParameter(l1, "l1");
                    Intrinsics.checkNotNullParameter(l2, "l2");
                    // Compares references, not contents: two distinct lists holding the same
                    // elements give false, and only the very same list object gives true; the
                    // result is returned boxed as a Boolean.
                    return l1 == l2;
                }
            case 24:
                {
                    Scope scope = (Scope) receiver;
                    ParametersHolder params = (ParametersHolder) argument;
                    Intrinsics.checkNotNullParameter(scope, "$this$factory");
                    Intrinsics.checkNotNullParameter(params, "it");
                    // The info presentation model needs no dependencies, so the parameters are
                    // only null-checked.
                    return new InfoPM();
                }
            case 27:
                {
                    Scope scope = (Scope) receiver;
                    ParametersHolder params = (ParametersHolder) argument;
                    // The DocumentArgs must be the first parameter the caller passes; the Context
                    // comes from the scope, not from the caller.
                    DocumentArgs args = (DocumentArgs) params.elementAt(0, DefinitionChecks.checkedClass(scope, "$this$factory", params, "<destruct>", DocumentArgs.class));
                    return new DocumentViewer((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), args);
                }
            case 28:
                {
                    Scope scope = (Scope) receiver;
                    ParametersHolder params = (ParametersHolder) argument;
                    Intrinsics.checkNotNullParameter(scope, "$this$factory");
                    Intrinsics.checkNotNullParameter(params, "it");
                    // A new ReportPM per call, wired to the unqualified ReportInteractor from the
                    // scope.
                    return new ReportPM((ReportInteractor) scope.get(Reflection.getOrCreateKotlinClass(ReportInteractor.class), null, null));
                }
            // (the default branch, id 29, PassportDetailPM's definition, stands in unnamed/PassportDetailModule)
            default:
                // Every id without a case above ends here; the message carries the requested id to
                // show which definition was asked for.
                throw new IllegalArgumentException("id " + id);
        }
    }
}
