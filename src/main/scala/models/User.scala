/*
 * Checks logins against a properties file of bcrypt-hashed users. authenticate reloads the file at
 * loginConfigfilePath on every call and hands it to getUsers, which maps each "users.<email>"
 * entry to a name and hash. It then tests the given email and password against each entry. Read
 * and parse failures are logged, not thrown, so callers see only Some user or None.
 */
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
    val properties = propertiesAsScalaMap(loginConfiguration)
    val users = new mutable.HashMap[String, Tuple2[String, String]]
    for (key <- properties.keySet) {
      try {
        if (key.startsWith("users")) {

          // Strips the "users." prefix; a bare "users" key throws here and is skipped by the catch
          // below.
          var mail: String = key.substring("users.".length())

          if (mail.trim().length() > 0) {
            // entry value has the form "name[bcrypt hash]"
            val value = properties.get(key).get
            // For "Ann[h]" the name is "Ann" and the hash "h"; a value without brackets throws and
            // is skipped.
            val name = value.substring(0, value.indexOf("["))
            val passwordHash = value.substring(value.indexOf("[") + 1, value.indexOf("]"))
            Logger.debug("login adding:" + mail + "|" + name)
            users += ((mail, (name, passwordHash)))
          }
        }
      } catch {
        case x: RuntimeException => Logger.error("failed parse users config file entry", x)
      }
    }
    users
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
      val loginConfigFile = new File(loginConfigfilePath)
      if (loginConfigFile.exists()) {
        is = new FileInputStream(loginConfigFile)
        loginConfiguration.load(is)
        var found: Option[User] = None
        val logins = User.getUsers(loginConfiguration)

        for (user <- logins.keySet) {
          if (found.isEmpty) {
            val nameAndHash: (String, String) = logins.get(user).get // name, password hash
            // Both emails are trimmed before comparing, and the first verified match wins; the
            // returned User carries the hash, not the plain password.
            if ((user.trim().compareTo(email.trim()) == 0) && BCrypt.verifyer().verify(password.trim().toCharArray(), nameAndHash._2.trim()).verified) {
              Logger.debug("user found")
              found = Some(User(user.trim(), nameAndHash._1.trim(), nameAndHash._2.trim()))
            }
          }

        }

        found

      } else {

        None
      }

    } catch {
      // Any failure, including a bcrypt error, yields None, so the login just fails.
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
