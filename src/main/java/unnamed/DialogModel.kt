package unnamed

/** What a screen's message dialog shows: an optional title and its text. */
class DialogModel(val title: String?, val text: String)
