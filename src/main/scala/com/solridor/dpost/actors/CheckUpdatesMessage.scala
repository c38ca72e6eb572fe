/*
 * Declares an empty case class; any two instances are equal and match by type alone.
 */
package com.solridor.dpost.actors

case class CheckUpdatesMessage()
