package com.solmero.thermalcamera;

public final class R {
    public static final class attr {
        public static final int adType=0x7f010002;
        public static final int age=0x7f010003;
        public static final int appID=0x7f010000;
        public static final int distID=0x7f010006;
        public static final int externalID=0x7f010005;
        public static final int gender=0x7f010004;
        public static final int keywords=0x7f010008;
        public static final int msisdn=0x7f010007;
        public static final int test=0x7f010009;
		public static final int refreshInterval=0x7f010001;
    }
    public static final class drawable {
        public static final int btn_capture=0x7f020000;
        public static final int btn_changeeffect=0x7f020001;
        public static final int btn_flashoff=0x7f020002;
        public static final int btn_flashon=0x7f020003;
        public static final int btn_gallery=0x7f020004;
        public static final int btn_gray=0x7f020005;
        public static final int btn_green=0x7f020006;
        public static final int btn_noads=0x7f020007;
        public static final int btn_savefile=0x7f020008;
        public static final int effect_empty=0x7f020009;
        public static final int effect_thermal1=0x7f02000a;
        public static final int effect_thermal2=0x7f02000b;
        public static final int effect_thermal3=0x7f02000c;
        public static final int sliderbg=0x7f02000d;
        public static final int sliderthumb=0x7f02000e;
        public static final int thermalcamera80=0x7f02000f;
        public static final int zoomicon=0x7f020010;
    }
    public static final class id {
        public static final int button1=0x7f070011;
        public static final int button2=0x7f070013;
        public static final int icon=0x7f07000d;
        public static final int linearLayout1=0x7f070000;
        public static final int linearLayout2=0x7f070003;
        public static final int menu_info=0x7f070016;
        public static final int menu_moreapps=0x7f070017;
        public static final int menu_removeads=0x7f070018;
        public static final int menu_settings=0x7f070015;
        public static final int relativeLayoutMain=0x7f07000f;
        public static final int scrollView1=0x7f070002;
        public static final int seekBar1=0x7f070012;
        public static final int seekBar2=0x7f070014;
        public static final int surfaceViewCamera=0x7f070010;
        public static final int tableLayout1=0x7f070005;
        public static final int tableRow1=0x7f070006;
        public static final int tableRow2=0x7f070009;
        public static final int textView1=0x7f070001;
        public static final int textView2=0x7f070004;
        public static final int textView3=0x7f070007;
        public static final int textView4=0x7f07000a;
        public static final int textView5=0x7f070008;
        public static final int textView6=0x7f07000b;
        public static final int textView7=0x7f07000c;
        public static final int toptext=0x7f07000e;
    }
    public static final class layout {
        public static final int infoview=0x7f030000;
        public static final int listviewrow=0x7f030001;
        public static final int main=0x7f030002;
    }
    public static final class menu {
        public static final int mainmenu=0x7f060000;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
    }
    public static final class styleable {
        public static final int[] com_inneractive_api_ads_configuration = {
            0x7f010000,         // appID
            0x7f010001,         // refreshInterval
            0x7f010002,         // adType
            0x7f010003,         // age
            0x7f010004,         // gender
            0x7f010005,         // externalID
            0x7f010006,         // distID
            0x7f010007,         // msisdn
            0x7f010008,         // keywords
            0x7f010009          // test
        };
        public static final int com_inneractive_api_ads_configuration_adType = 2;
        public static final int com_inneractive_api_ads_configuration_age = 3;
        public static final int com_inneractive_api_ads_configuration_appID = 0;
        public static final int com_inneractive_api_ads_configuration_distID = 6;
        public static final int com_inneractive_api_ads_configuration_externalID = 5;
        public static final int com_inneractive_api_ads_configuration_gender = 4;
        public static final int com_inneractive_api_ads_configuration_keywords = 8;
        public static final int com_inneractive_api_ads_configuration_msisdn = 7;
        public static final int com_inneractive_api_ads_configuration_refreshInterval = 1;
        public static final int com_inneractive_api_ads_configuration_test = 9;
    }
    public static final class xml {
        public static final int settings=0x7f040000;
    }
}
