/*
 * Contract for supplying a logger provider and a config provider to callers.
 */
package unnamed;

public interface ComponentProvider {
    LoggerProvider getLogger();

    ConfigProvider getConfig();
}
