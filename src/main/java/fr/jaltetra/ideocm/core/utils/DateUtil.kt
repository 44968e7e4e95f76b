/*
 * Formats, parses and compares OffsetDateTime values for display, and maps dates to and from float
 * positions within a period. The date formatters share one approach: the local fields are
 * relabelled as UTC with withOffsetSameLocal and then printed by a formatter set to UTC, so the
 * wall-clock day shows whatever the offset was. The locale is read from the configuration of
 * UiDisplayerManager.rootView's context. When no root view exists, the locale passed in is used
 * instead, which defaults to French. Resource words such as "yesterday" also come from that
 * context and become empty strings when no view is shown. Several helpers can shift a date by the
 * system zone offset in whole hours (getDateWithOffsetTime), and callers pass adjustTimeZone=false
 * afterwards so the shift is not applied twice.
 */
package fr.jaltetra.ideocm.core.utils

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.coordination.model.FixedDate
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.FixedDateManager
import fr.jaltetra.ideocm.core.string.StringManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import java.text.DateFormat
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.Period
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

class DateUtil {
    companion object {
        @JvmStatic
        fun getSimpleStringDateByLanguage(fixedDate: FixedDate): String {
            // A FixedDate that FixedDateManager cannot turn into a date yields an empty string,
            // not null.
            return FixedDateManager.getOffsetDateTimeFromFixedDate(fixedDate)?.let {
                getSimpleStringDateByLanguage(it)
            } ?: ""
        }

        @JvmStatic
        fun isSameDateMinutePrecision(date: OffsetDateTime): Boolean {

            // Seconds and smaller units are ignored. The day check compares each value's own
            // calendar fields without converting offsets.
            if (!isToday(date)) return false
            val today = OffsetDateTime.now()

            return today.hour == date.hour && today.minute == date.minute
        }

        @JvmStatic
        fun getSimpleStringDateByLanguage(offsetDateTime: OffsetDateTime): String {
            // No language is read here. The short format comes from the app locale, or French when
            // no view exists, and the year is widened to four digits.
            return getShortStringDateByLocale(offsetDateTime)

        }


        @JvmStatic
        fun isSameDateMinutePrecision(date1: OffsetDateTime, date2: OffsetDateTime): Boolean {

            // Calendar fields are compared as they stand, so the same instant written with two
            // different offsets can still count as different days.
            if (!isSameDay(date1, date2)) return false

            return date1.hour == date2.hour && date1.minute == date2.minute
        }


        @JvmStatic
        fun convertOffsetDateTimeToSpecificLong(date: OffsetDateTime?): Long? {

            if (date != null) {
                // A new GregorianCalendar starts at the current time in the default zone. Setting
                // year, month and day leaves the current time of day in place. Calendar months are
                // zero-based, so a March date is set as index 2.
                val c = GregorianCalendar()
                c.set(
                    date.year,
                    date.monthValue - 1,
                    date.dayOfMonth
                )

                return c.time.time
            } else {
                return null
            }

        }

        /**
         * Returns null for a null epoch or for the -1 placeholder value.
         */
        fun Long?.convertEpochToOffsetDateTime(adjustTimeZone: Boolean = true): OffsetDateTime? {
            // After the null and -1 checks, the receiver is smart-cast to Long, so this calls the
            // non-null extension below rather than itself.
            return if (this != null && this != -1L) this.convertEpochToOffsetDateTime(adjustTimeZone) else null
        }

        fun Long.convertEpochToOffsetDateTime(adjustTimeZone: Boolean = true): OffsetDateTime {
            // Both branches give the same instant. Only the offset differs: the system zone's
            // offset at that instant, or +00:00. For example, epoch 0 with adjustTimeZone false
            // gives midnight at +00:00.
            return if (adjustTimeZone) {
                OffsetDateTime.ofInstant(Instant.ofEpochMilli(this), ZoneId.systemDefault())
            } else {
                OffsetDateTime.ofInstant(Instant.ofEpochMilli(this), ZoneOffset.UTC)
            }
        }

        /** Call form of the extension above, as FieldValidator and the billing acts write it. */
        @JvmName("convertEpochToOffsetDateTimeOf")
        fun convertEpochToOffsetDateTime(epoch: Long, adjustTimeZone: Boolean = true): OffsetDateTime = epoch.convertEpochToOffsetDateTime(adjustTimeZone)

        fun applyLocalOffsetToDate(date: OffsetDateTime): OffsetDateTime {
            // The wall-clock fields are kept and only the offset is swapped for the current system
            // offset, so the instant moves. For example, 10:00+00:00 on a device at +02:00 becomes
            // 10:00+02:00, which is two hours earlier as an instant.
            return date.withOffsetSameLocal(OffsetDateTime.now().offset)
        }

        /**
         * Maps a date to a float position within the period going from startDate to endDate.
         */
        fun convertDateToFloatInPeriod(
            date: OffsetDateTime,
            startDate: OffsetDateTime,
            endDate: OffsetDateTime,
            offset: Int = 0
        ): Float {
            // Worked example: start 08:00, end three days later at 08:00, date on day 1 at 12:00
            // gives daysNumber 3, dayIndex 1 and hourPart 12 / 24 = 0.5, so the result is 1/3 +
            // 0.5/3 = 0.5, plus offset.
            val daysNumber = getDaysNumberBetweenDates(startDate, endDate)
            // The count is in whole days, truncated toward zero. A date before startDate gives
            // zero or a negative index.
            val dayIndex = getDaysNumberBetweenDates(startDate, date)
            val hourNumber: Int
            val startHour: Int
            // Only a period shorter than one day measures hours from the start hour over the
            // whole period's hour span. Longer periods measure from midnight over 24 hours. A period
            // shorter than one hour makes hourNumber 0, and the float division then gives a
            // non-finite result.
            if (daysNumber == 0) {
                hourNumber = getHourNumberBetweenDates(startDate, endDate)
                startHour = startDate.hour
            } else {
                hourNumber = 24
                startHour = 0
            }
            // In the single-day case, start 09:00 and end 17:00 give hourNumber 8 and startHour 9,
            // so a date at 13:00 gives (13 - 9) / 8 = 0.5.
            var hourPart = (date.hour + date.minute / 60f - startHour) / hourNumber
            val dayPart: Float
            if (daysNumber != 0) {
                dayPart = dayIndex.toFloat() / daysNumber
                hourPart /= daysNumber.toFloat()
            } else {
                dayPart = 0f
            }
            // The whole-number offset only moves the integer part. convertFloatToDateInPeriod
            // discards that part, so 2.5 and 0.5 map back to the same date.
            return dayPart + hourPart + offset
        }

        /**
         * Converts a float position within the period going from startDate to endDate back to a date.
         */
        fun convertFloatToDateInPeriod(
            floatVal: Float,
            startDate: OffsetDateTime,
            endDate: OffsetDateTime
        ): OffsetDateTime {
            // toInt truncates toward zero, so integerPart is the whole-number part and decimalPart
            // is the position within the period.
            val integerPart = floatVal.toInt().toFloat()
            // Any whole number returns startDate unchanged. Only the fractional part places a
            // date.
            if (floatVal == integerPart) return startDate
            var decimalPart = floatVal - integerPart
            val daysNumber = getDaysNumberBetweenDates(startDate, endDate)
            // Over a three-day period, 0.5 gives dayValue 1.5, day 1 and dayRemainder 0.5, which
            // then becomes twelve hours added to startDate.
            val dayValue = daysNumber * decimalPart
            val day = dayValue.toInt()
            val dayRemainder = dayValue - day
            val hourNumber: Int
            // For a single-day period the fraction is spread over the period's whole hours. With
            // an 8-hour span, 0.25 gives hourValue 2.0, so two hours are added to startDate.
            if (daysNumber == 0) {
                hourNumber = getHourNumberBetweenDates(startDate, endDate)
            } else {
                hourNumber = 24
                decimalPart = dayRemainder
            }
            val hourValue = decimalPart * hourNumber
            val hour = hourValue.toInt()
            // Rounding can reach 60, for example when hourValue is 2.995: 0.995 × 60 = 59.7, which
            // rounds to 60. The cap to 59 keeps the minute inside the computed hour.
            val roundedMinute = Math.round((hourValue - hour) * 60)
            val minute = if (roundedMinute > 59) 59 else roundedMinute
            return startDate.plusDays(day.toLong()).plusHours(hour.toLong()).plusMinutes(minute.toLong())
        }

        fun getAgeWithOffSetDateTime(date: OffsetDateTime): Int {
            val today = OffsetDateTime.now()
            // Only full years between the two local dates count, so the age goes up on the
            // birthday itself. A future date gives zero or a negative age.
            return Period.between(date.toLocalDate(), today.toLocalDate()).years
        }

        fun getCompactPattern(): String {
            // This gives a 17-digit timestamp in the system offset, down to milliseconds. Its
            // fixed width means string order matches time order.
            return OffsetDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS"))
        }


        @JvmStatic
        fun getCorrect2DigitsHour(hour: String): String {

            // A single character gets a leading zero, so "7" becomes "07". Empty or longer strings
            // are returned unchanged.
            return if (hour.length == 1) {
                "0$hour"
            } else {
                hour
            }
        }

        fun getCurrentDateWithDefaultPattern(): String {
            // The pattern separates fields with hyphens and an underscore and contains no colons
            // or spaces.
            return OffsetDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd_HH-mm-ss"))
        }

        fun getDateWithDefaultPattern(date: OffsetDateTime?): String? {
            // A null date gives null, not an empty string.
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            return date?.format(formatter)
        }

        @JvmStatic
        fun getDateWithHour(
            offsetDateTime: OffsetDateTime?, showYear: Boolean = true,
            adjustTimeZone: Boolean = false
        ): String {

            // Built as the short date, then the resource preposition, then the time. With no root
            // view the preposition is empty and two spaces remain. adjustTimeZone defaults to
            // false here, unlike getStringTimeFromOffsetDateTime.
            return getSimpleStringDate(
                offsetDateTime,
                Locale.getDefault().language, showYear
            ) + " " +
                    (UiDisplayerManager.rootView?.context?.getString(R.string.at_transition_preposition)
                        .orEmpty()) + " " +
                    getStringTimeFromOffsetDateTime(offsetDateTime, adjustTimeZone)

        }


        @JvmStatic
        fun getDateWithOffsetTime(date: OffsetDateTime): OffsetDateTime {

            // getOffset returns milliseconds, and integer division keeps whole hours only, so a
            // +05:30 zone shifts by 5 hours. The date's own offset is kept, so in a +02:00 zone,
            // 10:00Z becomes 12:00Z.
            return date.plusHours(TimeZone.getDefault().getOffset(date.toEpochSecond() * 1000).toLong() / 3600000)
        }

        @JvmStatic
        fun getDateWithoutOffsetTime(date: OffsetDateTime): OffsetDateTime {

            // This undoes getDateWithOffsetTime when both read the same zone offset, in whole
            // hours only.
            return date.minusHours(TimeZone.getDefault().getOffset(date.toEpochSecond() * 1000).toLong() / 3600000)
        }

        @JvmStatic
        fun getDayName(dayValue: Int): String {
            // DayOfWeek.of accepts 1 (Monday) to 7 (Sunday) and throws DateTimeException for
            // anything else. The name uses the default locale.
            return StringManager.capitalizeString(
                DayOfWeek.of(dayValue)
                    .getDisplayName(TextStyle.FULL, Locale.getDefault())
            )
        }

        fun getDaysNumberBetweenDates(startDate: OffsetDateTime, endDate: OffsetDateTime): Int {
            // Epoch seconds ignore offsets. The division truncates toward zero, so a 47-hour span
            // counts as 1 day.
            return ((endDate.toEpochSecond() - startDate.toEpochSecond()) / 86400).toInt()
        }

        fun getHourNumberBetweenDates(startDate: OffsetDateTime, endDate: OffsetDateTime): Int {
            // The seconds are narrowed to Int before dividing, then truncated to whole hours. For
            // example, 5400 seconds gives 1.
            return (endDate.toEpochSecond() - startDate.toEpochSecond()).toInt() / 3600
        }

        fun getLiteralDate(
            date: OffsetDateTime?,
            removeYear: Boolean = true,
            locale: Locale = Locale.FRENCH
        ): String {
            return date?.let {
                // The year is removed by deleting every occurrence of its digits. Then surrounding
                // spaces and a trailing comma are stripped, which cleans up formats that end in ",
                // year".
                val msTimestamp = it.withOffsetSameLocal(ZoneOffset.UTC).toEpochSecond() * 1000
                val dateFormatter = DateFormat.getDateInstance(DateFormat.FULL, getUserAppLocalePref() ?: locale)
                // The local fields are re-labelled as UTC and formatted in UTC, so the date's own
                // wall-clock day is printed, whatever its offset.
                dateFormatter.timeZone = TimeZone.getTimeZone("UTC")
                if (removeYear) {
                    StringManager.capitalizeEachWordsInString(
                        dateFormatter.format(msTimestamp).replace(it.year.toString(), "").trim().removeSuffix(",")
                    )
                } else {
                    StringManager.capitalizeEachWordsInString(dateFormatter.format(msTimestamp))
                }
            } ?: ""
        }

        fun getMinuteNumberBetweenDates(startDate: OffsetDateTime, endDate: OffsetDateTime): Int {
            // This gives whole minutes, truncated toward zero, after the same Int narrowing as the
            // hour count.
            return (endDate.toEpochSecond() - startDate.toEpochSecond()).toInt() / 60
        }

        @JvmStatic
        fun getMonthLength(date: OffsetDateTime): Int {

            //len month with given year and month
            return LocalDate.of(
                date.year,
                date.monthValue,
                date.dayOfMonth
            ).lengthOfMonth()
        }

        @JvmStatic
        fun getMonthName(monthValue: Int): String {
            // The month names follow the default locale. monthValue 1 picks the first name, and
            // values below 1 throw.
            val longMonths = DateFormatSymbols().months

            return StringManager.capitalizeString(longMonths[monthValue - 1])
        }

        @JvmStatic
        fun getOffsetDateTimeFromEpochString(time: String): OffsetDateTime? {
            // toLong throws NumberFormatException for non-numeric text. Its non-null result uses
            // the non-null extension, so -1 is converted rather than mapped to null.
            return time.toLong().convertEpochToOffsetDateTime()
        }


        @JvmStatic
        fun getOffsetDateTimeFromString(time: String): OffsetDateTime? {

            // Exactly 12 characters split 4-2-2-2-2 into year, month, day, hour and minute.
            // Fourteen or more use the first 14 and ignore the rest. Any other length gives null.
            // Both forms are read as UTC, and bad digits make parse throw.
            if (time.length == 12) {
                //yyyymmddhhmm
                val longYear = time.substring(0, 4)
                val month = time.substring(4, 6)
                val day = time.substring(6, 8)

                val hour = time.substring(8, 10)
                val minute = time.substring(10, 12)
                return OffsetDateTime.parse("$longYear-$month-${day}T$hour:$minute:00+00:00")
            } else if (time.length >= 14) {

                //yyyymmddhhmmss
                val longYear = time.substring(0, 4)
                val month = time.substring(4, 6)
                val day = time.substring(6, 8)

                val hour = time.substring(8, 10)
                val minute = time.substring(10, 12)
                val second = time.substring(12, 14)
                return OffsetDateTime.parse("$longYear-$month-${day}T$hour:$minute:$second+00:00")

            }

            return null
        }


        @JvmStatic
        fun getSimpleStringDate(
            date: OffsetDateTime?, language: String? = null, showYear: Boolean = true,
            locale: Locale = Locale.FRENCH
        ): String {
            // language is not used. showYear false becomes removeYear true.
            return if (date == null) {
                ""
            } else {
                getShortStringDateByLocale(date, !showYear, locale)
            }
        }

        @JvmStatic
        fun getSmartDateExpression(
            offsetDateTime: OffsetDateTime?,
            showDateWithTime: Boolean,
            showOnlyDate: Boolean = false,
            adjustTimeZone: Boolean = true,
            showYear: Boolean = true
        ): String {

            if (offsetDateTime == null) return ""

            // Shifting here means every later time format in this method must pass
            // adjustTimeZone=false.
            val date = if (adjustTimeZone) getDateWithOffsetTime(offsetDateTime) else offsetDateTime

            val language = Locale.getDefault().language
            // Today comes from the system clock and is compared with the shifted date's own local
            // date.
            val today = OffsetDateTime.now().toLocalDate()

            val yesterday = today.minusDays(1)

            // When we just ask date
            if (showOnlyDate) {
                // showOnlyDate wins over showDateWithTime and ignores showYear, so the year is
                // always shown.
                return getSimpleStringDate(date, language)
            }

            //when today
            return if (date.toLocalDate().isEqual(today)) {
                // A date on the same day shows only its time, whatever showDateWithTime asks.
                getStringTimeFromOffsetDateTime(date, adjustTimeZone = false)
            }

            //when yesterday
            else if (date.toLocalDate().isEqual(yesterday)) {
                // Without a root view both words are empty.
                val wordForYesterday = UiDisplayerManager.rootView?.context?.getString(R.string.yesterday)
                    .orEmpty()
                val preposition =
                    UiDisplayerManager.rootView?.context?.getString(R.string.at_transition_preposition)
                        .orEmpty()

                // Older dates fall through to getDateWithHour, whose default adjustTimeZone false
                // avoids a second shift, or to the short date alone.
                if (showDateWithTime) {
                    "$wordForYesterday $preposition ${
                        getStringTimeFromOffsetDateTime(
                            date,
                            adjustTimeZone = false
                        )
                    }"
                } else wordForYesterday

            } else {
                //asking Date with dateHour
                if (showDateWithTime) getDateWithHour(date, showYear)

                //asked Date without Time
                else getSimpleStringDate(date, language, showYear)
            }

        }

