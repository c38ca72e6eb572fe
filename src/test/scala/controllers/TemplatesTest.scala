/*
 * Tests that the templates page lists only files named by the convention, with their three name
 * parts and a file link built from the folder path, and that it leaves out other files.
 */
package controllers

import java.nio.file.Files

import org.junit.Assert._
import org.junit.Test
import play.api.test.Helpers._

class TemplatesTest {

  @Test def listsTheFilesThatFollowTheNaming() = {
    val folder = Files.createTempDirectory("templates")
    for (name <- Seq("welcome-en-US.dpt.html", "notes.txt")) Files.write(folder.resolve(name), "<p>Hi</p>".getBytes)
    running(TestApp("templates=" + folder + "\nstorage=s\nhost=h\nport=25\nfrom=f\n")) {
      val page = contentAsString(route(TestApp.signedIn(GET, "/templates")).get)
      assertTrue(page.contains("<td>welcome</td><td>en</td><td>US</td>"))
      assertTrue(page.contains("href=\"file:///" + folder + "/welcome-en-US.dpt.html\""))
      assertFalse(page.contains("notes"))
    }
  }
}
