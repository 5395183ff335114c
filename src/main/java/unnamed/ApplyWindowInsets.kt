package unnamed

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import com.cyrabex.samoz.samozan.utils.extensions.setOnApplyWindowInsetsListenerCompat

/**
 * Hands the view its system bars' insets each time they are applied.
 */
fun <T : View> T.applyWindowInsets(block: (view: T, insets: Insets) -> Unit) =
    setOnApplyWindowInsetsListenerCompat { view, windowInsets ->
        block(view, windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()))
    }
