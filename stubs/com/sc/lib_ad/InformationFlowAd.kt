/*
 * Stand-in for the ad library com.sc.lib_ad (an ad service, not rebuilt here): it shows no ad.
 * Loading empties and hides the ad container, so a screen lays out as if no ad were returned;
 * nothing ever blocks a screen.
 */
package com.sc.lib_ad

import android.app.Activity
import android.view.View
import android.view.ViewGroup

fun loadInformationFlowAd(activity: Activity, container: ViewGroup) = loadInformationFlowAd(container)

fun loadInformationFlowAd(container: ViewGroup) {
    container.removeAllViews()
    container.visibility = View.GONE
}

@Suppress("UNUSED_PARAMETER")
fun destroyInformationFlowAd(activity: Activity) = destroyInformationFlowAd()

/** No ad was shown, so there is nothing to release. */
fun destroyInformationFlowAd() = Unit
