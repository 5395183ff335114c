package unnamed

import android.graphics.drawable.Drawable

/**
 * The app's strings, drawables, colours and month names for presentation models; ResourceProvider
 * reads them from the application context.
 */
interface ResourceProvider2 {

    fun getString(resId: Int, vararg args: Any?): String

    fun getDrawable(resId: Int): Drawable

    fun getColor(resId: Int): Int

    val monthNames: Array<String>
}
