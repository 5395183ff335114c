/*
 * Builds a SplashPM from eleven scope dependencies and no caller parameters. They are passed
 * positionally: the token and pin migration helpers, then the pin code, pending registration, app
 * update, session, user, splash and captcha components, then the preferred push token provider
 * holder and the config manager.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.config.IConfigManager
import com.cyrabex.samoz.samozan.new_arch.domain.preferredPushTokenProviderHolder.IPreferredPushTokenProviderHolder
import com.cyrabex.samoz.samozan.new_arch.domain.session.ISessionRepository
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.captcha.ICaptchaInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.pin.IPinCodeInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.reg.IPendingRegInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.splash.ISplashInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.update.IUpdateAppInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user.IUserInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.view.splash.SplashPM
import com.cyrabex.samoz.samozan.new_arch.storage.migration.IReactivePinMigrationHelper
import com.cyrabex.samoz.samozan.new_arch.storage.migration.IReactiveTokenMigrationHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SplashPMFactory : Function2<Scope, ParametersHolder, SplashPM> {

    /**
     * Every type is named explicitly, so the lookups do not rely on constructor inference. Any
     * missing definition makes get throw, and no SplashPM is built.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = SplashPM(
        scope.get<IReactiveTokenMigrationHelper>(),
        scope.get<IReactivePinMigrationHelper>(),
        scope.get<IPinCodeInteractor>(),
        scope.get<IPendingRegInteractor>(),
        scope.get<IUpdateAppInteractor>(),
        scope.get<ISessionRepository>(),
        scope.get<IUserInteractor>(),
        scope.get<ISplashInteractor>(),
        scope.get<ICaptchaInteractor>(),
        scope.get<IPreferredPushTokenProviderHolder>(),
        scope.get<IConfigManager>()
    )
}
