package i9

import androidx.navigation.NavHostController

/** Navigation's NavHostController under its renamed name. */
typealias c0_2 = NavHostController
