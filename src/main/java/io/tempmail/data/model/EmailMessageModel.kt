/*
 * Holds one message's id, subject and attachment list.
 */
package io.tempmail.data.model

data class EmailMessageModel(val id: String, val subject: String, val attachments: List<Attachment>)
