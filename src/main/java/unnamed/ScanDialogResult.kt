package unnamed

/** The answer of the passport scan's camera permission dialog: go to the settings, or cancel. */
sealed class ScanDialogResult {
    class Positive private constructor() : ScanDialogResult() {
        companion object {
            @JvmField
            val instance = Positive()
        }
    }

    class Negative private constructor() : ScanDialogResult() {
        companion object {
            @JvmField
            val instance = Negative()
        }
    }
}
