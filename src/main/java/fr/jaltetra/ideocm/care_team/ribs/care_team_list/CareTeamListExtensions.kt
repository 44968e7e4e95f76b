package fr.jaltetra.ideocm.care_team.ribs.care_team_list

import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar

import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.managers.ConfigManager

/**
 * Extension forms of the CareTeamListHelpers statics, for Kotlin callers.
 */
fun User.Companion.isCasesEmpty(): Boolean = CareTeamListHelpers.isCasesEmpty(this)

/** Check isCasesEmpty first: an empty case list throws NoSuchElementException. */
fun User.Companion.getFirstCaseId(): String = getInstance().casesIdList.first()

@Suppress("UNCHECKED_CAST")
fun ConfigManager.Companion.getCorrespondenceToolbars(): MutableList<Toolbar>? =
    CareTeamListHelpers.getCorrespondenceToolbars(this) as MutableList<Toolbar>?
