package fr.jaltetra.ideocm.core.kahloKeeper

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import java.io.File

/**
 * Device integrity check run at start and on return to the foreground. launchKahloAccustoming
 * returns true when the device is compromised (rooted, or with a hooking framework loaded): the
 * block screen is then shown. forceTest can only force the block, never skip the check.
 */
object KahloKeeper {

    @JvmStatic
    var forceTest = false

    private val SU_PATHS = listOf(
        "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/su", "/system/bin/.ext/.su",
        "/system/usr/we-need-root/su-backup", "/system/xbin/mu", "/data/local/su", "/data/local/bin/su",
        "/data/local/xbin/su", "/su/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su",
        "/system/app/Superuser.apk", "/system/app/SuperSU.apk", "/sbin/magisk", "/system/xbin/daemonsu"
    )

    private val ROOT_PACKAGES = listOf(
        "com.topjohnwu.magisk", "eu.chainfire.supersu", "com.noshufou.android.su", "com.noshufou.android.su.elite",
        "com.koushikdutta.superuser", "com.thirdparty.superuser", "com.yellowes.su", "com.kingroot.kinguser",
        "com.kingo.root", "com.smedialink.oneclickroot", "com.zhiqupk.root.global", "com.alephzain.framaroot",
        "de.robv.android.xposed.installer", "org.meowcat.edxposed.manager", "org.lsposed.manager"
    )

    private val HOOK_CLASSES = listOf(
        "de.robv.android.xposed.XposedBridge", "de.robv.android.xposed.XposedHelpers"
    )

    /**
     * Returns true when the device fails the check
     */
    @JvmStatic
    fun launchKahloAccustoming(context: Context): Boolean =
        hasTestKeys() || hasSuBinary() || hasRootPackage(context) || hasHookFramework()

    private fun hasTestKeys(): Boolean = Build.TAGS?.contains("test-keys") == true

    private fun hasSuBinary(): Boolean = SU_PATHS.any { File(it).exists() }

    private fun hasRootPackage(context: Context): Boolean = ROOT_PACKAGES.any { packageName ->
        try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun hasHookFramework(): Boolean {
        if (HOOK_CLASSES.any { isClassLoadable(it) }) return true
        // A hooking agent shows in the process's own memory maps
        return try {
            File("/proc/self/maps").useLines { lines ->
                lines.any { it.contains("frida") || it.contains("XposedBridge") || it.contains("substrate") }
            }
        } catch (e: Exception) {
            false
        }
    }

    private fun isClassLoadable(className: String): Boolean = try {
        Class.forName(className, false, KahloKeeper::class.java.classLoader)
        true
    } catch (e: ClassNotFoundException) {
        false
    }
}
