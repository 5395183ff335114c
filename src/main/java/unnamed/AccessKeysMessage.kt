package unnamed

/** Opens the list of access keys (NavigationRouter). */
object AccessKeysMessage : AmountRangeSpec
