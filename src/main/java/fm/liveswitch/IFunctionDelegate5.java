/*
 * Adds to IFunction5 a string id and an invoke over five untyped Object arguments.
 */
package fm.liveswitch;

public interface IFunctionDelegate5<T1, T2, T3, T4, T5, R> extends IFunction5<T1, T2, T3, T4, T5, R> {
    String getId();

    Object invoke(Object x1, Object x2, Object x3, Object x4, Object x5);
}
