package a

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

/** Stand-in for the minified holder of material icon getters: G() is Icons.Filled.Close. */
object a_2 {
    @JvmStatic fun G(): ImageVector = Icons.Filled.Close
}
