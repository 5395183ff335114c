package unnamed

import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.error.ErrorType

/** The passport scan's error screen breaks off on this error (ScanDocumentErrorPM.breakAction). */
class BreakMessage(val type: ErrorType) : AmountRangeSpec
