package unnamed

/**
 * The state of a public access key on its actions sheet: active keys offer their actions, an
 * annulled one shows only the text that tells when it was annulled.
 */
sealed class KeyStatus {
    object Active : KeyStatus()
    class Annulled(val text: String) : KeyStatus()
}
