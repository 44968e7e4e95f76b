/*
 * Declares three callback contracts for clearing data, and each reports completion through
 * clearDone with a ClearDataManager.CLEARDB value. Both worklist-specific contracts also receive
 * getIds calls with a Context, the patient clear infos and a list of ids. Only
 * ClearDataManagerWorklistSpecific adds getComplementaryPatientIds, and only
 * ClearDataManagerCallBack adds updateSubscribersCount.
 */
package fr.jaltetra.ideocm.core.clearDataManager.objects

import android.content.Context

import fr.jaltetra.ideocm.core.clearDataManager.ClearDataManager

class Interfaces {
    interface ClearDataManagerWorklistSpecific {
        fun clearDone(result: ClearDataManager.CLEARDB)

        fun getIds(
            context: Context,
            patientClearInfos: List<PatientClearInfos>,
            ids: List<String>
        )

        fun getComplementaryPatientIds(
            patientClearInfos: List<PatientClearInfos>
        )
    }

    interface ClearDataManagerEdocWorklistSpecific {
        fun clearDone(result: ClearDataManager.CLEARDB)

        fun getIds(
            context: Context,
            patientClearInfos: List<PatientClearInfos>,
            ids: List<String>
        )
    }

    interface ClearDataManagerCallBack {
        fun clearDone(result: ClearDataManager.CLEARDB)
        fun updateSubscribersCount()
    }
}
