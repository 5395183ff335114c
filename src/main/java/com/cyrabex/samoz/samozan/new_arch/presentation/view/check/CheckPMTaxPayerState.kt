package com.cyrabex.samoz.samozan.new_arch.presentation.view.check

import com.cyrabex.samoz.samozan.server.model.TaxPayer

// тождественное преобразование для состояния налогоплательщика
internal val CheckPMTaxPayerState = { it: TaxPayer -> it }
