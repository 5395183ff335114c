/*
 * Ignores its Void input and returns an already completed result. That result holds a segment that
 * the session's segment factory builds from the three stored ints, plus the factory's config and
 * the second int.
 */
package unnamed;

public final class SourceMapper implements ResultTransform {
    public final CameraCaptureSessionImpl session;
    public final int firstArg;
    public final int secondArg;
    public final int thirdArg;

    public SourceMapper(CameraCaptureSessionImpl session, int firstArg, int secondArg, int thirdArg) {
        this.session = session;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final AnalysisFuture apply(Object obj) {
        Void unused = (Void) obj;
        SegmentFactory factory = session.segmentFactory;
        int second;
        // second is set inline, so createSegment and the Segment get the same secondArg.
        return FutureUtils.immediateResult(new SegmentFactory.Segment(factory.createSegment(firstArg, second = secondArg, thirdArg), factory.config, second));
    }
}
