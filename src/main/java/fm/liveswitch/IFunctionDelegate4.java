/*
 * Adds to IFunction4 a string id and an invoke over four untyped Object arguments.
 */
package fm.liveswitch;

public interface IFunctionDelegate4<T1, T2, T3, T4, R> extends IFunction4<T1, T2, T3, T4, R> {
    String getId();

    Object invoke(Object x1, Object x2, Object x3, Object x4);
}
