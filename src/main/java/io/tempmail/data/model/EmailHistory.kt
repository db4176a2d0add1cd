/*
 * Mutable record of an address with its token, timestamps and current flag.
 */
package io.tempmail.data.model

data class EmailHistory(
    var email: String,
    var token: String,
    var current: Boolean,
    var created_at: Long,
    var updated_at: Long,
    var availableDomain: Boolean
)
