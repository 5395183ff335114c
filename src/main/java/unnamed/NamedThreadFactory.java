/*
 * Creates threads for an executor, each running its task under the fixed name prefix and with the
 * configured daemon flag.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory
{
    public final String namePrefix;
    public final boolean daemon;
    
    public NamedThreadFactory(final String namePrefix, final boolean daemon) {
        this.namePrefix = namePrefix;
        this.daemon = daemon;
    }
    
    @Override
    public final Thread newThread(final Runnable target) {
        // Every thread gets the same name, because no counter is appended to the prefix.
        final Thread thread = new Thread(target, this.namePrefix);
        thread.setDaemon(this.daemon);
        return thread;
    }
}
