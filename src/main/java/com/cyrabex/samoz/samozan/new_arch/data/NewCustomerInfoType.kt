package com.cyrabex.samoz.samozan.new_arch.data

import com.cyrabex.samoz.samozan.R

/**
 * Pairs each contact kind, email or phone, with a view id from R.id.
 */
enum class NewCustomerInfoType(val buttonId: Int) {
    EMAIL(R.id.rb_email),
    PHONE(R.id.rb_phone)
}
