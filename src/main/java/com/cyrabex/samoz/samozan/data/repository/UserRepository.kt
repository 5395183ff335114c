/*
 * Implements SessionController by passing each suspend call on to SessionStorage and by publishing
 * start and stop markers through a shared flow. start() and stop() emit NoOp values into
 * authState, and events() exposes that same flow. Because replay is one, a collector that
 * subscribes late still gets the most recent marker. Storage calls run on the provider's
 * dispatcher, except fetchToken, which runs on Dispatchers.IO.
 */
package com.cyrabex.samoz.samozan.data.repository

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers as Dispatcher
import unnamed.DispatcherProvider
import unnamed.NoOp
import unnamed.SessionController
import unnamed.SessionStorage

class UserRepository(
    private val tokenStorage: SessionStorage,
    private val dispatcherProvider: DispatcherProvider,
) : SessionController {

    private val authState = MutableSharedFlow<Any>(
        replay = 1,
        onBufferOverflow = BufferOverflow.SUSPEND
    )

    override fun start() {
        authState.tryEmit(NoOp.Default())
    }

    override fun stop() {
        authState.tryEmit(NoOp.Singleton.INSTANCE)
    }

    override suspend fun sendCode(login: String, code: String) {
        withContext(dispatcherProvider.dispatcher()) {
            tokenStorage.saveCredentials(login, code)
        }
    }

    override fun events(): SharedFlow<Any> {
        return authState
    }

    override suspend fun fetchPhone(): String {
        return withContext(dispatcherProvider.dispatcher()) {
            tokenStorage.loadSession()
        }
    }

    override suspend fun fetchToken(): String {
        // Unlike the other methods, this one does not use dispatcherProvider, so a dispatcher
        // supplied by the provider, such as a test one, does not apply here.
        return withContext(Dispatcher.IO) {
            tokenStorage.logout()
        }
    }

    override suspend fun awaitCode() {
        withContext(dispatcherProvider.dispatcher()) {
            tokenStorage.clear()
        }
    }

}
