/*
 * Keeps settings in shared preferences, with the email history stored as a JSON string.
 */
package io.tempmail.data.repo.prefs

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.tempmail.data.model.EmailHistory
import io.tempmail.utils.language.Language

class PreferencesRepository(private val prefs: SharedPreferences) : IPreferencesRepository {

    private val gson = Gson()

    /**
     * An absent key or a code matching no Language gives null.
     */
    override fun getLang() = prefs.getString("lang", null)?.let { code -> Language.values().find { it.code == code } }

    /**
     * Defaults to "[]", so nothing stored yields an empty list; the TypeToken keeps the element
     * type for Gson.
     */
    override fun getEmailHistory(): ArrayList<EmailHistory> =
        gson.fromJson(prefs.getString("email_history", "[]"), object : TypeToken<ArrayList<EmailHistory>>() {}.type)

    override fun setEmailHistory(history: List<EmailHistory>) =
        prefs.edit().putString("email_history", gson.toJson(history)).apply()
}
