package com.slidingmenu.lib;

public final class R
{
    public final static class attr
    {
        public static final  int behindOffset = 2130771971;

        /**
         * The amount to scroll the menu.
         */
        public static final  int behindScrollScale = 2130771973;

        /**
         * Width of the sliding menu
         */
        public static final  int behindWidth = 2130771972;

        /**
         * The touch mode when the content is displayed
         */
        public static final  int touchModeAbove = 2130771974;

        /**
         * The touch mode when the menu is displayed
         */
        public static final  int touchModeBehind = 2130771975;

        /**
         * A drawable to use as the shadow
         * 
         */
        public static final  int shadowDrawable = 2130771976;

        /**
         * The width of the shadow
         */
        public static final  int shadowWidth = 2130771977;

        /**
         * Whether the SlidingMenu should fade in and out
         */
        public static final  int fadeEnabled = 2130771978;

        /**
         * The maximum fade degree when <code>fadeEnabled</code> is set to true.
         */
        public static final  int fadeDegree = 2130771979;

        /**
         * Whether to enable the selector drawable
         */
        public static final  int selectorEnabled = 2130771980;

        /**
         * Drawable to use for the selector
         * 
         */
        public static final  int selectorDrawable = 2130771981;

        /**
         * The ID of the content
         */
        public static final  int viewAbove = 2130771969;

        /**
         * The ID of the menu
         */
        public static final  int viewBehind = 2130771970;

