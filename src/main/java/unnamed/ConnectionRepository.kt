package unnamed

/**
 * The face matcher of MatchPersonsSimilarity: how similar the face of the passport photo (its
 * descriptor's bytes) is to the face that the liveness check last took, from 0 to 1.
 */
interface ConnectionRepository {
    suspend fun compare(descriptor: ByteArray): Double
}
