/*
 * Turns each picked icon into the full picker list of twenty-two titled sections, each one a title
 * row followed by that section's icons as built by the view model. The view model collects its
 * icon flow with this collector, so every new pick replaces the whole list in the items holder
 * instead of patching it. One counter, read through a single id function, numbers the title rows.
 * Icon rows take their ids from the icons themselves. The order of the sections, and the order
 * inside each list, set the order on screen.
 */
package app.categories.icon

import com.lornenix.maxnote.R
import com.lornenix.maxnote.domain.CategoryIcon
import com.lornenix.maxnote.domain.CategoryIcon.*
import app.items.TitleItem
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Keeps nothing between emissions. Everything it reads or writes, including the colour that
 * buildItems applies, goes through the view model.
 */
internal class IconsCollector(
    private val viewModel: CategoryIconsViewModel,
) : FlowCollector<CategoryIcon> {

    /**
     * Runs once for each value the icon flow delivers. A state flow skips a value equal to its
     * current one, so picking the same icon again does not rebuild the list.
     */
    override suspend fun emit(value: CategoryIcon) {
        // The list is built in full before it is assigned, so the holder never sees a partial
        // list. With the lists below it holds 22 titles and 221 icons, 243 rows in all.
        viewModel.itemsState.items = buildList {
            // Each emission gets a fresh counter starting at zero, so title ids are 0 to 21 on
            // every rebuild and match from one pick to the next.
            val counter = Ref.LongRef()
            // Each call returns the counter's value and then increments it, so the tags title gets
            // 0, favorites 1, rate 2, and so on down to nature at 21.
            NextIdFunction(counter).let { nextId ->
                add(TitleItem(nextId(), R.string.tags))
                // The ten label rows fill positions 1 to 10. In every section, only the item whose
                // icon equals value is marked selected.
                addAll(
                    viewModel.buildItems(
                        value,
                        labelIcons
                    )
                )
                // The favorites title lands at position 11 with id 1, after the tags title and the
                // ten label rows.
                add(TitleItem(nextId(), R.string.favorites))
                // Eight rows at positions 12 to 19. Picking STAR marks this STAR row and no other
                // row in the whole list.
                addAll(
                    viewModel.buildItems(
                        value,
                        favoriteIcons
                    )
                )
                // The rate title sits at position 20 with id 2, and its six rows take 21 to 26.
                add(TitleItem(nextId(), R.string.rate))
                addAll(
                    viewModel.buildItems(
                        value,
                        rateIcons
                    )
                )
                // The folder title sits at position 27 with id 3, and its four rows take 28 to 31.
                add(TitleItem(nextId(), R.string.folder))
                addAll(
                    viewModel.buildItems(
                        value,
                        folderIcons
                    )
                )
                // The abstract title sits at position 32 with id 4, followed by fourteen rows.
                add(TitleItem(nextId(), R.string.abstract_header))
                addAll(
                    viewModel.buildItems(
                        value,
                        abstractIcons
                    )
                )
                // The content title sits at position 47 (32 + 1 + 14) with id 5.
                add(TitleItem(nextId(), R.string.content))
                addAll(
                    viewModel.buildItems(
                        value,
                        contentIcons
                    )
                )
                // The sound title sits at position 68, after twenty content rows, with id 6.
                add(TitleItem(nextId(), R.string.sound))
                addAll(
                    viewModel.buildItems(
                        value,
                        soundIcons
                    )
                )
                // The editor title sits at position 74 with id 7, after five sound rows.
                add(TitleItem(nextId(), R.string.editor))
                addAll(
                    viewModel.buildItems(
                        value,
                        editorIcons
                    )
                )
                // The money title sits at position 93 with id 8, after eighteen editor rows.
                add(TitleItem(nextId(), R.string.money))
                addAll(
                    viewModel.buildItems(
                        value,
                        moneyIcons
                    )
                )
                add(TitleItem(nextId(), R.string.currency))
                addAll(
                    viewModel.buildItems(
                        value,
                        currencyIcons
                    )
                )
                // The social title sits at position 110 with id 10, after the currency section's
                // title and ten rows.
                add(TitleItem(nextId(), R.string.social))
                addAll(
                    viewModel.buildItems(
                        value,
                        socialIcons
                    )
                )
                add(TitleItem(nextId(), R.string.medicine))
                addAll(
                    viewModel.buildItems(
                        value,
                        medicineIcons
                    )
                )
                add(TitleItem(nextId(), R.string.devices))
                addAll(
                    viewModel.buildItems(
                        value,
                        devicesIcons
                    )
                )
                // The tech title sits at position 140 with id 13.
                add(TitleItem(nextId(), R.string.tech))
                addAll(
                    viewModel.buildItems(
                        value,
                        techIcons
                    )
                )
                add(TitleItem(nextId(), R.string.vehicle))
                addAll(
                    viewModel.buildItems(
                        value,
                        vehicleIcons
                    )
                )
                add(TitleItem(nextId(), R.string.food))
                addAll(
                    viewModel.buildItems(
                        value,
                        foodIcons
                    )
                )
                // The work title sits at position 175 with id 16.
                add(TitleItem(nextId(), R.string.work))
                addAll(
                    viewModel.buildItems(
                        value,
                        workIcons
                    )
                )
                add(TitleItem(nextId(), R.string.sport))
                addAll(
                    viewModel.buildItems(
                        value,
                        sportIcons
                    )
                )
                // The activities title sits at position 182 with id 18, after six work rows, one
                // sport title and nine sport rows.
                add(TitleItem(nextId(), R.string.activities))
                addAll(
                    viewModel.buildItems(
                        value,
                        activitiesIcons
                    )
                )
                add(TitleItem(nextId(), R.string.charts))
                addAll(
                    viewModel.buildItems(
                        value,
                        chartIcons
                    )
                )
                add(TitleItem(nextId(), R.string.weather))
                addAll(
                    viewModel.buildItems(
                        value,
                        weatherIcons
                    )
                )
                // The nature title is the last title, at position 235 with id 21. Its seven rows
                // take 236 to 242.
                add(TitleItem(nextId(), R.string.nature))
                addAll(
                    viewModel.buildItems(
                        value,
                        natureIcons
                    )
                )
            }
        }
    }

    /**
     * This is a getter, not a stored list. Every read builds a new list, so each emission
     * allocates all twenty-two section lists again.
     */
    private val labelIcons: List<CategoryIcon>
        get() = listOf(
            LABEL,
            LABEL_IMPORTANT,
            SELL,
            LOYALTY,
            STYLE,
            BOOKMARK,
            BEEN_HERE,
            ROOM,
            BOOK,
            PHOTO_ALBUM
        )
    private val favoriteIcons: List<CategoryIcon>
        get() = listOf(
            FAVORITE,
            HEART_BROKEN,
            STAR,
            STARS,
            WORKSPACE_PREMIUM,
            MILITARY_TECH,
            LOCAL_PLAY,
            LOCAL_POLICE
        )
    private val rateIcons: List<CategoryIcon>
        get() = listOf(
            SENTIMENT_DISSATISFIED,
            SENTIMENT_NEUTRAL,
            SENTIMENT_SATISFIED,
            THUMB_DOWN,
            THUMB_UP,
            THUMBS_UP_DOWN
        )
    private val folderIcons: List<CategoryIcon>
        get() = listOf(
            FOLDER,
            FOLDER_SPECIAL,
            SOURCE,
            FOLDER_SHARED
        )
    /**
     * Fourteen icons, the longest of the early sections. Their order here is the order the rows
     * appear under the abstract title.
     */
    private val abstractIcons: List<CategoryIcon>
        get() = listOf(
            LIGHTBULB,
            AUTO_AWESOME,
            PLAY_ARROW,
            VERIFIED_USER,
            INFO,
            HELP_CENTER,
            WARNING,
            ERROR,
            HIVE,
            HOURGLASS_EMPTY,
            EXTENSION,
            FLAG,
            VISIBILITY,
            VISIBILITY_OFF
        )
    /**
     * Twenty icons, which ties with activities as the largest section.
     */
    private val contentIcons: List<CategoryIcon>
        get() = listOf(
            AUTO_STORIES,
            IMAGE,
            MOVIE_FILTER,
            THEATERS,
            COLOR_LENS,
            BRUSH,
            MAIL,
            EVENT_NOTE,
            RECEIPT,
            GIF,
            ABC,
            PIN_123,
            PASSWORD,
            PERCENT,
            LANGUAGE,
            FUNCTIONS,
            SEGMENT,
            RSS_FEED,
            NOTIFICATIONS,
            SCHEDULE
        )
    private val soundIcons: List<CategoryIcon>
        get() = listOf(
            MIC,
            ALBUM,
            AUDIOTRACK,
            CAMPAIGN,
            PODCASTS
        )
    /**
     * Eighteen icons, shown in this order.
     */
    private val editorIcons: List<CategoryIcon>
        get() = listOf(
            TASK_ALT,
            CHECK_CIRCLE,
            CHECK_BOX,
            HIGHLIGHT_OFF,
            REFRESH,
            CACHED,
            COPYRIGHT,
            PUSH_PIN,
            CREATE,
            ATTACH_FILE,
            LINK,
            CONTENT_CUT,
            DELETE,
            TRANSLATE,
            SEARCH,
            PRINT,
            STRAIGHTEN,
            SETTINGS
        )
    private val moneyIcons: List<CategoryIcon>
        get() = listOf(
            ACCOUNT_BALANCE,
            ACCOUNT_BALANCE_WALLET,
            CREDIT_CARD,
            SAVINGS,
            PAID
        )
    /**
     * Ten icons, so the social title follows eleven rows after the currency title.
     */
    private val currencyIcons: List<CategoryIcon>
        get() = listOf(
            ATTACH_MONEY,
            EURO_SYMBOL,
            CURRENCY_RUBLE,
            CURRENCY_BITCOIN,
            CURRENCY_FRANC,
            CURRENCY_LIRA,
            CURRENCY_POUND,
            CURRENCY_RUPEE,
            CURRENCY_YEN,
            CURRENCY_YUAN
        )
    private val socialIcons: List<CategoryIcon>
        get() = listOf(
            FACE,
            RECORD_VOICE_OVER,
            PERSON,
            PEOPLE,
            GROUPS,
            FRONT_HAND,
            EMOJI_PEOPLE,
            DIRECTIONS_RUN,
            SELF_IMPROVEMENT,
            QUESTION_ANSWER,
            TRY
        )
    private val medicineIcons: List<CategoryIcon>
        get() = listOf(
            LOCAL_HOSPITAL,
            MEDICAL_SERVICES,
            MEDICATION,
            PILL,
            TABLET,
            VACCINES
        )
    private val devicesIcons: List<CategoryIcon>
        get() = listOf(
            DEVICES,
            DESKTOP_WINDOWS,
            LAPTOP_MAC,
            PHONE_IPHONE,
            WATCH,
            HEADPHONES,
            SPEAKER,
            PHONE,
            PARTY_MODE,
            MOUSE
        )
    private val techIcons: List<CategoryIcon>
        get() = listOf(
            SD_CARD,
            MEMORY,
            CAMERA,
            BATTERY_CHARGING_FULL,
            LOCK,
            LOCK_OPEN,
            VPN_KEY,
            WIFI,
            BLUETOOTH,
            POWER,
            VOLUME_UP,
            BUILD
        )
    private val vehicleIcons: List<CategoryIcon>
        get() = listOf(
            FLIGHT,
            SAILING,
            TRAIN,
            LOCAL_SHIPPING,
            DIRECTIONS_CAR,
            ELECTRIC_SCOOTER,
            PEDAL_BIKE,
            TWO_WHEELER,
            ROCKET_LAUNCH
        )
    private val foodIcons: List<CategoryIcon>
        get() = listOf(
            EMOJI_FOOD_BEVERAGE,
            WINE_BAR,
            CARROT,
            LOCAL_PIZZA,
            SET_MEAL,
            RAMEN_DINING,
            LUNCH_DINING,
            CAKE,
            RESTAURANT,
            RESTAURANT_MENU,
            KITCHEN
        )
    private val workIcons: List<CategoryIcon>
        get() = listOf(
            SCIENCE,
            SCHOOL,
            WORK,
            BALANCE,
            BIOTECH,
            IMAGESEARCH_ROLLER
        )
    private val sportIcons: List<CategoryIcon>
        get() = listOf(
            FITNESS_CENTER,
            SPORTS_ESPORTS,
            SPORTS_SOCCER,
            SPORTS_BASEBALL,
            SPORTS_BASKETBALL,
            SPORTS_VOLLEYBALL,
            SPORTS_FOOTBALL,
            SPORTS_MMA,
            SPORTS_TENNIS
        )
    /**
     * Twenty icons, so the charts title comes twenty-one positions after the activities title.
     */
    private val activitiesIcons: List<CategoryIcon>
        get() = listOf(
            PUBLIC,
            EXPLORE,
            HOUSE,
            CASTLE,
            STORE,
            WEEKEND,
            HOTEL,
            BEACH_ACCESS,
            PHISHING,
            ANCHOR,
            LUGGAGE,
            SHOPPING_BASKET,
            SHOPPING_CART,
            CATCHING_POKEMON,
            CELEBRATION,
            CARD_GIFTCARD,
            CHECKROOM,
            MAP,
            CASINO,
            DIAMOND
        )
    private val chartIcons: List<CategoryIcon>
        get() = listOf(
            LEADERBOARD,
            CANDLESTICK_CHART,
            DONUT_LARGE,
            DONUT_SMALL,
            BUBBLE_CHART,
            TIMELINE,
            TRENDING_DOWN,
            TRENDING_FLAT,
            TRENDING_UP
        )
    private val weatherIcons: List<CategoryIcon>
        get() = listOf(
            BOLT,
            OPACITY,
            AC_UNIT,
            AIR,
            CYCLONE,
            WHATSHOT,
            DARK_MODE,
            CLOUD,
            WB_SUNNY,
            THUNDERSTORM,
            THERMOSTAT
        )
    /**
     * Seven icons, and these end the list.
     */
    private val natureIcons: List<CategoryIcon>
        get() = listOf(
            LOCAL_FLORIST,
            GRASS,
            PARK,
            LANDSCAPE,
            PETS,
            CRUELTY_FREE,
            BUG_REPORT
        )
}
