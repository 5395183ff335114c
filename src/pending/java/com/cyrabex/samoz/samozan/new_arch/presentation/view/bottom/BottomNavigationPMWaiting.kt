package com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom

import unnamed.BottomNavigationMappers
import unnamed.SharedConsumers

// A statement of BottomNavigationPM.onCreate (it stood after the notification-permission request,
// inside with(disposables)) that waits, moved verbatim: what BottomNavigationMappers case 2 does with
// the profile status (the compiled factory hands the PM the profile repository for it) and what the
// shared consumers 24/25 are can't be settled from the first commit. It goes back in its place once
// they are; then this file is deleted.
private fun BottomNavigationPM.bottomNavigationPMWaiting() {
    with(disposables) {
            add(
                pendingTabRepository.getProfileStatus()
                    .flatMap(BottomNavigationMappers(this@BottomNavigationPM, 2))
                    .subscribe(SharedConsumers(24), SharedConsumers(25))
            )
    }
}
