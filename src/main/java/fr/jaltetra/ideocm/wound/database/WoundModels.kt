/*
 * Holds the table name that wound photo documents are stored under.
 */
package fr.jaltetra.ideocm.wound.database

class WoundModels {

    companion object {


        enum class TABLE_NAMES {
            WoundPhoto,
        }

    }


}
