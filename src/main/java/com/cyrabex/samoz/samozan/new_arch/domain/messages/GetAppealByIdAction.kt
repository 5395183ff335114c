/*
 * Fetches one appeal by its id from the repository's api and returns the result as is.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.messages

internal class GetAppealByIdAction(
    private val repository: MessagesRepository,
    private val appealId: Long,
) {
    suspend fun run(): Any? {
        return repository.api.getAppeal(appealId)
    }
}
