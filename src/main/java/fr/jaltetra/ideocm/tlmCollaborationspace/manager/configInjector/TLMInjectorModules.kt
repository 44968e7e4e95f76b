/*
 * Builds navigation rubrics from the profile's TLM module lists and writes them into three rubric
 * configurations: the root element, the TLM worklist and the cases worklist. injectTLMModules
 * turns each active module into a Rubric, using an empty string for a null label or action. It
 * splits each list with dispatchInPlusRubrics into a visible part and an overflow part. Each part
 * is stored as sub-element 0 and, when the overflow is non-empty, as sub-element 1. The worklist
 * variants reuse the DEFAULT element or create it before assigning sections.
 */
package fr.jaltetra.ideocm.tlmCollaborationspace.manager.configInjector

import android.content.Context
import com.jaltetra.product.mrd.admin.model.config.imf.rubrics.Rubric
import com.jaltetra.product.mrd.admin.model.config.imf.rubrics.RubricsElement
import com.jaltetra.product.mrd.admin.model.config.imf.rubrics.RubricsSubElement
import com.jaltetra.product.mrd.proxymobile.api.android.proxy.model.TLMModules
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ConfigManager

class TLMInjectorModules {
    companion object {
        /**
         * Largest number of rubrics shown in the navigation bar, counting the "+" rubric added on
         * overflow.
         */
        const val MAX_RUBRICS_IN_NAVBAR_NB = 5

        /**
         * With more than five rubrics, the first four stay visible, a "+" rubric carrying
         * PLUS_ACTION is appended as the fifth, and the rest go to invisible. Seven rubrics, for
         * example, give four plus "+" visible and three invisible. Five or fewer are all visible,
         * and invisible stays empty.
         */
        private fun dispatchInPlusRubrics(context: Context, allRubrics: ArrayList<Rubric>): Pair<ArrayList<Rubric>, ArrayList<Rubric>> {
            val visible = ArrayList<Rubric>()
            val invisible = ArrayList<Rubric>()
            if (allRubrics.size > MAX_RUBRICS_IN_NAVBAR_NB) {
                val to = MAX_RUBRICS_IN_NAVBAR_NB - 1
                visible.addAll(allRubrics.subList(0, to))
                // Ajouter la rubrique "+"
                visible.add(Rubric(context.getString(R.string.tlm_config_rubric_plus),
                    IconManager.IconCode.BurgerMenu.code,
                    listOf(TLMConfigInjector.PLUS_ACTION)))
                // Starting at index to means no rubric is lost or repeated between the two lists.
                invisible.addAll(allRubrics.subList(to, allRubrics.size))
            } else visible.addAll(allRubrics)
            return Pair(visible, invisible)
        }

        private fun injectCasesRubrics(rubrics: Pair<ArrayList<Rubric>, ArrayList<Rubric>>) {
            val casesConfig = ConfigManager.config.features
            // Reuses the DEFAULT element when present; otherwise a new one becomes the only
            // element of rubricElements, replacing whatever array was there.
            val elem = casesConfig.worklist.rubricElements?.find { it.id == TLMConfigInjector.DEFAULT }
                ?: RubricsElement(TLMConfigInjector.DEFAULT, arrayListOf(), arrayListOf()).let {
                    casesConfig.worklist.rubricElements = arrayOf(it)
                    it
                }
            val subElements = arrayListOf<RubricsSubElement>()
            subElements.add(RubricsSubElement(0, rubrics.first))
            // Overflow rubrics get section 1 only when there are any, so a short list yields a
            // single section.
            if (rubrics.second.isNotEmpty()) subElements.add(RubricsSubElement(1, rubrics.second))
            elem.listRubricSection = subElements
        }

        private fun injectTLMRootRubrics(rubrics: Pair<ArrayList<Rubric>, ArrayList<Rubric>>) {
            val subElements = arrayListOf<RubricsSubElement>()
            subElements.add(RubricsSubElement(0, rubrics.first))
            if (rubrics.second.isNotEmpty()) subElements.add(RubricsSubElement(1, rubrics.second))
            // Does nothing when rubricElement is null; unlike the worklist variants, no element is
            // created here.
            ConfigManager.config.rubricElement?.listRubricSection = subElements
        }

        private fun injectTLMWorklistRubrics(rubrics: Pair<ArrayList<Rubric>, ArrayList<Rubric>>) {
            val collabConfig = ConfigManager.config.features.tlmWorklist
            // Same reuse-or-create rule as for the cases worklist, applied to the TLM worklist's
            // rubric elements.
            val elem = collabConfig.rubricElements?.find { it.id == TLMConfigInjector.DEFAULT }
                ?: (RubricsElement(TLMConfigInjector.DEFAULT, arrayListOf(), arrayListOf()).let {
                    collabConfig.rubricElements = arrayOf(it)
                    it
                })
            val subElements = arrayListOf<RubricsSubElement>()
            subElements.add(RubricsSubElement(0, rubrics.first))
            if (rubrics.second.isNotEmpty()) subElements.add(RubricsSubElement(1, rubrics.second))
            elem.listRubricSection = subElements
        }

        fun injectTLMModules(context: Context, modules: TLMModules) {
            val rootRubrics = arrayListOf<Rubric>()
            val recordRubrics = arrayListOf<Rubric>()
            val casesRubrics = arrayListOf<Rubric>()
            // Inactive modules, including those whose isActive is null, are dropped before
            // conversion.
            modules.rootModules?.let {
                it.filter{ it.isActive == true }
                    .forEach { rootRubrics.add(Rubric(it.label ?: "", it.icon, listOf(it.action ?:""))) }
            }
            modules.recordModules?.let {
                it.filter{ it.isActive == true }
                    .forEach { recordRubrics.add(Rubric(it.label ?: "", it.icon, listOf(it.action ?:""))) }
            }
            modules.caseModules?.let {
                it.filter{ it.isActive == true }
                    .forEach { casesRubrics.add(Rubric(it.label ?: "", it.icon, listOf(it.action ?: ""))) }
            }
            // Each list is split on its own, so each target can get its own "+" rubric. Record
            // modules feed the TLM worklist and case modules feed the cases worklist.
            injectTLMRootRubrics(dispatchInPlusRubrics(context, rootRubrics))
            injectTLMWorklistRubrics(dispatchInPlusRubrics(context, recordRubrics))
            injectCasesRubrics(dispatchInPlusRubrics(context, casesRubrics))
        }
    }
}
