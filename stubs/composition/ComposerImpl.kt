/* Stand-in for the minified composition.ComposerImpl (the runtime's internal composer): the public Composer. */
package composition

typealias ComposerImpl = androidx.compose.runtime.Composer
