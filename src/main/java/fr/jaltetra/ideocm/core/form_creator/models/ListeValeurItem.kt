/*
 * Open label and code pair, both nullable; compared by reference, not value.
 */
package fr.jaltetra.ideocm.core.form_creator.models

open class ListeValeurItem(
    open val label: String?,
    open val code: String?,
)
