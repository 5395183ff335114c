/*
 * Keeps a local key store in step with a remote access API. Reads come from either the API or the
 * DAO, and writes call the API first, then record its answer locally. Most network and DAO calls
 * run on the IO dispatcher. After a key is created or deactivated, refreshSignal emits so that
 * collectors of flow can reload.
 */
package com.cyrabex.samoz.samozan.data.repository

import java.time.OffsetDateTime
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import unnamed.AccessKeyDao
import unnamed.AccessKeyModel
import unnamed.CreateAccessKeyRequest
import unnamed.DispatcherProvider
import unnamed.RemoteAccessApi
import unnamed.RemoteDataStore
import unnamed.isRetryable

class PublicAccessRepository(
    private val dispatchers: DispatcherProvider,
    private val remoteApi: RemoteAccessApi,
    private val keyDao: AccessKeyDao
) : RemoteDataStore {

    // Signals that the stored keys changed; the latest signal is replayed to new collectors.
    private val refreshSignal = MutableSharedFlow<Unit>(
        replay = 1,
        onBufferOverflow = BufferOverflow.SUSPEND
    ).apply {
        // Seeds the replay cache so the first collector gets a signal at once; tryEmit succeeds
        // here because the single replay slot is still empty.
        tryEmit(Unit)
    }
    override val flow: MutableSharedFlow<Unit> get() = refreshSignal

    override suspend fun updateEnabled(remote: Boolean): List<AccessKeyModel> {
        // When set, the keys come from the local store only.
        if (remote) {
            return withContext(dispatchers.io()) {
                keyDao.getAll()
            }
        }

        // A retryable failure yields an empty list, so the insert below writes nothing and an
        // empty result is returned. Any other error is rethrown to the caller.
        val remoteKeys = withContext(dispatchers.io()) {
            runCatching {
                remoteApi.fetchAll().data
            }.getOrElse { e ->
                if (e.isRetryable()) emptyList() else throw e
            }
        }

        val models = remoteKeys.map {
            AccessKeyModel(
                id = it.id,
                name = it.name,
                token = "",
                enabled = it.enabled,
                expiry = it.expiry,
                created = it.created
            )
        }

        withContext(dispatchers.io()) {
            keyDao.insertAll(models)
        }

        return models
    }

    override suspend fun loadNameById(keyId: Long): String {
        return withContext(dispatchers.io()) {
            // The token is fetched remotely and saved under keyId before it is returned, so the
            // stored copy matches what the caller receives.
            val tokenResponse = remoteApi.fetchToken(keyId)
            keyDao.updateToken(keyId, tokenResponse.token)
            tokenResponse.token
        }
    }

    override suspend fun removeById(keyId: Long) {
        val deactivated = withContext(dispatchers.io()) {
            remoteApi.deactivateKey(keyId)
        }

        // The expiry is taken from the API's deactivation response, and the emit below runs only
        // if that remote call succeeded.
        keyDao.updateExpiry(keyId, deactivated.expiresAt)
        refreshSignal.emit(Unit)
    }

    override suspend fun saveEntry(name: String, days: Long?): AccessKeyModel {
        // A null days means no expiry is sent; for example, days = 30 gives the current time plus
        // 30 days in the local offset.
        val expires = days?.let { OffsetDateTime.now().plusDays(it) }

        val remote = withContext(dispatchers.io()) {
            remoteApi.createKey(CreateAccessKeyRequest(name, expires))
        }

        // The new key is stored as enabled, with the token returned by the create call.
        val model = AccessKeyModel(
            id = remote.id,
            name = remote.name,
            token = remote.token,
            enabled = true,
            expiry = remote.expiry,
            created = remote.created
        )

        withContext(dispatchers.io()) {
            keyDao.insert(model)
        }

        refreshSignal.emit(Unit)
        return model
    }
}
