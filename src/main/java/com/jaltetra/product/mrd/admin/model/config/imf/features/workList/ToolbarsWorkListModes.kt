/*
 * Plain holder for a work-list toolbar's id, navbar and back flags, background color, and action
 * and button lists, all defaulting to empty or false.
 */
package com.jaltetra.product.mrd.admin.model.config.imf.features.workList

class ToolbarsWorkListModes(val id: String = "",
                            val navbar: Boolean = false,
                            val back: Boolean = false,
                            val backgroundColor: String = "",
                            val actions: List<String> = emptyList(),
                            val buttons: List<String> = emptyList())
