/*
 * A TextView that shows a page counter as "current / total" and keeps the current page between 1
 * and totalPages on each step.
 */
package com.cyrabex.samoz.samozan.view.onboarding

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class OnboardingPagingTextView(context: Context, attrs: AttributeSet) : TextView(context, attrs) {

    var currentPage = 1
        private set
    private var totalPages = 10

    init {
        updateText()
    }

    /**
     * currentPage is left unchanged, so at page 7 a total of 5 shows "7 / 5"; incrementPage then
     * keeps 7, since 7 < 5 fails.
     */
    fun setTotalPages(total: Int) {
        totalPages = total
        updateText()
    }

    fun incrementPage() {
        if (currentPage < totalPages) {
            currentPage += 1
        }
        updateText()
    }

    fun decrementPage() {
        // Stops at 1: decrementing from page 1 leaves "1 / total".
        if (currentPage > 1) {
            currentPage -= 1
        }
        updateText()
    }

    private fun updateText() {
        text = "$currentPage / $totalPages"
    }

    companion object {
        private const val DEFAULT_START_PAGE = 1
        private const val DEFAULT_TOTAL_PAGES = 10
    }
}
