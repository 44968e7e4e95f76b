/*
 * Plain mutable holder for one form model record; every field is optional and starts null.
 */
package fr.jaltetra.ideocm.tlmForm.database.objects

open class FormModelObject (
    var id: String? = null,
    var idProfile: String? = null,
    var label: String? = null,
    var modelKey: String? = null,
    var workflowKey: String? = null,
    var data: String? = null,
    var formLabel: String? = null
)
