/*
 * Adds a string identifier, read through getId, to a no-argument action.
 */
package fm.liveswitch;

public interface IActionDelegate0 extends fm.liveswitch.IAction0
{
    String getId();
    void invoke();
}
