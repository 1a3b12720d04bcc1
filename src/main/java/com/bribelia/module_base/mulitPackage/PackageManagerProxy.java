/*
 * Intercepts calls on the package-manager interface: invoke forwards each call unchanged to the
 * wrapped object, except getApplicationInfo, which goes through injectChannelMetaData. That method
 * runs the real call first, then, when the flags argument equals GET_META_DATA, adds the channel
 * read by getChannel to the returned ApplicationInfo's metaData under UMENG_CHANNEL.
 */
package com.bribelia.module_base.mulitPackage;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.tencent.vasdolly.helper.ChannelReaderUtil;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PackageManagerProxy implements InvocationHandler {
    public Object packageManager;
    public Context context;

    public PackageManagerProxy(Context context, Object packageManager) {
        this.context = context;
        this.packageManager = packageManager;
    }

    public final String getChannel(){
        long startTime = System.currentTimeMillis();
        String channel = ChannelReaderUtil.getChannel(context);
        Log.i("PackageManagerProxy", "获取渠道号:time="+(System.currentTimeMillis() - startTime) + ",channel="+channel);
        return channel;
    }

    public final Object injectChannelMetaData(Method method, Object[] args) throws InvocationTargetException, IllegalAccessException{
        // The real result is fetched before any inspection, so the caller still gets it unchanged
        // if the flag check or cast fails; every exception from the injection step is discarded in
        // the empty catch.
        Object result = method.invoke(packageManager, args);
        try {
            //检测到METADATA标记，说明可能是获取渠道信息，篡改数值
            Object tmp = args[1];
            // Flags of any type other than Integer or Long leave this at -1, which never matches,
            // so no channel is added.
            long flag = -1;
            if (tmp instanceof Integer){
                flag = (Integer) tmp;
            }else if(tmp instanceof Long){
                flag = (Long) tmp;
            }
            // Exact equality: flags of 128 (GET_META_DATA) add the channel, while 129 or any other
            // combined value does not.
            if (flag == PackageManager.GET_META_DATA){
                ApplicationInfo info = (ApplicationInfo)result;
                if(info != null){
                    if (info.metaData == null){
                        info.metaData = new Bundle();
                    }
                    info.metaData.putString("UMENG_CHANNEL",getChannel());
                }
            }
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        //需要注意这里我们只关心名称为getApplicationInfo的方法
        try {
            if ("getApplicationInfo".equals(method.getName())) {
                return injectChannelMetaData( method, args);
            }
            return method.invoke(packageManager, args);
        } catch (InvocationTargetException e) {
            // Unwrapping lets callers see the wrapped object's own exception rather than
            // InvocationTargetException.
            throw e.getTargetException();
        }
    }

}
