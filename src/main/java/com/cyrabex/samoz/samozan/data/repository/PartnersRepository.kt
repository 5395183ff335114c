/*
 * Links remote partner and grant calls to a local store and a refresh signal. fetchLatest pulls
 * grants from permissionStore, maps each response group to a PartnerPermission group and adds them
 * to partnerDao. fetchAll loads partners from api and matches their grant ids against the stored
 * grants to build each OperationState, then stores the result. The write methods each send one
 * request and then emit on refreshFlow so that collectors of observeItems reload. fetchAll only
 * finds grants that fetchLatest has stored before, and with none stored its grant filters return
 * empty lists.
 */
package com.cyrabex.samoz.samozan.data.repository

import com.cyrabex.samoz.samozan.data.server.response.GrantGroupTypeResponse
import com.cyrabex.samoz.samozan.domain.model.OperationState
import com.cyrabex.samoz.samozan.domain.model.PartnerPermission
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import unnamed.BindPartnerRequest
import unnamed.BankApi
import unnamed.DataSource4
import unnamed.DispatcherProvider
import unnamed.GrantApprovalResponse
import unnamed.ItemStore2
import unnamed.CatalogApi
import unnamed.PartnerDetailView
import unnamed.PartnerRequest

class PartnersRepository(
    private val api: CatalogApi,
    private val permissionStore: BankApi,
    private val partnerDao: ItemStore2,
    private val transactionRunner: DispatcherProvider,
) : DataSource4 {

    /**
     * With replay = 1, a new collector gets the last signal at once, and the tryEmit at creation
     * means the first collector gets a signal before any write happens.
     */
    private val refreshFlow =
        MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.SUSPEND).apply {
            tryEmit(Unit)
        }

    override fun observeItems(): Flow<Unit> = refreshFlow

    override suspend fun fetchLatest() {
        // The network read and the store write run in two separate withContext blocks, so every
        // grant has been received before addItems is called.
        val grants = withContext(transactionRunner.context()) {
            permissionStore.fetchGrants().grants
        }
        withContext(transactionRunner.context()) {
            partnerDao.addItems(grants.map {
                PartnerPermission(
                    grantId = it.grantId,
                    description = it.description,
                    fullDescription = it.fullDescription,
                    group = when (it.group) {
                        GrantGroupTypeResponse.COMMON -> PartnerPermission.Group.COMMON
                        GrantGroupTypeResponse.PAYMENT -> PartnerPermission.Group.PAYMENT
                        GrantGroupTypeResponse.MANAGEMENT -> PartnerPermission.Group.MANAGEMENT
                    }
                )
            })
        }
    }

    /**
     * Despite its name, this sends a rejection for the request id: approved is false and no groups
     * are approved.
     */
    override suspend fun fetchById(id: Long) {
        withContext(transactionRunner.context()) {
            api.submitApproval(
                GrantApprovalResponse(
                    /* approved = */ false,
                    /* approvedGroups = */ emptyList<GrantGroupTypeResponse>(),
                    /* requestId = */ id,
                )
            )
        }
        // The emit comes after the request returns, so observers reload only once the server has
        // the change; if submitApproval throws, no signal is sent.
        refreshFlow.emit(Unit)
    }

    override suspend fun findByNumber(number: String): PartnerDetailView {
        return withContext(transactionRunner.context()) {
            // Throws IllegalArgumentException when the store has no item for number.
            requireNotNull(partnerDao.getValue(number))
        }
    }

    override suspend fun fetchAll(): List<PartnerDetailView> {
        val partnersList = withContext(transactionRunner.context()) {
            api.getPartners().partners
        }
        return withContext(transactionRunner.context()) {
            val grants = partnerDao.getAll()
            val partners = partnersList.map {
                // The image link is BASE_URL plus the image path with partnerCode put in.
                // operationState is chosen in order: a non-null bindRequestId gives a Snapshot,
                // otherwise bound gives ItemsLoaded, otherwise Empty. For example, bindRequestId 7
                // with bound true still yields a Snapshot.
                PartnerDetailView(
                    partnerCode = it.partnerCode,
                    partnerName = it.partnerName,
                    tpBindText = it.tpBindText,
                    partnerImageLink = String.format(
                        com.cyrabex.samoz.samozan.BuildConfig.BASE_URL + "api/v1/partners/image/%1\$s",
                        it.partnerCode
                    ),
                    connectable = it.connectable,
                    transitionLink = it.transitionLink,
                    petitioned = it.petitioned,
                    tpBindAllowed = it.tpBindAllowed,
                    operationState = it.bindRequestId?.let { requestId ->
                        OperationState.Snapshot(
                            requestId,
                            grants.filter { g ->
                                it.requestedGrants.contains(g.grantId)
                            },
                            buildMap {
                                // Only conflict groups that are present get an entry. Just
                                // management and payment are read, so COMMON never appears in this
                                // map.
                                it.groupConflicts?.management
                                    ?.let { put(PartnerPermission.Group.MANAGEMENT, it.value) }
                                it.groupConflicts?.payment
                                    ?.let { put(PartnerPermission.Group.PAYMENT, it.value) }
                            }
                        )
                    } ?: if (it.bound) {
                        OperationState.ItemsLoaded(
                            grants.filter { g ->
                                it.activeGrants.contains(g.grantId)
                            }
                        )
                    } else {
                        OperationState.Empty.INSTANCE
                    }
                )
            }
            // The mapped list is stored before it is returned, so that findByNumber can look up
            // entries from the last fetchAll.
            partnerDao.setItems(partners)
            partners
        }
    }

    /**
     * This only sends the petition for the partner code. Nothing is deleted locally here.
     */
    override suspend fun removeByNumber(number: String) {
        withContext(transactionRunner.context()) {
            // As the other write calls, the petition refreshes the partners.
            api.sendPetition(
                PartnerRequest(
                    /* partnerCode = */ number
                )
            )
        }
        refreshFlow.emit(Unit)
    }

    override suspend fun updateItems(id: Long, permissions: ArrayList<PartnerPermission>) {
        // Keeps one entry per group in order of first appearance. For example, PAYMENT, COMMON,
        // PAYMENT becomes [PAYMENT, COMMON].
        val groups = buildList {
            permissions.forEach {
                val group = when (it.group) {
                    PartnerPermission.Group.COMMON -> GrantGroupTypeResponse.COMMON
                    PartnerPermission.Group.PAYMENT -> GrantGroupTypeResponse.PAYMENT
                    PartnerPermission.Group.MANAGEMENT -> GrantGroupTypeResponse.MANAGEMENT
                }
                if (group !in this) {
                    add(group)
                }
            }
        }
        withContext(transactionRunner.context()) {
            // This is the approving counterpart of fetchById, with approved true and the
            // deduplicated groups.
            api.submitApproval(
                GrantApprovalResponse(
                    /* approved = */ true,
                    /* approvedGroups = */ groups,
                    /* requestId = */ id
                )
            )
        }
        refreshFlow.emit(Unit)
    }

    override suspend fun fetchByClient(clientId: String) {
        // This sends an unbind for clientId and then signals a refresh, like the other writes.
        withContext(transactionRunner.context()) {
            api.unbind(BindPartnerRequest(clientId))
        }
        refreshFlow.emit(Unit)
    }

}
