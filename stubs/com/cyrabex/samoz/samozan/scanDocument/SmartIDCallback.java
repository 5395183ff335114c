// Stands in for the document-recognition SDK's camera-view listener (the SDK and its camera view
// are not served): what the view reports to the screen that scans a document.
package com.cyrabex.samoz.samozan.scanDocument;

import biz.smartengines.smartid.swig.RecognitionResult;

public interface SmartIDCallback {
    void initialized(boolean engineInitialized);

    void recognized(RecognitionResult result);

    void started();

    void stopped();

    void error(String message);
}
