package unnamed

import com.cyrabex.samoz.samozan.new_arch.data.SoftposService

/**
 * Whether the payments screen (CardsActivity) shows its SoftPOS block: the SoftPOS services
 * (banks' apps that take cards on the phone) offered to the taxpayer, and whether the phone can
 * take cards (NFC). One instance is kept (the Koin singleton of KoinModuleLambda).
 */
interface SoftposState {
    val cards: List<SoftposService>
    val isReady: Boolean
}
