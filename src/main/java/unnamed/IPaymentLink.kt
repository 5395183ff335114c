package unnamed

/**
 * One handler of payment deeplinks that HandlePaymentDeeplinkUseCase tries in turn: true when it
 * took the link, so that the app's own opener doesn't get it.
 */
interface IPaymentLink {
    fun tryHandle(link: String): Boolean
}
