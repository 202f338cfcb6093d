/*
 * Draws one texture region as a scene2d actor, placed by an anchor code, with optional skipping of
 * images that fail an on-screen test, additive blending, or drawing a fixed pixel rectangle of the
 * backing texture instead of the transformed region. Every constructor sizes the actor from the
 * region it is given, so that region must be non-null when the constructor runs. Each frame, draw
 * reads the position, scale, rotation, origin and colour set through the Actor API. hit shifts
 * touch coordinates by the same anchor codes, so the touch box follows the anchor. A private inner
 * class groups numeric codes, name tables and game-state defaults.
 */
package com.sg.synefen.gameLogic;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.core.util.GTools;

public class MyImage extends Actor {


    /**
     * Read on every draw. setTextureRegion replaces only this reference and does not update the
     * actor's width or height, which keep the size of the region given to the constructor.
     */
    private TextureRegion region;
    /**
     * Anchor code. getX/getY shift for codes 1 to 5 and treat any other value like 0 (no shift);
     * setOriginType handles 0 to 4 only.
     */
    private int anchor;
    /**
     *指明是否边缘绘制不可绘制 并且可以触摸，true 边缘绘制可以
     */
    private boolean canDrawOutsideAndTouch = false;
    /**
     * Result of the last checkIsDraw; it starts false and is refreshed only inside draw while
     * outside drawing is off, so getIsDraw can report an old frame.
     */
    private boolean isDraw;
    /**
     * 裁剪区域
     */
    private float[] clipArea;
    /**
     * 图片正反叠加
     */
    private boolean isSuperposition;

    public MyImage(TextureAtlas.AtlasRegion region, float x, float y, int anchor, float clipArea[], int alignStyle) {
        setTextureRegion(region);
        init(x, y, anchor, clipArea, alignStyle);

    }

    /**
     * Unlike init's path, this constructor enables touch and sets the culling flag, and it sets
     * anchor, size and the blend flag inline instead of calling init.
     */
    public MyImage(TextureRegion region, float x, float y, int anchor, boolean isCanDraw) {
        this.setTextureRegion(region);
        this.setPosition(x, y);
        this.setAnchor(anchor);
        this.setCanDrawOutside(isCanDraw);
        // Size comes straight from the region's pixel size, so a null region throws here.
        this.setWidth(this.region.getRegionWidth());
        this.setHeight(this.region.getRegionHeight());
        this.setTouchable(Touchable.enabled);
        isSuperposition = false;
    }

    public MyImage(TextureRegion region, float x, float y, int anchor, float clipArea[], int alignStyle) {
        setTextureRegion(region);
        init(x, y, anchor, clipArea, alignStyle);
    }

    public MyImage(String imgName, float x, float y, int anchor, float clipArea[], int alignStyle) {
        // The looked-up region is what init reads the size from; if the lookup yields null, init
        // throws on the size read.
        setTextureRegion(GAssetsManager.getTextureRegion(imgName));
        init(x, y, anchor, clipArea, alignStyle);
    }

    /**
     * @param imgName : 图片名称,不包含后缀
     */
    public MyImage(String imgName) {
        // Binds to the five-argument name constructor with x = 0, y = 0, anchor 0 and alignStyle
        // 0, since the last int literal matches the int alignStyle parameter.
        this(imgName, 0, 0, 0, 0);
    }

    public MyImage(String imgName, float x, float y, int anchor, int alignStyle) {
        this(imgName, x, y, anchor, new float[]{0, 0, 0, 0}, alignStyle);
    }

    public MyImage(String imgName, float x, float y, int anchor) {
        this(imgName, x, y, anchor, new float[]{0, 0, 0, 0}, 0);
    }

    /**
     * AtlasRegion is more specific than TextureRegion, so this delegates to the AtlasRegion
     * constructor above rather than the TextureRegion one.
     */
    public MyImage(TextureAtlas.AtlasRegion region, float x, float y, int anchor) {
        this(region, x, y, anchor, new float[]{0, 0, 0, 0}, 0);
    }

