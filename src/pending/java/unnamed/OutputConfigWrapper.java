/*
 * Wraps a camera2 OutputConfiguration in a Config2 holder that also records surface sharing, the
 * physical camera id and the stream use case. The overridden cW methods read and write those
 * Config2 fields, and h exposes the OutputConfiguration.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

import java.util.Objects;

public class OutputConfigWrapper extends cW {

	/**
	 * The stored object must be a Config2, or the overrides below fail with ClassCastException.
	 */
	public OutputConfigWrapper(Object o) {
		super(o);
	}

	public OutputConfigWrapper(int surfaceGroupId, Surface surface){
		super(new Config2(new OutputConfiguration(surfaceGroupId, surface)));
	}

	@Override
	public final Surface getSurface() {
		return ((OutputConfiguration) h()).getSurface();
	}

	// Marks the surface as shared.
	@Override
	public void e() {
		((Config2) a).sharedSurface = true;
	}

	@Override
	public boolean i() {
		return ((Config2) a).sharedSurface;
	}

	@Override
	public void f(String physicalCameraId) {
		((Config2) a).physicalCameraId = physicalCameraId;
	}

	@Override
	public String d() {
		return ((Config2) a).physicalCameraId;
	}

	@Override
	public void c(long streamUseCase) {
		((Config2) a).streamUseCase = streamUseCase;
	}

	// Returns the wrapped OutputConfiguration.
	@Override
	public Object h() {
		Object config = a;
		KU.k(config instanceof Config2);
		return ((Config2) config).configuration;
	}

	public static final class Config2 {
		public final OutputConfiguration configuration;
		public boolean sharedSurface;
		public String physicalCameraId;
		/**
		 * The stream use case is 1 until c sets it.
		 */
		public long streamUseCase = 1;

		public Config2(OutputConfiguration configuration) {
			this.configuration = configuration;
		}

		@Override
		public boolean equals(Object o) {
			if (!(o instanceof Config2)) {
				return false;
			}
			Config2 other = (Config2) o;
			// Compares the same four fields that hashCode mixes, so equal holders hash equally.
			return configuration.equals(other.configuration)
					&& sharedSurface == other.sharedSurface
					&& streamUseCase == other.streamUseCase
					&& Objects.equals(physicalCameraId, other.physicalCameraId);
		}

		@Override
		public int hashCode() {
			int result = 31;
			result = result ^ configuration.hashCode();
			// Multiplication binds tighter than XOR, so each step is (31 * result) XOR the next
			// field's hash. The long use case is folded as its high 32 bits XOR its low 32 bits,
			// which gives 1 for the default.
			result = 31 * result ^ (sharedSurface ? 1 : 0);
			result = 31 * result ^ (physicalCameraId == null ? 0 : physicalCameraId.hashCode());
			return 31 * result ^ ((int) (streamUseCase ^ (streamUseCase >>> 32)));
		}
	}
}
