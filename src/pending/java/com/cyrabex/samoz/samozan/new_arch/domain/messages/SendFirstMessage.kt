/*
 * Holds a chat id, text, caption and attachment URIs, and on each invoke passes them to the
 * repository API's sendFirstMessage. The repository converts the URIs into attachment parts.
 * Nothing is cached, so invoking twice sends twice.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.messages

import android.net.Uri
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

internal class SendFirstMessage(
    private val repository: MessagesRepository,
    private val chatId: Long,
    private val text: String,
    private val caption: String,
    private val attachments: ArrayList<out Uri>,
) {
    // Text and caption are sent as plain-text multipart bodies.
    suspend operator fun invoke() = repository.api.sendFirstMessage(
            chatId,
            text.toRequestBody("text/plain".toMediaTypeOrNull()),
            caption.toRequestBody("text/plain".toMediaTypeOrNull()),
            repository.createAttachmentParts(attachments)
    )
}
