/*
 * Wraps an internal camera. Its state comes straight from the wrapped camera, its control and info
 * are wrappers built from the wrapped camera's own, and use case events go to a listener, not to
 * the camera. Each forwarded event passes a thread check first. Two list-taking methods throw
 * UnsupportedOperationException, and three methods have empty bodies.
 */
package unnamed;

import androidx.camera.core.UseCase;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.CameraInternal;

import java.util.ArrayList;

public final class VirtualCamera implements CameraInternal {

    public final CameraInternal camera;
    public final UseCaseEventListener listener;
    public final VirtualCameraControl cameraControl;
    public final VirtualCameraInfo cameraInfo;

    public VirtualCamera(CameraInternal cameraInternal, UseCaseEventListener useCaseEventListener, FunctionAdapter2 functionAdapter2) {
        this.camera = cameraInternal;
        this.listener = useCaseEventListener;
        // Built once from the wrapped camera's control and the given adapter; h() returns this
        // wrapper and never the wrapped control.
        this.cameraControl = new VirtualCameraControl(cameraInternal.h(), functionAdapter2);
        this.cameraInfo = new VirtualCameraInfo(cameraInternal.p());
    }

    @Override
    public final BasicCameraInfo a() {
        // a() and p() return the same wrapped info object.
        return p();
    }

    @Override
    public final boolean b() {
        // Reads the lens facing through the wrapped info and is true only when it equals 0.
        return ((LensCameraInfo) a()).getLensFacing() == 0;
    }

    @Override
    public final void c(UseCase useCase) {
        // The thread check runs before forwarding, and the use case goes to the listener, not to
        // the wrapped camera.
        ThreadGuard.check();
        this.listener.c(useCase);
    }

    @Override
    public final void d(UseCase useCase) {
        ThreadGuard.check();
        this.listener.d(useCase);
    }

    @Override
    public final void e(androidx.camera.core.impl.g gVar) {
    }

    @Override
    public final void f(UseCase useCase) {
        ThreadGuard.check();
        this.listener.f(useCase);
    }

    @Override
    public final StateObservable<CameraInternal.State> g() {
        // Returns the wrapped camera's own observable, so observers see its state changes
        // directly.
        return this.camera.g();
    }

    @Override
    public final CameraControlInternal h() {
        return this.cameraControl;
    }

    @Override
    public final androidx.camera.core.impl.g i() {
        // Always reports the shared default config; whatever e() receives is ignored.
        return CameraConfigs.DEFAULT;
    }

    @Override
    public final void j(boolean z) {
    }

    @Override
    public final void k(ArrayList arrayList) {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }

    @Override
    public final void l(ArrayList arrayList) {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }

    @Override
    public final boolean m() {
        // Always false, whatever the wrapped camera reports.
        return false;
    }

    @Override
    public final void n(UseCase useCase) {
        ThreadGuard.check();
        this.listener.n(useCase);
    }

    @Override
    public final void o(boolean z) {
    }

    @Override
    public final InternalCameraInfo p() {
        return this.cameraInfo;
    }
}
