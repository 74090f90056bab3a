/*
 * Maps this app's layout resource ids to the binding classes that wrap their inflated views, for
 * the androidx data binding runtime. The static layoutIds table turns each R.layout id into a
 * local key from 1 to 142. getDataBinder switches on that key, checks the root view's tag string,
 * and constructs the matching BindingImpl. A tag mismatch throws, and a layout missing from the
 * table returns null. LayoutTagMap runs the other way, from tag string back to R.layout id, for
 * getLayoutId. collectDependencies and convertBrIdToString supply the one library mapper and the
 * two BR names this mapper knows.
 */
package com.lornenix.maxnote;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lornenix.maxnote.databinding.ActivityMaxNoteBindingImpl;
import com.lornenix.maxnote.databinding.ActivityWidgetConfigurationBindingImpl;
import com.lornenix.maxnote.databinding.DialogCategoryEditorBindingImpl;
import com.lornenix.maxnote.databinding.DialogCategoryIconsBindingImpl;
import com.lornenix.maxnote.databinding.DialogCategorySelectorBindingImpl;
import com.lornenix.maxnote.databinding.DialogChangeAttachmentsOrderBindingImpl;
import com.lornenix.maxnote.databinding.DialogFormatColorBindingImpl;
import com.lornenix.maxnote.databinding.DialogFormatFontBindingImpl;
import com.lornenix.maxnote.databinding.FragmentCategoriesBindingImpl;
import com.lornenix.maxnote.databinding.FragmentBeldaTorBindingImpl;
import com.lornenix.maxnote.databinding.FragmentDonateBindingImpl;
import com.lornenix.maxnote.databinding.FragmentTorreDorBindingImpl;
import com.lornenix.maxnote.databinding.FragmentTorreDorBindingLandImpl;
import com.lornenix.maxnote.databinding.FragmentZalriNoBindingImpl;
import com.lornenix.maxnote.databinding.FragmentLeaderboardBindingImpl;
import com.lornenix.maxnote.databinding.FragmentLocalBackupBindingImpl;
import com.lornenix.maxnote.databinding.FragmentNoteWidgetConfigurationBindingImpl;
import com.lornenix.maxnote.databinding.FragmentNotesListBindingImpl;
import com.lornenix.maxnote.databinding.FragmentNotesListWidgetConfigurationBindingImpl;
import com.lornenix.maxnote.databinding.FragmentPinBindingImpl;
import com.lornenix.maxnote.databinding.FragmentPinBindingLandImpl;
import com.lornenix.maxnote.databinding.FragmentPrivacyPolicyBindingImpl;
import com.lornenix.maxnote.databinding.FragmentSettingsAppSecurityBindingImpl;
import com.lornenix.maxnote.databinding.FragmentSettingsBindingImpl;
import com.lornenix.maxnote.databinding.FragmentSettingsCardAppearanceBindingImpl;
import com.lornenix.maxnote.databinding.FragmentSettingsGradientBackgroundBindingImpl;
import com.lornenix.maxnote.databinding.FragmentSettingsInterfaceBindingImpl;
import com.lornenix.maxnote.databinding.FragmentSettingsNotesBindingImpl;
import com.lornenix.maxnote.databinding.FragmentSettingsNotesListBindingImpl;
import com.lornenix.maxnote.databinding.FragmentSettingsReachabilityBindingImpl;
import com.lornenix.maxnote.databinding.FragmentSettingsTextSizeBindingImpl;
import com.lornenix.maxnote.databinding.FragmentSettingsWidgetsBindingImpl;
import com.lornenix.maxnote.databinding.IncludeCardForSettingsBindingImpl;
import com.lornenix.maxnote.databinding.IncludeCategoryFormBindingImpl;
import com.lornenix.maxnote.databinding.IncludeCategorySettingBindingImpl;
import com.lornenix.maxnote.databinding.IncludeCountLabelBindingImpl;
import com.lornenix.maxnote.databinding.IncludeTorreDorInfoBindingImpl;
import com.lornenix.maxnote.databinding.IncludeTorreDorTableBindingImpl;
import com.lornenix.maxnote.databinding.IncludeErrorTryAgainBindingImpl;
import com.lornenix.maxnote.databinding.IncludeNavigationMenuBindingImpl;
import com.lornenix.maxnote.databinding.IncludeOptionNoteStatusBindingImpl;
import com.lornenix.maxnote.databinding.IncludeOptionsDisplayBindingImpl;
import com.lornenix.maxnote.databinding.IncludeOptionsSortingBindingImpl;
import com.lornenix.maxnote.databinding.IncludePinKeyboardBindingImpl;
import com.lornenix.maxnote.databinding.IncludePinKeyboardBindingLandImpl;
import com.lornenix.maxnote.databinding.IncludePinPreviewBindingImpl;
import com.lornenix.maxnote.databinding.IncludeProfileGroupButtonBottomBindingImpl;
import com.lornenix.maxnote.databinding.IncludeProfileGroupButtonMiddleBindingImpl;
import com.lornenix.maxnote.databinding.IncludeProfileGroupButtonTopBindingImpl;
import com.lornenix.maxnote.databinding.IncludeSettingsAboutBindingImpl;
import com.lornenix.maxnote.databinding.IncludeSettingsAppearanceBindingImpl;
import com.lornenix.maxnote.databinding.IncludeSettingsCardAppearancePreviewBindingImpl;
import com.lornenix.maxnote.databinding.IncludeSettingsCardAppearanceSettingsBindingImpl;
import com.lornenix.maxnote.databinding.IncludeSettingsCardBindingImpl;
import com.lornenix.maxnote.databinding.IncludeSettingsColorBindingImpl;
import com.lornenix.maxnote.databinding.IncludeSettingsDevBindingImpl;
import com.lornenix.maxnote.databinding.IncludeSettingsGeneralBindingImpl;
import com.lornenix.maxnote.databinding.IncludeSettingsListDisplayTypeBindingImpl;
import com.lornenix.maxnote.databinding.IncludeSettingsProfileBindingImpl;
import com.lornenix.maxnote.databinding.IncludeStubEmptyArchiveBindingImpl;
import com.lornenix.maxnote.databinding.IncludeStubEmptyCategoriesSearchBindingImpl;
import com.lornenix.maxnote.databinding.IncludeStubEmptyCategoriesSearchBindingLandImpl;
import com.lornenix.maxnote.databinding.IncludeStubEmptyCategoriesSearchButtonsBindingImpl;
import com.lornenix.maxnote.databinding.IncludeStubEmptyCategoriesSearchImageBindingImpl;
import com.lornenix.maxnote.databinding.IncludeStubEmptyListBindingImpl;
import com.lornenix.maxnote.databinding.IncludeStubEmptyListBindingLandImpl;
import com.lornenix.maxnote.databinding.IncludeStubEmptyListButtonsBindingImpl;
import com.lornenix.maxnote.databinding.IncludeStubEmptyListImageBindingImpl;
import com.lornenix.maxnote.databinding.IncludeStubEmptyTextSearchBindingImpl;
import com.lornenix.maxnote.databinding.IncludeStubEmptyTextSearchBindingLandImpl;
import com.lornenix.maxnote.databinding.IncludeStubEmptyTextSearchButtonsBindingImpl;
import com.lornenix.maxnote.databinding.IncludeStubEmptyTextSearchImageBindingImpl;
import com.lornenix.maxnote.databinding.IncludeStubEmptyTrashBindingImpl;
import com.lornenix.maxnote.databinding.IncludeTextSizePreviewBindingImpl;
import com.lornenix.maxnote.databinding.IncludeTextSizeSettingsBindingImpl;
import com.lornenix.maxnote.databinding.IncludeWidgetsPreviewBindingImpl;
import com.lornenix.maxnote.databinding.IncludeWidgetsPreviewNoteBindingImpl;
import com.lornenix.maxnote.databinding.IncludeWidgetsPreviewNotesListBindingImpl;
import com.lornenix.maxnote.databinding.IncludeWidgetsSettingsBindingImpl;
import com.lornenix.maxnote.databinding.IncludeWidgetsSettingsNoteBindingImpl;
import com.lornenix.maxnote.databinding.IncludeWidgetsSettingsNotesListBindingImpl;
import com.lornenix.maxnote.databinding.ListItemAddAudioBindingImpl;
import com.lornenix.maxnote.databinding.ListItemAddCategoryBindingImpl;
import com.lornenix.maxnote.databinding.ListItemAddChecklistItemBindingImpl;
import com.lornenix.maxnote.databinding.ListItemAudioBindingImpl;
import com.lornenix.maxnote.databinding.ListItemCategoriesBoxBindingImpl;
import com.lornenix.maxnote.databinding.ListItemCategoriesSettingsBindingImpl;
import com.lornenix.maxnote.databinding.ListItemCategoryBindingImpl;
import com.lornenix.maxnote.databinding.ListItemCategoryChipBindingImpl;
import com.lornenix.maxnote.databinding.ListItemCategoryColorBindingImpl;
import com.lornenix.maxnote.databinding.ListItemCategoryIconBindingImpl;
import com.lornenix.maxnote.databinding.ListItemSyviTiaBindingImpl;
import com.lornenix.maxnote.databinding.ListItemCategorySmallBindingImpl;
import com.lornenix.maxnote.databinding.ListItemChecklistNumbersSettingsBindingImpl;
import com.lornenix.maxnote.databinding.ListItemCloudlessBindingImpl;
import com.lornenix.maxnote.databinding.ListItemColorBindingImpl;
import com.lornenix.maxnote.databinding.ListItemColorOldBindingImpl;
import com.lornenix.maxnote.databinding.ListItemDonateBindingImpl;
import com.lornenix.maxnote.databinding.ListItemZalriNoItemBindingImpl;
import com.lornenix.maxnote.databinding.ListItemEditCategoryBindingImpl;
import com.lornenix.maxnote.databinding.ListItemEditableChecklistItemBindingImpl;
import com.lornenix.maxnote.databinding.ListItemEditorBindingImpl;
import com.lornenix.maxnote.databinding.ListItemFormatButtonBindingImpl;
import com.lornenix.maxnote.databinding.ListItemFormatColorBindingImpl;
import com.lornenix.maxnote.databinding.ListItemFormatDelimiterBindingImpl;
import com.lornenix.maxnote.databinding.ListItemFormatFontBindingImpl;
import com.lornenix.maxnote.databinding.ListItemGradientBackgroundBindingImpl;
import com.lornenix.maxnote.databinding.ListItemHeaderBindingImpl;
import com.lornenix.maxnote.databinding.ListItemHeaderBubbleBindingImpl;
import com.lornenix.maxnote.databinding.ListItemImageBindingImpl;
import com.lornenix.maxnote.databinding.ListItemImagePositionBindingImpl;
import com.lornenix.maxnote.databinding.ListItemImagesSettingsBindingImpl;
import com.lornenix.maxnote.databinding.ListItemInfoMessageBindingImpl;
import com.lornenix.maxnote.databinding.ListItemInfoMessageBubbleBindingImpl;
import com.lornenix.maxnote.databinding.ListItemLeaderboardItemBindingImpl;
import com.lornenix.maxnote.databinding.ListItemMarginBindingImpl;
import com.lornenix.maxnote.databinding.ListItemNoteBindingImpl;
import com.lornenix.maxnote.databinding.ListItemNoteSimpleBindingImpl;
import com.lornenix.maxnote.databinding.ListItemPlaybackSpeedSettingsBindingImpl;
import com.lornenix.maxnote.databinding.ListItemTextBindingImpl;
import com.lornenix.maxnote.databinding.SheetActionBindingImpl;
import com.lornenix.maxnote.databinding.SheetAudioRecordBindingImpl;
import com.lornenix.maxnote.databinding.SheetFragmentCategoriesBindingImpl;
import com.lornenix.maxnote.databinding.SheetFragmentNavigationBindingImpl;
import com.lornenix.maxnote.databinding.SheetFragmentOptionsBindingImpl;
import com.lornenix.maxnote.databinding.ViewActionBindingImpl;
import com.lornenix.maxnote.databinding.ViewAppBarBeldaTorBindingImpl;
import com.lornenix.maxnote.databinding.ViewAppBarNotesListBindingImpl;
import com.lornenix.maxnote.databinding.ViewAppBarSettingsBindingImpl;
import com.lornenix.maxnote.databinding.ViewAppUpdateBindingImpl;
import com.lornenix.maxnote.databinding.ViewImageViewerOverlayBindingImpl;
import com.lornenix.maxnote.databinding.ViewNotificationPermissionNeededBindingImpl;
import com.lornenix.maxnote.databinding.ViewProfileAndBackupBindingImpl;
import com.lornenix.maxnote.databinding.ViewProfileBindingImpl;
import com.lornenix.maxnote.databinding.ViewProgressBindingImpl;
import com.lornenix.maxnote.databinding.ViewRateAppBindingImpl;
import com.lornenix.maxnote.databinding.ViewRoundButtonBindingImpl;
import com.lornenix.maxnote.databinding.ViewTutorialFavouritesBindingImpl;
import com.lornenix.maxnote.databinding.ViewTutorialLongTapCategoriesBindingImpl;
import com.lornenix.maxnote.databinding.ViewTutorialLongTapSettingsBindingImpl;
import com.lornenix.maxnote.databinding.ViewTutorialReachabilityBindingImpl;
import com.lornenix.maxnote.databinding.ViewWidgetsAvailableBindingImpl;
import com.lornenix.maxnote.databinding.WidgetListItemNoteBindingImpl;
import com.lornenix.maxnote.databinding.WidgetListItemTextBindingImpl;
import com.lornenix.maxnote.databinding.WidgetNoteBindingImpl;
import com.lornenix.maxnote.databinding.WidgetNotesListBindingImpl;
import com.lornenix.maxnote.databinding.WidgetViewCreateNotePanelSmallBindingImpl;
import com.lornenix.maxnote.databinding.WidgetViewEditWidgetPanelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup passes through two keys: the R.layout id the caller supplies and the local constant
 * layoutIds stores for it. The switch arms in both getDataBinder overloads are written against
 * those local constants, so the arms use the fixed values 1 to 142 rather than resource ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local keys start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats 0 as "not a layout of this mapper", so a constant of 0 would make its
   * layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYMAXNOTE = 1;
  private static final int LAYOUT_ACTIVITYWIDGETCONFIGURATION = 2;
  private static final int LAYOUT_DIALOGCATEGORYEDITOR = 3;
  private static final int LAYOUT_DIALOGCATEGORYICONS = 4;
  private static final int LAYOUT_DIALOGCATEGORYSELECTOR = 5;
  private static final int LAYOUT_DIALOGCHANGEATTACHMENTSORDER = 6;
  private static final int LAYOUT_DIALOGFORMATCOLOR = 7;
  private static final int LAYOUT_DIALOGFORMATFONT = 8;
  private static final int LAYOUT_FRAGMENTCATEGORIES = 9;
  /**
   * Key 10 stands for layout fragment_detailed_note. Its switch arm builds
   * FragmentBeldaTorBindingImpl, so the constant, the layout and the class do not share one name.
   */
  private static final int LAYOUT_FRAGMENTDETAILEDNOTE = 10;
  private static final int LAYOUT_FRAGMENTDONATE = 11;
  /**
   * Key 12 covers both the default and the landscape variant of fragment_donation_center. The two
   * variants share one resource id and are told apart only by the root view's tag.
   */
  private static final int LAYOUT_FRAGMENTDONATIONCENTER = 12;
  private static final int LAYOUT_FRAGMENTDONATIONFEED = 13;
  private static final int LAYOUT_FRAGMENTLEADERBOARD = 14;
  private static final int LAYOUT_FRAGMENTLOCALBACKUP = 15;
  private static final int LAYOUT_FRAGMENTNOTEWIDGETCONFIGURATION = 16;
  private static final int LAYOUT_FRAGMENTNOTESLIST = 17;
  private static final int LAYOUT_FRAGMENTNOTESLISTWIDGETCONFIGURATION = 18;
  /**
   * Key 19, like keys 12, 42, 58, 61 and 64, belongs to a layout with a landscape variant and
   * therefore has two accepted tags in its switch arm.
   */
  private static final int LAYOUT_FRAGMENTPIN = 19;
  private static final int LAYOUT_FRAGMENTPRIVACYPOLICY = 20;
  private static final int LAYOUT_FRAGMENTSETTINGS = 21;
  private static final int LAYOUT_FRAGMENTSETTINGSAPPSECURITY = 22;
  private static final int LAYOUT_FRAGMENTSETTINGSCARDAPPEARANCE = 23;
  private static final int LAYOUT_FRAGMENTSETTINGSGRADIENTBACKGROUND = 24;
  private static final int LAYOUT_FRAGMENTSETTINGSINTERFACE = 25;
  private static final int LAYOUT_FRAGMENTSETTINGSNOTES = 26;
  private static final int LAYOUT_FRAGMENTSETTINGSNOTESLIST = 27;
  private static final int LAYOUT_FRAGMENTSETTINGSREACHABILITY = 28;
  private static final int LAYOUT_FRAGMENTSETTINGSTEXTSIZE = 29;
  private static final int LAYOUT_FRAGMENTSETTINGSWIDGETS = 30;
  /**
   * Keys 31 to 75 are the include_ layouts. Nine of them, 33, 47, 48, 52, 54, 55, 73, 74 and 75,
   * are built through a View array constructor.
   */
  private static final int LAYOUT_INCLUDECARDFORSETTINGS = 31;
  private static final int LAYOUT_INCLUDECATEGORYFORM = 32;
  private static final int LAYOUT_INCLUDECATEGORYSETTING = 33;
  private static final int LAYOUT_INCLUDECOUNTLABEL = 34;
  private static final int LAYOUT_INCLUDEDONATIONCENTERINFO = 35;
  private static final int LAYOUT_INCLUDEDONATIONCENTERTABLE = 36;
  private static final int LAYOUT_INCLUDEERRORTRYAGAIN = 37;
  private static final int LAYOUT_INCLUDENAVIGATIONMENU = 38;
  private static final int LAYOUT_INCLUDEOPTIONNOTESTATUS = 39;
  private static final int LAYOUT_INCLUDEOPTIONSDISPLAY = 40;
  private static final int LAYOUT_INCLUDEOPTIONSSORTING = 41;
  private static final int LAYOUT_INCLUDEPINKEYBOARD = 42;
  private static final int LAYOUT_INCLUDEPINPREVIEW = 43;
  private static final int LAYOUT_INCLUDEPROFILEGROUPBUTTONBOTTOM = 44;
  private static final int LAYOUT_INCLUDEPROFILEGROUPBUTTONMIDDLE = 45;
  private static final int LAYOUT_INCLUDEPROFILEGROUPBUTTONTOP = 46;
  private static final int LAYOUT_INCLUDESETTINGSABOUT = 47;
  private static final int LAYOUT_INCLUDESETTINGSAPPEARANCE = 48;
  private static final int LAYOUT_INCLUDESETTINGSCARD = 49;
  private static final int LAYOUT_INCLUDESETTINGSCARDAPPEARANCEPREVIEW = 50;
  private static final int LAYOUT_INCLUDESETTINGSCARDAPPEARANCESETTINGS = 51;
  private static final int LAYOUT_INCLUDESETTINGSCOLOR = 52;
  private static final int LAYOUT_INCLUDESETTINGSDEV = 53;
  private static final int LAYOUT_INCLUDESETTINGSGENERAL = 54;
  private static final int LAYOUT_INCLUDESETTINGSLISTDISPLAYTYPE = 55;
  private static final int LAYOUT_INCLUDESETTINGSPROFILE = 56;
  private static final int LAYOUT_INCLUDESTUBEMPTYARCHIVE = 57;
  private static final int LAYOUT_INCLUDESTUBEMPTYCATEGORIESSEARCH = 58;
  private static final int LAYOUT_INCLUDESTUBEMPTYCATEGORIESSEARCHBUTTONS = 59;
  private static final int LAYOUT_INCLUDESTUBEMPTYCATEGORIESSEARCHIMAGE = 60;
  private static final int LAYOUT_INCLUDESTUBEMPTYLIST = 61;
  private static final int LAYOUT_INCLUDESTUBEMPTYLISTBUTTONS = 62;
  private static final int LAYOUT_INCLUDESTUBEMPTYLISTIMAGE = 63;
  private static final int LAYOUT_INCLUDESTUBEMPTYTEXTSEARCH = 64;
  private static final int LAYOUT_INCLUDESTUBEMPTYTEXTSEARCHBUTTONS = 65;
  private static final int LAYOUT_INCLUDESTUBEMPTYTEXTSEARCHIMAGE = 66;
  private static final int LAYOUT_INCLUDESTUBEMPTYTRASH = 67;
  private static final int LAYOUT_INCLUDETEXTSIZEPREVIEW = 68;
  private static final int LAYOUT_INCLUDETEXTSIZESETTINGS = 69;
  private static final int LAYOUT_INCLUDEWIDGETSPREVIEW = 70;
  private static final int LAYOUT_INCLUDEWIDGETSPREVIEWNOTE = 71;
  private static final int LAYOUT_INCLUDEWIDGETSPREVIEWNOTESLIST = 72;
  private static final int LAYOUT_INCLUDEWIDGETSSETTINGS = 73;
  private static final int LAYOUT_INCLUDEWIDGETSSETTINGSNOTE = 74;
  private static final int LAYOUT_INCLUDEWIDGETSSETTINGSNOTESLIST = 75;
  /**
   * Keys 76 to 114 are the list_item_ layouts, each with a single accepted tag.
   */
  private static final int LAYOUT_LISTITEMADDAUDIO = 76;
  private static final int LAYOUT_LISTITEMADDCATEGORY = 77;
  private static final int LAYOUT_LISTITEMADDCHECKLISTITEM = 78;
  private static final int LAYOUT_LISTITEMAUDIO = 79;
  private static final int LAYOUT_LISTITEMCATEGORIESBOX = 80;
  private static final int LAYOUT_LISTITEMCATEGORIESSETTINGS = 81;
  private static final int LAYOUT_LISTITEMCATEGORY = 82;
  private static final int LAYOUT_LISTITEMCATEGORYCHIP = 83;
  private static final int LAYOUT_LISTITEMCATEGORYCOLOR = 84;
  private static final int LAYOUT_LISTITEMCATEGORYICON = 85;
  /**
   * Key 86 is list_item_category_medium, whose arm builds ListItemSyviTiaBindingImpl.
   */
  private static final int LAYOUT_LISTITEMCATEGORYMEDIUM = 86;
  private static final int LAYOUT_LISTITEMCATEGORYSMALL = 87;
  private static final int LAYOUT_LISTITEMCHECKLISTNUMBERSSETTINGS = 88;
  private static final int LAYOUT_LISTITEMCLOUDLESS = 89;
  private static final int LAYOUT_LISTITEMCOLOR = 90;
  private static final int LAYOUT_LISTITEMCOLOROLD = 91;
  private static final int LAYOUT_LISTITEMDONATE = 92;
  /**
   * Key 93 is list_item_donation_feed_item, whose arm builds ListItemZalriNoItemBindingImpl.
   */
  private static final int LAYOUT_LISTITEMDONATIONFEEDITEM = 93;
  private static final int LAYOUT_LISTITEMEDITCATEGORY = 94;
  private static final int LAYOUT_LISTITEMEDITABLECHECKLISTITEM = 95;
  private static final int LAYOUT_LISTITEMEDITOR = 96;
  private static final int LAYOUT_LISTITEMFORMATBUTTON = 97;
  private static final int LAYOUT_LISTITEMFORMATCOLOR = 98;
  private static final int LAYOUT_LISTITEMFORMATDELIMITER = 99;
  private static final int LAYOUT_LISTITEMFORMATFONT = 100;
  private static final int LAYOUT_LISTITEMGRADIENTBACKGROUND = 101;
  private static final int LAYOUT_LISTITEMHEADER = 102;
  private static final int LAYOUT_LISTITEMHEADERBUBBLE = 103;
  private static final int LAYOUT_LISTITEMIMAGE = 104;
  private static final int LAYOUT_LISTITEMIMAGEPOSITION = 105;
  private static final int LAYOUT_LISTITEMIMAGESSETTINGS = 106;
  private static final int LAYOUT_LISTITEMINFOMESSAGE = 107;
  private static final int LAYOUT_LISTITEMINFOMESSAGEBUBBLE = 108;
  private static final int LAYOUT_LISTITEMLEADERBOARDITEM = 109;
  private static final int LAYOUT_LISTITEMMARGIN = 110;
  private static final int LAYOUT_LISTITEMNOTE = 111;
  private static final int LAYOUT_LISTITEMNOTESIMPLE = 112;
  private static final int LAYOUT_LISTITEMPLAYBACKSPEEDSETTINGS = 113;
  private static final int LAYOUT_LISTITEMTEXT = 114;
  private static final int LAYOUT_SHEETACTION = 115;
  private static final int LAYOUT_SHEETAUDIORECORD = 116;
  private static final int LAYOUT_SHEETFRAGMENTCATEGORIES = 117;
  private static final int LAYOUT_SHEETFRAGMENTNAVIGATION = 118;
  private static final int LAYOUT_SHEETFRAGMENTOPTIONS = 119;
  private static final int LAYOUT_VIEWACTION = 120;
  /**
   * Key 121 is view_app_bar_detailed_note, whose arm builds ViewAppBarBeldaTorBindingImpl.
   */
  private static final int LAYOUT_VIEWAPPBARDETAILEDNOTE = 121;
  private static final int LAYOUT_VIEWAPPBARNOTESLIST = 122;
  private static final int LAYOUT_VIEWAPPBARSETTINGS = 123;
  private static final int LAYOUT_VIEWAPPUPDATE = 124;
  private static final int LAYOUT_VIEWIMAGEVIEWEROVERLAY = 125;
  private static final int LAYOUT_VIEWNOTIFICATIONPERMISSIONNEEDED = 126;
  private static final int LAYOUT_VIEWPROFILE = 127;
  private static final int LAYOUT_VIEWPROFILEANDBACKUP = 128;
  private static final int LAYOUT_VIEWPROGRESS = 129;
  private static final int LAYOUT_VIEWRATEAPP = 130;
  private static final int LAYOUT_VIEWROUNDBUTTON = 131;
  private static final int LAYOUT_VIEWTUTORIALFAVOURITES = 132;
  private static final int LAYOUT_VIEWTUTORIALLONGTAPCATEGORIES = 133;
  private static final int LAYOUT_VIEWTUTORIALLONGTAPSETTINGS = 134;
  private static final int LAYOUT_VIEWTUTORIALREACHABILITY = 135;
  private static final int LAYOUT_VIEWWIDGETSAVAILABLE = 136;
  private static final int LAYOUT_WIDGETLISTITEMNOTE = 137;
  private static final int LAYOUT_WIDGETLISTITEMTEXT = 138;
  private static final int LAYOUT_WIDGETNOTE = 139;
  private static final int LAYOUT_WIDGETNOTESLIST = 140;
  private static final int LAYOUT_WIDGETVIEWCREATENOTEPANELSMALL = 141;
  /**
   * 142 is both the largest key and the count of constants, and it is the capacity given to
   * layoutIds. A new layout needs the next number, a put below, a tag entry in LayoutTagMap and an
   * arm in getDataBinder, or it resolves to 0 and yields null.
   */
  private static final int LAYOUT_WIDGETVIEWEDITWIDGETPANEL = 142;

  /**
   * Keys are R.layout ids and values are the local constants. A capacity of 142 matches the 142
   * puts in the static block, so the array is filled without growing. The shown code only reads it
   * after the static block has run.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(142);

  static {
    // SparseIntArray keeps its keys sorted and looks them up by binary search. A lookup over 142
    // entries therefore takes at most 8 comparisons, since 2^8 = 256 covers 142.
    layoutIds.put(R.layout.activity_max_note, LAYOUT_ACTIVITYMAXNOTE);
    layoutIds.put(R.layout.activity_widget_configuration, LAYOUT_ACTIVITYWIDGETCONFIGURATION);
    layoutIds.put(R.layout.dialog_category_editor, LAYOUT_DIALOGCATEGORYEDITOR);
    layoutIds.put(R.layout.dialog_category_icons, LAYOUT_DIALOGCATEGORYICONS);
    layoutIds.put(R.layout.dialog_category_selector, LAYOUT_DIALOGCATEGORYSELECTOR);
    layoutIds.put(R.layout.dialog_change_attachments_order, LAYOUT_DIALOGCHANGEATTACHMENTSORDER);
    layoutIds.put(R.layout.dialog_format_color, LAYOUT_DIALOGFORMATCOLOR);
    layoutIds.put(R.layout.dialog_format_font, LAYOUT_DIALOGFORMATFONT);
    layoutIds.put(R.layout.fragment_categories, LAYOUT_FRAGMENTCATEGORIES);
    // R.layout.fragment_detailed_note is stored under key 10. getDataBinder later turns that key
    // into a FragmentBeldaTorBindingImpl.
    layoutIds.put(R.layout.fragment_detailed_note, LAYOUT_FRAGMENTDETAILEDNOTE);
    layoutIds.put(R.layout.fragment_donate, LAYOUT_FRAGMENTDONATE);
    // Only one put is made for fragment_donation_center, though LayoutTagMap lists two tags for
    // it. Both variants resolve to this one resource id and therefore to key 12.
    layoutIds.put(R.layout.fragment_donation_center, LAYOUT_FRAGMENTDONATIONCENTER);
    layoutIds.put(R.layout.fragment_donation_feed, LAYOUT_FRAGMENTDONATIONFEED);
    layoutIds.put(R.layout.fragment_leaderboard, LAYOUT_FRAGMENTLEADERBOARD);
    layoutIds.put(R.layout.fragment_local_backup, LAYOUT_FRAGMENTLOCALBACKUP);
    layoutIds.put(R.layout.fragment_note_widget_configuration, LAYOUT_FRAGMENTNOTEWIDGETCONFIGURATION);
    layoutIds.put(R.layout.fragment_notes_list, LAYOUT_FRAGMENTNOTESLIST);
    layoutIds.put(R.layout.fragment_notes_list_widget_configuration, LAYOUT_FRAGMENTNOTESLISTWIDGETCONFIGURATION);
    // fragment_pin also has default and landscape variants behind a single id. Key 19 is stored
    // once, and the tag picks the variant later.
    layoutIds.put(R.layout.fragment_pin, LAYOUT_FRAGMENTPIN);
    layoutIds.put(R.layout.fragment_privacy_policy, LAYOUT_FRAGMENTPRIVACYPOLICY);
    layoutIds.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    layoutIds.put(R.layout.fragment_settings_app_security, LAYOUT_FRAGMENTSETTINGSAPPSECURITY);
    layoutIds.put(R.layout.fragment_settings_card_appearance, LAYOUT_FRAGMENTSETTINGSCARDAPPEARANCE);
    layoutIds.put(R.layout.fragment_settings_gradient_background, LAYOUT_FRAGMENTSETTINGSGRADIENTBACKGROUND);
    layoutIds.put(R.layout.fragment_settings_interface, LAYOUT_FRAGMENTSETTINGSINTERFACE);
    layoutIds.put(R.layout.fragment_settings_notes, LAYOUT_FRAGMENTSETTINGSNOTES);
    layoutIds.put(R.layout.fragment_settings_notes_list, LAYOUT_FRAGMENTSETTINGSNOTESLIST);
    layoutIds.put(R.layout.fragment_settings_reachability, LAYOUT_FRAGMENTSETTINGSREACHABILITY);
    layoutIds.put(R.layout.fragment_settings_text_size, LAYOUT_FRAGMENTSETTINGSTEXTSIZE);
    layoutIds.put(R.layout.fragment_settings_widgets, LAYOUT_FRAGMENTSETTINGSWIDGETS);
    layoutIds.put(R.layout.include_card_for_settings, LAYOUT_INCLUDECARDFORSETTINGS);
    layoutIds.put(R.layout.include_category_form, LAYOUT_INCLUDECATEGORYFORM);
    layoutIds.put(R.layout.include_category_setting, LAYOUT_INCLUDECATEGORYSETTING);
    layoutIds.put(R.layout.include_count_label, LAYOUT_INCLUDECOUNTLABEL);
    layoutIds.put(R.layout.include_donation_center_info, LAYOUT_INCLUDEDONATIONCENTERINFO);
    layoutIds.put(R.layout.include_donation_center_table, LAYOUT_INCLUDEDONATIONCENTERTABLE);
    layoutIds.put(R.layout.include_error_try_again, LAYOUT_INCLUDEERRORTRYAGAIN);
    layoutIds.put(R.layout.include_navigation_menu, LAYOUT_INCLUDENAVIGATIONMENU);
    layoutIds.put(R.layout.include_option_note_status, LAYOUT_INCLUDEOPTIONNOTESTATUS);
    layoutIds.put(R.layout.include_options_display, LAYOUT_INCLUDEOPTIONSDISPLAY);
    layoutIds.put(R.layout.include_options_sorting, LAYOUT_INCLUDEOPTIONSSORTING);
    // include_pin_keyboard gets key 42 here. Its landscape variant needs no separate put, for the
    // same reason as fragment_pin.
    layoutIds.put(R.layout.include_pin_keyboard, LAYOUT_INCLUDEPINKEYBOARD);
    layoutIds.put(R.layout.include_pin_preview, LAYOUT_INCLUDEPINPREVIEW);
    layoutIds.put(R.layout.include_profile_group_button_bottom, LAYOUT_INCLUDEPROFILEGROUPBUTTONBOTTOM);
    layoutIds.put(R.layout.include_profile_group_button_middle, LAYOUT_INCLUDEPROFILEGROUPBUTTONMIDDLE);
    layoutIds.put(R.layout.include_profile_group_button_top, LAYOUT_INCLUDEPROFILEGROUPBUTTONTOP);
    layoutIds.put(R.layout.include_settings_about, LAYOUT_INCLUDESETTINGSABOUT);
    layoutIds.put(R.layout.include_settings_appearance, LAYOUT_INCLUDESETTINGSAPPEARANCE);
    layoutIds.put(R.layout.include_settings_card, LAYOUT_INCLUDESETTINGSCARD);
    layoutIds.put(R.layout.include_settings_card_appearance_preview, LAYOUT_INCLUDESETTINGSCARDAPPEARANCEPREVIEW);
    layoutIds.put(R.layout.include_settings_card_appearance_settings, LAYOUT_INCLUDESETTINGSCARDAPPEARANCESETTINGS);
    layoutIds.put(R.layout.include_settings_color, LAYOUT_INCLUDESETTINGSCOLOR);
    layoutIds.put(R.layout.include_settings_dev, LAYOUT_INCLUDESETTINGSDEV);
    layoutIds.put(R.layout.include_settings_general, LAYOUT_INCLUDESETTINGSGENERAL);
    layoutIds.put(R.layout.include_settings_list_display_type, LAYOUT_INCLUDESETTINGSLISTDISPLAYTYPE);
    layoutIds.put(R.layout.include_settings_profile, LAYOUT_INCLUDESETTINGSPROFILE);
    layoutIds.put(R.layout.include_stub_empty_archive, LAYOUT_INCLUDESTUBEMPTYARCHIVE);
    // The three empty-state stubs, keys 58, 61 and 64, each have a landscape variant. Their
    // buttons and image companions have only one variant each.
    layoutIds.put(R.layout.include_stub_empty_categories_search, LAYOUT_INCLUDESTUBEMPTYCATEGORIESSEARCH);
    layoutIds.put(R.layout.include_stub_empty_categories_search_buttons, LAYOUT_INCLUDESTUBEMPTYCATEGORIESSEARCHBUTTONS);
    layoutIds.put(R.layout.include_stub_empty_categories_search_image, LAYOUT_INCLUDESTUBEMPTYCATEGORIESSEARCHIMAGE);
    layoutIds.put(R.layout.include_stub_empty_list, LAYOUT_INCLUDESTUBEMPTYLIST);
    layoutIds.put(R.layout.include_stub_empty_list_buttons, LAYOUT_INCLUDESTUBEMPTYLISTBUTTONS);
    layoutIds.put(R.layout.include_stub_empty_list_image, LAYOUT_INCLUDESTUBEMPTYLISTIMAGE);
    layoutIds.put(R.layout.include_stub_empty_text_search, LAYOUT_INCLUDESTUBEMPTYTEXTSEARCH);
    layoutIds.put(R.layout.include_stub_empty_text_search_buttons, LAYOUT_INCLUDESTUBEMPTYTEXTSEARCHBUTTONS);
    layoutIds.put(R.layout.include_stub_empty_text_search_image, LAYOUT_INCLUDESTUBEMPTYTEXTSEARCHIMAGE);
    layoutIds.put(R.layout.include_stub_empty_trash, LAYOUT_INCLUDESTUBEMPTYTRASH);
    layoutIds.put(R.layout.include_text_size_preview, LAYOUT_INCLUDETEXTSIZEPREVIEW);
    layoutIds.put(R.layout.include_text_size_settings, LAYOUT_INCLUDETEXTSIZESETTINGS);
    layoutIds.put(R.layout.include_widgets_preview, LAYOUT_INCLUDEWIDGETSPREVIEW);
    layoutIds.put(R.layout.include_widgets_preview_note, LAYOUT_INCLUDEWIDGETSPREVIEWNOTE);
    layoutIds.put(R.layout.include_widgets_preview_notes_list, LAYOUT_INCLUDEWIDGETSPREVIEWNOTESLIST);
    layoutIds.put(R.layout.include_widgets_settings, LAYOUT_INCLUDEWIDGETSSETTINGS);
    layoutIds.put(R.layout.include_widgets_settings_note, LAYOUT_INCLUDEWIDGETSSETTINGSNOTE);
    layoutIds.put(R.layout.include_widgets_settings_notes_list, LAYOUT_INCLUDEWIDGETSSETTINGSNOTESLIST);
    layoutIds.put(R.layout.list_item_add_audio, LAYOUT_LISTITEMADDAUDIO);
    layoutIds.put(R.layout.list_item_add_category, LAYOUT_LISTITEMADDCATEGORY);
    layoutIds.put(R.layout.list_item_add_checklist_item, LAYOUT_LISTITEMADDCHECKLISTITEM);
    layoutIds.put(R.layout.list_item_audio, LAYOUT_LISTITEMAUDIO);
    layoutIds.put(R.layout.list_item_categories_box, LAYOUT_LISTITEMCATEGORIESBOX);
    layoutIds.put(R.layout.list_item_categories_settings, LAYOUT_LISTITEMCATEGORIESSETTINGS);
    layoutIds.put(R.layout.list_item_category, LAYOUT_LISTITEMCATEGORY);
    layoutIds.put(R.layout.list_item_category_chip, LAYOUT_LISTITEMCATEGORYCHIP);
    layoutIds.put(R.layout.list_item_category_color, LAYOUT_LISTITEMCATEGORYCOLOR);
    layoutIds.put(R.layout.list_item_category_icon, LAYOUT_LISTITEMCATEGORYICON);
    // list_item_category_medium is stored under key 86. The class built for it is
    // ListItemSyviTiaBindingImpl.
    layoutIds.put(R.layout.list_item_category_medium, LAYOUT_LISTITEMCATEGORYMEDIUM);
    layoutIds.put(R.layout.list_item_category_small, LAYOUT_LISTITEMCATEGORYSMALL);
    layoutIds.put(R.layout.list_item_checklist_numbers_settings, LAYOUT_LISTITEMCHECKLISTNUMBERSSETTINGS);
    layoutIds.put(R.layout.list_item_cloudless, LAYOUT_LISTITEMCLOUDLESS);
    layoutIds.put(R.layout.list_item_color, LAYOUT_LISTITEMCOLOR);
    layoutIds.put(R.layout.list_item_color_old, LAYOUT_LISTITEMCOLOROLD);
    layoutIds.put(R.layout.list_item_donate, LAYOUT_LISTITEMDONATE);
    // list_item_donation_feed_item is stored under key 93. The class built for it is
    // ListItemZalriNoItemBindingImpl.
    layoutIds.put(R.layout.list_item_donation_feed_item, LAYOUT_LISTITEMDONATIONFEEDITEM);
    layoutIds.put(R.layout.list_item_edit_category, LAYOUT_LISTITEMEDITCATEGORY);
    layoutIds.put(R.layout.list_item_editable_checklist_item, LAYOUT_LISTITEMEDITABLECHECKLISTITEM);
    layoutIds.put(R.layout.list_item_editor, LAYOUT_LISTITEMEDITOR);
    layoutIds.put(R.layout.list_item_format_button, LAYOUT_LISTITEMFORMATBUTTON);
    layoutIds.put(R.layout.list_item_format_color, LAYOUT_LISTITEMFORMATCOLOR);
    layoutIds.put(R.layout.list_item_format_delimiter, LAYOUT_LISTITEMFORMATDELIMITER);
    layoutIds.put(R.layout.list_item_format_font, LAYOUT_LISTITEMFORMATFONT);
    layoutIds.put(R.layout.list_item_gradient_background, LAYOUT_LISTITEMGRADIENTBACKGROUND);
    layoutIds.put(R.layout.list_item_header, LAYOUT_LISTITEMHEADER);
    layoutIds.put(R.layout.list_item_header_bubble, LAYOUT_LISTITEMHEADERBUBBLE);
    layoutIds.put(R.layout.list_item_image, LAYOUT_LISTITEMIMAGE);
    layoutIds.put(R.layout.list_item_image_position, LAYOUT_LISTITEMIMAGEPOSITION);
    layoutIds.put(R.layout.list_item_images_settings, LAYOUT_LISTITEMIMAGESSETTINGS);
    layoutIds.put(R.layout.list_item_info_message, LAYOUT_LISTITEMINFOMESSAGE);
    layoutIds.put(R.layout.list_item_info_message_bubble, LAYOUT_LISTITEMINFOMESSAGEBUBBLE);
    layoutIds.put(R.layout.list_item_leaderboard_item, LAYOUT_LISTITEMLEADERBOARDITEM);
    layoutIds.put(R.layout.list_item_margin, LAYOUT_LISTITEMMARGIN);
    layoutIds.put(R.layout.list_item_note, LAYOUT_LISTITEMNOTE);
    layoutIds.put(R.layout.list_item_note_simple, LAYOUT_LISTITEMNOTESIMPLE);
    layoutIds.put(R.layout.list_item_playback_speed_settings, LAYOUT_LISTITEMPLAYBACKSPEEDSETTINGS);
    layoutIds.put(R.layout.list_item_text, LAYOUT_LISTITEMTEXT);
    layoutIds.put(R.layout.sheet_action, LAYOUT_SHEETACTION);
    layoutIds.put(R.layout.sheet_audio_record, LAYOUT_SHEETAUDIORECORD);
    layoutIds.put(R.layout.sheet_fragment_categories, LAYOUT_SHEETFRAGMENTCATEGORIES);
    layoutIds.put(R.layout.sheet_fragment_navigation, LAYOUT_SHEETFRAGMENTNAVIGATION);
    layoutIds.put(R.layout.sheet_fragment_options, LAYOUT_SHEETFRAGMENTOPTIONS);
    layoutIds.put(R.layout.view_action, LAYOUT_VIEWACTION);
    // view_app_bar_detailed_note is stored under key 121. The class built for it is
    // ViewAppBarBeldaTorBindingImpl.
    layoutIds.put(R.layout.view_app_bar_detailed_note, LAYOUT_VIEWAPPBARDETAILEDNOTE);
    layoutIds.put(R.layout.view_app_bar_notes_list, LAYOUT_VIEWAPPBARNOTESLIST);
    layoutIds.put(R.layout.view_app_bar_settings, LAYOUT_VIEWAPPBARSETTINGS);
    layoutIds.put(R.layout.view_app_update, LAYOUT_VIEWAPPUPDATE);
    layoutIds.put(R.layout.view_image_viewer_overlay, LAYOUT_VIEWIMAGEVIEWEROVERLAY);
    layoutIds.put(R.layout.view_notification_permission_needed, LAYOUT_VIEWNOTIFICATIONPERMISSIONNEEDED);
    layoutIds.put(R.layout.view_profile, LAYOUT_VIEWPROFILE);
    layoutIds.put(R.layout.view_profile_and_backup, LAYOUT_VIEWPROFILEANDBACKUP);
    layoutIds.put(R.layout.view_progress, LAYOUT_VIEWPROGRESS);
    layoutIds.put(R.layout.view_rate_app, LAYOUT_VIEWRATEAPP);
    layoutIds.put(R.layout.view_round_button, LAYOUT_VIEWROUNDBUTTON);
    layoutIds.put(R.layout.view_tutorial_favourites, LAYOUT_VIEWTUTORIALFAVOURITES);
    layoutIds.put(R.layout.view_tutorial_long_tap_categories, LAYOUT_VIEWTUTORIALLONGTAPCATEGORIES);
    layoutIds.put(R.layout.view_tutorial_long_tap_settings, LAYOUT_VIEWTUTORIALLONGTAPSETTINGS);
    layoutIds.put(R.layout.view_tutorial_reachability, LAYOUT_VIEWTUTORIALREACHABILITY);
    layoutIds.put(R.layout.view_widgets_available, LAYOUT_VIEWWIDGETSAVAILABLE);
    layoutIds.put(R.layout.widget_list_item_note, LAYOUT_WIDGETLISTITEMNOTE);
    layoutIds.put(R.layout.widget_list_item_text, LAYOUT_WIDGETLISTITEMTEXT);
    layoutIds.put(R.layout.widget_note, LAYOUT_WIDGETNOTE);
    layoutIds.put(R.layout.widget_notes_list, LAYOUT_WIDGETNOTESLIST);
    layoutIds.put(R.layout.widget_view_create_note_panel_small, LAYOUT_WIDGETVIEWCREATENOTEPANELSMALL);
    // This is the last put, with key 142. A constant added without a matching put here would never
    // be looked up, because layoutIds.get would return 0 for its layout.
    layoutIds.put(R.layout.widget_view_edit_widget_panel, LAYOUT_WIDGETVIEWEDITWIDGETPANEL);
  }

  /**
   * Reverse index used only by getLayoutId, from the tag string on a layout's root to its R.layout
   * id. Because it is a nested class, its static block runs the first time tagToLayoutId is read,
   * not when DataBinderMapperImpl itself is initialized.
   */
  public static final class LayoutTagMap {
    /**
     * 148 is the 142 layouts plus 6 landscape tags: fragment_donation_center, fragment_pin,
     * include_pin_keyboard and the three empty stubs. With HashMap's default load factor of 0.75,
     * a capacity of 148 gives a table of 256 buckets that resizes only past 192 entries, so all
     * 148 fit without rehashing.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(148);
    static {
      // Each key is the layout folder, a slash, the layout name and the suffix _0. The same
      // literal appears in that layout's switch arm, so renaming a layout means changing both, or
      // getLayoutId and getDataBinder disagree about the same root.
      tagToLayoutId.put("layout/activity_max_note_0", R.layout.activity_max_note);
      tagToLayoutId.put("layout/activity_widget_configuration_0", R.layout.activity_widget_configuration);
      tagToLayoutId.put("layout/dialog_category_editor_0", R.layout.dialog_category_editor);
      tagToLayoutId.put("layout/dialog_category_icons_0", R.layout.dialog_category_icons);
      tagToLayoutId.put("layout/dialog_category_selector_0", R.layout.dialog_category_selector);
      tagToLayoutId.put("layout/dialog_change_attachments_order_0", R.layout.dialog_change_attachments_order);
      tagToLayoutId.put("layout/dialog_format_color_0", R.layout.dialog_format_color);
      tagToLayoutId.put("layout/dialog_format_font_0", R.layout.dialog_format_font);
      tagToLayoutId.put("layout/fragment_categories_0", R.layout.fragment_categories);
      // The tag "layout/fragment_detailed_note_0" maps to R.layout.fragment_detailed_note, whose
      // binding class is FragmentBeldaTorBindingImpl.
      tagToLayoutId.put("layout/fragment_detailed_note_0", R.layout.fragment_detailed_note);
      tagToLayoutId.put("layout/fragment_donate_0", R.layout.fragment_donate);
      tagToLayoutId.put("layout/fragment_donation_center_0", R.layout.fragment_donation_center);
      // Two tags map to one value here. Both a landscape root and a default root resolve to
      // R.layout.fragment_donation_center, so getLayoutId cannot report which variant was
      // inflated; only the tag comparison in getDataBinder does.
      tagToLayoutId.put("layout-land/fragment_donation_center_0", R.layout.fragment_donation_center);
      tagToLayoutId.put("layout/fragment_donation_feed_0", R.layout.fragment_donation_feed);
      tagToLayoutId.put("layout/fragment_leaderboard_0", R.layout.fragment_leaderboard);
      tagToLayoutId.put("layout/fragment_local_backup_0", R.layout.fragment_local_backup);
      tagToLayoutId.put("layout/fragment_note_widget_configuration_0", R.layout.fragment_note_widget_configuration);
      tagToLayoutId.put("layout/fragment_notes_list_0", R.layout.fragment_notes_list);
      tagToLayoutId.put("layout/fragment_notes_list_widget_configuration_0", R.layout.fragment_notes_list_widget_configuration);
      // For fragment_pin the landscape entry is put before the default one. Put order carries no
      // meaning in a HashMap, and the keys are distinct strings, so neither entry overwrites the
      // other.
      tagToLayoutId.put("layout-land/fragment_pin_0", R.layout.fragment_pin);
      tagToLayoutId.put("layout/fragment_pin_0", R.layout.fragment_pin);
      tagToLayoutId.put("layout/fragment_privacy_policy_0", R.layout.fragment_privacy_policy);
      tagToLayoutId.put("layout/fragment_settings_0", R.layout.fragment_settings);
      tagToLayoutId.put("layout/fragment_settings_app_security_0", R.layout.fragment_settings_app_security);
      tagToLayoutId.put("layout/fragment_settings_card_appearance_0", R.layout.fragment_settings_card_appearance);
      tagToLayoutId.put("layout/fragment_settings_gradient_background_0", R.layout.fragment_settings_gradient_background);
      tagToLayoutId.put("layout/fragment_settings_interface_0", R.layout.fragment_settings_interface);
      tagToLayoutId.put("layout/fragment_settings_notes_0", R.layout.fragment_settings_notes);
      tagToLayoutId.put("layout/fragment_settings_notes_list_0", R.layout.fragment_settings_notes_list);
      tagToLayoutId.put("layout/fragment_settings_reachability_0", R.layout.fragment_settings_reachability);
      tagToLayoutId.put("layout/fragment_settings_text_size_0", R.layout.fragment_settings_text_size);
      tagToLayoutId.put("layout/fragment_settings_widgets_0", R.layout.fragment_settings_widgets);
      tagToLayoutId.put("layout/include_card_for_settings_0", R.layout.include_card_for_settings);
      tagToLayoutId.put("layout/include_category_form_0", R.layout.include_category_form);
      tagToLayoutId.put("layout/include_category_setting_0", R.layout.include_category_setting);
      tagToLayoutId.put("layout/include_count_label_0", R.layout.include_count_label);
      tagToLayoutId.put("layout/include_donation_center_info_0", R.layout.include_donation_center_info);
      tagToLayoutId.put("layout/include_donation_center_table_0", R.layout.include_donation_center_table);
      tagToLayoutId.put("layout/include_error_try_again_0", R.layout.include_error_try_again);
      tagToLayoutId.put("layout/include_navigation_menu_0", R.layout.include_navigation_menu);
      tagToLayoutId.put("layout/include_option_note_status_0", R.layout.include_option_note_status);
      tagToLayoutId.put("layout/include_options_display_0", R.layout.include_options_display);
      tagToLayoutId.put("layout/include_options_sorting_0", R.layout.include_options_sorting);
      tagToLayoutId.put("layout/include_pin_keyboard_0", R.layout.include_pin_keyboard);
      // include_pin_keyboard gets two entries with the same value.
      // getLayoutId("layout-land/include_pin_keyboard_0") returns R.layout.include_pin_keyboard,
      // as the default tag does.
      tagToLayoutId.put("layout-land/include_pin_keyboard_0", R.layout.include_pin_keyboard);
      tagToLayoutId.put("layout/include_pin_preview_0", R.layout.include_pin_preview);
      tagToLayoutId.put("layout/include_profile_group_button_bottom_0", R.layout.include_profile_group_button_bottom);
      tagToLayoutId.put("layout/include_profile_group_button_middle_0", R.layout.include_profile_group_button_middle);
      tagToLayoutId.put("layout/include_profile_group_button_top_0", R.layout.include_profile_group_button_top);
      tagToLayoutId.put("layout/include_settings_about_0", R.layout.include_settings_about);
      tagToLayoutId.put("layout/include_settings_appearance_0", R.layout.include_settings_appearance);
      tagToLayoutId.put("layout/include_settings_card_0", R.layout.include_settings_card);
      tagToLayoutId.put("layout/include_settings_card_appearance_preview_0", R.layout.include_settings_card_appearance_preview);
      tagToLayoutId.put("layout/include_settings_card_appearance_settings_0", R.layout.include_settings_card_appearance_settings);
      tagToLayoutId.put("layout/include_settings_color_0", R.layout.include_settings_color);
      tagToLayoutId.put("layout/include_settings_dev_0", R.layout.include_settings_dev);
      tagToLayoutId.put("layout/include_settings_general_0", R.layout.include_settings_general);
      tagToLayoutId.put("layout/include_settings_list_display_type_0", R.layout.include_settings_list_display_type);
      tagToLayoutId.put("layout/include_settings_profile_0", R.layout.include_settings_profile);
      tagToLayoutId.put("layout/include_stub_empty_archive_0", R.layout.include_stub_empty_archive);
      tagToLayoutId.put("layout/include_stub_empty_categories_search_0", R.layout.include_stub_empty_categories_search);
      // The landscape tag of include_stub_empty_categories_search resolves to the same id as its
      // default tag. The buttons and image stubs below have no landscape entry.
      tagToLayoutId.put("layout-land/include_stub_empty_categories_search_0", R.layout.include_stub_empty_categories_search);
      tagToLayoutId.put("layout/include_stub_empty_categories_search_buttons_0", R.layout.include_stub_empty_categories_search_buttons);
      tagToLayoutId.put("layout/include_stub_empty_categories_search_image_0", R.layout.include_stub_empty_categories_search_image);
      tagToLayoutId.put("layout/include_stub_empty_list_0", R.layout.include_stub_empty_list);
      // The landscape and default tags of include_stub_empty_list both resolve to
      // R.layout.include_stub_empty_list.
      tagToLayoutId.put("layout-land/include_stub_empty_list_0", R.layout.include_stub_empty_list);
      tagToLayoutId.put("layout/include_stub_empty_list_buttons_0", R.layout.include_stub_empty_list_buttons);
      tagToLayoutId.put("layout/include_stub_empty_list_image_0", R.layout.include_stub_empty_list_image);
      tagToLayoutId.put("layout/include_stub_empty_text_search_0", R.layout.include_stub_empty_text_search);
      // This is the sixth and last landscape entry. It brings the map to the 148 entries its
      // initial capacity was sized for.
      tagToLayoutId.put("layout-land/include_stub_empty_text_search_0", R.layout.include_stub_empty_text_search);
      tagToLayoutId.put("layout/include_stub_empty_text_search_buttons_0", R.layout.include_stub_empty_text_search_buttons);
      tagToLayoutId.put("layout/include_stub_empty_text_search_image_0", R.layout.include_stub_empty_text_search_image);
      tagToLayoutId.put("layout/include_stub_empty_trash_0", R.layout.include_stub_empty_trash);
      tagToLayoutId.put("layout/include_text_size_preview_0", R.layout.include_text_size_preview);
      tagToLayoutId.put("layout/include_text_size_settings_0", R.layout.include_text_size_settings);
      tagToLayoutId.put("layout/include_widgets_preview_0", R.layout.include_widgets_preview);
      tagToLayoutId.put("layout/include_widgets_preview_note_0", R.layout.include_widgets_preview_note);
      tagToLayoutId.put("layout/include_widgets_preview_notes_list_0", R.layout.include_widgets_preview_notes_list);
      tagToLayoutId.put("layout/include_widgets_settings_0", R.layout.include_widgets_settings);
      tagToLayoutId.put("layout/include_widgets_settings_note_0", R.layout.include_widgets_settings_note);
      tagToLayoutId.put("layout/include_widgets_settings_notes_list_0", R.layout.include_widgets_settings_notes_list);
      tagToLayoutId.put("layout/list_item_add_audio_0", R.layout.list_item_add_audio);
      tagToLayoutId.put("layout/list_item_add_category_0", R.layout.list_item_add_category);
      tagToLayoutId.put("layout/list_item_add_checklist_item_0", R.layout.list_item_add_checklist_item);
      tagToLayoutId.put("layout/list_item_audio_0", R.layout.list_item_audio);
      tagToLayoutId.put("layout/list_item_categories_box_0", R.layout.list_item_categories_box);
      tagToLayoutId.put("layout/list_item_categories_settings_0", R.layout.list_item_categories_settings);
      tagToLayoutId.put("layout/list_item_category_0", R.layout.list_item_category);
      tagToLayoutId.put("layout/list_item_category_chip_0", R.layout.list_item_category_chip);
      tagToLayoutId.put("layout/list_item_category_color_0", R.layout.list_item_category_color);
      tagToLayoutId.put("layout/list_item_category_icon_0", R.layout.list_item_category_icon);
      // The tag "layout/list_item_category_medium_0" resolves to the layout whose binding is
      // ListItemSyviTiaBindingImpl.
      tagToLayoutId.put("layout/list_item_category_medium_0", R.layout.list_item_category_medium);
      tagToLayoutId.put("layout/list_item_category_small_0", R.layout.list_item_category_small);
      tagToLayoutId.put("layout/list_item_checklist_numbers_settings_0", R.layout.list_item_checklist_numbers_settings);
      tagToLayoutId.put("layout/list_item_cloudless_0", R.layout.list_item_cloudless);
      tagToLayoutId.put("layout/list_item_color_0", R.layout.list_item_color);
      tagToLayoutId.put("layout/list_item_color_old_0", R.layout.list_item_color_old);
      tagToLayoutId.put("layout/list_item_donate_0", R.layout.list_item_donate);
      // The tag "layout/list_item_donation_feed_item_0" resolves to the layout whose binding is
      // ListItemZalriNoItemBindingImpl.
      tagToLayoutId.put("layout/list_item_donation_feed_item_0", R.layout.list_item_donation_feed_item);
      tagToLayoutId.put("layout/list_item_edit_category_0", R.layout.list_item_edit_category);
      tagToLayoutId.put("layout/list_item_editable_checklist_item_0", R.layout.list_item_editable_checklist_item);
      tagToLayoutId.put("layout/list_item_editor_0", R.layout.list_item_editor);
      tagToLayoutId.put("layout/list_item_format_button_0", R.layout.list_item_format_button);
      tagToLayoutId.put("layout/list_item_format_color_0", R.layout.list_item_format_color);
      tagToLayoutId.put("layout/list_item_format_delimiter_0", R.layout.list_item_format_delimiter);
      tagToLayoutId.put("layout/list_item_format_font_0", R.layout.list_item_format_font);
      tagToLayoutId.put("layout/list_item_gradient_background_0", R.layout.list_item_gradient_background);
      tagToLayoutId.put("layout/list_item_header_0", R.layout.list_item_header);
      tagToLayoutId.put("layout/list_item_header_bubble_0", R.layout.list_item_header_bubble);
      tagToLayoutId.put("layout/list_item_image_0", R.layout.list_item_image);
      tagToLayoutId.put("layout/list_item_image_position_0", R.layout.list_item_image_position);
      tagToLayoutId.put("layout/list_item_images_settings_0", R.layout.list_item_images_settings);
      tagToLayoutId.put("layout/list_item_info_message_0", R.layout.list_item_info_message);
      tagToLayoutId.put("layout/list_item_info_message_bubble_0", R.layout.list_item_info_message_bubble);
      tagToLayoutId.put("layout/list_item_leaderboard_item_0", R.layout.list_item_leaderboard_item);
      tagToLayoutId.put("layout/list_item_margin_0", R.layout.list_item_margin);
      tagToLayoutId.put("layout/list_item_note_0", R.layout.list_item_note);
      tagToLayoutId.put("layout/list_item_note_simple_0", R.layout.list_item_note_simple);
      tagToLayoutId.put("layout/list_item_playback_speed_settings_0", R.layout.list_item_playback_speed_settings);
      tagToLayoutId.put("layout/list_item_text_0", R.layout.list_item_text);
      tagToLayoutId.put("layout/sheet_action_0", R.layout.sheet_action);
      tagToLayoutId.put("layout/sheet_audio_record_0", R.layout.sheet_audio_record);
      tagToLayoutId.put("layout/sheet_fragment_categories_0", R.layout.sheet_fragment_categories);
      tagToLayoutId.put("layout/sheet_fragment_navigation_0", R.layout.sheet_fragment_navigation);
      tagToLayoutId.put("layout/sheet_fragment_options_0", R.layout.sheet_fragment_options);
      tagToLayoutId.put("layout/view_action_0", R.layout.view_action);
      // The tag "layout/view_app_bar_detailed_note_0" resolves to the layout whose binding is
      // ViewAppBarBeldaTorBindingImpl.
      tagToLayoutId.put("layout/view_app_bar_detailed_note_0", R.layout.view_app_bar_detailed_note);
      tagToLayoutId.put("layout/view_app_bar_notes_list_0", R.layout.view_app_bar_notes_list);
      tagToLayoutId.put("layout/view_app_bar_settings_0", R.layout.view_app_bar_settings);
      tagToLayoutId.put("layout/view_app_update_0", R.layout.view_app_update);
      tagToLayoutId.put("layout/view_image_viewer_overlay_0", R.layout.view_image_viewer_overlay);
      tagToLayoutId.put("layout/view_notification_permission_needed_0", R.layout.view_notification_permission_needed);
      tagToLayoutId.put("layout/view_profile_0", R.layout.view_profile);
      tagToLayoutId.put("layout/view_profile_and_backup_0", R.layout.view_profile_and_backup);
      tagToLayoutId.put("layout/view_progress_0", R.layout.view_progress);
      tagToLayoutId.put("layout/view_rate_app_0", R.layout.view_rate_app);
      tagToLayoutId.put("layout/view_round_button_0", R.layout.view_round_button);
      tagToLayoutId.put("layout/view_tutorial_favourites_0", R.layout.view_tutorial_favourites);
      tagToLayoutId.put("layout/view_tutorial_long_tap_categories_0", R.layout.view_tutorial_long_tap_categories);
      tagToLayoutId.put("layout/view_tutorial_long_tap_settings_0", R.layout.view_tutorial_long_tap_settings);
      tagToLayoutId.put("layout/view_tutorial_reachability_0", R.layout.view_tutorial_reachability);
      tagToLayoutId.put("layout/view_widgets_available_0", R.layout.view_widgets_available);
      tagToLayoutId.put("layout/widget_list_item_note_0", R.layout.widget_list_item_note);
      tagToLayoutId.put("layout/widget_list_item_text_0", R.layout.widget_list_item_text);
      tagToLayoutId.put("layout/widget_note_0", R.layout.widget_note);
      tagToLayoutId.put("layout/widget_notes_list_0", R.layout.widget_notes_list);
      tagToLayoutId.put("layout/widget_view_create_note_panel_small_0", R.layout.widget_view_create_note_panel_small);
      // This is the final entry. Any tag not listed in this block makes getLayoutId return 0.
      tagToLayoutId.put("layout/widget_view_edit_widget_panel_0", R.layout.widget_view_edit_widget_panel);
    }
  }

  /**
   * Builds the binding for one inflated root view. The R.layout id is first turned into a local
   * key; 0 means the layout is not registered here and gives null. For a registered layout, the
   * root must carry a tag equal to one of the literals in that layout's arm, or an exception is
   * thrown. A registered layout therefore never yields null from this overload.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id with no entry, such as a layout handled by another
    // mapper. Since local keys run from 1 to 142, the test below separates this mapper's layouts
    // from all others.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be registered here, so roots of other
      // layouts are never required to carry a tag by this method.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag leaves no variant to choose. It throws RuntimeException, while the mismatch
        // branches below throw IllegalArgumentException, so callers can tell a missing tag from a
        // wrong one.
        throw new RuntimeException("view must have a tag");
      }
      // All 142 keys have an arm here, checked one by one against the constants. Every arm either
      // returns a new binding or throws, so a registered layout never falls through to the final
      // null.
      switch(localizedLayoutId) {
        // Key 1, R.layout.activity_max_note. Only the default-folder tag is accepted, so a root
        // tagged "layout-land/activity_max_note_0" would reach the throw below.
        case  LAYOUT_ACTIVITYMAXNOTE: {
          // equals is called on the literal, not on the tag, so a tag of any type can be compared
          // without a cast. A non-String tag, such as an Integer, fails the match and reaches the
          // throw.
          if ("layout/activity_max_note_0".equals(tag)) {
            return new ActivityMaxNoteBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString, so the message shows the value actually
          // found, next to the layout it was expected for.
          throw new IllegalArgumentException("The tag for activity_max_note is invalid. Received: " + tag);
        }
        // Key 2. activity_widget_configuration has no arm in the View[] overload, so passing its
        // root as an array gives null there instead of a binding.
        case  LAYOUT_ACTIVITYWIDGETCONFIGURATION: {
          if ("layout/activity_widget_configuration_0".equals(tag)) {
            return new ActivityWidgetConfigurationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_widget_configuration is invalid. Received: " + tag);
        }
        // Key 3, dialog_category_editor. The arm has one tag literal, one constructor and one
        // throw; every single-variant layout below repeats this shape.
        case  LAYOUT_DIALOGCATEGORYEDITOR: {
          if ("layout/dialog_category_editor_0".equals(tag)) {
            return new DialogCategoryEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_category_editor is invalid. Received: " + tag);
        }
        // Key 4. A tag naming the right layout with another suffix, such as
        // "layout/dialog_category_icons_1", fails equals and throws here.
        case  LAYOUT_DIALOGCATEGORYICONS: {
          if ("layout/dialog_category_icons_0".equals(tag)) {
            return new DialogCategoryIconsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_category_icons is invalid. Received: " + tag);
        }
        // Key 5. A new DialogCategorySelectorBindingImpl is built on every call and nothing is
        // cached, so two calls on the same root return two distinct objects.
        case  LAYOUT_DIALOGCATEGORYSELECTOR: {
          if ("layout/dialog_category_selector_0".equals(tag)) {
            return new DialogCategorySelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_category_selector is invalid. Received: " + tag);
        }
        // Key 6, dialog_change_attachments_order. Matching uses String.equals, so it is exact and
        // case-sensitive.
        case  LAYOUT_DIALOGCHANGEATTACHMENTSORDER: {
          if ("layout/dialog_change_attachments_order_0".equals(tag)) {
            return new DialogChangeAttachmentsOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_attachments_order is invalid. Received: " + tag);
        }
        // Key 7. This literal and its LayoutTagMap key must stay identical character for
        // character.
        case  LAYOUT_DIALOGFORMATCOLOR: {
          if ("layout/dialog_format_color_0".equals(tag)) {
            return new DialogFormatColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_format_color is invalid. Received: " + tag);
        }
        // Key 8 is the last dialog key; dialogs occupy keys 3 to 8.
        case  LAYOUT_DIALOGFORMATFONT: {
          if ("layout/dialog_format_font_0".equals(tag)) {
            return new DialogFormatFontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_format_font is invalid. Received: " + tag);
        }
        // Key 9 opens the fragment range, which runs to key 30.
        case  LAYOUT_FRAGMENTCATEGORIES: {
          if ("layout/fragment_categories_0".equals(tag)) {
            return new FragmentCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
        }
        // Key 10. Layout fragment_detailed_note builds FragmentBeldaTorBindingImpl, so code that
        // casts the result must use that class, not one named after the layout.
        case  LAYOUT_FRAGMENTDETAILEDNOTE: {
          if ("layout/fragment_detailed_note_0".equals(tag)) {
            return new FragmentBeldaTorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detailed_note is invalid. Received: " + tag);
        }
        // Key 11, fragment_donate, has a single accepted tag.
        case  LAYOUT_FRAGMENTDONATE: {
          if ("layout/fragment_donate_0".equals(tag)) {
            return new FragmentDonateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_donate is invalid. Received: " + tag);
        }
        // Two tags are accepted here. The portrait tag yields FragmentTorreDorBindingImpl
        // and the "layout-land/" tag yields FragmentTorreDorBindingLandImpl. Which class
        // comes back depends on the tag of the root that was passed in, so a cast to either
        // concrete class fails when the other variant was inflated.
        case  LAYOUT_FRAGMENTDONATIONCENTER: {
          if ("layout/fragment_donation_center_0".equals(tag)) {
            return new FragmentTorreDorBindingImpl(component, view);
          }
          // The default literal is tested before the landscape one. The two strings differ in
          // their folder prefix, so at most one can match and the order does not change the
          // result.
          if ("layout-land/fragment_donation_center_0".equals(tag)) {
            return new FragmentTorreDorBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_donation_center is invalid. Received: " + tag);
        }
        // Key 13. fragment_donation_feed yields FragmentZalriNoBindingImpl, so the class name does
        // not mirror the layout name here.
        case  LAYOUT_FRAGMENTDONATIONFEED: {
          if ("layout/fragment_donation_feed_0".equals(tag)) {
            return new FragmentZalriNoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_donation_feed is invalid. Received: " + tag);
        }
        // Key 14, fragment_leaderboard, has a single accepted tag.
        case  LAYOUT_FRAGMENTLEADERBOARD: {
          if ("layout/fragment_leaderboard_0".equals(tag)) {
            return new FragmentLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leaderboard is invalid. Received: " + tag);
        }
        // Key 15. As in every arm, the component argument goes straight to the constructor; this
        // method never reads it.
        case  LAYOUT_FRAGMENTLOCALBACKUP: {
          if ("layout/fragment_local_backup_0".equals(tag)) {
            return new FragmentLocalBackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_local_backup is invalid. Received: " + tag);
        }
        // Key 16, fragment_note_widget_configuration, is built from the single root view.
        case  LAYOUT_FRAGMENTNOTEWIDGETCONFIGURATION: {
          if ("layout/fragment_note_widget_configuration_0".equals(tag)) {
            return new FragmentNoteWidgetConfigurationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_note_widget_configuration is invalid. Received: " + tag);
        }
        // Key 17, fragment_notes_list. "layout/fragment_notes_list_0" is not confused with the key
        // 18 tag, because equals compares whole strings, not prefixes.
        case  LAYOUT_FRAGMENTNOTESLIST: {
          if ("layout/fragment_notes_list_0".equals(tag)) {
            return new FragmentNotesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notes_list is invalid. Received: " + tag);
        }
        // Key 18. Both widget-configuration fragments, keys 16 and 18, accept only the
        // default-folder tag.
        case  LAYOUT_FRAGMENTNOTESLISTWIDGETCONFIGURATION: {
          if ("layout/fragment_notes_list_widget_configuration_0".equals(tag)) {
            return new FragmentNotesListWidgetConfigurationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notes_list_widget_configuration is invalid. Received: " + tag);
        }
        // Key 19. Here the landscape tag is checked first and yields FragmentPinBindingLandImpl,
        // and the default tag yields FragmentPinBindingImpl. Both come back typed as
        // ViewDataBinding, so code that needs members of one variant has to check the runtime
        // class first.
        case  LAYOUT_FRAGMENTPIN: {
          if ("layout-land/fragment_pin_0".equals(tag)) {
            return new FragmentPinBindingLandImpl(component, view);
          }
          if ("layout/fragment_pin_0".equals(tag)) {
            return new FragmentPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pin is invalid. Received: " + tag);
        }
        // Key 20, fragment_privacy_policy, has a single accepted tag.
        case  LAYOUT_FRAGMENTPRIVACYPOLICY: {
          if ("layout/fragment_privacy_policy_0".equals(tag)) {
            return new FragmentPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
        }
        // Key 21 is the first of the settings fragments, which occupy keys 21 to 30.
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        // Key 22, fragment_settings_app_security. A root tagged for plain fragment_settings, key
        // 21, throws here rather than being accepted.
        case  LAYOUT_FRAGMENTSETTINGSAPPSECURITY: {
          if ("layout/fragment_settings_app_security_0".equals(tag)) {
            return new FragmentSettingsAppSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_app_security is invalid. Received: " + tag);
        }
        // Key 23, fragment_settings_card_appearance, is built from one root view.
        case  LAYOUT_FRAGMENTSETTINGSCARDAPPEARANCE: {
          if ("layout/fragment_settings_card_appearance_0".equals(tag)) {
            return new FragmentSettingsCardAppearanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_card_appearance is invalid. Received: " + tag);
        }
        // Key 24, fragment_settings_gradient_background, has a single accepted tag.
        case  LAYOUT_FRAGMENTSETTINGSGRADIENTBACKGROUND: {
          if ("layout/fragment_settings_gradient_background_0".equals(tag)) {
            return new FragmentSettingsGradientBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_gradient_background is invalid. Received: " + tag);
        }
        // Key 25, fragment_settings_interface, has a single accepted tag.
        case  LAYOUT_FRAGMENTSETTINGSINTERFACE: {
          if ("layout/fragment_settings_interface_0".equals(tag)) {
            return new FragmentSettingsInterfaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_interface is invalid. Received: " + tag);
        }
        // Key 26, fragment_settings_notes. Its literal ends in "notes_0" and key 27's ends in
        // "notes_list_0", and exact equality keeps the two apart.
        case  LAYOUT_FRAGMENTSETTINGSNOTES: {
          if ("layout/fragment_settings_notes_0".equals(tag)) {
            return new FragmentSettingsNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_notes is invalid. Received: " + tag);
        }
        // Key 27, fragment_settings_notes_list, has a single accepted tag.
        case  LAYOUT_FRAGMENTSETTINGSNOTESLIST: {
          if ("layout/fragment_settings_notes_list_0".equals(tag)) {
            return new FragmentSettingsNotesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_notes_list is invalid. Received: " + tag);
        }
        // Key 28, fragment_settings_reachability, has a single accepted tag.
        case  LAYOUT_FRAGMENTSETTINGSREACHABILITY: {
          if ("layout/fragment_settings_reachability_0".equals(tag)) {
            return new FragmentSettingsReachabilityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_reachability is invalid. Received: " + tag);
        }
        // Key 29, fragment_settings_text_size, has a single accepted tag.
        case  LAYOUT_FRAGMENTSETTINGSTEXTSIZE: {
          if ("layout/fragment_settings_text_size_0".equals(tag)) {
            return new FragmentSettingsTextSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_text_size is invalid. Received: " + tag);
        }
        // Key 30 is the last fragment key.
        case  LAYOUT_FRAGMENTSETTINGSWIDGETS: {
          if ("layout/fragment_settings_widgets_0".equals(tag)) {
            return new FragmentSettingsWidgetsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_widgets is invalid. Received: " + tag);
        }
        // Key 31 opens the include_ range, keys 31 to 75.
        case  LAYOUT_INCLUDECARDFORSETTINGS: {
          if ("layout/include_card_for_settings_0".equals(tag)) {
            return new IncludeCardForSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_card_for_settings is invalid. Received: " + tag);
        }
        // Key 32, include_category_form, is built from one root view.
        case  LAYOUT_INCLUDECATEGORYFORM: {
          if ("layout/include_category_form_0".equals(tag)) {
            return new IncludeCategoryFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_category_form is invalid. Received: " + tag);
        }
        // Key 33, include_category_setting, is one of nine layouts whose binding constructor takes
        // a View array. The single root is wrapped in a one-element array, so this overload and
        // the View[] overload reach the same constructor.
        case  LAYOUT_INCLUDECATEGORYSETTING: {
          if ("layout/include_category_setting_0".equals(tag)) {
            return new IncludeCategorySettingBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_category_setting is invalid. Received: " + tag);
        }
        // Key 34, include_count_label, has a single accepted tag.
        case  LAYOUT_INCLUDECOUNTLABEL: {
          if ("layout/include_count_label_0".equals(tag)) {
            return new IncludeCountLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_count_label is invalid. Received: " + tag);
        }
        // Key 35. include_donation_center_info yields IncludeTorreDorInfoBindingImpl.
        case  LAYOUT_INCLUDEDONATIONCENTERINFO: {
          if ("layout/include_donation_center_info_0".equals(tag)) {
            return new IncludeTorreDorInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_donation_center_info is invalid. Received: " + tag);
        }
        // Key 36. include_donation_center_table yields IncludeTorreDorTableBindingImpl.
        case  LAYOUT_INCLUDEDONATIONCENTERTABLE: {
          if ("layout/include_donation_center_table_0".equals(tag)) {
            return new IncludeTorreDorTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_donation_center_table is invalid. Received: " + tag);
        }
        // Key 37, include_error_try_again, has a single accepted tag.
        case  LAYOUT_INCLUDEERRORTRYAGAIN: {
          if ("layout/include_error_try_again_0".equals(tag)) {
            return new IncludeErrorTryAgainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_error_try_again is invalid. Received: " + tag);
        }
        // Key 38, include_navigation_menu, has a single accepted tag.
        case  LAYOUT_INCLUDENAVIGATIONMENU: {
          if ("layout/include_navigation_menu_0".equals(tag)) {
            return new IncludeNavigationMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_navigation_menu is invalid. Received: " + tag);
        }
        // Key 39. The layout name is include_option_note_status, singular "option", while keys 40
        // and 41 use "options"; the literal must match that spelling exactly.
        case  LAYOUT_INCLUDEOPTIONNOTESTATUS: {
          if ("layout/include_option_note_status_0".equals(tag)) {
            return new IncludeOptionNoteStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_option_note_status is invalid. Received: " + tag);
        }
        // Key 40, include_options_display, has a single accepted tag.
        case  LAYOUT_INCLUDEOPTIONSDISPLAY: {
          if ("layout/include_options_display_0".equals(tag)) {
            return new IncludeOptionsDisplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_options_display is invalid. Received: " + tag);
        }
        // Key 41, include_options_sorting, has a single accepted tag.
        case  LAYOUT_INCLUDEOPTIONSSORTING: {
          if ("layout/include_options_sorting_0".equals(tag)) {
            return new IncludeOptionsSortingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_options_sorting is invalid. Received: " + tag);
        }
        // Key 42, include_pin_keyboard, accepts two tags. The default one, tested first, yields
        // IncludePinKeyboardBindingImpl, and the landscape one yields
        // IncludePinKeyboardBindingLandImpl.
        case  LAYOUT_INCLUDEPINKEYBOARD: {
          if ("layout/include_pin_keyboard_0".equals(tag)) {
            return new IncludePinKeyboardBindingImpl(component, view);
          }
          if ("layout-land/include_pin_keyboard_0".equals(tag)) {
            return new IncludePinKeyboardBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_pin_keyboard is invalid. Received: " + tag);
        }
        // Key 43, include_pin_preview, has only a default variant, though it sits beside the
        // two-variant pin keyboard.
        case  LAYOUT_INCLUDEPINPREVIEW: {
          if ("layout/include_pin_preview_0".equals(tag)) {
            return new IncludePinPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_pin_preview is invalid. Received: " + tag);
        }
        // Key 44. The three profile group buttons, keys 44 to 46, are separate layouts with
        // separate tags, so a bottom root cannot pass as a top one.
        case  LAYOUT_INCLUDEPROFILEGROUPBUTTONBOTTOM: {
          if ("layout/include_profile_group_button_bottom_0".equals(tag)) {
            return new IncludeProfileGroupButtonBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_profile_group_button_bottom is invalid. Received: " + tag);
        }
        // Key 45, include_profile_group_button_middle, has a single accepted tag.
        case  LAYOUT_INCLUDEPROFILEGROUPBUTTONMIDDLE: {
          if ("layout/include_profile_group_button_middle_0".equals(tag)) {
            return new IncludeProfileGroupButtonMiddleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_profile_group_button_middle is invalid. Received: " + tag);
        }
        // Key 46, include_profile_group_button_top, has a single accepted tag.
        case  LAYOUT_INCLUDEPROFILEGROUPBUTTONTOP: {
          if ("layout/include_profile_group_button_top_0".equals(tag)) {
            return new IncludeProfileGroupButtonTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_profile_group_button_top is invalid. Received: " + tag);
        }
        // Key 47. include_settings_about is built through the View array constructor, here with
        // the single root wrapped in an array of length 1.
        case  LAYOUT_INCLUDESETTINGSABOUT: {
          if ("layout/include_settings_about_0".equals(tag)) {
            return new IncludeSettingsAboutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_settings_about is invalid. Received: " + tag);
        }
        // Key 48, include_settings_appearance, is also wrapped in a one-element array.
        case  LAYOUT_INCLUDESETTINGSAPPEARANCE: {
          if ("layout/include_settings_appearance_0".equals(tag)) {
            return new IncludeSettingsAppearanceBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_settings_appearance is invalid. Received: " + tag);
        }
        // Key 49. Unlike its neighbours 47, 48 and 52, include_settings_card takes a plain View,
        // and it has no arm in the View[] overload.
        case  LAYOUT_INCLUDESETTINGSCARD: {
          if ("layout/include_settings_card_0".equals(tag)) {
            return new IncludeSettingsCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_settings_card is invalid. Received: " + tag);
        }
        // Key 50, include_settings_card_appearance_preview, is built from one root view.
        case  LAYOUT_INCLUDESETTINGSCARDAPPEARANCEPREVIEW: {
          if ("layout/include_settings_card_appearance_preview_0".equals(tag)) {
            return new IncludeSettingsCardAppearancePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_settings_card_appearance_preview is invalid. Received: " + tag);
        }
        // Key 51, include_settings_card_appearance_settings, is built from one root view.
        case  LAYOUT_INCLUDESETTINGSCARDAPPEARANCESETTINGS: {
          if ("layout/include_settings_card_appearance_settings_0".equals(tag)) {
            return new IncludeSettingsCardAppearanceSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_settings_card_appearance_settings is invalid. Received: " + tag);
        }
        // Key 52, include_settings_color, takes a View array, so the root is wrapped.
        case  LAYOUT_INCLUDESETTINGSCOLOR: {
          if ("layout/include_settings_color_0".equals(tag)) {
            return new IncludeSettingsColorBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_settings_color is invalid. Received: " + tag);
        }
        // Key 53, include_settings_dev, takes a plain View, even though keys 52 and 54 on either
        // side take arrays.
        case  LAYOUT_INCLUDESETTINGSDEV: {
          if ("layout/include_settings_dev_0".equals(tag)) {
            return new IncludeSettingsDevBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_settings_dev is invalid. Received: " + tag);
        }
        // Key 54, include_settings_general, takes a View array, so the root is wrapped.
        case  LAYOUT_INCLUDESETTINGSGENERAL: {
          if ("layout/include_settings_general_0".equals(tag)) {
            return new IncludeSettingsGeneralBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_settings_general is invalid. Received: " + tag);
        }
        // Key 55, include_settings_list_display_type, takes a View array, so the root is wrapped.
        case  LAYOUT_INCLUDESETTINGSLISTDISPLAYTYPE: {
          if ("layout/include_settings_list_display_type_0".equals(tag)) {
            return new IncludeSettingsListDisplayTypeBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_settings_list_display_type is invalid. Received: " + tag);
        }
        // Key 56, include_settings_profile, takes a plain View.
        case  LAYOUT_INCLUDESETTINGSPROFILE: {
          if ("layout/include_settings_profile_0".equals(tag)) {
            return new IncludeSettingsProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_settings_profile is invalid. Received: " + tag);
        }
        // Key 57, include_stub_empty_archive, has a single accepted tag.
        case  LAYOUT_INCLUDESTUBEMPTYARCHIVE: {
          if ("layout/include_stub_empty_archive_0".equals(tag)) {
            return new IncludeStubEmptyArchiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_stub_empty_archive is invalid. Received: " + tag);
        }
        // Key 58, include_stub_empty_categories_search, accepts two tags. The default tag yields
        // IncludeStubEmptyCategoriesSearchBindingImpl, and the landscape tag yields the Land
        // class.
        case  LAYOUT_INCLUDESTUBEMPTYCATEGORIESSEARCH: {
          if ("layout/include_stub_empty_categories_search_0".equals(tag)) {
            return new IncludeStubEmptyCategoriesSearchBindingImpl(component, view);
          }
          if ("layout-land/include_stub_empty_categories_search_0".equals(tag)) {
            return new IncludeStubEmptyCategoriesSearchBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_stub_empty_categories_search is invalid. Received: " + tag);
        }
        // Key 59. The buttons stub has only a default variant, so its landscape-looking tag would
        // throw here.
        case  LAYOUT_INCLUDESTUBEMPTYCATEGORIESSEARCHBUTTONS: {
          if ("layout/include_stub_empty_categories_search_buttons_0".equals(tag)) {
            return new IncludeStubEmptyCategoriesSearchButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_stub_empty_categories_search_buttons is invalid. Received: " + tag);
        }
        // Key 60, include_stub_empty_categories_search_image, has a single accepted tag.
        case  LAYOUT_INCLUDESTUBEMPTYCATEGORIESSEARCHIMAGE: {
          if ("layout/include_stub_empty_categories_search_image_0".equals(tag)) {
            return new IncludeStubEmptyCategoriesSearchImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_stub_empty_categories_search_image is invalid. Received: " + tag);
        }
        // Key 61, include_stub_empty_list, accepts two tags. The default tag is tested first, and
        // the landscape one yields IncludeStubEmptyListBindingLandImpl.
        case  LAYOUT_INCLUDESTUBEMPTYLIST: {
          if ("layout/include_stub_empty_list_0".equals(tag)) {
            return new IncludeStubEmptyListBindingImpl(component, view);
          }
          if ("layout-land/include_stub_empty_list_0".equals(tag)) {
            return new IncludeStubEmptyListBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_stub_empty_list is invalid. Received: " + tag);
        }
        // Key 62, include_stub_empty_list_buttons, has a single accepted tag.
        case  LAYOUT_INCLUDESTUBEMPTYLISTBUTTONS: {
          if ("layout/include_stub_empty_list_buttons_0".equals(tag)) {
            return new IncludeStubEmptyListButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_stub_empty_list_buttons is invalid. Received: " + tag);
        }
        // Key 63, include_stub_empty_list_image, has a single accepted tag.
        case  LAYOUT_INCLUDESTUBEMPTYLISTIMAGE: {
          if ("layout/include_stub_empty_list_image_0".equals(tag)) {
            return new IncludeStubEmptyListImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_stub_empty_list_image is invalid. Received: " + tag);
        }
        // Key 64, include_stub_empty_text_search, is the third stub with two tags. The landscape
        // tag yields IncludeStubEmptyTextSearchBindingLandImpl.
        case  LAYOUT_INCLUDESTUBEMPTYTEXTSEARCH: {
          if ("layout/include_stub_empty_text_search_0".equals(tag)) {
            return new IncludeStubEmptyTextSearchBindingImpl(component, view);
          }
          if ("layout-land/include_stub_empty_text_search_0".equals(tag)) {
            return new IncludeStubEmptyTextSearchBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_stub_empty_text_search is invalid. Received: " + tag);
        }
        // Key 65, include_stub_empty_text_search_buttons, has a single accepted tag.
        case  LAYOUT_INCLUDESTUBEMPTYTEXTSEARCHBUTTONS: {
          if ("layout/include_stub_empty_text_search_buttons_0".equals(tag)) {
            return new IncludeStubEmptyTextSearchButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_stub_empty_text_search_buttons is invalid. Received: " + tag);
        }
        // Key 66, include_stub_empty_text_search_image, has a single accepted tag.
        case  LAYOUT_INCLUDESTUBEMPTYTEXTSEARCHIMAGE: {
          if ("layout/include_stub_empty_text_search_image_0".equals(tag)) {
            return new IncludeStubEmptyTextSearchImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_stub_empty_text_search_image is invalid. Received: " + tag);
        }
        // Key 67, include_stub_empty_trash, has a single accepted tag.
        case  LAYOUT_INCLUDESTUBEMPTYTRASH: {
          if ("layout/include_stub_empty_trash_0".equals(tag)) {
            return new IncludeStubEmptyTrashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_stub_empty_trash is invalid. Received: " + tag);
        }
        // Key 68, include_text_size_preview, is built from one root view.
        case  LAYOUT_INCLUDETEXTSIZEPREVIEW: {
          if ("layout/include_text_size_preview_0".equals(tag)) {
            return new IncludeTextSizePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_text_size_preview is invalid. Received: " + tag);
        }
        // Key 69, include_text_size_settings, is built from one root view.
        case  LAYOUT_INCLUDETEXTSIZESETTINGS: {
          if ("layout/include_text_size_settings_0".equals(tag)) {
            return new IncludeTextSizeSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_text_size_settings is invalid. Received: " + tag);
        }
        // Key 70. The widget previews, keys 70 to 72, take a plain View, while the widget
        // settings, keys 73 to 75, take arrays.
        case  LAYOUT_INCLUDEWIDGETSPREVIEW: {
          if ("layout/include_widgets_preview_0".equals(tag)) {
            return new IncludeWidgetsPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_widgets_preview is invalid. Received: " + tag);
        }
        // Key 71, include_widgets_preview_note, has a single accepted tag.
        case  LAYOUT_INCLUDEWIDGETSPREVIEWNOTE: {
          if ("layout/include_widgets_preview_note_0".equals(tag)) {
            return new IncludeWidgetsPreviewNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_widgets_preview_note is invalid. Received: " + tag);
        }
        // Key 72, include_widgets_preview_notes_list, has a single accepted tag.
        case  LAYOUT_INCLUDEWIDGETSPREVIEWNOTESLIST: {
          if ("layout/include_widgets_preview_notes_list_0".equals(tag)) {
            return new IncludeWidgetsPreviewNotesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_widgets_preview_notes_list is invalid. Received: " + tag);
        }
        // Key 73, include_widgets_settings, takes a View array, so the root is wrapped.
        case  LAYOUT_INCLUDEWIDGETSSETTINGS: {
          if ("layout/include_widgets_settings_0".equals(tag)) {
            return new IncludeWidgetsSettingsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_widgets_settings is invalid. Received: " + tag);
        }
        // Key 74, include_widgets_settings_note, takes a View array, so the root is wrapped.
        case  LAYOUT_INCLUDEWIDGETSSETTINGSNOTE: {
          if ("layout/include_widgets_settings_note_0".equals(tag)) {
            return new IncludeWidgetsSettingsNoteBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_widgets_settings_note is invalid. Received: " + tag);
        }
        // Key 75, include_widgets_settings_notes_list, is the last of the nine array-built layouts
        // and the last include_ key.
        case  LAYOUT_INCLUDEWIDGETSSETTINGSNOTESLIST: {
          if ("layout/include_widgets_settings_notes_list_0".equals(tag)) {
            return new IncludeWidgetsSettingsNotesListBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_widgets_settings_notes_list is invalid. Received: " + tag);
        }
        // Key 76 opens the list_item_ range, keys 76 to 114.
        case  LAYOUT_LISTITEMADDAUDIO: {
          if ("layout/list_item_add_audio_0".equals(tag)) {
            return new ListItemAddAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_add_audio is invalid. Received: " + tag);
        }
        // Key 77, list_item_add_category, has a single accepted tag.
        case  LAYOUT_LISTITEMADDCATEGORY: {
          if ("layout/list_item_add_category_0".equals(tag)) {
            return new ListItemAddCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_add_category is invalid. Received: " + tag);
        }
        // Key 78, list_item_add_checklist_item, has a single accepted tag.
        case  LAYOUT_LISTITEMADDCHECKLISTITEM: {
          if ("layout/list_item_add_checklist_item_0".equals(tag)) {
            return new ListItemAddChecklistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_add_checklist_item is invalid. Received: " + tag);
        }
        // Key 79, list_item_audio. "layout/list_item_audio_0" differs from key 76's
        // "layout/list_item_add_audio_0", and exact matching keeps them apart.
        case  LAYOUT_LISTITEMAUDIO: {
          if ("layout/list_item_audio_0".equals(tag)) {
            return new ListItemAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_audio is invalid. Received: " + tag);
        }
        // Key 80, list_item_categories_box, has a single accepted tag.
        case  LAYOUT_LISTITEMCATEGORIESBOX: {
          if ("layout/list_item_categories_box_0".equals(tag)) {
            return new ListItemCategoriesBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_categories_box is invalid. Received: " + tag);
        }
        // Key 81, list_item_categories_settings, has a single accepted tag.
        case  LAYOUT_LISTITEMCATEGORIESSETTINGS: {
          if ("layout/list_item_categories_settings_0".equals(tag)) {
            return new ListItemCategoriesSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_categories_settings is invalid. Received: " + tag);
        }
        // Key 82, list_item_category. Its literal is not a prefix test, so roots of keys 83 to 87,
        // all named list_item_category_something, never match here.
        case  LAYOUT_LISTITEMCATEGORY: {
          if ("layout/list_item_category_0".equals(tag)) {
            return new ListItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_category is invalid. Received: " + tag);
        }
        // Key 83, list_item_category_chip, has a single accepted tag.
        case  LAYOUT_LISTITEMCATEGORYCHIP: {
          if ("layout/list_item_category_chip_0".equals(tag)) {
            return new ListItemCategoryChipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_category_chip is invalid. Received: " + tag);
        }
        // Key 84, list_item_category_color, has a single accepted tag.
        case  LAYOUT_LISTITEMCATEGORYCOLOR: {
          if ("layout/list_item_category_color_0".equals(tag)) {
            return new ListItemCategoryColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_category_color is invalid. Received: " + tag);
        }
        // Key 85, list_item_category_icon, has a single accepted tag.
        case  LAYOUT_LISTITEMCATEGORYICON: {
          if ("layout/list_item_category_icon_0".equals(tag)) {
            return new ListItemCategoryIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_category_icon is invalid. Received: " + tag);
        }
        // Key 86. list_item_category_medium yields ListItemSyviTiaBindingImpl, not a class named
        // after the layout.
        case  LAYOUT_LISTITEMCATEGORYMEDIUM: {
          if ("layout/list_item_category_medium_0".equals(tag)) {
            return new ListItemSyviTiaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_category_medium is invalid. Received: " + tag);
        }
        // Key 87, list_item_category_small, has a single accepted tag.
        case  LAYOUT_LISTITEMCATEGORYSMALL: {
          if ("layout/list_item_category_small_0".equals(tag)) {
            return new ListItemCategorySmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_category_small is invalid. Received: " + tag);
        }
        // Key 88, list_item_checklist_numbers_settings, has a single accepted tag.
        case  LAYOUT_LISTITEMCHECKLISTNUMBERSSETTINGS: {
          if ("layout/list_item_checklist_numbers_settings_0".equals(tag)) {
            return new ListItemChecklistNumbersSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_checklist_numbers_settings is invalid. Received: " + tag);
        }
        // Key 89, list_item_cloudless, has a single accepted tag.
        case  LAYOUT_LISTITEMCLOUDLESS: {
          if ("layout/list_item_cloudless_0".equals(tag)) {
            return new ListItemCloudlessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_cloudless is invalid. Received: " + tag);
        }
        // Key 90, list_item_color. A root of list_item_color_old, key 91, carries a different
        // literal and throws here if it is passed with this layout id.
        case  LAYOUT_LISTITEMCOLOR: {
          if ("layout/list_item_color_0".equals(tag)) {
            return new ListItemColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_color is invalid. Received: " + tag);
        }
        // Key 91, list_item_color_old, has its own binding class, separate from key 90's.
        case  LAYOUT_LISTITEMCOLOROLD: {
          if ("layout/list_item_color_old_0".equals(tag)) {
            return new ListItemColorOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_color_old is invalid. Received: " + tag);
        }
        // Key 92, list_item_donate, has a single accepted tag.
        case  LAYOUT_LISTITEMDONATE: {
          if ("layout/list_item_donate_0".equals(tag)) {
            return new ListItemDonateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_donate is invalid. Received: " + tag);
        }
        // Key 93. list_item_donation_feed_item yields ListItemZalriNoItemBindingImpl.
        case  LAYOUT_LISTITEMDONATIONFEEDITEM: {
          if ("layout/list_item_donation_feed_item_0".equals(tag)) {
            return new ListItemZalriNoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_donation_feed_item is invalid. Received: " + tag);
        }
        // Key 94, list_item_edit_category, has a single accepted tag.
        case  LAYOUT_LISTITEMEDITCATEGORY: {
          if ("layout/list_item_edit_category_0".equals(tag)) {
            return new ListItemEditCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_edit_category is invalid. Received: " + tag);
        }
        // Key 95, list_item_editable_checklist_item, has a single accepted tag.
        case  LAYOUT_LISTITEMEDITABLECHECKLISTITEM: {
          if ("layout/list_item_editable_checklist_item_0".equals(tag)) {
            return new ListItemEditableChecklistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_editable_checklist_item is invalid. Received: " + tag);
        }
        // Key 96, list_item_editor, has a single accepted tag.
        case  LAYOUT_LISTITEMEDITOR: {
          if ("layout/list_item_editor_0".equals(tag)) {
            return new ListItemEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_editor is invalid. Received: " + tag);
        }
        // Key 97. The format items, keys 97 to 100, are four separate layouts, each with its own
        // tag and class.
        case  LAYOUT_LISTITEMFORMATBUTTON: {
          if ("layout/list_item_format_button_0".equals(tag)) {
            return new ListItemFormatButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_format_button is invalid. Received: " + tag);
        }
        // Key 98, list_item_format_color, has a single accepted tag.
        case  LAYOUT_LISTITEMFORMATCOLOR: {
          if ("layout/list_item_format_color_0".equals(tag)) {
            return new ListItemFormatColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_format_color is invalid. Received: " + tag);
        }
        // Key 99, list_item_format_delimiter, has a single accepted tag.
        case  LAYOUT_LISTITEMFORMATDELIMITER: {
          if ("layout/list_item_format_delimiter_0".equals(tag)) {
            return new ListItemFormatDelimiterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_format_delimiter is invalid. Received: " + tag);
        }
        // Key 100, list_item_format_font, has a single accepted tag.
        case  LAYOUT_LISTITEMFORMATFONT: {
          if ("layout/list_item_format_font_0".equals(tag)) {
            return new ListItemFormatFontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_format_font is invalid. Received: " + tag);
        }
        // Key 101, list_item_gradient_background, has a single accepted tag.
        case  LAYOUT_LISTITEMGRADIENTBACKGROUND: {
          if ("layout/list_item_gradient_background_0".equals(tag)) {
            return new ListItemGradientBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_gradient_background is invalid. Received: " + tag);
        }
        // Key 102, list_item_header. The bubble variant, key 103, is a separate layout, not a
        // folder variant, so it has its own key rather than a second tag here.
        case  LAYOUT_LISTITEMHEADER: {
          if ("layout/list_item_header_0".equals(tag)) {
            return new ListItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_header is invalid. Received: " + tag);
        }
        // Key 103, list_item_header_bubble, has a single accepted tag.
        case  LAYOUT_LISTITEMHEADERBUBBLE: {
          if ("layout/list_item_header_bubble_0".equals(tag)) {
            return new ListItemHeaderBubbleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_header_bubble is invalid. Received: " + tag);
        }
        // Key 104, list_item_image, has a single accepted tag.
        case  LAYOUT_LISTITEMIMAGE: {
          if ("layout/list_item_image_0".equals(tag)) {
            return new ListItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_image is invalid. Received: " + tag);
        }
        // Key 105, list_item_image_position, has a single accepted tag.
        case  LAYOUT_LISTITEMIMAGEPOSITION: {
          if ("layout/list_item_image_position_0".equals(tag)) {
            return new ListItemImagePositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_image_position is invalid. Received: " + tag);
        }
        // Key 106, list_item_images_settings, has a single accepted tag.
        case  LAYOUT_LISTITEMIMAGESSETTINGS: {
          if ("layout/list_item_images_settings_0".equals(tag)) {
            return new ListItemImagesSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_images_settings is invalid. Received: " + tag);
        }
        // Key 107, list_item_info_message. Its bubble form, key 108, again has its own key and
        // tag.
        case  LAYOUT_LISTITEMINFOMESSAGE: {
          if ("layout/list_item_info_message_0".equals(tag)) {
            return new ListItemInfoMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_info_message is invalid. Received: " + tag);
        }
        // Key 108, list_item_info_message_bubble, has a single accepted tag.
        case  LAYOUT_LISTITEMINFOMESSAGEBUBBLE: {
          if ("layout/list_item_info_message_bubble_0".equals(tag)) {
            return new ListItemInfoMessageBubbleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_info_message_bubble is invalid. Received: " + tag);
        }
        // Key 109, list_item_leaderboard_item, has a single accepted tag.
        case  LAYOUT_LISTITEMLEADERBOARDITEM: {
          if ("layout/list_item_leaderboard_item_0".equals(tag)) {
            return new ListItemLeaderboardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_leaderboard_item is invalid. Received: " + tag);
        }
        // Key 110, list_item_margin, has a single accepted tag.
        case  LAYOUT_LISTITEMMARGIN: {
          if ("layout/list_item_margin_0".equals(tag)) {
            return new ListItemMarginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_margin is invalid. Received: " + tag);
        }
        // Key 111, list_item_note, and key 112, list_item_note_simple, are separate layouts with
        // separate bindings.
        case  LAYOUT_LISTITEMNOTE: {
          if ("layout/list_item_note_0".equals(tag)) {
            return new ListItemNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_note is invalid. Received: " + tag);
        }
        // Key 112, list_item_note_simple, has a single accepted tag.
        case  LAYOUT_LISTITEMNOTESIMPLE: {
          if ("layout/list_item_note_simple_0".equals(tag)) {
            return new ListItemNoteSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_note_simple is invalid. Received: " + tag);
        }
        // Key 113, list_item_playback_speed_settings, has a single accepted tag.
        case  LAYOUT_LISTITEMPLAYBACKSPEEDSETTINGS: {
          if ("layout/list_item_playback_speed_settings_0".equals(tag)) {
            return new ListItemPlaybackSpeedSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_playback_speed_settings is invalid. Received: " + tag);
        }
        // Key 114 is the last list_item_ key.
        case  LAYOUT_LISTITEMTEXT: {
          if ("layout/list_item_text_0".equals(tag)) {
            return new ListItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_text is invalid. Received: " + tag);
        }
        // Key 115 opens the sheet layouts, keys 115 to 119.
        case  LAYOUT_SHEETACTION: {
          if ("layout/sheet_action_0".equals(tag)) {
            return new SheetActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_action is invalid. Received: " + tag);
        }
        // Key 116, sheet_audio_record, has a single accepted tag.
        case  LAYOUT_SHEETAUDIORECORD: {
          if ("layout/sheet_audio_record_0".equals(tag)) {
            return new SheetAudioRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_audio_record is invalid. Received: " + tag);
        }
        // Key 117, sheet_fragment_categories, has a single accepted tag.
        case  LAYOUT_SHEETFRAGMENTCATEGORIES: {
          if ("layout/sheet_fragment_categories_0".equals(tag)) {
            return new SheetFragmentCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_fragment_categories is invalid. Received: " + tag);
        }
        // Key 118, sheet_fragment_navigation, has a single accepted tag.
        case  LAYOUT_SHEETFRAGMENTNAVIGATION: {
          if ("layout/sheet_fragment_navigation_0".equals(tag)) {
            return new SheetFragmentNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_fragment_navigation is invalid. Received: " + tag);
        }
        // Key 119, sheet_fragment_options, has a single accepted tag.
        case  LAYOUT_SHEETFRAGMENTOPTIONS: {
          if ("layout/sheet_fragment_options_0".equals(tag)) {
            return new SheetFragmentOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_fragment_options is invalid. Received: " + tag);
        }
        // Key 120 opens the view_ layouts, keys 120 to 136.
        case  LAYOUT_VIEWACTION: {
          if ("layout/view_action_0".equals(tag)) {
            return new ViewActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_action is invalid. Received: " + tag);
        }
        // Key 121. view_app_bar_detailed_note yields ViewAppBarBeldaTorBindingImpl.
        case  LAYOUT_VIEWAPPBARDETAILEDNOTE: {
          if ("layout/view_app_bar_detailed_note_0".equals(tag)) {
            return new ViewAppBarBeldaTorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_app_bar_detailed_note is invalid. Received: " + tag);
        }
        // Key 122, view_app_bar_notes_list, has a single accepted tag.
        case  LAYOUT_VIEWAPPBARNOTESLIST: {
          if ("layout/view_app_bar_notes_list_0".equals(tag)) {
            return new ViewAppBarNotesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_app_bar_notes_list is invalid. Received: " + tag);
        }
        // Key 123, view_app_bar_settings, has a single accepted tag.
        case  LAYOUT_VIEWAPPBARSETTINGS: {
          if ("layout/view_app_bar_settings_0".equals(tag)) {
            return new ViewAppBarSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_app_bar_settings is invalid. Received: " + tag);
        }
        // Key 124, view_app_update, has a single accepted tag.
        case  LAYOUT_VIEWAPPUPDATE: {
          if ("layout/view_app_update_0".equals(tag)) {
            return new ViewAppUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_app_update is invalid. Received: " + tag);
        }
        // Key 125, view_image_viewer_overlay, has a single accepted tag.
        case  LAYOUT_VIEWIMAGEVIEWEROVERLAY: {
          if ("layout/view_image_viewer_overlay_0".equals(tag)) {
            return new ViewImageViewerOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_image_viewer_overlay is invalid. Received: " + tag);
        }
        // Key 126, view_notification_permission_needed, has a single accepted tag.
        case  LAYOUT_VIEWNOTIFICATIONPERMISSIONNEEDED: {
          if ("layout/view_notification_permission_needed_0".equals(tag)) {
            return new ViewNotificationPermissionNeededBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_notification_permission_needed is invalid. Received: " + tag);
        }
        // Key 127, view_profile. A root of view_profile_and_backup, key 128, has a longer tag and
        // fails this exact match.
        case  LAYOUT_VIEWPROFILE: {
          if ("layout/view_profile_0".equals(tag)) {
            return new ViewProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_profile is invalid. Received: " + tag);
        }
        // Key 128, view_profile_and_backup, has a single accepted tag.
        case  LAYOUT_VIEWPROFILEANDBACKUP: {
          if ("layout/view_profile_and_backup_0".equals(tag)) {
            return new ViewProfileAndBackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_profile_and_backup is invalid. Received: " + tag);
        }
        // Key 129, view_progress, has a single accepted tag.
        case  LAYOUT_VIEWPROGRESS: {
          if ("layout/view_progress_0".equals(tag)) {
            return new ViewProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_progress is invalid. Received: " + tag);
        }
        // Key 130, view_rate_app, has a single accepted tag.
        case  LAYOUT_VIEWRATEAPP: {
          if ("layout/view_rate_app_0".equals(tag)) {
            return new ViewRateAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_rate_app is invalid. Received: " + tag);
        }
        // Key 131, view_round_button, has a single accepted tag.
        case  LAYOUT_VIEWROUNDBUTTON: {
          if ("layout/view_round_button_0".equals(tag)) {
            return new ViewRoundButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_round_button is invalid. Received: " + tag);
        }
        // Key 132. The tutorial views, keys 132 to 135, each have one tag and one class.
        case  LAYOUT_VIEWTUTORIALFAVOURITES: {
          if ("layout/view_tutorial_favourites_0".equals(tag)) {
            return new ViewTutorialFavouritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tutorial_favourites is invalid. Received: " + tag);
        }
        // Key 133, view_tutorial_long_tap_categories, has a single accepted tag.
        case  LAYOUT_VIEWTUTORIALLONGTAPCATEGORIES: {
          if ("layout/view_tutorial_long_tap_categories_0".equals(tag)) {
            return new ViewTutorialLongTapCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tutorial_long_tap_categories is invalid. Received: " + tag);
        }
        // Key 134, view_tutorial_long_tap_settings, has a single accepted tag.
        case  LAYOUT_VIEWTUTORIALLONGTAPSETTINGS: {
          if ("layout/view_tutorial_long_tap_settings_0".equals(tag)) {
            return new ViewTutorialLongTapSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tutorial_long_tap_settings is invalid. Received: " + tag);
        }
        // Key 135, view_tutorial_reachability, has a single accepted tag.
        case  LAYOUT_VIEWTUTORIALREACHABILITY: {
          if ("layout/view_tutorial_reachability_0".equals(tag)) {
            return new ViewTutorialReachabilityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tutorial_reachability is invalid. Received: " + tag);
        }
        // Key 136 is the last view_ key.
        case  LAYOUT_VIEWWIDGETSAVAILABLE: {
          if ("layout/view_widgets_available_0".equals(tag)) {
            return new ViewWidgetsAvailableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_widgets_available is invalid. Received: " + tag);
        }
        // Key 137 opens the widget_ layouts, keys 137 to 142.
        case  LAYOUT_WIDGETLISTITEMNOTE: {
          if ("layout/widget_list_item_note_0".equals(tag)) {
            return new WidgetListItemNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_list_item_note is invalid. Received: " + tag);
        }
        // Key 138, widget_list_item_text, has a single accepted tag.
        case  LAYOUT_WIDGETLISTITEMTEXT: {
          if ("layout/widget_list_item_text_0".equals(tag)) {
            return new WidgetListItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_list_item_text is invalid. Received: " + tag);
        }
        // Key 139, widget_note. Its tag "layout/widget_note_0" is distinct from key 137's
        // "layout/widget_list_item_note_0".
        case  LAYOUT_WIDGETNOTE: {
          if ("layout/widget_note_0".equals(tag)) {
            return new WidgetNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_note is invalid. Received: " + tag);
        }
        // Key 140, widget_notes_list, has a single accepted tag.
        case  LAYOUT_WIDGETNOTESLIST: {
          if ("layout/widget_notes_list_0".equals(tag)) {
            return new WidgetNotesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_notes_list is invalid. Received: " + tag);
        }
        // Key 141, widget_view_create_note_panel_small, has a single accepted tag.
        case  LAYOUT_WIDGETVIEWCREATENOTEPANELSMALL: {
          if ("layout/widget_view_create_note_panel_small_0".equals(tag)) {
            return new WidgetViewCreateNotePanelSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_view_create_note_panel_small is invalid. Received: " + tag);
        }
        // Key 142, the highest key, closes the switch.
        case  LAYOUT_WIDGETVIEWEDITWIDGETPANEL: {
          if ("layout/widget_view_edit_widget_panel_0".equals(tag)) {
            return new WidgetViewEditWidgetPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_view_edit_widget_panel is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, that is, when the layout has no entry in
    // layoutIds, since every arm above returns or throws.
    return null;
  }

  /**
   * Builds bindings whose root is given as several views, with the first view's tag deciding the
   * match. Only nine layouts have arms here, the same nine the single-view overload wraps in a
   * one-element array. Any other registered layout falls through the switch and gets null, as does
   * an unregistered one.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before any lookup, which also keeps views[0] below from throwing
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // As in the single-view overload, 0 from layoutIds.get means the layout is not registered
    // here.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on the other views are not read. For example, {v} with
      // tag "layout/include_settings_color_0" reaches the same constructor that the single-view
      // overload reaches with new View[]{v}.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A null first tag throws RuntimeException, the same as in the single-view overload.
        throw new RuntimeException("view must have a tag");
      }
      // Arms here run in a different order from the keys (33, 52, 47, 48, 54, 55, 73, 74, 75). A
      // switch matches by value, so the order has no effect.
      switch(localizedLayoutId) {
        case  LAYOUT_INCLUDECATEGORYSETTING: {
          if ("layout/include_category_setting_0".equals(tag)) {
            // The whole array, not just views[0], is handed to the constructor.
            return new IncludeCategorySettingBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_category_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESETTINGSCOLOR: {
          if ("layout/include_settings_color_0".equals(tag)) {
            // include_settings_color receives all passed views; the tag check above covered only
            // the first.
            return new IncludeSettingsColorBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_settings_color is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESETTINGSABOUT: {
          if ("layout/include_settings_about_0".equals(tag)) {
            // include_settings_about is built from the full array.
            return new IncludeSettingsAboutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_settings_about is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESETTINGSAPPEARANCE: {
          if ("layout/include_settings_appearance_0".equals(tag)) {
            // include_settings_appearance is built from the full array.
            return new IncludeSettingsAppearanceBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_settings_appearance is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESETTINGSGENERAL: {
          if ("layout/include_settings_general_0".equals(tag)) {
            // include_settings_general is built from the full array.
            return new IncludeSettingsGeneralBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_settings_general is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESETTINGSLISTDISPLAYTYPE: {
          if ("layout/include_settings_list_display_type_0".equals(tag)) {
            // include_settings_list_display_type is built from the full array.
            return new IncludeSettingsListDisplayTypeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_settings_list_display_type is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEWIDGETSSETTINGS: {
          if ("layout/include_widgets_settings_0".equals(tag)) {
            // include_widgets_settings is built from the full array.
            return new IncludeWidgetsSettingsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_widgets_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEWIDGETSSETTINGSNOTE: {
          if ("layout/include_widgets_settings_note_0".equals(tag)) {
            // include_widgets_settings_note is built from the full array.
            return new IncludeWidgetsSettingsNoteBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_widgets_settings_note is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEWIDGETSSETTINGSNOTESLIST: {
          if ("layout/include_widgets_settings_notes_list_0".equals(tag)) {
            // include_widgets_settings_notes_list is built from the full array.
            return new IncludeWidgetsSettingsNotesListBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_widgets_settings_notes_list is invalid. Received: " + tag);
        }
      }
    }
    // Returns null both for unregistered layouts and for registered ones outside the nine. For
    // example, activity_max_note, key 1, passed as a View array returns null here rather than
    // throwing.
    return null;
  }

  /**
   * Reverse lookup from a root tag to an R.layout id, where 0 stands for "unknown". For example,
   * "layout-land/fragment_pin_0" and "layout/fragment_pin_0" both give R.layout.fragment_pin,
   * while "layout/fragment_pin_1" gives 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    // HashMap.get accepts a null key, and the map has no null entry, so this test only returns
    // early with the same 0 the lookup would produce.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing entry is turned into
    // 0 before unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a BR id of this app's bindings to its name; null for an id it does not list.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // For example, 0 gives "_all", 1 gives "item", and any other id, such as 2, gives null from
    // SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call. Its only mapper is the base adapters mapper from
   * the androidx data binding library, the single dependency this mapper declares.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR names convertBrIdToString resolves. As a nested class, it fills sKeys the first
   * time that field is read.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 2 matches the two puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Ids 0 and 1 are the only ones with names, "_all" and "item".
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
    }
  }
}
