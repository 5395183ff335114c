/*
 * Works like the first-message variant but without a caption. Invoke wraps the text as a request
 * body, has the repository build parts from the attachment URIs, and calls the API's sendMessage
 * with the chat id.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.messages

import android.net.Uri
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

internal class SendMessage(
    private val repository: MessagesRepository,
    private val chatId: Long,
    private val text: String,
    private val attachments: ArrayList<out Uri>,
) {
    // Text is sent as a plain-text multipart body.
    suspend operator fun invoke() = repository.api.sendMessage(
        chatId,
        text.toRequestBody("text/plain".toMediaTypeOrNull()),
        repository.createAttachmentParts(attachments)
    )
}
