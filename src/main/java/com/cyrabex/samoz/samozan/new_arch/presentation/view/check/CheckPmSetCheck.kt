/*
 * Stores a non-null check response as the presenter's current check; a null response throws before
 * anything is stored.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import com.cyrabex.samoz.samozan.new_arch.data.responses.CheckResponse

internal class CheckPmSetCheck(private val presenter: CheckPM) : Function1<@kotlin.ParameterName(name = "it") CheckResponse?, Unit> {
    override fun invoke(response: CheckResponse?) = presenter.accept(presenter.check, response!!)
}
