package com.cyrabex.samoz.samozan.server.model

/**
 * The server's reply to a follow-up message in a complaint. Nothing reads its content: the screen
 * reloads the complaint after sending.
 */
class ComplaintAnswer
