package unnamed

/**
 * Who signed in (INN and name), the state of their profile and the session's tokens, as
 * RegistrationStore's sign-in calls return it.
 */
data class ProfileStatus(
    val inn: String,
    val name: String,
    val state: ProfileState,
    val token: String? = null,
    val refreshToken: String? = null,
)
