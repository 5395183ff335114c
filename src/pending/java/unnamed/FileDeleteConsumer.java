/*
 * Consumer that casts each received object to File and passes it to a static helper of the
 * analytics library; a non-File argument throws ClassCastException.
 */
package unnamed;

import io.appmetrica.analytics.coreapi.internal.backport.Consumer;

import java.io.File;

public final class FileDeleteConsumer implements Consumer {
    @Override
    public final void consume(Object obj) {
        io.appmetrica.analytics.impl.gg.a((File) obj);
    }
}
