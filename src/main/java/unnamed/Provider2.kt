package unnamed

/**
 * A screen model that hands its messages to the view through this command (ScreenPresentationModel.messages).
 */
interface Provider2 {
   val messages: me.soldavio.rxpm.Command<AmountRangeSpec>
}
