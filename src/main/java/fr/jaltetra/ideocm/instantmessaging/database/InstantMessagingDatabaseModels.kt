/*
 * Names the instant messaging tables; each constant's name is the table name that records store,
 * as AttachmentObject_Couchbase does.
 */
package fr.jaltetra.ideocm.instantmessaging.database

class InstantMessagingDatabaseModels
{
    companion object
    {
        enum class TABLE_NAMES
        {

            Discussion,
            Recipient,
            ContactsGroup,
            Message,
            Professional,
            Patient,
            Attachment,
            PatientKey,
            Pathology,
            Group,

        }
    }
}
