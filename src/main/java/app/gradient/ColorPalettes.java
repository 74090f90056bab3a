/*
 * Defines fixed gradient color schemes as lists of Android color resource ids and gathers them
 * into one list that callers index into. Each scheme list holds four R.color ids whose names share
 * that scheme's prefix, not always in numeric order. allSchemeColors collects all nineteen schemes
 * in an order of its own. The values are resource ids, not ARGB colors, so a consumer must resolve
 * them through a Context before drawing.
 */
package app.gradient;

import com.lornenix.maxnote.R;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ColorPalettes {

    /**
     * Every list here has exactly four entries, so a caller that indexes 0 to 3 works on every
     * scheme. Adding a fifth color to one list breaks that uniformity.
     */
    public static final List<Integer> scheme01Colors = CollectionsKt.listOf(new Integer[]{
            R.color.S01_color01,
            R.color.S01_color02,
            R.color.S01_color03,
            R.color.S01_color04
    });

    /**
     * Callers receive the ids in the order of this array, e.g. index 0 here is S04_color02 and
     * index 1 is S04_color05. Reordering the array changes which color comes first.
     */
    public static final List<Integer> scheme04Colors = CollectionsKt.listOf(new Integer[]{
            R.color.S04_color02,
            R.color.S04_color05,
            R.color.S04_color06,
            R.color.S04_color04
    });

    public static final List<Integer> scheme07Colors = CollectionsKt.listOf(new Integer[]{
            R.color.S07_color05,
            R.color.S07_color09,
            R.color.S07_color01,
            R.color.S07_color02
    });

    public static final List<Integer> scheme08Colors = CollectionsKt.listOf(new Integer[]{
            R.color.S08_color03,
            R.color.S08_color02,
            R.color.S08_color07,
            R.color.S08_color04
    });

    public static final List<Integer> scheme09Colors = CollectionsKt.listOf(new Integer[]{
            R.color.S09_color01,
            R.color.S09_color02,
            R.color.S09_color03,
            R.color.S09_color08
    });

    public static final List<Integer> scheme10Colors = CollectionsKt.listOf(new Integer[]{
            R.color.S10_color01,
            R.color.S10_color02,
            R.color.S10_color04,
            R.color.S10_color03
    });

    public static final List<Integer> scheme11Colors = CollectionsKt.listOf(new Integer[]{
            R.color.S11_color01,
            R.color.S11_color02,
            R.color.S11_color03,
            R.color.S11_color07
    });

    /**
     * Starts with S12_color10 and ends with S12_color01, so list order follows the array as
     * written here, not the numeric suffix.
     */
    public static final List<Integer> scheme12Colors = CollectionsKt.listOf(new Integer[]{
            R.color.S12_color10,
            R.color.S12_color02,
            R.color.S12_color03,
            R.color.S12_color01
    });

    public static final List<Integer> scheme13Colors = CollectionsKt.listOf(new Integer[]{
            R.color.S13_color01,
            R.color.S13_color02,
            R.color.S13_color03,
            R.color.S13_color08
    });

    public static final List<Integer> scheme14Colors = CollectionsKt.listOf(new Integer[]{
            R.color.S14_color03,
            R.color.S14_color01,
            R.color.S14_color10,
            R.color.S14_color05
    });

    public static final List<Integer> scheme15Colors = CollectionsKt.listOf(new Integer[]{
            R.color.S15_color03,
            R.color.S15_color05,
            R.color.S15_color06,
            R.color.S15_color04
    });

    public static final List<Integer> scheme16Colors = CollectionsKt.listOf(new Integer[]{
            R.color.S16_color03,
            R.color.S16_color02,
            R.color.S16_color10,
            R.color.S16_color09
    });

    public static final List<Integer> scheme17Colors = CollectionsKt.listOf(new Integer[]{
            R.color.S17_color06,
            R.color.S17_color01,
            R.color.S17_color02,
            R.color.S17_color10
    });

    public static final List<Integer> scheme18Colors = CollectionsKt.listOf(new Integer[]{
            R.color.S18_color01,
            R.color.S18_color02,
            R.color.S18_color10,
            R.color.S18_color09
    });

    public static final List<Integer> scheme19Colors = CollectionsKt.listOf(new Integer[]{
            R.color.S19_color02,
            R.color.S19_color03,
            R.color.S19_color07,
            R.color.S19_color04
    });

    public static final List<Integer> scheme20Colors = CollectionsKt.listOf(new Integer[]{
            R.color.S20_color03,
            R.color.S20_color09,
            R.color.S20_color01,
            R.color.S20_color06
    });

    public static final List<Integer> scheme21Colors = CollectionsKt.listOf(new Integer[]{
            R.color.S21_color01,
            R.color.S21_color02,
            R.color.S21_color06,
            R.color.S21_color08
    });

    public static final List<Integer> scheme22Colors = CollectionsKt.listOf(new Integer[]{
            R.color.S22_color01,
            R.color.S22_color08,
            R.color.S22_color02,
            R.color.S22_color09
    });

    /**
     * Like scheme01Colors, this scheme uses its colors 01 to 04 in numeric order.
     */
    public static final List<Integer> scheme23Colors = CollectionsKt.listOf(new Integer[]{
            R.color.S23_color01,
            R.color.S23_color02,
            R.color.S23_color03,
            R.color.S23_color04
    });

    /**
     * Must stay below the fields it lists, because Java runs static initializers in textual order
     * and a simple-name forward reference here will not compile. An index selects by position in
     * this list, not by the number in a field name: index 1 is scheme09Colors, index 4 is
     * scheme08Colors and index 18 is scheme22Colors.
     */
    public static final List<List<Integer>> allSchemeColors = CollectionsKt.listOf(new List[]{
            scheme01Colors,
            scheme09Colors,
            scheme17Colors,
            scheme23Colors,

            scheme08Colors,
            scheme16Colors,
            scheme04Colors,
            scheme07Colors,

            scheme10Colors,
            scheme18Colors,
            scheme11Colors,
            scheme12Colors,

            scheme13Colors,
            scheme14Colors,
            scheme15Colors,
            scheme19Colors,

            scheme20Colors,
            scheme21Colors,
            scheme22Colors
    });
}
