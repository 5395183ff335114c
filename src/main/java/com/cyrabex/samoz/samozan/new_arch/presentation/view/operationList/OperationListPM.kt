package com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList

private const val PAGE_LIMIT = 40
private const val APPEAL = "appeal"

/**
 * Half of PAGE_LIMIT: 20 of 40.
 */
private const val PREFETCH_DISTANCE = 20
