/*
 * Groups a list of form components under a nullable id and label.
 */
package fr.jaltetra.ideocm.core.form_creator.models

class CategoryComponent(val id:String?,val label:String?,val listFormComponents:List<FormComponent>){
}
