/*
 * Reads and writes the settings file. settings loads the properties on every call and binds them
 * through the same form that the web page uses, so the file must pass the page's rules. result
 * writes a valid post back to that file, and every other caller reads the new values on its next
 * call.
 */
package controllers

import java.io.{FileInputStream, FileOutputStream}
import java.util.Properties

import scala.collection.JavaConversions._

import play.api.Play.current
import play.api.data.Form
import play.api.data.Forms.{mapping, nonEmptyText, number}
import play.api.mvc.Controller
import models.Settings

object Configuration extends Controller with Secured {

  /**
   * The login file of users, `users.<email>=<name>[<bcrypt hash>]`, set in conf/application.conf.
   */
  def loginConfigfilePath = current.configuration.getString("dpost.login").get

  /**
   * The settings file (java.util.Properties holding the form's fields), set in conf/application.conf.
   */
  def settingsfilePath = current.configuration.getString("dpost.settings").get

  /**
   * Empty text fails nonEmptyText, and a port such as "twenty" fails number, so neither value can
   * be saved.
   */
  val settingsForm = Form(mapping(
    "templates" -> nonEmptyText, "storage" -> nonEmptyText,
    "host" -> nonEmptyText, "port" -> number, "from" -> nonEmptyText)(Settings.apply)(Settings.unapply))

  def settings: Settings = {
    val properties = new Properties()
    val is = new FileInputStream(settingsfilePath)
    try properties.load(is) finally is.close()
    // Form.get throws when binding fails, so a missing key or a non-numeric port in the file makes
    // every caller of settings fail.
    settingsForm.bind(propertiesAsScalaMap(properties).toMap).get
  }

  def form = IsAuthenticated { username => implicit request =>
    Ok(views.html.configuration(settingsForm.fill(settings), ""))
  }

  def result = IsAuthenticated { username => implicit request =>
    settingsForm.bindFromRequest.fold(
      formWithErrors => BadRequest(views.html.configuration(formWithErrors, "Not saved")),
      saved => {
        val properties = new Properties()
        // fill(saved).data turns the fields back into strings, for example port 2525 becomes
        // "2525", so the written file binds again through settings.
        for ((key, value) <- settingsForm.fill(saved).data) properties.setProperty(key, value)
        val os = new FileOutputStream(settingsfilePath)
        try properties.store(os, "DPost settings") finally os.close()
        Ok(views.html.configuration(settingsForm.fill(saved), "Saved"))
      })
  }
}
