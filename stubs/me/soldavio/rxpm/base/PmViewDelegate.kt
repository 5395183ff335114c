// Stands in for the view side of the presentation-model library me.soldavio.rxpm (not served by
// any registry); written from its callers in this project.
package me.soldavio.rxpm.base

import android.app.Activity
import androidx.fragment.app.Fragment
import me.soldavio.rxpm.PresentationModel
import me.soldavio.rxpm.PresentationModel.Lifecycle
import me.soldavio.rxpm.bindTo
import me.soldavio.rxpm.navigation.NavigationMessage
import me.soldavio.rxpm.navigation.NavigationMessageHandler

/**
 * Moves a view's model through its lifecycle: creates it with the view, binds it on the view's
 * start and unbinds it on its stop, and destroys it with the view. While bound, the model's
 * navigation messages go to the nearest [NavigationMessageHandler] above the view.
 */
internal class PmViewDelegate<PM : PresentationModel>(
    private val providePresentationModel: () -> PM,
    private val onBindPresentationModel: (PM) -> Unit,
    private val handlers: () -> Sequence<Any?>
) {
    private var model: PM? = null

    val presentationModel: PM
        get() = model ?: throw IllegalStateException("The presentation model is created in onCreate")

    fun onCreate() {
        if (model == null) model = providePresentationModel().also { it.moveTo(Lifecycle.CREATED) }
    }

    fun onStart() {
        val pm = presentationModel
        pm.moveTo(Lifecycle.BINDED)
        onBindPresentationModel(pm)
        pm.navigationMessages bindTo { message: NavigationMessage ->
            handlers().any { it is NavigationMessageHandler && it.handleNavigationMessage(message) }
        }
    }

    fun onResume() = presentationModel.moveTo(Lifecycle.RESUMED)

    fun onPause() = presentationModel.moveTo(Lifecycle.PAUSED)

    fun onStop() = presentationModel.moveTo(Lifecycle.UNBINDED)

    fun onDestroy() {
        model?.moveTo(Lifecycle.DESTROYED)
        model = null
    }
}

/** The fragment itself, the fragments that hold it and then its activity, nearest first. */
internal fun Fragment.handlersUp(): Sequence<Any?> =
    generateSequence(this) { it.parentFragment } + sequenceOf<Any?>(activity)

internal fun Activity.handlersUp(): Sequence<Any?> = sequenceOf(this)
