package b0

import app.dimens.MaxContentWidth

/** The app's dimensions as the compiled home content names them. */
object a_2 {
    /** MaxContentWidth. */
    val a = MaxContentWidth
}
