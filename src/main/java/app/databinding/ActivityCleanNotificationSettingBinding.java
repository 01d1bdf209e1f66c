/*
 * Holds final references to the eleven views of the activity_clean_notification_setting layout,
 * including the included toolbar's own binding. The static inflate methods build the layout
 * through the data binding library and return the concrete subclass. That subclass maps the view
 * tree and passes each view into the constructor, which sets every field once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;

import phone.clean.master.cleaner.cleanergo.R;

public abstract class ActivityCleanNotificationSettingBinding extends ViewDataBinding {

    /**
     * Sits in slot 11 of the subclass's mapping; the other fields take the slots listed in its id
     * table.
     */
    public final GoogleProgressBar googleProgress;
    /**
     * This is the included toolbar layout's binding, not a plain view, so the toolbar's children
     * are reached through its own fields.
     */
    public final LayoutToolbarBinding layoutToolbar;
    public final LinearLayout llListApp;
    public final LinearLayout llNetworkApp;
    public final LinearLayout llThirdApp;
    public final LinearLayout llTop;
    public final RecyclerView rcvSocialNetwork;
    public final RecyclerView rcvThirdParty;
    public final SwitchCompat swCleanNotification;
    public final SwitchCompat swNetworkAll;
    public final SwitchCompat swThirdAppAll;

    /**
     * Uses the library's default component and returns the concrete subclass.
     */
    public static ActivityCleanNotificationSettingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCleanNotificationSettingBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // A null parent with attach set to false inflates the layout detached, so the caller must
        // place getRoot(), for example as an activity's content view.
        return inflateInternal(layoutInflater, R.layout.activity_clean_notification_setting, null, false, obj);
    }

    /**
     * Only the subclass calls this, after mapping the views, and the int is passed to the library
     * unchanged. Arguments of the same type are told apart only by position, so the four linear
     * layouts, two lists and three switches must come in exactly this order.
     */
    protected ActivityCleanNotificationSettingBinding(Object obj, View view, int i, GoogleProgressBar googleProgressBar, LayoutToolbarBinding layoutToolbar, LinearLayout llListApp, LinearLayout llNetworkApp, LinearLayout llThirdApp, LinearLayout llTop, RecyclerView rcvSocialNetwork, RecyclerView rcvThirdParty, SwitchCompat swCleanNotification, SwitchCompat swNetworkAll, SwitchCompat swThirdAppAll) {
        super(obj, view, i);
        this.googleProgress = googleProgressBar;
        this.layoutToolbar = layoutToolbar;
        this.llListApp = llListApp;
        this.llNetworkApp = llNetworkApp;
        this.llThirdApp = llThirdApp;
        this.llTop = llTop;
        this.rcvSocialNetwork = rcvSocialNetwork;
        this.rcvThirdParty = rcvThirdParty;
        this.swCleanNotification = swCleanNotification;
        this.swNetworkAll = swNetworkAll;
        this.swThirdAppAll = swThirdAppAll;
    }
}
