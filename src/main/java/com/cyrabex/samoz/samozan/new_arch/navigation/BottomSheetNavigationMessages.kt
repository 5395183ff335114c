/*
 * Sealed set of messages a bottom-sheet screen sends to navigate: dismiss itself, close its
 * activity, open the main activity in a start mode, or open one of two sheets that carry check
 * payment info and the caller's name.
 */
package com.cyrabex.samoz.samozan.new_arch.navigation

import com.cyrabex.samoz.samozan.new_arch.MainActivity
import com.cyrabex.samoz.samozan.new_arch.data.NewCheckPaymentsInfo
import me.soldavio.rxpm.navigation.NavigationMessage

sealed class BottomSheetNavigationMessages: NavigationMessage
{
	object Dismiss : BottomSheetNavigationMessages()
	class OpenMainActivity(val startMode: MainActivity.StartMode) : BottomSheetNavigationMessages()

	class OpenChooseAcquirerBottomSheetDialog(
		val newCheckPaymentsInfo: NewCheckPaymentsInfo,
		val previousActivityName: String
	): BottomSheetNavigationMessages()

	class OpenSelectBankTransferOptionBottomSheetDialog(
		val newCheckPaymentsInfo: NewCheckPaymentsInfo,
		val previousActivityName: String
	): BottomSheetNavigationMessages()

	object CloseBottomSheetActivity: BottomSheetNavigationMessages()
}
