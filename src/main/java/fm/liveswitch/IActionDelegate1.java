/*
 * Id-carrying one-argument action; invoke takes Object, so T goes unchecked by the compiler.
 */
package fm.liveswitch;

public interface IActionDelegate1<T> extends fm.liveswitch.IAction1<T>
{
    String getId();
    void invoke(Object obj1);
}
