/*
 * Concrete binding for the fragment_tool layout: it tells the data binding library which view ids
 * to collect, receives the filled array, and passes each entry to the parent constructor in the
 * parent's field order. The static block builds the map from view id to array slot once, when the
 * class loads. The public constructor has ViewDataBinding.mapBindings walk the hierarchy into a
 * 58-slot array, then chains to the private constructor, which keeps slot 0 as the root
 * ScrollView. The layout has no variables and observes no fields, so binding work comes down to
 * keeping mDirtyFlags in step: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import phone.clean.master.cleaner.cleanergo.R;

public class FragmentToolBindingImpl extends FragmentToolBinding {
    /**
     * Null, so mapBindings gets no table of included layouts and no slot holds a nested binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ScrollView mScrollView;
    /**
     * -1 sets every bit, so the binding counts as dirty before the constructor calls invalidateAll(), which
     * narrows the flags to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentToolBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 58 is one more than the highest slot in the map (57). Slot 0 is not in the map; it is
        // the root, which the private constructor reads as the ScrollView. Any new index added to
        // the map must stay below this size.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }

    /**
     * Clears all dirty bits under the same lock that invalidateAll() uses to set them.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Reads the flags under the lock, so a concurrent invalidateAll() from another thread is seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * The flag is set inside the lock, but requestRebind() runs after the lock is released, so it never runs
     * while this monitor is held.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    static {
        sIncludes = null;
        // View id -> index in the bindings array.
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id clean_title lands in slot 1, and the private constructor
        // passes bindings[1] as cleanTitle. Slots run from 1 to 57 in the order listed, with no
        // gaps or repeats.
        sViewsWithIds.put(R.id.clean_title, 1);
        sViewsWithIds.put(R.id.clean_card_layout, 2);
        sViewsWithIds.put(R.id.uninstall_layout, 3);
        sViewsWithIds.put(R.id.uninstall_icon, 4);
        sViewsWithIds.put(R.id.uninstall_title, 5);
        sViewsWithIds.put(R.id.uninstall_des, 6);
        sViewsWithIds.put(R.id.perm_manager_layout, 7);
        sViewsWithIds.put(R.id.perm_manager_icon, 8);
        sViewsWithIds.put(R.id.perm_manager_title, 9);
        sViewsWithIds.put(R.id.perm_manager_des, 10);
        sViewsWithIds.put(R.id.notification_manager_layout, 11);
        sViewsWithIds.put(R.id.notification_manager_icon, 12);
        sViewsWithIds.put(R.id.notification_manager_title, 13);
        sViewsWithIds.put(R.id.notification_manager_des, 14);
        sViewsWithIds.put(R.id.security_title, 15);
        sViewsWithIds.put(R.id.notification_manager_card_layout, 16);
        sViewsWithIds.put(R.id.app_lock_layout, 17);
        sViewsWithIds.put(R.id.app_lock_icon, 18);
        sViewsWithIds.put(R.id.app_lock_title, 19);
        sViewsWithIds.put(R.id.app_lock_des, 20);
        sViewsWithIds.put(R.id.browser_layout, 21);
        sViewsWithIds.put(R.id.browser_icon, 22);
        sViewsWithIds.put(R.id.browser_title, 23);
        sViewsWithIds.put(R.id.browser_des, 24);
        sViewsWithIds.put(R.id.vpn_layout, 25);
        sViewsWithIds.put(R.id.vpn_icon, 26);
        sViewsWithIds.put(R.id.vpn_title, 27);
        sViewsWithIds.put(R.id.vpn_des, 28);
        sViewsWithIds.put(R.id.device_opm_title, 29);
        sViewsWithIds.put(R.id.device_opm_card_layout, 30);
        sViewsWithIds.put(R.id.junk_files_layout, 31);
        sViewsWithIds.put(R.id.junk_files_icon, 32);
        sViewsWithIds.put(R.id.junk_files_title, 33);
        sViewsWithIds.put(R.id.junk_files_des, 34);
        sViewsWithIds.put(R.id.cpu_cooler_layout, 35);
        sViewsWithIds.put(R.id.cpu_cooler_icon, 36);
        sViewsWithIds.put(R.id.cpu_cooler_title, 37);
        sViewsWithIds.put(R.id.cpu_cooler_des, 38);
        sViewsWithIds.put(R.id.phone_boost_layout, 39);
        sViewsWithIds.put(R.id.phone_boost_icon, 40);
        sViewsWithIds.put(R.id.phone_boost_title, 41);
        sViewsWithIds.put(R.id.phone_boost_des, 42);
        sViewsWithIds.put(R.id.game_booster_layout, 43);
        sViewsWithIds.put(R.id.game_booster_icon, 44);
        sViewsWithIds.put(R.id.game_booster_title, 45);
        sViewsWithIds.put(R.id.phone_booster_des, 46);
        sViewsWithIds.put(R.id.battery_mgmt_title, 47);
        sViewsWithIds.put(R.id.battery_mgmt_card_layout, 48);
        sViewsWithIds.put(R.id.power_saving_layout, 49);
        sViewsWithIds.put(R.id.power_saving_icon, 50);
        sViewsWithIds.put(R.id.power_saving_title, 51);
        sViewsWithIds.put(R.id.power_saving_des, 52);
        sViewsWithIds.put(R.id.smart_charge_layout, 53);
        sViewsWithIds.put(R.id.smart_charge_icon, 54);
        sViewsWithIds.put(R.id.smart_charge_title, 55);
        sViewsWithIds.put(R.id.smart_charge_des, 56);
        // The last slot, 57, is passed first to the parent as adPlaceHolder, its one @Nullable
        // field.
        sViewsWithIds.put(R.id.ad_place_holder, 57);
    }

    private FragmentToolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot whose id matches the parent parameter at that position. For
        // example, the second argument, appLockDes, is bindings[20], the slot of app_lock_des.
        // Parameters are alphabetical while slots follow the map, so the indexes jump around.
        super(bindingComponent, root, 0, (FrameLayout) bindings[57], (TextView) bindings[20], (ImageView) bindings[18], (RelativeLayout) bindings[17], (TextView) bindings[19], (CardView) bindings[48], (TextView) bindings[47], (TextView) bindings[24], (ImageView) bindings[22], (RelativeLayout) bindings[21], (TextView) bindings[23], (CardView) bindings[2], (TextView) bindings[1], (TextView) bindings[38], (ImageView) bindings[36], (RelativeLayout) bindings[35], (TextView) bindings[37], (CardView) bindings[30], (TextView) bindings[29], (ImageView) bindings[44], (RelativeLayout) bindings[43], (TextView) bindings[45], (TextView) bindings[34], (ImageView) bindings[32], (RelativeLayout) bindings[31], (TextView) bindings[33], (CardView) bindings[16], (TextView) bindings[14], (ImageView) bindings[12], (RelativeLayout) bindings[11], (TextView) bindings[13], (TextView) bindings[10], (ImageView) bindings[8], (RelativeLayout) bindings[7], (TextView) bindings[9], (TextView) bindings[42], (ImageView) bindings[40], (RelativeLayout) bindings[39], (TextView) bindings[41], (TextView) bindings[46], (TextView) bindings[52], (ImageView) bindings[50], (RelativeLayout) bindings[49], (TextView) bindings[51], (TextView) bindings[15], (TextView) bindings[56], (ImageView) bindings[54], (RelativeLayout) bindings[53], (TextView) bindings[55], (TextView) bindings[6], (ImageView) bindings[4], (RelativeLayout) bindings[3], (TextView) bindings[5], (TextView) bindings[28], (ImageView) bindings[26], (RelativeLayout) bindings[25], (TextView) bindings[27]);
        this.mScrollView = (ScrollView) bindings[0];
        // Clears the root's plain tag; setRootTag then stores this binding on the root, so
        // DataBindingUtil.getBinding can find it later.
        this.mScrollView.setTag(null);
        this.setRootTag(root);
        // Called last, so the binding is marked dirty and a rebind is requested only after every
        // field has been set.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so there is never a change to handle.
        return false;
    }
}
