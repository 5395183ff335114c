/*
 * When invoked, passes the bill template to the owner's repository through sendInvoice and returns
 * nothing.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import unnamed.BillTemplate

private class SaveBillTemplateBlock(
    private val owner: SaveBillTemplateUseCase,
    private val template: BillTemplate
) {

    suspend operator fun invoke() {
        owner.billTemplateRepository.sendInvoice(template)
    }
}
