package unnamed

import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnerProductDetail.navArgs.PartnerProductArg
import com.cyrabex.samoz.samozan.new_arch.presentation.view.partnerProductDetail.navArgs.ProductConditionsArg

/**
 * The message that opens a product of the partners' list (PartnerProductsPM) on its details'
 * screen: the product as PartnerProductArg, its code in contactEmail, its additional information
 * in websiteUrl, each condition (NamedValue) as a ProductConditionsArg in the same order.
 */
fun AmountRangeSpec(product: ProductInfo2): AmountRangeSpec = NavCommand.PartnerProductSelected(
    PartnerProductArg(
        product.partnerCode, product.timestamp, product.productCategory, product.title, product.partnerName,
        product.shortDescription, product.description, product.productUrl, product.contactEmail, product.contactPhone,
        product.license, product.websiteUrl, product.tags.mapTo(ArrayList()) { (it as NamedValue).let { value -> ProductConditionsArg(value.id, value.name, value.value) } }
    )
)
