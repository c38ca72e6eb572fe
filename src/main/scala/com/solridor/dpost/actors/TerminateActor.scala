/*
 * Declares a parameterless case class; it carries no data, so every instance equals every other.
 */
package com.solridor.dpost.actors

case class TerminateActor()
