/*
 * Exposes the toolbar layout's root and its three child views, each child also under extra field
 * names. It declares no variables. bind attaches a binding to an already inflated toolbar view
 * through the data binding runtime.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import phone.clean.master.cleaner.cleanergo.R;

public abstract class LayoutToolbarBinding extends ViewDataBinding {
    public final AppCompatImageView backButton;
    public final LinearLayout root;
    public final AppCompatImageView menuButton;
    public final TextView titleText;
    /** The same four views under the names the screens use for them. */
    public final AppCompatImageView backIcon, ivBack, ivIcon, btnBack, imBackToolbar;
    public final AppCompatImageView settingsIcon, menuIcon, ivMenu, idMenuToolbar;
    public final TextView tvTitle, titleView, tvTitleToolbar;
    public final LinearLayout toolbarLayout;
    
    /**
     * The menu button comes first, before back button, root and title, and the subclass must pass
     * views in that order. Each alias is assigned from the same argument as its main field, so,
     * e.g., ivBack and backButton always hold the same object.
     */
    protected LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        final AppCompatImageView menuButton, AppCompatImageView _backButton, LinearLayout _rootLayout,
        TextView _titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = _backButton;
        this.root = _rootLayout;
        this.titleText = _titleText;
        this.menuButton = menuButton;
        this.backIcon = this.ivBack = this.ivIcon = this.btnBack = this.imBackToolbar = _backButton;
        this.settingsIcon = this.menuIcon = this.ivMenu = this.idMenuToolbar = menuButton;
        this.tvTitle = this.titleView = this.tvTitleToolbar = _titleText;
        this.toolbarLayout = _rootLayout;
    }
    
    /**
     * Passes the process-wide default binding component. The deprecated overload lets a caller
     * supply its own.
     */
    public static LayoutToolbarBinding bind(View view) { return bind(view, DataBindingUtil.getDefaultComponent()); }
    @Deprecated
    public static LayoutToolbarBinding bind(View view, Object bindingComponent) {
        return (LayoutToolbarBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_toolbar);
    }
}
