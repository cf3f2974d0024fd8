package org.ixbedor.app;

public final class R {

    private R() {}

    public static final class color {

        private color() {}

        public static int ic_launcher_background = 2131099758;
    }

    public static final class drawable {

        private drawable() {}

        public static int ic_launcher_background = 2131231005;
        public static int ic_launcher_foreground = 2131231006;
        public static int icon_svg = 2131231016;
        public static int launch_splash = 2131231017;
        public static int splash = 2131231089;
    }

    public static final class layout {

        private layout() {}

        public static int activity_main = 2131492893;
    }

    public static final class mipmap {

        private mipmap() {}

        public static int ic_launcher = 2131623936;
        public static int ic_launcher_background = 2131623937;
        public static int ic_launcher_foreground = 2131623938;
        public static int ic_launcher_round = 2131623939;
    }

    public static final class string {

        private string() {}

        public static int app_name = 2131820573;
        public static int custom_url_scheme_0 = 2131820611;
        public static int custom_url_scheme_1 = 2131820612;
        public static int custom_url_scheme_2 = 2131820613;
        public static int custom_url_scheme_3 = 2131820614;
        public static int package_name = 2131820734;
        public static int title_activity_main = 2131820750;
    }

    public static final class style {

        private style() {}

        public static int AppTheme = 2131886089;
        public static int AppTheme_NoActionBar = 2131886091;
        public static int AppTheme_NoActionBarLaunch = 2131886092;
    }

    public static final class xml {

        private xml() {}

        public static int config = 2132017152;
        public static int file_paths = 2132017153;
    }
}
