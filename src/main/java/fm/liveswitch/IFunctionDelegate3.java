/*
 * Adds to IFunction3 a string id and an invoke over three untyped Object arguments.
 */
package fm.liveswitch;

public interface IFunctionDelegate3<T1, T2, T3, R> extends IFunction3<T1, T2, T3, R> {
    String getId();

    Object invoke(Object x1, Object x2, Object x3);
}
