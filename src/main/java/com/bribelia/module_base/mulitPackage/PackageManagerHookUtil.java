/*
 * Replaces the package-manager object cached by ActivityThread with a dynamic proxy, so later
 * calls through that cache pass through PackageManagerProxy. hook gets the current ActivityThread
 * and its package manager by reflection, wraps the manager in a proxy for IPackageManager, then
 * writes the proxy into sPackageManager.
 */
package com.bribelia.module_base.mulitPackage;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class PackageManagerHookUtil {

    public static void hook(Context applicationContext) throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, IllegalAccessException, NoSuchFieldException {
        Class<?> activityThreadClass=Class.forName("android.app.ActivityThread",false,applicationContext.getClassLoader());
        Method currentActivityThreadMethod = activityThreadClass.getDeclaredMethod("currentActivityThread");

        Object activityThreadObj = currentActivityThreadMethod.invoke(null);

        Method getPackageManagerMethod = activityThreadClass.getDeclaredMethod("getPackageManager");
        Object packageManagerObj = getPackageManagerMethod.invoke(activityThreadObj);

        Class<?> iPackageManagerClass = Class.forName("android.content.pm.IPackageManager", false, applicationContext.getClassLoader());

        Object proxy = Proxy.newProxyInstance(applicationContext.getClassLoader(),
                new Class[]{iPackageManagerClass},
                new PackageManagerProxy(applicationContext, packageManagerObj));

        // The field write comes last, so if any earlier reflective lookup throws, the original
        // package manager stays in place.
        Field mPackageManager = activityThreadClass.getDeclaredField("sPackageManager");
        mPackageManager.setAccessible(true);
        mPackageManager.set(activityThreadObj, proxy);
    }

}
