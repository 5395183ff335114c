/*
 * Asks ServerApiService for the organization matching inn and emits only the response's name; API
 * errors pass through unchanged.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.innsearch

import com.cyrabex.samoz.samozan.server.ServerApiService
import io.reactivex.Single

class InnSearchRepository(
    private val api: ServerApiService
) : IInnSearchRepository {

    override fun searchNameByInn(inn: String): Single<String> {
        return api.searchNameByInn(inn)
            .map { it.name }
    }
}
