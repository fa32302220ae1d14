package h4;

/** Stand-in for the minified kotlin.Function (the super-interface of function types). */
public interface c_2<R> extends kotlin.Function<R> {}
