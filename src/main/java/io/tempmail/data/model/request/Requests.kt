/*
 * Request bodies the app sends, each a fixed set of string fields.
 */
package io.tempmail.data.model.request

data class RegisterDeviceModelOut(val token: String)

data class SubscribeDeviceModelOut(val token: String, val email: String)

data class CreateEmailModelOut(val name: String, val domain: String)

data class TokenModelOut(val token: String)
