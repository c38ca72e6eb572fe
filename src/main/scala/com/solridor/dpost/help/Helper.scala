package com.solridor.dpost.help

import java.net.InetAddress

object Helper {

  /**
   * Short key of this installation, taken from the host name, so the same across restarts.
   */
  lazy val ks = "%08X".format(InetAddress.getLocalHost.getHostName.hashCode)

  /**
   * Licence activation status: 0, not activated. Nothing here activates a licence.
   */
  val b = 0
}
