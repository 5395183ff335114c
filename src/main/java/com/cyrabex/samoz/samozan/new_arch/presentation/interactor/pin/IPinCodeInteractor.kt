package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.pin

import com.cyrabex.samoz.samozan.new_arch.data.EncryptionStatus
import com.cyrabex.samoz.samozan.new_arch.domain.pin.PinValidationResult
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Boolean members answer on the caller's thread; no io scheduler is applied to the reactive ones.
 */
interface IPinCodeInteractor {

    /**
     * An Observable rather than a Single, so it may emit again when the flag changes.
     */
    val isBiometricEnabled: Observable<Boolean>

    /**
     * Валидация ввода пин-кода
     */
    fun validatePin(value: String): Single<PinValidationResult>

    /**
     * Установлен ли пин-код
     */
    fun isPinSet(): Boolean

    /**
     * Разрешен ли ввод пин-кода
     */
    fun isPinAllowed(): Boolean

    /**
     * Установка состояния подключения биометрии
     */
    fun setIsBiometricEnabled(isEnabled: Boolean)

    /**
     * Метод, возвращающий статус доступности шифрования для расшифровки токенов
     */
    val encryptionStatusForDecryption: Single<EncryptionStatus>

    /**
     * Поддержка биометрии для устройства
     */
    val bioAuthSupported: Boolean
}
