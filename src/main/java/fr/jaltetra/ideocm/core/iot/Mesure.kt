/*
 * Holds one measurement as a mutable string value and its timestamp with offset.
 */
package fr.jaltetra.ideocm.core.iot

import java.time.OffsetDateTime

class Mesure (var mesure: String, val date:OffsetDateTime) {
}
