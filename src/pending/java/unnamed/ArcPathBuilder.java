/*
 * Adds a fixed quarter-circle arc to a PathBuilder: it starts at 180 degrees, sweeps 90, and is
 * sized by scale times the diameter. It queues the arc operation, a shadow operation that wraps
 * it, and an arc angle. It then stores the end angle and a point on the arc's bounding circle in
 * the builder.
 */
package unnamed;

public final class ArcPathBuilder extends CoroutineUtils {
    @Override
    public final void addArc(PathBuilder pathBuilder, float scale, float radius) {
        float startAngle = 180.0f;
        pathBuilder.reset(scale * radius, 180.0f, 90.0f);
        float diameter = 2.0f * radius;
        float size = diameter * scale;
        PathBuilder.ArcOperation arcOperation = new PathBuilder.ArcOperation(0.0f, 0.0f, size, size);
        arcOperation.startAngle = startAngle;
        float sweepAngle = 90.0f;
        arcOperation.sweepAngle = sweepAngle;
        pathBuilder.operations.add(arcOperation);
        PathBuilder.ShadowArcOperation shadowArcOperation = new PathBuilder.ShadowArcOperation(arcOperation);
        float endAngle = startAngle + sweepAngle;
        boolean negativeSweep = sweepAngle < 0.0f;
        float shadowAngle = negativeSweep ? (startAngle + endAngle) % 360.0f : endAngle;
        if (negativeSweep) {
            startAngle = (startAngle + startAngle) % 360.0f;
        }
        pathBuilder.addArcAngle(startAngle);
        pathBuilder.shadowOperations.add(shadowArcOperation);
        pathBuilder.currentAngle = shadowAngle;
        double radians = Math.toRadians(endAngle);
        // Both coordinates come from the 270-degree end angle around the box centre. With radius
        // 10 and scale 1, size is 20, so startY = 10*cos(270°)+10 ≈ 10 and endX = 10*sin(270°)+10
        // ≈ 0.
        pathBuilder.startY = (size - 0.0f) / 2.0f * (float) Math.cos(radians) + (0.0f + size) * 0.5f;
        pathBuilder.endX = (size - 0.0f) / 2.0f * (float) Math.sin(radians) + (0.0f + size) * 0.5f;
    }
}
