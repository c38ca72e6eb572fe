package com.solridor.dpost.storage

/**
 * A message posted to /dpost: the recipient's e-mail and the subject, language and region that name its template.
 */
case class MessageData(email: String, subject: String, language: String, region: String)
