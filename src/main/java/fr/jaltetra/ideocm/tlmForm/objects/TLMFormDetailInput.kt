/*
 * Identifiers, data string and options for showing one form, with read-only defaulting to false.
 */
package fr.jaltetra.ideocm.tlmForm.objects

class TLMFormDetailInput(
        val recordId: String,
        val fileId: String,
        val formName: String,
        val workflowId: String,
        val modelId: String,
        val data: String,
        val readOnly: Boolean = false,
        val displayTLMFormListener: TLMFormInput.DisplayTLMFormListener?,
        val targetActionButtonId: String? = null
)
