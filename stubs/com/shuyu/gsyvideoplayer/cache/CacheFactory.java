// Stand-in for GSYVideoPlayer's cache choice (com.shuyu.gsyvideoplayer.cache): keeps the cache manager
// class that the app picks; the stand-in players fetch and cache nothing.
package com.shuyu.gsyvideoplayer.cache;

public final class CacheFactory {
    private static Class<?> sCacheManager;

    private CacheFactory() {
    }

    public static void setCacheManager(Class<?> cacheManager) {
        sCacheManager = cacheManager;
    }
}
