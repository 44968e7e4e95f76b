/*
 * Describes one connection-mode toolbar by id, with navbar and back flags, a background colour,
 * and lists of action and button names.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.connection

class ToolbarsConnectionModes (
        val id: String = "",
        val navbar: Boolean = false,
        val back: Boolean = false,
        val backgroundColor: String = "",
        val actions: List<String> = emptyList(),
        val buttons: List<String> = emptyList()
)
