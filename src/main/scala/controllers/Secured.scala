package controllers

import play.api.mvc._

trait Secured {

  /**
   * The signed-in user is the e-mail kept in the session; without one, the sign-in page.
   */
  def IsAuthenticated(f: => String => Request[AnyContent] => Result) =
    Security.Authenticated(_.session.get("email"), _ => Results.Redirect(routes.Application.login())) { user =>
      Action(request => f(user)(request))
    }
}
