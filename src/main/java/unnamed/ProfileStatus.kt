package unnamed

/**
 * Who signed in (INN and name) and the state of their profile, as RegistrationStore's sign-in calls return it.
 */
data class ProfileStatus(
    val inn: String,
    val name: String,
    val state: ProfileState,
)
