/*
 * Keeps one bill template in step between local storage and the server, and fetches rendered
 * previews. Every storage and server call runs on the io dispatcher, while mapping runs in the
 * caller's context. Saving and loading both turn the server's reply into a storage entity through
 * BillTemplateMapper and insert it with id 0. Reading from storage converts the entity into the
 * domain BillTemplate.
 */
package com.cyrabex.samoz.samozan.data.repository

import com.cyrabex.samoz.samozan.new_arch.storage.database.entity.BillTemplate as BillTemplate2
import com.cyrabex.samoz.samozan.server.request.PostBillSampleRequest
import com.cyrabex.samoz.samozan.server.request.PrintBillSampleRequest
import com.cyrabex.samoz.samozan.utils.main.DateHelper
import java.io.Serializable
import java.util.Date
import unnamed.BillTemplate
import unnamed.BillTemplateDao
import com.cyrabex.samoz.samozan.server.model.BillTemplateResponse
import unnamed.CheckApiService
import kotlinx.coroutines.withContext
import unnamed.DispatcherProvider
import unnamed.PartnerApi
import com.cyrabex.samoz.samozan.server.model.ReceiptTemplate as ReceiptTemplateResponse
import unnamed.RequestApi
import com.cyrabex.samoz.samozan.server.model.AccountReceiptTemplateDescription as TextBlock

class BillTemplateRepository(
    private val server: CheckApiService,
    private val localSource: PartnerApi,
    private val storage: BillTemplateDao,
    private val dispatchers: DispatcherProvider
) : RequestApi {

    /**
     * Returns null when storage has no template; otherwise copies the entity's six fields into the
     * domain model in constructor order.
     */
    override suspend fun loadPaymentBindings(): BillTemplate? {
        val entity = withContext(dispatchers.io()) {
            storage.getTemplate()
        }
        return entity?.run {
            BillTemplate(
                profession,
                professionActive,
                emailActive,
                phoneActive,
                textBlockActive,
                text
            )
        }
    }

    /**
     * Sends today's date, formatted for the server, along with the mapped template, then reads the
     * whole response body into a byte array returned as Serializable.
     */
    override suspend fun fetchInvoices(template: BillTemplate): Serializable {
        val reports = withContext(dispatchers.io()) {
            server.getBillPreview(
                receiptTemplateResponse = PrintBillSampleRequest(DateHelper.formatToServerDate(Date()), BillTemplateMapper.toRequest(template))
            )
        }
        return reports.bytes()
    }

    /**
     * The stored entity is built from the server's reply, not from the template passed in.
     */
    override suspend fun sendInvoice(template: BillTemplate) {
        val response = withContext(dispatchers.io()) {
            server.saveBillTemplate(
                PostBillSampleRequest(BillTemplateMapper.toRequest(template))
            )
        }
        val entity = BillTemplateMapper.fromResponse(response)
        withContext(dispatchers.io()) {
            storage.insertTemplate(entity)
        }
    }

    /**
     * Stores the server's current template exactly as sendInvoice stores its reply.
     */
    override suspend fun loadProfile() {
        val response = withContext(dispatchers.io()) {
            server.getBillTemplate()
        }
        val entity = BillTemplateMapper.fromResponse(response)
        withContext(dispatchers.io()) {
            storage.insertTemplate(entity)
        }
    }

    /**
     * A round trip keeps only one text block: the outbound request holds one, and only the first
     * is read back.
     */
    object BillTemplateMapper {
        /**
         * Each null flag becomes false through the == true check. A null or empty block list gives
         * "", and a list [a, b] keeps only a's part.
         */
        fun fromResponse(response: BillTemplateResponse): BillTemplate2 {
            val text = response.receiptTemplate.textBlock
            return BillTemplate2(
                id = 0,
                profession = response.receiptTemplate.profession,
                professionActive = response.receiptTemplate.professionActive == true,
                emailActive = response.receiptTemplate.emailActive == true,
                phoneActive = response.receiptTemplate.phoneActive == true,
                textBlockActive = response.receiptTemplate.textBlockActive == true,
                text = if (text.isNullOrEmpty()) "" else text[0].part
            )
        }

        /**
         * Maps the visible flags onto the active fields and wraps the text in a single "NO_STYLE"
         * block.
         */
        fun toRequest(entity: BillTemplate): ReceiptTemplateResponse {
            return ReceiptTemplateResponse(
                profession = entity.profession,
                professionActive = entity.professionVisible,
                emailActive = entity.emailVisible,
                phoneActive = entity.phoneVisible,
                textBlockActive = entity.textBlockVisible,
                textBlock = listOf(TextBlock(entity.text, "NO_STYLE"))
            )
        }
    }
}
