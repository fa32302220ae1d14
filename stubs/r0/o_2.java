package r0;
/** Stand-in for the minified Composer interface (androidx.compose.runtime.Composer). */
public interface o_2 extends androidx.compose.runtime.Composer {}
