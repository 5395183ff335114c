/*
 * Adapts the phone data source's suspending calls to RxJava Singles that run on the default
 * dispatcher, stripping phone formatting before sending. Banks are kept in memory so later calls
 * skip the data source.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.addPhone

import io.reactivex.internal.operators.single.SingleCreate
import unnamed.AddPhoneDataSource
import unnamed.BankInfo
import io.reactivex.Single
import unnamed.DispatcherProvider
import unnamed.SingleDataSource
import kotlinx.coroutines.rx2.rxSingle
import unnamed.toUnformattedPhone

class AddPhoneInteractor(
    private val api: AddPhoneDataSource,
    private val dispatchers: DispatcherProvider,
) : SingleDataSource {

    /**
     * An empty list means the banks are not loaded yet, so an empty server result causes a new
     * fetch on every call.
     */
    private var banks: List<BankInfo> = listOf()

    override fun addPhone(id: Long, phone: String): Single<Any> =
        rxSingle(dispatchers.default) {
            api.addPhone(id, phone.toUnformattedPhone())
        }

    override fun updatePhone(id: String, version: Long, phone: String): Single<Any> =
        rxSingle(dispatchers.default) {
            // The data source takes version before id, which is the reverse of this method's
            // parameter order.
            api.updatePhone(version, id, phone.toUnformattedPhone())
        }

    override fun getBanks(): Single<List<BankInfo>> {
        return if (banks.isNotEmpty()) {
            Single.just(banks)
        } else {
            rxSingle(dispatchers.default) {
                banks = api.getBanks().items
                banks
            }
        }
    }
}
