/*
 * Converts the FixedDate models of several API packages into OffsetDateTime values, and turns a
 * Date into a FixedDate. Each overload returns null for a null input. Otherwise it passes year,
 * month, day, hour and minute to getOffsetDateTimeToFixedDate, which lays the given fields over
 * the current date and time. Seconds, nanoseconds and the offset therefore always come from the
 * moment of the call.
 */
package fr.jaltetra.ideocm.core.managers

import com.jaltetra.product.mrd.proxymobile.api.android.coordination.model.FixedDate
import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.util.Date
import kotlin.jvm.JvmStatic

class FixedDateManager {
    companion object {
        /**
         * The overloads below share the same body and differ only in the FixedDate type each
         * accepts.
         */
        @JvmStatic
        fun getOffsetDateTimeFromFixedDate(fixedDate: com.jaltetra.product.mrd.proxymobile.api.android.correspondancesCore.model.FixedDate?): OffsetDateTime? {
            if (fixedDate == null) return null
            return getOffsetDateTimeToFixedDate(fixedDate.year, fixedDate.month, fixedDate.day, fixedDate.hour, fixedDate.minute)
        }

        @JvmStatic
        fun getOffsetDateTimeFromFixedDate(fixedDate: FixedDate?): OffsetDateTime? {
            if (fixedDate == null) return null
            return getOffsetDateTimeToFixedDate(fixedDate.year, fixedDate.month, fixedDate.day, fixedDate.hour, fixedDate.minute)
        }

        @JvmStatic
        fun getOffsetDateTimeFromFixedDate(fixedDate: com.jaltetra.product.mrd.proxymobile.api.android.worklist.model.FixedDate?): OffsetDateTime? {
            if (fixedDate == null) return null

            return getOffsetDateTimeToFixedDate(fixedDate.year, fixedDate.month, fixedDate.day, fixedDate.hour, fixedDate.minute)
        }

        @JvmStatic
        fun getOffsetDateTimeFromFixedDate(fixedDate: com.jaltetra.product.mrd.proxymobile.api.android.identity.model.FixedDate?): OffsetDateTime? {
            if (fixedDate == null) return null
            return getOffsetDateTimeToFixedDate(fixedDate.year, fixedDate.month, fixedDate.day, fixedDate.hour, fixedDate.minute)
        }

        @JvmStatic
        fun getOffsetDateTimeFromFixedDate(fixedDate: com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.FixedDate?): OffsetDateTime? {
            if (fixedDate == null) return null
            return getOffsetDateTimeToFixedDate(fixedDate.year, fixedDate.month, fixedDate.day, fixedDate.hour, fixedDate.minute)
        }

        @JvmStatic
        fun getOffsetDateTimeFromFixedDate(fixedDate: com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.FixedDate?): OffsetDateTime? {
            if (fixedDate == null) return null
            return getOffsetDateTimeToFixedDate(fixedDate.year, fixedDate.month, fixedDate.day, fixedDate.hour, fixedDate.minute)
        }

        fun getOffsetDateTimeFromFixedDate(fixedDate: com.jaltetra.product.mrd.proxymobile.api.android.contact.model.FixedDate?): OffsetDateTime? {
            if (fixedDate == null) return null
            return getOffsetDateTimeToFixedDate(fixedDate.year, fixedDate.month, fixedDate.day, fixedDate.hour, fixedDate.minute)
        }

        fun getOffsetDateTimeFromFixedDate(fixedDate: com.jaltetra.product.mrd.proxymobile.api.android.entourage.model.FixedDate?): OffsetDateTime? {
            if (fixedDate == null) return null
            return getOffsetDateTimeToFixedDate(fixedDate.year, fixedDate.month, fixedDate.day, fixedDate.hour, fixedDate.minute)
        }

        /**
         * Only day, month and year are filled; hour and minute keep whatever FixedDate() sets.
         * Each field is read through SimpleDateFormat in the default time zone.
         */
        fun getFixedDateFromDate(date : Date) : FixedDate {
            val fixedDate = FixedDate()
            fixedDate.day = SimpleDateFormat("dd").format(date).toInt()
            // "MM" yields 1..12, so the stored month is zero-based: a date in March gives 2.
            fixedDate.month = SimpleDateFormat("MM").format(date).toInt() - 1
            fixedDate.year = SimpleDateFormat("yyyy").format(date).toInt()
            return fixedDate
        }

        // Fields passed as null keep the value of the current date and time
        fun getOffsetDateTimeToFixedDate(year : Int?, month : Int?, day : Int?, hour : Int?, minute : Int? ) : OffsetDateTime {
            // Starts from OffsetDateTime.now() in the system offset and applies fields in year,
            // month, day order. withMonth keeps the current day of month when it fits and
            // otherwise moves it to that month's last day. For example, if now is 31 January,
            // month 4 with a null day gives 30 April.
            var finalDate = OffsetDateTime.now()
            year?.let {
                finalDate = finalDate.withYear(it)
            }
            month?.let {
                // withMonth accepts only 1..12 and throws DateTimeException for any other value.
                finalDate = finalDate.withMonth(it)
            }
            day?.let {
                // withDayOfMonth throws DateTimeException if the day does not exist in the month
                // already set, e.g. day 31 with month 4.
                finalDate = finalDate.withDayOfMonth(it)
            }
            hour?.let {
                // Hours must be 0..23 and minutes 0..59; values outside these ranges throw
                // DateTimeException.
                finalDate = finalDate.withHour(it)
            }
            minute?.let {
                finalDate = finalDate.withMinute(it)
            }

            return finalDate;
        }
    }
}
