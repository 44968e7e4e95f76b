/*
 * Container whose list of interpreted fields is serialized to JSON.
 */
package fr.jaltetra.ideocm.tlmForm.manager.interpretedfields

class InterpretedFieldsObject(
    val liste: MutableList<InterpretedFieldObject> = ArrayList(),)
