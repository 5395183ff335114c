// Stands in for the fragment base of the presentation-model library me.soldavio.rxpm (not served
// by any registry); written from its callers in this project.
package me.soldavio.rxpm.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import me.soldavio.rxpm.PresentationModel

/** A fragment that creates, binds and destroys its presentation model (see [PmViewDelegate]). */
abstract class PmFragment<PM : PresentationModel> : Fragment() {

    private val delegate = PmViewDelegate({ providePresentationModel() }, { onBindPresentationModel(it) }, { handlersUp() })

    val presentationModel: PM get() = delegate.presentationModel

    abstract fun providePresentationModel(): PM

    abstract fun onBindPresentationModel(pm: PM)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        delegate.onCreate()
    }

    override fun onStart() {
        super.onStart()
        delegate.onStart()
    }

    override fun onResume() {
        super.onResume()
        delegate.onResume()
    }

    override fun onPause() {
        delegate.onPause()
        super.onPause()
    }

    override fun onStop() {
        delegate.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        delegate.onDestroy()
        super.onDestroy()
    }
}
