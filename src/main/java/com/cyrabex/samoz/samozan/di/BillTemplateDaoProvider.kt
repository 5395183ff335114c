/*
 * Koin definition function that exposes the bill template DAO by resolving SmzDatabase from the
 * scope and reading its billTemplateDao property.
 */
package com.cyrabex.samoz.samozan.di

import com.cyrabex.samoz.samozan.data.storage.SmzDatabase
import unnamed.BillTemplateDao

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BillTemplateDaoProvider:
    Function2<Scope, ParametersHolder, BillTemplateDao> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BillTemplateDao =
        scope.get<SmzDatabase>().billTemplateDao
}
