package unnamed;
import io.reactivex.Single;

/**
 * Single-method callback whose execute takes no input and returns nothing.
 */
public interface Task2 {
    void execute();
}
