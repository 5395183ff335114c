package com.cyrabex.samoz.samozan.new_arch.presentation.view.checksList

import io.reactivex.functions.Action

/**
 * Действие для закрытия окна ошибки выгрузки чеков
 *
 * @param closeDialog действие закрытия диалога
 */
internal class CloseUploadEmailErrorDialogAction(private val closeDialog: () -> Unit) : Action {

    /**
     * Lets closeDialog run where RxJava expects an Action.
     */
    override fun run() {
        closeDialog()
    }

}
