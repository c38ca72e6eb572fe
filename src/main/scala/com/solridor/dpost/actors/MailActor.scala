/*
 * Sends stored messages one at a time. A CheckStorageMessage makes the actor queue one
 * EmailMessage to itself for each stored message. A message is deleted only after it is sent, and
 * then it is counted as sent. Any exception counts it as failed and leaves its file in storage, so
 * the next check queues it again. The companion object holds the two counters, which the dashboard
 * resets and displays.
 */
package com.solridor.dpost.actors

import java.io.File
import java.nio.file.Files
import java.util.Properties
import javax.mail.{Message, Session, Transport}
import javax.mail.internet.{InternetAddress, MimeMessage}

import akka.actor.Actor
import play.api.Logger
import com.solridor.dpost.storage.{MessageData, MessageStorage}

/**
 * The sending service: sends the stored messages as mail from their templates, through the mail server of the settings.
 */
class MailActor extends Actor {

  def receive = {
    // stored reads the folder again on every check, so a message that is still stored from an
    // earlier check is queued again and retried.
    case CheckStorageMessage() => MessageStorage.stored.foreach(self ! EmailMessage(_))
    case EmailMessage(message) =>
      try {
        send(message)
        // Deleting only after send returns keeps a message whose send threw, so a later check can
        // retry it.
        MessageStorage.delete(message)
        MailActor.sent += 1
      } catch {
        case e: Exception =>
          MailActor.failed += 1
          Logger.error("sending " + message + " failed", e)
      }
    case TerminateActor() => context.stop(self)
  }

  def send(message: MessageData) = {
    val settings = controllers.Configuration.settings
    // Subject "welcome", language "en" and region "US" select "welcome-en-US.dpt.html" in the
    // templates folder. If that file is missing, readAllBytes throws and the message counts as
    // failed.
    val template = new File(settings.templates, message.subject + "-" + message.language + "-" + message.region + ".dpt.html")
    val properties = new Properties()
    properties.put("mail.smtp.host", settings.host)
    properties.put("mail.smtp.port", settings.port.toString)
    val mail = new MimeMessage(Session.getInstance(properties))
    mail.setFrom(new InternetAddress(settings.from))
    mail.setRecipients(Message.RecipientType.TO, message.email)
    mail.setSubject(message.subject)
    mail.setContent(new String(Files.readAllBytes(template.toPath), "UTF-8"), "text/html; charset=UTF-8")
    Transport.send(mail)
  }
}

/**
 * What the service has sent and failed to send since it started.
 */
object MailActor {
  /**
   * The actor writes these counters and Dashboard resets them when the service starts. They are
   * volatile so request threads read the latest values.
   */
  @volatile var sent = 0
  @volatile var failed = 0
}
