package compat;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Stand-in for R8's API-33 outline under the name {@code compat.PackageLookup} (no library class): the call of
 * PackageManager.getPackageInfo(String, PackageInfoFlags) that R8 drew into a class of its own.
 */
public final class PackageLookup {
    private PackageLookup() {
    }

    /** PackageManager.getPackageInfo(packageName, flags); throws NameNotFoundException when it isn't installed. */
    public static PackageInfo getPackageInfo(PackageManager packageManager, String packageName,
                                             PackageManager.PackageInfoFlags flags) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, flags);
    }

    /** PackageInfoFlags.of(GET_ACTIVITIES), the flags the older-API branch passes as 1. */
    public static PackageManager.PackageInfoFlags defaultFlags() {
        return PackageManager.PackageInfoFlags.of(PackageManager.GET_ACTIVITIES);
    }
}
