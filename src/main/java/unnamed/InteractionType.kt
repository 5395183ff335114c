package unnamed

/**
 * What a tap on a banner does: show a popup with a title and a text, or open a link.
 */
sealed class InteractionType {

    data class LinkInteraction(
        @JvmField val title: String,
        @JvmField val subtitle: String
    ) : InteractionType()

    data class ScreenInteraction(
        @JvmField val url: String?
    ) : InteractionType()
}
