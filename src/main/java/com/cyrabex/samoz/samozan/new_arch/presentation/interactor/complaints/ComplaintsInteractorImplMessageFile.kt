package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.complaints

import java.io.File
import unnamed.sendWithHash

/**
 * The attachment of a complaint's message, kept as a file by the file store.
 */
internal suspend fun ComplaintsInteractorImpl.getMessageFileSuspend(token: Long, messageId: String, attachmentId: String): File {
    val file = repository.getMessageFile(token, messageId, attachmentId)
    return messageRepository.sendWithHash(file.fileName, file.content)
}
