package unnamed

/**
 * One page of a list: the offset it starts at, its items and whether it is the last page.
 */
class PagedResult<T>(val offset: Int, items: List<T>, val isLast: Boolean) : Listing<T> {

    private val pageItems = items

    override fun getSize(): Int = pageItems.size

    override fun isEmpty(): Boolean = pageItems.isEmpty()

    override fun getItems(): List<T> = pageItems
}
