package unnamed;

public interface UpstreamOperator<Downstream, Upstream> {
    /**
     * Takes the downstream observer and returns the observer to subscribe upstream.
     */
    Observer2<? super Upstream> apply(Observer2<? super Downstream> downstream);
}
