package androidx.databinding;

import java.util.Collections;
import java.util.List;

/**
 * The app's root mapper, as a data binding build generates it: it maps nothing itself and hands
 * every layout on to the app module's mapper.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.singletonList(new com.ixrotra.reading7.DataBinderMapperImpl());
    }
}
