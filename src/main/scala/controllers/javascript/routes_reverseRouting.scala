/*
 * Builds, for each controller action, the source text of a JavaScript function that sends that
 * action's request through _wA with its HTTP method and URL. Each def pairs the action's name with
 * that text. The Scala concatenation runs every time a def is read, so the current Routes.prefix
 * and Routes.defaultPrefix are baked into the JavaScript as literal text. Only route parameters
 * stay as JavaScript variables.
 */
import play.core._
import play.api.mvc.PathBindable

// Reverse routes as JavaScript functions that issue the request through _wA.
package controllers.javascript {

class ReverseAssets {
    

/**
 * Only this route takes a parameter. The String PathBindable supplies a JavaScript expression,
 * which is wrapped in parentheses and called in the browser as ("file", file). It encodes the
 * argument before it is appended after assets/.
 */
def at : Router.JavascriptReverseRoute = Router.JavascriptReverseRoute(
   "controllers.Assets.at",
   """
      function(file) {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "assets/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("file", file)})
      }
   """
)
                        

}

class ReverseKeys {
    

/**
 * The prefixes are written inside a JavaScript double-quoted literal. With prefix /app and
 * defaultPrefix /, the generated code reads url:"/app/" + "keys", and the browser joins it into
 * /app/keys.
 */
def keys : Router.JavascriptReverseRoute = Router.JavascriptReverseRoute(
   "controllers.Keys.keys",
   """
      function() {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "keys"})
      }
   """
)
                        

}

class ReverseConfiguration {
    

/**
 * Shares the configurationform URL with result; only the method, GET here and POST there, tells
 * the two apart.
 */
def form : Router.JavascriptReverseRoute = Router.JavascriptReverseRoute(
   "controllers.Configuration.form",
   """
      function() {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "configurationform"})
      }
   """
)
                        

def result : Router.JavascriptReverseRoute = Router.JavascriptReverseRoute(
   "controllers.Configuration.result",
   """
      function() {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "configurationform"})
      }
   """
)
                        

}

class ReverseTemplates {
    

def templates : Router.JavascriptReverseRoute = Router.JavascriptReverseRoute(
   "controllers.Templates.templates",
   """
      function() {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "templates"})
      }
   """
)
                        

}

class ReverseApplication {
    

/**
 * Sends POST to the login path, the same path that login requests with GET.
 */
def authenticate : Router.JavascriptReverseRoute = Router.JavascriptReverseRoute(
   "controllers.Application.authenticate",
   """
      function() {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "login"})
      }
   """
)
                        

def logout : Router.JavascriptReverseRoute = Router.JavascriptReverseRoute(
   "controllers.Application.logout",
   """
      function() {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "logout"})
      }
   """
)
                        

/**
 * Unlike every other route here, the URL is Routes.prefix alone, without Routes.defaultPrefix or a
 * path segment.
 */
def index : Router.JavascriptReverseRoute = Router.JavascriptReverseRoute(
   "controllers.Application.index",
   """
      function() {
      return _wA({method:"GET", url:"""" + Routes.prefix + """"})
      }
   """
)
                        

def login : Router.JavascriptReverseRoute = Router.JavascriptReverseRoute(
   "controllers.Application.login",
   """
      function() {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "login"})
      }
   """
)
                        

}

class ReverseDashboard {
    

def monitoring : Router.JavascriptReverseRoute = Router.JavascriptReverseRoute(
   "controllers.Dashboard.monitoring",
   """
      function() {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "monitoring"})
      }
   """
)
                        

def dashboard : Router.JavascriptReverseRoute = Router.JavascriptReverseRoute(
   "controllers.Dashboard.dashboard",
   """
      function() {
      return _wA({method:"GET", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "dashboardform"})
      }
   """
)
                        

/**
 * POST counterpart of dashboard, on the same dashboardform path.
 */
def startStop : Router.JavascriptReverseRoute = Router.JavascriptReverseRoute(
   "controllers.Dashboard.startStop",
   """
      function() {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "dashboardform"})
      }
   """
)
                        

}

class ReverseD {
    

def dpost : Router.JavascriptReverseRoute = Router.JavascriptReverseRoute(
   "controllers.D.dpost",
   """
      function() {
      return _wA({method:"POST", url:"""" + Routes.prefix + Routes.defaultPrefix + """" + "dpost"})
      }
   """
)
                        

}

}
