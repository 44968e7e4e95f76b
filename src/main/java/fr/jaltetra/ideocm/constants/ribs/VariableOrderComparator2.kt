package fr.jaltetra.ideocm.constants.ribs

import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.VariableModel

class VariableOrderComparator2 : Comparator<VariableModel> {

    override fun compare(variable1: VariableModel, variable2: VariableModel): Int {
        // Same ordering as VariableOrderComparator: both compare ordre with compareValues.
        return compareValues(variable1.ordre, variable2.ordre)
    }
}
