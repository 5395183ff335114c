package unnamed

/** Opens the DOSS account screen (NavigationRouter). */
object DossAccountMessage : AmountRangeSpec
