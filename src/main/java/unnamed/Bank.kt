package unnamed

/**
 * A bank the app offers for paying, as BankRepository keeps it: its id, its image's URL (empty when
 * it has none) and its name.
 */
data class Bank(val id: String, val imageUrl: String, val name: String)
