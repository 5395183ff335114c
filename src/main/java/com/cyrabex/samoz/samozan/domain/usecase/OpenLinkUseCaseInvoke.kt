/*
 * Calling OpenLink with a URL passes that URL to linkGateway.onMessage.
 */
package com.cyrabex.samoz.samozan.domain.usecase

internal suspend fun OpenLink.invoke(url: String) = linkGateway.onMessage(url)
