/*
 * Stores the user's answers to form fields, keyed by field id in insertion order. setFieldData and
 * removeFieldData change the map and then call the listener's onDataChange with that id.
 * clearFieldData removes an answer without notifying. getMap returns the backing map itself.
 */
package fr.jaltetra.ideocm.core.form_creator.generic_form

class GenericFormDataHolder (val listener: FormDataHolderListener){

    class PersonSelectionData(
        val personSearchEngine: GenericFormConstants.PersonSearchEngine,
        val data: Any
    )

    private val fieldsDataMap = LinkedHashMap<String, Any>() // Contient les réponses utilisateur aux Fields

    fun clearFieldData(fieldId: String) {
        fieldsDataMap.remove(fieldId)
    }

    fun getFieldData(fieldId: String): Any? {
        return fieldsDataMap[fieldId]
    }

    fun getMap(): Map<String, Any> {
        return fieldsDataMap
    }

    fun isFieldDataEmpty(): Boolean {
        return fieldsDataMap.isEmpty()
    }

    /**
     * Unlike clearFieldData, this notifies the listener, and it does so even when no answer was
     * stored for the id.
     */
    fun removeFieldData(fieldId: String) {
        clearFieldData(fieldId)
        listener.onDataChange(fieldId)
    }

    fun setFieldData(fieldId: String, data: Any) {
        fieldsDataMap[fieldId] = data
        listener.onDataChange(fieldId)
    }

    interface FormDataHolderListener {
        fun onDataChange(fieldId: String)
    }
}
