/* Stand-in for the minified intl.LocaleList. */
package intl

typealias LocaleList = androidx.compose.ui.text.intl.LocaleList
