package support

import com.google.android.gms.dynamite.DynamiteModule

/** play-services-basement's DynamiteModule.VersionPolicy under the names the merged code gives it. */
typealias ModulePolicy = DynamiteModule.VersionPolicy

typealias ModuleVersions = DynamiteModule.VersionPolicy.IVersions

/** Gson's ReflectionHelper.RecordHelper, a private type: its public supertype. */
typealias RecordAccess = Any
