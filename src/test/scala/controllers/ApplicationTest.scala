package controllers

import org.junit.Assert._
import org.junit.Test
import play.api.test._
import play.api.test.Helpers._

class ApplicationTest {

  /**
   * This is a def, so each test gets a new FakeApplication with its own temporary settings file.
   */
  def app = TestApp()

  def post(fields: (String, String)*) = route(FakeRequest(POST, "/login").withFormUrlEncodedBody(fields: _*)).get

  @Test def signInPageShowsTheForm() = running(app) {
    val page = route(FakeRequest(GET, "/login")).get
    assertEquals(OK, status(page))
    assertTrue(contentAsString(page).contains("name=\"password\""))
  }

  @Test def signInChecksTheLoginFile() = running(app) {
    val right = post("email" -> "admin@example.com", "password" -> "secret")
    // A correct pair redirects to "/", the index route, and puts the e-mail into the session.
    assertEquals(Some("/"), redirectLocation(right))
    assertEquals(Some("admin@example.com"), session(right).get("email"))
    // There are three refused posts: a wrong password, no fields at all, and a fixed string as the
    // password. Each must answer 400 with error markup and leave no e-mail in the session.
    for (wrong <- Seq(post("email" -> "admin@example.com", "password" -> "wrong"), post(),
      post("email" -> "admin@example.com", "password" -> "$2y$10$.19GGIEh.iVwTUgAqSJGK.9Bal7QjRkuXD2JcrBV8br3Wn9THTt12"))) {
      assertEquals(BAD_REQUEST, status(wrong))
      assertTrue(contentAsString(wrong).contains("class=\"error\""))
      assertEquals(None, session(wrong).get("email"))
    }
  }

  @Test def signOutEndsTheSession() = running(app) {
    val out = route(TestApp.signedIn(GET, "/logout")).get
    assertEquals(Some("/login"), redirectLocation(out))
    assertTrue(session(out).isEmpty)
    assertTrue(flash(out).get("success").isDefined)
  }

  /**
   * Without a session, every protected GET redirects to /login. Signed in, "/" redirects to the
   * dashboard, and the keys page shows Helper.ks and the text "not activated".
   */
  @Test def homeAndKeysNeedSignIn() = running(app) {
    for (path <- Seq("/", "/keys", "/configurationform", "/templates", "/dashboardform", "/monitoring")) assertEquals(Some("/login"), redirectLocation(route(FakeRequest(GET, path)).get))
    assertEquals(Some("/dashboardform"), redirectLocation(route(TestApp.signedIn(GET, "/")).get))
    val keys = contentAsString(route(TestApp.signedIn(GET, "/keys")).get)
    assertTrue(keys.contains(com.solridor.dpost.help.Helper.ks))
    assertTrue(keys.contains("not activated"))
  }
}
