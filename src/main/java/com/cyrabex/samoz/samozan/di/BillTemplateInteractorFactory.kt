/*
 * Koin definition function that builds the bill template interactor, resolving its one repository
 * dependency from the scope it is given.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.billtemplate.IBillTemplateRepository
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.billtemplate.DefaultBillTemplateInteractor
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.billtemplate.IBillTemplateInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BillTemplateInteractorFactory :
    Function2<Scope, ParametersHolder, IBillTemplateInteractor> {

    /**
     * The parameters holder is ignored, and each call constructs a new
     * DefaultBillTemplateInteractor around the unqualified IBillTemplateRepository binding.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): IBillTemplateInteractor = DefaultBillTemplateInteractor(
        scope.get<IBillTemplateRepository>(null, null),
    )
}
