/*
 * Keeps a back stack of ScreenBase entries and mirrors its top into a parent ViewGroup. The newest
 * screen sits at the head of the ArrayDeque, so first, peek, pop and push act on the top, and
 * iteration runs from newest to oldest. Callbacks like onViewHidden and onViewRemoved are called
 * directly on the current top. View changes are instead posted through HandlerUtils.runOnUiThread
 * as ScreenStackActionRunnable tasks. So each callback must fire before the deque changes, or it
 * would reach the next screen instead.
 */
package fr.jaltetra.ideocm.core.screenstack

import android.view.ViewGroup
import androidx.annotation.UiThread
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import java.util.ArrayDeque
import timber.log.Timber
@UiThread
class ScreenStack(private val parentViewGroup: ViewGroup) {
    val backStack: ArrayDeque<ScreenBase> = ArrayDeque()

    fun handleBackPress(): Boolean {
        return handleBackPress(false)
    }

    fun handleBackPress(shouldAnimate: Boolean): Boolean {
        // A single remaining screen is kept as the root, and false tells the caller nothing was
        // popped.
        if (backStack.size == 1) {
            printStackContent()
            return false
        }
        popScreen()
        printStackContent()
        return true
    }

    fun popScreen(currentScreen: ScreenBase) {
        // Pops only if the given screen is the current top, compared with equals.
        if (backStack.first == currentScreen) {
            popScreen()
        }
    }

    fun popScreen() {
        popScreen(false)
    }

    fun popScreen(animateUser: Boolean) {
        if (backStack.isEmpty()) return
        // onViewRemoved runs on the outgoing top here, so this must come before pop. The view
        // removal and the display of the new top are posted tasks.
        removeCurrentRibView()
        backStack.pop()
        showNewRibView()
    }

    fun pushScreen(viewProvider: ScreenBase) {
        HandlerUtils.runOnUiThread {
            pushScreen(viewProvider, false)
        }
    }

    fun pushScreen(viewProvider: ScreenBase, animateUser: Boolean) {
        removeCurrentView()
        // onViewHidden reaches the screen about to be covered, because push has not yet made the
        // new screen the top.
        onCurrentViewHidden()
        backStack.push(viewProvider)
        showNewRibView()
    }

fun printStackContent() {
    Timber.d("screenstack :  ////////////////// STACK ///////////////////////")
    for (element in backStack) {
        if (element != null) {
            Timber.d("screenstack : element::class.java.name : ${element::class.java.name}")
            Timber.d("screenstack : adress : ${element.hashCode()}")
        }
    }
    Timber.d("screenstack : /----------------- END STACK --------------------")
}

    private fun addCurrentView() {
        val currentViewProvider = currentViewProvider
        if (currentViewProvider != null) {
            // Builds the top screen's view against the parent and appends it as the last child,
            // the same position removeTopViewFromParent removes from.
            parentViewGroup.addView(currentViewProvider.buildView(parentViewGroup))
        }
    }

    private val currentViewProvider: ScreenBase?
        get() = if (backStack.isEmpty()) {
            null
        } else backStack.peek()

    val currentScreenClassName: String?
        get() = if (backStack.isEmpty()) null else backStack.first.javaClass.name


    private fun onCurrentViewAppeared() {
        val currentViewProvider = currentViewProvider
        currentViewProvider?.onViewAppeared()
    }

    private fun onCurrentViewHidden() {
        val currentViewProvider = currentViewProvider
        currentViewProvider?.onViewHidden()
    }

    private fun onCurrentViewRemoved() {
        val currentViewProvider = currentViewProvider
        currentViewProvider?.onViewRemoved()
    }

    private fun removeCurrentRibView() {
        removeCurrentView()
        onCurrentViewRemoved()
    }

    private fun removeCurrentView() {
             HandlerUtils.runOnUiThread(ScreenStackActionRunnable(this, 1))
    }

    private fun showNewRibView() {
             HandlerUtils.runOnUiThread(ScreenStackActionRunnable(this, 0))
    }


    fun clear() {
        removeCurrentRibView()
        backStack.clear()
    }

    fun size(): Int {
        return backStack.size
    }

