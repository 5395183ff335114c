/*
 * Koin definition function that assembles a Markwon renderer from the scope's Context, adding
 * core, strikethrough, HTML and soft-break-as-newline plugins, then MarkwonLinkColorPlugin, which
 * shares this scope to color links; each call builds a new instance.
 */
package com.cyrabex.samoz.samozan.di

import io.noties.markwon.Markwon
import io.noties.markwon.SoftBreakAddsNewLinePlugin
import io.noties.markwon.core.CorePlugin
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin
import io.noties.markwon.html.HtmlPlugin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MarkwonProvider : Function2<Scope, ParametersHolder, Markwon> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Markwon =
        Markwon
            .builder(scope.get())
            .usePlugin(CorePlugin.create())
            .usePlugin(StrikethroughPlugin.create())
            .usePlugin(HtmlPlugin.create())
            .usePlugin(SoftBreakAddsNewLinePlugin.create())
            .usePlugin(MarkwonLinkColorPlugin(scope))
            .build()

}
