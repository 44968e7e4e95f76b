/*
 * Pairs a nullable title and id; equality is by reference, not value.
 */
package fr.jaltetra.ideocm.core.form_creator.models

class AttachmentFormModel(val title: String?, val id: String?){

}