    public MyImage(TextureRegion region, float x, float y, int anchor) {
        this(region, x, y, anchor, new float[]{0, 0, 0, 0}, 0);
    }


    /**
     * Shared tail of four constructors. setTextureRegion must run before it because width and
     * height are read from region. It disables touch, so these images get no hits unless touch is
     * re-enabled later.
     */
    private void init(float x, float y, int anchor, float[] clipArea, int alignStyle) {
        this.setPosition(x, y);
        this.setAnchor(anchor);
        this.setWidth(region.getRegionWidth());
        this.setHeight(region.getRegionHeight());
        this.setTouchable(Touchable.disabled);
        isSuperposition = false;
    }

    /**
     * True lets draw skip the on-screen test and always draw; the flag does not change
     * touchability.
     */
    public boolean isCanDrawOutside() {
        return canDrawOutsideAndTouch;
    }

    /**
     * 指明边缘绘制 是否可以绘制
     *
     * @param canDrawOutside : boolean
     */
    public void setCanDrawOutside(boolean canDrawOutside) {
        this.canDrawOutsideAndTouch = canDrawOutside;
    }

    /**
     * 控制 图片使用正反叠加
     * true:图片正反叠加
     */
    public void setIsSuperposition(boolean b) {
        this.isSuperposition = b;
    }

    public boolean getIsSuperposition() {
        return isSuperposition;
    }

    public TextureRegion getTextureRegion() {
        return region;
    }


    public void setTextureRegion(TextureRegion region) {
        this.region = region;
    }

    public void setTextureRegion(TextureAtlas.AtlasRegion region) {
        this.region = region;
    }

    /**
     * 设置图片裁剪区域
     *
     * @param startX  : startX
     * @param startY  : startY
     * @param clipWidth : 裁剪区域宽度
     * @param clipHeight : 裁剪区域高度
     */
    public void setClipArea(float startX, float startY, float clipWidth, float clipHeight) {
        // Values are texture pixel coordinates passed to Batch.draw(Texture, ...) and cast to int,
        // so fractions are truncated: (10.7, 0, 64.9, 32) draws a 64 by 32 block starting at texel
        // x 10. They index the whole texture, not the region's sub-area. Once set, draw uses this
        // rectangle instead of the region.
        clipArea = new float[]{startX, startY, clipWidth, clipHeight};
    }

    /**
     * 设置锚点
     *
     * @param anchor : 锚点
     */
    public void setAnchor(int anchor) {
        this.anchor = anchor;
    }

    public int getAnchor() {
        return this.anchor;
    }

    /**
     * 按锚点设置变换原点
     *
     * @param anchor
     */
    protected void setOriginType(int anchor) {
        // Maps anchor codes to the scale/rotation origin in local units. With width 80 and height
        // 40, code 3 gives (80, 40) and code 4 gives (40, 20). Code 5 and unknown codes leave the
        // current origin as it was, although getX/getY do shift for 5.
        switch (anchor) {
            case 0:
                this.setOrigin(0, 0);
                break;
            case 1:
                this.setOrigin(0, this.getHeight());
                break;
            case 2:
                this.setOrigin(this.getWidth(), 0);
                break;
            case 3:
                this.setOrigin(this.getWidth(), this.getHeight());
                break;
            case 4:
                this.setOrigin(this.getWidth() / 2, this.getHeight() / 2);
                break;
            default:
                break;
        }
    }

    /**
     * 判断图片是否需要绘制 超出屏幕的图片 直接不绘制
     */
    private void checkIsDraw() {
        float dx = this.getX();
        float dy = this.getY();
        float dw = this.getWidth();
        float dh = this.getHeight();
        // Position, size and anchor are passed to GTools.isDraw unchanged; the flag only mirrors
        // its answer.
        if (!GTools.isDraw(dx, dy, dw, dh, anchor)) {
            isDraw = false;
        } else {
            isDraw = true;
        }
    }

    public boolean getIsDraw() {
        return this.isDraw;
    }

