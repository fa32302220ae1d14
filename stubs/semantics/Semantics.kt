/* Stand-ins for the minified semantics classes: the receiver, setting a role by its index, and traversal groups. */
package semantics

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.role

typealias SemanticsPropertyReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver

object Semantics {
    private val roles = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)
    fun setRole(receiver: SemanticsPropertyReceiver, role: Int) { receiver.role = roles[role] }
}

class SemanticsProperty<T>(private val set: (SemanticsPropertyReceiver, T) -> Unit) {
    fun setValue(receiver: SemanticsPropertyReceiver, value: T) = set(receiver, value)
}

object SemanticsProperties {
    val isTraversalGroup = SemanticsProperty<Boolean> { r, v -> r.isTraversalGroup = v }
}
