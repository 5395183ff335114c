package unnamed

/**
 * The redesigned home onboarding's pages hand their work (showing an amount over the home screen)
 * to this controller by page position; it runs a page's work once that page is the one shown,
 * at once if it already is.
 */
class OnboardingPagingController : PagingController {

    private val waiting = HashMap<Int, () -> Unit>()
    private var shownPage: Int? = null

    override fun clear() {
        waiting.clear()
        shownPage = null
    }

    override fun refreshPage(i: Int, supplier: () -> Unit) = loadPage(i, supplier)

    override fun loadPage(i: Int, supplier: () -> Unit) {
        if (i == shownPage) supplier() else waiting[i] = supplier
    }

    override fun invalidate() = waiting.clear()

    override fun removeItem(i: Int) {
        waiting.remove(i)
    }

    override fun setPagePosition(position: Int) {
        shownPage = position
        waiting.remove(position)?.invoke()
    }

    override fun release() = clear()
}
