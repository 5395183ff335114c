/*
 * Fetches the bank list from BankApi on the IO dispatcher, keeps only entries marked visible, and
 * stores them as Bank objects, turning a null image or link into an empty string. get() returns
 * whatever the last finished cache() stored, so it yields an empty list until the first load
 * completes.
 */
package com.cyrabex.samoz.samozan.data.repository

import kotlinx.coroutines.withContext
import unnamed.Bank
import unnamed.BankApi
import unnamed.ItemSource as BankSource
import unnamed.DispatcherProvider
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class BankRepository @Inject constructor(
    private val api: BankApi,
    private val dispatchers: DispatcherProvider
) : BankSource {

    private var banks: List<Bank> = emptyList()

    suspend fun cache() = withContext(dispatchers.io()) {
        banks = api.loadBanks().banks.filter {
            it.isVisible
        }.map {
            Bank(
                id = it.id,
                imageUrl = it.image ?: "",
                link = it.link ?: "",
                name = it.name
            )
        }
    }

    // ItemSource's loadItems, in the coroutine form its Java callers use: runs cache().
    override fun loadItems(continuation: Continuation<in Unit>): Any? =
        ::cache.startCoroutineUninterceptedOrReturn(continuation)

    override fun get(): List<Bank> {
        return banks
    }

}
