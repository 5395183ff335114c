package unnamed

import android.net.Uri
import androidx.core.view.isVisible
import com.cyrabex.samoz.samozan.new_arch.presentation.view.other.OtherScreen

/**
 * Shows one of the "other" tab's values on its screen; kind picks which: 0 the photo (its file's
 * path or content URI), 1 to 6 the titles of statistics, payments, reports, pension insurance,
 * DOSS and the bill template, 7 the offline curtain.
 */
class OtherScreenRenderer(private val screen: OtherScreen, private val kind: Int) : (Any) -> Unit {

    override fun invoke(value: Any) {
        val binding = screen.binding
        when (kind) {
            0 -> binding.editPhotoIcon.setImageURI(Uri.parse(value as String))
            1 -> binding.statistics.text = value as String
            2 -> binding.payments.text = value as String
            3 -> binding.docs.text = value as String
            4 -> binding.pfr.text = value as String
            5 -> binding.doss.text = value as String
            6 -> binding.billEditor.text = value as String
            else -> binding.offlineCurtainContainer.root.isVisible = value as Boolean
        }
    }
}
