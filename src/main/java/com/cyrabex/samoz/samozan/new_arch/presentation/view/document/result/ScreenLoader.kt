package com.cyrabex.samoz.samozan.new_arch.presentation.view.document.result

import com.cyrabex.samoz.samozan.new_arch.base.Screen

/** The screen's progress dialog (the model's loading state). */
fun Screen<*>.showLoader() = presentationModel.unitDialog.show(Unit)

fun Screen<*>.dismissLoader() = presentationModel.unitDialog.dismiss()
