/*
 * Turns a link string into an open-link navigation command and does nothing else.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.selectService

import unnamed.NavCommand

object PartnerLinkClickFunction : (String) -> NavCommand.OpenLink {

    override fun invoke(link: String) = NavCommand.OpenLink(link)
}
