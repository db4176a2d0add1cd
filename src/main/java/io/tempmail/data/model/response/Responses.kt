/*
 * Response bodies: a domain list, an email with its token, and a data string.
 */
package io.tempmail.data.model.response

import io.tempmail.data.model.Domain

data class DomainResponse(val domains: List<Domain>)

data class EmailModelIn(val email: String, val token: String)

data class SourceModelIn(val data: String)
