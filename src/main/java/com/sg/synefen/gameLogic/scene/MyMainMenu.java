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
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.GMain;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import com.badlogic.gdx.Gdx;
import com.sg.garrobex.HttpClient;
import com.sg.garrobex.request.HistoryRequest;
import com.sg.garrobex.request.LoginRequest;
import com.sg.garrobex.request.RegisterRequest;
import com.sg.garrobex.request.ToptenzRequest;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.core.util.GDevice;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.util.GTools;
import com.sg.synefen.core.util.GRes;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.MyPoolSprite;
import com.sg.synefen.core.util.GMessage;
import com.sg.synefen.gameLogic.MyGameData;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.sg.synefen.core.animation.GAnimationManager;
import java.text.DateFormat;
import com.sg.synefen.gameLogic.MyMount;
import com.sg.synefen.gameLogic.MyRole;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.sg.synefen.core.action.exAction.GArcMoveToAction;
import com.sg.synefen.gameLogic.GetName;
import java.text.DecimalFormat;
import com.sg.synefen.core.action.exAction.GSimpleAction.GActInterface;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.sg.synefen.gameLogic.MyPet;
import com.sg.synefen.gameLogic.MyPetSprite;
import java.util.ArrayList;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.Input;
import com.sg.synefen.core.util.GSecretUtil;
import com.sg.synefen.gameLogic.scene.spine.SkeletonModel;
import com.sg.synefen.gameLogic.scene.spine.State;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.sg.garrobex.request.SubmitRequest;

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
/*
 * Main menu screen.
 */

	private int i;
	private InputListener bigMapListener=new InputListener()
	{
		public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
		{
			bigMapX=x;
			bigMapChoiceX=bigMap.getX();
			return true;
		}
		public void touchDragged(InputEvent event, float x, float y, int pointer)
		{
			// A drag counts as real only once the strip has moved more than 10 from where it was
			// at touch-down. Smaller moves still leave isBigMapDragged false.
			if (bigMap.getX()-bigMapChoiceX>10||bigMap.getX()-bigMapChoiceX<-10)
			{
				isBigMapDragged=true;
			}
			bigMapOX=x-bigMapX;
			// A drag that pushes further past an edge the strip already sits on is ignored, so the
			// clamped layers are not moved again.
			if (bigMap.getX()==-(map.getWidth()-848)&&bigMapOX<0||bigMap.getX()==0&&bigMapOX>0)
			{
				return;
			}
			// Scroll range is 0 down to -(map width - 848); 848 matches the width of the wait
			// overlay rectangle. For a 2000-wide map the left limit is -1152.
			if (bigMap.getX()+bigMapOX<-(map.getWidth()-848))
			{
				bigMap.setPosition(-(map.getWidth()-848), 0);
				bigMapStep.setPosition(-(map.getWidth()-848), 0);
				bigMapButton.setPosition(-(map.getWidth()-848), 0);
				// Back layers follow at fixed fractions of the front strip, which gives a parallax
				// effect. At the 2000-wide left limit: bigMap1 -101.4, bigMap2 -450.7, bigMap3
				// -604.8.
				bigMap1.setPosition((float)(-(map.getWidth()-848)*0.08799299), 0);
				bigMap2.setPosition((float)(-(map.getWidth()-848)*0.39123576), 0);
				bigMap3.setPosition((float)(-(map.getWidth()-848)*0.525), 0);
				bigMapParticle.setPosition(-(map.getWidth()-848), 0);
			}
			else if(bigMap.getX()+bigMapOX>0)
			{
				bigMap.setPosition(0, 0);
				bigMapStep.setPosition(0, 0);
				bigMapButton.setPosition(0, 0);
				bigMap1.setPosition((0), 0);
				bigMap2.setPosition((0), 0);
				bigMap3.setPosition((0), 0);
				bigMapParticle.setPosition(0, 0);
			}
			else
			{
				// bigMapOX is measured from the touch-down point, not from the last drag event, so
				// each drag event adds the whole offset since touch-down.
				bigMap.setPosition(bigMap.getX()+bigMapOX, 0);
				bigMapStep.setPosition(bigMapStep.getX()+bigMapOX, 0);
				bigMapButton.setPosition(bigMapButton.getX()+bigMapOX, 0);
				// A drag of 100 moves bigMap1 by 8.8, bigMap2 by 39.1 and bigMap3 by 52.5, while
				// the front strip, steps, buttons and particles move the full 100.
				bigMap1.setPosition((float)(bigMap1.getX()+bigMapOX*0.08799299), 0);
				bigMap2.setPosition((float)(bigMap2.getX()+bigMapOX*0.39123576), 0);
				bigMap3.setPosition((float)(bigMap3.getX()+bigMapOX*0.525), 0);
				bigMapParticle.setPosition(bigMapParticle.getX()+bigMapOX, 0);
			}


		}
		public void touchUp(InputEvent event, float x, float y, int pointer, int button)
		{
			isBigMapDragged=false;//设置点击为假
			if (bigMap.getX()==-(map.getWidth()-848)&&bigMapOX<0||bigMap.getX()==0&&bigMapOX>0)
			{
				return;
			}
			// Only bigMap is clamped on the left edge here. The other layers keep whatever
			// position the drag gave them.
			if (bigMap.getX()<-(map.getWidth()-848))
			{
				bigMap.setPosition(-(map.getWidth()-848), 0);
			}
			else if(bigMap.getX()>0)
			{
				bigMap.setPosition(0, 0);
				bigMapButton.setPosition(0, 0);
				bigMapStep.setPosition(0, 0);
				bigMap1.setPosition(0, 0);
				bigMap2.setPosition(0, 0);
				bigMap3.setPosition(0, 0);
				bigMapParticle.setPosition(0, 0);
			}
			else
			{
				bigMap.setPosition(bigMap.getX()+bigMapOX, 0);
				bigMapStep.setPosition(bigMapStep.getX()+bigMapOX, 0);
				bigMapButton.setPosition(bigMapButton.getX()+bigMapOX, 0);
				bigMap1.setPosition((float)(bigMap1.getX()+bigMapOX*0.08799299), 0);
				bigMap2.setPosition((float)(bigMap2.getX()+bigMapOX*0.39123576), 0);
				bigMap3.setPosition((float)(bigMap3.getX()+bigMapOX*0.525), 0);
				bigMapParticle.setPosition(bigMapParticle.getX()+bigMapOX, 0);
				// Fling: the last offset is scaled by 15 and eased out over 0.5 s. An offset of
				// -20 adds a glide of -300. Each layer gets its own action, scaled by the same
				// parallax ratio as the drag.
				if (bigMap.getX()+bigMapOX+bigMapOX*15<0&&bigMap.getX()+bigMapOX+bigMapOX*15>-5705)
				{
					Action action=Actions.moveBy(bigMapOX*15,0, 0.5f, Interpolation.pow5Out);
					Action action1=Actions.moveBy(bigMapOX*15,0, 0.5f, Interpolation.pow5Out);
					Action action2=Actions.moveBy(bigMapOX*15,0, 0.5f, Interpolation.pow5Out);
					Action action3=Actions.moveBy((float) (bigMapOX*15*0.08799299),0, 0.5f, Interpolation.pow5Out);
					Action action4=Actions.moveBy((float) (bigMapOX*15*0.39123576),0, 0.5f, Interpolation.pow5Out);
					Action action5=Actions.moveBy((float) (bigMapOX*15*0.525),0, 0.5f, Interpolation.pow5Out);
					Action action6=Actions.moveBy(bigMapOX*15,0, 0.5f, Interpolation.pow5Out);
					bigMap.addAction(action);
					bigMapStep.addAction(action1);
					bigMapButton.addAction(action2);
					bigMap1.addAction(action3);
					bigMap2.addAction(action4);
					bigMap3.addAction(action5);
					bigMapParticle.addAction(action6);
				}
				else if(bigMap.getX()+bigMapOX+bigMapOX*15>=0)
				{
					Action action=Actions.moveTo(0,0, 0.5f, Interpolation.pow5Out);
					Action action1=Actions.moveTo(0,0, 0.5f, Interpolation.pow5Out);
					Action action2=Actions.moveTo(0,0, 0.5f, Interpolation.pow5Out);
					Action action3=Actions.moveTo(0,0, 0.5f, Interpolation.pow5Out);
					Action action4=Actions.moveTo(0,0, 0.5f, Interpolation.pow5Out);
					Action action5=Actions.moveTo(0,0, 0.5f, Interpolation.pow5Out);
					Action action6=Actions.moveTo(0,0, 0.5f, Interpolation.pow5Out);
					bigMap.addAction(action);
					bigMapStep.addAction(action1);
					bigMapButton.addAction(action2);
					bigMap1.addAction(action3);
					bigMap2.addAction(action4);
					bigMap3.addAction(action5);
					bigMapParticle.addAction(action6);
				}
				else
				{
					Action action=Actions.moveTo(-(map.getWidth()-848),0, 0.5f, Interpolation.pow5Out);
					Action action1=Actions.moveTo(-(map.getWidth()-848),0, 0.5f, Interpolation.pow5Out);
					Action action2=Actions.moveTo(-(map.getWidth()-848),0, 0.5f, Interpolation.pow5Out);
					Action action3=Actions.moveTo((float) (-(map.getWidth()-848)*0.08799299),0, 0.5f, Interpolation.pow5Out);
					Action action4=Actions.moveTo((float) (-(map.getWidth()-848)*0.39123576),0, 0.5f, Interpolation.pow5Out);
					Action action5=Actions.moveTo((float) (-(map.getWidth()-848)*0.525),0, 0.5f, Interpolation.pow5Out);
					Action action6=Actions.moveTo(-(map.getWidth()-848),0, 0.5f, Interpolation.pow5Out);
					bigMap.addAction(action);
					bigMapStep.addAction(action1);
					bigMapButton.addAction(action2);
					bigMap1.addAction(action3);
					bigMap2.addAction(action4);
					bigMap3.addAction(action5);
					bigMapParticle.addAction(action6);
				}
			}
			// Clearing these keeps a stale offset from leaking into the edge checks of the next
			// gesture.
			bigMapX=0;//设置点击时候的X坐标为0
			bigMapOX=0;//设置点击是的偏移X为0
		}
	};

	private boolean isBuyMenu=false;
	private final int INTERVAL_TIME=10;
	String playerName="礼包";
	String playerPhone="13800000000";
	private int saleCostNum=0;
	String[] saleStrings={"梦比优斯","亚特迪斯折扣","赛罗折扣","钢铁天球折扣","贝利亚折扣","雷欧狮王折扣"};
	private GNumSprite getNum=null;
	private boolean isBeginDragged=false;
	private boolean addPetBuy1=false;
	private boolean addPetBuy2=false;
	private boolean isPetChoiceDragged=false;
	private int[] petRadom2={18,61,4,17,19,12,15,6,25,44,52,34,29,38,2,63,16,35,45,67,48,21,64,
			50,22,65,11,62,39,57,40,68,27,41,42,58};
	private int[] petRadom1={5,3,7,100,0,94,30,20,26,23,10,95,104,105,33,14,37,53,93,107,56,99,66,
			43,46,102,108,28,69,96,71,51,49,106,74,103,109,97,76,77,84,110,85,60,79,82,87,90,98,92,101};
	private boolean bool_head=false;
	private boolean isopenGift=false;
	private boolean isDianJiKaiShi=false;
	private int musickey=0;
	private byte isUpDataPws=0;
	String[] name={"Mary","Patricia","Linda","Barbara","Elizabeth","Jennifer","Maria","Susan",
			"Margaret","Dorothy","Lisa","Nancy","Karen","Betty","Helen","Sandra","Donna","Carol","Ruth",
			"Sharon"};
	int[] score={129,1246,12465,124656,124655,12894,124693,1234821,123491,67845,12346577,3656781,
			123465,12346232,12127323,1234238,17156,13467821,1256712,21};
	int[] headId={1,2,3,4,5,6,7,8,1,2,3,4,5,6,7,8,1,2,3,4};
	private byte refresh=0;

	public MyMainMenu()
	{
	}
	@Override
	public void init()
	{
		me = this;
		MySwitch.isRanking=false;
		// Layers are cleared before anything is built, so every branch below starts from an empty
		// stage.
		GStage.clearAllLayers();
		initData();
		medalJudge();
		// modelType selects the screen: 1 is the big map, 2 is the item/PK room, anything else is
		// the title page.
		if (modelType==1) //进入大地图
		{
			GSound.initMusic("bigmap.ogg");
			GSound.playMusic();
			if (!MyData.gameData.isMusic())
			{
				GSound.pauseMusic();
			}
			initMenuBar();
			// The flag is consumed once, so only the next entry to the map opens role choice;
			// later entries show the begin bar.
			if (MyRank.iWantToMoreStrong)
			{
				MyRank.iWantToMoreStrong=false;
				initRoleChoice(false);
			}
			else
			{
				initBeginBottom(true);
			}
			initBigMap();
		}
		else if (modelType==2)
		{
			GSound.initMusic("u_bgm.ogg");
			GSound.playMusic();
			if (!MyData.gameData.isMusic())
			{
				GSound.pauseMusic();
			}
			initMenuBar();
			initButtom();
			if(isPkMode){
				initPkRoom();
			}else{
				leftAddition();
				initItem();
			}
		}
		else //进入粉碎城市主界面
		{
			initTitlePage();

			if (MySwitch.isWDJ)
			{
				GMain.payInter.WDJAdvertisement(1);
			}
			// When judgeWhatDay() returns false, daily state is reset and today's date is stored
			// as the first landing day. Calendar.MONTH is zero-based, hence the +1.
			if (!judgeWhatDay())
			{
				MyData.gameData.setGetVipLibao(false);
				MyData.gameData.setMyPwsScore(0);
				MyData.gameData.setMyPwsDistance(0);
				MyData.gameData.setDayPay(0);
				MyData.gameData.setDrawSixRMB(false);//设置是否领取过6元礼包
				MyData.gameData.setDrawTwoRMB(false);
				MyData.gameData.setFirstlandingDay(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));//首次登陆日为今天
				MyData.gameData.setFirstlandingMounth(Calendar.getInstance().get(Calendar.MONTH) + 1);
				MyData.gameData.setFirstlandingYear(Calendar.getInstance().get(Calendar.YEAR));

				MyData.gameData.setGetPower1(false);
				MyData.gameData.setGetPower2(false);

				loginAward();
				addLoginAward();
				// An empty player name means no profile exists yet, so head/name choice is shown.
				if (MyData.gameData.getPlayerName().equals(""))
				{
					initChoiceHead();
				}
				if(MySwitch.is360){
					GMain.payInter.loading360();
				}
				if(MySwitch.isCompensation){
					GMain.payInter.Compensation();
				}
				if(MySwitch.isAdvertisement){
					GMain.payInter.TencentSDK(3);
				}
			}
			else
			{
				// isFirstLand is per instance, so the gift popups run at most once per MyMainMenu
				// object on a day that is not new.
				if (!isFirstLand)
				{
					isFirstLand=true;
					if (!MyData.gameData.isGetNewYearLiBao2()&&MySwitch.isActiveLiBao)
					{
						initGetNewYearLiBao();
					}
					else if(MySwitch.isGGLiBaoShow)
					{
						initTYLiBao(true);
					}
					if(MySwitch.is360){
						GMain.payInter.loading360();
					}
					if(MySwitch.isCompensation){
						GMain.payInter.Compensation();
					}
					if(MySwitch.isAdvertisement){
						GMain.payInter.TencentSDK(3);
					}
				}
			}
			checkAddPower();

			if (MySwitch.isStatistics)//统计登录时间段
			{
				String[]dates={"0:00-6:00","6:00-9:00","9:00-12:00","12:00-15:00","15:00-18:00","18:00-21:00","21:00-24:00"};
				for (int i = 0; i < dates.length; i++)//循环时间数组
				{
					// Formatting then re-parsing drops the date, so the current time compares with
					// the slot bounds on the same base day.
					SimpleDateFormat sdf= new SimpleDateFormat("HH:mm");
					String currentDate= sdf.format(new Date());
					String []dateArr=dates[i].split("-");
					try {
						Date currDate=sdf.parse(currentDate);
						Date startDate=sdf.parse(dateArr[0]);
						Date endDate=sdf.parse(dateArr[1]);
						// after/before are strict, so a login exactly on a slot boundary minute is
						// not counted. With the default lenient parsing "24:00" becomes midnight
						// of the next day, so the last slot still works.
						if(currDate.after(startDate)&& currDate.before(endDate)){
							GMain.payInter.updateSpend("登录时间段"+ i);
						}
					} catch (ParseException e) 
					{
						e.printStackTrace();
					}
				}
			}
		}
		// Back handling is added last, after whichever screen content was built.
		addBackListener();
	}




	/**
	 * Each call builds a new overlay and overwrites wait. removeWait removes only the most recent
	 * one, so calls should be paired.
	 */
	public static void addWait(){
		wait = new GGroupEx();
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		// mengBanColor and publicAtlas are static and must be set before addWait is called.
		mengban.setColor(mengBanColor);
		// The spinner is centred at 424,240, the middle of the 848x480 overlay. It rotates -360
		// every 3 s, and repeat(-1) loops it forever.
		MyImage base = new MyImage(publicAtlas.findRegion("1111"), 424,
				240, 4);
		base.setOrigin(base.getWidth() / 2, base.getHeight() / 2);
		base.addAction(Actions.repeat(-1, Actions.rotateBy(-360, 3)));
		wait.addActor(mengban);
		wait.addActor(base);
		GStage.addToLayer(GLayer.most, wait);
	}
	public static void removeWait(){
		GStage.removeActor(GLayer.most, wait);
	}

	private void getHistory() {
		// The wait indicator stays up until the reply comes; without a reply it is never removed
		// here.
		addWait();
		HttpClient.sendRequest(new HistoryRequest(MyData.gameData.getUserId(), sessionID) {
			@Override
			public void responseHandle(String[][] historyList) {
				historyPwsList = historyList;
				// Only a flag is set in the reply; the list is built later by runGoToHistoryPws,
				// so actor creation stays off the reply callback.
				isGetHistroy = true;
				removeWait();
			}
		}, "203.0.113.10:9999", 10000);
	}

	private void runGoToHistoryPws() {
		// The flag is cleared first so the panel is built once per received reply.
		if (isGetHistroy) {
			isGetHistroy = false;
			initHistoryPws();
		}
	}

	private void initHistoryPws() {

		// 历史战绩创建
		historyPwsGroup = new GGroupEx();
		TextureAtlas rankListAtlas = GAssetsManager.getTextureAtlas("rankList.pack");

		gShapeSprite = new GShapeSprite();
		gShapeSprite.createRectangle(true, 0, 0, 848, 480);
		gShapeSprite.setColor(mengBanColor);
		MyImage title_pws = new MyImage(pwsAtlas.findRegion("11"), 48.5f, 3, 0);
		//总奖励
		MyImgButton reward = new MyImgButton(pwsAtlas.findRegion("20"), pwsAtlas.findRegion("20"), 638, 65, "quit", 0);
		//关闭按钮
		MyImgButton quitButton = new MyImgButton(publicAtlas.findRegion("039"), publicAtlas.findRegion("039"), 750, 10, "quit", 0);
		MyImage bg = new MyImage(rankListAtlas.findRegion("1"), 439, 280, 4);

		MyImage title = new MyImage(pwsAtlas.findRegion("09"), 449, 446, 4);

		quitButton.addListener(new MyInputListener() {

			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				// Returning false leaves the touch unclaimed after the click sound; the close
				// action is in touchUp.
				return false;
			}

			@Override
			public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
				// The group is taken off the top layer and its children cleared so reopening
				// builds a fresh panel.
				GStage.removeActor(GLayer.top, historyPwsGroup);
				historyPwsGroup.remove();
				historyPwsGroup.clear();
			}
		});
		reward.addListener(new MyInputListener() {

			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return false;
			}

			@Override
			public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
				initPwsReward();
			}
		});
		Group baseGroupEx = new Group();
		baseGroupEx.addActor(gShapeSprite);
		baseGroupEx.addActor(title_pws);
		baseGroupEx.addActor(quitButton);
		baseGroupEx.addActor(reward);
		baseGroupEx.addActor(bg);
		historyPwsGroup.addActor(baseGroupEx);
		//创建滑动列表
		historyGroupEx = new GGroupEx();
		//创建剪裁组
		GClipGroup pwsListClipGroup = new GClipGroup();
		// Rows outside this clip rectangle stay hidden while the list scrolls.
		pwsListClipGroup.setClipArea(112, 107, 655, 325);
		pwsListClipGroup.addActor(historyGroupEx);
		historyPwsGroup.addActor(pwsListClipGroup);
		//创建标题
		GGroupEx titleGroupEx = new GGroupEx();
		titleGroupEx.addActor(title);
		historyPwsGroup.addActor(titleGroupEx);
		// Each row is 46 units below the previous; the first three ranks show a medal image
		// instead of a number.
		for (int i = 0; i < historyPwsList.length; i++) {
			MyImage eachBgImage = new MyImage(rankListAtlas.findRegion("10"), 120, (i * 46) + 110, 0, true);
			MyNumber rankListMyNumber = new MyNumber(rankListAtlas.findRegion("11"), 190, (i * 46) + 138, 4, -2, i + 1, 10);
			Label nameLabel = new Label(historyPwsList[i][1], new Label.LabelStyle(helpFont, new Color(255, 255, 0, 1)));
			nameLabel.setPosition(315, (i * 46) + 124);
			String userIdString = historyPwsList[i][0];
			// The ID is masked to its first two and last two characters; an ID shorter than 2
			// characters makes substring throw, and one of 2 or 3 characters repeats characters
			// across the mask.
			userIdString = userIdString.substring(0, 2) + "****"
					+ userIdString.substring(userIdString.length() - 2, userIdString.length());
			Label userId = new Label("(id:" + userIdString + ")", new Label.LabelStyle(helpFont, new Color(255, 255, 0, 1)));
			userId.setPosition(nameLabel.getX() + nameLabel.getWidth(), nameLabel.getY());
			MyNumber scoreMyNumber = new MyNumber(rankListAtlas.findRegion("12"), 665, (i * 46) + 132, 4, -8,
					Integer.parseInt(historyPwsList[i][3]), 10);
			MyImage myAtmheadImage = new MyImage(pkheadAtlas.findRegion("c" + historyPwsList[i][2]), 245, (i * 46) + 117, 0);

			historyGroupEx.addActor(eachBgImage);
			historyGroupEx.addActor(rankListMyNumber);
			if (i < 3) {
				rankListMyNumber.setVisible(false);
				MyImage rankListMyImage = new MyImage(rankListAtlas.findRegion("0" + (i + 3)), 190, (i * 46) + 135, 4);
				historyGroupEx.addActor(rankListMyImage);
			}

			historyGroupEx.addActor(nameLabel);
			historyGroupEx.addActor(userId);
			historyGroupEx.addActor(scoreMyNumber);
			historyGroupEx.addActor(myAtmheadImage);
		}
		historyGroupEx.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				medalY = y;
				medalChoiceY = historyGroupEx.getY();
				// Returning true claims the touch so that touchDragged and touchUp reach this
				// listener.
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				// Drag counts as started only once the list has moved more than 5 units from where
				// the touch began in either direction, so a small jitter stays a tap.
				if (historyGroupEx.getY() - medalChoiceY > 5 || historyGroupEx.getY() - medalChoiceY < -5) //偏移量
					isBeginDragged = true;
				medalOY = y - medalY;
				// X is fixed at 0; only vertical scrolling is allowed.
				historyGroupEx.setPosition(0, historyGroupEx.getY() + medalOY);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				isBeginDragged = false;
				// 滚动列表回弹效果
				if (historyGroupEx.getY() > 0) {
					Action action = Actions.moveTo(0, 0, 0.5f, Interpolation.swingOut);
					historyGroupEx.addAction(action);
				} else if (historyGroupEx.getY() < 0 && historyGroupEx.getY() > -617) {
					// On release the list keeps sliding by 20 times the last drag step, e.g. a
					// final step of 3 moves it 60 more, unless that would pass either end, in
					// which case it snaps to that end.
					if (historyGroupEx.getY() + medalOY * 20 > 0) {
						Action action = Actions.moveTo(0, 0, 0.5f, Interpolation.swingOut);
						historyGroupEx.addAction(action);
					} else if (historyGroupEx.getY() + medalOY * 20 < -617) {
						Action action = Actions.moveTo(0, -617, 0.5f, Interpolation.swingOut);
						historyGroupEx.addAction(action);
					} else {
						Action move = Actions.moveBy(0, medalOY * 20, 0.5f, Interpolation.pow5Out);
						historyGroupEx.addAction(move);
					}
				} else if (historyGroupEx.getY() < -617) {
					Action action = Actions.moveTo(0, -617, 0.5f, Interpolation.swingOut);
					historyGroupEx.addAction(action);
				}
				// The last drag step is cleared so a later tap without dragging adds no momentum.
				medalOY = 0;

			}

		});
		GStage.addToLayer(GLayer.top, historyPwsGroup);
	}

	private void initPwsReward() {

		GGroupEx pwsRewardEx = new GGroupEx();
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		MyImage base = new MyImage(pwsAtlas.findRegion("18"), 424, 50, 4);
		//关闭按钮
		MyImgButton quitButton = new MyImgButton(publicAtlas.findRegion("039"), publicAtlas.findRegion("039"), 750, 10, "quit", 0);
		//监听
		quitButton.addListener(new MyInputListener() {

			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return false;
			}

			@Override
			public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
				GStage.removeActor(GLayer.top, pwsRewardEx);
				pwsRewardEx.remove();
				pwsRewardEx.clear();
			}
		});
		pwsRewardEx.addActor(mengban);
		pwsRewardEx.addActor(base);
		pwsRewardEx.addActor(quitButton);
		// Four reward columns are 195 units apart, starting at x 136.
		for (int i = 0; i < 4; i++) {
			MyImage title = new MyImage(pwsAtlas.findRegion((i + 14) + ""), i * 195 + 136, 110, 4);
			MyImage base1 = new MyImage(pwsAtlas.findRegion("12"), i * 195 + 136, 270, 4);
			MyImage base2 = new MyImage(pwsAtlas.findRegion("13"), i * 195 + 136, 270, 4);
			MyImage num = new MyImage(pwsAtlas.findRegion((i + 21) + ""), i * 195 + 155, 310, 3);
			pwsRewardEx.addActor(title);
			pwsRewardEx.addActor(base1);
			// Particles are created between the two base images so they draw above base1 and below
			// base2, with xing above base2.
			ns.create(base1.getX(), base1.getY(), pwsRewardEx);
			particle_petbj.create(base2.getX(), base2.getY(), pwsRewardEx).setScale(0.6f, 0.6f);

			pwsRewardEx.addActor(base2);
			xing.create(base2.getX(), base2.getY(), pwsRewardEx);
			pwsRewardEx.addActor(num);

		}

		GStage.addToLayer(GLayer.top, pwsRewardEx);
	}

	private void zhuceOrLogin() {
		addWait();
		// With a session already held, the rankings are fetched directly; otherwise the screen
		// stays paused until a register or login reply sets isZhuceOrLogin.
		if (sessionID != -1) {
			updataPws();
		} else {

			// ------尚未注册，先注册
			if (MyData.gameData.getUserId() == -1) {
				HttpClient.sendRequest(new RegisterRequest(MyData.gameData.getPlayerName(), MyData.gameData.getPlayerHeadId(),
						MySwitch.tmDevice, MySwitch.tmSerial, MySwitch.channel) {
					@Override
					public void responseHandle(int userId, long sessionId) {
						MyData.gameData.setUserId(userId);
						sessionID = sessionId;
						isZhuceOrLogin = 1;

					}
				}, "203.0.113.10:9999", 10000);
			} else {
				// ------已注册，直接登录
				HttpClient.sendRequest(new LoginRequest(MyData.gameData.getUserId()) {
					@Override
					public void responseHandle(long sessionId) {
						sessionID = sessionId;
						isZhuceOrLogin = 1;
					}
				}, "203.0.113.10:9999", 10000);
			}
			// The pause is set here, after the request is sent, and is lifted only in the ranking
			// reply in updataPws.
			MyLoading.isPause = true;
			setPause(true);
		}
	}

	private void updataPws() {
		HttpClient.sendRequest(new ToptenzRequest(MyData.gameData.getUserId(), sessionID) {
			@Override
			public void responseHandle(int ranking, long nextTime, String[][] topList) {
				// The pause set while logging in is lifted only after the ranking data arrives.
				MyLoading.isPause = false;
				setPause(false);
				removeWait();
				// The server ranking is zero-based, so 1 is added for display: a server value of 0
				// shows as rank 1.
				myPwsRanking = ranking + 1;
				pwsTime = nextTime;
				UpDataQualifyingData.upDataPw(topList);
				// A flag for other screen code to act on, since this reply may not arrive on the
				// render thread.
				isUpDataPws = 1;
			}
		}, "203.0.113.10:9999", 10000);
	}

	private void checkAddPower() {

		if (!MyData.gameData.isGetPower1() || !MyData.gameData.isGetPower2()) {
			String[] dates = new String[] { "12:00-14:00", "18:00-20:00" };
			for (int i = 0; i < dates.length; i++) {

				// A window already claimed is skipped so each window grants power at most once
				// until the flags are reset elsewhere.
				if((i == 0 && MyData.gameData.isGetPower1())||(i == 1 && MyData.gameData.isGetPower2()))
					continue;
				SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
				String currentDate = sdf.format(new Date());
				String[] dateArr = dates[i].split("-");
				try {
					// Both times are parsed with the same "HH:mm" pattern, so only the time of day
					// is compared and the date part is the same for all three.
					Date currDate = sdf.parse(currentDate);
					Date startDate = sdf.parse(dateArr[0]);
					Date endDate = sdf.parse(dateArr[1]);
					// after and before are strict, so the exact start minute and the exact end
					// minute both fall outside the window; 12:00 gives nothing, 12:01 does.
					if (currDate.after(startDate) && currDate.before(endDate)) {
						MyData.gameData.setPower(MyData.gameData.getPower() + 5);
						hint("获得5能量！", buyFont, new Color(1, 1, 1, 1), 60);
						if (i == 0)
							MyData.gameData.setGetPower1(true);
						if (i == 1)
							MyData.gameData.setGetPower2(true);
						// The grant is saved at once so the flag survives a restart and the 5
						// power cannot be claimed again.
						GRecord.writeRecord(0, MyData.gameData);
					}
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
		}
	}

	private void addBackListener() {
		// An empty key array means no custom keys; back calls exitGame.
		GDevice.setDeviceKeyListener(new int[]{}, new GDevice.GDeviceKeyListener(true, false) {
			@Override
			public void runCustomKey(int keyCode) {}

			@Override
			public void runBackKey() {
				// 返回键调用退出方法
				exitGame();
			}
			@Override
			public void runMenuKey() {}
		});
	}

	public static void exitGame () {

		// While paused, the back key is ignored, so a second press cannot stack a second dialog.
		if (!MyLoading.isPause) {

			// When the exit switch is on, exit is passed to the payment interface and no dialog is
			// shown here.
			if (MySwitch.isExitGame) {
				GMain.payInter.exit();
				MySwitch.isSDKRanking = false;
			} else {

				MyLoading.isPause = true;
				setPause(true);
				final GGroupEx exitGroup = new GGroupEx();
				final GShapeSprite mengban = new GShapeSprite();
				mengban.createRectangle(true, 0, 0, 848, 480);
				mengban.setColor(mengBanColor);
				MyImage base = new MyImage(publicAtlas.findRegion("1"), 424, 240, 4);
				MyImage base1 = new MyImage(publicAtlas.findRegion("1a"), 374, 205, 4);
				// 不退出按钮
				MyImgButton noButton = new MyImgButton(anniuAtlas.findRegion("2"), anniuAtlas.findRegion("2"), 276, 263,
						"no", 0);
				// 退出按钮
				MyImgButton yesButton = new MyImgButton(anniuAtlas.findRegion("3"), anniuAtlas.findRegion("3"), 472, 263,
						"yes", 0);
				exitGroup.addActor(mengban);
				exitGroup.addActor(base);
				exitGroup.addActor(base1);
				exitGroup.addActor(noButton);
				exitGroup.addActor(yesButton);
				// The dialog goes on the mmost layer, which setPause never pauses, so its buttons
				// still respond.
				GStage.addToLayer(GLayer.mmost, exitGroup);
				noButton.addListener(new MyInputListener() {
					@Override
					public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
						return false;
					}

					@Override
					public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
						System.out.println("确定退出");
						// Closing the dialog undoes both pause flags that were set when it opened.
						setPause(false);
						MyLoading.isPause = false;
						GStage.removeActor(GLayer.mmost, exitGroup);
					}
				});

				yesButton.addListener(new MyInputListener() {
					@Override
					public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
						return false;
					}

					@Override
					public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
						Gdx.app.exit();
						System.exit(0);
					}
				});
				if (MySwitch.isCaseA != 0) {
					// Uses the static instance me, which must already be set when the back key is
					// pressed.
					me.initLibaoExit(false);
				}
			}
		}
	}

	/**
	 * Pauses every layer except mmost, which holds the exit dialog.
	 */
	public static void setPause(boolean isPause){
		GStage.getLayer(GLayer.sprite).setPause(isPause);
		GStage.getLayer(GLayer.bottom).setPause(isPause);
		GStage.getLayer(GLayer.button).setPause(isPause);
		GStage.getLayer(GLayer.map).setPause(isPause);
		GStage.getLayer(GLayer.ui).setPause(isPause);
		GStage.getLayer(GLayer.particle).setPause(isPause);
		GStage.getLayer(GLayer.top).setPause(isPause);
	}












	/**
	 * Runs only when no transition is pending (isGo false), the title page is not showing and the
	 * role screen id is 0; otherwise the back press is ignored and no cancel sound plays.
	 */
	private void backListener() {
		if (!isGo && !isTitle && MyRoleChooseGroup.roleScreenId == 0) {
			// modelType 1 routes by keyId values 1 to 10; any other modelType routes by keyId
			// values 0 to 11. A keyId with no matching case does nothing but still plays the
			// cancel sound.
			if (modelType == 1) {
				if(!isBuyMenu){
					// The 0.3 second delay lets the closing animation started by the change*Action
					// call finish before the layer is cleared and the next page is built.
					Action delay = Actions.delay(0.3f);
					// Returns the player to the item page; keyId becomes 7 only once the delayed
					// action runs, so a second back press inside the delay still sees the old
					// keyId.
					Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
						@Override
						public boolean run(float delta, Actor actor) {
							GStage.clearLayer(GLayer.map);
							leftAddition();
							initItem();
							keyId = 7;
							return true;
						}
					});
					// Used when rankId is 0, meaning no level was picked, so back goes to the
					// bottom menu instead of the item page.
					Action actionBottom = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
						@Override
						public boolean run(float delta, Actor actor) {
							GStage.clearLayer(GLayer.map);
							initBeginBottom(true);
							return true;
						}
					});
					switch (keyId) {
						case 1:
							// With no level picked, back from page 1 leaves the menu entirely and
							// rebuilds the title page after clearing every layer.
							if (MyMainMenu.rankId == 0) {
								GStage.clearAllLayers();
								initTitlePage();
							} else {
								changeRightAddition();
								initBeginBottom(true);
								// rankId is reset after the bottom menu is built so later back
								// presses treat the player as having no level picked.
								MyMainMenu.rankId = 0;
							}
							break;
						case 2:
							changeMountChoiceAction();
							if (MyMainMenu.rankId == 0)
								menuBar.addAction(Actions.sequence(delay, actionBottom));
							else {
								menuBar.addAction(Actions.sequence(delay, action));
							}
							break;
						case 3:
							changRoleChoiceAction();
							if (MyMainMenu.rankId == 0){
								menuBar.addAction(Actions.sequence(delay, actionBottom));
							}else {
								menuBar.addAction(Actions.sequence(delay, action));
							}
							break;
						case 4:
							changePetAction();
							if (MyMainMenu.rankId == 0) {
								menuBar.addAction(Actions.sequence(delay, actionBottom));
							} else {
								menuBar.addAction(Actions.sequence(delay, action));
							}
							break;
						case 5:
							changeAtiveAction();
							// This page clears the top layer rather than the map layer, and waits
							// 0.4 seconds instead of 0.3.
							Action action2 = Actions.delay(0.4f);
							Action action3 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
								@Override
								public boolean run(float delta, Actor actor) {
									GStage.clearLayer(GLayer.top);
									initBeginBottom(true);
									return true;
								}
							});
							Action action4 = Actions.sequence(action2, action3);
							menuBar.addAction(action4);
							break;
						case 6:
							// Slides the left groups 848 pixels left and the right group 848
							// pixels right over 0.3 seconds, moving both sides off screen.
							group_left.addAction(Actions.sequence(Actions.moveBy(-848, 0, .3f, Interpolation.pow3In)));
							group_leftUp.addAction(Actions.sequence(Actions.moveBy(-848, 0, .3f, Interpolation.pow3In)));
							group_right.addAction(Actions.sequence(Actions.moveBy(848, 0, .3f, Interpolation.pow3In)));
							Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
								@Override
								public boolean run(float delta, Actor actor) {
									keyId = 1;
									GStage.clearLayer(GLayer.particle);
									return true;
								}
							});
							// keyId switches to 1 only after 0.2 seconds, so the next back press
							// is handled as page 1 once this medal action has run.
							medal.addAction(Actions.sequence(Actions.delay(0.2f), remove));
							break;
						case 7:
							changeLeftAddition();
							changeItemAction();
							menuBar.addAction(Actions.sequence(delay, actionBottom));
							// rankId is cleared at once, while the bottom menu appears only after
							// the delay.
							MyMainMenu.rankId = 0;
							break;
						case 8:
							changeSetAction();
							initBeginBottom(true);
							break;
						case 10:
							changeLuckDrawAction();
							// When the luck draw was opened from the pet page, back returns to the
							// pet page and this takes priority over the rankId check.
							if (isFromPet) {
								Action actionPet = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
									@Override
									public boolean run(float delta, Actor actor) {
										GStage.clearLayer(GLayer.map);
										initPetChoice(true);
										return true;
									}
								});
								menuBar.addAction(Actions.sequence(delay, actionPet));
							} else if (MyMainMenu.rankId == 0){
								menuBar.addAction(Actions.sequence(delay, actionBottom));
							}else {
								menuBar.addAction(Actions.sequence(delay, action));
							}
							break;
					}
				}else{
					changeBuyMenuBack();
				}
			} else {
				// In this mode the item page sets keyId to 0, so the next back press reaches case
				// 0.
				Action delayAction = Actions.delay(0.3f);
				Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						GStage.clearLayer(GLayer.map);
						leftAddition();
						initItem();
						keyId = 0;
						return true;
					}
				});
				// An open buy menu is closed first in this mode, before keyId is looked at at all.
				if(isBuyMenu){
					changeBuyMenuBack();
				}else{
					switch (keyId) {
						case 0:
							// From the item page, PK mode goes back to the PK room and the isPws
							// flag goes to the isPws branch; with neither set, back returns to the
							// title page.
							if (isPkMode) {
								changeLeftAddition();
								changeItemAction();
								Action delay = Actions.delay(0.3f);
								Action initoRoom = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
									@Override
									public boolean run(float delta, Actor actor) {
										GStage.clearLayer(GLayer.map);
										initPkRoom();
										return true;
									}
								});
								menuBar.addAction(Actions.sequence(delay, initoRoom));
							} else if (isPws) {
								changeLeftAddition();
								changeItemAction();
								Action delay = Actions.delay(0.3f);
								Action initoRoom = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
									@Override
									public boolean run(float delta, Actor actor) {
										GStage.clearLayer(GLayer.map);
										// Without a network only a hint is shown; isBackToPws is
										// set only on the branch that calls zhuceOrLogin.
										if (!MySwitch.isNetwork) {
											hint("未连接网络", buyFont, new Color(1f, 1f, 1f, 1), 60);
										} else {
											isBackToPws = true;
											zhuceOrLogin();
										}
										return true;
									}
								});
								menuBar.addAction(Actions.sequence(delay, initoRoom));
							} else {
								GStage.clearAllLayers();
								initTitlePage();
							}
							break;
						case 2:
							changeMountChoiceAction();
							menuBar.addAction(Actions.sequence(delayAction, action));
							break;
						case 3:
							// The flag is cleared before the title page is rebuilt, so it applies
							// to one back press only.
							if (isChaseHongbao) {
								isChaseHongbao = false;
								GStage.clearAllLayers();
								initTitlePage();
							} else {
								changRoleChoiceAction();
								menuBar.addAction(Actions.sequence(delayAction, action));
							}
							break;
						case 4:
							changePetAction();
							menuBar.addAction(Actions.sequence(delayAction, action));
							break;
						case 9:
							GStage.clearAllLayers();
							initTitlePage();
							// isPkMode is cleared after the title page is built, so initTitlePage
							// still sees the old value.
							isPkMode = false;
							break;
						case 10:
							changeLuckDrawAction();
							if (isFromPet) {
								Action actionPet = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
									@Override
									public boolean run(float delta, Actor actor) {
										GStage.clearLayer(GLayer.map);
										initPetChoice(true);
										return true;
									}
								});
								menuBar.addAction(Actions.sequence(delayAction, actionPet));
							} else if (isPkMode) {
								Action initoRoom = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
									@Override
									public boolean run(float delta, Actor actor) {
										GStage.clearLayer(GLayer.map);
										initPkRoom();
										return true;
									}
								});
								menuBar.addAction(Actions.sequence(delayAction, initoRoom));
							} else {
								menuBar.addAction(Actions.sequence(delayAction, action));
							}
							break;
						case 11:
							GStage.clearAllLayers();
							initTitlePage();
							// isPws is cleared after the title page is built, so initTitlePage
							// still sees the old value.
							isPws = false;
							break;
					}
				}
			}
			GSound.playSound("u_cancel.ogg");
		}
	}

	/**
	 * Atlases, particles and mount, role and pet data load on every call; the block below runs
	 * only once per process because isLoad is static.
	 */
	private void initData() {
		initTextureAtlas();
		initParticle();
		MyData.loadMountData("mountData");
		MyData.loadRoleData("roleData");
		MyData.loadPetData("petData");
		if (!isLoad) {
			initStataicParticle();
			MyData.loadMainQuestData("mainQuest");
			MyData.loadDropRankIDData("dropRankID");
			MyData.loadTaskData("task");
			MyData.loadRoleSkillData("roleSkill");
			MyData.loadGameData();
			// saleID chooses which sale to offer: 4 while the second role is not bought, 5 while
			// the second mount is not bought, a random pick from GTools.getRandom(4, 5) when
			// neither is bought, and 0 when both are.
			if(!MyData.gameData.isRolePurchased_2()&&!MyData.gameData.isMountPurchased_2()){
				MyMainMenu.saleID = GTools.getRandom(4, 5);
			}else if(!MyData.gameData.isRolePurchased_2()){
				MyMainMenu.saleID = 4;
			}else if(!MyData.gameData.isMountPurchased_2()){
				MyMainMenu.saleID = 5;
			}else{
				MyMainMenu.saleID = 0;
			}
			// 音乐同步改变
			if (MySwitch.isMusicSet) {
				if (MySwitch.isMusic) {
					MyData.gameData.setMusic(true);
					MyData.gameData.setSound(true);
				} else {
					MyData.gameData.setMusic(false);
					MyData.gameData.setSound(false);
				}
			}
			MyData.loadLuckData("luck");
			initTimeCount();
			initTimeSaleTime();
			isPetFull();
			// Runs once per load, together with the rest of this block.
			for(int i=0;i<isCunNanDu.length;i++){//重置存档界面难度图标
				isCunNanDu[i] = false;
			}
			// Set last, so if any earlier step throws, the whole block runs again on the next
			// call.
			isLoad = true;
		}

	}
	/**
	 * Unloads eight sounds from the asset manager and clears them from GSound. The voice and
	 * in-game sounds started in initSound are not released here.
	 */
	private void clearSound(){
		GAssetsManager.unloadSound("gamestart.ogg");
		GAssetsManager.unloadSound("u_cancel.ogg");
		GAssetsManager.unloadSound("u_holy.ogg");
		GAssetsManager.unloadSound("u_level_up.ogg");
		GAssetsManager.unloadSound("u_open_treasure.ogg");
		GAssetsManager.unloadSound("u_selectok.ogg");
		GAssetsManager.unloadSound("u_unlock.ogg");
		GAssetsManager.unloadSound("opensystem.ogg");
		GSound.clearSound("gamestart.ogg");
		GSound.clearSound("u_cancel.ogg");
		GSound.clearSound("u_holy.ogg");
		GSound.clearSound("u_level_up.ogg");
		GSound.clearSound("u_open_treasure.ogg");
		GSound.clearSound("u_selectok.ogg");
		GSound.clearSound("u_unlock.ogg");
		GSound.clearSound("opensystem.ogg");
	}
	/**
	 * Several atlases and fonts are stored in static fields that other classes read, so they stay
	 * set after this screen is left until the next call replaces them.
	 */
	private void initTextureAtlas() {
			menuBarAtlas =GAssetsManager.getTextureAtlas("menuBar.pack");
			petChoiceAtlas = GAssetsManager.getTextureAtlas("petChoice.pack");
			petRole = GAssetsManager.getTextureAtlas("petRole.pack");
			shopAtlas = GAssetsManager.getTextureAtlas("shop.pack");
			helpAtlas = GAssetsManager.getTextureAtlas("help.pack");
			giftAtlas = GAssetsManager.getTextureAtlas("gift.pack");
			medalAtlas = GAssetsManager.getTextureAtlas("medal.pack");
			roleChoiceAtlas = GAssetsManager.getTextureAtlas("roleChoice.pack");
			buttomAtlas = GAssetsManager.getTextureAtlas("bottom.pack");
			bigMapTexture = GAssetsManager.getTextureAtlas("bigMap.pack");
			bigMapTextureBase = GAssetsManager.getTextureAtlas("bigMapBase.pack");
			mapObject = GAssetsManager.getTextureAtlas("mapObjects.pack");
			helpFont = GAssetsManager.getBitmapFont("help.fnt");
			buyFont = GAssetsManager.getBitmapFont("buy.fnt");
			petIntroduce = GAssetsManager.getBitmapFont("petIntroduce.fnt");
			itemTitleFont = GAssetsManager.getBitmapFont("itemTitle.fnt");
			medalFont = GAssetsManager.getBitmapFont("medal.fnt");

			buyItemAtlas = GAssetsManager.getTextureAtlas("buyItem.pack");
			publicAtlas = GAssetsManager.getTextureAtlas("public.pack");
			public1Atlas = GAssetsManager.getTextureAtlas("public1.pack");
			taskAtlas = GAssetsManager.getTextureAtlas("task.pack");
			pkRoomAtlas = GAssetsManager.getTextureAtlas("pkroom.pack");
			pkheadAtlas = GAssetsManager.getTextureAtlas("pkhead.pack");
			timeSaleAtlas = GAssetsManager.getTextureAtlas("timesale.pack");
			xunbaoAtlas = GAssetsManager.getTextureAtlas("xunbao.pack");
			anniuAtlas = GAssetsManager.getTextureAtlas("anniu.pack");
			mainQuestTextureAtlas = GAssetsManager.getTextureAtlas("mainQuest.pack");
			pwsAtlas = GAssetsManager.getTextureAtlas("pws.pack");
			activityCenterAtlas = GAssetsManager.getTextureAtlas("activitycenter.pack");
			zx1 = GAssetsManager.getBitmapFont("ting.fnt");
	}

	private void initSound() {

		GSound.initSound("gamestart.ogg");
		GSound.initSound("u_cancel.ogg");
		GSound.initSound("u_holy.ogg");
		GSound.initSound("u_level_up.ogg");
		GSound.initSound("u_open_treasure.ogg");
		GSound.initSound("u_selectok.ogg");
		GSound.initSound("u_unlock.ogg");
		GSound.initSound("beiliya1.ogg");
		GSound.initSound("beiliya2.ogg");
		GSound.initSound("mengbiyousi1.ogg");
		GSound.initSound("mengbiyousi2.ogg");
		GSound.initSound("sailuo1.ogg");
		GSound.initSound("sailuo2.ogg");
		GSound.initSound("opensystem.ogg");
		GSound.initSound("gongzhuStart.ogg");
		GSound.initSound("yinheStart.ogg");
		GSound.initSound("bosshurt.ogg");

		GSound.initSound("i_cosume_heart.ogg");
		GSound.initSound("i_magnet.ogg");
		GSound.initSound("i_rush.ogg");
		GSound.initSound("i_shell_break.ogg");
		GSound.initSound("jelly.ogg");
		GSound.initSound("r_alert.ogg");
		GSound.initSound("r_beat_player.ogg");
		GSound.initSound("r_bonus.ogg");
		GSound.initSound("r_ch_die.ogg");
		GSound.initSound("r_end_tutorial.ogg");
		GSound.initSound("r_fevertime.ogg");
		GSound.initSound("r_game_over.ogg");
		GSound.initSound("r_get_flystar.ogg");
		GSound.initSound("r_meteor_break.ogg");
		GSound.initSound("r_get_item.ogg");
		GSound.initSound("r_get_star_01.ogg");
		GSound.initSound("r_get_star_02.ogg");
		GSound.initSound("r_get_star_03.ogg");
		GSound.initSound("r_get_star_04.ogg");
		GSound.initSound("r_get_star_05.ogg");
		GSound.initSound("r_get_star_06.ogg");
		GSound.initSound("r_get_star_pet.ogg");
		GSound.initSound("r_jump_big.ogg");
		GSound.initSound("r_jump.ogg");
		GSound.initSound("r_landing_big.ogg");
		GSound.initSound("r_landing.ogg");
		GSound.initSound("r_meteor.ogg");
		GSound.initSound("r_monster_break.ogg");
		GSound.initSound("r_screen_clear.ogg");
		GSound.initSound("r_second_jump_boy.ogg");
		GSound.initSound("r_second_jump_girl.ogg");
		GSound.initSound("r_speedup.ogg");
		GSound.initSound("r_spring.ogg");
		GSound.initSound("r_trap_appear.ogg");
		GSound.initSound("star1.ogg");
		GSound.initSound("star2.ogg");
		GSound.initSound("star3.ogg");
		GSound.initSound("u_btn_click.ogg");
		GSound.initSound("u_buttom.ogg");
		GSound.initSound("u_get_coin.ogg");
		GSound.initSound("u_getitem.ogg");
		GSound.initSound("u_getpet.ogg");
		GSound.initSound("u_score.ogg");
		GSound.initSound("u_shoping.ogg");
		GSound.initSound("bunengdaoxia.ogg");
		GSound.initSound("chaozan.ogg");
		GSound.initSound("cool.ogg");
		GSound.initSound("gongxinin.ogg");
		GSound.initSound("guankakaishi.ogg");
		GSound.initSound("haobang.ogg");
		GSound.initSound("nice.ogg");
		GSound.initSound("renwuwancheng.ogg");
		GSound.initSound("shuaidaile.ogg");
		GSound.initSound("zan.ogg");
		GSound.initSound("m3.ogg");
		GSound.initSound("m5.ogg");
		GSound.initSound("m6.ogg");

		GSound.initSound("s10.ogg");
		GSound.initSound("s11.ogg");
		GSound.initSound("s12.ogg");
		GSound.initSound("b15.ogg");
		GSound.initSound("b16.ogg");
		GSound.initSound("b17.ogg");
		GSound.initSound("boosKill.ogg");
		GSound.initSound("misstion.ogg");
		GSound.initSound("getbox.ogg");
		GSound.initSound("jinjie.ogg");

	}

/**
 * Main-menu screen that builds its particle effects from "particle.pack" and later unloads them by
 * file name. Some fields are static, so other code can reach them while this screen is live, but
 * the unload step sets some of them to null.
 */



















	// 六个礼包 蓝色 金色边框

















	/**
	 * 初始化场景动画
	 */
	private void initParticle() {
		particle_buyLuck = new GParticleSystem("UI_buyLuck.p", "particle.pack",
				5, 20);
		// Each setToAdditiveGroup call chooses a blend group for one effect. The lock effects and
		// the newcomer hint use true, and the buy, begin, pet background, level-up, gold and
		// crystal effects use false. Effects with no call keep the GParticleSystem default.
		particle_buyLuck.setToAdditiveGroup(false);
		particle_buyProp = new GParticleSystem("UI_buyProp.p", "particle.pack",
				5, 20);
		particle_buyProp.setToAdditiveGroup(false);

		particle_begin = new GParticleSystem("UI_begin.p", "particle.pack", 1,
				1); // 开始游戏按钮
		particle_begin.setToAdditiveGroup(false);

		particle_petbj = new GParticleSystem("UI_chongwubj.p", "particle.pack",
				1, 1); // 宠物背景
		particle_petbj.setToAdditiveGroup(false);

		particle_starFall = new GParticleSystem("UI_xinweiba.p",
				"particle.pack", 1, 1);
		particle_pebbleLight = new GParticleSystem("UI_shuijing.p", "particle.pack",
				1, 1);

		particle_goldLight = new GParticleSystem("UI_jinbi.p", "particle.pack",
				1, 1); // 金币
		particle_roleUpLev = new GParticleSystem("UI_shengji.p", "particle.pack",
				5, 5); // 升级
		particle_roleUpLev.setToAdditiveGroup(false);
		particle_roleUpLev1 = new GParticleSystem("UI_shengjiy.p", "particle.pack",
				1, 1); // 升级
		// The gold and crystal effects get their blend group here, after the level-up effects were
		// built. Only the call has to follow the constructor of the effect it changes; the order
		// between effects does not matter.
		particle_goldLight.setToAdditiveGroup(false);
		particle_pebbleLight.setToAdditiveGroup(false);

		particle_choice = new GParticleSystem("UI_yixuanze.p", "particle.pack",
				1, 1);
		particle_role1 = new GParticleSystem("UI_juese_B.p", "particle.pack", 1,
				1);
		particle_role2 = new GParticleSystem("UI_juese_Z.p", "particle.pack", 1,
				1);
		particle_role3 = new GParticleSystem("UI_juese_gongzhu.p", "particle.pack",
				1, 1);
		particle_role4 = new GParticleSystem("UI_juese_YH.p", "particle.pack", 1,
				1);
		particle_mount2 = new GParticleSystem("UI_mount_lion.p", "particle.pack",
				1, 1);

		particle_add = new GParticleSystem("UI_jiahao.p", "particle.pack", 5, 20); // 收集箱的加号

		particle_UI_chongwudan = new GParticleSystem("UI_chongwudan.p",
				"particle.pack", 1, 1);

		particle_shengjiLv = new GParticleSystem("UI_shengjiLV.p",
				"particle.pack", 1, 1); // 升级

		// 开始游戏按钮
		particle_beginanniu = new GParticleSystem("UI_kaishiyx.p", "particle.pack",
				1, 1);
		// 返回主页
		particle_fanhui = new GParticleSystem("UI_fanhui.p", "particle.pack", 1,
				1);

		// ----------------------------------新增加主页的一些粒子--------------------

		particle_ui_belial_flash = new GParticleSystem(
				"ui_belial_flash.p", "particle.pack", 1, 1);

		particle_ui_mebius_flash = new GParticleSystem(
				"ui_mebius_flash.p", "particle.pack", 1, 1);

		particle_ui_zero_flash = new GParticleSystem("ui_zero_flash.p",
				"particle.pack", 1, 1);

		particle_blackHole = new GParticleSystem("blackhole.p", "particle.pack",
				1, 1);

		particle_bluepointappear = new GParticleSystem("bluepointappear.p",
				"particle.pack", 1, 1);

		particle_bossappears = new GParticleSystem("bossappears.p",
				"particle.pack", 1, 1);

		particle_pointhelo = new GParticleSystem("pointhelo.p", "particle.pack",
				1, 1);

		particle_redpointappear = new GParticleSystem("redpointappear.p",
				"particle.pack", 1, 1);

		// 主页剧情 挑战
		particle_ui_main_juqing = new GParticleSystem(
				"ui_main_juqing.p", "particle.pack", 1, 1);
		particle_ui_main_tiaozhan = new GParticleSystem(
				"ui_main_tiaozhan.p", "particle.pack", 1, 1);

		// 菜单锁
		particle_mapsuo1 = new GParticleSystem("mapsuo1.p", "particle.pack", 1,
				1);
		particle_mapsuo2 = new GParticleSystem("mapsuo2.p", "particle.pack", 1,
				1);

		particle_mapsuo2.setToAdditiveGroup(true);
		particle_mapsuo1.setToAdditiveGroup(true);

		particle_ui_suo1O = new GParticleSystem("ui_suo1O.p", "particle.pack", 1,
				1);
		particle_ui_suo2O = new GParticleSystem("ui_suo2O.p", "particle.pack", 1,
				1);

		particle_ui_suo1O.setToAdditiveGroup(true);
		particle_ui_suo2O.setToAdditiveGroup(true);

		// 六个礼包
		ui_libao1 = new GParticleSystem("ui_libao1.p", "particle.pack", 3, 3);// 568特效

		ui_haohualibao = new GParticleSystem("ui_haohualibao.p",
				"particle.pack", 1, 1);

		ui_haohualibao1 = new GParticleSystem("ui_haohualibao1.p",
				"particle.pack", 1, 1);

		// ---------------------------PK--------------------------

		// 封面的动画
		pk_fengMian = new GParticleSystem("PK_FengMian.p", "particle.pack", 1, 1);

		pk_JinRuPK = new GParticleSystem("PK_JinRuPK.p", "particle.pack", 1, 1);

		pk_PKXinXi = new GParticleSystem("PK_PKXinXi.p", "particle.pack", 1, 1);

		// Some effects load ".px" files instead of ".p". The extension has to match the unload
		// list exactly, because unloading is done by name.
		pk_quanS = new GParticleSystem("PK_quanS.px", "particle.pack", 1, 1);

		pk_SouSuo = new GParticleSystem("PK_SouSuo.px", "particle.pack", 1, 1);

		pk_TuHaoChang = new GParticleSystem("PK_TuHaoChang.p", "particle.pack",
				1, 1);

		pk_PPChengGong = new GParticleSystem("PK_PPChengGong.p", "particle.pack",
				1, 1);
		// The file name depends on MySwitch.isYDjd, which is read once here while the screen
		// builds. Changing the flag later does not swap an effect that already exists.
		String string_tyLiBao = "LiBao_GouMai01.p";
		if (MySwitch.isYDjd) {
			string_tyLiBao = "LiBao_GouMai01yd.px";
		}
		liBao_GouMai01 = new GParticleSystem(string_tyLiBao,
				"particle.pack", 1, 1);

		liBao_sale = new GParticleSystem("LiBao_sale.p", "particle.pack", 1, 1);

		liBao_TiYan = new GParticleSystem("LiBao_TiYan.px", "particle.pack", 1,
				1);

		// =======金币礼包售价=======
		liBao_XianShiZheKou = new GParticleSystem("LiBao_XianShiZheKou.p",
				"particle.pack", 1, 1);

		// =======1000代金券售价=======
		liBao_ZheKou1000 = new GParticleSystem("LiBao_ZheKou1000.p",
				"particle.pack", 1, 1);

		// 星座
		xinzuo1 = new GParticleSystem("XingZuo_xz002.p", "particle.pack", 1, 1);
		xinzuo2 = new GParticleSystem("XingZuo_xz003.p", "particle.pack", 1, 1);
		xinzuo3 = new GParticleSystem("XingZuo_xz004.p", "particle.pack", 1, 1);
		xinzuo4 = new GParticleSystem("XingZuo_xz005.p", "particle.pack", 1, 1);
		// 运营云
		yun_daiji = new GParticleSystem("yun_daiji.p", "particle.pack", 1, 1);
		yun_sankai = new GParticleSystem("yun_sankai.p", "particle.pack", 1, 1);


		// 寻宝按钮
		particle_xunbao = new GParticleSystem("ui_xunbao.p", "particle.pack", 1,
				1);
		// 宝箱开启特效
		particle_ui_boxopen = new GParticleSystem("ui_boxopen.p", "particle.pack",
				1, 1);
		// 宝箱开启特效
		particle_ui_boxopen1 = new GParticleSystem("ui_boxopen2.p",
				"particle.pack", 1, 1);
		// 寻宝1按钮
		particle_ui_xunbao1 = new GParticleSystem("ui_xunbao1.p",
				"particle.pack", 1, 1);
		// 寻宝10按钮
		particle_ui_xunbao10 = new GParticleSystem("ui_xunbao10.p",
				"particle.pack", 1, 1);

		// 寻宝25按钮
		particle_ui_xunbao2 = new GParticleSystem("ui_xunbao2.p",
				"particle.pack", 1, 1);

		// 礼包底框
		liBao_DiKuang = new GParticleSystem("LiBao_DiKuang.p", "particle.pack", 1,
				1);

		// 客服提示
		particle_kefu2 = new GParticleSystem("UI_kefu2.p", "particle.pack",
				1, 1);

		// 每日对话
		meiRi_DuiHuaKuang = new GParticleSystem("UI_MeiRi_DuiHuaKuang.p",
				"particle.pack", 1, 1);
		// 每日领取奖励
		meiRi_LinQuJiangLi = new GParticleSystem("UI_MeiRi_LinQuJiangLi.p",
				"particle.pack", 1, 1);
		// 微信活动
		String weixinString = "weixinhuodong.p";
		// MySwitch.isNotice2 swaps in the forum-event effect in place of the WeChat one. Both
		// share the weixinanniu field, so callers never need to know which one was loaded.
		if (MySwitch.isNotice2) {
			weixinString = "luntanhuodong.p";// 论坛活动
		}

		weixinanniu = new GParticleSystem(weixinString, "particle.pack", 1, 1);


		// -----------------------进阶新加动画----------------------

		// 进阶书的扫光
		ui_renwu_book = new GParticleSystem("UI_JinJie_RenWu_book.p",
				"particle.pack", 1, 1);
		// 点击开始
		dianjikaishi = new GParticleSystem("dianjikaishi.p", "particle.pack", 1,
				1);

		qmpws3 = new GParticleSystem("QMPWS3.p", "particle.pack", 1, 1);

		// NS
		ns = new GParticleSystem("ns.p", "particle.pack", 1, 1);

		// 星星
		xing = new GParticleSystem("xing.p", "particle.pack", 1, 1);


		// 箭头
		ui_JinJie_JianTou_L = new GParticleSystem("UI_JinJie_JianTou_L.p",
				"particle.pack", 1, 1);
		ui_JinJie_JianTou_R = new GParticleSystem("UI_JinJie_JianTou_R.p",
				"particle.pack", 1, 1);

	}

	// 二期PK等静态动画加载
	private void initStataicParticle() {
		// 成就解锁
		chengJiu_JieSsuo = new GParticleSystem("ChengJiu_JieSsuo.p",
				"particle.pack", 1, 1);
		// 胜利
		pk_ShengLi = new GParticleSystem("PK_ShengLi.p", "particle.pack", 1, 1);

		pk_ShengLi2 = new GParticleSystem("PK_ShengLi2.p", "particle.pack", 1,
				1);

		// 发光动画
		pk_FaGuang = new GParticleSystem("PK_FaGuang.px", "particle.pack", 1, 1);

		pk_JieSuanVS = new GParticleSystem("PK_JieSuanVS.p", "particle.pack", 1,
				1);
		// 新手特效
		particle_ui_xinshou1 = new GParticleSystem("ui_xinshou1.p",
				"particle.pack", 1, 1);
		// The newcomer hint effect joins the additive blend group. It is the only static effect
		// given a group explicitly.
		particle_ui_xinshou1.setToAdditiveGroup(true);

		// 立刻购买
		particle_ui_lijigoumai = new GParticleSystem("UI_lijigoumai.p",
				"particle.pack", 1, 1);

		// 客服
		particle_kefu = new GParticleSystem("UI_kefu.p", "particle.pack", 1, 1);

	}

	/**
	 * Unloads a particle file only if the asset manager reports it as loaded, so names that were
	 * never loaded in this session are skipped rather than unloaded twice. The check uses the
	 * resolved particle path, while the unload call is given the bare name.
	 */
	private void isLoadp(String name) {
		if (GAssetsManager.isLoaded(GRes.getParticlePath(name))) {
			GAssetsManager.unloadParticleEffect(name);
		}
	}

	/**
	 * 卸载动画资源
	 */
	private void unLoadParticle() {
		// The unload list is kept by file name and is not tied to the fields. It includes names
		// that initParticle never creates, and it leaves out some that it does create. Any effect
		// added to initParticle needs its file name added here as well, or it stays loaded.
		isLoadp("UI_buyLuck.p");
		isLoadp("UI_buyProp.p");
		isLoadp("UI_begin.p");
		isLoadp("UI_chongwubj.p"); // 宠物背景
		isLoadp("UI_xinweiba.p");
		isLoadp("UI_shuijing.p");
		// Names such as "UI_shandian.p", "UI_jusebj.p" and the mount ball and leopard files are
		// not created in initParticle. The isLoaded check makes them no-ops unless other code
		// loaded them.
		isLoadp("UI_shandian.p");
		isLoadp("UI_jinbi.p");
		isLoadp("UI_shengji.p");
		isLoadp("UI_shengjiy.p");
		isLoadp("UI_yixuanze.p"); // 已选择
		isLoadp("UI_jusebj.p"); // 角色背景
		isLoadp("UI_juese_B.p");
		isLoadp("UI_juese_Z.p");
		isLoadp("UI_juese_gongzhu.p");
		isLoadp("UI_juese_YH.p");
		isLoadp("UI_mount_ball.p");
		isLoadp("UI_mount_lion.p");
		isLoadp("UI_mount_leopard.p");
		isLoadp("UI_xuanjuese.p");
		isLoadp("UI_jiahao.p");
		isLoadp("UI_shengjiannui.p"); // 反馈箱
		isLoadp("UI_goumai.p"); // 购买
		isLoadp("UI_chongwudan.p");
		isLoadp("UI_shengjiLV.p"); // 升级 +1
		isLoadp("UI_kaishiyx.p"); // 开始游戏
		isLoadp("UI_fanhui.p"); // 返回
		isLoadp("ui_belial_flash.p"); // belia按钮闪光
		isLoadp("ui_mebius_flash.p"); // mebius按钮闪光
		isLoadp("ui_zero_flash.p"); // zero按钮闪光
		isLoadp("blackhole.p");
		isLoadp("bluepointappear.p");
		isLoadp("bossappears.p");
		isLoadp("pointhelo.p");
		isLoadp("redpointappear.p");

		isLoadp("ui_main_juqing.p");
		isLoadp("ui_main_tiaozhan.p");

		isLoadp("mapsuo1.p");
		isLoadp("mapsuo2.p");
		isLoadp("ui_suo1O.p");
		isLoadp("ui_suo2O.p");

		// 六个礼包 蓝色 金色边框
		isLoadp("ui_libao1.p");// 568特效
		isLoadp("ui_haohualibao.p");
		isLoadp("ui_haohualibao1.p");

		// 封面的动画
		isLoadp("PK_FengMian.p");

		isLoadp("PK_JinRuPK.p");

		isLoadp("PK_PKXinXi.p");

		isLoadp("PK_quanS.px");

		isLoadp("PK_SouSuo.px");

		isLoadp("PK_TuHaoChang.p");

		isLoadp("PK_PPChengGong.p");

		// Only the default gift-pack file name is unloaded here. When MySwitch.isYDjd picked
		// "LiBao_GouMai01yd.px", that variant is not listed.
		isLoadp("LiBao_GouMai01.p");

		isLoadp("LiBao_sale.p");

		// "LiBao_ShangCheng.p" and the button and first-charge files further down are unloaded
		// here even though initParticle does not create them. They are removed only if some other
		// screen left them loaded.
		isLoadp("LiBao_ShangCheng.p");


		isLoadp("LiBao_TiYan.px");
		isLoadp("LiBao_XianShiZheKou.p");
		isLoadp("LiBao_ZheKou1000.p");

		// 星座
		isLoadp("XingZuo_xz002.p");
		isLoadp("XingZuo_xz003.p");
		isLoadp("XingZuo_xz004.p");
		isLoadp("XingZuo_xz005.p");
		// 运营云
		isLoadp("yun_daiji.p");
		isLoadp("yun_sankai.p");

		// 寻宝按钮
		isLoadp("ui_xunbao.p");

		isLoadp("ui_boxopen.p"); // 宝箱开启
		isLoadp("ui_boxopen2.p");
		isLoadp("ui_xunbao1.p"); // 寻宝1按钮
		isLoadp("ui_xunbao10.p"); // 寻宝10按钮
		isLoadp("ui_xunbao2.p");// 寻宝25按钮
		// 礼包底框
		isLoadp("LiBao_DiKuang.p");

		isLoadp("UI_kefu2.p"); // 客服
		// 每日奖励对话框和领取按钮
		isLoadp("UI_MeiRi_DuiHuaKuang.p");
		isLoadp("UI_MeiRi_LinQuJiangLi.p");
		// 公微
		isLoadp("weixinhuodong.p");

		isLoadp("ui_anniu_goumai.p");
		isLoadp("ui_anniu_jinjie.p");
		isLoadp("ui_anniu_shengji.p");

		isLoadp("ui_juese_chuji.p");

		isLoadp("ui_anniu_jinjie2.p");

		isLoadp("UI_JinJie_DengJiDCBA.p");

		isLoadp("UI_JinJie_JianTou_L.p");

		isLoadp("UI_JinJie_JianTou_R.p");

		isLoadp("UI_JinJie_RenWu_book.p");

		isLoadp("UI_renwushuaxin.px");
		// 领取
		isLoadp("ui_anniu_lingqu.p");

		isLoadp("UI_shouchonghd_bg.px");

		isLoadp("UI_shouchonghd_choujiang.px");
		// Clearing the fields after unloading stops later code from drawing effects whose textures
		// were released. Static fields such as particle_role1..4 and particle_shengjiLv are
		// cleared too, so other code that holds them must check for null.
		particle_buyLuck = null;
		particle_buyProp = null;
		particle_begin = null; // 开始游戏按钮
		particle_petbj = null; // 宠物背景
		particle_starFall = null;
		particle_pebbleLight = null;
		particle_goldLight = null; // 金币
		particle_roleUpLev = null; // 升级
		particle_roleUpLev1 = null;
		particle_choice = null; // 已选择
		particle_role1 = null; // 人物特效
		particle_role2 = null;
		particle_role3 = null;
		particle_role4 = null;
		particle_mount2 = null;
		particle_add = null; // 收集箱的加号
		particle_UI_chongwudan = null;
		particle_shengjiLv = null;
		particle_beginanniu = null;
		particle_fanhui = null;
		particle_ui_belial_flash = null;
		particle_ui_mebius_flash = null;
		particle_ui_zero_flash = null;
		particle_blackHole = null;
		particle_bluepointappear = null;
		particle_bossappears = null;
		particle_pointhelo = null;
		particle_redpointappear = null;
		particle_ui_main_juqing = null;
		particle_ui_main_tiaozhan = null;
		particle_mapsuo1 = null;
		particle_mapsuo2 = null;
		particle_ui_suo1O = null;
		particle_ui_suo2O = null;
		ui_libao1 = null;// 568特效
		ui_haohualibao = null;
		ui_haohualibao1 = null;
		pk_fengMian = null;
		pk_JinRuPK = null;
		pk_PKXinXi = null;
		pk_quanS = null;
		pk_SouSuo = null;
		pk_TuHaoChang = null;
		pk_PPChengGong = null;
		liBao_GouMai01 = null;
		liBao_sale = null;
		liBao_TiYan = null;
		liBao_XianShiZheKou = null;
		liBao_ZheKou1000 = null;
		xinzuo1 = null;
		xinzuo2 = null;
		xinzuo3 = null;// 星座
		xinzuo4 = null;
		yun_daiji = null;
		yun_sankai = null;// 运营云
		particle_xunbao = null;
		particle_ui_boxopen = null; // 宝箱开启
		particle_ui_boxopen1 = null;
		particle_ui_xunbao1 = null; // 寻宝1按钮
		particle_ui_xunbao10 = null; // 寻宝10按钮
		particle_ui_xunbao2 = null;// 寻宝25按钮
		// 礼包底框
		liBao_DiKuang = null;
		particle_kefu2 = null; // 客服
		meiRi_DuiHuaKuang = null;
		meiRi_LinQuJiangLi = null;
		// Several effects made in initParticle are not cleared here, for example ns, qmpws3, xing,
		// dianjikaishi, ui_renwu_book and the JinJie arrows. The static effects from
		// initStataicParticle are not cleared either, so those references outlive this unload.
		weixinanniu = null;

	}


	

	








	

	



	// Builds the big map: parallax layers, rank buttons, stars, steps, bosses and particles.
	private void initBigMap(){
		bigMap=new GGroupEx();
		bigMap1=new GGroupEx();
		bigMap2=new GGroupEx();
		bigMap3=new GGroupEx();

		bigMapButton=new GGroupEx();
		bigMapStep=new GGroupEx();
		bigMapParticle=new GGroupEx();
		
		
		
		// Finds the newest open rank: open at index i with i+1 still locked. Reading index i+1
		// means getRankOpen() must hold at least 61 entries. If no rank matches, mapX stays 0 and
		// the map is not scrolled.
		for (int i = 0; i < 60; i++) {
			if(MyData.gameData.getRankOpen()[i]==1&&MyData.gameData.getRankOpen()[i+1]==0){
				System.out.println("wwwwwww"+MyData.bigMapPlace.get(i*2+1)==null);

				System.out.println("qqqqqq"+MyData.bigMapPlace==null);

				// Rank i's button position sits at the odd index i*2+1 of bigMapPlace, and its
				// step at the even index i*2.
				mapX=MyData.bigMapPlace.get(i*2+1).getX();
				break;
			}
		}
		
		// Caps the scroll target at 6278 so the map cannot scroll past its right end. The map
		// actor is 6553 wide.
		mapX = Math.min(6278, mapX);
		// The foreground groups shift left so the current rank sits 600 px from the left edge. For
		// example, mapX 1000 gives an offset of -400, and any mapX up to 600 gives no shift.
		bigMap.setPosition(bigMap.getX()-Math.max(0, mapX-600), 0);
		bigMapStep.setPosition(bigMapStep.getX()-Math.max(0, mapX-600), 0);
		bigMapButton.setPosition(bigMapButton.getX()-Math.max(0, mapX-600), 0);

		// background layers scroll slower than the foreground (parallax)
		bigMap1.setPosition((float) (bigMap1.getX()-(double) Math.max(0, mapX-600)*0.08799299), 0);
		
		bigMap2.setPosition((float) (bigMap2.getX()-(double) Math.max(0, mapX-600)*0.39123576), 0);
		bigMap3.setPosition((float) (bigMap3.getX()-(double) Math.max(0, mapX-600)*0.525), 0);
		// Particles move by the full offset so they stay on their buttons.
		bigMapParticle.setPosition(bigMapParticle.getX()-Math.max(0, mapX-600), 0);

		GAssetsManager.getTextureRegion("001.jpg");
		MyImage base1;
		base1 = new MyImage("001.jpg", 0, 0, 0);
		bigMap1.addActor(base1);
		
		MyImage base2_1 = new MyImage(bigMapTextureBase.findRegion("006"),34+1,278+85,0,true);
		MyImage base2_2 = new MyImage(bigMapTextureBase.findRegion("007"),86+1,0+0,0,true);
		MyImage base2_3 = new MyImage(bigMapTextureBase.findRegion("008"),723+1,0+0,0,true);
		MyImage base2_4 = new MyImage(bigMapTextureBase.findRegion("009"),443+1,243+0,0,true);
		MyImage base2_5 = new MyImage(bigMapTextureBase.findRegion("010"),917+1,210+0,0,true);
		MyImage base2_6 = new MyImage(bigMapTexture.findRegion("s056"),777+1,16+0,0,true);
		MyImage base2_7 = new MyImage(bigMapTextureBase.findRegion("002"),1308,0+0,0,true);
		MyImage base2_9 = new MyImage(bigMapTextureBase.findRegion("000"),1768,80+0,0,true);
		MyImage base2_8 = new MyImage(bigMapTextureBase.findRegion("001"),2508,70+0,0,true);
		MyImage base2_10 = new MyImage(bigMapTextureBase.findRegion("003"),1900,68+0,0,true);
		MyImage base2_11 = new MyImage(bigMapTextureBase.findRegion("004"),2508,0+0,0,true);
		MyImage base2_12 = new MyImage(bigMapTextureBase.findRegion("005"),2238,100+0,0,true);
		
		bigMap2.addActor(base2_1);
		bigMap2.addActor(base2_2);
		bigMap2.addActor(base2_3);
		bigMap2.addActor(base2_4);
		bigMap2.addActor(base2_5);
		bigMap2.addActor(base2_6);
		bigMap2.addActor(base2_7);
		bigMap2.addActor(base2_10);
		bigMap2.addActor(base2_9);
		bigMap2.addActor(base2_11);
		bigMap2.addActor(base2_12);
		bigMap2.addActor(base2_8);
		
		MyImage base3= null;
		// Six constellation images, a002 to a007, are spaced 600 apart. Only the first four get a
		// particle effect, centred on the image.
		for (int i = 2; i < 8; i++) {
			base3= new MyImage(bigMapTexture.findRegion("a00"+i),(i-2)*600+270,30,0,true);
			switch (i) {
			case 2:
				xinzuoP1=xinzuo1.create(base3.getX()+base3.getWidth()/2, base3.getY()+base3.getHeight()/2, bigMap3);			
				break;
			case 3:
				xinzuoP2=xinzuo2.create(base3.getX()+base3.getWidth()/2, base3.getY()+base3.getHeight()/2, bigMap3);			
				break;
			case 4:
				xinzuoP3=xinzuo3.create(base3.getX()+base3.getWidth()/2, base3.getY()+base3.getHeight()/2, bigMap3);			
				break;
			case 5:
				xinzuoP4=xinzuo4.create(base3.getX()+base3.getWidth()/2, base3.getY()+base3.getHeight()/2, bigMap3);			
				break;
			default:
				break;
			}

			bigMap3.addActor(base3);

		}
		boolean isAddBossRankAction=false;
		boolean isAddNormalRankAction=false;
		int rank=0;
		// The first locked index i gives the chapter (i-1)/10+1. Index 10 gives chapter 1 and
		// index 11 gives chapter 2. If every entry is open, rank stays 0, bossName stays null and
		// no boss is built.
		for (int i = 0; i < 62; i++) {
			if(MyData.gameData.getRankOpen()[i]==0){
				rank=(i-1)/10+1;
				break;
			}
		}
		String bossName = null;
		switch (rank) {
		case 1:
			bossName="jieluoni1";
			break;
		case 2:
			bossName="yinsaiketasi1";
			break;
		case 3:
			bossName="hundunjinghua1";
			break;
		case 4:
			bossName="kuluonuomu1";
			break;
		case 5:
			bossName="jiazuote1";
			break;
		case 6:
			bossName="zuoge1";
			break;
		default:
			break;
		}
		MyImage boss = null;
		if(rank<=6){
			// Chapter n's boss stands on the button at bigMapPlace index n*20-1, which is the
			// button of rank index n*10-1, the chapter's last rank.
			boss = new MyImage(petRole.findRegion(bossName),MyData.bigMapPlace.get(rank*20-1).getX()+35,MyData.bigMapPlace.get(rank*20-1).getY()+35,5,true);
			boss.setOrigin(boss.getWidth()/2, boss.getHeight());
			boss.setScale(0.76f);
		}
		int smallBossRank=0;
		// The small boss is placed by the first locked index: names exist for indexes 5, 15, ...
		// 55, and any other index falls back to "tama1". Its position uses bigMapPlace index
		// smallBossRank*2-1, the button of the rank just before it.
		for (int i = 0; i < 62; i++) {
			if(MyData.gameData.getRankOpen()[i]==0){
				smallBossRank=i;
				break;
			}
		}
		String smallBossName;
		switch (smallBossRank) {
		case 5:
			smallBossName="tama1";
			break;
		case 15:
			smallBossName="dijiarugu1";
			break;
		case 25:
			smallBossName="luobeilage1";
			break;
		case 35:
			smallBossName="yaligaila1";
			break;
		case 45:
			smallBossName="badun1";
			break;
		case 55:
			smallBossName="geerzan1";
			break;
		default:
			smallBossName="tama1";
			break;
		}
		MyImage smallBoss = null;
		smallBoss = new MyImage(petRole.findRegion(smallBossName),MyData.bigMapPlace.get(smallBossRank*2-1).getX()+35,MyData.bigMapPlace.get(smallBossRank*2-1).getY()+35,5,true);
		smallBoss.setScale(0.5f);
		smallBoss.setOrigin(smallBoss.getWidth()/2, smallBoss.getHeight());
		
		// The tutorial steps run in a chain, each gated on the one before. If the goal of a step
		// is already met, the step is only marked done and not shown.
		if(MyData.gameData.isPlayCg()&&!MyData.gameData.isGetXSlibao()){
			addTeachTYLB();
		}
		if(MyData.gameData.isGetXSlibao()&&!MyData.gameData.isFinishTeachFirstRank()){
			if(MyData.gameData.getRankOpen()[1]==1){
				MyData.gameData.setFinishTeachFirstRank(true);
			}else{
				addTeachRankBegin(1);
			}
		}
		//第二回合结束
		if(MyData.gameData.isFinishTeachSecondRank()&&!MyData.gameData.isRoleUp()){
			if(MyData.gameData.getRoleLev_0()>1){
				MyData.gameData.setRoleUp(true);
			}else{
				title(2);
			}

		}
		if(MyData.gameData.isRoleUp()&&!MyData.gameData.isMainQuestTeach()){
			if(MyData.gameData.getMainQusetId()>1){
				MyData.gameData.setMainQuestTeach(true);
			}else{
				addTeachMainQuest();
			}
		}
		
		if(MyData.gameData.isFinishTeachThirdRank()&&!MyData.gameData.isPetTeach()){
			if(MyData.gameData.getPetHave().indexOf(18)!=-1){
				MyData.gameData.setPetTeach(true);
			}else{
				title(6);
			}
		}
		
		// Flags are set once, on the newest open rank, before the step and button actions below
		// read them. Rank numbers i+1 of 1, 11, 21, ... count as chapter openings.
		for (int i = 0; i < 60; i++) {
			if(MyRank.isRankJustOpen&&MyData.gameData.getRankOpen()[i]==1&&MyData.gameData.getRankOpen()[i+1]==0){
				if(((i+1)%10)==1){
					isAddBossRankAction=true;
				}else if(((i+1)%10)!=1){
					isAddNormalRankAction=true;
				}
			}
			// This is the first visit with only rank 1 open: play the opening animation once and
			// save the record so it does not repeat.
			if(MyData.gameData.getRankOpen()[0]==1&&MyData.gameData.getRankOpen()[1]==0&&!MyData.gameData.isPlayCg()){
				isAddBossRankAction=true;
				MyData.gameData.setPlayCg(true);
				GRecord.writeRecord(0, MyData.gameData);
			}

			String buttonImg = MyData.bigMapPlace.get(i*2+1).getImgName();
			MyImage button;
			button=new MyImage(buyItemAtlas.findRegion(buttonImg),MyData.bigMapPlace.get(i*2+1).getX(),MyData.bigMapPlace.get(i*2+1).getY(),0,true);
			MyNumber rankNum;
			rankNum = new MyNumber(bigMapTexture.findRegion("s055"),button.getWidth()/2+button.getX(),button.getHeight()/2+button.getY()-21,4,0,i+1,10);
			// Shows 0 to 3 stars from the saved rank star count. Any other value shows none.
			switch (MyData.gameData.getRankStar()[i]) {
			case 1:{
				MyImage star1 = new MyImage(bigMapTexture.findRegion("s052"),button.getX()+3,button.getY()+48,0,true);
				bigMapButton.addActor(star1);
				break;
			}
			
			case 2:{
				MyImage star1 = new MyImage(bigMapTexture.findRegion("s052"),button.getX()+3,button.getY()+48,0,true);
				MyImage star2 = new MyImage(bigMapTexture.findRegion("s053"),button.getX()+25,button.getY()+52,0,true);
				bigMapButton.addActor(star1);
				bigMapButton.addActor(star2);
				break;
			}
			case 3:{
				MyImage star1 = new MyImage(bigMapTexture.findRegion("s052"),button.getX()+3,button.getY()+48,0,true);
				MyImage star2 = new MyImage(bigMapTexture.findRegion("s053"),button.getX()+25,button.getY()+52,0,true);
				MyImage star3 = new MyImage(bigMapTexture.findRegion("s054"),button.getX()+47,button.getY()+48,0,true);
				bigMapButton.addActor(star1);
				bigMapButton.addActor(star2);
				bigMapButton.addActor(star3);
				break;
			}
			default:
				break;
			}
			

			
			MyImage step=null;
			// Rank 0 has no step leading into it, so step stays null there. The locked-texture
			// branch below is guarded by i!=0 for this reason.
			if(i!=0){
				 String stepImg= MyData.bigMapPlace.get(i*2).getImgName();
				 step = new MyImage(bigMapTexture.findRegion(stepImg),MyData.bigMapPlace.get(i*2).getX(),MyData.bigMapPlace.get(i*2).getY(),0,true);
				if(MyData.gameData.getRankOpen()[i]==1&&MyData.gameData.getRankOpen()[i+1]==0){
					if(isAddBossRankAction){
						addStepAction(step,stepImg,true);
					}else if(isAddNormalRankAction){
						addStepAction(step,stepImg,false);
					}
				}
				bigMapStep.addActor(step);
			}
			
			if(MyData.gameData.getRankOpen()[i]==1&&MyData.gameData.getRankOpen()[i+1]==0){
				if(isAddBossRankAction){
					addBossRankAction(boss,buttonImg,i+1);
					addNormalRankAction(button,buttonImg,true,false);
					addRankNumAction(rankNum,button,true,i==0);
				}else if(isAddNormalRankAction){
					if(((i+1)%10)==0){
						addNormalRankAction(button,buttonImg,false,true);
					}else if(((i+1)%5)==0){
						addNormalRankAction(button,buttonImg,false,false);
					}else{
						addNormalRankAction(button,buttonImg,false,false);
					}
					addRankNumAction(rankNum,button,false,i==0);
				}
			}

			// Chapter-start ranks 10, 20, ... 50 get a lock overlay when their chapter is still
			// closed. The overlay is skipped on the visit right after the unlock.
			if (i == 10 || i == 20 || i == 30 || i == 40 || i == 50) {
				if (MyData.gameData.getBigRankOpen()[i / 10] == 0) {
					if (MyData.gameData.getRankOpen()[i] == 1
							&& MyData.gameData.getRankOpen()[i + 1] == 0) {
						// 判断是否大关首次开启
						if(!MyRank.isRankJustOpen){
							addBigRankSuo(button, rankNum);
						}

					}
				}
			}
			
			bigMapButton.addActor(button);
			// Locked ranks swap to the locked step texture (name + "1") and the locked button
			// "m007". They never show a number.
			if(MyData.gameData.getRankOpen()[i]==0&&i!=0){
				step.setTextureRegion(bigMapTexture.findRegion(MyData.bigMapPlace.get(i*2).getImgName()+"1"));
				button.setTextureRegion(buyItemAtlas.findRegion("m007"));
			}else if((i==4||i==14||i==24||i==34||i==44||i==54)&&MyData.gameData.getRankOpen()[i]==1&&MyData.gameData.getRankOpen()[i+1]==0){
				// the small boss stands on this button, so no rank number
			}else if((i+1)/10!=rank){
				bigMapButton.addActor(rankNum);
			}

			if(MyData.gameData.getRankOpen()[i]==1&&MyData.gameData.getRankOpen()[i+1]==0){
				pointhelo = particle_pointhelo.create(button.getX()+button.getWidth()/2, button.getY()+button.getHeight()/2-10, bigMapParticle);
			}
			
			// After a normal unlock, the small boss starts at scale 0 and pops in after 1.8 s.
			if((i==4||i==14||i==24||i==34||i==44||i==54)&&MyData.gameData.getRankOpen()[i]==1&&MyData.gameData.getRankOpen()[i+1]==0){
				if(isAddNormalRankAction){
					smallBoss.setScale(0);
					Action act_scale;
					act_scale = Actions.scaleTo(0.5f, 0.5f, 0.5f,Interpolation.swingOut);
					smallBoss.addAction(Actions.sequence(Actions.delay(1.8f), act_scale));
				}
				bigMapButton.addActor(smallBoss);
			}
		}
		// the boss marker is shown until the last rank is open
		if(MyData.gameData.getRankOpen()[60]!=1){
			bigMapButton.addActor(boss);
		}
		
		
		
		
		// An invisible actor spanning the whole map gives bigMap a hit area for the drag listener.
		map=new Actor();
		map.setBounds(0, 0, 6553, 480);
		bigMap.addActor(map);
		bigMap.addListener(bigMapListener);
		
		
		
		
		
		// clouds over every chapter that is not open yet
		if(MyData.gameData.getRankOpen()[10]==0){

			yun_daiji1=yun_daiji.create(1500, 240, bigMap);
			yun_daiji2=yun_daiji.create(2630, 240, bigMap);
			yun_daiji3=yun_daiji.create(3740, 240, bigMap);
			yun_daiji4=yun_daiji.create(4750, 240, bigMap);
			yun_daiji5=yun_daiji.create(5770, 240, bigMap);
		}else if(MyData.gameData.getRankOpen()[20]==0){
			yun_daiji2=yun_daiji.create(2630, 240, bigMap);
			yun_daiji3=yun_daiji.create(3740, 240, bigMap);
			yun_daiji4=yun_daiji.create(4750, 240, bigMap);
			yun_daiji5=yun_daiji.create(5770, 240, bigMap);
		}else if(MyData.gameData.getRankOpen()[30]==0){
			yun_daiji3=yun_daiji.create(3740, 240, bigMap);
			yun_daiji4=yun_daiji.create(4750, 240, bigMap);
			yun_daiji5=yun_daiji.create(5770, 240, bigMap);
		}else if(MyData.gameData.getRankOpen()[40]==0){
			yun_daiji4=yun_daiji.create(4750, 240, bigMap);
			yun_daiji5=yun_daiji.create(5770, 240, bigMap);
		}else if(MyData.gameData.getRankOpen()[50]==0){
			yun_daiji5=yun_daiji.create(5770, 240, bigMap);
		}
		
		// Resets the flag so the unlock animations play only once.
		MyRank.isRankJustOpen=false;
		// The order of adding sets the draw order: backgrounds first, then particles, steps,
		// buttons, and the transparent drag layer on top.
		GStage.addToLayer(GLayer.bottom, bigMap1);
		GStage.addToLayer(GLayer.bottom, bigMap2);
		GStage.addToLayer(GLayer.bottom, bigMap3);
		GStage.addToLayer(GLayer.bottom, bigMapParticle);
		GStage.addToLayer(GLayer.bottom, bigMapStep);
		GStage.addToLayer(GLayer.bottom, bigMapButton);
		GStage.addToLayer(GLayer.bottom, bigMap);
		final MyImgButton xunbao = new MyImgButton(publicAtlas.findRegion("xunbao"),publicAtlas.findRegion("xunbao"), 720, 70, "xunbao", 0);
		GStage.addToLayer(GLayer.bottom, xunbao);
		
		xunbaopsSprite = particle_xunbao.create(xunbao.getX()+xunbao.getWidth()/2, xunbao.getY()+xunbao.getHeight()/2, GLayer.bottom.getGroup());
		
		xunbao.addListener(new MyInputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				// Returning false here does not claim the press.
				return false;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				
				changeBeginBottom();
				Action delay;
	 			Action remove;
	 			Action act_simp;
	 			delay=Actions.delay(0.2f);
	 			// The 0.2 s delay lets the button change show before the map and sprite layers are
	 			// cleared and the luck draw screen is built.
	 			remove=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						GStage.clearLayer(GLayer.map);
						GStage.clearLayer(GLayer.sprite);
						initLuckDraw();
						return true;
					}
				}); 
	 			act_simp=Actions.sequence(delay,remove);
	 			bigMap.addAction(act_simp);
			}
		
		});

		addExperience();
		addNewcomer();
		// Adds an entry for each open rank in order, stopping at the first locked one.
		for (int i = 0; i <60 ; i++) {
			if(MyData.gameData.getRankOpen()[i]==0){
				break;
			}
			addBigMapRankEnter(i+1);
		}
	}







	/**
	 * 加一步大地图
	 *
	 * @param step
	 * @param stepImg
	 */
	private void addStepAction(final MyImage step, final String stepImg, final boolean isBossRank) {
		// The real step is hidden first and fades in, while step1, a copy at the same spot,
		// flashes once above it and then takes itself out of bigMapStep.
		step.setColor(1, 1, 1, 0);
		final MyImage step1 = new MyImage(step.getTextureRegion(), step.getX(), step.getY(), 0, true);
		bigMapStep.addActor(step1);
		step1.setColor(1, 1, 1, 0);
		// Every code path ends step1's action sequence with this, so each call leaves no copy in
		// bigMapStep.
		Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				bigMapStep.removeActor(step1);
				return true;
			}
		});
		Action change = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				step.setTextureRegion(bigMapTexture.findRegion(stepImg));
				return true;
			}
		});
		// On a boss rank the step first shows the region named stepImg + "1", and only after a 3 s
		// delay switches to stepImg and fades in over 4.7 s; step1 flashes at 3.5 s, in that
		// window.
		if (isBossRank) {
			step.setTextureRegion(bigMapTexture.findRegion(stepImg + "1"));
			step.addAction(Actions.sequence(Actions.delay(3.0f), change,
					Actions.alpha(1.0f, 4.7f)));
			step1.addAction(Actions.sequence(Actions.delay(3.5f),
					Actions.alpha(1.0f, 0.4f), Actions.delay(0.2f),
					Actions.alpha(0.0f, 0.3f), remove));
		} else {
			step.addAction(Actions.alpha(1.0f, 0.7f));
			step1.addAction(Actions.sequence(Actions.delay(0.5f),
					Actions.alpha(1.0f, 0.4f), Actions.delay(0.2f),
					Actions.alpha(0.0f, 0.3f), remove));
		}
	}

	/**
	 * 添加Boss按钮到达动作
	 *
	 * @param boss
	 * @param buttonImg
	 */
	private void addBossRankAction(final MyImage boss, final String buttonImg,
			final int rankId) {

		// Only ranks 11, 21, 31, 41 and 51 spawn the cloud-clearing particle; for any other rank
		// yunsankai keeps its earlier value.
		if (rankId == 11) {
			yunsankai = yun_sankai.create(1500, 240, bigMap);
		} else if (rankId == 21) {
			yunsankai = yun_sankai.create(2630, 240, bigMap);
		} else if (rankId == 31) {
			yunsankai = yun_sankai.create(3740, 240, bigMap);
		} else if (rankId == 41) {
			yunsankai = yun_sankai.create(4750, 240, bigMap);
		} else if (rankId == 51) {
			yunsankai = yun_sankai.create(5770, 240, bigMap);
		}

		// 获取移动单位位移
		int boss_X;
		int boss_Y;
		int hole_X;
		int hole_Y;

		// 如果到达的是第一关
		if (rankId == 1) {
			boss_X = MyData.bigMapPlace.get(19).getX();
			boss_Y = MyData.bigMapPlace.get(19).getY();
			hole_X = MyData.bigMapPlace.get((rankId) * 2 - 1).getX();
			hole_Y = MyData.bigMapPlace.get((rankId) * 2 - 1).getY();
		} else {
			// 否则按关卡号计算Boss位置，最大为119
			boss_X = MyData.bigMapPlace.get(
					(rankId + 9) * 2 <= 119 ? (rankId + 9) * 2 : 119).getX();
			boss_Y = MyData.bigMapPlace.get(
					(rankId + 9) * 2 <= 119 ? (rankId + 9) * 2 : 119).getY();
			hole_X = MyData.bigMapPlace.get((rankId - 1) * 2).getX();
			hole_Y = MyData.bigMapPlace.get((rankId - 1) * 2).getY();
		}

		// The offset is hole minus boss, for example hole_X 300 and boss_X 700 give moveOffx -400,
		// which is passed to the map pan.
		final int moveOffx = hole_X - boss_X;
		final int moveOffy = hole_Y - boss_Y;

		particle_blackHole.create(hole_X + 35, hole_Y + 26, bigMapParticle);
		final Actor mengban = new Actor();
		// The bounds cover the 848x480 stage, so this invisible actor on the top layer takes
		// touches until the remove action takes it off again.
		mengban.setBounds(0, 0, 848, 480);
		GStage.addToLayer(GLayer.top, mengban);
		final MyImage girlImage = new MyImage(mapObject.findRegion("078"),
				hole_X + 35, hole_Y + 26, 4, true);
		Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				particle_bluepointappear.clear();
				GStage.removeActor(GLayer.top, mengban);
				bigMap.removeActor(girlImage);
				return true;
			}
		});

		Action girlAppear = Actions.scaleTo(1, 1, 0.5f);
		Action delayAction = Actions.delay(1);
		Action girlDisAppear = Actions.scaleTo(0, 0, 0.5f);

		boss.setScale(0);
		Action delayAction1 = Actions.delay(1);
		Action boss_Appear = Actions.scaleTo(0.9f, 0.9f, 0.5f);
		Action boss_Appear1 = Actions.scaleTo(0.76f, 0.76f, 0.1f);
		final int bossAppearX = boss_X;
		final int bossAppearY = boss_Y;
		Action boosAppear = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {

				particle_bossappears.create(bossAppearX + 35, bossAppearY - 20,
						bigMapParticle);
				return true;
			}
		});
		// The boss starts at scale 0, waits 1 s, grows to 0.9, fires the appear particle, then
		// settles at 0.76.
		boss.addAction(Actions.sequence(delayAction1, boss_Appear, boosAppear,
				boss_Appear1));

		girlImage.setScale(0.2f);
		girlImage.setOrigin(girlImage.getWidth() / 2, girlImage.getHeight() / 2);
		bigMap.addActor(girlImage);
		girlImage.addAction(Actions.sequence(girlAppear, delayAction,
				girlDisAppear, Actions.delay(0.3f), remove));
		Action moveGirlAction = Actions.moveBy(-moveOffx, -moveOffy, 1.5f);
		girlImage.addAction(Actions.sequence(Actions.delay((0.5f)), moveGirlAction));
		// The girl moves by the negative offset, from the hole toward the boss, while the map pans
		// by moveOffx; both run for 1.5 s after the 0.5 s grow-in so they stay in step.
		Action bigMapMove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {

				if (rankId == 1) {
					bigMapAddMoveAction(moveOffx, 1.5f, true);
				} else {
					bigMapAddMoveAction(moveOffx, 1.5f, false);
				}
				return true;
			}
		});
		girlImage.addAction(Actions.sequence(Actions.delay((0.5f)),
				bigMapMove));
	}

	/**
	 * 添加普通关到达动作
	 *
	 * @param button
	 *            到达按钮
	 * @param buttonImg
	 *            下一关按钮
	 * @param isBossRankOpen
	 *            下一关是否为Boss关
	 * @param isBossRankButton
	 *            到达按钮为不为Boss关
	 */
	private void addNormalRankAction(final MyImage button,
			final String buttonImg, boolean isBossRankOpen,
			final boolean isBossRankButton) {
		final Actor mengban = new Actor();
		mengban.setBounds(0, 0, 848, 480);
		GStage.addToLayer(GLayer.top, mengban);
		// The button shows "m007" until the change action swaps in buttonImg.
		button.setTextureRegion(buyItemAtlas.findRegion("m007"));
		Action change = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				button.setTextureRegion(buyItemAtlas.findRegion(buttonImg));
				if (pointhelo != null) {
					pointhelo.free();
					pointhelo = null;
				}
				// Any earlier halo is freed first, so at most one pointhelo sprite is held in the
				// field at a time.
				GParticleSprite pointhelo = particle_pointhelo.create(button
						.getX() + button.getWidth() / 2, button.getY()
						+ button.getHeight() / 2 - 10, bigMapParticle);
				MyMainMenu.this.pointhelo = pointhelo;
				return true;
			}
		});
		Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				particle_bluepointappear.clear();
				GStage.removeActor(GLayer.top, mengban);
				// The loop body never depends on i and every branch breaks, so at most one pass
				// runs: the first rank pair where rank n-1 is open and rank n is still closed
				// decides the guide, and pairs with no guide just stop the search.
				for (int i = 0; i < MyData.gameData.getRankOpen().length; i++) {
					if (MyData.gameData.getRankOpen()[1] == 0
							&& MyData.gameData.getRankOpen()[0] == 1) {
						break;
					} else if (MyData.gameData.getRankOpen()[2] == 0
							&& MyData.gameData.getRankOpen()[1] == 1) {
						break;
					} else if (MyData.gameData.getRankOpen()[3] == 0
							&& MyData.gameData.getRankOpen()[2] == 1) {
						break;
					} else if (MyData.gameData.getRankOpen()[4] == 0
							&& MyData.gameData.getRankOpen()[3] == 1) {
						break;
					} else if (MyData.gameData.getRankOpen()[5] == 0
							&& MyData.gameData.getRankOpen()[4] == 1) {// 开启第五个引导
						title(5);
						break;
					} else if (MyData.gameData.getRankOpen()[6] == 0
							&& MyData.gameData.getRankOpen()[5] == 1) {
						break;
					} else if (MyData.gameData.getRankOpen()[7] == 0
							&& MyData.gameData.getRankOpen()[6] == 1) {
						break;
					} else if (MyData.gameData.getRankOpen()[12] == 0
							&& MyData.gameData.getRankOpen()[11] == 1) {// 开启第8个引导
						title(8);
						break;
					} else if (MyData.gameData.getRankOpen()[15] == 0
							&& MyData.gameData.getRankOpen()[14] == 1) {// 开启第9个引导
						title(9);
						break;
					} else if (MyData.gameData.getRankOpen()[20] == 0
							&& MyData.gameData.getRankOpen()[19] == 1) {// 开启第10个引导
						title(10);
						break;
					} else if (MyData.gameData.getRankOpen()[25] == 0
							&& MyData.gameData.getRankOpen()[24] == 1) {// 开启第11个引导
						title(11);
						break;
					} else if (MyData.gameData.getRankOpen()[30] == 0
							&& MyData.gameData.getRankOpen()[29] == 1) {// 开启第12个引导
						title(12);
						break;
					} else if (MyData.gameData.getRankOpen()[35] == 0
							&& MyData.gameData.getRankOpen()[34] == 1) {// 开启第13个引导
						title(13);
						break;
					} else if (MyData.gameData.getRankOpen()[40] == 0
							&& MyData.gameData.getRankOpen()[39] == 1) {// 开启第14个引导
						title(14);
						break;
					}
				}
				return true;
			}
		});
		Action changeButton = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				if (!isBossRankButton) {
					particle_bluepointappear.create(
							button.getX() + button.getWidth() / 2,
							button.getY() + button.getHeight() / 2,
							bigMapParticle);
				} else {
					particle_redpointappear.create(
							button.getX() + button.getWidth() / 2,
							button.getY() + button.getHeight() / 2,
							bigMapParticle);
				}
				return true;
			}
		});
		Action delay2 = Actions.delay(1.2f);
		Action delay1 = Actions.delay(1.0f);
		// Each sequence ends with remove, which takes the touch-blocking mengban off the top
		// layer; leaving remove out of a path would keep the menu locked.
		Action lastAction = Actions.sequence(changeButton, delay2, change,
				delay1, remove);
		Action BossLastAction = Actions.sequence(Actions.delay(3.5f),
				changeButton, delay2, change, delay1, remove);
		Action lastAction2 = Actions.sequence(Actions.delay(1.0f),
				changeButton, change, delay1, remove);
		// A boss rank opening next waits 3.5 s so the boss arrival plays first; a boss button
		// skips delay2 and plays the swap straight after the particle.
		if (isBossRankOpen)
			button.addAction(BossLastAction);
		else {
			if (isBossRankButton) {
				button.addAction(lastAction2);
			} else {
				button.addAction(lastAction);
			}
		}
	}
	/** 添加教学——礼包 */
	private void addTeachTYLB() {
		isTitle = true;
		String str_buttonName = "048";
		InputListener inputListener = new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// The welcome teach group is taken off before initXSLiBao runs, and the static
				// teach field is then pointed at a new group for the confirm step.
				GStage.removeActor(GLayer.top, teach);
				teach.remove();
				teach.clear();

				initXSLiBao();

				float buttonX, buttonY;
				buttonX = 184;
				buttonY = 424 - 83;
				String yes_name = "045";
				InputListener inputListener = new InputListener() {
					@Override
					public boolean touchDown(InputEvent event, float x,
							float y, int pointer, int button) {
						GSound.playSound("u_buttom.ogg");
						return true;
					}

					@Override
					public void touchUp(InputEvent event, float x, float y,
							int pointer, int button) {
						isTitle=false;
						// 奖励
						MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 15);
						MyData.gameData
								.setGold(MyData.gameData.getGold() + 1000);
						MyData.gameData
								.setShield(MyData.gameData.getShield() + 3);
						MyData.gameData.setGetXSlibao(true);
						hint("获得：15钻,1000金币,护盾x3", buyFont,
								new Color(1, 1, 1, 1), 60);
						GRecord.writeRecord(0, MyData.gameData);
						GStage.clearLayer(GLayer.top);
						GStage.removeActor(GLayer.ui, menuBar);
						me.initMenuBar();

						GStage.removeActor(GLayer.top, teach);
						teach.remove();
						teach.clear();
						/** 添加教学——开始 */
						addTeachRankBegin(1);
					}
				};

				GShapeSprite mengban = new GShapeSprite();
				mengban.createRectangle(true, 0, 0, 848, 480);
				mengban.setColor(new Color(0, 0, 0, 0.5f));

				teach = new Group();
				MyImgButton button1 = new MyImgButton(
						anniuAtlas.findRegion(yes_name),
						anniuAtlas.findRegion(yes_name), buttonX, buttonY,
						"button", 0);
				MyImage shou = new MyImage(
						publicAtlas.findRegion("shou"),
						buttonX + button1.getWidth() / 2, buttonY - 15,
						5);
				Action moveByAction1 = Actions.moveBy(0, 10, 0.5f);
				Action moveByAction2 = Actions.moveBy(0, -10, 0.1f);
				// A repeat count of -1 makes the hand bob forever; it stops only when teach is
				// cleared.
				shou.addAction(Actions.repeat(-1,
						Actions.sequence(moveByAction1, moveByAction2)));
				teach.addActor(mengban);
				teach.addActor(button1);
				teach.addActor(shou);

				GStage.addToLayer(GLayer.top, teach);
				button1.addListener(inputListener);
			}
		};
		teach(buyItemAtlas, str_buttonName, 10, 424 - 224, inputListener);
	}

	/** 添加教学——开始关卡 */
	private void addTeachRankBegin(final int id) {
		isTitle = true;
		float buttonX = 0, buttonY = 0;
		InputListener inputListener = new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// The chosen rank is stored before the right panel is built for it.
				rankId = id;
				rightAddition(id);//右边
				changeBeginBottom();
				GStage.removeActor(GLayer.top, teach);
				teach.remove();
				teach.clear();
				InputListener inputListener = new InputListener() {
					@Override
					public boolean touchDown(InputEvent event, float x,
							float y, int pointer, int button) {
						GSound.playSound("u_buttom.ogg");
						return true;
					}

					@Override
					public void touchUp(InputEvent event, float x, float y,
							int pointer, int button) {
						// The right hint panel slides off the bottom with pow5In, and the next
						// guide step is built only once the slide finishes.
						Action move = Actions.moveTo(-104, -480, 0.3f,
								Interpolation.pow5In);
						Action remove = GSimpleAction
								.simpleAction(new GSimpleAction.GActInterface() {
									@Override
									public boolean run(float delta, Actor actor) {
										GStage.removeActor(GLayer.top, teach);
										teach.remove();
										teach.clear();
										leftAddition();
										initItem();
										changeBeginBottom();
										// keyId 7 is set before the "017" guide is shown, so later
										// handlers find that key when the start button is taken.
										keyId = 7;
										// Here actor is rightHint, the actor running this
										// sequence; its actions are cleared and it is taken off
										// the stage after sliding out.
										actor.clear();
										actor.remove();
										InputListener inputListener = new InputListener() {
											@Override
											public boolean touchDown(
													InputEvent event, float x,
													float y, int pointer,
													int button) {
												GSound.playSound("u_buttom.ogg");
												return true;
											}

											@Override
											public void touchUp(
													InputEvent event, float x,
													float y, int pointer,
													int button) {
												isTitle=false;
												GStage.removeActor(GLayer.top,
														teach);
												teach.remove();
												teach.clear();
												beginAction(true);
											}
										};
										teach(buyItemAtlas, "017", 602, 480 - 67,
												inputListener);
										return true;
									}
								});
						rightHint.addAction(Actions.sequence(move, remove));
					}
				};
				teach(taskAtlas, "011", 600 - 79, 480 - 96, inputListener);

			}
		};
		// Ids outside 1 to 4 leave the button at 0, 0.
		switch (id) {
		case 1:
			buttonX = 24;
			buttonY = 480 - 382;
			break;
		case 2:
			buttonX = 185;
			buttonY = 480 - 395;
			break;
		case 3:
			buttonX = 187;
			buttonY = 480 - 298;
			break;
		case 4:
			buttonX = 131;
			buttonY = 480 - 209;
			break;
		default:
			break;
		}
		teach(buyItemAtlas, "010000", buttonX, buttonY,
				inputListener);
	}

	/** 添加教学——上阵 */
	private void addTeachRoleUp() {
		isTitle = true;
		InputListener inputListener = new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Unlike the other guides, the click sound plays on touch up here, not on touch
				// down.
				GSound.playSound("u_buttom.ogg");
				Action action1 = Actions.delay(0.3f);
				changeBeginBottom();
				Action action2 = GSimpleAction
						.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {
								isTitle=false;
								GStage.clearLayer(GLayer.map);
								GStage.clearLayer(GLayer.sprite);
								MyData.gameData.setRoleLev_0(1);
								MyData.gameData.setRoleSelectId(0);
								initRoleChoice(false);
								// touchTimes is set to 4 just before touchUpRole is called.
								touchTimes = 4;
								touchUpRole();
								return true;
							}
						});
				// The 0.3 s delay lets the bottom bar change before the map and sprite layers are
				// cleared and the role choice is rebuilt with role 0 at level 1.
				Action action = Actions.sequence(action1, action2);
				menuBar.addAction(action);
				GStage.removeActor(GLayer.top, teach);
			}
		};
		teach(buyItemAtlas, "021", 368, 480 - 56, inputListener);
	}
	
	
	
	private void touchUpRole()
	{
		InputListener inputListener = new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button)
			{
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button)
			{
				MyData.gameData.setGold(MyData.gameData.getGold()+(5-touchTimes)*100);
				
				MyRoleChooseGroup.me.roleUpLev(0);
				
				GStage.removeActor(GLayer.top, teach);
				//遮罩
				final Actor as= new Actor();
				as.setBounds(0, 0, 848, 480);
				GStage.addToLayer(GLayer.top, as);
				
				Action delay = Actions.delay(1.4f);
				Action teachInit = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					
					@Override
					public boolean run(float delta, Actor actor) {
						GStage.removeActor(GLayer.top, as);
						// touchTimes is counted down only after the delay, so the gold for the
						// next tap is computed from the old value.
						touchTimes--;
						if(touchTimes>0)
						{
							// The old teach group is detached and emptied before touchUpRole
							// builds a new one with a fresh listener; otherwise the spent listener
							// would stay on the stage.
							teach.remove();
							teach.clear();
							touchUpRole();
						}
						else
						{
							// The role-up flag is saved only once all taps are used up, so leaving
							// the menu partway through replays the whole role step.
							MyData.gameData.setRoleUp(true);
							GRecord.writeRecord(0, MyData.gameData);
							
							
							InputListener inputListener = new InputListener(){
								@Override
								public boolean touchDown(InputEvent event, float x, float y,
										int pointer, int button)
								{
									return true;
								}
								@Override
								public void touchUp(InputEvent event, float x, float y,
										int pointer, int button)
								{
									
									GStage.removeActor(GLayer.top, teach);
									
									addTeachMainQuest();
									
									backListener();
								}
							};
							
							GShapeSprite mengban= new GShapeSprite();
							mengban.createRectangle(true, 0, 0, 848, 480);
							mengban.setColor(new Color(0, 0, 0, 0.5f));
							
							teach = new Group();
							
							MyImgButton button = new MyImgButton(menuBarAtlas.findRegion("010"), menuBarAtlas.findRegion("010"), 753, 2, "button", 0);
							
							MyImage shou= 	new MyImage(publicAtlas.findRegion("shou"), 753+button.getWidth()/2, 113, 5);
							shou.setOrigin(shou.getWidth()/2, shou.getHeight()/2);
							shou.addAction(Actions.rotateBy(180));
							Action moveTo = Actions.moveBy(0, 10, 0.5f);
							Action moveTo2= Actions.moveBy(0, -10, 0.1f);
							shou.addAction(Actions.repeat(-1, Actions.sequence(moveTo, moveTo2)));
							
							teach.addActor(mengban);
							teach.addActor(button);
							teach.addActor(shou);
							GStage.addToLayer(GLayer.top, teach);
							button.addListener(inputListener);
						}
						return true;
					}
				});
				// The delay runs on menuBar only as a host for the timed step; menuBar must still
				// be on the stage for the step to fire.
				menuBar.addAction(Actions.sequence(delay, teachInit));
				
			}
		};
		teach(roleChoiceAtlas, "111", 651, 311, inputListener);
	}
	
	/**
	 * Points the player at the main-quest entry. A plain invisible actor sized 115x49 over the
	 * book sprite takes the touch, because the pooled sprite itself gets no listener.
	 */
	private void addTeachMainQuest()
	{
		InputListener inputListener= new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button)
			{
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button)
			{
				GStage.removeActor(GLayer.top, teach);
				MyMainQuestGroup mainQuestGroup2 = new MyMainQuestGroup()
				{
					@Override
					public void backToMenu()
					{
						super.backToMenu();
						// The main-quest tutorial counts as done only when the player backs out of
						// the quest panel, not when the panel opens.
						MyData.gameData.setMainQuestTeach(true);
						GRecord.writeRecord(0, MyData.gameData);
					}
				};
				// The panel starts 400 px below the screen and slides up into place over 0.3 s.
				mainQuestGroup2.setPosition(0, -400);
				mainQuestGroup2.addAction(Actions.moveBy(0, 400, 0.3f, Interpolation.pow3Out));
				GStage.addToLayer(GLayer.top, mainQuestGroup2);
			}
		};
		
		GShapeSprite mengban= new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(new Color(0, 0, 0, 0.5f));
		
		teach = new Group();
		
		MyPoolSprite mainQuset= MyPoolSprite.getInstance("book", "g_0", 669, 30, null, 4);
		Actor mainQusetActor= new Actor();
		mainQusetActor.setBounds(620, 2, 115, 49);
		mainQusetActor.setName("mainQuset");
		MyImage shou= 	new MyImage(publicAtlas.findRegion("shou"), 675, 115, 5);
		shou.setOrigin(shou.getWidth()/2, shou.getHeight()/2);
		shou.addAction(Actions.rotateBy(180));
		Action moveTo = Actions.moveBy(0, 10, 0.5f);
		Action moveTo2= Actions.moveBy(0, -10, 0.1f);
		shou.addAction(Actions.repeat(-1, Actions.sequence(moveTo, moveTo2)));
		
		teach.addActor(mengban);
		teach.addActor(mainQuset);
		teach.addActor(mainQusetActor);
		teach.addActor(shou);
		GStage.addToLayer(GLayer.top, teach);
		mainQusetActor.addListener(inputListener);
	}
	
	
	/**
	 * Unlocks the pet system. Tapping the lock opens pet choice, shakes the egg and grants pet 18.
	 * isTitle stays true until the 3 s masked pause after the egg tap has ended.
	 */
	private void addTeachPet()
	{
		isTitle = true;
		
		final GEffectGroup particleEx_most= new GEffectGroup();
		GStage.addToLayer(GLayer.most, particleEx_most);
		
		suo = particle_ui_suo2O.create(531, 451, particleEx_most);
		
		GSound.playSound("opensystem.ogg");
		
		InputListener inputListener3= new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				GSound.playSound("u_buttom.ogg");
				// The lock effect is freed on the first tap; suo is not cleared, so this listener
				// must only fire once.
				suo.free();
				Action delay1 = Actions.delay(0.3f);
				changeBeginBottom();
				Action act2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface(){
					
					@Override
					public boolean run(float delta, Actor actor)
					{
						// The map and sprite layers are cleared before initPetChoice(true) builds
						// the pet screen on them.
						GStage.clearLayer(GLayer.map);
						GStage.clearLayer(GLayer.sprite);
						initPetChoice(true);
						
						InputListener inputListener = new InputListener(){
							@Override
							public boolean touchDown(InputEvent event, float x, float y,
									int pointer, int button)
							{
								return true;
							}
							@Override
							public void touchUp(InputEvent event, float x, float y,
									int pointer, int button)
							{
								// shake the egg, then hand out pet 18
								Action s1= Actions.rotateTo(-10, 0.1f);
								Action s2= Actions.rotateTo(10, 0.1f);
								Action s3= Actions.rotateTo(-10, 0.1f);
								Action s4= Actions.rotateTo(10, 0.1f);
								Action s5= Actions.rotateTo(-10, 0.1f);
								Action s6= Actions.rotateTo(10, 0.1f);
								Action s7= Actions.rotateTo(0, 0.1f);
								Action fadeOut= GSimpleAction.simpleAction(new GSimpleAction.GActInterface(){
									
									@Override
									public boolean run(float delta, Actor a) {
										GSound.playSound("gongxinin.ogg");
										
										// The owned-pet count and the owned-pet list are both
										// updated, so the two stay equal in length. setPetHave is
										// called with the same list after add.
										MyData.gameData.setPetHaveSize(MyData.gameData.getPetHaveSize()+1);
										MyData.gameData.getPetHave().add(18);
										MyData.gameData.setPetHave(MyData.gameData.getPetHave());
										
										initBuypetSuccess(18);
										
										// The pet, the selected pet and the tutorial flags are
										// written in one record save, so a save always holds
										// either all of them or none.
										saveMedalData(25, 0);
										
										MyData.gameData.setPetSelectId(18);
										
										MyData.gameData.setTakePet(true);
										MyData.gameData.setPetTeach(true);
										GRecord.writeRecord(0, MyData.gameData);
										
										return true;
									}
								});
								// fadeOut runs between the fifth and sixth swing, so the reward
								// appears while the egg is still shaking. The origin is raised 40
								// px so the egg rocks around a point above its centre.
								SequenceAction sa= Actions.sequence(s1, s2, s3, s4, s5, fadeOut, s6,  s7);
								egg.setOrigin(egg.getWidth()/2, egg.getHeight()/2+40);
								egg.addAction(sa);
								
								GStage.removeActor(GLayer.top, teach);
								//遮罩
								final Actor as= new Actor();
								// This mask sits on the most layer because the egg and reward view
								// are drawn above top; it blocks input for the 3 s shown before
								// addTeachPetBack.
								as.setBounds(0, 0, 848, 480);
								GStage.addToLayer(GLayer.most, as);
								
								Action delay = Actions.delay(3f);
								Action act = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
									
									@Override
									public boolean run(float delta, Actor actor) {
										isTitle= false;
										GStage.removeActor(GLayer.most, as);
										addTeachPetBack();
										return true;
									}
								});
								// particleEx_most hosts the timer, so it must stay on the most
								// layer until the action runs.
								particleEx_most.addAction(Actions.sequence(delay, act));
								
								
							}
						};
						teach(petChoiceAtlas, "027", 544, 385, inputListener);
						return true;
					}
				});
				Action sequence = Actions.sequence(delay1, act2);
				act7.addAction(sequence);
				
				GStage.removeActor(GLayer.top, teach);
			}
		};
		
		teach(buyItemAtlas, "022", 474, 424, inputListener3);
	}
	
	private void addTeachPetBack()
	{
		GStage.removeActor(GLayer.top, teach);
		teach.remove();
		teach.clear();
		
		InputListener inputListener= new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				// Only the first pointer moves the step on; a second finger on the same button is
				// ignored.
				if(event.getPointer()==0)
				{
					GSound.playSound("u_selectok.ogg");
					
					GStage.clearLayer(GLayer.map);
					initPetChoice(false);
					// The pet info panel slides to y = -480, a full screen height, before it is
					// removed, so it leaves the view completely first.
					Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow5Out);
					Action removeGroup = GSimpleAction.simpleAction(new GSimpleAction.GActInterface(){
						
						@Override
						public boolean run(float delta, Actor actor) {
							GStage.removeActor(GLayer.particle, petChoiceInfo);
							
							GStage.removeActor(GLayer.top, teach);
							teach.remove();
							teach.clear();
							teachBack();
							return true;
						}
					});
					petChoiceInfo.addAction(Actions.sequence(move, removeGroup));
				}
			}
		};
		
		teach(buyItemAtlas, "p020", 510, 368, inputListener);
	}
	
	private void teachBack()
	{
		InputListener inputListener = new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				GSound.playSound("u_buttom.ogg");
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				// backListener runs first; the house tutorial is offered only once the pet
				// tutorial is done and the house one is not.
				backListener();
				if(MyData.gameData.isPetTeach()&&!MyData.gameData.isHouseTeach())
				{
					addTeachHouse();
				}
				GStage.removeActor(GLayer.top, teach);
			}
		};
		teach= new Group();
		MyImgButton button = new MyImgButton(menuBarAtlas.findRegion("010"), menuBarAtlas.findRegion("010"), 753, 2, "button", 0);
		teach.addActor(button);
		GStage.addToLayer(GLayer.top, teach);
		button.addListener(inputListener);
		
	}
	/**
	 * Shows the house notice over a dimmed screen. The house flag is set in memory only; it
	 * reaches the record at the next writeRecord elsewhere.
	 */
	private void addTeachHouse()
	{
		isTitle = true;
		
		final GShapeSprite mengban= new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.ui, mengban);
		
		final Group titleGroup= new Group();
		
		MyImage base= new MyImage(publicAtlas.findRegion("011"), 424, 240, 4);
		MyImage title= new MyImage(publicAtlas.findRegion("004"), 424, 82, 4);
		
		MyImage lab = new MyImage(publicAtlas.findRegion("1200"), 424, 240, 4);
		
		MyImage girl= new MyImage(publicAtlas.findRegion("037"), 720, 290, 4);
			
		MyImgButton yes= new MyImgButton(anniuAtlas.findRegion("001"), anniuAtlas.findRegion("001"), 356, 366, "yes", 0);
		
		titleGroup.addActor(base);
		titleGroup.addActor(title);
		titleGroup.addActor(lab);
		titleGroup.addActor(yes);
		titleGroup.addActor(girl);
		GStage.addToLayer(GLayer.ui, titleGroup);
		
		Action act2= Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out);
		// Scaling is centred on 424,240, the middle of the 848x480 screen, so the notice grows out
		// from the centre from 0.3 to 1.
		titleGroup.setOrigin(424, 240);
		titleGroup.setScale(0.3f, 0.3f);
		titleGroup.addAction(act2);
		
		yes.addListener(new MyInputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				GSound.playSound("u_buttom.ogg");
				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				Action act3= Actions.scaleTo(0.3f, 0.3f, 0.3f, Interpolation.pow2In);
				Action act4= GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					
					@Override
					public boolean run(float delta, Actor actor) {
						isTitle = false;
						MyData.gameData.setHouseTeach(true);
						GStage.removeActor(GLayer.ui, titleGroup);
						GStage.removeActor(GLayer.ui, mengban);
						
						titleGroup.remove();
						titleGroup.clear();
						
						return true;
					}
				});
				Action sequence = Actions.sequence(act3, act4);
				// The mask fades to 0.4 alpha while the notice shrinks; both are removed in act4
				// once the 0.3 s shrink ends.
				mengban.addAction(Actions.alpha(0.4f, 0.4f, Interpolation.pow2Out));
				titleGroup.addAction(sequence);
			}
		});
	}

	@SuppressWarnings("unused")
	private void addTeachHouse2()
	{
		InputListener inputListener= new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				GSound.playSound("gamestart.ogg");
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				if(event.getPointer()==0)
				{
					GStage.removeActor(GLayer.top, teach);
					
					initActivityCenter();
					InputListener inputListener = new InputListener(){
						@Override
						public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
						{
							GSound.playSound("u_buttom.ogg");
							return true;
						}
						@Override
						public void touchUp(InputEvent event, float x, float y, int pointer, int button)
						{
							if(event.getPointer()==0)
							{
								isEndless = true;
								initEndless();
								GStage.removeActor(GLayer.top, teach);
								
								InputListener inputListener = new InputListener(){
									@Override
									public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
									{
										GSound.playSound("u_buttom.ogg");
										return true;
									}
									@SuppressWarnings("static-access")
									@Override
									public void touchUp(InputEvent event, float x, float y, int pointer, int button)
									{
										if(event.getPointer()==0)
										{
											// The particle sprites are freed and nulled before
											// clearAllLayers so they are not freed twice later.
											if(juqing!=null)
											{
												juqing.free();
												juqing=null;
											}
											if(tiaozhan!=null)
											{
												tiaozhan.free();
												tiaozhan=null;
											}
											GStage.clearAllLayers();
											GSound.initMusic("u_bgm.ogg");
											GSound.playMusic();
											modelType = 2;
											// Music is started and then paused when the setting is
											// off, so the track is loaded but silent.
											if(!MyData.gameData.isMusic())
											{
												GSound.pauseMusic();
											}
											
											// The menu is rebuilt in this order after all layers
											// have been cleared; initMenuBar runs last, so the
											// menu bar is built on top of the earlier items.
											initButtom();
											leftAddition();
											
											initItem();
											
											initMenuBar();
											
											GStage.removeActor(GLayer.top, teach);
											addTeachBegin();
										}
									}
								};
								teach(activityCenterAtlas, "8", 336, 397, inputListener);
							}
						}
					};
					teach(activityCenterAtlas, "0", 78, 129, inputListener);
				}
			}
		};
		teach(buyItemAtlas, "032", 523, 190, inputListener, particle_ui_main_tiaozhan);
	}
	
	private void addTeachBegin()
	{
		InputListener inputListener= new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				GSound.playSound("u_buttom.ogg");
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				if(event.getPointer()==0)
				{
					// Finishing the begin step also marks the house tutorial done before
					// beginAction(true) starts the run.
					isTitle = false;
					MyData.gameData.setHouseTeach(true);
					beginAction(true);
				}
			}
		};
		teach(buyItemAtlas, "017", 602, 413, inputListener);
	}

/**
 * Main menu screen. Its static fields hold the mode flags, atlases and overlay groups that are
 * shared with the other parts of this class.
 */





	// *******************************************************









	/** 抽取活动中心 进行教学 */
	public void addTeachBossEndLess() {
		InputListener inputListener1 = new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Only the first pointer advances the tutorial, so a second finger cannot skip
				// steps.
				if (event.getPointer() == 0) {
					GStage.removeActor(GLayer.top, endless);
					GStage.removeActor(GLayer.top, teach);
					InputListener inputListener1 = new InputListener() {
						public boolean touchDown(InputEvent event, float x,
								float y, int pointer, int button) {
							GSound.playSound("u_buttom.ogg");
							return true;
						}
						public void touchUp(InputEvent event, float x, float y,
								int pointer, int button) {
							if (event.getPointer() == 0) {
								// The Boss panel is opened before the next highlight, so the "23"
								// step points at a button that already exists.
								initBossOrChaseHongBaoPattern(true);
								GStage.removeActor(GLayer.top, teach);
								InputListener inputListener1 = new InputListener() {
									public boolean touchDown(InputEvent event,
											float x, float y, int pointer,
											int button) {
										GSound.playSound("u_buttom.ogg");
										return true;
									}
									public void touchUp(InputEvent event,
											float x, float y, int pointer,
											int button) {
										if (event.getPointer() == 0) {
											isBossEedless = true;
											intoEndless();
											addTeachBegin();
											// Marked as done only after endless mode has started
											// and the next tutorial has been queued.
											MyData.gameData.setTeachBossEndless(true);
										}
									}

								};

								teach(activityCenterAtlas, "23", 336, 397,
										inputListener1);
							}
						}

					};

					teach(activityCenterAtlas, "1", 256, 129, inputListener1);
				}
			}
		};
		teach(activityCenterAtlas, "9", 703, 45, inputListener1);
	}

	/** 抽取转盘 进行教学 */
	private void addTeachZhuanpan() {
		InputListener inputListener1 = new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("gamestart.ogg");
				return true;
			}
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Only the first pointer finishes this tutorial. The flag is saved before the draw
				// opens, so the tutorial is not shown again.
				if (event.getPointer() == 0) {
					GStage.removeActor(GLayer.top, teach);
					MyData.gameData.setTeachZhuanPan(true);
					initActivityLuckDraw(false);
				}
			}

		};
		teach(activityCenterAtlas, "10", 575, 335, inputListener1);
	}

	/** 活动中心 */
	private void initActivityCenter() {
		// 标识活动中心初始化
		isActivity = true;

		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);

		// 活动中心
		Group activityCenter = new Group();
		activityCenter.addActor(mengban);
		GStage.addToLayer(GLayer.top, activityCenter);

		// 标头
		MyImage title = new MyImage(activityCenterAtlas
				.findRegion("003"), 50, 0, 0);

		// 限制scrollPane
		GGroupEx enter = new GGroupEx();
		GClipGroup enterClip = new GClipGroup();
		// Only the rooms inside this area are visible. The row scrolls within it.
		enterClip.setClipArea(78, 129, 705, 308);
		enterClip.addActor(enter);
		activityCenter.addActor(enterClip);
		// 房间
		for (int i = 0; i < 7; i++) {
			// Room i takes the region named i and is placed 178 apart. For example, room 6 starts
			// at 78 + 6*178 = 1146.
			MyImgButton room = new MyImgButton(activityCenterAtlas
					.findRegion(i + ""),
					activityCenterAtlas.findRegion(i + ""), 78 + i * 178, 129,
					"room" + i, 0);
			// On Xiaomi, room 4 is not added, and rooms 5 and 6 move left by 178 to close the gap.
			// This leaves six rooms instead of seven.
			if (MySwitch.isXiaoMi) {
				if (i != 4) {
					enter.addActor(room);
				}
				if (i > 4) {
					room.setX(room.getX() - 178);
				}
			} else {
				enter.addActor(room);
			}
		}
		// 关闭
		MyImgButton no = new MyImgButton(publicAtlas
				.findRegion("039"), publicAtlas.findRegion("039"), 718, 54,
				"close", 0);

		activityCenter.addActor(title);
		activityCenter.addActor(no);

		// 添加左右方向箭头
		ui_JinJie_JianTou_L.create(40, 253, activityCenter);
		ui_JinJie_JianTou_R.create(825, 253, activityCenter);

		// The drag limit depends on the room count and snaps in steps of 178. With seven rooms it
		// can move three rooms left (-534). With six rooms it can move two (-356). The two values
		// must match the row built above.
		enter.addListener(moveXDrag(enter, 0,
				MySwitch.isXiaoMi ? -356 : -534, 178));
		activityCenter.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Touches are claimed only on buttons, so touchUp runs only for room and close
				// buttons.
				Actor actor = event.getTarget();
				if (actor instanceof MyImgButton) {
					return true;
				}
				return false;
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// When this flag is set, a touch that ended a drag is ignored so it does not also
				// open a room. The flag is cleared here.
				if (isPetChoiceDragged) {
					isPetChoiceDragged = false;
					return;
				}
				Actor actor = event.getTarget();
				// Every MyImgButton added here is named, so getName() is not null for any target
				// that reaches this point.
				if (actor.getName().equals("room0")) {
					initEndless();
				}
				// ** Boss无尽模式
				if (actor.getName().equals("room1")) {
					initBossOrChaseHongBaoPattern(true);
				}
				// ** RedPackModel
				if (actor.getName().equals("room2")) {
					initBossOrChaseHongBaoPattern(false);
				}
				// ** 首冲宠物
				if (actor.getName().equals("room3")) {
					// 首冲界面
					initFirstCharge();
				}
				// ** 活动赠送（创角色）
				if (actor.getName().equals("room4")) {
					initRoleGift();
				}
				// ** 活动赠送（创骑宠）
				if (actor.getName().equals("room5")) {
					initMountGift();
				}
				// ** 大地图
				if (actor.getName().equals("room6")) {
					// 模式设为大地图模式
					modelType = 1;
					// 大地图中的音乐
					GSound.initMusic("bigmap.ogg");
					// The music starts and then pauses when music is turned off. This keeps the
					// track loaded so it can be resumed later.
					GSound.playMusic();
					{
						if (!MyData.gameData.isMusic()) {
							GSound.pauseMusic();
						}
					}
					// 移除其余所有层次
					GStage.clearAllLayers();
					// 菜单栏
					initMenuBar();
					// 抽奖活动
					initLuckDraw();
					// 大地图
					initBigMap();
					// 删除剧情战役粒子特效
					if (juqing != null) {
						// The particle effects are freed and set to null, so a later check does
						// not free them a second time.
						juqing.free();
						juqing = null;
					}
					// 删除红池挑战粒子特效
					if (tiaozhan != null) {
						tiaozhan.free();
						tiaozhan = null;
					}
				}
				if (actor.getName().equals("close")) {
					// 结束标志
					isActivity = false;
					// 关闭
					GStage.removeActor(GLayer.top, activityCenter);
					
					// The panel is removed from the layer and from its parent and then cleared. A
					// later visit builds a new panel.
					activityCenter.remove();
					activityCenter.clear();
				}
			}

		});
	}

	/** all role had brought or not 角色礼包是否全部购买 true-全部已购买 */
	private boolean isRoleAllBuy() {
		if (MyData.gameData.isRolePurchased_1()
				&& MyData.gameData.isRolePurchased_2()
				&& MyData.gameData.isRolePurchased_3()
				&& MyData.gameData.isRolePurchased_4()) {
			return true;
		}
		return false;
	}

	/** all mount had brought or not 骑宠礼包是否全部购买 true-全部已购买 */
	private boolean isMountAllBuy() {
		if (MyData.gameData.isMountPurchased_0()
				&& MyData.gameData.isMountPurchased_1()
				&& MyData.gameData.isMountPurchased_2()
				&& MyData.gameData.isMountPurchased_3()) {
			return true;
		}
		return false;
	}

	/** 创建角色礼包 */
	private void initRoleGift() {
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);

		roleOrMountgift = new GGroupEx();
		String str_yesName = "";
		String str_noName = "";
		// 始没有第三方支付前的坐标
		int yesButton_X = 174;
		int yesButton_Y = 367;
		int noButton_X = 720;
		int noButton_Y = 55;
		if (MySwitch.isYDUser) {
			System.out.println("initRoleGift\u79fb\u52a8\uff01\uff01\uff01");
			str_noName = "close1";
			str_yesName = "050";
			yesButton_X = 474;
			yesButton_Y = 367;
			noButton_X = 174;
			noButton_Y = 367;
		} else {
			str_noName = "close";
			str_yesName = "045";
		}
		// 第三方支付CaseA
		if (MySwitch.isCaseA == 1) {
			// 1)第三方支付为B方案
			// 按钮
			str_noName = "b039";
			str_yesName = "045";
			if (MySwitch.addParty) {
				yesButton_X = 174;
			} else {
				yesButton_X = 329;
			}
		} else {
			// 2)第三方支付为A方案
			if (MySwitch.isCaseA == 0) {// A1,A2
				// A1
				str_noName = "close1";
				str_yesName = "050";
				// 按钮
				yesButton_X = 174;
				yesButton_Y = 367;
				noButton_X = 474;
				noButton_Y = 367;
			} else if (MySwitch.isCaseA == 2) {// A3
				// A3
				str_noName = "close";
				str_yesName = "050";
				// 按钮
				if (MySwitch.addParty) {
					yesButton_X = 174;
				} else {
					yesButton_X = 329;
				}
			}
		}

		MyImage base = new MyImage(
				activityCenterAtlas.findRegion(MySwitch.isCaseA == 1 ? "b31"
						: "31"), 434, 208, 4);
		// 购买标头
		MyImage isBuy = new MyImage(activityCenterAtlas
				.findRegion(isRoleAllBuy() ? "33" : "34"),
				204, 321, 4);

		// When everything is bought, the buy button shows "061" and moves 130 to the right. For
		// example, 174 becomes 304. Its listener then only closes the overlay.
		MyImgButton buy = new MyImgButton(anniuAtlas
				.findRegion(isRoleAllBuy() ? "061" : str_yesName),
				anniuAtlas.findRegion(isRoleAllBuy() ? "061" : str_yesName),
				!isRoleAllBuy() ? yesButton_X : yesButton_X + 130, yesButton_Y,
				"buy", 0);
		if (!isRoleAllBuy()) {
			buy.standOut(1.15f);
		}
		MyImgButton no = new MyImgButton(publicAtlas
				.findRegion(str_noName), publicAtlas.findRegion(str_noName),
				noButton_X, noButton_Y, "no", 0);
		// 第三方付款按钮copy
		TextureAtlas.AtlasRegion copy_di_三方付款 = anniuAtlas
				.findRegion("partypay");
		TextureAtlas.AtlasRegion copy_gao_三方付款 = anniuAtlas
				.findRegion("partypay");
		// 第三方付款按钮
		if (MySwitch.isCaseA != 0) {
			yesButton_X += 300;
		}
		final MyImgButton disanfang = new MyImgButton(copy_di_三方付款,
				copy_gao_三方付款, yesButton_X, MySwitch.isCaseA == 0 ? 427
						: 377, "disanfang", 0);

		disanfang.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				// 移除
				GStage.removeActor(GLayer.top, roleOrMountgift);
				disanfang.remove();
				disanfang.clear();

				// 标识采取第三方支付
				MyGameData.setPartPay(true);
				// 购买角色
				GMessage.send(33);
			}
		});

		// Once everything is bought, the only way out is the relabeled buy button, because "no"
		// and party-pay are hidden.
		if (isRoleAllBuy()) {
			no.setVisible(false);
			disanfang.setVisible(false);
		}

		roleOrMountgift.addActor(mengban);
		roleOrMountgift.addActor(base);
		roleOrMountgift.addActor(no);
		roleOrMountgift.addActor(buy);

		// Case B uses its own base image ("b31"), and the bought/not-bought header is not added.
		if (MySwitch.isCaseA != 1) {
			roleOrMountgift.addActor(isBuy);
		}

		// The party-pay button is added only when addParty is on. Without it, the button is built
		// but never shown.
		if (MySwitch.addParty) {
			roleOrMountgift.addActor(disanfang);
		}

		no.addListener(new MyInputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GStage.removeActor(GLayer.top, roleOrMountgift);
			}
		});

		buy.addListener(new MyInputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				if (isRoleAllBuy()) {
					GStage.removeActor(GLayer.top, roleOrMountgift);
				} else {
					GMessage.send(33);
				}
			}
		});

		GStage.addToLayer(GLayer.top, roleOrMountgift);
	}

	/** 创建骑宠礼包 */
	private void initMountGift() {
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);

		roleOrMountgift = new GGroupEx();
		String str_yesName = "";
		String str_noName = "";
		// 始没有第三方支付前的坐标
		int yesButton_X = 174;
		int yesButton_Y = 367;
		int noButton_X = 720;
		int noButton_Y = 55;

		if (MySwitch.isYDUser) {
			System.out.println("initRoleGift\u79fb\u52a8\uff01\uff01\uff01");
			str_noName = "close1";
			str_yesName = "050";
			yesButton_X = 474;
			yesButton_Y = 367;
			noButton_X = 174;
			noButton_Y = 367;
		} else {
			str_noName = "close";
			str_yesName = "045";
		}

		// 当第三方支付为B方案的时候界面坐标需要调整
		if (MySwitch.isCaseA == 1) {
			// 1)第三方支付为B方案
			// 按钮
			str_noName = "b039";
			str_yesName = "045";
			if (MySwitch.addParty) {
				yesButton_X = 174;
			} else {
				yesButton_X = 329;
			}
		} else {
			// 2)第三方支付为A方案
			if (MySwitch.isCaseA == 0) {// A1,A2
				// A1
				str_noName = "close1";
				str_yesName = "050";
				// 按钮
				yesButton_X = 174;
				yesButton_Y = 367;
				noButton_X = 474;
				noButton_Y = 367;
			} else if (MySwitch.isCaseA == 2) {// A3
				// A3
				str_noName = "close";
				str_yesName = "050";
				// 按钮
				if (MySwitch.addParty) {
					yesButton_X = 174;
				} else {
					yesButton_X = 329;
				}
			}
		}

		MyImage base = new MyImage(
				activityCenterAtlas.findRegion(MySwitch.isCaseA == 1 ? "b32"
						: "32"), 454, 208, 4);

		MyImgButton buy = new MyImgButton(anniuAtlas
				.findRegion(isMountAllBuy() ? "061" : str_yesName),
				anniuAtlas.findRegion(isMountAllBuy() ? "061" : str_yesName),
				!isMountAllBuy() ? yesButton_X : yesButton_X + 130, yesButton_Y,
				"buy", 0);

		MyImgButton no = new MyImgButton(publicAtlas
				.findRegion(str_noName), publicAtlas.findRegion(str_noName),
				noButton_X, noButton_Y, "no", 0);

		if (!isMountAllBuy()) {
			buy.standOut(1.15f);
		}

		// 购买标头
		MyImage isBuy = new MyImage(activityCenterAtlas
				.findRegion(isMountAllBuy() ? "33" : "35"),
				204, 321, 4);

		roleOrMountgift.addActor(mengban);
		roleOrMountgift.addActor(base);
		roleOrMountgift.addActor(no);
		roleOrMountgift.addActor(buy);

		if (MySwitch.isCaseA != 1) {
			roleOrMountgift.addActor(isBuy);
		}

		no.addListener(new MyInputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GStage.removeActor(GLayer.top, roleOrMountgift);
			}
		});

		// 第三方付款按钮copy
		TextureAtlas.AtlasRegion copy_di_三方付款 = anniuAtlas
				.findRegion("partypay");
		TextureAtlas.AtlasRegion copy_gao_三方付款 = anniuAtlas
				.findRegion("partypay");
		// 第三方付款按钮
		if (MySwitch.isCaseA != 0) {
			yesButton_X += 300;
		}
		final MyImgButton disanfang = new MyImgButton(copy_di_三方付款,
				copy_gao_三方付款, yesButton_X, MySwitch.isCaseA == 0 ? 427
						: 377, "disanfang", 0);

		disanfang.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");

				// 移除
				GStage.removeActor(GLayer.top, roleOrMountgift);
				disanfang.remove();
				disanfang.clear();

				// 标识采取第三方支付
				MyGameData.setPartPay(true);
				// 购买骑宠
				GMessage.send(34);
			}

		});

		if (isMountAllBuy()) {
			no.setVisible(false);
			disanfang.setVisible(false);
		}

		if (MySwitch.addParty) {
			roleOrMountgift.addActor(disanfang);
		}

		buy.addListener(new MyInputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				if (isMountAllBuy()) {
					GStage.removeActor(GLayer.top, roleOrMountgift);
				} else {
					GMessage.send(34);
				}
			}
		});

		GStage.addToLayer(GLayer.top, roleOrMountgift);
	}

	@SuppressWarnings("unused")
	private void chaseHongbao() {
		// Sets RedPackModel mode. The mode flag and the model type are set before the layers are
		// rebuilt.
		isChaseHongbao = true;
		// 删除剧情战役粒子特效
		if (juqing != null) {
			juqing.free();
			juqing = null;
		}
		// 删除红池挑战粒子特效
		if (tiaozhan != null) {
			tiaozhan.free();
			tiaozhan = null;
		}
		// 移除其余层次
		GStage.clearAllLayers();
		// 背景音乐
		GSound.initMusic("u_bgm.ogg");
		GSound.playMusic();
		// RedPackModel
		modelType = 2;
		{
			if (!MyData.gameData.isMusic()) {
				GSound.pauseMusic();
			}
		}
		// 支配拉动层
		initButtom();
		// 角色选择
		initRoleChoice(true);
		// 菜单栏
		initMenuBar();
	}
















	public static void initVIP() {

		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		System.out.println("init vip");
		vipEx = new GGroupEx();
		String str_noName = "close";
		String str_yesName = "045";
		int noButton_X = 710;
		int noButton_Y = 70;
		int yesButton_X = 174;
		int yesButton_Y = 357;

		if (MySwitch.isCaseA == 1) {
			str_noName = "b039";
			str_yesName = "045";
			if (MySwitch.addParty) {
				yesButton_X = 174;
			} else {
				yesButton_X = 329;
			}

		} else if (MySwitch.isCaseA == 0) {
			str_noName = "close1";
			str_yesName = "050";
			yesButton_X = 174;
			yesButton_Y = 362;
			noButton_X = 474;
			noButton_Y = 362;

		}

		else if (MySwitch.isCaseA == 2) {
			str_noName = "close";
			str_yesName = "050";
			if (MySwitch.addParty) {
				yesButton_X = 174;
			} else {
				yesButton_X = 329;
			}

		}
		// The buy button position comes from the branches above: isCaseA 0 uses (174, 362), while
		// 1 and 2 use x 174 when addParty is on and 329 otherwise, all at y 357.
		final MyImgButton buy = new MyImgButton(anniuAtlas.findRegion(str_yesName),
				anniuAtlas.findRegion(str_yesName), yesButton_X, yesButton_Y,
				"buy", 0);
		buy.standOut(1.15f);
		TextureAtlas.AtlasRegion region = anniuAtlas
				.findRegion("partypay");
		TextureAtlas.AtlasRegion region1 = anniuAtlas
				.findRegion("partypay");
		// When isCaseA is not 0, the third-party pay button sits 300 px to the right of the buy
		// button on the same row, for example 174 becomes 474. When isCaseA is 0 it keeps the buy
		// button's x and drops 60 px below it instead of 10.
		if (MySwitch.isCaseA != 0) {
			yesButton_X = yesButton_X + 300;
		}

		final MyImgButton disanfang = new MyImgButton(region, region1,
				yesButton_X, MySwitch.isCaseA == 0 ? yesButton_Y + 60
						: yesButton_Y + 10, "disanfang", 0);
		disanfang.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");

				// Closes the whole VIP panel and detaches this button before recording the
				// partial-pay choice and sending message 32.
				GStage.removeActor(GLayer.top, vipEx);
				disanfang.remove();
				disanfang.clear();

				MyGameData.setPartPay(true);
				GMessage.send(32);

			}
		});

		final MyImgButton no = new MyImgButton(publicAtlas.findRegion(str_noName),
				publicAtlas.findRegion(str_noName), noButton_X, noButton_Y,
				"no", 0);
		final MyImgButton get = new MyImgButton(anniuAtlas.findRegion("059"),
				anniuAtlas.findRegion("059"), 329, 357, "get", 0);

		// VIP players see background 1203. Others see b1201 when isCaseA is 1 and 1201 otherwise.
		MyImage base;
		if (MyData.gameData.isVIP()) {
			base = new MyImage(public1Atlas.findRegion("1203"),
					424, 208, 4);

		} else {
			base = new MyImage(public1Atlas.findRegion(MySwitch.isCaseA == 1 ? "b1201"
					: "1201"), 424, 208, 4);

		}
		// VIP players never see the buy buttons. If the gift is still unclaimed, only "get" shows,
		// raised 40 px. Once it is claimed, "no" moves to (329, 397) and takes the 061 texture,
		// with its size reset to that region.
		if (MyData.gameData.isVIP()) {
			buy.setVisible(false);
			disanfang.setVisible(false);
			if (MyData.gameData.isGetVipLibao()) {
				get.setVisible(false);
				no.setPosition(329, 397);
				no.setTextureRegion(anniuAtlas.findRegion("061"));
				no.setWidth(anniuAtlas.findRegion("061").getRegionWidth());
				no.setHeight(anniuAtlas.findRegion("061").getRegionHeight());
			} else {
				get.setPosition(get.getX(), get.getY() + 40);
				no.setVisible(false);
			}

		} else {
			get.setVisible(false);
		}
		vipEx.addActor(mengban);
		vipEx.addActor(base);
		vipEx.addActor(buy);
		// The third-party pay button is created in every case but only added to the panel when
		// addParty is on.
		if (MySwitch.addParty) {
			vipEx.addActor(disanfang);
		}
		vipEx.addActor(no);
		vipEx.addActor(get);
		GStage.addToLayer(GLayer.top, vipEx);
		no.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				// The panel closes on press, not on release.
				GSound.playSound("u_buttom.ogg");
				GStage.removeActor(GLayer.top, vipEx);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

			}
		});
		get.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				GSound.playSound("gamestart.ogg");

				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// The VIP gift grants 1 boss ticket, 2 diamonds, 1000 gold and 3 shields, then
				// marks the gift as claimed.
				MyData.gameData.setBossTicket(MyData.gameData.getBossTicket() + 1);
				MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 2);
				MyData.gameData.setGold(MyData.gameData.getGold() + 1000);
				MyData.gameData.setShield(MyData.gameData.getShield() + 3);
				MyData.gameData.setGetVipLibao(true);
				// 赠送24号宠物（未拥有时）
				if (MyData.gameData.getPetHave().indexOf(24) == -1) {
					MyData.gameData.setPetHaveSize(MyData.gameData.getPetHaveSize() + 1);
					MyData.gameData.getPetHave().add(24);
					MyData.gameData.setPetHave(MyData.gameData.getPetHave());
				}
				/********** 更新金币、钻石显示 **********/
				if (!MySwitch.isRanking) {
					if (me.goldNum != null) {
						me.goldNum.setNum(MyData.gameData.getGold());
					}
					if (me.diamondNum != null) {
						me.diamondNum.setNum(MyData.gameData.getDiamond());
					}
				}
				// The save is written before the hint is shown and before the buttons switch to
				// the claimed layout.
				GRecord.writeRecord(0, MyData.gameData);
				hint("获得：boss入场券X1、钻石X2、金币X1000、护盾X3", buyFont,
						new Color(1, 1, 1, 1), 60);
				// After claiming, "get" is hidden and "no" takes the same claimed layout used when
				// the panel opens for a VIP who already has the gift.
				get.setVisible(false);
				no.setVisible(true);
				no.setPosition(329, 397);
				no.setTextureRegion(anniuAtlas.findRegion("061"));
				no.setWidth(anniuAtlas.findRegion("061").getRegionWidth());
				no.setHeight(anniuAtlas.findRegion("061").getRegionHeight());
			}
		});
		buy.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				GSound.playSound("gamestart.ogg");

				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Unlike the third-party button, buying only closes the panel and sends message
				// 32; it sets no partial-pay flag.
				GStage.removeActor(GLayer.top, vipEx);
				GMessage.send(32);
			}
		});
	}


	private void initEndless() {
		// The full-screen 848x480 mask sits under the panel in the same group, so the panel and
		// its dimming are added and removed together.
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);

		endless = new GGroupEx();

		MyImage base = new MyImage(activityCenterAtlas.findRegion("7"), 424,
				208, 4);

		MyImgButton go = new MyImgButton(activityCenterAtlas.findRegion("8"),
				activityCenterAtlas.findRegion("8"), 336, 397, "go", 0);

		MyImgButton no = new MyImgButton(activityCenterAtlas.findRegion("9"),
				activityCenterAtlas.findRegion("9"), 703, 45, "no", 0);

		MyImgButton exchange = new MyImgButton(activityCenterAtlas.findRegion("10"),
				activityCenterAtlas.findRegion("10"), 575, 335, "exchange", 0);

		endless.addActor(mengban);
		endless.addActor(base);
		endless.addActor(go);
		endless.addActor(no);
		endless.addActor(exchange);
		GStage.addToLayer(GLayer.top, endless);
		no.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GStage.removeActor(GLayer.top, endless);
			}
		});

		exchange.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				initActivityLuckDraw(false);
			}
		});

		go.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				GSound.playSound("gamestart.ogg");

				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				isEndless = true;
				intoEndless();
			}
		});
		// The wheel tutorial is added on top of the endless panel only once the house tutorial is
		// done and the wheel tutorial is not.
		if (MyData.gameData.isHouseTeach() && !MyData.gameData.isTeachZhuanPan()) {
			addTeachZhuanpan();
		}
	}

	/************** 红包 ***************/
	/**
	 * 挑战boss或追红包
	 */
	private void initBossOrChaseHongBaoPattern(final boolean isBoss) {
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);

		final GGroupEx bossPattern = new GGroupEx();
		MyImage base = new MyImage(activityCenterAtlas.findRegion(isBoss ? "21" : "38"), 430, 208, 4);

		// The red-packet chase uses background 38, shifted 30 px left and 3 px down from the boss
		// layout.
		if (!isBoss) {
			base.setPosition(base.getX() - 30, base.getY() + 3);
		}

		MyImgButton go = new MyImgButton(activityCenterAtlas.findRegion("23"),
				activityCenterAtlas.findRegion("23"), 336, 397, "go", 0);

		MyImgButton no = new MyImgButton(activityCenterAtlas.findRegion("9"),
				activityCenterAtlas.findRegion("9"), 703, 45, "no", 0);

		MyImgButton exchange = new MyImgButton(activityCenterAtlas.findRegion("25"),
				activityCenterAtlas.findRegion("25"), 555, 320, "exchange", 0);

		// Each call replaces the public hongbaoNum field with a new sprite, so outside code that
		// updates the count reaches only the most recently opened panel.
		hongbaoNum = new GNumSprite(activityCenterAtlas.findRegion("37"), 0,
				"x", 0, 0);
		hongbaoNum.setNum(MyData.gameData.getBossHongbaoNum());
		hongbaoNum.setPosition(634 + 3, 304);

		GNumSprite bossTicket = new GNumSprite(activityCenterAtlas.findRegion("37"),
				MyData.gameData.getBossTicket(), "x", 0, 0);
		bossTicket.setPosition(326, 92);

		bossPattern.addActor(mengban);
		bossPattern.addActor(base);
		bossPattern.addActor(go);
		bossPattern.addActor(no);
		bossPattern.addActor(exchange);
		bossPattern.addActor(hongbaoNum);

		// The ticket counter is created in both modes but shown only for the boss challenge.
		if (isBoss) {
			bossPattern.addActor(bossTicket);
		}
		GStage.addToLayer(GLayer.top, bossPattern);

		no.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GStage.removeActor(GLayer.top, bossPattern);
			}
		});

		exchange.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				initActivityLuckDraw(true);
			}
		});

		go.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if (isBoss) {
					initBossEnter();
				} else {
					chaseHongbao();
				}

			}
		});
	}

	public static void initActivityLuckDraw(boolean isBoss) {

		MyDrawLotteryGroup lottery = new MyDrawLotteryGroup(isBoss);
		// In ranking mode the lottery goes on the "most" layer rather than "top".
		if (MySwitch.isRanking) {
			GStage.addToLayer(GLayer.most, lottery);
		} else {
			GStage.addToLayer(GLayer.top, lottery);
		}

	}

	/**
	 * Boss入场
	 */
	private void initBossEnter() {
		// Holding at least one ticket enters the boss run at once. With zero, a panel offers the
		// diamond and VIP ways in instead.
		if (MyData.gameData.getBossTicket() > 0) {
			isBossEedless = true;
			intoEndless();
		} else {
			GShapeSprite mengban = new GShapeSprite();
			mengban.createRectangle(true, 0, 0, 848, 480);
			mengban.setColor(mengBanColor);

			final GGroupEx bossTicket = new GGroupEx();

			MyImage base = new MyImage(activityCenterAtlas.findRegion("16"),
					424, 208, 4);

			MyImgButton diamdGo = new MyImgButton(activityCenterAtlas.findRegion("14"),
					activityCenterAtlas.findRegion("14"), 458, 320, "go", 0);

			MyImgButton vipGo = new MyImgButton(activityCenterAtlas.findRegion("15"),
					activityCenterAtlas.findRegion("15"), 142, 320, "go", 0);

			MyImgButton no = new MyImgButton(publicAtlas.findRegion("close"),
					publicAtlas.findRegion("close"), 683, 85, "no", 0);

			bossTicket.addActor(mengban);
			bossTicket.addActor(base);
			bossTicket.addActor(diamdGo);
			bossTicket.addActor(vipGo);
			bossTicket.addActor(no);
			GStage.addToLayer(GLayer.top, bossTicket);

			no.addListener(new MyInputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {

					GSound.playSound("u_buttom.ogg");
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					GStage.removeActor(GLayer.top, bossTicket);
				}
			});

			diamdGo.addListener(new MyInputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {

					GSound.playSound("u_buttom.ogg");

					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					// Entry needs at least 20 diamonds. This listener only sets the diamond-boss
					// flags; no diamonds are subtracted here.
					if (MyData.gameData.getDiamond() >= 20) {
						isDianmdBossEndless = true;
						isBossEedless = true;
						intoEndless();
					} else {
						// If diamonds are short: with isDXNoGift on, only a hint is shown.
						// Otherwise a non-VIP player gets the VIP panel, and a VIP player gets
						// gift pack 2 unless isCaseA is 0, in which case the hint is shown.
						if (MySwitch.isDXNoGift) {
							hint("钻石不足！", buyFont, new Color(1, 1, 1, 1), 60f);
						} else {
							if (!MyData.gameData.isVIP()) {
								initVIP();
							} else {
								if (!MySwitch.isDXNoGift && MySwitch.isCaseA != 0) {
									initLibao2(false);
								} else {
									hint("钻石不足！", buyFont,
											new Color(1, 1, 1, 1), 60f);
								}

							}
						}

					}
				}
			});
			vipGo.addListener(new MyInputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {

					GSound.playSound("u_buttom.ogg");

					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					if (!MyData.gameData.isVIP()) {
						initVIP();
					} else {
						// The claimed flag limits a VIP to one free ticket. This grants the same
						// items as the VIP panel's gift but not pet 24, saves, and enters the boss
						// run at once.
						if (MyData.gameData.isGetVipLibao()) {
							hint("今日入场券已领完，明天再来吧~~",
									buyFont, new Color(1, 1, 1, 1), 60f);
						} else {
							MyData.gameData.setBossTicket(MyData.gameData.getBossTicket() + 1);
							MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 2);
							MyData.gameData.setGold(MyData.gameData.getGold() + 1000);
							MyData.gameData.setShield(MyData.gameData.getShield() + 3);
							MyData.gameData.setGetVipLibao(true);
							GRecord.writeRecord(0, MyData.gameData);
							isBossEedless = true;
							intoEndless();

							hint("获得：boss入场券X1、钻石X2、金币X1000、护盾X3",
									buyFont, new Color(1, 1, 1, 1), 60f);
						}
					}
				}
			});

		}
	}

	/**
	 * 开始无尽
	 */
	private void intoEndless() {
		if (MySwitch.isWDJ) {
			GMain.payInter.WDJAdvertisement(3);
		}

		// The particle effects are freed and cleared before the layers are emptied. Setting them
		// to null keeps a second entry from freeing them again.
		if (juqing != null) {
			juqing.free();
			juqing = null;
		}
		if (tiaozhan != null) {
			tiaozhan.free();
			tiaozhan = null;
		}
		GStage.clearAllLayers();
		GSound.initMusic("u_bgm.ogg");
		GSound.playMusic();
		// A modelType of 2 marks endless mode.
		modelType = 2;
		// Background music always starts; if music is turned off, it is paused right away.
		if (!MyData.gameData.isMusic()) {
			GSound.pauseMusic();
		}
		// After clearAllLayers the menu UI is rebuilt from scratch in this order.
		initButtom();
		leftAddition();
		initItem();
		initMenuBar();
	}








	private void addRankNumAction(final MyNumber rankNum,
			final MyImage button, boolean isBossRankOpen,
			final boolean isFirstRank) {
		rankNum.setColor(1, 1, 1, 0);
		rankNum.setPosition(button.getWidth() / 2 + button.getX(),
				button.getHeight() / 2 + button.getY() - 101);

		Action delay1 = Actions.delay(1f);
		Action delay2 = Actions.delay(1f);
		Action delay3 = Actions.delay(5f);
		Action delay4 = Actions.delay(5f);

		Action moveAction = Actions.moveTo(button.getWidth() / 2
				+ button.getX(), button.getHeight() / 2 + button.getY()
				- 21, 0.5f, Interpolation.swingOut);
		Action alpha = Actions.alpha(1, 0.3f);

		// Any lock particle and lock image from an earlier rank are dropped first, so at most one
		// lock is tracked in mapSuo and rankOpenImage.
		if (mapSuo != null) {
			mapSuo.free();
			mapSuo = null;
		}
		if (rankOpenImage != null) {
			rankOpenImage.clear();

			rankOpenImage.remove();
			bigMap.removeActor(rankOpenImage);
		}
		// Boss or chapter ranks wait 5 s, so the number drops in after the map pan. Only when it
		// lands is the lock and the entry area added, or the first-rank tutorial started.
		if (isBossRankOpen) {
			Action changeButton = GSimpleAction
					.simpleAction(new GSimpleAction.GActInterface() {
						@Override
						public boolean run(float delta, Actor actor) {
							if (!isFirstRank) {
								MyMainMenu.this.addBigRankSuo(button, rankNum);
								MyMainMenu.this.addBigMapRankEnter(rankNum
										.getNum());
							} else {
								addTeachTYLB();
							}

							return true;
						}
					});
			// Movement and fade run as two separate actions on the same actor, so they play in
			// parallel after their own delays.
			rankNum.addAction(Actions.sequence(delay3, moveAction, changeButton));
			rankNum.addAction(Actions.sequence(delay4, alpha));
		} else {
			rankNum.addAction(Actions.sequence(delay1, moveAction));
			rankNum.addAction(Actions.sequence(delay2, alpha));
		}
	}

	private void addBigRankSuo(MyImage button, MyNumber rankNum) {
		bigRankSuo = new GGroupEx();
		mapSuo = particle_mapsuo1.create(button.getX() + button.getWidth() / 2,
				button.getY() + button.getHeight() / 2, bigMapButton);

		rankOpenImage = new MyImage(bigMapTexture.findRegion("lock2"),
				button.getX() - 12, button.getY() - 20, 0, true);

		// Ranks other than 11, 21, 31, 41 and 51 leave starRankOpenNeed at its previous value, so
		// this method only gives a meaningful threshold for chapter-starting ranks.
		switch (rankNum.getNum()) {
		case 11:
			starRankOpenNeed = 24;
			break;
		case 21:
			starRankOpenNeed = 50;
			break;
		case 31:
			starRankOpenNeed = 84;
			break;
		case 41:
			starRankOpenNeed = 110;
			break;
		case 51:
			starRankOpenNeed = 136;
			break;
		}
		bigRankSuo.addActor(rankOpenImage);
		// Thresholds of 90 or more (ranks 41 and 51) skip the star display and show a "coming
		// soon" label instead. The star total is only recomputed inside the not-enough branch.
		if (starRankOpenNeed < 90) {
			if (rankStarHave < starRankOpenNeed) {
				MyImage base = new MyImage(publicAtlas.findRegion("050"),
						button.getX() + button.getWidth() / 2,
						button.getY() + 75, 4);
				// The total is reset before summing, so it never keeps counts from an earlier
				// call.
				rankStarHave = 0;
				for (int i = 0; i < MyData.gameData.getRankStar().length; i++) {
					rankStarHave += MyData.gameData.getRankStar()[i];
				}
				MyNumber starhave = new MyNumber(publicAtlas.findRegion("052"),
						base.getX() - 10, base.getY(), 4, -5,
						rankStarHave, 10);
				System.out.println("当前星星：：：" + starhave.getNum());
				MyNumber starNeed = new MyNumber(
						publicAtlas.findRegion("051"), base.getX() + 40,
						base.getY(), 4, -5, starRankOpenNeed, 10);
				bigRankSuo.addActor(base);
				bigRankSuo.addActor(starhave);
				bigRankSuo.addActor(starNeed);
			} else {
				MyImage base = new MyImage(publicAtlas.findRegion("053"),
						button.getX() + button.getWidth() / 2,
						button.getY() + 75, 4);
				bigRankSuo.addActor(base);
			}
		} else {
			Label hintString = new Label("敬请期待!~", new Label.LabelStyle(helpFont,
					Color.ORANGE));
			hintString.setPosition(button.getX() + button.getWidth() / 2 - 36,
					button.getY() + 75);
			bigRankSuo.addActor(hintString);
		}
		bigMap.addActor(bigRankSuo);

	}

	private void bigMapAddMoveAction(int moveLength, float time,
			boolean isFirstRank) {
		// The first rank pans half the distance in half the time and starts 0.5 s later.
		if (isFirstRank) {
			moveLength /= 2;
			time /= 2;
		}
		Action move1 = Actions.moveBy(moveLength, 0, time);
		Action move2 = Actions.moveBy(moveLength, 0, time);
		Action move3 = Actions.moveBy(moveLength, 0, time);
		// Parallax layers move by fixed fractions of the main move. For example, with a move of
		// 100, bigMap1, bigMap2 and bigMap3 shift about 16, 27 and 52. Each layer moves back by
		// the same amount, so every layer ends where it started.
		Action move4 = Actions.moveBy((float) (moveLength * 0.16058), 0, time);
		Action move5 = Actions.moveBy((float) (moveLength * 0.2729), 0, time);
		Action move6 = Actions.moveBy((float) (moveLength * 0.5250), 0, time);
		Action move7 = Actions.moveBy(moveLength, 0, time);

		Action move8 = Actions.moveBy(-moveLength, 0, time);
		Action move9 = Actions.moveBy(-moveLength, 0, time);
		Action move10 = Actions.moveBy(-moveLength, 0, time);
		Action move11 = Actions
				.moveBy((float) (-moveLength * 0.16058), 0, time);
		Action move12 = Actions.moveBy((float) (-moveLength * 0.2729), 0, time);
		Action move13 = Actions.moveBy((float) (-moveLength * 0.5250), 0, time);
		Action move14 = Actions.moveBy(-moveLength, 0, time);

		Action delay1 = Actions.delay(1);
		Action delay2 = Actions.delay(1);
		Action delay3 = Actions.delay(1);
		Action delay4 = Actions.delay(1);
		Action delay5 = Actions.delay(1);
		Action delay6 = Actions.delay(1);
		Action delay7 = Actions.delay(1);

		Action delay8 = Actions.delay(0.5f);
		Action delay9 = Actions.delay(0.5f);
		Action delay10 = Actions.delay(0.5f);
		Action delay11 = Actions.delay(0.5f);
		Action delay12 = Actions.delay(0.5f);
		Action delay13 = Actions.delay(0.5f);
		Action delay14 = Actions.delay(0.5f);

		if (isFirstRank) {
			bigMap.addAction(Actions.sequence(delay8, move1, delay1, move8));
			bigMapStep.addAction(Actions.sequence(delay9, move2, delay2, move9));
			bigMapButton.addAction(Actions
					.sequence(delay10, move3, delay3, move10));
			bigMap1.addAction(Actions.sequence(delay11, move4, delay4, move11));
			bigMap2.addAction(Actions.sequence(delay12, move5, delay5, move12));
			bigMap3.addAction(Actions.sequence(delay13, move6, delay6, move13));
			bigMapParticle.addAction(Actions.sequence(delay14, move7, delay7,
					move14));
		} else {
			bigMap.addAction(Actions.sequence(move1, delay1, move8));
			bigMapStep.addAction(Actions.sequence(move2, delay2, move9));
			bigMapButton.addAction(Actions.sequence(move3, delay3, move10));
			bigMap1.addAction(Actions.sequence(move4, delay4, move11));
			bigMap2.addAction(Actions.sequence(move5, delay5, move12));
			bigMap3.addAction(Actions.sequence(move6, delay6, move13));
			bigMapParticle.addAction(Actions.sequence(move7, delay7, move14));
		}

	}


	private void addBigMapRankEnter(final int id) {
		Actor choice = new Actor();
		// Rank positions are read from MyData.bigMapPlace at index id * 2 - 1, so id must be at
		// least 1 and the list must hold that entry. For example, id 11 reads entry 21.
		choice.setBounds(MyData.bigMapPlace.get(id * 2 - 1).getX(),
				MyData.bigMapPlace.get(id * 2 - 1).getY(), 73, 53);
		bigMap.addActor(choice);
		choice.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");

				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// A touch that ends a drag of the big map is consumed here, so releasing a drag
				// over a rank does not enter it. The flag is cleared so the next tap counts.
				if (isBigMapDragged) {
					isBigMapDragged = false;
				} else {
					// Ids 11, 21, 31, 41 and 51 are the first ranks of each chapter. They only
					// open the unlock dialog while the chapter flag is 0, the previous rank (index
					// id - 1) is open and this rank (index id) is not. Otherwise the tap enters
					// the rank as usual.
					if (id == 11 || id == 21 || id == 31 || id == 41 || id == 51) {
						if ((MyData.gameData.getBigRankOpen()[(id - 1) / 10] == 0 && MyData.gameData
								.getRankOpen()[id - 1] == 1)
								&& MyData.gameData.getRankOpen()[id] == 0) {
							// Chapters starting at 41 and 51 show a "coming soon" hint instead of
							// the unlock dialog, even when every other condition for unlocking
							// holds.
							if (id == 41 || id == 51) {

								hint("敬请期待!~", helpFont, Color.ORANGE, 60);
							} else {
								openBigRank(id);
							}
						} else {
							rankId = id;
							rightAddition(rankId);
							MyMainMenu.this.changeBeginBottom();
						}

					} else {
						rankId = id;
						rightAddition(rankId);
						MyMainMenu.this.changeBeginBottom();
					}
				}
			}

		});
	}

	private void openBigRank(final int id) {
		System.out.println("MyMainMenu.openBigRank()");
		final Group openGroup = new Group();

		final GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, mengban);

		MyImage base = new MyImage(publicAtlas.findRegion("011"),
				424, 240, 4);
		openGroup.addActor(base);
		MyImage title = new MyImage(publicAtlas.findRegion("010"),
				424, 82, 4);

		MyImage tell;
		MyNumber starNumNeed;
		// This uses rankStarHave and starRankOpenNeed as left by the last addBigRankSuo call. That
		// call must have run for the same chapter, or the price and counts shown will be stale.
		if (rankStarHave >= starRankOpenNeed) {
			starNumNeed = new MyNumber(roleChoiceAtlas.findRegion("056"),
					405, 212, 4,
					0, starRankOpenNeed, 10);
			tell = new MyImage(publicAtlas.findRegion("003"),
					424, 212, 4);
			MyImgButton yes = new MyImgButton(
					anniuAtlas.findRegion("001"),
					anniuAtlas.findRegion("001"),
					356, 366, "yes",
					0);
			openGroup.addActor(yes);

		} else {
			starNumNeed = new MyNumber(roleChoiceAtlas.findRegion("056"),
					352, 192, 4,
					0, starRankOpenNeed - rankStarHave, 10);
			dimandNumNeed = new MyNumber(roleChoiceAtlas.findRegion("056"),
					375, 235, 4,
					0, (starRankOpenNeed - rankStarHave) * 5, 10);
			tell = new MyImage(publicAtlas.findRegion("009"),
					424, 212, 4);
			MyImage tell2 = new MyImage(publicAtlas.findRegion("049"),
					424, 320, 4);
			openGroup.addActor(dimandNumNeed);
			openGroup.addActor(tell2);

			MyImgButton yes = new MyImgButton(
					anniuAtlas.findRegion("001"),
					anniuAtlas.findRegion("001"), 504,
					366, "yes", 0);
			MyImgButton no = new MyImgButton(
					buyItemAtlas.findRegion("p21"),
					buyItemAtlas.findRegion("p21"),
					208, 366, "no", 0);

			openGroup.addActor(yes);
			openGroup.addActor(no);

		}

		openGroup.addActor(title);
		openGroup.addActor(tell);

		openGroup.addActor(starNumNeed);
		openGroup.setOrigin(424, 240);
		openGroup.setScale(0.3f);
		Action sacle = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out);
		openGroup.addAction(sacle);

		GStage.addToLayer(GLayer.top, openGroup);

		openGroup.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				Actor actor = event.getTarget();
				if (actor instanceof MyImgButton) {
					return true;
				} else {
					return false;
				}

			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				// Only the first pointer acts, so a second finger cannot trigger the buttons
				// twice.
				if (event.getPointer() == 0) {
					Actor actor = event.getTarget();

					final Actor gsActor = new Actor();
					gsActor.setBounds(0, 0, 848, 480);

					Action scale = Actions.scaleTo(0.3f, 0.3f, 0.3f,
							Interpolation.pow2In);
					Action action4 = GSimpleAction
							.simpleAction(new GSimpleAction.GActInterface() {
								@Override
								public boolean run(float delta, Actor actor) {
									GStage.clearLayer(GLayer.top);
									return true;
								}
							});

					// 解锁动画
					Action delayAction = Actions.delay(0.5f);

					// Removes the lock particle, the lock image and the star display after a 0.5 s
					// delay. mapSuo and rankOpenImage must still be set from addBigRankSuo, or
					// this throws. gsActor covers the whole 848x480 screen on the top layer for
					// the 2.5 s that follow, blocking input until the layer is cleared.
					Action jiesuo = GSimpleAction
							.simpleAction(new GSimpleAction.GActInterface() {
								@Override
								public boolean run(float delta, Actor actor) {
									GEffectGroup particleEx_most = new GEffectGroup();
									GStage.addToLayer(GLayer.most,
											particleEx_most);
									particle_mapsuo2.create(
											mapSuo.getX()
													+ bigMapButton.getX(), mapSuo.getY(),
											particleEx_most);
									mapSuo.free();
									mapSuo = null;

									rankOpenImage.clear();
									rankOpenImage.remove();
									bigMap
											.removeActor(bigRankSuo);
									GStage.addToLayer(GLayer.top, gsActor);
									return true;
								}
							});

					Action delay = Actions.delay(2.5f);

					Action remove = GSimpleAction
							.simpleAction(new GSimpleAction.GActInterface() {
								@Override
								public boolean run(float delta, Actor actor) {
									GStage.clearLayer(GLayer.top);
									return true;
								}
							});

					final Action action = Actions.sequence(scale, action4);
					final Action action1 = Actions.sequence(delayAction,
							jiesuo, delay, remove);

					if (actor.getName().equals("yes")) {
						System.out.println("点击开始喽");
						GSound.playSound("u_btn_click.ogg");
						System.out.println("starRankOpenNeed:"
								+ starRankOpenNeed);
						System.out.println("rankStarHave:" + rankStarHave);

						if (rankStarHave >= starRankOpenNeed) {
							System.out.println("111111111111");
							// Marks the chapter containing rank id as open: ids 11, 21, 31, 41 and
							// 51 map to indices 1 to 5, for example (31 - 1) / 10 = 3. The record
							// is written after this branch, so the flag is saved in the same tap.
							MyData.gameData.getBigRankOpen()[(id - 1) / 10] = 1;
							bigMapButton.addAction(action1);

							openGroup.addAction(action);

						} else {
							System.out.println("2222222222222");
							System.out.println("星星数1："
									+ dimandNumNeed.getNum());
							System.out.println("星星数2："
									+ MyData.gameData.getDiamond());
							// The diamond price is five per missing star, fixed when the dialog
							// was built. For example, 50 needed with 42 held shows 8 stars and
							// costs 40 diamonds.
							if (dimandNumNeed.getNum() <= MyData.gameData
									.getDiamond()) {

								// The diamond balance, the on-screen counter and the chapter flag
								// change together, before the unlock animation starts. Only the
								// write in GRecord.writeRecord makes them persist.
								MyData.gameData.setDiamond(MyData.gameData
										.getDiamond()
										- dimandNumNeed.getNum());
								diamondNumber = MyData.gameData.getDiamond();
								diamondNum.setNum(diamondNumber);
								MyData.gameData.getBigRankOpen()[(id - 1) / 10] = 1;
								bigMapButton.addAction(action1);
								openGroup.addAction(action);

							} else {
								System.out.println("333333333");
								// Not enough diamonds: the dialog and the dim overlay are removed
								// from the top layer right away, before the shortage prompt is
								// opened.
								GStage.clearLayer(GLayer.top);
								MyMainMenu.this.changeBeginBottom();
								System.out.println("星星不足弹提示");
								isStartNotEnough = true;
								// 弹出宝石不足提示
								initPrompt(1);
							}

						}
						GRecord.writeRecord(0, MyData.gameData);
					} else {
						GSound.playSound("u_cancel.ogg");
						openGroup.addAction(action);
					}
				}
			}
		});
	}

	private void addExperience() {
		String str_buttonName = "048";
		expGroup = new GGroupEx();
		MyImgButton button = new MyImgButton(
				buyItemAtlas.findRegion(str_buttonName),
				buyItemAtlas.findRegion(str_buttonName), 10, 200,
				"tiyanlibao", 0);

		haohualibaoSprite = ui_haohualibao.create(button.getX() + button.getWidth() / 2, button.getY()+button.getHeight()/2, expGroup);
		expGroup.addActor(button);
		tiYanLibao = liBao_TiYan.create(button.getX() + button.getWidth() / 2-10, button.getY()+button.getHeight()/2+5, expGroup);

		GStage.addToLayer(GLayer.bottom, expGroup);

		button.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				initTYLiBao(false);
				if (MyData.gameData.isBuyTiYanLiBao() == true) {
					// After the trial pack is bought, tapping also opens one of the two other
					// packs at random, each with a one-in-two chance.
					if (Math.random() > 0.5) {
						initLibao1(false);
					} else {
						initLibao2(false);
					}

				}
			}

		});

	}

	
	private void addNewcomer() {
		String str_buttonName = "xinshoulibao";
		newcomerGroup = new GGroupEx();
		MyImgButton button = new MyImgButton(
				buyItemAtlas.findRegion(str_buttonName),
				buyItemAtlas.findRegion(str_buttonName), 10, 300,
				"xinshoulibao", 0);

		newcomerGroup.addActor(button);
		GStage.addToLayer(GLayer.bottom, newcomerGroup);

		button.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				initCoolGift(false);

			}

		});

	}


	

	/**
	 * Builds the bottom decoration: a looping scrolling strip under three fixed frame images, all
	 * on the bottom layer.
	 */
	private void initButtom() {
		GGroupEx buttomUI = new GGroupEx();
		int firstMoveBg_X = 125;
		int firstMoveBg_Y = 25;
		GGroupEx moveMap = new GGroupEx();
		MyImage buttomMove1 = new MyImage(buttomAtlas.findRegion("bottom4"),
				firstMoveBg_X, firstMoveBg_Y, 0, true);
		TextureRegion buttomMove = new TextureRegion(
				buttomAtlas.findRegion("bottom4"));
		buttomMove.flip(true, false);
		MyImage buttomMove2 = new MyImage(buttomMove, firstMoveBg_X
				+ buttomMove1.getWidth(), firstMoveBg_Y, 0, true);
		MyImage buttomMove3 = new MyImage(buttomAtlas.findRegion("bottom4"),
				firstMoveBg_X + buttomMove1.getWidth() * 2, firstMoveBg_Y, 0,
				true);
		// The fourth tile reuses the flipped region, so tiles go normal, flipped, normal, flipped
		// from x = 125.
		MyImage buttomMove4 = new MyImage(buttomMove, buttomMove1.getWidth()
				* 3 + firstMoveBg_X, firstMoveBg_Y, 0, true);
		moveMap.addActor(buttomMove1);
		moveMap.addActor(buttomMove2);
		moveMap.addActor(buttomMove3);
		moveMap.addActor(buttomMove4);
		// The strip holds four tiles of one region, alternately flipped, so moving left by two
		// tiles over 30 seconds and snapping back to 0 shows the same picture, giving a seamless
		// endless scroll.
		Action action1 = Actions.moveTo(-buttomMove.getRegionWidth() * 2, 0, 30);
		Action action2 = Actions.moveTo(0, 0, 0);
		SequenceAction sequenceAction = Actions.sequence(action1, action2);
		// A count of -1 repeats the sequence forever; the action lives as long as moveMap stays on
		// the stage.
		Action actionLoopMap = Actions.repeat(-1, sequenceAction);

		moveMap.addAction(actionLoopMap);
		buttomUI.addActor(moveMap);
		MyImage bottomL = new MyImage(buttomAtlas.findRegion("bottom3"), 0, 0,
				0);
		MyImage bottomR = new MyImage(buttomAtlas.findRegion("bottom1"), 237, 0,
				0);
		MyImage bottomB = new MyImage(buttomAtlas.findRegion("bottom2"), 0, 384,
				0);
		buttomUI.addActor(bottomL);
		buttomUI.addActor(bottomR);
		buttomUI.addActor(bottomB);
		GStage.addToLayer(GLayer.bottom, buttomUI);
	}

	/**
	 * Builds the top menu bar (power, timer, gold, diamonds, quest, back) on the ui layer and
	 * wires its touch handling; timeCount, the particle systems and the atlases must be set before
	 * this runs.
	 */
	public void initMenuBar() {
		GAnimationManager.load("book");
		minute = timeCount.getTime().getMin();
		second = timeCount.getTime().getSecond();
		goldNumber = MyData.gameData.getGold();
		diamondNumber = MyData.gameData.getDiamond();
		// menuBar中为体力增加的容器
		powerGGroupEx = new GGroupEx();
		menuBar = new GGroupEx();
		menuBar.setPosition(0, -6);
		// 底条
		MyImage base = new MyImage(menuBarAtlas.findRegion("009"), 7, 2, 0);
		// mn.金币数量
		goldNum = new MyNumber(menuBarAtlas.findRegion("011"), 361, 22, 2, -1, goldNumber, 10);
		// mn.钻石数量
		diamondNum = new MyNumber(menuBarAtlas.findRegion("011"), 557, 22, 2,
				-1, diamondNumber, 10);
		timeM = new MyNumber(menuBarAtlas.findRegion("001"), 80, 27, 2, 0, minute, 10);
		colon = new MyImage(menuBarAtlas.findRegion("013"), 90, 26, 0);  //显示 :
		//显示2位秒
		timeS = new MyNumber(menuBarAtlas.findRegion("001"), 110, 27, 2, -1, second,
				10);

		// 0进行恢复时间补位
		zeroTimeNumber = new MyNumber(menuBarAtlas.findRegion("001"), 98, 27, 2, 0, 0, 10);

		// 体力满
		maxPower = new MyImage(menuBarAtlas.findRegion("MAX"), 92, 36, 4);
		// 体力数量
		addPower = new MyNumber(menuBarAtlas.findRegion("011"), 50, 23, 0, 0, Math.max(
				0, MyData.gameData.getPower()), 10);

		// 按钮精灵
		MyImgButton poweradd = new MyImgButton(
				menuBarAtlas.findRegion("008"),
				menuBarAtlas.findRegion("008"), 130, 16, "poweradd", 0);
		// Invisible hit areas wider than the small "+" buttons; they share the button names so a
		// touch anywhere on a whole counter opens the same shop as its button.
		Actor powerActor = new Actor();
		powerActor.setBounds(7, 2, 159, 49);
		powerActor.setName("poweradd");
		MyImgButton goldadd = new MyImgButton(
				menuBarAtlas.findRegion("008"),
				menuBarAtlas.findRegion("008"), 384, 16, "goldadd", 0);
		Actor goldActor = new Actor();
		goldActor.setBounds(172, 2, 250, 49);
		goldActor.setName("goldadd");

		MyImgButton diamonddd = new MyImgButton(
				menuBarAtlas.findRegion("008"),
				menuBarAtlas.findRegion("008"), 582, 16, "diamonddd", 0);
		Actor diamondActor = new Actor();
		diamondActor.setBounds(425, 2, 192, 49);
		diamondActor.setName("diamonddd");

		MyPoolSprite mainQuset = MyPoolSprite.getInstance("book",
				"g_0", 669, 36, null, 4);
		Actor mainQusetActor = new Actor();
		mainQusetActor.setBounds(620, 2, 115, 49);
		mainQusetActor.setName("mainQuset");
		// 主界面任务提示
		mainQuestPoint = new MyImage(pkRoomAtlas.findRegion("1"), 695, 22, 4);
		// 返回按钮
		menuback = new MyImgButton(
				menuBarAtlas.findRegion("010"),
				menuBarAtlas.findRegion("010"), 753, 8, "back", 0);
		menuBar.addActor(base); // 底条
		menuBar.addActor(colon); // :
		menuBar.addActor(goldNum); // xxxx(金币数量)
		menuBar.addActor(diamondNum); // xxxx(钻石数量)
		menuBar.addActor(timeM); // 时间
		menuBar.addActor(timeS); // 时间
		menuBar.addActor(maxPower);
		menuBar.addActor(addPower); // 体力
		menuBar.addActor(poweradd); // +1
		menuBar.addActor(goldadd);
		menuBar.addActor(diamonddd);
		menuBar.addActor(mainQuset);
		// Created after mainQuset is added, so the book particle draws above the quest sprite.
		ui_renwu_book.create(mainQuset.getX(), mainQuset.getY(), menuBar);
		menuBar.addActor(mainQusetActor);
		menuBar.addActor(powerActor);
		menuBar.addActor(goldActor);
		menuBar.addActor(diamondActor);
		menuBar.addActor(menuback); // 返回按钮
		// Added last so the quest hint draws above every other bar actor.
		menuBar.addActor(mainQuestPoint); // 主界面任务提示

		// 判断主界面任务提示的图片是否显示
		if (MyMainQuestGroup.isFinishMainQuest()) {
			mainQuestPoint.setVisible(true);
		} else {
			mainQuestPoint.setVisible(false);
		}

		fanhuianniu = particle_fanhui.create(menuback.getX() + 50,
				menuback.getY() + 27, menuBar);

		particle_add1 = particle_add.create(146, 31, menuBar);
		particle_add2 = particle_add.create(399, 31, menuBar);
		particle_add3 = particle_add.create(597, 32, menuBar);
		goldLight = particle_goldLight.create(191,34, menuBar);
		pebbleLight = particle_pebbleLight.create(446, 31, menuBar);
		// Power below 5 shows the countdown and hides MAX; exactly 5 shows only MAX; above 5 hides
		// both the countdown and MAX.
		if (MyData.gameData.getPower() < 5) {
			maxPower.setVisible(false);
		} else if (MyData.gameData.getPower() == 5) {
			timeM.setVisible(false);
			colon.setVisible(false);
			timeS.setVisible(false);
			zeroTimeNumber.setVisible(false);
		} else {
			timeM.setVisible(false);
			colon.setVisible(false);
			timeS.setVisible(false);
			zeroTimeNumber.setVisible(false);
			maxPower.setVisible(false);
		}
		// zeroTimeNumber and maxPower are moved into powerGGroupEx after being set up; maxPower
		// was already a child of menuBar, and adding it here takes it out of menuBar.
		powerGGroupEx.addActor(zeroTimeNumber);
		powerGGroupEx.addActor(maxPower);
		menuBar.addActor(powerGGroupEx);
		menuBar.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Only touches whose target is an image button or one of the named hit areas are
				// claimed, so touchUp fires only for those; every other target is passed through.
				Actor actor=event.getTarget();
				// getName() is called without a null check, so every actor that can be a touch
				// target inside menuBar needs a name unless it is a MyImgButton.
				boolean isClick=actor instanceof MyImgButton ||actor.getName().equals("poweradd")||actor.getName().equals("goldadd")||actor.getName().equals("diamonddd")||actor.getName().equals("mainQuset");
				return isClick;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Only the first pointer acts, so a second finger cannot open two shops at once.
				if(event.getPointer()!=0)return;
				Actor actor=event.getTarget();
				if(actor.getName().equals("back")){
					backListener();
				}
				// The quest panel starts 400 below its resting place and slides up into view over
				// 0.3 seconds.
				if(actor.getName().equals("mainQuset")){
					MyMainQuestGroup mainQuestGroup = new MyMainQuestGroup();
					mainQuestGroup.setPosition(0, -400);
					mainQuestGroup.addAction(Actions.moveBy(0, 400, 0.3f, Interpolation.pow3Out));
					GStage.addToLayer(GLayer.top, mainQuestGroup);
				}
				// keyId 为当前底部菜单页，先播放离开该页的动画，再打开商店
				if(actor.getName().equals("goldadd")||actor.getName().equals("goldadd")){    //金币增加商店
                    GSound.playSound("u_btn_click.ogg");
					// When the shop is already open, the strip is only scrolled to the wanted page
					// rather than rebuilt. Normal shop pages are 390 wide: power 0, gold -390,
					// diamonds -780; the other shop starts at -780 with the same spacing, giving
					// -780, -1170 and -1560.
					if (isBuyMenu) {
						if(MySwitch.isJINLISHOP){	
							shopjl.setPosition(-1170, 0);
						}else{
						shop.setPosition(0 - 390, 0);
						}
					} else {
						// The 0.3 second delay lets the leaving animation of the current page play
						// before the map and sprite layers are cleared and the shop opens.
						Action action1 = Actions.delay(0.3f);
						Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {
								GStage.clearLayer(GLayer.map);
								GStage.clearLayer(GLayer.sprite);
								// The second argument picks the shop page: 0 for gold, 1 for
								// diamonds, 2 for power.
								shop(true, 0);
								return true;
							}
						});
						Action action = Actions.sequence(action1, action2);
						// keyId picks which page's leaving animation runs; a value outside 0 to 11
						// queues no action, so the shop does not open.
						if (keyId == 0) {
							changeLeftAddition();
							changeItemAction();
							menuBar.addAction(action);
						}
						if (keyId == 1) {
							// In mode 1 with rank 0 a different leaving animation runs and the
							// shop opens after only 0.1 seconds.
							if (modelType == 1) {
								if (rankId != 0) {
									changeRightAddition();
									menuBar.addAction(action);
								}else {
									changeBeginBottom();
									menuBar.addAction(Actions.sequence(Actions.delay(0.1f), action2));
								}
							} else {
								changeMedalAction();
								menuBar.addAction(action);
							}
						}
						if (keyId == 2) {											 
							changeMountChoiceAction();
							menuBar.addAction(action); 
						}
						if (keyId == 3) {
							changRoleChoiceAction();
							menuBar.addAction(action);
						}	
						if (keyId == 4) {
							changePetAction();
							menuBar.addAction(action);
						}
						if (keyId == 5) {
							changeAtiveAction();
							menuBar.addAction(action);
						}
						if (keyId == 6) {
							changeMedalAction();
							menuBar.addAction(action);
						}
						
						if (keyId == 7) {
							changeItemAction();
							changeLeftAddition();
							menuBar.addAction(action);
						}
						if (keyId == 8) {
							changeSetAction();
							menuBar.addAction(action);
						}
						if (keyId == 9) {
							changePkRoomAction();
							menuBar.addAction(action);
						}
						if (keyId == 10) {
							changeLuckDrawAction();
							menuBar.addAction(action);
						}
						if (keyId == 11) {
							changePwsAction();
							menuBar.addAction(action);
						}
					}
				}
				// Same flow as the gold button but opening the diamond page.
				if(actor.getName().equals("diamonddd") || actor.getName().equals("diamonddd")){  //钻石增加商店
                    GSound.playSound("u_btn_click.ogg");
					if (isBuyMenu) {
						if(MySwitch.isJINLISHOP){
							shopjl.setPosition(-1560, 0);
						}else{
						shop.setPosition(-780, 0);
						}
					} else {
						Action action1 = Actions.delay(0.3f);
						Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {
								GStage.clearLayer(GLayer.map);
								GStage.clearLayer(GLayer.sprite);
								shop(true, 1);
								return true;
							}
						});
						Action action = Actions.sequence(action1, action2);
						if (keyId == 0) {
							changeLeftAddition();
							changeItemAction();
							menuBar.addAction(action);
						}
						if (keyId == 1) {
							if (modelType == 1) {
								if (rankId != 0) {
									changeRightAddition();
									menuBar.addAction(action);
								}else {
									changeBeginBottom();
									menuBar.addAction(Actions.sequence(Actions.delay(0.1f), action2));
								}
							} else {
								changeMedalAction();
								menuBar.addAction(action);
							}
						}
						
						if (keyId == 2) {											 
							changeMountChoiceAction();
							menuBar.addAction(action); 
						}
						if (keyId == 3) {
							changRoleChoiceAction();
							menuBar.addAction(action);
						}
						
						if (keyId == 4) {
							changePetAction();
							menuBar.addAction(action);
						}
						if (keyId == 5) {
							changeAtiveAction();
							menuBar.addAction(action);
						}
						if (keyId == 6) {
							changeMedalAction();
							menuBar.addAction(action);
						}
						if (keyId == 7) {
							changeItemAction();
							changeLeftAddition();
							menuBar.addAction(action);
						}
						if (keyId == 8) {
							changeSetAction();
							menuBar.addAction(action);
						}
						if (keyId == 9) {
							changePkRoomAction();
							menuBar.addAction(action);
						}
						if (keyId == 10) {
							changeLuckDrawAction();
							menuBar.addAction(action);
						}
						if (keyId == 11) {
							changePwsAction();
							menuBar.addAction(action);
						}	
					}
				}
				// Same flow as the gold button but opening the power page.
				if(actor.getName().equals("poweradd") || actor.getName().equals("poweradd")){   //体力增加商店
                    GSound.playSound("u_btn_click.ogg");
					if (isBuyMenu) {
						if(MySwitch.isJINLISHOP){
							shopjl.setPosition(-780, 0);
						}else{
						shop.setPosition(0, 0);
						}
					} else {
						Action action1 = Actions.delay(0.3f);
						Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {
								GStage.clearLayer(GLayer.map);
								GStage.clearLayer(GLayer.sprite);
								shop(true, 2);
								return true;
							}
						});
						Action action = Actions.sequence(action1, action2);
						if (keyId == 0) {
							changeLeftAddition();
							changeItemAction();
							menuBar.addAction(action);
						}
						if (keyId == 1) {
							if (modelType == 1) {
								if (rankId != 0) {
									changeRightAddition();
									menuBar.addAction(action);
								}else {
									changeBeginBottom();
									menuBar.addAction(Actions.sequence(Actions.delay(0.1f), action2));
								}
							} else {
								changeMedalAction();
								menuBar.addAction(action);
							}
						}
						
						if (keyId == 2) {											 
							changeMountChoiceAction();
							menuBar.addAction(action); 
						}
						if (keyId == 3) {
							changRoleChoiceAction();
							menuBar.addAction(action);
						}
						
						if (keyId == 4) {
							changePetAction();
							menuBar.addAction(action);
						}
						if (keyId == 5) {
							changeAtiveAction();
							menuBar.addAction(action);
						}
						if (keyId == 6) {
							changeMedalAction();
							menuBar.addAction(action);
						}
						if (keyId == 7) {
							changeItemAction();
							changeLeftAddition();
							menuBar.addAction(action);
						}
						if (keyId == 8) {
							changeSetAction();
							menuBar.addAction(action);
						}										
						if (keyId == 9) {
							changePkRoomAction();
							menuBar.addAction(action);
						}
						if (keyId == 10) {
							changeLuckDrawAction();
							menuBar.addAction(action);
						}
						if (keyId == 11) {
							changePwsAction();
							menuBar.addAction(action);
						}
					}
				}
				
			}
		});
		
		// menuBar is static, so other code reaches the most recently built bar through it.
		GStage.addToLayer(GLayer.ui, menuBar);
		
	}








	/**
	 * Plays the shop closing animation, waits 0.3 s, then rebuilds the screen that was open before
	 * the shop, chosen by keyId.
	 */
	private void changeBuyMenuBack() {
		Action action1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				changeShopAction();
				return true;
			}
		});
		Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				// The map layer is cleared before any page is rebuilt so the new page does not
				// draw over the old one.
				GStage.clearLayer(GLayer.map);
				switch (keyId) {
				case 0:
					leftAddition();
					initItem();
					break;
				case 1:
					if (rankId != 0) {
						rightAddition(rankId);
					} else {
						initBeginBottom(true);
					}
					break;
				case 2:
					initMountChoice(true);
					break;
				case 3:
					if (isChaseHongbao)
						initRoleChoice(true);
					else
						initRoleChoice(false);
					break;
				case 4:
					initPetChoice(true);
					break;
				case 7:
					leftAddition();
					initItem();
					break;
				case 8:
					initSet(false);
					break;
				case 9:
					initPkRoom();
					break;
				case 10:
					initLuckDraw();
					break;
				case 11:
					initPws();
					break;
				default:
					break;
				}
				return true;
			}
		});
		Action delay = Actions.delay(0.3f);
		menuBar.addAction(Actions.sequence(action1, delay, action2));
		// Cleared at once, not after the delayed rebuild, so the flag is false while the animation
		// still runs.
		isBuyMenu = false;
	}

	// 初始化体力倒计时
	private void initTimeCount() {
		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 设置时间格式
		String now = sdf.format(date);
		// Fields are joined without zero padding; SimpleDateFormat parses single-digit values in
		// this pattern, so the string still parses.
		String lastTime = MyData.gameData.getLastYear() + "-" + MyData.gameData.getLastMonth() + "-" + MyData.gameData.getLastDay() + " "
				+ MyData.gameData.getLastHour() + ":" + MyData.gameData.getLastMin() + ":" + MyData.gameData.getLastSecond();

		int costSecond = getDistanceTimes(lastTime, now);// 相差的秒数

		// One power point is earned per full 600 s elapsed; e.g. 1,350 s gives 2 points with 150 s
		// left over.
		int powerAddNum = costSecond / 600;
		int lastTimeInt = MyData.gameData.getTimeM() * 60 + MyData.gameData.getTimeS();
		// The saved countdown (minutes*60+seconds) is what was left on the clock when the game was
		// saved; if the leftover elapsed time exceeds it, that partial tick also completed, so one
		// more point is added.
		if (lastTimeInt < costSecond % 600) {
			powerAddNum = powerAddNum + 1;
		}
		// Offline recovery never raises power above 5, and a value already at or above 5 is left
		// untouched.
		if (MyData.gameData.getPower() < 5)
			MyData.gameData.setPower(Math.min(MyData.gameData.getPower() + powerAddNum, 5));

		TimeCount.Clock time;
		if (MyData.gameData.getPower() >= 5) {
			time = new TimeCount.Clock(10, 0);
		} else {
			// Resumes the clock at the remaining time, e.g. saved 5:00 (300 s) with 150 s leftover
			// gives 2:30; if the leftover was larger, that tick was counted above and the next one
			// is a whole period on: saved 1:00 with 150 s leftover gives 8:30, the added 600 s
			// wrapping through % 60 and % 10.
			time = new TimeCount.Clock((lastTimeInt - costSecond % 600 + 600) / 60 % 10, (lastTimeInt - costSecond % 600 + 600) % 60);
		}
		// The clock runs on its own thread, so it must be created before runTimeCount reads
		// timeCount.getTime().
		timeCount = new TimeCount(time, 600L);
		new Thread(timeCount).start();
		// At exactly full power the thread is started but stopped at once, so the display stays at
		// 10:00.
		if (MyData.gameData.getPower() == 5) {
			timeCount.setStop(true);
		}

	}

	/**
	 * 距离相差多少秒
	 */
	public static int getDistanceTimes(String beforTime, String overTime) {
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long diff = 0;
		try {
			Date one = df.parse(beforTime);
			Date two = df.parse(overTime);
			long time1 = one.getTime();
			long time2 = two.getTime();
			diff = time2 - time1;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// A parse failure leaves diff at 0, so a bad saved time counts as no elapsed time; a
		// negative gap (clock set back) is clamped to 0.
		int distance = (int) (diff / 1000);
		return Math.max(0, distance);
	}

	 

	// 设置倒计时的时间
	private void runTimeCount() {
		// Consumes the one-shot powerAdd flag set elsewhere; it is only honoured outside mode 0.
		if (powerAdd && modelType != 0) {
			int powerNum = MyData.gameData.getPower() - 1;

			// powerNum < 5 always holds when power is 5, so this branch fires when the counter
			// reaches full power: the countdown is hidden, the max badge shown and the thread
			// stopped.
			if (powerNum < 5 && MyData.gameData.getPower() == 5) {
				timeM.setVisible(false);
				colon.setVisible(false);
				timeS.setVisible(false);
				zeroTimeNumber.setVisible(false);
				maxPower.setVisible(true);
				timeCount.setStop(true);
			}
			addPower.setNum(MyData.gameData.getPower());
			powerAdd = false;
		}
		if (timeS != null) {
			if (MyData.gameData.getPower() < 5) {
				// Seconds below 10 are shown with a separate leading-zero image, e.g. 7 is drawn
				// as "07".
				if (timeS.getNum() < 10) {
					if (!zeroTimeNumber.isVisible()) {
						zeroTimeNumber.setVisible(true);
					}
				} else {
					if (zeroTimeNumber.isVisible()) {
						zeroTimeNumber.setVisible(false);
					}
				}
			}
		}
		// Both number widgets may be absent before the menu is built; the copy from timeCount is
		// skipped then.
		if (timeM != null && timeS != null) {
			timeM.setNum(timeCount.getTime().getMin());
			timeS.setNum(timeCount.getTime().getSecond());
		}
	}


	/**
	 * Rebuilds the start screen bottom bar; f slides it up from y 200 to 0 over 0.5 s.
	 */
	private void initBeginBottom(boolean f) {
		keyId = 1;
		if (act7 != null) {
			act7.remove();
			act7.clear();
		}
		bottomMein();
		// Only named entries and image buttons accept touchDown; any other target returns false,
		// so touchUp is never delivered for it.
		act7.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				final Actor actor = event.getTarget();
				if (actor.getName() != null
						&& (actor.getName().equals("gift") || actor.getName().equals("car") || actor.getName().equals("pet") || actor.getName().equals("character"))
						|| actor instanceof MyImgButton) {
					return true;
				} else {
					return false;
				}
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// A touch that ended a drag is swallowed once instead of acting as a tap.
				if (isBeginDragged) {
					isBeginDragged = false;
				} else if (event.getPointer() == 0) {
					final Actor actor = event.getTarget();
					if (actor.getName().equals("character")) {
						GSound.playSound("u_buttom.ogg");
						// Unlock slot 2 gates both the character and car pages; slot 3 gates the
						// pet page.
						if (MyData.gameData.getUnlock()[2] == 0) {
							title(2);
						} else {
							// Mode 1 with no room chosen skips the side panels' exit animation and
							// waits only 0.1 s; otherwise the panels slide out and the new page
							// waits 0.3 s.
							Action action1 = null;
							if (modelType == 1) {
								if (rankId != 0) {
									changeLeftAddition();
									changeRightAddition();
									action1 = Actions.delay(0.3f);
								} else {
									action1 = Actions.delay(0.1f);
								}
							} else {
								changeLeftAddition();
								changeMedalAction();
								action1 = Actions.delay(0.3f);
							}
							changeBeginBottom();
							Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

								@Override
								public boolean run(float delta, Actor actor) {
									GStage.clearLayer(GLayer.map);
									GStage.clearLayer(GLayer.sprite);
									initRoleChoice(false);
									return true;
								}
							});
							Action action = Actions.sequence(action1, action2);

							act7.addAction(action);
						}
					}
					if (actor.getName().equals("pet")) {
						GSound.playSound("u_buttom.ogg");
						if (MyData.gameData.getUnlock()[3] == 0) {
							title(4);
						} else {
							Action action1 = null;
							if (modelType == 1) {
								if (rankId != 0) {
									changeLeftAddition();
									changeRightAddition();
									action1 = Actions.delay(0.3f);
								} else {
									action1 = Actions.delay(0.1f);
								}
							} else {
								changeLeftAddition();
								changeMedalAction();
								action1 = Actions.delay(0.3f);
							}
							changeBeginBottom();
							Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

								@Override
								public boolean run(float delta, Actor actor) {
									GStage.clearLayer(GLayer.map);
									GStage.clearLayer(GLayer.sprite);
									initPetChoice(true);
									return true;
								}
							});
							Action action = Actions.sequence(action1, action2);

							act7.addAction(action);
						}
					}
					if (actor.getName().equals("car")) {
						GSound.playSound("u_buttom.ogg");
						if (MyData.gameData.getUnlock()[2] == 0) {
							title(2);
						} else {
							Action action1 = null;
							if (modelType == 1) {
								if (rankId != 0) {
									changeLeftAddition();
									changeRightAddition();
									action1 = Actions.delay(0.3f);
								} else {
									action1 = Actions.delay(0.1f);
								}
							} else {
								changeLeftAddition();
								changeMedalAction();
								action1 = Actions.delay(0.3f);
							}
							changeBeginBottom();
							Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

								@Override
								public boolean run(float delta, Actor actor) {
									GStage.clearLayer(GLayer.map);
									GStage.clearLayer(GLayer.sprite);
									initMountChoice(true);
									return true;
								}
							});
							Action action = Actions.sequence(action1, action2);

							act7.addAction(action);
						}
					}
					if (actor.getName().equals("set")) {
						GSound.playSound("u_btn_click.ogg");
						Action action1 = null;
						if (modelType == 1) {
							if (rankId != 0) {
								changeLeftAddition();
								changeRightAddition();
								action1 = Actions.delay(0.3f);
							} else {
								action1 = Actions.delay(0.1f);
							}
						} else {
							changeLeftAddition();
							changeMedalAction();
							action1 = Actions.delay(0.3f);
						}
						changeBeginBottom();
						Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

							@Override
							public boolean run(float delta, Actor actor) {
								GStage.clearLayer(GLayer.sprite);
								initSet(false);

								return true;
							}
						});
						Action action5 = Actions.sequence(action1, action2);
						act7.addAction(action5);
					}

					if (actor.getName().equals("haohualibao")) {
						GSound.playSound("u_buttom.ogg");
						Action pause = Actions.delay(0.2f);
						Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

							@Override
							public boolean run(float delta, Actor actor) {
								GStage.clearLayer(GLayer.sprite);
								shop(true, 2);
								return true;
							}
						});
						Action sequence = Actions.sequence(pause, action2);
						changeBeginBottom();
						act7.addAction(sequence);
					}

					if (actor.getName().equals("achievement")) {
						GSound.playSound("u_btn_click.ogg");
						initMedal(true);
					}
					if (actor.getName().equals("gift")) {
						Action action1 = null;
						if (modelType == 1) {
							if (rankId != 0) {
								changeLeftAddition();
								changeRightAddition();
								action1 = Actions.delay(0.3f);
							} else {
								action1 = Actions.delay(0.1f);
							}
						} else {
							changeLeftAddition();
							changeMedalAction();
							action1 = Actions.delay(0.3f);
						}
						Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

							@Override
							public boolean run(float delta, Actor actor) {
								GStage.clearLayer(GLayer.map);
								GStage.clearLayer(GLayer.sprite);
								initAtive(true);
								return true;
							}
						});
						Action action3 = Actions.sequence(action1, action2);
						// With no gifts the bar slides away and the activity page opens after the
						// delay; with gifts the gift popup opens immediately without the slide.
						if (MyData.gameData.getGiftNum() == 0) {
							GSound.playSound("u_btn_click.ogg");
							changeBeginBottom();

							act7.addAction(action3);
						} else {
							if (MyData.gameData.getGiftNum() > 0) {
								GSound.playSound("u_open_treasure.ogg");
								GStage.clearLayer(GLayer.map);
								initGetGift(true);
							}

						}
					}

					if (actor.getName().equals("kefu")) {
						GSound.playSound("u_btn_click.ogg");
						title(0);
					}
				}

			}

		});
		if (f) {
			act7.setPosition(0, 200);
			Action actionButton = Actions.moveTo(0, 0, 0.5f, Interpolation.pow5Out);
			act7.addAction(actionButton);
		}
	}

	private void changeBeginBottom() {
		// Slides the bar down to y 120 in 0.3 s, matching the 0.3 s delay used before the next
		// page is built.
		Action actionButton = Actions.moveTo(0, 120, 0.3f, Interpolation.pow2Out);
		act7.addAction(actionButton);
	}

	//图片资源
	/**
	 * A texture atlas of time-limited sale images. Its regions are named "a" followed by the sale
	 * ID.
	 */
	//进入主界面左侧提示

	//时间限销
	
	
	private void changeLeftAddition(){//当点击左侧UI 上面的按钮的时候将左侧提示界面移动后移出去界面
		// Slides the panel to x = -848, one full 848-wide screen to the left, which is the same
		// off-screen start used when it enters.
		Action moveAction = Actions.moveTo(-848, 0, .3f, Interpolation.pow3Out);
		leftHint.addAction(moveAction);
	}
	//进入主界面的主界面左侧添加附加信息
	void leftAddition(){
		leftHint = new Group();
		//根据情况是否显示其他角色
		MyImage roleImg;
		//获取角色位置图片信息
		if(MyData.gameData.getRankOpen()[2]==1&&!MyData.gameData.isRolePurchased_1()&&!MyData.gameData.isRolePurchased_2()&&MySwitch.isCaseA!=0){
			roleImg=new MyImage(petRole.findRegion(MyData.roleData.get(1).getName()+"Img"), 230, 245, 4,true);
		}else{
			roleImg=new MyImage(petRole.findRegion(MyData.roleData.get(MyData.gameData.getRoleSelectId()).getName()+"Img"), 230, 245, 4,true);
		}
		// Mode 1 puts an 848x480 full-screen rectangle in mengBanColor on the map layer under the
		// panel; mengBanColor must be set before this runs.
		if(modelType==1){
			GShapeSprite gs=new GShapeSprite();
			gs.createRectangle(true,0,0,848,480 );
			gs.setColor(mengBanColor);

			GStage.addToLayer(GLayer.map, gs);
		}
		
		roleImg.setOrigin(0, 100);
		//进入宠物选择标识
		MyImage roleShader=new MyImage(roleChoiceAtlas.findRegion("068"), 370, 367, 4);
		roleShader.setScale(.5f);
		//获取宠物信息
		MyImage petImg=null;
		MyImage mountImg=null;
		if(MyData.gameData.isTakePet()){
			 petImg=new MyImage(petRole.findRegion(MyData.petData.get(MyData.gameData.getPetSelectId()).getName()+1), 315, 356, 5,true);
			petImg.setOrigin(petImg.getWidth()/2, petImg.getHeight());//设置宠物的缩放
			// The pet is shrunk to fit a 132x122 box and never enlarged. The height check runs
			// second, so when both ratios are below 1 the height ratio wins. Example: a 264x200
			// image gives 0.5 then 0.61, and ends scaled to 0.61.
			float scaleW=132/petImg.getWidth();
			float scaleH=122/petImg.getHeight();
			if(scaleW<1)petImg.setScale(scaleW);
			if(scaleH<1)petImg.setScale(scaleH);
			Action flying1 = Actions.moveBy(0, -5, 1, Interpolation.sineOut);
		    Action flying2 = Actions.moveBy(0, +5, 1, Interpolation.sineIn);
		    Action flying3 = Actions.moveBy(0, +5, 1, Interpolation.sineOut);
		    Action flying4 = Actions.moveBy(0, -5, 1, Interpolation.sineIn);
		    // A repeat count of -1 loops forever. The moves total zero (-5, +5, +5, -5), so the
		    // pet bobs over 4 s and returns to its start height.
		    Action flying = Actions.repeat(-1, Actions.sequence(flying1,flying2,flying3,flying4));petImg.addAction(flying);
		}
		//获取坐骑信息
		MyPoolSprite mountSprite=null;
		if(MyData.gameData.isTakeMount()){
			 mountImg=new MyImage(petRole.findRegion(MyData.mountData.get(MyData.gameData.getMountSelectId()).getName()+"Img"), 20, 360, 1,true);
			 // The mount sprite is centred on the mount image's x and sits at its bottom y; the
			 // mount image must be built first.
			 mountSprite=MyPoolSprite.getInstance("zuoji", "g_"+MyData.gameData.getMountSelectId(),(int)mountImg.getX()+mountImg.getWidth()/2f, (int)mountImg.getY(), null, 4);
		}
		
		//角色附加
		MyImage roleAddition = new MyImage(buyItemAtlas.findRegion("018"), 9, 69, 0);
		//金币加成
		MyNumber goldAddition = new MyNumber(buyItemAtlas.findRegion("007"), 94, 127, 4, 0, MyData.gameData.getCoinPercent(), 10);
		//积分加成
		MyNumber scoreAddition = new MyNumber(buyItemAtlas.findRegion("007"),94, 100, 4, 0, MyData.gameData.getScorePercent(), 10);
		//坐骑
		MyImgButton sit = new MyImgButton(buyItemAtlas.findRegion("020"), buyItemAtlas.findRegion("020"), 43, 412, "sit", 0);
		//角色
		MyImgButton role = new MyImgButton(buyItemAtlas.findRegion("021"), buyItemAtlas.findRegion("021"), 151, 412, "role", 0);
		//宠物
		MyImgButton pet = new MyImgButton(buyItemAtlas.findRegion("022"), buyItemAtlas.findRegion("022"), 258, 412, "pet", 0);
		leftHint.addActor(roleShader);
		//坐骑
		if(mountImg!=null){
			leftHint.addActor(mountImg);
			leftHint.addActor(mountSprite);
		}
		//人物
		leftHint.addActor(roleImg);
		//当前角色对应的闪光粒子
		switch (MyData.gameData.getRoleSelectId()) {
		case 0:
			roleFlash1=particle_ui_mebius_flash.create(roleImg.getX(), roleImg.getY(), leftHint);
			break;
		case 1:
			roleFlash2=particle_ui_zero_flash.create(roleImg.getX(), roleImg.getY(), leftHint);
			break;
		case 2:
			roleFlash3=particle_ui_belial_flash.create(roleImg.getX(), roleImg.getY(), leftHint);
			break;

		default:
			break;
		}
		//排位
		MyImage paiming = new MyImage(buyItemAtlas.findRegion("052"), 153, 386, 4);
		// Rank and score stay 0 in any mode other than 1 or 2.
		int pmNum = 0;
		if ( modelType == 1) {
			pmNum = MyData.gameData.getRankingRank();
		} else if (  modelType == 2) {
			pmNum =  MyData.gameData.getRankingChall();
		}
		int fsNum = 0;
		if (  modelType == 1) {
			fsNum =  MyData.gameData.getPlaymaker();
		} else if (  modelType == 2) {
			fsNum =  MyData.gameData.getMaxChallScore();
		}
		MyNumber paimingNum = new MyNumber(buyItemAtlas.findRegion("009"), 110, 375, 0, 0,pmNum, 10);//排位
		MyNumber fenshuNum = new MyNumber(buyItemAtlas.findRegion("009"), 271, 375, 0, 0, fsNum, 10);
		//寻宝
		MyImgButton xunbao = new MyImgButton(publicAtlas.findRegion("xunbao"), publicAtlas.findRegion("xunbao"), 271, 72, "xunbao", 0);
		//添加
		if(petImg!=null)leftHint.addActor(petImg);	
		leftHint.addActor(roleAddition);
		leftHint.addActor(goldAddition);
		leftHint.addActor(scoreAddition);
		leftHint.addActor(sit);
		leftHint.addActor(role);
		leftHint.addActor(pet);
		leftHint.addActor(paiming);
		leftHint.addActor(paimingNum);
		leftHint.addActor(fenshuNum);
		leftHint.addActor(xunbao);
		//添加锁
		MyImage lock1 = new MyImage(publicAtlas.findRegion("ui_suo3"), sit.getX()+sit.getWidth()/2f+30, sit.getY()+sit.getHeight()/2f+10, 4);
		MyImage lock2 = new MyImage(publicAtlas.findRegion("ui_suo3"), role.getX()+role.getWidth()/2f+30, role.getY()+role.getHeight()/2f+10, 4);
		MyImage lock3 = new MyImage(publicAtlas.findRegion("ui_suo3"), pet.getX()+pet.getWidth()/2f+30, pet.getY()+pet.getHeight()/2f+10, 4);
		// The sit and role locks both depend on rank entry 2; the pet lock depends on entry 3.
		if (MyData.gameData.getRankOpen()[2]!=1) {
			leftHint.addActor(lock1);
			leftHint.addActor(lock2);
		}
		if (MyData.gameData.getRankOpen()[3]!=1)
			leftHint.addActor(lock3);
		
		xunbaopsSprite = particle_xunbao.create(xunbao.getX()+xunbao.getWidth()/2f,xunbao.getY()+xunbao.getHeight()/2f,leftHint);
		if(isAddMark(0)){//是否添加角色标记
			MyImage mark = new MyImage(pkRoomAtlas.findRegion("1"), role.getX()+85, role.getY()-10, 0);
			leftHint.addActor(mark);
		}
		if(isAddMark(1)){//添加坐骑标记
			MyImage mark = new MyImage(pkRoomAtlas.findRegion("1"), sit.getX()+85, sit.getY()-10, 0);
			leftHint.addActor(mark);
		}
		
		// A saleID of 0 means no timed sale, and no sale group is built.
		if (saleID!=0) {
			leftHint.addActor(addTimeLimitSale());
		}
		if(isAddMark(2)){//添加宠物标记
			MyImage mark = new MyImage(pkRoomAtlas.findRegion("1"), pet.getX()+85, pet.getY()-10, 0);
			leftHint.addActor(mark);
		}
		//初始位置
		leftHint.setPosition(-848, 0);
		
		Action moveAction = Actions.moveTo(0, 0, .3f, Interpolation.pow3Out);
		leftHint.addAction(moveAction);
		
		// Only touches whose target is an MyImgButton are claimed; returning false for others
		// means touchUp never fires for them, so every name checked below belongs to a button.
		leftHint.addListener(new InputListener(){
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				Actor actor=event.getTarget();
				if(actor instanceof MyImgButton)	return true;
				else return false;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Only the first pointer acts, so a second finger lifting on a button does not
				// start a second slide-out and scene swap.
				if(event.getPointer()==0){
					Actor actor = event.getTarget();
					// The 0.3 s delay matches the slide-out duration in changeLeftAddition, so the
					// map layer is cleared only after the panel has left the screen.
					Action delay =Actions.delay(0.3f);
					Action remove1=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {					
						@Override
						public boolean run(float delta, Actor actor) {
							// The map layer is cleared before the next screen is built, which also
							// removes the dimming rectangle and this panel itself.
							GStage.clearLayer(GLayer.map);
							
							initMountChoice(true);
							return true;
						}
					});
					Action remove2=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {					
						@Override
						public boolean run(float delta, Actor actor) {
							GStage.clearLayer(GLayer.map);
							
							initRoleChoice(false);
							return true;
						}
					});
					Action remove3=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {					
						@Override
						public boolean run(float delta, Actor actor) {
							GStage.clearLayer(GLayer.map);
							
							initPetChoice(true);
							return true;
						}
					});
				
					Action remove5=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {					
						@Override
						public boolean run(float delta, Actor actor) {
							GStage.clearLayer(GLayer.map);
							
							initLuckDraw();
							return true;
						}
					});
					// The sit and role buttons both test unlock slot 2; pet tests slot 3 and shows
					// a different title.
					if(actor.getName().equals("sit")){
						if(MyData.gameData.getUnlock()[2]==0){
							title(2);
						}
						else{
							changeLeftAddition();
							changeItemAction();
							leftHint.addAction(Actions.sequence(delay,remove1));
						}
						GSound.playSound("u_buttom.ogg");
					}
					if(actor.getName().equals("role")){
						if(MyData.gameData.getUnlock()[2]==0){
							title(2);
						}
						else{
							changeLeftAddition();
							changeItemAction();
							leftHint.addAction(Actions.sequence(delay,remove2));
						}
						GSound.playSound("u_buttom.ogg");
					}
					if(actor.getName().equals("pet")){
						if(MyData.gameData.getUnlock()[3]==0){
							title(4);
						}
						else{
							changeLeftAddition();
							changeItemAction();
							leftHint.addAction(Actions.sequence(delay,remove3));
						}
						GSound.playSound("u_buttom.ogg");
					}
					if(actor.getName().equals("xunbao")){//寻宝系统
						GSound.playSound("u_buttom.ogg");
						changeLeftAddition();
						changeItemAction();
						leftHint.addAction(Actions.sequence(delay,remove5));
					}
				}
			}
		});
		GStage.addToLayer(GLayer.map, leftHint);
	}
	
	/**
	 * 时间限销
	 */
	private GGroupEx addTimeLimitSale(){
		// This builds a new group and overwrites the countdown number fields on every call, so
		// only the most recent group's numbers are referenced.
		saleTimeLimit = null;
		saleTimeLimit = new GGroupEx();
		MyImage saleBase = new MyImage(timeSaleAtlas.findRegion("a"+saleID), 285, 64, 0);
		//：线
		MyImage colon=new MyImage(timeSaleAtlas.findRegion("5"), 311, 157, 0);
		//毫秒
		saleMillin=new MyNumber(timeSaleAtlas.findRegion("4"), 372, 152, 2, -2 , 0, 10);
		//秒
		saleZero3=new MyNumber(timeSaleAtlas.findRegion("4"), 355, 152, 2, -2 , 0, 10);
		saleZero1=new MyNumber(timeSaleAtlas.findRegion("4"), 281, 152, 2, -2 , 0, 10);
		saleZero2=new MyNumber(timeSaleAtlas.findRegion("4"), 319, 152, 2, -2 , 0, 10);
		// The countdown digits start at 19 minutes and 59 seconds; the other digit slots start at
		// 0.
		saleMin=new MyNumber(timeSaleAtlas.findRegion("4"), 294, 152, 2, -2 , 19, 10);
		saleSecond=new MyNumber(timeSaleAtlas.findRegion("4"), 334, 152, 2, -2 , 59, 10);
		
		// This invisible 95x95 actor covers the sale art at (285, 64). It is added last, so it
		// sits on top and receives the touches.
		Actor actor = new Actor();
		actor.setBounds(285, 64, 95, 95);
		actor.addListener(new InputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				initSale(true);
			}
			
			
		});
		saleTimeLimit.addActor(saleBase);
		// The particle is created in the group right after the base image, so it draws above the
		// base and below the digits.
		xianshiSale=liBao_XianShiZheKou.create(336, 142, saleTimeLimit);
		saleTimeLimit.addActor(colon);
		saleTimeLimit.addActor(saleZero3);
		saleTimeLimit.addActor(saleMillin);
		saleTimeLimit.addActor(saleMin);
		saleTimeLimit.addActor(saleSecond);
		saleTimeLimit.addActor(saleZero2);
		saleTimeLimit.addActor(saleZero1);
		saleTimeLimit.addActor(actor);
		// The whole group is shifted up 55 units inside the panel.
		saleTimeLimit.setPosition(0, 55);
		return saleTimeLimit;
	}
	
	/**
	 * 精彩活动
	 */
	private GGroupEx activitySubmit(){
		activity = null;
		activity = new GGroupEx();
		MyImage saleBase = new MyImage(anniuAtlas.findRegion("jingcaihuodong"), 0, 0, 0);
		// This invisible 100x100 actor covers the activity art and handles its touches.
		Actor actor = new Actor();
		actor.setBounds(0, 0, 100, 100);
		actor.addListener(new InputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				System.out.println("sss");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				// Submission is offered only when rank entry 3 is open, and only once, as tracked
				// by isSubmit.
				if (MyData.gameData.getRankOpen()[3]==1) {
					if (MyData.gameData.isSubmit()) {
						hint("抱歉，不可重复提交！", buyFont, new Color(1,1,1,1), 240);
					}else
					GMain.payInter.showDialog();
				}else hint("第三关之后开启！", buyFont, new Color(1,1,1,1), 240);
			}
			
			
		});
		activity.addActor(saleBase);
		activity.addActor(actor);
		return activity;
	}


    /**
     * saleID selects which limited-time offer is shown and bought. A value of 0 means no offer is
     * active.
     */






    //初始化限时礼包弹窗
    private void initSale(boolean isSaleTwo) {
        // 禮包群組
        Group sale = new Group();
        // 遮罩
        GShapeSprite saleBackground = new GShapeSprite();
        // The mask covers the whole 848 x 480 stage so that touches cannot reach the menu behind
        // the popup.
        saleBackground.createRectangle(true, 0, 0, 848, 480);
        saleBackground.setColor(mengBanColor);


        // The mask goes onto the top layer before the popup group, so it stays underneath the
        // popup.
        GStage.addToLayer(GLayer.top, saleBackground);

        MyImage base = new MyImage(pkheadAtlas.findRegion("14"), 424, 240,
                4);// 背景
        MyImage title;                       //标题
        if (isSaleTwo) {
            title = new MyImage(
                    timeSaleAtlas.findRegion("1"), 330, 59,
                    0);
        } else {
            title = new MyImage(
                    timeSaleAtlas.findRegion("24"), 209, 59,
                    0);
        }
        MyImage saleThing = null;              //礼包物品介绍
        MyImage roleImg = null;                //礼包的角色或坐骑图片
        MyImage salePirce = null;             //礼包价格背景图
        // Only sale IDs 2 to 5 set a price here; for any other ID saleCostNum keeps whatever value
        // it held before.
        switch (saleID) {
            case 2:
                saleCostNum = 188;
                break;
            case 3:
                saleCostNum = 288;
                break;
            case 4:
                saleCostNum = 240;
                break;
            case 5:
                saleCostNum = 320;
                break;
            default:
                break;
        }


        switch (saleID) {
            case 2:
                saleThing = new MyImage(
                        timeSaleAtlas.findRegion("8"), 217, 131,
                        0);
                roleImg = new MyImage(
                        petRole.findRegion("sailuoImg"), 470, 223,
                        4);
                salePirce = new MyImage(
                        timeSaleAtlas.findRegion("18"), 311, 322,
                        4);
                break;
            case 3:
                saleThing = new MyImage(
                        timeSaleAtlas.findRegion("10"), 217, 131,
                        0);
                roleImg = new MyImage(
                        petRole.findRegion("locustImg"), 470, 223,
                        4);
                salePirce = new MyImage(
                        timeSaleAtlas.findRegion("19"), 311, 322,
                        4);
                break;
            case 4:
                saleThing = new MyImage(
                        timeSaleAtlas.findRegion("7"), 217, 131,
                        0);
                roleImg = new MyImage(
                        petRole.findRegion("beiliyaImg"), 470, 223,
                        4);
                salePirce = new MyImage(
                        timeSaleAtlas.findRegion("19"), 311, 322,
                        4);
                break;
            case 5:
                saleThing = new MyImage(
                        timeSaleAtlas.findRegion("11"), 217, 131,
                        0);
                roleImg = new MyImage(
                        petRole.findRegion("lionImg"), 470, 223,
                        4);
                salePirce = new MyImage(
                        timeSaleAtlas.findRegion("22"), 311, 322,
                        4);
                break;
            default:
                break;
        }
        MyNumber basePrice = new MyNumber(timeSaleAtlas.findRegion("23"),
                468, 375, 4, -4, saleCostNum, 10);

        MyImage sale_atg3 = new MyImage(timeSaleAtlas.findRegion("12"),
                414,
                377, 4);

        // 关闭按键
        MyImgButton back = new MyImgButton(pkheadAtlas.findRegion("15"),
                pkheadAtlas.findRegion("15"), 577,
                43, "back", 0);

        MyImage saleLine = new MyImage(timeSaleAtlas.findRegion("17"), 243, 260, 0);

        //直线
        MyImage shiZiPingFenGe = new MyImage(timeSaleAtlas.findRegion("6"), 297, 346, 0);
        // 购买按键
        MyImgButton buy = new MyImgButton(timeSaleAtlas.findRegion("16"),
                timeSaleAtlas.findRegion("16"), 383,
                354,
                "back", 0);// 购买按键
        buy.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                boolean isBuySuccess = false;//判断是否购买成功
                // The price check and the deduction both read saleCostNum, which initSale set from
                // saleID before this listener could fire.
                if (MyData.gameData.getDiamond() < saleCostNum) {
                    //钻石不足
                    hint("钻石不足！~", buyFont, new Color(1f, 1f, 1f, 1f)
                            , 60);
                    System.out.println("343434");
                    if (MySwitch.isCaseA != 0)
                        initLibao2(false);
                } else {
                    // The stored diamond total is lowered first and the on-screen counter is then
                    // refreshed from it, so the display shows the saved value rather than a
                    // separate count.
                    MyData.gameData.setDiamond(MyData.gameData.getDiamond() - saleCostNum);
                    diamondNumber = MyData.gameData.getDiamond();
                    if (diamondNum != null)
                        diamondNum.setNum(diamondNumber);
                    isBuySuccess = true;
                }
                if (isBuySuccess) {
                    buySaleSuccess();
                }
                // The popup and its mask are removed straight away after a buy attempt, whether it
                // succeeded or not, with no closing animation.
                GStage.removeActor(GLayer.top, sale);
                GStage.removeActor(GLayer.top, saleBackground);
            }
        });
        back.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("u_cancel.ogg");
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                // Closing shrinks the popup to zero over 0.3 seconds and removes the popup and its
                // mask only once that shrink has finished.
                Action act = Actions.scaleTo(0f, 0f, 0.3f, Interpolation.pow5In);
                Action a = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        GStage.removeActor(GLayer.top, sale);
                        GStage.removeActor(GLayer.top, saleBackground);
                        return true;
                    }
                });
                sale.addAction(Actions.sequence(act, a));
            }
        });

        sale.addActor(base);
        sale.addActor(title);
        sale.addActor(saleThing);
        sale.addActor(back);
        // The pet background effect is created before roleImg is added, so it is drawn behind the
        // character image.
        petbg = particle_petbj.create(roleImg.getX(), roleImg.getY(),
                sale);
        petbg.setScale(0.6f, 0.6f);
        sale.addActor(roleImg);
        // Only sales 4 and 5 get an extra effect on the character: sale 4 uses the role effect and
        // sale 5 uses the mount effect.
        switch (saleID) {
            case 4:
                roleImgParticleSprite = particle_role2.create(
                        roleImg.getX(), roleImg.getY(), sale);
                break;
            case 5:
                roleImgParticleSprite = particle_mount2.create(
                        roleImg.getX(), roleImg.getY(), sale);// 坐骑
                break;
            default:
                break;
        }
        sale.addActor(shiZiPingFenGe);
        sale.addActor(saleLine);
        sale.addActor(salePirce);
        saleLibao = liBao_sale.create(577, 149, sale);

        sale.addActor(buy);
        // The discount effect is centred on the buy button, using the button's position plus half
        // its width and height.
        saleZheKou = liBao_ZheKou1000.create(buy.getX() + buy.getWidth() / 2, buy.getY() + buy.getHeight() / 2,
                sale);

        sale.addActor(sale_atg3);
        sale.addActor(basePrice);

        GStage.addToLayer(GLayer.top, sale);

        // The popup starts at zero scale around the screen centre (424, 240) and grows to full
        // size over 0.3 seconds.
        sale.setScale(0.0f, 0.0f);
        sale.setOrigin(424, 240);
        Action act = Actions.scaleTo(1f, 1f, 0.3f, Interpolation.pow5Out);

        sale.addAction(act);
    }

    public void buySaleSuccess() {
        // The sale name is reported only when statistics are switched on; saleStrings is indexed
        // directly by saleID.
        if (MySwitch.isStatistics) {
            GMain.payInter.updateSpend(saleStrings[saleID]);//统计付费项目
        }
        // Each sale grants one item, records a medal and sets its purchased flag. Odd IDs give
        // mounts 0 to 2 and even IDs give roles 1 and 2.
        switch (saleID) {
            case 1:
                MyMount mount1 = new MyMount(0, 1);
                buyMount(mount1);
                saveMedalData(18, 0);
                MyData.gameData.setMountPurchased_0(true);
                break;
            case 2:
                MyRole role2 = new MyRole(1, 1, 0);
                buyRoleSuccess(role2);
                saveMedalData(14, 0);
                MyData.gameData.setRolePurchased_1(true);
                break;
            case 3:
                MyMount mount2 = new MyMount(1, 1);
                buyMount(mount2);
                saveMedalData(20, 0);
                MyData.gameData.setMountPurchased_1(true);
                break;
            case 4:
                MyRole role4 = new MyRole(2, 1, 0);
                buyRoleSuccess(role4);
                saveMedalData(16, 0);
                MyData.gameData.setRolePurchased_2(true);
                break;
            case 5:
                MyMount mount3 = new MyMount(2, 1);
                buyMount(mount3);
                saveMedalData(22, 0);
                MyData.gameData.setMountPurchased_2(true);
                break;
            default:
                break;
        }
        // The record is saved after the item has been granted, and clearSale then resets saleID,
        // so a sale cannot be bought twice.
        GRecord.writeRecord(0, MyData.gameData);
        clearSale();
    }




    //初始化限时礼包倒计时
    private void initTimeSaleTime() {
        // The countdown starts only when a sale is active, and always runs for 60 minutes.
        if (saleID != 0) {
            newSaleTime(60, 0);
        }
    }


    /**
     * Any earlier timer reference is dropped and a new TimeCount runs on its own thread. Its 3600L
     * argument matches 60 minutes expressed in seconds.
     */
    static void newSaleTime(int min, int second) {
        saleTime = null;
        TimeCount.Clock clock = new TimeCount.Clock(min, second, 0);
        saleTime = new TimeCount(clock, 3600L);
        new Thread(saleTime).start();
    }

    private void runTimeSale() {
        // Nothing is updated until both the timer and the digit widgets exist.
        if (saleTime == null || saleMin == null || saleSecond == null)
            return;
        saleMin.setNum(saleTime.getTime().getMin());
        // Each leading-zero sprite is shown only for values below 10, so that 5 is displayed as
        // "05".
        if (saleMin.getNum() < 10) {
            saleZero1.setVisible(true);
        } else {
            saleZero1.setVisible(false);
        }

        saleSecond.setNum(saleTime.getTime().getSecond());
        if (saleSecond.getNum() < 10) {
            saleZero2.setVisible(true);
        } else {
            saleZero2.setVisible(false);
        }
        saleMillin.setNum(saleTime.getTime().getMillisecond());
        if (saleMillin.getNum() < 10) {
            saleZero3.setVisible(true);
        } else {
            saleZero3.setVisible(false);
        }
        // The sale ends when minutes and seconds are both zero and the millisecond reading is
        // below 10, so the offer is cleared within the last few ticks rather than at an exact
        // zero.
        if (saleSecond.getNum() == 0 && saleMin.getNum() == 0 && saleMillin.getNum() < 10) {
            clearSale();
        }
    }

    /**
     * saleID is reset to 0, which means no sale. The timer and digit references are cleared, which
     * stops runTimeSale from doing any further work.
     */
    public void clearSale() {
        saleID = 0;
        saleTime = null;
        saleMin = null;
        saleSecond = null;
        // The countdown group may be attached either to leftHint or to titlePageGroup, so each
        // parent is checked separately.
        if (leftHint != null && saleTimeLimit != null) {
            saleTimeLimit.remove();
            saleTimeLimit.clear();
            leftHint.removeActor(saleTimeLimit);
            saleTimeLimit = null;
        }
        if (titlePageGroup != null && saleTimeLimit != null) {
            saleTimeLimit.remove();
            saleTimeLimit.clear();
            titlePageGroup.removeActor(saleTimeLimit);
            saleTimeLimit = null;
        }


    }











	/**
	 * Builds the level-detail panel for level id, which is 1-based (isCunNanDu and getRankStar are
	 * indexed id - 1). A full-screen mask rectangle goes on the map layer under the panel and is
	 * removed when "begin" is pressed.
	 */
	private void rightAddition(final int id) {
		float forward = 10;

		rightHint = new GGroupEx();

		GShapeSprite gs = new GShapeSprite();
		gs.createRectangle(true, 0, 0, 848, 480);
		gs.setColor(mengBanColor);
		GStage.addToLayer(GLayer.map, gs);

		MyImage rightAdditionBase = new MyImage(taskAtlas.findRegion("001"), 248, 78, 0);

		MyImgButton begin = new MyImgButton(taskAtlas.findRegion("011"), taskAtlas.findRegion("011"), 625f, 400f,
				"begin", 0);

		MyImgButton vipGet = new MyImgButton(taskAtlas.findRegion("006"), taskAtlas.findRegion("006"), 621f, 334f,
				"vipGet", 0);

		MyImgButton cutNanDu = new MyImgButton(taskAtlas.findRegion("007"), taskAtlas.findRegion("007"), 288f, 400f,
				"cutNanDu", 0);
		cutNanDu.standOut(1.15f);

		if (isCunNanDu[id - 1]) {
			cutNanDu.setColor(0.8f, 0.8f, 0.8f, 1);
			cutNanDu.setTouchable(Touchable.disabled);
		}

		MyData.Task task = MyData.taskData.get(id);

		float distanceHeight = 46;

		MyImage firstImage = new MyImage(taskAtlas.findRegion("008"), 302 - forward, 204, 0);
		MyImage secondImage = new MyImage(taskAtlas.findRegion("008"), 302 - forward, 204 + distanceHeight, 0);
		MyImage thirdImage = new MyImage(taskAtlas.findRegion("008"), 302 - forward, 204 + 2 * distanceHeight, 0);

		MyImage firstImageInfo = new MyImage(taskAtlas.findRegion("009"), 310 - forward, 209, 0);
		MyNumber myLength = new MyNumber(taskAtlas.findRegion("017"), 430 - forward, 209, 0, -2, task.getLength() - 10,
				10);
		MyImage secondImageInfo = new MyImage(taskAtlas.findRegion("010"), 310 - forward, 204 + distanceHeight + 5, 0);
		// The third row's label region is named by the task type plus 20, so type 3 uses region
		// "23".
		String thirdLabelRegion = new StringBuilder(String.valueOf(task.getType() + 20)).toString();
		MyImage thirdImageInfo = new MyImage(taskAtlas.findRegion(thirdLabelRegion), 310 - forward,
				204 + 2 * distanceHeight + 5, 0);

		// The shown score grows by 12 for each length unit over 10: score 100 and length 15 gives
		// 100 + 5 * 12 = 160. myLength above shows the same length - 10 offset.
		GNumSprite scoreNum = new GNumSprite(taskAtlas.findRegion("017"), task.getScore() + (task.getLength() - 10) * 12,
				-2, (byte) 0);
		scoreNum.setPosition(430 - forward, 204 + distanceHeight + 5);

		MyImage starImage = new MyImage(taskAtlas.findRegion("005"), 555, 204, 0);

		buyFont.setMarkupEnabled(true);
		Label forgDrop = new Label(
				"过关宝箱中有[ORANGE]" + task.getDrop() + "[]%概率获得以下碎片：",
				new Label.LabelStyle(buyFont, new Color(1f, 1f, 1f, 1)));
		forgDrop.setFontScale(0.8f);
		forgDrop.setPosition(293, 336);

		buyFont.setMarkupEnabled(true);
		Label cutlLabel = new Label(
				"[GREEN](消耗40钻石，本关卡任务难度减半)",
				new Label.LabelStyle(buyFont, new Color(1f, 1f, 1f, 1)));
		cutlLabel.setFontScale(0.7f);
		cutlLabel.setPosition(293, 453);

		rightHint.addActor(rightAdditionBase);
		rightHint.addActor(begin);
		rightHint.addActor(vipGet);
		rightHint.addActor(cutNanDu);
		rightHint.addActor(firstImage);
		rightHint.addActor(secondImage);
		rightHint.addActor(thirdImage);
		rightHint.addActor(firstImageInfo);
		rightHint.addActor(myLength);
		rightHint.addActor(secondImageInfo);
		rightHint.addActor(thirdImageInfo);
		rightHint.addActor(scoreNum);
		rightHint.addActor(forgDrop);
		rightHint.addActor(cutlLabel);

		String tempForgName = null;
		int fixI = 0;
		// Each drop type becomes a fragment icon in a row 54 px apart from x = 300. fixI counts
		// skipped duplicates so later icons close the gap: drop types {1,1,2} give icons at x =
		// 300 and 354.
		for (int i = 0; i < task.getDropType().length; i++) {
			String forgImgName = null;
			switch (task.getDropType()[i]) {
			case 1:
				forgImgName = "86";
				break;
			case 2:
				forgImgName = "89";
				break;
			case 3:
				forgImgName = "90";
				break;
			case 4:
				forgImgName = "87";
				break;
			case 5:
				forgImgName = "88";
				break;
			}

			// consecutive duplicates are shown only once
			if (tempForgName != null && tempForgName.equals(forgImgName)) {
				fixI++;
				continue;
			}
			tempForgName = forgImgName;

			MyImage drop = new MyImage(publicAtlas.findRegion(forgImgName), (i - fixI) * 54 + 300, 353, 0);
			drop.setScale(0.8f);
			rightHint.addActor(drop);
		}

		getNum = new GNumSprite(taskAtlas.findRegion("017"), task.getTarget(), -2, (byte) 0);
		scoreNum.setPosition(430 - forward, 204 + distanceHeight + 5);
		// Each task type places its target number differently; types 5, 6 and 7 also set anchor 4.
		// Types 10 and 11 show no target, so getNum is null from here on, and every later use must
		// check for null.
		switch (task.getType()) {
		case 12:
			getNum.setPosition(465f, 204 + 2 * distanceHeight + 16);
			break;
		case 8:
			getNum.setPosition(445f, 204 + 2 * distanceHeight + 5);
			break;
		case 9:
			getNum.setPosition(450f, 204 + 2 * distanceHeight + 5);
			break;
		case 1:
			getNum.setPosition(445f, 204 + 2 * distanceHeight + 5);
			break;
		case 2:
			getNum.setPosition(505f, 204 + 2 * distanceHeight + 5);
			break;
		case 3:
			getNum.setPosition(445f, 204 + 2 * distanceHeight + 5);
			break;
		case 4:
			getNum.setPosition(445f, 204 + 2 * distanceHeight + 5);
			break;
		case 5:
			getNum.setPosition(402f, 204 + 2 * distanceHeight + 16);
			getNum.setAnchor(4);
			break;
		case 6:
			getNum.setPosition(503f, 204 + 2 * distanceHeight + 16);
			getNum.setAnchor(4);
			break;
		case 7:
			getNum.setPosition(450f, 204 + 2 * distanceHeight + 16);
			getNum.setAnchor(4);
			break;
		case 10:
			getNum = null;
			break;
		case 11:
			getNum = null;
			break;

		}
		if (getNum != null) {
			// The forward shift applies to every placement above, so the switch holds unshifted x
			// values.
			getNum.setPosition(getNum.getX() - forward, getNum.getY());
			rightHint.addActor(getNum);
		}

		// If this level was already halved earlier, the halving is shown again now, since the
		// values are rebuilt from task data on each open. n / 2 + n % 2 rounds up: 161 becomes 81.
		// Type 12 targets double instead of halving, and the green "017g" digits mark the changed
		// values.
		if (isCunNanDu[id - 1]) {
			scoreNum.setNum(scoreNum.getNum() / 2 + scoreNum.getNum() % 2);
			if (task.getType() != 12) {
				if (getNum != null) {
					getNum.setNum(getNum.getNum() / 2 + getNum.getNum() % 2);
				}
			} else {
				if (getNum != null) {
					getNum.setNum(getNum.getNum() * 2);
				}
			}

			scoreNum.setAtlasRegion(taskAtlas.findRegion("017g"));
			if (getNum != null) {
				getNum.setAtlasRegion(taskAtlas.findRegion("017g"));
			}
		}

		rightHint.addActor(starImage);

		// The panel starts one screen height (480) below its rest position and slides up to y =
		// -15 over 0.3 s.
		rightHint.setPosition(-104, -480);

		Action moveAction = Actions.moveTo(-104, -15, 0.3f, Interpolation.pow5Out);

		rightHint.addAction(moveAction);

		begin.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Slides the panel back down, then in one step drops the mask, builds the left
				// panel and items and swaps the begin button. keyId becomes 7 and the panel
				// removes itself.
				GSound.playSound("u_buttom.ogg");
				Action move = Actions.moveTo(-104, -480, 0.3f, Interpolation.pow5In);
				Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

					@Override
					public boolean run(float delta, Actor actor) {
						GStage.removeActor(GLayer.map, gs);
						leftAddition();
						initItem();
						changeBeginBottom();

						keyId = 7;
						actor.clear();
						actor.remove();

						return true;
					}
				});
				rightHint.addAction(Actions.sequence(move, remove));

			}
		});

		// A VIP who has already claimed the gift sees the button greyed and untouchable. For
		// non-VIPs the button stays active and opens the VIP offer.
		if (MyData.gameData.isVIP()) {
			if (MyData.gameData.isGetVipLibao()) {
				vipGet.setColor(0.8f, 0.8f, 0.8f, 1);
				vipGet.setTouchable(Touchable.disabled);
			}
		}

		vipGet.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// The gift is granted once per save, and the claimed flag is set in the same step.
				// Pet 24 is added only when not already owned, so no duplicate enters petHave. The
				// menu bar is rebuilt so the new totals show, then the record is saved.
				if (MyData.gameData.isVIP()) {
					if (!MyData.gameData.isGetVipLibao()) {
						MyData.gameData.setBossTicket(MyData.gameData.getBossTicket() + 1);
						MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 2);
						MyData.gameData.setGold(MyData.gameData.getGold() + 1000);
						MyData.gameData.setShield(MyData.gameData.getShield() + 3);

						MyData.gameData.setGetVipLibao(true);

						if (MyData.gameData.getPetHave().indexOf(24) == -1) {
							MyData.gameData.setPetHaveSize(MyData.gameData.getPetHaveSize() + 1);
							MyData.gameData.getPetHave().add(24);
							MyData.gameData.setPetHave(MyData.gameData.getPetHave());
						}

						GStage.removeActor(GLayer.ui, menuBar);
						me.initMenuBar();
						GRecord.writeRecord(0, MyData.gameData);

						hint("获得：boss入场券X1、钻石X2、金币X1000、护盾X3", buyFont,
								new Color(1f, 1f, 1f, 1), 60);
						// Clearing the listeners keeps the button from granting again while this
						// panel is open.
						vipGet.setCanNotChangeColor(true);
						vipGet.clear();
					}
				} else {
					initVIP();

				}
			}
		});
		cutNanDu.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Needs at least 40 diamonds. The cost is taken and saved before the displayed
				// values change. The rounding and the type-12 rule match the reopen path above, so
				// both show the same numbers.
				if (MyData.gameData.getDiamond() >= 40) {
					MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 40);
					GRecord.writeRecord(0, MyData.gameData);
					diamondNumber = MyData.gameData.getDiamond();
					diamondNum.setNum(diamondNumber);

					particle_shengjiLv.create(scoreNum.getX(), scoreNum.getY() + scoreNum.getHeight() / 2, rightHint);

					scoreNum.setNum(scoreNum.getNum() / 2 + scoreNum.getNum() % 2);
					if (getNum != null) {
						particle_shengjiLv.create(getNum.getX(), getNum.getY() + getNum.getHeight() / 2, rightHint);
						if (task.getType() != 12) {
							if (getNum != null) {
								getNum.setNum(getNum.getNum() / 2 + getNum.getNum() % 2);
							}
						} else {
							if (getNum != null) {
								getNum.setNum(getNum.getNum() * 2);
							}
						}

						getNum.setAtlasRegion(taskAtlas.findRegion("017g"));
					}

					scoreNum.setAtlasRegion(taskAtlas.findRegion("017g"));

					// Stored by level index, so the next time this panel opens the button is
					// disabled and the halved values are shown again.
					isCunNanDu[id - 1] = true;

					cutNanDu.setCanNotChangeColor(true);
					cutNanDu.clear();

				} else {
					// Without enough diamonds, the value of MySwitch.isCaseA decides whether a
					// prompt or a gift-pack offer opens.
					if (MySwitch.isCaseA != 1) {
						initPrompt(1);
					} else if (MySwitch.isCaseA == 1) {
						initLibao2(false);
					}
				}
			}
		});

		// The star count comes from the saved rank for this level. The stars are added after the
		// panel contents, so they draw on top.
		initStarNum(MyData.gameData.getRankStar()[id - 1], 0.3f);
		GStage.addToLayer(GLayer.map, rightHint);
	}

	/**
	 * Adds num stars, from 0 to 3, at fixed slots. Each one starts hidden at triple size, appears
	 * after delay, then shrinks to full size while spinning two turns in 0.5 s. Any num other than
	 * 1, 2 or 3 adds nothing.
	 */
	private void initStarNum(int num, float delay) {

		switch (num) {
		case 1:
			MyImage star1Image_ = new MyImage(taskAtlas.findRegion("002"), 457, 124, 4);

			star1Image_.setOrigin(star1Image_.getWidth() / 2, star1Image_.getHeight() / 2);
			star1Image_.setVisible(false);
			star1Image_.setScale(3);
			Action star1ImagePa_Action = Actions.parallel(
					Actions.scaleTo(1, 1, 0.5f, Interpolation.pow2Out),
					Actions.rotateBy(720, 0.5f, Interpolation.pow3Out));
			Action star1ImageSe_Action = Actions.sequence(Actions.delay(delay), Actions.visible(true),
					star1ImagePa_Action);
			star1Image_.addAction(star1ImageSe_Action);

			rightHint.addActor(star1Image_);
			break;
		case 2:
			MyImage star1Image = new MyImage(taskAtlas.findRegion("002"), 457, 124, 4);
			MyImage star2Image = new MyImage(taskAtlas.findRegion("003"), 536, 112, 4);

			star1Image.setOrigin(star1Image.getWidth() / 2, star1Image.getHeight() / 2);
			star1Image.setVisible(false);
			star1Image.setScale(3);
			Action star1ImagePa_Action_ = Actions.parallel(
					Actions.scaleTo(1, 1, 0.5f, Interpolation.pow2Out),
					Actions.rotateBy(720, 0.5f, Interpolation.pow3Out));
			Action star1ImageSe_Action_ = Actions.sequence(Actions.delay(delay), Actions.visible(true),
					star1ImagePa_Action_);
			star1Image.addAction(star1ImageSe_Action_);

			star2Image.setOrigin(star2Image.getWidth() / 2, star2Image.getHeight() / 2);
			star2Image.setVisible(false);
			star2Image.setScale(3);
			Action star2ImagePa_Action_ = Actions.parallel(
					Actions.scaleTo(1, 1, 0.5f, Interpolation.pow2Out),
					Actions.rotateBy(720, 0.5f, Interpolation.pow3Out));
			Action star2ImageSe_Action_ = Actions.sequence(Actions.delay(delay), Actions.visible(true),
					star2ImagePa_Action_);
			star2Image.addAction(star2ImageSe_Action_);

			rightHint.addActor(star1Image);
			rightHint.addActor(star2Image);
			break;
		case 3:
			MyImage star1Image_3 = new MyImage(taskAtlas.findRegion("002"), 457, 124, 4);
			MyImage star2Image_ = new MyImage(taskAtlas.findRegion("003"), 536, 112, 4);
			MyImage star3Image_ = new MyImage(taskAtlas.findRegion("004"), 615, 124, 4);

			star1Image_3.setOrigin(star1Image_3.getWidth() / 2, star1Image_3.getHeight() / 2);
			star1Image_3.setVisible(false);
			star1Image_3.setScale(3);
			Action star1ImagePa_Action_3 = Actions.parallel(
					Actions.scaleTo(1, 1, 0.5f, Interpolation.pow2Out),
					Actions.rotateBy(720, 0.5f, Interpolation.pow3Out));
			Action star1ImageSe_Action_3 = Actions.sequence(Actions.delay(delay), Actions.visible(true),
					star1ImagePa_Action_3);
			star1Image_3.addAction(star1ImageSe_Action_3);

			star2Image_.setOrigin(star2Image_.getWidth() / 2, star2Image_.getHeight() / 2);
			star2Image_.setVisible(false);
			star2Image_.setScale(3);
			Action star2ImagePa_Action_3 = Actions.parallel(
					Actions.scaleTo(1, 1, 0.5f, Interpolation.pow2Out),
					Actions.rotateBy(720, 0.5f, Interpolation.pow3Out));
			Action star2ImageSe_Action_3 = Actions.sequence(Actions.delay(delay), Actions.visible(true),
					star2ImagePa_Action_3);
			star2Image_.addAction(star2ImageSe_Action_3);

			star3Image_.setOrigin(star3Image_.getWidth() / 2, star3Image_.getHeight() / 2);
			star3Image_.setVisible(false);
			star3Image_.setScale(3);
			Action star3ImagePa_Action_3 = Actions.parallel(
					Actions.scaleTo(1, 1, 0.5f, Interpolation.pow2Out),
					Actions.rotateBy(720, 0.5f, Interpolation.pow3Out));
			Action star3ImageSe_Action_3 = Actions.sequence(Actions.delay(delay), Actions.visible(true),
					star3ImagePa_Action_3);
			star3Image_.addAction(star3ImageSe_Action_3);

			rightHint.addActor(star1Image_3);
			rightHint.addActor(star2Image_);
			rightHint.addActor(star3Image_);
			break;
		}
	}

	/**
	 * Slides the panel off screen, then clears the whole map layer, which removes the mask and
	 * anything else on that layer along with it.
	 */
	private void changeRightAddition() {
		Action moveAction = Actions.moveTo(-104, -480, 0.3f, Interpolation.pow5In);

		Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				GStage.clearLayer(GLayer.map);
				return true;
			}
		});

		rightHint.addAction(Actions.sequence(moveAction, remove));
	}












	/**
	 * Builds the item-purchase panel, wires its scroll and purchase listeners, slides it in from x
	 * = 848 to 0 over 0.3 s and adds it to the map layer. Expects buyItemAtlas, publicAtlas,
	 * ui_libao1, particle_beginanniu, pk_JinRuPK, goldNum and the wish actors to be set up
	 * already.
	 */
	void initItem() {
		isItem = true;
		itemBuy = new Group();
		GGroupEx itemBuyBase = new GGroupEx();
		GGroupEx props = new GGroupEx();
		MyImage itemBase = new MyImage(buyItemAtlas.findRegion("033"), 393, 60, 0);
		MyImgButton shop = new MyImgButton(buyItemAtlas.findRegion("015"), buyItemAtlas.findRegion("015"), 692, 88, "shop", 0);
		MyImage itemBase1 = new MyImage(buyItemAtlas.findRegion("016"), 393, 98, 0);
		MyImage itemBase2 = new MyImage(buyItemAtlas.findRegion("034"), 401, 377, 0);

		MyImage props1 = new MyImage(buyItemAtlas.findRegion("001"), 431, 109, 0, true);
		MyImage props3 = new MyImage(buyItemAtlas.findRegion("004"), 431, 255, 0, true);
		MyImage props4 = new MyImage(buyItemAtlas.findRegion("003"), 431, 328, 0, true);
		MyImage props5 = new MyImage(buyItemAtlas.findRegion("005"), 431, 401, 0, true);
		MyImage props6 = new MyImage(buyItemAtlas.findRegion("002"), 431, 182, 0, true);

		MyImage propsBase1 = new MyImage(buyItemAtlas.findRegion("008"), 417, 112, 0, true);
		MyImage propsBase3 = new MyImage(buyItemAtlas.findRegion("008"), 417, 258, 0, true);
		MyImage propsBase4 = new MyImage(buyItemAtlas.findRegion("008"), 417, 331, 0, true);
		MyImage propsBase5 = new MyImage(buyItemAtlas.findRegion("008"), 417, 404, 0, true);
		MyImage propsBase6 = new MyImage(buyItemAtlas.findRegion("008"), 417, 185, 0, true);

		MyImage libaoBase1 = new MyImage(buyItemAtlas.findRegion("libao1"), 417, -39, 0, true);
		MyImage libaoBase2 = new MyImage(buyItemAtlas.findRegion("libao2"), 417, 37, 0, true);

		MyImage propsDescribe1 = new MyImage(buyItemAtlas.findRegion("010"), 512, 164, 0, true);
		MyImage propsDescribe3 = new MyImage(buyItemAtlas.findRegion("013"), 512, 310, 0, true);
		MyImage propsDescribe4 = new MyImage(buyItemAtlas.findRegion("012"), 512, 383, 0, true);
		MyImage propsDescribe5 = new MyImage(buyItemAtlas.findRegion("027"), 512, 456, 0, true);
		MyImage propsDescribe6 = new MyImage(buyItemAtlas.findRegion("011"), 512, 237, 0, true);
		MyImage propsNumBase3 = new MyImage(buyItemAtlas.findRegion("025"), 426, 262, 0, true);
		propsNumBase4 = new MyImage(buyItemAtlas.findRegion("025"), 426, 335, 0, true);
		propsNumBase5 = new MyImage(buyItemAtlas.findRegion("025"), 426, 408, 0, true);
		propsNumBase6 = new MyImage(buyItemAtlas.findRegion("025"), 426, 189, 0, true);

		MyNumber propsOpenFly = new MyNumber(buyItemAtlas.findRegion("007"), 438, 270, 4, (float) -3, MyData.gameData.getOpenSprint(), 10);
		propsShield = new MyNumber(buyItemAtlas.findRegion("007"), 438, 343, 4, (float) -3, MyData.gameData.getShield(), 10);
		propsSoul = new MyNumber(buyItemAtlas.findRegion("007"), 438, 416, 4, (float) -3, MyData.gameData.getOpenDeathFly(), 10);
		propsRelay = new MyNumber(buyItemAtlas.findRegion("007"), 438, 197, 4, (float) -3, MyData.gameData.getOpenRelay(), 10);

		// The cost is 400 plus 200 per earlier purchase in the current mode, capped at 1000. Rank
		// and challenge keep separate counts: after 2 buys it is 800, and from 3 buys on it stays
		// at 1000.
		MyNumber propsCost1 = new MyNumber(buyItemAtlas.findRegion("009"), 542, 136, 0, 0, modelType == 1 ? Math.min(1000, buyOpenWishNumRank * 200 + 400) : Math.min(1000, buyOpenWishNumChall * 200 + 400), 10); //奥特之光 价格随购买次数上涨, 最高1000
		MyNumber propsCost3 = new MyNumber(buyItemAtlas.findRegion("009"), 542, 282, 0, 0, 200, 10); //究极神翼
		MyNumber propsCost4 = new MyNumber(buyItemAtlas.findRegion("009"), 542, 355, 0, 0, 800, 10); //防护盾
		MyNumber propsCost5 = new MyNumber(buyItemAtlas.findRegion("009"), 542, 428, 0, 0, 500, 10); //灵魂燃烧
		MyNumber propsCost6 = new MyNumber(buyItemAtlas.findRegion("009"), 536, 209, 0, 0, 3000, 10); //生命接力

		MyImgButton buy1 = new MyImgButton(buyItemAtlas.findRegion("014"), buyItemAtlas.findRegion("014"), 720, 144, "buy1", 0);
		MyImgButton buy3 = new MyImgButton(buyItemAtlas.findRegion("014"), buyItemAtlas.findRegion("014"), 720, 290, "buy3", 0);
		MyImgButton buy4 = new MyImgButton(buyItemAtlas.findRegion("014"), buyItemAtlas.findRegion("014"), 720, 362, "buy4", 0);
		MyImgButton buy5 = new MyImgButton(buyItemAtlas.findRegion("014"), buyItemAtlas.findRegion("014"), 720, 435, "buy5", 0);
		MyImgButton buy6 = new MyImgButton(buyItemAtlas.findRegion("014"), buyItemAtlas.findRegion("014"), 720, 216, "buy6", 0);
		MyImgButton buyLB1 = new MyImgButton(buyItemAtlas.findRegion("014"), buyItemAtlas.findRegion("014"), 720, -8, "libao1", 0);
		MyImgButton buyLB2 = new MyImgButton(buyItemAtlas.findRegion("014"), buyItemAtlas.findRegion("014"), 720, 68, "libao2", 0);

		props.addActor(libaoBase1);
		props.addActor(libaoBase2);

		// The gift particles are created with props as parent, so they scroll with the list. They
		// are added after the gift bases and before the buy buttons, so the buttons draw on top.
		libao1 = ui_libao1.create(libaoBase1.getX() + 44, libaoBase1.getY() + 38, props);
		libao2 = ui_libao1.create(libaoBase2.getX() + 44, libaoBase2.getY() + 38, props);

		props.addActor(buyLB1);
		props.addActor(buyLB2);
		props.addActor(propsBase1);
		props.addActor(propsDescribe1);
		props.addActor(props1);
		props.addActor(propsCost1);
		props.addActor(buy1);
		props.addActor(propsBase3);
		props.addActor(propsDescribe3);
		props.addActor(props3);
		props.addActor(propsCost3);
		props.addActor(propsNumBase3);
		props.addActor(propsOpenFly);
		// Stock badges stay hidden while the count is zero. Each purchase handler shows them
		// again.
		if (MyData.gameData.getOpenSprint() == 0) {
			propsNumBase3.setVisible(false);
			propsOpenFly.setVisible(false);
		}
		props.addActor(buy3);
		// In mode 1 a lock icon covers buy3. The buy3 handler calls title(3) instead of selling in
		// that mode.
		if(modelType == 1){
			final MyImage lock2 = new MyImage(publicAtlas.findRegion("ui_suo3"), buy3.getX()+52, buy3.getY()+20, 0);
			props.addActor(lock2);
		}
		props.addActor(propsBase4);
		props.addActor(propsDescribe4);
		props.addActor(props4);
		props.addActor(propsCost4);
		props.addActor(propsNumBase4);
		props.addActor(propsShield);
		if (MyData.gameData.getShield() == 0) {
			propsNumBase4.setVisible(false);
			propsShield.setVisible(false);
		}
		props.addActor(buy4);
		props.addActor(propsBase5);
		props.addActor(props5);
		props.addActor(propsDescribe5);
		props.addActor(propsCost5);
		props.addActor(propsNumBase5);
		props.addActor(propsSoul);
		if (MyData.gameData.getOpenDeathFly() == 0) {
			propsNumBase5.setVisible(false);
			propsSoul.setVisible(false);
		}
		props.addActor(buy5);
		props.addActor(propsBase6);
		props.addActor(propsDescribe6);
		props.addActor(props6);
		props.addActor(propsCost6);
		props.addActor(propsNumBase6);
		props.addActor(propsRelay);
		if (MyData.gameData.getOpenRelay() == 0) {
			propsNumBase6.setVisible(false);
			propsRelay.setVisible(false);
		}
		props.addActor(buy6);


		itemBuyBase.addActor(itemBase);
		itemBuyBase.addActor(shop);
		itemBuyBase.addActor(itemBase2);
		GClipGroup propsArea = new GClipGroup();
		// Only the part of props inside this rectangle is drawn, so rows scrolled outside it are
		// hidden.
		propsArea.setClipArea(368, 99, 461, 310);
		propsArea.addActor(props);
		// The start y of 146 must match the upper bound used in touchUp, or the list jumps on the
		// first release.
		props.setPosition(0, 146);
		props.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				isBeginDragged = false;
				propsY = y;
				propsChoiceY = props.getY();
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				// The list only counts as dragged once it has moved more than 5 units from where
				// the touch began. Below that, the release on itemBuy is still treated as a tap on
				// a button.
				if (props.getY() - propsChoiceY > 5 || props.getY() - propsChoiceY < -5) {
					isBeginDragged = true;
				}
				// propsOY keeps the last drag delta. touchUp reads its sign to pick the snap
				// threshold.
				propsOY = y - propsY;
				props.setPosition(0, props.getY() + propsOY);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// 正常滑动
				if (props.getY() >= 146) {
					Action action = Actions.moveTo(0, 146, 0.5f, Interpolation.swingOut);
					props.addAction(action);
				} else if (props.getY() <= -77) {
					Action action = Actions.moveTo(0, -77, 0.5f, Interpolation.swingOut);
					props.addAction(action);
				} else {
					float step;
					if (propsOY > 0) {
						// Snap rule for an upward drag: the fraction of a 74.3-unit row scrolled
						// past must exceed 0.7 before the list rounds to the next row. For
						// example, at y = 100 the offset is -46, the fraction is 46 / 74.3 ≈ 0.62,
						// so it does not advance.
						if (-(props.getY() - 146) % 74.3f / 74.3f > 0.7) {
							step = 74.3f + (props.getY() - 146 - (props
									.getY() - 146) % 74.3f);
						} else {
							step = props.getY() - 146 - (props
									.getY() - 146) % 74.3f
									+ 146;
						}
					} else {
						// A downward drag snaps on a smaller share, more than 0.3 of a row. The
						// same y = 100 gives 0.62 here, which takes the first branch.
						if (-(props.getY() - 146) % 74.3f / 74.3f > 0.3) {
							step = 74.3f + (props.getY() - 146 - (props
									.getY() - 146) % 74.3f);
						} else {
							step = props.getY() - 146 - (props
									.getY() - 146) % 74.3f
									+ 146;
						}
					}
					// The snap target is not clamped to the 146..-77 range. That range is only
					// enforced when the release position is already outside it.
					Action action = Actions.moveTo(0, step, 0.2f, Interpolation.swingOut);
					props.addAction(action);
				}
			}
		});
		itemBuy.addActor(itemBase1);
		itemBuy.addActor(propsArea);
		itemBuy.addActor(itemBuyBase);
		if (isPkMode) {
			begin = new MyImgButton(buyItemAtlas.findRegion("044"), buyItemAtlas.findRegion("044"), 602, 413, "begin", 0);
		} else
			begin = new MyImgButton(buyItemAtlas.findRegion("017"), buyItemAtlas.findRegion("017"), 602, 413, "begin", 0);
		// The wish display is added only when the wish for the current mode is non-null. modelType
		// 1 uses the rank wish and 2 uses the challenge wish; any other value shows neither.
		if (wishRank != null && modelType == 1) {
			itemBuy.addActor(fire);
			itemBuy.addActor(wishStringRank);
			itemBuy.addActor(wishImageRank);
		} else if (wishChall != null && modelType == 2) {
			itemBuy.addActor(fire);
			itemBuy.addActor(wishStringChall);
			itemBuy.addActor(wishImageChall);
		}
		itemBuy.addActor(begin);
		// The start button particle is centred on the button in PK mode, and offset from its
		// corner otherwise.
		if (isPkMode) {
			beginanniu = pk_JinRuPK.create(begin.getX() + begin.getWidth() / 2, begin.getY() + begin.getHeight() / 2, itemBuy);
		} else
			beginanniu = particle_beginanniu.create(begin.getX() + 1, begin.getY() + 27, itemBuy);
		itemBuy.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Actor actor = event.getTarget();

				// Touches are claimed only on buttons or on the named gift/car/pet/character
				// actors. Returning false for anything else means touchUp is not delivered for
				// those touches.
				if (actor.getName() != null && (actor.getName().equals("gift") || actor.getName().equals("car")
						|| actor.getName().equals("pet") || actor.getName().equals("character"))
						|| actor instanceof MyImgButton) {
					return true;
				} else return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// A release that ends a list drag only clears the flag, so scrolling never
				// triggers a purchase.
				if (isBeginDragged) {
					isBeginDragged = false;
				} else if (event.getPointer() == 0) {
					Actor actor = event.getTarget();
					// Assumes every actor that reaches here has a name. MyImgButton targets pass
					// touchDown regardless of their name.
					if (actor.getName().equals("shop")) {
						GSound.playSound("u_buttom.ogg");

						// The 0.3 s delay lets the leave animations started below play before the
						// layer is cleared and the shop opens.
						Action action1 = Actions.delay(0.3f);
						Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

							@Override
							public boolean run(float delta, Actor actor) {
								GStage.clearLayer(GLayer.map);
								shop(true, 3);
								return true;
							}
						});
						// 转换动画
						Action action = Actions.sequence(action1, action2); // 按顺序执行
						changeLeftAddition();
						changeItemAction();
						menuBar.addAction(action);
					}

					if (actor.getName().equals("begin")) {
						// While that rank flag is 1, neither role is bought and MySwitch.isCaseA
						// is nonzero, the gift offer is shown before starting. isPayRoleBegin
						// records that the start came through this path.
						if (MyData.gameData.getRankOpen()[2] == 1 && !MyData.gameData.isRolePurchased_1() && !MyData
							.gameData.isRolePurchased_2() && MySwitch.isCaseA != 0) {
							isPayRoleBegin = true;
							initLibao1(false);
						} else {
							beginAction(false);
						}
					}
					if (actor.getName().equals("buy1")) { // 奥特之光

						// Gold is compared with the cost currently shown, which is read again from
						// propsCost1 after the deduction has been applied.
						if (MyData.gameData.getGold() >= propsCost1.getNum()) {

							GSound.playSound("u_holy.ogg");
							particle_buyLuck.create(534, 440, itemBuy);
							MyData.gameData.setGold(MyData.gameData.getGold() - propsCost1.getNum());
							if (modelType == 1) {
								buyOpenWishNumRank++;
							} else
								buyOpenWishNumChall++;
							// The price is recomputed only after the counter has been incremented,
							// so the next buy costs 200 more, up to 1000.
							propsCost1.setNum(modelType == 1 ? Math.min(1000, buyOpenWishNumRank * 200 + 400) : Math.min(1000, buyOpenWishNumChall * 200 + 400));
							saveMedalData(8, propsCost1.getNum());

							goldNumber = MyData.gameData.getGold();
							goldNum.setNum(goldNumber);
							// buyOpenWish runs 0.3 s later, after the purchase particle has
							// started.
							Action delay = Actions.delay(0.3f);
							Action action1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

								@Override
								public boolean run(float delta, Actor actor) {
									buyOpenWish(false);
									return true;
								}
							});
							// 转换动画
							SequenceAction sequenceAction = Actions.sequence(delay, action1); // 按顺序执行
							itemBuy.addAction(sequenceAction);
							// Activity rises by 5 with each purchase. A gift is granted when this
							// purchase carries the value across a multiple of 100, i.e. when it
							// ends in 95 before the increase.
							if (MyData.gameData.getActiveValue() % 100 == 95) {
								MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
							}
							MyData.gameData.setActiveValue(MyData.gameData.getActiveValue() + 5);
							// The record is written after all fields have changed, so gold, items
							// and activity are saved together.
							GRecord.writeRecord(0, MyData.gameData);
							if (MySwitch.isStatistics) {
								GMain.payInter.updateSpend("奥特之光");
							}
						} else {
							GSound.playSound("u_buttom.ogg");
							initPrompt(0);
						}
					}
					if (actor.getName().equals("buy3")) { // 究极神翼
						if (modelType == 1) {
							title(3);
						} else {
							if (MyData.gameData.getGold() >= 200) {
								hint("购买究极神翼成功!", buyFont, new Color(1, 1, 1, 1f), 60);
								GSound.playSound("u_shoping.ogg");
								// The particle y adds props.getY() so that the effect lands on the
								// row at its current scroll position.
								particle_buyProp.create(467, 296 + props.getY(), itemBuy);
								// The badge is set from the pre-increment count plus one, so it
								// matches the value stored on the next line.
								propsOpenFly.setNum(MyData.gameData.getOpenSprint() + 1); // 个数+1
								MyData.gameData.setOpenSprint(MyData.gameData.getOpenSprint() + 1);
								propsNumBase3.setVisible(true);
								propsOpenFly.setVisible(true);
								MyData.gameData.setGold(MyData.gameData.getGold() - 200);
								saveMedalData(8, 200);
								goldNumber = MyData.gameData.getGold();
								goldNum.setNum(goldNumber);
								if (MyData.gameData.getActiveValue() % 100 == 95) {
									MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
								}
								MyData.gameData.setActiveValue(MyData.gameData.getActiveValue() + 5);
								GRecord.writeRecord(0, MyData.gameData);

								if (MySwitch.isStatistics) {
									GMain.payInter.updateSpend("究极神翼");
								}
							} else {
								GSound.playSound("u_buttom.ogg");
								initPrompt(0);
							}
						}
					}
					if (actor.getName().equals("buy4")) { // 防护盾
						if (MyData.gameData.getGold() >= 800) {
							hint("购买防护盾成功!", buyFont, new Color(1, 1, 1, 1f), 60);
							GSound.playSound("u_shoping.ogg");
							particle_buyProp.create(467, 370 + props.getY(), itemBuy);
							propsShield.setNum(MyData.gameData.getShield() + 1);
							MyData.gameData.setShield(MyData.gameData.getShield() + 1);
							propsNumBase4.setVisible(true);
							propsShield.setVisible(true);
							MyData.gameData.setGold(MyData.gameData.getGold() - 800);
							saveMedalData(8, 800);
							goldNumber = MyData.gameData.getGold();
							goldNum.setNum(goldNumber);
							if (MyData.gameData.getActiveValue() % 100 == 95) {
								MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
							}
							MyData.gameData.setActiveValue(MyData.gameData.getActiveValue() + 5);
							GRecord.writeRecord(0, MyData.gameData);
							if (MySwitch.isStatistics) {
								GMain.payInter.updateSpend("防护盾");
							}
						} else {
							GSound.playSound("u_buttom.ogg");
							initPrompt(0);
						}
					}
					if (actor.getName().equals("buy5")) { // 灵魂燃烧
						if (MyData.gameData.getGold() >= 500) {
							hint("购买灵魂燃烧成功!", buyFont, new Color(1, 1, 1, 1f), 60);
							GSound.playSound("u_shoping.ogg");
							particle_buyProp.create(467, 443 + props.getY(), itemBuy);
							propsSoul.setNum(MyData.gameData.getOpenDeathFly() + 1);
							MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 1);
							propsNumBase5.setVisible(true);
							propsSoul.setVisible(true);
							MyData.gameData.setGold(MyData.gameData.getGold() - 500);
							saveMedalData(8, 500);
							goldNumber = MyData.gameData.getGold();
							goldNum.setNum(goldNumber);
							if (MyData.gameData.getActiveValue() % 100 == 95) {
								MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
							}
							MyData.gameData.setActiveValue(MyData.gameData.getActiveValue() + 5);
							GRecord.writeRecord(0, MyData.gameData);
							if (MySwitch.isStatistics) {
								GMain.payInter.updateSpend("灵魂燃烧");
							}
						} else {
							GSound.playSound("u_buttom.ogg");
							initPrompt(0);
						}
					}
					if (actor.getName().equals("buy6")) { // 生命接力
						if (MyData.gameData.getGold() >= propsCost6.getNum()) {
							hint("购买生命接力成功!", buyFont, new Color(1, 1, 1, 1f), 60);
							GSound.playSound("u_shoping.ogg");
							particle_buyProp.create(467, 222 + props.getY(), itemBuy);
							propsRelay.setNum(MyData.gameData.getOpenRelay() + 1); // 个数+1
							MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 1);
							propsRelay.setVisible(true);
							propsNumBase6.setVisible(true);
							// Life relay reads its price from propsCost6 rather than using a
							// literal, so the check, the deduction and the medal amount all use
							// the same number.
							MyData.gameData.setGold(MyData.gameData.getGold() - propsCost6.getNum());
							saveMedalData(8, propsCost6.getNum());
							goldNumber = MyData.gameData.getGold();
							goldNum.setNum(goldNumber);
							if (MyData.gameData.getActiveValue() % 100 == 95) {
								MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
							}
							MyData.gameData.setActiveValue(MyData.gameData.getActiveValue() + 5);
							GRecord.writeRecord(0, MyData.gameData);
							if (MySwitch.isStatistics) {
								GMain.payInter.updateSpend("生命接力");
							}
						} else {
							GSound.playSound("u_buttom.ogg");
							initPrompt(0);
						}
					}
					if (actor.getName().equals("libao1")) {

						// On these switches the gift packs go through a confirmation step instead
						// of sending the message directly.
						if (MySwitch.isXiaoMi || MySwitch.isDXNoGift) {
							initSecondConfig(7);

						} else {
							GMessage.send(7);
						}
					}
					if (actor.getName().equals("libao2")) {

						if (MySwitch.isXiaoMi || MySwitch.isDXNoGift) {
							initSecondConfig(8);

						} else {
							GMessage.send(8);
						}
					}
				}
			}
		});
		// The panel starts just off the right edge and eases in.
		itemBuy.setPosition(848, 0);
		Action move = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
		itemBuy.addAction(move);
		GStage.addToLayer(GLayer.map, itemBuy);
	}



	/**
	 * Starts a level or a PK search. When isTitle is false, it first checks the PK cost and power,
	 * and returns early with a prompt if either is short. Nothing is spent and nothing is
	 * scheduled on that early return.
	 */
	private void beginAction(boolean isTitle) {
		if(!isTitle){
			if (isPkMode) {
				switch (pkCostType) {
				case 0:
					if (MyData.gameData.getGold() < pkCost) {
						initPrompt(0);
						return;
					}
					break;
				case 1:
					if (MyData.gameData.getDiamond() < pkCost) {
						initPrompt(1);
						return;
					}
					break;
				}
			}
			// Power is only required for story mode (modelType 1) and PK mode. Challenge mode
			// without PK skips both this check and the power deduction below.
			if (MyData.gameData.getPower() <= 0
					&& (modelType == 1 || isPkMode)) {
				initPrompt(2);
				return;
			}
			if (modelType == 1 || isPkMode) {
				starFall = particle_starFall.create(12, 12);
				// 下角脚本
				Action move = Actions.moveBy(160, 0, 0.1f);
				GArcMoveToAction moveToAction = GArcMoveToAction.arcMoveTo(711, 445, 600, 130, 0.9f, Interpolation.pow2Out);
				powerGGroupEx.addActor(starFall);
				starFall.addAction(Actions.sequence(move,moveToAction));
				// 下角脚本结束。
				addPower.setNum(addPower.getNum() - 1);
				// The power count is read before it is decremented. A value of 5 here means this
				// start drops it below 5, so the recharge countdown restarts and the max-power
				// badge is swapped for the timer digits.
				if (MyData.gameData.getPower() == 5) {
					timeCount.setStop(false);
					maxPower.setVisible(false);
					timeM.setVisible(true);
					colon.setVisible(true);
					timeS.setVisible(true);
					zeroTimeNumber.setVisible(true);
				}
				MyData.gameData.setPower(MyData.gameData.getPower() - 1);
				if(MySwitch.isStatistics){
					GMain.payInter.updateSpend("消耗体力" + rankId);
				}
				// The PK fee is taken only after the checks above pass. It is charged in the
				// currency chosen by pkCostType: 0 means gold and 1 means diamond.
				if (isPkMode) {
					// 启动pk模式罚费
					switch (pkCostType) {
					case 0:
						goldNumber = MyData.gameData.getGold() - pkCost;
						goldNum.setNum(goldNumber);
						MyData.gameData.setGold(goldNumber);
						break;
					case 1:
						diamondNumber = MyData.gameData.getDiamond() - pkCost;
						diamondNum.setNum(diamondNumber);
						MyData.gameData.setDiamond(diamondNumber);
						break;
					}
				}
			}
		}
		// Boss endless mode costs either 20 diamonds or one boss ticket. The diamond flag is
		// cleared here, so the next entry falls back to a ticket unless the flag is set again.
		if(isBossEedless){
			if(isDianmdBossEndless){
				isDianmdBossEndless = false;
				MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 20);
				diamondNum.setNum(MyData.gameData.getDiamond());
				diamondNumber = MyData.gameData.getDiamond();
			}else{
				MyData.gameData.setBossTicket(MyData.gameData.getBossTicket() - 1);
			}
		}
		if(MySwitch.isStatistics){
			if (modelType == 2 && !isPkMode) {
				GMain.payInter.updateSpend("挑战模式");
			}
			if (modelType == 2 && isPkMode) {
				GMain.payInter.updateSpend("PK模式");
			}
		}
		isGo = true;
		// This is a full-screen 848x480 actor on the topmost layer. It sits over the menu while
		// the transition actions run.
		Actor gs = new Actor();
		gs.setBounds(0, 0, 848, 480);
		GStage.addToLayer(GLayer.most, gs);
		Action delay1 = Actions.delay(1);
		Action action1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				// starFall is only created in story or PK mode, so it can be null here.
				if (starFall != null) {
					starFall.free();
				}
				particle_begin.create(711, 445);
				return true;
			}
		});
		Action delay2 = Actions.delay(1.1f);
		Action action3 = 	GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				// All layers are cleared before switching, so the PK search screen or the rank
				// screen starts on an empty stage.
				GStage.clearAllLayers();
				if(isPkMode){
					initSearchPk();
				}
				else{
					setScreen(GMain.rank);
				}	
				return true;
			}
		});
		// In story mode, the sequence waits 1 second first so the star-fall flight (0.1 s plus 0.9
		// s) can finish before it is freed. Other modes skip that wait because no star fall was
		// created.
		Action seq1 = Actions.sequence(delay1, action1, delay2,action3);
		Action seq2 = Actions.sequence( action1, delay2,action3);
		if(modelType == 1){
			itemBuy.addAction(seq1);
		}else{
		    itemBuy.addAction(seq2);
		}
		// Each start adds 5 to the active value, so a value ending in 95 reaches the next multiple
		// of 100 with this start and earns one gift. For example, 195 becomes 200 and the gift
		// count rises by one.
		if (MyData.gameData.getActiveValue() % 100 == 95) {
			MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
		}
		MyData.gameData.setActiveValue(MyData.gameData.getActiveValue() + 5);
		// The record is saved right after the activity and gift counts change, before the screen
		// switches.
		GRecord.writeRecord(0, MyData.gameData);
		switch (MyData.gameData.getRoleSelectId()) {
		case 0:
			if (Math.random() > 0.5) {
				GSound.playSound("mengbiyousi1.ogg");
			} else {
				GSound.playSound("mengbiyousi2.ogg");
			}
			break;
		case 1:
			if (Math.random() > 0.5) {
				GSound.playSound("sailuo1.ogg");
			} else {
				GSound.playSound("sailuo2.ogg");
			}
			break;
		case 2:
			if (Math.random() > 0.5) {
				GSound.playSound("beiliya1.ogg");
			} else {
				GSound.playSound("beiliya2.ogg");
			}
			break;
		case 3:
			GSound.playSound("gongzhuStart.ogg");
			break;
		case 4:
			GSound.playSound("yinheStart.ogg");
			break;
		}
	}

	private void changeItemAction() {
		isItem = false;
		Action move = Actions.moveTo(848, 0, 0.3f, Interpolation.pow3Out);
		itemBuy.addAction(move);
	}

	/**
	 * Builds the PK matchmaking screen. The player's figure is shown at once. After a random 4 to
	 * 7 second search, an opponent is generated, both figures bounce in, and after a further 2
	 * seconds the rank screen is entered.
	 */
	private void initSearchPk() {
		GGroupEx searchPk = new GGroupEx();
		GAssetsManager.getTextureRegion("12.jpg");
		MyImage base = new MyImage("12.jpg", 0, 0, 0);
		searchPk.addActor(base);
		float searcheTime = GTools.getRandom(4, 7);
		// The right-hand ring stays hidden until an opponent is found in the "other" action.
		quanS2 = pk_quanS.create(640, 238, searchPk);
		quanS2.setVisible(false);
		quanS1 = pk_quanS.create(240, 238, searchPk);
		plyer = addVsPeople(MyData.gameData.getRoleSelectId(),
				MyData.gameData.isTakeMount(),
				MyData.gameData.getMountSelectId(),
				MyData.gameData.isTakePet(), MyData.gameData.getPetSelectId(),
				40, -20, MyData.gameData.getPlayerName());
		final GGroupEx search = new GGroupEx();
		final MyImage vsImg = new MyImage(publicAtlas.findRegion("vs"), 424,
				290, 4);
		MyImage jiangli = new MyImage(buyItemAtlas.findRegion("046"), 424,
				415, 4);
		MyImage coin = null;
		switch (pkCostType) {
		case 0:
			coin = new MyImage(publicAtlas.findRegion("032"), 418,
					416, 4);
			break;
		case 1:
			coin = new MyImage(publicAtlas.findRegion("042"), 418,
					416, 4);
			break;
		}
		MyNumber raward = new MyNumber(publicAtlas.findRegion("041"),
				435, 400, 0, 0, MyMainMenu.pkGetRward, 10);
		final GParticleSprite sousuo = pk_SouSuo.create(630, 220, search);
		search.addActor(vsImg);
		jieSuanVS = pk_JieSuanVS.create(vsImg.getX(),
				vsImg.getY(), search);
		search.addActor(jiangli);
		// coin stays null if pkCostType is neither 0 nor 1.
		search.addActor(coin);
		search.addActor(raward);
		GStage.addToLayer(GLayer.top, search);
		GStage.addToLayer(GLayer.map, searchPk);
		Action moveBy3 = Actions.moveBy(200, 0);
		Action moveBy4 = Actions.moveBy(-200, 0, 0.2f, Interpolation.swingOut);
		Action sound = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				GSound.playSound("gamestart.ogg");
				return true;
			}
		});
		Action delay1 = Actions.delay(2);
		Action go = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				// Clears the stage and releases the background texture and the particle sprites
				// that belong to this screen before the switch. Each field is nulled so it is not
				// freed twice.
				GStage.clearAllLayers();
			    GAssetsManager.unloadTexture("12.jpg");
				if (jieSuanVS != null) {
					jieSuanVS.free();
					jieSuanVS = null;
				}
				if (quanS1 != null) {
					quanS1.free();
					quanS1 = null;
				}
				if (quanS2 != null) {
					quanS2.free();
					quanS2 = null;
				}
				if (ppchenggong != null) {
					ppchenggong.free();
					ppchenggong = null;
				}
				setScreen(GMain.rank);
				return true;
			}
		});
		final Action action1 = Actions.sequence(moveBy3, moveBy4, sound, delay1, go);
		Action other = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				sousuo.free();
				ppchenggong = pk_PPChengGong.create(vsImg.getX(),
						vsImg.getY(), search);
				// The opponent is generated at random. A diamond-cost match always gives the
				// opponent a mount and a pet.
				opponentRoleID = GTools.getRandom(0, 2);
				if (Math.random() > 0.5) {
					opponentName = GetName.getUserName();
				} else {
					opponentName = GetName.getName();
				}
				opponentHeadId = GTools.getRandom(1, 8);
				quanS2.setVisible(true);
				opponentTakeMount = Math.random() < 0.6;
				boolean pet = Math.random() < 0.6;
				if (pkCostType == 1) {
					opponentTakeMount = true;
					pet = true;
				}
				opponent = addVsPeople(opponentRoleID, opponentTakeMount,
						GTools.getRandom(0, 2), pet,
						GTools.getRandom(0, 22), 440, -20,
						opponentName);
				// This chain starts only after the opponent exists. The opponent slides in from
				// the right while the player slides in from the left.
				opponent.addAction(action1);
				return true;
			}
		});
		Action delay = Actions.delay(searcheTime);
		// The jump of -200 and the 0.2 s swing back of +200 make the player snap in from the left
		// with an overshoot.
		Action moveBy1 = Actions.moveBy(-200, 0);
		Action moveBy2 = Actions.moveBy(200, 0, 0.2f, Interpolation.swingOut);
		Action action2 = Actions.sequence(moveBy1, moveBy2);
		Action action = Actions.sequence(delay, other, action2);
		plyer.addAction(action);
	}

	/**
	 * Builds one side of the VS display: mount, role, role flash, pet and name, offset by (x, y)
	 * and added to the ui layer. The returned group is what the caller animates.
	 */
	private GGroupEx addVsPeople(
			int roleId,
			boolean isAddMount,
			int mountId,
			boolean isAddPet,
			int petId,
			float x,
			float y,
			String name) {
		GGroupEx vs = new GGroupEx();
		MyImage roleImg = new MyImage(petRole.findRegion(MyData.roleData
				.get(roleId).getName() + "Img"), 230, 245, 4, true);
		roleImg.setOrigin(0, 100);
		MyImage petImg = null;
		MyImage mountImg = null;
		if (isAddPet) {
			petImg = new MyImage(petRole.findRegion(MyData.petData.get(petId)
					.getName()
					+ 1), 315, 356, 5, true);
			petImg.setOrigin(petImg.getWidth() / 2, petImg.getHeight());
			// A pet is only ever scaled down, never up. The height check runs second, so when both
			// ratios are below 1, the height ratio wins. For example, a 264x122 pet keeps scale 1
			// from the height check, which overrides the 0.5 width scale.
			float scaleW = 132 / petImg.getWidth();
			float scaleH = 122 / petImg.getHeight();
			if (scaleW < 1) {
				petImg.setScale(scaleW);
			}
			if (scaleH < 1) {
				petImg.setScale(scaleH);
			}
			Action flying1 = Actions
					.moveBy(0, -5, 1, Interpolation.sineOut);
			Action flying2 = Actions.moveBy(0, 5, 1, Interpolation.sineIn);
			Action flying3 = Actions
					.moveBy(0, 5, 1, Interpolation.sineOut);
			Action flying4 = Actions.moveBy(0, -5, 1, Interpolation.sineIn);
			// A repeat count of -1 loops forever. The bob goes 5 down, back, 5 up and back, 4
			// seconds per cycle.
			Action flying = Actions.repeat(-1,
					Actions.sequence(flying1, flying2, flying3, flying4));
			petImg.addAction(flying);
		}
		MyPoolSprite mountSprite = null;
		if (isAddMount) {
			// 骑上坐骑
			mountImg = new MyImage(petRole.findRegion(MyData.mountData
					.get(mountId).getName() + "Img"), 110, 360, 5, true);
			mountSprite = MyPoolSprite.getInstance("zuoji", "g_" + mountId, (int)mountImg.getX(),(int)mountImg.getY(), null, 4);
		}
		// The mount is added before the role so the role draws on top of it. The pet is added
		// after, so it draws above both.
		if (mountImg != null) {
			vs.addActor(mountImg);
			vs.addActor(mountSprite);
		}
		vs.addActor(roleImg);
		// Only role ids 0 to 2 get a flash particle. The sprite is kept in a static field per
		// role.
		switch (roleId) {
		case 2:
			roleFlash3 = particle_ui_belial_flash.create(
					roleImg.getX(), roleImg.getY(), vs);
			break;
		case 1:
			roleFlash2 = particle_ui_zero_flash.create(
					roleImg.getX(), roleImg.getY(), vs);
			break;
		case 0:
			roleFlash1 = particle_ui_mebius_flash.create(
					roleImg.getX(), roleImg.getY(), vs);
			break;
		}
		if (petImg != null) {
			vs.addActor(petImg);
		}
		BitmapFont font = GAssetsManager.getBitmapFont("english.fnt");
		Label opName = new Label(name, new Label.LabelStyle(font,
				new Color(255, 255, 255, 1)));
		opName.setPosition(200 - opName.getWidth() / 2,
				383 - opName.getHeight() / 2);
		vs.addActor(opName);
		vs.setPosition(x, y);
		GStage.addToLayer(GLayer.ui, vs);
		return vs;
	}








	private void bottomMein() {
		act7 = new GGroupEx();

		MyImgButton car = new MyImgButton(
				buyItemAtlas.findRegion("020"),
				buyItemAtlas.findRegion("020"),
				259, 424,
				"car", 0);
		MyImgButton character = new MyImgButton(
				buyItemAtlas.findRegion("021"),
				buyItemAtlas.findRegion("021"),
				368, 424,
				"character", 0);
		MyImgButton pet = new MyImgButton(
				buyItemAtlas.findRegion("022"),
				buyItemAtlas.findRegion("022"),
				474, 424,
				"pet", 0);
		MyImgButton gift = new MyImgButton(
				buyItemAtlas.findRegion("029"),
				buyItemAtlas.findRegion("029"),
				757, 415,
				"gift", 0);

		MyImgButton kefu = new MyImgButton(
				publicAtlas.findRegion("055"),
				publicAtlas.findRegion("055"),
				8, 408,
				"kefu", 0);

		MyImgButton achievement = new MyImgButton(
				buyItemAtlas.findRegion("028"),
				buyItemAtlas.findRegion("028"),
				690, 412,
				"achievement", 0);

		MyImgButton haohualibao = new MyImgButton(
				buyItemAtlas.findRegion("haohualibao"),
				buyItemAtlas.findRegion("haohualibao"),
				600, 395,
				"haohualibao", 0);

		// Shows the active value modulo 100 next to a fixed 100, for example 237 shows as 37 /
		// 100.
		MyNumber giftNum1 = new MyNumber(
				buyItemAtlas.findRegion("007"),
				772, 437,
				2, -3.0f,
				MyData.gameData.getActiveValue() % 100, 10);
		MyImage gangImage = new MyImage(
				giftAtlas.findRegion("007"),
				785, 437,
				0);
		MyNumber hundred = new MyNumber(
				buyItemAtlas.findRegion("007"),
				790,
				437,
				0,
				-3.0f,
				100, 10);
		giftNumBase = new MyImage(
				buyItemAtlas.findRegion("025"),
				816, 418,
				0, true);
		giftNumber = MyData.gameData.getGiftNum();
		giftNum = new MyNumber(
				giftAtlas.findRegion("009"),
				827, 426,
				4,
				0.0f,
				giftNumber, 10);
		giftNum.setName("gift");
		giftNumBase.setName("gift");

		medalNumBase = new MyImage(
				buyItemAtlas.findRegion("025"),
				728, 418,
				0, true);
		medalNum = new MyNumber(
				giftAtlas.findRegion("009"),
				739, 426,
				4,
				0.0f,
				0, 10);

		act7.addActor(car);
		act7.addActor(character);
		act7.addActor(pet);

		MyImage lock1 = new MyImage(publicAtlas.findRegion("ui_suo3"),
				car.getX() + car.getWidth() / 2 + 30,
				car.getY() + car.getHeight() / 2 + 10, 4);
		MyImage lock2 = new MyImage(publicAtlas.findRegion("ui_suo3"),
				character.getX() + character.getWidth() / 2 + 30,
				character.getY() + character.getHeight() / 2 + 10, 4);
		MyImage lock3 = new MyImage(publicAtlas.findRegion("ui_suo3"),
				pet.getX() + pet.getWidth() / 2 + 30,
				pet.getY() + pet.getHeight() / 2 + 10, 4);
		// Car and character share one unlock flag (index 2) and pet uses index 3; a value other
		// than 1 means locked, so the lock icon is drawn over the button.
		if (MyData.gameData.getRankOpen()[2] != 1) {
			act7.addActor(lock1);
			act7.addActor(lock2);
		}
		if (MyData.gameData.getRankOpen()[3] != 1) {
			act7.addActor(lock3);
		}

		if (isAddMark(0)) {
			MyImage mark = new MyImage(pkRoomAtlas.findRegion("1"),
					character.getX() + 85, character.getY() - 10, 0);
			act7.addActor(mark);
		}
		if (isAddMark(1)) {
			MyImage mark = new MyImage(pkRoomAtlas.findRegion("1"),
					car.getX() + 85, car.getY() - 10, 0);
			act7.addActor(mark);

		}
		if (isAddMark(2)) {
			MyImage mark = new MyImage(pkRoomAtlas.findRegion("1"),
					pet.getX() + 85, pet.getY() - 10, 0);
			act7.addActor(mark);
		}

		act7.addActor(gift);
		act7.addActor(kefu);

		// Each particle sprite is created inside act7 at the centre of its button; the
		// library-pack burst for haohualibao is added before the button and the second after it,
		// so one is drawn behind the button and one in front.
		kefuSprite = MyMainMenu.particle_kefu.create(
				kefu.getX() + kefu.getWidth() / 2,
				kefu.getY() + kefu.getHeight() / 2, act7);

		haohualibaoSprite = ui_haohualibao.create(
				haohualibao.getX() + haohualibao.getWidth() / 2,
				haohualibao.getY() + haohualibao.getHeight() / 2, act7);
		act7.addActor(haohualibao);
		haohualibaoSprite1 = ui_haohualibao1.create(
				haohualibao.getX() + haohualibao.getWidth() / 2,
				haohualibao.getY() + haohualibao.getHeight() / 2, act7);
		act7.addActor(achievement);

		act7.addActor(giftNum1);
		act7.addActor(gangImage);
		act7.addActor(hundred);

		// The gift badge and count are added only when at least one gift exists, so a zero count
		// shows nothing.
		if (MyData.gameData.getGiftNum() > 0) {
			act7.addActor(giftNumBase);
			act7.addActor(giftNum);
		}

		// refreshMedalNum decides whether the medal badge is shown; medalNum and medalNumBase are
		// static, so a newer menu's build replaces them for every instance.
		if (refreshMedalNum() > 0) {
			act7.addActor(medalNumBase);
			act7.addActor(medalNum);
		}

		if (MyMainMenu.modelType == 1) {
			MyImage starBase = new MyImage(menuBarAtlas.findRegion("015"),
					97, 434, 0);
			rankStarHave = 0;
			// Sums the stars of every rank entry for the total shown in rank mode (modelType 1).
			for (int i = 0; i < MyData.gameData.getRankStar().length; i++) {
				rankStarHave += MyData.gameData.getRankStar()[i];
			}
			rankStarHaveNumber = new MyNumber(
					menuBarAtlas.findRegion("011"),
					162,
					454, 4,
					0.0f,
					rankStarHave,
					10);
			act7.addActor(starBase);
			act7.addActor(rankStarHaveNumber);
			System.out.println("星星为何为0:" + rankStarHave);
		}

		// All bottom-bar actors go onto the sprite layer as one group, so everything above must be
		// added to act7 before this call.
		GStage.addToLayer(GLayer.sprite, act7);

	}

	// 0: roles, 1: mounts, 2: pets; true when something can be bought or upgraded
	private boolean isAddMark(int type) {
		boolean add = false;
		switch (type) {
		case 0:
			MyRole role1 = new MyRole(0, MyData.gameData.getRoleLev_0(),
					MyData.gameData.getRoleAdvance0());
			MyRole role2 = new MyRole(1, MyData.gameData.getRoleLev_1(),
					MyData.gameData.getRoleAdvance1());
			MyRole role3 = new MyRole(2, MyData.gameData.getRoleLev_2(),
					MyData.gameData.getRoleAdvance2());
			MyRole role4 = new MyRole(3, MyData.gameData.getRoleLev_3(),
					MyData.gameData.getRoleAdvance3());
			MyRole role5 = new MyRole(4, MyData.gameData.getRoleLev_4(),
					MyData.gameData.getRoleAdvance4());
			// The first role is treated as always owned, so only its upgrade is checked, not its
			// purchase.
			if (role1.getUpCostType() == 0) {
				// Comparisons are strict, so having exactly the cost does not show the mark.
				if (MyData.gameData.getGold() > role1.getUpCost()
						&& role1.getLevel() != role1.getLevelMax()) {
					add = true;
				}
			} else {
				if (MyData.gameData.getDiamond() > role1.getUpCost()
						&& role1.getLevel() != role1.getLevelMax()) {
					add = true;
				}
			}

			if (!MyData.gameData.isRolePurchased_1()) {
				if (MyData.gameData.getDiamond() > role2.getBuyCost()) {
					add = true;
				}
			} else {
				if (role2.getUpCostType() == 0) {
					if (MyData.gameData.getGold() > role2.getUpCost()
							&& role2.getLevel() != role2.getLevelMax()) {
						add = true;
					}
				} else {
					if (MyData.gameData.getDiamond() > role2.getUpCost()
							&& role2.getLevel() != role2.getLevelMax()) {
						add = true;
					}
				}
			}

			if (!MyData.gameData.isRolePurchased_2()) {
				if (MyData.gameData.getDiamond() > role3.getBuyCost()) {
					add = true;
				}
			} else {
				if (role3.getUpCostType() == 0) {
					if (MyData.gameData.getGold() > role3.getUpCost()
							&& role3.getLevel() != role3.getLevelMax()) {
						add = true;
					}
				} else {
					if (MyData.gameData.getDiamond() > role3.getUpCost()
							&& role3.getLevel() != role3.getLevelMax()) {
						add = true;
					}
				}
			}

			if (!MyData.gameData.isRolePurchased_3()) {
				if (MyData.gameData.getDiamond() > role4.getBuyCost()) {
					add = true;
				}
			} else {
				if (role4.getUpCostType() == 0) {
					if (MyData.gameData.getGold() > role4.getUpCost()
							&& role4.getLevel() != role4.getLevelMax()) {
						add = true;
					}
				} else {
					if (MyData.gameData.getDiamond() > role4.getUpCost()
							&& role4.getLevel() != role4.getLevelMax()) {
						add = true;
					}
				}
			}

			if (!MyData.gameData.isRolePurchased_4()) {
				if (MyData.gameData.getDiamond() > role5.getBuyCost()) {
					add = true;
				}
			} else {
				if (role5.getUpCostType() == 0) {
					if (MyData.gameData.getGold() > role5.getUpCost()
							&& role5.getLevel() != role5.getLevelMax()) {
						add = true;
					}
				} else {
					if (MyData.gameData.getDiamond() > role5.getUpCost()
							&& role5.getLevel() != role5.getLevelMax()) {
						add = true;
					}
				}
			}

			break;
		case 1:
			MyMount mount1 = new MyMount(0, MyData.gameData.getMountLev_0());
			MyMount mount2 = new MyMount(1, MyData.gameData.getMountLev_1());
			MyMount mount3 = new MyMount(2, MyData.gameData.getMountLev_2());
			MyMount mount4 = new MyMount(3, MyData.gameData.getMountLev_3());
			// The first mount's purchase is checked against gold, while the other mounts'
			// purchases are checked against diamonds.
			if (!MyData.gameData.isMountPurchased_0()) {
				if (MyData.gameData.getGold() > mount1.getBuyCost()) {
					add = true;
				}
			} else {
				if (mount1.getUpCostType() == 0) {
					if (MyData.gameData.getGold() > mount1.getUpCost()
							&& mount1.getLevel() != mount1.getLevelMax()) {
						add = true;
					}
				} else {
					if (MyData.gameData.getDiamond() > mount1.getUpCost()
							&& mount1.getLevel() != mount1.getLevelMax()) {
						add = true;
					}
				}
			}

			if (!MyData.gameData.isMountPurchased_1()) {
				if (MyData.gameData.getDiamond() > mount2.getBuyCost()) {
					add = true;
				}
			} else {
				if (mount2.getUpCostType() == 0) {
					if (MyData.gameData.getGold() > mount2.getUpCost()
							&& mount2.getLevel() != mount2.getLevelMax()) {
						add = true;
					}
				} else {
					if (MyData.gameData.getDiamond() > mount2.getUpCost()
							&& mount2.getLevel() != mount2.getLevelMax()) {
						add = true;
					}
				}
			}

			if (!MyData.gameData.isMountPurchased_2()) {
				if (MyData.gameData.getDiamond() > mount3.getBuyCost()) {
					add = true;
				}
			} else {
				if (mount3.getUpCostType() == 0) {
					if (MyData.gameData.getGold() > mount3.getUpCost()
							&& mount3.getLevel() != mount3.getLevelMax()) {
						add = true;
					}
				} else {
					if (MyData.gameData.getDiamond() > mount3.getUpCost()
							&& mount3.getLevel() != mount3.getLevelMax()) {
						add = true;
					}
				}
			}

			if (!MyData.gameData.isMountPurchased_3()) {
				if (MyData.gameData.getDiamond() > mount4.getBuyCost()) {
					add = true;
				}
			} else {
				if (mount4.getUpCostType() == 0) {
					if (MyData.gameData.getGold() > mount4.getUpCost()
							&& mount4.getLevel() != mount4.getLevelMax()) {
						add = true;
					}
				} else {
					if (MyData.gameData.getDiamond() > mount4.getUpCost()
							&& mount4.getLevel() != mount4.getLevelMax()) {
						add = true;
					}
				}
			}
			break;

		case 2:
			isPetFull();
			// Note the crossed names: addPetBuy2 (from petRadom1) gates the diamond check and
			// addPetBuy1 (from petRadom2) gates the gold check.
			if (!addPetBuy2 && MyData.gameData.getDiamond() > 50) {
				add = true;
			}
			if (!addPetBuy1 && MyData.gameData.getGold() > 3000) {
				add = true;
			}

			break;
		}
		return add;
	}

	/**
	 * Sets addPetBuy1 when every id in petRadom2 is owned and addPetBuy2 when every id in
	 * petRadom1 is owned. The flags are only ever set to true here, never cleared. Duplicate ids
	 * in the owned list are counted again, so duplicates can make a count reach the array length
	 * without full coverage.
	 */
	private void isPetFull() {
		int petTypeHaveNum1 = 0;
		int petTypeHaveNum2 = 0;

		for (int i = 0; i < MyData.gameData.getPetHave().size(); i++) {
			for (int j = 0; j < petRadom2.length; j++) {
				if (((Integer) MyData.gameData.getPetHave().get(i)).intValue() == petRadom2[j]) {
					petTypeHaveNum1++;
				}
			}

			for (int j = 0; j < petRadom1.length; j++) {
				if (((Integer) MyData.gameData.getPetHave().get(i)).intValue() == petRadom1[j]) {
					petTypeHaveNum2++;
				}
			}

		}

		if (petTypeHaveNum1 == petRadom2.length) {
			addPetBuy1 = true;
		}

		if (petTypeHaveNum2 == petRadom1.length) {
			addPetBuy2 = true;
		}
	}

	private void buyOpenWish(boolean isFirst) {

		// The old fire image is taken out first so repeated calls don't stack copies; the new one
		// goes in before begin so it is drawn beneath that button.
		itemBuy.removeActor(fire);
		fire = new MyImage(MyMainMenu.publicAtlas.findRegion("026"),
				420,
				431, 0);
		itemBuy.addActorBefore(begin, fire);

		// Only the label and image of the current mode are swapped; the other mode's wish is left
		// as it was.
		if (MyMainMenu.modelType == 1) {
			itemBuy.removeActor(wishStringRank);
			itemBuy.removeActor(wishImageRank);
			// Each id's share of the table sets its draw odds: with 38 entries, id 13 appears four
			// times, so it comes up with a chance of about 4 in 38, while 15 and 16 each come up 1
			// in 38.
			int[] luckId = { 15, 14, 14, 13, 13, 13, 13, 12, 12, 11, 11, 11,
					11, 10, 10, 9, 9, 8, 8, 7, 7, 4, 4, 5, 3, 3, 3, 3, 2, 2, 2,
					1, 1, 1, 0, 0, 0, 16 };// 数字与数据表对应，数量代表概率

			// The table length and the resampling loop are coupled: resampling until the entry
			// differs only ends because the table holds more than one distinct value, and
			// wishRankId must already be a valid index into this table before the loop reads it.
			int temp = luckId[this.wishRankId];
			// The loop compares table values, not indices, so a new index that lands on another
			// copy of the same wish id is rejected too; the next wish always differs from the one
			// shown.
			while (temp == luckId[wishRankId]) {
				wishRankId = GTools.getRandom(0, luckId.length - 1);
			}

			if (isFirst) {
				// On the first open the rank-mode wish is always entry 5, whatever the draw
				// produced; the draw still runs so wishRankId moves on for the next call.
				wishRank = MyData.openWish.get(5);
			} else {
				wishRank = MyData.openWish.get(luckId[wishRankId]);
			}

			wishStringRank = new Label(wishRank.getName(), new Label.LabelStyle(
					itemTitleFont, new Color(255 / 255f, 255 / 255f,
							255 / 255f, 1)));
			wishImageRank = new MyImage(
					MyMainMenu.publicAtlas.findRegion(wishRank.getImgName()),
					456,
					441, 4);
			wishStringRank.setPosition(wishImageRank.getX()
					+ wishImageRank.getWidth() - 33,
					445);
			itemBuy.addActor(wishStringRank);
			itemBuy.addActor(wishImageRank);
		} else {
			itemBuy.removeActor(wishStringChall);
			itemBuy.removeActor(wishImageChall);

			// Challenge mode draws from its own weighted table of 63 entries; id 20 appears six
			// times, about 6 in 63.
			int[] luckId = { 25, 23, 23, 24, 22, 22, 21, 21, 21, 21, 20, 20,
					20, 20, 20, 20, 5, 6, 7, 8, 18, 18, 18, 18, 15, 14, 14, 13,
					13, 13, 13, 12, 12, 11, 11, 11, 11, 10, 10, 9, 9, 8, 7, 6,
					4, 5, 3, 3, 3, 3, 2, 2, 2, 1, 1, 1, 0, 0, 0, 0, 16, 26, 26 };

			// wishChallId indexes this table and must stay below 63 before the loop reads it,
			// since the rank-mode index is kept apart.
			int temp = luckId[this.wishChallId];
			while (temp == luckId[wishChallId]) {
				wishChallId = GTools.getRandom(0, luckId.length - 1);
			}
			wishChall = MyData.openWish.get(luckId[wishChallId]);

			wishStringChall = new Label(wishChall.getName(),
					new Label.LabelStyle(itemTitleFont, new Color(255 / 255f,
							255 / 255f, 255 / 255f, 1)));
			wishImageChall = new MyImage(MyMainMenu.publicAtlas
					.findRegion(wishChall.getImgName()),
					456,
					441, 4);
			wishStringChall.setPosition(
					wishImageChall.getX() + wishImageChall.getWidth() - 33, 445);
			itemBuy.addActor(wishStringChall);
			itemBuy.addActor(wishImageChall);
		}
	}






	
	public static void hint(String hintContent, BitmapFont font, Color color,
			float y) {
		// Only one hint exists at a time: a new hint removes the previous group before its fade
		// finishes.
		if (hintGroup != null) {
			hintGroup.clear();
			hintGroup.remove();
		}
		hintGroup = new GGroupEx();
		hintGroup.setOrigin(424, 22 * 5);
		Label hintString = new Label(hintContent, new Label.LabelStyle(font,
				color));
		hintString.setPosition(
				424 - hintString.getWidth() / 2,
				240 - hintString.getHeight() / 2
						- 220);
		// The particle burst is placed at this base image, so it must be created before the
		// particle action runs.
		final MyImage base = new MyImage(publicAtlas.findRegion("017"),
				424, 4 * 5 + 3, 4);
		hintGroup.setPosition(0, y);
		Action particle = GSimpleAction
				.simpleAction(new GSimpleAction.GActInterface() {

					@Override
					public boolean run(float delta, Actor actor) {
						chengJiu_JieSsuo
								.create(base.getX(), base.getY(), hintGroup);
						return true;
					}
				});
		Action delay = Actions.delay(2f);
		Action action = GSimpleAction
				.simpleAction(new GSimpleAction.GActInterface() {

					@Override
					public boolean run(float delta, Actor actor) {
						// alpha is shared by all hints, so it is capped at 1 before use; 11 steps
						// of 0.1 take it from 1 down to about -0.1, fully faded after about 0.44
						// s.
						if (alpha >= 1) {
							alpha = 1;
						}
						hintGroup.setColor(1, 1, 1, alpha);
						alpha -= 0.1;
						return true;
					}
				});
		Action delay1 = Actions.delay(0.04f);
		Action changAlpha = Actions.repeat(11,
				Actions.sequence(action, delay1));

		Action remove5 = GSimpleAction
				.simpleAction(new GSimpleAction.GActInterface() {

					@Override
					public boolean run(float delta, Actor actor) {
						// alpha must be reset here, or the next hint would start already faded.
						alpha = 1;
						hintGroup.remove();
						base.remove();
						hintString.remove();
						GStage.removeActor(GLayer.most, hintGroup);
						return true;
					}
				});
		SequenceAction show = Actions.sequence(particle, delay, changAlpha,
				remove5);
		hintGroup.addAction(show);
		hintGroup.addActor(base);
		hintGroup.addActor(hintString);
		GStage.addToLayer(GLayer.most, hintGroup);
	}

	// 勋章界面向下移出屏幕的动作
	private void changeMedalAction() {
		Action action = Actions.moveTo(0, -480, 0.3f, Interpolation.pow5In);
		medal.addAction(action);
	}

	// 初始化勋章系统
	private void initMedal(boolean f) {
		// keyId 6 marks the medal screen as active; the back button restores it to 0 or 1 from
		// modelType after the slide-out.
		keyId = 6;
		medal = new GGroupEx();
		group_left = new Group();
		group_leftUp = new GGroupEx();
		group_right = new GGroupEx();
		final GShapeSprite gs = new GShapeSprite();
		// Full-screen 848x480 overlay that dims the menu; it lives on the particle layer and is
		// removed by clearing that layer.
		gs.createRectangle(true, 0, 0, 848, 480);
		gs.setColor(mengBanColor);
		GStage.addToLayer(GLayer.particle, gs);
		MyImage medal_BGKK = new MyImage(medalAtlas.findRegion("06"), 2 * 0.5f,
				109, 0);
		group_left.addActor(medal_BGKK);
		MyImgButton back = new MyImgButton(anniuAtlas.findRegion("05"),
				anniuAtlas.findRegion("05"), 698, 98, "back", 0,
				true);
		MyImage baseUp = new MyImage(medalAtlas.findRegion("08"), 27,
				58, 0);
		MyImage baseDown = new MyImage(medalAtlas.findRegion("09"),
				49, 444, 0);
		group_leftUp.addActor(baseUp);
		group_leftUp.addActor(back);
		group_leftUp.addActor(baseDown);
		back.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				group_left.addAction(Actions.sequence(Actions.moveBy(
						-848, 0, 0.3f, Interpolation.pow3In)));
				group_leftUp.addAction(Actions.sequence(Actions.moveBy(
						-848, 0, 0.3f, Interpolation.pow3In)));
				group_right.addAction(Actions.sequence(Actions.moveBy(848,
						0, 0.3f, Interpolation.pow3In)));// 返回则向右移动
				Action remove = GSimpleAction
						.simpleAction(new GSimpleAction.GActInterface() {

							@Override
							public boolean run(float delta, Actor actor) {
								if (modelType == 0) {
									keyId = 0;
								} else if (modelType == 1) {
									keyId = 1;
								}
								GStage.clearLayer(GLayer.particle);
								return true;
							}
						});
				// Layer clearing waits 0.3 s so the 0.3 s slide-out animations finish before the
				// medal screen disappears.
				gs.addAction(Actions.sequence(Actions.delay(0.3f), remove));
			}
		});
		// 创建最高分，记录，金币数
		MyNumber number_maxScore = new MyNumber(medalAtlas.findRegion("04"),
				60, 180, 0, -3,
				MyData.gameData.getMaxScore(), 10);
		MyNumber number_maxDistance = new MyNumber(medalAtlas.findRegion("04"),
				60, 260, 0, -3,
				MyData.gameData.getMaxDistance(), 10);
		MyNumber number_maxGold = new MyNumber(medalAtlas.findRegion("04"),
				60, 340, 0, -3,
				MyData.gameData.getMaxGold(), 10);
		group_left.addActor(number_maxGold);
		group_left.addActor(number_maxDistance);
		group_left.addActor(number_maxScore);
		// When f is true the panels start off screen and slide in over 0.3 s; otherwise they
		// appear in place.
		if (f) {
			group_left.setPosition(-848, 0);
			group_left.addAction(Actions.moveBy(848, 0, 0.3f,
					Interpolation.pow3Out));
			group_leftUp.setPosition(-848, 0);
			group_leftUp.addAction(Actions.moveBy(848, 0, 0.3f,
					Interpolation.pow3Out));
			group_right.setPosition(848, 0);
			group_right.addAction(Actions.moveBy(-848, 0, 0.3f,
					Interpolation.pow3Out));
		}

		// 右边
		Actor rightActor = new Actor();
		// This invisible actor gives group_right its hit area and scrollable height so drags
		// anywhere in the list are received.
		rightActor.setBounds(240, 108, 570, 4369);
		group_right.addActor(rightActor);
		// 成就系统
		// 同步存档中的勋章领取状态
		for (int i = 0; i < 78; i++) {
			MyData.achievementData.get(i).setMedalGet(
					MyData.gameData.getMedalGet()[i]);
		}
		// 对成就系统进行排序
		MyData.Achievement[] achievements = new MyData.Achievement[MyData.achievementData
				.size()];
		// 以下为与排序有关的代码
		// 数组赋值
		for (int i1 = 0; i1 < achievements.length; i1++) {
			achievements[i1] = MyData.achievementData.get(i1);
		}
		// 对数组进行排序
		for (int j = 0; j < achievements.length - 1; j++) {
			for (int i = j + 1; i < achievements.length; i++) {
				if (achievements[j].getMedalGet() > achievements[i]
						.getMedalGet()) {
					MyData.Achievement temp = achievements[j];
					achievements[j] = achievements[i];
					achievements[i] = temp;
				}
			}
		}

		// 创建勋章底图和领取按钮
		for (int i = 0; i < achievements.length; i++) {
			final MyData.Achievement achieve = achievements[i];
			MyImage image;
			// States 0 and 1 share background "02"; only claimed medals (2) use "01", which the
			// claim handler also switches to.
			if (achievements[i].getMedalGet() == 0
					|| achievements[i].getMedalGet() == 1) {
				image = new MyImage(medalAtlas.findRegion("02"),
						244, i * 60 + 131,
						0, true);
			} else {
				image = new MyImage(medalAtlas.findRegion("01"),
						244, i * 60 + 131,
						0, true);
			}
			group_right.addActor(image);
			if (achievements[i].getMedalGet() == 0) {
				final MyImgButton get = new MyImgButton(
						medalAtlas.findRegion("03"),
						medalAtlas.findRegion("03"), 699, i * 60 + 138, "", 0);
				group_right.addActor(get);
				// 领取按钮监听
				final MyImage secondBase = image;
				get.addListener(new MyInputListener() {

					@Override
					public boolean touchDown(InputEvent event, float x,
							float y, int pointer, int button) {
						return true;
					}

					@Override
					public void touchUp(InputEvent event, float x, float y,
							int pointer, int button) {
						// A touchUp that ends a drag of the list must not claim the reward; the
						// flag is set by the group_right drag listener once the list has moved
						// more than 5 units.
						if (isBeginDragged) {
							isBeginDragged = false;
						} else {
							GSound.playSound("u_get_coin.ogg");
							// Reward type 0 adds gold, 1 adds diamonds; any other type pays
							// nothing but still marks the medal claimed.
							switch (achieve.getRewardType()) {
							case 0:
								goldNumber = MyData.gameData.getGold()
										+ achieve.getReward();
								if (goldNum != null) {
									goldNum.setNum(goldNumber);
								}
								MyData.gameData.setGold(goldNumber);
								hint("恭喜获得" + achieve.getReward() + "金币!", buyFont,
										new Color(1, 1, 1, 1), 10);
								break;
							case 1:
								diamondNumber = MyData.gameData.getDiamond()
										+ achieve.getReward();
								if (diamondNum != null) {
									diamondNum.setNum(diamondNumber);
								}
								MyData.gameData.setDiamond(diamondNumber);
								hint("恭喜获得" + achieve.getReward() + "钻石!", buyFont,
										new Color(1, 1, 1, 1), 10);
								break;
							default:
								break;
							}
							// 完成获取后，设置记录
							MyData.gameData.getMedalGet()[achieve.getId()] = 2;
							GRecord.writeRecord(0, MyData.gameData);
							// 领取后更换勋章底图
							secondBase.setTextureRegion(medalAtlas
									.findRegion("01"));
							refreshMedalNum();
							get.clear();
							get.remove();
							
						}
					}
				});
			}
		}
		for (int i = 0; i < achievements.length; i++) {
			Label medalLabel = new Label(achievements[i].getName() + ":"
					+ achievements[i].getInfo(), new Label.LabelStyle(
					medalFont, new Color(1, 1, 1, 1)));
			medalLabel.setPosition(329, i * 60 + 159);
			group_right.addActor(medalLabel);
			// Progress is shown only for medals in progress; completed and claimed rows show none.
			if (achievements[i].getMedalGet() == 1) {
				Label jingdu = new Label("完成度:"
						+ checkMedalProgress(achievements[i]) + "%",
						new Label.LabelStyle(medalFont, new Color(0xFFCC00FF)));
				jingdu.setPosition(772 - jingdu.getWidth(),
						i * 60 + 158);
				group_right.addActor(jingdu);
			}
		}

		final GClipGroup rightArea = new GClipGroup();
		rightArea.setHeight(351);
		rightArea.setWidth(570);
		rightArea.addActor(group_right);
		// Clips the scrolling list to the 570x351 window at (240,108) so rows outside it are not
		// drawn.
		rightArea.setClipArea(240, 108, (int) rightArea.getWidth(),
				(int) rightArea.getHeight());
		group_right.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				medalY = y;
				medalChoiceY = group_right.getY();
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y,
					int pointer) {
				// Drag is only recognised after more than 5 units of movement from the touchDown
				// position, so small finger jitter still counts as a tap on a claim button.
				if (group_right.getY() - medalChoiceY > 5
						|| group_right.getY() - medalChoiceY < -5) {
					isBeginDragged = true;
				}

				// medalOY holds the last drag step, which touchUp reuses as the fling velocity.
				medalOY = y - medalY;
				group_right.setPosition(0,
						group_right.getY() + (float) (medalOY));
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				isBeginDragged = false;
				// Scroll range is 0 down to -4369, the height given to rightActor; outside it the
				// list springs back, inside it flings by 20 times the last drag step, clamped to
				// the ends.
				if (group_right.getY() > 0) {
					Action action = Actions.moveTo(0, 0, 0.5f,
							Interpolation.swingOut);
					group_right.addAction(action);
				} else if (group_right.getY() < 0
						&& group_right.getY() > -4369) {
					// 拖动惯性
					if ((group_right.getY() + (medalOY * 20) > 0)) {
						Action action = Actions.moveTo(0, 0, 0.5f,
								Interpolation.swingOut);
						group_right.addAction(action);// 接近于0时，限制在0
					} else if ((group_right.getY() + (medalOY * 20) < -4369)) {
						Action action = Actions.moveTo(0, -4369, 0.5f,
								Interpolation.swingOut);
						group_right.addAction(action);// 接近于-4369时，限制在-4369

					} else {
						Action move = Actions.moveBy(0, (medalOY * 20), 0.5f,
								Interpolation.pow5Out);
						group_right.addAction(move);
					}
				} else if (group_right.getY() < -4369) {
					Action action = Actions.moveTo(0, -4369, 0.5f,
							Interpolation.swingOut);
					group_right.addAction(action);
				}
				// Reset so a tap without dragging does not reuse the previous fling distance.
				medalOY = 0;
			}
		});

		medal.setPosition(0, -25);
		medal.addActor(group_left);
		medal.addActor(rightArea);
		medal.addActor(group_leftUp);
		GStage.addToLayer(GLayer.particle, medal);
	}

	private String checkMedalProgress(MyData.Achievement achieve) {
		float jingdu = 0;
		// Most cases divide int by int before widening to float, so progress truncates to a whole
		// percent (e.g. 2 of 3 gives 66, not 66.67); only case 5 casts to float and keeps the
		// fraction. A target of 0 would throw ArithmeticException in the int cases.
		switch (achieve.getTargetType()) {
		case 0:
			jingdu = MyData.gameData.getFirstTraining() * 100
					/ achieve.getTarget();
			break;
		case 1:
			jingdu = MyData.gameData.getPerfectPass() * 100
					/ achieve.getTarget();
			break;
		case 2:
			jingdu = MyData.gameData.getBossKill() * 100 / achieve.getTarget();
			break;
		case 3:
			jingdu = MyData.gameData.getParkourTalent() * 100
					/ achieve.getTarget();
			break;
		case 4:
			jingdu = MyData.gameData.getReBrithTimes() * 100
					/ achieve.getTarget();
			break;
		case 5:
			jingdu = MyData.gameData.getMaxDistance() * 100
					/ (float) achieve.getTarget();
			break;
		case 6:
			jingdu = MyData.gameData.getMaxScore() * 100 / achieve.getTarget();
			break;
		case 7:
			jingdu = MyData.gameData.getStarCatcher() * 100 / achieve.getTarget();
			break;
		case 8:
			jingdu = MyData.gameData.getSpendMoney() * 100 / achieve.getTarget();
			break;
		case 9:
			jingdu = MyData.gameData.getPowerFull() * 100 / achieve.getTarget();
			break;
		case 10:
			jingdu = MyData.gameData.getLucky() * 100 / achieve.getTarget();
			break;
		case 11:
			jingdu = MyData.gameData.getTotalLand() * 100 / achieve.getTarget();
			break;
		case 12:
			jingdu = MyData.gameData.getDeathTimes() * 100 / achieve.getTarget();
			break;
		case 13:
			jingdu = MyData.gameData.getMebius() * 100 / achieve.getTarget();
			break;
		case 14:
			jingdu = MyData.gameData.getGetZero() * 100 / achieve.getTarget();
			break;
		case 15:
			jingdu = MyData.gameData.getZero() * 100 / achieve.getTarget();
			break;
		case 16:
			jingdu = MyData.gameData.getGetBelial() * 100 / achieve.getTarget();
			break;
		case 17:
			jingdu = MyData.gameData.getBelial() * 100 / achieve.getTarget();
			break;
		case 18:
			jingdu = MyData.gameData.getGetMount1() * 100 / achieve.getTarget();
			break;
		case 19:
			jingdu = MyData.gameData.getMountUplev1() * 100 / achieve.getTarget();
			break;
		case 20:
			jingdu = MyData.gameData.getGetMount2() * 100 / achieve.getTarget();
			break;
		case 21:
			jingdu = MyData.gameData.getMountUplev2() * 100 / achieve.getTarget();
			break;
		case 22:
			jingdu = MyData.gameData.getGetMount3() * 100 / achieve.getTarget();
			break;
		case 23:
			jingdu = MyData.gameData.getMountUplev3() * 100 / achieve.getTarget();
			break;
		case 24:
			jingdu = MyData.gameData.getNaturalKnight() * 100
					/ achieve.getTarget();
			break;
		case 25:
			jingdu = MyData.gameData.getGetPetNum() * 100 / achieve.getTarget();
			break;
		case 26:
			// This case yields only 0 or 1, not a percent, so a met target shows "完成度:1%".
			jingdu = MyData.gameData.getRankingChall() > achieve.getTarget() ? 0
					: 1;
			break;
		case 27:
			jingdu = MyData.gameData.getClearance() * 100 / achieve.getTarget();
			break;
		case 28:
			// The rank is scaled by 100 before the comparison while the target is not, so this
			// case also yields only 0 or 1.
			jingdu = (MyData.gameData.getRankingRank() * 100) > achieve
					.getTarget() ? 0 : 1;
			break;
		}
		String s;
		// The percent is clamped to "100" at or above 100; whole values print without decimals,
		// others with one decimal, e.g. 3 of 7 gives 42.857 and prints "42.9".
		if (jingdu >= 100) {
			s = "100";
		} else if (jingdu == 0) {
			s = "0";
		} else if (Math.round(jingdu) == jingdu) {
			s = ((int) jingdu) + "";
		} else {
			DecimalFormat df = new DecimalFormat("#.0");
			s = df.format(jingdu);
		}
		return s;
	}
	

	//初始化帮助和关于
	private void initHelpAndAbout() {
		final GGroupEx helpAndAbout = new GGroupEx();
		
		// A full-screen rectangle of 848x480 tinted with mengBanColor sits under the panel on the
		// same top layer. It is not added to helpAndAbout, so it stays put while the panel slides.
		// Only the back path removes it, when the whole layer is cleared.
		GShapeSprite gs = new GShapeSprite();
		gs.createRectangle(true, 0, 0, 848, 480);
		gs.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, gs);
		//背景
		MyImage base = new MyImage(helpAtlas.findRegion("004"), 424, 240,
				4);
		//帮助按钮
		final MyImgButton help = new MyImgButton(helpAtlas.findRegion("007"),helpAtlas.findRegion("007"), 132,
				54, "help", 0);
		//关于按钮
		final MyImgButton about = new MyImgButton(helpAtlas.findRegion("005"), helpAtlas.findRegion("005"),
				396, 54, "about", 0);
		// The panel opens on the help text with the about button visible. Each button hides itself
		// and shows the other, so exactly one of the pair is shown at a time.
		help.setVisible(false);

		MyImgButton teachBase = new MyImgButton(helpAtlas.findRegion("001"), helpAtlas.findRegion("001"),
				462, 366, "teach", 0);
		
		MyImgButton storyBase = new MyImgButton(helpAtlas.findRegion("001"), helpAtlas.findRegion("001"), 
				588, 366, "story", 0);
		
		MyImgButton teach = new MyImgButton(helpAtlas.findRegion("006"), helpAtlas.findRegion("006"), 
				teachBase.getX() + 10, teachBase.getY() + 10, "teach", 0);
		
		MyImgButton story = new MyImgButton(helpAtlas.findRegion("003"), helpAtlas.findRegion("003"),
				storyBase.getX() + 10, storyBase.getY() + 10, "story", 0);
		
		MyImgButton back = new MyImgButton(menuBarAtlas.findRegion("010"), menuBarAtlas.findRegion("010"),
				633, 57, "back", 0);
		
		//帮助文本
		Label helpLabel = new Label("下铲：点击下铲按钮人物下铲。\n" + "跳跃：点击跳跃按钮人物跳跃。\n" + 
									"二段跳跃：人物在空中时继续点击跳跃按钮，人物二段跳。\n" + 
									"滑翔：人物在二段跳后长按跳跃按钮，人物滑翔（角色需\n" + 
									"      要拥有滑翔技能）。\n" + "三段跳越：人物二段跳后继续点击跳跃按钮，人物三段跳\n" + 
									"         （角色需要拥有三段跳技能）。\n" + "道具：点击道具图标，使用道具。\n" +
									"暂停：点击右上角暂停图标，暂停游戏进入系统选择菜单。", 
									new Label.LabelStyle(helpFont, new Color(1,1,1,1)));
		helpLabel.setPosition(200, 127);
		
		Label aboutLabel = new Label(MySwitch.aboutString,
				new Label.LabelStyle(helpFont, new Color(1,1,1,1)));
		aboutLabel.setPosition(200, 160);
		aboutLabel.setVisible(false);
		
		help.addListener(new MyInputListener(){


			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				help.setVisible(false);
				about.setVisible(true);
				helpLabel.setVisible(true);
				aboutLabel.setVisible(false);
				GSound.playSound("u_btn_click.ogg");
				// These listeners return false, so they do not claim the touch. The panel's own
				// listener still sees the event.
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
			}
			
		});
		
		about.addListener(new MyInputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				help.setVisible(true);
				about.setVisible(false);
				helpLabel.setVisible(false);
				aboutLabel.setVisible(true);
				GSound.playSound("u_btn_click.ogg");
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				
			}
			
		});
		
		helpAndAbout.addActor(base);
		helpAndAbout.addActor(help);
		helpAndAbout.addActor(about);
		helpAndAbout.addActor(storyBase);
		helpAndAbout.addActor(teachBase);
		helpAndAbout.addActor(teach);
		helpAndAbout.addActor(story);
		helpAndAbout.addActor(back);
		helpAndAbout.addActor(helpLabel);
		helpAndAbout.addActor(aboutLabel);
		GStage.addToLayer(GLayer.top, helpAndAbout);
		helpAndAbout.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				Actor actor = event.getTarget();
				// Only a touch that lands on a MyImgButton returns true and is claimed. A touch on
				// the labels or the background returns false, so touchUp below never fires for it.
				return actor instanceof MyImgButton;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Only the first pointer is handled, so a second finger lifting cannot start a
				// screen switch or a second slide-out.
				if(event.getPointer() == 0){
					Actor actor = event.getTarget();
					// Every MyImgButton here is built with a name, so getName() is not null.
					// teachBase and teach share the name "teach" and storyBase and story share
					// "story", so a tap on the frame and a tap on its icon act the same.
					if(actor.getName().equals("back")){
						GSound.playSound("u_cancel.ogg");
						Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3In);
						Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
							
							@Override
							public boolean run(float delta, Actor actor) {
								GStage.clearLayer(GLayer.top);
								return true;
							}
						});
						// The layer is cleared only after the 0.3 s slide down finishes. Clearing
						// it first would remove the panel before it could be seen leaving.
						helpAndAbout.addAction(Actions.sequence(move, action2));
					}
					
					if(actor.getName().equals("story")){
						// Both this branch and the teach branch below set isFirstLand before
						// clearing every layer, so the field is true whenever the screen is left
						// through this panel.
						isFirstLand = true;
						GSound.playSound("u_btn_click.ogg");
						GStage.clearAllLayers();
						setScreen(GMain.cg);
					}
					
					if(actor.getName().equals("teach")){
						isFirstLand = true;
						GSound.playSound("u_btn_click.ogg");
						GStage.clearAllLayers();
						isTeach = true;
						MyData.gameData.setTeach(true);
						modelType = 2;
						// Slot 0 of the unlock array is set to 1 so the tutorial level can be
						// entered from the rank screen. Here modelType 2 goes with the teach flag.
						MyData.gameData.getUnlock()[0] = 1;
						setScreen(GMain.rank);
					}
				}
			}
		});
		// The panel starts one screen height (480) below the view and slides up to 0 in 0.3 s. The
		// back button reverses this motion.
		helpAndAbout.setPosition(0, -480);

		Action move = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
		helpAndAbout.addAction(move);
	}

	



    /**
     * 商城
     */
    private void shop(boolean f, int type) {
        if (MySwitch.isJINLI) {
            shopJL(true, 2);
        } else {
            if (MySwitch.isCaseA != 0){
                System.out.println("进商店进商店！！！！！！");
                initLibao1(f);
            }
            isBuyMenu = true;
            shop = new GGroupEx();
            shopBase = new Group();
            Group buy = new Group();

            // 遮罩
            GShapeSprite mengban = new GShapeSprite();
            mengban.createRectangle(true, 0, 0, 848, 480);
            mengban.setColor(mengBanColor);
            GStage.addToLayer(GLayer.map, mengban);

            // 框框
            MyImage base = new MyImage(petChoiceAtlas.findRegion("001"), 9, 65, 0);
            // 商店标题
            MyImage shopTitle = new MyImage(shopAtlas.findRegion("001"), 66, 82, 0);
            shopBase.addActor(base);
            shopBase.addActor(shopTitle);

            MyImage buyBase1 = new MyImage(shopAtlas.findRegion("003"), 31, 125, 0, true);
            // 按钮
            MyImgButton buyButton1 = new MyImgButton(buyItemAtlas.findRegion("b11"), buyItemAtlas.findRegion("b11"), 34, 403, "yes0", 0);
            buyButton1.setCanDrawOutside(true);

            MyImage img_buyWP1 = new MyImage(shopAtlas.findRegion("003" + "a"), buyBase1.getX() + buyBase1.getWidth() / 2 + 5, buyBase1.getY() + buyBase1.getHeight() - 30, 5);
            img_buyWP1.setCanDrawOutside(true);
            buyBase1.setName("yes0");
            shopBase.addActor(buyBase1);
            // 装备框_背景效果
            particle_petbj.create(buyBase1.getX() + buyBase1.getWidth() / 2, buyBase1.getY() +
                    buyBase1.getHeight() - 145, shopBase).setScale(0.6f, 0.6f);
            shopBase.addActor(img_buyWP1);
            shopBase.addActor(buyButton1);

            MyImage img_buyRMB = new MyImage(shopAtlas.findRegion("014"), 84, 418, 0);
            // 购买道具价格
            shopBase.addActor(img_buyRMB);
            MyNumber number_RMB = new MyNumber(shopAtlas.findRegion("012"), 110, 413, 0, 0, 25, 10);
            shopBase.addActor(number_RMB);

            MyImage img_buyRMB2 = new MyImage(shopAtlas.findRegion("013"),
                    number_RMB.getX() + number_RMB.getNumImageWidth(), 418, 0);
            shopBase.addActor(img_buyRMB2);

            GClipGroup shopArea = new GClipGroup();
            shopArea.addActor(this.shop);
            shopArea.setClipArea(228, 116, 588, 340);

            // The four arrays below run in parallel and are indexed by card slot. Slot 0 is never
            // read by the loop because the first card ("yes0") is built separately in shopBase;
            // the scrolling cards use slots 1 to length-1. The array length alone sets how many
            // cards appear and which slot gets the closing "004" frame, so all four arrays must
            // keep the same length.
            int[] shopCase = null;
            int[] priceCase = null;
            String[] str_imgName = null;
            int[] prices = null;
            // The 360 layout has 11 scrolling cards and the other layout has 9. In the shorter
            // layout slot 9 still carries image "11" and id 11, so its button resolves to the same
            // "yes11" handler as slot 11 of the longer layout.
            if (MySwitch.is360) {
                shopCase = new int[12];
                // shopCase holds a per-card vertical nudge in pixels. It is subtracted from both
                // the particle and the item image height, so a negative value such as -10 lifts
                // that card's art by 10 px.
                shopCase[2] = 6;
                shopCase[3] = 3;
                shopCase[4] = 2;
                shopCase[5] = 8;
                shopCase[6] = 8;
                shopCase[7] = 13;
                shopCase[8] = 8;
                shopCase[9] = 15;
                shopCase[10] = 10;
                shopCase[11] = -10;

                // priceCase is only the number drawn under the card. The diamond cost actually
                // charged is hard-coded in the touchUp handler, so the two must be changed
                // together.
                priceCase = new int[12];
                priceCase[1] = 20;
                priceCase[2] = 180;
                priceCase[3] = 15;
                priceCase[4] = 130;
                priceCase[5] = 2;
                priceCase[6] = 6;
                priceCase[7] = 15;
                priceCase[8] = 20;
                priceCase[9] = 68;
                priceCase[10] = 168;
                priceCase[11] = 30;

                str_imgName = new String[12];
                str_imgName[0] = "";
                str_imgName[1] = "1";// 能量
                str_imgName[2] = "2";
                str_imgName[3] = "3";
                str_imgName[4] = "4";
                str_imgName[5] = "5";
                str_imgName[6] = "6";
                str_imgName[7] = "7";
                str_imgName[8] = "8";
                str_imgName[9] = "9";
                str_imgName[10] = "10";
                str_imgName[11] = "11";
                // prices is the card's id, not a price. It becomes the actor name "yes" +
                // prices[i], which the touchUp handler matches to choose the purchase.
                prices = new int[12];
                prices[1] = 1;
                prices[2] = 2;
                prices[3] = 3;
                prices[4] = 4;
                prices[5] = 5;
                prices[6] = 6;
                prices[7] = 7;
                prices[8] = 8;
                prices[9] = 9;
                prices[10] = 10;
                prices[11] = 11;

            } else {
                shopCase = new int[10];
                shopCase[2] = 6;
                shopCase[3] = 3;
                shopCase[4] = 2;
                shopCase[5] = 8;
                shopCase[6] = 8;
                shopCase[7] = 13;
                shopCase[8] = 8;
                shopCase[9] = -10;
                priceCase = new int[10];
                priceCase[1] = 20;
                priceCase[2] = 180;
                priceCase[3] = 15;
                priceCase[4] = 130;
                priceCase[5] = 2;
                priceCase[6] = 6;
                priceCase[7] = 15;
                priceCase[8] = 20;
                priceCase[9] = 30;
                str_imgName = new String[10];
                str_imgName[0] = "";
                str_imgName[1] = "1";// 能量
                str_imgName[2] = "2";
                str_imgName[3] = "3";
                str_imgName[4] = "4";
                str_imgName[5] = "5";
                str_imgName[6] = "6";
                str_imgName[7] = "7";
                str_imgName[8] = "8";
                str_imgName[9] = "11";
                prices = new int[10];
                prices[1] = 1;
                prices[2] = 2;
                prices[3] = 3;
                prices[4] = 4;
                prices[5] = 5;
                prices[6] = 6;
                prices[7] = 7;
                prices[8] = 8;
                prices[9] = 11;
            }

            // 显示道具
            for (int i = 1; i < str_imgName.length; i++) {
                MyImage buyBase = null;
                // The last slot always uses the "004" frame and gets no title image, regardless of
                // which layout is active.
                if (i == str_imgName.length - 1) {
                    buyBase = new MyImage(shopAtlas.findRegion("004"), 31 + i * 195, 125, 0, true);
                    this.shop.addActor(buyBase);
                    // 装备框_背景效果
                    particle_petbj.create(buyBase.getX() + buyBase.getWidth() / 2, buyBase.getY() +
                            buyBase.getHeight() - 165 - shopCase[i], this.shop).setScale(0.6f, 0.6f);
                } else {
                    buyBase = new MyImage(shopAtlas.findRegion("13"), 31 + i * 195, 125, 0, true);
                    MyImage img_buyTitle = null;
                    // Titles are chosen by slot: slots 1–2 and 3–4 each share a title region, and
                    // slot 5 onward uses "15", or the slot-specific "(i+11)x" region when isLT is
                    // set.
                    if (i < 3) {
                        img_buyTitle = new MyImage(shopAtlas.findRegion("16"), 31 + i * 195, 125, 0);
                    } else if (i < 5) {
                        img_buyTitle = new MyImage(shopAtlas.findRegion("17"), 31 + i * 195, 125, 0);
                    } else {
                        img_buyTitle = new MyImage(shopAtlas.findRegion(MySwitch.isLT ? (i + 11) + "x" : "15"),
                                31 + i * 195, 125, 0);
                    }
                    img_buyTitle.setPosition(buyBase.getX() + buyBase.getWidth() / 2 - img_buyTitle.getWidth() / 2, 131);
                    img_buyTitle.setCanDrawOutside(true);
                    this.shop.addActor(buyBase);
                    // 装备框_背景效果
                    if (i > 7) {
                        particle_petbj.create(buyBase.getX() + buyBase.getWidth() / 2, buyBase.getY() +
                                buyBase.getHeight() - 165 - shopCase[i], this.shop).setScale(0.6f, 0.6f);
                    } else {
                        particle_petbj.create(buyBase.getX() + buyBase.getWidth() / 2,
                                buyBase.getY() + buyBase.getHeight() - 165 - shopCase[i], this.shop).setScale(0.4f, 0.4f);
                    }
                    this.shop.addActor(img_buyTitle);
                }
                // 显示图片
                MyImage img_buyWP = new MyImage(shopAtlas.findRegion(str_imgName[i]), 0, 0, 5);
                img_buyWP.setPosition(buyBase.getX() + buyBase.getWidth() / 2, buyBase.getY() + buyBase.getHeight() - 65 - shopCase[i]);
                img_buyWP.setCanDrawOutside(true);
                // 显示按钮
                MyImgButton buyButton = new MyImgButton(buyItemAtlas.findRegion("b11"), buyItemAtlas.findRegion("b11"), 34 + i * 195, 403, "yes" + prices[i], 0);
                this.shop.addActor(img_buyWP);
                buyButton.setCanDrawOutside(true);
                // The frame gets the same name as its button, so tapping anywhere on the card
                // counts as tapping the button.
                buyBase.setName("yes" + prices[i]);
                this.shop.addActor(buyButton);
                MyImage img_buyZS;
                // Slots below 5 use one currency icon at y 413, and later slots use the "014" icon
                // at y 418.
                if (i < 5) {
                    img_buyZS = new MyImage(shopAtlas.findRegion("14"), 84 + i * 195, 413, 0);
                } else {
                    img_buyZS = new MyImage(shopAtlas.findRegion("014"), 84 + i * 195, 418, 0);
                }
                img_buyZS.setCanDrawOutside(true);
                this.shop.addActor(img_buyZS);
                // 数字
                MyNumber number_rmb = new MyNumber(shopAtlas.findRegion("012"), 110 + i * 195, 413, 0, 0, priceCase[i], 10);
                this.shop.addActor(number_rmb);
                // The trailing "013" suffix is placed immediately after the digits, so its x
                // depends on the rendered number width.
                if (MySwitch.isBaidu && i >= 5) {
                    MyImage img_buyZS2 = new MyImage(shopAtlas.findRegion("013"),
                            number_rmb.getX() + number_rmb.getNumImageWidth(), 418, 0);
                    img_buyZS2.setCanDrawOutside(true);
                    this.shop.addActor(img_buyZS2);
                }
            }

            // This listener scrolls the card strip. The strip's position is kept on shop itself,
            // while the shopArea clip window (228,116,588,340) hides anything that falls outside.
            this.shop.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // The touch point and strip position are recorded at touch-down so that a drag
                    // can later be told apart from a tap.
                    petChoiceX = x;
                    petChoiceGroupX = MyMainMenu.this.shop.getX();
                    return true;
                }

                @Override
                public void touchDragged(InputEvent event, float x, float y, int pointer) {
                    // The strip is only counted as dragged once it has moved more than 10 px from
                    // where it was at touch-down. The buy listener reads this flag and consumes
                    // it, so a swipe does not also trigger a purchase.
                    if(MyMainMenu.this.shop.getX() - petChoiceGroupX > 10 || MyMainMenu.this.shop.getX() - petChoiceGroupX < -10)
                        isPetChoiceDragged = true;
                    // A negative petChoiceOX means the finger moved right. touchUp uses its sign
                    // to decide which way to snap. The y position is pinned to 0, so the strip can
                    // only move horizontally.
                    petChoiceOX = petChoiceX - x;
                    MyMainMenu.this.shop.setPosition(MyMainMenu.this.shop.getX() - petChoiceOX, 0);
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    float xx = 0;
                    // This is the leftmost allowed offset. It is -1550 for the 11-card layout and
                    // -1170 for the 9-card one, so it must track the card count and the 195 px
                    // spacing.
                    int width = -1550;
                    if(MySwitch.is360)
                        width = -1550;
                    else
                        width = -1170;
                    // If the strip is pulled past either end, it springs back to the boundary.
                    // Otherwise it snaps to a 195 px card boundary.
                    if(MyMainMenu.this.shop.getX() > 0) {
                        Action action = Actions.moveTo(0, 0, 0.5f, Interpolation.swingOut);
                        MyMainMenu.this.shop.addAction(action);
                    }else if(MyMainMenu.this.shop.getX() < width){
                        Action action = Actions.moveTo(width, 0, 0.5f, Interpolation.swingOut);
                        MyMainMenu.this.shop.addAction(action);
                    }else {
                        if(petChoiceOX < 0) {
                            // Unary minus binds before %, so this is the fraction of a card
                            // scrolled past a boundary. Java's % keeps the sign of the dividend,
                            // so getX() % 195 is ≤ 0 and subtracting it rounds toward 0. Example:
                            // at x = -500 the fraction is 110/195 ≈ 0.56. After a rightward drag
                            // it stays below 0.8 and snaps to -390; after a leftward drag it is
                            // above 0.2 and snaps to -585. A card therefore advances in the drag
                            // direction once just over 20 % of it has been scrolled.
                            if(-MyMainMenu.this.shop.getX() % 195 / 195 > 0.8)
                                xx = -195 + (MyMainMenu.this.shop.getX() - MyMainMenu.this.shop.getX() % 195);
                            else
                                xx = MyMainMenu.this.shop.getX() - MyMainMenu.this.shop.getX() % 195;
                        }else {
                            if(-MyMainMenu.this.shop.getX() % 195 / 195 > 0.2)
                                xx = -195 + (MyMainMenu.this.shop.getX() - MyMainMenu.this.shop.getX() % 195);
                            else
                                xx = MyMainMenu.this.shop.getX() - MyMainMenu.this.shop.getX() % 195;
                        }
                        Action action = Actions.moveTo(xx, 0, 0.2f, Interpolation.swingOut);
                        MyMainMenu.this.shop.addAction(action);
                    }
                }
            });

            buy.addActor(shopBase);
            buy.addActor(shopArea);

            // 右箭头
            MyImage jiantou = new MyImage(shopAtlas.findRegion("002"), 813, 276, 4);
            buy.addActor(jiantou);

            // The arrow nudges 10 px right over 1 s and returns in 0.1 s. The net movement is
            // zero, so the repeat with -1, which never ends, does not drift.
            Action m1 = Actions.moveBy(10, 0, 1);
            Action m2 = Actions.moveBy(-10, 0, 0.1f);
            jiantou.addAction(Actions.repeat(-1, Actions.sequence(m1, m2)));

            // When f is set, the panel slides in: the base comes from the left off-screen (-848,
            // the width of the mask) and the strip from the right. The type selects a starting
            // scroll offset in steps of two cards (390 px). Unknown types start at 0.
            if(f) {
                float shopX = 0;
                switch (type) {
                    case 0:
                        shopX = -390;
                        break;
                    case 1:
                        shopX = -780;
                        break;
                    case 2:
                        shopX = 0;
                        break;
                    case 3:
                        shopX = -1170;
                        break;
                    default:
                        break;
                }

                // Both start positions must be set before the move actions are added, otherwise
                // the slide would begin from the current position.
                shopBase.setPosition(-848, 0);
                shop.setPosition(848, 0);

                Action a1 = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
                Action a2 = Actions.moveTo(shopX, 0, 0.3f, Interpolation.pow3Out);
                shopBase.addAction(a1);
                shop.addAction(a2);
            }

            // The mask was added to the map layer first, so it draws under this panel and dims the
            // menu behind it.
            GStage.addToLayer(GLayer.map, buy);
            buy.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // Touches are only claimed for buttons and for frames named yes0–yes11.
                    // Returning false for everything else means touchUp below fires only on those
                    // actors. The bound of 12 covers the longest layout.
                    Actor actor = event.getTarget();
                    if (actor instanceof MyImgButton) {
                        return true;
                    } else {
                        for (int i = 0; i < 12; i++) {
                            if (actor instanceof MyImage && actor.getName().equals("yes" + i)) {
                                return true;
                            }
                        }
                        return false;
                    }
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // Only the first pointer can buy, which keeps a second finger from triggering
                    // a repeat purchase.
                    if (event.getPointer() == 0) {
                        if(isPetChoiceDragged) {
                            isPetChoiceDragged = false;
                        } else {
                            Actor actor = event.getTarget();

                            // 福利购买超值礼包
                            if (actor.getName().equals("yes0")) {
                                initLibao1(false);
                            }
                            // 商店购买内容
                            if (actor.getName().equals("yes1")) {
                                GSound.playSound("u_shoping.ogg");
                                // 购买10个能量
                                if (MyData.gameData.getDiamond() < 20) {
                                    hint("钻石不足！~", buyFont, new Color(1, 1, 1, 1), 60);

                                    if (!MySwitch.isDXNoGift) {
                                        if (MySwitch.isCaseA != 0) {
                                            initLibao2(false);
                                        }
                                        System.out.println("yes1");
                                    }
                                } else {
                                    MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 20);
                                    MyData.gameData.setPower(MyData.gameData.getPower() + 10);
                                    // 刷新菜单栏
                                    GStage.removeActor(GLayer.ui, menuBar);
                                    initMenuBar();
                                    GRecord.writeRecord(0, MyData.gameData);

                                    hint("获得10能量", buyFont, new Color(1, 1, 1, 1), 60);// 购买提示
                                    if (MySwitch.isStatistics) {
                                        GMain.payInter.updateSpend("能量x10");
                                    }
                                }
                            }
                            if (actor.getName().equals("yes2")) {
                                GSound.playSound("u_shoping.ogg");
                                // 购买100个能量
                                if (MyData.gameData.getDiamond() < 180) {
                                    hint("钻石不足！~", buyFont, new Color(1, 1, 1, 1), 60);
                                    if (!MySwitch.isDXNoGift) {
                                        if (MySwitch.isCaseA != 0) {
                                            System.out.println("yes2");
                                            initLibao2(false);
                                        }

                                    }
                                } else {
                                    MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 180);
                                    MyData.gameData.setPower(MyData.gameData.getPower() + 100);
                                    // 刷新菜单栏
                                    GStage.removeActor(GLayer.ui, menuBar);
                                    initMenuBar();
                                    GRecord.writeRecord(0, MyData.gameData);

                                    hint("获得100能量", buyFont, new Color(1, 1, 1, 1), 60);// 购买提示
                                    if (MySwitch.isStatistics) {
                                        GMain.payInter.updateSpend("能量x100");
                                    }
                                }
                            }
                            // 购买金币
                            if (actor.getName().equals("yes3")) {
                                GSound.playSound("u_shoping.ogg");
                                // 购买5000金币
                                if (MyData.gameData.getDiamond() < 15) {
                                    hint("钻石不足！~", buyFont, new Color(1, 1, 1, 1), 60);
                                    if (!MySwitch.isDXNoGift) {
                                        if (MySwitch.isCaseA != 0) {
                                            System.out.println("yes3");
                                            initLibao2(false);
                                        }
                                    }
                                } else {
                                    MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 15);
                                    MyData.gameData.setGold(MyData.gameData.getGold() + 5000);
                                    // Gold purchases update the existing diamond and gold counters
                                    // directly instead of rebuilding the menu bar.
                                    diamondNumber = MyData.gameData.getDiamond();
                                    diamondNum.setNum(diamondNumber);

                                    goldNumber = MyData.gameData.getGold();
                                    goldNum.setNum(goldNumber);
                                    // 保存记录
                                    GRecord.writeRecord(0, MyData.gameData);

                                    hint("获得5000金币", buyFont, new Color(1, 1, 1, 1), 60);// 购买提示
                                    if (MySwitch.isStatistics) {
                                        GMain.payInter.updateSpend("5000金币");
                                    }
                                }
                            }
                            if (actor.getName().equals("yes4")) {
                                GSound.playSound("u_shoping.ogg");
                                // 购买50000金币
                                if (MyData.gameData.getDiamond() < 130) {
                                    hint("钻石不足！~", buyFont, new Color(1, 1, 1, 1), 60);
                                    if (!MySwitch.isDXNoGift) {
                                        if (MySwitch.isCaseA != 0) {
                                            System.out.println("yes4");
                                            initLibao2(false);
                                        }
                                    }
                                } else {
                                    MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 130);
                                    MyData.gameData.setGold(MyData.gameData.getGold() + 50000);
                                    diamondNumber = MyData.gameData.getDiamond();
                                    diamondNum.setNum(diamondNumber);

                                    goldNumber = MyData.gameData.getGold();
                                    goldNum.setNum(goldNumber);
                                    // 保存记录
                                    GRecord.writeRecord(0, MyData.gameData);

                                    hint("获得50000金币", buyFont, new Color(1, 1, 1, 1), 60);// 购买提示
                                    if (MySwitch.isStatistics) {
                                        GMain.payInter.updateSpend("50000金币");
                                    }
                                }
                            }

                            // Ids 5–10 do not charge diamonds here; each one hands its own index
                            // from 1 to 6 to initSecondConfig.
                            if (actor.getName().equals("yes5")) {
                                initSecondConfig(1);
                            }
                            if (actor.getName().equals("yes6")) {
                                initSecondConfig(2);
                            }
                            if (actor.getName().equals("yes7")) {
                                initSecondConfig(3);
                            }
                            if (actor.getName().equals("yes8")) {
                                initSecondConfig(4);
                            }
                            if (actor.getName().equals("yes9")) {
                                initSecondConfig(5);
                            }
                            if (actor.getName().equals("yes10")) {
                                initSecondConfig(6);
                            }
                            // Id 11 is the last card in both layouts and opens the second gift
                            // pack.
                            if (actor.getName().equals("yes11")) {
                                initLibao2(false);
                            }
                        }
                    }
                }
            });
        }
    }
/**
 * Main-menu screen; this part builds the diamond shop panel, where a fixed first card sits beside
 * a horizontally draggable strip of further cards.
 */

	

	/**
	 * f selects the slide-in animation, and type then picks how far the strip starts scrolled (0 →
	 * -390, 1 → -780, 2 → 0, 3 → -1170, any other value → 0).
	 */
	private void shopJL(boolean f,int type) {
		if (MySwitch.isCaseA != 0)
			initLibao1(f);
		MySwitch.isJINLISHOP = true;
		isBuyMenu = true;
		shopjl = new GGroupEx();
		Group shopjl1 = new Group();
		shopBasejl = new Group();
		Group shop = new Group();
		GShapeSprite mengban = new GShapeSprite();
		// Full-screen 848x480 rectangle tinted with mengBanColor, added to the map layer beneath
		// the shop group.
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.map, mengban);

		MyImage img_buyGBJ = new MyImage(petChoiceAtlas.findRegion("001"), 9, 65, 0);
		MyImage img_buyTitle = new MyImage(shopAtlas.findRegion("001"), 66, 82, 0);
		shopBasejl.addActor(img_buyGBJ);
		shopBasejl.addActor(img_buyTitle);
		MyImage img_buyWlq1 = new MyImage(shopAtlas.findRegion("003"), 31, 125, 0, true);
		MyImgButton img_buyWlqBtn1 = new MyImgButton(buyItemAtlas.findRegion("b11"), buyItemAtlas.findRegion("b11"), 34, 403, "yes" + 0, 0);
		img_buyWlqBtn1.setCanDrawOutside(true);
		MyImage img_buyWP1 = new MyImage(shopAtlas.findRegion("003a"), img_buyWlq1.getX() + img_buyWlq1.getWidth() / 2 + 5, img_buyWlq1.getY() + img_buyWlq1.getHeight() - 30, 5);
		img_buyWP1.setCanDrawOutside(true);
		img_buyWlq1.setName("yes" + 0);
		shopBasejl.addActor(img_buyWlq1);
		// Particle effect centred on the first card, 145 above its top edge and scaled to 0.6.
		particle_petbj.create(img_buyWlq1.getX() + img_buyWlq1.getWidth() / 2, img_buyWlq1.getY() + img_buyWlq1.getHeight() - 145, shopBasejl).setScale(0.6f, 0.6f);
		shopBasejl.addActor(img_buyWP1);
		shopBasejl.addActor(img_buyWlqBtn1);
		MyImage img_buyRMB = new MyImage(shopAtlas.findRegion("014"), 84, 418, 0);
		shopBasejl.addActor(img_buyRMB);
		MyNumber number_RMB = new MyNumber(shopAtlas.findRegion("012"), 110, 413, 0, 0, 25, 10);
		shopBasejl.addActor(number_RMB);
		MyImage img_buyRMB2 = new MyImage(shopAtlas.findRegion("013"), number_RMB.getX() + number_RMB.getNumImageWidth(), 418, 0);
		shopBasejl.addActor(img_buyRMB2);
		// Only the strip is clipped, to x 228..816 and y 116..456, so scrolled cards never draw
		// over the fixed first card on the left.
		GClipGroup l = new GClipGroup();
		l.addActor(shopjl);
		l.setClipArea(228, 116, 588, 340);
		// Per-card vertical nudge for the item image and particle, indexed like strSHP; index 9 is
		// negative, so that item sits 10 higher.
		int JLSHLengh[] = new int[10];
		JLSHLengh[2] = 6;
		JLSHLengh[3] = 3;
		JLSHLengh[4] = 2;
		JLSHLengh[5] = 8;
		JLSHLengh[6] = 8;
		JLSHLengh[7] = 13;
		JLSHLengh[8] = 8;
		JLSHLengh[9] = -10;
		// Price digits shown on each card, indexed like strSHP; index 0 is unused because card 0
		// is built separately with price 25.
		int JLSHL[] = new int[10];
		JLSHL[1] = 20;
		JLSHL[2] = 180;
		JLSHL[3] = 15;
		JLSHL[4] = 130;
		JLSHL[5] = 2;
		JLSHL[6] = 6;
		JLSHL[7] = 15;
		JLSHL[8] = 20;
		JLSHL[9] = 30;
		// Atlas region names of the item pictures; index 0 is never read because the loop starts
		// at 1.
		String strSHP[] = new String[10];
		strSHP[0] = "";
		strSHP[1] = "1";
		strSHP[2] = "2";
		strSHP[3] = "3";
		strSHP[4] = "4";
		strSHP[5] = "5";
		strSHP[6] = "6";
		strSHP[7] = "7";
		strSHP[8] = "8";
		strSHP[9] = "11";
		// Suffix of each card's "yes" name, which the touchUp handler maps to a purchase; index 9
		// maps to "yes11".
		int yesNumber[] = new int[10];
		yesNumber[1] = 1;
		yesNumber[2] = 2;
		yesNumber[3] = 3;
		yesNumber[4] = 4;
		yesNumber[5] = 5;
		yesNumber[6] = 6;
		yesNumber[7] = 7;
		yesNumber[8] = 8;
		yesNumber[9] = 11;
		// Card i is placed at i*195 + 31 + 780, so card 1 starts at 1006, past the clip area; the
		// strip has to scroll left by roughly 780 before it shows.
		for (int i = 1; i < strSHP.length; i++) {
			MyImage img_buyWLQ = null;
			// The last card uses its own frame ("004") and a 0.6 particle, with no title banner.
			if (i == strSHP.length-1) {
				img_buyWLQ = new MyImage(shopAtlas.findRegion("004"), i * 195 + 31+780, 125, 0, true);
				shopjl.addActor(img_buyWLQ);
				particle_petbj.create(img_buyWLQ.getX() + img_buyWLQ.getWidth() / 2, img_buyWLQ.getY() + img_buyWLQ.getHeight() - 165 - JLSHLengh[i], shopjl).setScale(0.6f, 0.6f);
			} else {
				img_buyWLQ = new MyImage(shopAtlas.findRegion("13"), i * 195 + 31+780, 125, 0, true);
				MyImage img_buyTitle1 = null;
				// Title banner: cards 1-2 use "16", cards 3-4 use "17", and the rest use "15", or
				// "<11+i>x" when isLT is set (card 5 → "16x").
				if (i < 3) {
					img_buyTitle1 = new MyImage(shopAtlas.findRegion("16"), i * 195 + 31+780, 125, 0);
				} else if (i < 5) {
					img_buyTitle1 = new MyImage(shopAtlas.findRegion("17"), i * 195 + 31+780, 125, 0);
				} else {
					img_buyTitle1 = new MyImage(shopAtlas.findRegion(MySwitch.isLT?(11+i)+"x":"15"), i * 195 + 31+780, 125, 0);
				}
				img_buyTitle1.setPosition(img_buyWLQ.getX() + img_buyWLQ.getWidth() / 2 - img_buyTitle1.getWidth() / 2, 131);
				img_buyTitle1.setCanDrawOutside(true);
				shopjl.addActor(img_buyWLQ);
				// Of the cards in this branch, only card 8 gets the larger 0.6 particle; the
				// others get 0.4.
				if (i > 7) {
					particle_petbj.create(img_buyWLQ.getX() + img_buyWLQ.getWidth() / 2, img_buyWLQ.getY() + img_buyWLQ.getHeight() - 165 - JLSHLengh[i], shopjl).setScale(0.6f, 0.6f);

				} else {
					particle_petbj.create(img_buyWLQ.getX() + img_buyWLQ.getWidth() / 2, img_buyWLQ.getY() + img_buyWLQ.getHeight() - 165 - JLSHLengh[i], shopjl).setScale(0.4f, 0.4f);
				}
				shopjl.addActor(img_buyTitle1);
				if (i == 1) {
					Group g = jinliDiscount();
					// The discount badge is placed against the fixed first card, not card 1, but
					// because it is added to the strip it scrolls and is clipped with it.
					g.setPosition(img_buyWlq1.getX()+img_buyWlq1.getWidth()+4, img_buyWlq1.getY()+5);
					shopjl.addActor(g);
				}
			}
			MyImage img_buyWP = new MyImage(shopAtlas.findRegion(strSHP[i]), 0, 0, 5);
			img_buyWP.setPosition(img_buyWLQ.getX() + img_buyWLQ.getWidth() / 2, img_buyWLQ.getY() + img_buyWLQ.getHeight() - 65 - JLSHLengh[i]);
			img_buyWP.setCanDrawOutside(true);
			MyImgButton img_buyWlqBtn = new MyImgButton(buyItemAtlas.findRegion("b11"), buyItemAtlas.findRegion("b11"), i * 195 + 34+780,
					403, "yes" + yesNumber[i], 0);
			shopjl.addActor(img_buyWP);
			img_buyWlqBtn.setCanDrawOutside(true);
			img_buyWLQ.setName("yes" + yesNumber[i]);
			shopjl.addActor(img_buyWlqBtn);
			MyImage img_buyZS = null;
			// Cards 1-4 use price icon "14" at y 413; later cards use "014" at y 418.
			if (i < 5) {
				img_buyZS = new MyImage(shopAtlas.findRegion("14"), i * 195 + 84+780, 413, 0);
			} else {
				img_buyZS = new MyImage(shopAtlas.findRegion("014"), i * 195 + 84+780, 418, 0);
			}
			img_buyZS.setCanDrawOutside(true);
			shopjl.addActor(img_buyZS);
			MyNumber number_rmb = new MyNumber(shopAtlas.findRegion("012"), i * 195 + 110+780, 413, 0, 0, JLSHL[i], 10);
			shopjl.addActor(number_rmb);
			// The trailing price suffix image is only drawn for cards 5 and up when isBaidu is
			// set.
			if (MySwitch.isBaidu) {
				if (i >= 5) {
					MyImage img_buyZS2 = new MyImage(shopAtlas.findRegion("013"), number_rmb.getX() + number_rmb.getNumImageWidth(), 418, 0);
					img_buyZS2.setCanDrawOutside(true);
					shopjl.addActor(img_buyZS2);
				}
			}

		}
		shopjl.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				petChoiceX = x;
				petChoiceGroupX = shopjl.getX();
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				// A drag counts as a drag once the strip has moved more than 10 from where the
				// touch began; the shop's touchUp then swallows the tap.
				if (shopjl.getX() - petChoiceGroupX > 10 || shopjl.getX() - petChoiceGroupX < -10) {
					isPetChoiceDragged = true;
				}
				// Moves the strip by the difference from the original touch x, so each event
				// re-applies the offset from the start of the touch rather than a per-event delta.
				petChoiceOX = petChoiceX - x;
				shopjl.setPosition(shopjl.getX() - petChoiceOX, 0);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				float moveX =0;
				int b;
				boolean is360 = MySwitch.is360;
				// Left scroll limit; it is shorter when is360 is set.
				if(is360)b=-1550;
				else b=-1950;
				if (shopjl.getX() > 0) {
					Action move = Actions.moveTo(0, 0, 0.5f, Interpolation.swingOut);
					shopjl.addAction(move);
				} else if (shopjl.getX() < b) {
					Action move = Actions.moveTo(b, 0, 0.5f, Interpolation.swingOut);
					shopjl.addAction(move);
				} else {
					if (petChoiceOX < 0) {
						// Snaps to a 195-wide slot. A leftward swipe (petChoiceOX < 0) only goes
						// to the next slot once it is past 80% of it, while a rightward swipe
						// needs just 20%. For example, x = -500: 500 % 195 = 110, 110/195 ≈ 0.56,
						// so a leftward swipe snaps to -390 and a rightward one to -585.
						if ((-shopjl.getX() % 195) / 195 > 0.8) {
							moveX = -195 + (shopjl.getX() - shopjl.getX() % 195);
						} else
							moveX = shopjl.getX() - shopjl.getX() % 195;

					} else {
						if ((-shopjl.getX() % 195) / 195 > 0.2) {
							moveX = -195 + (shopjl.getX() - shopjl.getX() % 195);
						} else
							moveX = shopjl.getX() - shopjl.getX() % 195;
					}
					Action move = Actions.moveTo(moveX, 0, 0.2f, Interpolation.swingOut);
					shopjl.addAction(move);
				}
			}
		});
		shop.addActor(shopBasejl);
		shop.addActor(l);
		MyImage img_jiantou = new MyImage(shopAtlas.findRegion("002"), 813, 276, 4);
		shop.addActor(img_jiantou);
		Action a = Actions.moveBy(10, 0, 1);
		Action b = Actions.moveBy(-10, 0, 0.1f);
		// The arrow hint slides right 10 over 1s, snaps back, and repeats forever.
		img_jiantou.addAction(Actions.repeat(-1, Actions.sequence(a, b)));
		if (f) {
			float l_jl = 0, b_jl = 0;
			switch (type) {
			case 0:
				l_jl = -390;
				break;
			case 1:
				l_jl = -780;
				break;
			case 2:
				l_jl=0;
				break;
			case 3:
				l_jl = -1170;
				break;
			}
			// Both groups start off-screen on opposite sides and slide into place together.
			shopBasejl.setPosition(-848, 0);
			shopjl.setPosition(848, 0);
			Action action1 = Actions.moveTo(b_jl, 0, 0.3f, Interpolation.pow3Out);
			Action action2 = Actions.moveTo(l_jl, 0, 0.3f, Interpolation.pow3Out);
			shopBasejl.addAction(action1);
			shopjl.addAction(action2);

		}
		GStage.addToLayer(GLayer.map, shop);
		shop.addListener(new InputListener() {
			public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
				Actor a = event.getTarget();
				
				// Only image buttons or images named yes0..yes11 claim the touch; other touches
				// pass through.
				if (!(a instanceof MyImgButton)) {
					for (int i = 0; i < 12; i++) {
						if (a instanceof MyImage && a.getName().equals("yes" + i))
							return true;
					}
					return false;
				}
				return true;
			};

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Only the first pointer triggers purchases.
				if (event.getPointer() == 0) {
					if (isPetChoiceDragged) {
						isPetChoiceDragged = false;
						return;
					}
					Actor a = event.getTarget();
					if (a.getName().equals("yes" + 0)) {
						initSecondConfig(7);
					}
					
					if (a.getName().equals("yes" + 1)) {
						GSound.playSound("u_shoping.ogg");
						// Each direct purchase checks the diamond cost first. If diamonds are
						// short, it shows a hint and may open the gift pack; otherwise it deducts,
						// grants the item, refreshes the display and saves the record.
						if (MyData.gameData.getDiamond() < 20) {
							hint("钻石不足！~", buyFont, new Color(1, 1, 1, 1), 60);
							if(!MySwitch.isDXNoGift&&MySwitch.isCaseA!=0){
							System.out.println("yes1");
							initLibao2(false);
							}
							return;
						} else {
							MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 20);
							MyData.gameData.setPower(MyData.gameData.getPower() + 10);
							// The energy count lives in the menu bar, so the bar is rebuilt rather
							// than updated in place.
							GStage.removeActor(GLayer.ui, menuBar);
							initMenuBar();
							GRecord.writeRecord(0, MyData.gameData);
							hint("获得10能量", buyFont, new Color(1, 1, 1, 1), 60);
							if (MySwitch.isStatistics) {
								GMain.payInter.updateSpend("能量x10");
							}
						}
					}
					if (a.getName().equals("yes" + 2)) {
						GSound.playSound("u_shoping.ogg");
						if (MyData.gameData.getDiamond() < 180) {
							hint("钻石不足！~", buyFont, new Color(1, 1, 1, 1), 60);
							if(!MySwitch.isDXNoGift&&MySwitch.isCaseA!=0){
								System.out.println("yes2");
							initLibao2(false);
							}
							return;
						} else {
							MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 180);
							MyData.gameData.setPower(MyData.gameData.getPower() + 100);
							GStage.removeActor(GLayer.ui, menuBar);
							initMenuBar();
							GRecord.writeRecord(0, MyData.gameData);
							hint("获得100能量", buyFont, new Color(1, 1, 1, 1), 60);
							if (MySwitch.isStatistics) {
								GMain.payInter.updateSpend("能量x100");
							}
						}
					}
					if (a.getName().equals("yes" + 3)) {
						GSound.playSound("u_shoping.ogg");
						if (MyData.gameData.getDiamond() < 15) {
							hint("钻石不足！~", buyFont, new Color(1, 1, 1, 1), 60);
							if(!MySwitch.isDXNoGift&&MySwitch.isCaseA!=0){
								System.out.println("yes3");
							initLibao2(false);
							}
							return;
						} else {
							MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 15);
							MyData.gameData.setGold(MyData.gameData.getGold() + 5000);
							// Gold purchases update the existing diamond and gold counters
							// directly instead of rebuilding the menu bar.
							diamondNumber = MyData.gameData.getDiamond();
							diamondNum.setNum(diamondNumber);
							goldNumber = MyData.gameData.getGold();
							goldNum.setNum(goldNumber);
							GRecord.writeRecord(0, MyData.gameData);
							hint("获得5000金币", buyFont, new Color(1, 1, 1, 1), 60);
							if (MySwitch.isStatistics) {
								GMain.payInter.updateSpend("5000金币");
							}
						}
					}
					if (a.getName().equals("yes" + 4)) {
						GSound.playSound("u_shoping.ogg");
						if (MyData.gameData.getDiamond() < 130) {
							hint("钻石不足！~", buyFont, new Color(1, 1, 1, 1), 60);
							if(!MySwitch.isDXNoGift&&MySwitch.isCaseA!=0){
								System.out.println("yes4");
							initLibao2(false);
							}
							return;
						} else {
							MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 130);
							MyData.gameData.setGold(MyData.gameData.getGold() + 50000);
							diamondNumber = MyData.gameData.getDiamond();
							diamondNum.setNum(diamondNumber);
							goldNumber = MyData.gameData.getGold();
							goldNum.setNum(goldNumber);
							GRecord.writeRecord(0, MyData.gameData);
							hint("获得50000金币", buyFont, new Color(1, 1, 1, 1), 60);
							if (MySwitch.isStatistics) {
								GMain.payInter.updateSpend("50000金币");
							}
						}
					}
					// The remaining cards open the second confirmation screen with their own
					// config id; yes0 uses 7 and yes11 uses 8.
					if (a.getName().equals("yes" + 5)) {
						initSecondConfig(1);
					}
					if (a.getName().equals("yes" + 6)) {
						initSecondConfig(2);
					}
					if (a.getName().equals("yes" + 7)) {
						initSecondConfig(3);
					}
					if (a.getName().equals("yes" + 8)) {
						initSecondConfig(4);
					}
					if (a.getName().equals("yes" + 9)) {
						initSecondConfig(5);
					}
					if (a.getName().equals("yes" + 10)) {
						initSecondConfig(6);
					}
					if (a.getName().equals("yes" + 11)) {
						initSecondConfig(8);
					}
				}
			}
		});
	}

	

		
	/**
	 * Builds the four-item discount panel, 780x320. Each column is 188 px wide with a 12 px left
	 * margin, so for i = 2 the title sits at x = 388 and its price digits at x = 388 + 80 = 468.
	 */
	public Group jinliDiscount(){
		discountGroup = new GGroupEx();
		discountGroup.setWidth(780);
		discountGroup.setHeight(320);
		// Prices are indexed by column, so this array must stay the same length as the loop count
		// of 4.
		String price[] = new String[]{"24","20","16","4.8"};
		MyImage bg = new MyImage(shopAtlas.findRegion("jlbg"),0,0,0);
		discountGroup.addActor(bg);
		// Uses the field i as the counter, so its value is 4 when this method returns.
		for (i = 0; i < 4; i++) {
			// Title regions are numbered jl1..jl4, while the button names below use jl0..jl3.
			MyImage title =  new MyImage(shopAtlas.findRegion("jl"+(i+1)),0,0,0);
			title.setPosition((188*i)+12, 55);
			discountGroup.addActor(title);
			
			// The name "jl"+i is what touchUp matches to choose the message, so it must stay in
			// step with the jl0..jl3 checks there.
			MyImgButton buyButton = new MyImgButton(buyItemAtlas.findRegion("b11"), buyItemAtlas.findRegion("b11"), (188*i)+12, 262,"jl"+i,0);	//购买按钮
			discountGroup.addActor(buyButton);
			
			MyImage img_buyZS = new MyImage(shopAtlas.findRegion("014"),(188*i)+56+12, 277,0);//钻石												
			discountGroup.addActor(img_buyZS);
			MyNumber prices = new MyNumber(shopAtlas.findRegion("jl012"),(188*i)+80+12,272,0,0f,1,11);
			// The price string is drawn with "." as the decimal separator, so "4.8" keeps its
			// point.
			GNumSprite pGNumSprite = new GNumSprite(shopAtlas.findRegion("jl012"), price[i], ".", -5, 0);
			pGNumSprite.setPosition((188*i)+80+12, 272);
			discountGroup.addActor(pGNumSprite);
			MyImage img_buyZS2 = new MyImage(shopAtlas.findRegion("013"),prices.getX() + prices.getNumImageWidth() + 17,279,0);
			// The last column gets no trailing image; only columns 0 to 2 show it.
			if (i!=3) {
				discountGroup.addActor(img_buyZS2);
			}
			
		}
		// Added last so the sale image draws above every column.
		MyImage saleImage = new MyImage(shopAtlas.findRegion("sale"),0,0,0);
		discountGroup.addActor(saleImage);
//        开启容器的触屏事件，point是指的第几点触屏
		discountGroup.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
				Actor actor = e.getTarget();
				// Button targets are always claimed. Other targets are claimed only if they are a
				// MyImage named jl0..jl3.
				if(!(actor instanceof MyImgButton == true)){
					for (int i = 0; i < 4; i++) {
						if((actor instanceof MyImage == true) && actor.getName().equals("jl"+i)){
							return true;
						}
					}
					return false;
				}
				return true;
			}
			@Override
			public void touchUp(InputEvent e, float x, float y, int point, int button) {
				// Only the first pointer acts, so a second finger cannot fire a purchase twice.
				if (e.getPointer()==0) {
					Actor actor = e.getTarget();
					// The sound plays on any claimed release, even when no name below matches.
					GSound.playSound("u_shoping.ogg");										//购买碎片音效
					// Names jl0..jl3 map in order to messages 36..39.
					if (actor.getName().equals("jl0")) {
						GMessage.send(36);
					}
					else if(actor.getName().equals("jl1")){
						GMessage.send(37);
					}
					else if(actor.getName().equals("jl2")){
						GMessage.send(38);
					}
					else if(actor.getName().equals("jl3")){
						GMessage.send(39);
					}
				}
			}
		});
		return discountGroup;
	}
	
	/**
	 * Slides the active shop base out to the left and its partner in from the right, each 848 px
	 * in 0.3 s. Which pair moves depends on MySwitch.isJINLI.
	 */
	private void changeShopAction(){
		Action shopAction = Actions.moveTo(-848,0,0.3f,Interpolation.pow3In);
		Action shopActionjl = Actions.moveTo(848,0,0.3f,Interpolation.pow3In);
		System.out.println("changeShopAction");
		if (MySwitch.isJINLI) {
			// Leaving the discount shop clears its flag before the slide starts.
			MySwitch.isJINLISHOP = false;
			shopBasejl.addAction(shopAction);
			shopjl.addAction(shopActionjl);
		}else{
			shopBase.addAction(shopAction);
			shop.addAction(shopActionjl);
		}
	}
	
	/**
	 * Builds the settings panel. When isMenu is false, keyId is set to 8 and no confirm button is
	 * added.
	 */
	private void initSet(final boolean isMenu){
		if (!isMenu) {
			keyId = 8;
		}
		set = new GGroupEx();
		// Starts one screen height (480) below view, then slides up to y = 10 at the end of this
		// method.
		set.setPosition(0, -480);
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		// The full-screen 848x480 mask goes on the map layer before the panel, so it sits beneath
		// it and covers what is behind.
		GStage.addToLayer(GLayer.map, mengban);
		
		MyImage base = new MyImage(publicAtlas.findRegion("011"),424,240,4);				//背景
		MyImage base1 = new MyImage(helpAtlas.findRegion("020"),248,118,0);
		MyImage base2 = new MyImage(helpAtlas.findRegion("017"),490,118,0);
		MyImage base3 = new MyImage(helpAtlas.findRegion("019"),248,200,0);
		MyImage base4 = new MyImage(helpAtlas.findRegion("015"),490,200,0);
		MyImage base5 = new MyImage(helpAtlas.findRegion("008"),202,148,0);
		MyImage base6 = new MyImage(helpAtlas.findRegion("008"),472,148,0);
		MyImage base7 = new MyImage(helpAtlas.findRegion("008"),202,230,0);
		MyImage base8 = new MyImage(helpAtlas.findRegion("008"),472,230,0);
		MyImage base9 = new MyImage(helpAtlas.findRegion("014"),235,156,0);
		MyImage base10 = new MyImage(helpAtlas.findRegion("014"),505,156,0);
		MyImage base11 = new MyImage(helpAtlas.findRegion("014"),235,238,0);
		MyImage base12 = new MyImage(helpAtlas.findRegion("014"),505,238,0);
		MyImage line1 = new MyImage(helpAtlas.findRegion("018"),132,192,0);
		MyImage line2 = new MyImage(helpAtlas.findRegion("018"),393,192,0);
		MyImage line3 = new MyImage(helpAtlas.findRegion("018"),132,276,0);
		MyImage line4 = new MyImage(helpAtlas.findRegion("018"),393,276,0);
		MyImage line5 = new MyImage(helpAtlas.findRegion("018"),263,346,0);
		
		set.addActor(base);
		set.addActor(base1);
		set.addActor(base2);
		set.addActor(base3);
		set.addActor(base4);
		set.addActor(base5);
		set.addActor(base6);
		set.addActor(base7);
		set.addActor(base8);
		set.addActor(base9);
		set.addActor(base10);
		set.addActor(base11);
		set.addActor(base12);
		set.addActor(line1);
		set.addActor(line2);
		set.addActor(line3);
		set.addActor(line4);
		set.addActor(line5);
		
		//音乐开启
		MyImage button1Image; MyImgButton button1GameUIImgButton1;
		// Each toggle has two fixed layouts: on puts the label right and the knob at the right
		// slot, off puts both left. The touch handler must reuse these same coordinates.
		if (MyData.gameData.isMusic()) {
			button1Image = new MyImage(helpAtlas.findRegion("022"),310,238,0);					//开起
			button1GameUIImgButton1 = new MyImgButton(helpAtlas.findRegion("013"), helpAtlas.findRegion("013"), 276, 231,"button1",0);
		}else {
			button1Image = new MyImage(helpAtlas.findRegion("021"),235,238,0);					//关闭
			button1GameUIImgButton1 = new MyImgButton(helpAtlas.findRegion("013"), helpAtlas.findRegion("013"), 199, 231,"button1",0);		
		}
		
		//音效开启
		MyImage button2Image; MyImgButton button2GameUIImgButton1;
		if (MyData.gameData.isSound()) {
			button2Image = new MyImage(helpAtlas.findRegion("022"),310,155,0);					//开起
			button2GameUIImgButton1 = new MyImgButton(helpAtlas.findRegion("013"), helpAtlas.findRegion("013"), 276, 149,"button2",0);
		}else {
			button2Image = new MyImage(helpAtlas.findRegion("021"),235,155,0);					//关闭
			button2GameUIImgButton1 = new MyImgButton(helpAtlas.findRegion("013"), helpAtlas.findRegion("013"), 199, 149,"button2",0);		
		}
		
		//流畅度
		MyImage button3Image; MyImgButton button3GameUIImgButton1;
		if (MyData.gameData.isFluency()) {
			button3Image = new MyImage(helpAtlas.findRegion("022"),582,238,0);					//开起
			button3GameUIImgButton1 = new MyImgButton(helpAtlas.findRegion("013"), helpAtlas.findRegion("013"), 547, 231,"button3",0);
		}else {
			button3Image = new MyImage(helpAtlas.findRegion("021"),505,238,0);					//关闭
			button3GameUIImgButton1 = new MyImgButton(helpAtlas.findRegion("013"), helpAtlas.findRegion("013"), 470, 231,"button3",0);		
		}
		
		//虚拟按钮
		MyImage button4Image; MyImgButton button4GameUIImgButton1;
		if (MyData.gameData.isShowButton()) {
			button4Image = new MyImage(helpAtlas.findRegion("022"),582,155,0);					//开起
			button4GameUIImgButton1 = new MyImgButton(helpAtlas.findRegion("013"), helpAtlas.findRegion("013"), 547, 149,"button4",0);
		}else {
			button4Image = new MyImage(helpAtlas.findRegion("021"),505,155,0);					//关闭
			button4GameUIImgButton1 = new MyImgButton(helpAtlas.findRegion("013"), helpAtlas.findRegion("013"), 470, 149,"button4",0);		
		}
		
		//操作模式
		MyImage caozuoImage = new MyImage(helpAtlas.findRegion("009"),364,270,0);		//操作模式
		MyImage caozuoBase = new MyImage(helpAtlas.findRegion("008"),344,299,0);				//底图
		MyImgButton caozuoImgButton = new MyImgButton(helpAtlas.findRegion("013"), helpAtlas.findRegion("013"), 381, 300,"caozuo",0);
		MyImage hua = new MyImage(helpAtlas.findRegion("023"),352,308,0);								//滑动
		MyImage tiao = new MyImage(helpAtlas.findRegion("024"),477,308,0);							//跳动
		// Operation mode is shown by swapping the two textures, not by moving the images.
		if (!MyData.gameData.isOperation()) {
			hua.setTextureRegion(helpAtlas.findRegion("024"));
			tiao.setTextureRegion(helpAtlas.findRegion("023"));
		}
		MyImage change = new MyImage(helpAtlas.findRegion("011"),413,306,0);							//箭头
		
		
		MyImgButton yesImgButton = new MyImgButton(anniuAtlas.findRegion("001"), anniuAtlas.findRegion("001"), 370, 363,"yes",0);						//确定
		
		
		set.addActor(button1GameUIImgButton1);
		set.addActor(button2GameUIImgButton1);
		set.addActor(button3GameUIImgButton1);
		set.addActor(button4GameUIImgButton1);
		set.addActor(button1Image);
		set.addActor(button2Image);
		set.addActor(button3Image);
		set.addActor(button4Image);
		set.addActor(caozuoImage);
		set.addActor(caozuoBase);
		set.addActor(caozuoImgButton);
		set.addActor(hua);
		set.addActor(tiao);
		set.addActor(change);
		// The confirm button exists only in menu mode, so the "yes" branch below can only fire
		// there.
		if (isMenu) {
			set.addActor(yesImgButton);
		}
		
		// Final copies so the anonymous listener can capture the chosen images and buttons.
		final MyImage image = button1Image; final MyImgButton button2 = button1GameUIImgButton1;
		final MyImage image1 = button2Image; final MyImgButton button3 = button2GameUIImgButton1;
		final MyImage image2 = button3Image; final MyImgButton button4 = button3GameUIImgButton1;
		final MyImage image3 = button4Image; final MyImgButton button5 = button4GameUIImgButton1;
		set.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent e, float x, float y, int point, int button) {
				Actor actor = e.getTarget();
				// Only buttons claim the touch, so only they ever reach touchUp.
				return (actor instanceof MyImgButton == true);
			}
			@Override
			public void touchUp(InputEvent e, float x, float y, int point, int button) {
				if (e.getPointer()==0) {
					
					Actor actor = e.getTarget();
					if (actor.getName().equals( "button1")) {
						GSound.playSound("u_btn_click.ogg");
						// The visuals follow the old value, and the flag is flipped afterwards.
						// Reordering these would invert the display.
						if (MyData.gameData.isMusic()) {
							image.setTextureRegion(helpAtlas.findRegion("021"));
							image.setPosition(235, 238);
							button2.setPosition(199, 231);
							// Width is reset because the on and off regions can differ in size.
							image.setWidth(helpAtlas.findRegion("021").getRegionWidth());
							// Music is paused or resumed at once. The sound toggle only changes
							// the stored flag.
							GSound.pauseMusic();
						}
						else {
							image.setTextureRegion(helpAtlas.findRegion("022"));
							image.setPosition(310, 238);
							button2.setPosition(276, 231);
							image.setWidth(helpAtlas.findRegion("022").getRegionWidth());
							GSound.playMusic();
						}
						MyData.gameData.setMusic(!MyData.gameData.isMusic());
						// Every toggle writes record 0 immediately, so the setting persists even
						// if the panel is never confirmed.
						GRecord.writeRecord(0, MyData.gameData);
					}
					if (actor.getName().equals("button2")) {
						GSound.playSound("u_btn_click.ogg");
						if (MyData.gameData.isSound()) {
							image1.setTextureRegion(helpAtlas.findRegion("021"));
							image1.setPosition(235, 155);	
							button3.setPosition(199, 149);
							image1.setWidth(helpAtlas.findRegion("021").getRegionWidth());
						}
						else {
							image1.setTextureRegion(helpAtlas.findRegion("022"));
							image1.setPosition(310, 155);
							button3.setPosition(276, 149);

							image1.setWidth(helpAtlas.findRegion("022").getRegionWidth());
						}
						MyData.gameData.setSound(!MyData.gameData.isSound());
						GRecord.writeRecord(0, MyData.gameData);
					}
					if (actor.getName().equals("button3")) {
						GSound.playSound("u_btn_click.ogg");
						if (MyData.gameData.isFluency()) {
							image2.setTextureRegion(helpAtlas.findRegion("021"));
							image2.setPosition(505, 238);
							button4.setPosition(470, 231);

							image2.setWidth(helpAtlas.findRegion("021").getRegionWidth());
						}
						else {
							image2.setTextureRegion(helpAtlas.findRegion("022"));
							image2.setPosition(582, 238);
							button4.setPosition(547, 231);

							image2.setWidth(helpAtlas.findRegion("022").getRegionWidth());
						}
						MyData.gameData.setFluency(!MyData.gameData.isFluency());
						GRecord.writeRecord(0, MyData.gameData);
					}
					if (actor.getName().equals("button4")) {
						GSound.playSound("u_btn_click.ogg");
						if (MyData.gameData.isShowButton()) {
							image3.setTextureRegion(helpAtlas.findRegion("021"));
							image3.setPosition(505, 155);									
							button5.setPosition(470, 149);

							image3.setWidth(helpAtlas.findRegion("021").getRegionWidth());
						}
						else {
							image3.setTextureRegion(helpAtlas.findRegion("022"));
							image3.setPosition(582, 155);
							button5.setPosition(547, 149);

							image3.setWidth(helpAtlas.findRegion("022").getRegionWidth());
						}
						MyData.gameData.setShowButton(!MyData.gameData.isShowButton());
						GRecord.writeRecord(0, MyData.gameData);
					}
					if (actor.getName().equals("caozuo")) {
						GSound.playSound("u_btn_click.ogg");
						if (MyData.gameData.isOperation()) {
							hua.setTextureRegion(helpAtlas.findRegion("024"));
							tiao.setTextureRegion(helpAtlas.findRegion("023"));
						}
						else {
							hua.setTextureRegion(helpAtlas.findRegion("023"));
							tiao.setTextureRegion(helpAtlas.findRegion("024"));
						}
						MyData.gameData.setOperation(!MyData.gameData.isOperation());
						GRecord.writeRecord(0, MyData.gameData);
					}
					if (actor.getName().equals("yes")) {
						GSound.playSound("u_btn_click.ogg");
						// Slides the panel back off screen. It is removed with its mask only after
						// the move ends, because the sequence runs them in order.
						Action action = Actions.moveTo(0,-480,0.3f,Interpolation.pow3Out);
						Action removeAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

							@Override
							public boolean run(float delta, Actor actor) {
								GStage.removeActor(GLayer.map, set);
								GStage.removeActor(GLayer.map,mengban);
								return true;
							}
						});
						set.addAction(Actions.sequence(action, removeAction));
						GRecord.writeRecord(0, MyData.gameData);
					}
				}
			}
		});

		Action action = Actions.moveTo(0,10,0.3f,Interpolation.pow3Out);
		set.addAction(action);
		GStage.addToLayer(GLayer.map, set);
	}
    
	/**
	 * Closes the panel, then clears the whole map layer. This also drops the mask and any other
	 * actor on that layer.
	 */
	private void changeSetAction(){
		Action action = Actions.moveTo(0,-480,0.3f,Interpolation.pow5In);
		Action removeAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			
			@Override
			public boolean run(float delta, Actor actor) {
				GStage.clearLayer(GLayer.map);
				return true;
			}
		});
		set.addAction(Actions.sequence(action, removeAction));
	}
/**
 * 主菜单
 *
 */





















	private void initAtive(boolean isMenu) {
		if (isMenu) {
			keyId = 5;
		}
		ative = new GGroupEx();
		// The panel starts one screen height (480) below the view and slides up to y=10 when
		// opened. changeAtiveAction moves it back to -480 when it closes.
		ative.setPosition(0, -480);
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, mengban);

		//活跃度主界面所有UI
		MyImage ativeBase = new MyImage(publicAtlas.findRegion("011"), 424, 240, 4, true);//黄色的大框
		MyImage ativeBase1 = new MyImage(giftAtlas.findRegion("013"), 424, 150, 4, true);//黄色的小框
		MyImage ativeBase2 = new MyImage(giftAtlas.findRegion("005"), 424, 281, 4, true);//活跃度三个字
		MyImgButton back = new MyImgButton(anniuAtlas.findRegion("001"), anniuAtlas.findRegion("001"), 357, 365, "back", 0);//返回按钮
		MyImage giftStripBase = new MyImage(giftAtlas.findRegion("012"), 193, 178, 0);//礼物框底
		petbg = particle_petbj.create(635, 187, ative);//礼物闪光背景缩放需要不同
		petbg.setScale(0.3f,0.3f);
		MyImage gift = new MyImage(publicAtlas.findRegion("002"), 595, 157, 0);//礼物
		gift.setScale(0.77f);
		MyNumber activeValue = new MyNumber(giftAtlas.findRegion("009"), 465, 161, 0, 0, MyData.gameData.getActiveValue(),10);//活跃值
		MyImage giftStrip = new MyImage(giftAtlas.findRegion("004"), 194, 179, 0);//礼物条
		// Below 600 the bar is clipped to (value % 100) / 100 of its width, so 250 shows half the
		// strip. At exactly 600 no clip is set and the full strip is drawn.
		if (MyData.gameData.getActiveValue()<600) {
			//只显示一部份
			giftStrip.setClipArea(giftAtlas.findRegion("004").getRegionX(), giftAtlas.findRegion("004").getRegionY() - giftAtlas.findRegion("004").getRegionHeight(), MyData.gameData.getActiveValue() % 100 / 100f * giftStrip.getWidth(), giftStrip.getHeight());
		}
		// The counter shows only the progress within the current hundred. 250 displays 50 over the
		// fixed 100 drawn by "hundred".
		MyNumber ativeNumber = new MyNumber(giftAtlas.findRegion("008"), 351, 182, 2, 0, MyData.gameData.getActiveValue() % 100,10);//活跃值位数
		// At the cap of 600, value % 100 is 0, so the counter is forced to 100 to read 100/100
		// instead of 0/100.
		if (MyData.gameData.getActiveValue()==600) {
			ativeNumber.setNum(100);
		}
		MyImage gang = new MyImage(giftAtlas.findRegion("007"), 366, 182, 0);//活跃杠
		MyNumber hundred = new MyNumber(giftAtlas.findRegion("008"), 376, 182, 0, 0, 100,10);//活跃值位数100




		ative.addActor(ativeBase);
		ative.addActor(ativeBase1);
		ative.addActor(ativeBase2);
		ative.addActor(back);
		ative.addActor(giftStripBase);
		ative.addActor(petbg);
		ative.addActor(gift);
		ative.addActor(activeValue);
		ative.addActor(giftStrip);
		ative.addActor(ativeNumber);
		ative.addActor(gang);
		ative.addActor(hundred);

		//返回按钮事件
		ative.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Actor actor = (Actor) event.getTarget();
				return actor instanceof MyImgButton;
			};

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Only the first pointer is handled, so a second finger cannot trigger the back
				// action twice.
				if (event.getPointer() == 0) {
					Actor actor = (Actor) event.getTarget();
					if (actor.getName().equals("back")) {
						GSound.playSound("u_cancel.ogg");
						changeAtiveAction();//返回动画
						// The 0.4 s delay lets the 0.3 s slide-out from changeAtiveAction finish
						// before the top layer is cleared.
						Action action2 = Actions.delay(0.4f); //等待0.4秒
						Action action3 = GSimpleAction.simpleAction(new GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {
								GStage.clearLayer(GLayer.top);
								initBeginBottom(true);
								if (modelType == 1) {
									if (rankId != 0) {
										rightAddition(rankId);
										leftAddition();
									}
								}
								return true;
							}
						});
						Action action = Actions.sequence(action2, action3);//两个动作叠加
						Action action4 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {
								GStage.clearLayer(GLayer.top);
								return true;
							}
						});
						// When opened from the main menu, the bottom bar is rebuilt after the top
						// layer is cleared. Otherwise the top layer is only cleared.
						if (isMenu) {
							ative.addAction(action);//返回主菜单进行显示底部界面
						}else
						{
							ative.addAction(Actions.sequence(action2, action4));
						}

					}
				}
			};
		});

		Action action = Actions.moveTo(0, 10, 0.3f,Interpolation.pow5Out);
		ative.addAction(action);

		GStage.addToLayer(GLayer.top, ative);


	}

	/**
	 * 关闭活跃度界面
	 */
	private void changeAtiveAction() {
		Action action = Actions.moveTo(0, -480, 0.3f, Interpolation.pow5In);
		ative.addAction(action);
	}

	/**
	 * 领取礼物界面
	 */
	private void initGetGift(final boolean isMenu) {
		GShapeSprite gs = new GShapeSprite();
		gs.createRectangle(true, 0f, 0f, 848f, 480f);
		gs.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, gs);
		final String[] giftName = { "giftGold", "giftRelay", "giftOpenFly","giftShield", "giftSoul" };//礼物名字，获取不同礼物
		final int[] num={2,1};
		Group gift = new Group();//设置组
		// The group starts at zero scale and grows from the screen centre (424, 240) through the
		// scale action below.
		gift.setScale(0, 0);//设置缩放
		gift.setOrigin(424, 240);//设置中心点
		MyImage base = new MyImage(publicAtlas.findRegion("011"), 424, 240, 4, true);//底图
		MyImage getGift = new MyImage(giftAtlas.findRegion("003"), 424, 83, 4);//获得奖励
		MyImage giftLight1 = new MyImage(giftAtlas.findRegion("015"), 424, 213, 4);//锁前的光芒
		MyImage gift2 = new MyImage(giftAtlas.findRegion("001"), 424, 213, 4);//礼物
		// The pivot sits 15 px above the image centre, so the shake looks like it is swinging from
		// the top.
		gift2.setOrigin(gift2.getWidth() / 2, gift2.getHeight() / 2 + 15);
		MyImgButton openGift = new MyImgButton(anniuAtlas.findRegion("002"), anniuAtlas.findRegion("002"), 357, 363,"openGift", 0);//领取礼物

		gift.addActor(base);
		gift.addActor(getGift);
		gift.addActor(giftLight1);
		gift.addActor(gift2);
		gift.addActor(openGift);

		Action action = Actions.scaleTo(1, 1, 0.5f, Interpolation.pow5Out);
		gift.addAction(action);//放大动画

		openGift.addListener(new MyInputListener() {
			// 领取礼物动作
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				Action action1 = Actions.rotateTo(-10, 0.1f);
				Action action2 = Actions.rotateTo(10, 0.1f);
				Action action3 = Actions.rotateTo(-10, 0.1f);
				Action action4 = Actions.rotateTo(10, 0.1f);
				Action action5 = Actions.rotateTo(-10, 0.1f);
				Action action6 = Actions.rotateTo(10, 0.1f);
				Action action7 = Actions.rotateTo(0, 0.1f);
				// This step runs between the fifth and sixth wiggle. It starts the burst inside
				// the group and removes the closed gift and its glow, so the remaining rotations
				// act on an actor that has already been removed.
				Action particle = GSimpleAction.simpleAction(new GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						particleSprite_begin =particle_begin.create(424, 220, gift);
						gift.removeActor(giftLight1);
						gift.removeActor(gift2);
						return true;
					}
				});
				SequenceAction action = Actions.sequence(action1, action2,
						action3, action4, action5, particle,action6, action7);
				gift2.addAction(action);//设置震动
				// The open button is removed right away so it cannot be pressed a second time.
				gift.removeActor(openGift);//删除领取按钮
				// The one-second wait lines up with the seven 0.1 s wiggles, so the reward appears
				// after the shake ends.
				Action action8 = Actions.delay(1);//等待一秒执行下一个动画划出
				Action action9 = GSimpleAction.simpleAction(new GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						GSound.playSound("gongxinin.ogg");
						// The index comes from GTools.getRandom(4) and selects from the five names
						// in giftName.
						final String name =giftName[GTools.getRandom(4)];
						// Picks the item count for non-gold rewards from num, either 2 or 1. Gold
						// always gives a fixed 1000.
						final int propsNum = num[GTools.getRandom(0, num.length-1)];
						if (name.equals("giftGold")) {
							GSound.playSound("u_get_coin.ogg");
							MyImage giftGet = new MyImage(publicAtlas.findRegion("016"), 424, 213, 4);//获得礼物的内容物图片
							MyImage x = new MyImage(shopAtlas.findRegion("030"), 367, 293,0);//乘号
							MyNumber goldNumber = new MyNumber(shopAtlas.findRegion("029"), x.getX() + x.getWidth(), 294, 0,0, 1000,10);//获得礼物的内容
							gift.addActor(giftGet);
							gift.addActor(x);
							gift.addActor(goldNumber);

						}else
						{
							GSound.playSound("u_unlock.ogg");
							MyImage giftGet = new MyImage(publicAtlas.findRegion(name), 424, 213, 4);//获得礼物的内容物图片
							if (name.equals("giftShield")) {
								giftGet.setPosition(418, 216);
							}
							MyImage x = new MyImage(shopAtlas.findRegion("030"), 397, 292,0);//乘号
							MyNumber goldNumber = new MyNumber(shopAtlas.findRegion("029"), x.getX() + x.getWidth(), 293, 0,0, propsNum,10);//获得礼物的内容
							gift.addActor(giftGet);
							gift.addActor(x);
							gift.addActor(goldNumber);
						}
						MyImgButton getButton = new MyImgButton(anniuAtlas.findRegion("021"), anniuAtlas.findRegion("021"), 357, 363,"getGift", 0);//获取按钮

						getButton.setPosition(424 - getButton.getWidth() / 2,
								240 - getButton.getHeight() / 2 + 150);
						gift.addActor(getButton);
						getButton.addListener(new MyInputListener() {
							@Override
							public boolean touchDown(InputEvent event, float x,
									float y, int pointer, int button) {
								return true;
							}

							@Override
							public void touchUp(InputEvent event, float x,
									float y, int pointer, int button) {
								GSound.playSound("u_btn_click.ogg");
								//判断点击按钮之后不同情况下的数值变化
								if (name.equals("giftGold")) {
									// goldNumber and goldNum belong to the main-menu header, so
									// they are updated only when the panel was opened from there.
									// The saved gold is raised in either case.
									if (isMenu) {
										goldNumber = goldNumber + 1000;
										goldNum.setNum(goldNumber);
									}

									MyData.gameData.setGold(MyData.gameData.getGold() + 1000);
								}
								if (name.equals("giftShield")) {
									MyData.gameData.setShield(MyData.gameData.getShield()+propsNum);
								}
								if (name.equals("giftRelay")) {
									MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+propsNum);
								}
								if (name.equals("giftOpenFly")) {
									MyData.gameData.setOpenSprint(MyData.gameData.getOpenSprint()+propsNum);
								}
								if (name.equals("giftSoul")) {
									MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()+propsNum);
								}
								giftNumber--;
								// When the last gift is claimed, the badge is removed from
								// whichever button group opened the panel: act7 from the menu,
								// setupButtonDD otherwise.
								if (giftNumber == 0) {
									if (isMenu) {//从主界面进入
										act7.removeActor(giftNum);
										act7.removeActor(giftNumBase);
									}else
									{
										setupButtonDD.removeActor(giftNum);
										setupButtonDD.removeActor(giftNumBase);
									}

								}
								giftNum.setNum(giftNumber);
								MyData.gameData.setGiftNum(giftNumber);
								// particleSprite_begin is set only by the shake step, which has
								// already run because this button is added after the one-second
								// delay.
								particleSprite_begin.free();
								particleSprite_begin = null;
								Action action1 = Actions.scaleTo(0, 0, 0.4f, Interpolation.pow3In);
								Action action2 = GSimpleAction.simpleAction(new GActInterface() {
									@Override
									public boolean run(float delta, Actor actor) {
										GStage.clearLayer(GLayer.top);
										if (modelType == 1) {
											if (rankId != 0) {
												rightAddition(rankId);
												leftAddition();
											}
										}
										return true;
									}
								});
								SequenceAction action = Actions.sequence(action1,action2);
								Action action3 = GSimpleAction.simpleAction(new GActInterface() {
									@Override
									public boolean run(float delta, Actor actor) {
										GStage.clearLayer(GLayer.top);
										return true;
									}
								});
								if (isMenu) {
									gift.addAction(action);

								}else
								{
									gift.addAction(Actions.sequence(action1, action3));
								}
								// Record slot 0 is rewritten after every claim, so the reward and
								// the lowered gift count are saved together.
								GRecord.writeRecord(0, MyData.gameData);
							}

						});
						return true;
					};
				});
				Action action10 = Actions.sequence(action8, action9);
				gift.addAction(action10);
				GTools.getRandom(4);

			}
		});
		GStage.addToLayer(GLayer.top, gift);
	}





	/**
	 * 角色选择界面
	 */
	private void initRoleChoice(final boolean isRedPackModel) {
		// 创建角色选择组
		roleChooseGroup = new MyRoleChooseGroup(true,isRedPackModel){
			@Override
			public void free() {
				// Inside this anonymous subclass, roleChooseGroup refers to this same instance. It
				// is cleared and detached before the parent free runs.
				roleChooseGroup.clear();
				roleChooseGroup.remove();
				super.free();
			};

			@Override
			public void tryBegin(int roleID) {
				super.tryBegin(roleID);
				ChaseHongBaoBegin(roleID);
				// Trial mode is flagged only for red-pack groups, and tryRoleID remembers which
				// role is being tried.
				isChaseHongbaoTry = isRedPackModel;
				tryRoleID=roleID;
			}

			@Override
			public void hongBaoBegin(int roleID) {
				super.hongBaoBegin(roleID);
				ChaseHongBaoBegin(roleID);
				// Only a real start stores the selected role. A trial leaves the saved selection
				// unchanged.
				MyData.gameData.setRoleSelectId(roleID);
			}
		};

		GStage.addToLayer(GLayer.map, roleChooseGroup);
	}

	private void ChaseHongBaoBegin(int roleId) {
		// isGo is set before the transition starts so other code can tell that a run is launching.
		isGo=true;
		// 全屏透明遮挡，屏蔽后续点击
		Actor gs = new Actor();
		// The invisible actor covers the whole 848x480 screen on the most layer, so it takes all
		// touches during the 1.1 s launch delay.
		gs.setBounds(0, 0, 848, 480);
		GStage.addToLayer(GLayer.most, gs);
		// 执行动画

		// 开始特效后，切换到下一界面
		Action action1 = GSimpleAction
				.simpleAction(new GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						if (starFall != null) {
							starFall.free();
						}
						particle_begin.create(717, 416);
						return true;
					}
				});

		Action action2 = Actions.delay(1.1f);

		Action action3 = GSimpleAction
				.simpleAction(new GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						// Every layer is cleared before the screen switch, which also removes the
						// touch blocker added above.
						GStage.clearAllLayers();
						setScreen(GMain.rank);
						return true;
					}
				});
		Action seq2 = Actions.sequence(action1, action2,action3);
		roleChooseGroup.addAction(seq2);
		//每次进入游戏都加5点活跃值
		if (MyData.gameData.getActiveValue()%100 == 95) {
			MyData.gameData.setGiftNum(MyData.gameData.getGiftNum()+1);
		}
		// The active value has no cap here. The activity panel handles values below 600 and
		// exactly 600 only.
		MyData.gameData.setActiveValue(MyData.gameData.getActiveValue() + 5);
		GRecord.writeRecord(0, MyData.gameData);
		//设置不同角色对应的出战原生音效
		switch (roleId) {
		// The first three roles play one of two voice lines at random, roughly half the time each.
		// Role ids outside 0 to 4 play no sound.
		case 0:// 梦碧
			if (Math.random() > 0.5) {
				GSound.playSound("mengbiyousi1.ogg");
			} else {
				GSound.playSound("mengbiyousi2.ogg");
			}
			break;
		case 1:// 塞落
			if (Math.random() > 0.5) {
				GSound.playSound("sailuo1.ogg");
			} else {
				GSound.playSound("sailuo2.ogg");
			}
			break;
		case 2:// 贝利亚
			if (Math.random() > 0.5) {
				GSound.playSound("beiliya1.ogg");
			} else {
				GSound.playSound("beiliya2.ogg");
			}
			break;
		case 3:
			GSound.playSound("gongzhuStart.ogg");
			break;
		case 4:
			GSound.playSound("yinheStart.ogg");
			break;
		}
	}


	void buyRole(MyRole role) {
		GSound.playSound("u_shoping.ogg");
		// The purchase goes through only if it leaves a non-negative balance. On success the
		// displayed and saved diamond values both change, and on failure nothing changes.
		if ((diamondNumber - role.getBuyCost() >= 0)) {
			// 兑换成功
			diamondNumber -= role.getBuyCost();
			diamondNum.setNum(diamondNumber);
			MyData.gameData.setDiamond(diamondNumber);
			// Only roles 1 and 2 have purchase flags and medal records here. Other ids only spend
			// diamonds.
			if (role.getId() == 1) {
				MyData.gameData.setRolePurchased_1(true);
				saveMedalData(14, 0);
			}
			if (role.getId() == 2) {
				MyData.gameData.setRolePurchased_2(true);
				saveMedalData(16, 0);
			}
		} else {// 灵石不够
			System.out.println("没钱买英雄，玩屁啊");
		}

	}



	private void initMountChoice(boolean f) {
		// 创建角色选择组
		roleChooseGroup = new MyRoleChooseGroup(false,false);
		GStage.addToLayer(GLayer.map, roleChooseGroup);
	}





	public void buyMount(MyMount mount) {
		final GShapeSprite gs = new GShapeSprite();
		// The overlay covers the whole 848 by 480 screen; 424, 240 is its centre, used as the
		// pivot for scaling.
		gs.createRectangle(true, 0, 0, 848, 480);
		gs.setColor(mengBanColor);
		final Group buyMountGroup = new Group();
		buyMountGroup.setScale(.5f);

		GStage.addToLayer(GLayer.top, gs);
		final MyImage gongxi = new MyImage(
				petChoiceAtlas.findRegion("023"), 424, 90, 4, true);
		final MyImage petImg = new MyImage(
				petRole.findRegion(mount.getName() + "Img"), 424, 240, 4, true);
		petImg.setOrigin(petImg.getWidth() / 2, petImg.getHeight() / 2);
		// The particle effect is created inside the group so it scales and disappears together
		// with the image.
		petbg = particle_petbj.create(424, 240, buyMountGroup);

		buyMountGroup.addActor(petImg);
		buyMountGroup.addActor(gongxi);
		petImg.setScale(1.5f);
		buyMountGroup.setOrigin(424, 240);
		Action action1 = Actions.scaleTo(1f, 1f, .3f, Interpolation.pow2Out);
		Action action2 = Actions.scaleTo(.5f, .5f, .3f, Interpolation.pow2In);// 以上为第一部分
		Action delayAction2 = Actions.delay(1f);
		Action action3 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				// Clearing the whole top layer also removes buyMountGroup and anything else placed
				// on it.
				GStage.removeActor(GLayer.top, gs);
				GStage.clearLayer(GLayer.top);
				return true;
			}
		});
		// Scale from 0.5 up to 1 in 0.3 s, hold 1 s, shrink back in 0.3 s, then take the overlay
		// down.
		buyMountGroup.addAction(Actions.sequence(action1, delayAction2, action2,
				action3));
		GStage.addToLayer(GLayer.top, buyMountGroup);
	}

	/**
	 * 购买成功时调用
	 * 
	 */
	public void buyRoleSuccess(MyRole role) {
		final GShapeSprite gs = new GShapeSprite();
		gs.createRectangle(true, 0, 0, 848, 480);
		gs.setColor(mengBanColor);
		final Group buyMOuntGroup = new Group();
		buyMOuntGroup.setScale(.5f);
		// With the gift screen open the popup goes on the most layer so it is drawn over it; the
		// same layer must be used for adding and removing.
		if (isopenGift) {
			GStage.addToLayer(GLayer.most, gs);
		} else
			GStage.addToLayer(GLayer.top, gs);

		final MyImage gongxi = new MyImage(
				petChoiceAtlas.findRegion("023"), 424, 60, 4, true);
		final MyImage petImg = new MyImage(
				petRole.findRegion(role.getName() + "Img"), 424, 240, 4, true);
		petImg.setOrigin(petImg.getWidth() / 2, petImg.getHeight() / 2);

		// 给这个图片加上特效
		petbg = particle_petbj.create(424, 240, buyMOuntGroup);

		// 添加上
		buyMOuntGroup.addActor(petImg);
		buyMOuntGroup.addActor(gongxi);
		petImg.setScale(1.2f);
		buyMOuntGroup.setOrigin(424, 240);
		Action action1 = Actions.scaleTo(1f, 1f, .3f, Interpolation.pow2Out);
		Action action2 = Actions.scaleTo(.5f, .5f, .3f, Interpolation.pow2In);// 以上为第一部分
		Action delayAction2 = Actions.delay(1f);
		Action action3 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				System.out.println("isopenGift" + isopenGift);
				// isopenGift is read again when the animation ends, so it must not change while
				// the popup is showing or the actors are removed from the wrong layer.
				if (isopenGift) {
					GStage.removeActor(GLayer.most, gs);
					GStage.removeActor(GLayer.most, buyMOuntGroup);
				} else {
					GStage.removeActor(GLayer.top, gs);
					GStage.removeActor(GLayer.top, buyMOuntGroup);
				}
				return true;
			}
		});
		buyMOuntGroup.addAction(Actions.sequence(action1, delayAction2, action2,
				action3));
		if (isopenGift)
			GStage.addToLayer(GLayer.most, buyMOuntGroup);
		else
			GStage.addToLayer(GLayer.top, buyMOuntGroup);
	}

	// 更改动作
	private void changRoleChoiceAction() {
		roleChooseGroup.exitRoleChoose();
	}

	void initPrompt(int type) {
		System.out.println("提示界面");
		// 提示面板
		if (hintGroup != null) {
			hintGroup.clear();
			hintGroup.remove();
		}
		// Any type other than 0, 1 or 2 leaves the label text null.
		String buyString = null;

		switch (type) {
		case 0:
			buyString = "金币不足!~";
			break;
		case 1:
			buyString = "钻石不足!~";
			break;
		case 2:
			buyString = "能量不足!~";
			break;
		default:
			break;
		}
		hintGroup = new GGroupEx();
		hintGroup.setOrigin(424, 110);
		final Label hintString = new Label(buyString, new Label.LabelStyle(buyFont, new Color(
				1f, 1f, 1f, 1f)));
		hintString.setPosition(424 - hintString.getWidth() / 2, 240
				- hintString.getHeight() / 2 - 220);

		final MyImage base = new MyImage(publicAtlas.findRegion("017"),
				424, 23, 4);
		// The group starts 60 below its resting place and the move action slides it up by the same
		// 60.
		hintGroup.setPosition(0, -60);
		Action move = Actions.moveBy(0, 60, .15f, Interpolation.pow3Out);
		Action delay = Actions.delay(3);
		// 每次调用降低一次透明度，实现淡出
		Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				if (alpha >= 1) {
					alpha = 1;
				}
				hintGroup.setColor(1, 1, 1, alpha);
				// alpha is static and shared by every hint; with 11 repeats it goes 1.0, 0.9 …
				// 0.0, so the last pass leaves the hint fully transparent before removal.
				alpha -= 0.1;
				return true;
			}
		});
		Action delay1 = Actions.delay(0.04f);
		// Eleven steps of 0.04 s each give a fade of about 0.44 s after the 3 s hold.
		Action changAlpha = Actions.repeat(11, Actions.sequence(action, delay1));
		Action remove5 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				// Reset the shared alpha here, otherwise the next hint would start already faded.
				alpha = 1;
				hintGroup.remove();
				base.remove();
				hintString.remove();
				GStage.removeActor(GLayer.most, hintGroup);
				return true;
			}
		});

		SequenceAction show = Actions.sequence(move, delay, changAlpha, remove5);
		hintGroup.addAction(show);
		hintGroup.addActor(base);
		hintGroup.addActor(hintString);
		GStage.addToLayer(GLayer.most, hintGroup);
		// The gift-pack branch leaves isStartNotEnough untouched; only the other branch resets it
		// to false.
		if (MySwitch.isCaseA == 2 && !me.isStartNotEnough) {
			System.out.println("道具不足弹礼包！！！");
			if (type == 1) {
				initLibao2(false);
			} else if (type == 0) {
				initLibao1(false);
			} else {
				if (isBuyMenu)
					shop.setPosition(0, 0);
				else
					shop(true, type);
			}
		} else {
			switch (type) {
			case 0:
				// While the shop is open it is shifted by multiples of -390 to bring the matching
				// page into view: 0 for energy, -390 for gold, -780 for diamonds.
				if (isBuyMenu)
					shop.setPosition(-390, 0);
				else
					shop(true, type);
				break;
			case 1:
				if (isBuyMenu)
					shop.setPosition(-390 * 2, 0);
				else
					shop(true, type);
				break;
			case 2:
				if (isBuyMenu)
					shop.setPosition(0, 0);
				else
					shop(true, type);
				break;
			default:
				break;
			}
			me.isStartNotEnough = false;
		}
	}

	
	
	
	
	private void initPetChoice(final boolean f) {
		keyId=4;
		isFromPet=false;
		final GGroupEx petChoiceUI=new GGroupEx();
		//阴影
		GShapeSprite mengban=new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.map, mengban);
		//背景
		petChoiceBase=new Group();
		//宠物蛋
		 petEggGroup=new GGroupEx();
		//宠物
		petChoice=new Group();
		//宠物信息
		 petInfoGroup=new GGroupEx();
		// Pet choice screen. keyId 4 marks this screen, and isFromPet is cleared here so that only
		// the treasure button sets it. When f is true, the panels slide in from off screen.
		MyImage base=new MyImage(petChoiceAtlas.findRegion("001"), 9, 65, 0);
		MyImage petTitle=new MyImage(petChoiceAtlas.findRegion("022"), 68, 81, 0);
		MyImage base1=new MyImage(petChoiceAtlas.findRegion("002"), 42, 135, 0);
		MyImage base2=new MyImage(petChoiceAtlas.findRegion("003"), 42, 336, 0);
		MyImage choiceLeft=new MyImage(roleChoiceAtlas.findRegion("070"), 38,373, 0);
		Action move1=Actions.moveBy(-4, 0,1f);
		Action move2=Actions.moveBy(4, 0,0.1f);
		choiceLeft.addAction(Actions.repeat(-1,Actions.sequence(move1,move2)));
		MyImage choiceRight=new MyImage(roleChoiceAtlas.findRegion("069"), 481, 373, 0);
		Action move3=Actions.moveBy(4, 0,1f);
		Action move4=Actions.moveBy(-4, 0,0.1f);
		choiceRight.addAction(Actions.repeat(-1,Actions.sequence(move3,move4)));
		petChoiceBase.addActor(base);
		petChoiceBase.addActor(petTitle);
		petChoiceBase.addActor(base1);
		petChoiceBase.addActor(base2);
		petChoiceBase.addActor(choiceLeft);
		petChoiceBase.addActor(choiceRight);
		//宠物蛋
		MyImage eggBase=new MyImage(petChoiceAtlas.findRegion("008"), 536, 131, 0);
		egg=new MyImage(buyItemAtlas.findRegion("053"), 552, 158, 0);
		MyImgButton buyPet1=new MyImgButton(buyItemAtlas.findRegion("p009"), buyItemAtlas.findRegion("p009"), 550, 387, "buyPet1", 0);
		MyImgButton buyPet2=new MyImgButton(buyItemAtlas.findRegion("p010"), buyItemAtlas.findRegion("p010"), 677, 387, "buyPet2", 0);
		//寻宝
		MyImgButton xunbao=new MyImgButton(publicAtlas.findRegion("xunbao"), publicAtlas.findRegion("xunbao"), 680, 100, "xunbao", 0);
		petEggGroup.addActor(eggBase);
		// The egg glow particle is created before the egg is added, so it draws behind the egg in
		// petEggGroup.
		chonghwudan=particle_UI_chongwudan.create(egg.getX()+egg.getWidth()/2, egg.getY()+egg.getHeight()/2, petEggGroup);
		petEggGroup.addActor(egg);
		//判定宠物数量是否触及上限
		isPetFull();
		if (!addPetBuy1) {
			petEggGroup.addActor(buyPet1);
		}
		if (!addPetBuy2) {
			petEggGroup.addActor(buyPet2);
		}
		petEggGroup.addActor(xunbao);
		xunbaopsSprite=particle_xunbao.create(xunbao.getX()+xunbao.getWidth()/2, xunbao.getY()+xunbao.getHeight()/2, petEggGroup);
		ArrayList<Integer> petList=new ArrayList<Integer>();
		// petHave is the list held by gameData and is reordered in place, so the saved order
		// changes too. Pets are looked up with petData.get(id), which requires each pet id to
		// equal its index in petData.
		ArrayList<Integer> petHave=MyData.gameData.getPetHave();
		int temp,temp1;
		// Score is star*10+lv, for example 3 stars at level 2 gives 32. A pair is swapped when the
		// later-scanned entry scores lower, pushing higher scores toward the front. The inner loop
		// stops one short of the end.
		for (int i = 0; i < petHave.size(); i++) {
			for (int j = 0; j < petHave.size()-1; j++) {
				if (MyData.petData.get(petHave.get(i)).getStar()*10+MyData.petData.get(petHave.get(i)).getLv()
						>MyData.petData.get(petHave.get(j)).getStar()*10+MyData.petData.get(petHave.get(j)).getLv()) {
					temp=petHave.get(i);
					temp1=petHave.get(j);
					petHave.set(j, temp);
					petHave.set(i, temp1);
				}
			}
		}
		ArrayList<Integer> petNotHave=new ArrayList<Integer>();
		// Walks petData backwards, so pets with equal scores keep that reverse order after the
		// sort below.
		for (int i = MyData.petData.size()-1; i >=0; i--) {
			if (petHave.indexOf(MyData.petData.get(i).getId())==-1) {
				petNotHave.add(MyData.petData.get(i).getId());
			}
		}
		for (int i = 0; i < petNotHave.size(); i++) {
			for (int j = 0; j < petNotHave.size()-1; j++) {
				if (MyData.petData.get(petNotHave.get(i)).getStar()*10+MyData.petData.get(petNotHave.get(i)).getLv()
						>MyData.petData.get(petNotHave.get(j)).getStar()*10+MyData.petData.get(petNotHave.get(j)).getLv()) {
					temp=petNotHave.get(i);
					temp1=petNotHave.get(j);
					petNotHave.set(j, temp);
					petNotHave.set(i, temp1);
				}
			}
		}
		// Owned pets come first, then unowned ones. Every per-pet actor below uses the index in
		// this list, with one 86 px slot per pet.
		for (int i = 0; i < petHave.size(); i++) {
			petList.add(petHave.get(i));
		}
		for (int i = 0; i < petNotHave.size(); i++) {
			petList.add(petNotHave.get(i));
		}
		//角色等级框
		for (int i = 0; i < petList.size(); i++) {
			MyPet pet=MyData.petData.get(petList.get(i));
			MyImage petBase=new MyImage(buyItemAtlas.findRegion("a"+pet.getStar()), 63+i*86, 341,0,true);
			petChoice.addActor(petBase);
		}
		//角色等级框 end
		//宠物
		for (int j = 0; j < petList.size(); j++) {
			// Sprite names "pet"+j are matched by the touch listener to find the slot that was
			// tapped.
			MyPetSprite petSprite=new MyPetSprite(MyData.petData.get(petList.get(j)).getName(), "move", (byte)2, false);
			petSprite.setPosition(108+j*86, 420);
			petSprite.setName("pet"+j);
			// Sprites taller than 55 px are scaled to about 57 px tall. For example, a 114 px
			// sprite gets a scale of 0.5.
			if (petSprite.getHeight()>55) {
				float scaleH=57/petSprite.getHeight();
				petSprite.setScale(scaleH);
			}
			petChoice.addActor(petSprite);
			// Pets the player does not own are drawn as black silhouettes.
			if (petHave.indexOf(MyData.petData.get(petList.get(j)).getId())==-1) {
				petSprite.setColor(0, 0, 0, 1);
			}
		}
		//宠物选择图片
		petBaseChoice=new MyImage(petChoiceAtlas.findRegion("024"), 58, 338,0,true);
		petGo=new MyImage(roleChoiceAtlas.findRegion("066"), 400, 200,0,true);
		petGo.setVisible(false);
		petChoice.addActor(petBaseChoice);
		petBaseChoice.setVisible(false);
		// petBaseChoice's name always holds the "pet"+slot it covers, and the tap handler compares
		// against it.
		if (MyData.gameData.getPetHave().size()!=0) {
			petBaseChoice.setPosition(58, 338);
			petBaseChoice.setName("pet0");
			petBaseChoice.setVisible(true);
		}
		
		for (int j = 0; j < petList.size(); j++) {
			MyPet pet=MyData.petData.get(petList.get(j));
			if (MyData.gameData.isTakePet() && pet.getId()==MyData.gameData.getPetSelectId()) {
				petBaseChoice.setPosition(58+j*86, 338);
				petGo.setPosition(90+j*86, 361);
				petBaseChoice.setName("pet"+j);
				petBaseChoice.setVisible(true);
				petGo.setVisible(true);
			}
			MyImage petName=new MyImage(petChoiceAtlas.findRegion("m"+pet.getName()), 101+j*86, 354,4,true);
			petChoice.addActor(petName);
			//宠物星级
			if (pet.getStar()==1) {
				MyImage petStar=new MyImage(petChoiceAtlas.findRegion("006"), 94+j*86, 421,0,true);
				petChoice.addActor(petStar);
			}else if(pet.getStar()==2){
				for (int i = 0; i < pet.getStar(); i++) {
					MyImage petStar=new MyImage(petChoiceAtlas.findRegion("006"), 84+i*23+j*86, 421,0,true);
					petChoice.addActor(petStar);
				}
			}else if(pet.getStar()==3){
				for (int i = 0; i < pet.getStar(); i++) {
					MyImage petStar=new MyImage(petChoiceAtlas.findRegion("006"), 78+i*18+j*86, 421,0,true);
					petChoice.addActor(petStar);
				}
			}else if(pet.getStar()==4){
				for (int i = 0; i < pet.getStar(); i++) {
					MyImage petStar=new MyImage(petChoiceAtlas.findRegion("006"), 73+i*16+j*86, 421,0,true);
					petChoice.addActor(petStar);
				}
			}else if(pet.getStar()==5){
				for (int i = 0; i < pet.getStar(); i++) {
					MyImage petStar=new MyImage(petChoiceAtlas.findRegion("006"), 70+i*13+j*86, 421,0,true);
					petChoice.addActor(petStar);
				}
			}
			// The level badge is drawn only from level 1 up.
			if (pet.getLv()>0) {
				MyImage lvImage=new MyImage(petChoiceAtlas.findRegion("chongwuS"+(int)pet.getLv()) , 64+j*86, 403,0,true);
				petChoice.addActor(lvImage);
			}
		}
		petChoice.addActor(petGo);
		// These invisible 80x96 hit boxes are added last, so they sit on top and receive taps for
		// the whole slot.
		for (int j = 0; j < petList.size(); j++) {
			Actor gs=new Actor();
			gs.setBounds(62+j*86,341,80,96);
			gs.setName("pet"+j);
			petChoice.addActor(gs);
		}
		showPetInfo(MyData.gameData.getPetSelectId(), petHave.indexOf(MyData.gameData.getPetSelectId())!=-1);
		petChoiceArea=new GClipGroup(){
			@Override
			public void draw(Batch batch, float parentAlpha) {
				super.draw(batch, parentAlpha);
				// Assumes the first child is petChoice, the only actor added to this group. The
				// visibility is recomputed every frame from the scroll offset.
				Group gGroupEx=(Group) getChildren().get(0);
				// hide children that lie outside the visible strip
				for (int i = 0; i < gGroupEx.getChildren().size; i++) {
					Actor child=gGroupEx.getChildren().get(i);
					// Children whose position falls outside the strip plus one child size are
					// hidden. The strip runs x 60 to 487 and y 338 to 446, matching setClipArea
					// below.
					if (child.getX()+gGroupEx.getX()<60-child.getWidth() || child.getX()+gGroupEx.getX()>487+child.getWidth() || 
							child.getY()+gGroupEx.getY()<338-child.getHeight() || child.getY()+gGroupEx.getY()>446+child.getHeight()) {
						child.setVisible(false);
					}else {
						child.setVisible(true);
					}
				}
			}
		};
		petChoiceArea.addActor(petChoice);
		// Visible strip: 427 x 108 px, starting at (60, 338).
		petChoiceArea.setClipArea(60, 338, 427, 108);
		petChoiceArea.setTransform(false);
		if (MyData.gameData.isTakePet()) {
			// Scrolls so the carried pet's slot is at the left edge. The offset is limited to
			// -1548, which is 18 slots of 86 px.
			petChoice.setPosition(Math.max(-1548,-petList.indexOf(MyData.gameData.getPetSelectId())*86), 0);
		}
		petChoice.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Stops any running snap animation so the drag starts from the current position.
				petChoice.clearActions();
				petChoiceX=x;
				petChoiceGroupX=petChoice.getX();
					return true;
			}
			@Override
			public void touchDragged(InputEvent event, float x, float y,
					int pointer) {
				// The gesture counts as a drag only after it has moved more than 10 px. Taps are
				// ignored until isPetChoiceDragged is reset in the outer touchUp.
				if (petChoice.getX()-petChoiceGroupX>10 || petChoice.getX()-petChoiceGroupX < -10) {
					isPetChoiceDragged = true;
				}
					// x is local to petChoice, which moves with the finger, so this is the step
					// since the last event rather than a running total.
					petChoiceOX=petChoiceX-x;
					petChoice.setPosition(petChoice.getX()-petChoiceOX, 0);
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				if (isPetChoiceDragged) {
					int moveX;
					if (petChoice.getX()>=0) {
						moveX = 0;
					}else if(petChoice.getX()<0 && petChoice.getX()>-9632){
						// The fling throws the list 20 times the last step, limited to between 0
						// and -9632.
						if (petChoice.getX()-petChoiceOX*20>=0) {
							moveX = 0;
						}else if(petChoice.getX()-petChoiceOX*20<=-9632){
							moveX =-9632;
						}else {
							moveX =-(int) (petChoiceOX*20);
						}
					}else {
						moveX =-9632;
					}
					Action action1;
					if (moveX==0 || moveX==-9632) {
						action1=Actions.moveTo(moveX, 0, 0.5f,Interpolation.pow5Out);
					}else {
						// Integer division rounds the throw to whole 86 px slots. For example,
						// moveX -300 becomes -258.
						action1=Actions.moveBy(moveX/86*86-petChoice.getX()%86, 0,0.5f,Interpolation.pow5Out);
					}
					petChoice.addAction(action1);
					petChoiceOX=0;
				}
			}
		});
		petChoiceUI.addActor(petChoiceBase);
		petChoiceUI.addActor(petChoiceArea);
		petChoiceUI.addActor(petEggGroup);
		petChoiceUI.addActor(petInfoGroup);
		GStage.addToLayer(GLayer.map, petChoiceUI);
		
		//动画
		if (f) {
			petEggGroup.setPosition(848, 0);
			petInfoGroup.setPosition(848, 0);
			petChoiceBase.setPosition(-848, 0);
			petChoice.setPosition(848, 0);
			petChoiceArea.setPosition(848, 0);
			Action action1=Actions.moveTo(0, 0, 0.3f,Interpolation.pow5Out);
			// The same target offset as the static case above, animated over 0.3 s.
			Action action2=Actions.moveTo(Math.max(-1548,-petList.indexOf(MyData.gameData.getPetSelectId())*86), 0,0.3f,Interpolation.pow5Out);
			Action action3=Actions.moveTo(0, 0, 0.3f,Interpolation.pow5Out);
			Action action4=Actions.moveTo(0, 0, 0.3f,Interpolation.pow5Out);
			Action action5=Actions.moveTo(0, 0, 0.3f,Interpolation.pow5Out);
			petChoiceBase.addAction(action1);
			petChoice.addAction(action2);
			petEggGroup.addAction(action3);
			petInfoGroup.addAction(action4);
			petChoiceArea.addAction(action5);
		}
		petChoiceUI.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				Actor actor=event.getTarget();
				// Touches are taken only on buttons and named pet actors. Any other touch returns
				// false and passes to actors underneath.
				if (actor instanceof MyImgButton) {
					return true;
				}
				if (actor.getName()!=null) {
					for (int i = 0; i < petList.size(); i++) {
						if (actor.getName().equals("pet"+i)) {
							return true;
						}
					}
				}
				return false;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				// Only the first pointer acts, and the drag flag is cleared at the end of every
				// first-pointer release.
				if (event.getPointer()==0) {
					Actor actor=(Actor) event.getTarget();
					if (!isPetChoiceDragged) {
						for (int i = 0; i < petList.size(); i++) {
							if (actor.getName().equals("pet"+i)) {
								// A slot only partly inside the 60 to 490 window is ignored, so
								// half-hidden pets cannot be picked.
								if (actor.getX()+actor.getWidth()+petChoice.getX()>490 || actor.getX()+petChoice.getX()<60) {
									return;
								}
								GSound.playSound("u_buttom.ogg");
								if (!MyData.gameData.isTakePet()) {
									petBaseChoice.setPosition(58+i*86, 338);
									petBaseChoice.setName("pet"+i);
									petBaseChoice.setVisible(true);
									petInfoGroup.clear();
									showPetInfo(petList.get(i), petHave.indexOf(petList.get(i))!=-1);
								}else {
									// While a pet is carried, tapping the slot that is already
									// highlighted does not rebuild the info panel.
									if (MyData.gameData.isTakePet() && !petBaseChoice.getName().equals(actor.getName())) {
										petBaseChoice.setPosition(58+i*86, 338);
										petBaseChoice.setName("pet"+i);
										petBaseChoice.setVisible(true);
										petInfoGroup.clear();
										showPetInfo(petList.get(i), petHave.indexOf(petList.get(i))!=-1);
									}
								}
							}
						}
						 //购买宠物
						if (actor.getName().equals("buyPet1") || actor.getName().equals("buyPet2")) {
							GSound.playSound("u_getpet.ogg");
							// Egg prices are 3000 gold for buyPet1 and 50 diamonds for buyPet2.
							int money=0,cost=0;
							if (actor.getName().equals("buyPet1")) {
								money=MyData.gameData.getGold();
								cost=3000;
							}else if(actor.getName().equals("buyPet2")){
								money=MyData.gameData.getDiamond();
								cost=50;
							}
							if (money>=cost) {
								Action action1=Actions.rotateTo(-10, 0.1f);
								Action action2=Actions.rotateTo(10, 0.1f);
								Action action3=Actions.rotateTo(-10, 0.1f);
								Action action4=Actions.rotateTo(10, 0.1f);
								Action action5=Actions.rotateTo(-10, 0.1f);
								Action action6=Actions.rotateTo(10, 0.1f);
								Action action7=Actions.rotateTo(0, 0.1f);
								// This runs between the fifth and sixth wobble, so the currency is
								// deducted and the pet granted partway through the shake
								// animation.
								Action particle=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
									@Override
									public boolean run(float delta, Actor target) {
										GSound.playSound("gongxinin.ogg");
										int petId=0;
										if (actor.getName().equals("buyPet1")) {
											goldNumber-=3000;
											goldNum.setNum(goldNumber);
											MyData.gameData.setGold(goldNumber);
											saveMedalData(8, 3000);
											petId=getPetId(1);
											// When the rolled id equals the last entry of the roll
											// table, that buy button is removed from the screen.
											if (petId==petRadom2[petRadom2.length-1]) {
												buyPet1.clear();
												buyPet1.remove();
												petEggGroup.removeActor(buyPet1);
											}
										}else if(actor.getName().equals("buyPet2")){
											diamondNumber-=50;
											diamondNum.setNum(diamondNumber);
											MyData.gameData.setDiamond(diamondNumber);
											petId=getPetId(0);
											if (petId==petRadom1[petRadom1.length-1]) {
												buyPet2.clear();
												buyPet2.remove();
												petEggGroup.removeActor(buyPet2);
											}
										}
										// The local lists are updated along with the save, then
										// the record is written to slot 0.
										petHave.add(petId);
										petNotHave.remove((Integer)petId);
										MyData.gameData.setPetHaveSize(petHave.size());
										initBuypetSuccess(petId);
										saveMedalData(25, 0);
										GRecord.writeRecord(0, MyData.gameData);
										return true;
									}
								});
								SequenceAction action=Actions.sequence(action1,action2,action3,action4
										,action5,particle,action6,action7);
								egg.setOrigin(egg.getWidth()/2, egg.getHeight()/2+40);
								egg.addAction(action);
							}else {
								GSound.playSound("u_buttom.ogg");
								if (actor.getName().equals("buyPet1")) {//金币不足
									initPrompt(0);
								}else {//钻石不足
									// A diamond shortfall opens initLibao2 when MySwitch.isCaseA
									// is 1, and otherwise shows prompt 1.
									if (MySwitch.isCaseA==1) {
									initLibao2(false);
								}else if (MySwitch.isCaseA!=1) {
								initPrompt(1);
								}
								}
							}
						}
						// 寻宝
						if (actor.getName().equals("xunbao")) {
							GSound.playSound("u_buttom.ogg");
							isFromPet=true;
							changePetAction();
							// The 0.3 s delay lets changePetAction play before the map layer is
							// cleared and the luck draw opens.
							Action action1=Actions.delay(0.3f);
							Action action2=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
								@Override
								public boolean run(float delta, Actor target) {
									GStage.clearLayer(GLayer.map);
									initLuckDraw();
									return true;
								}
							});
							Action action=Actions.sequence(action1,action2);
							petChoice.addAction(action);
						}
					}
					isPetChoiceDragged=false;
				}
			}
		});
	}


    /**
     * Builds the pet detail panel for one pet, with a dim overlay, name, star-coloured
     * description, nonzero bonus rows, optional level badge and two buttons, and adds it to the
     * particle layer.
     */
    private void initPetInfo(final String petName, final int petId,
                             final boolean changeMap) {
        petChoiceInfo = new Group();
        Label introduceLabel;
        final GShapeSprite gs = new GShapeSprite();
        gs.createRectangle(true, 0, 0, 848, 480);
        gs.setColor(mengBanColor);
        // With changeMap the dim overlay belongs to the panel and fades and slides with it;
        // otherwise it sits directly on the particle layer and must be removed from there on
        // close.
        if (changeMap) {
            petChoiceInfo.addActor(gs);
        } else {
            GStage.addToLayer(GLayer.particle, gs);
        }
        MyImage baseImage = new MyImage(publicAtlas.findRegion("011"), 424,
                240, 4, true);
        MyImage baseImage1 = new MyImage(
                petChoiceAtlas.findRegion("014"), 424, 83, 4, true);
        petChoiceInfo.addActor(baseImage);
        petChoiceInfo.addActor(baseImage1);
        // The pet picture region name is the pet name followed by the digit 1.
        final MyImage petImg = new MyImage(petRole.findRegion(MyData.petData
                .get(petId).getName() + 1), 424, 240, 4);

        float scaleW = 150 / petImg.getWidth();
        float scaleH = 180 / petImg.getHeight();

        petImg.setOrigin(petImg.getWidth() / 2.0f, petImg.getHeight() / 2.0f);
        // The smaller factor is used so the pet fits inside a 150 by 180 box without distortion; a
        // 300 by 200 region gives scaleW 0.5 and scaleH 0.9, so it is drawn at 0.5, as 150 by 100.
        if (scaleW > scaleH) {
            petImg.setScale(scaleH);
        } else {
            petImg.setScale(scaleW);
        }

        MyImage petNameBig = new MyImage(petChoiceAtlas.findRegion("b"
                + MyData.petData.get(petId).getName()), 531, 160, 0,
                true);
        int colorNum = 0;
        // colorNum is read by new Color(int) as RGBA8888, so the low byte is alpha and every
        // listed star colour is opaque; a star outside 1 to 5 keeps 0, which is fully transparent
        // text.
        switch (MyData.petData.get(petId).getStar()) {

            case 1:
                colorNum = 0xffffffff;
                break;

            case 2:
                colorNum = 0x00ffffff;
                break;

            case 3:
                colorNum = 0x6633ffff;
                break;

            case 4:
                colorNum = 0xff66ccff;
                break;

            case 5:
                colorNum = 0xffcc00ff;
                break;

        }

        introduceLabel = new Label(MyData.petData.get(petId).getInfo(),

                new Label.LabelStyle(petIntroduce, new Color(colorNum)));
        // The label is centred on the point (254, 228) using its own size, so longer descriptions
        // extend both ways.
        introduceLabel.setPosition(254 - introduceLabel.getWidth() / 2,
                228 - introduceLabel.getHeight() / 2);
        petChoiceInfo.addActor(petNameBig);
        petChoiceInfo.addActor(introduceLabel);
        int addPlace = 0;

        if (MyData.petData.get(petId).getCoinPercent() != 0) {
            GNumSprite coinPercent = new GNumSprite(publicAtlas.findRegion("027"),
                    "" + MyData.petData.get(petId).getCoinPercent(), ".", -7, 6);
            MyImage coinPercentAdd = new MyImage(
                    petChoiceAtlas.findRegion("f"), petNameBig.getX(), 218,
                    0, true);
            coinPercent.setPosition(coinPercentAdd.getX()
                    + coinPercentAdd.getWidth() - 18, 218);
            petChoiceInfo.addActor(coinPercent);
            petChoiceInfo.addActor(coinPercentAdd);
            // addPlace counts the bonus rows already placed, so each present bonus moves 25 pixels
            // lower and absent (zero) bonuses leave no gap; a value of zero is never shown.
            addPlace++;
        }

        if (MyData.petData.get(petId).getScorePercent() != 0) {
            GNumSprite coinPercent = new GNumSprite(publicAtlas.findRegion("027"),
                    "" + MyData.petData.get(petId).getScorePercent(), ".", -7, 6);
            MyImage coinPercentAdd = new MyImage(
                    petChoiceAtlas.findRegion("d"), petNameBig.getX(), 218
                    + addPlace * 25, 0, true);
            coinPercent.setPosition(coinPercentAdd.getX()
                    + coinPercentAdd.getWidth() - 18, 218 + addPlace * 25);
            petChoiceInfo.addActor(coinPercent);
            petChoiceInfo.addActor(coinPercentAdd);
            addPlace++;
        }

        if (MyData.petData.get(petId).getMagnetTime() != 0) {
            GNumSprite coinPercent = new GNumSprite(publicAtlas.findRegion("027"),
                    "" + MyData.petData.get(petId).getMagnetTime(), ".", -7, 6);
            MyImage coinPercentAdd = new MyImage(
                    petChoiceAtlas.findRegion("b"), petNameBig.getX(), 218
                    + addPlace * 25, 0, true);
            coinPercent.setPosition(coinPercentAdd.getX()
                    + coinPercentAdd.getWidth() - 18, 218 + addPlace * 25);
            petChoiceInfo.addActor(coinPercent);
            petChoiceInfo.addActor(coinPercentAdd);
            addPlace++;
        }

        if (MyData.petData.get(petId).getGoldFlyAdd() != 0) {
            // The displayed number is the stored value plus one with "00" appended, so a stored 1
            // shows as "200" and a stored 2 as "300".
            GNumSprite coinPercent = new GNumSprite(publicAtlas
                    .findRegion("027"), ""
                    + (MyData.petData.get(petId).getGoldFlyAdd() + 1) + "00",
                    ".", -7, 6);
            MyImage coinPercentAdd = new MyImage(
                    petChoiceAtlas.findRegion("c"), petNameBig.getX(), 218
                    + addPlace * 25, 0, true);
            coinPercent.setPosition(coinPercentAdd.getX()
                    + coinPercentAdd.getWidth() - 18, 218 + addPlace * 25);
            petChoiceInfo.addActor(coinPercent);
            petChoiceInfo.addActor(coinPercentAdd);
            addPlace++;
        }

        if (MyData.petData.get(petId).getPowerTime() != 0) {
            GNumSprite coinPercent = new GNumSprite(publicAtlas
                    .findRegion("027"), ""
                    + MyData.petData.get(petId).getPowerTime(), ".", -7, 6);
            MyImage coinPercentAdd = new MyImage(
                    petChoiceAtlas.findRegion("g"), petNameBig.getX(), 218
                    + addPlace * 25, 0, true);
            coinPercent.setPosition(coinPercentAdd.getX()
                    + coinPercentAdd.getWidth() - 18, 218 + addPlace * 25);
            petChoiceInfo.addActor(coinPercent);
            petChoiceInfo.addActor(coinPercentAdd);
            addPlace++;
        }

        if (MyData.petData.get(petId).getRushTime() != 0) {
            GNumSprite coinPercent = new GNumSprite(publicAtlas
                    .findRegion("027"), ""
                    + MyData.petData.get(petId).getRushTime(), ".", -7, 6);
            MyImage coinPercentAdd = new MyImage(
                    petChoiceAtlas.findRegion("a"), petNameBig.getX(), 218
                    + addPlace * 25, 0, true);
            coinPercent.setPosition(coinPercentAdd.getX()
                    + coinPercentAdd.getWidth() - 18, 218 + addPlace * 25);
            petChoiceInfo.addActor(coinPercent);
            petChoiceInfo.addActor(coinPercentAdd);
            addPlace++;
        }

        if (MyData.petData.get(petId).getEscalatorTime() != 0) {
            GNumSprite coinPercent = new GNumSprite(publicAtlas
                    .findRegion("027"), ""
                    + MyData.petData.get(petId).getEscalatorTime(), ".", -7, 6);
            MyImage coinPercentAdd = new MyImage(
                    petChoiceAtlas.findRegion("e"), petNameBig.getX(), 218
                    + addPlace * 25, 0, true);
            coinPercent.setPosition(coinPercentAdd.getX()
                    + coinPercentAdd.getWidth() - 18, 218 + addPlace * 25);
            petChoiceInfo.addActor(coinPercentAdd);
            petChoiceInfo.addActor(coinPercent);

            addPlace++;

        }

        // The particle is created with petChoiceInfo as its parent, but it is only added to the
        // group later so that it shows together with the pet image.
        petbg = particle_petbj.create(424, 240, petChoiceInfo);
        petbg.setScale(0.6f, 0.6f);


        MyImgButton yes = new MyImgButton(
                buyItemAtlas.findRegion("p21"),
                buyItemAtlas.findRegion("p21"), 228, 368, "no", 0);
        MyImgButton no = new MyImgButton(
                buyItemAtlas.findRegion("p020"),
                buyItemAtlas.findRegion("p020"), 510, 368, "yes", 0);
        Action a1 = Actions.delay(2.31f);
        Action a2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

            @Override
            public boolean run(float delta, Actor actor) {
                petChoiceInfo.addActor(petbg);
                petChoiceInfo.addActor(petImg);
                return true;
            }
        });
        // With changeMap the particle and pet image are added 2.31 seconds after opening, so they
        // appear after the panel has started fading in; otherwise they are added at once.
        Action a3 = Actions.sequence(a1, a2);
        if (changeMap) {
            petChoiceInfo.addAction(a3);
        } else {
            petChoiceInfo.addActor(petbg);
            petChoiceInfo.addActor(petImg);
        }
        // The level badge is only shown for a level above zero and sits right after the big name
        // image; the level is cast to int to form the region name.
        if (MyData.petData.get(petId).getLv() > 0) {
            MyImage lvImage = new MyImage(petChoiceAtlas.findRegion("chongwu"
                    + (int) MyData.petData.get(petId).getLv()), petNameBig
                    .getX()
                    + petNameBig.getWidth(), 160, 0, true);
            petChoiceInfo.addActor(lvImage);
        }

        petChoiceInfo.addActor(yes);
        petChoiceInfo.addActor(no);
        GStage.addToLayer(GLayer.particle, petChoiceInfo);
        // Without changeMap the panel slides up from 480 pixels below in 0.3 seconds; with it the
        // panel starts transparent and fades in over 1.4 seconds after a one second delay.
        if (!changeMap) {
            petChoiceInfo.setPosition(0, -480);
            Action action = Actions.moveTo(0, 0, 0.3f, Interpolation.pow5Out);
            petChoiceInfo.addAction(action);
        } else {
            Action delay = Actions.delay(1f);
            petChoiceInfo.setColor(1, 1, 1, 0.0f);
            Action alphe = Actions.alpha(1.f, 1.4f);
            petChoiceInfo.addAction(Actions.sequence(delay, alphe));
        }

        petChoiceInfo.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                Actor actor = event.getTarget();
                // Only presses that land on a MyImgButton are accepted, so touchUp is only
                // delivered for the two buttons and taps elsewhere on the panel are ignored.
                if (!(actor instanceof MyImgButton)) {
                    return false;
                }
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                // Only the first pointer closes the panel, so a second finger cannot trigger the
                // handler twice.
                if (event.getPointer() == 0) {
                    Actor actorButton = event.getTarget();//获取actor

                    if (actorButton.getName().equals("yes")) {
                        MyData.gameData.setPetSelectId(petId);
                        MyData.gameData.setTakePet(true);
                        GSound.playSound("u_selectok.ogg");
                    }

                    if (actorButton.getName().equals("no")) {
                        // Cancelling only clears the taken pet when the currently marked pet is
                        // this one, so cancelling the panel of another pet keeps the existing
                        // choice.
                        if (petBaseChoice.isVisible()) {
                            if (petBaseChoice.getName().equals(petName)) {
                                MyData.gameData.setTakePet(false);
                            }
                        }
                        GSound.playSound("u_cancel.ogg");
                    }
                    // The map layer is rebuilt through initPetChoice(false) so the choice list
                    // reflects the selection that was just changed.
                    GStage.clearLayer(GLayer.map);
                    initPetChoice(false);
                    // The overlay is removed from whichever parent it was given when the panel
                    // opened.
                    if (changeMap) {
                        petChoiceInfo.removeActor(gs);
                    } else {
                        GStage.removeActor(GLayer.particle, gs);
                    }
                    Action move = Actions.moveTo(0, -480, 0.3f,
                            Interpolation.pow5Out);
                    Action action1 = GSimpleAction
                            .simpleAction(new GSimpleAction.GActInterface() {

                                @Override
                                public boolean run(float delta, Actor actor) {
                                    GStage.removeActor(GLayer.particle,
                                            petChoiceInfo);
                                    return true;
                                }

                            });
                    // The group is removed from the layer only after the 0.3 second slide down
                    // finishes, so the closing animation stays visible.
                    petChoiceInfo.addAction(Actions.sequence(move, action1));
                    // The game data is saved on every close, whether a pet was taken or cancelled.
                    GRecord.writeRecord(0, MyData.gameData);
                }
            }
        });
    }

	
	
	
	
	
	
	
	private void changePetAction() {
		// Each page is 848 wide, matching the 848x480 stage used by the overlay below, so these
		// moves slide the pet picker one screen left and bring the egg group in from the right.
		Action action1 = Actions.moveTo(-848, 0, 0.3f, Interpolation.pow5In);
		// petChoice goes two widths left, so it ends a full screen beyond where petChoiceBase
		// lands.
		Action action2 = Actions.moveTo(-1696, 0, 0.3f, Interpolation.pow5In);
		Action action3 = Actions.moveTo(848, 0, 0.3f, Interpolation.pow5In);
		Action action4 = Actions.moveTo(-848, 0, 0.3f, Interpolation.pow5In);
		Action action5 = Actions.moveTo(-848, 0, 0.3f, Interpolation.pow5In);
		
		petChoiceBase.addAction(action1);
		petChoice.addAction(action2);
		petChoiceArea.addAction(action5);
		
		petEggGroup.addAction(action3);
		petInfoGroup.addAction(action4);
	}
	
	private void changeMountChoiceAction() {
		roleChooseGroup.exitRoleChoose();
	}
	
	
	
	/**
	 * Builds the detail panel for one pet into petInfoGroup. Unowned pets are shown blacked out
	 * with a question mark and no select button; stars, portrait and name are shown either way.
	 */
	private void showPetInfo(final int petId, boolean isHave) {
		// 宠物展示组----------------------------------------------------------------------------------------
		Group addAddition = new Group();
		// 宠物立绘
		MyImage petImg = new MyImage(petRole.findRegion(MyData.petData.get(petId).getName()+1), 166, 225, 4);
		if (!isHave) {// 没有拥有就把图片压黑
			petImg.setColor(0, 0, 0, 1);
		}
		
		// 设置图片缩放
		petImg.setOrigin(petImg.getWidth()/2, petImg.getHeight()/2);
		// Only shrinks portraits taller than 162 and never enlarges smaller ones. For example, a
		// 200-high image gets scale 0.81.
		float scaleH = 162/petImg.getHeight();
		if (scaleH < 1) {
			petImg.setScale(scaleH);
		}
		
		MyImage petNameBig = new MyImage(petChoiceAtlas.findRegion("b"+MyData.petData.get(petId).getName()), 172, 296, 4,true);
		
		// 宠物属性
		if (isHave) {
			// each non-zero attribute is stacked 25 pixels below the previous one
			int addPlace = 0;
			if (MyData.petData.get(petId).getCoinPercent() != 0) {
				GNumSprite coinPercent = new GNumSprite(publicAtlas.findRegion("027"), MyData.petData.get(petId).getCoinPercent()+"", ".", -7, 6);
				MyImage coinPercentAdd = new MyImage(petChoiceAtlas.findRegion("f"), 312, 175, 0,true);
				coinPercent.setPosition(coinPercentAdd.getX()+coinPercentAdd.getWidth()-18, 175);
				addAddition.addActor(coinPercent);
				addAddition.addActor(coinPercentAdd);
				addPlace++;
			}
			if (MyData.petData.get(petId).getScorePercent() != 0) {
				GNumSprite scorePercent = new GNumSprite(publicAtlas.findRegion("027"), MyData.petData.get(petId).getScorePercent()+"", ".", -7, 6);
				MyImage scorePercentAdd = new MyImage(petChoiceAtlas.findRegion("d"), 312, 175+addPlace*25, 0,true);
				scorePercent.setPosition(scorePercentAdd.getX()+scorePercentAdd.getWidth()-18, 175+addPlace*25);
				addAddition.addActor(scorePercent);
				addAddition.addActor(scorePercentAdd);
				addPlace++;
			}
			if (MyData.petData.get(petId).getMagnetTime() != 0) {
				GNumSprite magnetTime = new GNumSprite(publicAtlas.findRegion("027"), MyData.petData.get(petId).getMagnetTime()+"", ".", -7, 6);
				MyImage magnetTimeAdd = new MyImage(petChoiceAtlas.findRegion("b"), 312, 175+addPlace*25, 0,true);
				magnetTime.setPosition(magnetTimeAdd.getX()+magnetTimeAdd.getWidth()-18, 175+addPlace*25);
				addAddition.addActor(magnetTime);
				addAddition.addActor(magnetTimeAdd);
				addPlace++;
			}
			if (MyData.petData.get(petId).getGoldFlyAdd() != 0) {
				// The bonus is shown as (value + 1) followed by "00", so a stored value of 1 is
				// drawn as "200".
				GNumSprite goldFly = new GNumSprite(publicAtlas.findRegion("027"), (MyData.petData.get(petId).getGoldFlyAdd()+1)+"00", ".", -7, 6);
				MyImage goldFlyAdd = new MyImage(petChoiceAtlas.findRegion("c"), 312, 175+addPlace*25, 0,true);
				goldFly.setPosition(goldFlyAdd.getX()+goldFlyAdd.getWidth()-18, 175+addPlace*25);
				addAddition.addActor(goldFly);
				addAddition.addActor(goldFlyAdd);
				addPlace++;
			}
			if (MyData.petData.get(petId).getPowerTime() != 0) {
				GNumSprite powerTime = new GNumSprite(publicAtlas.findRegion("027"), MyData.petData.get(petId).getPowerTime()+"", ".", -7, 6);
				MyImage powerTimeAdd = new MyImage(petChoiceAtlas.findRegion("g"), 312, 175+addPlace*25, 0,true);
				powerTime.setPosition(powerTimeAdd.getX()+powerTimeAdd.getWidth()-18, 175+addPlace*25);
				addAddition.addActor(powerTime);
				addAddition.addActor(powerTimeAdd);
				addPlace++;
			}
			if (MyData.petData.get(petId).getRushTime() != 0) {
				GNumSprite rushTime = new GNumSprite(publicAtlas.findRegion("027"), MyData.petData.get(petId).getRushTime()+"", ".", -7, 6);
				MyImage rushTimeAdd = new MyImage(petChoiceAtlas.findRegion("a"), 312, 175+addPlace*25, 0,true);
				rushTime.setPosition(rushTimeAdd.getX()+rushTimeAdd.getWidth()-18, 175+addPlace*25);
				addAddition.addActor(rushTime);
				addAddition.addActor(rushTimeAdd);
				addPlace++;
			}
			if (MyData.petData.get(petId).getEscalatorTime() != 0) {
				GNumSprite escalatorTime = new GNumSprite(publicAtlas.findRegion("027"), MyData.petData.get(petId).getEscalatorTime()+"", ".", -7, 6);
				MyImage escalatorTimeAdd = new MyImage(petChoiceAtlas.findRegion("e"), 312, 175+addPlace*25, 0,true);
				escalatorTime.setPosition(escalatorTimeAdd.getX()+escalatorTimeAdd.getWidth()-18, 175+addPlace*25);
				addAddition.addActor(escalatorTimeAdd);
				addAddition.addActor(escalatorTime);
				addPlace++;
			}
			// With fewer rows the block is raised so the list stays roughly centred: 2 rows move
			// up 30 and 3 rows move up 15. Other counts keep the base position of 175.
			if (addPlace == 2) {
				addAddition.setPosition(0, 30);
			}
			if (addPlace == 3) {
				addAddition.setPosition(0, 15);
			}
			
			MyImage choice = new MyImage(buyItemAtlas.findRegion("r083"), 320, 272, 0,true);
			choice.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					choice.setScale(0.99f);
					choice.setColor(0.8f, 0.8f, 0.8f, 1f);
					return true;
				}
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					choice.setScale(1f);
					choice.setColor(1f, 1f, 1f, 1f);
					// Only the first pointer toggles selection, so a second finger lifting does
					// not change the choice.
					if (event.getPointer() == 0) {
						// Tapping the selected pet deselects it. Tapping any other owned pet makes
						// it the one taken, replacing the previous pick.
						if (MyData.gameData.isTakePet()) {
							if (MyData.gameData.getPetSelectId() == petId) {
								MyData.gameData.setTakePet(false);
								petGo.setVisible(false);
								particleChoice.setVisible(false);
								choice.setTextureRegion(buyItemAtlas.findRegion("r083"));
								GSound.playSound("u_cancel.ogg");
							}else {
								MyData.gameData.setPetSelectId(petId);
								MyData.gameData.setTakePet(true);
								petGo.setVisible(true);
								particleChoice.setVisible(true);
								choice.setTextureRegion(roleChoiceAtlas.findRegion("063"));
								GSound.playSound("u_selectok.ogg");
							}
						}else {
							MyData.gameData.setPetSelectId(petId);
							MyData.gameData.setTakePet(true);
							particleChoice.setVisible(true);
							petGo.setVisible(true);
							choice.setTextureRegion(roleChoiceAtlas.findRegion("063"));
							GSound.playSound("u_selectok.ogg");
						}
						// The "go" marker sits above the slot of the selected pet. Slots are 86
						// apart in petHave order, so the third owned pet is at x = 90 + 2*86 =
						// 262.
						for (int id = 0; id < MyData.gameData.getPetHave().size(); id++) {
							MyPet pet = MyData.petData.get(MyData.gameData.getPetHave().get(id));
							if (MyData.gameData.isTakePet()) {
								if (pet.getId() == MyData.gameData.getPetSelectId()) {
									petGo.setPosition(90+id*86, 361);
								}
							}
						}
						// The selection is saved right away, so it survives a restart without any
						// further save.
						GRecord.writeRecord(0, MyData.gameData);
					}
				}
			});
			// Sets the button's starting texture to match the saved selection, before any tap
			// happens.
			if (MyData.gameData.isTakePet()) {
				if (MyData.gameData.getPetSelectId() == petId) {
					choice.setTextureRegion(roleChoiceAtlas.findRegion("063"));
				}else {
					choice.setTextureRegion(buyItemAtlas.findRegion("r083"));
				}
			}else {
				choice.setTextureRegion(buyItemAtlas.findRegion("r083"));
			}
			petInfoGroup.addActor(choice);
		} else {
			MyImage wenhao = new MyImage(petChoiceAtlas.findRegion("013"), 392, 235, 4);
			addAddition.addActor(wenhao);
		}
		// The star row is centred on x = 395. For example, 3 stars sit at 350, 380 and 410.
		for (int i = 0; i < MyData.petData.get(petId).getStar(); i++) {
			MyImage petStar = new MyImage(petChoiceAtlas.findRegion("005"), 395-MyData.petData.get(petId).getStar()*15+i*30, 146, 0,true);
			addAddition.addActor(petStar);
		}
		petInfoGroup.addActor(addAddition);
		// The particleChoice field is replaced on every call, and the tap listener reads the field
		// when the tap happens, not when it was made. Creating it after addAddition and before the
		// portrait places the effect between them in draw order.
		particleChoice = particle_choice.create(260, 179, petInfoGroup);
		petInfoGroup.addActor(petImg);
		petInfoGroup.addActor(petNameBig);
		
		// The level badge appears only for levels above 0; its region name ends with the integer
		// level.
		if (MyData.petData.get(petId).getLv() > 0) {
			MyImage lvImage = new MyImage(petChoiceAtlas.findRegion("chongwu"+(int)MyData.petData.get(petId).getLv()), petNameBig.getX()+petNameBig.getWidth()/2, 283, 0,true);
			petInfoGroup.addActor(lvImage);
		}
		if (MyData.gameData.isTakePet()) {
			if (MyData.gameData.getPetSelectId() == petId) {
				particleChoice.setVisible(true);
			}else {
				particleChoice.setVisible(false);
			}
		}else {
			particleChoice.setVisible(false);
		}
	}
	
	/**
	 * Shows the purchase overlay on the top layer. A 0.3 s pop-in is followed by a 2 s hold, then
	 * the whole top layer is cleared at about 2.3 s. The fades and shrinks start at 1.3 s and last
	 * 1 s, so they finish just as the layer is cleared.
	 */
	private void initBuypetSuccess(final int petId) {
		GShapeSprite gs = new GShapeSprite();
		gs.createRectangle(true, 0, 0, 848, 480);
		gs.setColor(mengBanColor);
		
		Group buySuccessGroup = new Group();
		MyPet pet = MyData.petData.get(petId);
		// Starts at 0.9 so the swingOut scale to 1 gives a pop effect.
		buySuccessGroup.setScale(0.9f);
		// The dimming rectangle is added before the group so it draws underneath it.
		GStage.addToLayer(GLayer.top, gs);
		
		MyImage gongxi = new MyImage(petChoiceAtlas.findRegion("023"), 424, 90, 4,true);
		MyImage petImg = new MyImage(petRole.findRegion(pet.getName()+1), 424, 240, 4,true);
		petImg.setOrigin(petImg.getWidth()/2, petImg.getHeight()/2);
		petbg = particle_petbj.create(424, 240, buySuccessGroup);
		buySuccessGroup.addActor(petImg);
		buySuccessGroup.addActor(gongxi);
		
		petImg.setScale(1.5f);
		
		buySuccessGroup.setOrigin(424, 240);
		Action action = Actions.scaleTo(1, 1, 0.3f, Interpolation.swingOut);
		Action delayAction2 = Actions.delay(2);
		Action action1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				GStage.removeActor(GLayer.top, gs);
				// clearLayer removes everything on the top layer, not just this overlay, so
				// anything else placed there during these 2.3 s is removed too.
				GStage.clearLayer(GLayer.top);
				return true;
			}
		});
		buySuccessGroup.addAction(Actions.sequence(action,delayAction2,action1));
		
		// Picks the smaller ratio so the portrait fits inside 150x180 while keeping its
		// proportions. For example, 300x300 becomes scale 0.5.
		float scaleW = 150/petImg.getWidth();
		float scaleH = 180/petImg.getHeight();
		
		if (scaleW > scaleH) {
			scaleW = scaleH;
		}
		
		Action delayAction = Actions.delay(1.3f);
		Action scaleAction = Actions.scaleTo(scaleW, scaleW, 1);
		Action action2 = Actions.sequence(delayAction,scaleAction);
		petImg.addAction(action2);
		
		Action delayAction1 = Actions.delay(1.3f);
		Action scaleAction1 = Actions.scaleTo(0.6f, 0.6f, 1);
		Action action3 = Actions.sequence(delayAction1,scaleAction1);
		petbg.addAction(action3);
		
		Action delayAction3 = Actions.delay(1.3f);
		Action alphe = Actions.alpha(0.01f, 1);
		Action action4 = Actions.sequence(delayAction3,alphe);
		gs.addAction(action4);
		
		Action delayAction4 = Actions.delay(1.3f);
		Action alphe1 = Actions.alpha(0.01f, 1);
		gongxi.setOrigin(gongxi.getWidth()/2, 150);
		Action action5 = Actions.sequence(delayAction4,alphe1);
		gongxi.addAction(action5);
		
		GStage.addToLayer(GLayer.top, buySuccessGroup);
		// The detail panel is rebuilt as owned right away, behind the overlay.
		initPetInfo(pet.getName(), petId, true);
	}
	
	/**
	 * Walks petRadom1 (type 0) or petRadom2 (type 1) in order and returns the first id the player
	 * does not own yet.
	 */
	private int getPetId(int type){
		int petId = 0;
		int i = 0;
		do {
			switch (type) {
			case 0:
				petId = petRadom1[i];
				break;
			case 1:
				petId = petRadom2[i];
				break;
			default:
				break;
			}
			i++;
		} while (isHave(petId));
		return petId;
	}
	
	/**
	 * Linear scan of the owned list; an id stored more than once still just gives true.
	 */
	private boolean isHave(int petId){
		boolean isHave = false;
		for (int j = 0; j < MyData.gameData.getPetHave().size(); j++) {
			if (MyData.gameData.getPetHave().get(j) == petId) {
				isHave = true;
				break;
			}
		}
		return isHave;
	}

	
	
	
	/**
	 * Builds the head and name panel on the top layer; any earlier panel is removed first, so
	 * calling again replaces it.
	 */
	public void initChoiceHead()
	{
		if(group_ChoiceHead != null){
			group_ChoiceHead.remove();
		}
		
		group_ChoiceHead = new Group();
		Group group_head = new Group();
		Group group_name = new Group();
		
		// When bool_head is set, the panel starts 480 up so the name page (laid out at y=480) is
		// in view instead of the head grid.
		if(bool_head)
		{
			group_ChoiceHead.addAction(Actions.moveBy(0, -480));
		}
		
		ArrayList<MyImage> arr_headIMG = new ArrayList<MyImage>();
		
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 960);
		mengban.setColor(mengBanColor);
		
		final MyImage image_headBG = new MyImage(pkheadAtlas.findRegion("14"), 424, 240, 4);
		MyImage image_txgg = new MyImage(pkheadAtlas.findRegion("4"), 424, 80, 4);
		MyImage  image_qxztx = new MyImage(pkheadAtlas.findRegion("3"), 424, 340, 4);
		MyImgButton button_yes = new MyImgButton(anniuAtlas.findRegion("1"), anniuAtlas.findRegion("1"), 357, 370, "no_head", 0);
		
		final MyImage image_headKUANG = new MyImage(pkheadAtlas.findRegion("5"), 267, 165, 4);
		
		group_ChoiceHead.addActor(mengban);
		group_head.addActor(image_headBG);
		group_head.addActor(image_txgg);
		group_head.addActor(image_qxztx);
		group_head.addActor(button_yes);
		group_head.addActor(image_headKUANG);
		
		// Eight heads in two rows of four, 110 apart; id 0 to 3 go at y=125, id 4 to 7 at y=225,
		// each row starting at x=227.
		for(int i = 0; i < 8; i++)
		{
			// A copy of the loop index is needed because the listener closes over it; it must be
			// final.
			final int id = i;
			
			if(id < 4){
				arr_headIMG.add(new MyImage(pkheadAtlas.findRegion("a" + (i + 1)), 227 + id*110, 125, 0, true));
			}else{
				arr_headIMG.add(new MyImage(pkheadAtlas.findRegion("a" + (id + 1)), 227 + (id - 4)*110, 225, 0, true));
			}
			
			
			arr_headIMG.get(id).addListener(new InputListener() {
				
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button)
				{
					return true;
				}
				
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button)
				{
					image_headKUANG.setVisible(true);
					// The frame is centred on the tapped head, since the frame image uses
					// alignment 4 while head images are placed by their corner.
					image_headKUANG.setPosition(arr_headIMG.get(id).getX() + arr_headIMG.get(id).getWidth() / 2, arr_headIMG.get(id).getY() + arr_headIMG.get(id).getHeight() / 2);
					
					// The stored head id is 0 to 7, and region names are "a" + (id + 1), so id 0
					// maps to "a1".
					MyData.gameData.setPlayerHeadId(id);
					
					// Each pick adds a new head image on top of the old ones in group_name; none
					// is ever removed, so the group grows by one actor per tap.
					changeHeadIMG(group_name);
				}
			});
			
			group_head.addActor(arr_headIMG.get(id));
		}
		
		
		
		group_name.setPosition(0, 480);
		
		MyImage image_nameBG = new MyImage(pkheadAtlas.findRegion("14"), 424, 240, 4);
		MyImage image_grzl = new MyImage(pkheadAtlas.findRegion("6"), 424, 80, 4);
		final MyImage image_headKuang = new MyImage(pkheadAtlas.findRegion("7"), 366, 112, 0, true);
		MyImage image_enterKuang = new MyImage(pkheadAtlas.findRegion("8"), 424, 315, 0, true);
		image_enterKuang.setPosition(424 - image_enterKuang.getWidth() / 2, 315 - image_enterKuang.getHeight() / 2);
		
		MyImgButton button_affirm = new MyImgButton(anniuAtlas.findRegion("1"), anniuAtlas.findRegion("1"), 357, 370, "no_head", 0);
		
		String name;
		// An empty stored name gets a generated one, saved at once so the same name shows on the
		// next opening.
		if(MyData.gameData.getPlayerName().equals(""))
		{
			name = GetName.getName();
			MyData.gameData.setPlayerName(name);
		}else{
			name = MyData.gameData.getPlayerName();
		}
		
		Label nameLabel = new Label(name, new Label.LabelStyle(buyFont, new Color(255,255,255, 1)));
		nameLabel.setPosition(224, 321);
		
		group_name.addActor(image_nameBG);
		group_name.addActor(image_grzl);
		group_name.addActor(image_headKuang);
		group_name.addActor(image_enterKuang);
		group_name.addActor(nameLabel);
		// Called before the confirm button is added so the head image is drawn under the button.
		changeHeadIMG(group_name);
		group_name.addActor(button_affirm);
		
		group_ChoiceHead.addActor(group_head);
		group_ChoiceHead.addActor(group_name);
		
		GStage.addToLayer(GLayer.top, group_ChoiceHead);
		
		
		image_headKuang.addListener(new InputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
					int button)
			{
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button)
			{
				// Moves the panel 480 up, from the head grid to the name page.
				group_ChoiceHead.addAction(Actions.moveBy(0, 480,0.2f));
			}
		});
		
		image_enterKuang.addListener(new InputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
					int button)
			{
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button)
			{
				GMain.payInter.getName();
				// Makes the next build of this panel open on the name page.
				bool_head = true;
			}
		});
		
		button_yes.addListener(new MyInputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
					int button)
			{
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button)
			{
				// Moves the panel 480 down, back to the head grid.
				group_ChoiceHead.addAction(Actions.moveBy(0, -480,0.2f));
			}
		});
		
		button_affirm.addListener(new MyInputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
					int button)
			{
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button)
			{
				// Saves the chosen head id and name before the panel closes.
				GRecord.writeRecord(0, MyData.gameData);
				
				Action action_clear = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					
					@Override
					public boolean run(float delta, Actor actor)
					{
						GStage.removeActor(GLayer.top, group_ChoiceHead);
						return true;
					}
				});
				
				// Slides the panel out first, then removes it from the top layer once the move
				// ends, so it is not cut off mid-animation.
				group_ChoiceHead.addAction(Actions.sequence(Actions.moveBy(0, -480,0.2f), action_clear));
			}
		});
	}
	
	
	
//	更换头像界面中，更换所选头像到当前更换头像位置。
	private void changeHeadIMG(Group group)
	{
		// Region name is "a" + (head id + 1), matching the regions used for the head grid.
		MyImage image_headIMG = new MyImage(pkheadAtlas.findRegion("a" + (MyData.gameData.getPlayerHeadId() + 1)), 424, 180, 4);
		
		group.addActor(image_headIMG);
	}
	
	
	
	/**
	 * Builds the two treasure rows. They slide in from the left and right while a dark rectangle
	 * covers the map layer behind them.
	 */
	private void initLuckDraw()
	{
		keyId = 10;
		
		Group xunbao = new Group();
		
		xunbaoL = new GGroupEx();
		xunbaoR = new GGroupEx();
		
		
		
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		
		GStage.addToLayer(GLayer.map, mengban);
		
		
		
		MyImage xunbao1 = new MyImage(xunbaoAtlas.findRegion("8"), 0, 56, 0);
		MyImage xunbao2 = new MyImage(xunbaoAtlas.findRegion("9"), 0, 260, 0);
		MyImgButton xbButton1 = new MyImgButton(xunbaoAtlas.findRegion("6"), xunbaoAtlas.findRegion("6"), 545, 196, "xunbao1", 0);
		MyImgButton xbButton2 = new MyImgButton(xunbaoAtlas.findRegion("7"), xunbaoAtlas.findRegion("7"), 545, 397, "xunbao2", 0);
		
		MyImage jiantou1 = new MyImage(xunbaoAtlas.findRegion("29"), 212, 126, 0);
		MyImage jiantou2 = new MyImage(xunbaoAtlas.findRegion("30"), 770, 126, 0);
		
		MyImage jiantou3 = new MyImage(xunbaoAtlas.findRegion("29"), 212, 321, 0);
		MyImage jiantou4 = new MyImage(xunbaoAtlas.findRegion("30"), 770, 321, 0);
		xunbaoR.addActor(xunbao2);
		
		xunbaoL.addActor(xunbao1);
		xunbaoL.addActor(xbButton1);
		
		xunbaoR.addActor(xbButton2);
		xunbaoL.addActor(jiantou1);
		xunbaoL.addActor(jiantou2);
		
		xunbaoR.addActor(jiantou3);
		xunbaoR.addActor(jiantou4);
		
	
		// Particles are created inside each row group so they move in with it.
		particle_ui_xunbao1.create(107, 180, xunbaoL);
		particle_ui_xunbao10.create(97, 369, xunbaoR);

		{
			GClipGroup xunbaoLClip = new GClipGroup();
			// Each clip area shows about four of the six 127-wide slots; the rest is revealed by
			// dragging.
			xunbaoLClip.setClipArea(256, 104, 510, 94);
			
			GGroupEx getGift = new GGroupEx();
			
			xunbaoLClip.addActor(getGift);
			
			int i;
			// Six slots per row, 127 apart from x=260: slot 5 starts at 260 + 635 = 895, past the
			// clip area's right edge at 766.
			for(i = 0; i < 6; i++)
			{
				MyImage base = new MyImage(xunbaoAtlas.findRegion("25"), 0 + 127 * i + 260, 100, 0, true);
				
				getGift.addActor(base);
			
				MyImage thing;
				switch(i)
				{
				case 0:
					thing = new MyImage(petRole.findRegion("dijiarugu1"), 0 + 127 * i + 288, 117, 0, true);
					thing.setScale(0.4f);
					getGift.addActor(thing);
					
					for(int j = 0; j < 2; j++)
					{
						MyImage star = new MyImage(petChoiceAtlas.findRegion("006"), 0 + 19 * j + 331, 177, 0, true);
						getGift.addActor(star);
					}
				
					break;
				case 1:
					thing = new MyImage(xunbaoAtlas.findRegion("18"), 0 + 127 * i + 278, 112, 0, true);
					MyImage xImage = new MyImage(xunbaoAtlas.findRegion("14"), 454, 177, 0, true);
					MyNumber number = new MyNumber(xunbaoAtlas.findRegion("15"), 470, 173, 0, 0, 5, 10);
					getGift.addActor(thing);
					getGift.addActor(xImage);
					getGift.addActor(number);
					
					break;
				case 2:
					thing = new MyImage(xunbaoAtlas.findRegion("19"), 0 + 127 * i + 280, 110, 0, true);
					MyImage xImage1 = new MyImage(xunbaoAtlas.findRegion("14"), 576, 177, 0, true);
					MyNumber number1 = new MyNumber(xunbaoAtlas.findRegion("15"), 592, 173, 0, 0, 30, 10);
					getGift.addActor(thing);
					getGift.addActor(xImage1);
					getGift.addActor(number1);
					
					break;
				case 3:
					thing = new MyImage(xunbaoAtlas.findRegion("20"), 0 + 127 * i + 280, 110, 0, true);
					MyImage xImage2 = new MyImage(xunbaoAtlas.findRegion("14"), 663, 177, 0, true);
					MyNumber number2 = new MyNumber(xunbaoAtlas.findRegion("15"), 679, 173, 0, -3, 15000, 10);
					getGift.addActor(thing);
					getGift.addActor(xImage2);
					getGift.addActor(number2);
					
					break;
				case 4:
					thing = new MyImage(xunbaoAtlas.findRegion("16"), 0 + 127 * i + 278, 110, 0, true);
					MyImage xImage3 = new MyImage(xunbaoAtlas.findRegion("14"), 830, 177, 0, true);
					MyNumber number3 = new MyNumber(xunbaoAtlas.findRegion("15"), 844, 173, 0, -3, 18, 10);
					getGift.addActor(thing);
					getGift.addActor(xImage3);
					getGift.addActor(number3);
					
					break;
				case 5:
					thing = new MyImage(xunbaoAtlas.findRegion("22"), 0 + 127 * i + 278, 110, 0, true);
					MyImage xImage4 = new MyImage(xunbaoAtlas.findRegion("14"), 957, 177, 0, true);
					MyNumber number4 = new MyNumber(xunbaoAtlas.findRegion("15"), 975, 173, 0, -3, 17, 10);
					getGift.addActor(thing);
					getGift.addActor(xImage4);
					getGift.addActor(number4);
					
					break;
				}
			}
			
			// Drag limits 0 and -263 let the strip move left by a little over two slots, 2*127 =
			// 254, so the last slot can come into view.
			getGift.addListener(moveXDrag(getGift, 0, -263, 127));
			
			
			
			GClipGroup xunbaoLClip1 = new GClipGroup();
			xunbaoLClip1.setClipArea(256, 296, 510, 104);
			
			GGroupEx getGift1 = new GGroupEx();
			
			xunbaoLClip1.addActor(getGift1);
			
			for(i = 0; i < 6; i++)
			{
				MyImage base = new MyImage(xunbaoAtlas.findRegion("26"), 0 + 127 * i + 260, 302, 0, true);
				
				getGift1.addActor(base);
			
				MyImage thing;
				switch(i)
				{
				case 0:
					thing = new MyImage(xunbaoAtlas.findRegion("32"), 0 + 127 * i + 261, 304, 0, true);
					
					MyPoolSprite sprite2 = MyPoolSprite.getInstance("newmark", "newmark", 327, 365, null, 4);
					
					getGift1.addActor(thing);
					getGift1.addActor(sprite2);
				
					break;
				case 1:
					thing = new MyImage(xunbaoAtlas.findRegion("31"), 0 + 127 * i + 260, 304, 0, true);
					
					MyPoolSprite sprite11 = MyPoolSprite.getInstance("newmark", "newmark", 454, 365, null, 4);
					
					getGift1.addActor(thing);
					getGift1.addActor(sprite11);
					break;
				case 2:
					thing = new MyImage(petRole.findRegion("kuluonuomu1"), 0 + 127 * i + 293, 319, 0, true);
					thing.setScale(0.33f);
					
					getGift1.addActor(thing);
					for(int j = 0; j < 5; j++){
						MyImage star = new MyImage(petChoiceAtlas.findRegion("006"), 0 + 14 * j + 557, 379, 0, true);
						getGift1.addActor(star);
					}
					
					break;
				case 3:
					thing = new MyImage(petRole.findRegion("gelaerfan1"), 0 + 127 * i + 288, 319, 0, true);
					thing.setScale(0.5f);
					
					getGift1.addActor(thing);
					for(int j = 0; j < 5; j++){
						MyImage star = new MyImage(petChoiceAtlas.findRegion("006"), 0 + 14 * j + 684, 379, 0, true);
						getGift1.addActor(star);
					}
					
					break;
				case 4:
					thing = new MyImage(petRole.findRegion("hundunjinghua1"), 0 + 127 * i + 298, 319, 0, true);
					thing.setScale(0.5f);
					
					getGift1.addActor(thing);
					
					for(int j = 0; j < 5; j++)
					{
						MyImage star = new MyImage(petChoiceAtlas.findRegion("006"), 0 + 14 * j + 805, 379, 0, true);
						getGift1.addActor(star);
					}
					
					break;
				case 5:
					thing = new MyImage(xunbaoAtlas.findRegion("22"), 0 + 127 * i + 278, 312, 0, true);
					MyImage xImage4 = new MyImage(xunbaoAtlas.findRegion("14"), 957, 379, 0, true);
					MyNumber number4 = new MyNumber(xunbaoAtlas.findRegion("15"), 975, 375, 0, -3, 22, 10);
					getGift1.addActor(thing);
					getGift1.addActor(xImage4);
					getGift1.addActor(number4);
					
					break;
				}
			}
			
			getGift1.addListener(moveXDrag(getGift1, 0, -263, 127));
			
			
			
			// One listener on the parent handles both buttons by the target's name. The button
			// names come from the MyImgButton constructor.
			xunbao.addListener(new InputListener(){
				@Override
				public void touchUp(InputEvent event, float x,float y, int pointer, int button) {
					
					// Only the first pointer can start a draw, so a second finger cannot buy
					// twice.
					if(event.getPointer() == 0){
						Actor actor = event.getTarget();
						
						if(actor.getName().equals("xunbao1")){
							// The single draw costs 30 diamonds. The new balance is shown and
							// saved before the draw runs, so closing the game right after cannot
							// undo the charge.
							if(MyData.gameData.getDiamond() >= 30){
								MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 30);
								diamondNumber = MyData.gameData.getDiamond();
								diamondNum.setNum(diamondNumber);
								GRecord.writeRecord(0, MyData.gameData);
								
								initGetLuck();
							}else{
								// When there are too few diamonds, isCaseA picks which offer is
								// shown instead.
								if(MySwitch.isCaseA != 1){
									initPrompt(1);
								}else if(MySwitch.isCaseA == 1){
									initLibao2(false);
								}
							}
						}
						if(actor.getName().equals("xunbao2")){
							// The ten-draw costs 10*27 = 270 diamonds, less than 10 single draws
							// at 30 each (300).
							if(MyData.gameData.getDiamond() >= 270){
								MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 10*27);
								diamondNumber = MyData.gameData.getDiamond();
								diamondNum.setNum(diamondNumber);
								GRecord.writeRecord(0, MyData.gameData);
								
								initGetLuck10();
							}else{
								if(MySwitch.isCaseA != 1){
									initPrompt(1);
								}else if(MySwitch.isCaseA == 1){
									initLibao2(false);
								}
							}
						}
					}
				}
				
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button)
				{
					Actor actor = event.getTarget();
					
					// Only buttons claim the touch. Returning false for the strips lets their own
					// drag listeners take touches on them.
					if(actor instanceof MyImgButton){
						GSound.playSound("u_btn_click.ogg");
						return true;
					}
					
					return false;
				}
			});
			
			// Both rows start one screen width (848) off to opposite sides and ease back to 0 over
			// 0.3 s.
			xunbaoL.setPosition(-848, 0);
			xunbaoR.setPosition(848, 0);
			
			Action move1 = Actions.moveTo(0, 0, 0.3f, Interpolation.pow5Out);
			Action move2 = Actions.moveTo(0, 0, 0.3f, Interpolation.pow5Out);
			xunbaoL.addAction(move1);
			xunbaoR.addAction(move2);
			
			xunbaoL.addActor(xunbaoLClip);
			xunbaoR.addActor(xunbaoLClip1);
			
			xunbao.addActor(xunbaoL);
			xunbao.addActor(xunbaoR);
			
			GStage.addToLayer(GLayer.map, xunbao);
		}
	}



	

	

	





	
	/**
	 * Returns a listener that drags the group horizontally and keeps y at 0. On release it either
	 * snaps to begin or over, or glides by a step-aligned amount.
	 */
	private InputListener moveXDrag(final Group group, final float begin, final float over, final float step) {
		InputListener l = new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Stops any running glide so the drag starts from where the group is now.
				group.clearActions();
				petChoiceX = x;	
				petChoiceGroupX = group.getX();
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				// The drag flag only turns on once the group has moved more than 10 pixels from
				// where the touch began. It is never reset here, so a later tap still takes the
				// snapping path.
				if(group.getX()-petChoiceGroupX > 10f || group.getX()-petChoiceGroupX < -10f)isPetChoiceDragged = true;
				// petChoiceOX is the movement since the touch-down point in the listener's local
				// coordinates. The same value drives both the move and the flick in touchUp.
				petChoiceOX = petChoiceX - x;
				group.setPosition(group.getX()-petChoiceOX,0f);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if(isPetChoiceDragged){
					float moveX=0;
					if(group.getX()>=begin){
						moveX = begin;
					}else if(group.getX()<begin && group.getX()>over){
						// A flick is projected 30 times the last drag delta. Any projection
						// reaching begin or over is clamped to that bound.
						if(group.getX()-petChoiceOX*30>=begin){
							moveX = begin;
						}else if(group.getX()-petChoiceOX*30<=over){
							moveX = over;
						}else{
							moveX = -petChoiceOX*30;
						}
					}else{
						moveX = over;
					}
					
					Action action;
					if(moveX==begin||moveX==over){
						action = Actions.moveTo(moveX, 0, 0.5f, Interpolation.pow5Out);
					}else{
						// Snaps a flick to a multiple of step. The int cast applies to moveX
						// before the division, so with step 100 and moveX -250 the target offset
						// is -200, less the group's remainder modulo step.
						action = Actions.moveBy((int)moveX/step*step-group.getX()%step, 0, 0.5f, Interpolation.pow5Out);
					}
					group.addAction(action);
					petChoiceOX=0f;
				}
			};
		};
		return l;
	}
	
	private void changeLuckDrawAction() {
			Action action1 = Actions.moveTo(-848, 0,0.3f, Interpolation.pow5In);
			Action action2 = Actions.moveTo(848, 0,0.3f, Interpolation.pow5In);

			xunbaoL.addAction(action1);
			xunbaoR.addAction(action2);
	}

	/**
	 * Draws one reward and applies it at once to the saved game data. Returns {type, amount} for
	 * types 0 to 6, or {7, petId} for a pet. typeChance picks the row in luckData, and
	 * petRandomMin and petRandomMax bound the pet roll.
	 */
	private int[] getLuckDraw1(int typeChance, int petRandomMin, int petRandomMax) {
		int type = 0;
		int num = 0;
		int petId = 0;
		int index = 0;
		
		int[] luck = null;

		// With a pet range of 1470, holding exactly 72 pets of star 4 or more falls back to a
		// fresh draw using the 0 to 750 pet range.
		if(petRandomMax==1470){
			int petHaveReallySuper=0;
			for (int i = 0; i < MyData.gameData.getPetHave().size(); i++) {
				if(MyData.petData.get(MyData.gameData.getPetHave().get(i)).getStar()>=4){
					petHaveReallySuper=petHaveReallySuper+1;
				}
			}
			if(petHaveReallySuper==72){
				
				luck = getLuckDraw1(GTools.getRandom(0, 1100),0,750);
				
				return luck;
			}
		}
		
		if(petRandomMax==750){
			int petHaveSuper=0;
			for (int i = 0; i < MyData.gameData.getPetHave().size(); i++) {
				if(MyData.petData.get(MyData.gameData.getPetHave().get(i)).getStar()<4){
					petHaveSuper=petHaveSuper+1;
				}
			}
			// Owning exactly 44 pets below star 4, or 45 when rankOpen[5] is 1, rerolls the type
			// over 0 to 950 instead of 0 to 1100. The same happens below when the total pet count
			// reaches 116 or 117.
			if(petHaveSuper== (MyData.gameData.getRankOpen()[5]==1?45:44)){
				typeChance=GTools.getRandom(0, 950);
			}
		}
		
		if (MyData.gameData.getPetHave().size() == (MyData.gameData.getRankOpen()[5]==1?117:116)) {
			typeChance=GTools.getRandom(0, 950);
		}

		for (int i = 0; i < MyData.luckData.size(); i++) {
			if (typeChance >= MyData.luckData.get(i).percentMin && typeChance <= MyData.luckData.get(i).percentMax) {
				type = MyData.luckData.get(i).id;
				index=i;
				break;
			}
		}
		
		// If no luck entry matches the roll, the array stays {0, 0} while num is still added under
		// its type.
		luck = new int[2];
		switch (type) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
			int luckChance1 = GTools.getRandom(0, 1000);
			for (int i = 0; i < MyData.luckData.get(index).luck.length; i++) {
				if (luckChance1 >= MyData.luckData.get(index).luck[i].chanceMin && luckChance1 <= MyData.luckData.get(index).luck[i].chanceMax) {
					num = MyData.luckData.get(index).luck[i].num;
					
					luck[0] = type;
					luck[1] = num;
					break;
				}
			}
			break;
		case 7:
			do {
				int luckChance2 = GTools.getRandom(petRandomMin, petRandomMax);
				for (int i = 0; i < MyData.luckData.get(index).luck.length; i++) {
					if (luckChance2 >= MyData.luckData.get(index).luck[i].chanceMin && luckChance2 <= MyData.luckData.get(index).luck[i].chanceMax) {
						petId = MyData.luckData.get(index).luck[i].luckPetId;
						
						luck[0] = type;
						luck[1] = petId;
						break;
					}
				}
			} while (isHave(petId));
			break;
		}

		
		switch (type) {
		case 0:
			MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+num);
			break;
		case 1:
			MyData.gameData.setOpenSprint(MyData.gameData.getOpenSprint()+num);
			break;
		case 2:
			MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()+num);
			break;
		case 3:
			MyData.gameData.setShield(MyData.gameData.getShield()+num);
			break;
		case 4:
			MyData.gameData.setPower(MyData.gameData.getPower()+num);
			// Power is shown on the menu bar, so the bar is rebuilt to pick up the new value.
			GStage.removeActor(GLayer.ui, menuBar);
			initMenuBar();
			
			saveMedalData(9, num);
			break;
		case 5:
			MyData.gameData.setGold(MyData.gameData.getGold()+num);
			goldNumber = MyData.gameData.getGold();
			goldNum.setNum(goldNumber);
			break;
		case 6:
			MyData.gameData.setDiamond(MyData.gameData.getDiamond()+num);
			
			diamondNumber = MyData.gameData.getDiamond();
			diamondNum.setNum(diamondNumber);
			break;
		case 7:
			MyData.gameData.setPetHaveSize(MyData.gameData.getPetHaveSize()+1);
			MyData.gameData.getPetHave().add(petId);
			// The list is set back after the add so the change goes through the setter.
			MyData.gameData.setPetHave(MyData.gameData.getPetHave());
			
			MyData.gameData.setPetSelectId(petId);
			saveMedalData(25, 0);
			break;
		}

		// Every draw is saved right away, before any animation shows it.
		GRecord.writeRecord(0, MyData.gameData);
		return luck;
	}
	
	/**
	 * Performs one draw, then builds an overlay that shakes and opens the chest and reveals the
	 * prize. After that it offers cancel, one more draw and ten draws.
	 */
	private void initGetLuck() {
		// The reward is applied before any of the overlay is built.
		int[] xunbao = getLuckDraw1(GTools.getRandom(0, 1100),0,750);
		
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		final GGroupEx getLuck = new GGroupEx();
		final MyImage baoxiang = new MyImage(xunbaoAtlas.findRegion("2"), 424, 340, 4);
		baoxiang.setOrigin(baoxiang.getWidth() / 2, baoxiang.getHeight() / 2+15);
		final MyImgButton cancle = new MyImgButton(buyItemAtlas.findRegion("x12"), buyItemAtlas.findRegion("x12"), 134, 390, "no", 0);
		final MyImgButton one = new MyImgButton(buyItemAtlas.findRegion("x11"), buyItemAtlas.findRegion("x11"), 344, 390, "one", 0);
		final MyImgButton ten = new MyImgButton(buyItemAtlas.findRegion("x10"),buyItemAtlas.findRegion("x10"), 554, 390, "ten", 0);
		
		cancle.setColor(1,1,1,0);
		ten.setColor(1,1,1,0);
		one.setColor(1,1,1,0);
		Action pha1 = Actions.alpha(1f, 1);
		Action pha2 = Actions.alpha(1f, 1);
		Action pha3 = Actions.alpha(1f, 1);
		cancle.addAction(pha1);
		one.addAction(pha2);
		ten.addAction(pha3);
		
		final MyImage base = new MyImage(xunbaoAtlas.findRegion("13"), 424, 308, 4);
		base.setOrigin(base.getWidth() / 2, base.getHeight() / 2);
		
		switch (xunbao[0]) {
		case 0:
			luckGift = new MyImage(xunbaoAtlas.findRegion("18"), 424, 308, 4);
			luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[1], -2);
			break;
		case 1:
			luckGift = new MyImage(xunbaoAtlas.findRegion("17"), 424, 308, 4);
			luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[1], -2);
			break;
		case 2:
			luckGift = new MyImage(xunbaoAtlas.findRegion("19"), 424, 308, 4);
			luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[1], -2);
			break;
		case 3:
			luckGift = new MyImage(xunbaoAtlas.findRegion("16"), 424, 308, 4);
			luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[1], -2);
			break;
		case 4:
			luckGift = new MyImage(xunbaoAtlas.findRegion("22"), 424, 308, 4);
			luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[1], -2);
			break;
		case 5:
			luckGift = new MyImage(xunbaoAtlas.findRegion("20"), 424, 308, 4);
			luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[1], -2);
			break;
		case 6:
			luckGift = new MyImage(xunbaoAtlas.findRegion("21"), 424, 308, 4);
			luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[1], -2);
			break;
		case 7:
			// For a pet reward, xunbao[1] is a pet id, so the pet's name picks the sprite and the
			// count shown is always 1.
			luckGift = new MyImage(petRole.findRegion(MyData.petData.get(xunbao[1]).getName() + "1"), 424, 308, 4);
			luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"), 1, -2);
			//加号
			if(MyData.petData.get(xunbao[1]).getLv()>0){
				petAdd = new MyImage(petChoiceAtlas.findRegion("chongwuS"+(int)MyData.petData.get(xunbao[1]).getLv()), 424, 308, 4);
			}
			break;
		}
		
		luckGiftNum.setPosition(424, 308);
		
		// This is the uniform scale that fits the gift into a 95 by 77 box. For a 190 by 100
		// image, scaleW is 0.5 and scaleH is 0.77, so 0.5 is used. The pop-in animation later
		// grows the gift to this value.
		float scaleW = 95 / luckGift.getWidth();
		float scaleH = 77 / luckGift.getHeight();
		if (scaleW > scaleH) {
			scaleW = scaleH;
		} else {
			scaleH = scaleW;
		}

		luckGift.setOrigin(luckGift.getWidth() / 2, luckGift.getHeight() / 2);
		luckGift.setScale(scaleW);
		
		luckGiftX = new MyImage(xunbaoAtlas.findRegion("14"), 424, 308, 0);
		luckGiftX.setOrigin(luckGiftX.getWidth() / 2, luckGiftX.getHeight() / 2);

		base.setScale(0.8f);
		// Every piece starts at half size and grows back during the reveal.
		luckGift.setScale(0.5f);
		luckGiftX.setScale(0.5f);
		luckGiftNum.setScale(0.5f);
		
		Action gift1 = Actions.moveTo(424, 130, 0.5f, Interpolation.pow3Out);
		Action gift2 = Actions.moveTo(424, 116, 0.5f, Interpolation.pow3Out);
		Action gift3 = Actions.moveTo(424-(luckGiftX.getWidth()+luckGiftNum.getWidth())/2, 156, 0.5f, Interpolation.pow3Out);
		Action gift4 = Actions.moveTo(424-luckGiftNum.getWidth()/2-10+luckGiftX.getWidth(), 155, 0.5f, Interpolation.pow3Out);
		
		Action addpet = Actions.moveTo(450, 88, 0.2f, Interpolation.pow3Out);
		
		Action sale1 = Actions.scaleTo(1.0f, 1.0f, 0.1f, Interpolation.pow3Out);
		Action sale2 = Actions.scaleTo(scaleW, scaleW, 0.1f, Interpolation.pow3Out);
		Action sale3 = Actions.scaleTo(1.0f, 1.0f, 0.1f, Interpolation.pow3Out);
		Action sale4 = Actions.scaleTo(1.0f, 1.0f, 0.1f, Interpolation.pow3Out);
		Action sale5 = Actions.scaleTo(1.0f, 1.0f, 0.1f, Interpolation.pow3Out);

		base.addAction(Actions.parallel(gift1, sale1));
		luckGift.addAction(Actions.parallel(gift2, sale2));
		luckGiftX.addAction(Actions.parallel(gift3, sale3));
		luckGiftNum.addAction(Actions.parallel(gift4, sale4));
		
		if(petAdd!=null){
			petAdd.setScale(0.5f);
			petAdd.setOrigin(petAdd.getWidth() / 2, petAdd.getHeight() / 2);
			petAdd.addAction(Actions.parallel(addpet, sale5));
			getLuck.addActor(petAdd);
		}
		
		Action action1 = Actions.rotateTo(-10f,0.1f);
		Action action2 = Actions.rotateTo(10,0.1f);
		Action action3 = Actions.rotateTo(-10,0.1f);
		Action action4 = Actions.rotateTo(10,0.1f);
		Action action5 = Actions.rotateTo(-10,0.1f);
		Action action6 = Actions.rotateTo(10,0.1f);
		Action action7 = Actions.rotateTo(0,0.1f);
		// Runs once, after the six shakes and the return to 0 degrees. It starts both opening
		// particle effects and swaps in the open-chest frame, lowered 26 pixels.
		Action action8 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				juqing = particle_ui_boxopen.create(baoxiang.getX(), baoxiang.getY(), getLuck);
				tiaozhan = particle_ui_boxopen1.create(baoxiang.getX(), baoxiang.getY(), getLuck);

				baoxiang.setTextureRegion( xunbaoAtlas.findRegion("1"));
				baoxiang.setWidth(xunbaoAtlas.findRegion("1").getRegionWidth());
				baoxiang.setHeight(xunbaoAtlas.findRegion("1").getRegionHeight());
				baoxiang.setPosition(baoxiang.getX(), baoxiang.getY()-26);
				
				return true;
			}
		});
		// The prize is shown 1 second after the chest opens, and the buttons 0.5 seconds after
		// that.
		Action action9 = Actions.delay(1.0f);
		Action action10 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				getLuck.addActor(base);
				getLuck.addActor(luckGift);
				getLuck.addActor(luckGiftX);
				getLuck.addActor(luckGiftNum);
				return true;
			}
		});
		Action action11 = Actions.delay(0.5f);
		Action action12 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {

				getLuck.addActor(one);
				getLuck.addActor(cancle);
				getLuck.addActor(ten);
				
				return true;
			}
		});

		SequenceAction action = Actions.sequence(action1, action2, action3, action4, action5, action6,action7,action8, action9,action10,action11,action12);
		baoxiang.addAction(action);

		// The order of the adds sets the draw order: dimming rectangle, then ring particle, then
		// chest.
		getLuck.addActor(mengban);
		quanS2= pk_quanS.create(baoxiang.getX(), baoxiang.getY() + 30, getLuck);
		quanS2.setScaleY(0.5f);
		getLuck.addActor(baoxiang);
		GStage.addToLayer(GLayer.top, getLuck);
		
		getLuck.addListener(new InputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Only the first pointer acts. The target's name tells the buttons apart, so these
				// names must match the strings passed to MyImgButton.
				if (event.getPointer() == 0) {
					Actor actor = event.getTarget();
					if (actor.getName().equals("no")) {
						GStage.removeActor(GLayer.top, getLuck);
					}
					if (actor.getName().equals("one")) {
						// The overlay is removed before the diamond check, so a failed purchase
						// still closes it.
						GStage.removeActor(GLayer.top, getLuck);
						// One draw costs 30 diamonds. The cost is saved before the next draw runs.
						if (MyData.gameData.getDiamond() >= 30) {
							MyData.gameData.setDiamond(MyData.gameData.getDiamond()-30);
							diamondNumber =MyData.gameData.getDiamond();
							diamondNum.setNum(diamondNumber);
							GRecord.writeRecord(0, MyData.gameData);
							initGetLuck();
							//用户数据统计(消耗)
							if (MySwitch.isStatistics) {
								GMain.payInter.updateSpend("宝藏");
							}
						} else {
							if(MySwitch.isCaseA!=1){
								initPrompt(1);
							}else if(MySwitch.isCaseA==1){
								initLibao2(false);
							}
						}
					}
					if (actor.getName().equals("ten")) {
						GStage.removeActor(GLayer.top, getLuck);
						// Ten draws cost 270 diamonds. Unlike the single draw, a shortfall here
						// always shows prompt 1.
						if (MyData.gameData.getDiamond() >= 270) {
							MyData.gameData.setDiamond(MyData.gameData.getDiamond()-270);
							
							diamondNumber =MyData.gameData.getDiamond();
							diamondNum.setNum(diamondNumber);
							
							GRecord.writeRecord(0, MyData.gameData);
							initGetLuck10();
							//用户数据统计(消耗)
							if (MySwitch.isStatistics) {
								GMain.payInter.updateSpend("稀有宝藏");
							}
						} else {
							initPrompt(1);
						}
					}
				}
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Only touches on a MyImgButton are claimed, so touchUp runs only for those and
				// only they play the click sound.
				boolean bFind = false;
				Actor actor = event.getTarget();
				if (actor instanceof MyImgButton) {
					GSound.playSound("u_btn_click.ogg");
					bFind = true;
				}
				return bFind;
			}
		});
	}

	/**
	 * Builds the ten-draw treasure overlay: rolls ten rewards, shows the opening chest, then
	 * reveals the rewards and the cancel, one-draw and ten-draw buttons.
	 */
	private void initGetLuck10(){
		luckGet10=new GGroupEx();
		int k=-1;
		// One of the ten slots always gets the rare roll; the slot is picked at random.
		int petIndex=GTools.getRandom(0, 9);
		// each entry holds a reward type and its value
		int[][] xunbao=new int[10][2];
		// The type-8 role or mount reward is possible only when total spend is over 20 and the
		// role or the mount is still unowned; even then a roll of 61 to 100 out of 0 to 100 is
		// needed.
		if(MyData.gameData.getSpendRMB()>20){
			if(!MyData.gameData.isRolePurchased_4()||!MyData.gameData.isMountPurchased_3()){
				int chanceRandom=GTools.getRandom(0,100);
				if(chanceRandom>60){
					// The loop keeps the type-8 slot off petIndex, so the rare roll never
					// overwrites it.
					do{
						k=GTools.getRandom(0, 9);
					}while(k==petIndex);
					xunbao[k]=new int[]{8,1};
				}
			}
		}
		// k stays -1 when no type-8 reward was placed, so only petIndex is skipped in the else
		// branch.
		if(k>=0){
			for(int i=0;i<10;i++){
				if(i==petIndex||i==k)
					continue;
				xunbao[i]=getLuckDraw1(GTools.getRandom(0, 1100),0,750);
			}
			// A fixed 980 over the range 751 to 1470 is passed for the rare slot, unlike the
			// random rolls over 0 to 750 for the other slots.
			xunbao[petIndex]=getLuckDraw1(980, 751, 1470);
		}else{
			for(int i=0;i<10;i++){
				if(i==petIndex)
					continue;
				xunbao[i]=getLuckDraw1(GTools.getRandom(0, 1100),0,750);
			}
			xunbao[petIndex]=getLuckDraw1(980, 751, 1470);
		}
		GShapeSprite mengban=new GShapeSprite();
		// 848 by 480 matches the size of the dim layer drawn behind the overlay.
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		GGroupEx getLuck=new GGroupEx();
		final MyImage baoxiang=new MyImage(xunbaoAtlas.findRegion("3"),424, 340,4);
		baoxiang.setOrigin(baoxiang.getWidth()/2, baoxiang.getHeight()/2+15);
		MyImgButton cancle=new MyImgButton(buyItemAtlas.findRegion("x12"),buyItemAtlas.findRegion("x12"), 134, 390,"no",0);
		MyImgButton one=new MyImgButton(buyItemAtlas.findRegion("x11"),buyItemAtlas.findRegion("x11"), 344, 390,"one",0);
		MyImgButton ten=new MyImgButton(buyItemAtlas.findRegion("x10"),buyItemAtlas.findRegion("x10"), 554, 390,"ten",0);
		// The buttons start transparent and fade to full alpha over one second.
		cancle.setColor(1, 1, 1,0);
		ten.setColor(1, 1, 1,0);
		one.setColor(1, 1, 1,0);
		Action pha1=Actions.alpha(1, 1);
		Action pha2=Actions.alpha(1, 1);
		Action pha3=Actions.alpha(1, 1);
		cancle.addAction(pha1);
		one.addAction(pha2);
		ten.addAction(pha3);
		for(int i=0;i<xunbao.length;i++){
			float ox=0;
			float oy=0;
			MyImage luckGift=null;
			GNumSprite luckGiftNum=null;
			MyImage petAdd=null;
			// Slots 5 to 9 form the second row: x moves back by 600 (five columns of 120) and y
			// moves down by 120.
			if(i>4){
				ox=-600;
				oy=120;
			}
			MyImage base=new MyImage(xunbaoAtlas.findRegion("13"), baoxiang.getX(), baoxiang.getY(),4);
			switch(xunbao[i][0]){
			case 0:
				luckGift=new MyImage(xunbaoAtlas.findRegion("18"), 424, 308,4);
				luckGiftNum=new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[i][1], -2);
				break;
			case 1:
				luckGift=new MyImage(xunbaoAtlas.findRegion("17"), 424, 308,4);
				luckGiftNum=new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[i][1], -2);
				break;
			case 2:
				luckGift=new MyImage(xunbaoAtlas.findRegion("19"), 424, 308,4);
				luckGiftNum=new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[i][1], -2);
				break;
			case 3:
				luckGift=new MyImage(xunbaoAtlas.findRegion("16"), 424, 308,4);
				luckGiftNum=new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[i][1], -2);
				break;
			case 4:
				luckGift=new MyImage(xunbaoAtlas.findRegion("22"), 424, 308,4);
				luckGiftNum=new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[i][1], -2);
				break;
			case 5:
				luckGift=new MyImage(xunbaoAtlas.findRegion("20"), 424, 308,4);
				luckGiftNum=new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[i][1], -2);
				break;
			case 6:
				luckGift=new MyImage(xunbaoAtlas.findRegion("21"), 424, 308,4);
				luckGiftNum=new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[i][1], -2);
				break;
			case 7:
				// For type 7 the value is a pet index, and the shown count is always 1.
				luckGift=new MyImage(petRole.findRegion(MyData.petData.get(xunbao[i][1]).getName()+"1"), 424, 308,4);
				if(MyData.petData.get(xunbao[i][1]).getLv()>0){
					petAdd=new MyImage(petChoiceAtlas.findRegion("chongwuS"+(int)MyData.petData.get(xunbao[i][1]).getLv()), 424, 308,4);
				}
				luckGiftNum=new GNumSprite(xunbaoAtlas.findRegion("15"), 1, -2);
				break;
			case 8:
				// Type 8 grants the role first, and the mount only if the role is already owned;
				// the grant is saved at once while the draw is being built.
				if(!MyData.gameData.isRolePurchased_4()){
					luckGift=new MyImage(petRole.findRegion("yinheImg"), 424, 308,4);
					MyData.gameData.setRolePurchased_4(true);
					MyData.gameData.setRoleSelectId(4);
				}else{
					luckGift=new MyImage(petRole.findRegion("baoziImg"), 424, 308,4);
					MyData.gameData.setMountPurchased_3(true);
					MyData.gameData.setMountSelectId(3);
				}
				GRecord.writeRecord(0, MyData.gameData);
				luckGiftNum=new GNumSprite(xunbaoAtlas.findRegion("15"), 1, -2);
				break;

			}
			luckGiftNum.setPosition(baoxiang.getX(),baoxiang.getY());
			// The icon is scaled to fit a 95 by 77 box while keeping its aspect ratio; for a 190
			// by 100 image, wh1 is 0.5 and wh2 is 0.77, so 0.5 is used.
			float wh1=95/luckGift.getWidth();
			float wh2=77/luckGift.getHeight();
			float wh=wh1>wh2?wh2:wh1;
			luckGift.setOrigin(luckGift.getWidth()/2, luckGift.getHeight()/2);
			MyImage luckGiftX=new MyImage(xunbaoAtlas.findRegion("14"), baoxiang.getX(), baoxiang.getY(),0);
			luckGet10.addActor(base);
			luckGet10.addActor(luckGift);
			luckGet10.addActor(luckGiftX);
			luckGet10.addActor(luckGiftNum);
			// When the rare slot did not get a pet (type 7), a hint is shown that the rare pets
			// are all drawn.
			if(i==petIndex){
				if(xunbao[i][0]==7){
					base.setTextureRegion(xunbaoAtlas.findRegion("23"));
					// The glow starts hidden and appears 0.2 seconds after its slot's delay, so it
					// shows once the slot has flown in.
					pkmoshi=particle_ui_xunbao2.create(194+120*i+ox, 97+oy, luckGet10);
					pkmoshi.setVisible(false);
					SequenceAction pkAct=Actions.sequence(Actions.delay(i*0.1f+0.2f),
							GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
								@Override
								public boolean run(float delta, Actor actor) {
									pkmoshi.setVisible(true);
									return true;
								}
							}));
					pkmoshi.addAction(pkAct);
				}else{
					hint("稀有宠物抽光啦！~~",buyFont, new Color(1, 1, 1, 1),120);
				}
			}
			if(xunbao[i][0]==8){
				base.setTextureRegion(xunbaoAtlas.findRegion("23"));
				chonghwudan=particle_ui_xunbao2.create(194+120*i+ox, 97+oy, luckGet10);
				chonghwudan.setVisible(false);
				SequenceAction pkAct=Actions.sequence(Actions.delay(i*0.1f+0.2f),
						GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {
								chonghwudan.setVisible(true);
								return true;
							}
						}));
				chonghwudan.addAction(pkAct);
			}
			// All pieces start at zero scale and grow in; each slot is 0.1 seconds later than the
			// one before.
			base.setScale(0.0f);
			luckGift.setScale(0.0f);
			luckGiftX.setScale(0f);
			// The number starts at 0.01 and not 0, as the other pieces do.
			luckGiftNum.setScale(0.01f,0.01f);
			Action del1=Actions.delay(i*0.1f);
			Action del2=Actions.delay(i*0.1f);
			Action del3=Actions.delay(i*0.1f);
			Action del4=Actions.delay(i*0.1f);
			Action del5=Actions.delay(i*0.1f);
			Action m1=Actions.moveTo(194+120*i+ox, 97+oy, 0.2f,Interpolation.pow3Out);
			Action m2=Actions.moveTo(194+120*i+ox, 83+oy, 0.2f,Interpolation.pow3Out);
			// The "x" mark and the number are centred as a pair under the slot: the mark starts
			// half their joint width left of 194+120*i, and the number follows right after the
			// mark.
			Action m3=Actions.moveTo(194+120*i-(luckGiftX.getWidth()+luckGiftNum.getWidth())/2+ox, 124+oy, 0.2f,Interpolation.pow3Out);
			Action m4=Actions.moveTo(194+120*i-(luckGiftX.getWidth()+luckGiftNum.getWidth())/2+luckGiftX.getWidth()+ox, 123+oy, 0.2f,Interpolation.pow3Out);
			Action m5=Actions.moveTo(220+120*i+ox, 55+oy, 0.2f,Interpolation.pow3Out);
			Action s1=Actions.scaleTo(1, 1, 0.2f,Interpolation.pow3Out);
			Action s2=Actions.scaleTo(wh, wh, 0.2f,Interpolation.pow3Out);
			Action s3=Actions.scaleTo(1, 1, 0.2f,Interpolation.pow3Out);
			Action s4=Actions.scaleTo(1, 1, 0.2f,Interpolation.pow3Out);
			Action s5=Actions.scaleTo(1, 1, 0.2f,Interpolation.pow3Out);
			base.addAction(Actions.sequence(del1, Actions.parallel(m1,s1)));
			luckGift.addAction(Actions.sequence(del2, Actions.parallel(m2,s2)));
			luckGiftX.addAction(Actions.sequence(del3, Actions.parallel(m3,s3)));
			luckGiftNum.addAction(Actions.sequence(del4, Actions.parallel(m4,s4)));
			if(petAdd!=null){
				petAdd.setScale(0f);
				petAdd.setOrigin(petAdd.getWidth()/2, petAdd.getHeight()/2);
				petAdd.addAction(Actions.sequence(del5, Actions.parallel(m5,s5)));
				luckGet10.addActor(petAdd);
			}
		}
		Action rotateA1=Actions.rotateTo(-10, 0.1f);
		Action rotateA2=Actions.rotateTo(10, 0.1f);
		Action rotateA3=Actions.rotateTo(-10, 0.1f);
		Action rotateA4=Actions.rotateTo(10, 0.1f);
		Action rotateA5=Actions.rotateTo(-10, 0.1f);
		Action rotateA6=Actions.rotateTo(10, 0.1f);
		Action rotateA7=Actions.rotateTo(0, 0.1f);
		// Once the chest has shaken, it switches to the open image and moves down 26, which lines
		// up the taller open frame.
		Action del=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				juqing=particle_ui_boxopen.create(baoxiang.getX(), baoxiang.getY(),getLuck);     //开了
				tiaozhan=particle_ui_boxopen1.create(baoxiang.getX(), baoxiang.getY(),getLuck);
				baoxiang.setTextureRegion(xunbaoAtlas.findRegion("4"));
				baoxiang.setWidth(xunbaoAtlas.findRegion("4").getRegionWidth());
				baoxiang.setHeight(xunbaoAtlas.findRegion("4").getRegionHeight());
				baoxiang.setPosition(baoxiang.getX(), baoxiang.getY()-26);
				return true;
			}
		});
		// The rewards appear one second after the chest opens, and the buttons one second after
		// that.
		Action di1=Actions.delay(1);
		Action di2=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				getLuck.addActor(luckGet10);
				return true;
			}
		});
		Action di3=Actions.delay(1);
		Action di4=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				getLuck.addActor(one);
				getLuck.addActor(cancle);
				getLuck.addActor(ten);
				return true;
			}
		});
		SequenceAction sequenceA=Actions.sequence(rotateA1,rotateA2,
				rotateA3,rotateA4,rotateA5,rotateA6,rotateA7,del,di1,di2,di3,di4);
		baoxiang.addAction(sequenceA);
		getLuck.addActor(mengban);
		quanS2=pk_quanS.create(baoxiang.getX(), baoxiang.getY()+30, getLuck);
		quanS2.setScaleY(0.5f);
		getLuck.addActor(baoxiang);
		// Only one overlay is created per call; a new draw removes this overlay before the next
		// one is built.
		GStage.addToLayer(GLayer.top, getLuck);
		getLuck.addListener(new InputListener(){
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Only the first touch pointer is acted on.
				if(event.getPointer() == 0){
					Actor actor=event.getTarget();
					// getName is called on every touch target, so every actor that can receive the
					// touch needs a name set.
					if(actor.getName().equals("no"))
						GStage.removeActor(GLayer.top, getLuck);
					if(actor.getName().equals("one")){
						GStage.removeActor(GLayer.top, getLuck);
						// One draw costs 30 diamonds; the cost is deducted and saved before
						// initGetLuck builds the new reward.
						if(MyData.gameData.getDiamond()>=30){
							MyData.gameData.setDiamond(MyData.gameData.getDiamond()-30);
							diamondNumber=MyData.gameData.getDiamond();
							diamondNum.setNum(diamondNumber);
							GRecord.writeRecord(0, MyData.gameData);
							initGetLuck();
							if(MySwitch.isStatistics) GMain.payInter.updateSpend("宝藏");
						}else{
							if(MySwitch.isCaseA!=1)
								initPrompt(1);
							else if(MySwitch.isCaseA==1)
								initLibao2(false);
						}
					}
					if(actor.getName().equals("ten")){
						GStage.removeActor(GLayer.top, getLuck);
						// Ten draws cost 270, a discount on ten single draws at 300.
						if(MyData.gameData.getDiamond()>=270){
							MyData.gameData.setDiamond(MyData.gameData.getDiamond()-270);
							diamondNumber=MyData.gameData.getDiamond();
							diamondNum.setNum(diamondNumber);
							GRecord.writeRecord(0, MyData.gameData);
							initGetLuck10();
							if(MySwitch.isStatistics) GMain.payInter.updateSpend("稀有宝藏");
						}else{
							initPrompt(1);
						}
					}
				}
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Returning true only for buttons means touchUp is delivered only when the press
				// began on a button.
				Actor actor=event.getTarget();
				boolean m=false;
				if(actor instanceof MyImgButton){
					GSound.playSound("u_btn_click.ogg");
					m=true;
				}
				return m;
			}
		});
	}


	/**
	 * Shows the daily login reward board; whatDay (0 to 8) picks the highlighted slot. Resets the
	 * active value to 0 before anything is drawn.
	 */
	private void loginAward(){
		MyData.gameData.setActiveValue(0);//重置活动值
		GShapeSprite mengban = new GShapeSprite();// 添加一个主要弹出窗口阻塞层
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, mengban);
		final float selectXY[][] = {{225,161},{327,161},{429,161},{531,161},{633,161},{270,286},{372,286},{474,286},{576,286}};
		String[][] imageNames = {{"d1","gold","1000"},{"d2","21","16"},{"d3","rush","x3"},{"d4","shield","x3"},{"d5","sl","slname"},{"d6","diamond","14"},{"d7","gold","x3000"},{"d8","s","x3"},{"d9","diamond","15"}};
		loginAwardAtlas = GAssetsManager.getTextureAtlas("loginAward.pack");
		final GGroupEx awardGroup = new GGroupEx();//添加一个绑定奖励内容的组
		GStage.addToLayer(GLayer.top, awardGroup);
		MyImage bg,loginImage,atm,pet;
		awardGroup.addActor(bg = new MyImage(publicAtlas.findRegion("011"), 424, 227, 4));//背景
		awardGroup.addActor(loginImage = new MyImage(loginAwardAtlas.findRegion("6"), 424, 70, 4));
		awardGroup.addActor(atm = new MyImage(loginAwardAtlas.findRegion("4"), 138, 75, 4));
		awardGroup.addActor(pet = new MyImage(loginAwardAtlas.findRegion("5"), 98, 345, 4));
		
		for (int i = 0; i < selectXY.length; i++) {//初始化循环绘制选择框
			MyImage selectBg,itemImage,dayImage,numImage;
			// Slots 2, 5 and 8 close each row pattern and use frame "12"; every other slot uses
			// "11".
			selectBg = new MyImage(loginAwardAtlas.findRegion(i == 2 || i == 5 || i == 8 ? "12" : "11"), selectXY[i][0], selectXY[i][1], 4);
			dayImage = new MyImage(loginAwardAtlas.findRegion(imageNames[i][0]), selectXY[i][0], selectXY[i][1] + 53, 5);
			// Slots 5 and 8 take their item picture from publicAtlas ("diamond") while the rest
			// come from loginAwardAtlas, and they are nudged 7 down to line up.
			if(i != 8 && i != 5){
				itemImage = new MyImage(loginAwardAtlas.findRegion(imageNames[i][1]), selectXY[i][0] - 2, selectXY[i][1] - 19, 4);
			}else{
				itemImage = new MyImage(publicAtlas.findRegion(imageNames[i][1]), selectXY[i][0] - 2, selectXY[i][1] - 19, 4);
			}
			if(i == 8 || i == 5){
				itemImage.setPosition(itemImage.getX(), itemImage.getY() + 7);
			}
			numImage = new MyImage(loginAwardAtlas.findRegion(imageNames[i][2]), selectXY[i][0], selectXY[i][1] + 28, 5);
			//判断各天显示物品
			if(i == 1 && MyData.gameData.isRolePurchased_3()){
				itemImage.setTextureRegion(publicAtlas.findRegion("diamond"));
				// After swapping the region the actor keeps its old size, so width and height are
				// reset to the new region's size.
				itemImage.setWidth(itemImage.getTextureRegion().getRegionWidth());
				itemImage.setHeight(itemImage.getTextureRegion().getRegionHeight());
				itemImage.setPosition(itemImage.getX(), itemImage.getY() + 7);
				numImage.setTextureRegion(loginAwardAtlas.findRegion("30"));
				numImage.setWidth(numImage.getTextureRegion().getRegionWidth());
				numImage.setHeight(numImage.getTextureRegion().getRegionHeight());
			}
			// Once role 1 is owned, day 4 shows region "89" with label "30" instead of the role;
			// this branch must stay in step with case 4 of addLoginAward.
			if(i == 4 && MyData.gameData.isRolePurchased_1()){
				itemImage.setTextureRegion(publicAtlas.findRegion("89"));
				itemImage.setWidth(itemImage.getTextureRegion().getRegionWidth());
				itemImage.setHeight(itemImage.getTextureRegion().getRegionHeight());
				itemImage.setPosition(itemImage.getX(), itemImage.getY() - 4);
				numImage.setTextureRegion(loginAwardAtlas.findRegion("30"));
				numImage.setWidth(numImage.getTextureRegion().getRegionWidth());
				numImage.setHeight(numImage.getTextureRegion().getRegionHeight());
			}
			awardGroup.addActor(selectBg);
			awardGroup.addActor(itemImage);
			awardGroup.addActor(dayImage);
			awardGroup.addActor(numImage);
			// Only the current day gets the highlight frame; a whatDay outside 0 to 8 highlights
			// nothing.
			if(i == whatDay){
				MyImage select = new MyImage(loginAwardAtlas.findRegion("22"), selectBg.getX(), selectBg.getY(), 4);
				awardGroup.addActor(select);
			}
		}
		
		MyImage girl,titlebase,title;
		awardGroup.addActor(girl = new MyImage(loginAwardAtlas.findRegion("10"),737,277,4));
		awardGroup.addActor(titlebase = new MyImage(loginAwardAtlas.findRegion("7"),767,105,4));
		awardGroup.addActor(title = new MyImage(loginAwardAtlas.findRegion("9"),770,97,4));
		chonghwudan = meiRi_DuiHuaKuang.create(titlebase.getX(), titlebase.getY(), awardGroup);

		MyImgButton getAward = new MyImgButton(anniuAtlas.findRegion("getAward"),anniuAtlas.findRegion("getAward"), 353, 417.5f, "getAward", 0);//领取按钮
		getAward.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// The board slides down off screen (480 is the stage height) before it is removed.
				Action move = Actions.moveTo(0, -480, 0.3f,Interpolation.pow3In);
				Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						// Runs after the slide finishes. The blocking layer is removed first, then
						// the whole top layer is cleared, so anything else on the top layer is
						// dropped too.
						GStage.removeActor(GLayer.top, mengban);//移除奖励黑色阻挡层
						GStage.clearLayer(GLayer.top);//清除层
						// The special gift pack is opened here, after clearing the top layer, so
						// it is not wiped out by that clear.
						if (MySwitch.isGGLiBaoShow) {//初始话一次特营礼包
							initTYLiBao(true);
						}
						awardGroup.remove();//移除绑定组 和组内的所有元素
						awardGroup.clear();
						// Flags set by addLoginAward; each is cleared before buyRoleSuccess is
						// called so the role reward is handed out only once.
						if(isLoginGetPincess){
							isLoginGetPincess = false;
							me.buyRoleSuccess(new MyRole(3, 1, 0));
						}
						if(isLoginGetzero){
							isLoginGetzero = false;
							me.buyRoleSuccess(new MyRole(1, 1, 0));
						}
						return true;
					}
				});
				awardGroup.addAction(Actions.sequence(move,action));
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
		});
		awardGroup.addActor(getAward);
		pointhelo = meiRi_LinQuJiangLi.create(getAward.getX() + getAward.getWidth() / 2, getAward.getY() + getAward.getHeight() / 2, awardGroup);//领取粒子效果
		// The whole board is shifted 30 to the left after every child has been placed at its own
		// coordinates, so all positions above are relative to this offset.
		awardGroup.setPosition(-30, 0);
	}
	
	/**
	 * Grants the reward for whatDay, marks today's gift as taken, sets the active value to 30 and
	 * saves record 0. Values outside 0 to 8 grant nothing but still save and mark the gift taken.
	 */
	private void addLoginAward(){
		MyData.gameData.setTakenGiftToday(true);
		switch (whatDay) {
			case 0:
				MyData.gameData.setGold(MyData.gameData.getGold() + 1000);
				break;
			case 1:
				// For a role that is already owned, a fixed amount is granted instead; otherwise
				// the role is unlocked and a flag is set so the confirmation runs when the board
				// closes.
				if(MyData.gameData.isRolePurchased_3()){
					MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
				}else{
					MyData.gameData.setRolePurchased_3(true);
					isLoginGetPincess = true;
				}
				break;
			case 2:
				MyData.gameData.setOpenSprint(MyData.gameData.getOpenSprint() + 3);
				break;
			case 3:
				MyData.gameData.setShield(MyData.gameData.getShield() + 3);
				break;
			case 4:
				if(MyData.gameData.isRolePurchased_1()){
					MyData.gameData.setRoleFrag1(MyData.gameData.getRoleFrag1() + 20);
				}else{
					MyData.gameData.setRolePurchased_1(true);
					isLoginGetzero = true;
				}
				break;
			case 5:
				MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 30);
				break;
			case 6:
				MyData.gameData.setGold(MyData.gameData.getGold() + 3000);
				break;
			case 7:
				MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 3);
				break;
			case 8:
				MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 40);
				break;
		}
		saveTime();			
		MyData.gameData.setActiveValue(30);
		activeNum.setNum(MyData.gameData.getActiveValue());
		// Day 0 also resets the total land count; both branches record medal 11 with value 1.
		if(whatDay == 0){
			MyData.gameData.setTotalLand(0);
			saveMedalData(11, 1);
		}else{
			saveMedalData(11, 1);
		}
		// Written last, so every change above goes into the same saved record.
		GRecord.writeRecord(0, MyData.gameData);
	}
	
	/**
	 * Builds the notice panel: a strip of pages each 848 wide inside noticeClipGroup, plus page
	 * dots and buttons. isFirstShow chooses whether it slides in from below or from above.
	 */
	private void initNotice(boolean isFirstShow){//公告
		Group noticeClipGroup;
		Group notice;
		
		if(MySwitch.isWDJ){
			GMain.payInter.WDJAdvertisement(3);
		}
		noticeClipGroup = new Group();
		notice = new Group();
		
		GShapeSprite mengban = new GShapeSprite();// 添加一个主要弹出窗口阻塞层
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, mengban);
		
		MyImage base = new MyImage(helpAtlas.findRegion("028"), 424, 240, 4);
		MyImage image_notice = new MyImage(helpAtlas.findRegion("31"), 424, 240, 4,true);
		// Pages sit 848 apart, so page n is at x + n*848 and the group's x is -n*848 when page n
		// is showing.
		MyImage image_notice2 = new MyImage(helpAtlas.findRegion("33"), image_notice.getX() + 848, image_notice.getY(), 4,true);
		MyImage image_notice3 = new MyImage(helpAtlas.findRegion("34"), image_notice.getX() + 1696, image_notice.getY(), 4,true);
		MyImage image_dian = new MyImage(helpAtlas.findRegion("027"), 395, 400, 4,true);
		MyImage image_dian1 = new MyImage(helpAtlas.findRegion("026"), 395, 400, 4,true);
		MyImage image_dian2 = new MyImage(helpAtlas.findRegion("026"), 415, 400, 4,true);
		MyImage image_dian3 = new MyImage(helpAtlas.findRegion("026"), 435, 400, 4,true);
		MyImgButton yes = new MyImgButton(anniuAtlas.findRegion("053"),anniuAtlas.findRegion("053"), 174, 385, "yes", 0);
		MyImgButton cancle = new MyImgButton(helpAtlas.findRegion("gonggaox"),helpAtlas.findRegion("gonggaox"), 760, 36, "no", 0);
		MyImgButton goNotice = new MyImgButton(anniuAtlas.findRegion("055"),anniuAtlas.findRegion("055"), 484, 385, "yes", 0);//处填写公告1按钮
		MyImgButton goNotice2 = new MyImgButton(anniuAtlas.findRegion("054"),anniuAtlas.findRegion("054"), 1332, 385, "yes", 0);//处填写公告2按钮
		MyImgButton goNotice3 = new MyImgButton(anniuAtlas.findRegion("055"),anniuAtlas.findRegion("055"), 2180, 385, "yes", 0);//处填写公告3按钮
		// The kefu button sits on the second page (x 1563 is 848 past 715); its particle effect is
		// created only when that page is in view.
		final MyImgButton kefu = new MyImgButton(publicAtlas.findRegion("055"),publicAtlas.findRegion("055"), 1563, 385, "kefu", 0);
		kefu.setCanDrawOutside(true);
		goNotice2.setCanDrawOutside(true);
		goNotice3.setCanDrawOutside(true);
		
		notice.addActor(base);
		notice.addActor(image_dian1);
		notice.addActor(image_dian2);
		notice.addActor(image_dian3);
		noticeClipGroup.addActor(image_notice);
		noticeClipGroup.addActor(image_notice2);
		noticeClipGroup.addActor(image_notice3);
		noticeClipGroup.addActor(goNotice);
		noticeClipGroup.addActor(goNotice2);
		noticeClipGroup.addActor(goNotice3);
		notice.addActor(image_dian);
		noticeClipGroup.addActor(kefu);
		noticeClipGroup.addListener(new ActorGestureListener(){
			@Override
			public void fling(InputEvent event, float velocityX,float velocityY, int button) {
				// Page count: 2 normally, 3 when isNotice2 is set. Moving past the last page wraps
				// to the first page; the dot moves 20 per page. Example with 2: x 0 goes to -848,
				// then -1696 equals 2*-848, which wraps back to 0.
				int numNotice = 2;
				if(MySwitch.isNotice2){
					numNotice = 3;
				}
				// This exact float comparison works only because x only ever changes in whole
				// steps of 848.
				if(noticeClipGroup.getX() == numNotice*-848){
					noticeClipGroup.moveBy(numNotice*848, 0);
					image_dian.moveBy(numNotice*-20, 0);
				}else{
					noticeClipGroup.moveBy(-848, 0);
					image_dian.moveBy(20, 0);
				}
				super.fling(event, velocityX, velocityY, button);
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				if(noticeClipGroup.getX() == -848){
					// kefuSprite is created at most once, so returning to the page does not stack
					// effects.
					if(kefuSprite == null){
						kefuSprite = particle_kefu.create(kefu.getX() + kefu.getWidth() / 2, kefu.getY() + kefu.getHeight() / 2, noticeClipGroup);
					}
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
		
		notice.addActor(noticeClipGroup);
		notice.addActor(yes);
		notice.addActor(cancle);
		GStage.addToLayer(GLayer.top, notice);
		if(isFirstShow){
			notice.setPosition(0, -480);
			Action move = Actions.moveTo(0, 0, 0.3f,Interpolation.pow3Out);//添加显示公告移动到指定位置动作
			notice.addAction(move);
		}else{
			notice.setPosition(0, 480);
			Action move = Actions.moveTo(0, 0, 0.3f,Interpolation.pow3Out);//添加显示公告移动到指定位置动作
			notice.addAction(move);
		}

		goNotice3.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				initFirstCharge();
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				// Returns false, so this listener does not claim the touch; the buttons rely on
				// the MyInputListener base to deliver touchUp.
				return false;
			}
		});
		goNotice2.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				initVIP();
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				return false;
			}
		});
		goNotice.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				hint("排位赛未开启", buyFont, new Color(1, 1, 1, 1), 60);
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				return false;
			}
		});
		
		kefu.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				title(0);
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				return false;
			}
		});
		yes.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				// Same page stepping as the fling handler, followed by the kefu particle check for
				// the second page.
				int numNotice = 2;
				if(MySwitch.isNotice2){
					numNotice = 3;
				}
				if(noticeClipGroup.getX() == numNotice*-848){
					noticeClipGroup.moveBy(numNotice*848, 0);
					image_dian.moveBy(numNotice*-20, 0);
				}else{
					noticeClipGroup.moveBy(-848, 0);
					image_dian.moveBy(20, 0);
				}
				if(noticeClipGroup.getX() == -848){
					if(kefuSprite == null){
						kefuSprite = particle_kefu.create(kefu.getX() + kefu.getWidth() / 2, kefu.getY() + kefu.getHeight() / 2, noticeClipGroup);
					}
				}
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				return false;
			}
		});
		cancle.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				// Slides the panel down and fades the blocking layer to 0.1 over the same 0.3
				// seconds; both are removed only when the slide ends.
				Action move = Actions.moveTo(0, -480, 0.3f,Interpolation.pow3Out);
				Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {	
					@Override
					public boolean run(float delta, Actor actor) {
						if(MySwitch.isLoading){
							GMain.payInter.WDJAdvertisement(2);
						}
						GStage.removeActor(GLayer.top, mengban);
						GStage.removeActor(GLayer.top, notice);
						return true;
					}
				});
				mengban.addAction(Actions.alpha(0.1f, 0.3f));//添加透明淡出动作
				notice.addAction(Actions.sequence(move, remove));
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				return false;
			}
		});
	}

	
	
	
	
	
	
	/*-----------------------------private-----------------------------------*/
	/** 特惠礼包 */
	private void initTeHuiLibao(boolean isFromUp){
		GShapeSprite mengban = new GShapeSprite();
		// The mask covers the full 848x480 screen, so touches cannot reach anything underneath
		// while the popup is open.
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, mengban);
		GGroupEx libao = new GGroupEx();
		MyImage base = new MyImage(publicAtlas.findRegion("thlb1"), 458, 198, 4);
		String yes_name = "045";
		if (MySwitch.isDXSDK) {
			yes_name = "050";
		}
		final MyImgButton yes = new MyImgButton(anniuAtlas.findRegion(yes_name), anniuAtlas.findRegion(yes_name),329, 302, "yes", 0);
		MyImgButton no = new MyImgButton(publicAtlas.findRegion("close"), publicAtlas.findRegion("close"),711, 63, "no", 0);
		libao.addActor(base);
		libao.addActor(yes);
		// The particle is centred on the "yes" button and attached to libao, so it slides in and
		// out with the panel.
		lijigoumai = particle_ui_lijigoumai.create(yes.getX() + yes.getWidth() / 2f, yes.getY() + yes.getHeight() / 2f, libao);
		libao.addActor(no);
		
		GStage.addToLayer(GLayer.top, libao);
		// The panel starts one full screen height (480) above or below the view, then moves to 0,
		// 0 in 0.3 s.
		if (isFromUp) {
			libao.setPosition(0, 480);
		}else{
			libao.setPosition(0, -480);
		}
		Action move = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
		libao.addAction(move);
		yes.addListener(new MyInputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// In model types 1 and 2 this button sends message 20; in every other model type
				// it sends 22.
				if (MyMainMenu.modelType == 1 || MyMainMenu.modelType == 2) {
					GMessage.send(20);				
				}else {
					GMessage.send(22);
				}
			}
		});
		no.addListener(new MyInputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Closing first slides the panel down off screen. Only when that move has finished
				// are the panel and mask removed, so the slide stays visible.
				Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
				Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					
					@Override
					public boolean run(float delta, Actor actor) {
						GStage.removeActor(GLayer.top, libao);
						GStage.removeActor(GLayer.top, mengban);
						// Clearing drops the panel's children, listeners and actions after it has
						// left the stage.
						libao.clear();
						return true;
					}
				});
				libao.addAction(Actions.sequence(move, remove));
			}
		});
	}
	
	
	public boolean isShowParty() {
		// Any nonzero isCaseA shows the X close button instead of the "no" button.
		return MySwitch.isCaseA != 0;
	}
	
	boolean isChaoZhi(int payID) {
		// Payment IDs 7, 9 and 11 are redirected to ID 35 only when this screen is neither in
		// buy-menu mode nor item mode. The same check decides both the label text and the message
		// sent, so the price shown always matches the ID actually sent.
		return (!isBuyMenu)&&(!isItem) && (payID == 7 || payID == 9 || payID == 11) ; 
	}
	
	/** 拿payID区分购买二级配置 */
	public void initSecondConfig(final int payID) {
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, mengban);
		final Group titleGroup = new Group();
		MyImage base = new MyImage(publicAtlas.findRegion("011"), 424, 240, 4);
		MyImage title = new MyImage(publicAtlas.findRegion("004"), 424, 82, 4);
		Label buyLabel;
		
		// Both branches index the GMessage price, name and info arrays, so payID must be a valid
		// index into all three.
		if (isChaoZhi(payID)) {
			buyLabel = new Label("是否花费"+GMessage.BUY_PRICE[35]+"元，购买"+GMessage.BUY_NAME[35]+"？"+GMessage.BUY_INFO2[35], new Label.LabelStyle(buyFont, Color.WHITE));
		}else {
			buyLabel = new Label("是否花费"+GMessage.BUY_PRICE[payID]+"元，购买"+GMessage.BUY_NAME[payID]+"？"+GMessage.BUY_INFO2[payID], new Label.LabelStyle(buyFont, Color.WHITE));
		}
		buyLabel.setPosition(210, 200);
		buyLabel.setWrap(true);
		buyLabel.setWidth(350);
		// Alignment 10 is the combination of top and left in libGDX's Align flags.
		buyLabel.setAlignment(10);
		MyImage girl = new MyImage(publicAtlas.findRegion("037"), 710, 280, 4);
		// The "yes" art and position depend on isCaseA and addParty. With addParty on, or with
		// isCaseA 0, it sits at x 190; otherwise at x 320. Its y is 350 when isCaseA is 1 and 359
		// otherwise.
		MyImgButton yes = new MyImgButton(anniuAtlas.findRegion(MySwitch.isCaseA!=1?"064":"045"), anniuAtlas.findRegion(MySwitch.isCaseA!=1?"064":"045"), MySwitch.addParty? 190 : (MySwitch.isCaseA == 0? 190 : 320), MySwitch.isCaseA != 1? 359 : 350, "yes", 0);
		MyImgButton no = new MyImgButton(anniuAtlas.findRegion("052"), anniuAtlas.findRegion("052"), 440, 359, "no", 0);
		MyImgButton X = null;
		if (MySwitch.isCaseA == 1) {
			X = new MyImgButton(publicAtlas.findRegion("b039"), publicAtlas.findRegion("b039"), 650, 66, "no", 0);			
		}else if (MySwitch.isCaseA == 2) {
			X = new MyImgButton(publicAtlas.findRegion("close"), publicAtlas.findRegion("close"), 650, 66, "no", 0);	
		}
		final MyImgButton disanfang = new MyImgButton(anniuAtlas.findRegion("partypay"), anniuAtlas.findRegion("partypay"), MySwitch.isCaseA==0? 180 : 380,  MySwitch.isCaseA == 0? 400 : 360, "disanfang", 0);
		disanfang.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return false;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				// The whole top layer is cleared before the purchase message is sent. The button
				// is also detached and cleared here, because it is not always part of that layer's
				// group.
				GStage.clearLayer(GLayer.top);
				disanfang.remove();
				disanfang.clear();
				//修改第三方支付标识咯
				MyGameData.setPartPay(true);
				if (isChaoZhi(payID)) {
					GMessage.send(35);				
				}else {
					GMessage.send(payID);				
				}
			}
		});
		titleGroup.addActor(base);
		titleGroup.addActor(buyLabel);
		titleGroup.addActor(title);
		titleGroup.addActor(yes);
		if (MySwitch.addParty) {
			titleGroup.addActor(disanfang);
		}
		titleGroup.addActor(girl);
		if (isShowParty()) {
			titleGroup.addActor(X);			
		}else {
			titleGroup.addActor(no);
		}
		GStage.addToLayer(GLayer.top, titleGroup);
		Action scale = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out);
		// 424, 240 is the centre of the 848x480 screen, so the group grows from 0.3 to full size
		// around the middle.
		titleGroup.setOrigin(424, 240);
		titleGroup.setScale(0.3f, 0.3f);
		titleGroup.addAction(scale);
		titleGroup.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
					int button) {
				// Only presses that land on a MyImgButton are accepted, so only they receive
				// touchUp. A tap on the panel background or the girl image never closes the
				// dialog.
				Actor actor = event.getTarget();
				if (actor instanceof MyImgButton) {
					return true;
				}else {
					return false;
				}
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Only the first pointer closes the dialog, so a second finger cannot queue a
				// second close animation and a second message.
				if (event.getPointer() == 0) {
					final Actor bt = event.getTarget();
					Action scale = Actions.scaleTo(0, 0, 0.3f, Interpolation.pow2In);
					final Action action4 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

						public boolean run(float delta, Actor actor) {
							// Any button not named "yes" counts as a cancel; both the "no" button
							// and the X button are named "no". The purchase message is sent only
							// after the 0.3 s shrink has finished.
							if (bt.getName().equals("yes")) {
								if (isChaoZhi(payID)) {
									GMessage.send(35);				
								}else {
									GMessage.send(payID);				
								}
								GSound.playSound("u_btn_click.ogg");
								GStage.clearLayer(GLayer.top);
							}else {
								GSound.playSound("u_cancel.ogg");
								GStage.clearLayer(GLayer.top);
							}
							return true;
						}
					});
					final Action action = Actions.sequence(scale, action4);
					titleGroup.addAction(action);
				}
			}
		});
	}
	
	
	
	/** 弹出炫酷礼包 */
	public void initCoolGift(boolean isFromUp) {
		String str_noName = "close";
		String str_yesName = "045";
		String str_base5 = "cslb";
		int noButton_X = 690;
		int noButton_Y = 40;
		int yesButton_X = 329;
		int yesButton_Y = 312;
		int base_Y = 0;
		MyImage base1 = new MyImage(publicAtlas.findRegion("15yuan"), 179, 240, 4);
		if (MySwitch.isCaseA == 1) {
			str_base5 = "cslb";
			str_noName = "b039";
			str_yesName = "045";
			if (MySwitch.addParty) {
				yesButton_X = 174;
			}else {
				yesButton_X = 329;
			}
		}else if (MySwitch.isCaseA == 0) {
			str_noName = "close1";
			str_yesName = "050";
			yesButton_X = 174;
			yesButton_Y = 302;
			noButton_X = 474;
			noButton_Y = 302;
			base_Y = -30;
		}else if (MySwitch.isCaseA == 2) {
			str_base5 = "cslb";
			str_noName = "close";
			str_yesName = "050";
			if (MySwitch.addParty) {
				yesButton_X = 174;
			}else {
				yesButton_X = 329;
			}
		}
		MyImgButton yes = new MyImgButton(anniuAtlas.findRegion(str_yesName), anniuAtlas.findRegion(str_yesName), yesButton_X, yesButton_Y, "yes", 0);
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		// A previous gift group is emptied before the field is replaced, so only the newest gift
		// is referenced from libaoTop.
		if (libaoTop != null) {
			libaoTop.clear();
		}
		libaoTop = new GGroupEx();
		libaoTop.addActor(mengban);
		final GGroupEx libao = new GGroupEx();
		// base_Y shifts the background 30 px up in isCaseA 0, where both buttons sit on one row at
		// y 302.
		MyImage base5 = new MyImage(publicAtlas.findRegion(str_base5), 424, base_Y + 206, 4);
		MyImgButton no = new MyImgButton(publicAtlas.findRegion(str_noName), publicAtlas.findRegion(str_noName), noButton_X, noButton_Y, "no", 0);
		libao.addActor(base5);
		libao.addActor(yes);
		libao.addActor(no);
		libaoTop.addActor(libao);
		GStage.addToLayer(GLayer.top, libaoTop);
		yes.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// The whole group, mask included, is removed at once, and the message is sent
				// afterwards, so the purchase flow starts with the gift already gone.
				GStage.removeActor(GLayer.top, libaoTop);
				libao.clear();
				GMessage.send(35);
			}
		});
		TextureAtlas.AtlasRegion region = anniuAtlas.findRegion("partypay");
		TextureAtlas.AtlasRegion region1 = anniuAtlas.findRegion("partypay");
		if (MySwitch.isCaseA != 0) {
			// When isCaseA is not 0, the third-party button sits 250 px to the right of "yes" and
			// 10 px lower. For example, 174 becomes 424. With isCaseA 0 it stays at x 174 and
			// moves 65 px down, from 302 to 367, below "yes".
			yesButton_X += 250;
		}
		final MyImgButton disanfang = new MyImgButton(region, region1, yesButton_X, MySwitch.isCaseA == 0? yesButton_Y + 65 : yesButton_Y + 10, "disanfang", 0);
		disanfang.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return false;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				//修改第三方支付标识咯
				MyGameData.setPartPay(true);
				GStage.removeActor(GLayer.top, libaoTop);
				libao.clear();
				GMessage.send(35);
			}
		});
		// The third-party button is created in every case but only added to the panel when
		// addParty is on.
		if (MySwitch.addParty) {
			libao.addActor(disanfang);
		}
		no.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
				Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					
					@Override
					public boolean run(float delta, Actor actor) {
						GStage.removeActor(GLayer.top, libaoTop);
						libao.clear();
						
						// The pending role action resumes only when every condition holds: the
						// gift was opened in item mode, isCaseA is not 0, the buy menu is off and
						// a role payment had begun. The flag is cleared first, so closing again
						// does not call beginAction a second time.
						if (isItem && MySwitch.isCaseA != 0 && !isBuyMenu && isPayRoleBegin) {
							isPayRoleBegin = false;
							beginAction(false);
						}
						
						return true;
					}
				});
				libao.addAction(Actions.sequence(move, remove));
			}
		});
		
		if (isFromUp) {
			libao.setPosition(0, 480);
		}else{
			libao.setPosition(0, -480);
		}
		Action move = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
		libao.addAction(move);
		// The "yes" button gets a 1.15 emphasis so it stands out as the suggested choice.
		yes.standOut(1.15f);
	}
	
	
	/** 弹出炫酷礼包退出礼包 */
	public void initCoolGiftExit(boolean isFromUp) {
		String str_noName = "close";
		String str_yesName = "045";
		String str_base5 = "cslb";
		int noButton_X = 690;
		int noButton_Y = 40;
		int yesButton_X = 329;
		int yesButton_Y = 312;
		int base_Y = 0;
		@SuppressWarnings("unused")
		MyImage base1 = new MyImage(publicAtlas.findRegion("15yuan"), 179, 240, 4);
		if (MySwitch.isCaseA == 1) {
			str_base5 = "cslb";
			str_noName = "b039";
			str_yesName = "045";
			if (MySwitch.addParty) {
				yesButton_X = 174;
			}else {
				yesButton_X = 329;
			}
		}else if (MySwitch.isCaseA == 0) {
			str_noName = "close1";
			str_yesName = "050";
			yesButton_X = 174;
			yesButton_Y = 302;
			noButton_X = 474;
			noButton_Y = 302;
			base_Y = -30;
		}else if (MySwitch.isCaseA == 2) {
			str_base5 = "cslb";
			str_noName = "close";
			str_yesName = "050";
			if (MySwitch.addParty) {
				yesButton_X = 174;
			}else {
				yesButton_X = 329;
			}
		}
		MyImgButton yes = new MyImgButton(anniuAtlas.findRegion(str_yesName), anniuAtlas.findRegion(str_yesName), yesButton_X, yesButton_Y, "yes", 0);
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		if (libaoTop != null) {
			libaoTop.clear();
		}
		libaoTop = new GGroupEx();
		libaoTop.addActor(mengban);
		final GGroupEx libao = new GGroupEx();
		MyImage base5 = new MyImage(publicAtlas.findRegion(str_base5), 424, base_Y + 206, 4);
		MyImgButton no = new MyImgButton(publicAtlas.findRegion(str_noName), publicAtlas.findRegion(str_noName), noButton_X, noButton_Y, "no", 0);
		libao.addActor(base5);
		libao.addActor(yes);
		libao.addActor(no);
		libaoTop.addActor(libao);
		// The exit gift goes on the mmost layer rather than top. Every removal in this method must
		// therefore name mmost too, or the group stays on screen.
		GStage.addToLayer(GLayer.mmost, libaoTop);
		yes.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GStage.removeActor(GLayer.mmost, libaoTop);
				libao.clear();
				GMessage.send(35);
			}
		});
		TextureAtlas.AtlasRegion region = anniuAtlas.findRegion("partypay");
		TextureAtlas.AtlasRegion region1 = anniuAtlas.findRegion("partypay");
		// Unlike initCoolGift, the 250 px shift here applies for every isCaseA value. For example,
		// with isCaseA 0, x goes from 174 to 424 and y from 302 to 312.
		yesButton_X += 250;
		final MyImgButton disanfang = new MyImgButton(region, region1, yesButton_X, yesButton_Y + 10, "disanfang", 0);
		disanfang.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return false;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				//修改第三方支付标识咯
				MyGameData.setPartPay(true);
				GStage.removeActor(GLayer.mmost, libaoTop);
				libao.clear();
				GMessage.send(35);
			}
		});
		if (MySwitch.addParty) {
			libao.addActor(disanfang);
		}
		no.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
				Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					
					@Override
					public boolean run(float delta, Actor actor) {
						GStage.removeActor(GLayer.mmost, libaoTop);
						libao.clear();
						return true;
					}
				});
				libao.addAction(Actions.sequence(move, remove));
			}
		});
		
		if (isFromUp) {
			libao.setPosition(0, 480);
		}else{
			libao.setPosition(0, -480);
		}
		Action move = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
		libao.addAction(move);
		yes.standOut(1.15f);
	}

	
	
	
	
	
	
	
	
	
	
	
	
	
	/**
	 * 超值礼包
	 */
	public void initLibao1(boolean f){
		System.out.println("超值礼包1");
		
		isopenGift = false;
		// When both role packs are already bought in the isDXSDK build, this panel has nothing
		// left to offer and hands off to initLibao2; the return keeps a second overlay from being
		// built.
		if (MySwitch.isDXSDK && MyData.gameData.isRolePurchased_1() && MyData.gameData.isRolePurchased_2()) {
			initLibao2(false);
			return;
		}
		// Defaults here are the layout for any isCaseA value other than 0, 1 or 2; the branches
		// below override them.
		String str_noName = "close";
		String str_yesName = "045";
		String str_base4 = "czlb4";
		String str_base5 = "hhlb3";
		int noButton_X = 690;
		int noButton_Y = 40;
		int yesButton_X = 329;
		int yesButton_Y = 312;
		// base_Y shifts every base image and the discount tag together; -30 in case 0 moves them
		// 30 units down to make room for the buttons at y = 302.
		int base_Y = 0;
		MyImage font1 = new MyImage(publicAtlas.findRegion("bczlb4f"), 334, 272, 4);
		MyImage font2 = new MyImage(publicAtlas.findRegion("bhhlb3f"), 334, 274, 4);
		new MyImage(publicAtlas.findRegion("bczlb4f"), 334, 272, 4);
		MyImage czprice = new MyImage(publicAtlas.findRegion("bcz25"), 179, 270, 4);
		if (MySwitch.isCaseA  ==  1) {
			str_base4 = "bczlb4";
			str_base5 = "bhhlb3";
			str_noName = "b039";
			str_yesName = "045";
			noButton_X = 690;
			noButton_Y = 40;
			yesButton_X = (MySwitch.addParty ? 174 : 329);
			yesButton_Y = 302;
			base_Y = 0;
		}else if (MySwitch.isCaseA  ==  0) {
			str_noName = "close1";
			str_yesName = "050";
			yesButton_X = 174;
			yesButton_Y = 302;
			noButton_X = 474;
			noButton_Y = 302;
			base_Y = -30;
		}else if(MySwitch.isCaseA  ==  2){
			str_noName = "close";
			str_yesName = "050";
			noButton_X = 710;
			noButton_Y = 60;
			yesButton_X = (MySwitch.addParty ? 174 : 329);
			yesButton_Y = 322;
			base_Y = 0;
		}
			
		MyImgButton yes = new MyImgButton(anniuAtlas.findRegion(str_yesName), 
				anniuAtlas.findRegion(str_yesName), yesButton_X, yesButton_Y, "yes", 0);
		
		GShapeSprite mengban = new GShapeSprite();
		// The 848 x 480 rectangle covers the whole stage and sits under libao1, so touches outside
		// the panel do not reach the menu below.
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		// The previous overlay's children are dropped before the reference is replaced. Removing
		// it from its layer is left to the button handlers.
		if (libaoTop != null) {
			libaoTop.clear();
		}
		libaoTop = new GGroupEx();
		libaoTop.addActor(mengban);
		
		GGroupEx  libao1 = new GGroupEx();
		MyImage base1 = new MyImage(publicAtlas.findRegion((MySwitch.isCaseA  !=  1 ? "czlb1" : "bczlb1")), 424, base_Y + 198, 4);
		MyImage base2 = new MyImage(publicAtlas.findRegion((MySwitch.isCaseA  !=  1 ? "czlb2" : "bczlb2")), 596, base_Y + 201, 4);
		MyImage base3 = new MyImage(publicAtlas.findRegion("czlb3"), (MySwitch.isCaseA  !=  1 ? 628 : 204), base_Y + 207, 4);
		MyImage base4 = new MyImage(publicAtlas.findRegion(str_base4), (MySwitch.isCaseA  !=  1 ? 596 : 204), base_Y + 211, 4);
		MyImage base5 = new MyImage(publicAtlas.findRegion(str_base5), (MySwitch.isCaseA  !=  1 ? 596 : 204), base_Y + 211, 4);
		MyImgButton no = new MyImgButton((publicAtlas.findRegion(str_noName)),
				(publicAtlas.findRegion(str_noName)), noButton_X, noButton_Y, "no", 0);
		
		libao1.addActor(base1);
		String zheString = "098";
		// Which base image shows depends on purchase state: mount pack 1 in the ten-pack mode;
		// otherwise role pack 1, then role pack 2, then a fallback that also switches the discount
		// tag to "098a".
		if (MySwitch.isAddTenLibao) {
			if (!MyData.gameData.isMountPurchased_1()) {
				libao1.addActor(base2);
			}else{
				libao1.addActor(base3);
			}
		}else{
			if (!MyData.gameData.isRolePurchased_1()) {
				libao1.addActor(base4);
				
				if (MySwitch.isCaseA  ==  1) {
					libao1.addActor(font1);
					libao1.addActor(czprice);
				}

			}else if(!MyData.gameData.isRolePurchased_2()) {
				libao1.addActor(base5);
				
				if (MySwitch.isCaseA  ==  1) {
					libao1.addActor(font2);
					libao1.addActor(czprice);
				}
			}else{
				libao1.addActor(base3);
				
				if (MySwitch.isCaseA  ==  1) {
					libao1.addActor(czprice);
				}
				zheString = "098a";
			}
		}
		MyImage img_zhekou = new MyImage(publicAtlas.findRegion(zheString), 199, base_Y + 251, 4);
		// In case 1 the font1/font2/czprice images carry the pricing, so the discount tag is only
		// added in the other cases.
		if (MySwitch.isCaseA  !=  1 ) {
			libao1.addActor(img_zhekou);
		}
		
		
		libao1.addActor(yes);
		// The button effect is centred on yes, so yes must already have its final size and
		// position. Because it is created inside libao1, it moves with the slide-in animation.
		lijigoumai = particle_ui_lijigoumai.create(yes.getX() + yes.getWidth() / 2, yes.getY() + yes.getHeight() / 2, libao1);
		libao1.addActor(no);
		libaoTop.addActor(libao1);
		GStage.addToLayer(GLayer.top, libaoTop);
		
		// f chooses the entry side: true starts one screen height above (y = 480), false one below
		// (y = -480). Both then ease to y = 40 over 0.3 s.
		if (f) {
			libao1.setPosition(0, 480);
		}else{
			libao1.setPosition(0, -480);
		}
		Action move = Actions.moveTo(0, 40, 0.3f, Interpolation.pow3Out);
		libao1.addAction(move);
	
		
		yes.standOut(1.15f);
		yes.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				// Yes path removes the overlay at once, with no slide-out; only the no path
				// animates libao1 away before removal.
				GStage.removeActor(GLayer.top, libaoTop);
				libaoTop.clear();
				// Model types 1 and 2 send message 7; every other model type sends 11.
				// initLibao3's yes path always sends 7.
				if (MyMainMenu.modelType == 1 || MyMainMenu.modelType == 2) {
					GMessage.send(7);
				}else{
					GMessage.send(11);
				}
			}
		});
		
		// In case 0 the party-pay button sits 65 units above yes; otherwise it is 250 units to the
		// right and 10 up.
		final MyImgButton disanfang =new MyImgButton(anniuAtlas.findRegion("partypay"), anniuAtlas.findRegion("partypay"), yesButton_X + (MySwitch.isCaseA  ==  0 ? 0 : 250), MySwitch.isCaseA  ==  0 ?yesButton_Y + 65 : yesButton_Y +10, "disanfang", 0);
		disanfang.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Returning false from touchDown means scene2d will not route the matching touchUp
				// to this listener, so this touchUp body only runs if MyInputListener delivers it
				// some other way.
				return false;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				MyGameData.setPartPay(true);
				GStage.removeActor(GLayer.top, libaoTop);
				libaoTop.clear();
				if (MyMainMenu.modelType == 1 || MyMainMenu.modelType == 2) {
					GMessage.send(7);
				}else{
					GMessage.send(11);
				}
			}
		});
		if (MySwitch.addParty) {
			libao1.addActor(disanfang);
		}
		
		no.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
				Action  remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						GStage.removeActor(GLayer.top, libaoTop);
						// The role-purchase sequence only resumes when the panel was opened as an
						// item, isCaseA is not 0, and this is not the buy menu; isPayRoleBegin is
						// reset first so beginAction(false) runs once per close.
						if (isItem && MySwitch.isCaseA  !=  0 && !isBuyMenu) {
							if (isPayRoleBegin) {
								isPayRoleBegin = false;
								beginAction(false);
							}
						}
						return true;
					}
				});
				// The removal runs only after the 0.3 s slide to y = -480 finishes, so the panel
				// is visible while it leaves.
				libao1.addAction(Actions.sequence(move, remove));
			}
		});
		
		System.out.println("initLibao1");
	}
	
	/**
	 * Same panel as initLibao1, but it goes on the mmost layer and marks isopenGift. It has only
	 * two layouts (isCaseA == 1 or anything else), and closing it never resumes the role-purchase
	 * sequence.
	 */
	public void initLibao3(boolean f){
		isopenGift = true;
		// Empty names are always replaced by one of the two branches below before they are used.
		String str_noName = "";
		String str_yesName = "";
		String str_base4 = "czlb4";
		String str_base5 = "hhlb3";
		
		MyImage font1 = new MyImage(publicAtlas.findRegion("bczlb4f"), 334, 272, 4);
		MyImage font2 = new MyImage(publicAtlas.findRegion("bhhlb3f"), 334, 274, 4);
		new MyImage(publicAtlas.findRegion("bczlb4f"), 334, 272, 4);
		MyImage czprice = new MyImage(publicAtlas.findRegion("bcz25"), 179, 270, 4);
		int noButton_X=0;
		int noButton_Y=0;
		int yesButton_X=0;
		int yesButton_Y=0;
		int base_Y=0;
		if (MySwitch.isCaseA  ==  1) {
			str_base4 = "bczlb4";
			str_base5 = "bhhlb3";
			str_noName = "b039";
			str_yesName = "045";
			noButton_X = 690;
			noButton_Y = 40;
			yesButton_X = 329;
			yesButton_Y = 312;
			base_Y = 0;
		}else{
			str_noName = "close1";
			str_yesName = "050";
			yesButton_X = 174;
			yesButton_Y = 302;
			noButton_X = 474;
			noButton_Y = 302;
			base_Y = -30;
		}
		
			
			
			
		MyImgButton yes = new MyImgButton(anniuAtlas.findRegion(str_yesName), 
				anniuAtlas.findRegion(str_yesName), yesButton_X, yesButton_Y, "yes", 0);
		
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		if (libaoTop != null) {
			libaoTop.clear();
		}
		libaoTop = new GGroupEx();
		libaoTop.addActor(mengban);
		
		GGroupEx  libao1 = new GGroupEx();
		MyImage base1 = new MyImage(publicAtlas.findRegion((MySwitch.isCaseA  !=  1 ? "czlb1" : "bczlb1")), 424, base_Y + 198, 4);
		MyImage base2 = new MyImage(publicAtlas.findRegion((MySwitch.isCaseA  !=  1 ? "czlb2" : "bczlb2")), 596, base_Y + 201, 4);
		MyImage base3 = new MyImage(publicAtlas.findRegion("czlb3"), (MySwitch.isCaseA  !=  1 ? 628 : 204), base_Y + 207, 4);
		MyImage base4 = new MyImage(publicAtlas.findRegion(str_base4), (MySwitch.isCaseA  !=  1 ? 596 : 204), base_Y + 211, 4);
		MyImage base5 = new MyImage(publicAtlas.findRegion(str_base5), (MySwitch.isCaseA  !=  1 ? 596 : 204), base_Y + 211, 4);
		MyImgButton no = new MyImgButton((publicAtlas.findRegion(str_noName)),
				(publicAtlas.findRegion(str_noName)), noButton_X, noButton_Y, "no", 0);
		
		libao1.addActor(base1);
		String zheString = "098";
		if (MySwitch.isAddTenLibao) {
			if (!MyData.gameData.isMountPurchased_1()) {
				libao1.addActor(base2);
			}else{
				libao1.addActor(base3);
			}
		}else{
			if (!MyData.gameData.isRolePurchased_1()) {
				libao1.addActor(base4);
				
				if (MySwitch.isCaseA  ==  1) {
					libao1.addActor(font1);
					libao1.addActor(czprice);
				}

			}else if(!MyData.gameData.isRolePurchased_2()) {
				libao1.addActor(base5);
				
				if (MySwitch.isCaseA  ==  1) {
					libao1.addActor(font2);
					libao1.addActor(czprice);
				}
			}else{
				libao1.addActor(base3);
				
				if (MySwitch.isCaseA  ==  1) {
					libao1.addActor(czprice);
				}
				zheString = "098a";
			}
		}
		MyImage img_zhekou = new MyImage(publicAtlas.findRegion(zheString), 199, base_Y + 251, 4);
		// Unlike initLibao1, the discount tag only shows in case 0, not in case 2 or other values.
		if (MySwitch.isCaseA  ==  0 ) {
			libao1.addActor(img_zhekou);
		}
		
		
		libao1.addActor(yes);
		lijigoumai = particle_ui_lijigoumai.create(yes.getX() + yes.getWidth() / 2, yes.getY() + yes.getHeight() / 2, libao1);
		libao1.addActor(no);
		libaoTop.addActor(libao1);
		GStage.addToLayer(GLayer.mmost, libaoTop);
		
		if (f) {
			libao1.setPosition(0, 480);
		}else{
			libao1.setPosition(0, -480);
		}
		Action move = Actions.moveTo(0, 40, 0.3f, Interpolation.pow3Out);
		libao1.addAction(move);
		
		yes.standOut(1.15f);
		yes.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				// The removal must use the same layer the panel was added to (mmost); removing
				// from top would leave it on screen.
				GStage.removeActor(GLayer.mmost, libaoTop);
				libaoTop.clear();
				GMessage.send(7);
			}
		});
		
		final MyImgButton disanfang =new MyImgButton(anniuAtlas.findRegion("partypay"), anniuAtlas.findRegion("partypay"), yesButton_X + 8, yesButton_Y + 61, "disanfang", 0);
		disanfang.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// This touchDown plays the click sound but still returns false, so scene2d will
				// not route the matching touchUp to this listener.
				GSound.playSound("u_buttom.ogg");
				return false;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				MyGameData.setPartPay(true);
				GStage.removeActor(GLayer.mmost, libaoTop);
				libaoTop.clear();
				GMessage.send(7);
			}
		});
		if (MySwitch.addParty) {
			libao1.addActor(disanfang);
		}	
		no.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
				Action  remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						GStage.removeActor(GLayer.mmost, libaoTop);
						return true;
					}
				});
				libao1.addAction(Actions.sequence(move, remove));
			}
		});
	}
	







	public void initLibao2(boolean fromTop) {
		String str_noName = "close";
		String str_yesName = "045";
		String str_base3 = "czlb2";
		String str_base4 = "hhlb4";
		int noButton_X = 690;
		int noButton_Y = 40;
		int yesButton_X = 329;
		int yesButton_Y = 302;
		int base_X = 0;
		MyImage font1 = new MyImage(publicAtlas.findRegion("bczlb2f"), 344, 262, 4);
		MyImage font2 = new MyImage(publicAtlas.findRegion("bhhlb4f"), 344, 260,
				4);
		MyImage czprice = new MyImage(publicAtlas.findRegion("bhh30"), 174, 260,
				4);
		MyImage czprice2 = new MyImage(publicAtlas.findRegion("bhh30"), 574, 270,
				4);
		// Variant 1 uses the "b"-prefixed art and moves the accept button left to 204 when the
		// third-party button is also shown.
		if (MySwitch.isCaseA == 1) {
			str_noName = "b039";
			str_yesName = "045";
			str_base3 = "bczlb2";
			str_base4 = "bhhlb4";

			if (MySwitch.addParty) {
				yesButton_X = 204;
			}else {
				yesButton_X = 329;
			}

			noButton_X = 640;
			noButton_Y = 50;
			base_X = 20;
		} else if (MySwitch.isCaseA == 0) {
			str_noName = "close1";
			str_yesName = "050";
			// Variant 0 puts the accept and close buttons side by side on row 302.
			yesButton_X = 204;
			yesButton_Y = 302;
			noButton_X = 474;
			noButton_Y = 302;
			base_X = 10;
		} else if (MySwitch.isCaseA == 2) {
			str_noName = "close";
			str_yesName = "050";
			System.out.println("c 包豪华礼包");
			if (MySwitch.addParty) {
				yesButton_X = 234;
			}else {
				yesButton_X = 329;
			}
			
			noButton_X = 660;
			noButton_Y = 30;
			base_X = 20;
		}
		final MyImgButton yes1 = new MyImgButton(anniuAtlas.findRegion(str_yesName),
				anniuAtlas.findRegion(str_yesName), yesButton_X, yesButton_Y, "yes",
				0);
		yes1.standOut(1.15f);
		// A full-screen 848x480 dim layer goes behind the panel. It is the first child of
		// libaoTop, so it draws underneath.
		final GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);

		// The previous overlay's children are cleared before the field is replaced. The listeners
		// read the field itself when touched, so they always act on the latest overlay.
		if (libaoTop != null) {
			libaoTop.clear();
		}
		libaoTop = new GGroupEx();
		libaoTop.addActor(mengban);
		final GGroupEx libao2 = new GGroupEx();
		MyImage base = new MyImage(publicAtlas.findRegion((MySwitch.isCaseA == 1 ? "bhhlb1"
				: "hhlb1")), base_X + 404, 186, 4);
		MyImage base1 = new MyImage(publicAtlas.findRegion("bczlb2"), (MySwitch.isCaseA == 1 ? base_X + 262
				: base_X + 516), 206, 4);
		MyImage base2 = new MyImage(publicAtlas.findRegion(str_base3), (MySwitch.isCaseA == 1 ? 204 : base_X + 579),
				176, 4);
		MyImage base3 = new MyImage(publicAtlas.findRegion(str_base4), (MySwitch.isCaseA == 1 ? 204 : base_X + 579),
				(MySwitch.isCaseA == 1 ? 186 : 166), 4);
		final MyImgButton button1 = new MyImgButton(publicAtlas.findRegion(str_noName),
				publicAtlas.findRegion(str_noName), noButton_X, noButton_Y, "no",
				0);
		// The close-button offsets add up. For isCaseA 1 it starts at (640, 50), moves to (660,
		// 30) here, and moves to (680, 68) if isAddTenLibao is set.
		if (MySwitch.isCaseA != 0) {
			button1.setPosition(button1.getX() + 20, button1.getY() - 20);
		}
		libao2.addActor(base);
		String zheString = "099";
		int zheX = 0;
		// The branches are checked in order: the ten-pack flag first, then mount 1 not bought,
		// then mount 2 not bought, then everything bought. Only one content image is added.
		if (MySwitch.isAddTenLibao) {
			libao2.addActor(base1);
			if (MySwitch.isCaseA == 0) {

				System.out.println("no 位置");
				button1.setPosition(button1.getX(), button1.getY() + 38);
			} else if (MySwitch.isCaseA != 0) {
				button1.setPosition(button1.getX() + 20, button1.getY() + 38);
			}

		} else if (!MyData.gameData.isMountPurchased_1()) {
			libao2.addActor(base2);
			if (MySwitch.isCaseA == 1) {
				libao2.addActor(font1);
				libao2.addActor(czprice);
			}

		} else if (!MyData.gameData.isMountPurchased_2()) {
			libao2.addActor(base3);
			if (MySwitch.isCaseA == 1) {
				libao2.addActor(font2);
				libao2.addActor(czprice);
			}
		} else {
			if (MySwitch.isCaseA == 1) {
				libao2.addActor(base1);
			} else {
				libao2.addActor(base2);
			}
			zheString = "099a";
			if (MySwitch.isYDUser || MySwitch.isDXSDK) {

				zheX = 20;
				System.out.println("位置改动1");
				yes1.setPosition(yesButton_X-20, yesButton_Y);
				base.setPosition(base_X + 424, 186);
			} else {
				System.out.println("位置改动2");
				libao2.addActor(czprice2);
				// czprice2 is added in every variant but is visible only in variant 1.
				czprice2.setVisible(MySwitch.isCaseA == 1);
				button1.setPosition((MySwitch.isCaseA == 1 ? button1.getX() : button1
						.getX() - 30), (MySwitch.isCaseA == 1 ? button1.getY() + 28
						: button1.getY()));
			}

		}
		MyImage base8 = new MyImage(publicAtlas.findRegion(zheString), base_X + 249 + zheX, 233,
				4);
		// Variant 1 never shows the discount label. The others show "099", or "099a" once both
		// mounts are bought.
		if (MySwitch.isCaseA != 1) {
			libao2.addActor(base8);
		}
		libao2.addActor(yes1);
		// The effect is centred on yes1's position at this point. It picks up the -20 shift from
		// the fully-purchased branch, because that shift runs first. It is added to libao2 before
		// button1, so the close button draws above it.
		lijigoumai = particle_ui_lijigoumai.create(yes1.getX() + yes1.getWidth() / 2,
				yes1.getY() + yes1.getHeight() / 2, libao2);
		libao2.addActor(button1);
		libaoTop.addActor(libao2);
		// The listeners below remove libaoTop from GLayer.top. Keep this layer and those calls in
		// step.
		GStage.addToLayer(GLayer.top, libaoTop);

		// The panel starts one full 480-pixel screen height above or below the view. It then
		// slides to y = 40 over 0.3 s.
		if (fromTop) {
			libao2.setPosition(0, 480);
		} else {
			libao2.setPosition(0, -480);
		}
		Action move = Actions.moveTo(0, 40, 0.3f, Interpolation.pow3Out);
		libao2.addAction(move);
		yes1.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent ievent, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent ievent, float x, float y, int pointer,
					int button) {
				GStage.removeActor(GLayer.top, libaoTop);
				libaoTop.clear();

				// Model types 1 and 2 send message 8. Every other type sends 12.
				if (modelType == 1 || modelType == 2) {
					GMessage.send(8);
				} else {
					GMessage.send(12);
				}
			}
		});
		TextureAtlas.AtlasRegion dis = anniuAtlas.findRegion("partypay");
		TextureAtlas.AtlasRegion dismout = anniuAtlas.findRegion("partypay");
		
		if(MySwitch.isCaseA!=0){
			// This runs after yes1 is built, so it moves only the third-party button. Example:
			// isCaseA 1 with addParty gives 204 + 250 = 454.
			yesButton_X = yesButton_X + 250;
		}
		// The third-party button sits at y 367 in variant 0 and at 312 in the other variants.
		final MyImgButton disanfang = new MyImgButton(dis, dismout, yesButton_X, (MySwitch.isCaseA==0?367:312),
				"disanfang", 0);
		disanfang.addListener(new MyInputListener() {

			@Override
			public void touchUp(InputEvent ievent, float x, float y, int pointer,
					int button) {

				// The part-pay flag is set before the overlay is removed and the purchase message
				// is sent.
				MyGameData.setPartPay(true);
				GStage.removeActor(GLayer.top, libaoTop);
				libaoTop.clear();

				if (modelType == 1 || modelType == 2) {
					GMessage.send(8);
				} else {
					GMessage.send(12);
				}
			}

			@Override
			public boolean touchDown(InputEvent ievent, float x, float y,
					int pointer, int button) {

				GSound.playSound("u_btn_click.ogg");
				return false;
			}
		});

		if (MySwitch.addParty) {
			libao2.addActor(disanfang);
		}

		button1.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent ievent, float x, float y,
					int pointer, int button) {
				// Returning true claims the touch, so scene2d delivers touchUp to this listener.
				return true;
			}

			@Override
			public void touchUp(InputEvent ievent, float x, float y, int pointer,
					int button) {
				// The panel slides off-screen first. The sequence makes removal happen only after
				// the move has finished.
				Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
				Action remove = GSimpleAction.simpleAction(
						new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {
								GStage.removeActor(GLayer.top, libaoTop);
								libaoTop.clear();
								return true;
							}
						});
				libao2.addAction(Actions.sequence(move, remove));

			}
		});
	}
	public void initLibaoExit(boolean fromTop) {
		String str_noName = "close";
		String str_yesName = "045";
		String str_base3 = "czlb2";
		String str_base4 = "hhlb4";
		int noButton_X = 690;
		int noButton_Y = 40;
		int yesButton_X = 329;
		int yesButton_Y = 302;
		int base_X = 0;
		MyImage font1 = new MyImage(publicAtlas.findRegion("bczlb2f"), 344, 262, 4);
		MyImage font2 = new MyImage(publicAtlas.findRegion("bhhlb4f"), 344, 260,
				4);
		MyImage czprice = new MyImage(publicAtlas.findRegion("bhh30"), 174, 260,
				4);
		MyImage czprice2 = new MyImage(publicAtlas.findRegion("bhh30"), 574, 270,
				4);
		// Variant 1 uses the "b"-prefixed art and moves the accept button left to 204 when the
		// third-party button is also shown.
		if (MySwitch.isCaseA == 1) {
			str_noName = "b039";
			str_yesName = "045";
			str_base3 = "bczlb2";
			str_base4 = "bhhlb4";

			if (MySwitch.addParty) {
				yesButton_X = 204;
			}else {
				yesButton_X = 329;
			}

			noButton_X = 640;
			noButton_Y = 50;
			base_X = 20;
		} else if (MySwitch.isCaseA == 0) {
			str_noName = "close1";
			str_yesName = "050";
			// Variant 0 puts the accept and close buttons side by side on row 302.
			yesButton_X = 204;
			yesButton_Y = 302;
			noButton_X = 474;
			noButton_Y = 302;
			base_X = 10;
		} else if (MySwitch.isCaseA == 2) {
			str_noName = "close";
			str_yesName = "050";
			System.out.println("c 包豪华礼包");
			if (MySwitch.addParty) {
				yesButton_X = 234;
			}else {
				yesButton_X = 329;
			}

			noButton_X = 660;
			noButton_Y = 30;
			base_X = 20;
		}
		final MyImgButton yes1 = new MyImgButton(anniuAtlas.findRegion(str_yesName),
				anniuAtlas.findRegion(str_yesName), yesButton_X, yesButton_Y, "yes",
				0);
		yes1.standOut(1.15f);
		// A full-screen 848x480 dim layer goes behind the panel. It is the first child of
		// libaoTop, so it draws underneath.
		final GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);

		// The previous overlay's children are cleared before the field is replaced. The listeners
		// read the field itself when touched, so they always act on the latest overlay.
		if (libaoTop != null) {
			libaoTop.clear();
		}
		libaoTop = new GGroupEx();
		libaoTop.addActor(mengban);
		final GGroupEx libao2 = new GGroupEx();
		MyImage base = new MyImage(publicAtlas.findRegion((MySwitch.isCaseA == 1 ? "bhhlb1"
				: "hhlb1")), base_X + 404, 186, 4);
		MyImage base1 = new MyImage(publicAtlas.findRegion("bczlb2"), (MySwitch.isCaseA == 1 ? base_X + 262
				: base_X + 516), 206, 4);
		MyImage base2 = new MyImage(publicAtlas.findRegion(str_base3), (MySwitch.isCaseA == 1 ? 204 : base_X + 579),
				176, 4);
		MyImage base3 = new MyImage(publicAtlas.findRegion(str_base4), (MySwitch.isCaseA == 1 ? 204 : base_X + 579),
				(MySwitch.isCaseA == 1 ? 186 : 166), 4);
		final MyImgButton button1 = new MyImgButton(publicAtlas.findRegion(str_noName),
				publicAtlas.findRegion(str_noName), noButton_X, noButton_Y, "no",
				0);
		// The close-button offsets add up. For isCaseA 1 it starts at (640, 50), moves to (660,
		// 30) here, and moves to (680, 68) if isAddTenLibao is set.
		if (MySwitch.isCaseA != 0) {
			button1.setPosition(button1.getX() + 20, button1.getY() - 20);
		}
		libao2.addActor(base);
		String zheString = "099";
		int zheX = 0;
		// The branches are checked in order: the ten-pack flag first, then mount 1 not bought,
		// then mount 2 not bought, then everything bought. Only one content image is added.
		if (MySwitch.isAddTenLibao) {
			libao2.addActor(base1);
			if (MySwitch.isCaseA == 0) {

				System.out.println("no 位置");
				button1.setPosition(button1.getX(), button1.getY() + 38);
			} else if (MySwitch.isCaseA != 0) {
				button1.setPosition(button1.getX() + 20, button1.getY() + 38);
			}

		} else if (!MyData.gameData.isMountPurchased_1()) {
			libao2.addActor(base2);
			if (MySwitch.isCaseA == 1) {
				libao2.addActor(font1);
				libao2.addActor(czprice);
			}

		} else if (!MyData.gameData.isMountPurchased_2()) {
			libao2.addActor(base3);
			if (MySwitch.isCaseA == 1) {
				libao2.addActor(font2);
				libao2.addActor(czprice);
			}
		} else {
			if (MySwitch.isCaseA == 1) {
				libao2.addActor(base1);
			} else {
				libao2.addActor(base2);
			}
			zheString = "099a";
			if (MySwitch.isYDUser || MySwitch.isDXSDK) {

				zheX = 20;
				System.out.println("位置改动1");
				yes1.setPosition(yesButton_X-20, yesButton_Y);
				base.setPosition(base_X + 424, 186);
			} else {
				System.out.println("位置改动2");
				libao2.addActor(czprice2);
				// czprice2 is added in every variant but is visible only in variant 1.
				czprice2.setVisible(MySwitch.isCaseA == 1);
				button1.setPosition((MySwitch.isCaseA == 1 ? button1.getX() : button1
						.getX() - 30), (MySwitch.isCaseA == 1 ? button1.getY() + 28
						: button1.getY()));
			}

		}
		MyImage base8 = new MyImage(publicAtlas.findRegion(zheString), base_X + 249 + zheX, 233,
				4);
		// Variant 1 never shows the discount label. The others show "099", or "099a" once both
		// mounts are bought.
		if (MySwitch.isCaseA != 1) {
			libao2.addActor(base8);
		}
		libao2.addActor(yes1);
		lijigoumai = particle_ui_lijigoumai.create(yes1.getX() + yes1.getWidth() / 2,
				yes1.getY() + yes1.getHeight() / 2, libao2);
		libao2.addActor(button1);
		libaoTop.addActor(libao2);
		// Same dialog as initLibao2, but it goes on GLayer.mmost. Every removeActor call below
		// must use mmost too, or the overlay stays on screen.
		GStage.addToLayer(GLayer.mmost, libaoTop);

		// The panel starts one full 480-pixel screen height above or below the view. It then
		// slides to y = 40 over 0.3 s.
		if (fromTop) {
			libao2.setPosition(0, 480);
		} else {
			libao2.setPosition(0, -480);
		}
		Action move = Actions.moveTo(0, 40, 0.3f, Interpolation.pow3Out);
		libao2.addAction(move);
		yes1.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent ievent, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent ievent, float x, float y, int pointer,
					int button) {

				GStage.removeActor(GLayer.mmost, libaoTop);
				libaoTop.clear();

				// Model types 1 and 2 send message 8. Every other type sends 12.
				if (modelType == 1 || modelType == 2) {
					GMessage.send(8);
				} else {
					GMessage.send(12);
				}
			}
		});
		TextureAtlas.AtlasRegion dis = anniuAtlas.findRegion("partypay");
		TextureAtlas.AtlasRegion dismout = anniuAtlas.findRegion("partypay");
		
		if(MySwitch.isCaseA!=0){
			// This runs after yes1 is built, so it moves only the third-party button. Example:
			// isCaseA 1 with addParty gives 204 + 250 = 454.
			yesButton_X = yesButton_X + 250;
		}
		// The third-party button sits at y 367 in variant 0 and at 312 in the other variants.
		final MyImgButton disanfang = new MyImgButton(dis, dismout, yesButton_X, (MySwitch.isCaseA==0?367:312),
				"disanfang", 0);
		disanfang.addListener(new MyInputListener() {

			@Override
			public void touchUp(InputEvent ievent, float x, float y, int pointer,
					int button) {

				// The part-pay flag is set before the overlay is removed and the purchase message
				// is sent.
				MyGameData.setPartPay(true);
				GStage.removeActor(GLayer.mmost, libaoTop);
				libaoTop.clear();

				if (modelType == 1 || modelType == 2) {
					GMessage.send(8);
				} else {
					GMessage.send(12);
				}
			}

			@Override
			public boolean touchDown(InputEvent ievent, float x, float y,
					int pointer, int button) {

				GSound.playSound("u_btn_click.ogg");
				return false;
			}
		});

		if (MySwitch.addParty) {
			libao2.addActor(disanfang);
		}

		button1.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent ievent, float x, float y,
					int pointer, int button) {
				// Returning true claims the touch, so scene2d delivers touchUp to this listener.
				return true;
			}

			@Override
			public void touchUp(InputEvent ievent, float x, float y, int pointer,
					int button) {
				// The panel slides off-screen first. The sequence makes removal happen only after
				// the move has finished.
				Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
				Action remove = GSimpleAction.simpleAction(
						new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {
								GStage.removeActor(GLayer.mmost, libaoTop);
								libaoTop.clear();
								return true;
							}
						});
				libao2.addAction(Actions.sequence(move, remove));

			}
		});
	}


	/** Gift pack pop-up that grants diamonds, gold and shields **/
	private void initXSLiBao() {
		final GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		// The dim layer and the panel are added to GLayer.top as two separate actors, so closing
		// has to remove both.
		GStage.addToLayer(GLayer.top, mengban);
		final GGroupEx libaoXS = new GGroupEx();
		MyImage base1 = new MyImage(publicAtlas.findRegion("0102"), 456, 186,
				4);
		final MyImgButton yes1 = new MyImgButton(anniuAtlas.findRegion("045"),
				anniuAtlas.findRegion("045"), 184, 302, "yes", 0);
		final MyImgButton button1 = new MyImgButton(anniuAtlas.findRegion("058"),
				anniuAtlas.findRegion("058"), 474, 302, "button1", 0);
		libaoXS.addActor(base1);
		libaoXS.addActor(yes1);
		libaoXS.addActor(button1);
		GStage.addToLayer(GLayer.top, libaoXS);
		libaoXS.setPosition(0, 480);
		Action move = Actions.moveTo(0, 40, 0.3f, Interpolation.pow3Out);
		libaoXS.addAction(move);
		yes1.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent ievent, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent ievent, float x, float y, int pointer,
					int button) {
				// Grants 15 diamonds, 1000 gold and 3 shields. The amounts here must match the
				// hint text below.
				MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 15);
				MyData.gameData.setGold(MyData.gameData.getGold() + 1000);
				MyData.gameData.setShield(MyData.gameData.getShield() + 3);
				hint("获得：15钻,1000金币,护盾x3", buyFont, new Color(1, 1, 1, 1), 60);
				// Setting this flag records that this gift pack has been claimed.
				MyData.gameData.setGetXSlibao(true);
				// Clearing the whole top layer removes both the dim layer and libaoXS, along with
				// anything else on that layer.
				GStage.clearLayer(GLayer.top);
				// The menu bar is removed and rebuilt so it shows the new diamond and gold totals.
				GStage.removeActor(GLayer.ui, menuBar);
				me.initMenuBar();
			}
		});
	}




	/**
	 * Shows the trial pack dialog only while it has not been bought. The bool argument picks the
	 * message the buy button sends: 28 when true, 0 otherwise.
	 */
	private void initTYLiBao(boolean bool) {
		System.out.println("体验礼包！！！");
		if (!MyData.gameData.isBuyTiYanLiBao()) {
			String str_base1Name = "tylb2";
			String str_noName = "close";
			String str_yesName = "045";
			int noButton_X = 690;
			int noButton_Y = 90;
			int yesButton_X = 329;
			int yesButton_Y = 302;

			int base_Y = 0;

			// Each isCaseA value picks its own artwork, button positions and vertical offset. Any
			// other value keeps the defaults set above.
			if (MySwitch.isCaseA == 1) {
				str_base1Name = "btylb2";
				str_noName = "b039";
				str_yesName = "045";
				noButton_X = 690;
				noButton_Y = 40;
				yesButton_X = 329;
				yesButton_Y = 302;
				base_Y = -30;
			} else if (MySwitch.isCaseA == 0) {
				str_noName = "close1";
				str_yesName = "050";
				noButton_X = 474;
				noButton_Y = 322;
				yesButton_X = 174;
				yesButton_Y = 322;
			} else if (MySwitch.isCaseA == 2) {
				str_base1Name = "tylb2";
				str_noName = "close";
				str_yesName = "050";
				noButton_X = 690;
				noButton_Y = 40;
				yesButton_X = 329;
				yesButton_Y = 302;
				base_Y = -30;
			}

			// A full-screen 848x480 mask under the dialog. Every close path must remove it along
			// with the group, or it stays on the top layer.
			final GShapeSprite mengban = new GShapeSprite();
			mengban.createRectangle(true, 0, 0, 848, 480);
			mengban.setColor(mengBanColor);
			GStage.addToLayer(GLayer.top, mengban);

			final GGroupEx libaoTY = new GGroupEx();
			MyImage base1 = new MyImage(publicAtlas.findRegion(str_base1Name), 424, 196 + base_Y, 4);
			MyImgButton yes = new MyImgButton(
					anniuAtlas.findRegion(str_yesName),
					anniuAtlas.findRegion(str_yesName),
					yesButton_X, yesButton_Y, "yes", 0);
			MyImgButton no = new MyImgButton(
					publicAtlas.findRegion(str_noName),
					publicAtlas.findRegion(str_noName),
					noButton_X, noButton_Y, "no", 0);
			String zhekouString = "0101";
			if (MySwitch.isYDjd) {
				zhekouString = "0100";
			}
			MyImage img_zhekou = new MyImage(publicAtlas.findRegion(zhekouString), 129, 272 + base_Y, 4);
			libaoTY.addActor(base1);
			// The discount image is left out in case 1, which shows a price image instead.
			if (MySwitch.isCaseA != 1) {
				libaoTY.addActor(img_zhekou);
			}
			libaoTY.addActor(yes);
			// The particle effect is placed at the centre of the buy button, so the button has to
			// be positioned before this call.
			lijigoumai = particle_ui_lijigoumai.create(yes.getX() + yes.getWidth() / 2, yes.getY() + yes.getHeight()
					/ 2, libaoTY);

			libaoTY.addActor(no);

			if (MySwitch.isCaseA == 1) {
				MyImage price = new MyImage(publicAtlas.findRegion(MySwitch.isYDjd ? "yimao" : "yiyuan"), 169, 246,
						4);
				libaoTY.addActor(price);
			}

			GStage.addToLayer(GLayer.top, libaoTY);
			// The group starts one screen height above and slides down to y=40 over 0.3 seconds.
			libaoTY.setPosition(0, 480);
			Action move = Actions.moveTo(0, 40, 0.3f, Interpolation.pow3Out);
			libaoTY.addAction(move);

			yes.standOut(1.15f);
			yes.addListener(new MyInputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					GSound.playSound("u_btn_click.ogg");
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					if (bool) {
						GMessage.send(28);
					} else {
						GMessage.send(0);
					}
					GStage.removeActor(GLayer.top, libaoTY);
					GStage.removeActor(GLayer.top, mengban);
					libaoTY.clear();
				}
			});
			// The third-party pay button is built with a listener but is never added to the group,
			// so it is not shown here.
			MyImgButton disanfang = new MyImgButton(
					anniuAtlas.findRegion("partypay"),
					anniuAtlas.findRegion("partypay"),
					MySwitch.isCaseA == 0 ? yesButton_X + 8 : yesButton_X + 300,
					MySwitch.isCaseA == 0 ? yesButton_Y + 61 : yesButton_Y + 10, "disanfang",
					0);
			disanfang.addListener(new MyInputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					// Returning false from touchDown means touchUp is not delivered to this
					// listener in scene2d.
					return false;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					GSound.playSound("u_btn_click.ogg");
					MyGameData.setPartPay(true);
					GMessage.send(0);
					GStage.removeActor(GLayer.top, libaoTY);
					GStage.removeActor(GLayer.top, mengban);
					libaoTY.clear();
				}
			});

			final boolean addParty = MySwitch.addParty;
			no.addListener(new MyInputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					// The close button slides the group down off screen first, and only then
					// removes the group and the mask in the final action of the sequence.
					Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
					Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
						@Override
						public boolean run(float delta, Actor actor) {
							GStage.removeActor(GLayer.top, libaoTY);
							GStage.removeActor(GLayer.top, mengban);
							libaoTY.clear();
							return true;
						}
					});
					mengban.addAction(Actions.alpha(0.1f, 0.3f));
					libaoTY.addAction(Actions.sequence(move, remove));
				}
			});
		}
	}


	/**
	 * Shows the New Year pack. Taking it grants the rewards, saves the record, and may then open
	 * the trial pack.
	 */
	private void initGetNewYearLiBao() {

		final GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, mengban);

		final GGroupEx Group_newYear = new GGroupEx();
		MyImage image_newyear = new MyImage(publicAtlas.findRegion("newyear"), 424, 198, 4);
		MyImgButton yes = new MyImgButton(anniuAtlas.findRegion("045"), anniuAtlas.findRegion("045"), 329, 350,
				"yes", 0);

		Group_newYear.addActor(image_newyear);
		Group_newYear.addActor(yes);
		lijigoumai = particle_ui_lijigoumai.create(yes.getX() + yes.getWidth() / 2, yes.getY() + yes.getHeight() / 2,
				Group_newYear);
		GStage.addToLayer(GLayer.top, Group_newYear);
		Action move = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
		Group_newYear.addAction(move);

		yes.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				MyData.gameData.setGold(MyData.gameData.getGold() + 1888);
				MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
				MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 1);
				MyData.gameData.setShield(MyData.gameData.getShield() + 1);
				GSound.playSound("u_shoping.ogg");
				hint("获得1888金币，20钻石，1护盾，1死亡冲刺",
						buyFont, new Color(1, 1, 1, 1), 60);
				// The claimed flag is set before the record is written, so the grant is saved
				// along with it.
				MyData.gameData.setGetNewYearLiBao2(true);
				GRecord.writeRecord(0, MyData.gameData);
				Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
				Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						GStage.removeActor(GLayer.top, Group_newYear);
						GStage.removeActor(GLayer.top, mengban);
						Group_newYear.clear();
						if (MySwitch.isGGLiBaoShow) {
							// The trial pack opens only after this dialog has been removed, so the
							// two masks never stack.
							initTYLiBao(true);
						}
						return true;
					}
				});
				Group_newYear.addAction(Actions.sequence(move, remove));

			}
		});
	}

	/**
	 * Shows the social activity dialog. Once the pack has been claimed, the claim button is hidden
	 * and either the forum button or the code label is shown, depending on isNotice2.
	 */
	public void initWeiXinActive() {
		final GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, mengban);
		final GGroupEx Group_Active = new GGroupEx();
		String imgString = "wxlb";
		if (MySwitch.isNotice2) {
			imgString = "ltlb";
		}
		MyImage image_newyear = new MyImage(publicAtlas.findRegion(imgString), 424, 198, 4);
		MyImage image_newActiveJiaGe = new MyImage(publicAtlas.findRegion("097"), 217, 306, 4);

		String weixinName = "045";
		if (MySwitch.isYDUser) {
			weixinName = "050";
			image_newActiveJiaGe.setVisible(true);
		} else {
			image_newActiveJiaGe.setVisible(false);
		}
		// isDXSDK is checked after isYDUser and forces the same button and price image whatever
		// isYDUser is.
		if (MySwitch.isDXSDK) {
			weixinName = "050";
			image_newActiveJiaGe.setVisible(true);
		}
		String buylabelString = "抽奖码：BRANODOR";
		if (MySwitch.isOppo) {
			buylabelString = "抽奖码：oppoatm";
		}
		yes_WeiXinButton = new MyImgButton(anniuAtlas.findRegion(weixinName), anniuAtlas.findRegion(weixinName),
				329, 350,
				"050", 0);
		// goNotice sits at the same position as the claim button. The visibility flags below
		// ensure only one of them shows at a time.
		goNotice = new MyImgButton(anniuAtlas.findRegion("056"), anniuAtlas.findRegion("056"),
				329, 350,
				"050", 0);
		MyImgButton no = new MyImgButton(publicAtlas.findRegion("close"), publicAtlas.findRegion("close"), 690, 60,
				"no", 0);
		Group_Active.addActor(image_newyear);
		Group_Active.addActor(image_newActiveJiaGe);
		Group_Active.addActor(no);

		buyLabel = new Label(
				buylabelString,
				new Label.LabelStyle(buyFont, new Color(1, 1, 1, 1f)));
		buyLabel.setPosition(329, 380);
		if (MyData.gameData.isGetWeiXinLiBao()) {
			yes_WeiXinButton.setVisible(false);
			if (MySwitch.isNotice2) {
				goNotice.setVisible(true);
				buyLabel.setVisible(false);
			} else {
				buyLabel.setVisible(true);
				goNotice.setVisible(false);
			}
		} else {// 还没领取礼包 显示领取按钮

			goNotice.setVisible(false);
			buyLabel.setVisible(false);
			yes_WeiXinButton.setVisible(true);
		}

		Group_Active.addActor(buyLabel);
		Group_Active.addActor(goNotice);
		Group_Active.addActor(yes_WeiXinButton);
		lijigoumai = particle_ui_lijigoumai.create(
				yes_WeiXinButton.getX() + yes_WeiXinButton.getWidth() / 2,
				yes_WeiXinButton.getY() + yes_WeiXinButton.getHeight() / 2, Group_Active);
		GStage.addToLayer(GLayer.top, Group_Active);
		Action move = Actions.moveTo(0, 20, 0.3f, Interpolation.pow3Out);
		Group_Active.addAction(move);

		yes_WeiXinButton.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GMessage.send(30);
			}
		});
		goNotice.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GMain.payInter.goToForum(1);
			}
		});
		no.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
				Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						GStage.removeActor(GLayer.top, Group_Active);
						GStage.removeActor(GLayer.top, mengban);
						Group_Active.clear();
						// The label and button are kept in public fields, so they are cleared here
						// as well as the group.
						buyLabel.clear();
						yes_WeiXinButton.clear();
						return true;
					}
				});
				mengban.addAction(Actions.alpha(0.1f, 0.3f));
				Group_Active.addAction(Actions.sequence(move, remove));

			}
		});
	}


	/**
	 * Returns the number of days between the stored date and today, or 100 when the stored date is
	 * two or more years back or two or more months back. Month lengths are fixed by the stored
	 * month and February is always 28 days, so the result runs one day over across a leap-year
	 * February.
	 */
	private int checkDay(Calendar c, int year, int month, int day) {
		int curYear = c.get(Calendar.YEAR);
		int curMonth = c.get(Calendar.MONTH) + 1;
		int curDay = c.get(Calendar.DAY_OF_MONTH);
		int tempMonth;
		int realMonth;
		int tempDay;
		if (curYear - year < 2) {
			// Months between the stored date and now, e.g. stored 2023-12 and now 2024-01 gives
			// 1*12 + 1 - 12 = 1.
			tempMonth = (curYear - year) * 12 + curMonth - month;
			if (tempMonth < 2) {
				switch (month) {
					case 1:
					case 3:
					case 5:
					case 7:
					case 8:
					case 10:
					case 12:
						realMonth = 31;
						// Adds one full length of the stored month when the month rolled over,
						// e.g. stored March 30 and now April 2 gives 1*31 + 2 - 30 = 3.
						tempDay = tempMonth * realMonth + curDay - day;
						break;
					case 4:
					case 6:
					case 9:
					case 11:
						realMonth = 30;
						tempDay = tempMonth * realMonth + curDay - day;
						break;
					default:
						realMonth = 28;
						tempDay = tempMonth * realMonth + curDay - day;
						break;
				}
				return tempDay;
			}

		}
		return 100;
	}

	/**
	 * Updates the landing streak and the taken-today flag in the game data and caches the streak
	 * in whatDay. Returns true when today's gift has already been taken.
	 */
	private boolean judgeWhatDay() {

		int getDay = MyData.gameData.getLandingDays();
		int year = MyData.gameData.getFirstlandingYear();
		int month = MyData.gameData.getFirstlandingMounth();
		int day = MyData.gameData.getFirstlandingDay();

		// A gap of two or more days, including the 100 returned for old dates, breaks the streak
		// and resets the count to zero.
		if (checkDay(MyGameData.c, year, month, day) >= 2) {
			getDay = 0;
			MyData.gameData.setTakenGiftToday(false);
		} else if (checkDay(MyGameData.c, year, month, day) > 0) {// 连续登陆，天数加一
			getDay++;
			MyData.gameData.setTakenGiftToday(false);
		} else {// 今天已登陆过
			MyData.gameData.setTakenGiftToday(true);
		}
		// The streak count is capped at 8, so the stored landing days never go above 8.
		if (getDay > 8) {
			getDay = 8;
		}

		MyData.gameData.setLandingDays(getDay);
		whatDay = MyData.gameData.getLandingDays();
		return MyData.gameData.isTakenGiftToday();
	}


	
	// /////////////////////////////////////////////////////
	//////////////////////////// 节省时间模块////////////////////

	/**
	 * Stores the remaining timer minutes and seconds together with the wall-clock time of saving.
	 * Calendar MONTH is zero-based, so one is added to store it as 1 to 12.
	 */
	public static void saveTime() {
		MyData.gameData.setTimeM(timeCount.getTime().getMin());
		MyData.gameData.setTimeS(timeCount.getTime().getSecond());
		MyData.gameData.setLastYear(Calendar.getInstance().get(
				Calendar.YEAR));
		MyData.gameData.setLastMonth(Calendar.getInstance().get(
				Calendar.MONTH)+1);
		MyData.gameData.setLastDay(Calendar.getInstance().get(
				Calendar.DAY_OF_MONTH));
		MyData.gameData.setLastHour(Calendar.getInstance().get(
				Calendar.HOUR_OF_DAY));
		MyData.gameData.setLastMin(Calendar.getInstance().get(
				Calendar.MINUTE));
		MyData.gameData.setLastSecond(Calendar.getInstance().get(
				Calendar.SECOND));
		
	}
	
	
	
	/**
	 * Builds the title page in one of two passes. When isDianJiKaiShi is false it builds the
	 * tap-to-start cover. When it is true it loads the game data and attaches the menu. The
	 * cover's full-screen listener sets the flag and calls this method again.
	 */
	private void initTitlePage(){

	// Pet data loads on every pass, before the branch. Everything else loads only in the menu
	// pass.
	; 	MyData.loadPetData("petData");
		
	if (isDianJiKaiShi) {
	    GAnimationManager.load("zuoji");
		MyData.loadOpenWish("openWish");
        // Each table loads only while it is still empty. Building the page again therefore does
        // not load the same rows twice.
        if(MyData.coinData.size==0){
			MyData.loadObjData(0);
        }
        if(MyData.barrierData.size==0){
			MyData.loadObjData(1);
        }
		
		
			if (MyData.coinLumpData.size == 0) {
				// Loads the coin-lump tables named "1" to "137" (137 calls). The whole batch is
				// skipped once any of them has been loaded.
				for (int i = 1; i < 138; i++) {
					MyData.loadCoinLumpData(String.valueOf(i));
				}
			}
		
		
        if(MyData.bgData.size==0){
        	MyData.loadBG("bg");
        }
        MyData.loadAchievementData("medal");
		MyData.loadBigMapPlaceData("bigMapPlace");
        System.out.println("加载了吗？");
        MyLoadAssets.initAsset();
        // The notice pops up by itself at most once per run, because isShowNotice is cleared right
        // after. It needs the switch, the third rank flag set to 1, and isTitle false.
        if (MySwitch.isNotice &&MyData.gameData.getRankOpen()[2] == 1 && !isTitle &&isShowNotice) {
			initNotice(false);
			MyData.gameData.setFirstNotice(true);
			isShowNotice = false;
		}

	}
		// Every title-page build resets the mode flags, so modes chosen earlier do not carry over
		// into the menu.
		isPkMode=false;
		isPws=false;
		isItem = false;
		isBossEedless=false;
		isEndless=false;
		if(MySwitch.isLoading){
			GMain.payInter.WDJAdvertisement(2);
		}
		keyId = 0;
		// Music restarts on any build where musickey is not 1. musickey starts at 0, so the first
		// cover starts u_cover.ogg. The cover adds 1 and the tap adds 1 more.
		if(musickey!=1){
			GSound.initMusic("u_cover.ogg");
			GSound.playMusic();
		}
		
		// Music is started first and then paused when the setting is off. The track is therefore
		// already loaded when the player turns music on.
		if (!MyData.gameData.isMusic()) {
			GSound.pauseMusic();
		}
		modelType = 0;
		// A new group each pass. Callers clear GLayer.map first so the pages do not stack.
		titlePageGroup = new GGroupEx();
	    GStage.addToLayer(GLayer.map, titlePageGroup);
        // Fetches both background regions before the MyImage objects below are built from the same
        // names.
        GAssetsManager.getTextureRegion("007.jpg");
        GAssetsManager.getTextureRegion("008.jpg");
		MyImage titlePageBg = new MyImage( "007.jpg", 0, 0, 0);
		MyImage buy_ticket = new MyImage( buyItemAtlas.findRegion("041"), 982,405,2);
		MyImage blingbling = new MyImage( buyItemAtlas.findRegion("061"), 295,275, 0);
		blingbling.setTouchable(Touchable.enabled);
		MyImage buttomplayer = new MyImage( buyItemAtlas.findRegion("038"), 330, 100, 0);
		MyImage shilei = new MyImage( publicAtlas.findRegion("037"), -20,100,0);
		MyImage builder = new MyImage( buyItemAtlas.findRegion("036"), 530,170, 0);
		MyImage gouzi = new MyImage( buyItemAtlas.findRegion("035"), 80, 30, 0);
		MyImage logo_bp = new MyImage( publicAtlas.findRegion("bpbatm"), 0, 0, 0);
		GAnimationManager.load("logo");
        Actor logo;
		// The logo is an animated sprite unless isWali is set. In that case it is a still image at
		// a different position.
		if(!MySwitch.isWali){
			logo = MyPoolSprite.getInstance("logo", "g_0", 570,80,null,4); 
		}
		else{
			logo = new MyImage("logo.png", 140,0,0);
		}
        GAssetsManager.getTextureRegion("logo.png");
		// Bobbing loop: up 5 px in 0.7 s, down 5 px in 0.7 s, then a 0.1 s pause, so 1.5 s per
		// cycle, forever. The start delays of 0.5, 0.7 and 0.2 s keep the four figures out of
		// step. builder and shilei start downward.
		Action action = (Actions.repeat(-1,Actions.sequence(Actions.moveBy(0, 5, .7f, Interpolation.sine),Actions.moveBy(0, -5, .7f, Interpolation.sine),Actions.delay(.1f))));
		buttomplayer.addAction(action);
		Action action2 = (Actions.sequence(Actions.delay(.5f),(Actions.repeat(-1,Actions.sequence(Actions.moveBy(0, 5, .7f, Interpolation.sine),Actions.moveBy(0, -5, .7f, Interpolation.sine),Actions.delay(.1f))))));
		gouzi.addAction(action2);
		Action action3 = (Actions.sequence(Actions.delay(.7f),(Actions.repeat(-1,Actions.sequence(Actions.moveBy(0, -5, .7f, Interpolation.sine),Actions.moveBy(0, 5, .7f, Interpolation.sine),Actions.delay(.1f))))));
		builder.addAction(action3);
		Action action4 = (Actions.sequence(Actions.delay(.2f),(Actions.repeat(-1,Actions.sequence(Actions.moveBy(0, -5, .7f, Interpolation.sine),Actions.moveBy(0, 5, .7f, Interpolation.sine),Actions.delay(.1f))))));
		shilei.addAction(action4);
		setupButtonDD = new GGroupEx();
		titlePageLeft = new GGroupEx();
		// The button column starts 300 px to the right and hidden. After 0.1 s it appears and
		// swings 300 px left to its place.
		setupButtonDD.setPosition(300,0);
		setupButtonDD.setVisible(false);
		setupButtonDD.addAction(Actions.sequence(Actions.delay(.1f),Actions.visible(true),
		Actions.moveBy(-300, 0, .3f, Interpolation.swingOut)));
		MyImgButton button7 = new MyImgButton(buyItemAtlas.findRegion("031"),buyItemAtlas.findRegion("031"), 523,85,"storyMode", 0);
		MyImgButton button5 = new MyImgButton( buyItemAtlas.findRegion("032"),buyItemAtlas.findRegion("032"), 523,190,"challengeMode", 0);
		MyImgButton button6 = new MyImgButton( buyItemAtlas.findRegion("043"),buyItemAtlas.findRegion("043"), 523,294,"pk", 0);
		MyImgButton setUpButton = new MyImgButton(buyItemAtlas.findRegion("023"),buyItemAtlas.findRegion("023"), 492,294,"setUpMode", 0);
		MyImgButton kefu = new MyImgButton(publicAtlas.findRegion("055"),publicAtlas.findRegion("055"), 575,286,"kefu", 0);
		MyImgButton helpButton = new MyImgButton( buyItemAtlas.findRegion("039"),buyItemAtlas.findRegion("039"),
				313, 289, "helpButton",0);
		MyImgButton titleButton = new MyImgButton( buyItemAtlas.findRegion("045"),buyItemAtlas.findRegion("045"),
				654, 290, "titleButton",0);
		MyImgButton buttonTwo = new MyImgButton( buyItemAtlas.findRegion("047"),buyItemAtlas.findRegion("047"), 399,288,
				"codeButton", 0);
		MyImgButton listButton = new MyImgButton( buyItemAtlas.findRegion("040"),buyItemAtlas.findRegion("040"), 538,406,
				"listButton", 0);
		MyImgButton quitButton = new MyImgButton( buyItemAtlas.findRegion("030"),buyItemAtlas.findRegion("030"), 14,412,
				"quitMode", 0);
		MyImgButton moreGame = new MyImgButton( buyItemAtlas.findRegion("057"),buyItemAtlas.findRegion("057"), 741,295,
				"moreGame", 0);
		MyImgButton button4 = new MyImgButton( buyItemAtlas.findRegion("060"),buyItemAtlas.findRegion("060"), 773,406,
				"additional", 0);
		MyImgButton button2 = new MyImgButton(buyItemAtlas.findRegion("059"), buyItemAtlas.findRegion("059"),
				463, 405, "vip", 0);
		MyImgButton button3 = new MyImgButton(buyItemAtlas.findRegion("058"), buyItemAtlas.findRegion("058"),
				378, 402, "luckDraw", 0);
		button3.standOut(1.15f);
		MyImage button3Point = new MyImage(pkRoomAtlas.findRegion("1"), 450, 410, 4);
		MyImgButton jifenButton = new MyImgButton( buyItemAtlas.findRegion("029"),buyItemAtlas.findRegion("029"), 685,410,
				"activeValueMode", 0);
		// Only the remainder of the active value by 100 is shown, so 245 shows as 45. gang16 shows
		// the fixed 100 next to it, after the gang15 image.
		activeNum = new MyNumber(buyItemAtlas.findRegion("007"), 697, 431, 2, -3, MyData.gameData.getActiveValue()%100, 10);
		MyImage gang15 = new MyImage(giftAtlas.findRegion("007"), 710, 431, 0);
		MyNumber gang16 = new MyNumber(buyItemAtlas.findRegion("007"), 715, 431, 0, -3, 100, 10);
		MyImgButton button9 = new MyImgButton(buyItemAtlas.findRegion("028"),buyItemAtlas.findRegion("028"), 615,406,
				"achievementMode", 0);
    	// The gift badge gets the name "gift", like its number. The count is read once here, and
    	// only a non-zero count attaches the badge below.
    	giftNumBase = new MyImage(buyItemAtlas.findRegion("025"), 741, 411, 0,true);
		giftNumber = MyData.gameData.getGiftNum();
		giftNum = new MyNumber(giftAtlas.findRegion("009"), 752, 419, 4, 0, giftNumber, 10);// jifengift
		giftNum.setName("gift");
		giftNumBase.setName("gift");
		medalNumBase = new MyImage(buyItemAtlas.findRegion("025"), 653, 411, 0,true);
		// Built with 0 and filled in by refreshMedalNum(). Its result later decides whether the
		// medal badge is shown.
		medalNum = new MyNumber(giftAtlas.findRegion("009"), 664, 419, 4, 0,0, 10);// chengjiugift
	    refreshMedalNum();
		button7.addListener(new MyInputListener() {
			public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {		
				GSound.playSound("gamestart.ogg");
				return true;
			};

			public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {
				// The same ad call with argument 3 runs on the story, challenge and PK buttons.
				if(MySwitch.isWDJ){
				    GMain.payInter.WDJAdvertisement(3); 
				}
		        
				
				modelType = 1;
				// The story map opens only after the cut-scene has been played once. Otherwise the
				// CG screen is shown first.
				if(MyData.gameData.isPlayCg()){
				GSound.initMusic("bigmap.ogg");
				GSound.playMusic();
				if (!MyData.gameData.isMusic()) {
					GSound.pauseMusic();
				}
                // The map layer is cleared before the menu bar and the big map are built, so the
                // title page is removed first.
                GStage.clearLayer(GLayer.map);
            	initMenuBar();
				initBeginBottom(true);
				initBigMap();
				// The button particles belong to setupButtonDD, which is cleared with the layer.
				// They are freed and nulled so a later free will not hit the same sprite again.
				if(juqing != null){
					juqing.free();
	    			juqing = null;
				}
				if(tiaozhan != null){
					tiaozhan.free();
	    			tiaozhan = null;
				}
				}
				else setScreen(GMain.cg);
			}
		});
		button6.addListener(new MyInputListener() {
			public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {		
				GSound.playSound("gamestart.ogg");
				return true;
			};

			public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {
				if(MySwitch.isWDJ){
				    GMain.payInter.WDJAdvertisement(3); 
				}
		        
				// Unlock slot 7 gates PK. While it is 0, only hint 8 is shown. The same slot greys
				// the button and adds a lock below.
				if (MyData.gameData.getUnlock()[7] == 0) {
                      title(8);
							
						} else {
					if(juqing != null){
						juqing.free();
		    			juqing = null;
					}
					if(tiaozhan != null){
						tiaozhan.free();
		    			tiaozhan = null;
					}
				    GStage.clearLayer(GLayer.map);
					GSound.initMusic("u_bgm.ogg");
					GSound.playMusic();
					modelType = 2;
					// isPkMode is set here and cleared again on the next title-page build.
					isPkMode=true;
					if (!MyData.gameData.isMusic()) {
						GSound.pauseMusic();
					}
					initButtom();
					initPkRoom();		    
					initMenuBar();		    
				}
			}
		});
		button5.addListener(new MyInputListener() {
			public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {		
				GSound.playSound("gamestart.ogg");
				return true;
			};

			public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {
				if(MySwitch.isWDJ){
				    GMain.payInter.WDJAdvertisement(3); 
				}
		        
				// Unlock slot 3 gates the challenge button in the same way, showing hint 7 while
				// locked.
				if (MyData.gameData.getUnlock()[3] == 0) {
                      title(7);
							
						} else {
							initActivityCenter();
						}
			}
		});
		button2.addListener(new MyInputListener() {
			public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {		
				// The VIP panel opens on press and the click sound plays on release. Most other
				// buttons do the reverse.
				initVIP();
				return true;
			};

			public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {
				GSound.playSound("u_btn_click.ogg");
			}
		});
		button9.addListener(new MyInputListener() {
			public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {		
				GSound.playSound("u_btn_click.ogg");
				return true;
			};

			public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {
				initMedal(true);
			}
		});

		jifenButton.addListener(new MyInputListener() {
			public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {		
				GSound.playSound("u_btn_click.ogg");
				return true;
			};

			public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {

				// With no gifts waiting, the activity panel opens. With a positive count the gift
				// panel opens with the treasure sound. A negative count does nothing.
				if (MyData.gameData.getGiftNum() == 0) {
					initAtive(false);

				} else if (MyData.gameData.getGiftNum() > 0) {
					GSound.playSound("u_open_treasure.ogg");
					initGetGift(false);
				}
			}
		});

		button3.addListener(new MyInputListener() {
			public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
				int button) {	
				initFirstCharge();
				
			};

			@Override
			public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}
		});

		buttonTwo.addListener(new MyInputListener() {
			public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
				int button) {		
				getActiveSecret();
				
			};

			@Override
			public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}
		});
		setUpButton.addListener(new MyInputListener() {
			public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {
				initSet(true);
			};

			@Override
			public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}
		});
		kefu.addListener(new MyInputListener() {
			public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {
				GSound.playSound("u_btn_click.ogg");
			};

			@Override
			public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {
				// This button acts on press. Its release only plays the click.
				title(0);
				return true;
			}
		});
		helpButton.addListener(new MyInputListener() {
			public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {
				initHelpAndAbout();
			};

			@Override
			public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}
		});
		titleButton.addListener(new MyInputListener() {
			public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {
				initNotice(true);
			};

			@Override
			public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}
		});
		listButton.addListener(new MyInputListener() {
			public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {
				// The ranking list starts 400 px below and slides up over 0.3 s on the top layer.
				RankingListGroup listGroup = new RankingListGroup();
				listGroup.setPosition(0, -400);
				listGroup.addAction(Actions.moveBy(0, 400, .3f, Interpolation.pow3Out));
				GStage.addToLayer(GLayer.top, listGroup);
			};

			@Override
			public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}
		});
		quitButton.addListener(new MyInputListener() {
			public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {
			};

			@Override
			public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {
				// Exit runs on press. The release handler is empty.
				exitGame();
				return true;
			}
		});
		moreGame.addListener(new MyInputListener() {
			public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
				int button) {
				GMain.payInter.moreGame();
			};

			@Override
			public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {
				GSound.playSound("u_btn_click.ogg");
				return true;
			}
		});

		MyImage titlePageBg1 = new MyImage( "008.jpg", 0, 0, 0);
		if(isDianJiKaiShi){
		// In the menu pass only the plain background goes in, and musickey is incremented again.
		titlePageGroup.addActor(titlePageBg1);
		musickey++;
		}
		else {
		titlePageGroup.addActor(titlePageBg);
		titlePageGroup.addActor(builder);
		titlePageGroup.addActor(buttomplayer);
		titlePageGroup.addActor(gouzi);
		titlePageGroup.addActor(shilei);
			final Actor actor2 =new Actor();
			// Covers the whole 848×480 screen, so a tap anywhere starts the menu.
			actor2.setBounds(0, 0, 848, 480);
			actor2.setName("dianjikaishi");
			dianjikaishi.create(424, 450, titlePageGroup);
			titlePageGroup.addActor(actor2);
		
			// tapping anywhere on the cover reloads the title page with the menu buttons
			actor2.addListener(new InputListener() {


				@Override
		        public boolean touchDown(InputEvent event, float x, float y,
		                int pointer, int button) {
					// The cover is cleared before the rebuild. The flag is set before the call so
					// that the call builds the menu pass.
					GStage.clearLayer(GLayer.map);
					isDianJiKaiShi =true;
					musickey++;
					initTitlePage();
					return true;
			    }
		     @Override
		     public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		    	 super.touchUp(event, x, y, pointer, button);
		     }
			});
	}
		setupButtonDD.addActor(button7);
		setupButtonDD.addActor(button5);
		setupButtonDD.addActor(button6);
		// The three button particles are centred on their buttons. This depends on the buttons'
		// final positions inside setupButtonDD.
		juqing = particle_ui_main_juqing.create(button7.getX()+button7.getWidth()/2, button7.getY()+button7.getHeight()/2, setupButtonDD);
		tiaozhan = particle_ui_main_tiaozhan.create(button5.getX()+button5.getWidth()/2, button5.getY()+button5.getHeight()/2, setupButtonDD);
		pkmoshi = pk_fengMian.create(button6.getX()+button6.getWidth()/2, button6.getY()+button6.getHeight()/2, setupButtonDD);
		if (MyData.gameData.getUnlock()[3] == 0) {
			MyImage suo2 = new MyImage( buyItemAtlas.findRegion("lock"), 625, 220, 0);
			// Locked buttons are greyed to 0.6 and kept from changing colour on press.
			button5.setColor(0.6f, 0.6f, 0.6f, 1f);
			button5.setCanNotChangeColor(true);
			setupButtonDD.addActor(suo2);
		}
		if (MyData.gameData.getUnlock()[7] == 0) {
			MyImage suo3 = new MyImage( buyItemAtlas.findRegion("lock"), 625, 322, 0);
			button6.setColor(0.6f, 0.6f, 0.6f, 1f);
			button6.setCanNotChangeColor(true);
			setupButtonDD.addActor(suo3);
		
		
		}
		addQMPKspine();
		titlePageLeft.addActor(quitButton);
		Actor actor =new Actor();
		// This invisible area only plays the start sound on press and shows the "not open" hint on
		// release.
		actor.setBounds(60, 165,420, 220);
		actor.addListener(new InputListener() {


			@Override
	        public boolean touchDown(InputEvent event, float x, float y,
	                int pointer, int button) {
				GSound.playSound("gamestart.ogg");
				return true;
		    }
	     @Override
	     public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
	    	hint("排位赛未开启", buyFont, new Color(1,1,1,1), 60);
	     }
		});
		titlePageLeft.addActor(actor);
		// Sale and activity panels exist only when saleID is non-zero. They sit 100 px left of
		// x=540 in the menu pass and further left on the cover.
		if(saleID!=0){
			addTimeLimitSale();
			activitySubmit();
			if(isDianJiKaiShi){
				System.out.println("isDianJiKaiShi");
				saleTimeLimit.setPosition(540-100, -77);
				activity.setPosition(540-100, 0);
			}else{
			saleTimeLimit.setPosition(-270, -77);
			activity.setPosition(-170, -77);
			}
			titlePageGroup.addActor(saleTimeLimit);
			activity.setVisible(MySwitch.isShowActivity);
			titlePageGroup.addActor(activity);
		}
		setupButtonDD.addActor(buy_ticket);
		
		setupButtonDD.addActor(button4);
		setupButtonDD.addActor(button2);
		setupButtonDD.addActor(button3);
		setupButtonDD.addActor(button3Point);
		// The dot on the draw button is hidden once both draws have been taken.
		if(MyData.gameData.isDrawTwoRMB()&&MyData.gameData.isDrawSixRMB()){
			button3Point.setVisible(false);
		}
		setupButtonDD.addActor(listButton);
		setupButtonDD.addActor(button9);
		setupButtonDD.addActor(jifenButton);
		setupButtonDD.addActor(activeNum);
		setupButtonDD.addActor(gang15);
		setupButtonDD.addActor(gang16);
		// The button column and the left group are built on both passes but attached only in the
		// menu pass. On the cover they stay off-stage.
		if(isDianJiKaiShi){
			titlePageGroup.addActor(setupButtonDD);
			
			titlePageGroup.addActor(titlePageLeft);
		}
		particle_kefu2.create(598, 294,titlePageLeft);
		// Uses the count read when the page was built. A later change to the gift count does not
		// show until the page is rebuilt.
		if (giftNumber != 0) {
			setupButtonDD.addActor(giftNumBase);
			setupButtonDD.addActor(giftNum);
		}
		setupButtonDD.addActor(medalNumBase);
		setupButtonDD.addActor(medalNum);
		Group additionalGroup = new Group();
		additionalGroup.setOrigin(800, 400);
		additionalGroup.addActor(blingbling);
		additionalGroup.addActor(helpButton);
		additionalGroup.addActor(setUpButton);
		if(MySwitch.isNotice){
		additionalGroup.addActor(titleButton);
		}
		additionalGroup.addActor(buttonTwo);
		if(MySwitch.isMoreGame){
			additionalGroup.addActor(moreGame);
		}
		additionalGroup.addActor(kefu);
		// The extra-buttons group starts at scale 0, so it is invisible and cannot be touched
		// until button4 opens it.
		additionalGroup.setScale(0);
		titlePageGroup.addActor(additionalGroup);
	    if(MySwitch.isBPBATM){
	    	titlePageGroup.addActor(logo_bp);
	    }else {
	    	titlePageGroup.addActor(logo);
	    	// In the menu pass the logo moves to 174,75 (sprite) or 0,0 (image) so it clears the
	    	// button column.
	    	if(isDianJiKaiShi){
		    	if(!MySwitch.isWali){
					logo.setPosition(174, 75);
				}else{
					logo.setPosition(0,  0);
				}
	    	}
	    }
		// refreshMedalNum() runs again here, and only a non-zero result shows the medal badge.
		if (refreshMedalNum() != 0) {
			medalNumBase.setVisible(true);
			medalNum.setVisible(true);
		} else {
			medalNumBase.setVisible(false);
			medalNum.setVisible(false);

		}
		// toggles the folded group of extra buttons
		button4.addListener(new MyInputListener() {
			public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {		
				GSound.playSound("u_btn_click.ogg");
				return true;
			};

			public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
					int button) {
				// The group opens only from an exact scale of 0. A tap during either 0.2 s
				// animation therefore starts a close. button4 keeps its pressed colour while the
				// group is open.
				if(additionalGroup.getScaleX()==0){
					Action action = (Actions.scaleTo(1, 1, .2f, Interpolation.pow3Out));
					additionalGroup.addAction(action);
					button4.setCanNotChangeColor(true);

				}else{
					Action action = (Actions.scaleTo(0, 0, .2f, Interpolation.pow3Out));
					additionalGroup.addAction(action);
					button4.setCanNotChangeColor(false);

				}

			}
		});
		// The activity center opens by itself when the wheel tutorial flag and isActivity are both
		// set.
		if (MyData.gameData.isTeachZhuanPan() && isActivity) {
			initActivityCenter();
		}
	}
	





















	/**
	 * When pet teaching is done, goToShop switches to map mode (modelType 1) and rebuilds all
	 * layers around the shop. Otherwise it can only open gift pack 1, depending on a switch.
	 */
	private void initFirstCharge() {
		MyFirstChargeGroup charge = new MyFirstChargeGroup() {
			@Override
			public void goToShop() {
				super.goToShop();
				if (!MyData.gameData.isPetTeach()) {
					if (MySwitch.isCaseA == 1) {
						initLibao1(false);
					}
				} else {
					modelType = 1;
					keyId = 1;
					GSound.initMusic("bigmap.ogg");
					GSound.playMusic();
					if (!MyData.gameData.isMusic()) {
						GSound.pauseMusic();
					}
					GStage.clearAllLayers();
					initMenuBar();
					shop(true, 3);
					initBigMap();
					// Particle effects are freed and cleared to null, so later checks do not free
					// them twice.
					if (juqing != null) {
						juqing.free();
						juqing = null;
					}
					if (tiaozhan != null) {
						tiaozhan.free();
						tiaozhan = null;
					}
				}
			}
		};
		GStage.addToLayer(GLayer.top, charge);
	}

	/**
	 * Plays QMPWS1 once. When it completes, QMPWS2 loops and the victory particle is created.
	 */
	private void addQMPKspine() {
		qmpkPlayer1 = Player.createPlayer("QMPWS", false, State.QMPWS1, true);
		qmpkPlayer1.setPosition(268, 284);
		titlePageLeft.addActor(qmpkPlayer1);
		qmpkPlayer1.setcListner(new SkeletonModel.CompleteListner() {
			@Override
			public void complete() {
				qmpkPlayer1.setAnimation(State.QMPWS2, true);
				pkShengli1 = qmpws3.create(263, 267, titlePageLeft);
			}
		});
	}

	/**
	 * Called each frame. A positive isZhuceOrLogin is a frame counter: updataPws runs once it
	 * reaches 200, and the counter drops back to 0. A value of -1 ends the wait and resumes the
	 * screen.
	 */
	private void runUpdataPws() {
		if (isZhuceOrLogin != 0) {
			if (isZhuceOrLogin >= 1) {
				isZhuceOrLogin++;
				if (isZhuceOrLogin >= 200) {
					isZhuceOrLogin = 0;
					updataPws();
				}
			} else if (isZhuceOrLogin == -1) {
				removeWait();
				// Returning to the title page happens only when isBackToPws was set. The flag is
				// cleared first, so this runs just once.
				if (isBackToPws) {
					isBackToPws = false;
					GStage.clearAllLayers();
					initTitlePage();
					isPws = false;
				}
				MyLoading.isPause = false;
				setPause(false);
				isZhuceOrLogin = 0;
			}
		}
	}

	/**
	 * Runs once per nonzero isUpDataPws. The flag is reset to 0 before anything else, so later
	 * frames do nothing until it is set again.
	 */
	private void runGotoPws() {
		if (isUpDataPws != 0) {
			isUpDataPws = 0;
			if (juqing != null) {
				juqing.free();
				juqing = null;
			}
			if (tiaozhan != null) {
				tiaozhan.free();
				tiaozhan = null;
			}
			GStage.clearLayer(GLayer.map);
			GSound.initMusic("u_bgm.ogg");
			GSound.playMusic();
			modelType = 2;
			isPws = true;
			if (!MyData.gameData.isMusic()) {
				GSound.pauseMusic();
			}
			initButtom();
			initPws();
			initMenuBar();
		}
	}

	/**
	 * Formats a millisecond count as zero-padded "hh:mm:ss". For example, 3,725,000 ms gives
	 * "01:02:05". Hours do not wrap at 24, so 90,000,000 ms gives "25:00:00".
	 */
	public static String formatTime(long time) {
		int s = 1000;
		int m = s * 60;
		int h = m * 60;
		int i = h * 24;

		// Each field takes the remainder above its own unit first. That keeps minutes and seconds
		// in 0 to 59 no matter how large time is.
		long hour = time / h;
		long min = time % h / m;
		long sec = time % m / s;

		return (hour < 10 ? "0" : "") + hour + ":" + (min < 10 ? "0" : "")
				+ min + ":" + (sec < 10 ? "0" : "") + sec;
	}

	private void initPws() {
		keyId = 11;

		GGroupEx pwsEx = new GGroupEx();
		pwsRight = new GGroupEx();
		pwsListUp = new GGroupEx();

		gShapeSprite = new GShapeSprite();
		gShapeSprite.createRectangle(true, 0, 0, 848, 480);
		gShapeSprite.setColor(mengBanColor);
		pwsEx.addActor(gShapeSprite);

		MyImage base = new MyImage(pwsAtlas.findRegion("01"), 6, 58, 0);
		MyImage base2 = new MyImage(pwsAtlas.findRegion("02"), 36, 119, 0);

		MyNumber myRanking = new MyNumber(publicAtlas.findRegion("11"), 117,
				170, 4, -2, myPwsRanking, 10);
		// Right-aligns the score by moving it left 7.5 px per digit. A 4-digit score starts at x =
		// 481.
		MyNumber myScore = new MyNumber(publicAtlas.findRegion("12"),
				511 - Integer.toString(MyData.gameData.getMyPwsScore())
						.length() * 7.5f, 170, 4, -8,
				MyData.gameData.getMyPwsScore(), 10);

		Label myName = new Label(MyData.gameData.getPlayerName(),
				new Label.LabelStyle(medalFont, Color.WHITE));
		myName.setPosition(222, 160);

		GNumSprite pwsTimeSprite = new GNumSprite(pwsAtlas.findRegion("2"),
				formatTime(pwsTime), ":", -2, 0);
		pwsTimeSprite.setPosition(295, 98);

		// The countdown thread starts at most once per screen instance, because both fields are
		// non-null from then on. Later calls to initPws reuse it.
		if (pwsRunnable == null && pwsThread == null) {
			// counts the remaining qualifying time down once per second
			pwsRunnable = new Runnable() {
				public void run() {
					while (true) {
						try {
							Thread.sleep(1000);
							// Clamped at 0, so act() can test for exactly 0 to detect expiry.
							pwsTime = Math.max(0, pwsTime - 1000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}
			};
			pwsThread = new Thread(pwsRunnable);
			pwsThread.start();
		}

		pwsLeftBase = new Group() {
			@Override
			public void act(float delta) {
				// When the countdown hits 0, the title page is rebuilt. With no network, act()
				// returns before updating the time sprite and children.
				if (pwsTime == 0) {
					GStage.clearAllLayers();
					initTitlePage();
					if (MySwitch.isNetwork) {
						zhuceOrLogin();
					} else {
						hint("未连接网络", buyFont, new Color(1, 1, 1, 1), 60);
						return;
					}
				}
				pwsTimeSprite.setNum(formatTime(pwsTime));
				super.act(delta);
			}
		};
		pwsLeftBase.addActor(base);
		pwsLeftBase.addActor(base2);
		pwsLeftBase.addActor(myRanking);

		// A ranking of 0 means no rank. The number is hidden and a text label is shown in its
		// place.
		if (myPwsRanking == 0) {
			myRanking.setVisible(false);
			Label rankinglLabel = new Label("未上榜",
					new Label.LabelStyle(medalFont, Color.WHITE));
			rankinglLabel.setPosition(87, 164);
			rankinglLabel.setTouchable(Touchable.enabled);
			pwsLeftBase.addActor(rankinglLabel);
		}

		pwsLeftBase.addActor(myScore);
		pwsLeftBase.addActor(myName);
		pwsLeftBase.addActor(pwsTimeSprite);

		pwsList = new GGroupEx();
		// Each list row is 44 px tall, starting at y = 186. Row i's name, head and score are
		// offset from that same i * 44 base.
		for (int i = 0; i < UpDataQualifyingData.qualifyingPwsDatas.length; i++) {
			MyImage listBase = new MyImage(pwsAtlas.findRegion("03"), 36, i
					* 44 + 186, 0, true);

			Label hintString = new Label(
					UpDataQualifyingData.qualifyingPwsDatas[i].getPlayerName(),
					new Label.LabelStyle(medalFont, Color.WHITE));
			hintString.setPosition(222, i * 44 + 202);
			hintString.setTouchable(Touchable.enabled);

			MyImage roleHead = new MyImage(pkheadAtlas.findRegion("c"
					+ UpDataQualifyingData.qualifyingPwsDatas[i].getHeadId()),
					133, i * 44 + 195, 0, true);

			MyNumber score = new MyNumber(
					publicAtlas.findRegion("12"),
					510
							- UpDataQualifyingData.qualifyingPwsDatas[i]
									.getQualifyingTopScore().length() * 7.5f,
					i * 44 + 208, 4, -8,
					Integer.parseInt(UpDataQualifyingData.qualifyingPwsDatas[i]
							.getQualifyingTopScore()), 10);
			score.setTouchable(Touchable.enabled);

			pwsList.addActor(listBase);
			pwsList.addActor(hintString);
			pwsList.addActor(roleHead);
			pwsList.addActor(score);

			// The first three rows use medal images "03" to "05". Later rows show their 1-based
			// rank as a number.
			if (i < 3) {
				MyImage rankingImage = new MyImage(publicAtlas.findRegion("0"
						+ (i + 3)), 74, i * 44 + 194, 0, true);
				pwsList.addActor(rankingImage);
			} else {
				// (i + 1) * 44 + 169 equals i * 44 + 213, the same 44 px row step.
				MyNumber rankingImage = new MyNumber(
						publicAtlas.findRegion("11"), 95, (i + 1) * 44 + 169,
						4, -2, i + 1, 10);
				pwsList.addActor(rankingImage);
			}
		}
		GClipGroup pwsListClipGroup = new GClipGroup();
		// Only the list area inside this clip rectangle is drawn while the list scrolls.
		pwsListClipGroup.setClipArea(38, 190, 525, 264);
		pwsListClipGroup.addActor(pwsList);

		MyImage base3 = new MyImage(pwsAtlas.findRegion("08"), 7, 423, 0);
		pwsListUp.addActor(base3);

		pwsList.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				medalY = y;
				medalChoiceY = pwsList.getY();
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y,
					int pointer) {
				// A drag counts as started once the list has moved more than 5 px from where the
				// touch began.
				if (pwsList.getY() - medalChoiceY > 5
						|| pwsList.getY() - medalChoiceY < -5) {
					isBeginDragged = true;
				}
				// medalOY holds the last per-event drag delta. touchUp reuses it as the fling
				// speed.
				medalOY = y - medalY;
				pwsList.setPosition(0, pwsList.getY() + medalOY);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				isBeginDragged = false;
				// The list's y is kept within 0 to -617. Outside that range it springs back to the
				// nearest end.
				if (pwsList.getY() > 0) {
					Action action = Actions.moveTo(0, 0, 0.5f,
							Interpolation.swingOut);
					pwsList.addAction(action);
				} else if (pwsList.getY() < 0 && pwsList.getY() > -617) {
					// A fling projects 20 times the last delta. For example, y = -300 with delta
					// 10 projects to -100, so the list moves by 200. A projection past either end
					// snaps to that end instead.
					if (pwsList.getY() + medalOY * 20 > 0) {
						Action action = Actions.moveTo(0, 0, 0.5f,
								Interpolation.swingOut);
						pwsList.addAction(action);
					} else if (pwsList.getY() + medalOY * 20 < -617) {
						Action action = Actions.moveTo(0, -617, 0.5f,
								Interpolation.swingOut);
						pwsList.addAction(action);
					} else {
						Action move = Actions.moveBy(0, medalOY * 20, 0.5f,
								Interpolation.pow5Out);
						pwsList.addAction(move);
					}
				} else if (pwsList.getY() < -617) {
					Action action = Actions.moveTo(0, -617, 0.5f,
							Interpolation.swingOut);
					pwsList.addAction(action);
				}
				// Cleared so the next release without a drag does not fling.
				medalOY = 0;
			}
		});

		MyImage base1 = new MyImage(pwsAtlas.findRegion("06"), 624, 65, 0);

		MyImgButton begin = new MyImgButton(pwsAtlas.findRegion("07"),
				pwsAtlas.findRegion("07"), 646, 363, "go", 0);

		MyImgButton lastTop = new MyImgButton(pwsAtlas.findRegion("10"),
				pwsAtlas.findRegion("10"), 655, 78, "go", 0);

		pwsRight.addActor(base1);
		pwsRight.addActor(begin);
		pwsRight.addActor(lastTop);

		begin.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Slides the panels out over 0.3 s. The delay of the same length lets that finish
				// before pwsEx is removed and the item screen is built.
				changePwsAction();
				Action delay = Actions.delay(0.3f);
				Action remove = GSimpleAction
						.simpleAction(new GSimpleAction.GActInterface() {

							@Override
							public boolean run(float delta, Actor actor) {
								GStage.removeActor(GLayer.map, pwsEx);
								keyId = 0;
								initItem();
								leftAddition();
								return true;

							}
						});
				Action action = Actions.sequence(delay, remove);
				pwsEx.addAction(action);
			}
		});
		lastTop.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				getHistory();
			}
		});

		pwsEx.addActor(pwsLeftBase);
		pwsEx.addActor(pwsListClipGroup);
		pwsEx.addActor(pwsListUp);
		pwsEx.addActor(pwsRight);

		// Panels start one screen width (848) off to either side and slide in to 0 over 0.3 s.
		// changePwsAction reverses these exact offsets.
		pwsLeftBase.setPosition(-848, 0);
		pwsList.setPosition(-848, 0);
		pwsListUp.setPosition(-848, 0);
		pwsRight.setPosition(848, 0);

		Action move1 = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
		Action move2 = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
		Action move3 = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
		Action move4 = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);

		pwsLeftBase.addAction(move1);
		pwsRight.addAction(move2);
		pwsList.addAction(move3);
		pwsListUp.addAction(move4);

		GStage.addToLayer(GLayer.map, pwsEx);
	}

	private void changePwsAction() {
		Action move1 = Actions.moveTo(-848, 0, 0.3f, Interpolation.pow3Out);
		Action move3 = Actions.moveTo(-848, 0, 0.3f, Interpolation.pow3Out);
		Action move4 = Actions.moveTo(-848, 0, 0.3f, Interpolation.pow3Out);
		Action move2 = Actions.moveTo(848, 0, 0.3f, Interpolation.pow3Out);
		gShapeSprite.addAction(Actions.alpha(0, 0.3f));
		pwsList.addAction(move3);
		pwsLeftBase.addAction(move1);
		pwsRight.addAction(move2);
		pwsListUp.addAction(move4);
	}

	private void getActiveSecret() {
		Gdx.input.getTextInput(new Input.TextInputListener() {
			@Override
			public void input(String text) {
				// A negative group means the code was rejected. Otherwise, group selects the gift:
				// 0 to 7 map one-to-one, and ranges such as 10 to 28 or 105 to 134 share one gift.
				int group = GSecretUtil.checkNum(text);
				if (group < 0) {
					hint("激活码不正确", buyFont, new Color(1, 1, 1, 1), 60);
				} else if (GSecretUtil.isGiftGet(group)) {
					hint("激活码已兑换", buyFont, new Color(1, 1, 1, 1), 60);
				} else {
					if (group == 0) {
						getJihuoGifts1();
					} else if (group == 1) {
						getJihuoGifts2();
					} else if (group == 2) {
						getJihuoGifts3();
					} else if (group == 3) {
						getJihuoGifts4();
					} else if (group == 4) {
						getJihuoGifts5();
					} else if (group == 5) {
						getJihuoGifts6();
					} else if (group == 6) {
						getJihuoGifts7();
					} else if (group == 7) {
						getJihuoGifts8();
					} else if (group >= 10 && group < 29) {
						getJihuoGifts4();
					} else if (group >= 50 && group < 69) {
						getJihuoGifts5();
					} else if (group >= 70 && group < 75) {
						getJihuoGifts9();
					} else if (group >= 75 && group < 80) {
						getJihuoGifts10();
					} else if (group >= 80 && group < 85) {
						getJihuoGifts11();
					} else if (group >= 85 && group < 105) {
						getJihuoGifts12();
					} else if (group >= 105 && group < 135) {
						getJihuoGifts13();
					} else if (group >= 135 && group < 155) {
						getJihuoGifts14();
					} else if (group == 156) {
						getJihuoGifts15();
					} else if (group >= 157 && group < 177) {
						getJihuoGifts16();
					} else if (group == 177) {
						getJihuoGifts17();
					} else if (group == 178) {
						getJihuoGifts18();
					} else if (group == 179) {
						getJihuoGifts19();
					} else if (group == 180) {
						getJihuoGifts20();
					}
					// Runs for every accepted group, even values that match no gift branch, such
					// as 8 or 155. Those codes are marked used without granting anything.
					GSecretUtil.setGiftGet(group);
					// The record is saved right away, so a redeemed code stays used after a
					// restart.
					GRecord.writeRecord(0, MyData.gameData);
				}
			}

			@Override
			public void canceled() {

			}
		}, "请输入激活码", null, "");
	}

	private void getJihuoGifts1() {
		MyData.gameData.setShield(MyData.gameData.getShield() + 1);
		MyData.gameData
				.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + 1);
		MyData.gameData.setGold(MyData.gameData.getGold() + 1888);
		hint("获得：灵魂燃烧x1,护盾x1,金币x1888", buyFont, new Color(1, 1, 1, 1), 60);
	}
    /*比赛房间和右侧按钮*/
    /*比赛房间的属性*/


    private void getJihuoGifts2() {
        MyData.gameData.setShield(MyData.gameData.getShield()+1);
        MyData.gameData.setGold(MyData.gameData.getGold()+888);
        hint("获得：护盾x1,金币x888", buyFont, new Color(1, 1, 1, 1), 60);
    }

    private void getJihuoGifts3() {
        MyData.gameData.setGold(MyData.gameData.getGold()+3888);
        MyData.gameData.setShield(MyData.gameData.getShield()+2);
        MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()+1);
        hint("获得：灵魂燃烧x1,护盾x2,金币x3888", buyFont, new Color(1, 1, 1, 1), 60);
    }

    private void getJihuoGifts4() {
        MyData.gameData.setDiamond(MyData.gameData.getDiamond()+400);
        hint("获得：钻石x400", buyFont, new Color(1, 1, 1, 1), 60);
    }

    private void getJihuoGifts5() {
        MyData.gameData.setDiamond(MyData.gameData.getDiamond()+200);
        MyData.gameData.setGold(MyData.gameData.getGold()+8888);
        MyData.gameData.setPower(MyData.gameData.getPower()+10);
        // Every increment in this class reads the current value and writes it back, so a counter
        // near Integer.MAX_VALUE wraps negative here; 1000000 diamonds and 9000000 gold are the
        // largest single additions in the class.
        MyData.gameData.setShield(MyData.gameData.getShield()+10);
        MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+5);
        MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()+10);
        hint("200钻,8888金,10能量10灵魂燃烧10护盾5生命接力", buyFont,new Color(1,1,1,1),60);
    }

    private void getJihuoGifts6() {
        MyData.gameData.setDiamond(MyData.gameData.getDiamond()+1000000);
        MyData.gameData.setGold(MyData.gameData.getGold()+9000000);
        MyData.gameData.setPower(MyData.gameData.getPower()+99);
        MyData.gameData.setShield(MyData.gameData.getShield()+99);
        MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+99);
        MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()+99);
        hint("1000000钻,9000000金,99能量99灵魂燃烧99护盾99生命接力", buyFont, new Color(1, 1, 1, 1), 60);
    }

    private void getJihuoGifts7() {
        MyData.gameData.setPower(MyData.gameData.getPower()+10);
        hint("获得：10能量！", buyFont, new Color(1, 1, 1, 1), 60);
    }

    private void getJihuoGifts8() {
        MyData.gameData.setDiamond(MyData.gameData.getDiamond()+100);
        MyData.gameData.setGold(MyData.gameData.getGold()+3000);
        hint("获得：钻石x100、金币x3000", buyFont, new Color(1, 1, 1, 1), 60);
    }

    private void getJihuoGifts9() {
        MyData.gameData.setGold(MyData.gameData.getGold()+2888);
        MyData.gameData.setShield(MyData.gameData.getShield()+1);
        MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+1);
        hint("获得：生命接力x1,护盾x1,金币x2888", buyFont, new Color(1, 1, 1, 1), 60);
    }

    private void getJihuoGifts10() {
        MyData.gameData.setGold(MyData.gameData.getGold()+3888);
        MyData.gameData.setShield(MyData.gameData.getShield()+1);
        MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+1);
        hint("获得：生命接力x1,护盾x1,金币x3888", buyFont, new Color(1, 1, 1, 1), 60);
    }

    private void getJihuoGifts11() {
        MyData.gameData.setGold(MyData.gameData.getGold()+1888);
        MyData.gameData.setShield(MyData.gameData.getShield()+1);
        MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+2);
        hint("获得：生命接力x2,护盾x1,金币x1888", buyFont, new Color(1, 1, 1, 1), 60);
    }

    private void getJihuoGifts12() {
        MyData.gameData.setDiamond(MyData.gameData.getDiamond()+50);
        MyData.gameData.setShield(MyData.gameData.getShield()+1);
        MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+1);
        hint("获得：钻石x50,护盾x1,生命接力x1", buyFont, new Color(1, 1, 1, 1), 60);
    }

    private void getJihuoGifts13() {
        MyData.gameData.setDiamond(MyData.gameData.getDiamond()+20);
        MyData.gameData.setShield(MyData.gameData.getShield()+1);
        MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+1);
        hint("获得：钻石x20,护盾x1,生命接力x1", buyFont, new Color(1, 1, 1, 1), 60);
    }

    private void getJihuoGifts14() {
        MyData.gameData.setDiamond(MyData.gameData.getDiamond()+10);
        MyData.gameData.setShield(MyData.gameData.getShield()+1);
        MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+1);
        hint("获得：钻石x10,护盾x1,生命接力x1", buyFont, new Color(1, 1, 1, 1), 60);
    }

    private void getJihuoGifts15() {
        MyData.gameData.setRoleFrag0(MyData.gameData.getRoleFrag0()+1000);
        MyData.gameData.setRoleFrag1(MyData.gameData.getRoleFrag1()+1000);
        MyData.gameData.setRoleFrag2(MyData.gameData.getRoleFrag2()+1000);
        MyData.gameData.setRoleFrag3(MyData.gameData.getRoleFrag3()+1000);
        MyData.gameData.setRoleFrag4(MyData.gameData.getRoleFrag4()+1000);
        hint("获得所有角色碎片各1000个", buyFont, new Color(1, 1, 1, 1), 60);
    }

    private void getJihuoGifts16() {
        MyData.gameData.setRoleFrag0(MyData.gameData.getRoleFrag0()+2);
        MyData.gameData.setRoleFrag1(MyData.gameData.getRoleFrag1()+2);
        MyData.gameData.setRoleFrag2(MyData.gameData.getRoleFrag2()+2);
        MyData.gameData.setRoleFrag3(MyData.gameData.getRoleFrag3()+2);
        MyData.gameData.setRoleFrag4(MyData.gameData.getRoleFrag4()+2);
        MyData.gameData.setGold(MyData.gameData.getGold()+888);
        hint("获得所有角色碎片各2个，888金币", buyFont, new Color(1, 1, 1, 1), 60);
    }

    private void getJihuoGifts17() {
        MyData.gameData.setGold(MyData.gameData.getGold()+1888);
        MyData.gameData.setShield(MyData.gameData.getShield()+1);
        MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()+1);
        hint("获得1888金币、护盾X1、灵魂燃烧X1", buyFont, new Color(1, 1, 1, 1), 60);
    }

    private void getJihuoGifts18() {
        MyData.gameData.setGold(MyData.gameData.getGold()+2888);
        MyData.gameData.setShield(MyData.gameData.getShield()+1);
        MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+1);
        hint("获得2888金币、护盾X1、生命接力X1", buyFont, new Color(1, 1, 1, 1), 60);
    }

    private void getJihuoGifts19() {
        MyData.gameData.setGold(MyData.gameData.getGold()+3888);
        MyData.gameData.setShield(MyData.gameData.getShield()+2);
        MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()+1);
        hint("获得3888金币、护盾X2、灵魂燃烧X1", buyFont, new Color(1, 1, 1, 1), 60);
    }

    private void getJihuoGifts20() {
        MyData.gameData.setGold(MyData.gameData.getGold()+3000);
        MyData.gameData.setDiamond(MyData.gameData.getDiamond()+100);
        hint("获得3000金币、钻石X100", buyFont, new Color(1, 1, 1, 1), 60);
    }

    private void initPkRoom() {                                                 //PK房间
        // keyId 9 marks the room as open while it is on screen.
        keyId = 9;
        GGroupEx pkRoom = new GGroupEx();
        pkRoomLeft = new GGroupEx();
        pkRoomRight = new GGroupEx();

        /**PK房间的左、右侧容器区域
         pkRoomRight（标题、PK称号、xunbao、宠物）、pkRoomLeft（room0~room3）
         创建**/

        gShapeSprite = new GShapeSprite();
        // The dimming rectangle covers the full 848 by 480 stage and is added before the other
        // actors so it is drawn underneath them.
        gShapeSprite.createRectangle(true,0,0,848,480);
        gShapeSprite.setColor(mengBanColor);
        pkRoom.addActor(gShapeSprite);
        MyImage base = new MyImage(pkRoomAtlas.findRegion("5"), 0, 64, 0);
        pkRoomLeft.addActor(base);


        for (int i = 0; i < 4; i++) {                                               //PK房间图标 0～3
            // Room buttons use regions "6" to "9" and are laid out 151 pixels apart from x = 42,
            // so room 3 sits at x = 495.
            MyImgButton room = new MyImgButton(pkRoomAtlas.findRegion((i + 6) + ""), pkRoomAtlas.findRegion((i + 6) + ""), i * 151 + 42, 133, "room" + i, 0);
            pkRoomLeft.addActor(room);
            if (i == 3) {
                // Only the fourth room gets a particle effect, centred on the button; the effect
                // is attached to pkRoomLeft so it slides in with that group.
                tuhaochang = pk_TuHaoChang.create(room.getX() + room.getWidth() / 2, room.getY() + room.getHeight() / 2, pkRoomLeft);
            }


            /**房间按钮侦听**/
            room.addListener(new MyInputListener() {
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    Actor bt = event.getTarget();
                    // All four buttons share this listener and tell rooms apart by the name given
                    // at creation, "room0" to "room3"; a target with any other name leaves the
                    // previous cost, type and reward in place.
                    if (bt.getName().equals("room0")) {
                        // Rooms 0 and 1 are paid in gold (type 0), rooms 2 and 3 in diamonds (type
                        // 1), matching the switch below.
                        pkCost = 588;
                        pkCostType = 0;
                        pkGetRward = 1000;

                    } else if (bt.getName().equals("room1")) {
                        pkCost = 1998;
                        pkCostType = 0;
                        pkGetRward = 3500;

                    } else if (bt.getName().equals("room2")) {
                        pkCost = 20;
                        pkCostType = 1;
                        pkGetRward = 30;

                    } else if (bt.getName().equals("room3")) {
                        pkCost = 188;
                        pkCostType = 1;
                        pkGetRward = 300;

                    }

                    // The 0.3 second delay matches the slide-out started by changePkRoomAction, so
                    // the room is torn down only after it has left the screen.
                    Action d = Actions.delay(0.3f);

                    Action r = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor actor) {
                            // The particle sprites are freed and nulled before the group is
                            // removed so that a second run of this action cannot free them twice.
                            if(pkxinxi!=null){
                                pkxinxi.free();
                                pkxinxi=null;
                            }
                            if(tuhaochang!=null){
                                tuhaochang.free();
                                tuhaochang=null;
                            }

                            // keyId goes back to 0 after the room is removed; it is set to 9 while
                            // the room is open.
                            GStage.removeActor(GLayer.map, pkRoom);
                            keyId=0;
                            initItem();
                            leftAddition();
                            return true;

                        }
                    });
                    // The whole delayed teardown is attached to pkRoom itself, so it only runs
                    // while pkRoom is still on the stage to be acted on.
                    Action A = Actions.sequence(d, r);

                    /**1、判断钱的type
                     * 2、判断钱的数量
                     * 3、打开的是提示框还是礼包框
                     * 4、开始进入：动作**/


                    switch (pkCostType) {      //0金币，1钻石
                        case 0:
                            // The cost is compared with the balance and the room is only left when
                            // the balance covers it; the cost is not deducted here.
                            if (pkCost > MyData.gameData.getGold()) {
                                initPrompt(0);
                            } else {
                                changePkRoomAction();
                                pkRoom.addAction(A);
                            }
                            break;
                        case 1:
                            if (pkCost > MyData.gameData.getDiamond()) {
                                // When isCaseA is 0 the player gets the prompt; otherwise both
                                // cost branches open the same gift pack.
                                if (MySwitch.isCaseA==0) {
                                    initPrompt(1);
                                } else {
                                    if(MySwitch.isCaseA !=0) {
                                        if(pkCost >100){
                                            MyMainMenu.this.initLibao2(false);
                                        }else{
                                            MyMainMenu.this.initLibao2(false);
                                        }
                                    }
                                }
                            } else {
                                changePkRoomAction();
                                pkRoom.addAction(A);
                            }
                            break;
                    }

                }

                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    GSound.playSound("u_buttom.ogg");
                    // Returning true here claims the touch so touchUp is delivered to this
                    // listener; the title and xunbao listeners below return false.
                    return true;
                }
            });
        }

        /**赛场人员**/
        MyNumber roomPeople1 = new MyNumber(pkRoomAtlas.findRegion("14"), 98, 217, 0, -6, GTools.getRandom(100000, 150000), 10);
        MyNumber roomPeople2 = new MyNumber(pkRoomAtlas.findRegion("14"), 250, 217, 0, -6, GTools.getRandom(80000, 100000), 10);
        MyNumber roomPeople3 = new MyNumber(pkRoomAtlas.findRegion("15"), 400, 217, 0, -6, GTools.getRandom(30000, 40000), 10);
        MyNumber roomPeople4 = new MyNumber(pkRoomAtlas.findRegion("16"), 550, 217, 0, -6, GTools.getRandom(10000, 20000), 10);
        pkRoomLeft.addActor(roomPeople1);
        pkRoomLeft.addActor(roomPeople2);
        pkRoomLeft.addActor(roomPeople3);
        pkRoomLeft.addActor(roomPeople4);


        /**PK Title**/
        MyImgButton pkTitle = new MyImgButton(pkRoomAtlas.findRegion("2"), pkRoomAtlas.findRegion("2"), 690, 75, "pkTitle", 0);

        boolean addPoint=false;
        for (int i = 0; i < MyData.gameData.getPkTitleSize(); i++) {
            PkInformation pk = MyData.gameData.getPkTitle().get(i);
            // The result of this first isReult call is discarded, so isReult runs twice for a
            // title that is not yet marked, once here and once in the check below.
            isReult(pk);
            // A title is only ever switched from unmarked to marked here, never back, so once
            // isResult is true it stays true for the rest of this loop.
            if (!pk.isResult()) {
                if (isReult(pk)) {
                    pk.setResult(true);
                }
            }
            // addPoint ends up true if any title is marked, because it is only ever assigned true;
            // with zero titles it stays false and no hint point is added.
            if(pk.isResult()) {
                boolean is = pk.isResult();
                addPoint=is;
            }

        }
        pkTitle.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                initPkTitle();
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return false;
            }
        });

        /**宠物、标题和寻宝按钮**/

        MyImage pet = new MyImage(petRole.findRegion("disimeng1"), 690, 316, 0);
        MyImage title = new MyImage(pkRoomAtlas.findRegion("3"), 690, 226, 0);
        MyImgButton xunbao = new MyImgButton(publicAtlas.findRegion("xunbao"), publicAtlas.findRegion("xunbao"), 727, 164, "xunbao", 0);
        xunbao.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // The room slides out first and both layers are cleared after the 0.3 second
                // delay, which also removes pkRoom before the draw screen is built.
                changePkRoomAction();
                Action d = Actions.delay(0.3f);

                Action r = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        GStage.clearLayer(GLayer.map);
                        GStage.clearLayer(GLayer.sprite);
                        initLuckDraw();
                        return true;
                    }
                });
                Action A = Actions.sequence(d, r);
                pkRoomRight.addAction(A);
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return false;
            }
        });
        pkRoomRight.addActor(title);
        pkRoomRight.addActor(pkTitle);
        pkRoomRight.addActor(xunbao);
        xunbaopsSprite=particle_xunbao.create(xunbao.getX()+xunbao.getWidth()/2,xunbao.getY()+xunbao.getHeight()/2,pkRoomRight);
        if(addPoint==true){
            pkPoint = new MyImage(pkRoomAtlas.findRegion("1"),830,101,4);
            pkRoomRight.addActor(pkPoint);
        }
        // This effect is centred on the title button, so it must be created after pkTitle is
        // placed.
        pkxinxi = pk_PKXinXi.create(pkTitle.getX()+pkTitle.getWidth()/2,pkTitle.getY()+pkTitle.getHeight()/2,pkRoomRight);
        pkRoomRight.addActor(pet);
        MyImage nooooo = new MyImage(pkRoomAtlas.findRegion("4"), 346, 457, 4);
        pkRoom.addActor(nooooo);
        pkRoom.addActor(pkRoomLeft);
        pkRoom.addActor(pkRoomRight);


        /**左右容器滑入**/

        //left：从-848,0移入，right：从848,0移入-->0,0
        pkRoomLeft.setPosition(-848, 0);
        pkRoomRight.setPosition(848, 0);
        Action moveLeft = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
        Action moveRight = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
        pkRoomLeft.addAction(moveLeft);
        pkRoomRight.addAction(moveRight);

        // The room is only added to the map layer once every child is in place.
        GStage.addToLayer(GLayer.map, pkRoom);

    }

	/**
	 * 在所有界面中实现快捷指南，只需调用该函数即可。
	 * 
	 * @param atlas
	 *            图片所在的图集
	 * @param textureName
	 *            要显示的图片名称
	 * @param x
	 *            该图片显示的的x坐标
	 * @param y
	 *            该图片显示的y坐标
	 */
	public static void teach(TextureAtlas atlas, String textureName, float x, float y, InputListener inputListener) {
		GShapeSprite shapeSprite = new GShapeSprite();
		// A half-transparent overlay covers the whole 848x480 screen behind the highlighted
		// button.
		shapeSprite.createRectangle(true, 0, 0, 848, 480);
		shapeSprite.setColor(new Color(0, 0, 0, 0.5f));

		teach = new Group();
		MyImgButton button = new MyImgButton(atlas.findRegion(textureName), atlas.findRegion(textureName), x, y,
				"button", 0);
		MyImage shou = new MyImage(publicAtlas.findRegion("shou"), button.getWidth() / 2 + x, y - 15, 5);

		Action moveByAction1 = Actions.moveBy(0, 10, 0.5f);
		Action moveByAction2 = Actions.moveBy(0, -10, 0.1f);
		// The hand moves up 10 px over 0.5 s, snaps back in 0.1 s, and repeats until the guide is
		// removed.
		shou.addAction(Actions.repeat(RepeatAction.FOREVER, Actions.sequence(moveByAction1, moveByAction2)));

		teach.addActor(shapeSprite);
		teach.addActor(button);
		teach.addActor(shou);

		GStage.addToLayer(GLayer.top, teach);
		// The caller's listener decides what the highlighted button does and when the guide is
		// removed.
		button.addListener(inputListener);
	}

	private void initPkAccounts(final PkInformation pk, final int id) {
		final GGroupEx accounts = new GGroupEx();
		// 加载图片
		GAssetsManager.getTextureRegion("12.jpg");
		TextureAtlas plotBattlefieldAtlas = GAssetsManager.getTextureAtlas("statistics.pack");

		MyImage base = new MyImage("12.jpg", 0, 0, 0);
		accounts.addActor(base);

		MyImage base1 = new MyImage(plotBattlefieldAtlas.findRegion("37"), 424, 326, 4);
		MyNumber score = new MyNumber(plotBattlefieldAtlas.findRegion("45"), 424, 289, 4, 0, pk.getMyScore(),
				10);
		MyImage juli = new MyImage(plotBattlefieldAtlas.findRegion("41"), 360, 310, 0);
		MyNumber juliNum = new MyNumber(plotBattlefieldAtlas.findRegion("46"), juli.getX() + juli.getWidth() / 2,
				311, 0, 0, pk.getMyLength(), 10);
		// The distance label and its number are centred together on x = 424.
		juli.setPosition(424 - juli.getWidth() / 2 - juliNum.getNumImageWidth() / 2, juli.getY());
		juliNum.setPosition(juli.getX() + juli.getWidth(), 311);

		MyImage jiangli = new MyImage(plotBattlefieldAtlas.findRegion("42"), 366, 334, 0);
		MyImage coin = null;
		// Rewards of 30 and 300 use one coin image and 1000 and 3500 use another.
		switch (pk.getWinRward()) {
		case 30:
			coin = new MyImage(publicAtlas.findRegion("042"), 431, 335, 0);
			break;

		case 300:
			coin = new MyImage(publicAtlas.findRegion("042"), 431, 335, 0);
			break;

		case 1000:
			coin = new MyImage(publicAtlas.findRegion("032"), 431, 335, 0);
			break;

		case 3500:
			coin = new MyImage(publicAtlas.findRegion("032"), 431, 335, 0);
			break;
		}

		MyPoolSprite girl;
		// On a loss the reward is 0, so nothing is added when the result is confirmed.
		final int reward;
		if (pk.isWin()) {
			GAnimationManager.load("win");
			girl = MyPoolSprite.getInstance("win", "win", 424, 245, null, 0);
			reward = pk.getWinRward();
		} else {
			GAnimationManager.load("lost");
			girl = MyPoolSprite.getInstance("lost", "lost", 424, 245, null, 0);
			reward = 0;
		}

		MyNumber gold = new MyNumber(plotBattlefieldAtlas.findRegion("47"), 447, 336, 0, 0, reward,
				10);
		// The reward label, coin and number are placed in a row centred on x = 424.
		jiangli.setPosition(
				424 - jiangli.getWidth() / 2 - coin.getWidth() / 2 - gold.getNumImageWidth() / 2, jiangli.getY());
		coin.setPosition(jiangli.getX() + jiangli.getWidth(), coin.getY());
		gold.setPosition(coin.getX() + coin.getWidth(), gold.getY());

		MyImage playerBase = new MyImage(plotBattlefieldAtlas.findRegion("40"), 424, 244, 4);
		BitmapFont font = GAssetsManager.getBitmapFont("english.fnt");
		Label opName1 = new Label(MyData.gameData.getPlayerName(),
				new Label.LabelStyle(font, new Color(255.0f, 255.0f, 255.0f, 1.0f)));
		opName1.setPosition(424 - opName1.getWidth() / 2, 236);
		Label opName2 = new Label(pk.getOpName(), new Label.LabelStyle(font, new Color(255.0f, 255.0f, 255.0f, 1.0f)));
		opName2.setPosition(638 - opName2.getWidth() / 2, 215);
		opName2.setScale(0.8f);
		MyNumber scoreNum = new MyNumber(plotBattlefieldAtlas.findRegion("48"), 638, 244, 4, 0,
				pk.getOpScore(), 10);
		MyImage juli1 = new MyImage(plotBattlefieldAtlas.findRegion("41"), 360, 255, 0);
		MyNumber juliNum1 = new MyNumber(plotBattlefieldAtlas.findRegion("46"), juli.getX() + juli.getWidth() / 2,
				256, 0, 0, pk.getOpLength(), 10);
		// The opponent's distance row is centred on x = 638, the opponent's column.
		juli1.setPosition(638 - juli1.getWidth() / 2 - juliNum1.getNumImageWidth() / 2, juli1.getY());
		juliNum1.setPosition(juli1.getX() + juli1.getWidth(), 256);

		MyImage opBase = new MyImage(mapObject.findRegion("130"), 638, 169, 4);
		MyImage opRole = new MyImage(pkheadAtlas.findRegion("b" + pk.getHeadId()), 636, 174, 4);

		MyImage win = new MyImage(plotBattlefieldAtlas.findRegion("44"), 360, 255, 0);
		MyImage lose = new MyImage(plotBattlefieldAtlas.findRegion("43"), 360, 255, 0);
		// The result that was reached is shown large in the lower left, and the other one is shown
		// smaller and turned 60 degrees on the right.
		if (pk.isWin()) {
			win.setPosition(245, 45);
			lose.setRotation(60);
			lose.setScale(0.5f);
			lose.setPosition(680, 145);
		} else {
			lose.setPosition(245, 45);
			win.setRotation(60);
			win.setScale(0.5f);
			win.setPosition(680, 145);
		}

		MyImgButton ok = new MyImgButton(anniuAtlas.findRegion("001"), anniuAtlas.findRegion("001"), 356, 400,
				"queding", 0);
		ok.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Assets loaded for this screen are released before the screen itself is removed.
				GAssetsManager.unloadTextureAtlas("statistics.pack");
				GAssetsManager.unloadTexture("12.jpg");
				// The reward goes to gold when pkCostType is 0 and to diamonds when it is 1; after
				// a loss the reward is 0, so only the display refreshes.
				switch (pkCostType) {
				case 0:
					MyData.gameData.setGold(MyData.gameData.getGold() + reward);
					goldNumber = MyData.gameData.getGold();
					goldNum.setNum(goldNumber);
					break;

				case 1:
					MyData.gameData.setDiamond(MyData.gameData.getDiamond() + reward);
					diamondNumber = MyData.gameData.getDiamond();
					diamondNum.setNum(diamondNumber);
					break;
				}

				if (pk.isWin()) {
					GAnimationManager.unload("win");
				} else {
					GAnimationManager.unload("lost");
				}
				// The stored size and the list are both reduced by one so that the loop in
				// initPkTitle stays within the list; the record is written after both changes.
				MyData.gameData.setPkTitleSize(MyData.gameData.getPkTitleSize() - 1);
				MyData.gameData.getPkTitle().remove(id);
				GRecord.writeRecord(0, MyData.gameData);

				// The list is rebuilt so row positions and pkId values follow the shortened list.
				if (pkTitle != null) {
					pkTitle.remove();
					boolean addPoint = false;
					// Entries whose wait time has passed are marked as finished here, so the
					// marker can stay shown.
					for (int i = 0; i < MyData.gameData.getPkTitleSize(); i++) {
						PkInformation pk = (PkInformation) MyData.gameData.getPkTitle().get(i);

						if (pk.isResult() == false) {
							if (isReult(pk)) {
								pk.setResult(true);
							}
						}

						if (pk.isResult()) {
							addPoint = pk.isResult();
						}
					}

					// The marker is removed only when no remaining entry has a result.
					if (addPoint == false) {
						pkRoomRight.removeActor(pkPoint);
					}

					initPkTitle();
				}

				GStage.removeActor(GLayer.top, accounts);
			}
		});

		accounts.addActor(base);
		pk_FaGuang.create(424, 177, accounts);

		accounts.addActor(girl);

		accounts.addActor(base1);
		accounts.addActor(score);
		accounts.addActor(juli);
		accounts.addActor(juliNum);

		accounts.addActor(jiangli);
		accounts.addActor(coin);
		accounts.addActor(gold);

		accounts.addActor(playerBase);
		accounts.addActor(opName1);
		accounts.addActor(opName2);

		accounts.addActor(juli1);
		accounts.addActor(juliNum1);
		accounts.addActor(scoreNum);

		accounts.addActor(opBase);
		accounts.addActor(opRole);

		accounts.addActor(win);
		accounts.addActor(lose);

		// Win particles are centred on the win image only after a win.
		if (pk.isWin()) {
			pkShengli1 = pk_ShengLi.create(win.getX() + win.getWidth() / 2, win.getY() + win.getHeight() / 2, accounts);
			pkShengli2 = pk_ShengLi2.create(win.getX() + win.getWidth() / 2, win.getY() + win.getHeight() / 2,
					accounts);
		}

		accounts.addActor(ok);

		GStage.addToLayer(GLayer.top, accounts);
	}


	private boolean isReult(PkInformation pk) {
		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String now = sdf.format(date);
		// The start time is built from the stored year plus the entry's month, day and time, then
		// the seconds up to now are compared with the entry's wait time.
		int costSecond = getDistanceTimes(MyData.gameData.getLastYear() + "-" + pk.getMonth() + "-" + pk.getDay() + " "
				+ pk.getHour() + ":" + pk.getMin() + ":" + pk.getSecond(), now);

		// The result becomes available only once strictly more seconds than the wait time have
		// passed.
		if (costSecond > pk.getWaitTime()) {
			return true;
		}

		return false;
	}


	/**
	 * The two room halves slide out in opposite directions by the full screen width of 848 while
	 * the shade fades out.
	 */
	private void changePkRoomAction() {
		Action moveToAction1 = Actions.moveTo(-848, 0, 0.3f, Interpolation.pow3Out);
		Action moveToAction2 = Actions.moveTo(848, 0, 0.3f, Interpolation.pow3Out);
		gShapeSprite.addAction(Actions.alpha(0, 0.3f));
		pkRoomLeft.addAction(moveToAction1);
		pkRoomRight.addAction(moveToAction2);
	}

	private void initPkTitle() {
		final Group pkInfo = new Group();
		final Group pkInfoBase = new Group();
		pkTitle = new Group();

		// This half-transparent full-screen shade is added to the ui layer on its own, so each way
		// of leaving the list has to remove it.
		final GShapeSprite shapeSprite = new GShapeSprite();
		shapeSprite.createRectangle(true, 0, 0, 848, 480);
		shapeSprite.setColor(new Color(0, 0, 0, 0.5f));

		MyImage base = new MyImage(pkheadAtlas.findRegion("14"), 424, 240, 4);
		MyImgButton back = new MyImgButton(pkheadAtlas.findRegion("15"), pkheadAtlas.findRegion("15"), 577, 43, "back",
				0);
		MyImage title = new MyImage(pkheadAtlas.findRegion("12"), 330, 59, 0);

		GStage.addToLayer(GLayer.ui, shapeSprite);

		pkInfoBase.addActor(base);
		pkInfoBase.addActor(back);
		pkInfoBase.addActor(title);
		pkTitle.addActor(pkInfoBase);

		// Shows a hint in place of rows when there are no pending PK entries.
		if (MyData.gameData.getPkTitle().size() == 0) {
			Label hintString = new Label("暂无PK未结算信息",
					new Label.LabelStyle(buyFont, new Color(1.0f, 1.0f, 1.0f, 1.0f)));
			hintString.setPosition(424 - hintString.getWidth() / 2, 240);
			pkInfoBase.addActor(hintString);
		}

		for (int i = 0; i < MyData.gameData.getPkTitleSize(); i++) {
			// The index is copied so each button keeps its own row index.
			final int pkId = i;

			final PkInformation pk = (PkInformation) MyData.gameData.getPkTitle().get(i);

			MyImage pkBase = new MyImage(pkheadAtlas.findRegion("11"), 186, i * 78 + 100, 0, true);
			MyImage head = new MyImage(pkheadAtlas.findRegion("b" + pk.getHeadId()), 254, i * 78 + 118,
					0, true);
			Label opName = new Label(pk.getOpName(), new Label.LabelStyle(buyFont, new Color(1.0f, 1.0f, 1.0f, 1.0f)));
			opName.setPosition(326, i * 78 + 130);

			MyImage coin = null;
			switch (pk.getWinRward()) {
			case 30:
				coin = new MyImage(timeSaleAtlas.findRegion("12"), 425, i * 78 + 166, 4, true);
				break;

			case 300:
				coin = new MyImage(timeSaleAtlas.findRegion("12"), 425, i * 78 + 166, 4, true);
				break;

			case 1000:
				coin = new MyImage(timeSaleAtlas.findRegion("13"), 425, i * 78 + 166, 4, true);
				break;

			case 3500:
				coin = new MyImage(timeSaleAtlas.findRegion("13"), 425, i * 78 + 166, 4, true);
				break;
			}

			MyNumber reward = new MyNumber(pkheadAtlas.findRegion("13"), 438, i * 78 + 155, 0, -2,
					pk.getWinRward(), 10);
			reward.setCanDrawOutside(true);

			pkInfo.addActor(pkBase);
			pkInfo.addActor(head);
			pkInfo.addActor(opName);
			pkInfo.addActor(coin);
			pkInfo.addActor(reward);

			// Finished entries get a view button that opens the result screen, and the others show
			// a waiting image.
			if (pk.isResult()) {
				MyImgButton see = new MyImgButton(anniuAtlas.findRegion("9"), anniuAtlas.findRegion("9"), 533,
						i * 78 + 129, "no", 0);
				see.addListener(new MyInputListener() {
					@Override
					public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
						return false;
					}

					@Override
					public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
						GStage.removeActor(GLayer.ui, shapeSprite);
						initPkAccounts(pk, pkId);
					}
				});
				see.setCanDrawOutside(true);
				pkInfo.addActor(see);
			} else {
				MyImage wait = new MyImage(pkheadAtlas.findRegion("10"), 540, i * 78 + 134, 0, true);
				pkInfo.addActor(wait);
			}
		}

		GClipGroup pkTitleArea = new GClipGroup();
		pkTitle.addActor(pkTitleArea);
		pkTitleArea.addActor(pkInfo);
		// Rows outside the visible area are clipped, and the list scrolls inside it.
		pkTitleArea.setClipArea(186, 106, 476, 316);

		pkInfo.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				isBeginDragged = false;
				propsY = y;
				// Returning true keeps this listener receiving drag and touch-up events for this
				// pointer.
				propsChoiceY = pkInfo.getY();
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				// Dragging counts as begun once the list has moved more than 5 px either way from
				// where it was on touch down.
				if (pkInfo.getY() - propsChoiceY > 5 || pkInfo.getY() - propsChoiceY < -5) {
					isBeginDragged = true;
				}

				// The pointer position is compared with the touch-down position on every drag
				// event, not with the previous event.
				propsOY = y - propsY;

				pkInfo.setPosition(0, pkInfo.getY() + propsOY);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				float step;

				// A positive offset means the list was pulled past its first row, so it springs
				// back to 0.
				if (pkInfo.getY() >= 0) {
					Action action = Actions.moveTo(0, 0, 0.5f, Interpolation.swingOut);
					pkInfo.addAction(action);
					return;
				}

				// Rows are 78 px tall and four fit in the clip area, so the lowest allowed offset
				// is -(size - 4) * 78; with 6 entries that is -156, and with four or fewer it is
				// 0.
				if (pkInfo.getY() <= -(Math.max(MyData.gameData.getPkTitleSize() - 4, 0) * 78)) {
					Action action = Actions.moveTo(0, -(Math.max(MyData.gameData.getPkTitleSize() - 4, 0) * 78), 0.5f,
							Interpolation.swingOut);
					pkInfo.addAction(action);
				} else {
					// propsOY is the last drag delta, so its sign gives the final drag direction:
					// a positive delta snaps forward past 70% of a row, a negative one past 30%.
					if (propsOY > 0) {
						// Java's % keeps the sign of the dividend, so for y = -100, y % 78 is -22
						// and -y % 78 is 22, a fraction of about 0.28 into the current row.
						if ((-pkInfo.getY() % 78) / 78 > 0.7) {
							// y - y % 78 rounds toward zero to a row boundary; for y = -100 that
							// is -78, and adding 78 gives 0.
							step = 78 + (pkInfo.getY() - pkInfo.getY() % 78);
						} else {
							step = (pkInfo.getY() - pkInfo.getY() % 78);
						}
					} else {
						if ((-pkInfo.getY() % 78) / 78 > 0.3) {
							step = (pkInfo.getY() - pkInfo.getY() % 78);
						} else {
							step = 78 + (pkInfo.getY() - pkInfo.getY() % 78);
						}
					}

					Action action = Actions.moveTo(0, step, 0.2f, Interpolation.swingOut);
					pkInfo.addAction(action);
				}
			}
		});

		// The list starts one screen height below and slides up into place.
		pkTitle.setPosition(0, -480);
		Action moveToAction = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
		pkTitle.addAction(moveToAction);
		GStage.addToLayer(GLayer.ui, pkTitle);

		back.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_cancel.ogg");
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GStage.removeActor(GLayer.ui, shapeSprite);

				Action moveToAction = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
				// The list is removed from the layer only after the slide-down finishes, because
				// the sequence runs this step last.
				Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

					@Override
					public boolean run(float delta, Actor actor) {
						GStage.removeActor(GLayer.ui, pkTitle);
						return true;
					}
				});
				pkTitle.addAction(Actions.sequence(moveToAction, action));
			}
		});
	}
/**
 * Main-menu screen. Its statics hold the shared atlas, the current guide overlay and the medal
 * badge, so saveMedalData can be called from other screens without a menu instance.
 */




	// 新手引导
	private void teach(TextureAtlas buttonAtlas,String buttonName,float buttonX,float buttonY,InputListener inputListener,GParticleSystem ps){
		// 引导界面的遮罩
		GShapeSprite mengban = new GShapeSprite();
		// 848 by 480 covers the whole screen area, so taps outside the guided button fall on the
		// mask.
		mengban.createRectangle(true, 0.0F, 0.0F, 848.0F, 480.0F);
		mengban.setColor(new Color(0.0F, 0.0F, 0.0F, 0.5F));
		// 引导界面的组,方便添加和删除
		teach=new Group();
		MyImgButton button = new MyImgButton(buttonAtlas.findRegion(buttonName),
				buttonAtlas.findRegion(buttonName),
				buttonX, buttonY, "button", 0);
		// The hand starts at the button's horizontal centre, 15 units below its top-left y.
		MyImage shou=new MyImage(publicAtlas.findRegion("shou"),button.getWidth()/2f+buttonX,buttonY-15f,5);
		Action moveByAction1 = Actions.moveBy(0.f, 10.f,0.5f);
		Action moveByAction2 = Actions.moveBy(0.f, -10.f,0.1f);
		// Rises 10 over 0.5 s and drops 10 over 0.1 s. The net move is zero, so repeating forever
		// (count -1) never drifts.
		shou.addAction(Actions.repeat(-1, Actions.sequence(moveByAction1,moveByAction2)));

		// 布置 引导
		teach.addActor(mengban);
		// Actors are added in this order so the button draws above the mask and the hand above the
		// button.
		teach.addActor(button);
		teach.addActor(shou);
		// The button is positioned before this call, so its centre can be read here. Particles go
		// into teach so they are removed with it.
		ps.create(button.getX()+button.getWidth()/2f,button.getY()+button.getHeight()/2f,teach);
		GStage.addToLayer(GLayer.top, teach);
		// 图片添加监听事件
		button.addListener(inputListener);
	}

    /**
     * Counts medals marked 0 in medalGet, which are the earned ones per medalJudge, over a fixed
     * 78 entries. The badge is shown only when the count is above zero. Returns 0 and leaves the
     * badge alone if medalNum has not been built yet, so this can run before the menu exists.
     */
    private static int refreshMedalNum() {
		if (medalNum != null) {
            int count = 0;
			// The loop bound is fixed at 78 rather than taken from the array length. medalGet must
			// therefore hold at least 78 entries, or this throws ArrayIndexOutOfBoundsException.
			for (int i = 0; i < 78; i++) {
				if (MyData.gameData.getMedalGet()[i] == 0) {
					count++;
				}
			}
            if (count > 0) {
                medalNum.setNum(count);
				medalNum.setVisible(true);
				// Number and base are shown and hidden together so the badge never appears half
				// drawn.
				medalNumBase.setVisible(true);
            } else {
				medalNum.setVisible(false);
				medalNumBase.setVisible(false);
			}
            return count;
		}
        return 0;
	}

    /**
     * 保存某类成就的数据，并重新判断成就
     *
     * @param type    成就类型
     * @param addNum  值
     */
	public static void saveMedalData(int type, int addNum) {
		// The type codes here match the targetType codes in medalJudge. Some cases add addNum to a
		// running total, some overwrite the stat with addNum, and others recompute the stat from
		// current game data and ignore addNum.
		switch (type) {
			case 0:
				MyData.gameData.setFirstTraining(1);
				break;
			case 1:
			{
				int count = 0;
				// Counts levels with rankStar exactly 3, meaning full stars. With stars {3,1,3,0},
				// perfectPass becomes 2.
				for (int i = 0; i < MyData.gameData.getRankStar().length; i++) {
					if (MyData.gameData.getRankStar()[i] == 3) {
						count++;
					}
				}
				MyData.gameData.setPerfectPass(count);
			}
			break;
			case 2:
				MyData.gameData.setBossKill(MyData.gameData.getBossKill() + addNum);
				break;
			case 3:
				MyData.gameData.setParkourTalent(MyData.gameData.getParkourTalent() + addNum);
				break;
			case 4:
				MyData.gameData.setReBrithTimes(MyData.gameData.getReBrithTimes() + addNum);
				break;
			case 5:
				// Overwrites rather than adds, so the caller must pass the value to compare, not a
				// delta. No max is taken here, so a smaller value replaces a larger one.
				MyData.gameData.setMaxDistance(addNum);
				break;
			case 6:
				MyData.gameData.setMaxScore(addNum);
				break;
			case 7:
				MyData.gameData.setStarCatcher(MyData.gameData.getStarCatcher() + addNum);
				break;
			case 8:
				MyData.gameData.setSpendMoney(MyData.gameData.getSpendMoney() +  addNum);
				break;
			case 9:
				// Copies the current power value, so addNum is unused.
				MyData.gameData.setPowerFull(MyData.gameData.getPower());
				break;
			case 10:
				MyData.gameData.setLucky(1);
				break;
			case 11:
				MyData.gameData.setTotalLand(MyData.gameData.getTotalLand() + addNum);
				break;
			case 12:
				MyData.gameData.setDeathTimes(MyData.gameData.getDeathTimes() + addNum);
				break;
			case 13:
				MyData.gameData.setMebius(MyData.gameData.getRoleLev_0());
				break;
			case 14:
				MyData.gameData.setGetZero(1);
				break;
			case 15:
				MyData.gameData.setZero(MyData.gameData.getRoleLev_1());
				break;
			case 16:
				MyData.gameData.setGetBelial(1);
				break;
			case 17:
				MyData.gameData.setBelial(MyData.gameData.getRoleLev_2());
				break;
			case 18:
				MyData.gameData.setGetMount1(1);
				break;
			case 19:
				MyData.gameData.setMountUplev1(MyData.gameData.getMountLev_0());
				break;
			case 20:
				MyData.gameData.setGetMount2(1);
				break;
			case 21:
				MyData.gameData.setMountUplev2(MyData.gameData.getMountLev_1());
				break;
			case 22:
				MyData.gameData.setGetMount3(1);
				break;
			case 23:
				MyData.gameData.setMountUplev3(MyData.gameData.getMountLev_2());
				break;
			case 24:
				MyData.gameData.setNaturalKnight(MyData.gameData.getNaturalKnight() + addNum);
				break;
			case 25:
				// Stores the size of the pet collection, so duplicates there would count twice.
				MyData.gameData.setGetPetNum(MyData.gameData.getPetHave().size());
				break;
			case 26:
				MyData.gameData.setRankingChall(addNum);
				break;
			case 27:
			{
				int count = 0;
				// Any nonzero star count marks a level as cleared. With stars {3,1,3,0}, clearance
				// becomes 3.
				for (int i = 0; i < MyData.gameData.getRankStar().length; i++) {
					if (MyData.gameData.getRankStar()[i] != 0) {
						count++;
					}
				}
				MyData.gameData.setClearance(count);
				break;
			}
			case 28:
				MyData.gameData.setRankingRank(addNum);
				break;
			default:
				break;
		}
		// Judging runs after the stat update so a medal earned by this very change is awarded now.
		// The badge refresh comes last so it sees the newly set flags.
		medalJudge();
		refreshMedalNum();
	}

	/**
	 * 判断成就是否满足100%条件
	 */
	private static void medalJudge() {
		/* 个人成就 */
		for (int i = 0; i < MyData.achievementData.size(); i++) {
			MyData.Achievement data = MyData.achievementData.get(i);
			// In medalGet, 1 means the medal is not yet earned and 0 means it is earned. Only
			// entries still at 1 are checked, so each medal fires its hint and sound at most once.
			if (MyData.gameData.getMedalGet()[data.getId()] == 1) {
				/* 没有达成，判断是否完成 */
				switch (data.getTargetType()) {
					case 0:
						if (MyData.gameData.getFirstTraining() >= data.getTarget()) {
							// Writing 0 into the array returned by getMedalGet stores the earned
							// state. Any later refreshMedalNum then counts this medal.
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 1:
						if (MyData.gameData.getPerfectPass() >= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 2:
						if (MyData.gameData.getBossKill() >= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 3:
						if (MyData.gameData.getParkourTalent() >= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 4:
						if (MyData.gameData.getReBrithTimes() >= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 5:
						if (MyData.gameData.getMaxDistance() >= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 6:
						if (MyData.gameData.getMaxScore() >= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 7:
						if (MyData.gameData.getStarCatcher() >= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 8:
						if (MyData.gameData.getSpendMoney() >= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 9:
						if (MyData.gameData.getPowerFull() >= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 10:
						if (MyData.gameData.getLucky() >= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 11:
						if (MyData.gameData.getTotalLand() >= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 12:
						if (MyData.gameData.getDeathTimes() >= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 13:
						if (MyData.gameData.getMebius() >= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 14:
						if (MyData.gameData.getGetZero() >= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 15:
						if (MyData.gameData.getZero() >= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 16:
						if (MyData.gameData.getGetBelial() >= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 17:
						if (MyData.gameData.getBelial() >= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 18:
						if (MyData.gameData.getGetMount1() >= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 19:
						if (MyData.gameData.getMountUplev1() >= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 20:
						if (MyData.gameData.getGetMount2() >= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 21:
						if (MyData.gameData.getMountUplev2() >= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 22:
						if (MyData.gameData.getGetMount3() >= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 23:
						if (MyData.gameData.getMountUplev3() >= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 24:
						if (MyData.gameData.getNaturalKnight() >= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 25:
						if (MyData.gameData.getGetPetNum() >= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 26:
						// Ranking targets compare with <=, because a smaller rank number is
						// better. For example, target 10 is met by rank 3 but not by rank 15.
						if (MyData.gameData.getRankingChall() <= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 27:
						if (MyData.gameData.getClearance() >= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
					case 28:
						// Same rule as case 26: a lower rank meets the target.
						if (MyData.gameData.getRankingRank() <= data.getTarget()) {
							MyData.gameData.getMedalGet()[data.getId()] = 0;
							hint("获得成就<" + data.getName() + ">", medalFont, new Color(0xFFCC00FF), 60);
							GSound.playSound("r_end_tutorial.ogg");
						}
						break;
				}
			}
		}
	}




























	/**
	 * 按类型弹出提示框，确认后执行对应的新功能引导
	 */
	private void title(int type) {
		// A full-screen 848x480 mask on the top layer keeps touches from reaching the menu while
		// the dialog is open. Both the mask and the dialog are removed only once the close
		// animation has finished.
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, mengban);
		Group titleGroup = new Group();
		MyImage base = new MyImage(publicAtlas.findRegion("011"), 424, 240, 4);

		String buyString = null;
		// Both flags are reset on every call. isTitle stays true until the chosen branch finishes
		// its tour. Some branches clear it at once, case 1 only after the medal reward and case 4
		// only when the rank screen opens.
		isOpenLock = false;
		isTitle = true;
		switch (type) {
		case 0://联系客服
			buyString = "如有遇到任何计费或游戏中的错误请联系\n客服，我们会帮您解决。\n\n客服电话：010-00000000\n客服邮箱：support@mail.example\n客服QQ：10000000\n客服短信：13800000000\n客服微信：support_wx";
			break;
		case 1:
			// An unlock flag of 0 means the feature is still locked, so only the teaser text is
			// shown. Any other value shows the congratulation text and sets isOpenLock, which
			// later runs the guided tour for this type.
			if (MyData.gameData.getUnlock()[1] == 0) {
				buyString = "将会在第1关后开启。";
			} else {
				buyString = "恭喜！解锁了成就系统！\n 完成后可领取奖励哦~";
				isOpenLock = true;
			}
			break;
		case 2:
			if (MyData.gameData.getUnlock()[2] == 0) {
				buyString = "将会在第2关后开启。";
			} else {
				buyString = "恭喜！开启角色和坐骑系统！\n      快去看看吧！";
				isOpenLock = true;
			}
			break;
		case 3:
			buyString = "本道具只能在挑战模式和PK模式中使用~";
			break;
		case 4:
			if (MyData.gameData.getUnlock()[3] == 0) {
				buyString = "将会在第3关后开启。";
			} else {
				buyString = "  解锁了道具购买系统！\n善用道具可以事半功倍哦。";
				isOpenLock = true;
			}
			break;
		case 5:
			buyString = "    加油！本关是BOSS关。\n多吃激光道具和闪电球，打败大怪兽！";
			break;
		case 6:
			if (MyData.gameData.getUnlock()[3] == 0) {
				buyString = "将会在第3关后开启。";
			} else {
				buyString = "        解锁宠物系统！\n现在可以召唤更多强力宠物帮手咯~";
				isOpenLock = true;
			}
			break;
		case 7:
			if (MyData.gameData.getUnlock()[6] == 0) {
				buyString = "挑战模式将会在第3关后开启。";
			} else {
				buyString = "恭喜！不消耗能量的挑战模式解锁了!\n    现在可以去主菜单中体验了~";
			}
			break;
		case 8:
			if (MyData.gameData.getUnlock()[7] == 0) {
				buyString = "PK模式将会在第11关后开启。";
			} else {
				buyString = "  恭喜!PK模式解锁了!\n现在可以去主菜单中体验了~";
				isOpenLock = true;
			}
			break;
		case 9:
			buyString = "    想要获得更多星星，\n不要忘了把奥特曼升级哦~";
			break;
		case 10:
			buyString = " 在强大的BOSS面前，\n被打倒了就使用生命接力，\n    继续战斗吧~";
			break;
		case 11:
			buyString = "    常用奥特之光，\n会有意想不到的好运呢~";
			break;
		case 12:
			buyString = "用有三段跳能力的贝利亚，\n比起其它奥特曼有更多玩法~";
			break;
		case 13:
			buyString = "你即将面对宇宙第二强怪兽~\n  做好一切准备再出发吧~";
			break;
		case 14:
			buyString = "  即将面对超级BOSS，\n带上最强的阵容，出发吧~";
			break;
		case 15:
			buyString = "排位赛模式将会在第6关后开启。";
			break;
		case 100:
			buyString = "购买成功!!!~~~";
			break;

		default:
			break;
		}
		MyImage title = new MyImage(publicAtlas.findRegion("004"), 424, 82, 4);
		Label buyLabel = new Label(buyString, new Label.LabelStyle(buyFont, new Color(1, 1, 1, 1)));
		// The label is centred on x = 424, half the 848 width. The support text (type 0) is
		// longer, so it starts higher at y = 130 instead of 200.
		buyLabel.setPosition(424 - buyLabel.getWidth() / 2, 200);
		if (type == 0) {
			buyLabel.setPosition(424 - buyLabel.getWidth() / 2, 130);
		}
		MyImage girl = new MyImage(publicAtlas.findRegion("037"), 720, 290, 4);
		MyImgButton yes = new MyImgButton(anniuAtlas.findRegion("001"), anniuAtlas.findRegion("001"), 356, 366, "yes",
				0);
		titleGroup.addActor(base);
		titleGroup.addActor(buyLabel);
		titleGroup.addActor(title);
		titleGroup.addActor(yes);
		titleGroup.addActor(girl);
		GStage.addToLayer(GLayer.top, titleGroup);
		// The dialog pops in from 30% scale to full size around the screen centre (424, 240) over
		// 0.3 s.
		Action scale = Actions.scaleTo(1f, 1f, 0.3f, Interpolation.pow3Out);
		titleGroup.setOrigin(424, 240);
		titleGroup.setScale(0.3f, 0.3f);
		titleGroup.addAction(scale);

		if (isOpenLock) {
			// The highlight particle goes on the "most" layer so it draws above the dialog. It is
			// kept in xinshou so the confirm handler can free it.
			GEffectGroup particleEx_most = new GEffectGroup();
			GStage.addToLayer(GLayer.most, particleEx_most);
			xinshou = particle_ui_xinshou1.create(250, 250, particleEx_most);
		}
		yes.addListener(new MyInputListener() {
			// Returning true is required so that touchUp is delivered to this listener.
			@Override
			public boolean touchDown(InputEvent event, float x,
					float y, int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x,
					float y, int pointer, int button) {
				GSound.playSound("u_cancel.ogg");
				Action scale = Actions.scaleTo(0.3f, 0.3f, 0.3f, Interpolation.pow2In);
				Action action4 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						// The lock particle exists only when isOpenLock was set at open time, so
						// it is freed only on that path.
						if (isOpenLock) {
							if (xinshou != null) {
								xinshou.free();
							}
							switch (type) {
							case 1://开启成就系统
								GEffectGroup particleEx_most = new GEffectGroup();
								GStage.addToLayer(GLayer.most, particleEx_most);
								suo = particle_ui_suo1O.create(715, 445, particleEx_most);
								InputListener inputListener = new InputListener() {
									@Override
									public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
										return true;
									}

									@Override
									public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
										GStage.removeActor(GLayer.top, teach);
										suo.free();
										GSound.playSound("u_btn_click.ogg");
										initMedal(true);
										InputListener inputListener = new InputListener() {
											@Override
											public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
												GSound.playSound("u_get_coin.ogg");
												return true;
											}

											@Override
											public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
												// The claim reward is read from saved gold rather
												// than the cached goldNumber, so the display and the
												// record agree. Marking medal 1 as 2 flags it as
												// claimed, and the record is written to slot 0 right
												// away.
												goldNumber = MyData.gameData.getGold() + 100;
												goldNum.setNum(goldNumber);
												MyData.gameData.setGold(goldNumber);
												hint("恭喜获得100金币!", buyFont, new Color(1, 1, 1, 1), 60);
												MyData.gameData.getMedalGet()[1] = 2;
												GRecord.writeRecord(0, MyData.gameData);
												refreshMedalNum();
												GStage.clearLayer(GLayer.particle);
												initMedal(false);
												GStage.removeActor(GLayer.top, teach);
												isTitle = false;
											}
										};
										teach(medalAtlas, "03", 699, 173, inputListener);
										GStage.addToLayer(GLayer.top, teach);
									}
								};
								teach(buyItemAtlas, "028", 690, 410, inputListener);

								GSound.playSound("opensystem.ogg");
								break;
							case 2:
								addTeachRoleUp();
								isTitle = false;
								GSound.playSound("opensystem.ogg");
								break;
							case 3:
								isTitle = false;
								GSound.playSound("opensystem.ogg");
								break;
							case 4://道具购买引导
								InputListener inputListener2 = new InputListener() {
									@Override
									public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
										GSound.playSound("u_buttom.ogg");
										return true;
									}

									@Override
									public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
										// The guided item tour forces rank 4 before building the
										// right-hand panel.
										rankId = 4;
										rightAddition(rankId);
										changeBeginBottom();
										GStage.removeActor(GLayer.top, teach);
										InputListener inputListener = new InputListener() {
											@Override
											public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
												GSound.playSound("u_buttom.ogg");
												return true;
											}

											@Override
											public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
												GStage.removeActor(GLayer.top, teach);
												// The right panel slides 480 down out of view, and
												// the left panel and item list are built only once
												// the slide has finished.
												Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow5In);
												Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
													@Override
													public boolean run(float delta, Actor actor) {
														leftAddition();
														initItem();
														changeBeginBottom();
														keyId = 7;
														GStage.removeActor(GLayer.top, teach);
														InputListener inputListener = new InputListener() {
															@Override
															public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
																GSound.playSound("u_buttom.ogg");
																return true;
															}

															@Override
															public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
																GSound.playSound("u_holy.ogg");
																// The luck burst is attached to itemBuy, and the
																// wish result opens 0.3 s later, after the burst has
																// started.
																particle_buyLuck.create(534, 440, itemBuy);
																Action delay = Actions.delay(0.3f);
																Action action1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
																	@Override
																	public boolean run(float delta, Actor actor) {
																		buyOpenWish(true);
																		GStage.removeActor(GLayer.top, teach);
																		InputListener inputListener = new InputListener() {
																			@Override
																			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
																				return true;
																			}

																			@Override
																			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
																				// The star first nudges 160 to the right, then arcs
																				// to (711, 445) over 0.9 s, where the begin particle
																				// appears once it is freed.
																				starFall = particle_starFall.create(12, 12);
																				Action move = Actions.moveBy(160, 0, 0.1f);
																				GArcMoveToAction moveToAction = GArcMoveToAction.arcMoveTo(711, 445, 600, 130, 0.9f, Interpolation.pow2Out);
																				powerGGroupEx.addActor(starFall);
																				starFall.addAction(Actions.sequence(move, moveToAction));
																				// The countdown display starts only when power is
																				// exactly 5. The timer is resumed, the max-power
																				// marker is hidden and the minute, colon and second
																				// digits are shown.
																				if (MyData.gameData.getPower() <= 5) {
																					if (MyData.gameData.getPower() == 5) {
																						timeCount.setStop(false);
																						maxPower.setVisible(false);
																						timeM.setVisible(true);
																						colon.setVisible(true);
																						timeS.setVisible(true);
																						zeroTimeNumber.setVisible(true);
																					}
																				}
																				// An invisible full-screen actor on the top layer
																				// swallows touches during the 2.1 s lead-out.
																				// Nothing removes it directly; clearAllLayers at
																				// line 402 does.
																				Actor gs = new Actor();
																				gs.setBounds(0, 0, 848, 480);
																				GStage.addToLayer(GLayer.top, gs);
																				Action delay1 = Actions.delay(1);//延迟
																				Action action1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
																					@Override
																					public boolean run(float delta, Actor actor) {
																						if (starFall != null) {
																							starFall.free();
																						}
																						particle_begin.create(711, 445);
																						return true;
																					}
																				});
																				Action delay2 = Actions.delay(1.1f);//延迟
																				Action action3 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
																					@Override
																					public boolean run(float delta, Actor actor) {
																						isTitle = false;
																						GStage.clearAllLayers();
																						setScreen(GMain.rank);
																						return true;
																					}
																				});
																				// The timeline on itemBuy is 1 s wait, then the star
																				// particle is freed and the burst spawned, then 1.1
																				// s more before the rank screen opens, about 2.1 s
																				// in total.
																				Action seq1 = Actions.sequence(delay1, action1, delay2, action3);
																				itemBuy.addAction(seq1);
																				// Active value grows by 5 per purchase here and
																				// again at line 424. A gift is granted when the
																				// value is at 95 mod 100 before adding, which is
																				// when it crosses the next hundred. For example, 195
																				// gives one gift and becomes 200, while 190 only
																				// becomes 195.
																				if (MyData.gameData.getActiveValue() % 100 == 95) {
																					MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
																				}
																				MyData.gameData.setActiveValue(MyData.gameData.getActiveValue() + 5);
																				GRecord.writeRecord(0, MyData.gameData);
																				GSound.playSound("mengbiyousi1.ogg");

																			}
																		};
																		teach(buyItemAtlas, "017", 602, 413, inputListener);
																		return true;
																	}
																});
																SequenceAction action = Actions.sequence(delay, action1);
																itemBuy.addAction(action);
																if (MyData.gameData.getActiveValue() % 100 == 95) {
																	MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);
																}
																MyData.gameData.setActiveValue(MyData.gameData.getActiveValue() + 5);
																GRecord.writeRecord(0, MyData.gameData);
															}
														};
														teach(buyItemAtlas, "014", 720, 290, inputListener);
														return true;
													}
												});
												rightHint.addAction(Actions.sequence(move, remove));
											}
										};
										teach(buyItemAtlas, "056", 326, 380, inputListener);
										rankId = 4;
									}
								};
								teach(buyItemAtlas, "010000", 130, 271, inputListener2);
								break;
							case 6://宠物系统引导
								addTeachPet();
								break;
							case 7://挑战模式
								GStage.clearAllLayers();
								initTitlePage();
								keyId = 0;
								rankId = 0;
								InputListener l = new InputListener() {
									@Override
									public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
										return true;
									}

									@Override
									public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
										// The particles are freed and set to null so a later pass
										// cannot free them twice.
										if (juqing != null) {
											juqing.free();
											juqing = null;
										}
										if (tiaozhan != null) {
											tiaozhan.free();
											tiaozhan = null;
										}

										// The title page is cleared before the menu is rebuilt in
										// the mode this guide chose.
										GStage.clearAllLayers();

										GSound.initMusic("u_bgm.ogg");
										GSound.playMusic();
										// The music is started and then paused at once if the
										// player has turned music off, so it is ready when
										// re-enabled.
										modelType = 2;
										if (!MyData.gameData.isMusic()) {
											GSound.pauseMusic();
										}

										initButtom();
										leftAddition();
										initItem();
										initMenuBar();
										InputListener l = new InputListener() {
											@Override
											public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
												return true;
											}

											@Override
											public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
												isTitle = false;
												beginAction(true);
											}
										};
										teach(buyItemAtlas, "017", 602, 413, l);
										MyImage img2 = new MyImage(helpAtlas.findRegion("029"), 375, 302, 0);
										teach.addActor(img2);
									}
								};
								teach(buyItemAtlas, "032", 523, 190, l, particle_ui_main_tiaozhan);
								break;
							case 8:
								GStage.clearAllLayers();
								initTitlePage();
								keyId = 0;
								rankId = 0;
								InputListener l3 = new InputListener() {
									@Override
									public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
										return true;
									}

									@Override
									public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
										if (juqing != null) {
											juqing.free();
											juqing = null;
										}
										if (tiaozhan != null) {
											tiaozhan.free();
											tiaozhan = null;
										}

										GStage.clearAllLayers();

										GSound.initMusic("u_bgm.ogg");
										GSound.playMusic();
										modelType = 2;
										// Only the PK guide sets isPkMode, alongside modelType 2.
										isPkMode = true;
										if (!MyData.gameData.isMusic()) {
											GSound.pauseMusic();
										}

										initButtom();
										initPkRoom();
										initMenuBar();
										InputListener l4 = new InputListener() {
											@Override
											public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
												return true;
											}

											@Override
											public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
												GStage.removeActor(GLayer.top, teach);
												changePkRoomAction();
												Action delay = Actions.delay(0.3f);
												Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
													@Override
													public boolean run(float delta, Actor actor) {
														// Cost, cost type and reward for the PK room are set
														// before the item panel is built from them.
														pkCost = 588;
														pkCostType = 0;
														pkGetRward = 1000;

														if (pkxinxi != null) {
															pkxinxi.free();
															pkxinxi = null;
														}
														if (tuhaochang != null) {
															tuhaochang.free();
															tuhaochang = null;
														}

														// The map layer still holds the PK room visuals, and
														// it is emptied before the item list replaces them.
														GStage.clearLayer(GLayer.map);

														keyId = 0;
														initItem();
														leftAddition();
														InputListener l = new InputListener() {
															@Override
															public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
																return true;
															}

															@Override
															public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
																isTitle = false;
																beginAction(true);
															}
														};
														teach(buyItemAtlas, "017", 602, 413, l);
														return true;
													}

												});
												Action action = Actions.sequence(delay, remove);
												pkRoomLeft.addAction(action);
											}
										};
										teach(pkRoomAtlas, "6", 42, 133, l4);
										MyImage img1 = new MyImage(helpAtlas.findRegion("030"), 197, 145, 0);
										// The shown room headcount is a random number between
										// 100000 and 200000, regenerated on each visit.
										MyNumber roomPeople1 = new MyNumber(pkRoomAtlas.findRegion("14"), 98, 217, 0, -6, GTools.getRandom(100000, 200000), 10);
										teach.addActor(img1);
										teach.addActor(roomPeople1);
									}
								};
								teach(buyItemAtlas, "043", 523, 294, l3, pk_fengMian);
								break;

							// Types with no tour of their own just end the title flow.
							default:
								isTitle = false;
								break;
							}
						} else {
							isTitle = false;
						}
						// The flag is cleared so a dialog opened later does not replay this tour.
						isOpenLock = false;
						GStage.removeActor(GLayer.top, titleGroup);
						GStage.removeActor(GLayer.top, mengban);
						return true;
					}
				});
				// The shrink runs first, and action4 executes only after it completes. The guide
				// therefore starts after the dialog has visibly closed. The mask fades to 0.4
				// alpha in parallel.
				Action action = Actions.sequence(scale, action4);
				mengban.addAction(Actions.alpha(0.4f, 0.4f, Interpolation.pow2Out));
				titleGroup.addAction(action);
			}
		});
		// Only the support dialog (type 0) gets the extra contact button.
		if (type == 0) {
			MyImgButton callme = new MyImgButton(anniuAtlas.findRegion("callme"), anniuAtlas.findRegion("callme"), 484,
					156, "callme", 0);
			callme.addListener(new MyInputListener() {
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					GSound.playSound("u_cancel.ogg");
				}

				// Returning false means this listener gets no touchUp for the press. callMe is
				// triggered on the press itself.
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					GMain.payInter.callMe();
					return false;
				}
			});
			titleGroup.addActor(callme);
		}
	}

/**
 * Main menu screen: holds every menu panel, particle effect and atlas, and the dispose helpers
 * below release them.
 */









	

	

	
	// Registers the current test entry and keeps the returned user and session.
	private void zhuce() {
		// Entry 19 is where registration stops; i only grows through updata's response handler.
		if (i != 19) {
			// refresh is the step marker: 0 idle, 1 registration sent, 2 registered and ready to
			// submit. zhuce only starts when it is 0, so a second registration is never sent while
			// one is pending.
			if (refresh == 0) {
				// Set to 1 before sending so later calls in the same frame loop skip this branch
				// until the response arrives.
				refresh = 1;
				HttpClient.sendRequest(new RegisterRequest(name[i], headId[i], "aa", "aa", (byte) 1) {
					@Override
					public void responseHandle(int userId, long sessionId) {
						// Static fields, so the user and session from the latest registration are
						// visible to every MyMainMenu instance.
						MyMainMenu.userID = userId;
						MyMainMenu.sessionID = sessionId;
						// Moving to 2 is what lets updata submit for this entry.
						refresh = 2;
					}
				}, "203.0.113.10:9999", 10000);
			}
		}
	}
	// Submits the current entry's score, then moves on to the next entry.
	private void updata() {
		// Same stop index as zhuce, so both halves halt together.
		if (i != 19) {
			// Only runs after the registration response has set userID and sessionID.
			if (refresh == 2) {
				SubmitRequest submitRequest =new SubmitRequest( userID, sessionID, score[i]) {
					@Override
					public void responseHandle(int ranking, long serverTime) {
						// Back to 0 so the next kill call registers the next entry.
						refresh = 0;
						// Advancing i here, inside the response, keeps name, headId and score
						// indexed by the same entry through one register-and-submit cycle.
						i++;
						System.out.println(name[i]+"name----"+headId[i]+"headID----"+score[i]+"score[i]----"+ranking+"ranking");
					}
				};
				HttpClient.sendRequest(submitRequest, "203.0.113.10:9999", 10000);
			}
		}
	}
	


	/**
	 * Register runs before submit in each call, so an entry whose registration response has
	 * already set refresh to 2 is submitted in the same call.
	 */
	private void kill() {
		zhuce();updata();
	}
	
	
	/**刷新*/
	@Override
	public void run() {
		// Asset loading is advanced first so the timers below see the assets queued for this
		// frame.
		GAssetsManager.update();
		runTimeCount();
		runTimeSale();
		runUpdataPws();
		runGotoPws();
		runGoToHistoryPws();
	}

	/**
	 * Each sprite is freed and its field set to null, so calling this again skips what was already
	 * released.
	 */
	private void disposeGParticleSprite(){
		if(petbg!=null){
			petbg.free();
			petbg=null;
		}
		if(petbg1!=null){
			petbg1.free();
			petbg1=null;
		}
		if(starFall!=null){
			starFall.free();
			starFall=null;
		}
		if(goldLight!=null){
			goldLight.free();
			goldLight=null;
		}
		if(pebbleLight!=null){
			pebbleLight.free();
			pebbleLight=null;
		}
		if(roleImgParticleSprite!=null){
			roleImgParticleSprite.free();
			roleImgParticleSprite=null;
		}
		if(particleChoice!=null){
			particleChoice.free();
			particleChoice=null;
		}
		if(particle_add1!=null){
			particle_add1.free();
			particle_add1=null;
		}
		if(particle_add2!=null){
			particle_add2.free();
			particle_add2=null;
		}
		if(particle_add3!=null){
			particle_add3.free();
			particle_add3=null;
		}
		
		if(chonghwudan!=null){
			chonghwudan.free();
			chonghwudan=null;
		}
		if(beginanniu!=null){
			beginanniu.free();
			beginanniu=null;
		}
		if(fanhuianniu!=null){
			fanhuianniu.free();
			fanhuianniu=null;
		}
		// roleFlash1 to roleFlash3 are static, so freeing them here also clears them for every
		// other instance of this screen.
		if(roleFlash1!=null){
			roleFlash1.free();
			roleFlash1=null;
		}
		if(roleFlash2!=null){
			roleFlash2.free();
			roleFlash2=null;
		}
		if(roleFlash3!=null){
			roleFlash3.free();
			roleFlash3=null;
		}
		if(pointhelo!=null){
			pointhelo.free();
			pointhelo=null;
		}
		if(juqing!=null){
			juqing.free();
			juqing=null;
		}
		if(tiaozhan!=null){
			tiaozhan.free();
			tiaozhan=null;
		}
		if(pkmoshi!=null){
			pkmoshi.free();
			pkmoshi=null;
		}
		if(quanMingPk!=null){
			quanMingPk.free();
			quanMingPk=null;
		}
		if(mapSuo!=null){
			mapSuo.free();
			mapSuo=null;
		}
		if(libao1!=null){
			libao1.free();
			libao1=null;
		}
		if(libao2!=null){
			libao2.free();
			libao2=null;
		}
		if(haohualibaoSprite1!=null){
			haohualibaoSprite1.free();
			haohualibaoSprite1=null;
		}
		if(kefuSprite!=null){
			kefuSprite.free();
			kefuSprite=null;
		}
		if(haohualibaoSprite!=null){
			haohualibaoSprite.free();
			haohualibaoSprite=null;
		}
		if(xinshou!=null){
			xinshou.free();
			xinshou=null;
		}
		if(yun_daiji1!=null){
			yun_daiji1.free();
			yun_daiji1=null;
		}
		if(yun_daiji2!=null){
			yun_daiji2.free();
			yun_daiji2=null;
		}
		if(yun_daiji3!=null){
			yun_daiji3.free();
			yun_daiji3=null;
		}
		if(yun_daiji4!=null){
			yun_daiji4.free();
			yun_daiji4=null;
		}
		if(yun_daiji5!=null){
			yun_daiji5.free();
			yun_daiji5=null;
		}
		if(yunsankai!=null){
			yunsankai.free();
			yunsankai=null;
		}
		if(xinzuoP1!=null){
			xinzuoP1.free();
			xinzuoP1=null;
		}
		if(xinzuoP2!=null){
			xinzuoP2.free();
			xinzuoP2=null;
		}
		if(xinzuoP3!=null){
			xinzuoP3.free();
			xinzuoP3=null;
		}
		if(xinzuoP4!=null){
			xinzuoP4.free();
			xinzuoP4=null;
		}
		if(tiYanLibao!=null){
			tiYanLibao.free();
			tiYanLibao=null;
		}
		if(libaoShangCheng!=null){
			libaoShangCheng.free();
			libaoShangCheng=null;
		}
		if(saleZheKou!=null){
			saleZheKou.free();
			saleZheKou=null;
		}
		if(xianshiSale!=null){
			xianshiSale.free();
			xianshiSale=null;
		}
		if(saleLibao!=null){
			saleLibao.free();
			saleLibao=null;
		}
		if(tuhaochang!=null){
			tuhaochang.free();
			tuhaochang=null;
		}
		if(pkShengli1 != null){
			pkShengli1.free();
			pkShengli1 = null;
		}
		if(pkShengli2 != null){
			pkShengli2.free();
			pkShengli2 = null;
		}
		if(quanS2 != null){
			quanS2.free();
			quanS2 = null;
		}
		if(quanS1 != null){
			quanS1.free();
			quanS1 = null;
		}
		if(pkxinxi != null){
			pkxinxi.free();
			pkxinxi = null;
		}
		if(jieSuanVS != null){
			jieSuanVS.free();
			jieSuanVS = null;
		}
		if( suo != null){
			suo.free();
			suo = null;
		}
		if(xunbaopsSprite != null){
			xunbaopsSprite.free();
			xunbaopsSprite = null;
		}
		if(lijigoumai != null){
			lijigoumai.free();
			lijigoumai = null;
		}
		
	}
	/**
	 * Groups are detached from their parent and emptied, then the field is dropped, so a later
	 * call does nothing for them.
	 */
	private void disposeGroup(){
		if(powerGGroupEx != null){
			// powerGGroupEx is released through free rather than remove and clear.
			powerGGroupEx.free();
			powerGGroupEx = null;
		}
		if( shop != null ){
			shop.remove() ;
			shop.clear() ;
			shop = null ;
		}
		
		// hintGroup, teach and menuBar are static; other code that reads them sees null after
		// this.
		if( hintGroup != null ){
			hintGroup.remove();
			hintGroup.clear();
			hintGroup = null ;
		}
		if( teach != null ){
			teach.remove();
			teach.clear();
			teach = null ;
		}
		if( shopBase != null ){
			shopBase.remove();
			shopBase.clear();
			shopBase = null ;
		}
		if( act7 != null ){
			act7.clear(); 
			act7.remove();
			act7 = null ;
		}
		if( set != null ){
			set.clear(); 
			set.remove();
			set = null ;
		}
		if( menuBar != null ){
			menuBar.clear();
			menuBar.remove();
			menuBar = null ;
		}
		if( medal != null ){
			medal.clear(); 
			medal.remove();
			medal = null ;
		}
		if( ative != null ){
			ative.clear(); 
			ative.remove();
			ative = null ;
		}
		if( bigMapParticle != null ){
			bigMapParticle.clear(); 
			bigMapParticle.remove();
			bigMapParticle = null ;
		}
		if( bigMapButton != null ){
			bigMapButton.clear(); 
			bigMapButton.remove();
			bigMapButton = null ;
		}
		if( bigMap3 != null ){
			bigMap3.clear(); 
			bigMap3.remove();
			bigMap3 = null ;
		}
		if( bigMap2 != null ){
			bigMap2.clear(); 
			bigMap2.remove();
			bigMap2 = null ;
		}
		if( bigMap1 != null ){
			bigMap1.clear(); 
			bigMap1.remove();
			bigMap1 = null ;
		}
		if( bigMap != null ){
			bigMap.clear();
			bigMap.remove();
			bigMap = null ;
		}
		if( bigMapStep != null ){
			bigMapStep.clear();
			bigMapStep.remove();
			bigMapStep = null ;
		}
		if( petChoiceBase != null ){
			petChoiceBase.clear();
			petChoiceBase.remove();
			petChoiceBase = null ;
		}
		if( petEggGroup != null ){
			petEggGroup.clear();
			petEggGroup.remove();
			petEggGroup = null ;
		}
		if( petChoice != null ){
			petChoice.clear();
			petChoice.remove();
			petChoice = null ;
		}
		if( petEggGroup != null ){
			petEggGroup.clear();
			petEggGroup.remove();
			petEggGroup = null ;
		}
		if( group_left != null ){
			group_left.clear();
			group_left.remove();
			group_left = null ;
		}
		if( group_right != null ){
			group_right.clear();
			group_right.remove();
			group_right = null ;
		}
		if( group_leftUp != null ){
			group_leftUp.clear();
			group_leftUp.remove();
			group_leftUp = null ;
		}
		if( itemBuy != null ){
			itemBuy.clear();
			itemBuy.remove();
			itemBuy = null ;
		}
		if( giftNumBase != null ){
			giftNumBase.clear();
			giftNumBase.remove();
			giftNumBase = null ;
		}
		if( leftHint != null ){
			leftHint.clear();
			leftHint.remove();
			leftHint = null ;
		}
		if( rightHint != null ){
			rightHint.clear();
			rightHint.remove();
			rightHint = null ;
		}
		if( titlePageGroup != null ){
			titlePageGroup.clear();
			titlePageGroup.remove();
			titlePageGroup = null ;
		}
		if( setupButtonDD != null ){
			setupButtonDD.clear();
			setupButtonDD.remove();
			setupButtonDD = null ;
		}
		if( bigRankSuo != null ){
			bigRankSuo.clear();
			bigRankSuo.remove();
			bigRankSuo = null ;
		}
		if(exp != null){
			exp.clear();
			exp.remove();
			exp = null;
		}
		if(expGroup != null){
			expGroup.clear();
			expGroup.remove();
			expGroup = null;
		}
		if(newcomerGroup != null){
			newcomerGroup.clear();
			newcomerGroup.remove();
			newcomerGroup = null;
		}
		if(group_ChoiceHead != null){
			group_ChoiceHead.clear();
			group_ChoiceHead.remove();
			group_ChoiceHead = null;
		}
		if(petChoiceArea != null){
			petChoiceArea.clear();
			petChoiceArea.remove();
			petChoiceArea = null;
		}
		if(petInfoGroup != null){
			petInfoGroup.clear();
			petInfoGroup.remove();
			petInfoGroup = null;
		}
		if(pkTitle != null){
			pkTitle.clear();
			pkTitle.remove();
			pkTitle = null;
		}
		if(xunbaoL != null){
			xunbaoL.clear();
			xunbaoL.remove();
			xunbaoL = null;
		}
		if(xunbaoR != null){
			xunbaoR.clear();
			xunbaoR.remove();
			xunbaoR = null;
		}

	}
	/**
	 * Each atlas is unloaded only when the asset manager reports it loaded, so this can run when
	 * only some panels were opened.
	 */
	private void unLoadTexture(){
		// The loaded check uses the full texture path while unload takes the bare pack name.
		if(GAssetsManager.isLoaded(GRes.getTexturePath("timesale.pack"))){
			GAssetsManager.unloadTextureAtlas("timesale.pack");
		}
		if(GAssetsManager.isLoaded(GRes.getTexturePath("pkroom.pack"))){
			GAssetsManager.unloadTextureAtlas("pkroom.pack");
		}
		if(GAssetsManager.isLoaded(GRes.getTexturePath("buyItem.pack"))){
			GAssetsManager.unloadTextureAtlas("buyItem.pack");
		}
		if(GAssetsManager.isLoaded(GRes.getTexturePath("menuBar.pack"))){
			GAssetsManager.unloadTextureAtlas("menuBar.pack");
		}
		if(GAssetsManager.isLoaded(GRes.getTexturePath("petChoice.pack"))){
			GAssetsManager.unloadTextureAtlas("petChoice.pack");
		}
		if(GAssetsManager.isLoaded(GRes.getTexturePath("shop.pack"))){
			GAssetsManager.unloadTextureAtlas("shop.pack");
		}
		if(GAssetsManager.isLoaded(GRes.getTexturePath("help.pack"))){
			GAssetsManager.unloadTextureAtlas("help.pack");
		}
		if(GAssetsManager.isLoaded(GRes.getTexturePath("gift.pack"))){
			GAssetsManager.unloadTextureAtlas("gift.pack");
		}
		if(GAssetsManager.isLoaded(GRes.getTexturePath("medal.pack"))){
			GAssetsManager.unloadTextureAtlas("medal.pack");
		}
		if(GAssetsManager.isLoaded(GRes.getTexturePath("roleChoice.pack"))){
			GAssetsManager.unloadTextureAtlas("roleChoice.pack");
		}
		if(GAssetsManager.isLoaded(GRes.getTexturePath("bottom.pack"))){
			GAssetsManager.unloadTextureAtlas("bottom.pack");
		}
		if(GAssetsManager.isLoaded(GRes.getTexturePath("bigMap.pack"))){
			GAssetsManager.unloadTextureAtlas("bigMap.pack");
		}
		if(GAssetsManager.isLoaded(GRes.getTexturePath("bigMapBase.pack"))){
			GAssetsManager.unloadTextureAtlas("bigMapBase.pack");
		}
		if(GAssetsManager.isLoaded(GRes.getTexturePath("task.pack"))){
			GAssetsManager.unloadTextureAtlas("task.pack");
		}
		if(GAssetsManager.isLoaded(GRes.getTexturePath("xunbao.pack"))){
			GAssetsManager.unloadTextureAtlas("xunbao.pack");
		}
		if(GAssetsManager.isLoaded(GRes.getTexturePath("pws.pack"))){
			GAssetsManager.unloadTextureAtlas("pws.pack");
		}
		if(GAssetsManager.isLoaded(GRes.getTexturePath("activitycenter.pack"))){
			GAssetsManager.unloadTextureAtlas("activitycenter.pack");
		}
		if(GAssetsManager.isLoaded(GRes.getTexturePath("firstRecharge.pack"))){
			GAssetsManager.unloadTextureAtlas("firstRecharge.pack");
		}
		
		// The two fonts are unloaded without a loaded check.
		GAssetsManager.unloadFont("help.fnt");
		GAssetsManager.unloadFont("petIntroduce.fnt");
		if(GAssetsManager.isLoaded(GRes.getTexturePath("mainQuest.pack"))){
			GAssetsManager.unloadTextureAtlas("mainQuest.pack");
		}
		if(GAssetsManager.isLoaded(GRes.getTexturePath("loginAward.pack"))){
			GAssetsManager.unloadTextureAtlas("loginAward.pack");
		}
		if(GAssetsManager.isLoaded(GRes.getTexturePath("roleSkill.pack"))){
			GAssetsManager.unloadTextureAtlas("roleSkill.pack");
		}
		// The player is freed here, together with the textures it draws from.
		if(qmpkPlayer1 != null)
		{
			qmpkPlayer1.free();
			qmpkPlayer1 = null;
		}
		
		// Atlas and font fields are cleared after their unload so nothing keeps drawing from
		// released textures.
		loginAwardAtlas = null;
		bigMapTexture = null;
		bigMapTextureBase = null;
		mapObject = null;
		// petRole and xunbaoAtlas are static, so they become null for all instances.
		petRole = null;
		menuBarAtlas = null;
		buyItemAtlas = null;
		roleChoiceAtlas = null;
		petChoiceAtlas = null;
		shopAtlas = null;
		helpAtlas = null;
		giftAtlas = null;
		medalAtlas = null;
		buttomAtlas = null;
		petIntroduce = null;
		helpFont = null;
		pkRoomAtlas = null;
		timeSaleAtlas = null;
		xunbaoAtlas = null;
		// Reset together with the assets so the next showing of the screen starts from the
		// non-item state.
		isItem = false;
	}






	@Override
	public void dispose() {
		// Only the counter for the current mode is reset; modelType is 1 for ranking mode,
		// anything else counts as challenge mode, so the other mode's counter keeps its value.
		if (modelType == 1) {
			buyOpenWishNumRank = 0;
		} else {
			buyOpenWishNumChall = 0;
		}
		// Saving the time comes first, while the screen's state is still intact, before layers,
		// groups and textures are torn down below.
		saveTime();
		disposeGParticleSprite();
		GStage.clearAllLayers();
		GSound.stopMusic();
		// These shared MyData collections are cleared because they are static and outlive this
		// screen; without this, entries would carry over into the next screen that fills them.
		MyData.achievementData.clear();
		MyData.bigMapPlace.clear();
		MyData.openWish.clear();
		isTitle = false;
		// isGo and me are static, so they must be reset here or they would still point at a
		// disposed menu after the screen is gone.
		isGo = false;
		disposeGroup();
		// Particles are freed after the layers and groups are cleared, and before textures and
		// particle data are unloaded, so nothing still on screen draws from released resources.
		GParticleSystem.freeAll();
		unLoadTexture();
		// The record is written after the MyData lists are cleared but from MyData.gameData, which
		// this method never clears, so the saved game data is not lost.
		GRecord.writeRecord(0, MyData.gameData);
		unLoadParticle();
		// Clearing the static reference last keeps it valid for every step above that may use it.
		me = null;
	}

	/**
	 * A private holder of name tables and numeric codes that nothing in this file constructs or
	 * reads; its constructor is private.
	 */
	private class abc {

		/**
		 * Parallel to PARTICLE by index; this array has 9 entries while PARTICLE has 10, so index
		 * 9 exists only in PARTICLE.
		 */
		private final String[] ANIMATION = {"jinbi06", "huoli02", "huoli03", "zhuanhuan05", "jiaxie04", "baoxian01", "jinbi06", "jinbi07", "jinbi08"};
		// Slots 0 and 6-9 are left empty
		private final String[] PARTICLE = {null, "item_huoli", "item_max", "item_hudun", "item_shengming", "item_baoxian", null, null, null, null};
		private float a, b, c;

		public final String[] animation = new String[]
				{
				"mebius", "zero", "belial","girl",
				"baoshi06", "baoxian01",
				"bullet01", "bullet02", "bullet03", "bullet04",
				"bullet05", "bullet06", "bullet07","bullet08",
				"bullet09", "bullet10", "bullet11", "bullet12","bullet13", "bullet14", "bullet15","bullet16",
				"bullet17", "bullet19", "bullet20", "bullet21",	"bullet22", "bullet23", "bullet24","bullet25",
				"bullet26", "bullet27", "bullet28", "bullet29",	"bullet30", "bullet31", "bullet32","bullet33",
				"bullet34", "bullet35", "bullet36", "bullet37",	"bullet38", "bullet39", "bullet40","bullet41",
				"bullet42", "bullet43", "bullet44", "bullet45",	"bullet46", "bullet47", "bullet48","bullet49",
				"dijiall",
				"huoli02", "huoli03", "jiaxie04", "jinbi06","jinbi07", "jinbi08",
				"wing1", "wing2", "wing3",
				"zhuanhuan05",
				"ginga", "liaoji",	"jingzi",
						"bullet50",
						"bullet51","bullet52",
				"kefu",
				};
		/**
		 * Bosses are named boss1 to boss24, so 24 entries, the same count as RANK_COUNT.
		 */
		public final String[] bossAnimation =  new String[]
				{"boss1", "boss2", "boss3", "boss4", "boss5", "boss6",
				"boss7", "boss8", "boss9", "boss10", "boss11", "boss12",
				"boss13", "boss14", "boss15", "boss16", "boss17",
				"boss18", "boss19", "boss20", "boss21", "boss22",
				"boss23","boss24"
				};

		public static final byte  PP_JIDE = 0;

		public boolean IS_14yuan = false;
		public boolean IS_REBORNGIFT = false;
		/**
		 * Several of these codes share a value, for example PP_ENJOYGIFTS, chaozhi_jinli and
		 * PP_XXXX are all 20, so a code alone cannot tell them apart.
		 */
		public final byte PP_ENJOYGIFTS = 20;
		public final byte PP_MAXENERGY = 18;
		public final byte PP_RECYCALENERGY = 19;
		public final byte PP_MONEYGIFT = 17;
		public final byte chaozhi_jinli = 20;
		public final byte baoshi_jinli = 21;
		public final byte tuhaojin_jinli = 22;
		public boolean isPauseGift = false;
		public boolean isFailGift = false;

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
		public int isSDKPay=1;
		public boolean isWeixin=false;
		public boolean isNOpay=false;

		private boolean isDebug = true;

		public boolean is_XMPS = false;
		public boolean islogoXM = false;
		public boolean isJINLI = false;

		public byte PP_OPENRANK = 0;

		public byte PP_SHIERD = 3;
		public byte PP_BOMB = 2;
		public byte PP_REBORN = 4;
		public byte PP_MAGICPLANE = 1;
		public final byte PP_MONEY = 5;
		public final byte PP_BUYMAX = 6;

		/**
		 * PP_SUPPY_GOLDGIFTS and PP_BUYMAX are both 6; static codes and instance codes overlap
		 * too.
		 */
		public static final byte PP_SUPPY_GOLDGIFTS = 6;
		public static final byte PP_NEWCOMEGIFTS = 7;
		public static final byte PP_EXTREMEGIFTS = 21;
		public final byte PP_SUPPY_SUPERGIFTS = 12;
		public final byte PP_PAUSE_SUPERGIFTS = 13;
		public final byte PP_MONEY_SUPERGIFTS = 14;
		public static final byte PP_GETALL_CARDS = 19;
		public final byte PP_GIFTS = 15;
		public final byte PP_XINSHOU = 16;
		public final byte PP_360 = 17;
		/**
		 * Unlike its neighbours this code is an int rather than a byte.
		 */
		public final int PP_JZ = 18;
		public final byte PP_XXXX = 20;
		public final byte PP_SHUANGDAN = 19;

		public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;
		public final byte PP_GIFTS_JINLi = 22;
		public boolean isLogoGift = false;

		private final int RANKLISTCOUNT = 14;

		protected float moveX, moveY;
		protected float burstTime;
		protected float changeCrystalTime;
		protected boolean beginTransform;
		protected float rebornTime;
		protected boolean transform;
		protected int[] curShooter;
		private int totalCrystal;

        private int bossRank = 1;
        private String name;
        private int startLevel;
        private int score = 0;
        private int life = 2;
        private int shield = 0;
        private int bomb = 0;
        private int power = 0;
        private int wingLevel = 0;
        private int wingPower = 0;
        private int crystal;
        private int crystal100;
        private int curPlane;
        private int bombPower = 3;
        private int crystalRate = 0;
        /**
         * saveVersion starts equal to VERSION, which is 1.
         */
        private byte saveVersion = 1;
        public final byte VERSION = 1;
        private int level;
        private String userName = "";
        private int userId = 30;
        private int killNum;

        private boolean isGot360Gift;
        public int payIndex;

		public static final byte PP_CHANLLENGE_GIFTS = 14;
		public static final byte PP_CZLB = 7;
		public static final byte PP_GOODS_GIFTS = 15;
		public static final byte PP_ROLES_GIFTS = 16;
		public static final byte PP_MONEY_GIFTS = 18;
		public static final byte PP_LUCKY_FOOTBALL = 20;
		public static final byte PP_HHLB = 8;
		public static final byte PP_XYDLB = 9;
		public static final byte PP_VIP = 10;

		/**
		 * This group runs from 0 to 39 with no gaps, except that PP_TYGIFTSGG and PP_TYGIFTSRank
		 * (28, 29) are listed out of order.
		 */
		public final byte PP_TYGIFTS = 0;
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

		/**
		 * Channel ids 0 to 19 are consecutive, then jump to 23; 20 to 22 are unused here, and the
		 * two in the 100 range are kept apart from the rest.
		 */
		public final int CHANNEL_360 = 0;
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

		public final int RANK_COUNT = 24;
		/**
		 * Fixed sizes: 5 bomb slots, 50 boss difficulty entries and 20 teaching flags; an index
		 * past these throws ArrayIndexOutOfBoundsException.
		 */
		private byte[] bombUse = new byte[5];
		public byte[] bossDiff = new byte[50];
		private boolean[] isTeached = new boolean[20];

		public boolean notpayIndex = false;
		public boolean isActivity = false;
		public boolean isShopOnly = false;
		public boolean isShopOnly_other = false;

			public boolean force_charging = false;
			public boolean dianxin_logo = false;
			public boolean  sg_logo = true;
			public boolean  dianxin_about = false;
			public boolean  mgc_about = false;
			public boolean  baidu_about = false;
			public boolean  more_game = false;
			public boolean  second_charging = true;
			public boolean  duoku_exit = false;
			public boolean  sound_ctrl = false;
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

			public int advance = 1;
			public boolean sgdm_about = false;
			public boolean isJudgeAB = false;
			public boolean isWaLi = false;
			public boolean isJinLi = false;
			public boolean addParty = false;
			public boolean custom_cast = false;
			public boolean my_360 = false;
			public boolean my_Baidu = false;
			public boolean jinli_WEIXIN = false;

		private abc() {
		}
	}
}
