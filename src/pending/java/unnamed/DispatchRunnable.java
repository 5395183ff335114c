/*
 * Runs one of many small deferred actions chosen by an integer, each casting two untyped operands
 * to the types that action expects. A kind paired with mismatched operands fails with
 * ClassCastException when run, not when built. DispatchRunnable handles kinds 0 to 28 and sends
 * any other value, negative ones included, to the font callback. The nested ByType does the same
 * for its own numbering, sending 8 and every unlisted type to io.appmetrica helpers.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.hardware.camera2.CameraDevice;
import android.os.StrictMode;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.camera2.internal.ProcessingCaptureSession;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.processing.util.GLUtils;
import androidx.camera.view.PreviewView$a;
import androidx.concurrent.futures.AbstractResolvableFuture;
import androidx.fragment.app.SpecialEffectsController;
import androidx.fragment.app.strictmode.Violation;

import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Callable;
import android.view.View;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the action in run; first and second are its operands, in the order each case casts
     * them.
     */
    public final int kind;
    public final Object first, second;

    public DispatchRunnable(int kind, Object first, Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
    }

	/**
	 * Blocks in e.get(), then decrements counter n and passes the new count and m's current value
	 * to e. Any exception is logged with the stack trace text passed as second, then rethrown as
	 * IllegalArgumentException while holding the monitor of a.
	 */
	private final void awaitTermination() {
		DeferrableSurface deferrableSurface = (DeferrableSurface) first;
		String stringBuilder = (String) second;
		try {
			deferrableSurface.e.get();
			int count = deferrableSurface.n.decrementAndGet();
			deferrableSurface.e(count, deferrableSurface.m.get(), "Surface terminated");
		} catch (Exception e) {
			Logger5.error("DeferrableSurface", "Unexpected surface termination for " + deferrableSurface + "\nStack Trace:\n" + stringBuilder);
			synchronized (deferrableSurface.a) {
				throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", deferrableSurface, deferrableSurface.c_3, deferrableSurface.b), e);
			}
		}
	}

	@Override
	public final void run() {
		switch(kind) {
			case 0: {
				ImageReaderProxy imageReaderProxy = (ImageReaderProxy) first;
				ImageSource.ImageAvailableListener listener = (ImageSource.ImageAvailableListener) second;
				// getClass() throws on a null reader before the listener is called.
				imageReaderProxy.getClass();
				listener.onImageAvailable(imageReaderProxy);
				break;
			}
			case 1: {
				TaskQueue.Worker worker = (TaskQueue.Worker) first;
				Runnable runnable = (Runnable) second;
				worker.getClass();
				// The worker is told the task finished even when the task throws, and the
				// exception still propagates.
				try {
					runnable.run();
				} finally {
					worker.onTaskFinished();
				}
				break;
			}
			case 2: {
				Camera2CameraImpl camera2CameraImpl = (Camera2CameraImpl) first;
				ArrayList arrayList = (ArrayList) second;
				CameraCaptureSessionImpl captureSessionImpl = camera2CameraImpl.h;
				try {
					camera2CameraImpl.I(arrayList);
				} finally {
					captureSessionImpl.release();
				}
				break;
			}
			case 3: {
				Camera2CameraImpl cameraImpl = (Camera2CameraImpl) first;
				String useCaseId = (String) second;
				cameraImpl.u("Use case " + useCaseId + " INACTIVE", null);
				// If the use case is tracked, its f flag is cleared and the entry is dropped
				// unless e is still set; L runs in every case.
				LinkedHashMap linkedHashMap = cameraImpl.a.b;
				if (linkedHashMap.containsKey(useCaseId)) {
					androidx.camera.core.impl.z.a attachInfo = (androidx.camera.core.impl.z.a) linkedHashMap.get(useCaseId);
					attachInfo.f = false;
					if (!attachInfo.e) {
						linkedHashMap.remove(useCaseId);
					}
				}
				cameraImpl.L();
				break;
			}
			case 4:
				((androidx.camera.core.impl.x.d) first).a((androidx.camera.core.impl.x) second);
				break;
			case 5:
				((CameraStateCallbacks.Forwarder) first).callback.onOpened((CameraDevice) second);
				break;
			case 6: {
				ComponentActivity componentActivity = (ComponentActivity) first;
				OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) second;
				int i = ComponentActivity.t;
				componentActivity.a_4.a(new BackCallbackRegistrar(dispatcher, componentActivity));
				break;
			}
			case 7: {
				LazySet lazySet = (LazySet) first;
				ValueProvider provider = (ValueProvider) second;
				// Under the set's lock: while values is still null the provider is queued
				// unresolved; otherwise it is resolved now and its value added.
				synchronized (lazySet) {
					if (lazySet.values == null) {
						lazySet.pendingProviders.add(provider);
					} else {
						lazySet.values.add(provider.get());
					}
				}
				break;
			}
			case 8: {
				PriorityThreadFactory threadFactory = (PriorityThreadFactory) first;
				Runnable runnable = (Runnable) second;
				// Priority and the optional StrictMode policy apply to the current thread and stay
				// set after the runnable returns.
				android.os.Process.setThreadPriority(threadFactory.threadPriority);
				StrictMode.ThreadPolicy threadPolicy = threadFactory.threadPolicy;
				if (threadPolicy != null) {
					StrictMode.setThreadPolicy(threadPolicy);
				}
				runnable.run();
				break;
			}
			case 9: {
				SpecialEffectsController controller = (androidx.fragment.app.b) first;
				SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) second;
				// Both operands are checked non-null before a is called on the controller.
				Intrinsics.checkNotNullParameter(controller, "this$0");
				Intrinsics.checkNotNullParameter(operation, "$operation");
				controller.a(operation);
				break;
			}
			case 10: {
				GlRendererHost host = (GlRendererHost) first;
				SurfaceRequest surfaceRequest = (SurfaceRequest) second;
				// Counts the new input and creates a SurfaceTexture on the renderer's texture id,
				// sized to the request's Size. It offers a Surface over that texture to the
				// request with a SurfaceReleaseCallback holding host, request, texture and
				// surface. Frame notifications then go to the host on its handler.
				host.inputSurfaceCount++;
				GlRenderer glRenderer = host.renderer;
				GLUtils.d(glRenderer.initialized, true);
				GLUtils.c(glRenderer.glThread);
				int i = glRenderer.textureId;
				SurfaceTexture surfaceTexture = new SurfaceTexture(i);
				Size size = surfaceRequest.b;
				surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
				Surface surface = new Surface(surfaceTexture);
				GlExecutor executor = host.executor;
				surfaceRequest.b(executor, new MultiTaskHandler(4, host, surfaceRequest));
				surfaceRequest.a(surface, executor, new SurfaceReleaseCallback(host, surfaceRequest, surfaceTexture, surface));
				surfaceTexture.setOnFrameAvailableListener(host, host.handler);
				break;
			}
			case 11:
				((GlRendererHost) first).pendingSnapshots.add((PendingSnapshot) second);
				break;
			case 12:
				awaitTermination();
				break;
			case 13: {
				Runnable runnable = (Runnable) first;
				ResolvableTask$Runner runner = (ResolvableTask$Runner) second;
				try {
					runnable.run();
				} catch (Exception e) {
        			// The exception is passed to the future's l before being rethrown, so the
        			// caller of run still sees it.
        			runner.this$0.l(e);
					throw e;
				}
				break;
			}
			case 14: {
				Callable callable = (Callable) first;
				AbstractResolvableFuture future = ((ResolvableTask$Runner) second).this$0;
				try {
					// The callable's value goes to k and any Exception goes to l, so no Exception
					// escapes run.
					future.k(callable.call());
				} catch (Exception e) {
					future.l(e);
				}
				break;
			}
			case 15: {
				PreviewHost previewHost = (PreviewHost) first;
				SurfaceRequest surfaceRequest = (SurfaceRequest) second;
				previewHost.inputSurfaceCount++;
				DualGlRenderer renderer = previewHost.renderer;
				boolean flag = surfaceRequest.e;
				Size size = surfaceRequest.b;
				GLUtils.d(renderer.initialized, true);
				GLUtils.c(renderer.glThread);
				// Flag e picks the primary or secondary texture. Only the secondary SurfaceTexture
				// gets a frame listener, and each texture is stored in its matching host field.
				int i = flag ? renderer.primaryTextureId : renderer.secondaryTextureId;
				SurfaceTexture surfaceTexture = new SurfaceTexture(i);
				surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
				Surface surface = new Surface(surfaceTexture);
				surfaceRequest.a(surface, previewHost.executor, new TextureReleaseCallback(previewHost, surfaceTexture, surface));
				if (flag) {
					previewHost.primaryTexture = surfaceTexture;
				} else {
					previewHost.secondaryTexture = surfaceTexture;
					surfaceTexture.setOnFrameAvailableListener(previewHost, previewHost.handler);
				}
				break;
			}
			case 16: {
				PreviewHost previewHost = (PreviewHost) first;
				SurfaceOutput surfaceOutput = (SurfaceOutput) second;
				Surface surface = surfaceOutput.getSurface(previewHost.executor, new SwitchingConsumer(2, previewHost, surfaceOutput));
				DualGlRenderer renderer = previewHost.renderer;
				renderer.registerOutputSurface(surface);
				// The surface is registered with the renderer first, then recorded under its
				// SurfaceOutput.
				previewHost.outputSurfaces.put(surfaceOutput, surface);
				break;
			}
			case 17: {
				String fragmentName = (String) first;
				Violation violation = (Violation) second;
				Intrinsics.checkNotNullParameter(violation, "$violation");
				// Always ends by throwing the violation after logging it with the fragment name.
				Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation);
				throw violation;
			}
			case 18:
				io.appmetrica.analytics.impl.G0.a((io.appmetrica.analytics.impl.G0) first, (PluginErrorDetails) second);
				break;
			case 19:
				((kotlinx.coroutines.c) first).D((MainHandlerCandidate) second, Unit.INSTANCE);
				break;
			case 20:
				((StateObservable) first).stateHolder.removeObserver((StateObservable.ObserverWrapper) second);
				break;
			case 21:
				((FragmentNavigator) first).onItems((List) second);
				break;
			case 22: {
				FragmentNavigator fragmentNavigator = (FragmentNavigator) first;
				PageState pageState = (PageState) second;
				fragmentNavigator.reset();
				fragmentNavigator.onState(pageState);
				break;
			}
			case 23:
				((FragmentNavigator) first).onError((Throwable) second);
				break;
			case 24:
				((CameraPreview.SurfaceProvider) first).onSurfaceRequested((SurfaceRequest) second);
				break;
			case 25: {
				PreviewView$a pv = (PreviewView$a) first;
				pv.this$0.l.b((SurfaceRequest) second);
				break;
			}
			case 26: {
				ProcessingCaptureSession session = (ProcessingCaptureSession) first;
				DeferrableSurface surface = (DeferrableSurface) second;
				androidx.camera.core.impl.m.a(session.e);
				// m.a is always called with the session's e; a null surface is then simply
				// skipped.
				if (surface != null) {
					surface.b();
				}
				break;
			}
			case 27: {
				ImageProcessor processor = (ImageProcessor) first;
				ImageProcessor.Request request = (ImageProcessor.Request) second;
				// The capture request is read before processing so every failure path can report
				// against it. Outcomes are posted to the main thread executor: kind 20 carries the
				// processed image, and kind 21 carries an ImageCaptureException. Low-memory errors
				// and runtime failures are wrapped under their own messages.
				CameraCaptureRequest cameraCaptureRequest = request.getCaptureRequest();
				try {
					// lets the checked ImageCaptureException be caught below
					if (false) {
						throw (ImageCaptureException) null;
					}
					request.getCaptureRequest().getClass();
					androidx.camera.core.j image = processor.process(request);
					CameraExecutors.mainThreadExecutor().execute(new CaptureResultRunnable(20, cameraCaptureRequest, image));
				} catch (ImageCaptureException e) {
					CameraExecutors.mainThreadExecutor().execute(new CaptureResultRunnable(21, cameraCaptureRequest, e));
				} catch (OutOfMemoryError e2) {
					ImageCaptureException wrap = new ImageCaptureException("Processing failed due to low memory.", e2);
					CameraExecutors.mainThreadExecutor().execute(new CaptureResultRunnable(21, cameraCaptureRequest, wrap));
				} catch (RuntimeException e3) {
					ImageCaptureException wrap = new ImageCaptureException("Processing failed.", e3);
					CameraExecutors.mainThreadExecutor().execute(new CaptureResultRunnable(21, cameraCaptureRequest, wrap));
				}
				break;
			}
			case 28: {
				CameraCaptureRequest cameraCaptureRequest = (CameraCaptureRequest) first;
				Bitmap bitmap = (Bitmap) second;
				TakePictureCallback pictureCallback = cameraCaptureRequest.pictureCallback;
				// After Threads.checkMainThread(), the bitmap goes to the callback's own executor,
				// or is dropped if the picture callback is aborted.
				Threads.checkMainThread();
				if (!pictureCallback.aborted) {
					BitmapCallback bitmapCallback = pictureCallback.bitmapCallback;
					bitmapCallback.getExecutor().execute(new BitmapDeliveryTask(bitmapCallback, bitmap));
				}
				break;
			}
			default:
				((FontLoader.FontCallback) first).onFontRetrieved((Typeface) second);
				break;
		}
	}

    /**
     * Same two-operand dispatch as the outer class, keyed by type with its own numbering.
     */
    public static final class ByType implements Runnable {
        public final int type;
        public final Object first;
        public final Object second;

        public ByType(int type, Object first, Object second) {
            this.type = type;
            this.first = first;
            this.second = second;
        }

        @Override
        public final void run() {
            int i = type;
            if (i == 0) {
                SpecialEffectsController specialEffectsController = (SpecialEffectsController) first;
                SpecialEffectsController.b operation = (SpecialEffectsController.b) second;
                specialEffectsController.b_3.remove(operation);
                specialEffectsController.c.remove(operation);
            } else if (i == 1) {
                SurfaceOutputHandle surfaceOutput = (SurfaceOutputHandle) first;
                // The consumer is read from the AtomicReference when run executes, so whichever
                // consumer is held at that moment receives the event.
                CallbackConsumer callbackConsumer = (CallbackConsumer) ((AtomicReference) second).get();
                SurfaceOutputEvent surfaceOutputEvent = new SurfaceOutputEvent(surfaceOutput);
                callbackConsumer.accept(surfaceOutputEvent);
            } else if (i == 2) {
                CallbackConsumer callbackConsumer2 = (CallbackConsumer) first;
                Surface surface = (Surface) second;
                callbackConsumer2.accept(new androidx.camera.core.d(3, surface));
            } else if (i == 3) {
                ((SurfaceRequest.d) first).a((androidx.camera.core.e) second);
            } else if (i == 4) {
                ImageHandler imageHandler = (ImageHandler) first;
                androidx.camera.core.j image = (androidx.camera.core.j) second;
                imageHandler.handle();
                Objects.requireNonNull(imageHandler);
                Objects.requireNonNull(image);
            } else if (i == 5) {
                androidx.camera.view.e implementation = (androidx.camera.view.e) first;
                SurfaceRequest surfaceRequest = (SurfaceRequest) second;
                SurfaceRequest currentRequest = implementation.h;
                // h and g are cleared only when the finished request is the same object currently
                // held, which leaves a newer request alone; the stream handle is released either
                // way.
                if (currentRequest != null && currentRequest == surfaceRequest) {
                    implementation.h = null;
                    implementation.g = null;
                }
                StreamHandle streamHandle = implementation.l;
                if (streamHandle != null) {
                    streamHandle.releaseStream();
                    implementation.l = null;
                }
            } else if (i == 6) {
                Runnable runnable = (Runnable) first;
                TaskWrapper taskWrapper = (TaskWrapper) second;
                try {
                    runnable.run();
                } finally {
                    taskWrapper.finish();
                }
            } else if (i != 7) {
                if (i != 8) {
                    // Types other than 0 to 8 go to vg.b with the operands taken as Fg and
                    // Throwable.
                    io.appmetrica.analytics.impl.vg.b((io.appmetrica.analytics.impl.Fg) first, (Throwable) second);
                    return;
                }
                io.appmetrica.analytics.impl.ug.a((io.appmetrica.analytics.impl.vg) first,
                        (io.appmetrica.analytics.impl.Fg) second);
            } else {
                androidx.constraintlayout.motion.widget.d transition = (androidx.constraintlayout.motion.widget.d) first;
                View[] viewArr = (View[]) second;
                int setsTag = transition.p;
                // A tag id of -1 skips that step; otherwise each view gets System.nanoTime() under
                // tag p, and tag q is set to null.
                if (setsTag != -1) {
                    for (View view : viewArr) {
                        view.setTag(transition.p, Long.valueOf(System.nanoTime()));
                    }
                }
                if (transition.q != -1) {
                    for (View view2 : viewArr) {
                        view2.setTag(transition.q, null);
                    }
                }
            }
        }
    }
}
