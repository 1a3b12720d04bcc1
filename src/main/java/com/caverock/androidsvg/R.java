package com.caverock.androidsvg;

public final class R {
    public static final class attr {
        public static int css = 2130969133;
        public static int svg = 2130970210;
    }
    public static final class styleable {
        public static int[] SVGImageView = {2130969133, 2130970210};
        public static int SVGImageView_css;
        public static int SVGImageView_svg = 1;
    }
}
