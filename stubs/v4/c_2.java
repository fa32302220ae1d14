package v4;
/** Stand-in for the minified kotlin.jvm.functions.Function1. */
public interface c_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R>, h4.c_2<R> {}
