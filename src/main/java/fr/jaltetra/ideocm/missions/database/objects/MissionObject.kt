/*
 * Mission model holding texts, state, dates, a theme id, a case id and linked element ids, with
 * helpers that judge the remaining time from endDate. hasTimeLeft and getDaysLeft each read the
 * system clock. getDaysLeft calls hasTimeLeft first, so a missing or past end date yields zero
 * days.
 */
package fr.jaltetra.ideocm.missions.database.objects

import fr.jaltetra.ideocm.core.utils.DateUtil
import java.io.Serializable
import java.time.OffsetDateTime

open class MissionObject : Serializable {
    var id: String = ""
    var label: String? = null
    var description: String? = null
    var type: String? = null
    var complementary: Boolean? = null
    var duration: Int? = null
    var benefitText: String? = null
    var successMessage: String? = null
    var failureMessage: String? = null
    /**
     * Ids of the elements linked to this mission; null when none were loaded.
     */
    var elementIdList: List<String>? = null
    var state: String? = null
    var updateDate: OffsetDateTime? = null
    var creationDate: OffsetDateTime? = null
    var themeId: String? = null
    var image: String? = null
    var caseId: Long? = null
    var endDate: OffsetDateTime? = null

    constructor()

    constructor(
        id: String,
        caseId: Long?,
        label: String?,
        description: String?,
        type: String?,
        complementary: Boolean?,
        duration: Int?,
        benefitText: String?,
        successMessage: String?,
        failureMessage: String?,
        elementIdList: List<String>?,
        state: String?,
        updateDate: OffsetDateTime?,
        creationDate: OffsetDateTime?,
        themeId: String?,
        image: String?,
        endDate:OffsetDateTime?,
    ) {
        this.id = id
        this.label = label
        this.description = description
        this.type = type
        this.complementary = complementary
        this.duration = duration
        this.benefitText = benefitText
        this.successMessage = successMessage
        this.failureMessage = failureMessage
        this.elementIdList = elementIdList
        this.state = state
        this.updateDate = updateDate
        this.creationDate = creationDate
        this.themeId = themeId
        this.image = image
        this.caseId = caseId
        this.endDate = endDate
    }

    /**
     * Returns true only when endDate is set and strictly after the current instant. A null
     * endDate, or one equal to now, gives false.
     */
    fun hasTimeLeft(): Boolean {

        // Check if has time left
        var hasTimeLeft = false
        endDate?.let {
            val now = OffsetDateTime.now()
            if (it.isAfter(now)) {
                // Time left
                hasTimeLeft = true
            } else {
                // No time left
                hasTimeLeft = false
            }
        }

        return hasTimeLeft
    }

    /**
     * Returns 0 when endDate is null or not in the future; otherwise DateUtil counts the days from
     * now to endDate. The clock is read once in hasTimeLeft and again here, so the two instants
     * differ slightly.
     */
    fun getDaysLeft(): Int {

        // Check if has time left
        var daysLeft = 0
        endDate?.let {
            if (hasTimeLeft()){
                daysLeft =
                    DateUtil.getDaysNumberBetweenDates(OffsetDateTime.now(), it)
            }
        }
        return daysLeft
    }

    }
