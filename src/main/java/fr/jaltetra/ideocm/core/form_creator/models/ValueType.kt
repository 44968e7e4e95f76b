/*
 * Two value kinds, number and text, with lowercase constant names.
 */
package fr.jaltetra.ideocm.core.form_creator.models

enum class ValueType {
    number, text
}
