package app.flow2;

import java.util.List;

/**
 * A Flow that can also hand out its current contents as a List.
 */
public interface ReadableSnapshotFlow
        extends kotlinx.coroutines.flow.Flow {

    List getSnapshot();

}
