package controllers

import play.api.data.Form
import play.api.data.Forms.{email, nonEmptyText, tuple}
import play.api.mvc.{Action, Controller}
import com.solridor.dpost.storage.{MessageData, MessageStorage}

object D extends Controller {

  val messageForm = Form(tuple("email" -> email, "subject" -> nonEmptyText, "language" -> nonEmptyText, "region" -> nonEmptyText))

  /**
   * Open to other programs: stores the message of a form or JSON body for the sending service.
   */
  def dpost = Action { implicit request =>
    messageForm.bindFromRequest.fold(
      formWithErrors => BadRequest(formWithErrors.errorsAsJson),
      fields => {
        val message = MessageData(fields._1, fields._2, fields._3, fields._4)
        MessageStorage.store(message)
        Ok("Message " + message.id + " stored")
      })
  }
}
