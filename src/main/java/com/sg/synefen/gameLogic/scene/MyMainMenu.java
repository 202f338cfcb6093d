package com.sg.synefen.gameLogic.scene;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GClipGroup;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.gameLogic.GDialog;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyNumber;
import com.sg.synefen.gameLogic.TimeCount;
import com.sg.synefen.gameLogic.scene.spine.Player;

/**
 * Main menu screen. It holds every menu widget, atlas, font and particle system as a field, and
 * keeps many of them static so that other classes can reach them without an instance.
 */
public class MyMainMenu extends GScreen {

    /**
     * A static handle to the current menu instance. It is shared by all code that reads
     * MyMainMenu.me, so it refers to whichever instance last assigned it. Before that it is null.
     */
    public static MyMainMenu me;                                // ----------------------------------------  就是我
    /**
     * Three coordinates kept for dragging the world map: the original offset, the current offset
     * and the chosen position. The drag code reads them together with isBigMapDragged.
     */
    private float bigMapOX, bigMapX, bigMapChoiceX;                         // 世界地图
    /**
     * The same three-part drag state, here for the dragon egg selector.
     */
    private float petChoiceOX, petChoiceX, petChoiceGroupX;                 // 龙蛋
    private int diamondNumber;
    private int mapX = 0;
    private boolean isBigMapDragged = false;
    /**
     * Ids of the wishes shown in the two wish pool slots. The images and labels below display the
     * same two slots, so each id, image and label should be changed as a pair.
     */
    private int wishChallId, wishRankId;                                    // 许愿池
    private MyImage wishImageChall, wishImageRank;                          // 许愿池
    private Label wishStringChall, wishStringRank;                          // 许愿池
    /**
     * Vertical drag state for the item purchase list. It follows the same original, current and
     * chosen pattern as the map and egg fields.
     */
    private float propsOY, propsY, propsChoiceY;                             // 道具购买
    private int minute;
    public int goldNumber;
    public int keyId;
    public boolean isStartNotEnough;
    public boolean isItem;                                                  // 是否有物品
    public MyImage mainQuestPoint;

    private Player qmpkPlayer1;
    /**
     * Global mode flags. Because they are static, a value set in one game session is still there
     * when the menu is rebuilt, unless the code resets it.
     */
    public static boolean isChaseHongbao, isChaseHongbaoTry, isShowNotice, isEndless, isBossEedless, isPws, isGo;
    private static String[] aStrings;
    /**
     * Server address stored as host and port in a single string, with no scheme. Code that builds
     * a URL from it has to add the prefix itself.
     */
    public static final String IP = "203.0.113.10:9999";
    /**
     * Delay in milliseconds, so 10000 is ten seconds. The name uses a lowercase l where an E might
     * be expected, and references must use that exact spelling.
     */
    public static final int DElAY = 10000;
    /**
     * Static load flag. It outlives any single MyMainMenu instance.
     */
    public static boolean isLoad = false;
    public static int tryRoleID;
    public static GParticleSprite roleUpLevSprite, roleUpLevSprite1;
    public static GParticleSystem particle_roleUpLev;
    public static GParticleSystem particle_roleUpLev1;
    public static GParticleSprite shengjiLvSprite;
    public static GParticleSystem particle_shengjiLv;
    private int rankStarHave, starRankOpenNeed;

    public static Color mengBanColor;

    /**
     * These four arrays are parallel and each has seven entries. An index i describes the same
     * slot in all of them, so resizing one means resizing the rest.
     */
    public static String[] atmHeadImgs = new String[7];
    public static String[] recordName = new String[7];
    public static String[] chanllName = new String[7];
    public static int[] num_random = new int[7];

    /**
     * Starts at -1 as a marker for no session. Checks against -1 rely on valid ids never taking
     * that value.
     */
    public static long sessionID = -1;                          // session

    /**
     * Fixed table of 60 flags, all false at start. Any index outside 0 to 59 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static boolean[] isCunNanDu = new boolean[60];

    /**
     * Wish data for the challenge slot and the rank slot. It is static and so outlives the screen,
     * while the images and labels above belong to one instance.
     */
    public static MyData.Wish wishChall, wishRank;              //许愿池

    /**
     * Data about the current opponent. These fields are only meaningful while a match is being set
     * up or shown.
     */
    public static int opponentRoleID;
    public static boolean opponentTakeMount;
    public static String opponentName;                       //玩家的对手
    public static int opponentHeadId;

    /**
     * Tutorial state. The dialog, teach group, timer and touch counter all carry across screens
     * because they are static.
     */
    public static boolean isTeach = false;                   //教学
    public static GDialog dialog;
    public static Group teach;
    public static TimeCount timeCount;
    public static int touchTimes = 0;
    /**
     * True until the first game is played. Being static, it only goes back to true when the
     * process restarts or code sets it.
     */
    public static boolean firstGame = true;

