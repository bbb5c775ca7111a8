package app.downloads;

import android.os.Build;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Variant 0 asks the paging items to refresh; the other variant reads the current snapshot. */
public final class PagingRefreshAction implements Function0 {
    public final int variant;
    public final o9.b_2 pagingItems;

    public PagingRefreshAction(o9.b_2 pagingItems, int variant) {
        this.variant = variant;
        this.pagingItems = pagingItems;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    o9.b_2 items = pagingItems;
                    if (items != null) {
                        o9.a_2 differ = items.b;
                        // A null differ throws here, before anything is logged.
                        differ.getClass();
                        // The message appears only when the Paging tag is loggable at DEBUG (level
                        // 3).
                        if (Build.ID != null && Log.isLoggable("Paging", 3)) {
                            Log.d("Paging", "Refresh signal received", null);
                        }
                        differ.c.q();
                    }
                    return Unit.INSTANCE;
                }
            default:
                return ((n9.r_2) pagingItems.c.getValue()).b();
        }
    }
}
