package unnamed

/** The DOSS connect screen's error dialog (DossConnectPM): its title, text and whether it offers the fund's link. */
class DossDialogData(val title: String?, val message: String, val showLink: Boolean)
