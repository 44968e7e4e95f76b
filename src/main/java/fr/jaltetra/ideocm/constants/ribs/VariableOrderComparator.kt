package fr.jaltetra.ideocm.constants.ribs

import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.VariableModel

class VariableOrderComparator : Comparator<VariableModel> {

    override fun compare(variable1: VariableModel, variable2: VariableModel): Int {
        // Order follows ordre, using compareValues on the two values.
        return compareValues(variable1.ordre, variable2.ordre)
    }
}
