/*
 * Adds to IFunction0 a string id and an argument-free invoke that returns an untyped Object.
 */
package fm.liveswitch;

public interface IFunctionDelegate0<R> extends IFunction0<R> {
    String getId();

    Object invoke();
}
