package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Shows [fragment] over the activity's content. A fragment of the same class that is already
 * shown is replaced, so repeated offline states leave one informer on screen.
 */
fun FragmentManager.showFragment(fragment: Fragment) {
    if (isStateSaved) return
    beginTransaction()
        .replace(android.R.id.content, fragment, fragment.javaClass.name)
        .commit()
}
