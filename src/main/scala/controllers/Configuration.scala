package controllers

import play.api.Play.current

object Configuration {

  /**
   * The login file of users, `users.<email>=<name>[<password>]`, set in conf/application.conf.
   */
  def loginConfigfilePath = current.configuration.getString("dpost.login").get
}
