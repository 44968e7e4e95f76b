/*
 * Plain pair of a directory id and name, both required and non-null.
 */
package fr.jaltetra.ideocm.tlmForm.manager.usersummary

import androidx.annotation.Keep

@Keep
class FunctionnalGroupObject(
    val idDirectory: String,
    val name: String
)
