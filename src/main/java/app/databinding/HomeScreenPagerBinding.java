/*
 * Declares a data-bound pager page with a background layout, a title, a subtitle and an icon, plus
 * a HomeScreenTool model that a subclass writes into those views. The inflate overloads inflate
 * home_screen_pager_view through the data binding runtime, which returns the concrete binding for
 * that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cleaner.model.HomeScreenTool;

import phone.clean.master.cleaner.cleanergo.R;

public abstract class HomeScreenPagerBinding extends ViewDataBinding {
    public abstract void setModel(HomeScreenTool model);
    
    /**
     * Holds the last value given to setModel; it is protected so the implementing subclass can
     * read it when it applies bindings.
     */
    protected HomeScreenTool model;
    
    public final RelativeLayout layout;
    public final TextView title;
    public final TextView subtitle;
    public final AppCompatImageView icon;
    
    protected HomeScreenPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout _layout, TextView _title, TextView _subtitle, AppCompatImageView _icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = _layout;
        this.title = _title;
        this.subtitle = _subtitle;
        this.icon = _icon;
    }
    
    /**
     * Passes the process-wide default binding component. The deprecated overload lets a caller
     * supply its own.
     */
    public static HomeScreenPagerBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToParent) { return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent()); }
    @Deprecated
    public static HomeScreenPagerBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToParent, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_screen_pager_view, root, attachToParent, component);
    }
}
