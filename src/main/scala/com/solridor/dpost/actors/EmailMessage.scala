package com.solridor.dpost.actors

import com.solridor.dpost.storage.MessageData

/**
  * Actor model messages
  */
case class EmailMessage(message: MessageData)
