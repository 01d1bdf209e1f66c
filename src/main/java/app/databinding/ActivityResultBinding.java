/*
 * Declares typed view handles for the activity_result_activity layout and the factory methods that
 * inflate it. The constructor only stores views that a subclass has already located, including the
 * binding of the included toolbar. Callers therefore reach the views through these final fields
 * instead of looking them up by ID. Both inflate overloads go through inflateInternal, which
 * inflates the layout and returns the binding built for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import phone.clean.master.cleaner.cleanergo.R;

public abstract class ActivityResultBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final LottieAnimationView lottieAnimation;
    public final LottieAnimationView lottieBackground;
    public final LayoutToolbarBinding toolbarBinding;
    public final RelativeLayout resultContainer;
    public final LinearLayout actionLayout;
    public final NestedScrollView scrollView;
    public final RelativeLayout rootLayout;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    protected ActivityResultBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout,
                                    LottieAnimationView lottieAnimation,
                                    LottieAnimationView lottieBackground, LayoutToolbarBinding toolbarBinding,
                                    RelativeLayout resultContainer, LinearLayout actionLayout,
                                    NestedScrollView scrollView, RelativeLayout rootLayout, RecyclerView recyclerView,
                                    TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.lottieAnimation = lottieAnimation;
        this.lottieBackground = lottieBackground;
        this.toolbarBinding = toolbarBinding;
        this.resultContainer = resultContainer;
        this.actionLayout = actionLayout;
        this.scrollView = scrollView;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    /**
     * Uses the app-wide default DataBindingComponent. The result is not attached to any parent, so
     * the caller must place getRoot() into a window or container.
     */
    public static ActivityResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false. The cast relies on the binding produced for
     * this layout being an ActivityResultBinding.
     */
    @Deprecated
    public static ActivityResultBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityResultBinding) inflateInternal(inflater, R.layout.activity_result_activity, null, false, component);
    }

}
