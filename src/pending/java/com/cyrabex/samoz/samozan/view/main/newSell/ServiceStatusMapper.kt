/*
 * Combines separate cost and name checks into one row status: both failing gives EMPTY_FIELDS,
 * only cost failing gives its cost status, and otherwise the name status, OK when both pass.
 */
package com.cyrabex.samoz.samozan.view.main.newSell

object ServiceStatusMapper {

    fun mapStatuses(costStatus: NewSellActivity.ServiceStatus, nameStatus: NewSellActivity.ServiceStatus): NewSellActivity.ServiceStatus {
        return if (costStatus != NewSellActivity.ServiceStatus.OK && nameStatus != NewSellActivity.ServiceStatus.OK)
                    NewSellActivity.ServiceStatus.EMPTY_FIELDS
                else if (costStatus != NewSellActivity.ServiceStatus.OK && nameStatus == NewSellActivity.ServiceStatus.OK)
                    costStatus
                else nameStatus


        }
}