        @JvmStatic
        fun getStringTimeFromOffsetDateTime(
            date: OffsetDateTime?,
            adjustTimeZone: Boolean = true,
            locale: Locale = Locale.FRENCH
        ): String {
            return if (date == null) {
                ""
            } else {
                // Unlike the date helpers, the time is printed from the instant in UTC, so the
                // date's offset matters.
                getTimeByLocale(date, adjustTimeZone, locale)
            }
        }


        @JvmStatic
        fun isFromCurrentMonth(date: OffsetDateTime?): Boolean {

            if (date == null) return false

            val today = OffsetDateTime.now()

            // Only month and year are compared, using the date's own fields.
            return today.monthValue == date.monthValue && today.year == date.year
        }

        @JvmStatic
        fun isSameDay(date1: OffsetDateTime?, date2: OffsetDateTime?): Boolean {

            // A null on either side gives false.
            return date1 != null && date2 != null
                    && date1.dayOfMonth == date2.dayOfMonth
                    && date1.monthValue == date2.monthValue &&
                    date1.year == date2.year
        }

        @JvmStatic
        fun isToday(date: OffsetDateTime?): Boolean {

            if (date == null) return false
            val today = OffsetDateTime.now()

            // The fields of now in the system offset are compared with the date's own fields,
            // without converting.
            if (today.year != date.year) return false

            if (today.month != date.month) return false

            return today.dayOfMonth == date.dayOfMonth
        }

