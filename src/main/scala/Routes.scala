/*
 * Maps each request to a controller action by its method and its path below a settable prefix, and
 * gives None for any request it does not know. A GET of exactly the prefix goes to the index, a
 * GET under "assets/" goes to the Assets controller, and the remaining paths are compared as names
 * after the prefix is stripped.
 */
import play.api.mvc.{Handler, RequestHeader}

// Forward routes: the requests that the reverse routers in controllers build, each to its action.
object Routes extends play.core.Router.Routes {

  private var _prefix = "/"

  def setPrefix(prefix: String) { _prefix = prefix }

  def prefix = _prefix

  /**
   * Gives "" when the prefix ends with "/" and "/" otherwise, so the base `at` is "/" for the
   * default prefix and "/app/" for a prefix of "/app".
   */
  def defaultPrefix = if (prefix.endsWith("/")) "" else "/"

  def documentation = Nil

  def routes = Function.unlift[RequestHeader, Handler] { request =>
    val at = prefix + defaultPrefix
    val path = request.path
    // Only the exact prefix matches the root, so "/" matches and "/x" does not. For assets,
    // `at.length + 7` also drops the seven characters of "assets/", so "/assets/css/a.css" is
    // served as "css/a.css" from "/public".
    if (request.method == "GET" && path == prefix) Some(controllers.Application.index)
    else if (request.method == "GET" && path.startsWith(at + "assets/")) Some(controllers.Assets.at("/public", path.substring(at.length + 7)))
    else if (!path.startsWith(at)) None
    else (request.method, path.substring(at.length)) match {
      // The rest of the path must equal a name exactly, so "/login/" matches nothing, and the same
      // name leads to different actions for GET and POST, as with login and authenticate.
      case ("GET", "keys") => Some(controllers.Keys.keys)
      case ("GET", "login") => Some(controllers.Application.login)
      case ("POST", "login") => Some(controllers.Application.authenticate)
      case ("GET", "logout") => Some(controllers.Application.logout)
      case ("GET", "configurationform") => Some(controllers.Configuration.form)
      case ("POST", "configurationform") => Some(controllers.Configuration.result)
      case ("GET", "templates") => Some(controllers.Templates.templates)
      case ("POST", "dpost") => Some(controllers.D.dpost)
      case ("GET", "dashboardform") => Some(controllers.Dashboard.dashboard)
      case ("POST", "dashboardform") => Some(controllers.Dashboard.startStop)
      case ("GET", "monitoring") => Some(controllers.Dashboard.monitoring)
      case _ => None
    }
  }
}
