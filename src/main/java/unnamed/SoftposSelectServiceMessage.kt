package unnamed

/** Opens the choice of the SoftPOS service as a bottom sheet (NavigationRouter). */
object SoftposSelectServiceMessage : AmountRangeSpec
