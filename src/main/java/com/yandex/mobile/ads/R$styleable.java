/*
 * Groups attribute identifiers into int arrays, one per styleable, for use with
 * Context.obtainStyledAttributes. That call returns a TypedArray whose index i holds the value of
 * the attribute at position i of the array passed in. The plain int fields named Array_attribute
 * store those positions, so each must match the order of its array: if an element is inserted or
 * moved, every index after it points at a different attribute. The arrays and fields are public,
 * static and not final, so an element written at runtime changes every later lookup.
 */
package com.yandex.mobile.ads;

public abstract class R$styleable {
    /**
     * Toolbar below holds some of the same values at different positions: 2130969176 is element 3
     * here but element 5 in Toolbar, so an index is only valid for the array it was counted in.
     */
    public static int[] ActionBar = new int[]{2130968728, 2130968741, 2130968742, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969245, 2130969300, 2130969305, 2130969371, 2130969633, 2130969642, 2130969654, 2130969655, 2130969666, 2130969734, 2130969785, 2130970078, 2130970536, 2130970823, 2130970851, 2130970852, 2130971314, 2130971321, 2130971624, 2130971642};
    /**
     * Its single element, 16842931, is also element 0 of CoordinatorLayout_Layout and
     * LinearLayoutCompat_Layout; each is a separate array, so changing one leaves the others
     * unchanged.
     */
    public static int[] ActionBarLayout = new int[]{16842931};
    public static int[] ActionMenuItemView = new int[]{16843071};
    /**
     * A zero-length array, like AppCompatEmojiHelper below; a TypedArray obtained with it has
     * length 0 and no valid index.
     */
    public static int[] ActionMenuView = new int[0];
    /**
     * Shares 2130968728 and 2130968741 with ActionBar at the same positions, 0 and 1, but its
     * element 2, 2130969000, differs from ActionBar's element 2, 2130968742.
     */
    public static int[] ActionMode = new int[]{2130968728, 2130968741, 2130969000, 2130969633, 2130971321, 2130971642};
    public static int[] ActivityChooserView = new int[]{2130969424, 2130969747};
    public static int[] AlertDialog = new int[]{16842994, 2130968862, 2130968866, 2130970046, 2130970057, 2130970453, 2130971165, 2130971188};
    /**
     * Holds the same six values in the same order as StateListDrawable, but the two are separate
     * array objects, so a write to one is not seen through the other.
     */
    public static int[] AnimatedStateListDrawableCompat = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static int[] AnimatedStateListDrawableItem = new int[]{16842960, 16843161};
    public static int[] AnimatedStateListDrawableTransition = new int[]{16843161, 16843849, 16843850, 16843851};
    public static int[] AppCompatEmojiHelper = new int[0];
    public static int[] AppCompatImageView = new int[]{16843033, 2130971260, 2130971621, 2130971622};
    public static int[] AppCompatSeekBar = new int[]{16843074, 2130971611, 2130971614, 2130971615};
    public static int[] AppCompatTextHelper = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * Four values at the end, 2130969555, 2130969565, 2130971498 and 2130971574, are elements 16,
     * 17, 20 and 21 here but elements 12 to 15 in TextAppearance, so indices cannot be shared
     * between the two arrays.
     */
    public static int[] AppCompatTextView = new int[]{16842804, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130969341, 2130969342, 2130969344, 2130969345, 2130969347, 2130969348, 2130969349, 2130969350, 2130969380, 2130969496, 2130969555, 2130969565, 2130969905, 2130970026, 2130971498, 2130971574};
    /**
     * No index fields accompany this array, so a caller reading a TypedArray from it must count
     * positions itself; for example, element 2 is 2130968593, after the two smaller values
     * 16842839 and 16842926.
     */
    public static int[] AppCompatTheme = new int[]{16842839, 16842926, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968614, 2130968615, 2130968616, 2130968617, 2130968618, 2130968619, 2130968620, 2130968621, 2130968622, 2130968623, 2130968624, 2130968625, 2130968626, 2130968627, 2130968637, 2130968647, 2130968648, 2130968649, 2130968650, 2130968709, 2130968805, 2130968851, 2130968852, 2130968853, 2130968854, 2130968855, 2130968870, 2130968871, 2130968915, 2130968926, 2130969024, 2130969056, 2130969061, 2130969066, 2130969067, 2130969068, 2130969069, 2130969104, 2130969106, 2130969130, 2130969196, 2130969290, 2130969295, 2130969296, 2130969310, 2130969315, 2130969356, 2130969358, 2130969364, 2130969365, 2130969367, 2130969654, 2130969718, 2130970033, 2130970034, 2130970035, 2130970036, 2130970058, 2130970059, 2130970060, 2130970061, 2130970062, 2130970063, 2130970064, 2130970065, 2130970066, 2130970662, 2130970663, 2130970664, 2130970822, 2130970824, 2130970860, 2130970865, 2130970866, 2130970867, 2130970989, 2130971054, 2130971058, 2130971059, 2130971240, 2130971242, 2130971429, 2130971533, 2130971535, 2130971536, 2130971537, 2130971539, 2130971540, 2130971541, 2130971542, 2130971559, 2130971560, 2130971652, 2130971653, 2130971656, 2130971657, 2130971771, 2130971804, 2130971805, 2130971806, 2130971807, 2130971808, 2130971809, 2130971810, 2130971811, 2130971812, 2130971813};
    public static int[] ButtonBarLayout = new int[]{2130968660};
    public static int[] Capability = new int[]{2130970859, 2130971142};
    public static int[] CheckedTextView = new int[]{16843016, 2130968912, 2130968913, 2130968914};
    public static int[] ColorStateListItem = new int[]{16843173, 16843551, 16844359, 2130968661, 2130969895};
    public static int[] CompoundButton = new int[]{16843015, 2130968859, 2130968874, 2130968875};
    public static int[] CoordinatorLayout = new int[]{2130969893, 2130971296};
    public static int[] CoordinatorLayout_Layout = new int[]{16842931, 2130969921, 2130969922, 2130969923, 2130969975, 2130969989, 2130969990};
    public static int[] DrawerArrowToggle = new int[]{2130968700, 2130968701, 2130968773, 2130969023, 2130969346, 2130969582, 2130971239, 2130971592};
    public static int[] FontFamily = new int[]{2130969556, 2130969557, 2130969558, 2130969559, 2130969560, 2130969561, 2130969562, 2130969563};
    public static int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969554, 2130969564, 2130969565, 2130969566, 2130971713};
    /**
     * 16842961 is element 2 here but element 1 in FragmentContainerView, since that array lacks
     * 16842960; a TypedArray from FragmentContainerView has no index 2.
     */
    public static int[] Fragment = new int[]{16842755, 16842960, 16842961};
    public static int[] FragmentContainerView = new int[]{16842755, 16842961};
    public static int[] GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static int[] GradientColorItem = new int[]{16843173, 16844052};
    public static int[] LinearLayoutCompat = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130969305, 2130969313, 2130970206, 2130971151};
    public static int[] LinearLayoutCompat_Layout = new int[]{16842931, 16842996, 16842997, 16843137};
    public static int[] ListPopupWindow = new int[]{16843436, 16843437};
    public static int[] LoadingImageView = new int[]{2130968954, 2130969716, 2130969717};
    public static int[] MenuGroup = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static int[] MenuItem = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968608, 2130968628, 2130968630, 2130968662, 2130969174, 2130969708, 2130969709, 2130970550, 2130971146, 2130971659};
    public static int[] MenuView = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130970841, 2130971307};
    /**
     * Seven elements, each given an index by the fields that follow, 0 through 6; the index fields
     * are sorted by name and line up with the array's ascending values, so
     * bottom_left_corner_radius is element 0, 2130970304.
     */
    public static int[] MonetizationAdsInternalExtendedContainer = new int[]{2130970304, 2130970305, 2130970306, 2130970310, 2130970311, 2130970315, 2130970316};
    public static int MonetizationAdsInternalExtendedContainer_monetization_internal_bottom_left_corner_radius = 0;
    public static int MonetizationAdsInternalExtendedContainer_monetization_internal_bottom_right_corner_radius = 1;
    /**
     * Index 2 selects 2130970306, the same value that MonetizationAdsInternalRoundImageView holds
     * at index 0, so the two styleables read one attribute through different positions.
     */
    public static int MonetizationAdsInternalExtendedContainer_monetization_internal_corner_radius = 2;
    public static int MonetizationAdsInternalExtendedContainer_monetization_internal_max_screen_height = 3;
    public static int MonetizationAdsInternalExtendedContainer_monetization_internal_max_screen_width = 4;
    public static int MonetizationAdsInternalExtendedContainer_monetization_internal_top_left_corner_radius = 5;
    public static int MonetizationAdsInternalExtendedContainer_monetization_internal_top_right_corner_radius = 6;
    /**
     * Three values, 2130970307 to 2130970309, addressed by indices 0, 1 and 2 below; a TypedArray
     * from this array has length 3.
     */
    public static int[] MonetizationAdsInternalIconButton = new int[]{2130970307, 2130970308, 2130970309};
    public static int MonetizationAdsInternalIconButton_monetization_internal_icon = 0;
    public static int MonetizationAdsInternalIconButton_monetization_internal_icon_offset = 1;
    public static int MonetizationAdsInternalIconButton_monetization_internal_icon_size = 2;
    /**
     * sound_off is index 0 (2130970313) and sound_on is index 1 (2130970314); swapping the array's
     * order without swapping these fields would make each icon read in place of the other.
     */
    public static int[] MonetizationAdsInternalInstreamMuteView = new int[]{2130970313, 2130970314};
    public static int MonetizationAdsInternalInstreamMuteView_monetization_internal_sound_off = 0;
    public static int MonetizationAdsInternalInstreamMuteView_monetization_internal_sound_on = 1;
    /**
     * video_controls_layout reads index 0 (2130970317) and video_scale_type reads index 1
     * (2130970318).
     */
    public static int[] MonetizationAdsInternalMediaView = new int[]{2130970317, 2130970318};
    public static int MonetizationAdsInternalMediaView_monetization_internal_video_controls_layout = 0;
    public static int MonetizationAdsInternalMediaView_monetization_internal_video_scale_type = 1;
    /**
     * Its only element, 2130970312, is read at index 0.
     */
    public static int[] MonetizationAdsInternalPriorityLinearLayout = new int[]{2130970312};
    public static int[] MonetizationAdsInternalRoundImageView = new int[]{2130970306};
    public static int MonetizationAdsInternalRoundImageView_monetization_internal_corner_radius = 0;
    /**
     * 16843126 is element 0 here and element 1 in Spinner, another case where the same value sits
     * at different positions.
     */
    public static int[] PopupWindow = new int[]{16843126, 16843465, 2130970649};
    public static int[] PopupWindowBackgroundState = new int[]{2130971283};
    public static int[] RecycleListView = new int[]{2130970652, 2130970659};
    public static int[] RecyclerView = new int[]{16842948, 16842987, 16842993, 2130969479, 2130969480, 2130969481, 2130969484, 2130969486, 2130969768, 2130969917, 2130970891, 2130971233, 2130971264};
    public static int[] SearchView = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968667, 2130968668, 2130968711, 2130968727, 2130968744, 2130968991, 2130969144, 2130969154, 2130969272, 2130969316, 2130969607, 2130969631, 2130969641, 2130969712, 2130969913, 2130970857, 2130970858, 2130970985, 2130970986, 2130970987, 2130971313, 2130971412, 2130971738, 2130971781};
    public static int[] SignInButton = new int[]{2130968868, 2130969113, 2130970968};
    public static int[] Spinner = new int[]{16842930, 16843126, 16843131, 16843362, 2130970823};
    public static int[] StateListDrawable = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static int[] StateListDrawableItem = new int[]{16843161};
    public static int[] SwitchCompat = new int[]{16843044, 16843045, 16843074, 2130971163, 2130971254, 2130971425, 2130971426, 2130971430, 2130971603, 2130971604, 2130971605, 2130971672, 2130971694, 2130971695};
    public static int[] TextAppearance = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969555, 2130969565, 2130971498, 2130971574};
    public static int[] Toolbar = new int[]{16842927, 16843072, 2130968860, 2130969002, 2130969003, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130970078, 2130970080, 2130970183, 2130970227, 2130970533, 2130970534, 2130970823, 2130971314, 2130971319, 2130971320, 2130971624, 2130971629, 2130971630, 2130971631, 2130971632, 2130971633, 2130971634, 2130971639, 2130971640};
    public static int[] View = new int[]{16842752, 16842970, 2130970654, 2130970657, 2130971590};
    public static int[] ViewBackgroundHelper = new int[]{16842964, 2130968744, 2130968745};
    /**
     * Its one element, 16842948, is also element 0 of RecyclerView and element 1 of
     * LinearLayoutCompat.
     */
    public static int[] ViewPager2 = new int[]{16842948};
    public static int[] ViewStubCompat = new int[]{16842960, 16842994, 16842995};
    /**
     * Seven elements with an index field for each position from 0 to 6; tabTextBoldOnSelection,
     * for example, reads index 6, 2130970299.
     */
    public static int[] monetization_ads_divkit_BaseIndicatorTabLayout = new int[]{2130970271, 2130970273, 2130970283, 2130970284, 2130970295, 2130970296, 2130970299};
    public static int monetization_ads_divkit_BaseIndicatorTabLayout_monetization_ads_divkit_tabContentEnd = 0;
    public static int monetization_ads_divkit_BaseIndicatorTabLayout_monetization_ads_divkit_tabEllipsizeEnabled = 1;
    public static int monetization_ads_divkit_BaseIndicatorTabLayout_monetization_ads_divkit_tabIndicatorPaddingBottom = 2;
    public static int monetization_ads_divkit_BaseIndicatorTabLayout_monetization_ads_divkit_tabIndicatorPaddingTop = 3;
    public static int monetization_ads_divkit_BaseIndicatorTabLayout_monetization_ads_divkit_tabScrollPadding = 4;
    public static int monetization_ads_divkit_BaseIndicatorTabLayout_monetization_ads_divkit_tabScrollPaddingEnabled = 5;
    public static int monetization_ads_divkit_BaseIndicatorTabLayout_monetization_ads_divkit_tabTextBoldOnSelection = 6;
    /**
     * Two elements, but only index 0, ellipsis (2130970268), has a named field; element 1,
     * 2130970269, is reached only by its literal position.
     */
    public static int[] monetization_ads_divkit_EllipsizedTextView = new int[]{2130970268, 2130970269};
    public static int monetization_ads_divkit_EllipsizedTextView_monetization_ads_divkit_ellipsis = 0;
    public static int[] monetization_ads_divkit_GridContainer = new int[]{16842927, 16843639};
    /**
     * columnCount is declared before gravity yet takes index 1, because declaration order of these
     * fields has no effect; gravity at index 0 reads 16842927, while columnCount reads 16843639.
     */
    public static int monetization_ads_divkit_GridContainer_android_columnCount = 1;
    public static int monetization_ads_divkit_GridContainer_android_gravity = 0;
    public static int[] monetization_ads_divkit_TabItem = new int[]{16842754, 16842994, 16843087};
    /**
     * Twenty-five elements with valid indices 0 to 24, but the named fields cover only some of
     * them: positions 2 to 6, 8, 9, 11, 20 and 24 have none. Adding an attribute in the middle
     * shifts every later index field.
     */
    public static int[] monetization_ads_divkit_TabLayout = new int[]{2130970270, 2130970272, 2130970274, 2130970275, 2130970276, 2130970277, 2130970278, 2130970279, 2130970280, 2130970281, 2130970282, 2130970285, 2130970286, 2130970287, 2130970288, 2130970289, 2130970290, 2130970291, 2130970292, 2130970293, 2130970294, 2130970297, 2130970298, 2130970300, 2130970301};
    public static int monetization_ads_divkit_TabLayout_monetization_ads_divkit_tabBackground = 0;
    public static int monetization_ads_divkit_TabLayout_monetization_ads_divkit_tabContentStart = 1;
    /**
     * Index 7 selects 2130970279; the five values before it, at positions 2 to 6, are skipped by
     * the named fields.
     */
    public static int monetization_ads_divkit_TabLayout_monetization_ads_divkit_tabIndicatorColor = 7;
    public static int monetization_ads_divkit_TabLayout_monetization_ads_divkit_tabIndicatorHeight = 10;
    public static int monetization_ads_divkit_TabLayout_monetization_ads_divkit_tabMaxWidth = 12;
    public static int monetization_ads_divkit_TabLayout_monetization_ads_divkit_tabMinWidth = 13;
    /**
     * tabMode at 14 reads 2130970288, and the padding fields that follow take the consecutive
     * indices 15 to 19.
     */
    public static int monetization_ads_divkit_TabLayout_monetization_ads_divkit_tabMode = 14;
    public static int monetization_ads_divkit_TabLayout_monetization_ads_divkit_tabPadding = 15;
    public static int monetization_ads_divkit_TabLayout_monetization_ads_divkit_tabPaddingBottom = 16;
    public static int monetization_ads_divkit_TabLayout_monetization_ads_divkit_tabPaddingEnd = 17;
    public static int monetization_ads_divkit_TabLayout_monetization_ads_divkit_tabPaddingStart = 18;
    public static int monetization_ads_divkit_TabLayout_monetization_ads_divkit_tabPaddingTop = 19;
    /**
     * Index 21 selects 2130970297; index 20, 2130970294, lies between tabPaddingTop and this field
     * and has no name.
     */
    public static int monetization_ads_divkit_TabLayout_monetization_ads_divkit_tabSelectedTextColor = 21;
    public static int monetization_ads_divkit_TabLayout_monetization_ads_divkit_tabTextAppearance = 22;
    /**
     * Index 23 reads 2130970300; the last element, 2130970301 at index 24, is left without a named
     * index.
     */
    public static int monetization_ads_divkit_TabLayout_monetization_ads_divkit_tabTextColor = 23;
    /**
     * A one-element array holding 2130970263, read at index 0.
     */
    public static int[] monetization_ads_divkit_ViewPagerFixedSizeLayout = new int[]{2130970263};
}
