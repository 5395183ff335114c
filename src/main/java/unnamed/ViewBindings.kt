package unnamed

import android.view.LayoutInflater
import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * An activity's view binding, inflated from its layout inflater on first access and kept until the
 * activity is destroyed; the activity then shows it with setContentView(binding.root).
 */
fun <T : ViewBinding> ComponentActivity.viewBinding(inflate: (LayoutInflater) -> T): ViewBindingDelegate<ComponentActivity, T> =
    ViewBindingDelegate({ this }, { inflate(layoutInflater) })

/**
 * A fragment's view binding, bound to its view on first access and kept until that view is destroyed.
 */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ViewBindingDelegate<Fragment, T> =
    ViewBindingDelegate({ viewLifecycleOwner }, { bind(requireView()) })
