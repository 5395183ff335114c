package unnamed

/** Opens the DOSS payment management screen (NavigationRouter). */
object DossPaymentManagementMessage : AmountRangeSpec
