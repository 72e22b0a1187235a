package kp.android.knowledgePets2Trial;

/**
 * Wrapper class for all resources used in the game.
 * 
 */
public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int ic_launcher = 2130837504;
    }
    public static final class id {
        public static final int maincanvas = 2131099648;
    }
    public static final class layout {
        public static final int main = 2130903040;
    }
    public static final class raw {
    	public static final int kp_bg_music = 2130968576;
        public static final int lvl_up = 2130968577;
        public static final int xp_down = 2130968578;
        public static final int xp_up = 2130968579;
    }
    public static final class string {
        public static final int app_name = 2131034112;
    }
}
