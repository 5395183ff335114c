package unnamed;

/**
 * 注册和移除接收 {@code Integer} 值的监听器.
 */
public interface IntCallbackRegistry {
    /**
     * 添加一个 {@link Ol} 来接收值.
     */
    void addListener(Ol<Integer> listener);

    /**
     * 移除一个先前添加的 {@link Ol}.
     */
    void removeListener(Ol<Integer> listener);
}
