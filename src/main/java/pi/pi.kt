package pi

import com.google.firebase.datastorage.JavaDataStorage

// Firebase common's preferences store (ui/textfield/TextFieldCallback kind 7: its migrations).

/** JavaDataStorage. */
typealias a_2 = JavaDataStorage

/** JavaDataStorage.name, the shared preferences' and the store's name. */
val JavaDataStorage.a: String get() = name
