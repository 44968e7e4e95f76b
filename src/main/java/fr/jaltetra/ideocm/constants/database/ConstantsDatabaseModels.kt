/*
 * Names the tables of the data model; the GroupVariableModel name tags maps built for group
 * records.
 */
package fr.jaltetra.ideocm.constants.database

class ConstantsDatabaseModels {

    companion object {

        enum class TABLE_NAMES{
            Unit,
            HealthData,
            Measure,
            PossibleValue,
            VariableModel,
            GroupVariableModel,
            Provider
        }
    }
}
