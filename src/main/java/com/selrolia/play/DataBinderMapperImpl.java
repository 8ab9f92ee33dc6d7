/*
 * Maps this module's Android layouts to their generated data-binding classes. Two static tables
 * are built once, when the class is loaded: INTERNAL_LAYOUT_ID_LOOKUP turns each R.layout id into
 * a local id from 1 to 139, and InnerLayoutIdLookup turns each root-view tag string back into its
 * R.layout id. getDataBinder gets the local id and reads the view's tag. It then passes both to
 * one of three factory methods, picked by the id's numeric range. That method compares the tag
 * with one literal and either builds the binding or throws. Layouts missing from the table give
 * null, and collectDependencies names four more mappers from the libraries in use.
 */
package com.selrolia.play;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import binding.ActivityAuthorBinding;
import app.binding.WebPageBinding;
import binding.ActivityAutoPayManagerBinding;
import binding.ActivityCommentBinding;
import binding.ActivityDownloadBinding;
import binding.ActivityEnterBookBinding;
import binding.ActivityFabPingLunBinding;
import binding.ActivityForbid18Binding;
import binding.ActivityFreeLimitBinding;
import binding.ActivityGoldOpenRecordBinding;
import binding.ActivityHelpAndFeedbackBinding;
import binding.ActivityLaunchBinding;
import binding.ActivityLoginBinding;
import binding.ActivityMainBinding;
import binding.ActivityMyCommentBinding;
import binding.ActivityNovelDetailBinding;
import binding.ActivityPhoneBinding;
import binding.ActivityReportBinding;
import binding.ActivityRankBinding;
import binding.ActivityScoreBinding;
import binding.ActivitySettingBinding;
import binding.ActivityReadBinding;
import binding.ActivityReadEndBinding;
import binding.ActivityReadHistoryBinding;
import binding.ActivityReadLikeBinding;
import binding.ActivityRechargeBinding;
import binding.ActivitySearchBinding;
import binding.ActivitySelFrequencyBinding;
import binding.ActivitySelGenderBinding;
import binding.ActivityUserInfoBinding;
import binding.ActivityVideoMainBinding;
import binding.ActivityVideoPlayerBinding;
import binding.ActivityVideoRankBinding;
import binding.ActivityVideoSearchBinding;
import binding.ActivityVipBinding;
import binding.ActivityVipOpenRecordBinding;
import binding.ActivityWatchHistoryBinding;
import binding.ActivityWebBinding;
import binding.FragmentAutoPayManagerBinding;
import binding.FragmentBookAutoPayBinding;
import binding.FragmentBookCityBinding;
import binding.FragmentBookShelfBinding;
import binding.FragmentBookshelfVideoBinding;
import binding.FragmentCategoryBinding;
import binding.FragmentChapterBinding;
import binding.FragmentConsumeListBinding;
import binding.FragmentDetailChapterBinding;
import binding.FragmentFrequencyDivisionBinding;
import binding.FragmentHomeRankListBinding;
import app.binding.MineFragmentBinding;
import binding.FragmentPowerfulListBinding;
import binding.FragmentPowerfulSeriesBinding;
import binding.FragmentRankListBinding;
import binding.FragmentReadChapterBinding;
import binding.FragmentRechargeListBinding;
import binding.FragmentRecommendBinding;
import binding.FragmentRewardListBinding;
import binding.FragmentSendCommentBinding;
import binding.FragmentVideoAutoPayBinding;
import binding.FragmentVideoBookCityBinding;
import binding.FragmentVideoCategoryBinding;
import app.binding.RefreshListBinding;
import binding.FragmentVideoFreDivBinding;
import binding.FragmentVideoHomeRankListBinding;
import binding.FragmentVideoRankListBinding;
import binding.FragmentVideoRecommendBinding;
import binding.FragmentWelfareBinding;
import binding.IncludePowerBinding;
import binding.ItemAuthorBookListBinding;
import binding.ItemAutopayListBinding;
import binding.ItemBatchDownloadBinding;
import binding.ItemBatchPayBinding;
import binding.ItemBookmarkBinding;
import binding.ItemBookshelfBannerBinding;
import binding.ItemBookshelfEditBinding;
import binding.ItemBookshelfGridBinding;
import binding.ItemBookshelfLinearBinding;
import binding.ItemCategoryPageBinding;
import binding.ItemCategoryTypeBinding;
import binding.ItemChapterBinding;
import binding.ItemCommentBinding;
import binding.ItemCommentItemBinding;
import binding.ItemCommentItemDetailBinding;
import binding.ItemCommodityBinding;
import binding.ItemConsumeRecordBinding;
import binding.ItemDetailLikeBinding;
import binding.ItemDownloadBookBinding;
import binding.ItemDownloadChapterBinding;
import binding.ItemFankuitypeBinding;
import binding.ItemFirstMustReadBinding;
import binding.ItemFreeLimitBinding;
import binding.ItemFreeLimitHengBinding;
import binding.ItemFreeLimitListBinding;
import binding.ItemHomeBannerBinding;
import binding.ItemHomeForYourBinding;
import binding.ItemHomeForYourListBinding;
import binding.ItemHomeMustReadBinding;
import binding.ItemHomeMustReadOtherBinding;
import binding.ItemHomeRankBinding;
import binding.ItemHomeRankPageBinding;
import binding.ItemHotSearchBinding;
import binding.ItemLayoutTabBinding;
import binding.ItemLoadMoreBinding;
import binding.ItemPowerfulListBinding;
import binding.ItemRankBinding;
import binding.ItemReadHistoryBinding;
import binding.ItemReadMenuBinding;
import binding.ItemReadSettingRbBinding;
import binding.ItemRechargeBinding;
import binding.ItemRechargeRecordBinding;
import binding.ItemReportBinding;
import binding.ItemShibaJinBinding;
import binding.ItemTablayoutBinding;
import binding.ItemTableBinding;
import binding.ItemTagBinding;
import binding.ItemTaskRecordBinding;
import binding.ItemTextBinding;
import binding.ItemVideoAutopayListBinding;
import binding.ItemVideoConsumeRecordBinding;
import binding.ItemVideoHistoryBinding;
import binding.ItemVideoHomeForYourListOtherBinding;
import binding.ItemVideoHomeMustReadBinding;
import binding.ItemVideoHomeMustReadOtherBinding;
import app.binding.ItemVideoInfoBinding;
import binding.ItemVipDialogBinding;
import binding.ItemVipOpenRecordBinding;
import binding.ItemVipRightBinding;
import binding.ItemWatchHistoryBinding;
import binding.ItemWelfareBinding;
import binding.VideoItemBookshelfGridBinding;
import binding.VideoItemHomeForYourBinding;
import binding.VideoItemHomeForYourListBinding;
import binding.VideoItemHomeRankBinding;
import binding.VideoItemHomeRankPageBinding;
import binding.VideoItemHotSearchBinding;
import binding.VideoItemPowerfulListBinding;
import binding.VideoItemRankBinding;

