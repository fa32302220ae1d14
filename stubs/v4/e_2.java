package v4;
/** Stand-in for the minified kotlin.jvm.functions.Function2. */
public interface e_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R>, h4.c_2<R> {}
