// Stand-in for the minified types that AudioPlaybackCallable's second mode names (no library holds
// them): a target that is run at a given frame count. Nothing in the app creates one.
package k1

interface Target

interface TargetNode : Target {
    fun runAt(frameCount: Long): Any
}
