package app.download

import dordeza.pinload.app.ui.home.model.PostData

/** Seçilen medya olayı. */
class MediaSelectedEvent(val selectedMedia: PostData.Media, val selectedIndex: Int) : AppEvent()
