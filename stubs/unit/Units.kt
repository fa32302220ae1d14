/* Stand-in for the minified unit.TextUnit, held as its packed value (the library keeps it internal). */
package unit

class TextUnit(val packedValue: Long)
