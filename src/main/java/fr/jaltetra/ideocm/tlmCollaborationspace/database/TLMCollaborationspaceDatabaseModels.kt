/*
 * Names the collaboration space tables, and the object classes store an entry's name under the
 * table-name key when they build their maps in getMap.
 */
package fr.jaltetra.ideocm.tlmCollaborationspace.database

class TLMCollaborationspaceDatabaseModels {

    companion object {

        //---------------------------------------
        // ENUM CONSTANTS
        //---------------------------------------

        enum class TABLE_NAMES {
            /**
             * Renaming an entry changes the table-name string that getMap writes, since it uses
             * the entry's name.
             */
            TLMRecordCreationInfo,
            TLMRecordCreationComponentInfo,
            TLMTree,
            TLMTreeContent,
            TLMLastOffer,
            TLMRequestType,
            TLMDataWorkflow,
            TLMDataRecordSteps,
            TLMCollaborationspace
        }
    }
}
