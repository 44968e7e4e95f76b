/*
 * Adds to IFunction1 a string id and an invoke that takes and returns untyped Objects.
 */
package fm.liveswitch;

public interface IFunctionDelegate1<T, R> extends IFunction1<T, R> {
    String getId();

    Object invoke(Object x);
}
