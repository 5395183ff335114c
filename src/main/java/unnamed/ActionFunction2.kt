package unnamed

/** The passport scan's name for RxFunctionAdapter (a Kotlin function as an RxJava operator's mapper). */
typealias ActionFunction2<T, R> = RxFunctionAdapter<T, R>
