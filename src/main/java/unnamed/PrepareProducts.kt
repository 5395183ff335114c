package unnamed

import android.content.Context

/**
 * The catalog's products as the screens take them (ProductInfo2, as PartnerProductDetailScreen
 * reads it): the product's id in timestamp, each of its fields as a condition, a field's values
 * one a line where the server joins them with a delimiter. Missing texts read as empty.
 */
fun prepareProducts(context: Context, products: List<ProductInfo>): List<ProductInfo2> = products.map { product ->
    val conditions = product.fields.orEmpty().mapTo(ArrayList()) { field ->
        val delimiter = field.delimiter
        val value = field.fieldValue.orEmpty()
        NamedValue(field.fieldId, field.fieldName, if (delimiter.isNullOrEmpty()) value else value.split(delimiter).joinToString("\n") { it.trim() })
    }
    ProductInfo2(
        product.partnerCode, product.id, product.productCategory.orEmpty(), product.title.orEmpty(), product.partnerName.orEmpty(),
        product.shortDescription.orEmpty(), product.description.orEmpty(), product.productUrl.orEmpty(), product.contactEmail,
        product.contactPhone.orEmpty(), product.license.orEmpty(), null, conditions
    )
}
