package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

class RbCreatedCheckedState(private val presenter: ChecksListPM) : (Int?) -> Unit {

    // 2224 and 2225 select the sub-filters of created checks, anything else shows all created checks
    override fun invoke(checkedId: Int?) {
        // A null id also falls to CREATED; the chosen status string reloads the list.
        presenter.accept(
            presenter.getChecksList, when (checkedId) {
                2224 -> "TO_PAYMENT"
                2225 -> "FUND_RECEIVED"
                else -> "CREATED"
            }
        )
    }
}