        /**
         * The side or sides the menu slides in from
         */
        public static final  int mode = 2130771968;
    }
    public final static class bool
    {
        /**
         * Whether uncaught exceptions are reported by analytics.
         */
        public static final  int ga_reportUncaughtExceptions = 2131099648;
    }
    public final static class color
    {
        public static final  int drarorex_blue = 2131165186;
        public static final  int drarorex_bluegrey = 2131165196;
        public static final  int drarorex_darkblue = 2131165184;
        public static final  int drarorex_darkblue_disabled = 2131165185;
        public static final  int drarorex_darkgrey = 2131165192;
        public static final  int drarorex_grey = 2131165191;
        public static final  int drarorex_lightblue = 2131165187;
        public static final  int drarorex_lightgrey = 2131165195;
        public static final  int drarorex_lightorange = 2131165189;
        public static final  int drarorex_menugrey = 2131165193;
        public static final  int drarorex_orange = 2131165188;
        public static final  int drarorex_red = 2131165190;
        public static final  int drarorex_understatedgrey = 2131165194;
        public static final  int drarorex_white = 2131165197;
    }
    public final static class drawable
    {
        public static final  int animate_rotate = 2130837504;
        public static final  int animated_loading_icon_dark = 2130837505;
        public static final  int animated_loading_icon_light = 2130837506;
        public static final  int app_icon = 2130837507;
        public static final  int arrow_grey_down = 2130837508;
        public static final  int arrow_grey_left = 2130837509;
        public static final  int arrow_grey_right = 2130837510;
        public static final  int blue_lookup_animal = 2130837511;
        public static final  int bullet = 2130837512;
        public static final  int button = 2130837513;
        public static final  int button_menu = 2130837514;
        public static final  int button_orange_background = 2130837515;
        public static final  int button_red_background = 2130837516;
        public static final  int button_sync = 2130837517;
        public static final  int button_template = 2130837518;
        public static final  int clean_app_icon = 2130837519;
        public static final  int clean_app_icon_small = 2130837520;
        public static final  int clean_drarorex_logo = 2130837521;
        public static final  int dna_indicator = 2130837522;
        public static final  int edittext = 2130837523;
        public static final  int female_symbol = 2130837524;
        public static final  int grey_lookup_animal = 2130837525;
        public static final  int homebutton_textcolor = 2130837526;
        public static final  int homescreenbutton = 2130837527;
        public static final  int launcher_icon = 2130837528;
        public static final  int listitem_background = 2130837529;
        public static final  int listitem_textcolor = 2130837530;
        public static final  int male_symbol = 2130837531;
        public static final  int menubutton_bars = 2130837532;
        public static final  int menuitem_background = 2130837533;
        public static final  int menuitem_badge_grey = 2130837534;
        public static final  int menuitem_badge_lightgrey = 2130837535;
        public static final  int menuitem_textcolour = 2130837536;
        public static final  int drarorex_logo = 2130837537;
        public static final  int drarorex_up = 2130837538;
        public static final  int radiobutton_tab = 2130837539;
        public static final  int radiobutton_tab_textcolor = 2130837540;
        public static final  int rounded_corners = 2130837541;
        public static final  int search = 2130837542;
        public static final  int segmented_button = 2130837543;
        public static final  int segmented_button_textcolor = 2130837544;
        public static final  int splash = 2130837545;
        public static final  int square_corners = 2130837546;
        public static final  int static_loading_icon_dark = 2130837547;
        public static final  int static_loading_icon_light = 2130837548;
        public static final  int sync = 2130837549;
        public static final  int tab_colour_selector = 2130837550;
        public static final  int tab_essentials = 2130837551;
        public static final  int tab_health = 2130837552;
        public static final  int tab_information = 2130837553;
        public static final  int tab_production = 2130837554;
        public static final  int tab_reproduction = 2130837555;
        public static final  int tab_text_colour = 2130837556;
    }
    public final static class id
    {
        public static final  int AcceptButton = 2131034190;
        public static final  int AccountName = 2131034178;
        public static final  int AnimalCharacteristicsLayoutRoot = 2131034125;
        public static final  int AnimalName = 2131034174;
        public static final  int BackButton = 2131034149;
        public static final  int BirthID = 2131034127;
        public static final  int BirthIDLayout = 2131034137;
        public static final  int BirthIDPrefix = 2131034138;
        public static final  int BirthIDSequence = 2131034140;
        public static final  int BirthIDYear = 2131034139;
        public static final  int BottomLine = 2131034119;
        public static final  int BreedingWorth = 2131034130;
        public static final  int CowNumber = 2131034136;
        public static final  int DataItemsLayout = 2131034122;
        public static final  int DataSectionRootLayout = 2131034120;
        public static final  int DateOfBirth = 2131034133;
        public static final  int DaysInMilk = 2131034172;
        public static final  int DoneButton = 2131034198;
        public static final  int DrySince = 2131034171;
        public static final  int Environment = 2131034184;
        public static final  int EssentialsLayout = 2131034124;
        public static final  int EssentialsTabLayout = 2131034123;
        public static final  int FindAnAnimalButton = 2131034163;
        public static final  int FindAnimalLayoutRoot = 2131034135;
        public static final  int FindByBirthID = 2131034145;
        public static final  int FindByTag = 2131034144;
        public static final  int GeneMakeup = 2131034131;
        public static final  int GeneMarker = 2131034128;
        public static final  int GoOnlineButton = 2131034152;
        public static final  int Header = 2131034121;
        public static final  int HealthLayout = 2131034148;
        public static final  int HealthTabLayout = 2131034146;
        public static final  int HelpText = 2131034151;
        public static final  int HelpTitle = 2131034150;
        public static final  int HerdCustomerName = 2131034155;
        public static final  int HerdLayoutRoot = 2131034153;
        public static final  int HerdList = 2131034158;
        public static final  int HerdName = 2131034154;
        public static final  int LactationtionWorth = 2131034134;
        public static final  int LastHerdTestDate = 2131034173;
        public static final  int LayoutRoot = 2131034156;
        public static final  int LeftDerived = 2131034193;
        public static final  int LeftTitle = 2131034191;
        public static final  int LeftValue = 2131034192;
        public static final  int LineOne = 2131034118;
        public static final  int LoadingLayoutRoot = 2131034164;
        public static final  int LoadingText = 2131034165;
        public static final  int LookupAnimal = 2131034141;
        public static final  int ManagementNumber = 2131034126;
        public static final  int MenuHerdLayoutRoot = 2131034166;
        public static final  int Name = 2131034129;
        public static final  int NextButton = 2131034197;
        public static final  int NoItemsMessage = 2131034159;
        public static final  int NoTreatmentsMessage = 2131034147;
        public static final  int Password = 2131034182;
        public static final  int ProductionHeader = 2131034170;
        public static final  int ProductionLayout = 2131034169;
        public static final  int ProductionTabLayout = 2131034168;
        public static final  int ProductionWorth = 2131034132;
        public static final  int RecentAnimalsList = 2131034142;
        public static final  int RegisterOnlineButton = 2131034185;
        public static final  int ReproductionLayout = 2131034176;
        public static final  int ReproductionTabLayout = 2131034175;
        public static final  int ReturnLink = 2131034161;
        public static final  int RightDerived = 2131034195;
        public static final  int RightValue = 2131034194;
        public static final  int SideMenuLayoutRoot = 2131034177;
        public static final  int SignInButton = 2131034183;
        public static final  int SignOut = 2131034179;
        public static final  int SyncButton = 2131034162;
        public static final  int TabHost = 2131034196;
        public static final  int TabIcon = 2131034187;
        public static final  int TabText = 2131034188;
        public static final  int TermsAndConditionsText = 2131034189;
        public static final  int Title = 2131034117;
        public static final  int UnsentEventsCount = 2131034167;
        public static final  int UpButton = 2131034157;
        public static final  int Username = 2131034181;
        public static final  int Version = 2131034180;
        public static final  int fullscreen = 2131034115;
        public static final  int left = 2131034112;
        public static final  int linearLayout1 = 2131034160;
        public static final  int margin = 2131034114;
        public static final  int radioGroup1 = 2131034143;
        public static final  int right = 2131034113;
        public static final  int selected_view = 2131034116;
        public static final  int slidingmenumain = 2131034186;
    }
    public final static class layout
    {
        public static final  int datarow = 2130903040;
        public static final  int datasection = 2130903041;
        public static final  int essentials = 2130903042;
        public static final  int essentialscharacteristics = 2130903043;
        public static final  int findanimal = 2130903044;
        public static final  int health = 2130903045;
        public static final  int help = 2130903046;
        public static final  int herditem = 2130903047;
        public static final  int herdselection = 2130903048;
        public static final  int home = 2130903049;
        public static final  int loading = 2130903050;
        public static final  int menuherditem = 2130903051;
        public static final  int nolabeldatarow = 2130903052;
        public static final  int production = 2130903053;
        public static final  int productionheader = 2130903054;
        public static final  int recentanimal = 2130903055;
        public static final  int reproduction = 2130903056;
        public static final  int rightcolumntitle = 2130903057;
        public static final  int separator = 2130903058;
        public static final  int sidemenu = 2130903059;
        public static final  int signin = 2130903060;
        public static final  int signinhelp = 2130903061;
        public static final  int slidingmenumain = 2130903062;
        public static final  int tab = 2130903063;
        public static final  int termsandconditions = 2130903064;
        public static final  int twocolumndatarow = 2130903065;
        public static final  int viewanimal = 2130903066;
        public static final  int workflowheader = 2130903067;
    }
    public final static class style
    {
        public static final  int Button = 2131296278;
        public static final  int Button_Large = 2131296279;
        public static final  int Button_Large_Orange = 2131296280;
        public static final  int Button_Large_Red = 2131296281;
        public static final  int Button_Menu = 2131296282;
        public static final  int Button_Sync = 2131296283;
        public static final  int Button_Normal = 2131296284;
        public static final  int Button_Normal_Orange = 2131296285;
        /**
         * Home button that has an image and text
         */
        public static final  int HomeButton = 2131296287;
        public static final  int ListItem = 2131296276;
        public static final  int ListItem_RadioButton = 2131296277;
        public static final  int ListView = 2131296275;
        public static final  int RadioButtonTab = 2131296286;
        public static final  int SegmentedButton = 2131296288;
        public static final  int Text = 2131296257;
        public static final  int Text_BoldBlue = 2131296264;
        public static final  int Text_CopyDark = 2131296272;
        public static final  int Text_CopyDark_Bold = 2131296273;
        public static final  int Text_CopyLight = 2131296274;
        public static final  int Text_CopyWhite = 2131296265;
        public static final  int Text_Derived = 2131296258;
        public static final  int Text_ErrorMessage = 2131296269;
        public static final  int Text_Header = 2131296260;
        public static final  int Text_Header_Bold = 2131296262;
        public static final  int Text_InputField = 2131296267;
        public static final  int Text_InputFieldLabel = 2131296266;
        public static final  int Text_InputField_Large = 2131296268;
        public static final  int Text_Label = 2131296261;
        public static final  int Text_MenuHeader = 2131296270;
        public static final  int Text_MenuItem = 2131296271;
        public static final  int Text_Tab = 2131296263;
        public static final  int Text_Title = 2131296259;
        /**
         * Theme used for splash screen.
         */
        public static final  int Theme_Splash = 2131296256;
    }
    public final static class string
    {
        public static final  int label = 2131230720;
    }
    public final static class styleable
    {
        /**
         * Attributes that can be used with a SlidingMenu.
         * 
         */
        public static final int[] SlidingMenu = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
            0x7f01000c, 0x7f01000d
        };
        /**
         * <p>This symbol is the offset where the {@link com.slidingmenu.lib.R.attr#behindOffset}
         * attribute's value can be found in the {@link #SlidingMenu} array.
         * 
         * @attr name com.slidingmenu.lib:behindOffset
         */
        public static final  int SlidingMenu_behindOffset = 3;
        /**
         * <p>This symbol is the offset where the {@link com.slidingmenu.lib.R.attr#behindScrollScale}
         * attribute's value can be found in the {@link #SlidingMenu} array.
         * 
         * @attr name com.slidingmenu.lib:behindScrollScale
         */
        public static final  int SlidingMenu_behindScrollScale = 5;
        /**
         * <p>This symbol is the offset where the {@link com.slidingmenu.lib.R.attr#behindWidth}
         * attribute's value can be found in the {@link #SlidingMenu} array.
         * 
         * @attr name com.slidingmenu.lib:behindWidth
         */
        public static final  int SlidingMenu_behindWidth = 4;
        /**
         * <p>This symbol is the offset where the {@link com.slidingmenu.lib.R.attr#fadeDegree}
         * attribute's value can be found in the {@link #SlidingMenu} array.
         * 
         * @attr name com.slidingmenu.lib:fadeDegree
         */
        public static final  int SlidingMenu_fadeDegree = 11;
        /**
         * <p>This symbol is the offset where the {@link com.slidingmenu.lib.R.attr#fadeEnabled}
         * attribute's value can be found in the {@link #SlidingMenu} array.
         * 
         * @attr name com.slidingmenu.lib:fadeEnabled
         */
        public static final  int SlidingMenu_fadeEnabled = 10;
        /**
         * <p>This symbol is the offset where the {@link com.slidingmenu.lib.R.attr#mode}
         * attribute's value can be found in the {@link #SlidingMenu} array.
         * 
         * @attr name com.slidingmenu.lib:mode
         */
        public static final  int SlidingMenu_mode = 0;
        /**
         * <p>This symbol is the offset where the {@link com.slidingmenu.lib.R.attr#selectorDrawable}
         * attribute's value can be found in the {@link #SlidingMenu} array.
         * 
         * @attr name com.slidingmenu.lib:selectorDrawable
         */
        public static final  int SlidingMenu_selectorDrawable = 13;
        /**
         * <p>This symbol is the offset where the {@link com.slidingmenu.lib.R.attr#selectorEnabled}
         * attribute's value can be found in the {@link #SlidingMenu} array.
         * 
         * @attr name com.slidingmenu.lib:selectorEnabled
         */
        public static final  int SlidingMenu_selectorEnabled = 12;
        /**
         * <p>This symbol is the offset where the {@link com.slidingmenu.lib.R.attr#shadowDrawable}
         * attribute's value can be found in the {@link #SlidingMenu} array.
         * 
         * @attr name com.slidingmenu.lib:shadowDrawable
         */
        public static final  int SlidingMenu_shadowDrawable = 8;
        /**
         * <p>This symbol is the offset where the {@link com.slidingmenu.lib.R.attr#shadowWidth}
         * attribute's value can be found in the {@link #SlidingMenu} array.
         * 
         * @attr name com.slidingmenu.lib:shadowWidth
         */
        public static final  int SlidingMenu_shadowWidth = 9;
        /**
         * <p>This symbol is the offset where the {@link com.slidingmenu.lib.R.attr#touchModeAbove}
         * attribute's value can be found in the {@link #SlidingMenu} array.
         * 
         * @attr name com.slidingmenu.lib:touchModeAbove
         */
        public static final  int SlidingMenu_touchModeAbove = 6;
        /**
         * <p>This symbol is the offset where the {@link com.slidingmenu.lib.R.attr#touchModeBehind}
         * attribute's value can be found in the {@link #SlidingMenu} array.
         * 
         * @attr name com.slidingmenu.lib:touchModeBehind
         */
        public static final  int SlidingMenu_touchModeBehind = 7;
        /**
         * <p>This symbol is the offset where the {@link com.slidingmenu.lib.R.attr#viewAbove}
         * attribute's value can be found in the {@link #SlidingMenu} array.
         * 
         * @attr name com.slidingmenu.lib:viewAbove
         */
        public static final  int SlidingMenu_viewAbove = 1;
        /**
         * <p>This symbol is the offset where the {@link com.slidingmenu.lib.R.attr#viewBehind}
         * attribute's value can be found in the {@link #SlidingMenu} array.
         * 
         * @attr name com.slidingmenu.lib:viewBehind
         */
        public static final  int SlidingMenu_viewBehind = 2;
    }
    public final static class xml
    {
        public static final  int authenticator = 2130968576;
        public static final  int authenticatorprefs = 2130968577;
    }
}
