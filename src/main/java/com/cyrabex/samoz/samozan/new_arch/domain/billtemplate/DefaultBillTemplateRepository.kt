/*
 * Keeps the user's bill template in step between the server and a local DAO, and asks the server
 * to render previews. Both fetching and saving store the template the server sends back, through a
 * mapper, so the local copy matches what the server holds. Local reads never touch the network.
 * The Rx types are bridged to the DAO's suspend calls with kotlinx rx2 builders.
 */
package com.cyrabex.samoz.samozan.new_arch.domain.billtemplate

import com.cyrabex.samoz.samozan.new_arch.domain.billtemplate.mapper.BillTemplateResponseMapper
import unnamed.BillTemplateDao
import com.cyrabex.samoz.samozan.new_arch.storage.database.entity.BillTemplate
import com.cyrabex.samoz.samozan.server.RxApiService
import com.cyrabex.samoz.samozan.server.request.PostBillSampleRequest
import com.cyrabex.samoz.samozan.server.request.PrintBillSampleRequest
import com.cyrabex.samoz.samozan.utils.main.DateHelper
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import java.util.Date
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxMaybe

class DefaultBillTemplateRepository(
    private val api: RxApiService,
    private val billTemplateDao: BillTemplateDao
) : IBillTemplateRepository {
    /**
     * Any error, whether from the request, the mapping or the insert, is swallowed, so this always
     * completes and a stale local template stays in place.
     */
    override fun updateBillTemplate(): Completable {
        return api.getBillTemplate()
            .map { BillTemplateResponseMapper.mapToLocalTemplate(it) }
            .flatMapCompletable {
                // rxCompletable runs the suspend insert and completes when it returns.
                rxCompletable { billTemplateDao.insertTemplate(it) }
            }
            .onErrorResumeNext { Completable.complete() }
    }

    /**
     * Stores the server's reply, not the passed object, so server-side changes end up locally;
     * unlike updateBillTemplate, errors reach the caller.
     */
    override fun saveBillTemplate(billTemplate: BillTemplate): Single<Unit> {
        return api.postBillTemplate(PostBillSampleRequest(BillTemplateResponseMapper.mapToServerTemplate(billTemplate)))
            .map { BillTemplateResponseMapper.mapToLocalTemplate(it) }
            .flatMapCompletable {
                rxCompletable { billTemplateDao.insertTemplate(it) }
            }
            .toSingle {}
    }

    /**
     * rxMaybe completes empty when getTemplate returns null, which means no template has been
     * stored yet.
     */
    override fun obtainBillTemplate(): Maybe<BillTemplate> {
        return rxMaybe { billTemplateDao.getTemplate() }
    }

    override fun getBillPreview(template: BillTemplate): Single<ByteArray> {
        // Today's date, formatted for the server, is sent with the template so the preview shows
        // the current date.
        val currentDate = DateHelper.formatToServerDate(Date())
        return api.getBillPreview(
            PrintBillSampleRequest(
                currentDate,
                BillTemplateResponseMapper.mapToServerTemplate(template)
            )
        )
            .map { it.bytes() }
    }
}
