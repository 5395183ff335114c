// Stands in for the document-recognition SDK's image field (the SDK is not served).
package biz.smartengines.smartid.swig;

public class ImageField {
    private final Image value;
    private final boolean accepted;

    public ImageField(Image value, boolean accepted) {
        this.value = value;
        this.accepted = accepted;
    }

    public Image GetValue() {
        return value;
    }

    public boolean IsAccepted() {
        return accepted;
    }
}
