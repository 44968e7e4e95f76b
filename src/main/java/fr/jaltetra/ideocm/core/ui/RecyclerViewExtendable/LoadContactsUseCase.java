/*
 * Package-private final class with only an empty public constructor; it holds no state and defines
 * no behaviour.
 */
package fr.jaltetra.ideocm.core.ui.RecyclerViewExtendable;

final class LoadContactsUseCase {
    public LoadContactsUseCase() {}
}
