// Stand-in for GSYVideoPlayer's exo2 player core (tv.danmaku.ijk.media.exo2): only named as a player
// core choice; it plays nothing.
package tv.danmaku.ijk.media.exo2;

public class Exo2PlayerManager {
}
