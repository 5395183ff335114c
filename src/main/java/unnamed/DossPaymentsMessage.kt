package unnamed

/** Opens the DOSS payments screen (NavigationRouter). */
object DossPaymentsMessage : AmountRangeSpec
