/*
 * Builds the string ids of offline tasks from the module and task names defined below. Each
 * generator joins a Modules name, a Tasks name and a caller-supplied suffix with "@", so
 * generateCreateRecordTaskId("42") gives "TLM_WORKLIST@TLM_CREATE_RECORD@42". Because both ids and
 * taskable types use the enum constant names, renaming a constant changes the strings produced for
 * new tasks, while tasks already stored keep the old strings.
 */
package fr.jaltetra.ideocm.tlm_core

class TlmConstants {

    companion object {
        const val ROOT_FOLDER_ID = "#!*@"

        /**
         * Despite the parameter name, TlmUpdateWorkflowStepTaskable passes a random UUID here,
         * which keeps ids distinct per queued task.
         */
        fun generateTlmUpdateWorkflowStepTaskId(recordId: String): String {
            return Modules.TLM_WORKLIST.name + "@" + Tasks.TLM_UPDATE_RECORD_WORKFLOW_STEP.name + "@" + recordId
        }

        fun generateCreateRecordTaskId(recordId: String): String {
            return Modules.TLM_WORKLIST.name + "@" + Tasks.TLM_CREATE_RECORD.name + "@" + recordId
        }

        /**
         * The suffix is not checked, so a suffix that itself contains "@" yields an id with more
         * than three "@"-separated parts.
         */
        fun generateCreateFormToRecordTaskId(fileId: String): String {
            return Modules.TLM_RECORD_CONTENT.name + "@" + Tasks.TLM_CREATE_FORM_TO_RECORD.name + "@" + fileId
        }

        fun generateSendFolderToRecordTaskId(folderId: String): String {
            return Modules.TLM_RECORD_CONTENT.name + "@" + Tasks.TLM_CREATE_FOLDER_IN_RECORD.name + "@" + folderId
        }

        fun generateSendFileToRecordTaskId(fileId: String): String {
            return Modules.TLM_RECORD_CONTENT.name + "@" + Tasks.TLM_SEND_FILE_TO_RECORD.name + "@" + fileId
        }

        fun generateSendFormValuesTaskId(fileId: String): String {
            return Modules.TLM_FORM.name + "@" + Tasks.TLM_SEND_FORM_VALUES.name + "@" + fileId
        }

        fun generateSendWoundPhotoTaskId(fileId: String): String {
            return Modules.WOUND.name + "@" + Tasks.TLM_SEND_WOUND_PHOTO.name + "@" + fileId
        }

        /**
         * Both billing generators share the BILLING module and differ only by the task name.
         */
        fun generateSendSephiraBillingTaskId(fileId: String): String {
            return Modules.BILLING.name + "@" + Tasks.TLM_SEND_SEPHIRA_BILLING.name + "@" + fileId
        }

        fun generateSendHospitalBillingTaskId(fileId: String): String {
            return Modules.BILLING.name + "@" + Tasks.TLM_SEND_HOSPITAL_BILLING.name + "@" + fileId
        }

        fun generateDeleteFileFromRecordTaskId(fileId: String): String {
            return Modules.TLM_RECORD_CONTENT.name + "@" + Tasks.TLM_DELETE_FILE_FROM_RECORD.name + "@" + fileId
        }

        fun generateTlmDefineUserAsRequiredTaskId(fileId: String): String {
            return Modules.TLM_RECORD_CONTENT.name + "@" + Tasks.TLM_FORM_DEFINE_USER_AS_REQUIRED.name + "@" + fileId
        }

        fun generateTlmDefineUserMakingTheRequestTaskId(fileId: String): String {
            return Modules.TLM_RECORD_CONTENT.name + "@" + Tasks.TLM_FORM_DEFINE_USER_MAKING_THE_REQUEST.name + "@" + fileId
        }
    }

    /**
     * The generators put the constant names, not their ordinals, into ids.
     */
    enum class Modules {
        TLM_RECORD_CONTENT,
        TLM_WORKLIST,
        TLM_FORM,
        WOUND,
        BILLING,
    }

    /**
     * Taskables pass these names to their parent as the task type, as
     * TlmUpdateWorkflowStepTaskable does with TLM_UPDATE_RECORD_WORKFLOW_STEP.
     */
    enum class Tasks {
        TLM_SEND_FILE_TO_RECORD,
        TLM_CREATE_RECORD,
        TLM_CREATE_FORM_TO_RECORD,
        TLM_CREATE_FOLDER_IN_RECORD,
        TLM_DOWNLOAD_RECORD_CONTENT,
        TLM_UPDATE_RECORD_WORKFLOW_STEP,
        TLM_FORM_GENERATE_PDF,
        TLM_FORM_GEOLOCATION,
        TLM_SEND_FORM_VALUES,
        TLM_SEND_PDF_MSS,
        TLM_SEND_WOUND_PHOTO,
        TLM_SEND_SEPHIRA_BILLING,
        TLM_SEND_HOSPITAL_BILLING,
        TLM_FORM_DEFINE_USER_AS_REQUIRED,
        TLM_FORM_DEFINE_USER_MAKING_THE_REQUEST,
        TLM_FORM_GENERATE_AND_ADD_PDF,
        TLM_DELETE_FILE_FROM_RECORD,
        TLM_SEND_FORM_XDS,
    }
}
