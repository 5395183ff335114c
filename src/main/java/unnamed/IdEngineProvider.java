package unnamed;

import android.content.Context;

import com.smartengines.id.IdEngine;

import java.io.IOException;
import java.io.InputStream;

/**
 * The document-recognition engine, made once for the app from its configuration bundle (the
 * asset "data/bundle.se") by the first passport analyzer.
 */
public final class IdEngineProvider {
    public static final IdEngineProvider INSTANCE = new IdEngineProvider();

    public static volatile IdEngine engine;

    private IdEngineProvider() {
    }

    /** The bundle's bytes; an absent bundle throws. */
    public static byte[] readBundle(Context context) throws IOException {
        try (InputStream input = context.getAssets().open("data/bundle.se")) {
            return kotlin.io.ByteStreamsKt.readBytes(input);
        }
    }
}
