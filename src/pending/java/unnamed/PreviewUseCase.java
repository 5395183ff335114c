/*
 * Camera use case that turns a stream spec into a preview pipeline and hands its SurfaceRequest to
 * a caller-supplied SurfaceProvider. The overridden x rebuilds the pipeline through createPipeline
 * for each suggested stream spec, and y tears it down through release. createPipeline sets the
 * pipeline, surface request, deferrable surface, session closer and session builder fields
 * together. w later reuses the stored session builder, so it relies on createPipeline having run
 * first. setSurfaceProvider and createPipeline check for the main thread, and the nested Builder
 * and Defaults supply the configuration the use case is constructed with.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.UseCaseConfigFactory;

import java.util.Collections;
import java.util.Objects;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * A use case that provides a camera preview stream.
 */
public final class PreviewUseCase extends UseCase {

    /**
     * Shared executor, assigned whenever a provider is set or a use case is built through
     * Builder.build; it runs the hand-off of each SurfaceRequest to the provider.
     */
    public static final CallbackExecutor DEFAULT_EXECUTOR = CipherUtil.defaultExecutor();
    public static final Defaults DEFAULTS = new Defaults();

    /**
     * Executor on which createPipeline delivers the SurfaceRequest to surfaceProvider;
     * setSurfaceProvider resets it to DEFAULT_EXECUTOR on every non-null call.
     */
    public Executor callbackExecutor;
    /**
     * Closer for the current session config; it is replaced on every createPipeline and released
     * and nulled by release.
     */
    public androidx.camera.core.impl.x.c sessionCloser;
    /**
     * Surface taken from field k of the current SurfaceRequest; it is added to the session config
     * only while a provider is set.
     */
    public ImageWriterHolder deferrableSurface;
    /**
     * Node that owns the current output; it is null before the first createPipeline and after
     * release.
     */
    public SurfaceOutputNode pipeline;
    public SurfaceRequest surfaceRequest;
    public SurfaceProvider surfaceProvider;
    /**
     * Builder kept from the last createPipeline so that w can add options to it and republish the
     * session config; it is null until then.
     */
    public androidx.camera.core.impl.x.b sessionBuilder;

    /** Creates a {@link PreviewUseCase} from the given configuration. */
    public PreviewUseCase(androidx.camera.core.impl.A config) {
        super(config);
    }

    /**
     * Sets viewport cropping rectangle.
     */
    @Override
    public final void A(Rect viewPortCropRect) {
        // The rect is stored first so that the next createPipeline crops to it even when no
        // pipeline exists yet.
        this.i = viewPortCropRect;

        final CameraInternal cameraInternal = b();
        SurfaceOutputNode pipeline = this.pipeline;
        // With no camera or no pipeline there is nothing live to update, and the stored rect takes
        // effect on the next rebuild. Otherwise only the rotation is pushed to the existing
        // pipeline on the main thread, without rebuilding it.
        if (cameraInternal != null && pipeline != null) {
            final int rotation = g(cameraInternal,
                    l(cameraInternal));
            Threads.runOnMainThread(new RotationUpdate(pipeline, rotation,
                    ((androidx.camera.core.impl.r) f_2).I()));
        }
    }

    /**
     * Clears internal state.
     *
     * <p>Closes the session closer, the deferrable surface and the pipeline, and drops the
     * surface request. Called from {@link #y} and before {@link #createPipeline} builds a new
     * pipeline.
     */
    public final void release() {
        if (this.sessionCloser != null) {
            this.sessionCloser.b();
            this.sessionCloser = null;
        }
        if (this.deferrableSurface != null) {
            this.deferrableSurface.a();
            this.deferrableSurface = null;
        }
        // After this, pipeline is null, which the checkState in createPipeline relies on.
        if (this.pipeline != null) {
            pipeline.close();
            pipeline = null;
        }
        // The request is only dropped here; the surface it supplied was already handled through
        // deferrableSurface.
        this.surfaceRequest = null;
    }

