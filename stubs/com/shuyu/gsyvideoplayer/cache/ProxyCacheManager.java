// Stand-in for GSYVideoPlayer's proxy cache manager (com.shuyu.gsyvideoplayer.cache): only named as a
// cache choice; it caches nothing.
package com.shuyu.gsyvideoplayer.cache;

public class ProxyCacheManager {
}
