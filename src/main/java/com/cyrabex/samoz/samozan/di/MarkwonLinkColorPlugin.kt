/*
 * Markwon plugin that recolors rendered links: when Markwon configures its theme, it resolves a
 * Context from the held Koin scope and applies colorPrimary.
 */
package com.cyrabex.samoz.samozan.di

import androidx.core.content.ContextCompat

import com.cyrabex.samoz.samozan.R

import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.core.MarkwonTheme

import org.koin.core.scope.Scope

internal class MarkwonLinkColorPlugin(private val scope: Scope) : AbstractMarkwonPlugin() {
    override fun configureTheme(builder: MarkwonTheme.Builder) {
        builder.linkColor(ContextCompat.getColor(scope.get(), R.color.colorPrimary))
    }
}
