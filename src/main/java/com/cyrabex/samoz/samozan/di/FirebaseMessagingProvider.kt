/*
 * Hands Koin the FirebaseMessaging instance from getInstance(), with the scope and parameters
 * unused.
 */
package com.cyrabex.samoz.samozan.di

import com.google.firebase.messaging.FirebaseMessaging
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal fun FirebaseMessagingProvider(): (Scope, ParametersHolder) -> FirebaseMessaging = { _, _ -> FirebaseMessaging.getInstance() }
