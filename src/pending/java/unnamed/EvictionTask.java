/*
 * Queue task with two modes chosen by its constructor. One mode runs a connection pool cleanup
 * pass and returns the delay until the next pass; the other invokes a callback once and returns
 * -1. The cleanup pass counts busy and idle connections and picks one to evict: the connection
 * idle longest past the keep-alive cutoff, or the oldest idle one when more than five are idle. It
 * then removes that connection under its lock, closes its socket and returns 0 so the pass runs
 * again. Otherwise it returns the time until the oldest idle connection expires, one full
 * keep-alive when only busy connections exist, or -1 when the pool is empty.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class EvictionTask extends QueueTask {
    /**
     * 0 selects the pool cleanup and 1 selects the callback; target holds the pool or the callback
     * to match.
     */
    public final int kind;
    public final Object target;

    public EvictionTask(ConnectionPool connectionPool, String name) {
        super(name);
        this.kind = 0;
        this.target = connectionPool;
    }

    @Override
    public final long runTask() {
        long delay;
        switch (this.kind) {
            case 0:
                ConnectionPool connectionPool = (ConnectionPool) this.target;
                // One timestamp serves every comparison in this pass, so all connections are
                // judged against the same instant.
                long now = System.nanoTime();
                Map<Address, ConnectionPool.AddressPolicy> policies = connectionPool.addressPolicies;
                Iterator<ConnectionPool.AddressPolicy> it = policies.values().iterator();
                while (it.hasNext()) {
                    it.next().getClass();
                }
                Iterator<LoggerProvider> it2 = connectionPool.connections.iterator();
                Intrinsics.checkNotNullExpressionValue(it2, "iterator(...)");
                while (it2.hasNext()) {
                    LoggerProvider connection = it2.next();
                    if (policies.get(connection.route.address) != null) {
                        // only passes through the connection's lock
                        synchronized (connection) {
                        }
                    }
                }
                // Initial cutoff: a connection expires when its idle start is below now minus
                // keep-alive, plus 1 ns. With now 10_000 and keep-alive 3_000 the cutoff is 7_001,
                // so idleAt 7_000 qualifies and idleAt 7_001 does not.
                long evictIdleBefore = (now - connectionPool.keepAliveDurationNs) + 1;
                Iterator<LoggerProvider> it3 = connectionPool.connections.iterator();
                Intrinsics.checkNotNullExpressionValue(it3, "iterator(...)");
                long earliestIdleAt = Long.MAX_VALUE;
                LoggerProvider earliestIdle = null;
                int idleCount = 0;
                LoggerProvider toEvict = null;
                int inUseCount = 0;
                while (it3.hasNext()) {
                    LoggerProvider connection = it3.next();
                    Intrinsics.checkNotNull(connection);
                    synchronized (connection) {
                        // A positive count marks the connection as busy; only connections with a
                        // count of zero are considered for eviction.
                        if (connectionPool.pruneAndGetAllocationCount(connection, now) > 0) {
                            inUseCount++;
                        } else {
                            long idleAt = connection.idleAtNs;
                            if (idleAt < evictIdleBefore) {
                                toEvict = connection;
                                // Lowering the cutoff to this idleAt means a later connection
                                // replaces toEvict only if it has been idle even longer. The
                                // longest-idle expired connection therefore wins, and
                                // evictIdleBefore ends up equal to its exact idleAt.
                                evictIdleBefore = idleAt;
                            }
                            if (policies.get(connection.route.address) != null) {
                                throw null;
                            }
                            idleCount++;
                            if (idleAt < earliestIdleAt) {
                                earliestIdle = connection;
                                earliestIdleAt = idleAt;
                            }
                        }
                    }
                }
                if (toEvict == null) {
                    // When nothing has expired yet, more than five idle connections force eviction
                    // of the oldest idle one, so repeated passes cap the idle set at five.
                    if (idleCount > 5) {
                        evictIdleBefore = earliestIdleAt;
                        toEvict = earliestIdle;
                    }
                }
                if (toEvict != null) {
                    boolean evicted = false;
                    synchronized (toEvict) {
                        // Rechecked under the connection's lock: if it gained a call or its idle
                        // time changed since the scan, it is kept, and the task still returns 0 to
                        // scan again.
                        if (toEvict.calls.isEmpty() && toEvict.idleAtNs == evictIdleBefore) {
                            toEvict.noNewExchanges = true;
                            connectionPool.connections.remove(toEvict);
                            evicted = true;
                        }
                    }
                    if (evicted) {
                        ConnectionPool.AddressPolicy policy = policies.get(toEvict.route.address);
                        if (policy != null) {
                            connectionPool.applyPolicy(policy);
                            throw null;
                        }
                        // The socket is closed only after the connection's lock has been released.
                        DurationHelper.closeQuietly(toEvict.socket);
                        if (connectionPool.connections.isEmpty()) {
                            // Once the last connection is gone, the pool's queued cleanup tasks
                            // are cancelled.
                            connectionPool.cleanupQueue.cancelAll();
                        }
                    }
                    return 0L;
                }
                if (earliestIdle != null) {
                    // Delay until the oldest idle connection reaches keep-alive: with
                    // earliestIdleAt 7_500, keep-alive 3_000 and now 10_000 the delay is 500 ns.
                    delay = (earliestIdleAt + connectionPool.keepAliveDurationNs) - now;
                } else if (inUseCount > 0) {
                    // Only busy connections remain, so the next check comes one full keep-alive
                    // period later.
                    delay = connectionPool.keepAliveDurationNs;
                } else {
                    delay = -1L;
                }
                return delay;
            default:
                ((Function0) this.target).invoke();
                return -1L;
        }
    }

    public EvictionTask(String name, Function0 actionCallback) {
        super(name);
        this.kind = 1;
        this.target = actionCallback;
    }
}
