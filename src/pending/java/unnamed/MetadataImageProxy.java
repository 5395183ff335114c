/*
 * Passes every FH call straight to a delegate reader, except that each image acquired through i or
 * n is wrapped in a v90. The v90 adds the image's size and a kl0 that holds the tag bundle and the
 * capture timestamp.
 */
package unnamed;

import android.util.ArrayMap;
import android.util.Pair;
import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

public final class MetadataImageProxy implements FH {

	public final FH delegate;
	public I00 pendingInfo;

	public MetadataImageProxy(FH delegate) {
		this.delegate = delegate;
	}

	/**
	 * Wraps the image with a tag bundle taken from the pending info, which is used once.
	 */
	public final androidx.camera.core.j wrapImage(androidx.camera.core.j imageProxy) {
		// A null image returns before pendingInfo is cleared, so the pending entry waits for the
		// next real image.
		if (imageProxy == null) {
			return null;
		}

		Be0 extras;
		// Without pending info the image gets the Be0.b bundle; otherwise the bundle holds one
		// entry, pendingInfo.g mapped to the first element of pendingInfo.h.
		if (pendingInfo == null) {
			extras = Be0.b;
		} else {
			Pair pair = new Pair<>(pendingInfo.g, pendingInfo.h.get(0));
			ArrayMap<String, Object> map = new ArrayMap<>();
			Be0 existingBundle = Be0.b;
			map.put((String) pair.first, pair.second);
			extras = new Be0(map);
		}
		pendingInfo = null;

		return new v90(
				imageProxy,
				new Size(imageProxy.h(), imageProxy.f()),
				new Xe(new kl0(
						null,
						extras,
						imageProxy.h0().getTimestamp())));
	}

	@Override
	public int f() {
		return delegate.f();
	}

	@Override
	public Surface getSurface() {
		return delegate.getSurface();
	}

	@Override
	public int h() {
		return delegate.h();
	}

	@Override
	public int j() {
		return delegate.j();
	}

	@Override
	public void close() {
		delegate.close();
	}

	@Override
	public void l(FH.a listener, Executor executor) {
		// The listener reaches the delegate wrapped in Fe together with this proxy, not directly.
		delegate.l(new Fe(6, this, listener), executor);
	}

	@Override
	public int m() {
		return delegate.m();
	}

	@Override
	public androidx.camera.core.j i() {
		return wrapImage(delegate.i());
	}

	@Override
	public androidx.camera.core.j n() {
		return wrapImage(delegate.n());
	}

	@Override
	public void k() {
		delegate.k();
	}
}
