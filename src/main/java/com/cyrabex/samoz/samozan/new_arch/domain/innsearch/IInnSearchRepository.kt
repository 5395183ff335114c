package com.cyrabex.samoz.samozan.new_arch.domain.innsearch

import io.reactivex.Single

/**
 * The organisation name arrives asynchronously as a single value.
 */
interface IInnSearchRepository {

    /**
     * Пытается найти организацию по ее [inn], возвращает ее название
     */
    fun searchNameByInn(inn: String): Single<String>
}
