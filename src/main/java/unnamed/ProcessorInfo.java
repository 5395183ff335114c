package unnamed;

/**
 * Reads the processor count once, when the class loads, and keeps it fixed after that.
 */
public final class ProcessorInfo {
  public static final int processorCount;

  static {
    Runtime runtime = Runtime.getRuntime();
    processorCount = runtime.availableProcessors();
  }
}
