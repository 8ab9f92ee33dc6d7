/*
 * Groups fixed int resource ids into nested holder classes named by resource kind; nothing here
 * runs any logic. Every int field is a compile-time constant, so the compiler copies its value
 * into each class that reads it, and editing a value here only reaches those classes once they are
 * recompiled. The styleable arrays are the exception: they are built when StyleableIds is
 * initialized and are read through the field, since final fixes only the array reference.
 */
package app.resources;

public final class AppResources {

    public static final class AnimIds {
        /**
         * A single constant in this group.
         */
        public static final int ANIM_01 = 2131427381;
    }

    public static final class ColorIds {
        /**
         * COLOR_01 and COLOR_02 are consecutive values, as are COLOR_03 and COLOR_04, with a wide
         * gap between the two pairs.
         */
        public static final int COLOR_01 = 2131099768;
        public static final int COLOR_02 = 2131099769;
        public static final int COLOR_03 = 2131100425;
        public static final int COLOR_04 = 2131100426;
    }

    public static final class DimenIds {
        /**
         * Values rise with the name numbers: DIMEN_01 to DIMEN_07 are consecutive, then a jump,
         * then DIMEN_08 to DIMEN_22 are consecutive again.
         */
        public static final int DIMEN_01 = 2131165304;
        public static final int DIMEN_02 = 2131165305;
        public static final int DIMEN_03 = 2131165306;
        public static final int DIMEN_04 = 2131165307;
        public static final int DIMEN_05 = 2131165308;
        public static final int DIMEN_06 = 2131165309;
        public static final int DIMEN_07 = 2131165310;
        public static final int DIMEN_08 = 2131165871;
        public static final int DIMEN_09 = 2131165872;
        public static final int DIMEN_10 = 2131165873;
        public static final int DIMEN_11 = 2131165874;
        public static final int DIMEN_12 = 2131165875;
        public static final int DIMEN_13 = 2131165876;
        public static final int DIMEN_14 = 2131165877;
        public static final int DIMEN_15 = 2131165878;
        public static final int DIMEN_16 = 2131165879;
        public static final int DIMEN_17 = 2131165880;
        public static final int DIMEN_18 = 2131165881;
        public static final int DIMEN_19 = 2131165882;
        public static final int DIMEN_20 = 2131165883;
        public static final int DIMEN_21 = 2131165884;
        public static final int DIMEN_22 = 2131165885;
    }

    public static final class DrawableIds {
        /**
         * Twelve consecutive values, DRAWABLE_01 to DRAWABLE_12, in name order.
         */
        public static final int DRAWABLE_01 = 2131231501;
        public static final int DRAWABLE_02 = 2131231502;
        public static final int DRAWABLE_03 = 2131231503;
        public static final int DRAWABLE_04 = 2131231504;
        public static final int DRAWABLE_05 = 2131231505;
        public static final int DRAWABLE_06 = 2131231506;
        public static final int DRAWABLE_07 = 2131231507;
        public static final int DRAWABLE_08 = 2131231508;
        public static final int DRAWABLE_09 = 2131231509;
        public static final int DRAWABLE_10 = 2131231510;
        public static final int DRAWABLE_11 = 2131231511;
        public static final int DRAWABLE_12 = 2131231512;
    }

