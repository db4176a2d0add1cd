/*
 * View of the ad-removal screen; it adds nothing to the BaseMvpView contract.
 */
package io.tempmail.mvp.ads

import io.tempmail.mvp.base.mvp.BaseMvpView

interface AdsRemoveView : BaseMvpView
