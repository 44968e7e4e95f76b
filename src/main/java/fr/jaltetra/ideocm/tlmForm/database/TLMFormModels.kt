/*
 * Holds the table names that tag stored form content and form model records.
 */
package fr.jaltetra.ideocm.tlmForm.database

class TLMFormModels {

    companion object {
        enum class TABLE_NAMES {
            FormContent,
            FormModel
        }
    }

}
