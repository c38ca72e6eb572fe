package models

/**
 * The program's settings: the templates and storage folders, and the mail server that sends from `from`.
 */
case class Settings(templates: String, storage: String, host: String, port: Int, from: String)
