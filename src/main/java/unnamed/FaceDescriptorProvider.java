/*
 * Produces a face descriptor as bytes: it runs the extractor's calculation, then reads the
 * extractor's byte array, and a null result becomes an IllegalStateException instead of a null
 * return.
 */
package unnamed;

import com.cyrabex.samoz.samozan.liveness.luna.bindings.OneShotDescriptorExtractor;

public final class FaceDescriptorProvider implements ByteArraySupplier {
    @Override
    public final byte[] invoke() {
        OneShotDescriptorExtractor.calcFaceDescriptor();
        byte[] faceDescriptorByteArray = OneShotDescriptorExtractor.getFaceDescriptorByteArray();
        if (faceDescriptorByteArray == null) {
            throw new IllegalStateException("unable to extract face descriptor");
        }
        return faceDescriptorByteArray;
    }
}
