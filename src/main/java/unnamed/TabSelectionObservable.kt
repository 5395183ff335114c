package unnamed

import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding3.material.selections
import io.reactivex.Observable
import io.reactivex.Observer

/**
 * The positions of the tabs selected; with emitInitial false, the tab already selected when this
 * is subscribed to is left out, so that binding it back to the tab state starts no round trip.
 */
class TabSelectionObservable(private val emitInitial: Boolean, private val tabs: TabLayout) : Observable<Int>() {

    override fun subscribeActual(observer: Observer<in Int>) {
        val skipped = if (emitInitial || tabs.selectedTabPosition < 0) 0L else 1L
        tabs.selections().map { it.position }.skip(skipped).subscribe(observer)
    }
}
