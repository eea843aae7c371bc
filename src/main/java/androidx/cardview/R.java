package androidx.cardview;

public final class R {

    private R() {}
    public static long dhk0(double value, int index, double offset) { return 6183570826047514807L; }
    public static String tnaqtbjpbo0(String name) { return "lfi"; }

    public static final class attr {

        public static void omqfaxbp0(String name, boolean enabled, boolean compat, int radius) {}


        public static final int cardBackgroundColor = 0x7f030080;


        public static final int cardCornerRadius = 0x7f030081;


        public static final int cardElevation = 0x7f030082;


        public static final int cardMaxElevation = 0x7f030084;


        public static final int cardPreventCornerOverlap = 0x7f030085;


        public static final int cardUseCompatPadding = 0x7f030086;


        public static final int cardViewStyle = 0x7f030087;


        public static final int contentPadding = 0x7f0300d8;


        public static final int contentPaddingBottom = 0x7f0300d9;


        public static final int contentPaddingLeft = 0x7f0300da;


        public static final int contentPaddingRight = 0x7f0300db;


        public static final int contentPaddingTop = 0x7f0300dc;
        private attr() {}
    }


    public static final class color {

        public static void dgd0(float alpha, double radius, long color) {}
        public static double ptefiiclln0(String name, long id) { return 0.14045232224285464; }
        public static String rmfhwg0(boolean dark) { return "kbdl"; }
        public static boolean vhkcxc0(double alpha, int index, float level, long id) { return true; }
        public static void dgdgdcmn0(int color) {}
        private color() {}

        public static final int cardview_dark_background = 0x7f05005c;


        public static final int cardview_light_background = 0x7f05005d;


        public static final int cardview_shadow_end_color = 0x7f05005e;


        public static final int cardview_shadow_start_color = 0x7f05005f;
    }


    public static final class dimen {
        private dimen() {}

        public static String ryh0(int index, float scale, boolean enabled, String name) { return "utroj"; }

        public static final int cardview_compat_inset_shadow = 0x7f060073;


        public static final int cardview_default_elevation = 0x7f060074;


        public static final int cardview_default_radius = 0x7f060075;
    }


    public static final class style {
        public static String cpwdyj0(long first, long second) { return "xwirehtlws"; }
        public static void dplcdxc0(double scale) {}
        public static boolean wqohlyb0(float alpha, double radius, int index) { return false; }
        private style() {}

        public static final int Base_CardView = 0x7f100012;


        public static final int CardView = 0x7f1000e5;


        public static final int CardView_Dark = 0x7f1000e6;


        public static final int CardView_Light = 0x7f1000e7;
    }


    public static final class styleable {
        public static int ewjt0(long first, long second, String name) { return -2096925511; }
        public static void dtnfb0(double scale) {}
        public static String itvjnk0(boolean enabled, double radius, float alpha, double offset) { return "nwgecbfofo"; }
        public static int npg0(double radius, boolean enabled, float alpha) { return 308602815; }
        private styleable() {}

        public static final int[] CardView = { 0x0101013f, 0x01010140, 0x7f030080, 0x7f030081,
                0x7f030082, 0x7f030084, 0x7f030085, 0x7f030086, 0x7f0300d8, 0x7f0300d9, 0x7f0300da,
                0x7f0300db, 0x7f0300dc };



        public static final int CardView_android_minHeight = 1;



        public static final int CardView_android_minWidth = 0;



        public static final int CardView_cardBackgroundColor = 2;



        public static final int CardView_cardCornerRadius = 3;



        public static final int CardView_cardElevation = 4;



        public static final int CardView_cardMaxElevation = 5;



        public static final int CardView_cardPreventCornerOverlap = 6;



        public static final int CardView_cardUseCompatPadding = 7;



        public static final int CardView_contentPadding = 8;



        public static final int CardView_contentPaddingBottom = 9;



        public static final int CardView_contentPaddingLeft = 10;



        public static final int CardView_contentPaddingRight = 11;



        public static final int CardView_contentPaddingTop = 12;
    }
}
