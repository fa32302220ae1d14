package c

import androidx.activity.compose.ManagedActivityResultLauncher

/** Stand-in for the minified ManagedActivityResultLauncher (a final class): a view of the real launcher. */
class j_2(val real: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>)
