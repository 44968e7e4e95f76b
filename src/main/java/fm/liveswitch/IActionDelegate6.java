/*
 * Id-carrying six-argument action; invoke takes plain Objects, so the compiler never checks T1 to
 * T6.
 */
package fm.liveswitch;

public interface IActionDelegate6<T1, T2, T3, T4, T5, T6> extends fm.liveswitch.IAction6<T1, T2, T3, T4, T5, T6>
{
    String getId();
    void invoke(Object obj1, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6);
}
