/*
 * Tests the settings page against a temporary settings file. The form shows the file's values, a
 * valid post is written and read back through Configuration.settings, and a refused post leaves
 * the file byte for byte as it was.
 */
package controllers

import java.nio.file.{Files, Paths}

import org.junit.Assert._
import org.junit.Test
import play.api.test.Helpers._

class ConfigurationTest {

  /**
   * The five keys that settingsForm needs, so Configuration.settings binds without error.
   */
  val settings = "templates=/t\nstorage=/s\nhost=mail.example.com\nport=25\nfrom=dpost@example.com\n"

  def post(port: String, host: String) = route(TestApp.signedIn(POST, "/configurationform").withFormUrlEncodedBody(
    "templates" -> "/t2", "storage" -> "/s2", "host" -> host, "port" -> port, "from" -> "me@example.com")).get

  @Test def formShowsTheCurrentSettings() = running(TestApp(settings)) {
    val page = contentAsString(route(TestApp.signedIn(GET, "/configurationform")).get)
    for (value <- Seq("/t", "/s", "mail.example.com", "25", "dpost@example.com")) assertTrue(page.contains("value=\"" + value + "\""))
  }

  @Test def validPostIsSavedAndReadBack() = running(TestApp(settings)) {
    val saved = post("2525", "smtp.example.com")
    assertEquals(OK, status(saved))
    assertTrue(contentAsString(saved).contains("Saved"))
    // Reading through Configuration.settings shows that the file itself was rewritten with port
    // 2525 as a number.
    assertEquals(models.Settings("/t2", "/s2", "smtp.example.com", 2525, "me@example.com"), Configuration.settings)
    assertTrue(contentAsString(route(TestApp.signedIn(GET, "/configurationform")).get).contains("value=\"smtp.example.com\""))
  }

  @Test def emptyFieldOrBadPortSavesNothing() = running(TestApp(settings)) {
    for (refused <- Seq(post("25", ""), post("twenty", "smtp.example.com"))) {
      assertEquals(BAD_REQUEST, status(refused))
      assertTrue(contentAsString(refused).contains("class=\"error\""))
      // The exact original text is compared, so any rewrite of the file, even with the same
      // values, would fail this check.
      assertEquals(settings, new String(Files.readAllBytes(Paths.get(Configuration.settingsfilePath))))
    }
  }
}
