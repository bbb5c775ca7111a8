package xi

import androidx.paging.PagingConfig

/** PagingConfig(pageSize). */
fun d(pageSize: Int): PagingConfig = PagingConfig(pageSize)
