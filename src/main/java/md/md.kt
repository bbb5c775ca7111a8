package md

/** Google datatransport's CCT destinations under their renamed name. */
object a_2 {
    /** CCTDestination.INSTANCE. */
    @JvmField
    val e_2: com.google.android.datatransport.cct.CCTDestination = com.google.android.datatransport.cct.CCTDestination.INSTANCE
}
