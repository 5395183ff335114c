/*
 * Supplies a Koin definition that builds the online banner screen's presenter. The banner comes
 * from the caller's first definition parameter. Three use cases for remote configuration and
 * restarting are resolved from the scope by their unqualified bindings.
 */
package com.cyrabex.samoz.samozan.di;

import com.cyrabex.samoz.samozan.domain.usecase.GetRemoteConfiguration;
import com.cyrabex.samoz.samozan.domain.usecase.RestartApplicationUseCase;
import com.cyrabex.samoz.samozan.domain.usecase.SaveRemoteConfigurationUseCase;
import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import unnamed.DefinitionChecks;
import unnamed.OnlineBannerScreenPresenter;

/**
 * The redesign offer's banner model (DefinitionFactory3, case 28), with the banner it shows as its
 * parameter; pmModule registers it.
 */
public final class RedesignOfferDefinitions {
    /**
     * Private, so the class only holds the definition constant and is never instantiated.
     */
    private RedesignOfferDefinitions() {
    }

    public static final Function2<Scope, ParametersHolder, OnlineBannerScreenPresenter> ONLINE_BANNER_SCREEN_PRESENTER = (obj, obj2) -> {
                Scope factory24 = (Scope) obj;
                ParametersHolder bannerParams = (ParametersHolder) obj2;
                // The caller must pass the banner as parameter 0, for example through
                // parametersOf(banner). Koin's elementAt fails if the holder has no value at that
                // index.
                OnlineBanner banner = (OnlineBanner) bannerParams.elementAt(0, DefinitionChecks.checkedClass(factory24, "$this$factory", bannerParams, "<destruct>", OnlineBanner.class));
                // Each use case is looked up with a null qualifier and no parameters, so the scope
                // needs an unqualified binding for each of the three types.
                GetRemoteConfiguration getRemoteConfiguration = (GetRemoteConfiguration) factory24.get(Reflection.getOrCreateKotlinClass(GetRemoteConfiguration.class), null, null);
                SaveRemoteConfigurationUseCase saveRemoteConfiguration = (SaveRemoteConfigurationUseCase) factory24.get(Reflection.getOrCreateKotlinClass(SaveRemoteConfigurationUseCase.class), null, null);
                RestartApplicationUseCase restartApplication = (RestartApplicationUseCase) factory24.get(Reflection.getOrCreateKotlinClass(RestartApplicationUseCase.class), null, null);
                return new OnlineBannerScreenPresenter(banner, getRemoteConfiguration, saveRemoteConfiguration, restartApplication);
    };
}
