/*
 * Turns the profile's TLM action lists into registered Action definitions and into toolbar, option
 * and template entries in ConfigManager.config. injectTLMActions keeps only entries that are
 * active and have a non-null action value. It registers or updates each one through
 * updateOrAddAction and collects the resulting ids. Worklist ids become the worklist options and
 * record ids the record-content add options. Worklist-record ids replace the record-content data
 * toolbar actions and the first record section's template image actions. General ids are appended
 * to several feature toolbars, and all writes change the shared config in place.
 */
package fr.jaltetra.ideocm.tlmCollaborationspace.manager.configInjector

import com.jaltetra.product.mrd.admin.model.config.imf.Action
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar
import com.jaltetra.product.mrd.admin.model.config.imf.templates.model.ThirdPartSecondaryLabelMapping
import com.jaltetra.product.mrd.proxymobile.api.android.proxy.model.TLMAction
import com.jaltetra.product.mrd.proxymobile.api.android.proxy.model.TLMActions
import com.jaltetra.product.mrd.proxymobile.api.android.proxy.model.TLMRecordAction
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.tlmCollaborationspace.manager.TLMCollaborationspaceManager
import fr.jaltetra.ideocm.tlmForm.manager.TLMFormManager
import fr.jaltetra.ideocm.tlmRecordContent.manager.TLMRecordContentManager
import fr.jaltetra.ideocm.tlmWorklist.manager.TLMWorklistManager

class TLMInjectorActions {
    companion object {

        /**
         * Appends actionId to each non-null toolbar that lacks it, so injecting the same id twice
         * still leaves one entry; nulls come from toolbars that were not found by id.
         */
        private fun addActionInToolbars(toolbars: List<Toolbar?>, actionId: String) {
            for (toolbar in toolbars) {
                if (toolbar != null && !toolbar.actions.contains(actionId)) {
                    toolbar.actions += actionId
                }
            }
        }

        /**
         * Looks up toolbars by their manager-defined ids; a toolbar that is not found stays null
         * and is skipped by addActionInToolbars.
         */
        private fun addGlobalActionInBottomSheets(actionId: String) {
            val features = ConfigManager.config.features

            val collaborrationToolbar = features.collaborationspaces.toolbars.find { it.id == TLMCollaborationspaceManager.ToolbarsId.collaborationspaces.name }
            val tlmWorklistToolbars = features.tlmWorklist.toolbars.find { it.id == TLMWorklistManager.ToolbarsId.tlmWorklist.name }
            val tlmRecordContentToolbars = features.tlmRecordContent.toolbars.find { it.id == TLMRecordContentManager.ToolbarsId.tlmRecordContentData.name }
            val tlmFormToolbars = features.tlmRecordContent.toolbars.find { it.id == TLMFormManager.ToolbarsId.tlmFormDetail.name }
            addActionInToolbars(listOf(collaborrationToolbar, tlmWorklistToolbars, tlmRecordContentToolbars, tlmFormToolbars), actionId)
        }

        /**
         * Returns the registered Action for actionId, creating and registering one when none
         * exists. data is only set on creation, so an existing action keeps its data. Label and
         * icon overwrite the current values only when non-empty, so a blank label keeps the
         * previous text.
         */
        private fun updateOrAddAction(actionId: String, label: String?, icon: String?, data: String? = null): Action {
            var action = ConfigManager.getActionById(actionId)
            if (action == null) {
                action = Action()
                action.id = actionId
                action.data = data
                ConfigManager.addAction(action)
            }
            if (!label.isNullOrEmpty())  action.text = label
            if (!icon.isNullOrEmpty())   action.icon = icon
            return action
        }

        fun injectTLMActions(actions: TLMActions) {
            val features = ConfigManager.config.features
            // Ids gathered here become the worklist options; the isActive == true filter drops
            // entries whose flag is false or null.
            val worklistActions = arrayListOf<String>()
            actions.worklistActions?.let { worklistAction ->
                worklistAction.filter { it.isActive == true }.forEach {
                    it.action?.value?.let { value ->
                        updateOrAddAction(value, it.label, it.icon)
                        worklistActions.add(value)
                    }
                }
            }
            val worklistRecordActions = arrayListOf<String>()
            actions.worklistRecordActions?.let { worklistRecordAction ->
                worklistRecordAction.filter { it.isActive == true }.forEach {
                    it.action?.value?.let { value ->
                        updateOrAddAction(value, it.label, it.icon)
                        worklistRecordActions.add(value)
                    }
                }
            }
            val recordActions = arrayListOf<String>()
            actions.recordActions?.let { recordAction ->
                recordAction.filter { it.isActive == true }.forEach { recordAction ->
                    recordAction.action?.value?.let { value ->
                        // Actions carrying data get a hash suffix so each one stays a distinct action
                        var valueNotDuplic = value
                        if (!recordAction.data.isNullOrEmpty())
                            valueNotDuplic = "$value@${recordAction.hashCode()}"
                        // The action data is the string form of level, a colon, then the record
                        // action's data.
                        updateOrAddAction(valueNotDuplic, recordAction.label, recordAction.icon, recordAction.level.toString() + ":" + recordAction.data)
                        recordActions.add(valueNotDuplic)
                    }
                }
            }
            // Both option arrays are replaced outright, so an empty list clears any options set
            // before.
            features.tlmWorklist.worklistOptions = worklistActions.toTypedArray()
            features.tlmRecordContent.addRecordContentDataOptions = recordActions.toTypedArray()
            // The record-content data toolbar and the list template are touched only when
            // worklist-record actions exist; otherwise their current actions stay as they are.
            if (worklistRecordActions.isNotEmpty()) {
                val id = TLMRecordContentManager.ToolbarsId.tlmRecordContentData.name
                val toolbar = features.tlmRecordContent.toolbars.find { it.id == id }
                toolbar?.let {
                    // The toolbar's actions become exactly these ids, and the menu button is
                    // appended only if absent, so repeated injection does not duplicate it.
                    it.actions = worklistRecordActions
                    if (!it.buttons.contains(ToolbarManager.BUTTON_ID.btnMenu.name))
                        it.buttons += ToolbarManager.BUTTON_ID.btnMenu.name
                }

                // Only the template of the first list record section is updated, and only when its
                // mapping is a ThirdPartSecondaryLabelMapping; any other mapping type is left
                // unchanged.
                val templateId = features.tlmWorklist.listRecordSections?.firstOrNull()?.templateId
                templateId?.let {
                    ConfigManager.config.listTemplates.find { it.id == templateId }?.let { template ->
                        (template.mapping as? ThirdPartSecondaryLabelMapping)?.let {
                            it.rightTopImage.action = worklistRecordActions.toTypedArray()
                            template.mapping = it
                        }
                    }
                }
            }

            // General actions are registered and appended to the shared toolbars without replacing
            // anything, so ids added by earlier calls remain.
            actions.generalActions?.let { generalActions ->
                generalActions.filter{it.isActive == true}.forEach {
                    it.action?.value?.let { value ->
                        updateOrAddAction(value, it.label, it.icon)
                        addGlobalActionInBottomSheets(value)
                    }
                }
            }
        }
    }
}
