/*
 * Holds an event-filter setup: named filters paired with flags, plus optional colors.
 */
package fr.jaltetra.ideocm.event.ribs.event_filter.objects

class EventFilterInput(var filterNameList: List<Pair<String, Boolean>>?, var backgroundColor: Int?, var bannerColor: Int?, var bannerTextColor: Int?)
