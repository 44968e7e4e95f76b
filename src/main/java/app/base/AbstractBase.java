/*
 * Adds no members; it only gives subclasses an abstract BaseContext supertype.
 */
package app.base;

import core.BaseContext;

public abstract class AbstractBase extends BaseContext {
}
