package unnamed

/** A tab of the product catalog (ProductCatalogPM): its categories or its partners, under [title]. */
sealed class TabItem {
    abstract val title: String

    data class Categories(override val title: String) : TabItem()

    data class Partners(override val title: String) : TabItem()
}
