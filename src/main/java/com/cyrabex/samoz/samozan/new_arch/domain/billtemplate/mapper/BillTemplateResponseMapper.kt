/*
 * Converts between the server's receipt template and the local BillTemplate entity in both
 * directions. mapToLocalTemplate flattens the server model, turning missing flags into false and
 * the text blocks into one string. mapToServerTemplate rebuilds the server model with that string
 * as its only block, styled with DEFAULT_STYLE. A round trip therefore keeps only the first text
 * block and drops any style the server sent.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.billtemplate.mapper

import com.cyrabex.samoz.samozan.new_arch.storage.database.entity.BillTemplate
import com.cyrabex.samoz.samozan.server.model.BillTemplateResponse
import com.cyrabex.samoz.samozan.server.model.ReceiptTemplate
import com.cyrabex.samoz.samozan.server.model.AccountReceiptTemplateDescription as TextBlock

object BillTemplateResponseMapper {

    private const val DEFAULT_STYLE = "NO_STYLE"

    fun mapToLocalTemplate(response: BillTemplateResponse): BillTemplate {
        val profession = response.receiptTemplate.profession
        // A null flag from the server counts as switched off, so each of these four flags reaches
        // the entity as a plain Boolean.
        val professionActive = response.receiptTemplate.professionActive ?: false
        val emailActive = response.receiptTemplate.emailActive ?: false
        val phoneActive = response.receiptTemplate.phoneActive ?: false
        val textBlockActive = response.receiptTemplate.textBlockActive ?: false
        // Only the first text block is kept locally
        val templateString = if (!response.receiptTemplate.textBlock.isNullOrEmpty()) {
            // A first block whose part is null also yields an empty string.
            response.receiptTemplate.textBlock?.get(0)?.part ?: ""
        } else {
            ""
        }

        return BillTemplate.create(
            profession,
            professionActive,
            emailActive,
            phoneActive,
            textBlockActive,
            templateString
        )
    }

    fun mapToServerTemplate(billTemplate: BillTemplate): ReceiptTemplate {
        return ReceiptTemplate(
            profession = billTemplate.profession,
            professionActive = billTemplate.professionActive,
            emailActive = billTemplate.emailActive,
            phoneActive = billTemplate.phoneActive,
            textBlockActive = billTemplate.textBlockActive,
            textBlock = listOf(
                TextBlock(
                    part = billTemplate.text,
                    style = DEFAULT_STYLE
                )
            )
        )
    }

}
