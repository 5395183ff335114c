/*
 * Declares a Koin module that registers two definitions under the OtherScreen scope qualifier. The
 * image picker is bound as ChooseImageFlow and built as FragmentChooseImageFlow from a Fragment
 * passed as the first parameter plus the CreateFile and CompressBitmap definitions. The OtherPM
 * model is built from a dozen resolved dependencies. Both factory lambdas are created first, then
 * the module body registers them and records the qualifier among the module's scopes; nothing is
 * built until a scope of OtherScreen asks for the type.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.cyrabex.samoz.samozan.domain.usecase.CompressBitmap;
import com.cyrabex.samoz.samozan.domain.usecase.CreateFile;
import com.cyrabex.samoz.samozan.domain.usecase.GetAppStateUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.GetRemoteConfiguration;
import com.cyrabex.samoz.samozan.domain.usecase.IsDossAvailable;
import com.cyrabex.samoz.samozan.domain.usecase.RequestDossRegistrationInfoUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.LoadAvatar;
import com.cyrabex.samoz.samozan.domain.usecase.UpdateAvatar;
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.IUserInteractor;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.other.OtherPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.other.OtherScreen;
import com.cyrabex.samoz.samozan.utils.chooseImageFlow.ChooseImageFlow;
import com.cyrabex.samoz.samozan.utils.chooseImageFlow.FragmentChooseImageFlow;
import com.cyrabex.samoz.samozan.utils.legacySharedPrefsHelper.ILegacySharedPrefsHelper;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.scope.Scope;
import org.koin.dsl.ModuleDSLKt;

/**
 * The Koin module of the "other" tab (App's list held it as ModuleLambda case 8, whose statements
 * stand here, with the two definitions it named: ServiceFactory2 case 18, the screen's image
 * picker, and ServiceDefinitionFactory case 22, its model).
 */
public final class OtherModule {

    /**
     * The first argument is Koin's createdAtStart flag, false here, so no instance is built
     * eagerly when the module loads.
     */
    public static final Module module = ModuleDSLKt.module(false, obj -> {
        // elementAt throws if the caller passed no parameter at index 0 or one of another type.
        Function2<Scope, ParametersHolder, Object> serviceFactory2 = (scope, params) -> {
                // Resolved under the scoped label. The Fragment is supplied by the caller as
                // parameter 0.
                return new FragmentChooseImageFlow((Fragment) params.elementAt(0, DefinitionChecks.checkedClass(scope, "$this$scoped", params, "<destruct>", Fragment.class)), (CreateFile) scope.get(Reflection.getOrCreateKotlinClass(CreateFile.class), null, null), (CompressBitmap) scope.get(Reflection.getOrCreateKotlinClass(CompressBitmap.class), null, null));
        };
        // Each scope.get with null qualifier and null parameters resolves the default definition
        // of that type and throws if none is declared.
        Function2<Scope, ParametersHolder, Object> serviceDefinitionFactory = (scope, argument) -> {
                    ResourceProvider2 resources = (ResourceProvider2) scope.get(DefinitionChecks.checkedClass(scope, "$this$factory", (ParametersHolder) argument, "it", ResourceProvider2.class), null, null);
                    GetRemoteConfiguration remoteConfiguration = (GetRemoteConfiguration) scope.get(Reflection.getOrCreateKotlinClass(GetRemoteConfiguration.class),
                            null, null);
                    IUserInteractor userInteractor = (IUserInteractor) scope.get(Reflection.getOrCreateKotlinClass(IUserInteractor.class), null, null);
                    DataStoreSource taxpayerInteractor = (DataStoreSource) scope.get(Reflection.getOrCreateKotlinClass(DataStoreSource.class), null, null);
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                    IsDossAvailable isDossAvailable = (IsDossAvailable) scope.get(Reflection.getOrCreateKotlinClass(IsDossAvailable.class),
                            null, null);
                    GetAppStateUseCase getAppState = (GetAppStateUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetAppStateUseCase.class), null, null);
                    UpdateAvatar updateAvatar = (UpdateAvatar) scope.get(Reflection.getOrCreateKotlinClass(UpdateAvatar.class),
                            null, null);
                    // Arguments are positional: the DataStoreSource held in taxpayerInteractor
                    // goes second, before userInteractor; the last three dependencies are resolved
                    // inline, in argument order, when the constructor call is evaluated.
                    return new OtherPM(resources, taxpayerInteractor, userInteractor, analyticsTracker, remoteConfiguration,
                            getAppState, updateAvatar,
                            (RequestDossRegistrationInfoUseCase) scope.get(Reflection.getOrCreateKotlinClass(RequestDossRegistrationInfoUseCase.class), null, null),
                            isDossAvailable, (SessionStorage) scope.get(Reflection.getOrCreateKotlinClass(SessionStorage.class), null, null),
                            (LoadAvatar) scope.get(Reflection.getOrCreateKotlinClass(LoadAvatar.class), null, null),
                            (ILegacySharedPrefsHelper) scope.get(Reflection.getOrCreateKotlinClass(ILegacySharedPrefsHelper.class), null, null));
        };
                // obj is the Module receiver of the DSL lambda; the check throws if it is null.
                Module module = (Module) obj;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // Definitions bound to the OtherScreen scope. The navigator is scoped, one per
                // scope instance, while the PM is a factory and is built anew on each request.
                TypeQualifier typeQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(OtherScreen.class));
                Kind kind = Kind.Scoped;
                // An empty list of secondary types means each definition is found only by its
                // primary type.
                EmptyList emptyList = EmptyList.INSTANCE;
                // Lookups must ask for ChooseImageFlow; asking for FragmentChooseImageFlow finds
                // no definition.
                module.indexPrimaryType(new ScopedInstanceFactory<>(new BeanDefinition<>(typeQualifier, Reflection.getOrCreateKotlinClass(ChooseImageFlow.class), null, serviceFactory2, kind, emptyList)));
                Kind kind2 = Kind.Factory;
                // Indexed under OtherPM with the same qualifier, so it resolves only inside an
                // OtherScreen scope.
                module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(typeQualifier, Reflection.getOrCreateKotlinClass(OtherPM.class), null, serviceDefinitionFactory, kind2, emptyList)));
                // The qualifier is recorded among the module's scopes after its definitions are
                // added.
                module.getScopes().add(typeQualifier);
                // The DSL lambda must return Unit, so the Java side returns Unit.INSTANCE
                // explicitly.
                return Unit.INSTANCE;
    });
}
