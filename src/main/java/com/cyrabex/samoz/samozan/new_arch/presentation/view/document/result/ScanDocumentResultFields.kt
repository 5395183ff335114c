package com.cyrabex.samoz.samozan.new_arch.presentation.view.document.result

import com.cyrabex.samoz.samozan.new_arch.base.Screen

/*
 * The result's nine fields under the names the screen binds them by: the model numbers them in the
 * order the screen binds them and its layout shows them (the passport's issue date, issuer code,
 * series and number, then the surname, name, patronymic, birth date and birth place).
 */
val ScanDocumentResultPM.issueDate get() = inputField1
val ScanDocumentResultPM.issuerCode get() = inputField2
val ScanDocumentResultPM.series get() = inputField3
val ScanDocumentResultPM.number get() = inputField4
val ScanDocumentResultPM.surname get() = inputField5
val ScanDocumentResultPM.name get() = inputField6
val ScanDocumentResultPM.fatherName get() = inputField7
val ScanDocumentResultPM.birthDate get() = inputField8
val ScanDocumentResultPM.birthPlace get() = inputField9

/** The screen's progress dialog (the model's loading state). */
fun Screen<*>.showLoader() = presentationModel.unitDialog.show(Unit)

fun Screen<*>.dismissLoader() = presentationModel.unitDialog.dismiss()
