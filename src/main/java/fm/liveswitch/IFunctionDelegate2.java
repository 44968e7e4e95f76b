/*
 * Adds to IFunction2 a string id and an invoke over two untyped Object arguments.
 */
package fm.liveswitch;

public interface IFunctionDelegate2<T1, T2, R> extends IFunction2<T1, T2, R> {
    String getId();

    Object invoke(Object x1, Object x2);
}
