package com.cyrabex.samoz.samozan.new_arch.presentation.view.partnerProducts

import com.cyrabex.samoz.samozan.domain.usecase.GetPartnerProductsForProductCatalogUseCase.Mode
import com.cyrabex.samoz.samozan.new_arch.presentation.data.PartnerProductMode

/**
 * What PartnerProductsPM asks the use case for: a category's products by the category (NAME: the
 * products whose productCategory is its id), a partner's by the partner's code (NUMBER).
 */
fun PartnerProductMode.toRequest(): Pair<Mode, String> = when (this) {
    is PartnerProductMode.Category -> Pair(Mode.NAME, id)
    is PartnerProductMode.Partner -> Pair(Mode.NUMBER, id)
}
