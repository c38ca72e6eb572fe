/*
 * Holds an immutable value pairing a string key with an integer status, compared by field values.
 */
package models

case class Fortune(appShortKey: String, activationStatus: Int)
