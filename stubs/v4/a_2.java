package v4;
/** Stand-in for the minified kotlin.jvm.functions.Function0. */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R>, h4.c_2<R> {}
