/*
 * Names the worklist tables; each name's text tags a record's map.
 */
package fr.jaltetra.ideocm.tlmWorklist.database

class TLMWorklistDatabaseModels {

    companion object {
        enum class TABLE_NAMES{
            FileExtensionsCount,FreeField,IconWS,Record
        }
    }

}
