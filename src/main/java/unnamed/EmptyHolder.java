package unnamed;

public final class EmptyHolder<R> {
  /**
   * Shared instance of {@link Empty}.
   */
  public static final Empty EMPTY = new Empty<>();

  /**
   * Has no fields, so one instance can serve any type argument.
   */
  public static final class Empty<R> {
  }
}
