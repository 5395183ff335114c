/*
 * Non-suspending extension that passes the title and text straight to shareStore.share.
 */
package com.cyrabex.samoz.samozan.domain.usecase

inline fun ShareData.execute(title: String, text: String) {
    shareStore.share(title, text)
}
