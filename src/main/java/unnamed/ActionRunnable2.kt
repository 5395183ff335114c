package unnamed

/** An RxJava action (run once), as the passport scan's dialog closes itself in doFinally. */
typealias ActionRunnable2 = io.reactivex.functions.Action
