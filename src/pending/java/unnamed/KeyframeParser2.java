/*
 * Builds Keyframe objects from a streaming JSON reader: a static value, a keyframe with one easing
 * curve, or one whose x and y axes each get their own curve. parseKeyframe chooses the path, and
 * the two animated parsers walk the keyframe's named entries against KEYFRAME_NAMES, collecting
 * the start frame, values, control points and a hold flag before deciding the interpolator. Every
 * eased path goes through createInterpolator, which clamps control points in place and falls back
 * when the platform PathInterpolator rejects them. The returned keyframes also carry the "to" and
 * "ti" points as pathCp1 and pathCp2.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.animation.BaseInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class KeyframeParser2 {

    /**
     * Switch cases in both parsers follow these positions: "t" is 0, "s" 1, "e" 2, "o" 3, "i" 4,
     * "h" 5, "to" 6 and "ti" 7, so reordering the names would rewire every case.
     */
    public static final JsonReader.a KEYFRAME_NAMES = JsonReader.a.a("t", "s", "e", "o", "i", "h", "to", "ti");
    /**
     * Positions match the inner switches: "x" is case 0 and "y" case 1.
     */
    public static final JsonReader.a POINT_NAMES = JsonReader.a.a("x", "y");
    /**
     * Shared default for hold keyframes and for keyframes without complete easing points.
     */
    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();

    /**
     * Produces a cubic curve from (0,0) to (1,1) with the out point as first control and the in
     * point as second. The clamps write back into the caller's PointF objects, keeping x in [-1,
     * 1] and y in [-100, 100]; an out point of (1.5, 250) becomes (1, 100).
     */
    public static BaseInterpolator createInterpolator(PointF outPoint, PointF inPoint) {
        outPoint.x = MiscUtils.clamp(outPoint.x, -1f, 1f);
        outPoint.y = MiscUtils.clamp(outPoint.y, -100f, 100f);
        inPoint.x = MiscUtils.clamp(inPoint.x, -1f, 1f);
        inPoint.y = MiscUtils.clamp(inPoint.y, -100f, 100f);
        Matrix matrix = MatrixHolder.matrix;
        try {
            return new PathInterpolator(outPoint.x, outPoint.y, inPoint.x, inPoint.y);
        } catch (IllegalArgumentException e) {
            // For the looping-path rejection it retries with the out x capped at 1 and the in x
            // raised to at least 0, so an in point of (-0.4, 0.7) is retried as (0, 0.7); any
            // other rejection yields a new linear interpolator, not the shared one.
            if ("The Path cannot loop back on itself.".equals(e.getMessage())) {
                return new PathInterpolator(Math.min(outPoint.x, 1f), outPoint.y, Math.max(inPoint.x, 0f), inPoint.y);
            } else {
                return new LinearInterpolator();
            }
        }
    }



    /**
     * Both flags true selects the per-axis parser and animated alone the single-curve parser; when
     * animated is false, pathOnly is ignored and the whole value becomes a keyframe built from
     * that value alone.
     */
    public static <T> Keyframe<T> parseKeyframe(JsonReader reader, LottieComposition composition, float scale, ValueParser<T> valueParser, boolean animated, boolean pathOnly) {
        if (animated && pathOnly) {
            return parseMultiDimensionalKeyframe(composition, reader, scale, valueParser);
        } else if (animated) {
            return parseAnimatableValue(reader, composition, scale, valueParser);
        } else {
            T value = valueParser.parse(reader, scale);
            return new Keyframe<>(value);
        }
    }

    /**
     * Start frame, values and points keep their defaults when their names are absent, so a
     * keyframe with no "t" starts at frame 0 and may carry null values.
     */
    private static <T> Keyframe<T> parseAnimatableValue(JsonReader reader, LottieComposition composition, float scale, ValueParser<T> valueParser) {
        T startValue = null;
        T endValue = null;
        float number = 0f;
        PointF outPoint = null;
        PointF inPoint = null;
        PointF startPoint = null;
        PointF endPoint = null;
        boolean time2CP = false;
        BaseInterpolator interpolator = LINEAR_INTERPOLATOR;

        reader.c();
        while (reader.t()) {
            switch (reader.R(KEYFRAME_NAMES)) {
                case 0:
                    number = (float) reader.v();
                    break;
                case 1:
                    startValue = valueParser.parse(reader, scale);
                    break;
                case 2:
                    endValue = valueParser.parse(reader, scale);
                    break;
                case 3:
                    // The "o" and "i" easing points are read with factor 1, while "to" and "ti"
                    // take the scale.
                    outPoint = JsonUtils.jsonToPoint(reader, 1f);
                    break;
                case 4:
                    inPoint = JsonUtils.jsonToPoint(reader, 1f);
                    break;
                case 5:
                    time2CP = reader.x() == 1;
                    break;
                case 6:
                    startPoint = JsonUtils.jsonToPoint(reader, scale);
                    break;
                case 7:
                    endPoint = JsonUtils.jsonToPoint(reader, scale);
                    break;
                default:
                    reader.T();
                    break;
            }
        }
        reader.o();

        // A hold keyframe gets the linear interpolator and its end value set to the start value,
        // ignoring any easing points; without both "o" and "i", the linear default also stays.
        if (time2CP) {
            interpolator = LINEAR_INTERPOLATOR;
            endValue = startValue;
        } else if (outPoint != null && inPoint != null) {
            interpolator = createInterpolator(outPoint, inPoint);
        }

        Keyframe<T> keyframe = new Keyframe<>(composition, startValue, endValue, interpolator, number, null);

        // The "to" and "ti" points are attached after construction and stay null when absent.
        keyframe.pathCp1 = startPoint;
        keyframe.pathCp2 = endPoint;
        return keyframe;
    }

    /**
     * Same entries as parseAnimatableValue, but "o" and "i" may each be a plain point or an object
     * with "x" and "y" entries that split easing between the two axes.
     */
    private static <T> Keyframe<T> parseMultiDimensionalKeyframe(LottieComposition composition, JsonReader reader, float scale, ValueParser<T> valueParser) {
        Keyframe<T> keyframe;
        BaseInterpolator interpolator;
        PointF pathInX = null;
        PointF pathOutX = null;
        PointF pathInY = null;
        PointF pathOutY = null;
        T startValue = null;
        T endValue = null;
        PointF outPoint = null;
        PointF inPoint = null;
        PointF startPoint = null;
        PointF endPoint = null;
        BaseInterpolator xInterpolator = null;
        BaseInterpolator yInterpolator = null;
        float startFrame = 0f;
        boolean hold = false;

        interpolator = LINEAR_INTERPOLATOR;
        reader.c();
        while (reader.t()) {
            switch (reader.R(KEYFRAME_NAMES)) {
                case 0:
                    startFrame = (float) reader.v();
                    break;
                case 1:
                    startValue = valueParser.parse(reader, scale);
                    break;
                case 2:
                    endValue = valueParser.parse(reader, scale);
                    break;
                case 3:
                    // In the object form, "x" and "y" are each read either as a single number used
                    // for both control points, or as a first number followed by an optional second
                    // one that copies the first when absent. If "x" yields 0.2 then 0.4 and "y" is
                    // 0.8, the first point is (0.2, 0.8) and the second (0.4, 0.8).
                    if (reader.H() == JsonReader.Token.BEGIN_OBJECT) {
                        reader.c();
                        float cp1x = 0f;
                        float cp1y = 0f;
                        float cp2x = 0f;
                        float cp2y = 0f;
                        while (reader.t()) {
                            switch (reader.R(POINT_NAMES)) {
                                case 0:
                                    if (reader.H() == JsonReader.Token.NUMBER) {
                                        cp1x = (float) reader.v();
                                        cp2x = cp1x;
                                    } else {
                                        reader.a();
                                        cp1x = (float) reader.v();
                                        if (reader.H() == JsonReader.Token.NUMBER) {
                                            cp2x = (float) reader.v();
                                        } else {
                                            cp2x = cp1x;
                                        }
                                        reader.n();
                                    }
                                    break;
                                case 1:
                                    if (reader.H() == JsonReader.Token.NUMBER) {
                                        cp1y = (float) reader.v();
                                        cp2y = cp1y;
                                    } else {
                                        reader.a();
                                        cp1y = (float) reader.v();
                                        if (reader.H() == JsonReader.Token.NUMBER) {
                                            cp2y = (float) reader.v();
                                        } else {
                                            cp2y = cp1y;
                                        }
                                        reader.n();
                                    }
                                    break;
                                default:
                                    reader.T();
                                    break;
                            }
                        }
                        // pathInX gathers the first numbers of "x" and "y" and pathInY the second
                        // ones; below, pathInX pairs with pathOutX for the x-axis curve and
                        // pathInY with pathOutY for the y-axis curve.
                        pathInX = new PointF(cp1x, cp1y);
                        pathInY = new PointF(cp2x, cp2y);
                        reader.o();
                    } else {
                        outPoint = JsonUtils.jsonToPoint(reader, scale);
                    }
                    break;
                case 4:
                    if (reader.H() == JsonReader.Token.BEGIN_OBJECT) {
                        reader.c();
                        float cp1x = 0f;
                        float cp1y = 0f;
                        float cp2x = 0f;
                        float cp2y = 0f;
                        while (reader.t()) {
                            switch (reader.R(POINT_NAMES)) {
                                case 0:
                                    if (reader.H() == JsonReader.Token.NUMBER) {
                                        cp1x = (float) reader.v();
                                        cp2x = cp1x;
                                    } else {
                                        reader.a();
                                        cp1x = (float) reader.v();
                                        if (reader.H() == JsonReader.Token.NUMBER) {
                                            cp2x = (float) reader.v();
                                        } else {
                                            cp2x = cp1x;
                                        }
                                        reader.n();
                                    }
                                    break;
                                case 1:
                                    if (reader.H() == JsonReader.Token.NUMBER) {
                                        cp1y = (float) reader.v();
                                        cp2y = cp1y;
                                    } else {
                                        reader.a();
                                        cp1y = (float) reader.v();
                                        if (reader.H() == JsonReader.Token.NUMBER) {
                                            cp2y = (float) reader.v();
                                        } else {
                                            cp2y = cp1y;
                                        }
                                        reader.n();
                                    }
                                    break;
                                default:
                                    reader.T();
                                    break;
                            }
                        }
                        pathOutX = new PointF(cp1x, cp1y);
                        pathOutY = new PointF(cp2x, cp2y);
                        reader.o();
                    } else {
                        inPoint = JsonUtils.jsonToPoint(reader, scale);
                    }
                    break;
                case 5:
                    hold = reader.x() == 1;
                    break;
                case 6:
                    startPoint = JsonUtils.jsonToPoint(reader, scale);
                    break;
                case 7:
                    endPoint = JsonUtils.jsonToPoint(reader, scale);
                    break;
                default:
                    reader.T();
                    break;
            }
        }

        reader.o();

        // Hold wins and forces linear with end equal to start; otherwise one curve needs both
        // plain points; failing that, per-axis curves need all four split points and clear the
        // single interpolator; with neither, the linear default remains.
        if (hold) {
            interpolator = LINEAR_INTERPOLATOR;
            endValue = startValue;
        } else if (outPoint == null || inPoint == null) {
            if (pathInX != null && pathInY != null && pathOutX != null && pathOutY != null) {
                xInterpolator = createInterpolator(pathInX, pathOutX);
                yInterpolator = createInterpolator(pathInY, pathOutY);
                interpolator = null;
            }
        } else {
            interpolator = createInterpolator(outPoint, inPoint);
        }

        // Both axis interpolators are set only in the split branch, so the two-interpolator
        // constructor is used exactly then and the single-interpolator one in every other case.
        if (xInterpolator != null && yInterpolator != null) {
            keyframe = new Keyframe<>(composition, startValue, endValue, xInterpolator, yInterpolator, startFrame);
        } else {
            keyframe = new Keyframe<>(composition, startValue, endValue, interpolator, startFrame, null);
        }

        keyframe.pathCp1 = startPoint;
        keyframe.pathCp2 = endPoint;
        return keyframe;
    }

}
