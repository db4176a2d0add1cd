// Stand-in for Firebase messaging's token source: a token generated on the device, kept for the process.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {

    val token: Task<String> get() = Tasks.forResult(TOKEN)

    companion object {
        private val TOKEN = UUID.randomUUID().toString()

        @JvmStatic
        fun getInstance() = FirebaseMessaging()
    }
}
