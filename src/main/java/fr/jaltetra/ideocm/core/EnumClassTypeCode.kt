/*
 * Three keys, CLASS, TYPE and SELECTION; valueOf needs exact uppercase names.
 */
package fr.jaltetra.ideocm.core

enum class EnumClassTypeCode {
    CLASS,
    TYPE,
    SELECTION
}
