/*
 * Callable bound to a TextInputEditText that sets the field's text to the given CharSequence.
 */
package com.cyrabex.samoz.samozan.view.main.newSell

import com.google.android.material.textfield.TextInputEditText

import kotlin.jvm.internal.FunctionReferenceImpl

internal class InnSearchSetText(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
),
    (CharSequence) -> Unit {
    /**
     * setText replaces the whole field content rather than inserting at the cursor.
     */
    override operator fun invoke(
        p1: CharSequence
    ) {
        (receiver as TextInputEditText).setText(p1)
    }
}
