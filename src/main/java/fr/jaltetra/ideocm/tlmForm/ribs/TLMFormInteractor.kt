package fr.jaltetra.ideocm.tlmForm.ribs

import android.content.Context

import com.uber.rib.core.Bundle
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.Interactor

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.tlmForm.database.objects.FormContentObject_Couchbase
import fr.jaltetra.ideocm.tlmForm.manager.TLMFormDataProvider
import fr.jaltetra.ideocm.tlmForm.manager.TLMFormManager
import fr.jaltetra.ideocm.tlmForm.objects.TLMFormDetailInput
import fr.jaltetra.ideocm.tlmForm.objects.TLMFormInput

import javax.inject.Inject
import javax.inject.Named

class TLMFormInteractor : Interactor<EmptyPresenter, TLMFormRouter>() {
    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    /**
     * Becomes true only when the user accepts the blocked-form popup, and is set back to false
     * each time a form display starts.
     */
    private var readOnly = false

    @Inject
    @field:Named("input")
    lateinit var input: TLMFormInput

    private lateinit var tlmFormDataProvider: TLMFormDataProvider

    /**
     * Read through the router, so this is only usable once the router is set.
     */
    private val context: Context
        get() = router.parentView.context

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // The provider is created here, so calling startFormDisplay before activation throws on
        // the uninitialized lateinit.
        manageDataProvider()
    }


    fun startFormDisplay(fileId: String, formName: String) {
        readOnly = false
        // Start loading dialog
        UiDisplayerManager.showProgressDialog(router.parentView.context.getString(R.string.tlm_form_retrieve_spin))

        // Online, the lock is checked and then taken before loading. Offline, the form loads
        // directly with no lock step.
        if (NetworkStateManager.isAppConnected()) {
            // Check the form lock, take it, then load the form
            tlmFormDataProvider.consultLockForm(
                context,
                input.recordId,
                fileId
            ) { lockAvailable ->
                when {
                    // With explicit == comparisons, a null result matches neither branch, and
                    // nothing further happens.
                    lockAvailable == false -> {
                        // Display blocked popup
                        showPopupFormBlocked(fileId, formName)
                    }
                    lockAvailable == true -> {
                        //Take the form lock
                        tlmFormDataProvider.takeLockForm(
                            context,
                            input.recordId,
                            fileId
                        ) { lockTaken ->
                            when {
                                // The lock can still be refused after the check reported it free,
                                // so this shows the same blocked popup.
                                lockTaken == false -> {
                                    // Display blocked popup
                                    showPopupFormBlocked(fileId, formName)
                                }
                                lockTaken == true -> {
                                    // Load the form
                                    tlmFormDataProvider.getFormContentForDisplay(context, input.recordId, fileId, formName)
                                }
                            }
                        }
                    }
                }
            }
        } else {
            tlmFormDataProvider.getFormContentForDisplay(context, input.recordId, fileId, formName)
        }
    }

    /**
        Manage the response from the Data Provider
     */
    private fun manageDataProvider() {
        tlmFormDataProvider = TLMFormDataProvider(object : TLMFormDataProvider.TLMFormDataProviderListener {
            override fun onFormRetrieve(formContent: FormContentObject_Couchbase, fromCache: Boolean) {
                // All four fields are required to open the detail. A missing formName falls back
                // to "".
                if (formContent.id != null && formContent.htmlData != null &&
                    formContent.workflowId != null && formContent.modelId != null) {
                    // Open the form detail
                    this@TLMFormInteractor.openTLMFormDetail(
                        formContent.id!!,
                        formContent.formName ?: "",
                        formContent.workflowId!!,
                        formContent.modelId!!,
                        formContent.htmlData!!,
                        fromCache,
                        readOnly
                    )
                } else {
                    // Error when opening the form, report it
                    input.displayTLMFormListener?.onFormOpenError()
                    // The error callbacks below also hide the progress dialog.
                    UiDisplayerManager.hideProgressDialog()
                }
            }

            override fun onFormRetrieveFailure() {
                // Error when opening the form, report it
                input.displayTLMFormListener?.onFormOpenError()
                UiDisplayerManager.hideProgressDialog()
            }

            override fun onFormRetrieveOfflineFailure() {
                // Error when opening the form, report it
                input.displayTLMFormListener?.onFormOpenOfflineError()
                UiDisplayerManager.hideProgressDialog()
            }
        })
    }

    /**
        Start the TLM detail opening
     */
    private fun openTLMFormDetail(formId: String, formName: String, workflowId: String, modelId: String, formHtmlData: String, fromCache: Boolean, readOnly: Boolean) {

        // Display the form
        val context: Context = router.parentView.context
        // fromCache is passed on so the HTML preparation can take the cache origin into account.
        val filledHtml = TLMFormManager.prepareHtml(context, formHtmlData, fromCache, input.recordId)

        // Push the form detail screen stack to display the form
        val formInput =
            TLMFormDetailInput(
                input.recordId,
                formId,
                formName,
                workflowId,
                modelId,
                filledHtml,
                readOnly,
                input.displayTLMFormListener,
                input.targetActionButtonId
            )
        router.attachTLMFormDetailScreenstack(formInput)
    }


    /**
     * Show a popup prompting the user that the requested form is blocked
     */
    private fun showPopupFormBlocked(fileId: String, formName: String) {
        TLMFormManager.showPopupFormBlocked(
            context
        ) { accept ->
            // Accepting opens the form in read-only mode
            if (accept) {
                // Set before loading so that onFormRetrieve passes read-only mode to the detail
                // screen. Declining loads nothing.
                readOnly = true
                tlmFormDataProvider.getFormContentForDisplay(context, input.recordId, fileId, formName)
            }
        }
    }
}
