/*
 * Holds a ProgressBar that must be set through setProgressBar before any other call;
 * visibility(true) shows it and false sets it to GONE.
 */
package fr.jaltetra.ideocm.core.ui

import android.view.View
import android.widget.ProgressBar

class ProgressBarRootUtils  {
    lateinit var mProgressBar : ProgressBar

    fun setProgressBar(progressBar: ProgressBar){
        mProgressBar = progressBar
    }

    fun getProgressBar(): ProgressBar {
        return mProgressBar
    }

    open fun visibility(state:Boolean){
        if (state){
            mProgressBar.visibility = View.VISIBLE
        }else{
            mProgressBar.visibility = View.GONE
        }

    }
}
