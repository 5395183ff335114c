package com.cyrabex.samoz.samozan.domain.usecase

/**
 * The url reaches the link gateway as given, with no validation here.
 */
internal suspend fun OpenLinkUseCase.invoke(url: String) = linkGateway.openLink(url)
