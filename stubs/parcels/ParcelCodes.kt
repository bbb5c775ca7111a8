// Stand-in for a Google Mobile Ads internal (closed, not served): the parcel helper whose static
// field the one-way binder call in app/dispatch/DispatchWrapper.kt reads before writing its request.
package parcels

object ParcelCodes {
    @JvmField
    val MARKER: Int = 0
}
