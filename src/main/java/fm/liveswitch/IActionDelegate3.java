/*
 * Id-carrying three-argument action; invoke takes Objects, so T1 to T3 go unchecked.
 */
package fm.liveswitch;

public interface IActionDelegate3<T1, T2, T3> extends fm.liveswitch.IAction3<T1, T2, T3>
{
    String getId();
    void invoke(Object obj1, Object obj2, Object obj3);
}
