/*
 * Id-carrying four-argument action; invoke takes Objects, so T1 to T4 go unchecked.
 */
package fm.liveswitch;

public interface IActionDelegate4<T1, T2, T3, T4> extends fm.liveswitch.IAction4<T1, T2, T3, T4>
{
    String getId();
    void invoke(Object obj1, Object obj2, Object obj3, Object obj4);
}
