package o4;

/** Stand-in for the minified kotlin.coroutines.Continuation. */
public interface a_2<T> extends kotlin.coroutines.Continuation<T> {}
