/*
 * Plain mutable gratification-group record whose fields default to an empty id and nulls.
 */
package fr.jaltetra.ideocm.gamification.database

open class GratificationGroupObject (
    var id: String = "",
    var title: String? = null,
    var type: String? = null,
    var order: Int? = null) {
}