    public static final class ViewIds {
        /**
         * Values rise with the name numbers. ID_01 to ID_33 are consecutive, then the steps become
         * uneven up to ID_77. ID_77 holds the same value as ResourceIds.ItemIds.ITEM_ID, but here
         * it is a compile-time constant and is inlined, while ITEM_ID is assigned in a static
         * block and read at runtime.
         */
        public static final int ID_01 = 2131361832;
        public static final int ID_02 = 2131361833;
        public static final int ID_03 = 2131361834;
        public static final int ID_04 = 2131361835;
        public static final int ID_05 = 2131361836;
        public static final int ID_06 = 2131361837;
        public static final int ID_07 = 2131361838;
        public static final int ID_08 = 2131361839;
        public static final int ID_09 = 2131361840;
        public static final int ID_10 = 2131361841;
        public static final int ID_11 = 2131361842;
        public static final int ID_12 = 2131361843;
        public static final int ID_13 = 2131361844;
        public static final int ID_14 = 2131361845;
        public static final int ID_15 = 2131361846;
        public static final int ID_16 = 2131361847;
        public static final int ID_17 = 2131361848;
        public static final int ID_18 = 2131361849;
        public static final int ID_19 = 2131361850;
        public static final int ID_20 = 2131361851;
        public static final int ID_21 = 2131361852;
        public static final int ID_22 = 2131361853;
        public static final int ID_23 = 2131361854;
        public static final int ID_24 = 2131361855;
        public static final int ID_25 = 2131361856;
        public static final int ID_26 = 2131361857;
        public static final int ID_27 = 2131361858;
        public static final int ID_28 = 2131361859;
        public static final int ID_29 = 2131361860;
        public static final int ID_30 = 2131361861;
        public static final int ID_31 = 2131361862;
        public static final int ID_32 = 2131361863;
        public static final int ID_33 = 2131361864;
        public static final int ID_34 = 2131361878;
        public static final int ID_35 = 2131361880;
        public static final int ID_36 = 2131361881;
        public static final int ID_37 = 2131361888;
        public static final int ID_38 = 2131361889;
        public static final int ID_39 = 2131361954;
        public static final int ID_40 = 2131361987;
        public static final int ID_41 = 2131362095;
        public static final int ID_42 = 2131362246;
        public static final int ID_43 = 2131362433;
        public static final int ID_44 = 2131362499;
        public static final int ID_45 = 2131362500;
        public static final int ID_46 = 2131362588;
        public static final int ID_47 = 2131362599;
        public static final int ID_48 = 2131362600;
        public static final int ID_49 = 2131362601;
        public static final int ID_50 = 2131362602;
        public static final int ID_51 = 2131362603;
        public static final int ID_52 = 2131362676;
        public static final int ID_53 = 2131362677;
        public static final int ID_54 = 2131362873;
        public static final int ID_55 = 2131362875;
        public static final int ID_56 = 2131362876;
        public static final int ID_57 = 2131362877;
        public static final int ID_58 = 2131363075;
        public static final int ID_59 = 2131363076;
        public static final int ID_60 = 2131363328;
        public static final int ID_61 = 2131363329;
        public static final int ID_62 = 2131363330;
        public static final int ID_63 = 2131363331;
        public static final int ID_64 = 2131363332;
        public static final int ID_65 = 2131363333;
        public static final int ID_66 = 2131363334;
        public static final int ID_67 = 2131363335;
        public static final int ID_68 = 2131363336;
        public static final int ID_69 = 2131363337;
        public static final int ID_70 = 2131363338;
        public static final int ID_71 = 2131363339;
        public static final int ID_72 = 2131363340;
        public static final int ID_73 = 2131363349;
        public static final int ID_74 = 2131363351;
        public static final int ID_75 = 2131363403;
        public static final int ID_76 = 2131363406;
        public static final int ID_77 = 2131363725;
    }

    public static final class LayoutIds {
        /**
         * Ascending but not consecutive; only the pairs 02–03, 04–05 and 06–07 are adjacent
         * values.
         */
        public static final int LAYOUT_01 = 2131558505;
        public static final int LAYOUT_02 = 2131558784;
        public static final int LAYOUT_03 = 2131558785;
        public static final int LAYOUT_04 = 2131558792;
        public static final int LAYOUT_05 = 2131558793;
        public static final int LAYOUT_06 = 2131558797;
        public static final int LAYOUT_07 = 2131558798;
    }

    public static final class PluralIds {
        /**
         * Two consecutive values.
         */
        public static final int PLURAL_01 = 2131623936;
        public static final int PLURAL_02 = 2131623937;
    }

