/*
 * Merges several camera2 device state callbacks into one. combine picks the lightest form: a
 * do-nothing callback for an empty list, the only element itself for a one-element list, and
 * otherwise a CombinedStateCallback. That combined callback forwards each open, close, disconnect
 * and error event to every callback it holds, in list order. Any NoOpStateCallback instances are
 * dropped when the combined list is built, so they never receive forwarded events.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;

public final class CameraStateCallbacks {

    /**
     * Ignores every event. combine returns it for an empty list, and CombinedStateCallback skips
     * any instance of it.
     */
    public static final class NoOpStateCallback extends CameraDevice.StateCallback {
        @Override // android.hardware.camera2.CameraDevice.StateCallback
        public final void onClosed(CameraDevice cameraDevice) {
        }

        @Override // android.hardware.camera2.CameraDevice.StateCallback
        public final void onDisconnected(CameraDevice cameraDevice) {
        }

        @Override // android.hardware.camera2.CameraDevice.StateCallback
        public final void onError(CameraDevice cameraDevice, int i) {
        }

        @Override // android.hardware.camera2.CameraDevice.StateCallback
        public final void onOpened(CameraDevice cameraDevice) {
        }
    }

    public static final class CombinedStateCallback extends CameraDevice.StateCallback {
        /**
         * Filled only in the constructor and read by the four event methods. It holds the input
         * callbacks, minus any NoOpStateCallback, in input order.
         */
        public final ArrayList callbacks = new ArrayList();

        /**
         * Copies the references into its own list, so later changes to the passed list do not
         * reach this object. Each element must be a CameraDevice.StateCallback, or the cast throws
         * ClassCastException. For example, [a, noOp, b] keeps [a, b].
         */
        public CombinedStateCallback(ArrayList arraList) {
            int size = arraList.size();
            int i = 0;
            while (i < size) {
                Object obj = arraList.get(i);
                i++;
                CameraDevice.StateCallback stateCallback = (CameraDevice.StateCallback)obj;
                if (!(stateCallback instanceof NoOpStateCallback)) {
                    this.callbacks.add(stateCallback);
                }
            }
        }

        @Override // android.hardware.camera2.CameraDevice.StateCallback
        public final void onClosed(CameraDevice device) {
            // Calls each held callback in order. If one throws, the exception leaves this method
            // and the callbacks after it are not called; the other three event methods loop the
            // same way.
            ArrayList consoleCallbacks = this.callbacks;
            int i = 0;
            int size = consoleCallbacks.size();
            while (i < size) {
                Object obj = consoleCallbacks.get(i);
                i++;
                ((CameraDevice.StateCallback)obj).onClosed(device);
            }
        }

        @Override // android.hardware.camera2.CameraDevice.StateCallback
        public final void onDisconnected(CameraDevice device) {
            ArrayList consoleCallbacks = this.callbacks;
            int i = 0;
            int size = consoleCallbacks.size();

            while (i < size) {
                Object obj = consoleCallbacks.get(i);
                i++;
                ((CameraDevice.StateCallback)obj).onDisconnected(device);
            }
        }

        @Override // android.hardware.camera2.CameraDevice.StateCallback
        public final void onError(CameraDevice device, int errorCode) {
            ArrayList consoleCallbacks = this.callbacks;
            int i = 0;
            int size = consoleCallbacks.size();

            while (i < size) {
                Object obj = consoleCallbacks.get(i);
                i++;
                ((CameraDevice.StateCallback)obj).onError(device, errorCode);
            }
        }

        @Override // android.hardware.camera2.CameraDevice.StateCallback
        public final void onOpened(CameraDevice device) {
            ArrayList consoleCallbacks = this.callbacks;
            int i = 0;
            int size = consoleCallbacks.size();

            while (i < size) {
                Object obj = consoleCallbacks.get(i);
                i++;
                ((CameraDevice.StateCallback)obj).onOpened(device);
            }
        }
    }

    /**
     * Examples: [] gives a new NoOpStateCallback, [a] gives a itself with no wrapper, and [a, b]
     * gives a CombinedStateCallback that calls a and then b.
     */
    public static CameraDevice.StateCallback combine(ArrayList callbacks) {
        if (callbacks.isEmpty()) {
            return new NoOpStateCallback();
        }
        if (callbacks.size() == 1) {
            return (CameraDevice.StateCallback)callbacks.get(0);
        }
        return new CombinedStateCallback(callbacks);
    }
}
