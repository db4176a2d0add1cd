/*
 * Holds a mail domain's name, type and forwarding limits from JSON; toString yields only the name.
 */
package io.tempmail.data.model

import com.google.gson.annotations.SerializedName

data class Domain(
    val name: String,
    val type: String,
    @SerializedName("forward_available")
    val forwardAvailable: Boolean,
    @SerializedName("forward_max_seconds")
    val forwardMaxSeconds: Long
) {
    override fun toString(): String {
        return name
    }
}
