package com.cyrabex.samoz.samozan.data.repository

import java.time.OffsetDateTime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Репозиторий для работы с шаблоном товарного чека.
 */
class BillTemplateRepository(
    private val server: ConfigApi,
    private val localSource: CatalogApi,
    private val storage: BillTemplateDao,
    private val dispatchers: CoroutineDispatcher
) {
    suspend fun obtainBillTemplate() = withContext(dispatchers) {
        storage.getTemplate()
    }

    /**
     * The local copy is written only after the fetch returns, so if the fetch throws, the stored
     * template stays as it was.
     */
    suspend fun updateBillTemplate() {
        val response = withContext(dispatchers) {
            localSource.fetchTemplate()
        }

        withContext(dispatchers) {
            storage.insertTemplate(response)
        }
    }

    /**
     * Stores the template returned by the save call, not the passed-in one.
     */
    suspend fun saveBillTemplate(template: BillTemplate) {
        val response = withContext(dispatchers) {
            localSource.saveTemplate(SaveBillTemplateRequest(BillTemplateMapper.toRequest(template)))
        }

        withContext(dispatchers) {
            storage.insertTemplate(response)
        }
    }

    suspend fun getBillPreview(template: BillTemplate) = withContext(dispatchers) {
        // The request time is taken on each call, and the preview is never stored.
        val request = BillPreviewRequest(
            requestTime = OffsetDateTime.now(),
            billTemplateRequest = BillTemplateMapper.toRequest(template)
        )

        server.fetchBillPreview(request)
    }
}
