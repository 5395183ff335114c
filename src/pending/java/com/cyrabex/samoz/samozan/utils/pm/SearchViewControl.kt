package com.cyrabex.samoz.samozan.utils.pm

import android.view.View
import androidx.appcompat.widget.SearchView
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel
import com.gnivts.selfemployed.R
import unnamed.RxBindings
import com.cyrabex.samoz.samozan.utils.pm.SearchViewControl
import unnamed.SearchViewQueryObservable
import me.soldavio.rxpm.bindTo

fun SearchViewControl.bindTo(view: SearchView) {
    // Passing false sets the text without submitting, so restoring state never fires a search.
    query.bindTo { view.setQuery(it, false) }
    queryHint.bindTo { view.queryHint = it }

    // The close-button listener is attached only if the view is expanded at bind time. Tapping it
    // pushes an empty query instead of relying on the view's own clearing.
    if (!view.isIconified) {
        val closeBtn = view.findViewById<View>(R.id.search_close_btn)
        closeBtn?.setOnClickListener {
            queryChanges.accept("")
        }
    }

    RxBindings.bindTo(
        SearchViewQueryObservable(view)
            .map(CharSequence::toString),
        queryChanges
    )

    view.setOnQueryTextFocusChangeListener { _, hasFocus -> focusChanges.accept(hasFocus) }
}

fun ScreenPresentationModel.searchViewControl(): SearchViewControl {
    val control = SearchViewControl()
    control.attachToParent(this)
    return control
}
