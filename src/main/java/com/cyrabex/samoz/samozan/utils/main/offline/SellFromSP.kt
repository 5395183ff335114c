/*
 * Pairs a sell request with an integer id; both are mutable.
 */
package com.cyrabex.samoz.samozan.utils.main.offline

import com.cyrabex.samoz.samozan.server.request.NewSellRequest

class SellFromSP(var sell: NewSellRequest, var id: Int)