    public static final class StringIds {
        /**
         * STRING_01 to STRING_09 are consecutive; STRING_10 lies far above them.
         */
        public static final int STRING_01 = 2131886401;
        public static final int STRING_02 = 2131886402;
        public static final int STRING_03 = 2131886403;
        public static final int STRING_04 = 2131886404;
        public static final int STRING_05 = 2131886405;
        public static final int STRING_06 = 2131886406;
        public static final int STRING_07 = 2131886407;
        public static final int STRING_08 = 2131886408;
        public static final int STRING_09 = 2131886409;
        public static final int STRING_10 = 2131887495;
    }

    public static final class StyleIds {
        /**
         * Ascending with gaps; only STYLE_01–02 and STYLE_06–07 are adjacent values.
         */
        public static final int STYLE_01 = 2131952185;
        public static final int STYLE_02 = 2131952186;
        public static final int STYLE_03 = 2131952188;
        public static final int STYLE_04 = 2131952191;
        public static final int STYLE_05 = 2131952193;
        public static final int STYLE_06 = 2131952545;
        public static final int STYLE_07 = 2131952546;
    }

    public static final class StyleableIds {
        /**
         * Each array lists its values in ascending order. Below them, the STYLEABLE_INDEX
         * constants count from 0 to one less than each array's length, one array after another.
         */
        public static final int[] STYLEABLE_ARRAY_01 = {
                2130969599, 2130969667
        };
        /**
         * Five entries; positions 3 and 4 hold the same values as AttrIds.ATTR_01 and ATTR_13, and
         * position 0 also begins STYLEABLE_ARRAY_06.
         */
        public static final int[] STYLEABLE_ARRAY_02 = {
                16843173, 16843551, 16844359,
                2130968623, 2130969210
        };
        /**
         * Seven consecutive values, equal in order to AttrIds.ATTR_03 through ATTR_09.
         */
        public static final int[] STYLEABLE_ARRAY_03 = {
                2130969098, 2130969099, 2130969100,
                2130969101, 2130969102, 2130969103,
                2130969104
        };
        /**
         * Ten entries; positions 5 to 9 equal AttrIds.ATTR_02, ATTR_10, ATTR_11, ATTR_12 and
         * ATTR_17 in that order.
         */
        public static final int[] STYLEABLE_ARRAY_04 = {
                16844082, 16844083, 16844095,
                16844143, 16844144, 2130969096,
                2130969105, 2130969106, 2130969107, 2130970025
        };
        /**
         * Twelve entries, none of which matches any AttrIds constant.
         */
        public static final int[] STYLEABLE_ARRAY_05 = {
                16843165, 16843166, 16843169,
                16843170, 16843171, 16843172,
                16843265, 16843275, 16844048,
                16844049, 16844050, 16844051
        };
        /**
         * Two entries; the first is the same value as STYLEABLE_ARRAY_02[0].
         */
        public static final int[] STYLEABLE_ARRAY_06 = {
                16843173, 16844052
        };

