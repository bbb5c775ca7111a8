// Stand-in for Google Play services' open-source licences screen (play-services-oss-licenses is
// not served here). It shows the licences listed in the app's res/raw/third_party_licenses, which
// this build does not generate, so the list is empty.
package com.google.android.gms.oss.licenses

import android.app.Activity
import android.os.Bundle
import android.widget.ListView

class OssLicensesMenuActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "Open source licenses"
        setContentView(ListView(this))
    }
}
