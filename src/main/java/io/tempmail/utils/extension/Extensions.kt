/*
 * Helpers: launchUI runs a block on the main dispatcher in the global scope, tied to no lifecycle;
 * showMessage toasts an error's message with the global context.
 */
package io.tempmail.utils.extension

import android.widget.Toast
import app.promo.AppContexts
import com.arellomobile.mvp.MvpView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun launchUI(block: suspend CoroutineScope.() -> Unit) = GlobalScope.launch(Dispatchers.Main, block = block)

fun MvpView.showMessage(error: Throwable) =
    Toast.makeText(AppContexts.getContext(), error.message, Toast.LENGTH_SHORT).show()
