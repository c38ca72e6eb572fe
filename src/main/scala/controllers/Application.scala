/*
 * Handles sign-in, sign-out and the home page. A valid login form puts the trimmed e-mail into the
 * session, where Secured reads it; the home page then redirects to the dashboard.
 */
package controllers

import play.api.data.Form
import play.api.data.Forms.{text, tuple}
import play.api.mvc.{Action, Controller}
import models.User

object Application extends Controller with Secured {

  /**
   * The credential check runs inside the form's validation. A wrong pair and missing fields
   * therefore both fail binding, and authenticate answers with the login page and a 400.
   */
  val loginForm = Form(
    tuple("email" -> text, "password" -> text) verifying ("Invalid email or password", result => result match {
      case (email, password) => User.authenticate(email, password).isDefined
    }))

  def login = Action { implicit request =>
    Ok(views.html.login(loginForm))
  }

  def authenticate = Action { implicit request =>
    loginForm.bindFromRequest.fold(
      formWithErrors => BadRequest(views.html.login(formWithErrors)),
      user => Redirect(routes.Application.index()).withSession("email" -> user._1.trim))
  }

  def logout = Action {
    Redirect(routes.Application.login()).withNewSession.flashing("success" -> "You have been signed out")
  }

  def index = IsAuthenticated { username => implicit request =>
    Redirect(routes.Dashboard.dashboard())
  }
}
