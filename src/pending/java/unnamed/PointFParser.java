/*
 * Singleton KeyframeParser that reads a PointF from Lottie JSON. Arrays and objects are handed to
 * JsonUtils.jsonToPoint, while a bare number starts a flat pair that is read here.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class PointFParser implements KeyframeParser {
    public static final PointFParser INSTANCE = new PointFParser();

    @Override
    public final Object parse(JsonReader reader, float scale) {
        JsonReader.Token token = reader.peek();
        if (token == JsonReader.Token.BEGIN_ARRAY) {
            return JsonUtils.jsonToPoint(reader, scale);
        }
        if (token == JsonReader.Token.BEGIN_OBJECT) {
            return JsonUtils.jsonToPoint(reader, scale);
        }
        // Any other token, such as a string or null, throws IllegalArgumentException naming that
        // token.
        if (token != JsonReader.Token.NUMBER) {
            throw new IllegalArgumentException("Cannot convert json to point. Next token is " + token);
        }
        // Reads two numbers as x and y, each multiplied by scale, then skips the rest of the
        // container. For example, values 2, 3 and 0 with scale 2 give (4, 6), and the 0 is
        // skipped.
        PointF point = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
        while (reader.hasNext()) {
            reader.skipValue();
        }
        return point;
    }
}
