/*
 * Connects an Android SearchView to an rxpm presentation model that holds the query text, hint and
 * focus. The binder pushes state into the view and sends typed text and focus back as actions.
 * Each queryChanges value is also copied into query.
 */
package com.cyrabex.samoz.samozan.utils.pm

import android.view.View
import androidx.appcompat.widget.SearchView
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.gnivts.selfemployed.R
import com.jakewharton.rxbinding3.appcompat.queryTextChanges
import com.cyrabex.samoz.samozan.utils.pm.SearchViewControl
import me.soldavio.rxpm.PresentationModel
import me.soldavio.rxpm.action
import me.soldavio.rxpm.state
import me.soldavio.rxpm.bindTo

infix fun SearchViewControl.bindTo(view: SearchView) {
    query.bindTo { view.setQuery(it, false) }
    queryHint.bindTo { view.queryHint = it }

    // The clear button is wired only if the view is expanded at bind time. Tapping it sends an
    // empty string through queryChanges, so query becomes "" and is pushed back into the view.
    if (!view.isIconified) {
        val closeBtn = view.findViewById<View>(R.id.search_close_btn)
        closeBtn?.setOnClickListener {
            queryChanges.accept("")
        }
    }

    view.queryTextChanges()
            .map(CharSequence::toString) bindTo
        queryChanges


    view.setOnQueryTextFocusChangeListener { _, hasFocus -> focusChanges.accept(hasFocus) }
}

fun ScreenPresentationModel.searchViewControl(): SearchViewControl {
    val control = SearchViewControl()
    control.attachToParent(this)
    return control
}

/**
 * A search field of a presentation model: the [query] typed (empty at first), the hint, and the
 * field's focus.
 */
class SearchViewControl : PresentationModel() {
    val query = state("")
    val queryHint = state<String>()
    val queryChanges = action<String> { doOnNext(query.consumer::accept) }
    val focusChanges = action<Boolean>()
}
