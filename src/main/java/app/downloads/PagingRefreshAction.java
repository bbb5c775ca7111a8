package app.downloads;

import android.os.Build;
import android.util.Log;

import androidx.paging.compose.LazyPagingItems;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Variant 0 asks the paging items to refresh; the other variant reads the current snapshot. */
public final class PagingRefreshAction implements Function0 {
    public final int variant;
    public final LazyPagingItems pagingItems;

    public PagingRefreshAction(LazyPagingItems pagingItems, int variant) {
        this.variant = variant;
        this.pagingItems = pagingItems;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    LazyPagingItems items = pagingItems;
                    if (items != null) {
                        // LazyPagingItems.refresh() logs "Refresh signal received" at DEBUG.
                        items.refresh();
                    }
                    return Unit.INSTANCE;
                }
            default:
                return pagingItems.getItemCount();
        }
    }
}
