/*
 * Declares suspending fetches of chat items, either filtered by a nullable query or unfiltered.
 */
package unnamed

interface RemoteChatSource {
    suspend fun fetchByQuery(query: String?): List<ChatMessageItem>
    suspend fun fetchAll(): List<ChatMessageItem>
}
