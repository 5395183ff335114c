package unnamed

import androidx.core.view.isVisible
import com.cyrabex.samoz.samozan.new_arch.presentation.view.other.OtherScreen

/**
 * Shows or hides one entry of the "other" tab; kind picks which: 0 statistics, 1 payments,
 * 2 reports, 3 partners, 4 pension insurance, 5 DOSS, 6 the bill template, 7 the product catalog.
 */
class OtherScreenSwitcher(private val screen: OtherScreen, private val kind: Int) : (Boolean) -> Unit {

    override fun invoke(visible: Boolean) {
        val binding = screen.binding
        val view = when (kind) {
            0 -> binding.statistics
            1 -> binding.payments
            2 -> binding.docs
            3 -> binding.partners
            4 -> binding.pfr
            5 -> binding.doss
            6 -> binding.billEditor
            else -> binding.productCatalog
        }
        view.isVisible = visible
    }
}
