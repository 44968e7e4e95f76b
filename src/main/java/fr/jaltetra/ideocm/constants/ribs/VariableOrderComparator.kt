package fr.jaltetra.ideocm.constants.ribs

import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.VariableModel
import z2.StringComparator

class VariableOrderComparator : Comparator<VariableModel> {

    override fun compare(variable1: VariableModel, variable2: VariableModel): Int {
        // Order follows ordre, using StringComparator's comparison of the two values.
        return StringComparator.compareValues(variable1.ordre, variable2.ordre)
    }
}
