/*
 * Answers data binding lookups by asking an ordered chain of mappers and returning the first
 * answer that is not empty. The chain is built on the first query: the app's mapper comes first,
 * then, depth first, every mapper that each one reports from collectDependencies(), with one
 * instance per class. All four lookups walk the same list, so an earlier mapper wins for any
 * layout id, tag or BR id that a later one also knows.
 */
package android.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The mapper that the 1.x data binding runtime creates with {@code new DataBinderMapper()}. That
 * instance answers through the app's mapper and every mapper its collectDependencies() reaches;
 * each module's DataBinderMapperImpl overrides all of these for its own layouts.
 */
public class DataBinderMapper {
    public static final int TARGET_MIN_SDK = 19;

    /**
     * Null until the first lookup. After that it holds the ordered chain, with no class twice.
     */
    private List<DataBinderMapper> mappers;

    private List<DataBinderMapper> getMappers() {
        if (mappers == null) {
            // Assigned before the recursive add, because that method reads this list to skip
            // duplicates.
            mappers = new ArrayList<>();
            addWithDependencies(new com.elrovex.arms.DataBinderMapperImpl());
        }
        return mappers;
    }

    /**
     * Example: if the app lists A and B, and both of them list C, the chain becomes app, A, C, B,
     * and C appears only once.
     */
    private void addWithDependencies(DataBinderMapper mapper) {
        for (DataBinderMapper known : mappers) {
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        // Added before its dependencies are visited, so a dependency that points back to a class
        // already in the list stops at the check above.
        mappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addWithDependencies(dependency);
        }
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (DataBinderMapper mapper : getMappers()) {
            ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        for (DataBinderMapper mapper : getMappers()) {
            ViewDataBinding binding = mapper.getDataBinder(component, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : getMappers()) {
            int layoutId = mapper.getLayoutId(tag);
            // Zero means that this mapper does not know the tag.
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : getMappers()) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }

    public List<DataBinderMapper> collectDependencies() {
        // Returns a fresh empty list, so a mapper that does not override this ends its branch of
        // the chain.
        return new ArrayList<>();
    }
}
