/*
 * Tests posting to /dpost and the mail service from start to stop. Messages are posted into a
 * temporary storage folder with one template, the service is started against a GreenMail SMTP
 * server, and the monitoring page is polled until its counters match. Then the test checks the
 * received mail and the file that is left over.
 */
package controllers

import java.nio.file.Files
import javax.mail.Message.RecipientType.TO

import com.icegreen.greenmail.util.{GreenMail, GreenMailUtil, ServerSetupTest}
import org.junit.Assert._
import org.junit.Test
import play.api.test.FakeRequest
import play.api.test.Helpers._

class DashboardTest {

  /**
   * JUnit creates a new instance for each test method, so each test gets its own temporary
   * template and storage folders.
   */
  val templates = Files.createTempDirectory("templates")
  Files.write(templates.resolve("welcome-en-US.dpt.html"), "<p>Welcome</p>".getBytes)
  val storage = Files.createTempDirectory("storage")

  /**
   * The settings point at the temporary folders and a local SMTP port, in the form that
   * Configuration.settings binds.
   */
  def app(port: Int) = TestApp(s"templates=$templates\nstorage=$storage\nhost=127.0.0.1\nport=$port\nfrom=dpost@example.com\n")

  def post(fields: (String, String)*) = status(route(FakeRequest(POST, "/dpost").withFormUrlEncodedBody(fields: _*)).get)

  def message(email: String, subject: String) = post("email" -> email, "subject" -> subject, "language" -> "en", "region" -> "US")

  def page(method: String, path: String) = contentAsString(route(TestApp.signedIn(method, path)).get)

  /**
   * Polls every 100 ms for up to ten seconds, then asserts the condition once more, so a timeout
   * fails the test.
   */
  def eventually(condition: => Boolean) = {
    val end = System.currentTimeMillis + 10000
    while (!condition && System.currentTimeMillis < end) Thread.sleep(100)
    assertTrue(condition)
  }

  /**
   * Port 25 is never used here because the service is not started; only storage is checked.
   */
  @Test def dpostStoresValidMessagesOnly() = running(app(25)) {
    assertEquals(OK, message("bob@example.com", "welcome"))
    assertEquals(BAD_REQUEST, post("email" -> "bob@example.com", "subject" -> "welcome", "language" -> "en"))
    // The post without a region is refused, so only the valid post left a file.
    assertEquals(1, storage.toFile.list.length)
  }

  @Test def serviceSendsStoredMessagesFromTheirTemplates() = {
    // A dynamic port keeps the test server off fixed ports that may already be in use.
    val greenMail = new GreenMail(ServerSetupTest.SMTP.dynamicPort)
    greenMail.start()
    try running(app(greenMail.getSmtp.getPort)) {
      // Two messages use the "welcome" template. The third names subject "missing", which has no
      // template file, so its send fails.
      for ((email, subject) <- Seq("bob@example.com" -> "welcome", "ann@example.com" -> "welcome", "eve@example.com" -> "missing")) message(email, subject)
      assertTrue(page(GET, "/monitoring").contains("<td>ann@example.com</td>"))
      page(POST, "/dashboardform")
      // The first POST to /dashboardform starts the service, and its first check runs immediately.
      eventually(page(GET, "/monitoring").contains("Sent: 2, failed: 1"))
      val mails = greenMail.getReceivedMessages
      assertEquals(Set("bob@example.com", "ann@example.com"), mails.map(_.getRecipients(TO)(0).toString).toSet)
      for (mail <- mails) {
        assertEquals("welcome", mail.getSubject)
        assertTrue(GreenMailUtil.getBody(mail).contains("<p>Welcome</p>"))
      }
      // Only eve's message remains, because failed sends keep their file.
      assertEquals(1, storage.toFile.list.length)
      assertTrue(page(GET, "/monitoring").contains("<td>eve@example.com</td>"))
      // A second POST stops the service, which the dashboard then reports as stopped.
      page(POST, "/dashboardform")
      assertTrue(page(GET, "/dashboardform").contains("is stopped"))
    } finally greenMail.stop()
  }
}
