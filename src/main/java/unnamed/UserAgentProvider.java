/*
 * Supplies a user-agent string through a single no-argument method.
 */
package unnamed;

public interface UserAgentProvider
{
    String getUserAgent();
}
