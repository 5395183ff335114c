package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

class RbPaidCheckedState(private val presenter: ChecksListPM) : (Int?) -> Unit {

    // 2221 and 2222 select the sub-filters of paid checks, anything else shows all paid checks
    override fun invoke(checkedId: Int?) {
        // A null id also falls to PAID; the chosen status string reloads the list.
        presenter.accept(
            presenter.getChecksList, when (checkedId) {
                2221 -> "PAID_WITH_RECEIPT"
                2222 -> "PAID_WITHOUT_RECEIPT"
                else -> "PAID"
            }
        )
    }
}
