/*
 * Saves, lists and deletes posted messages as JSON files in the storage folder. The folder is read
 * from the settings on every call, so a changed setting takes effect on the next call.
 */
package com.solridor.dpost.storage

import java.io.File
import java.nio.file.Files

import play.api.libs.json.Json

/**
 * Keeps each posted message as one JSON file, `<id>.json`, in the storage folder of the settings.
 */
object MessageStorage {

  implicit val messageFormat = Json.format[MessageData]

  def folder = new File(controllers.Configuration.settings.storage)

  def file(message: MessageData) = new File(folder, message.id + ".json")

  def store(message: MessageData): Unit = {
    // mkdirs runs before each write, so the first post creates a missing folder.
    folder.mkdirs()
    Files.write(file(message).toPath, Json.toJson(message).toString.getBytes("UTF-8"))
  }

  /**
   * A missing folder makes listFiles return null, which gives an empty list. Files are sorted
   * oldest-modified first so that sending follows posting order. A ".json" file that is not a
   * MessageData makes `as` throw.
   */
  def stored: Seq[MessageData] = Option(folder.listFiles).getOrElse(Array[File]()).filter(_.getName.endsWith(".json"))
    .sortBy(_.lastModified).map(stored => Json.parse(Files.readAllBytes(stored.toPath)).as[MessageData])

  def delete(message: MessageData): Unit = file(message).delete()
}
