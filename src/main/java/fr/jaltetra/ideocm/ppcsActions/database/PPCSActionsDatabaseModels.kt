/*
 * Lists the PPCS table names; a constant's name serves as a stored table tag.
 */
package fr.jaltetra.ideocm.ppcsActions.database

public class PPCSActionsDatabaseModels {

    companion object {
        enum class TABLE_NAMES {
            PPCSObject, PPCSActionObject
        }
    }
}
