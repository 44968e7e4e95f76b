/*
 * Id-carrying five-argument action; invoke takes plain Objects, so T1 to T5 go unchecked.
 */
package fm.liveswitch;

public interface IActionDelegate5<T1, T2, T3, T4, T5> extends fm.liveswitch.IAction5<T1, T2, T3, T4, T5>
{
    String getId();
    void invoke(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5);
}
