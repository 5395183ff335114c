package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class ResourceRecycler {
    public final Handler handler = new Handler(Looper.getMainLooper(), new RecycleCallback());
    /**
     * Guards against re-entry. A recycle triggered while another is running is posted rather than
     * nested.
     */
    public boolean isRecycling;

    public static final class RecycleCallback implements Handler.Callback {
        @Override
        public final boolean handleMessage(final Message message) {
            // Only messages of type 1, as posted by recycle, are handled. Others fall through to
            // the handler.
            if (message.what == 1) {
                ((DecodedResource)message.obj).recycle();
                return true;
            }
            return false;
        }
    }

    // recycles right away unless a recycle is already running or posting is forced;
    // then the resource is recycled later on the main thread
    public final synchronized void recycle(final DecodedResource<?> resource, final boolean forceNextFrame) {
        if (!this.isRecycling && !forceNextFrame) {
            this.isRecycling = true;
            resource.recycle();
            this.isRecycling = false;
            return;
        }
        this.handler.obtainMessage(1, resource).sendToTarget();
    }
}
