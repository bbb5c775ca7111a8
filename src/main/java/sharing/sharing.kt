package sharing

import kotlinx.coroutines.flow.SharingStarted

/** kotlinx.coroutines' SharingStarted presets by mode, as the build's copy numbers them: 0 Eagerly, else Lazily. */
@Suppress("FunctionName")
fun SharingStartedPolicy(mode: Int): SharingStarted =
    if (mode == 0) SharingStarted.Eagerly else SharingStarted.Lazily
