/*
 * Immutable description of a capture-processing input: resolution, input and output formats, a
 * virtual-camera flag, an optional reader provider, optional postview size and format, and
 * listener holders for requests and failures. It implements CaptureNodeSpec.Input's getters and
 * compares through them, so it can equal any Input that carries the same values. hashCode mixes
 * the same fields in the same order as equals.
 */
package unnamed;

import android.util.Size;

public final class ProcessingConfig extends CaptureNodeSpec.Input {
    public final Size postviewSize;
    public final int postviewImageFormat;
    public final boolean virtualCamera;
    public final Size resolution;

    public final ListenerHolder<CameraCaptureRequest> requestEdge;
    public final ListenerHolder<CaptureOutcome.Failure> errorEdge;

    public final int inputFormat;
    public final int outputFormat;
    public final SessionProvider imageReaderProxyProvider;

    public ProcessingConfig(Size resolution, int inputFormat, int outputFormat, boolean virtualCamera, SessionProvider imageReaderProxyProvider, Size postviewSize, int postviewImageFormat, ListenerHolder<CameraCaptureRequest> requestEdge, ListenerHolder<CaptureOutcome.Failure> errorEdge) {
        // Each instance gets its own new default callback, and the inherited output starts out
        // null. Both are set before the null check below.
        callback = new DefaultInputCallback();
        output = null;
        // resolution is the only argument rejected when null. The reader provider and postview
        // size may be null and are handled null-safely below.
        if (resolution == null) {
            throw new NullPointerException("Null size");
        }
        this.resolution = resolution;
        this.inputFormat = inputFormat;
        this.outputFormat = outputFormat;
        this.virtualCamera = virtualCamera;
        this.imageReaderProxyProvider = imageReaderProxyProvider;
        this.postviewSize = postviewSize;
        this.postviewImageFormat = postviewImageFormat;
        this.requestEdge = requestEdge;
        this.errorEdge = errorEdge;
    }

    @Override
    public final ListenerHolder<CaptureOutcome.Failure> getErrorEdge() {
        return this.errorEdge;
    }

    @Override
    public final SessionProvider getImageReaderProxyProvider() {
        return this.imageReaderProxyProvider;
    }

    @Override
    public final int getInputFormat() {
        return this.inputFormat;
    }

    @Override
    public final int getOutputFormat() {
        return this.outputFormat;
    }

    @Override
    public final int getPostviewImageFormat() {
        return this.postviewImageFormat;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            // The other object is read only through Input getters, so another Input implementation
            // with identical values also counts as equal.
            if (o instanceof CaptureNodeSpec.Input) {
                CaptureNodeSpec.Input other = (CaptureNodeSpec.Input) o;
                if (resolution.equals(other.getResolution()) && inputFormat == other.getInputFormat() && outputFormat == other.getOutputFormat() && virtualCamera == other.isVirtualCamera()) {
                    SessionProvider provider = this.imageReaderProxyProvider;
                    // A null provider matches only a null provider, and the same rule applies to
                    // postviewSize.
                    if (provider == null ? other.getImageReaderProxyProvider() == null : provider.equals(other.getImageReaderProxyProvider())) {
                        Size size = this.postviewSize;
                        // requestEdge and errorEdge are compared through their own equals without
                        // a null check, so equality expects them to be non-null.
                        if ((size == null ? other.getPostviewSize() == null : size.equals(other.getPostviewSize())) && postviewImageFormat == other.getPostviewImageFormat() && requestEdge.equals(other.getRequestEdge())
                                && errorEdge.equals(other.getErrorEdge())) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Size getPostviewSize() {
        return this.postviewSize;
    }

    @Override
    public final ListenerHolder<CameraCaptureRequest> getRequestEdge() {
        return this.requestEdge;
    }

    @Override
    public final Size getResolution() {
        return this.resolution;
    }

    @Override
    public final int hashCode() {
        // Each field is XORed into the running value and then multiplied by 1000003, in the order
        // equals compares them, so equal inputs give equal hashes. The virtual flag contributes
        // 1231 for true or 1237 for false.
        int h = ((((resolution.hashCode() ^ 0xf4243) * 1000003 ^ inputFormat) * 1000003 ^ outputFormat) * 1000003 ^ (virtualCamera ? 1231 : 1237)) * 1000003;
        SessionProvider provider = this.imageReaderProxyProvider;
        // A null provider or postview size contributes 0, matching equals, which treats two nulls
        // as equal.
        int h1 = (h ^ (provider == null ? 0 : provider.hashCode())) * 1000003;
        Size size = this.postviewSize;
        return (((h1 ^ (size != null ? size.hashCode() : 0)) * 1000003 ^ postviewImageFormat) * 1000003 ^ requestEdge.hashCode()) * 1000003
                ^ errorEdge.hashCode();
    }

    @Override
    public final boolean isVirtualCamera() {
        return this.virtualCamera;
    }

    @Override
    public final String toString() {
        // The output starts with "In{size=" followed by the resolution, for example
        // "In{size=640x480, inputFormat=...}", and lists the fields in constructor order.
        StringBuilder sb = new StringBuilder("In{size=");
        sb.append(this.resolution);
        sb.append(", inputFormat=");
        sb.append(this.inputFormat);
        sb.append(", outputFormat=");
        sb.append(this.outputFormat);
        sb.append(", virtualCamera=");
        sb.append(this.virtualCamera);
        sb.append(", imageReaderProxyProvider=");
        sb.append(this.imageReaderProxyProvider);
        sb.append(", postviewSize=");
        sb.append(this.postviewSize);
        sb.append(", postviewImageFormat=");
        sb.append(this.postviewImageFormat);
        sb.append(", requestEdge=");
        sb.append(this.requestEdge);
        sb.append(", errorEdge=");
        sb.append(this.errorEdge);
        sb.append("}");
        return sb.toString();
    }
}
