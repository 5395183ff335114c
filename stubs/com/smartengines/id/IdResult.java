// Stands in for the document-recognition SDK's result (the SDK is not served): the document
// type, the text fields and photo read from the frame, and where they were found.
package com.smartengines.id;

import com.smartengines.common.FieldReader;
import com.smartengines.common.Image;
import com.smartengines.common.Quadrangle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class IdResult {
    private final String documentType;
    private final List<Map.Entry<String, String>> textFields;
    private final Quadrangle page;
    private final List<Quadrangle> fieldRows;
    private final Image photo;
    private final boolean terminal;

    IdResult(String documentType, FieldReader reader, Image photo, boolean terminal) {
        this.documentType = documentType;
        this.textFields = reader == null ? Collections.emptyList() : new ArrayList<>(reader.fields.entrySet());
        this.page = reader == null ? null : reader.page;
        this.fieldRows = reader == null ? Collections.emptyList() : new ArrayList<>(reader.rows.values());
        this.photo = photo;
        this.terminal = terminal;
    }

    public String GetDocumentType() {
        return documentType;
    }

    public boolean GetIsTerminal() {
        return terminal;
    }

    public int GetTemplateDetectionResultsCount() {
        return page == null ? 0 : 1;
    }

    public IdTemplateDetectionResult GetTemplateDetectionResult(int index) {
        if (page == null || index != 0) {
            throw new IndexOutOfBoundsException("detection result " + index);
        }
        return new IdTemplateDetectionResult(page);
    }

    public int GetTemplateSegmentationResultsCount() {
        return page == null ? 0 : 1;
    }

    public IdTemplateSegmentationResult GetTemplateSegmentationResult(int index) {
        if (page == null || index != 0) {
            throw new IndexOutOfBoundsException("segmentation result " + index);
        }
        return new IdTemplateSegmentationResult(fieldRows);
    }

    public IdTextFieldsMapIterator TextFieldsBegin() {
        return new IdTextFieldsMapIterator(textFields, 0);
    }

    public IdTextFieldsMapIterator TextFieldsEnd() {
        return new IdTextFieldsMapIterator(textFields, textFields.size());
    }

    /** Throws for a field the document does not have; only "photo" can be there. */
    public IdImageField GetImageField(String name) {
        if (!"photo".equals(name) || photo == null) {
            throw new IllegalArgumentException("no image field " + name);
        }
        return new IdImageField(photo);
    }

    /** Frees nothing: the stand-in holds no native memory. */
    public void delete() {
    }
}
