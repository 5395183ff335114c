/*
 * Saves the card store's receipt content as a PDF through the file store and returns the resulting
 * file.
 */
package com.cyrabex.samoz.samozan.domain.usecase

import java.io.File
import unnamed.CardStore
import unnamed.FileStore

class GetReceiptForPaymentUseCase(
    private val receiptRepository: CardStore,
    private val fileStore: FileStore
) {
    suspend operator fun invoke(): File {
        val receiptInfo = receiptRepository.getReceiptForPayment()
        // An empty name falls back to payment_info_ followed by the current time in milliseconds.
        val fileName = receiptInfo.fileName.ifEmpty {
            String.format("payment_info_%1\$d", System.currentTimeMillis())
        }

        return fileStore.saveDocument(fileName = fileName, fileExtension = ".pdf", document = receiptInfo.content)
    }
}
