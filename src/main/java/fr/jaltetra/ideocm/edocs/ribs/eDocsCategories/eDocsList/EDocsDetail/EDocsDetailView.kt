/*
 * Acts as the view and presenter for the document detail interactor. When the layout is inflated
 * it records the screen for analytics, hides the floating button, styles the view and hides the
 * unsupported-type label. The interactor then calls the show methods. Most of them post their work
 * through HandlerUtils.runOnUiThread. showBottomSheetOptions copies the configured option names
 * and passes them through filters in a fixed order: modify rights, block toggle, author and role
 * checks, the DICOM type, and the annex flag. It writes the result into the shared companion array
 * instead of displaying it.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ActionEnum
import fr.jaltetra.ideocm.core.EnumContextBottomSheet
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.PatientKeyObject_Couchbase
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase
import fr.jaltetra.ideocm.edocs.managers.EDocsActionManager
import fr.jaltetra.ideocm.edocs.managers.EDocsManager

class EDocsDetailView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
    ) : ConstraintLayout(
            context,
            attrs,
            defStyle,
        ),
        EDocsDetailInteractor.EDocsDetailPresenter {
        // The enum constant name is the key sent to the analytics screen tracker.
        val SCREEN_KEY = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.DOCUMENT_DETAIL.name

        override fun onFinishInflate() {
            super.onFinishInflate()

            // Runs each time this layout is inflated, so every new detail view records one screen
            // view.
            AnalyticsManager.instance.trackScreen(SCREEN_KEY)

            UiDisplayerManager.hideFloatingButton()
            findViewById<TextView>(R.id.tv_unauthorized_mimetype).text =
                context.getString(
                    R.string.edocs_unauthorized_mime_type,
                )
            UiThemeManager.applyMainTextColorText(findViewById<TextView>(R.id.tv_unauthorized_mimetype))

            // Sets the background to the configured white color.
            findViewById<EDocsDetailView>(R.id.view_detail_edoc).setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.whiteColor))
            // The label starts hidden. The call posts to the UI thread, so the label is hidden on
            // a later pass.
            showErrorMimeType(false)
        }

        // Opens the new-document actions from config, tagged with ADD_ANNEXE and the current
        // document.
        override fun showOption(document: DocumentObject_Couchbase) {
            HandlerUtils.runOnUiThread {
                BottomSheetManager.showBottomSheetWithActions(
                    context,
                    ConfigManager.config.features.eDoc.newDocumentOptions,
                    Pair(EnumContextBottomSheet.ADD_ANNEXE, document),
                )
            }
        }

        override fun showToolbar(
            config: Config,
            document: DocumentObject_Couchbase,
        ) {
            // The subtitle reads as the created_by string, the author name, the_transition string
            // and this formatted creation date, joined by single spaces.
            val s = DateUtil.getSimpleStringDate(document.creationDate)
            ToolbarManager.updateToolbarByRibModule(
                context,
                ConfigManager.config.features.eDoc.toolbars,
                EDocsManager.ToolbarsId.eDocsDetail.name,
                document.title,
                context.resources.getString(R.string.created_by) + " " + document.authorName + " " + context.resources.getString(R.string.the_transition) + " " + s,
            )
        }

        override fun showBottomSheetOptions(
            documentObject: DocumentObject_Couchbase,
            canModify: Boolean,
            withBlockOption: Boolean,
            withAnnexe: Boolean,
        ) {
            HandlerUtils.runOnUiThread {

                // This list comes from config and is only read here.
                val optionsDocument = ConfigManager.config.features.eDoc.optionsDocument

                // toMutableList makes a new list, so the removals below leave the configured list
                // unchanged.
                var mutableOptions = optionsDocument.toMutableList()
                // List.remove drops only the first matching entry of each name.
                if (!canModify) {
                    mutableOptions.remove(EDocsActionManager.Actions.optionModifyDocument.name)
                    mutableOptions.remove(EDocsActionManager.Actions.optionDeleteDocument.name)
                    mutableOptions.remove(EDocsActionManager.Actions.optionAddDocumentAnnex.name)
                }
                if (withBlockOption) {
                    // withBlockOption requires blockPatient to be set, because the !! throws if it
                    // is null.
                    mutableOptions = handleBlockOption(documentObject.blockPatient!!, mutableOptions)
                }
                mutableOptions = handleDeleteOptions(documentObject, mutableOptions)
                mutableOptions = handleDicomFile(documentObject, mutableOptions)
                if (!withAnnexe) {
                    mutableOptions = handleAddAnnexe(mutableOptions)
                }
                // Replaces the shared array on every call. It stays null until the first call.
                actionsListDetailEdocs = mutableOptions.toTypedArray()
            }
        }

        // Switches the block entry in place so the menu offers the opposite of the current state.
        // For example, with blockPatient true, ["a", "optionBlockDocumentForPatient"] becomes
        // ["a", "optionDeblockDocumentForPatient"]. The same list instance is returned.
        fun handleBlockOption(
            blockPatient: Boolean,
            actions: MutableList<String>,
        ): MutableList<String> {
            if (blockPatient) {
                for (i in 0 until actions.size) {
                    if (actions[i] == ActionEnum.optionBlockDocumentForPatient.name) {
                        actions[i] = ActionEnum.optionDeblockDocumentForPatient.name
                    }
                }
                return actions
            } else {
                for (i in 0 until actions.size) {
                    if (actions[i] == ActionEnum.optionDeblockDocumentForPatient.name) {
                        actions[i] = ActionEnum.optionBlockDocumentForPatient.name
                    }
                }
                return actions
            }
        }

        // Removes delete/modify options when the current user is not the document's author,
        // and block options for non-professional users.
        private fun handleDeleteOptions(
            document: DocumentObject_Couchbase,
            actions: MutableList<String>,
        ): MutableList<String> {
            // Becomes true when the current user counts as the document's author.
            var documentFound = false

            // Patient keys are read for every user, but only the patient branch uses them.
            val keys: List<PatientKeyObject_Couchbase> = CoreDatabaseReader.getAllPatientKeysByPatientId(User.instance.idNat)
            if (User.instance.isPatient()) {
                for (k in keys) {
                    // Only ids with exactly one "@" count, and the part after it is compared with
                    // authorId. For example, "x@42" matches authorId "42", while "x42" and
                    // "a@b@42" are ignored.
                    val split = k.id?.split("@")
                    if (!split.isNullOrEmpty() && split.size == 2) {
                        if (split[1] == document.authorId) {
                            documentFound = true
                        }
                    }
                }
            } else {
                // Users who are not patients count as the author only if their idNat equals
                // authorId.
                documentFound = User.instance.idNat == document.authorId
            }

            if (!documentFound) {
                var idx = 0
                var find = false
                // Each scan keeps the last matching index, so only one entry per action name is
                // removed.
                for (i in 0 until actions.size) {
                    if (actions[i] == ActionEnum.optionDeleteDocument.name) {
                        idx = i
                        find = true
                    }
                }
                if (find) {
                    actions.removeAt(idx)
                    find = false
                }
                for (i in 0 until actions.size) {
                    if (actions[i] == ActionEnum.optionModifyDocument.name) {
                        idx = i
                        find = true
                    }
                }
                if (find) {
                    actions.removeAt(idx)
                }
            }

            // Professional users keep both block options. Only the author checks above apply to
            // them.
            if (User.instance.isPro()) {
                return actions
            }

            // Users who are not professionals lose one block entry and one deblock entry.
            var idx = 0
            var find = false

            for (i in 0 until actions.size) {
                if (actions[i] == ActionEnum.optionBlockDocumentForPatient.name) {
                    idx = i
                    find = true
                }
            }
            if (find) {
                actions.removeAt(idx)
                find = false
            }
            for (i in 0 until actions.size) {
                if (actions[i] == ActionEnum.optionDeblockDocumentForPatient.name) {
                    idx = i
                    find = true
                }
            }
            if (find) {
                actions.removeAt(idx)
                find = false
            }
            if (!documentFound) {
                for (i in 0 until actions.size) {
                    if (actions[i] == ActionEnum.optionDeleteDocument.name) {
                        idx = i
                        find = true
                    }
                }
                if (find) {
                    actions.removeAt(idx)
                }
            }
            return actions
        }

        private fun handleDicomFile(
            document: DocumentObject_Couchbase,
            actions: MutableList<String>,
        ): MutableList<String> {
            // Compares against the exact MIME type string, so other spellings are not filtered.
            if (document.mimeType == "application/dicom") {
                var i = 0
                // The index moves forward only when nothing was removed, so an entry that shifts
                // into slot i is still checked. Every share and download entry is dropped.
                while (i < actions.size) {
                    if (actions[i] == ActionEnum.optionShareDocument.name) {
                        actions.removeAt(i)
                    } else if (actions[i] == ActionEnum.optionDownloadDocument.name) {
                        actions.removeAt(i)
                    } else {
                        i++
                    }
                }
                return actions
            }
            return actions
        }

        // Works on a copy and returns it, so the input list is not changed. For example, ["a",
        // "optionAddDocumentAnnex", "b"] gives ["a", "b"].
        fun handleAddAnnexe(actions: List<String>): MutableList<String> {
            val mutableOptions = actions.toMutableList()
            for (i in actions.indices) {
                if (actions[i] == ActionEnum.optionAddDocumentAnnex.name) {
                    mutableOptions.removeAt(i)
                }
            }
            return mutableOptions
        }

        override fun showFetchingInfo() {
            // Shows a short snackbar while the document is being fetched.
            val string = resources.getString(R.string.edocs_doc_fetching_in_progress)
            UiDisplayerManager.showSimpleShortSnackBar(string)
        }

        override fun showFetchingDoneInfo(appendixesNb: Int?) {
            HandlerUtils.runOnUiThread {
                // A null count is shown as a badge of 0 on the appendix icon.
                if (appendixesNb != null) {
                    ToolbarManager.addBadgeValueToIcon(context, APPENDIXES_ICON_REF, appendixesNb)
                } else {
                    ToolbarManager.addBadgeValueToIcon(context, APPENDIXES_ICON_REF, 0)
                }
            }
        }

        // GONE rather than INVISIBLE, so the hidden label takes no space in the layout.
        override fun showErrorMimeType(show: Boolean) {
            HandlerUtils.runOnUiThread {
                if (show) {
                    findViewById<TextView>(R.id.tv_unauthorized_mimetype).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.tv_unauthorized_mimetype).visibility = View.GONE
                }
            }
        }

        companion object {
            /**
             * Lives in the companion, so every instance shares this value and the last call to
             * showBottomSheetOptions sets it.
             */
            var actionsListDetailEdocs: Array<String>? = null

            /**
             * The toolbar icon that shows the appendix count badge.
             */
            @JvmStatic
            val APPENDIXES_ICON_REF = R.id.toolbarIcon4
        }
    }