        @JvmStatic
        fun isYesterday(date: OffsetDateTime): Boolean {

            // minusDays(1) handles month and year boundaries, so the first of a month checks
            // against the previous month's last day.
            val yesterday = OffsetDateTime.now().minusDays(1)

            if (yesterday.year != date.year) return false
            if (yesterday.month != date.month) return false

            return yesterday.dayOfMonth == date.dayOfMonth
        }


        fun getTimestamp(): Long {

            // Returns milliseconds since the epoch, in no time zone.
            return System.currentTimeMillis()
        }


        fun isNowWithinRangeStringDate(fromDate: String, toDate: String): Boolean {

            val pattern = DateTimeFormatter.ISO_OFFSET_DATE_TIME

            // Both bounds need an explicit offset, or parse throws DateTimeParseException.
            val fromDateFormatted = OffsetDateTime.parse(fromDate, pattern)
            val toDateFormatted = OffsetDateTime.parse(toDate, pattern)
            val today = OffsetDateTime.now()
            // Both ends are excluded, so a now equal to either bound gives false.
            return today.isAfter(fromDateFormatted) && today.isBefore(toDateFormatted)
        }


        fun getStringDateFromIso8601Format(dateTimeIso8601: String): String? {
            // Unparsable text gives null, because getTimestampFromIso8601Date catches the failure.
            return getTimestampFromIso8601Date(dateTimeIso8601)
                ?.let { getShortStringDateByLocale(it) }

        }