/**
 * Extends the androidx DataBinderMapper, so the data-binding runtime can ask it for bindings,
 * tag-to-layout lookups and binding-variable names. The class declares no instance fields. All of
 * its state is in static tables that the shown code fills once during class initialization and
 * only reads afterwards, so every instance answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local layout ids run from 1 to 139, each used once, even though they are declared out of
     * numeric order. No constant is 0, because SparseIntArray.get returns 0 for a missing key and
     * getDataBinder treats 0 as "not one of ours". A new layout needs an unused positive value,
     * and the range that value falls in decides which factory method must build it.
     */
    public static final int LAYOUT_ACTIVITY_SCORE = 27;

    /**
     * The name's prefix does not pick the builder; the numeric range does. 79 is in the 51–100
     * range, so this item layout is built by createFragmentItemBinding and not by
     * createItemVideoBinding.
     */
    public static final int LAYOUT_ITEM_BOOKSHELF_LINEAR = 79;

    /**
     * 131 is the highest id with the "item" prefix. Ids 101 to 131 form one case group in
     * getDataBinder, and each one is built by createItemVideoBinding.
     */
    public static final int LAYOUT_ITEM_WELFARE = 131;

    public static final int LAYOUT_ACTIVITY_SEARCH = 28;

    public static final int LAYOUT_ITEM_CATEGORY_PAGE = 80;

    /**
     * 132 starts the run of eight "video_item" layouts (132 to 139). They have their own case
     * group in getDataBinder, but that group also calls createItemVideoBinding, so they share a
     * builder with ids 101 to 131.
     */
    public static final int LAYOUT_VIDEO_ITEM_BOOKSHELF_GRID = 132;

    public static final int LAYOUT_ACTIVITY_SEL_FREQUENCY = 29;

    public static final int LAYOUT_ITEM_CATEGORY_TYPE = 81;

    public static final int LAYOUT_VIDEO_ITEM_HOME_FOR_YOUR = 133;

    public static final int LAYOUT_ACTIVITY_SEL_GENDER = 30;

    public static final int LAYOUT_ITEM_CHAPTER = 82;

    public static final int LAYOUT_VIDEO_ITEM_HOME_FOR_YOUR_LIST = 134;

    public static final int LAYOUT_ACTIVITY_SETTING = 31;

    public static final int LAYOUT_ITEM_COMMENT = 83;

    public static final int LAYOUT_VIDEO_ITEM_HOME_RANK = 135;

    public static final int LAYOUT_ACTIVITY_USER_INFO = 32;

    public static final int LAYOUT_ITEM_COMMENT_ITEM = 84;

    public static final int LAYOUT_VIDEO_ITEM_HOME_RANK_PAGE = 136;

    public static final int LAYOUT_ACTIVITY_VIDEO_MAIN = 33;

    public static final int LAYOUT_ITEM_COMMENT_ITEM_DETAIL = 85;

    public static final int LAYOUT_VIDEO_ITEM_HOT_SEARCH = 137;

    public static final int LAYOUT_ACTIVITY_VIDEO_PLAYER = 34;

    public static final int LAYOUT_ITEM_COMMODITY = 86;

    public static final int LAYOUT_VIDEO_ITEM_POWERFUL_LIST = 138;

    public static final int LAYOUT_ACTIVITY_VIDEO_RANK = 35;

    public static final int LAYOUT_ITEM_CONSUME_RECORD = 87;

    /**
     * 139 is the highest local id. It matches the 139 entries placed in INTERNAL_LAYOUT_ID_LOOKUP
     * and InnerLayoutIdLookup and the initial capacity both tables are given.
     */
    public static final int LAYOUT_VIDEO_ITEM_RANK = 139;

    public static final int LAYOUT_ACTIVITY_VIDEO_SEARCH = 36;

    public static final int LAYOUT_ITEM_DETAIL_LIKE = 88;

    public static final int LAYOUT_ACTIVITY_VIP = 37;

    public static final int LAYOUT_ITEM_DOWNLOAD_BOOK = 89;

    public static final int LAYOUT_ACTIVITY_VIP_OPEN_RECORD = 38;

    public static final int LAYOUT_ITEM_DOWNLOAD_CHAPTER = 90;

    public static final int LAYOUT_ACTIVITY_WATCH_HISTORY = 39;

    public static final int LAYOUT_ITEM_FANKUITYPE = 91;

    public static final int LAYOUT_ACTIVITY_WEB = 40;

    public static final int LAYOUT_ITEM_FIRST_MUST_READ = 92;

    public static final int LAYOUT_FRAGMENT_AUTO_PAY_MANAGER = 41;

    public static final int LAYOUT_ITEM_FREE_LIMIT = 93;

    public static final int LAYOUT_FRAGMENT_BOOK_AUTO_PAY = 42;

    public static final int LAYOUT_ITEM_FREE_LIMIT_HENG = 94;

    public static final int LAYOUT_FRAGMENT_BOOK_CITY = 43;

    public static final int LAYOUT_ITEM_FREE_LIMIT_LIST = 95;

    public static final int LAYOUT_FRAGMENT_BOOK_SHELF = 44;

    public static final int LAYOUT_ITEM_HOME_BANNER = 96;

    public static final int LAYOUT_FRAGMENT_BOOKSHELF_VIDEO = 45;

    public static final int LAYOUT_ITEM_HOME_FOR_YOUR = 97;

    public static final int LAYOUT_FRAGMENT_CATEGORY = 46;

    public static final int LAYOUT_ITEM_HOME_FOR_YOUR_LIST = 98;

    public static final int LAYOUT_FRAGMENT_CHAPTER = 47;

    public static final int LAYOUT_ITEM_HOME_MUST_READ = 99;

    public static final int LAYOUT_FRAGMENT_CONSUME_LIST = 48;

    /**
     * 100 is the last id in createFragmentItemBinding's range. Ids above it go to
     * createItemVideoBinding.
     */
    public static final int LAYOUT_ITEM_HOME_MUST_READ_OTHER = 100;

    public static final int LAYOUT_FRAGMENT_DETAIL_CHAPTER = 49;

    /**
     * 101 is the first id handled by createItemVideoBinding, even though its name matches the
     * "item_home" layouts built just below it in createFragmentItemBinding.
     */
    public static final int LAYOUT_ITEM_HOME_RANK = 101;

    /**
     * 50 closes the first range. It is the last id getDataBinder sends to
     * createActivityFragmentBinding, and that method's last case.
     */
    public static final int LAYOUT_FRAGMENT_FREQUENCY_DIVISION = 50;

    public static final int LAYOUT_ITEM_HOME_RANK_PAGE = 102;

    /**
     * 51 opens the second range. From here up to 100, getDataBinder sends ids to
     * createFragmentItemBinding.
     */
    public static final int LAYOUT_FRAGMENT_HOME_RANK_LIST = 51;

    public static final int LAYOUT_ITEM_HOT_SEARCH = 103;

    /**
     * The binding built for fragment_mine is MineFragmentBinding from the app.binding package, not
     * a class named after the layout. Code that casts the result of getDataBinder for this layout
     * must cast to that type.
     */
    public static final int LAYOUT_FRAGMENT_MINE = 52;

    public static final int LAYOUT_ITEM_LAYOUT_TAB = 104;

    /**
     * 1 is the lowest local id. Its binding class, binding.ActivityAccountBinding, has no import
     * and is written with its full package name where it is constructed.
     */
    public static final int LAYOUT_ACTIVITY_ACCOUNT = 1;

    public static final int LAYOUT_FRAGMENT_POWERFUL_LIST = 53;

    public static final int LAYOUT_ITEM_LOAD_MORE = 105;

    public static final int LAYOUT_ACTIVITY_AUTHOR = 2;

    public static final int LAYOUT_FRAGMENT_POWERFUL_SERIES = 54;

    public static final int LAYOUT_ITEM_POWERFUL_LIST = 106;

    /**
     * For activity_author_web, createActivityFragmentBinding returns WebPageBinding from
     * app.binding and not a class named after the layout. So layout name and binding type don't
     * line up for this id.
     */
    public static final int LAYOUT_ACTIVITY_AUTHOR_WEB = 3;

    public static final int LAYOUT_FRAGMENT_RANK_LIST = 55;

    public static final int LAYOUT_ITEM_RANK = 107;

    public static final int LAYOUT_ACTIVITY_AUTO_PAY_MANAGER = 4;

    public static final int LAYOUT_FRAGMENT_READ_CHAPTER = 56;

    public static final int LAYOUT_ITEM_READ_HISTORY = 108;

    public static final int LAYOUT_ACTIVITY_COMMENT = 5;

    public static final int LAYOUT_FRAGMENT_RECHARGE_LIST = 57;

    public static final int LAYOUT_ITEM_READ_MENU = 109;

    /**
     * Like activity_account, this layout's binding class (binding.ActivityCommentItemBinding) has
     * no import and is named with its package where it is created.
     */
    public static final int LAYOUT_ACTIVITY_COMMENT_ITEM = 6;

    public static final int LAYOUT_FRAGMENT_RECOMMEND = 58;

    public static final int LAYOUT_ITEM_READ_SETTING_RB = 110;

    public static final int LAYOUT_ACTIVITY_DOWNLOAD = 7;

    public static final int LAYOUT_FRAGMENT_REWARD_LIST = 59;

    public static final int LAYOUT_ITEM_RECHARGE = 111;

    public static final int LAYOUT_ACTIVITY_ENTER_BOOK = 8;

    public static final int LAYOUT_FRAGMENT_SEND_COMMENT = 60;

    public static final int LAYOUT_ITEM_RECHARGE_RECORD = 112;

    public static final int LAYOUT_ACTIVITY_FAB_PING_LUN = 9;

    public static final int LAYOUT_FRAGMENT_VIDEO_AUTO_PAY = 61;

    public static final int LAYOUT_ITEM_REPORT = 113;

    public static final int LAYOUT_ACTIVITY_FORBID18 = 10;

    public static final int LAYOUT_FRAGMENT_VIDEO_BOOK_CITY = 62;

    public static final int LAYOUT_ITEM_SHIBA_JIN = 114;

    public static final int LAYOUT_ACTIVITY_FREE_LIMIT = 11;

    public static final int LAYOUT_FRAGMENT_VIDEO_CATEGORY = 63;

    public static final int LAYOUT_ITEM_TABLAYOUT = 115;

    public static final int LAYOUT_ACTIVITY_GOLD_OPEN_RECORD = 12;

    /**
     * The binding created for fragment_video_consume_list is RefreshListBinding from app.binding,
     * so its type does not follow the layout's name. It sits in the 51–100 range and is built by
     * createFragmentItemBinding.
     */
    public static final int LAYOUT_FRAGMENT_VIDEO_CONSUME_LIST = 64;

    public static final int LAYOUT_ITEM_TABLE = 116;

    public static final int LAYOUT_ACTIVITY_HELP_AND_FEEDBACK = 13;

    public static final int LAYOUT_FRAGMENT_VIDEO_FRE_DIV = 65;

    public static final int LAYOUT_ITEM_TAG = 117;

    public static final int LAYOUT_ACTIVITY_LAUNCH = 14;

    public static final int LAYOUT_FRAGMENT_VIDEO_HOME_RANK_LIST = 66;

    public static final int LAYOUT_ITEM_TASK_RECORD = 118;

    public static final int LAYOUT_ACTIVITY_LOGIN = 15;

    public static final int LAYOUT_FRAGMENT_VIDEO_RANK_LIST = 67;

    public static final int LAYOUT_ITEM_TEXT = 119;

    public static final int LAYOUT_ACTIVITY_MAIN = 16;

    public static final int LAYOUT_FRAGMENT_VIDEO_RECOMMEND = 68;

    public static final int LAYOUT_ITEM_VIDEO_AUTOPAY_LIST = 120;

    public static final int LAYOUT_ACTIVITY_MY_COMMENT = 17;

    public static final int LAYOUT_FRAGMENT_WELFARE = 69;

    public static final int LAYOUT_ITEM_VIDEO_CONSUME_RECORD = 121;

    public static final int LAYOUT_ACTIVITY_NOVEL_DETAIL = 18;

    /**
     * include_power has none of the activity, fragment or item prefixes. It is still handled like
     * the rest: 70 puts it in the second range, built by createFragmentItemBinding.
     */
    public static final int LAYOUT_INCLUDE_POWER = 70;

    public static final int LAYOUT_ITEM_VIDEO_HISTORY = 122;

    public static final int LAYOUT_ACTIVITY_PHONE = 19;

    public static final int LAYOUT_ITEM_AUTHOR_BOOK_LIST = 71;

    public static final int LAYOUT_ITEM_VIDEO_HOME_FOR_YOUR_LIST_OTHER = 123;

    public static final int LAYOUT_ACTIVITY_RANK = 20;

    public static final int LAYOUT_ITEM_AUTOPAY_LIST = 72;

    public static final int LAYOUT_ITEM_VIDEO_HOME_MUST_READ = 124;

    public static final int LAYOUT_ACTIVITY_READ = 21;

    public static final int LAYOUT_ITEM_BATCH_DOWNLOAD = 73;

    public static final int LAYOUT_ITEM_VIDEO_HOME_MUST_READ_OTHER = 125;

    public static final int LAYOUT_ACTIVITY_READ_END = 22;

    public static final int LAYOUT_ITEM_BATCH_PAY = 74;

    /**
     * item_videoshelf_linear is built as ItemVideoInfoBinding from app.binding, another case where
     * the binding type's name differs from the layout's. 126 places it with
     * createItemVideoBinding.
     */
    public static final int LAYOUT_ITEM_VIDEOSHELF_LINEAR = 126;

    public static final int LAYOUT_ACTIVITY_READ_HISTORY = 23;

    public static final int LAYOUT_ITEM_BOOKMARK = 75;

    public static final int LAYOUT_ITEM_VIP_DIALOG = 127;

    public static final int LAYOUT_ACTIVITY_READ_LIKE = 24;

    public static final int LAYOUT_ITEM_BOOKSHELF_BANNER = 76;

    public static final int LAYOUT_ITEM_VIP_OPEN_RECORD = 128;

    public static final int LAYOUT_ACTIVITY_RECHARGE = 25;

    public static final int LAYOUT_ITEM_BOOKSHELF_EDIT = 77;

    public static final int LAYOUT_ITEM_VIP_RIGHT = 129;

    public static final int LAYOUT_ACTIVITY_REPORT = 26;

    public static final int LAYOUT_ITEM_BOOKSHELF_GRID = 78;

    public static final int LAYOUT_ITEM_WATCH_HISTORY = 130;

    /**
     * Keys are R.layout resource ids and values are the local ids above. SparseIntArray is used
     * because it maps int to int without boxing. It keeps keys sorted and finds them by binary
     * search. The 139 passed in is an initial capacity that fits the 139 puts below. The field is
     * public and mutable, but the shown code only writes to it in the static block.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(139);

    static {
        // Entries are keyed by resource id, so the order of these puts does not affect lookups. A
        // layout that has a constant and switch cases but no entry here is still unreachable,
        // because getDataBinder then reads 0 and returns null. Each entry's value must also match
        // the case that builds it. Mapping a layout to the wrong local id would make the matching
        // factory compare the view's tag with the other layout's literal and throw.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITY_ACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_author, LAYOUT_ACTIVITY_AUTHOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_author_web, LAYOUT_ACTIVITY_AUTHOR_WEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auto_pay_manager, LAYOUT_ACTIVITY_AUTO_PAY_MANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment, LAYOUT_ACTIVITY_COMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_item, LAYOUT_ACTIVITY_COMMENT_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download, LAYOUT_ACTIVITY_DOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_book, LAYOUT_ACTIVITY_ENTER_BOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fab_ping_lun, LAYOUT_ACTIVITY_FAB_PING_LUN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forbid18, LAYOUT_ACTIVITY_FORBID18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_free_limit, LAYOUT_ACTIVITY_FREE_LIMIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gold_open_record, LAYOUT_ACTIVITY_GOLD_OPEN_RECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_and_feedback, LAYOUT_ACTIVITY_HELP_AND_FEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launch, LAYOUT_ACTIVITY_LAUNCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITY_LOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITY_MAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_comment, LAYOUT_ACTIVITY_MY_COMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_novel_detail, LAYOUT_ACTIVITY_NOVEL_DETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone, LAYOUT_ACTIVITY_PHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rank, LAYOUT_ACTIVITY_RANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read, LAYOUT_ACTIVITY_READ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read_end, LAYOUT_ACTIVITY_READ_END);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read_history, LAYOUT_ACTIVITY_READ_HISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read_like, LAYOUT_ACTIVITY_READ_LIKE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITY_RECHARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITY_REPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_score, LAYOUT_ACTIVITY_SCORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITY_SEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sel_frequency, LAYOUT_ACTIVITY_SEL_FREQUENCY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sel_gender, LAYOUT_ACTIVITY_SEL_GENDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITY_SETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITY_USER_INFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_main, LAYOUT_ACTIVITY_VIDEO_MAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITY_VIDEO_PLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_rank, LAYOUT_ACTIVITY_VIDEO_RANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_search, LAYOUT_ACTIVITY_VIDEO_SEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITY_VIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_open_record, LAYOUT_ACTIVITY_VIP_OPEN_RECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_history, LAYOUT_ACTIVITY_WATCH_HISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITY_WEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auto_pay_manager, LAYOUT_FRAGMENT_AUTO_PAY_MANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_auto_pay, LAYOUT_FRAGMENT_BOOK_AUTO_PAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_city, LAYOUT_FRAGMENT_BOOK_CITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_shelf, LAYOUT_FRAGMENT_BOOK_SHELF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookshelf_video, LAYOUT_FRAGMENT_BOOKSHELF_VIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENT_CATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chapter, LAYOUT_FRAGMENT_CHAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consume_list, LAYOUT_FRAGMENT_CONSUME_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_chapter, LAYOUT_FRAGMENT_DETAIL_CHAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_frequency_division, LAYOUT_FRAGMENT_FREQUENCY_DIVISION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_rank_list, LAYOUT_FRAGMENT_HOME_RANK_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENT_MINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_powerful_list, LAYOUT_FRAGMENT_POWERFUL_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_powerful_series, LAYOUT_FRAGMENT_POWERFUL_SERIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_list, LAYOUT_FRAGMENT_RANK_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_read_chapter, LAYOUT_FRAGMENT_READ_CHAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_list, LAYOUT_FRAGMENT_RECHARGE_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend, LAYOUT_FRAGMENT_RECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward_list, LAYOUT_FRAGMENT_REWARD_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_comment, LAYOUT_FRAGMENT_SEND_COMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_auto_pay, LAYOUT_FRAGMENT_VIDEO_AUTO_PAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_book_city, LAYOUT_FRAGMENT_VIDEO_BOOK_CITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_category, LAYOUT_FRAGMENT_VIDEO_CATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_consume_list, LAYOUT_FRAGMENT_VIDEO_CONSUME_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_fre_div, LAYOUT_FRAGMENT_VIDEO_FRE_DIV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_home_rank_list, LAYOUT_FRAGMENT_VIDEO_HOME_RANK_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_rank_list, LAYOUT_FRAGMENT_VIDEO_RANK_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_recommend, LAYOUT_FRAGMENT_VIDEO_RECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welfare, LAYOUT_FRAGMENT_WELFARE);
        // include_power gets an entry like any other layout. Without it, views inflated from that
        // layout would never reach IncludePowerBinding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_power, LAYOUT_INCLUDE_POWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_author_book_list, LAYOUT_ITEM_AUTHOR_BOOK_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_autopay_list, LAYOUT_ITEM_AUTOPAY_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_batch_download, LAYOUT_ITEM_BATCH_DOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_batch_pay, LAYOUT_ITEM_BATCH_PAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookmark, LAYOUT_ITEM_BOOKMARK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookshelf_banner, LAYOUT_ITEM_BOOKSHELF_BANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookshelf_edit, LAYOUT_ITEM_BOOKSHELF_EDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookshelf_grid, LAYOUT_ITEM_BOOKSHELF_GRID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookshelf_linear, LAYOUT_ITEM_BOOKSHELF_LINEAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_page, LAYOUT_ITEM_CATEGORY_PAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_type, LAYOUT_ITEM_CATEGORY_TYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chapter, LAYOUT_ITEM_CHAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEM_COMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_item, LAYOUT_ITEM_COMMENT_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_item_detail, LAYOUT_ITEM_COMMENT_ITEM_DETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_commodity, LAYOUT_ITEM_COMMODITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consume_record, LAYOUT_ITEM_CONSUME_RECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_like, LAYOUT_ITEM_DETAIL_LIKE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_book, LAYOUT_ITEM_DOWNLOAD_BOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_chapter, LAYOUT_ITEM_DOWNLOAD_CHAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fankuitype, LAYOUT_ITEM_FANKUITYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_first_must_read, LAYOUT_ITEM_FIRST_MUST_READ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_free_limit, LAYOUT_ITEM_FREE_LIMIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_free_limit_heng, LAYOUT_ITEM_FREE_LIMIT_HENG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_free_limit_list, LAYOUT_ITEM_FREE_LIMIT_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner, LAYOUT_ITEM_HOME_BANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_for_your, LAYOUT_ITEM_HOME_FOR_YOUR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_for_your_list, LAYOUT_ITEM_HOME_FOR_YOUR_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_must_read, LAYOUT_ITEM_HOME_MUST_READ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_must_read_other, LAYOUT_ITEM_HOME_MUST_READ_OTHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_rank, LAYOUT_ITEM_HOME_RANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_rank_page, LAYOUT_ITEM_HOME_RANK_PAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_search, LAYOUT_ITEM_HOT_SEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_tab, LAYOUT_ITEM_LAYOUT_TAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_load_more, LAYOUT_ITEM_LOAD_MORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_powerful_list, LAYOUT_ITEM_POWERFUL_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank, LAYOUT_ITEM_RANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_read_history, LAYOUT_ITEM_READ_HISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_read_menu, LAYOUT_ITEM_READ_MENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_read_setting_rb, LAYOUT_ITEM_READ_SETTING_RB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge, LAYOUT_ITEM_RECHARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_record, LAYOUT_ITEM_RECHARGE_RECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report, LAYOUT_ITEM_REPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shiba_jin, LAYOUT_ITEM_SHIBA_JIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tablayout, LAYOUT_ITEM_TABLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_table, LAYOUT_ITEM_TABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag, LAYOUT_ITEM_TAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_record, LAYOUT_ITEM_TASK_RECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text, LAYOUT_ITEM_TEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_autopay_list, LAYOUT_ITEM_VIDEO_AUTOPAY_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_consume_record, LAYOUT_ITEM_VIDEO_CONSUME_RECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_history, LAYOUT_ITEM_VIDEO_HISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_home_for_your_list_other, LAYOUT_ITEM_VIDEO_HOME_FOR_YOUR_LIST_OTHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_home_must_read, LAYOUT_ITEM_VIDEO_HOME_MUST_READ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_home_must_read_other, LAYOUT_ITEM_VIDEO_HOME_MUST_READ_OTHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_videoshelf_linear, LAYOUT_ITEM_VIDEOSHELF_LINEAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_dialog, LAYOUT_ITEM_VIP_DIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_open_record, LAYOUT_ITEM_VIP_OPEN_RECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_right, LAYOUT_ITEM_VIP_RIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_watch_history, LAYOUT_ITEM_WATCH_HISTORY);
        // Ends the "item" entries at local id 131. The eight puts that follow cover the video_item
        // layouts, 132 to 139.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welfare, LAYOUT_ITEM_WELFARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_item_bookshelf_grid, LAYOUT_VIDEO_ITEM_BOOKSHELF_GRID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_item_home_for_your, LAYOUT_VIDEO_ITEM_HOME_FOR_YOUR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_item_home_for_your_list, LAYOUT_VIDEO_ITEM_HOME_FOR_YOUR_LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_item_home_rank, LAYOUT_VIDEO_ITEM_HOME_RANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_item_home_rank_page, LAYOUT_VIDEO_ITEM_HOME_RANK_PAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_item_hot_search, LAYOUT_VIDEO_ITEM_HOT_SEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_item_powerful_list, LAYOUT_VIDEO_ITEM_POWERFUL_LIST);
        // After this last put, the table holds all 139 local ids once each.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_item_rank, LAYOUT_VIDEO_ITEM_RANK);
    }

    /**
     * Lists the other mappers whose layouts may also need bindings: the androidx base-adapters
     * mapper, one from com.android.baselib, and two from com.paypal packages. Each call builds a
     * new list and new mapper instances. Nothing from a previous call is reused.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 4 matches the four adds below, so the list never grows.
        ArrayList<DataBinderMapper> _v = new ArrayList<DataBinderMapper>(4);
        // The order of the adds sets the order of the returned list. Any lookup that walks this
        // list sees the androidx mapper first.
        _v.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        _v.add(new com.android.baselib.DataBinderMapperImpl());
        _v.add(new com.paypal.android.platform.authsdk.DataBinderMapperImpl());
        _v.add(new com.paypal.authcore.DataBinderMapperImpl());
        return _v;
    }

    /**
     * Builds the binding for a single-root layout. The R.layout id is translated to a local id and
     * the root view's tag is read. The range the local id falls in then picks one of three factory
     * methods, which checks the tag and calls the binding constructor. The component is passed
     * through unchanged. Trace: activity_main's resource id gives 16, which matches the first case
     * group. createActivityFragmentBinding then sees tag "layout/activity_main_0" and returns a
     * new ActivityMainBinding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it doesn't hold. So a layout id from another
        // module, or any unmapped int, gives 0 here, not an exception.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive results are ours, since every local id is between 1 and 139. For 0, the
        // tag is never read and the method falls through to null.
        if(localizedLayoutId > 0) {
            // The tag is read once, before dispatch, and passed to the factory. The factory
            // compares it with the single literal expected for that layout.
            final Object tag = view.getTag();
            // A mapped layout whose root view has no tag is a hard error here, not a null result.
            // The caller learns that the view was not inflated in a way that sets the tag.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Internal ids come in blocks of 50, one factory method per block.
            switch(localizedLayoutId) {
                // First case group: every local id from 1 (activity_account) to 50
                // (fragment_frequency_division), fifty cases in all, all sharing one return. If a
                // case is missing or moved, that id falls out of the switch and the method returns
                // null even though the layout is mapped.
                case  LAYOUT_ACTIVITY_ACCOUNT:
                case  LAYOUT_ACTIVITY_AUTHOR:
                case  LAYOUT_ACTIVITY_AUTHOR_WEB:
                case  LAYOUT_ACTIVITY_AUTO_PAY_MANAGER:
                case  LAYOUT_ACTIVITY_COMMENT:
                case  LAYOUT_ACTIVITY_COMMENT_ITEM:
                case  LAYOUT_ACTIVITY_DOWNLOAD:
                case  LAYOUT_ACTIVITY_ENTER_BOOK:
                case  LAYOUT_ACTIVITY_FAB_PING_LUN:
                case  LAYOUT_ACTIVITY_FORBID18:
                case  LAYOUT_ACTIVITY_FREE_LIMIT:
                case  LAYOUT_ACTIVITY_GOLD_OPEN_RECORD:
                case  LAYOUT_ACTIVITY_HELP_AND_FEEDBACK:
                case  LAYOUT_ACTIVITY_LAUNCH:
                case  LAYOUT_ACTIVITY_LOGIN:
                case  LAYOUT_ACTIVITY_MAIN:
                case  LAYOUT_ACTIVITY_MY_COMMENT:
                case  LAYOUT_ACTIVITY_NOVEL_DETAIL:
                case  LAYOUT_ACTIVITY_PHONE:
                case  LAYOUT_ACTIVITY_RANK:
                case  LAYOUT_ACTIVITY_READ:
                case  LAYOUT_ACTIVITY_READ_END:
                case  LAYOUT_ACTIVITY_READ_HISTORY:
                case  LAYOUT_ACTIVITY_READ_LIKE:
                case  LAYOUT_ACTIVITY_RECHARGE:
                case  LAYOUT_ACTIVITY_REPORT:
                case  LAYOUT_ACTIVITY_SCORE:
                case  LAYOUT_ACTIVITY_SEARCH:
                case  LAYOUT_ACTIVITY_SEL_FREQUENCY:
                case  LAYOUT_ACTIVITY_SEL_GENDER:
                case  LAYOUT_ACTIVITY_SETTING:
                case  LAYOUT_ACTIVITY_USER_INFO:
                case  LAYOUT_ACTIVITY_VIDEO_MAIN:
                case  LAYOUT_ACTIVITY_VIDEO_PLAYER:
                case  LAYOUT_ACTIVITY_VIDEO_RANK:
                case  LAYOUT_ACTIVITY_VIDEO_SEARCH:
                case  LAYOUT_ACTIVITY_VIP:
                case  LAYOUT_ACTIVITY_VIP_OPEN_RECORD:
                case  LAYOUT_ACTIVITY_WATCH_HISTORY:
                case  LAYOUT_ACTIVITY_WEB:
                case  LAYOUT_FRAGMENT_AUTO_PAY_MANAGER:
                case  LAYOUT_FRAGMENT_BOOK_AUTO_PAY:
                case  LAYOUT_FRAGMENT_BOOK_CITY:
                case  LAYOUT_FRAGMENT_BOOK_SHELF:
                case  LAYOUT_FRAGMENT_BOOKSHELF_VIDEO:
                case  LAYOUT_FRAGMENT_CATEGORY:
                case  LAYOUT_FRAGMENT_CHAPTER:
                case  LAYOUT_FRAGMENT_CONSUME_LIST:
                case  LAYOUT_FRAGMENT_DETAIL_CHAPTER:
                case  LAYOUT_FRAGMENT_FREQUENCY_DIVISION: {
                    // createActivityFragmentBinding has a case for each id in this group. For
                    // these ids the call either returns a new binding or throws, and never returns
                    // null.
                    return createActivityFragmentBinding(component, view, localizedLayoutId, tag);
                }
                // Second case group: ids 51 (fragment_home_rank_list) to 100
                // (item_home_must_read_other). It mixes fragment, include and item layouts,
                // because grouping follows the number and not the name.
                case  LAYOUT_FRAGMENT_HOME_RANK_LIST:
                case  LAYOUT_FRAGMENT_MINE:
                case  LAYOUT_FRAGMENT_POWERFUL_LIST:
                case  LAYOUT_FRAGMENT_POWERFUL_SERIES:
                case  LAYOUT_FRAGMENT_RANK_LIST:
                case  LAYOUT_FRAGMENT_READ_CHAPTER:
                case  LAYOUT_FRAGMENT_RECHARGE_LIST:
                case  LAYOUT_FRAGMENT_RECOMMEND:
                case  LAYOUT_FRAGMENT_REWARD_LIST:
                case  LAYOUT_FRAGMENT_SEND_COMMENT:
                case  LAYOUT_FRAGMENT_VIDEO_AUTO_PAY:
                case  LAYOUT_FRAGMENT_VIDEO_BOOK_CITY:
                case  LAYOUT_FRAGMENT_VIDEO_CATEGORY:
                case  LAYOUT_FRAGMENT_VIDEO_CONSUME_LIST:
                case  LAYOUT_FRAGMENT_VIDEO_FRE_DIV:
                case  LAYOUT_FRAGMENT_VIDEO_HOME_RANK_LIST:
                case  LAYOUT_FRAGMENT_VIDEO_RANK_LIST:
                case  LAYOUT_FRAGMENT_VIDEO_RECOMMEND:
                case  LAYOUT_FRAGMENT_WELFARE:
                case  LAYOUT_INCLUDE_POWER:
                case  LAYOUT_ITEM_AUTHOR_BOOK_LIST:
                case  LAYOUT_ITEM_AUTOPAY_LIST:
                case  LAYOUT_ITEM_BATCH_DOWNLOAD:
                case  LAYOUT_ITEM_BATCH_PAY:
                case  LAYOUT_ITEM_BOOKMARK:
                case  LAYOUT_ITEM_BOOKSHELF_BANNER:
                case  LAYOUT_ITEM_BOOKSHELF_EDIT:
                case  LAYOUT_ITEM_BOOKSHELF_GRID:
                case  LAYOUT_ITEM_BOOKSHELF_LINEAR:
                case  LAYOUT_ITEM_CATEGORY_PAGE:
                case  LAYOUT_ITEM_CATEGORY_TYPE:
                case  LAYOUT_ITEM_CHAPTER:
                case  LAYOUT_ITEM_COMMENT:
                case  LAYOUT_ITEM_COMMENT_ITEM:
                case  LAYOUT_ITEM_COMMENT_ITEM_DETAIL:
                case  LAYOUT_ITEM_COMMODITY:
                case  LAYOUT_ITEM_CONSUME_RECORD:
                case  LAYOUT_ITEM_DETAIL_LIKE:
                case  LAYOUT_ITEM_DOWNLOAD_BOOK:
                case  LAYOUT_ITEM_DOWNLOAD_CHAPTER:
                case  LAYOUT_ITEM_FANKUITYPE:
                case  LAYOUT_ITEM_FIRST_MUST_READ:
                case  LAYOUT_ITEM_FREE_LIMIT:
                case  LAYOUT_ITEM_FREE_LIMIT_HENG:
                case  LAYOUT_ITEM_FREE_LIMIT_LIST:
                case  LAYOUT_ITEM_HOME_BANNER:
                case  LAYOUT_ITEM_HOME_FOR_YOUR:
                case  LAYOUT_ITEM_HOME_FOR_YOUR_LIST:
                case  LAYOUT_ITEM_HOME_MUST_READ:
                case  LAYOUT_ITEM_HOME_MUST_READ_OTHER: {
                    // createFragmentItemBinding covers exactly ids 51 to 100. If an id from here
                    // were passed to one of the other two factories, that factory would return
                    // null.
                    return createFragmentItemBinding(component, view, localizedLayoutId, tag);
                }
                // Third case group: ids 101 (item_home_rank) to 131 (item_welfare).
                case  LAYOUT_ITEM_HOME_RANK:
                case  LAYOUT_ITEM_HOME_RANK_PAGE:
                case  LAYOUT_ITEM_HOT_SEARCH:
                case  LAYOUT_ITEM_LAYOUT_TAB:
                case  LAYOUT_ITEM_LOAD_MORE:
                case  LAYOUT_ITEM_POWERFUL_LIST:
                case  LAYOUT_ITEM_RANK:
                case  LAYOUT_ITEM_READ_HISTORY:
                case  LAYOUT_ITEM_READ_MENU:
                case  LAYOUT_ITEM_READ_SETTING_RB:
                case  LAYOUT_ITEM_RECHARGE:
                case  LAYOUT_ITEM_RECHARGE_RECORD:
                case  LAYOUT_ITEM_REPORT:
                case  LAYOUT_ITEM_SHIBA_JIN:
                case  LAYOUT_ITEM_TABLAYOUT:
                case  LAYOUT_ITEM_TABLE:
                case  LAYOUT_ITEM_TAG:
                case  LAYOUT_ITEM_TASK_RECORD:
                case  LAYOUT_ITEM_TEXT:
                case  LAYOUT_ITEM_VIDEO_AUTOPAY_LIST:
                case  LAYOUT_ITEM_VIDEO_CONSUME_RECORD:
                case  LAYOUT_ITEM_VIDEO_HISTORY:
                case  LAYOUT_ITEM_VIDEO_HOME_FOR_YOUR_LIST_OTHER:
                case  LAYOUT_ITEM_VIDEO_HOME_MUST_READ:
                case  LAYOUT_ITEM_VIDEO_HOME_MUST_READ_OTHER:
                case  LAYOUT_ITEM_VIDEOSHELF_LINEAR:
                case  LAYOUT_ITEM_VIP_DIALOG:
                case  LAYOUT_ITEM_VIP_OPEN_RECORD:
                case  LAYOUT_ITEM_VIP_RIGHT:
                case  LAYOUT_ITEM_WATCH_HISTORY:
                case  LAYOUT_ITEM_WELFARE: {
                    // Gets the same factory as the next group. createItemVideoBinding holds the
                    // cases for all of 101 to 139.
                    return createItemVideoBinding(component, view, localizedLayoutId, tag);
                }
                // Fourth case group: the eight video_item layouts, ids 132 to 139. They are listed
                // apart from 101–131, but they call the same factory, so they could be merged into
                // the group above without changing the result.
                case  LAYOUT_VIDEO_ITEM_BOOKSHELF_GRID:
                case  LAYOUT_VIDEO_ITEM_HOME_FOR_YOUR:
                case  LAYOUT_VIDEO_ITEM_HOME_FOR_YOUR_LIST:
                case  LAYOUT_VIDEO_ITEM_HOME_RANK:
                case  LAYOUT_VIDEO_ITEM_HOME_RANK_PAGE:
                case  LAYOUT_VIDEO_ITEM_HOT_SEARCH:
                case  LAYOUT_VIDEO_ITEM_POWERFUL_LIST:
                case  LAYOUT_VIDEO_ITEM_RANK: {
                    // Same call as the previous group. createItemVideoBinding's cases for 132 to
                    // 139 are at the end of its switch.
                    return createItemVideoBinding(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached only when the local id is 0, meaning the layout is unknown here. Every positive
        // id from 1 to 139 has a case above, and each of those cases returns a binding or throws.
        return null;
    }

    /**
     * Overload for layouts given as an array of root views. For a mapped layout, it reads the tag
     * of the first view and throws if that tag is null. Every path still ends with a null return,
     * so no binding is ever built here for any layout id or array.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // A null or empty array gives null before any lookup, so view[0] below is never reached
        // out of bounds.
        if(view == null || view.length == 0) {
            return null;
        }
        // Same translation as the single-view method. Unmapped ids give 0 and skip the tag check.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first element is looked at, and later views are not read. If view[0] itself
            // is null, getTag throws NullPointerException.
            final Object tag = view[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached for every input that doesn't throw above, whether the layout is mapped or not.
        return null;
    }

    /**
     * Turns a root-view tag string into its R.layout id, using InnerLayoutIdLookup. The match is
     * exact. "layout/item_tag_0" gives R.layout.item_tag, but "layout/item_tag_1" or "item_tag" is
     * not a key and gives 0. So 0 means "no layout here has this tag".
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0 at once. The map has no null key, so the lookup would also give null
        // and then 0. The check only skips that lookup.
        if(tag == null) {
            return 0;
        }
        // The map's values are boxed R.layout ids. A tag that isn't a key returns null, not an
        // exception.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null test must come before unboxing. Returning tmpVal straight as an int would
        // auto-unbox a null and throw NullPointerException for any unknown tag.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Factory for local ids 1 to 50. Each case accepts exactly one tag, the string "layout/" plus
     * the layout name plus "_0". On a match it builds the binding with the given component and
     * view. Any other tag, including the same layout name with a different suffix, throws
     * IllegalArgumentException naming the layout and the tag received. Ids outside 1–50 match no
     * case and return null. It is public and final, so it can also be called directly, not only
     * from getDataBinder.
     */
    public final ViewDataBinding createActivityFragmentBinding(DataBindingComponent component, View view,
                                                               int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // Writing the literal first means the comparison is String.equals against an arbitrary
            // Object. A tag that is null or is not a String, such as an Integer, compares false
            // and leads to the throw below instead of a NullPointerException or
            // ClassCastException.
            case LAYOUT_ACTIVITY_ACCOUNT: {
                if("layout/activity_account_0".equals(tag)) {
                    // The only binding class in this method named with its package,
                    // binding.ActivityAccountBinding, because it has no import.
                    return new binding.ActivityAccountBinding(component, view);
                }
                // String concatenation turns the tag into text with String.valueOf, so the message
                // reads "Received: null" for a null tag. getDataBinder has already rejected null
                // before this point.
                throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_AUTHOR: {
                if("layout/activity_author_0".equals(tag)) {
                    return new ActivityAuthorBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_author is invalid. Received: " + tag);
            }
            // Local id 3. The tag literal follows the layout name activity_author_web, like every
            // other case.
            case LAYOUT_ACTIVITY_AUTHOR_WEB: {
                if("layout/activity_author_web_0".equals(tag)) {
                    // The binding type built here is WebPageBinding from app.binding. Callers that
                    // cast the result for activity_author_web must use that class.
                    return new WebPageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_author_web is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_AUTO_PAY_MANAGER: {
                if("layout/activity_auto_pay_manager_0".equals(tag)) {
                    return new ActivityAutoPayManagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_auto_pay_manager is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_COMMENT: {
                if("layout/activity_comment_0".equals(tag)) {
                    return new ActivityCommentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_COMMENT_ITEM: {
                if("layout/activity_comment_item_0".equals(tag)) {
                    // Built with the full name binding.ActivityCommentItemBinding, because no
                    // import covers it.
                    return new binding.ActivityCommentItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_comment_item is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_DOWNLOAD: {
                if("layout/activity_download_0".equals(tag)) {
                    return new ActivityDownloadBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_download is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_ENTER_BOOK: {
                if("layout/activity_enter_book_0".equals(tag)) {
                    return new ActivityEnterBookBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_enter_book is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_FAB_PING_LUN: {
                if("layout/activity_fab_ping_lun_0".equals(tag)) {
                    return new ActivityFabPingLunBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_fab_ping_lun is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_FORBID18: {
                if("layout/activity_forbid18_0".equals(tag)) {
                    return new ActivityForbid18Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_forbid18 is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_FREE_LIMIT: {
                if("layout/activity_free_limit_0".equals(tag)) {
                    return new ActivityFreeLimitBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_free_limit is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_GOLD_OPEN_RECORD: {
                if("layout/activity_gold_open_record_0".equals(tag)) {
                    return new ActivityGoldOpenRecordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_gold_open_record is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_HELP_AND_FEEDBACK: {
                if("layout/activity_help_and_feedback_0".equals(tag)) {
                    return new ActivityHelpAndFeedbackBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_help_and_feedback is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_LAUNCH: {
                if("layout/activity_launch_0".equals(tag)) {
                    return new ActivityLaunchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_LOGIN: {
                if("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            // Trace for local id 16: the tag "layout/activity_main_0" returns ActivityMainBinding.
            // The tag "layout/activity_main_1" throws with the message "The tag for activity_main
            // is invalid. Received: layout/activity_main_1".
            case LAYOUT_ACTIVITY_MAIN: {
                if("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_MY_COMMENT: {
                if("layout/activity_my_comment_0".equals(tag)) {
                    return new ActivityMyCommentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_comment is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_NOVEL_DETAIL: {
                if("layout/activity_novel_detail_0".equals(tag)) {
                    return new ActivityNovelDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_novel_detail is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_PHONE: {
                if("layout/activity_phone_0".equals(tag)) {
                    return new ActivityPhoneBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_phone is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_RANK: {
                if("layout/activity_rank_0".equals(tag)) {
                    return new ActivityRankBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_rank is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_READ: {
                if("layout/activity_read_0".equals(tag)) {
                    return new ActivityReadBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_read is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_READ_END: {
                if("layout/activity_read_end_0".equals(tag)) {
                    return new ActivityReadEndBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_read_end is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_READ_HISTORY: {
                if("layout/activity_read_history_0".equals(tag)) {
                    return new ActivityReadHistoryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_read_history is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_READ_LIKE: {
                if("layout/activity_read_like_0".equals(tag)) {
                    return new ActivityReadLikeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_read_like is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_RECHARGE: {
                if("layout/activity_recharge_0".equals(tag)) {
                    return new ActivityRechargeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_REPORT: {
                if("layout/activity_report_0".equals(tag)) {
                    return new ActivityReportBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_SCORE: {
                if("layout/activity_score_0".equals(tag)) {
                    return new ActivityScoreBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_score is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_SEARCH: {
                if("layout/activity_search_0".equals(tag)) {
                    return new ActivitySearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_SEL_FREQUENCY: {
                if("layout/activity_sel_frequency_0".equals(tag)) {
                    return new ActivitySelFrequencyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sel_frequency is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_SEL_GENDER: {
                if("layout/activity_sel_gender_0".equals(tag)) {
                    return new ActivitySelGenderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sel_gender is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_SETTING: {
                if("layout/activity_setting_0".equals(tag)) {
                    return new ActivitySettingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_USER_INFO: {
                if("layout/activity_user_info_0".equals(tag)) {
                    return new ActivityUserInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_VIDEO_MAIN: {
                if("layout/activity_video_main_0".equals(tag)) {
                    return new ActivityVideoMainBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_video_main is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_VIDEO_PLAYER: {
                if("layout/activity_video_player_0".equals(tag)) {
                    return new ActivityVideoPlayerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_VIDEO_RANK: {
                if("layout/activity_video_rank_0".equals(tag)) {
                    return new ActivityVideoRankBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_video_rank is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_VIDEO_SEARCH: {
                if("layout/activity_video_search_0".equals(tag)) {
                    return new ActivityVideoSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_video_search is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_VIP: {
                if("layout/activity_vip_0".equals(tag)) {
                    return new ActivityVipBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_VIP_OPEN_RECORD: {
                if("layout/activity_vip_open_record_0".equals(tag)) {
                    return new ActivityVipOpenRecordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip_open_record is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITY_WATCH_HISTORY: {
                if("layout/activity_watch_history_0".equals(tag)) {
                    return new ActivityWatchHistoryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_watch_history is invalid. Received: " + tag);
            }
            // activity_web (local id 40) is built as ActivityWebBinding. The similar
            // activity_author_web above is built as a different class.
            case LAYOUT_ACTIVITY_WEB: {
                if("layout/activity_web_0".equals(tag)) {
                    return new ActivityWebBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENT_AUTO_PAY_MANAGER: {
                if("layout/fragment_auto_pay_manager_0".equals(tag)) {
                    return new FragmentAutoPayManagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_auto_pay_manager is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENT_BOOK_AUTO_PAY: {
                if("layout/fragment_book_auto_pay_0".equals(tag)) {
                    return new FragmentBookAutoPayBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_book_auto_pay is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENT_BOOK_CITY: {
                if("layout/fragment_book_city_0".equals(tag)) {
                    return new FragmentBookCityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_book_city is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENT_BOOK_SHELF: {
                if("layout/fragment_book_shelf_0".equals(tag)) {
                    return new FragmentBookShelfBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_book_shelf is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENT_BOOKSHELF_VIDEO: {
                if("layout/fragment_bookshelf_video_0".equals(tag)) {
                    return new FragmentBookshelfVideoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bookshelf_video is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENT_CATEGORY: {
                if("layout/fragment_category_0".equals(tag)) {
                    return new FragmentCategoryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENT_CHAPTER: {
                if("layout/fragment_chapter_0".equals(tag)) {
                    return new FragmentChapterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_chapter is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENT_CONSUME_LIST: {
                if("layout/fragment_consume_list_0".equals(tag)) {
                    return new FragmentConsumeListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_consume_list is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENT_DETAIL_CHAPTER: {
                if("layout/fragment_detail_chapter_0".equals(tag)) {
                    return new FragmentDetailChapterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_detail_chapter is invalid. Received: " + tag);
            }
            // Last case of this method, id 50. Moving fragment_frequency_division to another
            // number would also mean moving this case to the factory that owns the new range.
            case LAYOUT_FRAGMENT_FREQUENCY_DIVISION: {
                if("layout/fragment_frequency_division_0".equals(tag)) {
                    return new FragmentFrequencyDivisionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_frequency_division is invalid. Received: " + tag);
            }
        }
        // getDataBinder only sends this method ids from 1 to 50, and each has a case. So this null
        // is seen only by a direct caller passing another id.
        return null;
    }

    /**
     * Factory for local ids 51 to 100, which cover fragment, include_power and item layouts. Each
     * case compares the view's tag with a single literal, builds the binding on a match and throws
     * IllegalArgumentException otherwise. Ids outside this range return null. A null tag is
     * compared safely, since the literal's equals is the one called.
     */
    public final ViewDataBinding createFragmentItemBinding(DataBindingComponent component, View view,
                                                           int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // First case for ids 51 to 100. It follows the same check-then-build-or-throw pattern
            // described for createActivityFragmentBinding.
            case LAYOUT_FRAGMENT_HOME_RANK_LIST: {
                if("layout/fragment_home_rank_list_0".equals(tag)) {
                    return new FragmentHomeRankListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_rank_list is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENT_MINE: {
                if("layout/fragment_mine_0".equals(tag)) {
                    // fragment_mine (local id 52) gives MineFragmentBinding from app.binding, not
                    // a class named after the layout.
                    return new MineFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENT_POWERFUL_LIST: {
                if("layout/fragment_powerful_list_0".equals(tag)) {
                    return new FragmentPowerfulListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_powerful_list is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENT_POWERFUL_SERIES: {
                if("layout/fragment_powerful_series_0".equals(tag)) {
                    return new FragmentPowerfulSeriesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_powerful_series is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENT_RANK_LIST: {
                if("layout/fragment_rank_list_0".equals(tag)) {
                    return new FragmentRankListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_rank_list is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENT_READ_CHAPTER: {
                if("layout/fragment_read_chapter_0".equals(tag)) {
                    return new FragmentReadChapterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_read_chapter is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENT_RECHARGE_LIST: {
                if("layout/fragment_recharge_list_0".equals(tag)) {
                    return new FragmentRechargeListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recharge_list is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENT_RECOMMEND: {
                if("layout/fragment_recommend_0".equals(tag)) {
                    return new FragmentRecommendBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENT_REWARD_LIST: {
                if("layout/fragment_reward_list_0".equals(tag)) {
                    return new FragmentRewardListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_reward_list is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENT_SEND_COMMENT: {
                if("layout/fragment_send_comment_0".equals(tag)) {
                    return new FragmentSendCommentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_send_comment is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENT_VIDEO_AUTO_PAY: {
                if("layout/fragment_video_auto_pay_0".equals(tag)) {
                    return new FragmentVideoAutoPayBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_video_auto_pay is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENT_VIDEO_BOOK_CITY: {
                if("layout/fragment_video_book_city_0".equals(tag)) {
                    return new FragmentVideoBookCityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_video_book_city is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENT_VIDEO_CATEGORY: {
                if("layout/fragment_video_category_0".equals(tag)) {
                    return new FragmentVideoCategoryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_video_category is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENT_VIDEO_CONSUME_LIST: {
                if("layout/fragment_video_consume_list_0".equals(tag)) {
                    // fragment_video_consume_list (local id 64) gives RefreshListBinding from
                    // app.binding. So the returned type must be checked by class, not guessed from
                    // the layout name.
                    return new RefreshListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_video_consume_list is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENT_VIDEO_FRE_DIV: {
                if("layout/fragment_video_fre_div_0".equals(tag)) {
                    return new FragmentVideoFreDivBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_video_fre_div is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENT_VIDEO_HOME_RANK_LIST: {
                if("layout/fragment_video_home_rank_list_0".equals(tag)) {
                    return new FragmentVideoHomeRankListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_video_home_rank_list is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENT_VIDEO_RANK_LIST: {
                if("layout/fragment_video_rank_list_0".equals(tag)) {
                    return new FragmentVideoRankListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_video_rank_list is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENT_VIDEO_RECOMMEND: {
                if("layout/fragment_video_recommend_0".equals(tag)) {
                    return new FragmentVideoRecommendBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_video_recommend is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENT_WELFARE: {
                if("layout/fragment_welfare_0".equals(tag)) {
                    return new FragmentWelfareBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_welfare is invalid. Received: " + tag);
            }
            // include_power (local id 70) follows the usual tag literal, "layout/include_power_0",
            // and gives IncludePowerBinding.
            case LAYOUT_INCLUDE_POWER: {
                if("layout/include_power_0".equals(tag)) {
                    return new IncludePowerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for include_power is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_AUTHOR_BOOK_LIST: {
                if("layout/item_author_book_list_0".equals(tag)) {
                    return new ItemAuthorBookListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_author_book_list is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_AUTOPAY_LIST: {
                if("layout/item_autopay_list_0".equals(tag)) {
                    return new ItemAutopayListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_autopay_list is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_BATCH_DOWNLOAD: {
                if("layout/item_batch_download_0".equals(tag)) {
                    return new ItemBatchDownloadBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_batch_download is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_BATCH_PAY: {
                if("layout/item_batch_pay_0".equals(tag)) {
                    return new ItemBatchPayBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_batch_pay is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_BOOKMARK: {
                if("layout/item_bookmark_0".equals(tag)) {
                    return new ItemBookmarkBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bookmark is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_BOOKSHELF_BANNER: {
                if("layout/item_bookshelf_banner_0".equals(tag)) {
                    return new ItemBookshelfBannerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bookshelf_banner is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_BOOKSHELF_EDIT: {
                if("layout/item_bookshelf_edit_0".equals(tag)) {
                    return new ItemBookshelfEditBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bookshelf_edit is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_BOOKSHELF_GRID: {
                if("layout/item_bookshelf_grid_0".equals(tag)) {
                    return new ItemBookshelfGridBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bookshelf_grid is invalid. Received: " + tag);
            }
            // An item layout (id 79) built here instead of in createItemVideoBinding, because its
            // number falls in 51–100.
            case LAYOUT_ITEM_BOOKSHELF_LINEAR: {
                if("layout/item_bookshelf_linear_0".equals(tag)) {
                    return new ItemBookshelfLinearBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bookshelf_linear is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_CATEGORY_PAGE: {
                if("layout/item_category_page_0".equals(tag)) {
                    return new ItemCategoryPageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_category_page is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_CATEGORY_TYPE: {
                if("layout/item_category_type_0".equals(tag)) {
                    return new ItemCategoryTypeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_category_type is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_CHAPTER: {
                if("layout/item_chapter_0".equals(tag)) {
                    return new ItemChapterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chapter is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_COMMENT: {
                if("layout/item_comment_0".equals(tag)) {
                    return new ItemCommentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_COMMENT_ITEM: {
                if("layout/item_comment_item_0".equals(tag)) {
                    return new ItemCommentItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_comment_item is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_COMMENT_ITEM_DETAIL: {
                if("layout/item_comment_item_detail_0".equals(tag)) {
                    return new ItemCommentItemDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_comment_item_detail is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_COMMODITY: {
                if("layout/item_commodity_0".equals(tag)) {
                    return new ItemCommodityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_commodity is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_CONSUME_RECORD: {
                if("layout/item_consume_record_0".equals(tag)) {
                    return new ItemConsumeRecordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_consume_record is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_DETAIL_LIKE: {
                if("layout/item_detail_like_0".equals(tag)) {
                    return new ItemDetailLikeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_detail_like is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_DOWNLOAD_BOOK: {
                if("layout/item_download_book_0".equals(tag)) {
                    return new ItemDownloadBookBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_download_book is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_DOWNLOAD_CHAPTER: {
                if("layout/item_download_chapter_0".equals(tag)) {
                    return new ItemDownloadChapterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_download_chapter is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_FANKUITYPE: {
                if("layout/item_fankuitype_0".equals(tag)) {
                    return new ItemFankuitypeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_fankuitype is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_FIRST_MUST_READ: {
                if("layout/item_first_must_read_0".equals(tag)) {
                    return new ItemFirstMustReadBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_first_must_read is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_FREE_LIMIT: {
                if("layout/item_free_limit_0".equals(tag)) {
                    return new ItemFreeLimitBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_free_limit is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_FREE_LIMIT_HENG: {
                if("layout/item_free_limit_heng_0".equals(tag)) {
                    return new ItemFreeLimitHengBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_free_limit_heng is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_FREE_LIMIT_LIST: {
                if("layout/item_free_limit_list_0".equals(tag)) {
                    return new ItemFreeLimitListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_free_limit_list is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_HOME_BANNER: {
                if("layout/item_home_banner_0".equals(tag)) {
                    return new ItemHomeBannerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_HOME_FOR_YOUR: {
                if("layout/item_home_for_your_0".equals(tag)) {
                    return new ItemHomeForYourBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_for_your is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_HOME_FOR_YOUR_LIST: {
                if("layout/item_home_for_your_list_0".equals(tag)) {
                    return new ItemHomeForYourListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_for_your_list is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_HOME_MUST_READ: {
                if("layout/item_home_must_read_0".equals(tag)) {
                    return new ItemHomeMustReadBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_must_read is invalid. Received: " + tag);
            }
            // Last case, id 100. Ids from 101 up belong to createItemVideoBinding, and passing one
            // here gives null.
            case LAYOUT_ITEM_HOME_MUST_READ_OTHER: {
                if("layout/item_home_must_read_other_0".equals(tag)) {
                    return new ItemHomeMustReadOtherBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_must_read_other is invalid. Received: " + tag);
            }
        }
        // getDataBinder never reaches this line, since every id it routes here has a case. Only
        // direct callers with an id outside 51–100 get null.
        return null;
    }

    /**
     * Factory for local ids 101 to 139. It receives both the "item" case group (101–131) and the
     * "video_item" group (132–139) from getDataBinder. Each case checks the view's tag against one
     * literal, builds the binding on a match and throws IllegalArgumentException on any other tag.
     * Ids outside 101–139 match nothing and return null.
     */
    public final ViewDataBinding createItemVideoBinding(DataBindingComponent component, View view,
                                                        int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // Id 101, first in this method's range. Same literal-equals check as in the other two
            // factories.
            case LAYOUT_ITEM_HOME_RANK: {
                if("layout/item_home_rank_0".equals(tag)) {
                    return new ItemHomeRankBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_rank is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_HOME_RANK_PAGE: {
                if("layout/item_home_rank_page_0".equals(tag)) {
                    return new ItemHomeRankPageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_rank_page is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_HOT_SEARCH: {
                if("layout/item_hot_search_0".equals(tag)) {
                    return new ItemHotSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_hot_search is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_LAYOUT_TAB: {
                if("layout/item_layout_tab_0".equals(tag)) {
                    return new ItemLayoutTabBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_layout_tab is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_LOAD_MORE: {
                if("layout/item_load_more_0".equals(tag)) {
                    return new ItemLoadMoreBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_load_more is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_POWERFUL_LIST: {
                if("layout/item_powerful_list_0".equals(tag)) {
                    return new ItemPowerfulListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_powerful_list is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_RANK: {
                if("layout/item_rank_0".equals(tag)) {
                    return new ItemRankBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rank is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_READ_HISTORY: {
                if("layout/item_read_history_0".equals(tag)) {
                    return new ItemReadHistoryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_read_history is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_READ_MENU: {
                if("layout/item_read_menu_0".equals(tag)) {
                    return new ItemReadMenuBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_read_menu is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_READ_SETTING_RB: {
                if("layout/item_read_setting_rb_0".equals(tag)) {
                    return new ItemReadSettingRbBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_read_setting_rb is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_RECHARGE: {
                if("layout/item_recharge_0".equals(tag)) {
                    return new ItemRechargeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_recharge is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_RECHARGE_RECORD: {
                if("layout/item_recharge_record_0".equals(tag)) {
                    return new ItemRechargeRecordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_recharge_record is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_REPORT: {
                if("layout/item_report_0".equals(tag)) {
                    return new ItemReportBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_SHIBA_JIN: {
                if("layout/item_shiba_jin_0".equals(tag)) {
                    return new ItemShibaJinBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shiba_jin is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_TABLAYOUT: {
                if("layout/item_tablayout_0".equals(tag)) {
                    return new ItemTablayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_tablayout is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_TABLE: {
                if("layout/item_table_0".equals(tag)) {
                    return new ItemTableBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_table is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_TAG: {
                if("layout/item_tag_0".equals(tag)) {
                    return new ItemTagBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_TASK_RECORD: {
                if("layout/item_task_record_0".equals(tag)) {
                    return new ItemTaskRecordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_task_record is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_TEXT: {
                if("layout/item_text_0".equals(tag)) {
                    return new ItemTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_VIDEO_AUTOPAY_LIST: {
                if("layout/item_video_autopay_list_0".equals(tag)) {
                    return new ItemVideoAutopayListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_video_autopay_list is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_VIDEO_CONSUME_RECORD: {
                if("layout/item_video_consume_record_0".equals(tag)) {
                    return new ItemVideoConsumeRecordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_video_consume_record is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_VIDEO_HISTORY: {
                if("layout/item_video_history_0".equals(tag)) {
                    return new ItemVideoHistoryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_video_history is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_VIDEO_HOME_FOR_YOUR_LIST_OTHER: {
                if("layout/item_video_home_for_your_list_other_0".equals(tag)) {
                    return new ItemVideoHomeForYourListOtherBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_video_home_for_your_list_other is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_VIDEO_HOME_MUST_READ: {
                if("layout/item_video_home_must_read_0".equals(tag)) {
                    return new ItemVideoHomeMustReadBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_video_home_must_read is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_VIDEO_HOME_MUST_READ_OTHER: {
                if("layout/item_video_home_must_read_other_0".equals(tag)) {
                    return new ItemVideoHomeMustReadOtherBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_video_home_must_read_other is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_VIDEOSHELF_LINEAR: {
                if("layout/item_videoshelf_linear_0".equals(tag)) {
                    // item_videoshelf_linear (id 126) gives ItemVideoInfoBinding from app.binding,
                    // a type whose name differs from the layout's.
                    return new ItemVideoInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_videoshelf_linear is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_VIP_DIALOG: {
                if("layout/item_vip_dialog_0".equals(tag)) {
                    return new ItemVipDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_vip_dialog is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_VIP_OPEN_RECORD: {
                if("layout/item_vip_open_record_0".equals(tag)) {
                    return new ItemVipOpenRecordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_vip_open_record is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_VIP_RIGHT: {
                if("layout/item_vip_right_0".equals(tag)) {
                    return new ItemVipRightBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_vip_right is invalid. Received: " + tag);
            }
            case LAYOUT_ITEM_WATCH_HISTORY: {
                if("layout/item_watch_history_0".equals(tag)) {
                    return new ItemWatchHistoryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_watch_history is invalid. Received: " + tag);
            }
            // Id 131 ends the "item" layouts. The cases after it handle the video_item layouts.
            case LAYOUT_ITEM_WELFARE: {
                if("layout/item_welfare_0".equals(tag)) {
                    return new ItemWelfareBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_welfare is invalid. Received: " + tag);
            }
            // Id 132, first of the eight video_item cases. Their tags start with
            // "layout/video_item_", and there are separate "item_" layouts with similar names but
            // other ids, such as item_home_rank (101) and video_item_home_rank (135).
            case LAYOUT_VIDEO_ITEM_BOOKSHELF_GRID: {
                if("layout/video_item_bookshelf_grid_0".equals(tag)) {
                    return new VideoItemBookshelfGridBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for video_item_bookshelf_grid is invalid. Received: " + tag);
            }
            case LAYOUT_VIDEO_ITEM_HOME_FOR_YOUR: {
                if("layout/video_item_home_for_your_0".equals(tag)) {
                    return new VideoItemHomeForYourBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for video_item_home_for_your is invalid. Received: " + tag);
            }
            case LAYOUT_VIDEO_ITEM_HOME_FOR_YOUR_LIST: {
                if("layout/video_item_home_for_your_list_0".equals(tag)) {
                    return new VideoItemHomeForYourListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for video_item_home_for_your_list is invalid. Received: " + tag);
            }
            case LAYOUT_VIDEO_ITEM_HOME_RANK: {
                if("layout/video_item_home_rank_0".equals(tag)) {
                    return new VideoItemHomeRankBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for video_item_home_rank is invalid. Received: " + tag);
            }
            case LAYOUT_VIDEO_ITEM_HOME_RANK_PAGE: {
                if("layout/video_item_home_rank_page_0".equals(tag)) {
                    return new VideoItemHomeRankPageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for video_item_home_rank_page is invalid. Received: " + tag);
            }
            case LAYOUT_VIDEO_ITEM_HOT_SEARCH: {
                if("layout/video_item_hot_search_0".equals(tag)) {
                    return new VideoItemHotSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for video_item_hot_search is invalid. Received: " + tag);
            }
            case LAYOUT_VIDEO_ITEM_POWERFUL_LIST: {
                if("layout/video_item_powerful_list_0".equals(tag)) {
                    return new VideoItemPowerfulListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for video_item_powerful_list is invalid. Received: " + tag);
            }
            // Id 139, the highest local id and the last case in any factory.
            case LAYOUT_VIDEO_ITEM_RANK: {
                if("layout/video_item_rank_0".equals(tag)) {
                    return new VideoItemRankBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for video_item_rank is invalid. Received: " + tag);
            }
        }
        // Not reached from getDataBinder, which sends only 101–139 here, and each of those has a
        // case.
        return null;
    }

    /**
     * Gives the binding-variable name for a numeric id by looking it up in InnerBrLookup. For
     * example, 6 gives "item" and 0 gives "_all". Ids outside 0–8 are not keys, and
     * SparseArray.get returns null for them, so the result is null, not an exception.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Reads straight from the shared static array. Nothing in the shown code changes it after
        // class initialization.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Holds the nine binding-variable names with their numeric ids, 0 to 8. The ids follow the
     * sorted order of the names, with "_all" first. The table is public and static, so
     * convertBrIdToString and any other caller see the same entries.
     */
    public static class InnerBrLookup {
        /**
         * The capacity of 9 matches the nine puts below.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(9);

        static {
            // Id 0 is "_all", so a lookup of 0 returns a name and not null.
            sKeys.put(0, "_all");
            sKeys.put(1, "back");
            sKeys.put(2, "data");
            // The name for id 3 is stored exactly as "detali", and convertBrIdToString returns
            // that exact string.
            sKeys.put(3, "detali");
            sKeys.put(4, "edit");
            sKeys.put(5, "isDetail");
            sKeys.put(6, "item");
            sKeys.put(7, "more");
            sKeys.put(8, "thumb");
        }
    }

    /**
     * Inverse of the tag literals in the three factories, from the expected root-view tag to the
     * R.layout id. Each key must match its factory's literal character for character. If they
     * differed, getLayoutId could return a layout for a tag that getDataBinder then rejects, or
     * the reverse.
     */
    public static class InnerLayoutIdLookup {
        /**
         * A HashMap is used because the keys are Strings, which SparseArray cannot hold. The
         * initial capacity is set to the 139 entries added below.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(139);

        static {
            // Example: getLayoutId("layout/activity_account_0") finds this entry and returns
            // R.layout.activity_account. That layout's local id is 1 in INTERNAL_LAYOUT_ID_LOOKUP.
            sKeys.put("layout/activity_account_0", R.layout.activity_account);
            sKeys.put("layout/activity_author_0", R.layout.activity_author);
            sKeys.put("layout/activity_author_web_0", R.layout.activity_author_web);
            sKeys.put("layout/activity_auto_pay_manager_0", R.layout.activity_auto_pay_manager);
            sKeys.put("layout/activity_comment_0", R.layout.activity_comment);
            sKeys.put("layout/activity_comment_item_0", R.layout.activity_comment_item);
            sKeys.put("layout/activity_download_0", R.layout.activity_download);
            sKeys.put("layout/activity_enter_book_0", R.layout.activity_enter_book);
            sKeys.put("layout/activity_fab_ping_lun_0", R.layout.activity_fab_ping_lun);
            sKeys.put("layout/activity_forbid18_0", R.layout.activity_forbid18);
            sKeys.put("layout/activity_free_limit_0", R.layout.activity_free_limit);
            sKeys.put("layout/activity_gold_open_record_0", R.layout.activity_gold_open_record);
            sKeys.put("layout/activity_help_and_feedback_0", R.layout.activity_help_and_feedback);
            sKeys.put("layout/activity_launch_0", R.layout.activity_launch);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_my_comment_0", R.layout.activity_my_comment);
            sKeys.put("layout/activity_novel_detail_0", R.layout.activity_novel_detail);
            sKeys.put("layout/activity_phone_0", R.layout.activity_phone);
            sKeys.put("layout/activity_rank_0", R.layout.activity_rank);
            sKeys.put("layout/activity_read_0", R.layout.activity_read);
            sKeys.put("layout/activity_read_end_0", R.layout.activity_read_end);
            sKeys.put("layout/activity_read_history_0", R.layout.activity_read_history);
            sKeys.put("layout/activity_read_like_0", R.layout.activity_read_like);
            sKeys.put("layout/activity_recharge_0", R.layout.activity_recharge);
            sKeys.put("layout/activity_report_0", R.layout.activity_report);
            sKeys.put("layout/activity_score_0", R.layout.activity_score);
            sKeys.put("layout/activity_search_0", R.layout.activity_search);
            sKeys.put("layout/activity_sel_frequency_0", R.layout.activity_sel_frequency);
            sKeys.put("layout/activity_sel_gender_0", R.layout.activity_sel_gender);
            sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
            sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
            sKeys.put("layout/activity_video_main_0", R.layout.activity_video_main);
            sKeys.put("layout/activity_video_player_0", R.layout.activity_video_player);
            sKeys.put("layout/activity_video_rank_0", R.layout.activity_video_rank);
            sKeys.put("layout/activity_video_search_0", R.layout.activity_video_search);
            sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
            sKeys.put("layout/activity_vip_open_record_0", R.layout.activity_vip_open_record);
            sKeys.put("layout/activity_watch_history_0", R.layout.activity_watch_history);
            sKeys.put("layout/activity_web_0", R.layout.activity_web);
            sKeys.put("layout/fragment_auto_pay_manager_0", R.layout.fragment_auto_pay_manager);
            sKeys.put("layout/fragment_book_auto_pay_0", R.layout.fragment_book_auto_pay);
            sKeys.put("layout/fragment_book_city_0", R.layout.fragment_book_city);
            sKeys.put("layout/fragment_book_shelf_0", R.layout.fragment_book_shelf);
            sKeys.put("layout/fragment_bookshelf_video_0", R.layout.fragment_bookshelf_video);
            sKeys.put("layout/fragment_category_0", R.layout.fragment_category);
            sKeys.put("layout/fragment_chapter_0", R.layout.fragment_chapter);
            sKeys.put("layout/fragment_consume_list_0", R.layout.fragment_consume_list);
            sKeys.put("layout/fragment_detail_chapter_0", R.layout.fragment_detail_chapter);
            sKeys.put("layout/fragment_frequency_division_0", R.layout.fragment_frequency_division);
            sKeys.put("layout/fragment_home_rank_list_0", R.layout.fragment_home_rank_list);
            sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
            sKeys.put("layout/fragment_powerful_list_0", R.layout.fragment_powerful_list);
            sKeys.put("layout/fragment_powerful_series_0", R.layout.fragment_powerful_series);
            sKeys.put("layout/fragment_rank_list_0", R.layout.fragment_rank_list);
            sKeys.put("layout/fragment_read_chapter_0", R.layout.fragment_read_chapter);
            sKeys.put("layout/fragment_recharge_list_0", R.layout.fragment_recharge_list);
            sKeys.put("layout/fragment_recommend_0", R.layout.fragment_recommend);
            sKeys.put("layout/fragment_reward_list_0", R.layout.fragment_reward_list);
            sKeys.put("layout/fragment_send_comment_0", R.layout.fragment_send_comment);
            sKeys.put("layout/fragment_video_auto_pay_0", R.layout.fragment_video_auto_pay);
            sKeys.put("layout/fragment_video_book_city_0", R.layout.fragment_video_book_city);
            sKeys.put("layout/fragment_video_category_0", R.layout.fragment_video_category);
            sKeys.put("layout/fragment_video_consume_list_0", R.layout.fragment_video_consume_list);
            sKeys.put("layout/fragment_video_fre_div_0", R.layout.fragment_video_fre_div);
            sKeys.put("layout/fragment_video_home_rank_list_0", R.layout.fragment_video_home_rank_list);
            sKeys.put("layout/fragment_video_rank_list_0", R.layout.fragment_video_rank_list);
            sKeys.put("layout/fragment_video_recommend_0", R.layout.fragment_video_recommend);
            sKeys.put("layout/fragment_welfare_0", R.layout.fragment_welfare);
            // include_power's tag maps back to R.layout.include_power, the same "layout/<name>_0"
            // form used by every other key.
            sKeys.put("layout/include_power_0", R.layout.include_power);
            sKeys.put("layout/item_author_book_list_0", R.layout.item_author_book_list);
            sKeys.put("layout/item_autopay_list_0", R.layout.item_autopay_list);
            sKeys.put("layout/item_batch_download_0", R.layout.item_batch_download);
            sKeys.put("layout/item_batch_pay_0", R.layout.item_batch_pay);
            sKeys.put("layout/item_bookmark_0", R.layout.item_bookmark);
            sKeys.put("layout/item_bookshelf_banner_0", R.layout.item_bookshelf_banner);
            sKeys.put("layout/item_bookshelf_edit_0", R.layout.item_bookshelf_edit);
            sKeys.put("layout/item_bookshelf_grid_0", R.layout.item_bookshelf_grid);
            sKeys.put("layout/item_bookshelf_linear_0", R.layout.item_bookshelf_linear);
            sKeys.put("layout/item_category_page_0", R.layout.item_category_page);
            sKeys.put("layout/item_category_type_0", R.layout.item_category_type);
            sKeys.put("layout/item_chapter_0", R.layout.item_chapter);
            sKeys.put("layout/item_comment_0", R.layout.item_comment);
            sKeys.put("layout/item_comment_item_0", R.layout.item_comment_item);
            sKeys.put("layout/item_comment_item_detail_0", R.layout.item_comment_item_detail);
            sKeys.put("layout/item_commodity_0", R.layout.item_commodity);
            sKeys.put("layout/item_consume_record_0", R.layout.item_consume_record);
            sKeys.put("layout/item_detail_like_0", R.layout.item_detail_like);
            sKeys.put("layout/item_download_book_0", R.layout.item_download_book);
            sKeys.put("layout/item_download_chapter_0", R.layout.item_download_chapter);
            sKeys.put("layout/item_fankuitype_0", R.layout.item_fankuitype);
            sKeys.put("layout/item_first_must_read_0", R.layout.item_first_must_read);
            sKeys.put("layout/item_free_limit_0", R.layout.item_free_limit);
            sKeys.put("layout/item_free_limit_heng_0", R.layout.item_free_limit_heng);
            sKeys.put("layout/item_free_limit_list_0", R.layout.item_free_limit_list);
            sKeys.put("layout/item_home_banner_0", R.layout.item_home_banner);
            sKeys.put("layout/item_home_for_your_0", R.layout.item_home_for_your);
            sKeys.put("layout/item_home_for_your_list_0", R.layout.item_home_for_your_list);
            sKeys.put("layout/item_home_must_read_0", R.layout.item_home_must_read);
            sKeys.put("layout/item_home_must_read_other_0", R.layout.item_home_must_read_other);
            sKeys.put("layout/item_home_rank_0", R.layout.item_home_rank);
            sKeys.put("layout/item_home_rank_page_0", R.layout.item_home_rank_page);
            sKeys.put("layout/item_hot_search_0", R.layout.item_hot_search);
            sKeys.put("layout/item_layout_tab_0", R.layout.item_layout_tab);
            sKeys.put("layout/item_load_more_0", R.layout.item_load_more);
            sKeys.put("layout/item_powerful_list_0", R.layout.item_powerful_list);
            sKeys.put("layout/item_rank_0", R.layout.item_rank);
            sKeys.put("layout/item_read_history_0", R.layout.item_read_history);
            sKeys.put("layout/item_read_menu_0", R.layout.item_read_menu);
            sKeys.put("layout/item_read_setting_rb_0", R.layout.item_read_setting_rb);
            sKeys.put("layout/item_recharge_0", R.layout.item_recharge);
            sKeys.put("layout/item_recharge_record_0", R.layout.item_recharge_record);
            sKeys.put("layout/item_report_0", R.layout.item_report);
            sKeys.put("layout/item_shiba_jin_0", R.layout.item_shiba_jin);
            sKeys.put("layout/item_tablayout_0", R.layout.item_tablayout);
            sKeys.put("layout/item_table_0", R.layout.item_table);
            sKeys.put("layout/item_tag_0", R.layout.item_tag);
            sKeys.put("layout/item_task_record_0", R.layout.item_task_record);
            sKeys.put("layout/item_text_0", R.layout.item_text);
            sKeys.put("layout/item_video_autopay_list_0", R.layout.item_video_autopay_list);
            sKeys.put("layout/item_video_consume_record_0", R.layout.item_video_consume_record);
            sKeys.put("layout/item_video_history_0", R.layout.item_video_history);
            sKeys.put("layout/item_video_home_for_your_list_other_0", R.layout.item_video_home_for_your_list_other);
            sKeys.put("layout/item_video_home_must_read_0", R.layout.item_video_home_must_read);
            sKeys.put("layout/item_video_home_must_read_other_0", R.layout.item_video_home_must_read_other);
            // The tag here is keyed by the layout name item_videoshelf_linear, even though the
            // binding built for it is ItemVideoInfoBinding. Lookups go by layout name, never by
            // binding class.
            sKeys.put("layout/item_videoshelf_linear_0", R.layout.item_videoshelf_linear);
            sKeys.put("layout/item_vip_dialog_0", R.layout.item_vip_dialog);
            sKeys.put("layout/item_vip_open_record_0", R.layout.item_vip_open_record);
            sKeys.put("layout/item_vip_right_0", R.layout.item_vip_right);
            sKeys.put("layout/item_watch_history_0", R.layout.item_watch_history);
            sKeys.put("layout/item_welfare_0", R.layout.item_welfare);
            sKeys.put("layout/video_item_bookshelf_grid_0", R.layout.video_item_bookshelf_grid);
            sKeys.put("layout/video_item_home_for_your_0", R.layout.video_item_home_for_your);
            sKeys.put("layout/video_item_home_for_your_list_0", R.layout.video_item_home_for_your_list);
            sKeys.put("layout/video_item_home_rank_0", R.layout.video_item_home_rank);
            sKeys.put("layout/video_item_home_rank_page_0", R.layout.video_item_home_rank_page);
            sKeys.put("layout/video_item_hot_search_0", R.layout.video_item_hot_search);
            sKeys.put("layout/video_item_powerful_list_0", R.layout.video_item_powerful_list);
            // The last of the 139 keys, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
            sKeys.put("layout/video_item_rank_0", R.layout.video_item_rank);
        }
    }
}
