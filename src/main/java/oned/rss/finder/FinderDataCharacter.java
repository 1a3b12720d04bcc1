/*
 * A data character that also carries the finder pattern it was read with, plus a mutable counter
 * that starts at zero and grows by one per increment call.
 */
package oned.rss.finder;

import com.google.zxing.oned.rss.DataCharacter;
import com.google.zxing.oned.rss.FinderPattern;

public final class FinderDataCharacter extends DataCharacter {

    public int count;
    public final FinderPattern finderPattern;
    public FinderDataCharacter(int value, int checksumPortion, FinderPattern finderPattern){
        super(value,checksumPortion);
        this.finderPattern = finderPattern;
    }

    public int getCount() {
        return count;
    }

    public FinderPattern getFinderPattern() {
        return finderPattern;
    }

    /**
     * Not synchronized, so concurrent callers can lose counts.
     */
    public void increment(){
        count ++;
    }
}
