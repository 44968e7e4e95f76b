/*
 * Holds a person's identity fields and turns them into display names. The full constructor turns
 * each empty name into null and capitalizes the others. getFullName then assembles a display
 * string, moves the birth name into the last-name slot when no last name is set, and can append
 * the age.
 */
package fr.jaltetra.ideocm.core.database.objects

import android.content.Context

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.objects.PersonCoordinate
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.utils.DateUtil

import java.time.OffsetDateTime

open class PersonObject {

    var coordinateList: MutableList<PersonCoordinate>? = null
    var firstName: String? = null
    var lastName: String? = null
    var birthName: String? = null
    var birthDate: OffsetDateTime? = null
    var gender: String? = null
    var imageId: String? = null
    var usedName: String? = null
    var usedFirstName: String? = null

    constructor() : super()

    /**
     * birthDate, gender and imageId are stored unchanged, and coordinateList is kept by reference.
     */
    constructor(
        firstName: String?,
        lastName: String?,
        birthName: String?,
        birthDate: OffsetDateTime?,
        gender: String?,
        imageId: String?,
        coordinateList: MutableList<PersonCoordinate>?,
        usedName: String?,
        usedFirstName: String?
    ) {
        this.firstName = if (firstName != null && firstName.isNotEmpty()) {
            StringManager.capitalizeString(firstName)
        } else {
            null
        }
        this.lastName = if (lastName != null && lastName.isNotEmpty()) {
            StringManager.capitalizeString(lastName)
        } else {
            null
        }
        this.birthName = if (birthName != null && birthName.isNotEmpty()) {
            StringManager.capitalizeString(birthName)
        } else {
            null
        }
        this.birthDate = birthDate
        this.gender = gender
        this.imageId = imageId
        this.coordinateList = coordinateList
        this.usedName = if (usedName != null && usedName.isNotEmpty()) {
            StringManager.capitalizeString(usedName)
        } else {
            null
        }
        this.usedFirstName = if (usedFirstName != null && usedFirstName.isNotEmpty()) {
            StringManager.capitalizeString(usedFirstName)
        } else {
            null
        }
    }

    /**
     * Builds a display name. Trace with last name L, birth name B and first name F: lastNameFirst
     * true gives "L (B) F", false gives "F L (B)", and withBirthName false drops the "(B)" part. A
     * missing name is an empty string, so with no first name and lastNameFirst false the result is
     * " L", with a leading space.
     */
    fun getFullName(
        lastNameFirst: Boolean,
        lastNameUpperCase: Boolean = false,
        withBirthName: Boolean = true,
        withAge: Boolean = false,
        context: Context? = null
    ): String {
        var firstName = ""
        this.firstName?.let {
            firstName = StringManager.capitalizeEachWordsInString(it)
        }
        var lastName = ""
        this.lastName?.let {
            lastName = StringManager.capitalizeEachWordsInString(it)
            // toUpperCase uses the default locale. Only a real last name is upper-cased, because
            // the birth-name swap below runs afterwards.
            if (lastNameUpperCase) {
                lastName = lastName.toUpperCase()
            }
        }
        var birthName = ""
        this.birthName?.let {
            birthName = StringManager.capitalizeEachWordsInString(it)
        }

        // With no last name, the birth name takes its place and is no longer shown in parentheses:
        // L absent and B set gives "F B".
        if (lastName.isEmpty() && birthName.isNotEmpty()) {
            lastName = birthName
            birthName = ""
        }
        val birthDate = this.birthDate
        // The age from DateUtil is appended in parentheses, e.g. " (42)", with the years_old
        // string after the number when a Context is given. Without a birth date or withAge,
        // nothing is added.
        val age = if(withAge && birthDate != null) {
            val context = context?.let{ " " + it.getString(R.string.years_old)} ?: ""
            " (${DateUtil.getAgeWithOffSetDateTime(birthDate)}$context)"
        } else {
            ""
        }
        return if (!lastNameFirst) {
            if (birthName.isNotEmpty() && withBirthName) {
                StringBuilder(firstName).append(" ").append(lastName).append(" (").append(birthName).append(')').append(age).toString()
            } else {
                StringBuilder(firstName).append(" ").append(lastName).append(age).toString()
            }
        } else {
            if (birthName.isNotEmpty() && withBirthName) {
                StringBuilder(lastName).append(" (").append(birthName).append(") ").append(firstName).append(age).toString()
            } else {
                StringBuilder(lastName).append(" ").append(firstName).append(age).toString()
            }
        }
    }

    /**
     * Delegates to StringManager using only the first, last and birth names, with no used names,
     * age or upper-casing.
     */
    fun getFullNameAndBirthNameWithFirstNameFirst() : String {
        return StringManager.getFullNameAndBirthNameWithFirstNameFirst(firstName, lastName, birthName)
    }

    fun getFullNameAndBirthNameWithLastNameFirst() : String {
        return StringManager.getFullNameAndBirthNameWithLastNameFirst(firstName, lastName, birthName)
    }

}
