package unnamed

import androidx.fragment.app.Fragment

/**
 * The argument stored under [key]; a screen's arguments are required, so a missing one throws.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Fragment.getArg(key: String): T =
    requireNotNull(requireArguments().get(key)) { "Required value was null." } as T
