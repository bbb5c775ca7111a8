package com.google.android.gms.internal.measurement

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

/** The app's own Context helpers, held under this merged name. */
object i4_2 {

    /** Opens [url] in a Custom Tab whose toolbar has the colour resource [colorRes]. */
    @JvmStatic
    fun y(context: Context, url: String, colorRes: Int) {
        CustomTabsIntent.Builder()
            .setDefaultColorSchemeParams(
                CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(ContextCompat.getColor(context, colorRes))
                    .build()
            )
            .build()
            .launchUrl(context, Uri.parse(url))
    }
}
