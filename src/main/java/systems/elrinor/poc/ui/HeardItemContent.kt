/*
 * Renders one row of the heard list by index, as a composable function object that holds the
 * shared row inputs so every row can reuse one instance. In compact mode it draws a single
 * clickable line with the time, the caller and a private or talkgroup tag. Otherwise it hands the
 * heard entry to HeardRow.
 */
package systems.elrinor.poc.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.text.SimpleDateFormat
import java.util.Date
import ovh.adan.dmr.AppState
import systems.elrinor.poc.R
import systems.elrinor.poc.RadioState
import systems.elrinor.poc.Who

/** Per-item row body, captures shared deps once for all rows. */
private class HeardItemContent(
	val items: List<AppState.Heard>,
	val compact: Boolean,
	val onTap: (Int) -> Unit,
	val shown: List<AppState.Heard>,
	val rs: RadioState,
	val myId: Int,
	val fmt: SimpleDateFormat,
	val onTgTap: (Int) -> Unit,
	val activeTg: Int,
) : @Composable (LazyItemScope, Int) -> Unit {
	@Composable
	override fun invoke(scope: LazyItemScope, i: Int) {
		// i must be a valid index into items; an index outside it throws.
		val h = items[i]
		// In compact mode only onTap and fmt are used; the full row also uses rs, myId, onTgTap
		// and activeTg.
		if (compact) {
			Row(
				Modifier.fillMaxWidth().clickable { onTap(h.src) }.padding(vertical = 2.dp),
				verticalAlignment = Alignment.CenterVertically,
			) {
				// Date takes milliseconds since the epoch, so tMs is formatted as a wall-clock
				// time with fmt's pattern.
				Text(fmt.format(Date(h.tMs)), style = AdnType.small, modifier = Modifier.padding(end = 10.dp))
				// weight(1f) lets the name take the leftover width and cut off with an ellipsis,
				// so the time and the tag keep their space.
				Text(Who.line(h.src, h.alias), style = AdnType.body.copy(fontSize = 14.sp, fontWeight = FontWeight.SemiBold), maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.weight(1f))
				// Private wins over talkgroup. For example, priv false with tg 91 shows "TG 91",
				// and tg 0 or below shows an empty tag.
				Text(
					if (h.priv) {
						stringResource(R.string.heard_private)
					} else if (h.tg > 0) {
						"TG ${h.tg}"
					} else {
						""
					},
					style = AdnType.small.copy(color = if (h.priv) AdnColors.signal else AdnColors.mute),
				)
			}
		} else {
			// The second argument is true only when h equals the first entry of shown, which can
			// differ from items, and it is false when shown is empty.
			HeardRow(
				h,
				h == shown.firstOrNull(),
				rs,
				myId,
				fmt,
				onTap,
				onTgTap,
				activeTg,
			)
		}
	}
}
