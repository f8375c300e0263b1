package joke.com;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int addfav_but=0x7f020000;
        public static final int arrow_but=0x7f020001;
        public static final int arrow_but2=0x7f020002;
        public static final int back_but=0x7f020003;
        public static final int cata1_vfj=0x7f020004;
        public static final int cata1_vfj1=0x7f020005;
        public static final int cata_but=0x7f020006;
        public static final int catagory_screen=0x7f020007;
        public static final int catagory_screen1=0x7f020008;
        public static final int click_but=0x7f020009;
        public static final int delete_but=0x7f02000a;
        public static final int drrajeshshah=0x7f02000b;
        public static final int email_but=0x7f02000c;
        public static final int first_screen=0x7f02000d;
        public static final int first_screen1=0x7f02000e;
        public static final int fullversion=0x7f02000f;
        public static final int home_but=0x7f020010;
        public static final int icon=0x7f020011;
        public static final int joke_but=0x7f020012;
        public static final int myfav_but=0x7f020013;
        public static final int myfav_screen=0x7f020014;
        public static final int myfav_screen1=0x7f020015;
        public static final int myfav_screen_des=0x7f020016;
        public static final int myfav_screen_des1=0x7f020017;
        public static final int selcetion=0x7f020018;
        public static final int sms_but=0x7f020019;
        public static final int today_joke=0x7f02001a;
        public static final int today_joke1=0x7f02001b;
    }
    public static final class id {
        public static final int ScrollView01=0x7f060016;
        public static final int TextView=0x7f060010;
        public static final int advert=0x7f060014;
        public static final int back_but=0x7f060001;
        public static final int cmd_addfav=0x7f060007;
        public static final int cmd_back=0x7f060002;
        public static final int cmd_cata=0x7f06000d;
        public static final int cmd_email=0x7f060004;
        public static final int cmd_forward=0x7f060006;
        public static final int cmd_joke=0x7f06000c;
        public static final int cmd_myfav=0x7f06000e;
        public static final int cmd_sms=0x7f060005;
        public static final int enter=0x7f060015;
        public static final int home_but=0x7f06000a;
        public static final int itemlist=0x7f060003;
        public static final int joke=0x7f060012;
        public static final int paid_app=0x7f06000b;
        public static final int storybox=0x7f060017;
        public static final int title=0x7f060009;
        public static final int widget183=0x7f060000;
        public static final int widget28=0x7f060008;
        public static final int widget30=0x7f060013;
        public static final int widget39=0x7f060011;
        public static final int widget534=0x7f06000f;
    }
    public static final class layout {
        public static final int cata1_vfj_screen=0x7f030000;
        public static final int catagory_screen=0x7f030001;
        public static final int dataview=0x7f030002;
        public static final int dataview1=0x7f030003;
        public static final int first_screen=0x7f030004;
        public static final int myfav=0x7f030005;
        public static final int myfav_descrip_screen=0x7f030006;
        public static final int today_joke=0x7f030007;
    }
    public static final class raw {
        public static final int clip=0x7f040000;
        public static final int json=0x7f040001;
    }
    public static final class string {
        public static final int hello=0x7f050000;
        public static final int app_name=0x7f050001;
    }
}
