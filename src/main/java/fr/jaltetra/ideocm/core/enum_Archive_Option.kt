/*
 * Lists two archive choices: archived items or current ones.
 */
package fr.jaltetra.ideocm.core

enum class enum_Archive_Option {
    ARCHIVE,
    CURRENT
}