        /**
         * INDEX_01 and INDEX_02 run 0 and 1, matching the two entries of STYLEABLE_ARRAY_01, whose
         * values equal ATTR_15 and ATTR_16.
         */
        public static final int STYLEABLE_INDEX_01 = 0;
        public static final int STYLEABLE_INDEX_02 = 1;
        /**
         * INDEX_03 to INDEX_07 run 0 to 4, the five positions of STYLEABLE_ARRAY_02. For example,
         * STYLEABLE_ARRAY_02[INDEX_06] is STYLEABLE_ARRAY_02[3], the value also held by ATTR_01.
         */
        public static final int STYLEABLE_INDEX_03 = 0;
        public static final int STYLEABLE_INDEX_04 = 1;
        public static final int STYLEABLE_INDEX_05 = 2;
        public static final int STYLEABLE_INDEX_06 = 3;
        public static final int STYLEABLE_INDEX_07 = 4;
        /**
         * INDEX_08 to INDEX_14 run 0 to 6, the seven positions of STYLEABLE_ARRAY_03. For example,
         * position INDEX_08 holds the value of ATTR_03.
         */
        public static final int STYLEABLE_INDEX_08 = 0;
        public static final int STYLEABLE_INDEX_09 = 1;
        public static final int STYLEABLE_INDEX_10 = 2;
        public static final int STYLEABLE_INDEX_11 = 3;
        public static final int STYLEABLE_INDEX_12 = 4;
        public static final int STYLEABLE_INDEX_13 = 5;
        public static final int STYLEABLE_INDEX_14 = 6;
        /**
         * INDEX_15 to INDEX_24 run 0 to 9, the ten positions of STYLEABLE_ARRAY_04. For example,
         * INDEX_20 = 5 picks the entry equal to ATTR_02.
         */
        public static final int STYLEABLE_INDEX_15 = 0;
        public static final int STYLEABLE_INDEX_16 = 1;
        public static final int STYLEABLE_INDEX_17 = 2;
        public static final int STYLEABLE_INDEX_18 = 3;
        public static final int STYLEABLE_INDEX_19 = 4;
        public static final int STYLEABLE_INDEX_20 = 5;
        public static final int STYLEABLE_INDEX_21 = 6;
        public static final int STYLEABLE_INDEX_22 = 7;
        public static final int STYLEABLE_INDEX_23 = 8;
        public static final int STYLEABLE_INDEX_24 = 9;
        /**
         * INDEX_25 to INDEX_36 run 0 to 11, the twelve positions of STYLEABLE_ARRAY_05.
         */
        public static final int STYLEABLE_INDEX_25 = 0;
        public static final int STYLEABLE_INDEX_26 = 1;
        public static final int STYLEABLE_INDEX_27 = 2;
        public static final int STYLEABLE_INDEX_28 = 3;
        public static final int STYLEABLE_INDEX_29 = 4;
        public static final int STYLEABLE_INDEX_30 = 5;
        public static final int STYLEABLE_INDEX_31 = 6;
        public static final int STYLEABLE_INDEX_32 = 7;
        public static final int STYLEABLE_INDEX_33 = 8;
        public static final int STYLEABLE_INDEX_34 = 9;
        public static final int STYLEABLE_INDEX_35 = 10;
        public static final int STYLEABLE_INDEX_36 = 11;
        /**
         * INDEX_37 and INDEX_38 run 0 and 1, the two positions of STYLEABLE_ARRAY_06.
         */
        public static final int STYLEABLE_INDEX_37 = 0;
        public static final int STYLEABLE_INDEX_38 = 1;
    }

    public static final class AttrIds {
        /**
         * Ascending values. Every constant except ATTR_14 also appears as an entry in a styleable
         * array above: 01 and 13 in ARRAY_02, 03 to 09 in ARRAY_03, 02, 10 to 12 and 17 in
         * ARRAY_04, 15 and 16 in ARRAY_01. The arrays hold their own literal copies, so changing a
         * value here does not change the matching array entry.
         */
        public static final int ATTR_01 = 2130968623;
        public static final int ATTR_02 = 2130969096;
        public static final int ATTR_03 = 2130969098;
        public static final int ATTR_04 = 2130969099;
        public static final int ATTR_05 = 2130969100;
        public static final int ATTR_06 = 2130969101;
        public static final int ATTR_07 = 2130969102;
        public static final int ATTR_08 = 2130969103;
        public static final int ATTR_09 = 2130969104;
        public static final int ATTR_10 = 2130969105;
        public static final int ATTR_11 = 2130969106;
        public static final int ATTR_12 = 2130969107;
        public static final int ATTR_13 = 2130969210;
        public static final int ATTR_14 = 2130969480;
        public static final int ATTR_15 = 2130969599;
        public static final int ATTR_16 = 2130969667;
        public static final int ATTR_17 = 2130970025;
    }
}
