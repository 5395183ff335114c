package com.cyrabex.samoz.samozan.data.repository

import unnamed.BaseEntity

/**
 * The remote configuration entry of the single tax account (ENS): whether it is enabled
 * (EnsRepositoryConfigurationImpl reads it; the taxes screen asks for it with the tax totals).
 */
data class EnsConfig(val enabled: Boolean) : BaseEntity
