// Stands in for the document-recognition SDK's YUV layout kinds (the SDK is not served).
package com.smartengines.common;

public enum YUVType {
    /** Three planes, each with its own row and pixel stride, as the camera's YUV_420_888 frames. */
    YUV_420_888
}
