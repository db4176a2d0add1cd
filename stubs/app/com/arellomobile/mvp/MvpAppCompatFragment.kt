// Stand-in: Moxy's MvpAppCompatFragment for AndroidX (the served moxy-app-compat extends the old support library).
package com.arellomobile.mvp

import android.os.Bundle
import androidx.fragment.app.Fragment

open class MvpAppCompatFragment : Fragment() {

    val mvpDelegate by lazy { MvpDelegate<MvpAppCompatFragment>(this) }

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

    override fun onDestroyView() {
        super.onDestroyView()
        mvpDelegate.onDetach()
        mvpDelegate.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unlike Moxy's fragment, this ignores whether a parent fragment is being removed and
        // whether state was saved.
        if (requireActivity().isFinishing || isRemoving) mvpDelegate.onDestroy()
    }
}
