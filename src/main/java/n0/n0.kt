package n0

/** AppCompat's ActionMode under its renamed name. */
typealias a_2 = androidx.appcompat.view.ActionMode
