/*
 * Checks how Wednesday.isToday weighs the force property against the real day, both in and out of
 * a development run.
 */
package nous.sommes.mercredi

import java.time.DayOfWeek
import java.time.LocalDate
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class WednesdayTest {
    private val force = "${NousSommesMercredi.MOD_ID}.force"

    @AfterEach
    fun developmentRunAgain() {
        // Restores a development run with no force set, the state that forceDay in the other tests
        // relies on.
        System.clearProperty(force)
        System.setProperty("fabric.development", "true")
    }

    @Test
    fun `only true or false, in a development run, override the real day`() {
        val today = LocalDate.now().dayOfWeek == DayOfWeek.WEDNESDAY
        for ((value, expected) in listOf("true" to true, "false" to false, "yes" to today, null to today)) {
            if (value == null) System.clearProperty(force) else System.setProperty(force, value)
            assertEquals(expected, Wednesday.isToday(), "$value")
        }
        // Outside a development run the force is ignored, even when it is set to the opposite of
        // today.
        System.setProperty("fabric.development", "false")
        System.setProperty(force, "${!today}")
        assertEquals(today, Wednesday.isToday())
    }
}
