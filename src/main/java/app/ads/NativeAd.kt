package app.ads

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.bridge.StateReset
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdView
import dordeza.pinload.app.R

/**
 * The home's native ad for free users: an ad of [adUnitId] loaded through Google Mobile Ads'
 * AdLoader, drawn in the SDK's NativeAdView, with its "remove ads" button calling [onRemoveAds].
 * Nothing is drawn until an ad is there; the ad is destroyed when this leaves the composition
 * (StateReset kind 1).
 */
@Composable
fun NativeAd(modifier: Modifier, adUnitId: String, onRemoveAds: () -> Any?) {
    val context = LocalContext.current
    val nativeAd: MutableState<com.google.android.gms.ads.nativead.NativeAd?> = remember { mutableStateOf(null) }
    DisposableEffect(adUnitId) {
        AdLoader.Builder(context, adUnitId)
            .forNativeAd { nativeAd.value = it }
            .build()
            .loadAd(AdRequest.Builder().build())
        StateReset(nativeAd, 1)
    }
    val ad = nativeAd.value ?: return
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        AndroidView(factory = { NativeAdView(it).apply { setNativeAd(ad) } }, modifier = Modifier.fillMaxWidth())
        TextButton(onClick = { onRemoveAds() }) {
            Text(text = stringResource(R.string.menu_item_remove_ads))
        }
    }
}
