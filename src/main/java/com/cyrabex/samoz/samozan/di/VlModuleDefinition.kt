/*
 * Declares a Koin module configuration that registers no definitions.
 */
package com.cyrabex.samoz.samozan.di

import org.koin.core.module.Module

internal val VlModuleDefinition: Module.() -> Unit = {
}
