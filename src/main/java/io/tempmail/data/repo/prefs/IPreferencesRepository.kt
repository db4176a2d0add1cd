package io.tempmail.data.repo.prefs

import io.tempmail.data.model.EmailHistory
import io.tempmail.utils.language.Language

interface IPreferencesRepository {
    /** The stored language, null when none is stored. */
    fun getLang(): Language?

    fun getEmailHistory(): ArrayList<EmailHistory>

    fun setEmailHistory(history: List<EmailHistory>)
}
