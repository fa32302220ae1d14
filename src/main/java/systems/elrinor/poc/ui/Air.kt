package systems.elrinor.poc.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import systems.elrinor.poc.R

/* ---------- hunt chip: the HUNT badge of the hunted TG; a tap releases the hunt ---------- */
@Composable
fun HuntChip(onRelease: () -> Unit, large: Boolean = false) {
    Box(Modifier.clickable { invokeHuntRelease(onRelease) }) {
        Badge(stringResource(R.string.hunt_badge) + " ✕", C.Signal, large)
    }
}

fun invokeHuntRelease(onRelease: () -> Unit): h4.m_2 {
    onRelease()
    return h4.m_2.a
}

/* ---------- air button: how many TGs are on air; opens the panel, a long press ends the hunt ---------- */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AirButton(count: Int, hunting: Boolean, onOpen: () -> Unit, onHuntEnd: () -> Unit) {
    val color = if (hunting) C.Signal else if (count > 0) C.Rx else C.Mute
    val shape = RoundedCornerShape(10.dp)
    Box(
        Modifier.clip(shape)
            .border(if (hunting) 2.dp else 1.dp, color, shape)
            .background(C.Surface)
            .combinedClickable(onLongClick = if (hunting) onHuntEnd else null, onClick = onOpen)
            .padding(horizontal = 12.dp, vertical = 8.dp)
    ) {
        Text(
            if (hunting) stringResource(R.string.hunt_badge) + " · $count" else "📡 $count",
            maxLines = 1,
            style = T.label.copy(color = color, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        )
    }
}
