// Stand-ins for the minified Interaction classes (androidx.compose.foundation.interaction).
package r

import androidx.compose.foundation.interaction.Interaction

/** Stand-in for the minified Interaction: a view of the real one. */
open class h_2(@JvmField val real: Interaction)

/** Stand-in for the minified FocusInteraction.Focus. */
class d_2(real: Interaction) : h_2(real)

/** Stand-in for the minified FocusInteraction.Unfocus. */
class e_2(real: Interaction) : h_2(real)

/** Stand-in for the minified PressInteraction.Press. */
class l_2(real: Interaction) : h_2(real)

/** Stand-in for the minified PressInteraction.Release. */
class m_2(real: Interaction) : h_2(real)

/** Stand-in for the minified PressInteraction.Cancel. */
class k_2(real: Interaction) : h_2(real)
