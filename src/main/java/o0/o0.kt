package o0

/** AppCompat's MenuWrapperICS under its renamed name. */
typealias z_2 = androidx.appcompat.view.menu.MenuWrapperICS

/** androidx.core's SupportMenu under its renamed name. */
typealias k_2 = androidx.core.internal.view.SupportMenu
