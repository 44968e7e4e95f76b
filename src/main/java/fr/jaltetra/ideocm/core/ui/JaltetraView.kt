/*
 * Base constraint layout that shows the soft keyboard when any of its edit texts gains focus and
 * hides it when one loses focus. Subclasses list their edit texts in getEditText. onFinishInflate
 * attaches the focus listeners once inflation is done, so getEditText must be able to return the
 * child views by then.
 */
package fr.jaltetra.ideocm.core.ui

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout

abstract class JaltetraView
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : ConstraintLayout(context, attrs, defStyle) {

    // Called from onFinishInflate, after the children exist but possibly before the subclass has
    // finished its own setup.
    abstract fun getEditText(): ArrayList<EditText>

    fun hideKeyboard(view: View) {
        val inputMethodManager =
            context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        hideKeyboardWhenUnfocusEditText(getEditText())
    }

    // Replaces any focus listener already set on these edit texts; a null or empty list leaves
    // them unchanged.
    fun hideKeyboardWhenUnfocusEditText(editTextList : ArrayList<EditText>?) {
        editTextList?.let { listEditText ->
            if (listEditText.size > 0) {
                for (editText in listEditText) {
                    editText.onFocusChangeListener = View.OnFocusChangeListener { v, onFocus ->
                        if (!onFocus) {
                            hideKeyboard(v)
                        } else if (onFocus) {
                            showKeyboard(v)
                        }
                    }
                }
            }
        }
    }

    fun showKeyboard(view: View) {
        val imm: InputMethodManager =
            context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // Shows the keyboard for whatever view has focus inside the view that was passed.
        imm.showSoftInput(view.findFocus(), 0)
    }

}
