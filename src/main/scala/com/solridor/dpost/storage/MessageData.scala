package com.solridor.dpost.storage

import java.util.UUID

/**
 * A message posted to /dpost: the recipient's e-mail and the subject, language and region that name its template.
 * The id names the file that keeps it in storage.
 */
case class MessageData(email: String, subject: String, language: String, region: String, id: String = UUID.randomUUID.toString)
