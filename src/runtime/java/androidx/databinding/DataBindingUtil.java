/*
 * Inflates or attaches layouts and turns their views into bindings through one DataBinderMapper,
 * loaded by reflection on first use. inflate and setContentView count the children a parent gains
 * to choose between binding one view or an array. bind(View) gets the layout id from the root's
 * string tag. findBinding climbs through the parents. Overloads without a component read
 * sDefaultComponent at call time.
 */
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Entry points for inflating and binding layouts. The layout-to-binding table comes from
 * {@code androidx.databinding.DataBinderMapperImpl}, a class the app provides (the data-binding
 * compiler would generate it); it is looked up by name so that this runtime compiles on its own.
 */
public class DataBindingUtil {
    private static final String APP_MAPPER = "androidx.databinding.DataBinderMapperImpl";
    /**
     * Volatile so that a thread reading a non-null mapper sees it fully built.
     */
    private static volatile DataBinderMapper sMapper;
    private static DataBindingComponent sDefaultComponent;

    private DataBindingUtil() {
    }

    /**
     * Double-checked locking: the first read skips the lock once the mapper is set, and the second
     * read inside the lock keeps two threads from building it twice.
     */
    static DataBinderMapper mapper() {
        DataBinderMapper mapper = sMapper;
        if (mapper == null) {
            synchronized (DataBindingUtil.class) {
                mapper = sMapper;
                if (mapper == null) {
                    try {
                        // Needs an accessible no-argument constructor. On failure sMapper stays
                        // null, so each later call tries again and throws again.
                        mapper = (DataBinderMapper) Class.forName(APP_MAPPER)
                                .getDeclaredConstructor().newInstance();
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("No " + APP_MAPPER + " in the app", e);
                    }
                    sMapper = mapper;
                }
            }
        }
        return mapper;
    }

    public static void setDefaultComponent(DataBindingComponent bindingComponent) {
        sDefaultComponent = bindingComponent;
    }

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        // If the view is not attached, the inflater returns the new root itself. If it is
        // attached, the inflater returns the parent, so the new views are found by counting
        // children.
        boolean intoParent = parent != null && attachToParent;
        // If the parent held 2 children and a layout adds 3, the new views are children 2 to 4.
        int before = intoParent ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (intoParent) {
            return bindToAddedViews(bindingComponent, parent, before, layoutId);
        }
        return bind(bindingComponent, view, layoutId);
    }

    public static <T extends ViewDataBinding> T bind(View root) {
        return bind(root, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T bind(View root,
            DataBindingComponent bindingComponent) {
        // A view that already has a binding gets it back as is, and the component passed in is
        // ignored.
        T binding = getBinding(root);
        if (binding != null) {
            return binding;
        }
        Object tag = root.getTag();
        if (!(tag instanceof String)) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        int layoutId = mapper().getLayoutId((String) tag);
        // 0 means no mapper knows this tag.
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        return bind(bindingComponent, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root,
            int layoutId) {
        return (T) mapper().getDataBinder(bindingComponent, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View[] roots,
            int layoutId) {
        return (T) mapper().getDataBinder(bindingComponent, roots, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        return setContentView(activity, layoutId, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId,
            DataBindingComponent bindingComponent) {
        activity.setContentView(layoutId);
        View decorView = activity.getWindow().getDecorView();
        ViewGroup content = decorView.findViewById(android.R.id.content);
        // setContentView replaces the content frame's children, so counting starts at 0.
        return bindToAddedViews(bindingComponent, content, 0, layoutId);
    }

    /** The binding whose root is this view, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }

    /** The binding of the layout this view belongs to: its own or that of a parent. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T findBinding(View view) {
        while (view != null) {
            ViewDataBinding binding = ViewDataBinding.getBinding(view);
            if (binding != null) {
                return (T) binding;
            }
            Object tag = view.getTag();
            // A root tagged "layout..._0" with no binding yet is a layout of its own, so views
            // above it belong to another layout and the search stops.
            if (tag instanceof String && ((String) tag).startsWith("layout")
                    && ((String) tag).endsWith("_0")) {
                return null; // a bound root that has no binding yet
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    public static String convertBrIdToString(int id) {
        return mapper().convertBrIdToString(id);
    }

    private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component,
            ViewGroup parent, int startChildren, int layoutId) {
        int added = parent.getChildCount() - startChildren;
        // A single added root gets the one-view binder. A layout that adds several views at once
        // gets the array binder instead.
        if (added == 1) {
            return bind(component, parent.getChildAt(startChildren), layoutId);
        }
        View[] views = new View[added];
        for (int i = 0; i < added; i++) {
            views[i] = parent.getChildAt(i + startChildren);
        }
        return bind(component, views, layoutId);
    }
}