    /**
     * Clear all the screens from the stack except those with specified names.
     */
    fun clearAllExceptScreensByNames(screensToKeep: List<String>) {
        if (backStack.isEmpty()) return
        // Iterate over a copy: removeScreen modifies the back stack
        for (viewProvider in backStack.toList()) {
            // removeScreen drops every entry sharing a class name, so one name in screensToKeep
            // preserves all instances of that class.
            if (screensToKeep.contains(viewProvider.javaClass.name)) continue
            removeScreen(viewProvider)
        }
    }

    fun clearAllScreen() {
        // The bound is the size at entry, and each pass removes the current top. For example,
        // three screens take three passes and leave an empty stack.
        for (i in 0 until size()) {
            if (backStack.isEmpty()) return
            removeCurrentRibViewAndScreen()
            printStackContent()
        }
    }


    fun getLastScreenInStackByName(screenClassName: String): ScreenBase? {
        // Iteration starts at the head, so this returns the most recently pushed screen of that
        // class.
        for (viewProvider in backStack) {
            if (viewProvider.javaClass.name == screenClassName) return viewProvider
        }
        return null
    }

    fun indexOfLastItem(): Int {
        return size() - 1
    }

    /**
     * Pops `mod` screens from the stack, then shows the new top screen.
     */
    fun popBackTo(mod: Int, animateUser: Boolean) {
        for (i in 0 until mod) {
            if (backStack.isEmpty()) return
            removeCurrentRibViewAndScreen()
            printStackContent()
        }
        showNewRibView()
    }

    fun popBackToScreenClass(viewProvider: ScreenBase) {
        popBackToScreenClassName(viewProvider.javaClass.name)
    }

    fun popBackToScreenClassName(screenClassName: String) {
        try {
            // On an empty stack, first throws NoSuchElementException, which the catch below logs.
            // If the top already has the class, nothing is popped.
            if (backStack.first.javaClass.name == screenClassName) return
            for (viewProvider in backStack) {
                if (viewProvider.javaClass.name == screenClassName) {
                    // indexOf counts the screens above the match. With [C, B, A], C on top and
                    // target A, it is 2, and popBackTo removes C and B, leaving A on top.
                    popBackTo(backStack.indexOf(viewProvider), true)
                    return
                }
            }
        } catch (ex: Exception) {
            Timber.e("DLOG - " + ex.message)
        }
    }

    fun removeCurrentRibViewAndScreen() {
        removeCurrentRibView()
        removeLastScreenInStack()
    }

    /**
     * Warning this function this method don't launch onHiddenView etc...
     */
    fun removeLastScreenInStack() {
        backStack.removeFirst()
    }

    fun removeScreen(screen: ScreenBase) {
        removeScreenByName(screen.javaClass.name)
    }

    fun removeScreenByName(screenClassName: String) {
        // The displayed view is removed only when the top matches. onViewRemoved fires once, on
        // the newest match, then every entry of that class is dropped and no show task is posted.
        if (!backStack.isEmpty() && backStack.first.javaClass.name == screenClassName) {
            removeCurrentView()
        }
        for (viewProvider in backStack) {
            if (viewProvider.javaClass.name == screenClassName) {
                viewProvider.onViewRemoved()
                backStack.removeAll { p: ScreenBase -> p.javaClass.name == screenClassName }
                return
            }
        }
    }

    companion object {
        @JvmStatic
        fun removeTopViewFromParent(screenStack: ScreenStack) {
            try {
                // The last child is the one most recently appended by addCurrentView. An empty
                // parent is left alone, and any exception is only logged.
                if (screenStack.parentViewGroup.childCount > 0) {
                    screenStack.parentViewGroup.removeViewAt(screenStack.parentViewGroup.childCount - 1)
                }
            } catch (ex: Exception) {
                Timber.d("DLOG - ERROR - removeCurrentView:" + ex.message)
            }
        }

        @JvmStatic
        fun showCurrentViewOnUi(screenStack: ScreenStack) {
            screenStack.addCurrentView()
            screenStack.onCurrentViewAppeared()
            screenStack.printStackContent()
        }
    }
}
