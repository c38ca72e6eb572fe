/*
 * Lists the files in the templates folder of the settings whose names follow the naming
 * convention, sorted by name, with the subject, language, region and modification date of each,
 * and renders them.
 */
package controllers

import java.io.File
import java.util.Date

import play.api.mvc.Controller
import models.TemplatesInfo

object Templates extends Controller with Secured {

  val nameConvention = "<subject>-<language>-<region>.dpt.html"

  /**
   * Each part is one or more characters without a hyphen, so "welcome-en-US.dpt.html" gives
   * (welcome, en, US). "notes.txt" and names with an extra hyphen do not match and are skipped.
   */
  private val TemplateName = """([^-]+)-([^-]+)-([^-]+)\.dpt\.html""".r

  def templates = IsAuthenticated { username => implicit request =>
    val info = new TemplatesInfo(Configuration.settings.templates, nameConvention)
    // A missing folder makes listFiles return null, which shows an empty list.
    for (file <- Option(new File(info.path).listFiles).getOrElse(Array[File]()).sortBy(_.getName)) file.getName match {
      case TemplateName(subject, language, region) => info.add(subject, language, region, new Date(file.lastModified).toString)
      case _ =>
    }
    Ok(views.html.templates(info))
  }
}
