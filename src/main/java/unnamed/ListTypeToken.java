package unnamed;

import com.cyrabex.samoz.samozan.server.model.JobItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The type of the stored list of jobs (SelfEmployedPrefs.getJobsInfo).
 */
public final class ListTypeToken extends TypeToken<List<JobItem>> {
}
