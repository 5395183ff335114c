/*
 * Koin definition building DefaultBillTemplateRepository from an api and a bill template DAO, both
 * taken from the scope; injection parameters are ignored.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.new_arch.domain.billtemplate.DefaultBillTemplateRepository
import com.cyrabex.samoz.samozan.new_arch.domain.billtemplate.IBillTemplateRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BillTemplateRepositoryDefinition : Function2<Scope, ParametersHolder, IBillTemplateRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): IBillTemplateRepository =
        scope.run {

            // Named arguments tie each get() to its parameter, so each lookup uses that
            // parameter's type.
            DefaultBillTemplateRepository(
                api = get(),
                billTemplateDao = get()
            )
        }
}
