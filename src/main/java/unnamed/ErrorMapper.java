package unnamed;

/**
 * Maps a throwable to an error result.
 */
public interface ErrorMapper {
    /**
     * Receives the throwable to convert and returns its ErrorResult.
     */
    ErrorResult mapError(Throwable throwable);
}
