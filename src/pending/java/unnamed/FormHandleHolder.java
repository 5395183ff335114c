/*
 * Holds one FormHandle, exposed through the public final delegate field.
 */
package unnamed;

public final class FormHandleHolder {

    public final FormHandle delegate;

    public FormHandleHolder(FormHandle formHandle) {
        delegate = formHandle;
    }
}
