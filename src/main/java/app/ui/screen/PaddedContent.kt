package app.ui.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import rm.DarkThemeAndNavHost

class PaddedContent(val navController: NavHostController, val widthClass: Int) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(paddingArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val padding = paddingArg as PaddingValues
        val composer = composerArg as Composer
        var changed = changedArg as Int
        // Bits 1 to 2 are filled in only when the caller left them 0: 4 when changed() reports
        // padding as changed, otherwise 2.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(padding)) 4 else 2
        }
        // For example, changed 0 with changed() true becomes 4. 4 and 19 is 0, which differs from
        // 18, so the content runs.
        if (composer.shouldExecute((changed and 19) != 18, changed and 1)) {
            val modifier = Modifier.padding(padding)
            DarkThemeAndNavHost.appNavHost(modifier, navController, widthClass, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
