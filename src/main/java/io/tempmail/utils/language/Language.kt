/*
 * Languages the app stores, matched by code string in preferences.
 */
package io.tempmail.utils.language

enum class Language(val code: String) {
    EN("en"),
    RU("ru")
}
