package com.cyrabex.samoz.samozan.data.repository

import com.cyrabex.samoz.samozan.new_arch.storage.database.entity.BillTemplate as BillTemplate2
import java.io.Serializable
import unnamed.BillTemplate
import unnamed.BillTemplateDao
import unnamed.BillTemplateResponse
import unnamed.CheckApiService
import kotlinx.coroutines.withContext
import unnamed.DispatcherProvider
import unnamed.PartnerApi
import unnamed.ReceiptTemplateResponse
import unnamed.RequestApi
import unnamed.TextBlock

/**
 * Server calls and the local template table both run on the io dispatcher. The local copy is
 * written only from server responses.
 */
class BillTemplateRepository(
    private val server: CheckApiService,
    private val localSource: PartnerApi,
    private val storage: BillTemplateDao,
    private val dispatchers: DispatcherProvider
) : RequestApi {

    /**
     * Reads only the stored copy and returns null when nothing has been saved yet.
     */
    override suspend fun obtainBillTemplate(): BillTemplate? {
        val entity = withContext(dispatchers.io()) {
            storage.getTemplate()
        }
        return entity?.run {
            BillTemplate(
                profession = profession,
                professionVisible = professionActive,
                emailVisible = emailActive,
                phoneVisible = phoneActive,
                textBlockVisible = textBlockActive,
                text = text
            )
        }
    }

    override suspend fun getBillPreview(template: BillTemplate): Serializable {
        val reports = withContext(dispatchers.io()) {
            server.getBillPreview(
                receiptTemplateResponse = BillTemplateMapper.toRequest(template)
            )
        }
        return reports.preview
    }

    /**
     * The entity stored locally is built from the server response, not from the template passed
     * in. If the save call throws, the local copy stays as it was.
     */
    override suspend fun saveBillTemplate(template: BillTemplate) {
        val response = withContext(dispatchers.io()) {
            server.saveBillTemplate(
                BillTemplateMapper.toRequest(template)
            )
        }
        val entity = BillTemplateMapper.fromResponse(response)
        withContext(dispatchers.io()) {
            storage.insertTemplate(entity)
        }
    }

    /**
     * Overwrites the local copy with the server's current template.
     */
    override suspend fun updateBillTemplate() {
        val response = withContext(dispatchers.io()) {
            server.getBillTemplate()
        }
        val entity = BillTemplateMapper.fromResponse(response)
        withContext(dispatchers.io()) {
            storage.insertTemplate(entity)
        }
    }

    object BillTemplateMapper {
        fun fromResponse(response: BillTemplateResponse): BillTemplate2 {
            val text = response.receiptTemplate.description
            // id is always 0, so every template written through this mapper carries the same id.
            return BillTemplate2(
                id = 0,
                profession = response.receiptTemplate.profession,
                professionActive = response.receiptTemplate.professionActive == true,
                emailActive = response.receiptTemplate.emailActive == true,
                phoneActive = response.receiptTemplate.phoneActive == true,
                textBlockActive = response.receiptTemplate.descriptionActive == true,
                text = if (text.isNullOrEmpty()) "" else text[0].text
            )
        }

        /**
         * Always sends exactly one text block, even for empty text. So "abc" goes out as
         * [TextBlock("abc")] and is read back by fromResponse as "abc".
         */
        fun toRequest(entity: BillTemplate): ReceiptTemplateResponse {
            return ReceiptTemplateResponse(
                profession = entity.profession,
                professionActive = entity.professionVisible,
                emailActive = entity.emailVisible,
                phoneActive = entity.phoneVisible,
                descriptionActive = entity.textBlockVisible,
                description = listOf(TextBlock(entity.text))
            )
        }
    }
}
