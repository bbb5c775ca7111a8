package extras

import androidx.lifecycle.viewmodel.CreationExtras

/** lifecycle-viewmodel's CreationExtras under the names the merged code gives them. */
typealias ExtrasKey = CreationExtras.Key<Any?>

typealias ViewModelExtras = CreationExtras

object EmptyExtras {
    /** CreationExtras.Empty. */
    @JvmField
    val instance: CreationExtras = CreationExtras.Empty
}
