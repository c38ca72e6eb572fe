/*
 * Play controller that renders the keys page for signed-in users from a freshly built Fortune
 * model, plus an open license endpoint.
 */
package controllers

import play.api.mvc.{Controller, Action}
import com.solridor.dpost.help.Helper

object Keys extends Controller with Secured {
	
	def loadFortuneForm() = models.Fortune(appShortKey=Helper.ks, activationStatus=Helper.b)
	 
	/**
	 * The Fortune model is rebuilt on each request.
	 */
	def keys = IsAuthenticated { username => implicit request =>
		Ok(views.html.keys.keys(loadFortuneForm()))
    }
	
	private def demandit(orderId:String) = { "Your licence has been activated successfully, you need restart DPost to enjoy additional paid features" }
	
	/**
	 * Returns 200 with an empty body, with no authentication check.
	 */
	def license = Action {
		Ok("")
	}
	
}
