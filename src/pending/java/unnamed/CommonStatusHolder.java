/*
 * Mutable holder for a Status result, with a plain getter and setter over a PackedField-annotated
 * field.
 */
package unnamed;

import com.huawei.hms.support.api.client.Status;

public class CommonStatusHolder implements CommonStatusResult {

    @PackedField
    public Status commonStatus;

    public Status getCommonStatus() {
        return this.commonStatus;
    }

    public void setCommonStatus(Status status) {
        this.commonStatus = status;
    }
}
