/*
 * Reads a Lottie animated property's keyframe list from a JSON object, then links neighbouring
 * keyframes. parseKeyframes looks only at the "k" entry, which may be a single value, an array
 * that starts with a number (read as one keyframe) or an array of other entries (each read as its
 * own keyframe), and sends each case to KeyframeParser2.parseKeyframe. linkKeyframes then gives
 * each keyframe the next one's start frame and, if missing, its start value as its end.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.util.ArrayList;

public final class KeyframeListParser {
    public static final JsonReader.a keyName = JsonReader.a.a("k");

    public static ArrayList parseKeyframes(JsonReader reader, LottieComposition composition, float scale, KeyframeParser valueParser, boolean multiDimensional) {
        ArrayList keyframes = new ArrayList();
        // A string here is an expression: a warning is recorded and an empty list is returned
        // without reading the object.
        if (reader.H() == JsonReader.Token.STRING) {
            composition.addWarning("Lottie doesn't support expressions.");
            return keyframes;
        }
        reader.c();
        while (reader.t()) {
            // Keys other than "k" are skipped together with their values.
            if (reader.R(keyName) != 0) {
                reader.T();
            } else if (reader.H() == JsonReader.Token.BEGIN_ARRAY) {
                reader.a();
                if (reader.H() == JsonReader.Token.NUMBER) {
                    keyframes.add(KeyframeParser2.parseKeyframe(reader, composition, scale, valueParser, false, multiDimensional));
                } else {
                    while (reader.t()) {
                        keyframes.add(KeyframeParser2.parseKeyframe(reader, composition, scale, valueParser, true, multiDimensional));
                    }
                }
                reader.n();
            } else {
                keyframes.add(KeyframeParser2.parseKeyframe(reader, composition, scale, valueParser, false, multiDimensional));
            }
        }
        reader.o();
        linkKeyframes(keyframes);
        return keyframes;
    }

    // Closes each keyframe at the start of the next one and drops an incomplete last keyframe.
    public static void linkKeyframes(ArrayList keyframes) {
        // size holds the last index; an empty list gives -1 and returns at once.
        int size = keyframes.size() - 1;
        if (size < 0) {
            return;
        }
        for (int i = 0; i < size; i++) {
            Keyframe keyframe = (Keyframe) keyframes.get(i);
            Keyframe keyframe2 = (Keyframe) keyframes.get(i + 1);
            keyframe.endFrame = keyframe2.startFrame;
            if (keyframe.endValue == null) {
                Object startValue = keyframe2.startValue;
                if (startValue != null) {
                    keyframe.endValue = startValue;
                    // refresh is called only after endValue has been filled in, so it works from
                    // the new end value.
                    if (keyframe instanceof DependentKeyframe) {
                        ((DependentKeyframe) keyframe).refresh();
                    }
                }
            }
        }
        Keyframe keyframe3 = (Keyframe) keyframes.get(size);
        // An incomplete last keyframe is kept when it is the only one, so a single static keyframe
        // with no end value survives.
        if ((keyframe3.startValue == null || keyframe3.endValue == null) && keyframes.size() > 1) {
            keyframes.remove(keyframe3);
        }
    }
}
