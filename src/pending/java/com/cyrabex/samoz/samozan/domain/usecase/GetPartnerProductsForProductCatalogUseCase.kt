package com.cyrabex.samoz.samozan.domain.usecase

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
}
