/*
 * Declares a field-less case class whose instances all compare equal, so only its type matters.
 */
package com.solridor.dpost.actors

case class CheckStorageMessage()
