/*
 * Adds an optional icon, null by default, to a ListeValeurItem, forwarding label and code upward.
 */
package fr.jaltetra.ideocm.core.form_creator.models

import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.FontIconDrawable

data class DetailedItem(
    override val label: String?,
    override val code: String?,
    val icon: FontIconDrawable? = null
) : ListeValeurItem(label, code)
