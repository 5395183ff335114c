/*
 * Declares one suspend-style lookup that takes a string, a BankAccountType, a
 * BankAccountSbpInfoResponse and a Kotlin Continuation, and returns Object.
 */
package unnamed;

import com.cyrabex.samoz.samozan.data.server.response.BankAccountSbpInfoResponse;
import com.cyrabex.samoz.samozan.new_arch.data.BankAccountType;
import kotlin.coroutines.Continuation;

public interface BankAccountSbpRepository {
    Object fetchBankAccountInfo(String str, BankAccountType bankAccountTypeResponse, BankAccountSbpInfoResponse bankAccountSbpInfoResponse, Continuation continuation);
}
