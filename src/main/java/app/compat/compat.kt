@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compat

import android.content.Context
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.gms.dynamite.DynamiteModule

// The renamed members CompatHelper calls, each handed on to the real one.

/** ViewModelStoreOwner.viewModelStore. */
fun ViewModelStoreOwner.f(): ViewModelStore = viewModelStore

/** HasDefaultViewModelProviderFactory.defaultViewModelProviderFactory. */
fun HasDefaultViewModelProviderFactory.c(): ViewModelProvider.Factory = defaultViewModelProviderFactory

/** DynamiteModule.VersionPolicy.IVersions' local version (zza) and remote version (zzb). */
fun DynamiteModule.VersionPolicy.IVersions.getLocalVersion(context: Context, moduleId: String): Int =
    zza(context, moduleId)

fun DynamiteModule.VersionPolicy.IVersions.getRemoteVersion(context: Context, moduleId: String, forceStaging: Boolean): Int =
    zzb(context, moduleId, forceStaging)

/** SelectionResult's localVersion (a), remoteVersion (b) and selection (c). */
var DynamiteModule.VersionPolicy.SelectionResult.a: Int
    get() = localVersion
    set(value) { localVersion = value }

var DynamiteModule.VersionPolicy.SelectionResult.b: Int
    get() = remoteVersion
    set(value) { remoteVersion = value }

var DynamiteModule.VersionPolicy.SelectionResult.c: Int
    get() = selection
    set(value) { selection = value }
