package unnamed

/** A file the server sent: its name and its bytes. */
class Receipt(val fileName: String, val content: ByteArray)
