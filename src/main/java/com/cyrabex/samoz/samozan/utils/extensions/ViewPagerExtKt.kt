package com.cyrabex.samoz.samozan.utils.extensions

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * XML is not supported
 */
var ViewPager2.overScrollModeCompat: Int
    /**
     * Fix for RecyclerView mode backport
     * ViewPager2 doesn't have overScroll mode property so we should change it
     * using internal recyclerView which uses this feature internally
     */
    get() {
        // Child 0 is ViewPager2's internal RecyclerView. If it is missing, the pager's own mode is
        // used.
        val recyclerView = getChildAt(0) as? RecyclerView
        return recyclerView?.overScrollMode ?: overScrollMode
    }
    set(value) {
        val recyclerView = getChildAt(0) as? RecyclerView
        val view = recyclerView ?: this
        view.overScrollMode = value
    }

private suspend fun scrollIndefinitely(pager: ViewPager2, interval: Long) {
    delay(interval)
    val numPages = pager.adapter?.itemCount ?: 0
    val max = if (numPages > 0) numPages - 1 else 0
    // Wraps from the last page to the first. With 3 pages, item 2 goes to 0. With no pages it
    // stays at 0.
    val nextItem = if (pager.currentItem != max) pager.currentItem + 1 else 0
    pager.setCurrentItem(nextItem, true)
}

private fun schedule(scope: LifecycleCoroutineScope, pager: ViewPager2, interval: Long): Job =
    scope.launchWhenResumed {
        while (true) scrollIndefinitely(pager, interval)
    }

/**
 * Creates infinity auto scrolling for [ViewPager2]
 * ViewPager should be circling
 *
 * @param interval - interval between scrolls
 * @param scope - scope for launching
 */
fun ViewPager2.scheduleScrolling(scope: LifecycleCoroutineScope, interval: Long) {
    var job = schedule(scope, this, interval)
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            // A manual drag restarts the timer, so the next auto-scroll comes a full interval
            // after the drag.
            if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                job.cancel()
                job = schedule(scope, this@scheduleScrolling, interval)
            }
        }
    })
}
