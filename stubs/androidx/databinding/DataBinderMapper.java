// Stand-in for the data binding runtime (androidx.databinding), which is not served on Maven Central.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps a layout id and its inflated root to the binding class of that layout.
 */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /**
     * The mappers of the modules this one depends on; they are asked for the layouts this one
     * does not know.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
