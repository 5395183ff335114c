/*
 * Empty presentation model that BottomSheetActivity obtains from Koin.
 */
package com.cyrabex.samoz.samozan.new_arch

import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel

class BottomSheetActivityPm : ScreenPresentationModel()
