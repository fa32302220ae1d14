/* Stand-in for the minified platform text savers: they restore through ArgumentDispatcher's kinds 3-5. */
package app.dispatch

object PlatformSavers {
    val platformParagraphStyleSaver = TextSaver(ArgumentDispatcher(3))
    val lineBreakSaver = TextSaver(ArgumentDispatcher(4))
    val textMotionSaver = TextSaver(ArgumentDispatcher(5))
}
