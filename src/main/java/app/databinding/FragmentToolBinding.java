/*
 * Holds typed references to every identified view of the fragment_tool layout, so screen code can
 * reach them as fields instead of looking each one up by id. The abstract class fixes the set of
 * fields and the constructor that fills them. A concrete subclass supplies the views, taken from
 * the array that the data binding library builds while it walks the inflated hierarchy. The static
 * bind methods turn an already inflated view into this binding by passing the layout id and a
 * binding component to ViewDataBinding, then casting the result. Every field is final, so the
 * references stay fixed for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

/**
 * Abstract, so only a subclass can call the constructor; FragmentToolBindingImpl in this package
 * is that subclass, and it maps its bindings array onto these fields.
 */
public abstract class FragmentToolBinding extends ViewDataBinding {
    @Nullable
    public final FrameLayout adPlaceHolder;
    @NonNull
    public final TextView appLockDes;
    @NonNull
    public final ImageView appLockIcon;
    @NonNull
    public final RelativeLayout appLockLayout;
    @NonNull
    public final TextView appLockTitle;
    @NonNull
    public final CardView batteryMgmtCardLayout;
    @NonNull
    public final TextView batteryMgmtTitle;
    @NonNull
    public final TextView browserDes;
    @NonNull
    public final ImageView browserIcon;
    @NonNull
    public final RelativeLayout browserLayout;
    @NonNull
    public final TextView browserTitle;
    @NonNull
    public final CardView cleanCardLayout;
    @NonNull
    public final TextView cleanTitle;
    @NonNull
    public final TextView cpuCoolerDes;
    @NonNull
    public final ImageView cpuCoolerIcon;
    @NonNull
    public final RelativeLayout cpuCoolerLayout;
    @NonNull
    public final TextView cpuCoolerTitle;
    @NonNull
    public final CardView deviceOpmCardLayout;
    @NonNull
    public final TextView deviceOpmTitle;
    @NonNull
    public final ImageView gameBoosterIcon;
    @NonNull
    public final RelativeLayout gameBoosterLayout;
    @NonNull
    public final TextView gameBoosterTitle;
    @NonNull
    public final TextView junkFilesDes;
    @NonNull
    public final ImageView junkFilesIcon;
    @NonNull
    public final RelativeLayout junkFilesLayout;
    @NonNull
    public final TextView junkFilesTitle;
    @NonNull
    public final CardView notificationManagerCardLayout;
    @NonNull
    public final TextView notificationManagerDes;
    @NonNull
    public final ImageView notificationManagerIcon;
    @NonNull
    public final RelativeLayout notificationManagerLayout;
    @NonNull
    public final TextView notificationManagerTitle;
    @NonNull
    public final TextView permManagerDes;
    @NonNull
    public final ImageView permManagerIcon;
    @NonNull
    public final RelativeLayout permManagerLayout;
    @NonNull
    public final TextView permManagerTitle;
    @NonNull
    public final TextView phoneBoostDes;
    @NonNull
    public final ImageView phoneBoostIcon;
    @NonNull
    public final RelativeLayout phoneBoostLayout;
    @NonNull
    public final TextView phoneBoostTitle;
    @NonNull
    public final TextView phoneBoosterDes;
    @NonNull
    public final TextView powerSavingDes;
    @NonNull
    public final ImageView powerSavingIcon;
    @NonNull
    public final RelativeLayout powerSavingLayout;
    @NonNull
    public final TextView powerSavingTitle;
    @NonNull
    public final TextView securityTitle;
    @NonNull
    public final TextView smartChargeDes;
    @NonNull
    public final ImageView smartChargeIcon;
    @NonNull
    public final RelativeLayout smartChargeLayout;
    @NonNull
    public final TextView smartChargeTitle;
    @NonNull
    public final TextView uninstallDes;
    @NonNull
    public final ImageView uninstallIcon;
    @NonNull
    public final RelativeLayout uninstallLayout;
    @NonNull
    public final TextView uninstallTitle;
    @NonNull
    public final TextView vpnDes;
    @NonNull
    public final ImageView vpnIcon;
    @NonNull
    public final RelativeLayout vpnLayout;
    @NonNull
    public final TextView vpnTitle;

