/*
 * JSON key names for Lottie layer fields; selectName returns indexes 0 to 3.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class LayerKeys {
    public static final JsonReader.Options options = JsonReader.Options.of("nm", "ind", "ks", "hd");
}
