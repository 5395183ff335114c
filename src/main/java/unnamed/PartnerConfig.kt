package unnamed

import com.cyrabex.samoz.samozan.new_arch.presentation.data.PartnerProductMode

/**
 * An entry of the product catalog's lists (ProductCatalogScreen): a category or a partner, with
 * its logo's address; a click opens the list of its products ([route]).
 */
data class PartnerConfig(val mode: PartnerProductMode, val imageUrl: String?) {

    val title: String get() = mode.name

    val route: NavCommand get() = NavCommand.PartnerProductOpened(mode)

    companion object {
        /** The categories' entries, from ProductCatalogRepository's categories (NamedIdentity: its image's address in description). */
        fun ofCategories(categories: List<*>): List<PartnerConfig> =
            categories.map { it as NamedIdentity }.map { PartnerConfig(PartnerProductMode.Category(it.id, it.name), it.description) }

        /** One entry a partner, in the order its first product stands, from the catalog's products. */
        fun ofPartners(products: List<*>): List<PartnerConfig> =
            products.map { it as ProductInfo2 }.distinctBy { it.partnerCode }.map { PartnerConfig(PartnerProductMode.Partner(it.partnerCode, it.partnerName), null) }
    }
}
