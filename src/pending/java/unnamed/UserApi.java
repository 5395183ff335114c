/*
 * Declares four user endpoints in Kotlin suspend form, each taking a Continuation typed with its
 * response. Two POSTs start and finish attaching a phone, and two GETs fetch the user profile and
 * the job item list.
 */
package unnamed;
import com.cyrabex.samoz.samozan.server.model.JobItem;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface UserApi {
    @PostEndpoint("/api/v2/user/identifiers/attach/phone/start")
    Object startAttachPhone(@BodyAnnotation PhoneAttachRequest phoneAttachRequest, Continuation<? super ChallengeResponse> continuation);

    @PostEndpoint("/api/v1/user/identifiers/attach/phone/finish")
    Object finishAttachPhone(@BodyAnnotation PhoneFinishRequest phoneFinishRequest, Continuation<? super Unit> continuation);

    @GetEndpoint("/api/v1/user")
    Object getUser(Continuation<? super ProfileResponse> continuation);

    @GetEndpoint("/api/v1/job/info")
    Object getJobInfo(Continuation<? super List<JobItem>> continuation);
}
