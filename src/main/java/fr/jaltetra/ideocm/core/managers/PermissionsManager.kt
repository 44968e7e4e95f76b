/*
 * Requests Android runtime permissions through RxPermissions and reports the outcome to a
 * PermissionsAnswerListener. checkPermissions drops permissions that are already granted and
 * answers OnGranted at once when none remain. Otherwise it calls
 * ResumeManager.removeNextAppAwakeningTimeControl, then getPermissions requests the rest and
 * answers once all results are in. The other helpers open the app's settings screen and check or
 * request the two storage permissions, which apply only below Android R.
 */
package fr.jaltetra.ideocm.core.managers

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions

class PermissionsManager {
    /**
     * OnGranted means every requested permission was granted or none needed requesting; OnDecline
     * means at least one was refused.
     */
    interface PermissionsAnswerListener {
        fun OnGranted()
        fun OnDecline()
    }

    companion object {
        @JvmStatic
        fun checkPermissions(
            activity: Activity,
            permissionsList: List<String>,
            permissionAnswerListener: PermissionsAnswerListener
        ) {
            val rxPermissions = RxPermissions(activity)
            val permissionsToGetListFilter = ArrayList<String>()
            for (permissionToGet in permissionsList) {
                if (!rxPermissions.isGranted(permissionToGet)) {
                    permissionsToGetListFilter.add(permissionToGet)
                }
            }
            // An empty permissionsList also takes this branch and answers OnGranted.
            if (permissionsToGetListFilter.isEmpty()) {
                permissionAnswerListener.OnGranted()
            } else {
                ResumeManager.removeNextAppAwakeningTimeControl()
                getPermissions(
                    rxPermissions,
                    permissionsToGetListFilter,
                    permissionAnswerListener
                )
            }
        }

        @JvmStatic
        fun checkPermissionsResult(permissionsResultList: List<Permission>): Boolean {
            // Returns true only when every result is granted; an empty list also gives true.
            for (test in permissionsResultList) {
                if (test.granted == false) {
                    return false
                }
            }
            return true
        }

        // Answers the listener once every requested permission has a result
        @JvmStatic
        private fun getPermissions(
            rxPermissions: RxPermissions,
            permissionsToGetList: List<String>,
            permissionAnswerListener: PermissionsAnswerListener
        ) {
            val permissionsResult = ArrayList<Permission>()
            // requestEach emits one Permission per requested name, so the listener is answered
            // when the number of collected results reaches the list size. For example, with camera
            // granted and location denied, the second emission leads to OnDecline.
            rxPermissions.requestEach(*permissionsToGetList.toTypedArray())
                .subscribe { permission ->
                    permissionsResult.add(permission)
                    if (permissionsResult.size == permissionsToGetList.size) {
                        if (checkPermissionsResult(permissionsResult)) {
                            permissionAnswerListener.OnGranted()
                        } else {
                            permissionAnswerListener.OnDecline()
                        }
                    }
                }
        }

        @JvmStatic
        fun goToSettingsAutorisation(context: Context ) {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", context.packageName, null)
                intent.data = uri
                // Starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
        }

        @JvmStatic
        fun requestEdocPermissions(activity: Activity) {
            val PERMISSIONS_STORAGE = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            // From Android R onward nothing is requested. The request code 1 identifies the answer
            // in the activity's onRequestPermissionsResult.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, 1)
            }
        }

        @JvmStatic
        fun checkEdocPermissions(activity: Activity): Boolean {
            // Below Android R both read and write storage must be granted; from R onward the check
            // always passes.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                val permission1 = ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                val permission2 = ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                return permission1 == PackageManager.PERMISSION_GRANTED && permission2 == PackageManager.PERMISSION_GRANTED
            }
            return true
        }
    }
}
