package com.cyrabex.samoz.samozan.new_arch.base

import com.gnivts.selfemployed.R
import unnamed.DialogBuilder
import unnamed.DialogButtonCallback
import unnamed.positiveButton

class PairDialogBuilder(
    private val pair: Pair<String, String>
): (DialogBuilder) -> Unit {

    override fun invoke(builder: DialogBuilder) {
        val params = builder.params
        // The second element goes into the same field the message builder uses for its text.
        params.d = pair.first
        params.f = pair.second
        builder.positiveButton(R.string.ok_text, DialogButtonCallback(13))
    }
}
