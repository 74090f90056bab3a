/*
 * Maps leaderboard positions to display tiers and to the Android resources each tier is drawn
 * with. Each constant pairs an inclusive position range with dimension, color, drawable and
 * animation resource ids, which plain getters expose. Companion.forPosition tests the constants
 * from FIRST to OTHER and returns the first whose range holds the position, so the ranges need to
 * be contiguous and non-overlapping. The constant list is also exposed as an EnumList built once
 * when the class initialises.
 */
package app.leaderboard;

import androidx.annotation.AnimRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.lornenix.maxnote.R;

import app.ranges.LeaderboardPositions;
import app.ranges.PositionProgression;

import app.enums.EnumList;

import app.entries.CloseUtil;

public enum LeaderboardTier {

    /**
     * Each of the three podium constants covers a single position, and only these three have top
     * and bottom animations. They also share main0 as text color and main5 as icon color.
     */
    FIRST(
            new LeaderboardPositions(1, 1),
            R.dimen.leaderboard_min_height_first,
            R.dimen.leaderboard_text_size_first,
            R.color.main0,
            R.color.main5,
            R.dimen.leaderboard_border_width_first,
            R.color.leaderboardBorderFirst,
            R.drawable.galaxy_first_anim,
            R.anim.galaxy_first_anim_top,
            R.anim.galaxy_first_anim_bottom
    ),
    SECOND(
            new LeaderboardPositions(2, 2),
            R.dimen.leaderboard_min_height_second,
            R.dimen.leaderboard_text_size_second,
            R.color.main0,
            R.color.main5,
            R.dimen.leaderboard_border_width_second,
            R.color.leaderboardBorderSecond,
            R.drawable.galaxy_second_anim,
            R.anim.galaxy_second_anim_top,
            R.anim.galaxy_second_anim_bottom),
    THIRD(
            new LeaderboardPositions(3, 3),
            R.dimen.leaderboard_min_height_third,
            R.dimen.leaderboard_text_size_third,
            R.color.main0,
            R.color.main5,
            R.dimen.leaderboard_border_width_third,
            R.color.leaderboardBorderThird,
            R.drawable.galaxy_third_anim,
            R.anim.galaxy_third_anim_top,
            R.anim.galaxy_third_anim_bottom),
    /**
     * GOLD, SILVER and BRONZE each cover three positions and share height, text size and border
     * width. They differ only in border color and background shape, and their animations are null.
     */
    GOLD(
            new LeaderboardPositions(4, 6),
            R.dimen.leaderboard_min_height_other,
            R.dimen.leaderboard_text_size_other,
            R.color.textTheme,
            R.color.textLightTheme,
            R.dimen.leaderboard_border_width_gold_silver_bronze,
            R.color.leaderboardBorderGold,
            R.drawable.shape_background_leaderboard_gold,
            null,
            null
    ),
    SILVER(
            new LeaderboardPositions(7, 9),
            R.dimen.leaderboard_min_height_other,
            R.dimen.leaderboard_text_size_other,
            R.color.textTheme,
            R.color.textLightTheme,
            R.dimen.leaderboard_border_width_gold_silver_bronze,
            R.color.leaderboardBorderSilver,
            R.drawable.shape_background_leaderboard_silver,
            null,
            null
    ),
    BRONZE(
            new LeaderboardPositions(10, 12),
            R.dimen.leaderboard_min_height_other,
            R.dimen.leaderboard_text_size_other,
            R.color.textTheme,
            R.color.textLightTheme,
            R.dimen.leaderboard_border_width_gold_silver_bronze,
            R.color.leaderboardBorderBronze,
            R.drawable.shape_background_leaderboard_bronze,
            null,
            null
    ),
    /**
     * Covers everything from 13 up to Integer.MAX_VALUE, so no positive position falls past the
     * last tier. It is the only tier without a background drawable, so callers of getBackground
     * must handle null here.
     */
    OTHER(
            new LeaderboardPositions(13, Integer.MAX_VALUE),
            R.dimen.leaderboard_min_height_other,
            R.dimen.leaderboard_text_size_other,
            R.color.textTheme,
            R.color.textLightTheme,
            R.dimen.leaderboard_border_width_other,
            R.color.leaderboardBorderOtherTheme,
            null,
            null,
            null
    );

