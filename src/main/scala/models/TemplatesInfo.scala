/*
 * Collects templates under one shared path; add appends a Template built with that path, keeping
 * insertion order.
 */
package models

class TemplatesInfo(val path: String, val nameConvention: String) {

  var templates: List[Template] = List()

  def add(subject: String, language: String, region: String, created: String): Unit = {
    templates = templates :+ Template(path, subject, language, region, created)
  }
}