    @Override
    public Actor hit(float x, float y, boolean touchable) {
        // Actor.hit tests local coordinates against 0..width and 0..height, so shifting them by
        // the anchor moves the touch box. With anchor 4 and a 100 by 50 image, local (-50, -25)
        // becomes (0, 0), so the box spans -50..50 by -25..25 around the actor's position.
        return super.hit(getX(x, this.getWidth(), anchor), getY(y, this.getHeight(), anchor), touchable);
    }

    /**
     * 获得X坐标
     *
     * @param x
     * @param w
     * @param anchor
     * @return : the X Coordinate
     */
    public float getX(float x, float w, int anchor) {
        // Codes 2 and 3 add the full width, 4 and 5 add half of it, and any other code returns x
        // unchanged. Example: x = 10, w = 60, anchor 5 gives 40.
        switch (anchor) {
            case 2:
            case 3:
                x += w;
                break;
            case 4:
            case 5:
                x += w / 2;
                break;
            default:
                break;
        }
        return x;
    }

    /**
     * 获得Y坐标
     *
     * @param y
     * @param h
     * @param anchor
     * @return : the Y Coordinate
     */
    public float getY(float y, float h, int anchor) {
        // Codes 1, 3 and 5 add the full height, 4 adds half, and others add nothing. Example: y =
        // 0, h = 30, anchor 3 gives 30. Combined with getX, code 5 means horizontal centre at full
        // height.
        switch (anchor) {
            case 1:
            case 3:
            case 5:
                y += h;
                break;
            case 4:
                y += h / 2;
                break;
            default:
                break;
        }
        return y;
    }


