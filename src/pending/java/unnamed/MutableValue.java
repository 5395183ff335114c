package unnamed;

/**
 * Интерфейс мутабельного значения.
 * Позволяет получить текущее значение и установить новое значение.
 */
public interface MutableValue<T> extends FlowSource, ReadableValue<T> {

    /**
     * Current value of this holder.
     */
    T getValue();

    /**
     * Replaces the current value.
     */
    void setValue(T value);
}
