/*
 * Exposes the app manager screen's expandable list, progress indicator and included toolbar
 * binding, all filled in by a subclass. It also provides factories that inflate
 * acitivity_app_manager without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvotec.task.ui.widget.AnimatedExpandableListView;
import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;

import phone.clean.master.cleaner.cleanergo.R;

public abstract class AppManagerBinding extends ViewDataBinding {

    public final AnimatedExpandableListView animatedListview;
    public final GoogleProgressBar googleProgress;

    /**
     * The included toolbar is held as its own binding, so its views are reached through this
     * object rather than directly.
     */
    public final LayoutToolbarBinding layoutToolbar;

    protected AppManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, AnimatedExpandableListView animatedListview, GoogleProgressBar googleProgress, LayoutToolbarBinding layoutToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animatedListview = animatedListview;
        this.googleProgress = googleProgress;
        this.layoutToolbar = layoutToolbar;
    }

    public static AppManagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding that inflateInternal creates for this layout, cast to this type.
     * attachToRoot is false and no parent is given.
     */
    @Deprecated
    public static AppManagerBinding inflate(LayoutInflater inflater, Object component) {
        return (AppManagerBinding) inflateInternal(inflater, R.layout.acitivity_app_manager, null, false, component);
    }

}
