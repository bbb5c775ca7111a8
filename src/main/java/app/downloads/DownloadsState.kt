/*
 * Holds the downloads screen state as read-only fields plus one mutable selection list, with
 * hand-written copy, equality, hash and text forms. copy never takes a new list, so every state
 * derived from one instance shares the same selection list, and in-place edits to it show up in
 * all of them.
 */
package app.downloads

import dordeza.pinload.app.model.DownloadedMedia
import deletion.DeleteState

class DownloadsState(
    val isUserPremium: Boolean,
    val isMultiSelectEnabled: Boolean,
    val selectedDownloadedMedias: MutableList<DownloadedMedia>,
    val deleteState: DeleteState?,
    val isRefreshNeededAfterDelete: Boolean,
) {

    // The names DownloadsScreenKt.kt (the readable copy of the screen) reads.
    val isSelectionMode: Boolean get() = isMultiSelectEnabled
    val isRefreshing: Boolean get() = isRefreshNeededAfterDelete
    val selectedMedia: List<DownloadedMedia> get() = selectedDownloadedMedias

    /**
     * Has no parameter for the selection list, so selection is changed by editing the shared list
     * rather than by copying.
     */
    fun copy(
        isUserPremium: Boolean = this.isUserPremium,
        isMultiSelectEnabled: Boolean = this.isMultiSelectEnabled,
        deleteState: DeleteState? = this.deleteState,
        isRefreshNeededAfterDelete: Boolean = this.isRefreshNeededAfterDelete,
    ): DownloadsState = DownloadsState(
        isUserPremium,
        isMultiSelectEnabled,
        selectedDownloadedMedias,
        deleteState,
        isRefreshNeededAfterDelete,
    )

    /**
     * Compares the list by contents, so two copies that share one list are equal whenever their
     * other fields match, even after the list has been edited.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadsState) return false
        return isUserPremium == other.isUserPremium &&
            isMultiSelectEnabled == other.isMultiSelectEnabled &&
            selectedDownloadedMedias == other.selectedDownloadedMedias &&
            deleteState == other.deleteState &&
            isRefreshNeededAfterDelete == other.isRefreshNeededAfterDelete
    }

    /**
     * The hash follows the list's current contents, so it changes whenever the selection is
     * edited.
     */
    override fun hashCode(): Int {
        var result = isUserPremium.hashCode()
        // showMoreOptionsBottomSheet is always false
        result = result * 31 + false.hashCode()
        result = result * 31 + isMultiSelectEnabled.hashCode()
        result = result * 31 + selectedDownloadedMedias.hashCode()
        result = result * 31 + (deleteState?.hashCode() ?: 0)
        result = result * 31 + isRefreshNeededAfterDelete.hashCode()
        // interstitialAd is always null
        return result * 31
    }

    override fun toString()
            : String = "DownloadsState(isUserPremium=${isUserPremium}, showMoreOptionsBottomSheet=false, isMultiSelectEnabled=$isMultiSelectEnabled, selectedDownloadedMedias=$selectedDownloadedMedias, deleteState=$deleteState, isRefreshNeededAfterDelete=$isRefreshNeededAfterDelete, interstitialAd=null)"

    /** What compiled code calls on the class itself (its copy\$default: o.kt, t.kt, z.kt). */
    companion object
}
