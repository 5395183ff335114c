/*
 * Mutable holder for a retry count that starts at three and can be changed freely.
 */
package unnamed;

public final class RetryPolicy {
    public int maxRetries = 3;
}
