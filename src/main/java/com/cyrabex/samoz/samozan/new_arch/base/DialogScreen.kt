/*
 * Base for RxPM dialog fragments: it inflates the subclass's screenLayout and dismisses itself
 * whenever the presentation model's source emits.
 */
package com.cyrabex.samoz.samozan.new_arch.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import me.soldavio.rxpm.base.PmDialogFragment
import me.soldavio.rxpm.bindTo

abstract class DialogScreen<PM : DialogScreenPresentationModel> : PmDialogFragment<PM>() {

    @LayoutRes
    open val screenLayout: Int = 0

    /**
     * Final, so subclasses choose their view only through screenLayout; left at 0, no view is
     * inflated and null is returned.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        if (screenLayout != 0) inflater.inflate(screenLayout, container, false) else null

    override fun onBindPresentationModel(pm: PM) {
        // Each emission of source (closeRelay) from the presentation model closes this dialog.
        pm.source.bindTo { dismiss() }
    }

}
