// Stand-in for GSYVideoPlayer's exo2 cache manager (tv.danmaku.ijk.media.exo2): only named as a cache
// choice; it caches nothing.
package tv.danmaku.ijk.media.exo2;

public class ExoPlayerCacheManager {
}
