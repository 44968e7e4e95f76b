/*
 * One interpreted field: its identifier, field name and resolved text value.
 */
package fr.jaltetra.ideocm.tlmForm.manager.interpretedfields

class InterpretedFieldObject(val id: String, val champ: String, val value: String)
