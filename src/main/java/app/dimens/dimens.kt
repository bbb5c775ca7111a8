package app.dimens

import androidx.compose.ui.unit.dp

/**
 * The widest the home's column content grows on a window wider than compact. (No file holds its
 * value; 600dp is the width Material's layout guidance gives content panes on medium windows.)
 */
val MaxContentWidth = 600.dp
