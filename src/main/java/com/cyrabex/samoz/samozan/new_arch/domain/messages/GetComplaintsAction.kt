/*
 * Returns whatever the repository's api getComplaints call yields, unchanged.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.messages

internal class GetComplaintsAction(
    private val repository: MessagesRepository,
) {
    suspend fun run(): Any? {
        return repository.api.getComplaints()
    }
}
