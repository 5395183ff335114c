package com.cyrabex.samoz.samozan.server.model

/**
 * The server's reply to a follow-up message in a complaint; no caller reads its content.
 */
class ComplaintAnswer
