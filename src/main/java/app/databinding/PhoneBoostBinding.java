/*
 * Declares the binding for the phone boost screen. It covers a header ConstraintLayout, a phone
 * icon, text views for a count, a content header, a boost action and select-all, a check box, an
 * app list, three scan views and an included toolbar binding. Subclasses pass the resolved views
 * to the protected constructor, which stores them in public final fields. inflate always creates
 * the layout with no parent and unattached, so the caller must place getRoot in a window or
 * container itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotec.task.ui.widget.CpuScanView;
import com.lorvotec.task.ui.widget.PowerScanView;
import com.lorvotec.task.ui.widget.RocketScanView;

import phone.clean.master.cleaner.cleanergo.R;

public abstract class PhoneBoostBinding extends ViewDataBinding {
    public final CheckBox selectAllBox;
    public final CpuScanView cpuScan;
    public final ImageView phoneIcon;
    /**
     * Unlike the other fields this is a nested binding, not a view. Its own fields reach the
     * toolbar's back, title and menu views.
     */
    public final LayoutToolbarBinding toolbar;
    public final TextView boostButton;
    public final TextView contentHeader;
    public final ConstraintLayout header;
    public final RecyclerView appList;
    public final ConstraintLayout root;
    public final PowerScanView powerScan;
    public final RocketScanView rocketScan;
    public final TextView appSkillCount;
    public final LinearLayout selectAllLayout;
    public final TextView selectAllText;
    
    /**
     * Parameter order differs from field order, e.g. the root layout comes fifth and the header
     * tenth. The subclass must match this order exactly, because neighbouring parameters share
     * types and a swap would still compile.
     */
    protected PhoneBoostBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox _selectAllBox, CpuScanView _cpuScan, ImageView _phoneIcon, LayoutToolbarBinding _toolbar,
        ConstraintLayout _rootLayout, PowerScanView _powerScan, RecyclerView _appList,
        RocketScanView _rocketScan, LinearLayout _selectAllLayout, ConstraintLayout _header,
        TextView _boostButton, TextView _contentHeader, TextView _appSkillCount,
        TextView _selectAllText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectAllBox = _selectAllBox;
        this.cpuScan = _cpuScan;
        this.phoneIcon = _phoneIcon;
        this.toolbar = _toolbar;
        this.root = _rootLayout;
        this.powerScan = _powerScan;
        this.appList = _appList;
        this.rocketScan = _rocketScan;
        this.selectAllLayout = _selectAllLayout;
        this.header = _header;
        this.boostButton = _boostButton;
        this.contentHeader = _contentHeader;
        this.appSkillCount = _appSkillCount;
        this.selectAllText = _selectAllText;
    }
    
    public static PhoneBoostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PhoneBoostBinding inflate(LayoutInflater inflater,
        Object component) {
        // With a null parent and attach set to false, no layout params are taken from any
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_phone_boost, null, false, component);
    }
}
