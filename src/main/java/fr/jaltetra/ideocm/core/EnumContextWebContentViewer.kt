/*
 * Single value VALID_CGU is the web content viewer's only context.
 */
package fr.jaltetra.ideocm.core

enum class EnumContextWebContentViewer {
    VALID_CGU
}
