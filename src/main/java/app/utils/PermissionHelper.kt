package app.utils

import android.Manifest

object PermissionHelper {

    /** The dangerous permissions an app may hold, each with the permission string it stands for. */
    enum class PermissionType(val permission: String) {
        CAMERA(Manifest.permission.CAMERA),
        RECORD_AUDIO(Manifest.permission.RECORD_AUDIO),
        READ_CONTACTS(Manifest.permission.READ_CONTACTS),
        ACCESS_FINE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION),
        READ_SMS(Manifest.permission.READ_SMS),
        SEND_SMS(Manifest.permission.SEND_SMS),
        CALL_PHONE(Manifest.permission.CALL_PHONE),
        READ_CALL_LOG(Manifest.permission.READ_CALL_LOG),
        READ_PHONE_STATE(Manifest.permission.READ_PHONE_STATE),
        READ_EXTERNAL_STORAGE(Manifest.permission.READ_EXTERNAL_STORAGE)
    }
}
