package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.billtemplate.IBillTemplateRepository
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.billtemplate.DefaultSaveBillTemplateInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.billtemplate.ISaveBillTemplateInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for ISaveBillTemplateInteractor, which the bill editor injects. The repository is
 * looked up with no qualifier, and the caller's definition parameters are ignored.
 */
internal object SaveBillTemplateInteractorFactory :
    Function2<Scope, ParametersHolder, ISaveBillTemplateInteractor> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ISaveBillTemplateInteractor = DefaultSaveBillTemplateInteractor(
        scope.get<IBillTemplateRepository>(null, null),
    )
}