    /**
     * Across the constants the ranges run 1, 2, 3, 4-6, 7-9, 10-12 and 13 onward, with no gaps.
     * Changing one bound means adjusting its neighbour too, or forPosition will skip a gap or
     * throw for positions in it.
     */
    private final LeaderboardPositions positions;

    @DimenRes
    private final int minHeight;
    @DimenRes
    private final int textSize;

    @ColorRes
    private final int textColor;
    @ColorRes
    private final int iconColor;

    @DimenRes
    private final int borderWidth;
    @ColorRes
    private final int borderColor;

    /**
     * A boxed Integer rather than an int, so that null can mean no drawable; only OTHER leaves it
     * null.
     */
    @DrawableRes
    @Nullable
    private final Integer background;
    /**
     * Null for every tier below THIRD, and getTopAnimation and getBottomAnimation return that null
     * unchanged, so check it before loading an animation.
     */
    @AnimRes
    @Nullable
    private final Integer topAnimation;
    @AnimRes
    @Nullable
    private final Integer bottomAnimation;

    LeaderboardTier(
            LeaderboardPositions positions,
            @DimenRes int minHeight,
            @DimenRes int textSize,
            @ColorRes int textColor,
            @ColorRes int iconColor,
            @DimenRes int borderWidth,
            @ColorRes int borderColor,
            @DrawableRes @Nullable Integer background,
            @AnimRes @Nullable Integer topAnimation,
            @AnimRes @Nullable Integer bottomAnimation
    ) {
        this.positions = positions;
        this.minHeight = minHeight;
        this.textSize = textSize;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
        this.background = background;
        this.topAnimation = topAnimation;
        this.bottomAnimation = bottomAnimation;
    }

    /**
     * Returns the single list held in $ENTRIES, which is built once after all constants exist.
     */
    public static EnumList<LeaderboardTier> getEntries() {
        return $ENTRIES;
    }

    @Nullable
    public final Integer getBackground() {
        return background;
    }

    public final int getBorderColor() {
        return borderColor;
    }

    public final int getBorderWidth() {
        return borderWidth;
    }

    @Nullable
    public final Integer getBottomAnimation() {
        return bottomAnimation;
    }

    public final int getIconColor() {
        return iconColor;
    }

    public final int getMinHeight() {
        return minHeight;
    }

    public final LeaderboardPositions getPositions() {
        return positions;
    }

    public final int getTextColor() {
        return textColor;
    }

    public final int getTextSize() {
        return textSize;
    }

    @Nullable
    public final Integer getTopAnimation() {
        return topAnimation;
    }

    public static final class Companion {

        /**
         * Returns the tier whose position range contains the given position; position 0 falls back to OTHER.
         */
        public static LeaderboardTier forPosition(int position) {
            // Checks run in declaration order and return on the first match, so if ranges
            // overlapped the earlier tier would win. For example, position 5 fails FIRST, SECOND
            // and THIRD and matches GOLD's range of 4 to 6.
            PositionProgression positions = FIRST.getPositions();
            if (positions.first <= position && position <= positions.last) {
                return FIRST;
            }
            positions = SECOND.getPositions();
            if (positions.first <= position && position <= positions.last) {
                return SECOND;
            }
            positions = THIRD.getPositions();
            if (positions.first <= position && position <= positions.last) {
                return THIRD;
            }
            positions = GOLD.getPositions();
            if (positions.first <= position && position <= positions.last) {
                return GOLD;
            }
            positions = SILVER.getPositions();
            if (positions.first <= position && position <= positions.last) {
                return SILVER;
            }
            positions = BRONZE.getPositions();
            if (positions.first <= position && position <= positions.last) {
                return BRONZE;
            }
            positions = OTHER.getPositions();
            // Reached only when no earlier tier matched. Positions 13 and above match OTHER's
            // range, 0 is let through as OTHER, and anything else, such as -1, throws
            // IllegalStateException.
            if (!(positions.first <= position && position <= positions.last) && position != 0) {
                throw new IllegalStateException("Wrong position for LeaderboardAppearance: " + position);
            }
            return OTHER;
        }
    }

    /**
     * Built from values() once the enum constants are initialised; getEntries returns this same
     * shared list on every call.
     */
    private static final EnumList $ENTRIES = CloseUtil.entriesOf(values());

    /**
     * Stateless holder, so callers write LeaderboardTier.Companion.forPosition(...).
     */
    public static final Companion Companion = new Companion();
}
