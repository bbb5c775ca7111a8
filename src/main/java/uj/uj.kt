package uj

/** androidx.core's SoftwareKeyboardControllerCompat under its renamed name. */
typealias f_2 = androidx.core.view.SoftwareKeyboardControllerCompat
