/*
 * On each search text change, updates the clear-icon visibility from whether text is present and
 * reloads the list for the current checks type.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

class SearchTextChangeHandler(private val presenter: ChecksListPM) : (@JvmSuppressWildcards CharSequence) -> Unit {

    override fun invoke(text: CharSequence) {
        presenter.accept(presenter.changeSearchCrossVisibility, text.isNotEmpty() == true)
        presenter.accept(presenter.getChecksList, presenter.currentChecksType.value)
    }
}
