package unnamed

/**
 * The state of the taxpayer's profile on the server, as the sign-in calls report it;
 * ProfileStatusMapper turns it into TokenHelper.UserStatus.
 */
sealed class ProfileState {
    object Active : ProfileState()
    object Blocked : ProfileState()
    object InRegistration : ProfileState()
    object ReadyForRegistration : ProfileState()
    object Unregistered : ProfileState()
    object Unregistering : ProfileState()
}
