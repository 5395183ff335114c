package unnamed;

/**
 * Handle with two operations: ask for n more elements, or cancel.
 */
public interface CancellableRequest {

    /**
     * 요청을 취소합니다.
     */
    void cancel();

    /**
     * 요소를 요청합니다.
     *
     * @param n 요청할 요소의 수
     */
    void request(long n);
}
