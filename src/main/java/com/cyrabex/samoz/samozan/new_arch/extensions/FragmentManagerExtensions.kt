/*
 * Navigation helpers on FragmentManager. openScreen replaces whatever sits in a container, while
 * openOverlapScreen adds a fragment over the window content. By default both tag the fragment and
 * name the back-stack entry with its class name, so that name can later be given to popBackStack.
 * Dialogs are shown through DialogFragment.show rather than placed in a container.
 */
package com.cyrabex.samoz.samozan.new_arch.extensions

import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.cyrabex.samoz.samozan.R

fun FragmentManager.openScreen(
    fragment: Fragment,
    tag: String = fragment::class.java.name,
    addToBackStack: Boolean = true,
    @IdRes container: Int = R.id.container
) {
    beginTransaction()
        .replace(container, fragment, tag).apply {
            if (addToBackStack) {
                addToBackStack(tag)
            }
        }
        .commit()
}

fun FragmentManager.openOverlapScreen(
    fragment: Fragment,
    tag: String = fragment::class.java.name,
    addToBackStack: Boolean = true,
    @IdRes container: Int = android.R.id.content
) {
    beginTransaction()
        .add(container, fragment, tag).apply {
            if (addToBackStack) {
                addToBackStack(tag)
            }
        }
        .commit()
}


@Deprecated("remove")
val FragmentManager.currentScreen: Fragment?
    get() = findFragmentById(R.id.container)

@Deprecated("use dismiss or popBackStack")
fun FragmentManager.back() {
    popBackStackImmediate()
}

@Deprecated("remove")
inline fun <reified T> FragmentManager.findScreen(): T? {
    return findFragmentByTag(T::class.java.name) as? T
}

fun FragmentManager.popBackStack(name: String, inclusive: Boolean) {
    // Inclusive also pops the named entry itself; 0 stops just above it.
    val flag = if (inclusive) FragmentManager.POP_BACK_STACK_INCLUSIVE else 0
    popBackStack(name, flag)
}

fun FragmentManager.clearBackStack() {
    // The range includes its end, so n entries lead to n + 1 pop requests; each popBackStack is
    // queued, and the count is read once before the loop.
    for (i in 0..backStackEntryCount) {
        popBackStack()
    }
}

fun FragmentManager.openScreen(dialog: DialogFragment, tag: String = dialog::class.java.name) {
    dialog.show(this, tag)
}

@Deprecated("remove")
fun FragmentManager.showDialog(
    dialog: DialogFragment,
    tag: String = dialog::class.java.name
) {
    // Runs pending transactions first so a dialog added just before can be found by tag.
    executePendingTransactions()
    // Looks up DialogFragment's own class name, so it only matches a dialog shown under that exact
    // tag, not under a subclass's default tag.
    findFragmentByTag(DialogFragment::class.java.name)?.let {
        (it as? DialogFragment)?.dismiss()
    }
    dialog.show(this, tag)
    // Runs the show at once so the dialog is attached when this returns.
    executePendingTransactions()
}
