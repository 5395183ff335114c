package unnamed

/** Opens the face analysis screen (NavigationRouter). */
object AnalyzeFaceMessage : AmountRangeSpec
