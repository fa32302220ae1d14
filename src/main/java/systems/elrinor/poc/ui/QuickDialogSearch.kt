/*
 * Searches callsigns for the field's current text with CallsignLookup.search and suspends until
 * the result is returned.
 */
package systems.elrinor.poc.ui

import androidx.compose.runtime.MutableState
import ovh.adan.dmr.CallsignLookup

internal suspend fun quickDialogSearch(txt: MutableState<String>): Any? {
    return CallsignLookup.search(txt.value)
}
