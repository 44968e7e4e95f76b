/*
 * Adds to IFunction6 a string id and an invoke over six untyped Object arguments, returning an
 * Object.
 */
package fm.liveswitch;

public interface IFunctionDelegate6<T1, T2, T3, T4, T5, T6, R> extends IFunction6<T1, T2, T3, T4, T5, T6, R> {
    String getId();

    Object invoke(Object x1, Object x2, Object x3, Object x4, Object x5, Object x6);
}
