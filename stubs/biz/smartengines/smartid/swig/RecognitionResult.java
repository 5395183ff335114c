// Stands in for the document-recognition SDK's result (the SDK is not served): the document
// type and the text, image and forensic fields read from one document.
package biz.smartengines.smartid.swig;

import java.util.LinkedHashMap;
import java.util.Map;

public class RecognitionResult {
    private final String documentType;
    private final Map<String, StringField> stringFields;
    private final Map<String, ImageField> imageFields;
    private final Map<String, ForensicField> forensicFields;
    private final boolean terminal;

    public RecognitionResult(String documentType, Map<String, StringField> stringFields,
                             Map<String, ImageField> imageFields, Map<String, ForensicField> forensicFields,
                             boolean terminal) {
        this.documentType = documentType;
        this.stringFields = new LinkedHashMap<>(stringFields);
        this.imageFields = new LinkedHashMap<>(imageFields);
        this.forensicFields = new LinkedHashMap<>(forensicFields);
        this.terminal = terminal;
    }

    public String GetDocumentType() {
        return documentType;
    }

    public boolean IsTerminal() {
        return terminal;
    }

    public StringVector GetStringFieldNames() {
        return new StringVector(stringFields.keySet());
    }

    public StringVector GetImageFieldNames() {
        return new StringVector(imageFields.keySet());
    }

    public StringVector GetForensicFieldNames() {
        return new StringVector(forensicFields.keySet());
    }

    /** Throws for a name the document does not have. */
    public StringField GetStringField(String name) {
        StringField field = stringFields.get(name);
        if (field == null) {
            throw new IllegalArgumentException("no string field " + name);
        }
        return field;
    }

    /** Throws for a name the document does not have. */
    public ImageField GetImageField(String name) {
        ImageField field = imageFields.get(name);
        if (field == null) {
            throw new IllegalArgumentException("no image field " + name);
        }
        return field;
    }

    public ForensicFieldCollection GetForensicFields() {
        return new ForensicFieldCollection(forensicFields);
    }
}
