package com.cyrabex.samoz.samozan.domain.usecase

import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import unnamed.ProductInfo2
import unnamed.SerializableSource

class GetPartnerProductsForProductCatalogUseCase(
    private val source: SerializableSource
) {
    enum class Mode {
        NUMBER, NAME
    }

    /**
     * NUMBER looks partnerId up as a key, NAME as a name; a new Mode needs a branch here.
     */
    suspend operator fun invoke(mode: Mode, partnerId: String): List<*> {
        return when (mode) {
            Mode.NUMBER -> source.loadByKey(partnerId)
            Mode.NAME -> source.loadByName(partnerId)
        }
    }

    /** The products of a request (a mode and the partner's code or the category's id), as PartnerProductsPM loads them. */
    fun execute(request: Pair<Mode, String>): Single<List<ProductInfo2>> =
        rxSingle { invoke(request.first, request.second).map { it as ProductInfo2 } }
}