        fun getStringTimeFromIso8601Format(dateTimeIso8601: String): String? {
            return getTimestampFromIso8601Date(dateTimeIso8601)
                ?.let { getTimeByLocale(it) }
        }

        private fun getShortStringDateByLocale(
            msTimestamp: Long,
            removeYear: Boolean = false,
            locale: Locale = Locale.FRENCH
        ): String {
            // The SHORT date style is used. Its pattern is only available when the formatter is a
            // SimpleDateFormat.
            val dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, getUserAppLocalePref() ?: locale)
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            var pattern = getDateFormatPattern(dateFormat)
            if (removeYear) {
                // strips the year and its separator from the short pattern
                for (yearPart in listOf(
                    "yyyy/", "yy/", "y/", "/yyyy", "/yy", "/y",
                    "yyyy.", "yy.", "y.", ".yyyy", ".yy", ".y",
                    "yyyy-", "yy-", "y-", "-yyyy", "-yy", "-y"
                )) {
                    // Longer tokens come first so that "yyyy/" is not cut to "yyy". For example,
                    // "dd/MM/yyyy" loses "/yyyy" and becomes "dd/MM".
                    pattern = pattern?.replace(yearPart, "")
                }
            } else {
                // always shows the year with four digits
                when (pattern?.count { it == 'y' }) {
                    1 -> pattern = pattern?.replace("y", "yyyy")
                    2 -> pattern = pattern?.replace("yy", "yyyy")
                    3 -> pattern = pattern?.replace("yyy", "yyyy")
                }
            }
            return if (pattern != null) {
                // The rebuilt SimpleDateFormat uses the default locale for symbols. Only the
                // pattern came from the chosen locale. Setting UTC prints the relabelled fields.
                SimpleDateFormat(pattern).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(msTimestamp)
            } else {
                // This fallback is used when no pattern could be read, and it leaves the year as
                // the style gives it.
                dateFormat.format(msTimestamp)
            }
        }

        private fun getShortStringDateByLocale(
            date: OffsetDateTime,
            removeYear: Boolean = false,
            locale: Locale = Locale.FRENCH
        ): String {
            // The local fields are relabelled as UTC so the formatter prints the date's own day.
            return getShortStringDateByLocale(
                date.withOffsetSameLocal(ZoneOffset.UTC).toEpochSecond() * 1000,
                removeYear,
                locale
            )
        }

        private fun getTimeByLocale(msTimestamp: Long, locale: Locale = Locale.FRENCH): String {
            val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, getUserAppLocalePref() ?: locale)
            // Formatting in UTC prints the instant's UTC time of day.
            timeFormat.timeZone = TimeZone.getTimeZone("UTC")
            return timeFormat.format(msTimestamp)
        }

        private fun getTimeByLocale(
            date: OffsetDateTime?,
            adjustTimeZone: Boolean = true,
            locale: Locale = Locale.FRENCH
        ): String {
            if (date == null) return ""
            // There is no relabelling here. In a +02:00 zone, 10:00+02:00 with adjustTimeZone true
            // is shifted to 12:00+02:00, which is 10:00Z, so it prints 10:00. With adjustTimeZone
            // false it prints 08:00.
            return getTimeByLocale(
                (if (adjustTimeZone) getDateWithOffsetTime(date) else date).toEpochSecond() * 1000,
                locale
            )
        }

        private fun getDateFormatPattern(dateFormat: DateFormat): String? {
            return (dateFormat as? SimpleDateFormat)?.toPattern()
        }

        private fun getDateTimeFormatterByIso8601(dateTime: String): DateTimeFormatter {
            // Strings ending in Z use the offset formatter. Others use ISO_DATE_TIME, where the
            // offset is optional.
            return if (dateTime.endsWith("Z")) DateTimeFormatter.ISO_OFFSET_DATE_TIME
            else DateTimeFormatter.ISO_DATE_TIME
        }

        private fun getTimestampFromIso8601Date(iso8601Date: String): Long? {
            return try {
                // Parsing into LocalDateTime drops any offset, and the fields are then read as
                // UTC. So "T10:00+02:00" gives a 10:00 UTC timestamp that prints as 10:00.
                LocalDateTime.parse(iso8601Date, getDateTimeFormatterByIso8601(iso8601Date))
                    .toEpochSecond(ZoneOffset.UTC) * 1000
            } catch (e: Exception) {
                // Any parse failure becomes null.
                null
            }
        }

        /**
         * Locale of the app configuration, when a view is currently displayed.
         */
        private fun getUserAppLocalePref(): Locale? {
            val context = UiDisplayerManager.rootView?.context ?: return null
            // This is the first entry of the configuration's LocaleList. It is null only when
            // there is no root view.
            return context.resources.configuration.locales[0]
        }


        /**
         * Runs today and yesterday through each formatter and shows the results in a text dialog.
         */
        fun testDates(context: Context) {
            val today = OffsetDateTime.now()
            val yesterday = today.minusDays(1)
            val simpleDate = "Simple Date : ${getSimpleStringDate(today)}"
            val simpleDateFR = "Simple Date 2digits year : ${getSimpleStringDate(today)}"
            val simpleDateWithoutYear =
                "Simple Date without year : ${getSimpleStringDate(today, null, false)}"
            val simpleDateWithTimeAndWithoutYear =
                "Date & Time without year : ${getDateWithHour(today, false, true)}"
            val stringTime = "Time : ${getStringTimeFromOffsetDateTime(today)}"
            val smartExpression =
                "Smart expression : ${getSmartDateExpression(today, true)}"
            val smartExpressionYesterday =
                "Smart expression : ${getSmartDateExpression(yesterday, true)}"
            val literalDate = "Literal Date : ${getLiteralDate(today)}"


            val result =
                listOf(
                    simpleDate,
                    simpleDateFR,
                    simpleDateWithoutYear,
                    simpleDateWithTimeAndWithoutYear,
                    stringTime,
                    smartExpression,
                    smartExpressionYesterday,
                    literalDate
                )
            var finalResult = ""

            for (string in result) {
                // Each entry is prefixed with a line break, so the text starts with one.
                finalResult += ("\n$string")
            }

            UiDisplayerManager.showTextDialog(context, "Date Tests", finalResult)
        }
    }
}