    @Override
    public void draw(Batch batch, float parentAlpha) {
        //bool值为true可以绘制到屏幕外 为false禁止外面区域绘制 优化项
        if (!isCanDrawOutside()) {
            checkIsDraw();
            if (!getIsDraw()) {
                return;
            }
        }
        float width = this.getWidth();
        float height = this.getHeight();
        float originX = this.getOriginX();
        float originY = this.getOriginY();
        float scaleX = this.getScaleX();
        float scaleY = this.getScaleY();
        float rotation = this.getRotation();
        // The draw position comes from GTools, not from this class's getX/getY overloads. The
        // drawn rectangle and the touch box line up only where those two agree for the anchor in
        // use.
        float drawX = GTools.getX(getX(), width, anchor);
        float drawY = GTools.getY(getY(), height, anchor);
        Color color = this.getColor();
        // Source-alpha/one blending adds the image's colour onto what is already drawn. It changes
        // batch state shared by later actors, so the reset after drawing has to stay paired with
        // it.
        if (isSuperposition) {
            //图片正反叠加
            batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE);
        }
        // The actor's tint is multiplied by the parent's alpha, so group fades reach this image.
        // The batch colour stays set after this method returns.
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        // A set clip area takes priority over the region. The sub-rectangle is drawn at clipWidth
        // by clipHeight, ignoring the actor's size, scale, rotation and origin.
        if (clipArea != null) {
            batch.draw(region.getTexture(), drawX, drawY, (int) clipArea[0], (int) clipArea[1], (int) clipArea[2], (int) clipArea[3]);
        } else if (region != null) {
            batch.draw(region, drawX, drawY, originX, originY, width, height, scaleX, scaleY, rotation);
        }
        // Resets to standard source-alpha/one-minus-source-alpha blending rather than to whatever
        // the batch used before this draw.
        if (isSuperposition) {
            //恢复默认混合模式
            batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
        }
    }


    /**
     * Private non-static inner class, so an instance needs an enclosing MyImage. Its static fields
     * compile only because each is a compile-time constant.
     */
    private class GameConfig {
        /**
         * These codes are not unique: PP_CZLB and PP_NEWCOMEGIFTS are both 7. A switch could not
         * use both as case labels, and a stored 7 cannot tell them apart.
         */
        public static final byte PP_CZLB = 7;
        public static final byte PP_HHLB = 8;
        public static final byte PP_XYDLB = 9;
        public static final byte PP_VIP = 10;
        public static final byte PP_NEWCOMEGIFTS = 7;
        public static final byte PP_JIDE = 0;
        public static final byte PP_SUPPY_GOLDGIFTS = 6;
        public static final byte PP_CHANLLENGE_GIFTS = 14;
        public static final byte PP_GOODS_GIFTS = 15;
        public static final byte PP_ROLES_GIFTS = 16;
        public static final byte PP_MONEY_GIFTS = 18;
        public static final byte PP_EXTREMEGIFTS = 21;
        public static final byte PP_GETALL_CARDS = 19;
        public static final byte PP_LUCKY_FOOTBALL = 20;

        /**
         * Nine names, with jinbi06 at indexes 0 and 6. PARTICLE below holds ten entries, so the
         * two arrays differ in length.
         */
        private final String[] ANIMATION = {"jinbi06", "huoli02", "huoli03", "zhuanhuan05", "jiaxie04", "baoxian01",
                "jinbi06", "jinbi07", "jinbi08"};

        /**
         * Entries 0 and 6 to 9 are null, so a value read from here needs a null check before use.
         */
        private final String[] PARTICLE = {null, "item_huoli", "item_max", "item_hudun", "item_shengming", "item_baoxian",
                null, null, null, null};

        public final String[] animation = {"mebius", "zero", "belial", "girl", "baoshi06", "baoxian01", "bullet01",
                "bullet02", "bullet03", "bullet04", "bullet05", "bullet06", "bullet07", "bullet08", "bullet09",
                "bullet10", "bullet11", "bullet12", "bullet13", "bullet14", "bullet15", "bullet16", "bullet17",
                "bullet19", "bullet20", "bullet21", "bullet22", "bullet23", "bullet24", "bullet25", "bullet26",
                "bullet27", "bullet28", "bullet29", "bullet30", "bullet31", "bullet32", "bullet33", "bullet34",
                "bullet35", "bullet36", "bullet37", "bullet38", "bullet39", "bullet40", "bullet41", "bullet42",
                "bullet43", "bullet44", "bullet45", "bullet46", "bullet47", "bullet48", "bullet49", "dijiall",
                "huoli02", "huoli03", "jiaxie04", "jinbi06", "jinbi07", "jinbi08", "wing1", "wing2", "wing3",
                "zhuanhuan05", "ginga", "liaoji", "jingzi", "bullet50", "bullet51", "bullet52", "kefu"};
        /**
         * Twenty-four names, boss1 to boss24, the same count as RANK_COUNT.
         */
        public final String[] bossAnimation = {"boss1", "boss2", "boss3", "boss4", "boss5", "boss6", "boss7", "boss8",
                "boss9", "boss10", "boss11", "boss12", "boss13", "boss14", "boss15", "boss16", "boss17", "boss18",
                "boss19", "boss20", "boss21", "boss22", "boss23", "boss24"};
        public int payIndex;

        protected float rebornTime;
        protected float changeCrystalTime;
        protected float moveX, moveY;
        protected int[] curShooter;

        protected boolean transform;
        protected boolean beginTransform;
        protected float burstTime;

        private float offsetA, offsetB;
        private int level;
        private int crystal100;
        private int crystal;// 水晶个数
        private int totalCrystal;
        private float elapsedTime;
        private String name;

        private int killNum;
        private boolean isGot360Gift;// 是否领取过360的道具礼包
        private int curPlane, startLevel;

        public boolean IS_14yuan = false;
        public boolean IS_REBORNGIFT = false;

        // 礼包控制
        public final byte PP_ENJOYGIFTS = 20;
        public final byte PP_MAXENERGY = 18;
        public final byte PP_RECYCALENERGY = 19;// 体力回收
        public final byte PP_MONEYGIFT = 17;

        public final byte chaozhi_jinli = 20;
        public final byte baoshi_jinli = 21;
        public final byte tuhaojin_jinli = 22;

        /*************** 呼出礼包控制参数 ********************/
        public boolean isPauseGift = false;// 暂停礼包
        public boolean isFailGift = false;// 失败礼包
        public boolean islongo2015 = false;
        public boolean isZMKX2014 = false;
        public boolean isJDMB = false;
        public boolean isThreesend = false;
        public boolean is321 = false;
        public boolean isPauseSDKAd = false;
        public boolean isjinli = false;
        public boolean isXiaomi = false;

        public boolean isJinliZhuanqu=false;
        public boolean ischaozhi2=false;
        public boolean isChangepay=false;
        public int isSDKPay = 1;
        public boolean isWeixin = false;

        public boolean isNOpay = false;
        private boolean isDebug = true;
        public boolean is_XMPS = false;
        public boolean islogoXM = false;

        public boolean isJINLI = false;
        /**
         * Unlike the neighbouring codes, these five are not final and can be reassigned at run
         * time.
         */
        public byte PP_OPENRANK = 0;
        public byte PP_MAGICPLANE = 1;
        public byte PP_BOMB = 2;
        public byte PP_SHIERD = 3;
        public byte PP_REBORN = 4;
        public final byte PP_MONEY = 5;
        public final byte PP_BUYMAX = 6;
        public final byte PP_SUPPY_SUPERGIFTS = 12;
        public final byte PP_PAUSE_SUPERGIFTS = 13;
        public final byte PP_MONEY_SUPERGIFTS = 14;
        public final byte PP_GIFTS = 15;
        public final byte PP_XINSHOU = 16;
        public final byte PP_360 = 17;// 360
        public final int PP_JZ = 18;

        public final byte PP_XXXX = 20;
        public final byte PP_SHUANGDAN = 19;// 双旦礼包
        public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;
        public final byte PP_GIFTS_JINLi = 22;
        public boolean isLogoGift = false;

        // 支付指令
        public final byte PP_TYGIFTS = 0;
        /**
         * Together with PP_TYGIFTS, these payment codes use each value from 0 to 39 exactly once;
         * 28 and 29 are declared out of numeric order here.
         */
        public final byte PP_TYGIFTSGG = 28;
        public final byte PP_TYGIFTSRank = 29;
        public final byte PP_DIAMOND1 = 1;
        public final byte PP_DIAMOND2 = 2;
        public final byte PP_DIAMOND3 = 3;
        public final byte PP_DIAMOND4 = 4;
        public final byte PP_DIAMOND5 = 5;
        public final byte PP_DIAMOND6 = 6;
        public final byte PP_GIFTSone = 7;
        public final byte PP_GIFTStwo = 8;
        public final byte PP_GIFTSoneRANK = 9;
        public final byte PP_GIFTStwoRank = 10;
        public final byte PP_GIFTSoneGG = 11;
        public final byte PP_GIFTStwoGG = 12;
        public final byte PP_ROLEMAXmbys = 13;
        public final byte PP_ROLEMAXsl = 14;
        public final byte PP_ROLEMAXbly = 15;
        public final byte PP_ZUOJIMAXytds = 16;
        public final byte PP_ZUOJIMAXgttq = 17;
        public final byte PP_ZUOJIMAXlosw = 18;
        public final byte PP_ROLEMAXRANK = 19;
        public final byte PP_TeHuiLibao = 20;
        public final byte PP_TeHuiLibaoRANK = 21;
        public final byte PP_TeHuiLibaoGG = 22;
        public final byte PP_DiamondCompensation1 = 23;
        public final byte PP_DiamondCompensation2 = 24;
        public final byte PP_DiamondCompensation3 = 25;
        public final byte PP_DiamondCompensation4 = 26;
        public final byte pp_TYLBCompensation = 27;
        public final byte PP_WeiXinLiBao = 30;
        public final byte PP_GGHuoDongLiBao = 31;
        public final byte PP_GGVIP = 32;
        public final byte PP_GGRoles = 33;
        public final byte PP_GGMounts = 34;
        public final byte PP_MXLB = 35;
        public final byte PP_JINLIHAOHUA = 36;
        public final byte PP_JINLICHAOZHI = 37;
        public final byte PP_JINLIZUANSHI255 = 38;
        public final byte PP_JINLIZUANSHI65 = 39;

        // 渠道
        public final int CHANNEL_360 = 0;
        /**
         * Channel codes run 0 to 19, then 23, 100 and 101. All are distinct, but the gaps mean
         * they cannot serve as dense array indexes.
         */
        public final int CHANNEL_MM = 1;
        public final int CHANNEL_DX = 2;
        public final int CHANNEL_LT = 3;
        public final int CHANNEL_YDJD = 4;
        public final int CHANNEL_360WF = 5;
        public final int CHANNEL_SGWF = 6;
        public final int CHANNEL_WDJ = 7;
        public final int CHANNEL_ANZHI = 8;
        public final int CHANNEL_BDDK = 9;
        public final int CHANNEL_PPSYDJD = 10;
        public final int CHANNEL_VIVO = 11;
        public final int CHANNEL_TENGXUN = 12;
        public final int CHANNEL_TEST = 13;
        public final int CHANNEL_NOTITTLE_MM = 14;
        public final int CHANNEL_YDXIAOMI = 15;
        public final int CHANNEL_WFXIAOMI = 16;
        public final int CHANNEL_KUWO = 17;
        public final int CHANNEL_MMWF = 18;
        public final int CHANNEL_SANXING = 19;
        public final int CHANNEL_JINLI = 23;
        public final int CHANNEL_360_QH = 100;
        public final int CHANNEL_LIANXIANG = 101;

        private final int RANKLISTCOUNT = 14;
        private int bossRank = 1;
        private int score = 0;
        private int life = 2;
        private int shield = 0;
        private int bomb = 0;
        private int power = 0;
        private int wingLevel = 0;
        private int wingPower = 0;
        private int bombPower = 3;
        private int crystalRate = 0;
        /**
         * Starts equal to VERSION, both 1.
         */
        private byte saveVersion = 1;
        public final byte VERSION = 1;
        private String userName = "";
        private int userId = 30;
        public final int RANK_COUNT = 24;
        /**
         * Fixed-size tables start zeroed or false: 5 bomb counters, 50 boss difficulty bytes and
         * 20 teaching flags.
         */
        private byte[] bombUse = new byte[5];
        public byte[] bossDiff = new byte[50];
        private boolean[] isTeached = new boolean[20];


        ///*************** SGSDK渠道添加 ********************/
        public boolean force_charging = false;
        public boolean dianxin_logo = false;
        public boolean sg_logo = true;
        public boolean dianxin_about = false;
        public boolean mgc_about = false;
        public boolean baidu_about = false;
        public boolean more_game = false;
        public boolean second_charging = true;
        public boolean duoku_exit = false;
        public boolean sound_ctrl = false;
        public boolean lt_wucaozuo = false;
        public boolean wdj_ads = false;
        public boolean wdj_leaderboard = false;
        public boolean xinshou_gift = true;
        public boolean mm_jifei = false;
        public boolean shuangdan_gift = false;
        public boolean sdk_360 = false;
        public boolean is_Xiaomi = false;
        public boolean open_td = false;
        public boolean isLenovo = false;
        public boolean gonggao2 = false;
        public boolean custom_cast = false;

        /**
         * advance and isSDKPay are ints starting at 1, unlike the boolean switches around them.
         */
        public int advance = 1;
        public boolean sgdm_about = false;
        public boolean isJudgeAB = false;
        public boolean isWaLi = false;
        public boolean isJinLi = false;
        public boolean addParty = false;
        public boolean my_360 = false;
        public boolean my_Baidu = false;
        public boolean jinli_WEIXIN = false;
        public boolean notpayIndex = false;
        public boolean isActivity = false;
        public boolean isShopOnly = false;  //隐藏商店
        public boolean isShopOnly_other = false;

    }
}