    /**
     * Parameters follow the same alphabetical order as the fields, and each one is stored in the
     * field of the same name, so a subclass must pass views in exactly this order. Many
     * neighbouring parameters share a type (TextView, ImageView, RelativeLayout), so swapping two
     * of them would still compile but would bind the wrong view to a field.
     */
    protected FragmentToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adPlaceHolder, TextView appLockDes, ImageView appLockIcon,
            RelativeLayout appLockLayout, TextView appLockTitle, CardView batteryMgmtCardLayout,
            TextView batteryMgmtTitle, TextView browserDes, ImageView browserIcon,
            RelativeLayout browserLayout, TextView browserTitle, CardView cleanCardLayout,
            TextView cleanTitle, TextView cpuCoolerDes, ImageView cpuCoolerIcon,
            RelativeLayout cpuCoolerLayout, TextView cpuCoolerTitle, CardView deviceOpmCardLayout,
            TextView deviceOpmTitle, ImageView gameBoosterIcon, RelativeLayout gameBoosterLayout,
            TextView gameBoosterTitle, TextView junkFilesDes, ImageView junkFilesIcon,
            RelativeLayout junkFilesLayout, TextView junkFilesTitle,
            CardView notificationManagerCardLayout, TextView notificationManagerDes,
            ImageView notificationManagerIcon, RelativeLayout notificationManagerLayout,
            TextView notificationManagerTitle, TextView permManagerDes,
            ImageView permManagerIcon, RelativeLayout permManagerLayout,
            TextView permManagerTitle, TextView phoneBoostDes, ImageView phoneBoostIcon,
            RelativeLayout phoneBoostLayout, TextView phoneBoostTitle, TextView phoneBoosterDes,
            TextView powerSavingDes, ImageView powerSavingIcon, RelativeLayout powerSavingLayout,
            TextView powerSavingTitle, TextView securityTitle, TextView smartChargeDes,
            ImageView smartChargeIcon, RelativeLayout smartChargeLayout,
            TextView smartChargeTitle, TextView uninstallDes, ImageView uninstallIcon,
            RelativeLayout uninstallLayout, TextView uninstallTitle, TextView vpnDes,
            ImageView vpnIcon, RelativeLayout vpnLayout, TextView vpnTitle) {
        // _localFieldCount sizes ViewDataBinding's tracking of observed fields;
        // FragmentToolBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Stored without a null check, as its @Nullable annotation allows; none of the other
        // fields is checked either.
        this.adPlaceHolder = adPlaceHolder;
        this.appLockDes = appLockDes;
        this.appLockIcon = appLockIcon;
        this.appLockLayout = appLockLayout;
        this.appLockTitle = appLockTitle;
        this.batteryMgmtCardLayout = batteryMgmtCardLayout;
        this.batteryMgmtTitle = batteryMgmtTitle;
        this.browserDes = browserDes;
        this.browserIcon = browserIcon;
        this.browserLayout = browserLayout;
        this.browserTitle = browserTitle;
        this.cleanCardLayout = cleanCardLayout;
        this.cleanTitle = cleanTitle;
        this.cpuCoolerDes = cpuCoolerDes;
        this.cpuCoolerIcon = cpuCoolerIcon;
        this.cpuCoolerLayout = cpuCoolerLayout;
        this.cpuCoolerTitle = cpuCoolerTitle;
        this.deviceOpmCardLayout = deviceOpmCardLayout;
        this.deviceOpmTitle = deviceOpmTitle;
        this.gameBoosterIcon = gameBoosterIcon;
        this.gameBoosterLayout = gameBoosterLayout;
        this.gameBoosterTitle = gameBoosterTitle;
        this.junkFilesDes = junkFilesDes;
        this.junkFilesIcon = junkFilesIcon;
        this.junkFilesLayout = junkFilesLayout;
        this.junkFilesTitle = junkFilesTitle;
        this.notificationManagerCardLayout = notificationManagerCardLayout;
        this.notificationManagerDes = notificationManagerDes;
        this.notificationManagerIcon = notificationManagerIcon;
        this.notificationManagerLayout = notificationManagerLayout;
        this.notificationManagerTitle = notificationManagerTitle;
        this.permManagerDes = permManagerDes;
        this.permManagerIcon = permManagerIcon;
        this.permManagerLayout = permManagerLayout;
        this.permManagerTitle = permManagerTitle;
        this.phoneBoostDes = phoneBoostDes;
        this.phoneBoostIcon = phoneBoostIcon;
        this.phoneBoostLayout = phoneBoostLayout;
        this.phoneBoostTitle = phoneBoostTitle;
        this.phoneBoosterDes = phoneBoosterDes;
        this.powerSavingDes = powerSavingDes;
        this.powerSavingIcon = powerSavingIcon;
        this.powerSavingLayout = powerSavingLayout;
        this.powerSavingTitle = powerSavingTitle;
        this.securityTitle = securityTitle;
        this.smartChargeDes = smartChargeDes;
        this.smartChargeIcon = smartChargeIcon;
        this.smartChargeLayout = smartChargeLayout;
        this.smartChargeTitle = smartChargeTitle;
        this.uninstallDes = uninstallDes;
        this.uninstallIcon = uninstallIcon;
        this.uninstallLayout = uninstallLayout;
        this.uninstallTitle = uninstallTitle;
        this.vpnDes = vpnDes;
        this.vpnIcon = vpnIcon;
        this.vpnLayout = vpnLayout;
        this.vpnTitle = vpnTitle;
    }

    /**
     * Uses whatever component DataBindingUtil currently holds as its default, which is null unless
     * the app has set one; the view is expected to come from an inflated fragment_tool layout.
     */
    @NonNull
    public static FragmentToolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentToolBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the library's mapper building a FragmentToolBinding subclass for the
        // fragment_tool id, as FragmentToolBindingImpl is.
        return (FragmentToolBinding)bind(component, view, phone.clean.master.cleaner.cleanergo.R.layout.fragment_tool);
    }
}
