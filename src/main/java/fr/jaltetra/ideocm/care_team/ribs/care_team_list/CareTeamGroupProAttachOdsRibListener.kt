package fr.jaltetra.ideocm.care_team.ribs.care_team_list

import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterInteractor

/**
 * Used by CareTeamListInteractor to launch ODS
 */
class CareTeamGroupProAttachOdsRibListener : ODSMasterInteractor.ODSRecordCustomListener
