/*
 * Stores TLM form content and form models as documents through CoreDatabaseManager, and deletes
 * stored content. Content can be written from a base64 HTML payload alone: the model and workflow
 * keys are read from attributes of the decoded HTML, and the call is then passed to the
 * five-argument overload. Model writes either build a new document from a
 * DataProxyModeleFormulaire or replace the data of a model that TLMFormDatabaseReaderManager
 * already finds.
 */
package fr.jaltetra.ideocm.tlmForm.manager

import android.util.Base64
import com.jaltetra.product.mrd.proxymobile.api.android.forms.model.DataProxyModeleFormulaire
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.utils.StringUtils
import fr.jaltetra.ideocm.tlmForm.database.TLMFormModels
import fr.jaltetra.ideocm.tlmForm.database.objects.FormContentObject_Couchbase
import fr.jaltetra.ideocm.tlmForm.database.objects.FormModelObject_Couchbase

class TLMFormDatabaseWriterManager {

    companion object {

        @JvmStatic
        fun writeFormContentInDatabase(fileId: String?, formName: String?, htmlDatab64:String?) : FormContentObject_Couchbase {
            // The payload is decoded only to read the keys; the base64 string itself, not the
            // decoded text, is what gets stored.
            val htmlDecode = Base64.decode(htmlDatab64, Base64.DEFAULT)
            val htmlDecoded = String(htmlDecode)
            // For HTML containing cle_workflow="W1", the workflow key is W1; when the attribute is
            // absent the result can be null, and it is then stored as an empty string.
            var workflowKey = StringUtils.substringBetween(htmlDecoded, "cle_workflow=\"", "\"")
            if(workflowKey == null) workflowKey = ""
            var modelKey = StringUtils.substringBetween(htmlDecoded, "cle=\"", "\"")
            if(modelKey == null) modelKey = ""
            return writeFormContentInDatabase(fileId, formName, modelKey, workflowKey, htmlDatab64)
        }

        @JvmStatic
        fun writeFormContentInDatabase(fileId: String?, formName: String?, modelKey:String?, workflowKey:String?, htmlDatab64:String?) : FormContentObject_Couchbase {
            // The returned object is the one built here, not a copy read back from the database.
            val tlmFormContent = FormContentObject_Couchbase(fileId, formName, modelKey, workflowKey, htmlDatab64)
            CoreDatabaseManager.sharedInstance.createAndSaveDocument(tlmFormContent.getMap())
            return tlmFormContent
        }

        @JvmStatic
        fun deleteFormContentInDatabase(identifier: String) {
            // The content is looked up first; if there is no document or it has no id, nothing is
            // deleted and the call ends without error.
            val doc = TLMFormDatabaseReaderManager.getFormContentById(identifier)
            doc?.id?.let {
                CoreDatabaseManager.sharedInstance.deleteDocumentById(TLMFormModels.Companion.TABLE_NAMES.FormContent.name, it)
            }

        }

        @JvmStatic
        fun writeModelInDatabase(model: DataProxyModeleFormulaire, dataB64:String){
            // The server profile prefixes the document id, so one workflow key saved under
            // profiles P1 and P2 gives two separate ids, P1@W1 and P2@W1.
            val profilApplicatif = ConfigManager.getServerParameters().profilApplicatif
            val formDataObject = FormModelObject_Couchbase(
                    // document id: <profile>@<workflow key>
                    "$profilApplicatif@${model.cleWorkflow}",
                    profilApplicatif,
                    model.nom,
                    model.cleModele,
                    model.cleWorkflow,
                    dataB64,
                    model.formLabel)
            CoreDatabaseManager.sharedInstance.createAndSaveDocument(formDataObject.getMap())
        }

        @JvmStatic
        fun writeModelInDatabase(workflowKey:String, dataB64:String?) : FormModelObject_Couchbase? {
            // The model is looked up by the workflow key passed in, used as its id.
            val model = TLMFormDatabaseReaderManager.getFormModelById(workflowKey)
            // A null or empty dataB64 leaves the stored model unchanged but still returns it; null
            // is returned only when no model is found.
            if (model != null && !dataB64.isNullOrEmpty()) {
                model.data = dataB64
                CoreDatabaseManager.sharedInstance.createAndSaveDocument(model.getMap())
            }
            return model
        }
    }
}
