package controllers

import java.nio.file.Files

import play.api.test.{FakeApplication, FakeRequest}

/** A FakeApplication on conf/login.properties and a temporary settings file, and the requests of its signed-in user. */
object TestApp {

  def apply(settings: String = "") = FakeApplication(additionalConfiguration = Map(
    "dpost.settings" -> Files.write(Files.createTempFile("dpost", ".properties"), settings.getBytes).toString))

  def signedIn(method: String, path: String) = FakeRequest(method, path).withSession("email" -> "admin@example.com")
}
