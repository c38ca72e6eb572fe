/*
 * Starts and stops the mail service and shows its state. service holds the running actor together
 * with its schedule. Starting resets the counters, creates a MailActor and sends it
 * CheckStorageMessage at once and then every thirty seconds. Stopping cancels the schedule and
 * then terminates the actor. monitoring shows the stored messages and the counters.
 */
package controllers

import scala.concurrent.duration._

import akka.actor.{ActorRef, Cancellable, Props}
import play.api.Play.current
import play.api.libs.concurrent.Akka
import play.api.libs.concurrent.Execution.Implicits.defaultContext
import play.api.mvc.Controller
import com.solridor.dpost.actors.{CheckStorageMessage, MailActor, TerminateActor}
import com.solridor.dpost.storage.MessageStorage

object Dashboard extends Controller with Secured {

  val checkInterval = 30.seconds

  /**
   * None means the service is stopped. Only startStop changes this value, and it does so under the
   * object's lock.
   */
  private var service: Option[(ActorRef, Cancellable)] = None

  def running = service.isDefined

  def dashboard = IsAuthenticated { username => implicit request =>
    Ok(views.html.dashboard(running))
  }

  def startStop = IsAuthenticated { username => implicit request =>
    // Locking the Dashboard object means two concurrent posts cannot both see None and start two
    // actors.
    synchronized {
      service = service match {
        case Some((actor, schedule)) =>
          // The schedule is cancelled first, so no further check reaches the actor after it has
          // been told to stop.
          schedule.cancel()
          actor ! TerminateActor()
          None
        case None =>
          MailActor.sent = 0
          MailActor.failed = 0
          val actor = Akka.system.actorOf(Props[MailActor])
          Some((actor, Akka.system.scheduler.schedule(Duration.Zero, checkInterval, actor, CheckStorageMessage())))
      }
    }
    Redirect(routes.Dashboard.dashboard())
  }

  def monitoring = IsAuthenticated { username => implicit request =>
    Ok(views.html.monitoring(running, MessageStorage.stored, MailActor.sent, MailActor.failed))
  }
}
