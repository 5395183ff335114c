/*
 * Returns the given Income unchanged; CheckPmIncomeLoader uses it as a typed map step.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import com.cyrabex.samoz.samozan.server.model.Income

internal object CheckPmIncomeIdentity : Function1<Income, Income> {
    override fun invoke(income: Income): Income = income
}
