/*
 * Declares one factory method that turns an account id, an account type and an SBP info response
 * into an RxJava Single.
 */
package unnamed;

import com.cyrabex.samoz.samozan.data.server.response.BankAccountSbpInfoResponse;
import com.cyrabex.samoz.samozan.new_arch.data.BankAccountType;

import io.reactivex.internal.operators.single.SingleCreate;

public interface BankAccountSbpRequestFactory {
    io.reactivex.Single create(String accountId, BankAccountType type, BankAccountSbpInfoResponse sbpInfo);
}
