package unnamed;

import com.cyrabex.samoz.samozan.data.server.response.BankAccountSbpInfoResponse;
import com.cyrabex.samoz.samozan.data.server.response.BankAccountTypeResponse;
import kotlin.coroutines.Continuation;

/**
 * Takes a Continuation last, the shape a Kotlin suspend function has from Java.
 */
public interface BankAccountSbpRepository {
    Object fetchBankAccountInfo(String str, BankAccountTypeResponse bankAccountTypeResponse, BankAccountSbpInfoResponse bankAccountSbpInfoResponse, Continuation continuation);
}
