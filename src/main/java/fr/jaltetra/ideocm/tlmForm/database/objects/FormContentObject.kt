/*
 * Plain mutable holder for one form content record; every field is optional.
 */
package fr.jaltetra.ideocm.tlmForm.database.objects

open class FormContentObject (
    var id: String? = null,
    var formName: String? = null,
    var modelId: String? = null,
    var workflowId: String? = null,
    var htmlData: String? = null
)
