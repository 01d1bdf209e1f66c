/*
 * Turns an inflated root view into the data-binding object for its layout. A static table maps
 * each of 34 R.layout ids to a code from 1 to 34. getDataBinder reads that code, checks the root
 * view's tag against the string expected for that layout, and constructs the binding class paired
 * with the code. Layout ids not in the table give null, a known layout with no tag throws
 * RuntimeException, and a wrong tag throws IllegalArgumentException. The View[] overload only
 * checks the first view's tag and builds nothing, and the remaining overrides report no
 * dependencies, no tag lookup and no variable names.
 */
package com.lorvotec.task;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import phone.clean.master.cleaner.cleanergo.R;

import app.databinding.ActivityRateLayoutBindingImpl;
import app.databinding.AppManagerBindingImpl;
import app.databinding.LayoutToolbarSmartChargeBindingImpl;
import app.databinding.ActivityResultBindingImpl;
import app.databinding.ItemFunctionHorizontalBindingImpl;
import app.databinding.AppInstallBindingImpl;
import app.databinding.ActivitySelectAppBindingImpl;
import app.databinding.ItemFunctionSuggestBindingImpl;
import app.databinding.ActivityAppUninstallBindingImpl;
import app.databinding.ActivitySettingsBindingImpl;
import app.databinding.ItemFunctionVerticalBindingImpl;
import app.databinding.ActivityCleanNotificationBindingImpl;
import app.databinding.ActivitySmartChargerBindingImpl;
import app.databinding.ActivityCleanNotificationSettingBindingImpl;
import app.databinding.ActivityDoNotDisturbBindingImpl;
import app.databinding.AdContainerBindingImpl;
import app.databinding.DialogAskPermissionBindingImpl;
import app.databinding.ActivityFlashBindingImpl;
import app.databinding.AskPermissionDialogBindingImpl;
import app.databinding.GameBoostActivityBindingImpl;
import app.databinding.GuideSettingActivityBindingImpl;
import app.databinding.HomeScreenFragmentBindingImpl;
import app.databinding.PersonalBindingImpl;
import app.databinding.FragmentToolBindingImpl;
import app.databinding.NotificationCleanPermissionBindingImpl;
import app.databinding.HomeScreenPagerBindingImpl;
import app.databinding.PhoneBoostBindingImpl;
import app.databinding.AppManagerHeaderBindingImpl;
import app.databinding.LayoutAnimationCpuBindingImpl;
import app.databinding.AnimationPinRechargerBindingImpl;
import app.databinding.PowerAnimationBindingImpl;
import app.databinding.RocketAnimationBindingImpl;
import app.databinding.LayoutToolbarBindingImpl;
import app.databinding.JunkFileBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keyed by R.layout id and valued by the local code the switch below tests. 34 is only the
     * starting capacity, equal to the entry count. SparseIntArray.get returns 0 for a missing key,
     * which is why codes start at 1.
     */
    private static final SparseIntArray layoutCodes = new SparseIntArray(34);

    static {
        // Filled once when the class loads, so the table is complete before any getDataBinder
        // call. Codes run from 1 to 34 with no gaps or repeats, and each must equal exactly one
        // case label. A code with no case would make getDataBinder fall out of the switch and
        // return null for a layout listed here.
        layoutCodes.put(R.layout.acitivity_app_manager, 1);

        // Codes follow the alphabetical order of layout names, with acitivity sorting before
        // activity, but only the pairing of each put with its case matters. A new layout can take
        // the next free code without renumbering.
        layoutCodes.put(R.layout.activity_app_install, 2);

        layoutCodes.put(R.layout.activity_app_uninstall, 3);

        layoutCodes.put(R.layout.activity_clean_notification, 4);

        layoutCodes.put(R.layout.activity_clean_notification_setting, 5);

        layoutCodes.put(R.layout.activity_do_not_disturb, 6);

        layoutCodes.put(R.layout.activity_flash, 7);

        layoutCodes.put(R.layout.activity_game_boost, 8);

        layoutCodes.put(R.layout.activity_guide_setting, 9);

        layoutCodes.put(R.layout.activity_junk_file, 10);

        layoutCodes.put(R.layout.activity_notification_clean_permission, 11);

        layoutCodes.put(R.layout.activity_phone_boost, 12);

        layoutCodes.put(R.layout.activity_rate_layout, 13);

        layoutCodes.put(R.layout.activity_result_activity, 14);

        layoutCodes.put(R.layout.activity_select_app, 15);

        layoutCodes.put(R.layout.activity_settings, 16);

        layoutCodes.put(R.layout.activity_smart_charger, 17);

        layoutCodes.put(R.layout.ad_view_layout, 18);

        layoutCodes.put(R.layout.dialog_ask_permission, 19);

        // A separate layout from dialog_ask_permission above, with its own code 20 and its own
        // binding class.
        layoutCodes.put(R.layout.dialog_ask_permission_new, 20);

        layoutCodes.put(R.layout.fragment_home_screen, 21);

        layoutCodes.put(R.layout.fragment_personal, 22);

        layoutCodes.put(R.layout.fragment_tool, 23);

        layoutCodes.put(R.layout.home_screen_pager_view, 24);

        layoutCodes.put(R.layout.item_function_horizontal, 25);

        layoutCodes.put(R.layout.item_function_suggest, 26);

        layoutCodes.put(R.layout.item_function_vertical, 27);

        layoutCodes.put(R.layout.item_header_app_manager, 28);

        layoutCodes.put(R.layout.layout_animation_cpu, 29);

        layoutCodes.put(R.layout.layout_animation_pin_recharger, 30);

        layoutCodes.put(R.layout.layout_animation_power, 31);

        layoutCodes.put(R.layout.layout_animation_rocket, 32);

        layoutCodes.put(R.layout.layout_toolbar, 33);

        // Highest code. A new layout needs a put with code 35, a matching case 35 with its tag
        // string, and its binding class. The capacity above grows on its own if it is not raised.
        layoutCodes.put(R.layout.layout_toolbar_smart_charge, 34);
    }

    /**
     * Resolves one inflated root view. Example: R.layout.activity_flash maps to 7, so a view
     * tagged "layout/activity_flash_0" yields a new ActivityFlashBindingImpl and a view tagged
     * otherwise throws. An id absent from the table yields null without reading the tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // 0 here means the id was never put in the table, not a real code.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only for layouts in the table, so views of other layouts may carry
            // any tag or none.
            Object tag = view.getTag();
            if (tag == null) {
                // A known layout with no tag fails here, before any case is chosen, so the
                // case-specific messages below never report a null tag.
                throw new RuntimeException("view must have a tag");
            }
            // Each case pairs one code with one binding class. The pairing is set by the code
            // number, not by how alike the class and layout names are. For example, code 22 builds
            // PersonalBindingImpl for fragment_personal. Check the case before
            // changing a class.
            switch (localizedLayoutId) {
                // The tag must repeat the resource name letter for letter, spelling included.
                // Renaming the layout without changing this string makes every inflation of it
                // throw.
                case 1: {
                    // Calling equals on the literal keeps a non-String tag from throwing here,
                    // because String.equals returns false for any object that is not an equal
                    // string. Only the "_0" form is accepted, so a tag naming the same layout with
                    // another suffix falls through to the throw.
                    if ("layout/acitivity_app_manager_0".equals(tag)) {
                        return new AppManagerBindingImpl(bindingComponent, view);
                    }
                    // The layout is known but the tag is wrong. The message quotes the received
                    // tag so the mismatch can be traced to the inflated view.
                    throw new IllegalArgumentException("The tag for acitivity_app_manager is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/activity_app_install_0".equals(tag)) {
                        return new AppInstallBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_app_install is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/activity_app_uninstall_0".equals(tag)) {
                        return new ActivityAppUninstallBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_app_uninstall is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/activity_clean_notification_0".equals(tag)) {
                        return new ActivityCleanNotificationBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_clean_notification is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/activity_clean_notification_setting_0".equals(tag)) {
                        return new ActivityCleanNotificationSettingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_clean_notification_setting is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/activity_do_not_disturb_0".equals(tag)) {
                        return new ActivityDoNotDisturbBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_do_not_disturb is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/activity_flash_0".equals(tag)) {
                        return new ActivityFlashBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_flash is invalid. Received: " + tag);
                }
                // Code 8 builds GameBoostActivityBindingImpl, whose words are reordered from
                // activity_game_boost. Codes 9, 21 and 28 also reorder words, so find a class by
                // its code rather than by its name.
                case 8: {
                    if ("layout/activity_game_boost_0".equals(tag)) {
                        return new GameBoostActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_game_boost is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/activity_guide_setting_0".equals(tag)) {
                        return new GuideSettingActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_guide_setting is invalid. Received: " + tag);
                }
                // activity_junk_file builds JunkFileBindingImpl. Codes 1, 2, 11, 12, 22 and 30
                // likewise drop the layout's first word from the class name.
                case 10: {
                    if ("layout/activity_junk_file_0".equals(tag)) {
                        return new JunkFileBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_junk_file is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/activity_notification_clean_permission_0".equals(tag)) {
                        return new NotificationCleanPermissionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_notification_clean_permission is invalid. Received: " + tag);
                }
                case 12: {
                    if ("layout/activity_phone_boost_0".equals(tag)) {
                        return new PhoneBoostBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_phone_boost is invalid. Received: " + tag);
                }
                case 13: {
                    if ("layout/activity_rate_layout_0".equals(tag)) {
                        return new ActivityRateLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_rate_layout is invalid. Received: " + tag);
                }
                // activity_result_activity builds ActivityResultBindingImpl, so the layout's last
                // word has no counterpart in the class name.
                case 14: {
                    if ("layout/activity_result_activity_0".equals(tag)) {
                        return new ActivityResultBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_result_activity is invalid. Received: " + tag);
                }
                case 15: {
                    if ("layout/activity_select_app_0".equals(tag)) {
                        return new ActivitySelectAppBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_select_app is invalid. Received: " + tag);
                }
                case 16: {
                    if ("layout/activity_settings_0".equals(tag)) {
                        return new ActivitySettingsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
                }
                case 17: {
                    if ("layout/activity_smart_charger_0".equals(tag)) {
                        return new ActivitySmartChargerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_smart_charger is invalid. Received: " + tag);
                }
                // ad_view_layout is bound by AdContainerBindingImpl. The class name shares only
                // "ad" with the layout name, so search by code, not by name, when changing it.
                case 18: {
                    if ("layout/ad_view_layout_0".equals(tag)) {
                        return new AdContainerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ad_view_layout is invalid. Received: " + tag);
                }
                // Codes 19 and 20 are sibling dialogs with different binding classes:
                // dialog_ask_permission gets DialogAskPermissionBindingImpl and
                // dialog_ask_permission_new gets AskPermissionDialogBindingImpl. Swapping the two
                // would bind a view to the other layout's class.
                case 19: {
                    if ("layout/dialog_ask_permission_0".equals(tag)) {
                        return new DialogAskPermissionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_ask_permission is invalid. Received: " + tag);
                }
                case 20: {
                    if ("layout/dialog_ask_permission_new_0".equals(tag)) {
                        return new AskPermissionDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_ask_permission_new is invalid. Received: " + tag);
                }
                case 21: {
                    if ("layout/fragment_home_screen_0".equals(tag)) {
                        return new HomeScreenFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_screen is invalid. Received: " + tag);
                }
                case 22: {
                    if ("layout/fragment_personal_0".equals(tag)) {
                        return new PersonalBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_personal is invalid. Received: " + tag);
                }
                case 23: {
                    if ("layout/fragment_tool_0".equals(tag)) {
                        return new FragmentToolBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tool is invalid. Received: " + tag);
                }
                case 24: {
                    if ("layout/home_screen_pager_view_0".equals(tag)) {
                        return new HomeScreenPagerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for home_screen_pager_view is invalid. Received: " + tag);
                }
                case 25: {
                    if ("layout/item_function_horizontal_0".equals(tag)) {
                        return new ItemFunctionHorizontalBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_function_horizontal is invalid. Received: " + tag);
                }
                case 26: {
                    if ("layout/item_function_suggest_0".equals(tag)) {
                        return new ItemFunctionSuggestBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_function_suggest is invalid. Received: " + tag);
                }
                case 27: {
                    if ("layout/item_function_vertical_0".equals(tag)) {
                        return new ItemFunctionVerticalBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_function_vertical is invalid. Received: " + tag);
                }
                case 28: {
                    if ("layout/item_header_app_manager_0".equals(tag)) {
                        return new AppManagerHeaderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_header_app_manager is invalid. Received: " + tag);
                }
                case 29: {
                    if ("layout/layout_animation_cpu_0".equals(tag)) {
                        return new LayoutAnimationCpuBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_animation_cpu is invalid. Received: " + tag);
                }
                case 30: {
                    if ("layout/layout_animation_pin_recharger_0".equals(tag)) {
                        return new AnimationPinRechargerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_animation_pin_recharger is invalid. Received: " + tag);
                }
                // Codes 31 and 32 move the animation word: layout_animation_power builds
                // PowerAnimationBindingImpl and layout_animation_rocket builds
                // RocketAnimationBindingImpl. Code 29 instead keeps LayoutAnimationCpuBindingImpl.
                case 31: {
                    if ("layout/layout_animation_power_0".equals(tag)) {
                        return new PowerAnimationBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_animation_power is invalid. Received: " + tag);
                }
                case 32: {
                    if ("layout/layout_animation_rocket_0".equals(tag)) {
                        return new RocketAnimationBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_animation_rocket is invalid. Received: " + tag);
                }
                case 33: {
                    if ("layout/layout_toolbar_0".equals(tag)) {
                        return new LayoutToolbarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
                }
                // Last case. Its number must stay equal to the last put in the static block.
                case 34: {
                    if ("layout/layout_toolbar_smart_charge_0".equals(tag)) {
                        return new LayoutToolbarSmartChargeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_toolbar_smart_charge is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the id is absent from the table, since every code put above has a case
        // that either returns or throws.
        return null;
    }

    /**
     * Overload taking several views. It returns null for a null or empty array, checks the first
     * view's tag when the layout is known, and then returns null anyway, since no case here builds
     * a binding from an array.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Guards the views[0] read below; an empty array would otherwise throw
        // ArrayIndexOutOfBoundsException.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutCodes.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is inspected; the other views are never read.
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached for known and unknown layouts alike once the tag check passes, so callers get no
        // binding from this overload.
        return null;
    }

    /**
     * Returns a new empty list on each call, so no other mapper is consulted through this one, and
     * a caller that adds to the list does not affect later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
        return result;
    }

    /**
     * Returns 0 for every string, even the tags that getDataBinder accepts.
     */
    @Override
    public int getLayoutId(String tag) {
        // Tags are resolved only through the layout ids above; no layout is looked up by tag.
        return 0;
    }

    /**
     * Returns null for every localId, including 0 and negative values.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Variable ids carry no names here.
        return null;
    }

}
