package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import io.reactivex.functions.Action

/**
 * Действие для закрытия диалога выгрузки чеков на почту
 *
 * @param closeDialog действие закрытия диалога
 */
internal class CloseUploadChecksDialogAction(private val closeDialog: () -> Unit) : Action {

    /**
     * Lets closeDialog run where RxJava expects an Action.
     */
    override fun run() {
        closeDialog()
    }

}
