package com.lorvivia.hexagonprogressbar;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int hp_color = 0x7f0301d9;
        public static final int hp_stroke_width = 0x7f0301da;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int HexagonProgressBar_hp_color = 0;
        public static final int HexagonProgressBar_hp_stroke_width = 1;
        public static final int[] HexagonProgressBar = new int[]{
                0x7f0301d9, 0x7f0301da
        };
    }
}
