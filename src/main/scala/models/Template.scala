/*
 * Records one template and derives its file URL from path, subject, language and region.
 */
package models

case class Template(path: String, subject: String, language: String, region: String, created: String) {
  val linkPath = "file:///" + path + "/" + subject + "-" + language + "-" + region + ".dpt.html"
}
