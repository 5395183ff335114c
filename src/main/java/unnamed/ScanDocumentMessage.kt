package unnamed

/** Opens the document scan screen (NavigationRouter). */
object ScanDocumentMessage : AmountRangeSpec
