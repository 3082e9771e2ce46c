/*
 * Keeps view ids in parallel int arrays, where one array index picks the matching views of one row
 * across every array.
 */
package com.solteto.doawitir;

public class RIdActivity1 {

    //view ids per baris; index 0 tidak dipakai

    public static final int[] tenRIdBgbait=
            {0, 2131361912, 2131361914, 2131361915, 2131361916, 2131361917, 2131361918, 2131361919, 2131361920, 2131361921, 2131361913};

    /**
     * These four arrays, like the one above, each hold 11 entries, so an index from 1 to 10
     * reaches the same row in each.
     */
    public static final int[] tenRIdIsi=
            {0, 2131362165, 2131362167, 2131362168, 2131362169, 2131362170, 2131362171, 2131362172, 2131362173, 2131362174, 2131362166};

    public static final int[] tenRIdTransliterasi=
            {0, 2131362748, 2131362750, 2131362751, 2131362752, 2131362753, 2131362754, 2131362755, 2131362756, 2131362757, 2131362749};

    public static final int[] tenRIdTerjemah=
            {0, 2131362667, 2131362669, 2131362670, 2131362671, 2131362672, 2131362673, 2131362674, 2131362675, 2131362676, 2131362668};

    /**
     * The three number arrays hold only 10 entries, so index 10 is out of range here and fails
     * with ArrayIndexOutOfBoundsException.
     */
    public static final int[] tenRIdKapsulnomor=
            {0, 2131362212, 2131362213, 2131362214, 2131362215, 2131362216, 2131362217, 2131362218, 2131362219, 2131362220};

    public static final int[] tenRIdNomorArab=
            {0, 2131362297, 2131362298, 2131362299, 2131362300, 2131362301, 2131362302, 2131362303, 2131362304, 2131362305};

    public static final int[] tenRIdNomorLatin=
            {0, 2131362306, 2131362307, 2131362308, 2131362309, 2131362310, 2131362311, 2131362312, 2131362313, 2131362314};

}
