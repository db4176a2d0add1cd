// Stand-in: Moxy's MvpAppCompatActivity for AndroidX (the served moxy-app-compat extends the old support library).
package com.arellomobile.mvp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

open class MvpAppCompatActivity : AppCompatActivity() {

    val mvpDelegate by lazy { MvpDelegate<MvpAppCompatActivity>(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mvpDelegate.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        mvpDelegate.onAttach()
    }

    override fun onResume() {
        super.onResume()
        mvpDelegate.onAttach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mvpDelegate.onSaveInstanceState(outState)
        mvpDelegate.onDetach()
    }

    override fun onStop() {
        super.onStop()
        mvpDelegate.onDetach()
    }

    override fun onDestroy() {
        super.onDestroy()
        mvpDelegate.onDestroyView()
        if (isFinishing) mvpDelegate.onDestroy()
    }
}
