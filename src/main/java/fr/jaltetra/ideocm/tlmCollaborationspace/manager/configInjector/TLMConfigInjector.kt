/*
 * Applies the profile's TLM section to the shared ConfigManager configuration. Modules go to
 * TLMInjectorModules, actions go to TLMInjectorActions, and the two record-form flags are set
 * directly. Nothing changes when tlmConfig is null.
 */
package fr.jaltetra.ideocm.tlmCollaborationspace.manager.configInjector

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.proxy.model.ProfilApplicatifJson
import fr.jaltetra.ideocm.core.managers.ConfigManager

class TLMConfigInjector {
    companion object {
        /**
         * Action id given to the "+" rubric that TLMInjectorModules appends when a navigation bar
         * has too many rubrics.
         */
        const val PLUS_ACTION = "openOther"
        /**
         * Id of the rubric element that TLMInjectorModules reuses or creates.
         */
        const val DEFAULT = "DEFAULT"

        fun injectConfig(context: Context, config: ProfilApplicatifJson) {
            config.tlmConfig?.let { tlmConfig ->
                tlmConfig.modules?.let { modules ->
                    TLMInjectorModules.injectTLMModules(context, modules)
                }
                tlmConfig.actions?.let { actions ->
                    TLMInjectorActions.injectTLMActions(actions)
                }
                // The == true test turns a null recordConfig or a null flag into false, so a
                // profile without recordConfig clears both flags instead of keeping earlier
                // values.
                ConfigManager.config.features.tlmRecordContent.autoOpenAddedForm = tlmConfig.recordConfig?.isAutoOpenAddedForm == true
                ConfigManager.config.features.tlmRecordContent.askRenameAddedForm = tlmConfig.recordConfig?.isAskRenameAddedForm == true
            }
        }
    }
}
