// Stand-in for the temp-mail service (the real one can't be had here): serves GET domains,
// POST device/register and POST email/new from memory, and prints each request.
package io.tempmail.stub

import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.util.UUID

class MailService(private val domains: List<String>) : Dispatcher() {

    val devices = mutableListOf<String>()
    val emails = mutableMapOf<String, String>()
    private val gson = Gson()

    override fun dispatch(request: RecordedRequest): MockResponse {
        val body = request.body.readUtf8()
        println("mail service got: ${request.method} ${request.path} $body")
        return when ("${request.method} ${request.path}") {
            "GET /domains" -> json(mapOf("domains" to domains.map {
                mapOf("name" to it, "type" to "public", "forward_available" to false, "forward_max_seconds" to 0)
            }))
            "POST /device/register" -> {
                devices += gson.fromJson(body, JsonObject::class.java)["token"].asString
                MockResponse()
            }
            "POST /email/new" -> {
                val out = gson.fromJson(body, JsonObject::class.java)
                val name = out["name"].asString.ifBlank { UUID.randomUUID().toString().take(8) }
                val email = "$name@${out["domain"].asString}"
                if (email in emails) return MockResponse().setResponseCode(409)
                emails[email] = UUID.randomUUID().toString()
                json(mapOf("email" to email, "token" to emails[email]))
            }
            else -> MockResponse().setResponseCode(404)
        }
    }

    private fun json(value: Any) = MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(value))
}
