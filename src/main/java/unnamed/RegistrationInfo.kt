package unnamed

/**
 * The taxpayer's registration with the pension fund for voluntary contributions: the number the
 * fund assigned (empty when not registered) and the token that opens the fund's account pages.
 */
data class RegistrationInfo(
    val regNum: String,
    val token: String,
)
