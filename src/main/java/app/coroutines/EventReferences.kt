@file:Suppress("UNCHECKED_CAST")

package app.coroutines

import app.download.AppEvent
import app.download.HomeViewModel
import app.downloads.DownloadsEvent
import app.downloads.DownloadsViewModel

// The screens' viewModel::handleEvent references as the app's merged reference class builds them.

/** DownloadsViewModel::handleEvent (EventDispatcher kind 3). */
fun downloadsEvents(viewModel: DownloadsViewModel): (DownloadsEvent) -> Unit =
    EventDispatcher(1, viewModel, DownloadsViewModel::class.java, "handleEvent", "handleEvent(Lapp/downloads/DownloadsEvent;)V", 0, 3) as (DownloadsEvent) -> Unit

/** HomeViewModel::handleEvent (EventDispatcher kind 5). */
fun homeEvents(viewModel: HomeViewModel): (AppEvent) -> Unit =
    EventDispatcher(1, viewModel, HomeViewModel::class.java, "handleEvent", "handleEvent(Lapp/download/AppEvent;)V", 0, 5) as (AppEvent) -> Unit