    private boolean isPayRoleBegin;

    public static GParticleSystem pk_JieSuanVS, pk_FaGuang, pk_ShengLi, pk_ShengLi2;             //动画粒子
    private static GParticleSystem chengJiu_JieSsuo;

    public static int saleID;
    /**
     * Length of the sale countdown, given as 60. The unit depends on how saleTime consumes it.
     */
    static final int SALETIME = 60;
    private static TimeCount saleTime;
    public static int userID;
    private GGroupEx pkRoomLeft, pkRoomRight;
    /**
     * Both fields are declared on one line and are public and static.
     */
    public static int pkGetRward, rankId;
    private float medalOY, medalY, medalChoiceY;
    /**
     * The medal font, number and base image are static, so every medal display shares a single
     * instance of each.
     */
    private static BitmapFont medalFont;                    // 勋章中间的数字字体
    private static MyNumber medalNum;                        //  勋章 中间的数字
    private static MyImage medalNumBase;                     // 勋章背景

    public static int pkCostType;
    /**
     * Amount charged for an item. pkCostType says which currency it is taken from.
     */
    public static int pkCost;                            // 道具花费多少

    /**
     * Atlases and fonts kept static so other screens and groups can draw with them. They have to
     * be loaded before anything reads them.
     */
    public static TextureAtlas anniuAtlas;
    public static BitmapFont buyFont;
    private static GGroupEx hintGroup;
    public static boolean isPkMode;
    public static BitmapFont itemTitleFont;
    public static GGroupEx menuBar;
    public static int modelType;
    public static GGroupEx opponent;
    public static GParticleSystem particle_kefu;
    public static GParticleSystem particle_role1;
    public static GParticleSystem particle_role2;
    public static GParticleSystem particle_role3;
    public static GParticleSystem particle_role4;
    public static GParticleSystem particle_ui_lijigoumai;
    public static GParticleSystem particle_ui_xinshou1;
    public static TextureAtlas petRole;
    public static TextureAtlas pkheadAtlas;
    public static GGroupEx plyer;
    public static TextureAtlas public1Atlas;
    public static TextureAtlas publicAtlas;
    private static GParticleSprite roleFlash1;
    private static GParticleSprite roleFlash2;
    private static GParticleSprite roleFlash3;
    public static GGroupEx roleOrMountgift;
    public static GGroupEx vipEx;
    public static GGroupEx wait;
    public static TextureAtlas xunbaoAtlas;
    public static BitmapFont zx1;
    /**
     * Shared switch for adding power, off by default.
     */
    public static boolean powerAdd = false;
    /**
     * Shared alpha starting fully opaque at 1.0. It lives in a static field, so every instance
     * uses the same value.
     */
    private static float alpha = 1.0F;
    private GGroupEx act7;
    private MyNumber activeNum;
    private GGroupEx activity;
    private TextureAtlas activityCenterAtlas;
    private MyNumber addPower;
    private GGroupEx ative;
    private MyImgButton begin;
    private GParticleSprite beginanniu;
    private GGroupEx bigMap;
    private GGroupEx bigMap1;
    private GGroupEx bigMap2;
    private GGroupEx bigMap3;
    private GGroupEx bigMapButton;
    private GGroupEx bigMapParticle;
    private GGroupEx bigMapStep;
    private TextureAtlas bigMapTexture;
    private TextureAtlas bigMapTextureBase;
    private GGroupEx bigRankSuo;
    private TextureAtlas buttomAtlas;
    protected TextureAtlas buyItemAtlas;
    public Label buyLabel;
    private int buyOpenWishNumChall;
    private int buyOpenWishNumRank;
    private GParticleSprite chonghwudan;
    private MyImage colon;
    private MyNumber diamondNum;
    private GParticleSystem dianjikaishi;
    private MyNumber dimandNumNeed;
    private GGroupEx discountGroup;
    private MyImage egg;
    private GGroupEx endless;
    private GGroupEx exp;
    private GGroupEx expGroup;
    private GParticleSprite fanhuianniu;
    private MyImage fire;
    private GShapeSprite gShapeSprite;
    private TextureAtlas giftAtlas;
    private MyNumber giftNum;
    private MyImage giftNumBase;
    private int giftNumber;
    public MyImgButton goNotice;
    private GParticleSprite goldLight;
    private MyNumber goldNum;
    private Group group_ChoiceHead;
    private Group group_left;
    private GGroupEx group_leftUp;
    private GGroupEx group_right;
    private GParticleSprite haohualibaoSprite;
    private GParticleSprite haohualibaoSprite1;
    private TextureAtlas helpAtlas;
    private BitmapFont helpFont;
    private GGroupEx historyGroupEx;
    private GGroupEx historyPwsGroup;
    /**
     * Two-dimensional table of history rows, with one inner array per entry.
     */
    private String[][] historyPwsList;
    public GNumSprite hongbaoNum;
    private boolean isActivity;
    private boolean isDianmdBossEndless;
    private boolean isFirstLand;
    private boolean isFromPet;
    private boolean isGetHistroy;
    private boolean isLoginGetPincess;
    private boolean isLoginGetzero;
    private boolean isOpenLock;
    private boolean isTitle;
    /**
     * Stored as an int rather than a boolean, so it can hold more states than two.
     */
    private int isZhuceOrLogin;
    private Group itemBuy;
    private GParticleSprite jieSuanVS;
    private GParticleSprite juqing;
    private GParticleSprite kefuSprite;
    private Group leftHint;
    private GParticleSystem liBao_DiKuang;
    private GParticleSystem liBao_GouMai01;
    private GParticleSystem liBao_TiYan;
    private GParticleSystem liBao_XianShiZheKou;
    private GParticleSystem liBao_ZheKou1000;
    private GParticleSystem liBao_sale;
    private GParticleSprite libao1;
    private GParticleSprite libao2;
    private GParticleSprite libaoShangCheng;
    private GParticleSprite libaoShangChengjl;
    public GGroupEx libaoTop;
    private GParticleSprite lijigoumai;
    private TextureAtlas loginAwardAtlas;
    private GGroupEx luckGet10;
    private MyImage luckGift;
    private GNumSprite luckGiftNum;
    private MyImage luckGiftX;
    protected TextureAtlas mainQuestTextureAtlas;
    private Actor map;
    private TextureAtlas mapObject;
    private GParticleSprite mapSuo;
    private MyImage maxPower;
    private GGroupEx medal;
    private TextureAtlas medalAtlas;
    private GParticleSystem meiRi_DuiHuaKuang;
    private GParticleSystem meiRi_LinQuJiangLi;
    private TextureAtlas menuBarAtlas;
    private MyImgButton menuback;
    private int myPwsRanking;
    Label nameContent;
    private GGroupEx newcomerGroup;
    private GParticleSystem ns;
    private GParticleSprite particleChoice;
    GParticleSprite particleSprite_begin;
    private GParticleSystem particle_UI_chongwudan;
    private GParticleSystem particle_add;
    private GParticleSprite particle_add1;
    private GParticleSprite particle_add2;
    private GParticleSprite particle_add3;
    private GParticleSystem particle_begin;
    private GParticleSystem particle_beginanniu;
    private GParticleSystem particle_blackHole;
    private GParticleSystem particle_bluepointappear;
    private GParticleSystem particle_bossappears;
    private GParticleSystem particle_buyLuck;
    private GParticleSystem particle_buyProp;
    private GParticleSystem particle_choice;
    private GParticleSystem particle_fanhui;
    private GParticleSystem particle_goldLight;
    private GParticleSystem particle_kefu2;
    private GParticleSystem particle_mapsuo1;
    private GParticleSystem particle_mapsuo2;
    private GParticleSystem particle_mount2;
    private GParticleSystem particle_pebbleLight;
    private GParticleSystem particle_petbj;
    private GParticleSystem particle_pointhelo;
    private GParticleSystem particle_redpointappear;
    private GParticleSystem particle_starFall;
    private GParticleSystem particle_ui_belial_flash;
    private GParticleSystem particle_ui_boxopen;
    private GParticleSystem particle_ui_boxopen1;
    private GParticleSystem particle_ui_main_juqing;
    private GParticleSystem particle_ui_main_tiaozhan;
    private GParticleSystem particle_ui_mebius_flash;
    private GParticleSystem particle_ui_suo1O;
    private GParticleSystem particle_ui_suo2O;
    private GParticleSystem particle_ui_xunbao1;
    private GParticleSystem particle_ui_xunbao10;
    private GParticleSystem particle_ui_xunbao2;
    private GParticleSystem particle_ui_zero_flash;
    private GParticleSystem particle_xunbao;
    private GParticleSprite pebbleLight;
    private MyImage petAdd;
    private MyImage petBaseChoice;
    private Group petChoice;
    private GClipGroup petChoiceArea;
    private TextureAtlas petChoiceAtlas;
    private Group petChoiceBase;
    private Group petChoiceInfo;
    private GGroupEx petEggGroup;
    private MyImage petGo;
    private GGroupEx petInfoGroup;
    private BitmapFont petIntroduce;
    private GParticleSprite petbg;
    private GParticleSprite petbg1;
    Label phoneContent;
    private MyImage pkPoint;
    private TextureAtlas pkRoomAtlas;
    private GParticleSprite pkShengli1;
    private GParticleSprite pkShengli2;
    private Group pkTitle;
    private GParticleSystem pk_JinRuPK;
    private GParticleSystem pk_PKXinXi;
    private GParticleSystem pk_PPChengGong;
    private GParticleSystem pk_SouSuo;
    private GParticleSystem pk_TuHaoChang;
    private GParticleSystem pk_fengMian;
    private GParticleSystem pk_quanS;
    private GParticleSprite pkmoshi;
    private GParticleSprite pkxinxi;
    private GParticleSprite pointhelo;
    private GGroupEx powerGGroupEx;
    private GParticleSprite ppchenggong;
    public MyImage propsNumBase4;
    public MyImage propsNumBase5;
    public MyImage propsNumBase6;
    public MyNumber propsRelay;
    public MyNumber propsShield;
    public MyNumber propsSoul;
    private TextureAtlas pwsAtlas;
    private Group pwsLeftBase;
    private GGroupEx pwsList;
    private GGroupEx pwsListUp;
    private GGroupEx pwsRight;
    /**
     * The background task and the thread that runs it. Fields touched by both the thread and the
     * render loop need care, because nothing in these declarations synchronizes them.
     */
    private Runnable pwsRunnable;
    private Thread pwsThread;
    /**
     * Time value used by the thread task above.
     */
    private long pwsTime;
    private GParticleSystem qmpws3;
    private GParticleSprite quanMingPk;
    private GParticleSprite quanS1;
    private GParticleSprite quanS2;
    private MyImage rankOpenImage;
    private MyNumber rankStarHaveNumber;
    private GGroupEx rightHint;
    protected TextureAtlas roleChoiceAtlas;
    private MyRoleChooseGroup roleChooseGroup;
    private GParticleSprite roleImgParticleSprite;
    private GParticleSprite saleLibao;
    private MyNumber saleMillin;
    private MyNumber saleMin;
    private MyNumber saleSecond;
    private GGroupEx saleTimeLimit;
    private MyNumber saleZero1;
    private MyNumber saleZero2;
    private MyNumber saleZero3;
    private GParticleSprite saleZheKou;
    private int second;
    private GGroupEx set;
    private GGroupEx setupButtonDD;
    private GGroupEx shop;
    private TextureAtlas shopAtlas;
    private Group shopBase;
    private Group shopBasejl;
    private GGroupEx shopjl;
    private GParticleSprite starFall;
    private GParticleSprite suo;
    private TextureAtlas taskAtlas;
    private GParticleSprite tiYanLibao;
    private GParticleSprite tiaozhan;
    private MyNumber timeM;
    private MyNumber timeS;
    private TextureAtlas timeSaleAtlas;
    private GGroupEx titlePageGroup;
    private GGroupEx titlePageLeft;
    GGroupEx tsGroup;
    private GParticleSprite tuhaochang;
    private GParticleSystem ui_JinJie_JianTou_L;
    private GParticleSystem ui_JinJie_JianTou_R;
    private GParticleSystem ui_haohualibao;
    private GParticleSystem ui_haohualibao1;
    private GParticleSystem ui_libao1;
    private GParticleSystem ui_renwu_book;
    private GParticleSystem weixinanniu;
    private int whatDay;
    private GParticleSprite xianshiSale;
    private GParticleSystem xing;
    private GParticleSprite xinshou;
    private GParticleSystem xinzuo1;
    private GParticleSystem xinzuo2;
    private GParticleSystem xinzuo3;
    private GParticleSystem xinzuo4;
    private GParticleSprite xinzuoP1;
    private GParticleSprite xinzuoP2;
    private GParticleSprite xinzuoP3;
    private GParticleSprite xinzuoP4;
    private GGroupEx xunbaoL;
    private GGroupEx xunbaoR;
    private GParticleSprite xunbaopsSprite;
    public MyImgButton yes_WeiXinButton;
    private GParticleSystem yun_daiji;
    private GParticleSprite yun_daiji1;
    private GParticleSprite yun_daiji2;
    private GParticleSprite yun_daiji3;
    private GParticleSprite yun_daiji4;
    private GParticleSprite yun_daiji5;
    private GParticleSystem yun_sankai;
    private GParticleSprite yunsankai;
    private MyNumber zeroTimeNumber;
    /**
     * Set when the screen should go back to the ranking view. It starts false.
     */
    private boolean isBackToPws = false;
}
