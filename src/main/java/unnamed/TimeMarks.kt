package unnamed

/** A point in monotonic time, in nanoseconds, for timing the frame analyzers' work. */
object Clock {
    @JvmStatic
    fun now(): Long = System.nanoTime()
}

/** The nanoseconds passed since a [Clock.now] mark. */
object ElapsedTime {
    @JvmStatic
    fun since(mark: Long): Long = System.nanoTime() - mark
}

/** A span of nanoseconds as the analyzers log it. */
object Duration {
    @JvmStatic
    fun toMillis(nanos: Long): Long = nanos / 1_000_000

    @JvmStatic
    fun format(nanos: Long): String = toMillis(nanos).toString()
}
