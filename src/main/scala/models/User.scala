package models

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.Properties

import scala.collection.mutable

import at.favre.lib.crypto.bcrypt.BCrypt
import controllers.Configuration.loginConfigfilePath
import play.api.Logger

case class User(email: String, name: String, password: String)

object User {
  def getUsers(loginConfiguration: Properties) = {
    import scala.collection.JavaConversions._
    val propsM = propertiesAsScalaMap(loginConfiguration)
    var propsMp = new mutable.HashMap[String, Tuple2[String, String]]
    for (key <- propsM.keySet) {
      try {
        if (key.startsWith("users")) {

          var mail: String = key.substring("users.".length())

          if (mail.trim().length() > 0) {
            // entry value has the form "name[bcrypt hash]"
            val valueTuple = propsM.get(key).get
            val one = valueTuple.substring(0, valueTuple.indexOf("["))
            val two = valueTuple.substring(valueTuple.indexOf("[") + 1, valueTuple.indexOf("]"))
            Logger.debug("login adding:" + mail + "|" + one)
            propsMp += ((mail, (one, two)))
          }
        }
      } catch {
        case x: RuntimeException => Logger.error("failed parse users config file entry", x)
      }
    }
    propsMp
  }

  /* test if user is allowed to login */

  /**
   * @param email
   * @param password
   */
  def authenticate(email: String, password: String): Option[User] = {
    val loginConfiguration: Properties = new Properties()
    var is: FileInputStream = null
    try {
      val loginConfig = loginConfigfilePath
      val loginConfigFile = new File(loginConfig)
      if (loginConfigFile.exists()) {
        is = new FileInputStream(loginConfigFile)
        loginConfiguration.load(is)
        var user1: Option[User] = None
        val logins = User.getUsers(loginConfiguration)

        for (user <- logins.keySet) {
          if (user1.isEmpty) {
            val tupl: (String, String) = logins.get(user).get // name, password hash
            if ((user.trim().compareTo(email.trim()) == 0) && BCrypt.verifyer().verify(password.trim().toCharArray(), tupl._2.trim()).verified) {
              Logger.debug("user found")
              user1 = Some(User(user.trim(), tupl._1.trim(), tupl._2.trim()))
            }
          }

        }

        user1

      } else {

        None
      }

    } catch {
      case t: Throwable => {
        Logger.error("error while reading user data for login ", t)
        None
      }
    } finally {
      if (is != null) try {
        is.close()
      } catch {
        case ex: IOException => {
          Logger.error("trying close is on login configuration", ex)
        }
      }
    }
  }
}
