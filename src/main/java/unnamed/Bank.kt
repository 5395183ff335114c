package unnamed

/**
 * A bank the app offers for paying, as BankRepository keeps it: its id, its image's URL (empty when
 * it has none), its name and the link the server gives it for payments (empty when it has none).
 */
data class Bank(val id: String, val imageUrl: String, val name: String, val link: String = "")