    /**
     * Sets the {@link SurfaceProvider} for the preview surface.
     *
     * @param surfaceProvider A {@link SurfaceProvider} for the preview surface. Pass null to
     *                        disconnect previous {@link SurfaceProvider}, the use case will be in inactive
     *                        and cannot receive any frames.
     */
    public final void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        Threads.checkMainThread();
        // A null provider only clears the field before o(); the pipeline and surfaces stay until
        // release or the next createPipeline.
        if (surfaceProvider == null) {
            this.surfaceProvider = null;
            o();
        } else {
            this.surfaceProvider = surfaceProvider;
            callbackExecutor = DEFAULT_EXECUTOR;

            // The pipeline is rebuilt at once only when g and its d() are present. Otherwise the
            // provider is just stored and receives a request on the next createPipeline.
            if (this.g != null && this.g.d() != null) {
                createPipeline(
                        (androidx.camera.core.impl.v) f_2,
                        this.g);
                p();
            }
            n();
        }
    }

    /**
     * Creates {@link DeferrableSurface} and {@link SurfaceRequest} as preview's output buffer.
     *
     * <p>This method will override the {@link DeferrableSurface} and {@link SurfaceRequest}
     * member initialized here. In this way to invalidate previous result.
     */
    public final void createPipeline(androidx.camera.core.impl.v config,
                                     androidx.camera.core.impl.y streamSpec) {
        Threads.checkMainThread();
        final CameraInternal cameraInternal = b();
        // A bound camera is required; without one this throws NullPointerException before anything
        // is released.
        Objects.requireNonNull(cameraInternal);

        // Release any existing pipeline
        release();

        // This holds because release has just nulled pipeline.
        Preconditions2.checkState(null, this.pipeline == null);
        // Without a viewport crop rect the whole resolution is used
        Size resolution = streamSpec.d();
        // Example: with no crop rect set and a 1920x1080 resolution, cropRect becomes Rect(0, 0,
        // 1920, 1080). A null resolution with no crop rect ends in the requireNonNull below.
        Rect cropRect = this.i;
        if (cropRect == null) {
            cropRect = resolution != null
                    ? new Rect(0, 0, resolution.getWidth(), resolution.getHeight())
                    : null;
        }
        Objects.requireNonNull(cropRect);
        // The rotation is the same g(camera, l(camera)) value that A computes, so both paths give
        // the pipeline the same rotation.
        this.pipeline = new SurfaceOutputNode(1, 34, streamSpec, this.j,
                cameraInternal.m(), cropRect,
                g(cameraInternal, l(cameraInternal)),
                ((androidx.camera.core.impl.r) f_2).I(),
                cameraInternal.m() && l(cameraInternal));
        if (this.m != null) {
            throw null;
        } else {
            // The invalidation listener is added only after confirming the main thread and an open
            // pipeline.
            IndexedCallback invalidationListener = new IndexedCallback(24, this);
            Threads.checkMainThread();
            pipeline.ensureOpen();
            pipeline.listeners.add(invalidationListener);
        }

        // The deferrable surface is taken from this new request, so the request and the surface
        // always come from the same pipeline.
        this.surfaceRequest = pipeline.createSurfaceRequest(cameraInternal, true);
        this.deferrableSurface = surfaceRequest.k;

        // Only with a provider attached is the current rotation posted to the pipeline and the
        // request delivered on callbackExecutor; with no provider the request is stored but not
        // delivered.
        if (this.surfaceProvider != null) {
            final CameraInternal currentCamera = b();
            final SurfaceOutputNode currentPipeline = this.pipeline;
            if (currentCamera != null && currentPipeline != null) {
                final int rotation = g(currentCamera,
                        l(currentCamera));
                Threads.runOnMainThread(new RotationUpdate(currentPipeline,
                        rotation,
                        ((androidx.camera.core.impl.r) f_2).I()));
            }

            // The fields are copied to locals so that the queued task keeps this request even if a
            // later rebuild replaces the field.
            final SurfaceProvider surfaceProvider = this.surfaceProvider;
            Objects.requireNonNull(surfaceProvider);
            final SurfaceRequest surfaceRequest = this.surfaceRequest;
            Objects.requireNonNull(surfaceRequest);
            callbackExecutor.execute(new IndexedTask(24, surfaceProvider, surfaceRequest));
        }

        androidx.camera.core.impl.x.b builder = androidx.camera.core.impl.x.b.e(config,
                streamSpec.d());
        builder.b.b.N(androidx.camera.core.impl.k.k_2, streamSpec.b());
        int captureType = ImageRingBuffer.getModeValue(config);
        // A zero mode value is left out of the config rather than written as 0.
        if (captureType != 0) {
            builder.b.b.N(androidx.camera.core.impl.A.E,
                    captureType);
        }

        if (streamSpec.c() != null) {
            builder.b(streamSpec.c());
        }

        // The surface joins the session only while a provider exists, so without a provider this
        // surface is not added to the session.
        if (this.surfaceProvider != null) {
            builder.c(deferrableSurface,
                    streamSpec.a(),
                    ((androidx.camera.core.impl.r) f_2).i());
        }

        if (sessionCloser != null) {
            sessionCloser.b();
        }

        // A fresh closer wraps TakePictureTask(this, 1) and is stored both on the builder and in
        // sessionCloser, so release can reach the one in use.
        sessionCloser = new androidx.camera.core.impl.x.c(new TakePictureTask(this, 1));
        builder.f_2 = sessionCloser;
        // This builder is kept for w, which adds options to it later.
        sessionBuilder = builder;
        ArrayList sessionConfigs = new ArrayList(1);
        sessionConfigs.add(Objects.requireNonNull(builder.d()));
        C(Collections.unmodifiableList(sessionConfigs));
    }

    /**
     * Gets the default configuration for applying to 'this' use case.
     */
    @Override
    public final androidx.camera.core.impl.A<?> e(boolean applyDefaultConfig,
                                                 UseCaseConfigFactory factory) {
        DEFAULTS.getClass();
        androidx.camera.core.impl.v defaults = Defaults.DEFAULT_CONFIG;
        Objects.requireNonNull(defaults);
        Config config = factory.a(ImageRingBuffer.getCaptureType(defaults), 1);
        // The factory is queried with the capture type of the defaults and 1. When
        // applyDefaultConfig is true the defaults are merged in, and a null result yields null
        // instead of a config.
        if (applyDefaultConfig) {
            config = TaskDispatcher2.mergeConfigs(config, defaults);
        }
        // A non-null config is passed through j, so Builder's constructor checks its target class
        // before it is frozen into a new config.
        return config == null ? null : new androidx.camera.core.impl.v(
                androidx.camera.core.impl.u.J(((Builder) j(config)).config));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Set<Integer> i() {
        // A fresh set holding only 1 is returned on each call, so a caller that changes it does
        // not affect later calls.
        HashSet<Integer> modes = new HashSet<>();
        modes.add(1);
        return modes;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final androidx.camera.core.impl.A.a<?, ?, ?> j(
            Config config) {
        // Wrapping the config in Builder applies its checks: a config aimed at another target
        // class throws IllegalArgumentException.
        return new Builder(
                androidx.camera.core.impl.t.L(config));
    }

    /**
     * Puts the fixed image format 34 into the builder's config and builds it.
     */
    @Override
    public final androidx.camera.core.impl.A<?> t(CameraInfoSource cameraInfo,
                                                 androidx.camera.core.impl.A.a<?, ?, ?> builder) {
        ((androidx.camera.core.impl.t) builder.a()).N(androidx.camera.core.impl.q.j, 34);
        return builder.b();
    }

    @Override
    public final String toString() {
        return "Preview:".concat(f());
    }

    @Override
    public final androidx.camera.core.impl.e w(Config config) {
        // This requires a prior createPipeline; sessionBuilder is null until then, and this line
        // would throw NullPointerException.
        sessionBuilder.b.c(config);
        ArrayList sessionConfigs = new ArrayList(1);
        sessionConfigs.add(Objects.requireNonNull(sessionBuilder.d()));
        C(Collections.unmodifiableList(sessionConfigs));
        // The returned value is built from g.f() with only its d set to the new config.
        androidx.camera.core.impl.e.a specBuilder = g.f();
        specBuilder.d = config;
        return specBuilder.a();
    }

    @Override
    public final androidx.camera.core.impl.y x(androidx.camera.core.impl.y suggestedStreamSpec,
                                              androidx.camera.core.impl.y existingStreamSpec) {
        // The existing spec is ignored: every call rebuilds the pipeline and returns the suggested
        // spec unchanged.
        createPipeline((androidx.camera.core.impl.v) f_2, suggestedStreamSpec);
        return suggestedStreamSpec;
    }

    @Override
    public final void y() {
        release();
    }

    /**
     * A callback for the {@link PreviewUseCase} to provide the input of the preview stream.
     */
    public interface SurfaceProvider {
        /** Called when a new {@link SurfaceRequest} is available. */
        void onSurfaceRequested(SurfaceRequest surfaceRequest);
    }

    public static final class Defaults {

        /**
         * Built once in the static initializer and shared by every call to e.
         */
        public static final androidx.camera.core.impl.v DEFAULT_CONFIG;

        static {
            ResolutionPicker resolutionSelector =
                    new ResolutionPicker(
                            AspectRatioRule.PREFERRED,
                            ResolutionRule.PREFERRED,
                            null)
                    ;
            // Because Builder() runs first, DEFAULT_CONFIG also carries one target name whose UUID
            // is fixed when this class loads, alongside the options set below.
            Builder builder = new Builder();
            builder.config.N(androidx.camera.core.impl.A.z,
                    2);
            builder.config.N(androidx.camera.core.impl.r.l, 0);
            builder.config.N(androidx.camera.core.impl.r.t, resolutionSelector);
            builder.config.N(androidx.camera.core.impl.q.k,
                    RangeSpec.DEFAULT);
            DEFAULT_CONFIG = new androidx.camera.core.impl.v(
                    androidx.camera.core.impl.u.J(builder.config));
        }
    }

    public static final class Builder
            implements androidx.camera.core.impl.A.a {

        /**
         * Mutable option store that b and build freeze into new configs; the constructor fills in
         * the required options first.
         */
        public final androidx.camera.core.impl.t config;

        public Builder() {
            this(androidx.camera.core.impl.t.K());
        }

        public Builder(androidx.camera.core.impl.t mutableConfig) {
            config = mutableConfig;
            androidx.camera.core.impl.c targetClassKey = TargetOptions.TARGET_CLASS;
            Object oldTarget = null;
            try {
                // An unset option surfaces as IllegalArgumentException and is treated as absent.
                oldTarget = mutableConfig.c(targetClassKey);
            } catch (IllegalArgumentException e) {
                // Option not set
            }
            Class<?> oldConfigClass = (Class<?>) oldTarget;
            // A config already aimed at another use case class is rejected; an absent or matching
            // target class passes.
            if (oldConfigClass != null && !oldConfigClass.equals(PreviewUseCase.class)) {
                throw new IllegalArgumentException(
                        "Invalid target class configuration for "
                                + this
                                + ": "
                                + oldConfigClass);
            }
            config.N(androidx.camera.core.impl.A.D,
                    UseCaseConfigFactory.CaptureType.PREVIEW);
            config.N(TargetOptions.TARGET_CLASS, PreviewUseCase.class);

            Object targetName = null;
            try {
                targetName = config.c(TargetOptions.TARGET_NAME);
            } catch (IllegalArgumentException e) {
                // Option not set
            }
            if (targetName == null) {
                // Example: a fresh builder gets the canonical class name, a dash and a random
                // UUID, so builders without a preset name each get a different name.
                config.N(TargetOptions.TARGET_NAME,
                        PreviewUseCase.class.getCanonicalName() + "-" + UUID.randomUUID());
            }
            Object optionValue = -1;
            try {
                optionValue = mutableConfig.c(androidx.camera.core.impl.r.o);
            } catch (IllegalArgumentException e) {
                // Option not set
            }
            // An absent option keeps the -1 fallback, so both an absent option and -1 end up as 2;
            // any other value is kept.
            if (((Integer) optionValue).intValue() == -1) {
                mutableConfig.N(androidx.camera.core.impl.r.o, 2);
            }
        }

        @Override
        public final androidx.camera.core.impl.s a() {
            return config;
        }

        @Override
        public final androidx.camera.core.impl.A b() {
            return new androidx.camera.core.impl.v(androidx.camera.core.impl.u.J(config));
        }

        public final PreviewUseCase build() {
            androidx.camera.core.impl.v useCaseConfig =
                    new androidx.camera.core.impl.v(androidx.camera.core.impl.u.J(config));
            // Validation runs on the frozen config before the use case is constructed, and the new
            // use case gets DEFAULT_EXECUTOR for callbacks.
            UseCaseConfigs.validate(useCaseConfig);
            PreviewUseCase previewUseCase = new PreviewUseCase(useCaseConfig);
            previewUseCase.callbackExecutor = DEFAULT_EXECUTOR;
            return previewUseCase;
        }
    }
}
