/*
 * Reads the objects listed as available in the constantes OCInfo section of the current config
 * from ConfigManager, re-reading it on every call, to filter the ones enabled for Android or to
 * find one by id.
 */
package fr.jaltetra.ideocm.constants.managers

import com.jaltetra.product.mrd.admin.model.config.imf.features.constantes.OCObject
import fr.jaltetra.ideocm.core.managers.ConfigManager

class ConstantIotManager {
    companion object {
        fun getIotAvailableForAndroid(): List<OCObject> {
            val ret = ArrayList<OCObject>()
            ConfigManager.getConfig().features.constantes.OCInfo.objectAvailable.forEach { oc: OCObject ->
                if (oc.android == true)
                    ret.add(oc)
            }
            return ret
        }

        fun getIotLabelById(id: String?): String {
            // A null id, an unknown id and a null name all give "".
            return id?.let { getIotObjectByIdFromConfig(it)?.name ?: "" } ?: ""
        }

        fun getIotObjectByIdFromConfig(id: String): OCObject? {
            ConfigManager.getConfig().features.constantes.OCInfo.objectAvailable.forEach { oc: OCObject ->
                if (oc.id == id) {
                    return oc
                }
            }
            return null
        }
    }
}
