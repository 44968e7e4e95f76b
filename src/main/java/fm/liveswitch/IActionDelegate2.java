/*
 * Id-carrying two-argument action; invoke's Object parameters are not checked against T1 and T2.
 */
package fm.liveswitch;

public interface IActionDelegate2<T1, T2> extends fm.liveswitch.IAction2<T1, T2>
{
    String getId();
    void invoke(Object obj1, Object obj2);
}
