package v4;
/** Stand-in for the minified kotlin.jvm.functions.Function3. */
public interface f_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R>, h4.c_2<R> {}
