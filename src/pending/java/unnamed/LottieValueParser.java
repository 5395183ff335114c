/*
 * Reads colors, points, point lists and single floats from a Lottie JsonReader, turning JSON
 * numbers into Android color ints, scaled PointF objects and floats. parsePoints hands each nested
 * element to parsePoint, and parsePoint calls parseFloatValue for keyed coordinates, so all of
 * them share one reader that moves forward as they read. Each method must be called with the
 * reader positioned at the start of the value it expects.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.util.ArrayList;

public final class LottieValueParser {
    /**
     * The order of these names sets the index parsePoint branches on: a match on the first goes to
     * x, a match on the second goes to y, and any other field name is passed over.
     */
    public static final JsonReader.a XY_KEYS = JsonReader.a.a("x", "y");

    /**
     * Multiplies each of the first three values by 255 and truncates toward zero, so 0.5 becomes
     * 127 and 1.0 becomes 255; alpha is always 255, and only those first three values affect the
     * result.
     */
    public static int parseColor(JsonReader jsonReader) {
        jsonReader.a();
        int v = (int) (jsonReader.v() * 255.0d);
        int v2 = (int) (jsonReader.v() * 255.0d);
        int v3 = (int) (jsonReader.v() * 255.0d);
        while (jsonReader.t()) {
            jsonReader.T();
        }
        jsonReader.n();
        return Color.argb(255, v, v2, v3);
    }

    /**
     * Picks one of three layouts by the kind of the next token and multiplies both coordinates by
     * f, so (3, 4) with f = 2 gives (6, 8); any other token throws an IllegalArgumentException
     * that names it.
     */
    public static PointF parsePoint(JsonReader jsonReader, float f) {
        int ordinal = jsonReader.H().ordinal();
        if (ordinal == 0) {
            jsonReader.a();
            float v = (float) jsonReader.v();
            float v2 = (float) jsonReader.v();
            while (jsonReader.H() != JsonReader.Token.END_ARRAY) {
                jsonReader.T();
            }
            jsonReader.n();
            return new PointF(v * f, v2 * f);
        } else if (ordinal == 2) {
            jsonReader.c();
            // A key missing from the object leaves its coordinate at 0, so an object with only x =
            // 5 and f = 1 yields (5, 0).
            float f2 = 0.0f;
            float f3 = 0.0f;
            while (jsonReader.t()) {
                int R = jsonReader.R(XY_KEYS);
                if (R == 0) {
                    f2 = parseFloatValue(jsonReader);
                } else if (R != 1) {
                    jsonReader.S();
                    jsonReader.T();
                } else {
                    f3 = parseFloatValue(jsonReader);
                }
            }
            jsonReader.o();
            return new PointF(f2 * f, f3 * f);
        } else if (ordinal == 6) {
            // Unlike the first branch, this one makes no reader call before the two reads and none
            // after the loop.
            float v3 = (float) jsonReader.v();
            float v4 = (float) jsonReader.v();
            while (jsonReader.t()) {
                jsonReader.T();
            }
            return new PointF(v3 * f, v4 * f);
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("Unknown point starts with ");
            sb.append(jsonReader.H());
            throw new IllegalArgumentException(sb.toString());
        }
    }

    /**
     * Builds one scaled point per nested element, continuing while the next token is BEGIN_ARRAY;
     * if the first token inside is anything else, the list comes back empty. The list is
     * raw-typed, and its elements are PointF.
     */
    public static ArrayList parsePoints(JsonReader jsonReader, float f) {
        ArrayList arrayList = new ArrayList();
        jsonReader.a();
        while (jsonReader.H() == JsonReader.Token.BEGIN_ARRAY) {
            jsonReader.a();
            arrayList.add(parsePoint(jsonReader, f));
            jsonReader.n();
        }
        jsonReader.n();
        return arrayList;
    }

    /**
     * Takes either a bare number or the first value of a container, and only that first value
     * counts; any other token throws an IllegalArgumentException that names it.
     */
    public static float parseFloatValue(JsonReader jsonReader) {
        JsonReader.Token H = jsonReader.H();
        int ordinal = H.ordinal();
        if (ordinal == 0) {
            jsonReader.a();
            float v = (float) jsonReader.v();
            while (jsonReader.t()) {
                jsonReader.T();
            }
            jsonReader.n();
            return v;
        } else if (ordinal == 6) {
            return (float) jsonReader.v();
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("Unknown value for token of type ");
            sb.append(H);
            throw new IllegalArgumentException(sb.toString());
        }
    }
}
