/*
 * All fields fill during class initialization, which also reads Attr's ids and so initializes Attr
 * first.
 */
package res;

import java.util.Arrays;

/**
 * Holder for the styleable arrays and their indices. android:lStar is newer than the framework
 * resources that aapt links against, so ColorStateListItem is built here from the attribute ids,
 * sorted ascending as obtainAttributes needs, and each index is looked up in it.
 */
public abstract class Styleable {
    /**
     * Must stay above the index fields: statics initialize in textual order, so index would
     * otherwise search a still-null array.
     */
    public static int[] ColorStateListItem = sorted(android.R.attr.color, android.R.attr.alpha,
            android.R.attr.lStar, Attr.alpha, Attr.lStar);
    public static int ColorStateListItem_android_color = index(android.R.attr.color);
    public static int ColorStateListItem_android_alpha = index(android.R.attr.alpha);
    public static int ColorStateListItem_android_lStar = index(android.R.attr.lStar);
    public static int ColorStateListItem_alpha = index(Attr.alpha);
    public static int ColorStateListItem_lStar = index(Attr.lStar);

    private static int[] sorted(int... ids) {
        Arrays.sort(ids);
        return ids;
    }

    /**
     * Example: ids 9, 3 and 5 sort to 3, 5, 9, so index(9) is 2; an id absent from the array gives
     * a negative result.
     */
    private static int index(int id) {
        return Arrays.binarySearch(ColorStateListItem, id);
    }
}
