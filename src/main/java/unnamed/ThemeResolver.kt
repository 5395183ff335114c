package unnamed

import android.content.Context
import android.util.TypedValue

/**
 * Reads a theme attribute (a colour, mostly) from the context's theme, following references to
 * their final value.
 */
object ThemeResolver {

    @JvmStatic
    fun resolveAttribute(attrResId: Int, context: Context): TypedValue {
        val value = TypedValue()
        context.theme.resolveAttribute(attrResId, value, true)
        return value
    }
}
