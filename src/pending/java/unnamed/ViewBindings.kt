package unnamed

import android.view.LayoutInflater
import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * An activity's view binding, inflated from its layout inflater on first access; the activity
 * then shows it with setContentView(binding.root).
 */
fun <T : ViewBinding> ComponentActivity.viewBinding(inflate: (LayoutInflater) -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { inflate(layoutInflater) }

/**
 * A fragment's view binding, bound to its view on first access and bound again once the fragment
 * has made a new view.
 */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    object : ReadOnlyProperty<Fragment, T> {
        private var binding: T? = null
        private var boundView: View? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            val view = thisRef.requireView()
            val current = binding
            if (current != null && boundView === view) return current
            return bind(view).also {
                binding = it
                boundView = view
            }
        }
    }
