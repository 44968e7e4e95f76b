/*
 * Turns a parsed schedule into display strings. Each ScheduleListModel renders its day codes as
 * French labels separated by commas, and its time periods as "start-end" ranges separated by three
 * spaces. TimePeriod reads its bounds as seconds and turns them into a UTC time of day. A period
 * running from 0 to 86399 is shown as the ALWAYS label instead of a range. Because the nested
 * classes are declared inner, each instance needs an enclosing ODSScheduleObject.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.objects

import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId

class ODSScheduleObject(
    val scheduleList: List<ScheduleListModel>?
) {
    /** PARSING **/
    inner class ScheduleListModel(
        val dayList: List<String>?,
        val timePeriodList: List<TimePeriod>?
    ) {
        /**
         * Matches each code against the enum constant names and appends that constant's label, so
         * ["MONDAY","FRIDAY"] gives "Lundi, Vendredi". A null or empty list returns "".
         */
        fun getDate(): String {
            var dayValue = ""
            if (!dayList.isNullOrEmpty()) {
                dayList.forEach { day ->
                    when (day) {
                        DAYS.MONDAY.name -> dayValue += DAYS.MONDAY.label
                        DAYS.TUESDAY.name -> dayValue += DAYS.TUESDAY.label
                        DAYS.WEDNESDAY.name -> dayValue += DAYS.WEDNESDAY.label
                        DAYS.THURSDAY.name -> dayValue += DAYS.THURSDAY.label
                        DAYS.FRIDAY.name -> dayValue += DAYS.FRIDAY.label
                        DAYS.SATURDAY.name -> dayValue += DAYS.SATURDAY.label
                        DAYS.SUNDAY.name -> dayValue += DAYS.SUNDAY.label
                        DAYS.LEGAL_HOLIDAY.name -> dayValue += DAYS.LEGAL_HOLIDAY.label
                    }
                    // The entry is compared by value with the last element, so a separator goes
                    // after every entry that differs from it.
                    if (dayList.last() != day) {
                        dayValue += COMA
                    }
                }
            }
            return dayValue
        }

        /**
         * A null list means the place is closed, but an empty list returns "" rather than CLOSE.
         */
        fun getTime(): String {
            var hourValue = ""
            if (timePeriodList == null) {
                return CLOSE
            }
            timePeriodList.forEach { timePeriod ->
                hourValue += timePeriod.time
                if (timePeriodList.last() != timePeriod) {
                    hourValue += "   "
                }
            }
            return hourValue
        }
    }

    inner class TimePeriod(
        val end: Int?, // en secondes
        val start: Int? // en secondes
    ) {
        /**
         * Only the time of day is kept, so start 28800 and end 64800 give "08:00-18:00". If either
         * bound is null, the result is "".
         */
        val time: String
            get() {
                if (end != null && start != null) {
                    val beginning =
                        Instant.ofEpochSecond(start.toLong()).atZone(ZoneId.of("UTC"))
                            .toLocalTime()
                    val Finishing =
                        Instant.ofEpochSecond(end.toLong()).atZone(ZoneId.of("UTC")).toLocalTime()
                    // Comparing string forms here amounts to start == 0 and end == 86399, which is
                    // a whole day.
                    return if (start.toString() == "0" && end.toString() == DAYSTIME) {
                        ALWAYS
                    } else {
                        "$beginning-$Finishing"
                    }
                }
                return ""
            }
    }

    companion object {
        /**
         * The last second of a day, written as a string so that it can be compared with
         * end.toString().
         */
        const val DAYSTIME = "86399"
        const val ALWAYS = "24h/24"
        const val CLOSE = "Fermé"
        const val COMA = ", "
    }

    enum class DAYS(val label: String) {
        MONDAY("Lundi"),
        TUESDAY("Mardi"),
        WEDNESDAY("Mercredi"),
        THURSDAY("Jeudi"),
        FRIDAY("Vendredi"),
        SATURDAY("Samedi"),
        SUNDAY("Dimanche"),
        LEGAL_HOLIDAY("Ferié")
    }
}
