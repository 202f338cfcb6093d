package com.sg.synefen.gameLogic.scene;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSystem;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GTools;
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.MyData;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyMap;
import com.sg.synefen.gameLogic.MyMapBackground;
import com.sg.synefen.gameLogic.MyNumber;
import com.sg.synefen.gameLogic.MyPetSprite;
import com.sg.synefen.gameLogic.MyPoolImage;
import com.sg.synefen.gameLogic.MyPoolSprite;
import com.sg.synefen.gameLogic.MyRoleSprite;
import java.util.ArrayList;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.GMain;
import com.sg.synefen.core.util.GAssetsManager;
import com.sg.synefen.gameLogic.MyInputListener;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GMessage;
import com.sg.synefen.gameLogic.MyGameData;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.badlogic.gdx.utils.SnapshotArray;
import com.sg.synefen.core.animation.GAnimationManager;
import com.sg.synefen.gameLogic.MyMount;
import com.sg.synefen.gameLogic.MyRole;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.sg.synefen.gameLogic.MyTrackAction;
import java.util.Comparator;
import com.sg.synefen.core.action.exAction.GArcMoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.sg.synefen.gameLogic.MyCurveTracerAction;
import com.badlogic.gdx.Gdx;
import com.sg.synefen.core.util.GDevice;
import com.sg.garrobex.HttpClient;
import com.sg.garrobex.request.SubmitRequest;
import com.sg.synefen.core.util.GRecord;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.sg.synefen.core.action.exAction.GSimpleAction.GActInterface;
import com.sg.synefen.core.util.GScreenshotFactory;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.sg.synefen.core.util.GRes;
import java.io.BufferedReader;
import java.util.Vector;

/**
 * Screen for one run: it holds the map, the role, the pet, the HUD and the particle effects.
 * Almost all state is static, so it outlives any single instance, and initRank must reset it
 * before each run.
 */
public class MyRank extends GScreen {

    //-------------------------------------------------------------------
    //                          静态成员常量定义
    //-------------------------------------------------------------------
    public static final int CHECKRANGE = 400; // 读取地图范围
    /**
     * Screen X the camera keeps the role focused on.
     */
    public final static float FOUCE_X = 220.0F;// 聚焦X坐标
    /**
     * Written as 0 * 8f, so it is 0.0F.
     */
    public final static float FOUCE_Y = 0 * 8f;// 聚焦Y坐标
    public final static byte METER = 50;
    static final float RUSHSPEED = 14.0F;
    public final static float SPRINGTIME = 0.86F; // 冲刺时间
    /**
     * 54 / 100f uses float division and gives 0.54F. With 54 / 100 it would be integer division
     * and give 0.
     */
    public final static float SPRINGTIME1 = 54 / 100f; // 冲刺时间
    /**
     * 64 * 4 + 12 = 268.
     */
    public final static int SPRING_X = 64 * 4 + 12;
    public final static int SPRING_X1 = 200;
    /**
     * Values for rankStatus. They are compared with == against rankStatus, so each must stay
     * distinct.
     */
    public final static int ST_CG = 0;
    public final static int ST_OVER = 2;
    public final static int ST_PAUSE = 3;
    public final static int ST_RUN = 1;
    public final static int ST_USEITEM = 6;
    public final static int ST_WAIT = 4;
    public static GParticleSystem Ultramanchidaojv;
    public static GParticleSystem Ultramandianqiu;
    private static GParticleSystem Ultramanguangxian;
    public static GParticleSprite big;
    public static GParticleSprite bigS;
    public static MyPetSprite boss;
    public static GParticleSprite bossBeiJiZhong;
    private static int bossHongbaoNum;
    public static GParticleSystem bossItem;
    private static GParticleSprite bossKillRay;
    private static int bossSetColorIndex; // 颜色索引
    public static GParticleSystem bossbeijizhong;
    public static GParticleSystem bossfangjineng;
    public static GParticleSystem bossskill011;
    public static GParticleSystem bossskill022;
    public static GParticleSystem bossskill033;
    public static GParticleSystem bossskill044;
    public static GParticleSystem bossskill055;
    public static GParticleSystem bossskill066;
    public static GParticleSystem bossskill077;
    public static GParticleSystem bossskill088;
    public static MyImage bxJianTou1;
    public static MyImage bxJianTou2;
    public static MyImage bxJianTou3;
    public static GParticleSprite chidaojv;
    private static GParticleSystem countdown;
    private static GParticleSystem countdown1;
    /**
     * Current scroll speed of the scene.
     */
    public static float curScorllSpeed;// 当前场景移动速度
    public static MyNumber distanceNumber;
    public static GParticleSprite eatItem;
    public static GParticleSystem get1000;
    public static int glidePressedIndex;
    public static GGroupEx group_UI;
    public static GEffectGroup group_move;
    public static GEffectGroup group_particle1_Role;
    public static GEffectGroup group_particle1_stop;
    public static int huaFeiKaNum;
    public static float invincibleTime;
    public static boolean isChangRanking;
    private static boolean isEatBossKillPlaySound;
    public static boolean isMoveScreen;
    public static boolean isPausePage;
    public static boolean isSpring;
    public static MyImage itemIcon;
    public static Label itemLabel;
    public static GGroupEx itemTitle;
    public static MyImage itemTitleBase;
    public static GParticleSprite jianTouSprite;
    public static int lastJourney;
    private static GParticleSprite magnet;
    private static GParticleSprite magnetS;
    public static TextureAtlas mapObjectsAtlas;
    public static int mapType;
    /**地图背景*/
    private static MyMapBackground mapbg;
    /**
     * Static handle to the running screen, so other classes can reach it without a reference.
     */
    public static MyRank me;
    public static GParticleSystem paopao;
    public static GParticleSystem particle1;
    private static GParticleSystem particle_bigS;
    private static GParticleSystem particle_bigx15;
    private static GParticleSystem particle_bigx2;
    public static GParticleSystem particle_coinDisappear;
    public static GParticleSystem particle_eatItem;
    public static GParticleSystem particle_jump2;
    private static GParticleSystem particle_magnet;
    private static GParticleSystem particle_magnetS;
    public static GParticleSystem particle_misslieLine;
    public static GParticleSystem particle_moveFog;
    private static GParticleSystem particle_roleBigS;
    private static GParticleSystem particle_roleBigx15;
    private static GParticleSystem particle_roleBigx2;
    private static GParticleSystem particle_rush;
    private static GParticleSystem particle_rushS;
    private static GParticleSystem particle_rushx15;
    private static GParticleSystem particle_rushx2;
    private static GParticleSystem particle_shield;
    private static GParticleSystem particle_shieldS;
    private static GParticleSystem particle_shieldx15;
    private static GParticleSystem particle_shieldx2;
    private static GParticleSystem particle_space;
    public static GParticleSystem particle_tread;
    private static GEffectGroup particlesGroup;
    public static MyPetSprite pet;
    static int pressButtonIndex;
    public static int propsTalentNum;
    public static int questFinishNum;
    public static MyMap rankMap;
    public static GParticleSystem rankOverHole; // 到达结束点的洞
    /**
     * Holds one of the ST_ values.
     */
    public static int rankStatus;
    public static MyRoleSprite role;
    private static int roleIdPlay; // 主角ID
    public static float runOverX;
    public static GParticleSprite rush;
    public static GParticleSprite rushS;
    private static int shakeTime;
    private static int shakeWave;
    public static GParticleSprite shield;
    public static GParticleSprite shieldClear;
    public static GParticleSprite shieldS;
    public static MyNumber socreNumber;
    public static float soundFirstTime;
    public static GParticleSprite space;
    public static int squatPressedIndex;
    public static int starCatcherNum;
    public static MyData.Task task;
    /**
     * Task count for coins, items or monsters.
     */
    public static int taskNum; // 金币，道具，怪的任务数
    public static MyNumber taskNumber;
    public static int tempBgIndex;
    private static float tempRankScorllSpeed;
    private static float tempRushDistace;
    private static float tempTaskNum;
    public static GParticleSystem ui_BaoXiang;
    public static GParticleSystem ui_huafei_jia1;
    public static GParticleSystem ui_huafei_jia10;
    public static GParticleSystem ui_huafei_jia2;
    public static GParticleSystem ui_huafei_jia5;
    public static GParticleSystem ui_huafei_light;
    public static int power = 0;
    public static int score = 0;
    public static int distance = 0;
    /**
     * Whether the player wants to evolve.
     */
    public static boolean iWantToMoreStrong = false;//是不是要进化吗？
    public static boolean go = true;
    public static boolean isBossBeKill = false;
    public static boolean slow = false; // 减速
    private static float SPACESPEED = 10.0F;
    public static boolean glideOneTime = true;
    public static boolean changObjectType = false;
    public static boolean appearBaoXiang = false;
    public static float itemTime_magnet = 0;
    private static boolean isRushEatMagnet = false;
    public static float itemTime_big = 0;
    private static boolean isRushEatBig = false;
    public static float itemTime_changeGold = 0;
    private static boolean isRushEatChangeGold = false;
    public static boolean item_isShield = false;
    public static float itemTime_rush = 0;
    public static boolean isDeathFlyTime = false;
    /**
     * Time left on the ground escalator.
     */
    public static float itemTime_escalator = 0; //地面扶梯时间
    private static boolean goldFrequently = false;
    public static boolean enemyKillIncrement = false;
    public static int showScoreNum = 0;
    public static boolean isWishRush = false;
    public static boolean isRankOver = false;
    public static int baoXiangNum = 0;
    public static boolean isRankJustOpen = false;

    //-------------------------------------------------------------------
    //                          实例成员
    //-------------------------------------------------------------------
    private GParticleSprite JieSuanVS;
    private String[] MAPNAME;
    private GParticleSystem UI_mubiaofenshu;
    private GParticleSystem UI_zhuahuobaoxiang;
    private Actor actorBg;
    private MyPetSprite baoXiang;
    private MyImage baoxiang1;
    private MyImage baoxiang2;
    private MyImage baoxiang3;
    private TextureAtlas battleField;
    private GParticleSystem beidongjineng;
    private MyImage bossHpBar;
    private MyImage bossHpBase;
    int[] bossId;
    private GParticleSystem bossdeath;
    private GParticleSystem bossjisha;
    private GParticleSystem bossjisha2;
    private GParticleSystem boxopen_s;
    private MyImgButton button_jump;
    private MyImgButton button_squat;
    private MyImage bxiImage;
    private GParticleSystem chaozhilibao2;
    private GParticleSystem chongcianniu;
    private int curJourney;
    private MyImage dianji;
    private MyNumber distanceLast;
    private MyImage distancePar;
    private MyImage failpar;
    private float failparLength;
    private MyImage fastGoSkyBase;
    private float glideTime;
    private GGroupEx group_cg;
    private GGroupEx group_fail;
    private GGroupEx group_success;
    private GParticleSystem guankashengli;
    private GParticleSystem guankashengli2;
    private MyNumber historyMaxDistace;
    private MyNumber hongbaoNumber;
    private MyImage huaFeiKaBar;
    private MyNumber huaFeiNum;
    private int index;
    private boolean isAddTeach1;
    private boolean isAddTeach2;
    private boolean isAddTeach3;
    private boolean isAddTeach4;
    private boolean isAddTeach5;
    private boolean isAddTeach6;
    private boolean isFailLibao;
    private boolean isLoadData;
    private boolean isPkWin;
    private boolean isReStartLibao;
    private boolean isRelayUse;
    private byte isRoleSkillBegin;
    private boolean isRushLibao;
    private MyImage judge;
    private GParticleSprite kefuSprite;
    private GParticleSystem liBao_GouMaiFuHuo;
    public GGroupEx libaoTop;
    private GParticleSprite libaop;
    private GParticleSprite lijigoumai;
    private TextureAtlas lotteryAtlas;
    private BitmapFont lotteryFont;
    private GGroupEx mengbanEx;
    private int money;
    private GParticleSystem mountFire1;
    private GParticleSystem mountFire2;
    private MyNumber numberPer;
    private int opLenght;
    private int opScore;
    private MyPoolSprite openSprit;
    private MyImage openSpritBar;
    private float openSpritBarLenght;
    private GParticleSystem particle_bombstar;
    private GParticleSystem particle_dianshiCJ;
    private GParticleSystem particle_petbj;
    private GParticleSystem particle_roleSpace;
    private GParticleSystem particle_shieldClear;
    private GParticleSystem particle_space1;
    private GParticleSystem particle_speed;
    private Group pauseGroup;
    private TextureAtlas petRole;
    private GParticleSystem pk_JieSuan;
    private GParticleSystem pk_quanL;
    private TextureAtlas plotBattlefieldAtlas;
    private Group plotBattlefieldGroup;
    private MyImage powerBar;
    private Runnable pwsServerRunnable;
    private Thread pwsServerThread;
    private long pwsServerTime;
    private MyPoolSprite relayOver;
    private Actor relayOverActor;
    private MyImage relayOverBar;
    private float relayOverBarLenght;
    private MyImage roleHead;
    private MyImage roleSkillBase;
    private MyImage roleSkillBase1;
    private MyPoolSprite rushOver;
    private Actor rushOverActor;
    private MyImage rushOverBar;
    private float rushOverBarLenght;
    private int scoreGoal;
    private GParticleSprite space1;
    private MyNumber spaceBigTimeNum;
    private MyNumber spaceClearTimeNum;
    private GParticleSprite speed;
    int[] starNums;
    private int taskGoal;
    private TextureAtlas teachAtlas;
    private int tempChangBgLeght;
    private int tempLenght;
    private boolean tempMountIsTake;
    private boolean tempPetIsTake;
    private int tempRoleRalyId;
    private int tempWishMountId;
    private int tempWishMountLev;
    private int tempWishPetId;
    private int tempWishRoleId;
    private int tempWishRoleLev;
    private int topScore;
    private MyNumber topScoreNum;
    MyImage touch;
    private GParticleSystem ui_FuHuoAnNiu;
    private GParticleSystem ui_JianTou;
    private GParticleSprite ui_Sprite;
    private GParticleSystem ui_libao2;
    private GParticleSystem ui_missiontext;
    private GParticleSystem ui_score;
    private GParticleSystem zhuaHuoBaoXiang;
    /**
     * Names of the colour-changing void maps. spaceIndex is the index into this array and must
     * stay below its length of 4.
     */
    private final String[] MAPSPACE = { "EmptyMap_16", "EmptyMap_17", "EmptyMap_18", "EmptyMap_19" };// 变色虚空地图名字
    private int spaceIndex = 0;// 数组索引
    private int runMapJurney = 0;
    private boolean isPause = false;
    private boolean canEnterOtherMap = false;
    private boolean canChangeMap = false;
    boolean isAddYes1 = false;
    boolean isAddYes2 = false;
    private int indexChange = 0;
    private boolean flyEnd = false;
    private int mapIndex = 0;
    private float alpha = 0.5F;

    //--------------------------------------------------------------------------
    //                              输入监听
    //--------------------------------------------------------------------------
    // 跳跃
    private InputListener l1 = new InputListener() {

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            // When this returns false, scene2d sends no touchUp for this touch to the listener. A
            // press blocked by a rush therefore leaves glidePressedIndex and canNotDown as they
            // were.
            boolean isCanJump = false;
            if (!(itemTime_rush > 0) && !flyEnd && !isDeathFlyTime) {
                role.toJump();
                // 是否为跳跃型任务
                if (MyData.MainQuestData.get(Integer.valueOf(MyData.gameData.getMainQusetId())).getType() == 14) {
                    questFinishNum++;
                }
                // While gliding is allowed, glidePressedIndex counts accepted presses until the
                // next release.
                if (MyData.gameData.isCanGilde()) {
                    glidePressedIndex++;
                    // A glide window of 2 seconds opens only when none is running and glideOneTime
                    // is still set. touchUp clears glideOneTime, so this happens at most once per
                    // run until initRank sets it again.
                    if (glideTime == 0 && glideOneTime) {
                        glideTime = 2f;
                    }
                }
                isCanJump = true;
            }
            return isCanJump;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            // Releasing the button ends the glide chance for the rest of the run.
            if (MyData.gameData.isCanGilde()) {
                glidePressedIndex = 0;
                glideOneTime = false;
            }
            // Releasing during a glide clears canNotDown, which lets the role come down.
            if (role.getName().equals("glide")) {
                canNotDown = false;
            }
        }
    };

    // 下蹲
    private InputListener l2 = new InputListener() {

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            boolean isCanSquat = true;
            // When go is false this returns false, so no touchUp arrives for this touch and
            // squatPressedIndex is left as it was.
            if (!go) isCanSquat = false;
            else {
                squatPressedIndex = 1;
            }
            return isCanSquat;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            squatPressedIndex = 0;
        }
    };

    // 跳跃按钮按下效果
    private InputListener l3 = new InputListener() {

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            button_jump.setScale(0.99f);
            button_jump.setColor(0.8f, 0.8f, 0.8f, 1f);
            // The region depends on the isOperation setting. It is set the same way on press and
            // on release, so a setting change shows up on the next touch.
            if (MyData.gameData.isOperation()) {
                button_jump.setTextureRegion(mapObjectsAtlas.findRegion("054"));
            } else {
                button_jump.setTextureRegion(mapObjectsAtlas.findRegion("055"));
            }
            // Returning true makes scene2d send the matching touchUp, which restores the scale and
            // colour.
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            button_jump.setColor(1f, 1f, 1f, 1f);
            button_jump.setScale(1f);
            if (MyData.gameData.isOperation()) {
                button_jump.setTextureRegion(mapObjectsAtlas.findRegion("054"));
            } else {
                button_jump.setTextureRegion(mapObjectsAtlas.findRegion("055"));
            }
        }
    };

    // 下蹲按钮按下效果
    private InputListener l4 = new InputListener() {

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            button_squat.setScale(0.99f);
            button_squat.setColor(0.8f, 0.8f, 0.8f, 1f);
            if (MyData.gameData.isOperation()) {
                button_squat.setTextureRegion(mapObjectsAtlas.findRegion("056"));
            } else {
                button_squat.setTextureRegion(mapObjectsAtlas.findRegion("057"));
            }
            // Returning true is needed so that touchUp restores the scale and colour.
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            button_squat.setColor(1f, 1f, 1f, 1f);
            button_squat.setScale(1f);
            if (MyData.gameData.isOperation()) {
                button_squat.setTextureRegion(mapObjectsAtlas.findRegion("056"));
            } else {
                button_squat.setTextureRegion(mapObjectsAtlas.findRegion("057"));
            }
        }
    };

    private String roleName = null;
    GParticleSprite fireParticle = null;
    private boolean canNotDown = true;
    boolean is = true;
    private boolean hasDeadSound = true;
    private float spaceBigTime = 40;
    private float spaceClearTime = 30;
    private int DEATHFLY = 2;
    private int roleRelay = 0;
    private int deathFly = 0;
    private boolean isChangeGold = false;
    private int DoubleGold = 1;
    private boolean isChangePet = false;
    private boolean isChangeMount = false;
    private boolean isChangeRole = false;
    private int rushDistance = 0;
    private int hongbaoIndex = 1;
    private float delta = 0.0F;
    private int reBirth = 0;
    private boolean isShowLiBao = true;
    private int intervalNumber = 1;
    private int stopLiBaoNumber = 0;
    private int starNum = 0;
    private boolean isRoleMax = false;
    MyData.Lottery randomLottery = null;
    MyData.Lottery firstLottery = null;
    MyData.Lottery secondLottery = null;
    MyData.Lottery thirdLottery = null;
    MyData.Lottery fourLottery = null;
    MyData.Lottery fiveLottery = null;
    MyData.Lottery sixLottery = null;
    MyData.Lottery vipLottery = null;
    private boolean isGetVipLettery = false;
    private int dropForgID = 0;
    private int dropNum = 0;
    private ArrayList<int[]> lotteryRandomRemove = new ArrayList<>();

    /**
     * Pauses only a running stage. It does nothing while loading is paused, during the tutorial,
     * or in any other ST_ state, so a second call while already paused changes nothing.
     */
    @Override
    public void pause() {
        if (rankStatus == ST_RUN && !MyLoading.isPause) {
            if (!MyMainMenu.isTeach) {
                isPause = true;
                // The status is switched to ST_PAUSE before initPause builds the pause page.
                setPause(isPause);
                if (isPause) {
                    setRankStatus(ST_PAUSE);
                }
                initPause();
                super.pause();
            }
        }
    }

    /**
     * Resets the per-run static state and builds the UI layers. The statics survive between runs,
     * so every counter and flag a run uses must be cleared here.
     */
    private void initRank() {
        MySwitch.isRanking = true;
        mapIndex = 0;
        spaceIndex = 0;
        // Clears active items before the counters below are reset.
        clearItem();
        reBirth = 0;
        hasDeadSound = true;
        curJourney = 0;
        lastJourney = 0;
        glideOneTime = true;
        mapType = 0;
        distance = 0;
        runOverX = 0;
        // The old number widgets are removed from the stage and nulled, so the HUD can create
        // fresh ones without leaving stale copies on screen.
        if (socreNumber != null) {
            socreNumber.remove();
            socreNumber = null;
        }
        if (distanceNumber != null) {
            distanceNumber.remove();
            distanceNumber = null;
        }
        power = 0;
        // Endless mode starts with 560 power instead of 0.
        if (MyMainMenu.isEndless) {
            power = 560;
        }
        score = 0;
        isMoveScreen = false;
        // A new run starts straight in ST_RUN, so pause() can act on it at once.
        rankStatus = ST_RUN;
        group_UI = new GGroupEx();
        group_move = new GEffectGroup();
        group_particle1_Role = new GEffectGroup();
        group_particle1_stop = new GEffectGroup();
        // Groups added later draw on top. The order is stop particles, then role particles, then
        // moving objects, and group_UI last so the HUD is drawn above everything.
        GStage.addToLayer(GLayer.ui, group_particle1_stop);
        GStage.addToLayer(GLayer.ui, group_particle1_Role);
        GStage.addToLayer(GLayer.ui, group_move);
        GStage.addToLayer(GLayer.ui, group_UI);
        //播放音乐
        GSound.initMusic("r_bgm_0" + GTools.getRandom(1, 3) + ".ogg");
        GSound.playMusic();
        // The track is always loaded and started, then paused at once if music is off, so turning
        // music on later can resume it.
        if (!MyData.gameData.isMusic()) {
            GSound.pauseMusic();
        }
        // Pooled images and sprites from the previous run are released after the new groups exist.
        MyPoolImage.freePool();
        MyPoolSprite.freePool();
    }

    /**
     * Builds the map from the MAPNAME list.
     */
    private void initMap() {
        changeMap(MAPNAME);
    }

























	// 地图相关









	/** 切换地图 */
	private void changeMap(String[] mapName) {
		// Adds the distance of the map being left before any new map is built, so lastJourney
		// always holds the total from earlier maps.
		lastJourney += distance;

		// Compared by reference, not by content: only the MAPSPACE field itself selects the space
		// branch, and only the MAPNAME field selects the run branch. A copy of either array would
		// skip both branches and be used as given.
		if (mapName == MAPSPACE) {
			mapType = 1;
			// Picks one of the four space maps at random (both bounds inclusive in the call).
			// spaceIndex counts how many space maps have been played, and the index formula below
			// uses it.
			mapName = new String[]{MAPSPACE[GTools.getRandom(0, MAPSPACE.length - 1)]};
			spaceIndex ++;
		} else if (mapName == MAPNAME) {
			// 跑酷地图
			if (MyMainMenu.modelType == 2) {
				if (MyMainMenu.isTeach) {// 教学地图

					mapName = new String[] { "teachMap", "teachMap2" };
				} else {

					mapType = 0;
					int refreshMap;
					if (isMoveScreen) {

						// Rounds the combined journey up to the next multiple of 300, so the
						// chosen map index always lands on a whole map segment. Example: with 650
						// units run, space = 300 - 650 % 300 = 250, so runMapJurney grows by 250
						// and refreshMap = 900 / 300 = 3.
						int space = 300 - (lastJourney - spaceIndex*11000/50 + runMapJurney) % 300;
						runMapJurney +=  space;
						// Each map segment covers 300 units of journey; the offset
						// spaceIndex*11000/50 (220 per space map played) is taken off so that
						// space maps do not advance the index.
						refreshMap = (lastJourney - spaceIndex*11000/50 + runMapJurney) / 300;
						mapIndex = refreshMap;

						mapName = new String[5];

						// Keeps mapIndex + 4 inside MAPNAME. When the index runs past the end, the
						// last five names are used and their order is shuffled in place, since
						// Arrays.asList writes through to mapName.
						if (mapIndex > MAPNAME.length - mapName.length) {
							mapIndex = MAPNAME.length - mapName.length;
							for (int i = 0; i < mapName.length; i++) {
								mapName[i] = MAPNAME[ mapIndex + i];
							}
							List<String> list = Arrays.asList(mapName);
							Collections.shuffle(list);
						}else {
							for (int i = 0; i < mapName.length; i++) {
								mapName[i] = MAPNAME[ mapIndex + i];
							}
						}


					} else {
						// Without a screen move, the run restarts from the first five maps. During
						// a rush covering at least 900 units, it instead starts from rushDistance
						// / 300 + 1 maps; for example 1200 gives 5 maps. This needs MAPNAME to
						// have at least that many entries.
						mapName = new String[] { MAPNAME[0], MAPNAME[1], MAPNAME[2], MAPNAME[3], MAPNAME[4] };
						if (isWishRush) {

							if ((rushDistance / 300) >= 3) {
								refreshMap = (rushDistance / 300) + 1;
								mapName = new String[refreshMap];
								for (int i = 0; i < refreshMap; i++) {
									mapName[i] = MAPNAME[i];
								}
							}
						}

					}


				}
			} else {
				mapName = MyData.taskData.get(MyMainMenu.rankId)
						.getMap();
			}
		}

		// The old map is removed and cleared, and the groups are reset to the origin, before init,
		// so the new map starts at x = 0 with no leftover actors.
		GStage.removeActor(GLayer.map, rankMap);
		rankMap.clear();
		rankMap.remove();
		group_move.setPosition(0, 0);

		group_particle1_Role.setPosition(0, 0);
		group_particle1_stop.setPosition(0, 0);

		rankMap.init(mapName);

		// A repeat count of -1 makes the map's move action run forever.
		rankMap.addAction(Actions.repeat(-1,rankMap.updata()));// 给地图添加移动轨迹

		GStage.addToLayer(GLayer.map, rankMap);
		// Clears the run-over offset and the move flag, so the next switch uses the restart branch
		// unless isMoveScreen is set again.
		runOverX = 0;
		isMoveScreen = false;

	}

	/** 切换背景 */
	private void initSpaceMap(){
		changeMap(MAPSPACE);
		// Saves the current background id before switching to background 6, so it can be restored
		// after the space map.
		tempBgIndex=mapbg.getId();
		changeBG(6);
	}

	private void initData() {
		isLoadData = true;
		me = this;

		initParticleSystem();
		if (MyMainMenu.modelType == 2) {

			if (!MyMainMenu.isTeach) {
				for (int i = 0; i < MAPNAME.length; i++) {
					// Adds a random variant suffix _0.._2 to every name in place. Running initData
					// twice would stack the suffixes.
					MAPNAME[i] += "_"+GTools.getRandom(0, 2);
				}
			}
		} else {
			// Only the task mode takes its scroll speed from the task data. The run mode keeps the
			// current static value.
			curScorllSpeed = MyData.taskData.get(MyMainMenu.rankId)
					.getSpeed();
		}

		if(MyMainMenu.isTeach){
			teachAtlas = GAssetsManager.getTextureAtlas("teach.pack");
		}
		MyMainMenu.isGo = false;
	}





	private void initUI() {
		if(MyMainMenu.modelType == 1){
			if(MyMainMenu.isCunNanDu[MyMainMenu.rankId -1]){
				if(task.getType() != 12){
					// In the easier setting, the target is halved and rounded up (for example 7
					// gives 4), except for type 12, where it is doubled. The score goal is also
					// halved with rounding up.
					taskGoal = task.getTarget() /2 +task.getTarget() %2;
				}else{
					taskGoal = task.getTarget() *2;
				}
				scoreGoal  = (task.getScore()+(task.getLength() - 10) * 12)  /2 +
						(task.getScore()+(task.getLength() - 10) * 12) %2;

			}else{
				taskGoal = task.getTarget();
				// The score goal grows by 12 for each unit of task length beyond 10.
				scoreGoal = task.getScore()+(task.getLength() - 10) * 12;
			}
		}

		itemTitle = new GGroupEx();
		group_UI.addActor(itemTitle);


		// 实现左右方向躲避
		Actor jumpActor = new Actor();
		Actor squatActor = new Actor();
		if (MyData.gameData.isOperation()) {
			// isOperation swaps which half of the 848-wide screen jumps and which squats. Each
			// half is 424 wide.
			jumpActor.setBounds(424, 70, 424, 410);
			squatActor.setBounds(0, 70, 424, 410);
		} else {
			jumpActor.setBounds(0, 70, 424, 410);
			squatActor.setBounds(424, 70, 424, 410);
		}
		jumpActor.addListener(l1);
		squatActor.addListener(l2);

		if(MyData.gameData.isShowButton()){

			if (!MyData.gameData.isOperation()) {
				button_jump = new MyImgButton(mapObjectsAtlas.findRegion("055"),
						mapObjectsAtlas.findRegion("055"), 705, 370, "button_jump",0, false);
				button_squat = new MyImgButton(mapObjectsAtlas.findRegion("057"),
						mapObjectsAtlas.findRegion("057"), 30, 370, "button_squat",0, false);
				// The positions set here swap the jump and squat buttons, overriding the
				// coordinates given to the constructors.
				button_jump.setPosition(30, 370);
				button_squat.setPosition(705, 370);

			} else {
				button_jump = new MyImgButton(mapObjectsAtlas.findRegion("054"),
						mapObjectsAtlas.findRegion("054"), 705, 370, "button_jump",0, false);
				button_squat = new MyImgButton(mapObjectsAtlas.findRegion("056"),
						mapObjectsAtlas.findRegion("056"), 30, 370, "button_squat",0, false);
			}
			jumpActor.addListener(l3);
			squatActor.addListener(l4);
			group_UI.addActor(button_jump);
			group_UI.addActor(button_squat);

		}

		// Added after the buttons, so these full-height touch areas sit above them and receive
		// touches first.
		group_UI.addActor(squatActor);
		group_UI.addActor(jumpActor);


		MyImgButton pause = new MyImgButton(
				mapObjectsAtlas.findRegion("059"),
				mapObjectsAtlas.findRegion("059"), 787, 0, "pause",0);

		if(!MyMainMenu.isTeach && !MyMainMenu.isPkMode)
		group_UI.addActor(pause);

		//PK界面添加对手信息
		if (MyMainMenu.isPkMode){
			MyImage pkModeBase = new MyImage(mapObjectsAtlas.findRegion("130"), 757, 0, 0);
			MyImage pkModeRole = new MyImage(MyMainMenu.pkheadAtlas.findRegion("b" + MyMainMenu.opponentHeadId), 768, 15, 0);
			Label.LabelStyle labelStyle = new Label.LabelStyle(MyMainMenu.itemTitleFont, new Color(255, 255, 255, 1));
			Label opName2 = new Label(MyMainMenu.opponentName, labelStyle);
			opName2.setPosition(848 - opName2.getWidth()-88,5);
			group_UI.addActor(pkModeBase);
			group_UI.addActor(pkModeRole);
			group_UI.addActor(opName2);

		}

		if (MyMainMenu.modelType == 1) {

			MyImage scoreBase = new MyImage(
					mapObjectsAtlas.findRegion("093"), 8, 2,
					0);

			ui_missiontext.create(255, 33,group_particle1_stop);
			MyNumber target = new MyNumber(mapObjectsAtlas.findRegion("063"), 302, 23, 2, 0, scoreGoal, 10);
			MyImage gang = new MyImage(mapObjectsAtlas.findRegion("061-2"),target.getX()-target.getNumImageWidth(),25, 0);

			socreNumber = new MyNumber(mapObjectsAtlas.findRegion("063"),gang.getX()-15,23, 2 , 0, score, 10);

			distancePar = new MyImage(mapObjectsAtlas.findRegion("39"), 424,
					457, 4);
			MyImage distaceParBase = new MyImage(
					mapObjectsAtlas.findRegion("40"), 439, 445,
					4);
			roleHead = new MyImage(
					mapObjectsAtlas.findRegion("h"
							+ (MyData.gameData.getRoleSelectId() + 35)), 436,
					440, 4);
			distanceLast = new MyNumber(mapObjectsAtlas.findRegion("34"), 476, 415,
					2, 0, 0, 10);
			ui_missiontext.create(464, 430,group_particle1_stop);
			MyImage julizhongdian = new MyImage(
					mapObjectsAtlas.findRegion("120"), 347, 415,
					0);

			group_UI.addActor(julizhongdian);
			group_UI.addActor(distanceLast);
			group_UI.addActor(distaceParBase);
			group_UI.addActor(distancePar);

			group_UI.addActor(roleHead);
			group_UI.addActor(scoreBase);
			group_UI.addActor(socreNumber);

			group_UI.addActor(target);
			group_UI.addActor(gang);
		} else {
			MyImage scoreBase = new MyImage(
					mapObjectsAtlas.findRegion("060"), 8, 5,
					0);

			socreNumber = new MyNumber(mapObjectsAtlas.findRegion("061"), 215, 24,
					2, 0, score, 10);

			historyMaxDistace = new MyNumber(mapObjectsAtlas.findRegion("063"), 782, 119, 2, 0,MyMainMenu.isPws?( MyData.gameData.getMyPwsDistance()): MyData.gameData.getMaxDistance(), 10);
			MyImage historyMaxDistaceBase = new MyImage(mapObjectsAtlas.findRegion("m"+(MyData.gameData.getHistoryDistanceRoleId()+127)), 843, 98, 2);

			MyImage huaFeiBase = new MyImage(mapObjectsAtlas.findRegion("211"), 280, 63,
					0);

			huaFeiKaBar = new MyImage(mapObjectsAtlas.findRegion("210"), 348, 73,
					0);

			huaFeiNum = new MyNumber(mapObjectsAtlas.findRegion("212"), 305,
					83, 4, 0, 0, 10);

			MyImage hongbao = new MyImage(mapObjectsAtlas.findRegion("213"), 25, 292,
					0);

			// Each initUI call adds 10 to the static counter, so the count carries over from
			// earlier screens.
			bossHongbaoNum+=10;
			hongbaoNumber = new MyNumber(mapObjectsAtlas.findRegion("212"), 90,
					317, 0, 0, bossHongbaoNum, 10);

			group_UI.addActor(scoreBase);
			group_UI.addActor(socreNumber);
			group_UI.addActor(historyMaxDistaceBase);
			group_UI.addActor(historyMaxDistace);

			if (MyMainMenu.isEndless) {
				group_UI.addActor(huaFeiBase);
				group_UI.addActor(huaFeiKaBar);
				group_UI.addActor(huaFeiNum);
			}

			if (MyMainMenu.isBossEedless ||MyMainMenu.isChaseHongbao) {
				group_UI.addActor(hongbao);
				group_UI.addActor(hongbaoNumber);

			}

			if(!MyMainMenu.isPkMode && !MyMainMenu.isPws) {
				MyImage baoxiangBase = new MyImage(mapObjectsAtlas.findRegion("bao00"), 550, 10, 0);
				 bxJianTou1 = new MyImage(mapObjectsAtlas.findRegion("bao199"), 519, 28, 0);
				 bxJianTou2= new MyImage(mapObjectsAtlas.findRegion("bao199"), 600, 28, 0);
				 bxJianTou3= new MyImage(mapObjectsAtlas.findRegion("bao199"), 681, 28, 0);
				MyImage jiantouBase1 = new MyImage(mapObjectsAtlas.findRegion("bao200"), 519, 28, 0);
				MyImage jiantouBase2 = new MyImage(mapObjectsAtlas.findRegion("bao200"), 600, 28, 0);
				MyImage jiantouBase3 = new MyImage(mapObjectsAtlas.findRegion("bao200"), 681, 28, 0);
				bxJianTou1.setVisible(false);
				group_UI.addActor(baoxiangBase);
				group_UI.addActor(jiantouBase1);
				group_UI.addActor(jiantouBase2);
				group_UI.addActor(jiantouBase3);
				group_UI.addActor(bxJianTou1);
				group_UI.addActor(bxJianTou2);
				group_UI.addActor(bxJianTou3);
				jianTouSprite = ui_JianTou.create(bxJianTou1.getX() + bxJianTou1.getWidth() / 2, bxJianTou1.getY() + bxJianTou1.getHeight() / 2, group_UI);

			}

		}



			distanceNumber = new MyNumber(mapObjectsAtlas.findRegion("061"), 445, 24,
					2, 0, distance, 10);

			MyImage powerBase = new MyImage(mapObjectsAtlas.findRegion("071"), 453, 430,
					4);
			powerBar = new MyImage(mapObjectsAtlas.findRegion("070"), 452, 430,
					4);
			// The displayed energy percentage is power / 7, using integer division.
			numberPer = new MyNumber(mapObjectsAtlas.findRegion("069"), 446, 422,
					2, 0, power / 7, 10);
			MyImage percentage = new MyImage(mapObjectsAtlas.findRegion("073"),
					471, 430, 4);
			MyImage powerLinght = new MyImage(
					mapObjectsAtlas.findRegion("072"), 289, 430,
					4);

		if (MyMainMenu.modelType == 1) {
			MyImage  distanceBase=new MyImage(mapObjectsAtlas.findRegion("094"), 390, 3,0);

			ui_missiontext.create(580, 30,group_particle1_stop);
			MyImage task = new MyImage(
					mapObjectsAtlas.findRegion(""+(100 + MyRank.task.getType()))
					, 393+7,
					23, 0);

			if (MyRank.task.getType() != 8 && MyRank.task.getTarget() == 1) {
				task.setAnchor(4);
				task.setPosition(511, 33);
			}

			MyNumber  goalNum =new MyNumber(mapObjectsAtlas.findRegion("063"), 637,
					23, 2, 0, taskGoal, 10);
			MyImage gang = new MyImage(mapObjectsAtlas.findRegion("061-2"),goalNum.getX()-goalNum.getNumImageWidth() +3 +10,25, 2);

			taskNumber = new MyNumber(
					mapObjectsAtlas.findRegion("063"), gang.getX()-gang.getWidth()-5-13,
					23, 2, 0, 0, 10);

			group_UI.addActor(distanceBase);
			group_UI.addActor(task);

			if(MyRank.task.getTarget() != 1){
				group_UI.addActor(goalNum);
				group_UI.addActor(gang);

				group_UI.addActor(taskNumber);


			}

		} else {
			MyImage  distanceBase=new MyImage(mapObjectsAtlas.findRegion("062"), 250, 5,0);
			group_UI.addActor(distanceBase);

			group_UI.addActor(distanceNumber);
			group_UI.addActor(powerBase);
			group_UI.addActor(powerBar);
			group_UI.addActor(numberPer);
			group_UI.addActor(percentage);
			group_UI.addActor(powerLinght);
		}


		pause.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Touches are ignored while rankStatus is 6, 2 or 3. Status 3 is the status this
				// listener sets when pausing.
				if (rankStatus == 6 || rankStatus == 2 || rankStatus == 3) {
					return false;
				}
				isPause = true;
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if (rankStatus == 6 || rankStatus == 2 || rankStatus == 3) {
					return;
				}
				setPause(isPause);
				if (isPause) {
					setRankStatus(3);
				}
				initPause();

				GSound.playSound("u_buttom.ogg");

			}
		});

		// Boss关卡的血条
		if (MyMainMenu.modelType == 1 && MyMainMenu.rankId % 5 == 0) {
			bossHpBase = new MyImage(
					mapObjectsAtlas.findRegion("bosshp1"), 453, 430,
					4);
			bossHpBar = new MyImage(
					mapObjectsAtlas.findRegion("bosshp2"), 452, 431,
					4);

			group_UI.addActor(bossHpBase);
			group_UI.addActor(bossHpBar);
		}

		// 冲刺按钮
		if (MyData.gameData.getUnlock()[6] == 1&&!MyMainMenu.isPws) {
			Actor kk = new Actor();
			kk.setBounds(0, 180, 110, 110);
			kk.addListener(new InputListener() {
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					// A rush can't start after the level is over, in status 6 or 2, or while a
					// rush timer is still running.
					if (isRankOver || MyRank.rankStatus == 6 || MyRank.rankStatus == 2 || itemTime_rush != 0) {
						return;
					}

					// The first use only shows the rush lesson, and the flag is cleared so that
					// later taps perform the rush.
					if(MyData.gameData.isUseRushFirst()) {
					    teachRush();
					    MyData.gameData.setUseRushFirst(false);
					    return;
                    }

					// A rush costs 10 diamonds. With fewer, the player sees a hint or the paused
					// purchase screens, depending on the switches.
					if (MyData.gameData.getDiamond() < 10) {
							if(MySwitch.isDXNoGift || MySwitch.isCaseA == 0){
								MyMainMenu.hint("钻石不足！~",MyMainMenu.buyFont, new Color(
										1,1,1,1), 60);
							}else{
								isPause = true;
								setPause(isPause);

								if (isPause) {
									setRankStatus(3);
								}

								if(MySwitch.isXiaoMi || MySwitch.isDXNoGift){
									initDiamonShortage(false, false, true, false, 10);
								}else{
									addLibao2(false, false, true, false);
								}
							}
					}else {
						MyRank.eatItem_rush(7);
						if (MySwitch.isStatistics) {
							GMain.payInter.updateSpend("关卡冲刺");
						}

					}
				}

				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					GSound.playSound("u_buttom.ogg");
					return true;
				}
			});
			chongcianniu.create(56, 236, group_UI);
			group_UI.addActor(kk);
		}

	}

	public boolean isShowParty(){
		return MySwitch.isCaseA !=0;
	}

	boolean isChaoZhi(int payID){
		return
				payID == 7 ||
						payID == 9 ||
								payID == 11 ;
	}









	private void initDiamonShortage(final boolean isPause,
									final boolean isFail,
									final boolean isRush,
									final boolean isReStart, final int payID) {
		final GShapeSprite mengban = new GShapeSprite(); 
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyMainMenu.mengBanColor);
		GStage.addToLayer(GLayer.top, mengban);
		
		
		final Group titleGroup = new Group();
		
		MyImage base = new MyImage(MyMainMenu.publicAtlas.findRegion("011"), 424, 240,4);
		MyImage title = new MyImage(MyMainMenu.publicAtlas.findRegion("004"), 424, 82,4);
		Label buyLabel = null;
		if(isChaoZhi(payID)){
			buyLabel = new Label("是否花费"+ GMessage.BUY_PRICE[35] +"元，购买"
					+ GMessage.BUY_NAME[35]+"？" +  GMessage.BUY_INFO2[35],
					new Label.LabelStyle(MyMainMenu.buyFont,Color.WHITE));
		}else{
			buyLabel = new Label("是否花费"+ GMessage.BUY_PRICE[payID] +"元，购买"
					+ GMessage.BUY_NAME[payID]+"？" +  GMessage.BUY_INFO2[payID],
					new Label.LabelStyle(MyMainMenu.buyFont,Color.WHITE));
		}
		
		
		
		buyLabel.setPosition(210, 200);
		buyLabel.setWrap(true);
		
		buyLabel.setWidth(350);
		
		// 左上对齐
		buyLabel.setAlignment(10);
		

		MyImage girl = new MyImage(MyMainMenu.publicAtlas.findRegion("037"), 710, 280,4);
		// The yes button's image and position depend on MySwitch.isCaseA and addParty; with
		// addParty set it stays at x 190 so the third-party button fits beside it.
		final MyImgButton yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion(MySwitch.isCaseA!=1?"064":"045"),MyMainMenu.anniuAtlas.findRegion(MySwitch.isCaseA!=1?"064":"045"), MySwitch.addParty? 190:MySwitch.isCaseA==0?190:320, MySwitch.isCaseA!=1?359:350,"yes",0);
		final MyImgButton no = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("052"), MyMainMenu.anniuAtlas.findRegion("052"), 444, 360,"no",0);
		// X stays null when isCaseA is neither 1 nor 2; the isShowParty branch below adds it to
		// the group, so that branch expects one of those cases.
		MyImgButton X=null;

		if(MySwitch.isCaseA==1){
			X = new MyImgButton(MyMainMenu.publicAtlas.findRegion("b039"), MyMainMenu.publicAtlas.findRegion("b039"), 650, 66,"no",0);
		}else if(MySwitch.isCaseA==2){
			X = new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"), MyMainMenu.publicAtlas.findRegion("close"), 650, 66,"no",0);
		}

		final MyImgButton disanfang = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("partypay"),MyMainMenu.anniuAtlas.findRegion("partypay"), MySwitch.isCaseA==0?180:380, MySwitch.isCaseA==0?400:360,"disanfang",0);
		disanfang.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
									 int pointer, int button) {
				// Returns false, so this listener never receives touchUp from a normal press; the
				// purchase below runs only if MyInputListener passes touchUp on by some other
				// route.
				return false;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
								int pointer, int button) {
				GSound.playSound("u_btn_click.ogg");

				// Clears the whole top layer, not just this dialog, so the mask and any other
				// overlay on that layer are removed too.
				GStage.clearLayer(GLayer.top);

				disanfang.remove();
				disanfang.clear();

				MyGameData.setPartPay(true);

				if(isChaoZhi(payID)){
					GMessage.send(35);
				}else{
					GMessage.send(payID);
				}
			}
		});

		titleGroup.addActor(base);
		titleGroup.addActor(buyLabel);
		titleGroup.addActor(title);
		
		titleGroup.addActor(yes);
		if(MySwitch.addParty){
			titleGroup.addActor(disanfang);
		}

		titleGroup.addActor(girl);
		if(isShowParty()){
			titleGroup.addActor(X);
		}else{
			titleGroup.addActor(no);
		}
		
		
		GStage.addToLayer(GLayer.top, titleGroup);

		Action scale = Actions.scaleTo(1f, 1f, 0.3f, Interpolation.pow3Out);
		// The origin is the centre of the 848x480 stage, so the dialog grows from 0.3 to full size
		// around the middle of the screen.
		titleGroup.setOrigin(424, 240);
		titleGroup.setScale(0.3f, 0.3f);
		titleGroup.addAction(scale);
		
		titleGroup.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
									 int pointer, int button) {
				// Only button targets return true, so only they receive touchUp; taps on the
				// backdrop, text or image pass through and do nothing.
				Actor actor = event.getTarget();
				if (actor instanceof MyImgButton) {
					return true;
				}
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
							 int button) {
				// Only a touch from the first pointer closes the dialog; touches from other
				// fingers are ignored, so a second finger cannot fire the button action twice.
				if (event.getPointer() == 0) {
					final Actor bt = event.getTarget();
					Action scale = Actions.scaleTo(0, 0, 0.3f,Interpolation.pow2In);
					// 缩小动画结束后再处理按钮
					Action action4 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
				        @Override
				        public boolean run(float delta, Actor actor) {
				        	if(bt.getName().equals("yes")){
                                GSound.playSound("u_btn_click.ogg");

								GStage.removeActor(GLayer.top, titleGroup);
								GStage.removeActor(GLayer.top, mengban);


								// The dialog's origin is stored in fields before the purchase
								// message is sent, so code that runs after the purchase can tell
								// which case (fail, rush, restart) triggered it.
								isFailLibao=isFail;
								isRushLibao=isRush;
								isReStartLibao=isReStart;
								// Every case checked by isChaoZhi is charged as offer 35 instead
								// of payID; the dialog text above uses the same mapping, so the
								// price shown matches the price sent.
								if(isChaoZhi(payID)){
									GMessage.send(35);
								}else{
									GMessage.send(payID);
								}
			        		}else{
                                GSound.playSound("u_cancel.ogg");

								GStage.removeActor(GLayer.top, titleGroup);
								GStage.removeActor(GLayer.top, mengban);
								// On cancel, each origin resumes its own flow: a fail restarts the
								// failpar action, a rush goes to the countdown, and only if it was
								// not a rush does a restart go to changeFail.
								if(isFail){
									System.out.println("自动读条");
									failpar.clearActions();
									failpar.addAction(failparAction());
								}
								if(isRush){
									daojishi();
								}else
								if(isReStart){
									changeFail();
								}

			        		}

                            return true;
			        	}
					});

					Action action = Actions.sequence(
							scale,
							action4
	                );
				
					titleGroup.addAction(action);
				}
			}
		});

	}

	/**
	 *引导
	 **/
	private void teachRush(){
		// The game stays paused while this tutorial is shown; the yes handler unpauses it only
		// after the free rush has been applied.
		setPause(true);

		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyMainMenu.mengBanColor);
		GStage.addToLayer(GLayer.top, mengban);
		
		final Group titleGroup = new Group();
		
		MyImage base = new MyImage(MyMainMenu.publicAtlas.findRegion("011"), 424, 240,4);

		String buyString1 = "快捷冲刺可以使奥特曼立即冲刺，\n通关、刷分、PK必备神器！~~";
		String buyString2 = "每次花费10  使用（本次教学免费）";
		MyImage title = new MyImage(MyMainMenu.publicAtlas.findRegion("004"), 424, 82,4);
		MyImage zuan = new MyImage(MyMainMenu.publicAtlas.findRegion("042"), 368, 268,4);
		Label buyLabel = new Label(buyString1,new Label.LabelStyle(MyMainMenu.buyFont,new Color(1, 1,
				1, 1)));
		Label buyLabel2 = new Label(buyString2,new Label.LabelStyle(MyMainMenu.buyFont,new Color(1, 1,
				1, 1)));
		

		buyLabel.setPosition(292, 168);
		// Centres the second line against the width of the first label, moved 13 px left to make
		// room for the diamond icon at x 368.
		buyLabel2.setPosition(424 - buyLabel.getWidth() / 2 - 13, 260);
		MyImage girl = new MyImage(MyMainMenu.publicAtlas.findRegion("037"), 710, 280,4);
		MyImgButton yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("001"), MyMainMenu.anniuAtlas.findRegion("001"), 356, 366,"yes",0);

		yes.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
									 int pointer, int button) {
				return false;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				GStage.removeActor(GLayer.top, titleGroup);
				GStage.removeActor(GLayer.top, mengban);

				// The tutorial use is free: the rush is applied directly, without the diamond
				// charge given in the dialog text.
				eatItem_rush(4);
				setPause(false);


			}
		});

		
		titleGroup.addActor(base);
		titleGroup.addActor(buyLabel);
		titleGroup.addActor(buyLabel2);
		// The rush-button particle is added between the text and the title so that it draws above
		// the base but below the title.
		chongcianniu.create(228, 178, titleGroup);
		
		titleGroup.addActor(title);
		
		titleGroup.addActor(yes);

		titleGroup.addActor(zuan);

		titleGroup.addActor(girl);
		GStage.addToLayer(GLayer.top, titleGroup);
	}
	

	
	private void initPause() {
		// 暂停游戏支付
		if (MySwitch.isPauseGame) {
			// Payment is paused only when the MySwitch.isPauseGame switch is set.
			GMain.payInter.pause();
		}
		isPausePage =true;
		// 蒙版
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		// 蒙版颜色
		mengban.setColor(new Color(0f, 0f, 0f, 0.5f));
		GStage.addToLayer(GLayer.top, mengban);

		pauseGroup = new Group();
		battleField = GAssetsManager.getTextureAtlas("battlefield.pack");
		
		MyImage pauseBase = new MyImage(battleField.findRegion("117"), 424, 240,4);
		// 暂停界面底座
		MyImage pauseBase1 = new MyImage(battleField.findRegion("116"), 424, 114,4);
		// 暂停界面按钮
		MyImgButton goAgain = new MyImgButton(battleField.findRegion("114"),
				battleField.findRegion("114"), 299, 236,"goAgain",0);
		MyImgButton buyLibao = new MyImgButton(battleField.findRegion("115"),
				battleField.findRegion("115"), 294, 142,"buyLibao",0);
		
		MyImgButton goMenu = new MyImgButton(battleField.findRegion("113"),
				battleField.findRegion("113"), 299, 295,"goMenu",0);

		pauseGroup.addActor(pauseBase);
		pauseGroup.addActor(pauseBase1);
		pauseGroup.addActor(goAgain);
		if (!MySwitch.isMovePauseGift) {
			pauseGroup.addActor(buyLibao);
		}
		
		
		MyImgButton kefu = new MyImgButton(MyMainMenu.publicAtlas.findRegion("055"),
				MyMainMenu.publicAtlas.findRegion("055"), 766, 23,"kefu",0);
		pauseGroup.addActor(kefu);
		kefuSprite = MyMainMenu.particle_kefu.create(kefu.getX() + kefu.getWidth()/2, kefu.getY()+kefu.getHeight()/2, pauseGroup);
		
		
		GEffectGroup particleGroup = new GEffectGroup();
		// The gift particle is always created, even when the gift button is hidden; its group is
		// added to the stage only when the button is shown.
		final GParticleSprite libao = liBao_GouMaiFuHuo.create(
				buyLibao.getX() + buyLibao.getWidth() / 2,
				buyLibao.getY() + buyLibao.getHeight() / 2, particleGroup);
		


		pauseGroup.addActor(goMenu);
		GStage.addToLayer(GLayer.top, pauseGroup);

		if (!MySwitch.isMovePauseGift) {
			GStage.addToLayer(GLayer.top, particleGroup);
		}

		pauseGroup.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
									 int pointer, int button) {
				// The click sound plays on any press inside the pause panel, including presses
				// that are not on a button.
				GSound.playSound("u_buttom.ogg");

				Actor actor = event.getTarget();
				if (actor instanceof MyImgButton) {
					return true;
				}
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
							 int button) {
				if (event.getPointer() == 0) {
					super.touchUp(event, x, y, pointer, button);

					Actor actor = event.getTarget();

					if(actor.getName().equals("goAgain")){
						// The gift particle is freed before the panel is removed, so it does not
						// stay on screen after the game resumes.
						libao.free();

						GStage.removeActor(GLayer.top, pauseGroup);
						GStage.removeActor(GLayer.top, mengban);
						// 开始倒计时 → 时间到 → 游戏状态
						daojishi();
						isPausePage =false;

					}
					if(actor.getName().equals("buyLibao")){
						addLibao(true,false,false,false);
					}
					if(actor.getName().equals("goMenu")){
						ifGoMenu();
					}
					if(actor.getName().equals("kefu")){
						kefu();
					}


				}

			}
		});
		
		// In every case except 0, a second gift offer opens together with the pause panel.
		if(MySwitch.isCaseA!=0){
			addLibao2( true,false,false,false);
		}

	}
    
	private void ifGoMenu() {

		GGroupEx  ifGo=new GGroupEx();

		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyMainMenu.mengBanColor);

		MyImage base = new MyImage(MyMainMenu.publicAtlas.findRegion("1"), 424, 240,4);
		MyImage base1 = new MyImage(MyMainMenu.publicAtlas.findRegion("1b"), 374, 205,4);
        MyImgButton noButton=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("2"), MyMainMenu.anniuAtlas.findRegion("2"), 276, 263,"no",0);
        MyImgButton yesButton=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("3"), MyMainMenu.anniuAtlas.findRegion("3"), 472, 263,"yes",0);



		ifGo.addActor(mengban);
		ifGo.addActor(base);
		ifGo.addActor(base1);
		ifGo.addActor(noButton);
		ifGo.addActor(yesButton);

		GStage.addToLayer(GLayer.top, ifGo);

		ifGo.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
									 int pointer, int button) {
				Actor actor = event.getTarget();
				if (actor instanceof MyImgButton) {
					return true;
				}
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if (event.getPointer()==0) {
					// 回到游戏主菜单
					final Actor bt = event.getTarget();

					if(bt.getName().equals("yes")){

						// Static rank flags are reset before the screen changes, because they
						// outlive this screen instance.
						isRankOver=false;
						MyMainMenu.rankId=0;
						isPause=false;
						setPause(false);
						// Quest type 23 is not passed to mainQuestTypeRank when leaving the rank.
						if(MyData.MainQuestData.get(MyData.gameData.getMainQusetId()).getType()!=23){
							MyRank.this.mainQuestTypeRank(MyData.gameData.getMainQusetId());
						}
						// Red envelopes collected in this run are added to the saved total only in
						// the boss-endless and chase-red-envelope modes.
						if(MyMainMenu.isBossEedless||MyMainMenu.isChaseHongbao){
							MyData.gameData.setBossHongbaoNum(MyData.gameData.getBossHongbaoNum()+ MyRank.bossHongbaoNum);
						}
						MyMainMenu.modelType = 0;
						MyRank.this.clearOpenWish(true);

						MyRank.this.setScreen(GMain.loadMenu);
						isPausePage =false;
					}else{
						GStage.removeActor(GLayer.top,ifGo);
					}

                }

			}
		});

        
	}

	// 倒计时3秒后恢复战斗
	private void daojishi() {

		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(new Color(0f, 0f, 0f, 0.5f));
		GStage.addToLayer(GLayer.top, mengban);
		final  Group  group1=new Group();
		GStage.addToLayer(GLayer.most, group1);

		final GEffectGroup group=new GEffectGroup();
		// The two countdown particles go on the most layer, above the mask on the top layer.
		GStage.addToLayer(GLayer.most, group);
		final GParticleSprite f1 = countdown.create(424, 240,group1);
		final GParticleSprite f2 = countdown1.create(424, 240,group);


		// The game resumes only after the 3-second countdown animation has finished.
		Action delay=Actions.delay(3);
		Action go=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
				setRankStatus(1);
				setPause(false);
				isPause=false;

				GStage.removeActor(GLayer.most, group1);
				group1.remove();
				group1.clear();

				// Clearing the top layer removes this countdown's mask and any dialog still open
				// on that layer.
				GStage.clearLayer(GLayer.top);
				f1.free();
				f2.free();
				GStage.removeActor(GLayer.most, group);
				group.remove();
				group.clear();


                return true;
            }
        });
		Action action=Actions.sequence(
		        delay,
		        go
        );
		// The sequence is attached to the effect group that the go step removes; it runs once,
		// because the step returns true.
		group.addAction(action);
	}
	

/**
 * Screen that builds the gift-pack popups shown over play; every popup goes on GLayer.most under a
 * full-screen dimming rectangle.
 */

	/**
	 * Special-offer popup: scales in from the centre, "yes" sends message 21, "no" either asks to
	 * give up (restart case) or shrinks the popup away and resumes.
	 */
	private void addTeHuiLibao(final boolean isPause, final boolean isFail, final boolean isRush,
			final boolean isReStart) {

		final GShapeSprite mengban = new GShapeSprite();
		// The mask covers the whole 848x480 stage so touches cannot reach the game behind the
		// popup.
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyMainMenu.mengBanColor);
		GStage.addToLayer(GLayer.most, mengban);

		Group libao1 = new Group();
		MyImage base1 = new MyImage(MyMainMenu.publicAtlas.findRegion("thlb1"), 458, 198, 4);
		String yes_name = "045";
		if(MySwitch.isDXSDK) {
			yes_name = "050";
		}
		MyImgButton yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion(yes_name), MyMainMenu.anniuAtlas
				.findRegion(yes_name), 329, 302, "yes",0);
		MyImgButton no = new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"), MyMainMenu.publicAtlas
				.findRegion("close"), 711, 63, "no",0);

		libao1.addActor(base1);
		libao1.addActor(yes);

		// The button particle is created after "yes" is added and before "no", so it draws above
		// the yes button and below the close button.
		lijigoumai = MyMainMenu.particle_ui_lijigoumai.create(yes.getX() + yes.getWidth() / 2,
				yes.getY() + yes.getHeight() / 2, libao1);

		libao1.addActor(no);

		GStage.addToLayer(GLayer.most, libao1);

		// Origin at (424, 240), the stage centre, so the scale from 0 to 1 grows out of the middle
		// of the screen.
		libao1.setOrigin(424, 240);
		libao1.setScale(0, 0);

		Action scale = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out);
		libao1.addAction(scale);

		yes.addListener(new MyInputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				GSound.playSound("u_buttom.ogg");

				return true;
			}
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GStage.removeActor(GLayer.most, libao1);
				GStage.removeActor(GLayer.most, mengban);

				// The flags are copied only on accept, before the message is sent, so the handler
				// of 21 sees this popup's context.
				isFailLibao = isFail;
				isRushLibao = isRush;
				isReStartLibao = isReStart;

				GMessage.send(21);

			}
		});
		no.addListener(new MyInputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				GSound.playSound("u_buttom.ogg");

				return true;
			}
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				// In the restart case the popup is removed at once and the give-up prompt follows;
				// in every other case it animates closed first.
				if (isReStart) {
					GStage.removeActor(GLayer.most, libao1);
					GStage.removeActor(GLayer.most, mengban);

					isFailLibao = isFail;
					isRushLibao = isRush;
					isReStartLibao = isReStart;

					ifGiveUp();

				} else {

					Action scale = Actions.scaleTo(0, 0, 0.3f,
							Interpolation.pow3Out);
					// Removal runs as the last step of the sequence, after the 0.3 s shrink, so
					// the popup never vanishes before it has closed.
					Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
						public boolean run(float dt, Actor actor) {
							GStage.removeActor(GLayer.most, libao1);
							GStage.removeActor(GLayer.most, mengban);

							if (isRush) {
								daojishi();
							}

							if (isFail) {
								failpar.clearActions();
								failpar.addAction(failparAction());
							}

							return true;
						}
					});
					Action action = Actions.sequence(scale, remove);
					libao1.addAction(action);
				}

			}
		});

	}

	/**
	 * Give-up prompt: "yes" calls changeFail, "no" sends message 21, and both remove the prompt.
	 * Its mask is a child of the group, so one removal takes everything down.
	 */
	private void ifGiveUp() {
		Group giveUp = new Group();

		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyMainMenu.mengBanColor);
		MyImage base = new MyImage(MyMainMenu.publicAtlas.findRegion("1"), 424, 240, 4);
		MyImage base1 = new MyImage(MyMainMenu.publicAtlas.findRegion("giveup"), 374, 205, 4);
		MyImgButton noButton = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("052"),
				MyMainMenu.anniuAtlas.findRegion("052"), 276, 263, "no",0);
		MyImgButton yesButton = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("051"),
				MyMainMenu.anniuAtlas.findRegion("051"), 472, 263, "yes",0);

		giveUp.addActor(mengban);
		giveUp.addActor(base);
		giveUp.addActor(base1);
		giveUp.addActor(noButton);
		giveUp.addActor(yesButton);
		GStage.addToLayer(GLayer.most, giveUp);

		yesButton.addListener(new MyInputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				GSound.playSound("u_buttom.ogg");

				return true;
			}
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// changeFail runs before the prompt is removed.
				changeFail();

				GStage.removeActor(GLayer.most, giveUp);

			}
		});

		noButton.addListener(new MyInputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				GSound.playSound("u_buttom.ogg");

				return true;
			}
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GStage.removeActor(GLayer.most, giveUp);

				GMessage.send(21);

				System.out.println("PP_TeHuiLibaoRANK");

			}
		});

	}

	// 通用礼包
	private void addLibao(boolean isPause, boolean isFail, boolean isRush,
			boolean isReStart) {
		if (MyRank.isPausePage == false) {
			addLibao2(isPause, isFail, isRush, isReStart);
		}

		else if (MyData.gameData.isRolePurchased_1() == false
				&& isPause == false&&MySwitch.isAddTenLibao) {

			addTeHuiLibao(isPause, isFail, isRush, isReStart);

		} else if (MySwitch.isDXSDK && isPause == false
				&& MyData.gameData.isRolePurchased_1()
				&& MyData.gameData.isRolePurchased_2()) {

			// Both roles bought under isDXSDK: this falls back to addLibao2 with isPause forced to
			// false.
			addLibao2(false, isFail, isRush, isReStart);

		} else {
			String str_noName = "close";
			String str_yesName = "045";
			String str_base4 = "czlb4";
			String str_base5 = "hhlb3";
			int noButton_X = 690;
			int noButton_Y = 40;
			int yesButton_X = 174;
			int yesButton_Y = 342;
			// base_Y shifts every base image vertically; case 0 sets it to -10, so base1 sits at y
			// = 186 rather than 196.
			int base_Y = 0;

			MyImage font1 = new MyImage(
					MyMainMenu.publicAtlas.findRegion("bczlb4f"), 334, 272,
					4);
			MyImage font2 = new MyImage(
					MyMainMenu.publicAtlas.findRegion("bhhlb3f"), 334, 274,
					4);
			MyImage czprice = new MyImage(MyMainMenu.publicAtlas.findRegion("bcz25"), 179, 270, 4);

			// This image is built and never added to any group, so it has no effect on the screen.
			new MyImage(MyMainMenu.publicAtlas.findRegion("bczlb4f"), 334, 272, 4);

			if (MySwitch.isCaseA == 1) {
				str_base4 = "bczlb4";
				str_base5 = "bhhlb3";

				str_noName = "b039";
				str_yesName = "045";

				if (MySwitch.addParty) {
					yesButton_X = 174;
				} else {
					yesButton_X = 329;
				}
			}
			else if (MySwitch.isCaseA == 0) {
				str_noName = "close1";
				str_yesName = "050";
				yesButton_X = 174;
				yesButton_Y = 342;
				noButton_X = 474;
				noButton_Y = 342;
				base_Y = -10;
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

			final MyImgButton yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion(str_yesName),
					MyMainMenu.anniuAtlas.findRegion(str_yesName), yesButton_X,
					yesButton_Y, "yes",0);
			yes.standOut(1.15f);

			final Group libao = new Group();

			GShapeSprite mengban = new GShapeSprite();
			mengban.createRectangle(true, 0, 0, 848, 480);
			mengban.setColor(MyMainMenu.mengBanColor);

			MyImage base1 = new MyImage(MyMainMenu.publicAtlas.findRegion(
					(MySwitch.isCaseA != 1) ? "czlb1" : "bczlb1"), 424,
					base_Y + 196, 4);
			MyImage base2 = new MyImage(MyMainMenu.publicAtlas.findRegion(
					(MySwitch.isCaseA != 1) ? "czlb2" : "bczlb2"), 596,
					base_Y + 201, 4);
			MyImage base3 = new MyImage(MyMainMenu.publicAtlas.findRegion("czlb3"),
					(MySwitch.isCaseA != 1) ? 628 : 204, base_Y + 207,
					4);

			MyImage base4 = new MyImage(MyMainMenu.publicAtlas.findRegion(str_base4),
					(MySwitch.isCaseA != 1) ? 596 : 204, base_Y + 211,
					4);
			MyImage base5 = new MyImage(MyMainMenu.publicAtlas.findRegion(str_base5),
					(MySwitch.isCaseA != 1) ? 596 : 204, base_Y + 211,
					4);

			MyImgButton no = new MyImgButton(MyMainMenu.publicAtlas.findRegion(str_noName),
					MyMainMenu.publicAtlas.findRegion(str_noName), noButton_X,
					noButton_Y, "no",0);
			libao.addActor(base1);

			String zheString = "098";

			// The body image depends on what has been bought. With isAddTenLibao it depends on
			// mount 1; otherwise it goes role 1, then role 2, then base3. Only that last branch
			// uses the "098a" discount image.
			if (MySwitch.isAddTenLibao) {
				if (MyData.gameData.isMountPurchased_1() == false) {
					libao.addActor(base2);
				} else {
					libao.addActor(base3);
				}

			} else if (MyData.gameData.isRolePurchased_1() == false) {
				libao.addActor(base4);

				if (MySwitch.isCaseA == 1) {
					libao.addActor(font1);
					libao.addActor(czprice);
				}

			} else if (MyData.gameData.isRolePurchased_2() == false) {
				libao.addActor(base5);

				if (MySwitch.isCaseA == 1) {
					libao.addActor(font2);
					libao.addActor(czprice);
				}

			} else {
				libao.addActor(base3);
				
				if (MySwitch.isCaseA == 1) {
					libao.addActor(czprice);
				}

				zheString = "098a";
			}

			MyImage img_zhekou = new MyImage(MyMainMenu.publicAtlas.findRegion(zheString), 199, base_Y + 250,
					4);

			// The discount image is shown in every case except case 1, which uses the font and
			// price images instead.
			if (MySwitch.isCaseA != 1) {
				libao.addActor(img_zhekou);
			}

			libao.addActor(yes);

			lijigoumai = MyMainMenu.particle_ui_lijigoumai.create(yes.getX() + yes.getWidth() / 2,
					yes.getY() + yes.getHeight() / 2, libao);

			libao.addActor(no);

			// The effect group is added to the layer before the mask, so the czlb particle draws
			// under the mask and the popup.
			GEffectGroup group = new GEffectGroup();
			GStage.addToLayer(GLayer.most, group);

			final GParticleSprite czlb = chaozhilibao2.create(316, 218, group);

			GStage.addToLayer(GLayer.most, mengban);

			libao.setOrigin(424, 240);
			libao.setScale(0, 0);

			Action scale = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out);
			libao.addAction(scale);

			GStage.addToLayer(GLayer.most, libao);

			no.addListener(new MyInputListener() {
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {

					GSound.playSound("u_buttom.ogg");

					// touchDown returns false here, unlike the special offer's buttons, so these
					// listeners do not claim the touch.
					return false;
				}

				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {

					// The particle is freed in every exit path (no, yes, third-party); a new exit
					// must free it too.
					czlb.free();

					Action scale = Actions.scaleTo(0, 0, 0.3f,
							Interpolation.pow3Out);
					Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
						public boolean run(float dt, Actor actor) {
							GStage.removeActor(GLayer.most, libao);
							GStage.removeActor(GLayer.most, mengban);

							if (isFail) {
								failpar.clearActions();
								failpar.addAction(failparAction());
							}

							// In the restart case, outside isDXSDK and case 0, the generic pack is
							// followed by addLibao2 with isFail cleared, so the fail effect is not
							// restarted a second time.
							if (isReStart) {

								if (!MySwitch.isDXSDK
										&& MySwitch.isCaseA != 0) {
									System.out.println("addLibao2");
									addLibao2(isPause, false, isRush,
											isReStart);

								} else {
									changeFail();
								}

							} else {

								if (isRush) {

									daojishi();
								}
							}

							return true;
						}
					});
					Action action = Actions.sequence(scale, remove);
					libao.addAction(action);

				}
			});

			yes.addListener(new MyInputListener() {
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {

					GSound.playSound("u_buttom.ogg");

					return false;
				}

				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					czlb.free();
					GStage.removeActor(GLayer.most, libao);
					GStage.removeActor(GLayer.most, mengban);

					isFailLibao = isFail;
					isRushLibao = isRush;
					isReStartLibao = isReStart;

					// The accept path sends message 9, not the 21 that the special offer sends.
					GMessage.send(9);

				}
			});

		
				TextureAtlas.AtlasRegion region = MyMainMenu.anniuAtlas.findRegion("partypay");
				TextureAtlas.AtlasRegion region1 = MyMainMenu.anniuAtlas.findRegion("partypay");

				// Outside case 0 the third-party button moves 288 right of "yes"; for example 174
				// becomes 462.
				if (MySwitch.isCaseA != 0) {
					yesButton_X += 288;
				}

				MyImgButton disanfang = new MyImgButton(region, region1, yesButton_X,
						(MySwitch.isCaseA == 0) ? 402 : 352, "disanfang",0);

				disanfang.addListener(new MyInputListener() {
					public boolean touchDown(InputEvent event, float x, float y,
							int pointer, int button) {

						GSound.playSound("u_buttom.ogg");

						return false;
					}

					public void touchUp(InputEvent event, float x, float y,
							int pointer, int button) {

						// Sets the part-pay flag before the same accept path as "yes".
						MyGameData.setPartPay(true);

						czlb.free();
						GStage.removeActor(GLayer.most, libao);
						GStage.removeActor(GLayer.most, mengban);

						isFailLibao = isFail;
						isRushLibao = isRush;
						isReStartLibao = isReStart;

						GMessage.send(9);

					}
				});
				// The third-party button and its listener are always built, but it is shown only
				// when addParty is set.
				if (MySwitch.addParty) {
					libao.addActor(disanfang);
				}

		}

	}

	/**
	 * Cool-gift popup: it slides up from below, "yes" and part-pay send message 35, and "no"
	 * resumes, restarts or fails depending on the flags.
	 */
	public void initCoolGift(final boolean isPause, final boolean isFail,
			final boolean isRush, final boolean isReStart) {

		String str_noName = "close";
		String str_yesName = "045";
		String str_base5 = "cslb";
		int noButton_X = 690;
		int noButton_Y = 40;
		int yesButton_X = 329;
		int yesButton_Y = 312;
		int base_Y = 0;

		// This image is built and never added, so it has no effect on the screen.
		new MyImage(
				MyMainMenu.publicAtlas.findRegion("15yuan"), 179, 270,
				4);

		if (MySwitch.isCaseA == 1) {
			str_base5 = "cslb";
			str_noName = "b039";
			str_yesName = "045";

			if (MySwitch.addParty) {
				yesButton_X = 174;
			} else {
				yesButton_X = 329;
			}
		}
		else if (MySwitch.isCaseA == 0) {
			str_noName = "close1";
			str_yesName = "050";
			yesButton_X = 174;
			yesButton_Y = 302;
			noButton_X = 474;
			noButton_Y = 302;
			base_Y = -30;
		}
		else if (MySwitch.isCaseA == 2) {
			str_base5 = "cslb";
			str_noName = "close";
			str_yesName = "050";

			if (MySwitch.addParty) {
				yesButton_X = 174;
			} else {
				yesButton_X = 329;
			}
		}

		final MyImgButton yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion(str_yesName),
				MyMainMenu.anniuAtlas
						.findRegion(str_yesName), yesButton_X, yesButton_Y, "yes",
				0);

		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyMainMenu.mengBanColor);

		// Any earlier libaoTop has its children cleared before the field is replaced, so a
		// repeated call leaves no old buttons inside it.
		if (libaoTop != null) {
			libaoTop.clear();
		}

		libaoTop = new GGroupEx();

		// Here the mask lives inside libaoTop, so removing libaoTop also removes the mask.
		libaoTop.addActor(mengban);

		final GGroupEx libao1 = new GGroupEx();
		final MyImage base5 = new MyImage(MyMainMenu.publicAtlas.findRegion(str_base5), 424,
				base_Y + 206, 4);

		final MyImgButton no = new MyImgButton(MyMainMenu.publicAtlas.findRegion(str_noName),
				MyMainMenu.publicAtlas.findRegion(str_noName), noButton_X,
				noButton_Y, "no",0);

		libao1.addActor(base5);

		libao1.addActor(yes);
		libao1.addActor(no);

		libaoTop.addActor(libao1);

		GStage.addToLayer(GLayer.most, libaoTop);

		yes.addListener(new MyInputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				return true;
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				GStage.removeActor(GLayer.most, libaoTop);

				isFailLibao = isFail;
				isRushLibao = isRush;
				isReStartLibao = isReStart;

				GMessage.send(35);
			}
		});

		TextureAtlas.AtlasRegion region = MyMainMenu.anniuAtlas.findRegion("partypay");
		TextureAtlas.AtlasRegion region1 = MyMainMenu.anniuAtlas.findRegion("partypay");

		// Outside case 0 the third-party button sits 250 right of "yes"; in case 0 it sits 65
		// above yesButton_Y rather than 10.
		if (MySwitch.isCaseA != 0) {
			yesButton_X += 250;
		}

		MyImgButton disanfang = new MyImgButton(region, region1, yesButton_X,
				(MySwitch.isCaseA == 0) ? yesButton_Y + 65
						: yesButton_Y + 10, "disanfang",0);

		disanfang.addListener(new MyInputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				return false;
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				MyGameData.setPartPay(true);

				GStage.removeActor(GLayer.most, libaoTop);

				isFailLibao = isFail;
				isRushLibao = isRush;
				isReStartLibao = isReStart;

				GMessage.send(35);
			}
		});

		if (MySwitch.addParty) {
			libao1.addActor(disanfang);
		}

		no.addListener(new MyInputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				return true;
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				Action scale = Actions.scaleTo(0, 0, 0.3f,
						Interpolation.pow3Out);
				Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					public boolean run(float dt, Actor actor) {
						GStage.removeActor(GLayer.most, libaoTop);

						if (isFail) {
							failpar.clearActions();
							failpar.addAction(failparAction());
						}

						// isRush takes precedence: changeFail runs only when the popup is neither
						// a rush one nor missing the restart flag.
						if (isRush) {
							daojishi();

						} else {

							if (isReStart) {
								changeFail();
							}

						}

						return true;
					}
				});
				Action action = Actions.sequence(scale, remove);
				// Only libao1 shrinks; libaoTop, mask included, is removed once the shrink ends.
				libao1.addAction(action);

			}
		});

		// The popup starts one full stage height (480) below its place and slides to (0, 0) in 0.3
		// s.
		libao1.setPosition(0, -480);

		Action move = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
		libao1.addAction(move);

		yes.standOut(1.15f);
	}



/**
 * Game screen for a run; also builds the gift-pack popups and reacts to their purchase result.
 */



	/**
	 * Number of paid revives so far; it raises the diamond price of the next one.
	 */


	/**
	 * Called when a purchase succeeds. The three flags are set by the popup that started it, and
	 * isFailLibao wins over isRushLibao, which wins over isReStartLibao.
	 */
	public void buyLibaoSuccess() {
		if (isFailLibao) {
			// The fail panel must go before the run resumes, or it stays over the play field.
			GStage.removeActor(GLayer.top, group_fail);
			if (libaop != null) {
				libaop.free();
				libaop = null;
			}
			index = 0;
			// The cost uses reBirth before it is incremented: 20, 40, 60, 80, then capped at 100
			// from the fifth revive on.
			MyData.gameData
					.setDiamond((MyData.gameData.getDiamond() - Math.min(100,
							(reBirth + 1) * 20)));
			reBirth++;
			reBegin();
			if (roleRelay == 4) {
				roleRelay = 0;
			}
			if (deathFly == 4) {
				deathFly = 0;
			}
			MyMainMenu.saveMedalData(4, 1);
			// A revive restarts the run with a rush item (4); a bought rush pack gives item 7
			// instead.
			eatItem_rush(4);
			setPause(false);
			setRankStatus(1);
		} else if (isRushLibao) {
			setPause(false);
			eatItem_rush(7);
			setRankStatus(1);
		} else if (isReStartLibao) {
			changeFail();
		}
	}

	/**
	 * Called when a purchase fails or is declined; the fail and restart cases go back to the fail
	 * panel animation.
	 */
	public void buyLiBaoFail() {
		if (isRushLibao) {
			daojishi();
		}

		if (MySwitch.isCaseA == 0) {
			if (isFailLibao || isReStartLibao) {
				failpar.clearActions();
				failpar.addAction(failparAction());
			}
		} else if (MySwitch.isCaseA != 0) {
			// Same price rule as buyLibaoSuccess. In endless mode the check uses reBirth * 20, so
			// the first revive needs 0 diamonds. Any case but 0 then revives with diamonds when
			// the balance is enough.
			int diamond = Math.min(100, ((reBirth + 1) * 20));
			if (MyMainMenu.isEndless) {
				diamond = Math.min(100, (reBirth * 20));
			}
			if (isFailLibao && MyData.gameData.getDiamond() >= diamond) {
				buyLibaoSuccess();
			}
			if (isFailLibao || isReStartLibao) {
				failpar.clearActions();
				failpar.addAction(failparAction());
			}
		}
	}

	/**
	 * Builds the pack popup. isCaseA picks the art names and positions; the defaults below are
	 * used for any value other than 0, 1 or 2.
	 */
	public void addLibao2(final boolean isPause, final boolean isFail,
			final boolean isRush, boolean isReStart) {
		String str_noName = "close";
		String str_yesName = "045";
		String str_base3 = "czlb2";
		String str_base4 = "hhlb4";
		int noButton_X = 690;
		int noButton_Y = 40;
		int yesButton_X = 194;
		int yesButton_Y = 312;
		int base_Y = -20;
		int base_X = -20;
		if (MySwitch.isCaseA == 1) {
			str_noName = "b039";
			str_yesName = "045";
			str_base3 = "bczlb2";
			str_base4 = "bhhlb4";
			noButton_X = 640;
			noButton_Y = 50;
			if (MySwitch.addParty) {
				yesButton_X = 194;
			} else {
				yesButton_X = 329;
			}
			base_X = 20;
		} else if (MySwitch.isCaseA == 0) {
			str_noName = "close1";
			str_yesName = "050";
			yesButton_X = 194;
			yesButton_Y = 302;
			noButton_X = 474;
			noButton_Y = 302;
			base_Y = -50;
			base_X = -24;
		} else if (MySwitch.isCaseA == 2) {
			str_noName = "close";
			str_yesName = "050";
			str_base3 = "czlb2";
			noButton_X = 640;
			noButton_Y = 50;
			if (MySwitch.addParty) {
				yesButton_X = 194;
			} else {
				yesButton_X = 329;
			}
			base_X = 20;
		}

		// Coordinates here assume the 848 x 480 screen that the mask below also covers.
		MyImage font1 = new MyImage(MyMainMenu.publicAtlas.findRegion("bczlb2f"), 344, base_Y + 282, 4);
		MyImage font2 = new MyImage(MyMainMenu.publicAtlas.findRegion("bhhlb4f"), 344, base_Y + 280, 4);
		MyImage czprice = new MyImage(MyMainMenu.publicAtlas.findRegion("bhh30"), 164 + base_X, base_Y + 280, 4);
		MyImage czprice2 = new MyImage(MyMainMenu.publicAtlas.findRegion("bhh30"), 574, 270, 4);

		final MyImgButton yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion(str_yesName),
				MyMainMenu.anniuAtlas.findRegion(str_yesName), yesButton_X, yesButton_Y, "yes", 0);
		yes.standOut(1.15f);

		final Group libao = new Group();
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyMainMenu.mengBanColor);

		MyImage base1;
		base1 = new MyImage(MyMainMenu.publicAtlas.findRegion(((MySwitch.isCaseA == 1 ? "bhhlb1" : "hhlb1"))), 404 + base_X, base_Y + 206, 4);

		MyImage base2;
		base2 = new MyImage(MyMainMenu.publicAtlas.findRegion(("bczlb2")), (MySwitch.isCaseA == 0 ? 516 + base_X : 262 + base_X), base_Y + 226, 4);

		MyImage base3;
		base3 = new MyImage(MyMainMenu.publicAtlas.findRegion(str_base3), (MySwitch.isCaseA == 1 ? 204 : 579 + base_X), base_Y + 206,
				4);

		MyImage base4;
		base4 = new MyImage(MyMainMenu.publicAtlas.findRegion(str_base4),
				(MySwitch.isCaseA == 1 ? 204 : 579 + base_X), base_Y + 206, 4);

		final MyImgButton no = new MyImgButton(MyMainMenu.publicAtlas.findRegion(str_noName),
				MyMainMenu.publicAtlas.findRegion(str_noName), noButton_X, noButton_Y, "no", 0);
		if (MySwitch.isCaseA != 0) {
			// Cases other than 0 move the close button 20 right and 20 down before the later
			// per-layout shifts.
			no.setPosition(no.getX() + 20, no.getY() - 20);
		}

		libao.addActor(base1);
		String zheString = "099";
		if (MySwitch.isAddTenLibao) {
			libao.addActor(base2);
			if (MySwitch.isCaseA == 0) {
				no.setPosition(no.getX(), no.getY() + 48);
			} else if (MySwitch.isCaseA == 1) {
				no.setPosition(no.getX() + 20, no.getY() + 28);
			}
		} else {
			// Which panel is shown depends on what is owned: mount 1 first, then mount 2, then a
			// generic pack with the "099a" discount art.
			if (MyData.gameData.isMountPurchased_1() == false) {
				libao.addActor(base3);
				if (MySwitch.isCaseA == 1) {
					libao.addActor(font1);
					libao.addActor(czprice);
				}
			} else if (MyData.gameData.isMountPurchased_2() == false) {
				libao.addActor(base4);
				if (MySwitch.isCaseA == 1) {
					libao.addActor(font2);
					libao.addActor(czprice);
				}
			} else {
				if (MySwitch.isCaseA == 1) {
					libao.addActor(base2);
				} else {
					libao.addActor(base3);
				}
				zheString = "099a";

				if (MySwitch.isYDUser || MySwitch.isDXSDK) {
					yes.setPosition(yesButton_X - 20, yesButton_Y);
				} else {
					libao.addActor(czprice2);
					czprice2.setVisible(MySwitch.isCaseA == 1 ? true : false);
					no.setPosition(
							MySwitch.isCaseA == 0 ? no.getX() - 30 : no.getX(),
							MySwitch.isCaseA == 0 ? no.getY() : no.getY() + 28);
				}
			}
		}

		MyImage img_zhekou = new MyImage(MyMainMenu.publicAtlas.findRegion(zheString), 249 + base_X,
				base_Y + 253, 4);
		if (MySwitch.isCaseA != 1) {
			libao.addActor(img_zhekou);
		}
		libao.addActor(yes);

		// The particle is added after yes and before no, so it draws over the yes button but under
		// the close button.
		lijigoumai = MyMainMenu.particle_ui_lijigoumai.create(
				yes.getX() + yes.getWidth() / 2,
				yes.getY() + yes.getHeight() / 2, libao);
		libao.addActor(no);

		GEffectGroup group = new GEffectGroup();
		GStage.addToLayer(GLayer.most, group);
		final GParticleSprite czlb = chaozhilibao2.create(316, 218, group);

		// The mask is added to the layer before the popup, so it sits beneath it and dims the
		// game.
		GStage.addToLayer(GLayer.most, mengban);
		// Origin is the screen centre (half of 848 x 480), so the popup grows from 0 to full size
		// around the middle.
		libao.setOrigin(424, 240);
		libao.setScale(0, 0);
		Action scale = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out);
		libao.addAction(scale);
		GStage.addToLayer(GLayer.most, libao);
		no.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Close shrinks the popup over 0.3 s and only then removes it and resumes the
				// fail, countdown or restart flow.
				czlb.free();
				Action scale = Actions.scaleTo(0, 0, 0.3f, Interpolation.pow3Out);
				Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						GStage.removeActor(GLayer.most, libao);
						GStage.removeActor(GLayer.most, mengban);
						if (isFail) {
							failpar.clearActions();
							failpar.addAction(failparAction());
						}
						if (isRush) {
							daojishi();
						} else if (isReStart) {
							changeFail();
						}
						return true;
					}
				});
				libao.addAction(Actions.sequence(scale, remove));
			}
		});
		yes.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				czlb.free();
				GStage.removeActor(GLayer.most, libao);
				GStage.removeActor(GLayer.most, mengban);
				// The flags record which popup started the purchase; buyLibaoSuccess and
				// buyLiBaoFail read them when the result comes back.
				isFailLibao = isFail;
				isRushLibao = isRush;
				isReStartLibao = isReStart;
				GMessage.send(10);
			}
		});
		
		TextureAtlas.AtlasRegion region = MyMainMenu.anniuAtlas.findRegion("partypay");
		TextureAtlas.AtlasRegion region1 = MyMainMenu.anniuAtlas.findRegion("partypay");
		if (MySwitch.isCaseA != 0) {
			// This shift happens after yes is already placed, so it only moves the partypay
			// button, 300 to the right.
			yesButton_X += 300;
		}
		MyImgButton disanfang = new MyImgButton(region, region1, yesButton_X, MySwitch.isCaseA == 0 ? yesButton_Y + 61
				: yesButton_Y + 10, "disanfang", 0);
		disanfang.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Same as yes, except that part pay is marked first.
				MyGameData.setPartPay(true);
				czlb.free();
				GStage.removeActor(GLayer.most, libao);
				GStage.removeActor(GLayer.most, mengban);
				isFailLibao = isFail;
				isRushLibao = isRush;
				isReStartLibao = isReStart;
				GMessage.send(10);

			}
		});
		
		// The partypay button is built in every case but only shown when addParty is set.
		if (MySwitch.addParty) {
			libao.addActor(disanfang);
		}
	}
	
	/**
	 * Trial pack popup; it shows only while the trial pack has not been bought.
	 */
	private void initTYLiBao(final boolean isPause, final boolean isFail,
			final boolean isRush, boolean isReStart) {
		// 试炼礼包
		if (MyData.gameData.isBuyTiYanLiBao() == false) {

			String str_base1Name = "tylb1";
			String str_noName = "close";
			int noButton_X = 690;
			int noButton_Y = 90;
			int yesButton_X = 329;
			int yesButton_Y = 302;
			int base_X = 0;

			if (MySwitch.isYDUser) {
				str_base1Name = "tylb2";
				noButton_Y = 60;
				noButton_X = 740;
				base_X = 20;
			}

			GShapeSprite mengban = new GShapeSprite();
			mengban.createRectangle(true, 0, 0, 848, 480);
			mengban.setColor(MyMainMenu.mengBanColor);
			GStage.addToLayer(GLayer.most, mengban);

			final GGroupEx libaoTY = new GGroupEx();

			MyImage base1 = new MyImage(MyMainMenu.publicAtlas.findRegion(str_base1Name), 414 + base_X, 206, 4);

			String yes_name = "045";
			if (MySwitch.isDXSDK) {
				yes_name = "050";
			}
			final MyImgButton yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion(yes_name),
					MyMainMenu.anniuAtlas.findRegion(yes_name), yesButton_X, yesButton_Y, "yes", 0);

			final MyImgButton no = new MyImgButton(MyMainMenu.publicAtlas.findRegion(str_noName),
					MyMainMenu.publicAtlas.findRegion(str_noName), noButton_X, noButton_Y, "no", 0);

			MyImage img_zhekou = new MyImage(MyMainMenu.publicAtlas.findRegion("0100"), 129, 272, 4);

			libaoTY.addActor(base1);
			libaoTY.addActor(img_zhekou);
			libaoTY.addActor(yes);
			lijigoumai = MyMainMenu.particle_ui_lijigoumai.create(
					yes.getX() + yes.getWidth() / 2,
					yes.getY() + yes.getHeight() / 2, libaoTY);


			libaoTY.addActor(no);

			GStage.addToLayer(GLayer.most, libaoTY);
			// Starts one screen height above and slides down to y = 40 in 0.3 s.
			libaoTY.setPosition(0, 480);
			Action move = Actions.moveTo(0, 40, 0.3f, Interpolation.pow3Out);
			libaoTY.addAction(move);

			yes.addListener(new MyInputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					// Returning true here keeps this listener receiving the touchUp.
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					lijigoumai.free();
					GStage.removeActor(GLayer.most, libaoTY);
					GStage.removeActor(GLayer.most, mengban);
					isFailLibao = isFail;
					isRushLibao = isRush;
					isReStartLibao = isReStart;
					// The trial pack uses message 29; the other pack uses 10.
					GMessage.send(29);
				}
			});
			no.addListener(new MyInputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					// Slides out downward before removal, then returns to the same flow as closing
					// the other popup.
					Action move = Actions.moveTo(0, -480, 0.3f,
							Interpolation.pow3Out);
					Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
						@Override
						public boolean run(float delta, Actor actor) {
							GStage.removeActor(GLayer.most, libaoTY);
							GStage.removeActor(GLayer.most, mengban);
							if (isFail) {
								failpar.clearActions();
								failpar.addAction(failparAction());
							}
							if (isRush) {
								daojishi();
							} else if (isReStart) {
								changeFail();
							}
							return true;
						}
					});
					libaoTY.addAction(Actions.sequence(move, remove));
				}
			});
		}
	}


	/**
	 * Shrinks and fades the fail panel over 0.3 s, then replaces it: modelType 2 gets initForm,
	 * any other gets initRankFail.
	 */
	private void changeFail() {
		Action gSimpleAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				// group_fail is nulled here, so it must not be used again until the next panel is
				// built.
				group_fail.remove();
				group_fail = null;
				if(MyMainMenu.modelType==2){
					initForm();
				}else{
					initRankFail();
				}
				return true;
			}
		});

		Action reviveImage_parallelAction = Actions.parallel(
				Actions.scaleTo(0, 0, 0.3f), Actions.alpha(0,0.3f),
				Actions.rotateTo(0, 0.3f));

		Action delayAction = Actions.sequence(reviveImage_parallelAction,
				gSimpleAction);
		group_fail.addAction(delayAction);
	}


	
	
	
	
	
	
	private void initRankFail() {
		System.out.println("关卡失败");
		// Main quests of type 23 are skipped here, so they get no rank-type progress update on
		// failure.
		if (MyData.MainQuestData.get(MyData.gameData.getMainQusetId()).getType() != 23) {
		
			mainQuestTypeRank(MyData.gameData.getMainQusetId());
		}
		
		clearOpenWish(true);
		
		plotBattlefieldAtlas = GAssetsManager.getTextureAtlas("statistics.pack");
		plotBattlefieldGroup = new Group();
		GStage.addToLayer(GLayer.top, plotBattlefieldGroup);
		
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyMainMenu.mengBanColor);
		
		if (petRole == null) petRole = GAssetsManager.getTextureAtlas("petRole.pack");
		
		// Created at x 424, then shifted per role so each portrait lines up; role 3 and unknown
		// ids keep 424.
		final MyImage roleImg = new MyImage(
				petRole.findRegion(MyData.roleData.get(MyData.gameData
								.getRoleSelectId()).getName() + "Img"),
				424, 138, 4, true);
		switch (MyData.gameData.getRoleSelectId()) {
		case 0:
			roleImg.setPosition(459, 138);
			break;
		case 1:
			roleImg.setPosition(424, 138);
			break;
		case 2:
			roleImg.setPosition(414, 138);
			break;
		case 4:
			roleImg.setPosition(404, 138);
			break;
		default:
			break;
		}
		final MyImage base = new MyImage(plotBattlefieldAtlas.findRegion("67"),
				424, 223, 4);
		MyImage firstImage = new MyImage(plotBattlefieldAtlas.findRegion("23"),
				76, 272, 0);
		MyImage secondImage = new MyImage(
				plotBattlefieldAtlas.findRegion("24"), 315, 272, 0);
		MyImage thirdImage = new MyImage(plotBattlefieldAtlas
				.findRegion("a" + task.getType()), 568, 272, 0);
		MyNumber myLength = new MyNumber(
				plotBattlefieldAtlas.findRegion("11"), 174, 302, 2, -5, task.getLength() - 10, 10);
		MyNumber myScoreNumber = new MyNumber(plotBattlefieldAtlas
				.findRegion("11"), 436, 302, 2, -5, scoreGoal, 10);
		MyNumber myTaskNumber = new MyNumber(plotBattlefieldAtlas
				.findRegion("11"), 590, 298, 0, -5, taskGoal, 10);
		final MyImgButton goOnButton = new MyImgButton(
				plotBattlefieldAtlas.findRegion("68"), plotBattlefieldAtlas
						.findRegion("68"), 77, 372, "goOn", 0);
		final MyImgButton upButton = new MyImgButton(
				plotBattlefieldAtlas.findRegion("69"), plotBattlefieldAtlas
						.findRegion("69"), 333, 372, "up", 0);
		final MyImgButton reBeginButton = new MyImgButton(
				plotBattlefieldAtlas.findRegion("70"), plotBattlefieldAtlas
						.findRegion("70"), 588, 372, "reBegin", 0);
		
		reBeginButton.standOut(1.15f);
		
		final MyImage reBeginTitle = new MyImage(plotBattlefieldAtlas
				.findRegion("71"), 680, 452, 4);
		
		MyImgButton kefu = new MyImgButton(MyMainMenu.publicAtlas.findRegion("055"),
				MyMainMenu.publicAtlas.findRegion("055"), 
				766, 23, 
				"kefu", 0);
		
		reBeginButton.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				//重试需要40钻石，付过一次后该关卡再重试免费
				if ((MyMainMenu.isCunNanDu[MyMainMenu.rankId - 1])
						|| (MyData.gameData.getDiamond() >= 40)) {
					
					// The 40-diamond charge applies only on the first retry of this rank; the flag
					// set below makes every later retry of the same rank free. The array is
					// indexed by rankId - 1, so rankId must be at least 1 here.
					if (!MyMainMenu.isCunNanDu[MyMainMenu.rankId - 1]) {
						
						MyData.gameData.setDiamond(
								MyData.gameData.getDiamond() - 40);
					}
					// Set after the charge so the check above skips payment next time, even when
					// the flag was already true.
					MyMainMenu.isCunNanDu[MyMainMenu.rankId - 1] = true;
					
					Action toLottery = GSimpleAction
							.simpleAction(new GSimpleAction.GActInterface() {

								@Override
								public boolean run(float delta, Actor actor) {
									setPause(false);
									index = 0;

									isRankOver = false;
									// The statistics atlas is unloaded before leaving; every exit
									// button does the same, since initRankFail reloads it on the
									// next failure.
									GAssetsManager
											.unloadTextureAtlas("statistics.pack");
									setScreen(GMain.rank);
									return true;
								}
							});

					// Fade the whole result panel over half a second first, then reset state and
					// change screen, so the screen switch happens only after the fade finishes.
					plotBattlefieldGroup.addAction(Actions.sequence(Actions.alpha(0f, 0.5f),
							toLottery));
				} else {
					
					// When diamonds are short, either a plain hint is shown or a purchase dialog
					// is opened, depending on the switch flags; nothing is charged on this path.
					if (MySwitch.isDXNoGift || MySwitch.isCaseA == 0)
					{
						
						MyMainMenu.hint("钻石不足！~",
								MyMainMenu.buyFont, new Color(1f,1f,1f,1f), 60f);
						
					} else {
						
						if (MySwitch.isXiaoMi) {
							
							initDiamonShortage(false, false, false, false, 10);
						} else {
							
							if (MySwitch.isCaseA != 0) {
								
								addLibao2(false, false, false, false);
							}
						}
					}
				}
			}
		});

		upButton.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");

				// Nudges the button by (3, 2) as press feedback; it is not moved back because the
				// screen is left afterwards.
				upButton.setPosition(upButton.getX() + 3,
						upButton.getY() + 2);
				Action toLottery = GSimpleAction
						.simpleAction(new GSimpleAction.GActInterface() {

							@Override
							public boolean run(float delta, Actor actor) {
								setPause(false);

								// Tells the menu that the player left through the upgrade button
								// rather than the continue button; otherwise this path matches
								// goOn.
								iWantToMoreStrong = true;
								index = 0;

								// Resetting rankId to 0 marks that no rank is active on return to
								// the menu; the retry path keeps it so it can reload the same
								// rank.
								MyMainMenu.rankId = 0;

								isRankOver = false;
								GAssetsManager
										.unloadTextureAtlas("statistics.pack");
								setScreen(GMain.loadMenu);
								return true;
							}
						});

				
				plotBattlefieldGroup.addAction(Actions.sequence(Actions.alpha(0f, 0.5f),
						toLottery));
			}
		});

		goOnButton.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");

				goOnButton.setPosition(goOnButton.getX() + 3,
						goOnButton.getY() + 2);
				Action toLottery = GSimpleAction
						.simpleAction(new GSimpleAction.GActInterface() {

							@Override
							public boolean run(float delta, Actor actor) {
								setPause(false);
								index = 0;

								MyMainMenu.rankId = 0;

								isRankOver = false;
								GAssetsManager
										.unloadTextureAtlas("statistics.pack");
								setScreen(GMain.loadMenu);
								return true;
							}
						});

				plotBattlefieldGroup.addAction(Actions.sequence(Actions.alpha(0f, 0.5f),
						toLottery));
			}
		});
		kefu.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				kefu();
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}
		});
		
		
		MyImage taskFinish1;
		MyImage taskFinish2;
		MyImage taskFinish3;

		MyImgButton gongLue1 = null, gongLue2 = null;

		taskFinish1 = new MyImage(plotBattlefieldAtlas.findRegion("16"),
				206, 258, 0);
		if (socreNumber.getNum() >= scoreGoal) {
			taskFinish2 = new MyImage(plotBattlefieldAtlas.findRegion("17"),
					470, 258, 0);
		} else {
			taskFinish2 = new MyImage(plotBattlefieldAtlas.findRegion("16"),
					470, 258, 0);
			gongLue1 = new MyImgButton(plotBattlefieldAtlas.findRegion("52"),
					plotBattlefieldAtlas.findRegion("52"), 343, 323, "gonglv1",
					0);
			gongLue1.addListener(new MyInputListener() {
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					initGongLue(0, 0, 0);
				}

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					GSound.playSound("u_buttom.ogg");
					// Returning false means touchUp is not delivered to this listener by scene2d,
					// so only the click sound fires here.
					return false;
				}
			});
		}

		// Type 12 inverts the goal: it counts as done while taskNum stays below taskGoal, whereas
		// every other type is done once taskNum reaches taskGoal.
		if (task.getType() != 12) {
			if (taskNum >= taskGoal) {
				// taskNum is cleared only when the task counts as done, so an unfinished count
				// carries over.
				taskNum = 0;
				taskFinish3 = new MyImage(plotBattlefieldAtlas.findRegion("17"),
						thirdImage.getX() + thirdImage.getWidth() - 10, 258, 0);
			} else {
				taskFinish3 = new MyImage(plotBattlefieldAtlas.findRegion("16"),
						thirdImage.getX() + thirdImage.getWidth() - 10, 258, 0);
				gongLue2 = addGongLue2(task.getType());
				// The hint button is moved 30 units down from the position addGongLue2 gives it.
				gongLue2.setPosition(gongLue2.getX(), gongLue2.getY() - 30);
			}
		} else {
			if (taskNum < taskGoal) {
				taskNum = 0;
				taskFinish3 = new MyImage(plotBattlefieldAtlas.findRegion("17"),
						thirdImage.getX() + thirdImage.getWidth() - 10, 258, 0);
			} else {
				taskFinish3 = new MyImage(plotBattlefieldAtlas.findRegion("16"),
						thirdImage.getX() + thirdImage.getWidth() - 10, 258, 0);
				gongLue2 = addGongLue2(task.getType());
				gongLue2.setPosition(gongLue2.getX(), gongLue2.getY() - 30);
			}
		}

		MyImage base1 = new MyImage(plotBattlefieldAtlas.findRegion("51"),
				424, 300, 4);
		Group taskOverGroup = new Group();
		
		
		//动作
		taskOverGroup.setOrigin(424, 240);
		// The panel starts at scale 0 and springs to full size around the screen centre (424, 240)
		// with swingOut overshoot.
		taskOverGroup.setScale(0, 0);
		Action sacle = Actions.scaleTo(1, 1, 0.5f, Interpolation.swingOut);
		taskOverGroup.addAction(sacle);
		
		
		plotBattlefieldGroup.addActor(mengban);
		taskOverGroup.addActor(roleImg);
		taskOverGroup.addActor(base1);
		taskOverGroup.addActor(base);
		taskOverGroup.addActor(firstImage);
		taskOverGroup.addActor(secondImage);
		taskOverGroup.addActor(thirdImage);
		taskOverGroup.addActor(myLength);
		taskOverGroup.addActor(myScoreNumber);
		// A task with target 1 shows no counter, only the tick or cross.
		if (task.getTarget() != 1) {
			taskOverGroup.addActor(myTaskNumber);
		}
		taskOverGroup.addActor(goOnButton);
		taskOverGroup.addActor(upButton);
		// The upgrade button is shown only when entry 3 of the rank-open flags equals 1.
		if (MyData.gameData.getRankOpen()[3] ==  1) {
			upButton.setVisible(true);
		} else {
			upButton.setVisible(false);
		}

		taskOverGroup.addActor(reBeginButton);
		taskOverGroup.addActor(reBeginTitle);

		taskOverGroup.addActor(taskFinish1);
		taskOverGroup.addActor(taskFinish2);
		taskOverGroup.addActor(taskFinish3);
		
		taskOverGroup.addActor(kefu);
		
		kefuSprite = MyMainMenu.particle_kefu.create(
				kefu.getX() + kefu.getWidth() / 2,
				kefu.getY() + kefu.getHeight() / 2, taskOverGroup);
		
		if (gongLue1 != null) {
			
			taskOverGroup.addActor(gongLue1);
		}
		if (gongLue2 != null) {
			
			taskOverGroup.addActor(gongLue2);
		}
		
	 	// The score particle is attached to the outer group before taskOverGroup is added, so it
	 	// draws beneath the panel and stays at full scale.
	 	ui_Sprite = ui_score.create(424, 215, plotBattlefieldGroup);
		
		plotBattlefieldGroup.addActor(taskOverGroup);
	}

	// 倒计时：蒙版加两层粒子，3秒后恢复游戏并清除
	public void addCountDOwnSprite() {
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(new Color(0,0,0,0.5f));
		GStage.addToLayer(GLayer.most, mengban);
		
		Group group1 = new Group();
		GStage.addToLayer(GLayer.most, group1);
		
		final GEffectGroup group = new GEffectGroup();
		GStage.addToLayer(GLayer.most, group);
		
		final GParticleSprite f1 = countdown.create(424, 240, group1);
		
		final GParticleSprite f2 = countdown1.create(424, 240, group);
		
		// Three seconds matches the countdown; the action runs on group, so removing group before
		// this delay ends would cancel the resume.
		Action delay = Actions.delay(3);
		Action go = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			
			@Override
			public boolean run(float delta, Actor actor) {
				

				// The rank status, the menu, the loading screen and this screen's own pause flag
				// are all cleared here, so no stale pause stays set.
				setRankStatus(1);
				MyMainMenu.setPause(false);
				MyLoading.isPause = false;
				isPause = false;
				
				GStage.removeActor(GLayer.most, group1);
				group1.remove();
				group1.clear();
				GStage.removeActor(GLayer.most, mengban);
				
				f1.free();
				f2.free();
				
				GStage.removeActor(GLayer.most, group);
				group.remove();
				group.clear();
				
				return true;
			}
		});
		Action action = Actions.sequence(
				delay,
				go);
		group.addAction(action);
		
	}
	
	// 暂停或恢复游戏各层
	static void setPause(boolean isPause) {
		GStage.getLayer(GLayer.sprite).setPause(isPause);
		GStage.getLayer(GLayer.bottom).setPause(isPause);
		GStage.getLayer(GLayer.button).setPause(isPause);
		GStage.getLayer(GLayer.map).setPause(isPause);
		GStage.getLayer(GLayer.ui).setPause(isPause);
	}
	
	// 按任务类型更新任务进度
	private static void judgeTask(MyData.Task task) {
		// Task progress is updated only in mode 1; other modes leave taskNum untouched.
		if (MyMainMenu.modelType == 1) {
			switch (task.getType()) {
			case 6:
				// Progress is the count at the rush start plus one unit per 50 distance run since.
				// Example: tempTaskNum 2, rush start 1000, runOverX 1275 gives 2 + 275 / 50 = 7.5,
				// truncated to 7.
				taskNum = (int) (tempTaskNum + (runOverX - tempRushDistace) / 50);
				taskNumber.setNum(taskNum);
				break;
			case 7:
				taskNum++;
				taskNumber.setNum(taskNum);
				break;
			case 10:
				// This type is a single yes/no goal, so progress is set to 1 rather than
				// incremented.
				taskNum = 1;
				taskNumber.setNum(taskNum);
				break;
			}
		}
	}








	/**
	 * Shows a title for a picked-up item (type 1) or the chosen wish (type 0). It slides in from x
	 * 250, holds for 1.5 s, slides back, then clears itself. itemTitle must already exist, because
	 * addActor is called on it without a null check.
	 */
	public static void addItemTitle(int type, MyPoolSprite s) {
		if (itemTitle != null) {
			itemTitle.clear();
		}
		itemTitleBase = new MyImage(MyMainMenu.publicAtlas.findRegion("026"), 640, 230, 0);

		switch (type) {
			case 0:
				if (MyMainMenu.modelType == 1) {
					itemLabel = new Label(MyMainMenu.wishRank.getName(), new Label.LabelStyle(MyMainMenu.itemTitleFont, new Color(1, 1, 1, 1)));
					itemIcon = new MyImage(MyMainMenu.publicAtlas.findRegion(MyMainMenu.wishRank.getImgName()), 676, 240, 4);
					itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33, 244);

				} else {
					itemLabel = new Label(MyMainMenu.wishChall.getName(), new Label.LabelStyle(MyMainMenu.itemTitleFont, new Color(1, 1, 1, 1)));
					itemIcon = new MyImage(MyMainMenu.publicAtlas.findRegion(MyMainMenu.wishChall.getImgName()), 676, 240, 4);
					itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33, 244);
				}
				break;
			case 1:
				// Only flags 10, 11 and 16 get a title. For any other flag, or an unmatched name,
				// itemLabel and itemIcon keep their previous values and are added again.
				switch (s.getFlag()) {
					case 10:
					case 11:
					case 16:
						if (s.getName().equals("item1") || s.getName().equals("flyitem1")) {
							itemLabel = new Label("飞行冲刺", new Label.LabelStyle(MyMainMenu.itemTitleFont, new Color(1, 1, 1, 1)));
							itemIcon = new MyImage(MyMainMenu.publicAtlas.findRegion("micon02"), 676, 240, 4);
							itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33, 244);
						}

						if (s.getName().equals("item2") || s.getName().equals("flyitem2")) {
							itemLabel = new Label("飞行冲刺", new Label.LabelStyle(MyMainMenu.itemTitleFont, new Color(1, 1, 1, 1)));
							itemIcon = new MyImage(MyMainMenu.publicAtlas.findRegion("micon14"), 676, 240, 4);
							itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33, 244);
						}
						if (s.getName().equals("item3") || s.getName().equals("flyitem3")) {
							itemLabel = new Label("金币磁石", new Label.LabelStyle(MyMainMenu.itemTitleFont, new Color(1, 1, 1, 1)));
							itemIcon = new MyImage(MyMainMenu.publicAtlas.findRegion("micon15"), 676, 240, 4);
							itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33, 244);
						}
						if (s.getName().equals("item4") || s.getName().equals("flyitem4")) {
							itemLabel = new Label("浮梯", new Label.LabelStyle(MyMainMenu.itemTitleFont, new Color(1, 1, 1, 1)));
							itemIcon = new MyImage(MyMainMenu.publicAtlas.findRegion("micon18"), 676, 240, 4);
							itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33, 244);
						}
						if (s.getName().equals("item5") || s.getName().equals("flyitem5")) {
							itemLabel = new Label("防护盾", new Label.LabelStyle(MyMainMenu.itemTitleFont, new Color(1, 1, 1, 1)));
							itemIcon = new MyImage(MyMainMenu.publicAtlas.findRegion("micon05"), 676, 240, 4);
							itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33, 244);
						}
						if (s.getName().equals("item6") || s.getName().equals("flyitem6")) {
							itemLabel = new Label("点石成金", new Label.LabelStyle(MyMainMenu.itemTitleFont, new Color(1, 1, 1, 1)));
							itemIcon = new MyImage(MyMainMenu.publicAtlas.findRegion("micon16"), 676, 240, 4);
							itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33, 244);
						}
						if (s.getName().equals("item7") || s.getName().equals("flyitem7")) {
							itemLabel = new Label("巨大胶囊", new Label.LabelStyle(MyMainMenu.itemTitleFont, new Color(1, 1, 1, 1)));
							itemIcon = new MyImage(MyMainMenu.publicAtlas.findRegion("micon17"), 676, 240, 4);
							itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33, 244);
						}
						// Items 8 and 9 have no fly variant, unlike items 1 through 7.
						if (s.getName().equals("item8")) {
							itemLabel = new Label("闪电球", new Label.LabelStyle(MyMainMenu.itemTitleFont, new Color(1, 1, 1, 1)));
							itemIcon = new MyImage(MyMainMenu.publicAtlas.findRegion("micon20"), 676, 240, 4);
							itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33, 244);
						}
						if (s.getName().equals("item9")) {
							itemLabel = new Label("超级光线", new Label.LabelStyle(MyMainMenu.itemTitleFont, new Color(1, 1, 1, 1)));
							itemIcon = new MyImage(MyMainMenu.publicAtlas.findRegion("micon19"), 676, 240, 4);
							itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33, 244);
						}
						break;

					default:
						break;
				}
				break;

			default:
				break;
		}
		itemTitle.addActor(itemTitleBase);
		itemTitle.addActor(itemLabel);
		itemTitle.addActor(itemIcon);

		itemTitle.setPosition(250, 0);

		// The wish title stops at x 0, while item titles stop at x 65.
		Action move = Actions.moveTo(type == 0 ? 0 : 65, 0, 0.2f);
		Action delay = Actions.delay(1.5f);
		Action backMove = Actions.moveTo(250, 0, 0.15f);
		Action act = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				itemTitle.clear();
				return true;
			}
		});

		Action ac = Actions.sequence(move, delay, backMove, act);
		itemTitle.addAction(ac);
	}


	/**
	 * Slides the role, coin and score bonus badges in from the right, holds them 5 s, slides them
	 * back and then removes each one from group_UI.
	 */
	private void addRoleAddition() {
		final MyImage roleAddition = new MyImage(mapObjectsAtlas.findRegion("roleAddition"), 1070, 135, 2);
		final GNumSprite goldAddition = new GNumSprite(mapObjectsAtlas.findRegion("coinPercentNum"), MyData.gameData.getCoinPercent() + "", ".", -7, 6);
		final GNumSprite scoreAddition = new GNumSprite(mapObjectsAtlas.findRegion("coinPercentNum"), MyData.gameData.getScorePercent() + "", ".", -7, 6);
		goldAddition.setPosition(1052, 185);
		scoreAddition.setPosition(1052, 155);

		Action rolemove = Actions.moveTo(840, 135, 0.3f, Interpolation.pow2Out);
		Action gosme = Actions.moveTo(812, 185, 0.3f, Interpolation.pow2Out);
		Action scmove = Actions.moveTo(812, 155, 0.3f, Interpolation.pow2Out);
		Action roleDelay = Actions.delay(5);
		Action gomDelay = Actions.delay(5);
		Action scoreDelay = Actions.delay(5);


		Action back1ac = Actions.moveTo(1000, 135, 0.5f);
		Action back2ac = Actions.moveTo(1052, 185, 0.5f);
		Action back3ac = Actions.moveTo(1052, 155, 0.5f);

		Action delAct1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				group_UI.removeActor(roleAddition);
				return true;
			}
		});

		Action delAct2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				group_UI.removeActor(goldAddition);
				return true;
			}
		});

		Action delAct3 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {
				group_UI.removeActor(scoreAddition);
				return true;
			}
		});

		Action ac1 = Actions.sequence(rolemove, roleDelay, back1ac, delAct1);
		Action ac2 = Actions.sequence(gosme, gomDelay, back2ac, delAct2);
		Action ac3 = Actions.sequence(scmove, scoreDelay, back3ac, delAct3);

		roleAddition.addAction(ac1);
		goldAddition.addAction(ac2);
		scoreAddition.addAction(ac3);

		group_UI.addActor(roleAddition);
		group_UI.addActor(goldAddition);
		group_UI.addActor(scoreAddition);
	}

	/**
	 * Runs each frame to refresh the HUD and fire one-time completion effects. The task,
	 * taskNumber and socreNumber must be set when modelType is 1.
	 */
	private void runUI() {
		if (MyMainMenu.isTeach) {
			teach();
		}

		//花费卡
		runHuaFeiKaBar();

		runbossHongbaoNum();


		if (MyMainMenu.modelType == 1) {

			if (distancePar != null && roleHead != null && distanceLast != null) {
				// Fill fraction is distance / (task length - 11); e.g. length 511 and distance 250
				// clips region "39" to half its width. The clip width is not clamped, so past the
				// end it exceeds the region width.
				distancePar.setClipArea(mapObjectsAtlas.findRegion("39").getRegionX(), mapObjectsAtlas.findRegion("39")
						.getRegionY() - mapObjectsAtlas.findRegion("39").getRegionHeight(), (float) distance / (task.getLength() - 11)
						* mapObjectsAtlas.findRegion("39").getRegionWidth(), mapObjectsAtlas.findRegion("39").getRegionHeight());
				// The head sits at the right end of the filled part: bar x plus the same fraction
				// of the region width, minus half the bar's width.
				roleHead.setPosition(distancePar.getX() + (float) distance / (task.getLength() - 11)
						* mapObjectsAtlas.findRegion("39").getRegionWidth() - distancePar.getWidth() / 2, distancePar.getY());
				// Remaining distance uses the same (length - 11) base and is floored at 0 so it
				// never shows a negative value.
				distanceLast.setNum(Math.max(0, task.getLength() - 11 - distance));

			}

			// For task type 12 the check is inverted: the mark is granted only once the rank is
			// over and the counter is still below the goal, so staying under the goal counts as
			// success.
			if (task.getType() != 12) {
				// isAddYes1 makes the mark, sound and particles fire only once per screen, since
				// runUI is called repeatedly.
				if (taskNumber.getNum() >= taskGoal && !isAddYes1) {
					// 添加一个任务完成的对号
					MyImage gouImage = new MyImage(mapObjectsAtlas.findRegion("118"), 600, 13, 0);
					group_UI.addActor(gouImage);
					gouImage.setOrigin(gouImage.getWidth() / 2, gouImage.getHeight() / 2);
					gouImage.setScale(3);
					Action action = Actions.parallel(Actions.scaleTo(1, 1, 0.5f, Interpolation.pow2Out),
							Actions.rotateBy(360 * 10, 0.5f, Interpolation.pow3Out));
					gouImage.addAction(action);
					isAddYes1 = true;
					GSound.playSound("misstion.ogg");

					// 添加一个对号完成特效
					UI_zhuahuobaoxiang.create(429, 36, group_particle1_stop);
				}
			} else {
				if (taskNumber.getNum() < taskGoal && !isAddYes1 && isRankOver) {
					// 添加一个任务完成的对号
					MyImage gouImage = new MyImage(mapObjectsAtlas.findRegion("118"), 600, 13, 0);
					group_UI.addActor(gouImage);
					gouImage.setOrigin(gouImage.getWidth() / 2, gouImage.getHeight() / 2);
					gouImage.setScale(3);
					Action action = Actions.parallel(Actions.scaleTo(1, 1, 0.5f, Interpolation.pow2Out),
							Actions.rotateBy(360 * 10, 0.5f, Interpolation.pow3Out));
					gouImage.addAction(action);
					isAddYes1 = true;
					GSound.playSound("misstion.ogg");

					// 添加一个对号完成特效
					UI_zhuahuobaoxiang.create(429, 36, group_particle1_stop);
				}
			}

			// isAddYes2 guards the score mark the same way, independent of the task mark.
			if (socreNumber.getNum() >= scoreGoal && !isAddYes2) {
				// 添加一个任务完成的对号
				MyImage gouImage = new MyImage(mapObjectsAtlas.findRegion("118"), 290, 13, 0);
				group_UI.addActor(gouImage);
				gouImage.setOrigin(gouImage.getWidth() / 2, gouImage.getHeight() / 2);
				gouImage.setScale(3);
				Action action = Actions.parallel(Actions.scaleTo(1, 1, 0.5f, Interpolation.pow2Out),
						Actions.rotateBy(360 * 10, 0.5f, Interpolation.pow3Out));
				gouImage.addAction(action);
				isAddYes2 = true;
				GSound.playSound("misstion.ogg");

				// 添加一个对号完成特效
				UI_mubiaofenshu.create(88, 36, group_particle1_stop);
			}

			// Every fifth rank in this mode is a boss rank; the HP bar and kill sequence only run
			// here and stop once the rank is over.
			if (MyMainMenu.rankId % 5 == 0 && !isRankOver) {
				if (!isBossBeKill) {
					// This reads boss before the null check below, so boss must already be set
					// whenever this branch runs with the boss alive. The clip width is blood / max
					// HP times the bar width.
					bossHpBar.setClipArea(mapObjectsAtlas.findRegion("bosshp2").getRegionX(), mapObjectsAtlas.findRegion("bosshp2")
							.getRegionY() - mapObjectsAtlas.findRegion("bosshp2").getRegionHeight(), (float) boss.getBossBlood()
							/ boss.getBossMaxHP() * bossHpBar.getWidth(), bossHpBar.getHeight());
				}

				if (boss != null) {
					// isBossBeKill is set in this block, so the kill sequence starts only once
					// even though blood stays at or below 0 on later frames.
					if (boss.getBossBlood() <= 0 && !isBossBeKill) {
						final GShapeSprite mengban = new GShapeSprite();
						mengban.createRectangle(true, 0, 0, 848, 480);
						mengban.setColor(1, 0, 0, 1);
						mengbanEx.addActor(mengban);
						// slow and the two GStage timers are reset here and again when the delayed
						// action finishes, so the slow-down covers only the 0.4 s window.
						slow = true;
						GStage.bossDeathDelta = 0;
						GStage.delayTime = 0;
						Action aphleAction1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

							@Override
							public boolean run(float delta, Actor actor) {
								mengban.setColor(1, 0, 0, 1);
								return true;
							}
						});
						Action aphleAction2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

							@Override
							public boolean run(float delta, Actor actor) {
								mengban.setColor(1, 1, 1, 1);
								return true;
							}
						});
						Action delayAphle1 = Actions.delay(0.05f);
						Action delayAphle2 = Actions.delay(0.05f);
						// Flashes the background red then white three times, 0.05 s per step,
						// about 0.3 s in total, inside the 0.4 s delay.
						mapbg.addAction(Actions.repeat(3, Actions.sequence(aphleAction1, delayAphle1, aphleAction2, delayAphle2)));
						bossdeath.create(boss.getX(), boss.getY() - boss.getHeight(), group_particle1_stop);
						clearBossKill();
						isBossBeKill = true;
						MyMainMenu.saveMedalData(2, 1);
						// Killing the boss counts as the single task unit for this rank.
						taskNum = 1;
						taskNumber.setNum(taskNum);
						setRankStatus(3);
						// Speed is set to 1.5 for the delay, then restored to tempRankScorllSpeed
						// when the action runs.
						setScorllSpeed(1.5f, false, false);
						Action delay = Actions.delay(0.4f);
						Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

							@Override
							public boolean run(float delta, Actor actor) {
								setScorllSpeed(tempRankScorllSpeed, false, false);
								bossjisha.create(424, 240, group_particle1_stop);
								bossjisha2.create(424, 240, group_UI);
								GSound.playSound("boosKill.ogg");
								// The boss is freed and removed from the sprite layer only after
								// the delay, so the death particles and flash still play over it.
								boss.free();
								GStage.removeActor(GLayer.sprite, boss);
								group_UI.removeActor(bossHpBar);
								group_UI.removeActor(bossHpBase);
								setRankStatus(1);
								mengbanEx.removeActor(mengban);
								mengban.remove();
								mengban.clear();
								slow = false;
								GStage.bossDeathDelta = 0;
								GStage.delayTime = 0;
								return true;
							}
						});

						Action ac = Actions.sequence(delay, action);
						group_UI.addAction(ac);
					}
				}
			}
		}
		if (MyMainMenu.modelType == 2) {

			// In the sky (mapType 1) power drains by 4 per call. The label divides by 8 but the
			// bar divides by 7, e.g. power 560 shows 70 while the bar is full.
			if (mapType == 1) {
				//天上的减少动画
				if (power > 0) {
					numberPer.setNum(Math.min(100, power / 8));
					power -= 4;
					powerBar.setClipArea(mapObjectsAtlas.findRegion("070").getRegionX(), mapObjectsAtlas.findRegion("070").getRegionY()
							- mapObjectsAtlas.findRegion("070").getRegionHeight(), power / 7f / 100 * mapObjectsAtlas.findRegion("070")
							.getRegionWidth(), mapObjectsAtlas.findRegion("070").getRegionHeight());
				}
			} else {
				// On the ground power is capped at 600 when isFastGoSky, else 800. Label and bar
				// both use power / 8, so a cap of 800 reads 100 and 600 reads 75.
				if (power >= (MyData.gameData.isFastGoSky() ? 600 : 800)) {
					power = (MyData.gameData.isFastGoSky() ? 600 : 800);
				}
				numberPer.setNum(Math.min(100, power / 8));
				powerBar.setClipArea(mapObjectsAtlas.findRegion("070").getRegionX(), mapObjectsAtlas.findRegion("070").getRegionY()
						- mapObjectsAtlas.findRegion("070").getRegionHeight(), power / 8f / 100 * mapObjectsAtlas.findRegion("070")
						.getRegionWidth(), mapObjectsAtlas.findRegion("070").getRegionHeight());
			}
		}
	}

	private void runHuaFeiKaBar() {
		if (MyMainMenu.isEndless) {
			// The card bar fills as huaFeiKaNum / 100 of its width, and the digit display is
			// capped at 99.
			huaFeiKaBar.setClipArea(mapObjectsAtlas.findRegion("210").getRegionX(), mapObjectsAtlas.findRegion("210").getRegionY()
					- mapObjectsAtlas.findRegion("210").getRegionHeight(), huaFeiKaNum / 100f * huaFeiKaBar.getWidth(), huaFeiKaBar.getHeight());
			huaFeiNum.setNum(Math.min(99, huaFeiKaNum));
		}
	}

	private void runbossHongbaoNum() {
		if (MyMainMenu.isBossEedless || MyMainMenu.isChaseHongbao) {
			hongbaoNumber.setNum(bossHongbaoNum);
		}
	}
	 //冲刺相关
	/**
	 * Tutorial steps fire in order as runOverX passes 0, 1534, 2565, 3773, 3900 and 9200. Each
	 * flag makes its step run once. Each step pauses the game until the player touches the marked
	 * spot.
	 */
	private void teach() {
		//1号记录
		if(runOverX==0&&!isAddTeach1){
			actorBg = new Actor();
			isAddTeach1=true;
			setPause(true);
			GShapeSprite mengban = new GShapeSprite();
			mengban.createRectangle(true, 0, 0, 848, 480);
			mengban.setColor(MyMainMenu.mengBanColor);
			MyImage t1 = new MyImage(teachAtlas.findRegion("01"),848/2,480/2,4);
			actorBg.setBounds(0, 0, 848, 480);
			group_UI.addActor(mengban);
			group_UI.addActor(t1);
			group_UI.addActor(actorBg);
			actorBg.addListener(new InputListener()
			{
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					// touchDown must return true, or touchUp is never delivered to this listener.
					return true;
				}
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					group_UI.removeActor(t1);
					group_UI.removeActor(mengban);
					setPause(false);
					actorBg.clear();
				}
			});
		}
			
		//2号记录
		if(runOverX>=1534&&!isAddTeach2){
			isAddTeach2=true;
			setPause(true);
			GShapeSprite mengban = new GShapeSprite();
			mengban.createRectangle(true, 0, 0, 848, 480);
			mengban.setColor(MyMainMenu.mengBanColor);
			final MyImage t1 = new MyImage(teachAtlas.findRegion("02"),848/2,480/2,4);
			MyImage jiantou = new MyImage(teachAtlas.findRegion("06"),38,200,0);
			MyImage chan = new MyImage(mapObjectsAtlas.findRegion("056"),30,370,0);
			final Actor actor = new Actor();
			actor.setBounds(30, 370, 110, 110);
			
			group_UI.addActor(mengban);
			group_UI.addActor(t1);
			group_UI.addActor(jiantou);
			group_UI.addActor(chan);
			group_UI.addActor(actor);
			actor.addListener(new InputListener()
			{
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					group_UI.removeActor(t1);
					group_UI.removeActor(mengban);
					group_UI.removeActor(jiantou);
					group_UI.removeActor(chan);
					setPause(false);
					// Slide stays held only while the finger is down. touchUp resets
					// squatPressedIndex to 0.
					squatPressedIndex = 1;
					group_UI.removeActor(actor);
					return true;
				}
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					squatPressedIndex = 0;
					actor.remove();
					actor.clear();
				}
			});
		}
		//3号记录
		if(runOverX>=2565&&!isAddTeach3){
			isAddTeach3=true;
			setPause(true);
			GShapeSprite mengban = new GShapeSprite();
			mengban.createRectangle(true, 0, 0, 848, 480);
			mengban.setColor(MyMainMenu.mengBanColor);
			final MyImage t1 = new MyImage(teachAtlas.findRegion("03"),848/2,480/2,4);
			MyImage jiantou = new MyImage(teachAtlas.findRegion("06"),705,200,0);
			MyImage chan = new MyImage(mapObjectsAtlas.findRegion("054"),705,370,0);
			final Actor actor = new Actor();
			actor.setBounds(705, 370, 110, 110);

			group_UI.addActor(mengban);
			group_UI.addActor(t1);
			group_UI.addActor(jiantou);
			group_UI.addActor(chan);
			group_UI.addActor(actor);
			actor.addListener(new InputListener()
			{
			
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					group_UI.removeActor(t1);
					group_UI.removeActor(mengban);
					group_UI.removeActor(jiantou);
					group_UI.removeActor(chan);
					setPause(false);
                    role.toJump();
					group_UI.removeActor(actor);
					return true;
				}
		
				@Override		
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {					
					actor.remove();
					actor.clear();
				}
			});
		}
		//4号记录
		if(runOverX>=3773&&!isAddTeach4){
			isAddTeach4=true;
			setPause(true);
			GShapeSprite mengban = new GShapeSprite();
			mengban.createRectangle(true, 0, 0, 848, 480);
			mengban.setColor(MyMainMenu.mengBanColor);
			final MyImage t1 = new MyImage(teachAtlas.findRegion("03"),848/2,480/2,4);
			MyImage jiantou = new MyImage(teachAtlas.findRegion("06"),705,200,0);
			MyImage chan = new MyImage(mapObjectsAtlas.findRegion("054"),705,370,0);
			final Actor actor = new Actor();
			actor.setBounds(705, 370, 110, 110);

			group_UI.addActor(mengban);
			group_UI.addActor(t1);
			group_UI.addActor(jiantou);
			group_UI.addActor(chan);
			group_UI.addActor(actor);
			actor.addListener(new InputListener()
			{
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					group_UI.removeActor(t1);
					group_UI.removeActor(mengban);
					group_UI.removeActor(jiantou);
					group_UI.removeActor(chan);
					setPause(false);
                    role.toJump();
					group_UI.removeActor(actor);
					return true;
				}
		
				@Override		
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					actor.remove();
					actor.clear();
				}
			});
		}
		//5号记录				
		if(runOverX>=3900&&!isAddTeach5){
			isAddTeach5=true;
			setPause(true);
			GShapeSprite mengban = new GShapeSprite();
			mengban.createRectangle(true, 0, 0, 848, 480);
			mengban.setColor(MyMainMenu.mengBanColor);
			MyImage t1 = new MyImage(teachAtlas.findRegion("04"),848/2,480/2,4);
			MyImage jiantou1 = new MyImage(teachAtlas.findRegion("06"),705,200,0);
			final MyImage jiantou2 = new MyImage(teachAtlas.findRegion("06"),38,200,0);
			MyImage chan = new MyImage(mapObjectsAtlas.findRegion("054"),705,370,0);
			Action move1 = Actions.moveBy(0,5,0.3f);
			Action move2 = Actions.moveBy(0,-5,0.1f);
			Action move3 = Actions.moveBy(0,5,0.3f);
			Action move4 = Actions.moveBy(0,-5,0.1f);
			// repeat(-1) loops forever. Each loop lifts the arrow 5 px over 0.3 s and drops it
			// back in 0.1 s.
			jiantou1.addAction(Actions.repeat(-1,Actions.sequence(move1, move2)));
			jiantou2.addAction(Actions.repeat(-1,Actions.sequence(move3, move4)));

			final Actor actor = new Actor();
			actor.setBounds(705, 370, 110, 110);
			group_UI.addActor(mengban);
			group_UI.addActor(t1);
			group_UI.addActor(jiantou1);
			group_UI.addActor(chan);
			group_UI.addActor(actor);
			actor.addListener(new InputListener()
			{
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					group_UI.removeActor(t1);
					group_UI.removeActor(mengban);
					// The second arrow is added at this point, not removed, so after the touch it
					// stays on screen and keeps bobbing.
					group_UI.addActor(jiantou2);
					group_UI.removeActor(chan);
					setPause(false);
                    role.toJump();
					group_UI.removeActor(actor);
					return true;
				}
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					// actorBg is created only by the first step, so this step relies on the first
					// one having run.
					actorBg.remove();
					actorBg.clear();
					actor.remove();
					actor.clear();
				}
			});
			// 添加终点
	        MyPoolSprite flag = MyPoolSprite.getInstance("mapObjects","flag",9400,416,null,100);
	        rankMap.getGroup(1).addActor(flag);
		}
		
		//6号开始
		if(runOverX>=9200&&!isAddTeach6){
			isAddTeach6 = true;
			setPause(true);
			GShapeSprite mengban = new GShapeSprite();
			mengban.createRectangle(true, 0, 0, 848, 480);
			mengban.setColor(MyMainMenu.mengBanColor);
			MyImage t1 = new MyImage(teachAtlas.findRegion("3"),848/2,480/2-50,4);
			MyImgButton actor1 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("048"),MyMainMenu.anniuAtlas.findRegion("048"),130,400,"actor1",0,false);
			MyImgButton actor2 = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("047"),MyMainMenu.anniuAtlas.findRegion("047"),512,400,"actor2",0,false);
			group_UI.addActor(mengban);
			particle_petbj.create(424,240-50,group_UI);
			group_UI.addActor(t1);
			group_UI.addActor(actor1);
			group_UI.addActor(actor2);
			GEffectGroup group = new GEffectGroup();
			GStage.addToLayer(GLayer.most, group);
			MyMainMenu.particle_ui_xinshou1.create(674, 240+50,group);
			MyMainMenu.particle_ui_xinshou1.create(174, 240-50,group);
			
			actor1.addListener(new InputListener()
			{
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					return true;
				}
		
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {	
					// Replay: all layers are cleared and the rank screen is entered again with
					// status 1.
					setPause(false);
					GStage.clearAllLayers();
					setRankStatus(1);
					setScreen(GMain.rank);
				}
			});
			actor2.addListener(new InputListener()
			{
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					return true;
				}
		
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {	
					setPause(false);
					MyMainMenu.isTeach=false;
					// Finishing the tutorial selects modelType 1 only if slot 0 was still locked,
					// then unlocks slot 0 and records the tutorial as done.
					if(MyData.gameData.getUnlock()[0]==0){
						MyMainMenu.modelType = 1;
					}else{
						MyMainMenu.modelType = 0;
					}
					MyData.gameData.getUnlock()[0] = 1;
					MyMainMenu.saveMedalData(0, 0);
					MyData.gameData.setTeach(true);   //记录为教学局  
					setScreen(GMain.loadMenu);
				}
			});	
		}
	}	
	/**
	 * Removes only sprites flagged 15 or 16 that overlap a 1696 by 480 box from x = 0, which is
	 * two 848-wide screens. Every child of map group 1 is cast to MyPoolSprite, so nothing else
	 * may be added to that group.
	 */
	private static void clearBossKill() {//清除boss部分怪物
		MyPoolSprite s;
		float x1, x2, y1, y2, w1, w2, h1, h2;
		SnapshotArray<Actor> children1 = rankMap.getGroup(1).getChildren();
		int i;
		for (i = 0; i < children1.size; i++) {
			s = (MyPoolSprite) children1.get(i);
			x1 = 0;
			y1 = 0;
			w1 = 1696;
			h1 = 480;

			// Map children are placed relative to the scrolling map, so rankMap.getX() is added to
			// get screen x. Children of group_UI below are already in screen space and get no
			// offset.
			x2 = s.getX() + rankMap.getX() + s.getArea(0);
			y2 = s.getY() + s.getArea(1);
			w2 = s.getArea(2);
			h2 = s.getArea(3);

			if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2)) {
				switch (s.getFlag()) {
				case 15:
				case 16:
					s.free();
					// The index is stepped back so the next pass checks the same slot again. This
					// relies on free() taking the sprite out of the children list, which shifts
					// the later children down by one.
					i--;
					break;
				default:
					break;
				}
			}
		}
		for (i = 0; i < group_UI.getChildren().size; i++) {
			Actor actor = group_UI.getChildren().get(i);
			if (actor instanceof MyPoolSprite) {
				x1 = 0;
				y1 = 0;
				w1 = 1696;
				h1 = 480;

				x2 = ((MyPoolSprite) actor).getX()
						+ ((MyPoolSprite) actor).getArea(0);
				y2 = actor.getY() + ((MyPoolSprite) actor).getArea(1);
				w2 = ((MyPoolSprite) actor).getArea(2);
				h2 = ((MyPoolSprite) actor).getArea(3);

				if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2)) {
					switch (((MyPoolSprite) actor).getFlag()) {
					case 15:
					case 16:
						((MyPoolSprite) actor).free();
						// Same as above: the index is stepped back because free() shifts the later
						// children down.
						i--;
						break;
					default:
						break;
					}
				}
			}
		}
	}
	private void runChangeMap() {
		if (!isWishRush&&MyMainMenu.modelType != 1) {
			// Entering space needs at least 600 power with the fast-sky option, or 800 without it,
			// while in the ocean. Leaving space happens once group_move has scrolled to x <=
			// -11000.
			if((power >= (MyData.gameData.isFastGoSky() ? 600 : 800)&&mapType==0)||(mapType==1&&group_move.getX()<=-11000)){
				// The go latch lets one trigger through and blocks the next ones. It reopens only
				// when the fly sequence resets at indexChange == 40.
				if (go) canEnterOtherMap = true;
				go = false;
			}
			if (canEnterOtherMap) {
				// The flight and particle setup runs only when no rush item is active. The white
				// fade in clsEffects runs in both cases.
				if (itemTime_rush <= 0) {
					clearScreen(true,false);
					role.toFly();
					if (rush != null) {
						rush.free();
						rush = null;
					}
					if (space != null) {
						space.free();
						space = null;
					}
					// The rush particle is centred on the role's area. The space particle is
					// anchored at the area's top y while big, and at its centre otherwise.
					rush = particle_rush.create(
							role.getArea()[0] + role.getArea()[2] / 2f,
							role.getArea()[1] + role.getArea()[3] / 2f,
							group_particle1_Role);
					if (itemTime_big > 0)
						space = particle_space.create(role.getArea()[0]
								+ role.getArea()[2] / 2f, role.getArea()[1],
								group_particle1_Role);
					else
						space = particle_space.create(role.getArea()[0]
								+ role.getArea()[2] / 2f, role.getArea()[1]
								+ role.getArea()[3] / 2f,
								group_particle1_Role);
					GSound.playSound("r_screen_clear.ogg");
				}
				// The fade sets canChangeMap after its brightening half, about 10 × 0.05 s = 0.5
				// s. So the map swap below happens while the screen is white.
				clsEffects(false);
				canEnterOtherMap = false;
			}
			if(canChangeMap){
				if (mapType == 0) {// 切换进太空
					initSpaceMap();
					// Space scrolls no faster than SPACESPEED, which is 10. A slower current speed
					// is kept.
					setScorllSpeed(Math.min(curScorllSpeed, SPACESPEED),
							false, false);
					
					// With mount id 2 taken, entering space starts the big effect through
					// eatItem_big(1, false).
					if(MyData.gameData.isTakeMount()&&MyData.gameData.getMountSelectId()==2)
						eatItem_big(1, false);
				} else if (mapType == 1) {// 切换回大洋
					// Going back to the ocean ends the big effect. An existing shield particle is
					// rebuilt at the role's centre, then the saved map, background and pre-rush
					// speed are restored.
					itemTime_big = 0;
					if (shield != null) {
						shield.free();
						shield = particle_shield.create(role.getArea()[0]
								+ role.getArea()[2] / 2f, role.getArea()[1]
								+ role.getArea()[3] / 2f, group_particle1_Role);
					}
					changeMap(MAPNAME);
					changeBG(tempBgIndex);
					setScorllSpeed(tempRankScorllSpeed,false,false);
				}
		        // Any rush time left in (0.01, 1] is raised to exactly 1 second, so a nearly
		        // finished rush outlasts the map swap.
		        if(itemTime_rush <= 1&&itemTime_rush > 0.01f) itemTime_rush = 1;
				flyEnd = true; 
				canChangeMap = false;
			}
			// indexChange counts calls from the swap onward. At 30 it starts the space overlay. At
			// 40 it ends the flight and resets the sequence. For the first 10 calls the screen is
			// cleared again each time.
			if (flyEnd) {
				indexChange ++;
				if(indexChange==30){
					if(mapType==1){
						if(space1 != null)
							space1.free();
						space1 = particle_space1.create(424, 240, group_UI);
						GSound.playSound("r_fevertime.ogg");
					}
				}
				if (indexChange == 40) {
					// The flight ends here only if the rush item has run out. Otherwise only the
					// counters and the go latch are reset.
					if(itemTime_rush <= 0){
						if (rush != null) {
							rush.free();
							rush = null;
						}
						role.flyEnd();
						// The voice line for the selected role plays only when the swap went into
						// space.
						if(mapType==1){
							switch(roleIdPlay){
							case 0:
								if(Math.random()>0.5){
									GSound.playSound("m3.ogg");
									soundFistPlay(0);
								}else{
									GSound.playSound("m5.ogg");
									soundFistPlay(1);
								}
								break;
							case 1:
								GSound.playSound("s12.ogg");
								soundFistPlay(5);
								break;
							case 2:
								if(Math.random()>0.5){
									GSound.playSound("b15.ogg");
									soundFistPlay(6);
								}else{
									GSound.playSound("b16.ogg");
									soundFistPlay(7);
								}
								break;
							}
						}
					}
					go = true;
					indexChange = 0;
					flyEnd = false;
				}
				if(indexChange <= 10)
					clearScreen(true,false);
			}
		}
	}
	/**
	 * Puts a white overlay, scaled 21 times, over the UI layer. It brightens in 10 steps of 0.1
	 * every 0.05 s, sets canChangeMap, then dims in 10 steps and removes itself.
	 */
	private void clsEffects(final boolean isSpaceRward){
		final MyImage gs = new MyImage(mapObjectsAtlas.findRegion("clear"), 0,0, 4);
		gs.setScale(21);
		// 镜头渐渐变白
		Action changAlphaUp = Actions.repeat(10, 
				Actions.sequence(
						GSimpleAction.simpleAction(new GSimpleAction.GActInterface(){
							@Override
							public boolean run(float delta, Actor actor) {
								GStage.addToLayer(GLayer.ui, gs);
								// alpha is a field that keeps its value between fades. The upward
								// pass can push it past 1, so it is clamped before use. The
								// downward pass subtracts the same 10 steps.
								if(alpha >= 1)alpha = 1;//防止出现大于1的bug
								gs.setColor(1, 1, 1, alpha);
								alpha+=0.1;
								return true;
							}
						}),
						Actions.delay(0.05f)));
		Action action3 =GSimpleAction.simpleAction(new GSimpleAction.GActInterface(){
			@Override
			public boolean run(float delta,Actor actor) {
				canChangeMap = true;
				return true;
			}
		});
       // 渐渐恢复
		Action changAlphaDown = Actions.repeat(10, 
				Actions.sequence(
						GSimpleAction.simpleAction(new GSimpleAction.GActInterface(){
							@Override
							public boolean run(float delta, Actor actor) {
								gs.setColor(1, 1, 1, alpha);
								alpha-=0.1;
								return true;
							}
						}),
						Actions.delay(0.05f)));
		Action action4 =GSimpleAction.simpleAction(new GSimpleAction.GActInterface(){
			@Override
			public boolean run(float delta,Actor actor) {
				GStage.removeActor(GLayer.ui, gs);
				gs.remove();
				gs.clear();
				return true;           
			}
		});
		Action action = Actions.sequence(changAlphaUp,action3,changAlphaDown,action4);
		group_UI.addAction(action);
	}
	private void initPet(){
		// No pet is created when none is taken or while the tutorial runs.
		if (!MyData.gameData.isTakePet()||MyMainMenu.isTeach)
			return;
		// The pet's animation is loaded before the sprite that uses it is built.
		GAnimationManager.load(MyData.petData.get(
				MyData.gameData.getPetSelectId()).getName());
		pet = new MyPetSprite(MyData.petData.get(
				MyData.gameData.getPetSelectId()).getName(),"move", (byte) 2, true);
		pet.setPosition(180, 333);
		GStage.addToLayer(GLayer.sprite, pet);
	}
/**
 * MyRank<p> * 功能：游戏场景-跑酷
 *
 */
    
    
    
    
    /*************成员变量*****************/
    

    
    

    


    
 
    
    
    
    
	
	
	
	
	
	
	private static void setRankStatus(int st) {
		rankStatus = st;
	}

	
    
	
	
	/**
	 * 初始化角色
	 */
	private void initRole(boolean isSelectId) {
		// 角色选择界面和玩家选择的角色
        int roleId;
        // isRoleSkillBegin == 1 keeps the current role (roleIdPlay) instead of choosing a new one.
        if (isRoleSkillBegin == 1) {
        	roleId = roleIdPlay;
        }else if (isSelectId) {
			roleId = MyData.gameData.getRoleSelectId();
		} else {
	    	// 随机角色
			if (roleRelay == 3) {
				roleId = tempRoleRalyId;
			}else {
				// Draws one of roles 0 to 4 that differs from the selected role. This loops
				// forever only if all five are the selected role, which cannot happen.
				do {
					roleId = GTools.getRandom(0, 4);
				} while (roleId == MyData.gameData.getRoleSelectId());
				tempRoleRalyId = roleId;
			}			
		}
        roleIdPlay = roleId;
        
        if (MyMainMenu.modelType == 2) {
			if (fastGoSkyBase != null) {
				group_UI.removeActor(fastGoSkyBase);
				fastGoSkyBase.remove();
				fastGoSkyBase.clear();
			}
			
			
	        if (roleId == 3) {
	        	fastGoSkyBase = new MyImage(mapObjectsAtlas.findRegion("200"), 496, 400, 0);
				group_UI.addActor(fastGoSkyBase);
			}
	        
		}

        // The old skill icons and timers are removed before the new ones are created. Otherwise
        // calling this again would leave duplicates in group_UI.
        if (roleSkillBase != null) {
			group_UI.removeActor(roleSkillBase);
			roleSkillBase.remove();
			roleSkillBase.clear();
			roleSkillBase = null;
		}
        if (spaceBigTimeNum != null) {
			group_UI.removeActor(spaceBigTimeNum);
			spaceBigTimeNum.remove();
			spaceBigTimeNum.clear();
			spaceBigTimeNum = null;
		}
        if (roleSkillBase1 != null) {
			group_UI.removeActor(roleSkillBase1);
			roleSkillBase1.remove();
			roleSkillBase1.clear();
			roleSkillBase1 = null;
		}
        if (spaceClearTimeNum != null) {
			group_UI.removeActor(spaceClearTimeNum);
			spaceClearTimeNum.remove();
			spaceClearTimeNum.clear();
			spaceClearTimeNum = null;
		}

        if (roleId == 4) {
        	roleSkillBase = new MyImage(mapObjectsAtlas.findRegion("201"), 10, 110, 0);
        	spaceBigTimeNum = new MyNumber(mapObjectsAtlas.findRegion("34"), 47, 143, 4, 0, (int) spaceBigTime, 10);
        	group_UI.addActor(roleSkillBase);
        	group_UI.addActor(spaceBigTimeNum);
		}
		
        
        if(MyData.gameData.isTakeMount() && MyData.gameData.getMountSelectId()==3){
            //根据mountSelectId加载不同特效
        	roleSkillBase1 = new MyImage(mapObjectsAtlas.findRegion("202"), 10, 110, 0);
        	spaceClearTimeNum = new MyNumber(mapObjectsAtlas.findRegion("34"), 47, 143, 4, 0, (int) spaceClearTime, 10);
        	group_UI.addActor(roleSkillBase1);
        	group_UI.addActor(spaceClearTimeNum);
        }     

        // Role 4's own skill icon sits at (10,110), so the mount-3 icon shifts right to avoid
        // overlapping it.
        if (roleSkillBase1 != null && spaceClearTimeNum != null) {
			if (roleId == 4) {
				roleSkillBase1.setPosition(100, 110);
				spaceClearTimeNum.setPosition(135, 143);
			}else {
				roleSkillBase1.setPosition(10, 110);
				spaceClearTimeNum.setPosition(47, 143);
			}
			
		}
        
        
		// 关卡运行时的玩家人物参数设置
        MyData.gameData.setGameTranslation(new MyRole(roleId, MyData.gameData.getRoleSelectLev(roleId), MyData.gameData.getRoleSelectAdvanceLev(roleId)),
                MyData.gameData.isTakeMount() && !MyMainMenu.isTeach ? new MyMount(MyData.gameData.getMountSelectId(), MyData.gameData.getMountSelectLev()) : null,
                MyData.gameData.isTakePet() ? MyData.petData.get(MyData.gameData.getPetSelectId()) : null);
        
        // The animation name is the role prefix plus the mount suffix. Only mounts 0 and 1 attach
        // a fire particle. With a mount id outside 0 to 3, roleName keeps its previous value.
        switch (roleId) {
		case 0:
		{
			if (MyData.gameData.isTakeMount()) {							
	            //根据mountSelectId加载不同坐骑
	            switch (MyData.gameData.getMountSelectId()) {
				case 0:
				{					
					fireParticle = mountFire1.create(0, 0, group_particle1_Role);
					fireParticle.setName("vehicle1");
					roleName = "mebiusvehicle1";
					GAnimationManager.load("mebiusvehicle1");
				}
					break;
				case 1:
				{					
					fireParticle = mountFire2.create(0, 0, group_particle1_Role);
					fireParticle.setName("vehicle2");
					roleName = "mebiusvehicle2";
					GAnimationManager.load("mebiusvehicle2");
				}	
					break;
				case 2:
				{
					roleName = "mebiuslion";	
					GAnimationManager.load("mebiuslion");	
				}					
					break;
				case 3:
				{
					roleName = "mebiusbaozi";
					GAnimationManager.load("mebiusbaozi");
				}					
					break;
				}				
			}else {
				roleName = "mebius";	
				GAnimationManager.load("mebius");
			}
		}
			break;
		case 1:
		{
			if (MyData.gameData.isTakeMount()) {							
	            //根据mountSelectId加载不同坐骑
	            switch (MyData.gameData.getMountSelectId()) {
				case 0:
				{
					fireParticle = mountFire1.create(0, 0, group_particle1_Role);
					fireParticle.setName("vehicle1");
					roleName = "vehicle1";
					GAnimationManager.load("vehicle1");
			        }
					break;
				case 1:
				{
					fireParticle = mountFire2.create(0, 0, group_particle1_Role);
					fireParticle.setName("vehicle2");
					roleName = "vehicle2";
					GAnimationManager.load("vehicle2");
					}
					break;
				case 2:
				{	
					roleName = "lion";
					GAnimationManager.load("lion");
					
				}
					break;
				case 3:
				{
					roleName = "zerobaozi";
					GAnimationManager.load("zerobaozi");
				}
					
					break;
			}
		}else {
				roleName = "zero";
				GAnimationManager.load("zero");
			}
		}
			break;
		case 2:
		{
			if (MyData.gameData.isTakeMount()) {							
	            //根据mountSelectId加载不同坐骑
	            switch (MyData.gameData.getMountSelectId()) {
				case 0:
				{
					fireParticle = mountFire1.create(0, 0, group_particle1_Role);
					fireParticle.setName("vehicle1");
					roleName = "belialvehicle1";
					GAnimationManager.load("belialvehicle1");
					}
					break;
				case 1:
				{
					fireParticle = mountFire2.create(0, 0, group_particle1_Role);
					fireParticle.setName("vehicle2");
					GAnimationManager.load("belialvehicle2");
					roleName = "belialvehicle2";
					}
					break;
				case 2:
				{
					roleName = "beliallion";
					GAnimationManager.load("beliallion");
					
				}
					break;
				case 3:
				{
					roleName = "belialbaozi";
					GAnimationManager.load("belialbaozi");
				}
					
					break;
			}
		}else {
				roleName = "belial";	
				GAnimationManager.load("belial");
			}
		}
			break;
		case 3:
		{
			if (MyData.gameData.isTakeMount()) {							
	            //根据mountSelectId加载不同坐骑
	            switch (MyData.gameData.getMountSelectId()) {
				case 0:
				{
					fireParticle = mountFire1.create(0, 0, group_particle1_Role);
					fireParticle.setName("vehicle1");
					roleName = "princessvehicle1";
					GAnimationManager.load("princessvehicle1");
					}
					break;
				case 1:
				{
					fireParticle = mountFire2.create(0, 0, group_particle1_Role);
					fireParticle.setName("vehicle2");
					roleName = "princessvehicle2";
					GAnimationManager.load("princessvehicle2");
					}
					break;
				case 2:
				{
					roleName = "princesslion";
					GAnimationManager.load("princesslion");
					
				}
					break;
				case 3:
				{
					roleName = "princessbaozi";
					GAnimationManager.load("princessbaozi");
				}
					
					break;
			}
		}else {
				roleName = "princess";	
				GAnimationManager.load("princess");
			}
		}
			break;	          	
		case 4:
		{
			if (MyData.gameData.isTakeMount()) {							
	            //根据mountSelectId加载不同坐骑
	            switch (MyData.gameData.getMountSelectId()) {
				case 0:
				{
					fireParticle = mountFire1.create(0, 0, group_particle1_Role);
					fireParticle.setName("vehicle1");			
					GAnimationManager.load("Gingavehicle1");
					roleName = "Gingavehicle1";
					}
					break;
				case 1:
				{
					fireParticle = mountFire2.create(0, 0, group_particle1_Role);
					fireParticle.setName("vehicle2");				
					GAnimationManager.load("Gingavehicle2");
					roleName = "Gingavehicle2";
					}
					break;
				case 2:
				{
					roleName = "Gingalion";	
					GAnimationManager.load("Gingalion");
				}
					break;
				case 3:
				{
					roleName = "gingabaozi";
					GAnimationManager.load("gingabaozi");
				}
					
					break;
			}
		}else {
				roleName = "Ginga";	
				GAnimationManager.load("Ginga");
			}
		}
			break;
		}
        
        // fireParticle is not reset at the start of this method. A role without a vehicle mount
        // would reuse a particle from an earlier call.
        role = new MyRoleSprite(roleName, "move", true, fireParticle);//加载坐骑完毕之后开始加载人物
        if (fireParticle!=null) {
        	fireParticle.setAttached(false);
		}
        role.setPosition(-10, 333);
        GStage.addToLayer(GLayer.sprite, role);
	}
	/**
     * 运行角色
     */
    private void runRole() {
    	runRole_toSquat();
    	
    	role.run(rankMap);
        
    	runRole_startMoveScreen();
    	
    	runRole_toDead();
    	
    	runRole_toGlide();
    	
    	runRoleParticle();
        
	}
    
    private void runRole_toDead() {
    	//角色移出屏幕左侧时死亡
    	if (!MyRoleSprite.getDead() && role.getX() + role.getArea(2) / 2.0F <= 0 && isMoveScreen) {
            role.setDead(true);
        }
    }
    private void runRole_startMoveScreen() {
    	//开始移动地图 
    	if (role.getX() >= 220 && !isMoveScreen) {        	
        	setRunMap();
        	isMoveScreen = true;         	
        }
    }
    
    private void runRole_toSquat() {
    	if (squatPressedIndex > 0) {//按下下蹲
            role.toSquat();
        } else {
            role.toMove();
        }
	}
private void runRole_toGlide() {
	if (MyData.gameData.isCanGilde()) {
		// glideTime counts down by the frame delta and clamps at 0. When it runs out, the glide
		// input is cleared.
		if (glideTime > 0) {
            glideTime -= delta;
            glideTime = Math.max(glideTime, 0);
        } else {//松开浮空滑翔
        	glidePressedIndex = 0;
            if (role.getName().equals("glide")) {
            	canNotDown = false;
			}
        }
		 if (glidePressedIndex > 0) {
	            role.toGlide();
	        } else if (!canNotDown && glidePressedIndex == 0) {//停留滑翔状态一次只能启动一次
	        	glideTime = 0;
				role.toDown();
				canNotDown = true;
			}
	}
   
}
    


	
	
	private void initMapBG() {
		// Mode 1 takes the background from the task; other modes pick a random group. Index 6 is
		// skipped in the random pick.
		if (MyMainMenu.modelType!=1) {
			//随机一组背景: 0-2, 3-5, 7-9
			int bgType = GTools.getRandom(0, 2);
			switch (bgType) {
			case 0:
				tempBgIndex = GTools.getRandom(0, 2);
				break;
			case 1:
				tempBgIndex = GTools.getRandom(3, 5);
				break;
			case 2:
				tempBgIndex = GTools.getRandom(7, 9);
				break;
			}		
		}else {
			task = MyData.taskData.get(MyMainMenu.rankId);
			tempBgIndex = task.getBgId();
		}
		changeBG(tempBgIndex);
	}

    
    
    /**切换背景*/
    private void changeBG(final int index) {
    	if (mapbg!=null) {
    		 // With mapType 0, the swap happens mid-fade, at alpha 0.1. The free and init run
    		 // inside the action so the change is hidden.
    		 if (mapType == 0) {
 				Action aphleAction1 = Actions.alpha(0.1f, 0.4F);
 				Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {@Override
 					public boolean run(float delta, Actor actor) {
 						mapbg.free();
 						mapbg.init(index);
 						return true;
 					}
 				});
 				Action aphleAction2 = Actions.alpha(1, 0.8F);
 				mapbg.addAction(Actions.sequence(aphleAction1, remove, aphleAction2));
 			} else {
 				mapbg.free();
 				mapbg.init(index);
 			}
		}else {
			mapbg = new MyMapBackground();
			mapbg.loadData();
	        mapbg.init(index);
	        mapbg.setPosition(0, 0);
	        GStage.addToLayer(GLayer.map, mapbg);
		}
       
	}
    /**暂停背景*/
    private void stopBG() {
        SnapshotArray<Actor> children = mapbg.getChildren();
        for (int i = 0; i < children.size; i++) {
            // Clearing actions freezes each background child on its current frame.
            children.get(i).clearActions();//清理完动作的对象就一直保持在最后一帧
        }
    }
   
    /**运行关卡*/
    private void runRank() {
        // One journey unit equals 50 px of map scrolled.
        curJourney = (int) (runOverX / 50.0F);
    	spring();
    	/***********************加速效果********************************/
         if (((distance + lastJourney) - spaceIndex * 11000 / 50 + runMapJurney) % 500 >= 0 &&
 				((distance + lastJourney) - spaceIndex * 11000 / 50 + runMapJurney) % 500 <= 10 && 
 				 distance > 0 && mapType == 0 && tempRankScorllSpeed <= 11) {
         	// This window spans several frames, so a trigger within 10 units of the last one
         	// (tempLenght) returns early. Without this the speed-up would stack many times per
         	// window. The return also skips the background and chest checks for that frame.
         	if (Math.abs((distance + lastJourney) - spaceIndex * 11000 / 50 + runMapJurney - tempLenght) 
 					<= 10) {
 				return;
 			}
 			tempLenght = (distance + lastJourney) - spaceIndex * 11000 / 50 + runMapJurney;
         					// Each trigger adds 0.291, capped at 11. From 8.0, for example, it
         					// takes 11 triggers to reach the cap (8.0 + 11*0.291 = 11.201, clamped
         					// to 11).
         					tempRankScorllSpeed=Math.min(11, (float) (tempRankScorllSpeed+=0.291));
         			 //设置最大不得超过11          	 
         			 if (speed != null) {
         				// Frees the previous speed-up effect first, so only one stays on screen.
         				speed.free();
         			 }
         			 speed = particle_speed.create(424, 240, group_UI);
         			 GSound.playSound("r_speedup.ogg");
         			//还原默认与当前的运行速度
         			if (itemTime_rush<=0) {						
 						setScorllSpeed(tempRankScorllSpeed, true, false);
 					}
         			
 			}
         
         //切换背景
         if ((distance + lastJourney) % 1657 > 0 && (distance + lastJourney) % 1657 <= 10 &&
  				distance > 11) {//初步计算改变背景的长度
          	// This de-duplication compares the adjusted distance against tempChangBgLeght, but
          	// tempChangBgLeght is stored without the spaceIndex and runMapJurney terms.
          	if (Math.abs((distance + lastJourney)- spaceIndex * 11000 / 50 + runMapJurney - tempChangBgLeght)
  					<= 10) {
  				return;
  			}
          	tempChangBgLeght = (distance + lastJourney);
          	// Cycles within the current group of three. 2 wraps to 0, 5 wraps to 3 and 9 wraps to
          	// 7, because the increment below adds one after the wrap. Index 6 is never chosen
          	// directly, only 6 to 7 to 8 to 9.
          	if (tempBgIndex == 2) {
          		tempBgIndex = -1;
          	}
          	if (tempBgIndex == 5) {
          		tempBgIndex = 2;
          	}
          	if (tempBgIndex == 9) {
          		tempBgIndex = 6;
          	}
          	 tempBgIndex++;
          	 // The index always advances, but the background is only redrawn when mapType is 0 and
          	 // power is below 98. changObjectType is still raised either way.
          	 if (mapType == 0 && power<98) {//切换背景
              	changeBG(tempBgIndex);
  			}				 
         	changObjectType = true;
  		}
        
         
         //任务类型8：跑到关卡一半时出现宝箱
         if (MyMainMenu.modelType == 1 && runOverX >= MyData.taskData.get(MyMainMenu.rankId).getLength()
        		 * 50 / 2 && task.getType() == 8
        		 && !appearBaoXiang)
         {
        	// Set first, so the chest is created only once per run even though runRank is called
        	// every frame.
        	appearBaoXiang = true;
        	baoXiang = new MyPetSprite("baoxiang", "move", (byte) 2);
         	baoXiang.setPosition(596, 68);         	
         	MyImage gantanhao = new MyImage(mapObjectsAtlas.findRegion("gantanhao"), 631, 18, 0);
         	gantanhao.setOrigin(gantanhao.getWidth() / 2, gantanhao.getHeight() / 2);
         	GStage.addToLayer(GLayer.ui, gantanhao);
         	Action scale1 = Actions.scaleTo(2, 2, 0.5F);
         	Action aphle1 = Actions.alpha(0.5f, 0.5f);
         	Action scale2 = Actions.scaleTo(1, 1, 0);           
         	Action aphle2 = Actions.alpha(1, 0);
         	// The warning icon pulses three times, growing to 2x at half alpha over 0.5s and then
         	// snapping back. Only then does the add step place the chest.
         	Action repeat = Actions.repeat(3, Actions.sequence(Actions.parallel(scale1, aphle1), Actions.parallel(scale2, aphle2)));
         	
         	//从出现的位置移动到玩家处
         	Action movebyAction1 = Actions.moveBy(-(baoXiang.getX() - 220.0F - (role.getWidth() 
         			/ 2) - 50), 0, 20);
         	Action movebyAction2 = Actions.moveBy(300, 0, 2);
         	
         	//最后消失
         	Action movebyAction3 = Actions.moveBy(-350, 0, 12);
         	Action getBaoXiang = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {					
 				@Override
 				public boolean run(float delta, Actor actor) {
 					// This runs at the end of the chest's 34s path (20 + 2 + 12), not on
 					// collision. Reaching it always awards 500 points and, for task type 8, sets
 					// the task count to 1.
 					baoXiang.shadow.remove();
 					baoXiang.shadow.clear();
 					zhuaHuoBaoXiang.create(424, 240, group_UI);
 					score+=500;
 					GAnimationManager.unload("baoxiang");
 					if (task.getType() == 8) {
 						taskNum = 1;
						taskNumber.setNum(taskNum);
					}
 					
 	                baoXiang.free();
 	                GStage.removeActor(GLayer.ui, baoXiang);
 	               
 	                
 					return true;
 				}
 			});
         	Action add = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {					
 				@Override
 				public boolean run(float delta, Actor actor) {
 					GStage.addToLayer(GLayer.ui, baoXiang);
 					gantanhao.setVisible(false);
 					GStage.removeActor(GLayer.ui, bxiImage);
 					baoXiang.changeAnimation(baoXiang.getAnimationPack(), "jump_up");
 	                baoXiang.addAction(Actions.sequence(movebyAction1, movebyAction2, movebyAction3, getBaoXiang));
 					return true;
 				}
 			});
         	gantanhao.addAction(Actions.sequence(repeat, add));
        	 
         }
         
         
    }










	static private void setScorllSpeed(float speed, boolean needRemenber, boolean isRankOver) {
		curScorllSpeed = speed;

		SnapshotArray<Actor> children = rankMap.getGroup(1).getChildren();

		for (int i = 0; i < children.size; i++) {
			MyPoolSprite s = (MyPoolSprite) children.get(i);
			switch (s.getFlag()) {
			case 6:
				for (int j = 0; j < s.getActions().size; j++) {
					if (s.getActions().get(j) instanceof RepeatAction) {
						// Replaces the sprite's endless per-frame move so its leftward step
						// follows the new scroll speed. After removeIndex(j), j is not stepped
						// back, so the action that slides into slot j is skipped this pass.
						Action move1 = Actions.repeat(-1, Actions.moveBy(-6f * curScorllSpeed / 7.67f, 0, 0));
						s.getActions().removeIndex(j);

						s.addAction(move1);
					}
				}
				break;
			case 9:
			case 11: // 所有飞行的物体
				for (int j = 0; j < s.getActions().size; j++) {
					if (s.getActions().get(j) instanceof RepeatAction) {
						// Flying objects drift right at a rate scaled from the scroll speed; when
						// the rank is over they keep a fixed drift of 1 per frame, which is still
						// movement even though the scroll speed is 0.
						float speedRankOver = (float) (6.5 * curScorllSpeed / 7.67f);
						if (isRankOver) {
							speedRankOver = 1f;
						}
						Action flyThingMove = Actions.repeat(-1, Actions.moveBy(speedRankOver, 0, 0));
						s.getActions().removeIndex(j);
						s.addAction(flyThingMove);
					}
				}
				break;
			case 16:
				// Flag 16 sprites lose all their actions, not just the repeating one, and get a
				// fresh bob (down 40, up, up, down, each 0.23s) in parallel with a drift of speed
				// minus 1.5.
				s.clearActions();
				Action flying1 = Actions.moveBy(0, -40, 0.23f, Interpolation.sineOut);
				Action flying2 = Actions.moveBy(0, 40, 0.23f, Interpolation.sineIn);
				Action flying3 = Actions.moveBy(0, 40, 0.23f, Interpolation.sineOut);
				Action flying4 = Actions.moveBy(0, -40, 0.23f, Interpolation.sineIn);
				Action flying = Actions.repeat(-1, Actions.sequence(flying1, flying2, flying3, flying4));
				Action flyThingMove = Actions.repeat(-1, Actions.moveBy(curScorllSpeed - 1.5f, 0, 0));
				s.addAction(Actions.parallel(flyThingMove, flying));
				break;
			}
		}

		// Drops every endless action on the map, including the previous updata() repeat. The i--
		// keeps the index on the element that moved into the removed slot, so adjacent repeats are
		// not skipped.
		for (int i = 0; i < rankMap.getActions().size; i++) {
			if (rankMap.getActions().get(i) instanceof RepeatAction) {
				rankMap.getActions().removeIndex(i);
				i--;
			}
		}

		for (int i = 0; i < group_move.getActions().size; i++) {
			if (group_move.getActions().get(i) instanceof RepeatAction) {
				group_move.getActions().removeIndex(i);
				i--;
			}
		}

		// Map and group_move both move left by the same per-frame step, so what group_move holds
		// stays lined up with the map.
		Action action1 = Actions.repeat(-1, Actions.moveBy(-speed, 0, 0));
		rankMap.addAction(action1);
		// updata() is added again because the removal loop above also removed the old one.
		Action action4 = Actions.repeat(-1, rankMap.updata());
		rankMap.addAction(action4);

		action1 = Actions.repeat(-1, Actions.moveBy(-speed, 0, 0));
		group_move.addAction(action1);

		// Snaps group_move to the map's x so any drift between the two is cleared each time the
		// speed changes.
		group_move.setPosition(rankMap.getX(), 0);

		// Only speeds passed with needRemenber are kept in tempRankScorllSpeed, which is the speed
		// restored when the rush timer ends.
		if (needRemenber) {
			tempRankScorllSpeed = curScorllSpeed;
		}
	}


	static public void spring() {
		// && binds tighter than ||, so this is isSpring || (both name checks). A single name
		// cannot equal two different strings, so only isSpring can pass.
		if (isSpring || role.getName().equals("jump_down") && role.getName().equals("jump2_down")) {
			isSpring = false;
			// The map and group_move are pushed left by 268 over 0.86s. Flying objects get the
			// opposite +268 so they keep their place on screen while the ground jumps ahead.
			Action spring = Actions.moveBy(-268f, 0, 0.86f, Interpolation.pow2Out);
			rankMap.addAction(spring);
			spring = Actions.moveBy(-268f, 0, 0.86f, Interpolation.pow2Out);
			group_move.addAction(spring);
			SnapshotArray<Actor> children = rankMap.getGroup(1).getChildren();

			for (int i = 0; i < children.size; i++) {
				MyPoolSprite s = (MyPoolSprite) children.get(i);
				switch (s.getFlag()) {
				case 9:
				case 11:
				case 16:
					spring = Actions.moveBy(268f, 0, 0.86f, Interpolation.pow2Out);
					s.addAction(spring);
					break;
				}
			}
		}

	}

	/**
	 * Stops the endless scroll and instead eases the map, group_move and role 424 to the left over
	 * 2.5s, so the screen coasts to a stop.
	 */
	private void setScorllStop() {
		curScorllSpeed = 0;

		for (int i = 0; i < rankMap.getActions().size; i++) {
			if (rankMap.getActions().get(i) instanceof RepeatAction) {
				rankMap.getActions().removeIndex(i);
				i--;
			}
		}

		for (int i = 0; i < group_move.getActions().size; i++) {
			if (group_move.getActions().get(i) instanceof RepeatAction) {
				group_move.getActions().removeIndex(i);
				i--;
			}
		}

		Action action = Actions.moveBy(-424, 0, 2.5f, Interpolation.pow2Out);
		rankMap.addAction(action);
		Action action4 = Actions.repeat(-1, rankMap.updata());
		rankMap.addAction(action4);

		action = Actions.moveBy(-424, 0, 2.5f, Interpolation.pow2Out);
		group_move.addAction(action);

		action = Actions.moveBy(-424, 0, 2.5f, Interpolation.pow2Out);
		// The role's focus-follow move is removed first so it does not fight the coasting move
		// added next.
		role.removeMoveToFocusAction();
		role.addAction(action);

		SnapshotArray<Actor> children = rankMap.getGroup(1).getChildren();

		for (int i = 0; i < children.size; i++) {

			MyPoolSprite s = (MyPoolSprite) children.get(i);
			switch (s.getFlag()) {
			case 9:
			case 11: // 所有飞行的物体
				for (int j = 0; j < s.getActions().size; j++) {
					if (s.getActions().get(j) instanceof RepeatAction) {
						Action flyThingMove = Actions.repeat(-1,
								Actions.moveBy(Math.max(curScorllSpeed * 0.65f, curScorllSpeed - 4), 0, 0));
						s.getActions().removeIndex(j);
						s.addAction(flyThingMove);
					}
				}
				break;
			}
		}

	}

	/**
	 * Restarts the endless map scroll at the current speed without touching sprites or
	 * tempRankScorllSpeed.
	 */
	private void setRunMap() {
		for (int i = 0; i < rankMap.getActions().size; i++) {
			if (rankMap.getActions().get(i) instanceof RepeatAction) {
				rankMap.getActions().removeIndex(i);
				i--;
			}
		}

		for (int i = 0; i < group_move.getActions().size; i++) {
			if (group_move.getActions().get(i) instanceof RepeatAction) {
				group_move.getActions().removeIndex(i);
				i--;
			}
		}

		Action actionMove = Actions.repeat(-1, Actions.moveBy(-curScorllSpeed, 0, 0));
		rankMap.addAction(actionMove);
		actionMove = Actions.repeat(-1, rankMap.updata());
		rankMap.addAction(actionMove);

		actionMove = Actions.repeat(-1, Actions.moveBy(-curScorllSpeed, 0, 0));

		group_move.addAction(actionMove);
	}


	static public void toShakeScreen(int time, int wave) {
		shakeTime = time;
		shakeWave = wave;
	}

	private void screenShake() {

		if (shakeTime > 0) {
			// The sign flips on each frame: odd counts move the root up by wave, even counts move
			// it down. When the count runs out the root is set back to (0,0) so no offset stays.
			int i = shakeTime % 2 == 0 ? -shakeWave : shakeWave;
			GStage.getStage().getRoot().moveBy(0, i);
			shakeTime--;
			if (shakeTime <= 0) {
				shakeTime = 0;
				GStage.getStage().getRoot().setPosition(0, 0);
			}
		}
	}

	private void checkOver() {
		// Runs every frame while the role is dead. Each call re-queues the gold burst and shake,
		// so something else has to make getDead() false or change state 6.
		if (MyRoleSprite.getDead())

		{
			if (isDeathFlyTime) {
				isDeathFlyTime = false;
			}
			role.setPause(true);
			MyMainMenu.saveMedalData(12, 1); // 成就

			GSound.playSound("r_beat_player.ogg");
			setRankStatus(6);
			setScorllSpeed(0, false, true);
			Action delay = Actions.delay(0.02f);
			// 40 enemy sprites are thrown, one every 0.02s (about 0.8s), then after 1s more the
			// status goes to 4. The actions run on group_UI, which keeps moving while the map is
			// stopped.
			Action flyGold = Actions.repeat(40, Actions.sequence(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

				@Override
				public boolean run(float delta, Actor actor) {
					flyThing(MyPoolSprite.getInstance("mapObjects", "enemy1", runOverX + curScorllSpeed, 280, null, 3),
							GTools.getRandom(100, 700));
					return true;
				}
			}), delay));

			Action delay1 = Actions.delay(1);
			Action action3 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

				@Override
				public boolean run(float delta, Actor actor) {
					setRankStatus(4);
					return true;
				}
			});
			group_UI.addAction(Actions.sequence(flyGold, delay1, action3));
			toShakeScreen(10, 5);
		}
	}

	private void runItem() {
		runItem_changeGold();
		runItem_magnet();
		runItem_big();
		runItem_shield();
		runItem_rush();
		runItem_escalator();
	}

	private void runItemTime() {
		runInvincibleTime();
		runItemRushTime();
		runItemBigTime();
		runItemMagnetTime();
		runItemChangeGoldTime();
		runItemEscalatorTime();
		runRoleTimeBig();
		runRoleTimeClear();
	}


	private void runRoleTimeBig() {
		if (MyData.gameData.isTimeSpaceBig()) {
			if (spaceBigTimeNum != null) {
				if (spaceBigTime >= 0) {
					spaceBigTimeNum.setNum((int) (spaceBigTime));
					// The countdown shows the whole seconds left. When it drops below 0 it resets
					// to 40 and grants a free "big" through eatItem_big(0, true).
					spaceBigTime -= delta;
				} else {
					spaceBigTime = 40;
					beidongjineng.create(roleSkillBase.getX() + roleSkillBase.getWidth() / 2,
							roleSkillBase.getY() + roleSkillBase.getHeight() / 2, group_particle1_stop);
					eatItem_big(0, true);
				}
			}
		}
	}

	private void runRoleTimeClear() {
		if (MyData.gameData.isTakeMount()) {
			if (MyData.gameData.getMountSelectId() == 3) {
				if (spaceClearTimeNum != null) {
					if (spaceClearTime >= 0) {
						spaceClearTimeNum.setNum((int) (spaceClearTime));
						spaceClearTime -= delta;
					} else {
						spaceClearTime = 30;

						beidongjineng.create(roleSkillBase1.getX() + roleSkillBase1.getWidth() / 2,
								roleSkillBase1.getY() + roleSkillBase1.getHeight() / 2, group_particle1_stop);

						// Mount 3 clears the screen every 30s and puts a fresh space effect on the
						// role, anchored lower when the role is big.
						clearScreen(false, false);
						if (space != null) {
							space.free();
							space = null;
						}
						if (itemTime_big > 0) {
							space = particle_roleSpace.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1],
									group_particle1_Role);
						} else {
							space = particle_roleSpace.create(role.getArea()[0] + role.getArea()[2] / 2,
									role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
						}

					}
				}
			}
		}
	}


	// 无敌时间
	private void runInvincibleTime() {
		if (invincibleTime > 0) {
			invincibleTime -= delta;
			invincibleTime = Math.max(invincibleTime, 0);
			// Blink during the last seconds: each band of ±delta around 2.1/1.5/0.9/0.3 makes the
			// role translucent, and around 1.8/1.2/0.6/0 makes it opaque. With one frame of delta,
			// each mark is caught about once.
			if (invincibleTime < 2.1 + delta && invincibleTime > 2.1 - delta || invincibleTime < 1.5 + delta && invincibleTime > 1.5 - delta
					|| invincibleTime < 0.9 + delta && invincibleTime > 0.9 - delta || invincibleTime < 0.3 + delta && invincibleTime > 0.3 - delta) {
				role.setColor(1, 1, 1, 0.7f);
			}
			if (invincibleTime < 1.8 + delta && invincibleTime > 1.8 - delta || invincibleTime < 1.2 + delta && invincibleTime > 1.2 - delta
					|| invincibleTime < 0.6 + delta && invincibleTime > 0.6 - delta || invincibleTime < 0.0 + delta && invincibleTime > 0.0) {
				role.setColor(1, 1, 1, 1f);
			}
			if (invincibleTime <= 0) {
				role.setColor(1, 1, 1, 1f);
			}
		}
	}

	private void runItemRushTime() {
		if (itemTime_rush > 0) {
			itemTime_rush -= delta;
			itemTime_rush = Math.max(itemTime_rush, 0);
			// A wished rush ends once distance plus lastJourney reaches rushDistance, by cutting
			// the remaining time to 0.5s.
			if (isWishRush && !(distance + lastJourney < rushDistance)) {
				itemTime_rush = 0.5f;
				isWishRush = false;
			}
			if (MyMainMenu.modelType == 1 && task.getType() == 6) {
				judgeTask(task);
			}

			if (itemTime_rush <= 0) {
				// Ending a rush restores the remembered speed and clears the screen. It also
				// resets the isRushEat* flags, which had paused the big, magnet and gold timers
				// during the rush.
				setScorllSpeed(tempRankScorllSpeed, false, false);
				clearScreen(true, false);
				GSound.playSound("r_screen_clear.ogg");
				if (space != null) {
					space.free();
					space = null;
				}
				if (itemTime_big > 0) {
					space = particle_space.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1], group_particle1_Role);
				} else {
					space = particle_space.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2,
							group_particle1_Role);
				}

				role.flyEnd();
				if (rush != null) {
					rush.free();
					rush = null;
				}

				isRushEatBig = false;
				isRushEatChangeGold = false;
				isRushEatMagnet = false;
			}
		}
	}

	private void runItemBigTime() {
		if (!isRushEatBig) {
			if (itemTime_big > 0) {
				itemTime_big -= delta;
				itemTime_big = Math.max(itemTime_big, 0);
				if (itemTime_big <= 0) {
					clearScreen(false, false);
					role.setScale(1f);
					role.setColor(1, 1, 1, 1f);
					role.runInitScript("move");
					if (big != null) {
						big.free();
						big = null;
					}
					// Effects attached to the role are recreated at the normal-size centre,
					// because the role has just been scaled back to 1.
					if (rush != null) {
						rush.free();
						rush = particle_rush.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2,
								group_particle1_Role);
					}
					if (shield != null) {
						shield.free();
						if (MyData.gameData.isTakeMount()) {
							if (MyData.gameData.getMountSelectId() == 2 || MyData.gameData.getMountSelectId() == 3) {
								shield = particle_shieldx15.create(role.getArea()[0] + role.getArea()[2] / 2,
										role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
							} else {
								shield = particle_shield.create(role.getArea()[0] + role.getArea()[2] / 2,
										role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
							}
						} else {
							shield = particle_shield.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2,
									group_particle1_Role);
						}
					}

					if (space != null) {
						space.free();
						space = null;
					}
					if (itemTime_big > 0) {
						space = particle_space.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1], group_particle1_Role);
					} else {
						space = particle_space.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2,
								group_particle1_Role);
					}
					GSound.playSound("i_shell_break.ogg");

					// This return skips the blink checks below; it does not leave runItemTime, and
					// the other timers still run this frame.
					if (invincibleTime > 0) {
						return;
					}

				}
				// Warning blink during the last 3.3s: red at these marks, white at the marks
				// below. The window is ±delta/2, so each mark fires about once per pass. Rush or
				// invincibility blocks the red, and this return also skips the later timers this
				// frame.
				if (itemTime_big < 3.3 + delta / 2 && itemTime_big > 3.3 - delta / 2 || itemTime_big < 2.7 + delta / 2 && itemTime_big > 2.7 - delta / 2
						|| itemTime_big < 2.1 + delta / 2 && itemTime_big > 2.1 - delta / 2 || itemTime_big < 1.5 + delta / 2 && itemTime_big > 1.5 - delta / 2
						|| itemTime_big < 0.9 + delta / 2 && itemTime_big > 0.9 - delta / 2 || itemTime_big < 0.7 + delta / 2 && itemTime_big > 0.7 - delta / 2
						|| itemTime_big < 0.5 + delta / 2 && itemTime_big > 0.5 - delta / 2 || itemTime_big < 0.3 + delta / 2 && itemTime_big > 0.3 - delta / 2
						|| itemTime_big < 0.1 + delta / 2 && itemTime_big > 0.1 - delta / 2) {
					if (itemTime_rush > 0 || invincibleTime > 0) {
						return;
					}
					role.setColor(1, 0, 0, 1f);
				}
				if (itemTime_big < 3f + delta / 2 && itemTime_big > 3f - delta / 2 || itemTime_big < 2.4 + delta / 2 && itemTime_big > 2.4 - delta / 2
						|| itemTime_big < 1.8 + delta / 2 && itemTime_big > 1.8 - delta / 2 || itemTime_big < 1.2 + delta / 2 && itemTime_big > 1.2 - delta / 2
						|| itemTime_big < 0.8 + delta / 2 && itemTime_big > 0.8 - delta / 2 || itemTime_big < 0.6 + delta / 2 && itemTime_big > 0.6 - delta / 2
						|| itemTime_big < 0.4 + delta / 2 && itemTime_big > 0.4 - delta / 2 || itemTime_big < 0.2 + delta / 2 && itemTime_big > 0.2 - delta / 2
						|| itemTime_big < 0. + delta && itemTime_big > 0.0) {
					if (!(itemTime_rush > 0) && !(invincibleTime > 0)) {
						role.setColor(1, 1, 1, 1f);
					}
				}

			}
		}
	}

	private void runItemMagnetTime() {
		// The magnet timer is frozen while a rush has claimed the magnet. The magnet field is
		// freed but not set to null here.
		if (!isRushEatMagnet) {
			if (itemTime_magnet > 0) {
				itemTime_magnet -= delta;
				itemTime_magnet = Math.max(itemTime_magnet, 0);
				if (itemTime_magnet <= 0) {
					if (magnet != null) {
						magnet.free();
					}
					GSound.playSound("i_shell_break.ogg");
				}
			}
		}
	}

	private void runItemChangeGoldTime() {
		if (!isRushEatChangeGold) {
			if (itemTime_changeGold > 0) {
				itemTime_changeGold -= delta;
				itemTime_changeGold = Math.max(itemTime_changeGold, 0);
				if (itemTime_changeGold <= 0) {
					GSound.playSound("i_shell_break.ogg");
				}
			}
		}
	}

	private void runItemEscalatorTime() {
		if (itemTime_escalator > 0) {
			itemTime_escalator -= delta;
			itemTime_escalator = Math.max(itemTime_escalator, 0);
		}
	}


















    /**
     * Sweeps the map layers around the role. Pickups are pulled in or collected, obstacles are
     * crushed, and layer 2 objects entering the 0..1100 band are promoted to layer 0. f enables
     * absorbing flag 2 items, and isReBegin cancels their tracks.
     */
    private static void clearScreen(boolean f, boolean isReBegin) {
        int i;
        // UI 层上标记为 15 的对象回收
        if (MyMainMenu.modelType == 1 && (MyMainMenu.rankId % 5 == 0)) {
            for (i = 0; i < group_UI.getChildren().size; i++) {
                Actor actor = group_UI.getChildren().get(i);
                if (actor instanceof MyPoolSprite) {
                    float x1, y1, w1, h1, x2, y2, w2, h2;
                    x1 = 0;
                    y1 = 0;
                    w1 = 1696;
                    h1 = 480;
                    x2 = ((MyPoolSprite) actor).getX() + ((MyPoolSprite) actor).getArea(0);
                    y2 = actor.getY() + ((MyPoolSprite) actor).getArea(1);
                    w2 = ((MyPoolSprite) actor).getArea(2);
                    h2 = ((MyPoolSprite) actor).getArea(3);
                    if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2)) {
                        switch (((MyPoolSprite) actor).getFlag()) {
                            case 15:
                                ((MyPoolSprite) actor).free();
                                // free() takes the sprite off group_UI, so the index is stepped
                                // back to avoid skipping the next child.
                                i--;
                                break;
                        }
                    }
                }
            }
        }

        SnapshotArray<Actor> children = rankMap.getGroup(1).getChildren();
        for (i = 0; i < children.size; i++) {
            MyPoolSprite s = (MyPoolSprite) children.get(i);
            float x1, y1, w1, h1, x2, y2, w2, h2;
            x2 = rankMap.getX() + s.getX() + s.getArea(0);
            // Objects whose left edge is past 948 in screen space are skipped before any hit test.
            // The same cutoff is used in every scan.
            if (x2 > 948) {
                continue;
            }
            y2 = s.getY() + s.getArea(1);
            w2 = s.getArea(2);
            h2 = s.getArea(3);

            x1 = role.getX();
            y1 = 0;
            w1 = (float) (400 + curScorllSpeed * 60);
            h1 = 480;

            if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2)) {
                switch (s.getFlag()) {
                    case 2:
                        // Flag 2 is tested first against the wider box, whose width grows with
                        // scroll speed (speed 5 gives 400 + 300 = 700). The absorb and clear
                        // checks then narrow it to 400.
                        w1 = 400;
                        // The absorb is only added when the sprite has no actions, so a sprite
                        // already flying toward the role is not given a second track.
                        if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2) && f && s.getActions().size == 0) {
                            Action a = MyTrackAction.absorb(role, 1200, true);
                            s.addAction(a);
                        }
                        if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2) && isReBegin) {
                            s.clearActions();
                        }
                        continue;
                    case 3:
                        role.judgeTask(4);
                        break;
                    case 4:
                        role.judgeTask(4);
                    // Flag 4 falls through on purpose: it counts toward task 4 like flag 3, then
                    // is recycled here without flying or scoring.
                    case 5:
                        if (!MyData.gameData.isFluency()) {
                            particle_tread.create(s.getX() + rankMap.getX() + runOverX,
                                    s.getY() - s.getHeight() / 2, group_move);
                        }
                        s.free();
                        s.clear();
                        // Removing the current child shifts the rest down, so the index is stepped
                        // back to visit the element that moved into this slot.
                        i--;
                        continue;
                    case 6:
                    case 15:
                        if (!MyData.gameData.isFluency()) {
                            particle_tread.create(s.getX() + rankMap.getX() + runOverX,
                                    s.getY() - s.getHeight() / 2, group_move);
                        }
                        if (s.getFlag() == 6 && MyMainMenu.modelType == 1 && task.getType() == 7) {
                            judgeTask(task);
                        }
                        if (s.getFlag() == 6 && MyData.gameData.isInterceptMissile()) {
                            // The intercept bonus is divided by the same factor the score
                            // percentage multiplies by elsewhere. For example, 1000 with a 20%
                            // percent and 0 showScoreNum adds 1000 / 1.2 = 833.
                            score += (int) (MyData.gameData.getInterceptMissileNum()
                                    / (1.0f + (MyData.gameData.getScorePercent() + showScoreNum) / 100.0f));
                            get1000.create(108, 34, group_UI);
                        }
                        s.free();
                        s.clear();
                        i--;
                        continue;
                    case 12:
                    case 13:
                        break;
                    default:
                        continue;
                }
                // 标记 3、12、13 的对象飞出并计分
                flyThing(s, -20 + 780);
                if (!MyData.gameData.isFluency()) {
                    particle_tread.create(s.getX() + rankMap.getX() + runOverX,
                            s.getY() - s.getHeight() / 2, group_move);
                }
                MyRoleSprite.addScoreNumber(s, -runOverX);
                s.free();
                s.clear();
                i--;
            }
        }

        // 第0层标记为 1 的对象回收
        children = rankMap.getGroup(0).getChildren();
        for (i = 0; i < children.size; i++) {
            MyPoolImage s = (MyPoolImage) children.get(i);
            float x1, y1, w1, h1, x2, y2, w2, h2;
            x2 = rankMap.getX() + s.getX() + s.getArea(0);
            if (x2 > 948) {
                continue;
            }
            y2 = s.getY() + s.getArea(1);
            w2 = s.getArea(2);
            h2 = s.getArea(3);

            x1 = role.getX();
            y1 = 0;
            w1 = (float) (400 + curScorllSpeed * 60);
            h1 = 480;

            switch (s.getFlag()) {
                case 1:
                    if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2)) {
                        if (!MyData.gameData.isFluency()) {
                            particle_tread.create(s.getX() + rankMap.getX() + runOverX,
                                    s.getY() + s.getArea(3) / 4, group_move);
                            particle_tread.create(s.getX() + rankMap.getX() + runOverX,
                                    s.getY() + s.getArea(3) / 2, group_move);
                            particle_tread.create(s.getX() + rankMap.getX() + runOverX,
                                    s.getY() + s.getArea(3) / 4 * 3, group_move);
                        }
                        // remove() detaches the image from layer 0 without freeing it to a pool,
                        // unlike the sprites on layer 1.
                        s.remove();
                        i--;
                    }
                    break;
            }
        }

        // 第2层进入范围的对象移到第0层，并按 x 排序
        children = rankMap.getGroup(2).getChildren();
        for (i = 0; i < children.size; i++) {
            MyPoolImage s = (MyPoolImage) children.get(i);
            float x1, y1, w1, h1, x2, y2, w2, h2;
            x2 = rankMap.getX() + s.getX() + s.getArea()[0];
            if (x2 > 948) {
                continue;
            }
            y2 = s.getY() + s.getArea()[1];
            w2 = s.getArea(2);
            h2 = s.getArea(3);

            x1 = 0;
            y1 = 0;
            w1 = 1100;
            h1 = 480;

            if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2)) {
                // addActor moves the image out of layer 2, which shrinks this list. That is why
                // the index steps back.
                rankMap.getGroup(0).addActor(s);
                i--;

                // Layer 0 is re-sorted by x after each promotion, so it stays ordered left to
                // right.
                GStage.sort(rankMap.getGroup(0), new Comparator<Actor>() {
                    @Override
                    public int compare(Actor o1, Actor o2) {
                        // This is a three-way compare on x rather than a subtraction, so float
                        // differences below 1 are not truncated to 0.
                        return o1.getX() < o2.getX() ? -1 : o1.getX() > o2.getX() ? 1 : 0;
                    }
                });
            }
        }
    }

    /**
     * Starting a magnet while rush is active records that it was eaten during rush. The timer is
     * reset to the full magnet time, and any existing magnet effects are freed before new ones are
     * created, so only one pair exists.
     */
    public static void eatItem_magnet() {
        GSound.playSound("i_magnet.ogg");

        if (itemTime_rush > 0) {
            isRushEatMagnet = true;
        }
        itemTime_magnet = MyData.gameData.getMagnetTime();

        if (magnet != null) {
            magnet.free();
            magnet = null;
        }
        if (magnetS != null) {
            magnetS.free();
            magnetS = null;
        }

        magnet = particle_magnet.create(role.getArea()[0] + role.getArea()[2] / 2,
                role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
        runRoleParticle();

        // The burst effect is placed at the position of the persistent effect just created. So
        // magnet must be created before this line.
        magnetS = particle_magnetS.create(magnet.getX(), magnet.getY(), group_particle1_Role);
    }

    /**
     * Pulls nearby layer 1 pickups toward the role while the magnet timer runs. The timer is
     * forced to 0 when it has run out or the role is dead.
     */
    private void runItem_magnet() {
        if (itemTime_magnet <= 0 || MyRoleSprite.getDead()) {
            itemTime_magnet = 0;
            return;
        }

        SnapshotArray<Actor> children = rankMap.getGroup(1).getChildren();
        for (int i = 0; i < children.size; i++) {
            MyPoolSprite s = (MyPoolSprite) children.get(i);

            float x1, y1, w1, h1, x2, y2, w2, h2;
            x2 = rankMap.getX() + s.getX() + s.getArea(0);
            if (x2 > 948) {
                continue;
            }
            y2 = s.getY() + s.getArea(1);
            w2 = s.getArea(2);
            h2 = s.getArea(3);

            // The magnet box starts 220 left of the role and is 540 wide. Flags 9 and 11 widen it
            // to 720.
            x1 = role.getX() - 220;
            y1 = 0;
            w1 = 540;
            h1 = 480;

            switch (s.getFlag()) {
                case 2:
                case 10:
                    if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2) && s.getActions().size == 0) {
                        Action a = MyTrackAction.absorb(role, 900, true);
                        s.addAction(a);
                    }
                    break;
                case 9:
                case 11:
                    w1 = 720;
                    if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2)) {
                        // Eatable 9/11 sprites lose any running action, so the absorb below can
                        // replace it.
                        if (s.isCanEat()) {
                            s.clearActions();
                        }
                        if (s.getActions().size == 0) {
                            Action a = MyTrackAction.absorb(role, 900, true);
                            s.addAction(a);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * id 0 uses the configured power time and id 1 uses 100. Any other id keeps the previous
     * itemTime_big. Mounts 2 and 3 use the x2 effect variants, and all others use x1.5.
     */
    public static void eatItem_big(int id, boolean isRoleSkill) {
        questFinishNum++;
        if (itemTime_rush > 0) {
            isRushEatBig = true;
        }

        role.setColor(1, 1, 1, 1);

        if (id == 0) {
            itemTime_big = MyData.gameData.getPowerTime();
        } else if (id == 1) {
            itemTime_big = 100;
        }

        Action a = Actions.scaleTo(1.5f, 1.5f, 0.3f);
        role.addAction(a);

        if (big != null) {
            big.free();
            big = null;
        }
        if (bigS != null) {
            bigS.free();
            bigS = null;
        }

        if (MyData.gameData.isTakeMount()
                && (MyData.gameData.getMountSelectId() == 2 || MyData
                .gameData.getMountSelectId() == 3)) {
            if (isRoleSkill) {
                big = particle_roleBigx2.create(role.getArea()[0] + role.getArea()[2] / 2,
                        role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
            } else {
                big = particle_bigx2.create(role.getArea()[0] + role.getArea()[2] / 2,
                        role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
            }
        } else {
            if (isRoleSkill) {
                big = particle_roleBigx15.create(role.getArea()[0] + role.getArea()[2] / 2,
                        role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
            } else {
                big = particle_bigx15.create(role.getArea()[0] + role.getArea()[2] / 2,
                        role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
            }
        }

        // A running rush or shield effect is re-created at the size that matches the enlarged
        // role. Note that rush and shield keep their references until they are reassigned.
        if (rush != null) {
            rush.free();
            if (MyData.gameData.isTakeMount()
                    && (MyData.gameData.getMountSelectId() == 2 || MyData
                    .gameData.getMountSelectId() == 3)) {
                rush = particle_rushx2.create(role.getArea()[0] + role.getArea()[2] / 2,
                        role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
            } else {
                rush = particle_rushx15.create(role.getArea()[0] + role.getArea()[2] / 2,
                        role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
            }
        }

        if (shield != null) {
            shield.free();
            if (MyData.gameData.isTakeMount()
                    && (MyData.gameData.getMountSelectId() == 2 || MyData
                    .gameData.getMountSelectId() == 3)) {
                shield = particle_shieldx2.create(role.getArea()[0] + role.getArea()[2] / 2,
                        role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
            } else {
                shield = particle_shieldx15.create(role.getArea()[0] + role.getArea()[2] / 2,
                        role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
            }
        }

        runRoleParticle();

        if (isRoleSkill) {
            // big is always assigned above, so the burst can read its position.
            bigS = particle_roleBigS.create(big.getX(), big.getY(), group_particle1_Role);
        } else {
            bigS = particle_bigS.create(big.getX(), big.getY(), group_particle1_Role);
        }

        switch (roleIdPlay) {
            case 0:
                if (Math.random() > 0.5) {
                    GSound.playSound("m3.ogg");
                    soundFistPlay(0);
                } else {
                    GSound.playSound("m5.ogg");
                    soundFistPlay(1);
                }
                break;
            case 1:
                GSound.playSound("s12.ogg");
                soundFistPlay(5);
                break;
            case 2:
                if (Math.random() > 0.5) {
                    GSound.playSound("b15.ogg");
                    soundFistPlay(6);
                } else {
                    GSound.playSound("b16.ogg");
                    soundFistPlay(7);
                }
                break;
        }
    }

    /**
     * Shrinks the role back and drops the big effect only once both the invincibility time and the
     * big time are over.
     */
    private void runItem_big() {
        if (invincibleTime > 0 || itemTime_big > 0) {
            return;
        }

        role.setScale(1.0f);

        if (big != null) {
            big.free();
            big = null;
        }
    }

    public static void eatItem_changeGold() {
        if (itemTime_rush > 0) {
            isRushEatChangeGold = true;
        }

        // The gold conversion lasts a fixed 6, independent of game data.
        itemTime_changeGold = 6;

        GSound.playSound("i_cosume_heart.ogg");
    }

    /**
     * Conversion runs while the timer is active, or at any time when isChangeGold or the game data
     * flag is set, even if the timer has expired.
     */
    private void runItem_changeGold() {
        if (isChangeGold == false
                && MyData.gameData.isChangeGold() == false
                && (itemTime_changeGold <= 0 || MyRoleSprite.getDead())) {
            itemTime_changeGold = 0;
            return;
        }
        SnapshotArray<Actor> children = rankMap.getGroup(1).getChildren();
        for (int i = 0; i < children.size; i++) {
            MyPoolSprite s = (MyPoolSprite) children.get(i);

            switch ((s).getFlag()) {
                case 2:
                    float x1, y1, w1, h1, x2, y2, w2, h2;
                    x2 = rankMap.getX() + s.getX() + s.getArea(0);
                    if (x2 > 948) {
                        continue;
                    }
                    y2 = s.getY() + s.getArea(1);
                    w2 = s.getArea(2);
                    h2 = s.getArea(3);

                    x1 = role.getX() - 200;
                    y1 = 0;
                    w1 = 600;
                    h1 = 480;

                    if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2) && s != null) {
                        // Gold is upgraded one step per pass: a non-gold1 item becomes gold1 worth
                        // 3, and gold1 becomes gold2 worth 6. setChange marks each item as
                        // processed, so it is changed at most once.
                        if (s.getScore() < 6 && !s.isChange()) {
                            if (!s.getName().equals("gold1")) {
                                s.changeAnimation("mapObjects", "gold1");
                                s.setScore(3);
                                if (!MyData.gameData.isFluency()) {
                                    particle_dianshiCJ.create(s.getX() + s.getWidth() / 2,
                                            s.getY() + s.getHeight() / 2, group_move);
                                }
                            } else {
                                s.changeAnimation("mapObjects", "gold2");
                                s.setScore(6);
                                if (!MyData.gameData.isFluency()) {
                                    particle_dianshiCJ.create(s.getX() + s.getWidth() / 2,
                                            s.getY() + s.getHeight() / 2, group_move);
                                }
                            }
                        }
                        s.setChange(true);
                    }
                    break;
            }
        }
    }

    /**
     * A second shield while one is active, or a shield eaten while dead, only plays the burst and
     * keeps the current shield. questFinishNum is still incremented either way.
     */
    public static void eatItem_shield() {
        GSound.playSound("jelly.ogg");

        questFinishNum++;
        if ((item_isShield == false) && !MyRoleSprite.getDead()) {
            item_isShield = true;
        } else {
            if (shield != null) {
                shieldS = particle_shieldS.create(shield.getX(), shield.getY(), group_particle1_Role);
            }
            return;
        }

        if (shield != null) {
            shield.free();
            shield = null;
        }
        if (shieldS != null) {
            shieldS.free();
            shieldS = null;
        }

        // While big, the shield is drawn one size larger: x2 with mounts 2 and 3, and x1.5
        // otherwise.
        if (itemTime_big > 0) {
            if (MyData.gameData.isTakeMount()
                    && (MyData.gameData.getMountSelectId() == 2 || MyData
                    .gameData.getMountSelectId() == 3)) {
                shield = particle_shieldx2.create(role.getArea()[0] + role.getArea()[2] / 2,
                        role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
            } else {
                shield = particle_shieldx15.create(role.getArea()[0] + role.getArea()[2] / 2,
                        role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
            }
        } else {
            if (MyData.gameData.isTakeMount()
                    && (MyData.gameData.getMountSelectId() == 2 || MyData
                    .gameData.getMountSelectId() == 3)) {
                shield = particle_shieldx15.create(role.getArea()[0] + role.getArea()[2] / 2,
                        role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
            } else {
                shield = particle_shield.create(role.getArea()[0] + role.getArea()[2] / 2,
                        role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
            }
        }

        runRoleParticle();

        // shield is always assigned just above, so it is non-null here.
        shieldS = particle_shieldS.create(shield.getX(), shield.getY(), group_particle1_Role);
    }

    private void runItem_shield() {
        // This runs once when the shield flag is cleared elsewhere. The break effect and sound
        // play, and setting shield to null stops them from repeating on later frames.
        if (!item_isShield && shield != null) {
            shield.free();
            shield = null;
            if (shieldClear != null) {
                shieldClear.free();
            }
            shieldClear = particle_shieldClear.create(role.getArea()[0] + role.getArea()[2] / 2,
                    role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
            GSound.playSound("i_shell_break.ogg");
        }
    }

	// boss












	// 吃道具-冲刺
	public static void eatItem_rush(int id) {
		// A new rush starts only when none is running and the role is alive. If a rush is running,
		// only id 5 can act, through the else branch at the end.
		if (itemTime_rush == 0 && !MyRoleSprite.getDead()) {
			if (MyMainMenu.modelType == 1 && task.getType() == 6) {
				tempRushDistace = runOverX;
				tempTaskNum = taskNum + (runOverX - tempRushDistace) / 50.0f;
			}

			role.setColor(1, 1, 1, 1);
			GSound.playSound("i_rush.ogg");
			if (!isEatBossKillPlaySound) {
				switch (roleIdPlay) {
					case 0:
						if (Math.random() > 0.5) {
							GSound.playSound("m3.ogg");
							soundFistPlay(0);
						} else {
							GSound.playSound("m5.ogg");
							soundFistPlay(1);
						}
						break;
					case 1:
						GSound.playSound("s12.ogg");
						soundFistPlay(5);
						break;
					case 2:
						if (Math.random() > 0.5) {
							GSound.playSound("b15.ogg");
							soundFistPlay(6);
						} else {
							GSound.playSound("b16.ogg");
							soundFistPlay(7);
						}
						break;
				}
			}
			if (MyData.gameData.isRushAdd()) {
				// The bonus is divided by the score multiplier before it is added. For example, a
				// bonus of 1000 with 20 percent total gives 1000 / 1.2, which adds 833.
				score += (int) (MyData.gameData.getRushAddNum() /
						(1 + (MyData.gameData.getScorePercent() + showScoreNum) / 100.0f));
				MyRank.get1000.create(108, 34, MyRank.group_UI);
			}
			// Ids 0 and 1 add 1.5 seconds to the stored rush time. Ids 3 to 7 use fixed lengths,
			// and id 3 only counts while a wish rush is on.
			if (id == 0)
				itemTime_rush = MyData.gameData.getRushTime() + 1.5f;
			else if (id == 1)
				itemTime_rush = MyData.gameData.getRushTime1() + 1.5f;
			else if (id == 2) {
				itemTime_rush = 5;
				isDeathFlyTime = true;
			} else if (id == 3 && isWishRush) {
				itemTime_rush = 100;
			} else if (id == 4)
				itemTime_rush = 5;
			else if (id == 5)
				itemTime_rush = 2;
			else if (id == 6) {
				itemTime_rush = 0.5f;
			} else if (id == 7) {
				itemTime_rush = 5;
				// Id 7 takes 10 diamonds each time it fires.
				MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 10);// 购买冲刺消耗钻石
			}

			// The previous space, rush and rushS particles are freed before new ones are made, so
			// a repeated rush never leaves two effects on the role.
			if (space != null) {
				space.free();
				space = null;
			}
			// While the big item is active, the space effect is anchored at the top of the role's
			// area instead of its middle.
			if (itemTime_big > 0) {
				space = particle_space.create(role.getArea()[0] + role.getArea()[2] / 2.0f, role.getArea()[1],
						group_particle1_Role);
			} else
				space = particle_space.create(role.getArea()[0] + role.getArea()[2] / 2.0f,
						role.getArea()[1] + role.getArea()[3] / 2.0f, group_particle1_Role);
			if (rush != null) {
				rush.free();
				rush = null;
			}
			if (rushS != null) {
				rushS.free();
				rushS = null;
			}
			if (itemTime_big > 0) {
				if (MyData.gameData.isTakeMount()
						&& (MyData.gameData.getMountSelectId() == 2 || MyData.gameData.getMountSelectId() == 3)) {
					rush = particle_rushx2.create(role.getArea()[0] + role.getArea()[2] / 2.0f,
							role.getArea()[1] + role.getArea()[3] / 2.0f, group_particle1_Role);
				} else {
					rush = particle_rushx15.create(role.getArea()[0] + role.getArea()[2] / 2.0f,
							role.getArea()[1] + role.getArea()[3] / 2.0f, group_particle1_Role);
				}
			} else {
				rush = particle_rush.create(role.getArea()[0] + role.getArea()[2] / 2.0f,
						role.getArea()[1] + role.getArea()[3] / 2.0f, group_particle1_Role);
			}

			rushS = particle_rushS.create(role.getArea()[0] + role.getArea()[2] / 2.0f,
					role.getArea()[1] + role.getArea()[3] / 2.0f, group_particle1_Role);

			role.toFly();
			// A wish rush scrolls three times faster, 42 against 14.
			if (isWishRush)
				setScorllSpeed(42, false, false);
			else
				setScorllSpeed(14, false, false);
		} else if (id == 5 && itemTime_rush <= 2) {
			itemTime_rush = 2;
		}
	}

	// 运行道具-冲刺
	private void runItem_rush() {
		// Any time at or below zero, or a dead role, resets the timer to exactly 0. That reset
		// lets eatItem_rush start a new rush.
		if (!(itemTime_rush <= 0) && false == MyRoleSprite.getDead()) {

			SnapshotArray<Actor> array_PoolSprite = rankMap.getGroup(1).getChildren();
			for (int i = 0; i < array_PoolSprite.size; i++) {
				MyPoolSprite s = (MyPoolSprite) array_PoolSprite.get(i);

				// The current scroll speed is added, so items one frame ahead are caught. Anything
				// past x 948 is skipped.
				float x2 = s.getX() + rankMap.getX() + curScorllSpeed + s.getArea(0);
				if (x2 > 948) {
					continue;
				}
				float y2 = s.getY() + s.getArea(1);
				float w2 = s.getArea(2);
				float h2 = s.getArea(3);

				float rx1 = role.getX();
				float ry1 = 0;

				// The role's hit box is a 120 wide strip that spans the full 480 height, so
				// rushing clears a whole column.
				float w1 = 120;
				float h1 = 480;

				switch (s.getFlag()) {
					case 2:
					case 9:
					case 10:
					case 11:
					case 16:
						// Flags 2, 9, 10, 11 and 16 use a wider box that starts 300 before the
						// role. No scroll speed is added for them.
						rx1 = role.getX() - 300;
						ry1 = 0;

						w1 = 800;
						h1 = 480;
						x2 = s.getX() + rankMap.getX() + s.getArea(0);
						y2 = s.getY() + s.getArea(1);
						w2 = s.getArea(2);
						h2 = s.getArea(3);

						if (s.getFlag() == 9 || s.getFlag() == 11 || s.getFlag() == 16) {
							if (GTools.hit(rx1, ry1, w1, h1, x2, y2, w2, h2)) {
								if (s.isCanEat()) {
									s.clearActions();
									// Actions were just cleared, so an absorb track is always
									// added here. Otherwise an item already being absorbed is
									// skipped.
									if (s.getActions().size == 0) {
										Action trackAction = MyTrackAction.absorb(role,
												Math.min(2000, 220 * curScorllSpeed), true);
										s.addAction(trackAction);// 轨迹移动
									}
								}
							}
						} else {
							w1 = 720;
							if (GTools.hit(rx1, ry1, w1, h1, x2, y2, w2, h2)) {
								if (s.getActions().size == 0) {
									Action trackAction = MyTrackAction.absorb(role,
											Math.min(6000, 220 * curScorllSpeed), true);
									s.addAction(trackAction);// 轨迹移动
								}
							}
						}
						break;

					case 3:

						// Flag 3 widens the box by 100, and flags 12 and 13 widen it by 400, so
						// these items are knocked away earlier.
						w1 += 100;
						if (GTools.hit(rx1, ry1, w1, h1, x2, y2, w2, h2)) {
							flyThing(s, 760);

							if (!MyData.gameData.isFluency()) {
								particle_tread.create(s.getX() + rankMap.getX() + runOverX, s.getY(), group_move);
							}
							MyRoleSprite.addScoreNumber(s, -runOverX);
							s.free();
							// Freeing takes the item out of the children list, so the index steps
							// back. The next child, now shifted into this slot, is then not
							// skipped.
							i--;
							role.judgeTask(4);
						}
						break;
					case 12:
					case 13:
						w1 += 400;
						if (GTools.hit(rx1, ry1, w1, h1, x2, y2, w2, h2)) {
							flyThing(s, 760);
							if (!MyData.gameData.isFluency()) {
								particle_tread.create(s.getX() + rankMap.getX() + runOverX, s.getY(), group_move);
							}

							MyRoleSprite.addScoreNumber(s, -runOverX);

							s.free();
							i--;
						}
						break;
					case 4:

					case 5:

						if (GTools.hit(rx1, ry1, w1, h1, x2, y2, w2, h2)) {
							if (!MyData.gameData.isFluency()) {
								particle_tread.create(s.getX() + rankMap.getX() + runOverX, s.getY(), group_move);
							}
							if (s.getFlag() == 4)
								role.judgeTask(4);

							s.free();
							i--;
						}
						break;
					case 15:
					case 6:// 导弹
						if (!MyData.gameData.isFluency()) {
							particle_tread.create(s.getX() + rankMap.getX() + runOverX, s.getY() - s.getHeight() / 2,
									group_move);
						}
						// Only flag 6 missiles count toward a type 7 task and give the intercept
						// bonus. Flag 15 is only destroyed.
						if (s.getFlag() == 6 && MyMainMenu.modelType == 1 && task.getType() == 7) {
							judgeTask(task);
						}
						if (s.getFlag() == 6 && MyData.gameData.isInterceptMissile()) {
							score += (int) (MyData.gameData.getInterceptMissileNum() /
									(1 + (MyData.gameData.getScorePercent() + showScoreNum) / 100.0f));
							MyRank.get1000.create(108, 34, MyRank.group_UI);
						}
						s.free();
						i--;
						break;
				}
			}

			array_PoolSprite = rankMap.getGroup(0).getChildren();
			for (int i = 0; i < array_PoolSprite.size; i++) {
				MyPoolImage s = (MyPoolImage) array_PoolSprite.get(i);
				float x2 = s.getX() + rankMap.getX() + s.getArea(0);
				if (x2 > 948) {
					continue;
				}
				float y2 = s.getY() + s.getArea(1);
				float w2 = s.getArea(2);
				float h2 = s.getArea(3);

				float rx1 = 0;
				float ry1 = 0;
				// Obstacles are hit anywhere from the left edge up to 80 past the role, so nothing
				// behind the role survives a rush.
				float w1 = role.getX() + 80;
				float h1 = 480;
				switch (s.getFlag()) {
					case 1:
						if (GTools.hit(rx1, ry1, w1, h1, x2, y2, w2, h2)) {

							if (!MyData.gameData.isFluency()) {
								particle_tread.create(s.getX() + rankMap.getX() + runOverX, s.getY() + s.getArea(3) / 4,
										group_move);
								particle_tread.create(s.getX() + rankMap.getX() + runOverX, s.getY() + s.getArea(3) / 2,
										group_move);
								particle_tread.create(s.getX() + rankMap.getX() + runOverX,
										s.getY() + s.getArea(3) / 4 * 3, group_move);
							}
							// The obstacle is removed from the map, not freed, and the index steps
							// back in the same way.
							s.remove();
							s.clear();
							i--;
							GSound.playSound("r_monster_break.ogg");
						}
						break;
				}
			}

		} else
			itemTime_rush = 0;
	}

	public static void eatItem_escalator() {// 吃道具-电梯
		GSound.playSound("i_magnet.ogg");
		if (false == MyRoleSprite.getDead()) {
			// The sound always plays, but the timer only starts while the role is alive.
			itemTime_escalator = MyData.gameData.getEscalatorTime();
		}
	}

	private void runItem_escalator() {
		if (!(itemTime_escalator <= 0) && false == MyRoleSprite.getDead()) {
			SnapshotArray<Actor> array_PoolImage = rankMap.getGroup(2).getChildren();
			for (int i = 0; i < array_PoolImage.size; i++) {
				MyPoolImage s = (MyPoolImage) array_PoolImage.get(i);
				float x2 = s.getX() + rankMap.getX() + s.getArea(0);
				if (x2 > 948) {
					continue;
				}
				float y2 = s.getY() + s.getArea(1);
				float w2 = s.getArea(2);
				float h2 = s.getArea(3);

				float rx1 = 0;
				float ry1 = 0;
				float w1 = 948;
				float h1 = 480;

				switch (s.getFlag()) {
					case 8:// 电梯
						if (GTools.hit(rx1, ry1, w1, h1, x2, y2, w2, h2)) {
							// Adding to group 0 takes the actor out of group 2, its old parent.
							MyRank.rankMap.getGroup(0).addActor(s);
							// Group 0 is kept sorted by x, left to right, after each moved
							// escalator.
							GStage.sort(MyRank.rankMap.getGroup(0), new Comparator<Actor>() {
								public int compare(Actor o1, Actor o2) {
									return o1.getX() < o2.getX() ? -1 : (o1.getX() > o2.getX()) ? 1 : 0;
								}
							});
						}
						break;

				}
			}
		} else
			itemTime_escalator = 0;
	}

	public static void eatItemBossKill() {
		// This guard blocks a second boss kill while a ray is still counting hits.
		if (isBossBeKill == false && bossSetColorIndex <= 0) {
			// The flag is set before eatItem_rush(5), so that call plays no rush voice. The kill
			// voice below plays instead.
			isEatBossKillPlaySound = true;
			bossSetColorIndex = 0;
			if (bossKillRay != null) {
				bossKillRay.free();
				bossKillRay = null;
			}

			mapbg.addAction(Actions.sequence(Actions.alpha(0.5f, 0.5f), Actions.delay(1.3f),
					Actions.alpha(1, 0.5f),
					GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
						public boolean run(float delta, Actor actor) {
							if (boss != null) {
								boss.setColor(1, 1, 1, 1);
							}
							// This step assumes the ray was created by the role action below
							// before the 2.3 second sequence ends.
							bossKillRay.free();
							bossKillRay = null;
							bossSetColorIndex = 0;
							return true;
						}
					})));
			eatItem_rush(5);
			if (isEatBossKillPlaySound) {
				switch (roleIdPlay) {
					case 0:
						GSound.playSound("m6.ogg");
						soundFistPlay(2);
						break;
					case 1:
						if (Math.random() > 0.5) {
							GSound.playSound("s10.ogg");
							soundFistPlay(3);
						} else {
							GSound.playSound("s11.ogg");
							soundFistPlay(4);
						}
						break;
					case 2:
						GSound.playSound("b17.ogg");
						soundFistPlay(8);
						break;
				}
				isEatBossKillPlaySound = false;
			}

			float x1 = role.getX();
			float y1 = role.getY() - role.getHeight() / 2;
			float x2 = boss.getX();
			float y2 = boss.getY() - boss.getHeight() / 2;
			float dis = (float) Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
			float a = (x2 - x1) / dis;
			// 57.2957763671875 converts radians to degrees.
			float ang = (float) (Math.acos(a) * 57.2957763671875);
			if (y2 > y1)
				ang = 45 - ang;
			else
				ang = ang + 45;

			role.addAction(Actions.sequence(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
				public boolean run(float delta, Actor actor) {
					bossKillRay = Ultramanguangxian.create(role.getArea()[0] + role.getWidth() / 2,
							role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
					bossKillRay.setTransform(true);

					// Runs every frame until the ray is freed. Each run advances bossSetColorIndex
					// by one.
					bossKillRay.addAction(Actions.repeat(-1, Actions.run(new Runnable() {
						public void run() {
							if (boss != null) {
								bossSetColorIndex++;
								float x1 = role.getX();
								float y1 = role.getY() - role.getHeight() / 2;
								float x2 = boss.getX();
								float y2 = boss.getY() - boss.getHeight() / 2;
								float dis = (float) Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
								float a = (x2 - x1) / dis;
								float ang = (float) (Math.acos(a) * 57.2957763671875);
								if (y2 > y1)
									ang = -ang;
								// The ray turns toward the boss over 0.1 seconds whenever its
								// rotation differs from the aim angle.
								if (bossKillRay.getRotation() != ang) {
									bossKillRay.addAction(Actions.rotateTo(-ang, 0.1f));
								}

								// Every 15th frame the boss turns red and the hit particle is
								// rebuilt. The boss then loses one blood, or in endless boss mode
								// may drop a red packet. Frames 15, 45, 75 and so on stay red
								// until frames 30, 60 and so on restore white.
								if (bossSetColorIndex % 15 == 0) {
									boss.setColor(1, 0, 0, 1);
									if (bossBeiJiZhong != null) {
										bossBeiJiZhong.free();
										bossBeiJiZhong = null;
									}
									bossBeiJiZhong = bossbeijizhong.create(boss.getX(),
											boss.getY() - boss.getHeight() / 2, group_particle1_stop);

									if (MyMainMenu.isBossEedless) {
										if (Math.random() > 0.5f) {
											addBossHongbao(boss, 0);
										}
									} else {
										boss.setBossBlood(boss.getBossBlood() - 1);
									}
								}
								// The hurt sound plays once, on the first hit only.
								if (bossSetColorIndex == 15) {
									GSound.playSound("bosshurt.ogg");
								}
								if (bossSetColorIndex % 30 == 0)
									boss.setColor(1, 1, 1, 1);
							}
						}
					})));
					return true;
				}
			})));
		}
	}

	/**
	 * The packet starts at the boss's center, not at the boss's top.
	 */
	public static void addBossHongbao(final MyPetSprite boss, float y) {
		final MyImage hongbao = new MyImage(mapObjectsAtlas.findRegion("213"), boss.getX(),
				boss.getY() - boss.getHeight() / 2, 0);
		group_UI.addActor(hongbao);
		hongbao.setOrigin(hongbao.getWidth() / 2, hongbao.getHeight() / 2);
		// The packet flies in an arc toward the top left, offset by y. It spins 1080 degrees,
		// three full turns, over the same 0.8 seconds.
		GArcMoveToAction moveToAction = GArcMoveToAction.arcMoveTo(25, 292, 250, 50 + y, 0.8f, Interpolation.sineIn);
		Action roto = Actions.rotateBy(1080, 0.8f);
		Action p = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			public boolean run(float delta, Actor actor) {
				MyRank.ui_BaoXiang.create(58, 315, MyRank.group_particle1_stop);

				// The packet is counted only when its flight ends, and then the image is removed.
				bossHongbaoNum++;
				group_UI.removeActor(hongbao);
				hongbao.remove();
				hongbao.clear();
				return true;
			}
		});
		hongbao.addAction(Actions.sequence(Actions.parallel(moveToAction, roto), p));
	}

/**
 * Screen that owns the item timers and the particle effects drawn around the role.
 */



	/**
	 * Ends all item effects. Every timer goes back to 0 and the shield flag is cleared. Each item
	 * particle is freed and then nulled, so runRoleParticle skips it from then on. A second call
	 * does nothing more.
	 */
	private void clearItem() {
		itemTime_escalator = 0;
		item_isShield = false;
		itemTime_big = 0;
		itemTime_changeGold = 0;
		itemTime_magnet = 0;
		itemTime_rush = 0;
		invincibleTime = 0;
		// Freeing is followed by nulling below. Keeping a reference would let runRoleParticle move
		// a freed particle.
		if (rush != null) {
			rush.free();
		}
		if (shield != null) {
			shield.free();
		}
		if (big != null) {
			big.free();
		}
		if (magnet != null) {
			magnet.free();
		}
		rush = null;
		shield = null;
		big = null;
		magnet = null;
		if (bigS != null) {
			bigS.free();
			bigS = null;
		}
		if (magnetS != null) {
			magnetS.free();
			magnetS = null;
		}
		if (rushS != null) {
			rushS.free();
			rushS = null;
		}
		if (shieldClear != null) {
			shieldClear.free();
			shieldClear = null;
		}
		if (shieldS != null) {
			shieldS.free();
			shieldS = null;
		}
	}

	/**
	 * Frees every particle this screen holds, both static and per-instance. Each one is nulled
	 * after freeing, so overlapping with clearItem or calling this again never frees the same
	 * object twice.
	 */
	private void freeParticle() {
		// The static fields are shared by every instance, so freeing them here also affects any
		// other MyRank.
		if (bossBeiJiZhong != null) {
			bossBeiJiZhong.free();
			bossBeiJiZhong = null;
		}
		if (kefuSprite != null) {
			kefuSprite.free();
			kefuSprite = null;
		}
		if (bossKillRay != null) {
			bossKillRay.free();
			bossKillRay = null;
		}
		if (libaop != null) {
			libaop.free();
			libaop = null;
		}
		if (chidaojv != null) {
			chidaojv.free();
			chidaojv = null;
		}
		if (eatItem != null) {
			eatItem.free();
			eatItem = null;
		}
		if (fireParticle != null) {
			fireParticle.free();
			fireParticle = null;
		}
		if (fireParticle != null) {
			fireParticle.free();
			fireParticle = null;
		}
		if (space != null) {
			space.free();
			space = null;
		}
		if (space1 != null) {
			space1.free();
			space1 = null;
		}
		if (speed != null) {
			speed.free();
			speed = null;
		}
		if (big != null) {
			big.free();
			big = null;
		}
		if (bigS != null) {
			bigS.free();
			bigS = null;
		}
		if (shield != null) {
			shield.free();
			shield = null;
		}
		if (shieldS != null) {
			shieldS.free();
			shieldS = null;
		}
		if (magnet != null) {
			magnet.free();
			magnet = null;
		}
		if (magnetS != null) {
			magnetS.free();
			magnetS = null;
		}
		if (rush != null) {
			rush.free();
			rush = null;
		}
		if (rushS != null) {
			rushS.free();
			rushS = null;
		}
		if (shieldClear != null) {
			shieldClear.free();
			shieldClear = null;
		}
		if (lijigoumai != null) {
			lijigoumai.free();
			lijigoumai = null;
		}
		if (ui_Sprite != null) {
			ui_Sprite.free();
			ui_Sprite = null;
		}
		if (jianTouSprite != null) {
			jianTouSprite.free();
			jianTouSprite = null;
		}
	}

	/**
	 * Repositions each active item effect so it follows the role. Call it every frame after the
	 * role has moved. It reads the static role, so role must be set before any effect is non-null.
	 * Effects that are null are skipped. An animation pack that matches no branch leaves that
	 * effect where it was.
	 */
	public static void runRoleParticle() {
		// 护罩
		if (shield != null) {
			// Horizontal placement is always the role's centre: area[0] + area[2] / 2. For area
			// {100, 200, 60, 80} that gives x = 130. The vertical base here is the middle, 200 +
			// 80 / 2 = 240, and the offsets below shift it from there.
			if (role.getAnimationPack().equals("zero")
					|| role.getAnimationPack().equals("mebius")
					|| role.getAnimationPack().equals("Ginga")
					|| role.getAnimationPack().equals("princess")) {
				// 冲刺
				if (itemTime_rush > 0) {
					// While rushing, the shield is raised further: -40 when enlarged, -10
					// otherwise. Without rushing the offsets are -20 and 0. With the example area,
					// rushing and enlarged puts the shield at y = 200.
					if (itemTime_big > 0) {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] / 2 - 40);
					} else {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] / 2 - 10);
					}
				} else {
					if (itemTime_big > 0) {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] / 2 - 20);
					} else {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] / 2);
					}
				}
			} else if (role.getAnimationPack().equals("belial")) {
				// 冲刺
				if (itemTime_rush > 0) {
					// For belial the rush state gives the same offsets as no rush, so only
					// itemTime_big changes the shield position.
					if (itemTime_big > 0) {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] / 2 - 20);
					} else {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] / 2);
					}
				} else {
					if (itemTime_big > 0) {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] / 2 - 20);
					} else {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] / 2);
					}
				}
			} else if (role.getAnimationPack().equals("lion")
					|| role.getAnimationPack().equals("mebiuslion")
					|| role.getAnimationPack().equals("beliallion")
					|| role.getAnimationPack().equals("Gingalion")
					|| role.getAnimationPack().equals("princesslion")
					|| role.getAnimationPack().equals("mebiusbaozi")
					|| role.getAnimationPack().equals("zerobaozi")
					|| role.getAnimationPack().equals("belialbaozi")
					|| role.getAnimationPack().equals("gingabaozi")
					|| role.getAnimationPack().equals("princessbaozi")) {
				// For the lion and baozi packs, the enlarged shield is measured from four fifths
				// of the height, minus 80. With area {100, 200, 60, 80} that is 200 + 64 - 80 =
				// 184.
				if (itemTime_big > 0) {
					shield.setPosition(role.getArea()[0] + role.getArea()[2]
							/ 2, role.getArea()[1] + role.getArea(3) * 4 / 5
							- 80);
				} else {
					// In this branch the vertical coordinate comes from the role height alone and
					// does not follow area[1].
					shield.setPosition(role.getArea()[0] + role.getArea()[2]
							/ 2, -role.getHeight() / 2);
				}
			} else {
				// 载具
				if (role.getAnimationPack().equals("vehicle1")) {
					// Vehicle packs anchor from the bottom edge, area[1] + area[3], rather than
					// the middle. Type 1 vehicles use -73 or -45, and type 2 vehicles use -85 or
					// -50. With the example area the unenlarged type 1 shield sits at 280 - 45 =
					// 235.
					if (itemTime_big > 0) {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 73);
					} else {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 45);
					}
				} else if (role.getAnimationPack().equals("mebiusvehicle1")) {
					if (itemTime_big > 0) {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 73);
					} else {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 45);
					}
				} else if (role.getAnimationPack().equals("belialvehicle1")) {
					if (itemTime_big > 0) {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 73);
					} else {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 45);
					}
				} else if (role.getAnimationPack().equals("Gingavehicle1")) {
					if (itemTime_big > 0) {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 73);
					} else {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 45);
					}
				} else if (role.getAnimationPack().equals("princessvehicle1")) {
					if (itemTime_big > 0) {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 73);
					} else {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 45);
					}
				} else if (role.getAnimationPack().equals("vehicle2")) {
					if (itemTime_big > 0) {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 85);
					} else {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 50);
					}
				} else if (role.getAnimationPack().equals("mebiusvehicle2")) {
					if (itemTime_big > 0) {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 85);
					} else {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 50);
					}
				} else if (role.getAnimationPack().equals("belialvehicle2")) {
					if (itemTime_big > 0) {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 85);
					} else {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 50);
					}
				} else if (role.getAnimationPack().equals("Gingavehicle2")) {
					if (itemTime_big > 0) {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 85);
					} else {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 50);
					}
				} else if (role.getAnimationPack().equals("princessvehicle2")) {
					if (itemTime_big > 0) {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 85);
					} else {
						shield.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 50);
					}
				}
			}
		}
		// 吸金
		if (magnet != null) {
			// Unlike the shield, the magnet groups belial together with the other base packs, so
			// belial gets the same rush offsets as them.
			if (role.getAnimationPack().equals("zero")
					|| role.getAnimationPack().equals("mebius")
					|| role.getAnimationPack().equals("belial")
					|| role.getAnimationPack().equals("Ginga")
					|| role.getAnimationPack().equals("princess")) {
				// 冲刺
				if (itemTime_rush > 0) {
					if (itemTime_big > 0) {
						magnet.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] / 2 - 40);
					} else {
						magnet.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] / 2 - 10);
					}
				} else {
					// Without rushing, the magnet stays at the role's middle whatever the size.
					magnet.setPosition(role.getArea()[0] + role.getArea()[2]
							/ 2, role.getArea()[1] + role.getArea()[3] / 2);
				}
			} else if (role.getAnimationPack().equals("lion")
					|| role.getAnimationPack().equals("mebiuslion")
					|| role.getAnimationPack().equals("beliallion")
					|| role.getAnimationPack().equals("Gingalion")
					|| role.getAnimationPack().equals("princesslion")
					|| role.getAnimationPack().equals("mebiusbaozi")
					|| role.getAnimationPack().equals("zerobaozi")
					|| role.getAnimationPack().equals("belialbaozi")
					|| role.getAnimationPack().equals("gingabaozi")
					|| role.getAnimationPack().equals("princessbaozi")) {
				// For the lion and baozi packs the magnet ignores both rush and size. It sits 20
				// below area[1], which is 180 with the example area.
				magnet.setPosition(role.getArea()[0] + role.getArea()[2] / 2,
						role.getArea()[1] - 20);
			} else {
				// 载具
				if (role.getAnimationPack().equals("vehicle1")) {
					// Vehicle magnet offsets match the vehicle shield offsets, so the two effects
					// overlap on vehicles.
					if (itemTime_big > 0) {
						magnet.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 73);
					} else {
						magnet.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 45);
					}
				} else if (role.getAnimationPack().equals("mebiusvehicle1")) {
					if (itemTime_big > 0) {
						magnet.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 73);
					} else {
						magnet.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 45);
					}
				} else if (role.getAnimationPack().equals("belialvehicle1")) {
					if (itemTime_big > 0) {
						magnet.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 73);
					} else {
						magnet.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 45);
					}
				} else if (role.getAnimationPack().equals("Gingavehicle1")) {
					if (itemTime_big > 0) {
						magnet.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 73);
					} else {
						magnet.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 45);
					}
				} else if (role.getAnimationPack().equals("princessvehicle1")) {
					if (itemTime_big > 0) {
						magnet.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 73);
					} else {
						magnet.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 45);
					}
				} else if (role.getAnimationPack().equals("vehicle2")) {
					if (itemTime_big > 0) {
						magnet.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 85);
					} else {
						magnet.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 50);
					}
				} else if (role.getAnimationPack().equals("mebiusvehicle2")) {
					if (itemTime_big > 0) {
						magnet.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 85);
					} else {
						magnet.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 50);
					}
				} else if (role.getAnimationPack().equals("belialvehicle2")) {
					if (itemTime_big > 0) {
						magnet.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 85);
					} else {
						magnet.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 50);
					}
				} else if (role.getAnimationPack().equals("Gingavehicle2")) {
					if (itemTime_big > 0) {
						magnet.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 85);
					} else {
						magnet.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 50);
					}
				} else if (role.getAnimationPack().equals("princessvehicle2")) {
					if (itemTime_big > 0) {
						magnet.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 85);
					} else {
						magnet.setPosition(role.getArea()[0]
								+ role.getArea()[2] / 2, role.getArea()[1]
								+ role.getArea()[3] - 50);
					}
				}
			}
		}
		// The big effect is only positioned here. Its timer is checked only in the lion and baozi
		// branch.
		if (big != null) {
			if (role.getAnimationPack().equals("zero")
					|| role.getAnimationPack().equals("mebius")
					|| role.getAnimationPack().equals("Ginga")
					|| role.getAnimationPack().equals("princess")) {
				// 冲刺
				if (itemTime_rush > 0) {
					// For the base packs the big effect is placed 40 up when rushing and 20 up
					// otherwise. Belial uses 40 and 15.
					big.setPosition(role.getArea()[0] + role.getArea()[2] / 2,
							role.getArea()[1] + role.getArea()[3] / 2 - 40);
				} else {
					big.setPosition(role.getArea()[0] + role.getArea()[2] / 2,
							role.getArea()[1] + role.getArea()[3] / 2 - 20);
				}
			} else if (role.getAnimationPack().equals("belial")) {
				// 冲刺
				if (itemTime_rush > 0) {
					big.setPosition(role.getArea()[0] + role.getArea()[2] / 2,
							role.getArea()[1] + role.getArea()[3] / 2 - 40);
				} else {
					big.setPosition(role.getArea()[0] + role.getArea()[2] / 2,
							role.getArea()[1] + role.getArea()[3] / 2 - 15);
				}
			} else if (role.getAnimationPack().equals("lion")
					|| role.getAnimationPack().equals("mebiuslion")
					|| role.getAnimationPack().equals("beliallion")
					|| role.getAnimationPack().equals("Gingalion")
					|| role.getAnimationPack().equals("princesslion")
					|| role.getAnimationPack().equals("mebiusbaozi")
					|| role.getAnimationPack().equals("zerobaozi")
					|| role.getAnimationPack().equals("belialbaozi")
					|| role.getAnimationPack().equals("gingabaozi")
					|| role.getAnimationPack().equals("princessbaozi")) {
				if (itemTime_big > 0) {
					big.setPosition(role.getArea()[0] + role.getArea()[2] / 2,
							role.getArea()[1] + role.getArea(3) * 4 / 5 - 80);
				} else {
					big.setPosition(role.getArea()[0] + role.getArea()[2] / 2,
							role.getArea()[1] - 20);
				}
			} else {
				// 载具
				if (role.getAnimationPack().equals("vehicle1")) {
					// On vehicles the big effect ignores rush and sits 70 above the bottom edge
					// for type 1 and 75 above it for type 2.
					big.setPosition(
							role.getArea()[0] + role.getArea()[2] / 2,
							role.getArea()[1] + role.getArea()[3] - 70);
				} else if (role.getAnimationPack().equals("mebiusvehicle1")) {
					big.setPosition(
							role.getArea()[0] + role.getArea()[2] / 2,
							role.getArea()[1] + role.getArea()[3] - 70);
				} else if (role.getAnimationPack().equals("belialvehicle1")) {
					big.setPosition(
							role.getArea()[0] + role.getArea()[2] / 2,
							role.getArea()[1] + role.getArea()[3] - 70);
				} else if (role.getAnimationPack().equals("Gingavehicle1")) {
					big.setPosition(
							role.getArea()[0] + role.getArea()[2] / 2,
							role.getArea()[1] + role.getArea()[3] - 70);
				} else if (role.getAnimationPack().equals("princessvehicle1")) {
					big.setPosition(
							role.getArea()[0] + role.getArea()[2] / 2,
							role.getArea()[1] + role.getArea()[3] - 70);
				} else if (role.getAnimationPack().equals("vehicle2")) {
					big.setPosition(
							role.getArea()[0] + role.getArea()[2] / 2,
							role.getArea()[1] + role.getArea()[3] - 75);
				} else if (role.getAnimationPack().equals("mebiusvehicle2")) {
					big.setPosition(
							role.getArea()[0] + role.getArea()[2] / 2,
							role.getArea()[1] + role.getArea()[3] - 75);
				} else if (role.getAnimationPack().equals("belialvehicle2")) {
					big.setPosition(
							role.getArea()[0] + role.getArea()[2] / 2,
							role.getArea()[1] + role.getArea()[3] - 75);
				} else if (role.getAnimationPack().equals("Gingavehicle2")) {
					big.setPosition(
							role.getArea()[0] + role.getArea()[2] / 2,
							role.getArea()[1] + role.getArea()[3] - 75);
				} else if (role.getAnimationPack().equals("princessvehicle2")) {
					big.setPosition(
							role.getArea()[0] + role.getArea()[2] / 2,
							role.getArea()[1] + role.getArea()[3] - 75);
				}
			}
		}
		// 冲刺
		if (rush != null) {
			if (role.getAnimationPack().equals("zero")
					|| role.getAnimationPack().equals("mebius")
					|| role.getAnimationPack().equals("Ginga")
					|| role.getAnimationPack().equals("princess")) {
				if (itemTime_big > 0) {
					// The rush effect is nudged 5 right of centre. With the example area x = 135.
					// Enlarged it sits 40 up from the middle, otherwise 17 up.
					rush.setPosition(role.getArea()[0] + role.getArea()[2] / 2
							+ 5, role.getArea()[1] + role.getArea()[3] / 2 - 40);
				} else {
					rush.setPosition(role.getArea()[0] + role.getArea()[2] / 2
							+ 5, role.getArea()[1] + role.getArea()[3] / 2 - 17);
				}
			} else if (role.getAnimationPack().equals("belial")) {
				if (itemTime_big > 0) {
					rush.setPosition(role.getArea()[0] + role.getArea()[2] / 2
							+ 5, role.getArea()[1] + role.getArea()[3] / 2 - 20);
				} else {
					rush.setPosition(role.getArea()[0] + role.getArea()[2] / 2
							+ 5, role.getArea()[1] + role.getArea()[3] / 2 - 7);
				}
			} else if (role.getAnimationPack().equals("lion")
					|| role.getAnimationPack().equals("mebiuslion")
					|| role.getAnimationPack().equals("beliallion")
					|| role.getAnimationPack().equals("Gingalion")
					|| role.getAnimationPack().equals("princesslion")
					|| role.getAnimationPack().equals("mebiusbaozi")
					|| role.getAnimationPack().equals("zerobaozi")
					|| role.getAnimationPack().equals("belialbaozi")
					|| role.getAnimationPack().equals("gingabaozi")
					|| role.getAnimationPack().equals("princessbaozi")) {
				if (itemTime_big > 0) {
					// Lion and baozi rush effects sit 35 right of centre and are measured from the
					// bottom edge. Enlarged that is -110, otherwise -53.
					rush.setPosition(role.getArea()[0] + role.getArea()[2] / 2
							+ 35, role.getArea()[1] + role.getArea()[3] - 110);
				} else {
					rush.setPosition(role.getArea()[0] + role.getArea()[2] / 2
							+ 35, role.getArea()[1] + role.getArea()[3] - 53);
				}
			} else {
				// 载具
				if (role.getAnimationPack().equals("vehicle1")) {
					if (itemTime_big > 0) {
						rush.setPosition(
								role.getArea()[0] + role.getArea()[2] / 2 + 10,
								role.getArea()[1] + role.getArea()[3] - 65);
					} else {
						rush.setPosition(
								role.getArea()[0] + role.getArea()[2] / 2 + 10,
								role.getArea()[1] + role.getArea()[3] - 43);
					}
				} else if (role.getAnimationPack().equals("mebiusvehicle1")) {
					if (itemTime_big > 0) {
						rush.setPosition(
								role.getArea()[0] + role.getArea()[2] / 2 + 10,
								role.getArea()[1] + role.getArea()[3] - 65);
					} else {
						rush.setPosition(
								role.getArea()[0] + role.getArea()[2] / 2 + 10,
								role.getArea()[1] + role.getArea()[3] - 43);
					}
				} else if (role.getAnimationPack().equals("belialvehicle1")) {
					if (itemTime_big > 0) {
						rush.setPosition(
								role.getArea()[0] + role.getArea()[2] / 2 + 10,
								role.getArea()[1] + role.getArea()[3] - 65);
					} else {
						rush.setPosition(
								role.getArea()[0] + role.getArea()[2] / 2 + 10,
								role.getArea()[1] + role.getArea()[3] - 43);
					}
				} else if (role.getAnimationPack().equals("Gingavehicle1")) {
					if (itemTime_big > 0) {
						rush.setPosition(
								role.getArea()[0] + role.getArea()[2] / 2 + 10,
								role.getArea()[1] + role.getArea()[3] - 65);
					} else {
						rush.setPosition(
								role.getArea()[0] + role.getArea()[2] / 2 + 10,
								role.getArea()[1] + role.getArea()[3] - 43);
					}
				} else if (role.getAnimationPack().equals("princessvehicle1")) {
					if (itemTime_big > 0) {
						rush.setPosition(
								role.getArea()[0] + role.getArea()[2] / 2 + 10,
								role.getArea()[1] + role.getArea()[3] - 65);
					} else {
						rush.setPosition(
								role.getArea()[0] + role.getArea()[2] / 2 + 10,
								role.getArea()[1] + role.getArea()[3] - 43);
					}
				} else if (role.getAnimationPack().equals("vehicle2")) {
					// Type 2 vehicles also change the horizontal nudge with size: +15 when
					// enlarged and +8 otherwise. Type 1 vehicles use +10 for both.
					if (itemTime_big > 0) {
						rush.setPosition(
								role.getArea()[0] + role.getArea()[2] / 2 + 15,
								role.getArea()[1] + role.getArea()[3] - 80);
					} else {
						rush.setPosition(
								role.getArea()[0] + role.getArea()[2] / 2 + 8,
								role.getArea()[1] + role.getArea()[3] - 52);
					}
				} else if (role.getAnimationPack().equals("mebiusvehicle2")) {
					if (itemTime_big > 0) {
						rush.setPosition(
								role.getArea()[0] + role.getArea()[2] / 2 + 15,
								role.getArea()[1] + role.getArea()[3] - 80);
					} else {
						rush.setPosition(
								role.getArea()[0] + role.getArea()[2] / 2 + 8,
								role.getArea()[1] + role.getArea()[3] - 52);
					}
				} else if (role.getAnimationPack().equals("belialvehicle2")) {
					if (itemTime_big > 0) {
						rush.setPosition(
								role.getArea()[0] + role.getArea()[2] / 2 + 15,
								role.getArea()[1] + role.getArea()[3] - 80);
					} else {
						rush.setPosition(
								role.getArea()[0] + role.getArea()[2] / 2 + 8,
								role.getArea()[1] + role.getArea()[3] - 52);
					}
				} else if (role.getAnimationPack().equals("Gingavehicle2")) {
					if (itemTime_big > 0) {
						rush.setPosition(
								role.getArea()[0] + role.getArea()[2] / 2 + 15,
								role.getArea()[1] + role.getArea()[3] - 80);
					} else {
						rush.setPosition(
								role.getArea()[0] + role.getArea()[2] / 2 + 8,
								role.getArea()[1] + role.getArea()[3] - 52);
					}
				} else if (role.getAnimationPack().equals("princessvehicle2")) {
					if (itemTime_big > 0) {
						rush.setPosition(
								role.getArea()[0] + role.getArea()[2] / 2 + 15,
								role.getArea()[1] + role.getArea()[3] - 80);
					} else {
						rush.setPosition(
								role.getArea()[0] + role.getArea()[2] / 2 + 8,
								role.getArea()[1] + role.getArea()[3] - 52);
					}
				}
			}
		}
		// BOSS击杀特效
		if (bossKillRay != null) {
			// The unenlarged ray is measured from the right edge, area[0] + area[2], not the
			// centre. For the example area, x = 160 - 10 = 150 and y = 240 + 12 = 252. Enlarged,
			// it is measured from the centre plus 45.
			if (role.getAnimationPack().equals("zero")
					|| role.getAnimationPack().equals("mebius")
					|| role.getAnimationPack().equals("Ginga")
					|| role.getAnimationPack().equals("princess")) {
				if (itemTime_big > 0) {
					bossKillRay.setPosition(role.getArea()[0]
							+ role.getArea()[2] / 2 + 45, role.getArea()[1]
							+ role.getArea()[3] / 2 - 23);
				} else {
					bossKillRay.setPosition(role.getArea()[0]
							+ role.getArea()[2] - 10, role.getArea()[1]
							+ role.getArea()[3] / 2 + 12);
				}
			} else if (role.getAnimationPack().equals("belial")) {
				if (itemTime_big > 0) {
					bossKillRay.setPosition(role.getArea()[0]
							+ role.getArea()[2] / 2 + 30, role.getArea()[1]
							+ role.getArea()[3] / 2);
				} else {
					bossKillRay.setPosition(role.getArea()[0]
							+ role.getArea()[2] - 28, role.getArea()[1]
							+ role.getArea()[3] / 2 + 33);
				}
			} else if (role.getAnimationPack().equals("lion")
					|| role.getAnimationPack().equals("mebiuslion")
					|| role.getAnimationPack().equals("beliallion")
					|| role.getAnimationPack().equals("Gingalion")
					|| role.getAnimationPack().equals("princesslion")
					|| role.getAnimationPack().equals("mebiusbaozi")
					|| role.getAnimationPack().equals("zerobaozi")
					|| role.getAnimationPack().equals("belialbaozi")
					|| role.getAnimationPack().equals("gingabaozi")
					|| role.getAnimationPack().equals("princessbaozi")) {
				if (itemTime_big > 0) {
					bossKillRay.setPosition(role.getArea()[0]
							+ role.getArea()[2] / 2 + 100, role.getArea()[1]
							+ role.getArea()[3] / 2 - 55);
				} else {
					// For lion and baozi packs the unenlarged ray sits 50 beyond the right edge.
					bossKillRay.setPosition(role.getArea()[0]
							+ role.getArea()[2] + 50, role.getArea()[1]
							+ role.getArea()[3] / 2 - 20);
				}
			} else {
				// 载具
				if (role.getAnimationPack().equals("vehicle1")) {
					// On vehicles the ray is measured from the middle height, unlike the other
					// vehicle effects, which are measured from the bottom edge.
					if (itemTime_big > 0) {
						bossKillRay
								.setPosition(
										role.getArea()[0]
												+ role.getArea()[2] / 2 + 50,
										role.getArea()[1]
												+ role.getArea()[3] / 2 - 10);
					} else {
						bossKillRay.setPosition(role.getArea()[0]
								+ role.getArea()[2] - 20, role.getArea()[1]
								+ role.getArea()[3] / 2 + 33);
					}
				} else if (role.getAnimationPack().equals("mebiusvehicle1")) {
					if (itemTime_big > 0) {
						bossKillRay
								.setPosition(
										role.getArea()[0]
												+ role.getArea()[2] / 2 + 50,
										role.getArea()[1]
												+ role.getArea()[3] / 2 - 10);
					} else {
						bossKillRay.setPosition(role.getArea()[0]
								+ role.getArea()[2] - 20, role.getArea()[1]
								+ role.getArea()[3] / 2 + 33);
					}
				} else if (role.getAnimationPack().equals("belialvehicle1")) {
					if (itemTime_big > 0) {
						bossKillRay
								.setPosition(
										role.getArea()[0]
												+ role.getArea()[2] / 2 + 50,
										role.getArea()[1]
												+ role.getArea()[3] / 2 - 10);
					} else {
						bossKillRay.setPosition(role.getArea()[0]
								+ role.getArea()[2] - 20, role.getArea()[1]
								+ role.getArea()[3] / 2 + 33);
					}
				} else if (role.getAnimationPack().equals("Gingavehicle1")) {
					if (itemTime_big > 0) {
						bossKillRay
								.setPosition(
										role.getArea()[0]
												+ role.getArea()[2] / 2 + 50,
										role.getArea()[1]
												+ role.getArea()[3] / 2 - 10);
					} else {
						bossKillRay.setPosition(role.getArea()[0]
								+ role.getArea()[2] - 20, role.getArea()[1]
								+ role.getArea()[3] / 2 + 33);
					}
				} else if (role.getAnimationPack().equals("princessvehicle1")) {
					if (itemTime_big > 0) {
						bossKillRay
								.setPosition(
										role.getArea()[0]
												+ role.getArea()[2] / 2 + 50,
										role.getArea()[1]
												+ role.getArea()[3] / 2 - 10);
					} else {
						bossKillRay.setPosition(role.getArea()[0]
								+ role.getArea()[2] - 20, role.getArea()[1]
								+ role.getArea()[3] / 2 + 33);
					}
				} else if (role.getAnimationPack().equals("vehicle2")) {
					if (itemTime_big > 0) {
						bossKillRay
								.setPosition(
										role.getArea()[0]
												+ role.getArea()[2] / 2 + 15,
										role.getArea()[1]
												+ role.getArea()[3] / 2 - 20);
					} else {
						bossKillRay.setPosition(role.getArea()[0]
								+ role.getArea()[2] - 44, role.getArea()[1]
								+ role.getArea()[3] / 2 + 17);
					}
				} else if (role.getAnimationPack().equals("mebiusvehicle2")) {
					if (itemTime_big > 0) {
						bossKillRay
								.setPosition(
										role.getArea()[0]
												+ role.getArea()[2] / 2 + 15,
										role.getArea()[1]
												+ role.getArea()[3] / 2 - 20);
					} else {
						bossKillRay.setPosition(role.getArea()[0]
								+ role.getArea()[2] - 44, role.getArea()[1]
								+ role.getArea()[3] / 2 + 17);
					}
				} else if (role.getAnimationPack().equals("belialvehicle2")) {
					if (itemTime_big > 0) {
						bossKillRay
								.setPosition(
										role.getArea()[0]
												+ role.getArea()[2] / 2 + 15,
										role.getArea()[1]
												+ role.getArea()[3] / 2 - 20);
					} else {
						bossKillRay.setPosition(role.getArea()[0]
								+ role.getArea()[2] - 44, role.getArea()[1]
								+ role.getArea()[3] / 2 + 17);
					}
				} else if (role.getAnimationPack().equals("Gingavehicle2")) {
					if (itemTime_big > 0) {
						bossKillRay
								.setPosition(
										role.getArea()[0]
												+ role.getArea()[2] / 2 + 15,
										role.getArea()[1]
												+ role.getArea()[3] / 2 - 20);
					} else {
						bossKillRay.setPosition(role.getArea()[0]
								+ role.getArea()[2] - 44, role.getArea()[1]
								+ role.getArea()[3] / 2 + 17);
					}
				} else if (role.getAnimationPack().equals("princessvehicle2")) {
					if (itemTime_big > 0) {
						bossKillRay
								.setPosition(
										role.getArea()[0]
												+ role.getArea()[2] / 2 + 15,
										role.getArea()[1]
												+ role.getArea()[3] / 2 - 20);
					} else {
						bossKillRay.setPosition(role.getArea()[0]
								+ role.getArea()[2] - 44, role.getArea()[1]
								+ role.getArea()[3] / 2 + 17);
					}
				}
			}
		}
	}

/**
 * Game screen for a level. Many particle systems and the level map are static, so code outside an
 * instance can reach them, and every instance shares them.
 */










    //角色身上加的动画



    /**
     * 在s处生成一个飞行道具或金币，飞向tarX附近后落入地图
     *
     * @param s    生成位置参考的精灵
     * @param tarX 飞行目标的X
     */
    public static void flyThing(final MyPoolSprite s, final float tarX) {
        final MyPoolSprite sprite;
        // About 10% of calls spawn a flying item. The rest may spawn a coin, subject to the rate
        // check below.
        if (Math.random() < 0.1) {    //飞道具
            String[] flyItemName;
            if (MyMainMenu.modelType == 2) {
                // Repeated names act as weights. In mode 2, "flyitem5" is 4 of 13 entries and
                // "flyitem7" is 2, so they come up more often than the items listed once.
                flyItemName = new String[]{"flyitem1", "flyitem2", "flyitem3", "flyitem4", "flyitem5",
                        "flyitem6", "flyitem5", "flyitem6", "flyitem5", "flyitem6", "flyitem5", "flyitem7", "flyitem7"};
            } else {
                flyItemName = new String[]{"flyitem4", "flyitem5", "flyitem5"};
            }

            // The x is shifted by -runOverX because the sprite first lives in group_UI. The check
            // step shifts it back when the sprite moves into the map.
            sprite = MyPoolSprite.getInstance("mapObjects",flyItemName[GTools.getRandom(flyItemName.length-1)], s.getX() - (runOverX), s.getY(), null, 11, false);
        } else {
            // The game data holds the coin rate as a percentage. For example, 35 becomes 0.35.
            float frequently = MyData.gameData.getGoldFrequently() / 100f;
            if (goldFrequently) {
                frequently = 0.8f;
            }
            // The spawn roll only matters while the role is alive. Once MyRoleSprite.getDead() is
            // true, a coin always spawns. With a rate of 0.35, a random value of 0.5 skips the
            // coin while alive but not after death.
            if (Math.random() > frequently && !MyRoleSprite.getDead()) {
                return;
            }

            String[] flyCoinName = new String[]{"flygold1", "flygold2", "flycopper1", "flycopper2", "flysilver1", "flysilver2"};
            String flyCoin = flyCoinName[GTools.getRandom(5)];
            sprite = MyPoolSprite.getInstance("mapObjects", flyCoin, s.getX() - (runOverX), s.getY(), null, 9, false);
            // Each coin variant gets its own score. Names that match none of these checks keep
            // whatever score getInstance set.
            if (flyCoin.equals("flycopper2")) {
                sprite.setScore(10f);
            }
            if (flyCoin.equals("flysilver2")) {
                sprite.setScore(20f);
            }
            if (flyCoin.equals("flygold2")) {
                sprite.setScore(60f);
            }
            if (flyCoin.equals("flycopper1")) {
                sprite.setScore(40f);
            }
            if (flyCoin.equals("flysilver1")) {
                sprite.setScore(50f);
            }
            if (flyCoin.equals("flygold1")) {
                sprite.setScore(30f);
            }
        }
        // Random landing spot near tarX. fY is always a multiple of 10, so the target height is 80
        // plus a step of 10.
        final int fX = GTools.getRandom(0, 80);
        final int fY = GTools.getRandom(0, 20) * 10;
        // Invisible target actor for the absorb curve, sized 100 by 20. It exists only for this
        // flight and is cleared and removed in the check step, so it never lingers in group_UI.
        final Actor f = new Actor();
        f.setWidth(100);
        f.setHeight(20);
        f.setPosition(fX + tarX, fY + 80);
        // The target is added before the sprite, so both share group_UI coordinates while the
        // absorb action runs.
        group_UI.addActor(f);
        group_UI.addActor(sprite);

        // Moves the sprite along a curve toward f. The next steps in the sequence start only after
        // this action finishes.
        Action absorb = MyCurveTracerAction.absorb(f, 1000, 5, 100);


        Action check = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                // The x is converted back to map coordinates before reparenting. Reversing these
                // two steps would make the sprite jump by runOverX.
                sprite.setPosition(sprite.getX() + runOverX, sprite.getY());
                rankMap.getGroup(1).addActor(sprite);
                // Coins and items can only be collected after landing in the map, not while flying
                // in the UI layer.
                sprite.setCanEat(true);
                // moveBy with zero duration completes at once, and repeat(-1) restarts it every
                // frame. The sprite therefore drifts by curScorllSpeed - 1.5 per frame, using the
                // value at landing. For example, a speed of 6 gives 4.5 per frame.
                Action flyThingMove = Actions.repeat(-1, Actions.moveBy(curScorllSpeed - 1.5f, 0, 0));
                // After death the scroll drift is not added, so landed sprites stay still while
                // the bobbing below still runs.
                if (!MyRoleSprite.getDead()) {
                    sprite.addAction(flyThingMove);
                }
                f.clear();
                f.remove();
                group_UI.removeActor(f);
                // Returning true ends this step after a single run, so the reparenting happens
                // exactly once.
                return true;
            }
        });

        Action flying1 = Actions.moveBy(0, -60, 0.23f, Interpolation.sineOut);
        Action flying2 = Actions.moveBy(0, 60, 0.23f, Interpolation.sineIn);
        Action flying3 = Actions.moveBy(0, 60, 0.23f, Interpolation.sineOut);
        Action flying4 = Actions.moveBy(0, -60, 0.23f, Interpolation.sineIn);
        // Bobbing loop: down 60, back up 60, up 60, back down 60. The net movement is zero, with a
        // period of 4 × 0.23 = 0.92 s. It runs forever, alongside any scroll drift.
        Action flying = Actions.repeat(-1, Actions.sequence(flying1, flying2, flying3, flying4));


        // Order matters. The sprite bobs only after it has landed and been moved into the map
        // group.
        SequenceAction fly = Actions.sequence(absorb, check, flying);

        sprite.addAction(fly);
    }


    //加载ui粒子特效
    private void initParticleSystem() {
        particle_petbj = new GParticleSystem("UI_chongwubj.p", "particle.pack", 1, 1);
        particle_petbj.setToAdditiveGroup(false);

        bossdeath = new GParticleSystem("bossdeath.p", "particle.pack", 1, 1);
        bossdeath.setToAdditiveGroup(true);
        mountFire1 = new GParticleSystem("vehicle2air.p", "particle.pack", 1, 1);
        mountFire1.setToAdditiveGroup(true);
        mountFire2 = new GParticleSystem("vehicle2air.p", "particle.pack", 1, 1);
        mountFire2.setToAdditiveGroup(true);

        bossjisha = new GParticleSystem("bossjisha1.p", "particle.pack", 1, 1);
        bossjisha.setToAdditiveGroup(true);
        guankashengli = new GParticleSystem("guankashengli1.p", "particle.pack", 1, 1);
        guankashengli.setToAdditiveGroup(true);

        bossjisha2 = new GParticleSystem("bossjisha2.p", "particle.pack", 1, 1);

        guankashengli2 = new GParticleSystem("guankashengli2.p", "particle.pack", 1, 1);


        UI_zhuahuobaoxiang = new GParticleSystem("UI_zhuahuobaoxiang.p", "particle.pack", 1, 1);
        UI_zhuahuobaoxiang.setToAdditiveGroup(true);

        UI_mubiaofenshu = new GParticleSystem("UI_mubiaofenshu.p", "particle.pack", 1, 1);
        UI_mubiaofenshu.setToAdditiveGroup(true);


        particle_bombstar = new GParticleSystem("bombstar.p", "particle.pack", 20, 20);
        particle_bombstar.setToAdditiveGroup(true);

        particle_jump2 = new GParticleSystem("jump2.p", "particle.pack", 10, 10);
        particle_jump2.setToAdditiveGroup(true);

        particle_moveFog = new GParticleSystem("moveFog.p", "particle.pack", 5, 5);
        particle_moveFog.setToAdditiveGroup(true);

        // coinDisappear gets 60 for both counts, the largest here besides dianshiCJ. The counts
        // differ per effect, e.g. missileFog uses 10 and 20.
        particle_coinDisappear = new GParticleSystem("coinDisappear.p", "particle.pack", 60, 60);
        particle_coinDisappear.setToAdditiveGroup(true);


        particle_tread = new GParticleSystem("tread.p", "particle.pack", 20, 20);
        particle_tread.setToAdditiveGroup(true);

        particle_dianshiCJ = new GParticleSystem("dianshiCJ.p", "particle.pack", 80, 80);
        particle_dianshiCJ.setToAdditiveGroup(true);

        particle_misslieLine = new GParticleSystem("misslieLine.p", "particle.pack", 20, 20);
        particle_misslieLine.setToAdditiveGroup(true);


        particle_rush = new GParticleSystem("fly.p", "particle.pack", 1, 1);
        particle_rush.setToAdditiveGroup(true);

        particle_rushx15 = new GParticleSystem("flyx15.p", "particle.pack", 1, 1);
        particle_rushx15.setToAdditiveGroup(true);


        particle_rushx2 = new GParticleSystem("flyx2.p", "particle.pack", 1, 1);
        particle_rushx2.setToAdditiveGroup(true);


        particle_rushS = new GParticleSystem("flyS.p", "particle.pack", 1, 1);
        particle_rushS.setToAdditiveGroup(true);


        particle_magnet = new GParticleSystem("magnet.p", "particle.pack", 1, 1);
        particle_magnet.setToAdditiveGroup(true);


        particle_magnetS = new GParticleSystem("magnetS.p", "particle.pack", 5, 5);
        particle_magnetS.setToAdditiveGroup(true);


        particle_bigx15 = new GParticleSystem("big2x15.p", "particle.pack", 1, 1);
        particle_bigx15.setToAdditiveGroup(true);


        particle_bigx2 = new GParticleSystem("big2x2.p", "particle.pack", 1, 1);
        particle_bigx2.setToAdditiveGroup(true);


        particle_bigS = new GParticleSystem("big2S.p", "particle.pack", 1, 1);
        particle_bigS.setToAdditiveGroup(true);


        particle_shield = new GParticleSystem("shield.p", "particle.pack", 1, 1);
        particle_shield.setToAdditiveGroup(true);


        particle_shieldx15 = new GParticleSystem("shieldx15.p", "particle.pack", 1, 1);
        particle_shieldx15.setToAdditiveGroup(true);


        particle_shieldx2 = new GParticleSystem("shieldx2.p", "particle.pack", 1, 1);
        particle_shieldx2.setToAdditiveGroup(true);


        particle_shieldS = new GParticleSystem("shieldS.p", "particle.pack", 1, 1);
        particle_shieldS.setToAdditiveGroup(true);

        particle_shieldClear = new GParticleSystem("shieldClear.p", "particle.pack", 1, 1);
        particle_shieldClear.setToAdditiveGroup(true);

        particle_eatItem = new GParticleSystem("eatItem.p", "particle.pack", 10, 10);
        particle_eatItem.setToAdditiveGroup(true);

        particle_space = new GParticleSystem("space.p", "particle.pack", 3, 3);
        particle_space.setToAdditiveGroup(true);

        particle_space1 = new GParticleSystem("space1.p", "particle.pack", 1, 1);

        particle1 = new GParticleSystem("missileFog.p", "particle.pack", 10, 20);

        particle1.setToAdditiveGroup(true);

        particle_speed = new GParticleSystem("speed.p", "particle.pack", 1, 1);

        paopao = new GParticleSystem("paopao.p", "particle.pack", 10, 10);
        paopao.setToAdditiveGroup(true);

        // This file and the ones loaded from "PK_quanL.px" and "UI_huafei_*.px" use the ".px"
        // extension, unlike the others, which use ".p".
        rankOverHole = new GParticleSystem("blackholeOver.px", "particle.pack", 1, 1);

        rankOverHole.setToAdditiveGroup(true);

        bossbeijizhong = new GParticleSystem("bossbeijizhong.p", "particle.pack", 5, 5);
        bossbeijizhong.setToAdditiveGroup(true);

        bossfangjineng = new GParticleSystem("bossfangjineng.p", "particle.pack", 1, 1);
        bossfangjineng.setToAdditiveGroup(true);


        //进入技能动画
        bossskill011 = new GParticleSystem("bossskill011.p", "particle.pack", 1, 1);
        bossskill011.setToAdditiveGroup(true);
        bossskill022 = new GParticleSystem("bossskill022.p", "particle.pack", 1, 1);
        bossskill022.setToAdditiveGroup(true);
        bossskill033 = new GParticleSystem("bossskill033.p", "particle.pack", 1, 1);
        bossskill033.setToAdditiveGroup(true);
        bossskill044 = new GParticleSystem("bossskill044.p", "particle.pack", 1, 1);
        bossskill044.setToAdditiveGroup(true);
        bossskill055 = new GParticleSystem("bossskill055.p", "particle.pack", 1, 1);
        bossskill055.setToAdditiveGroup(true);
        bossskill066 = new GParticleSystem("bossskill066.p", "particle.pack", 1, 1);
        bossskill066.setToAdditiveGroup(true);
        bossskill077 = new GParticleSystem("bossskill077.p", "particle.pack", 1, 1);
        bossskill077.setToAdditiveGroup(true);
        bossskill088 = new GParticleSystem("bossskill088.p", "particle.pack", 1, 1);
        bossskill088.setToAdditiveGroup(true);

        //boss技能效果
        Ultramanchidaojv = new GParticleSystem("Ultramanchidaojv.p", "particle.pack", 1, 1);
        Ultramanchidaojv.setToAdditiveGroup(true);
        Ultramandianqiu = new GParticleSystem("Ultramandianqiu.p", "particle.pack", 12, 12);
        Ultramandianqiu.setToAdditiveGroup(true);

        Ultramanguangxian = new GParticleSystem("Ultramanguangxian.p", "particle.pack", 1, 1);
        Ultramanguangxian.setToAdditiveGroup(true);

        bossItem = new GParticleSystem("daoju1.p", "particle.pack", 5, 5);
        bossItem.setToAdditiveGroup(true);

        countdown = new GParticleSystem("countdown.p", "particle.pack", 1, 1);
        countdown1 = new GParticleSystem("countdown1.p", "particle.pack", 1, 1);
        countdown1.setToAdditiveGroup(true);

        ui_missiontext = new GParticleSystem("ui_missiontext.p", "particle.pack", 3, 3);
        ui_missiontext.setToAdditiveGroup(true);

        ui_libao2 = new GParticleSystem("ui_libao2.p", "particle.pack", 1, 1);
        ui_libao2.setToAdditiveGroup(true);

        ui_score = new GParticleSystem("ui_score.p", "particle.pack", 1, 1);


        zhuaHuoBaoXiang = new GParticleSystem("ZhuaHuoBaoXiang.p", "particle.pack", 1, 1);
        pk_quanL = new GParticleSystem("PK_quanL.px", "particle.pack", 1, 1);
        pk_JieSuan = new GParticleSystem("PK_JieSuan.p", "particle.pack", 1, 1);
        liBao_GouMaiFuHuo = new GParticleSystem("LiBao_GouMaiFuHuo.p", "particle.pack", 1, 1);

        chaozhilibao2 = new GParticleSystem("chaozhilibao2.p", "particle.pack", 1, 1);
        chaozhilibao2.setToAdditiveGroup(true);

        chongcianniu = new GParticleSystem("anniu_chongci.p", "particle.pack", 1, 1);

        //复活动画
        ui_FuHuoAnNiu = new GParticleSystem("UI_FuHuoAnNiu.p", "particle.pack", 1, 1);
        //角色加成特效
        particle_roleBigS = new GParticleSystem("big2S_Red.p", "particle.pack", 1, 1);
        particle_roleBigS.setToAdditiveGroup(true);
        particle_roleBigx2 = new GParticleSystem("big2x2_RED.p", "particle.pack", 1, 1);
        particle_roleBigx2.setToAdditiveGroup(true);
        particle_roleBigx15 = new GParticleSystem("big2x15_RED.p", "particle.pack", 1, 1);
        particle_roleBigx15.setToAdditiveGroup(true);

        particle_roleSpace = new GParticleSystem("space_BLUE.p", "particle.pack", 1, 1);
        particle_roleSpace.setToAdditiveGroup(true);
        beidongjineng = new GParticleSystem("beidongjineng.p", "particle.pack", 1, 1);
        beidongjineng.setToAdditiveGroup(true);

        //界面宝箱动画
        ui_BaoXiang = new GParticleSystem("UI_JieMianXiuGai_BaoXiang.p", "particle.pack", 1, 1);
        ui_BaoXiang.setToAdditiveGroup(true);
        ui_JianTou = new GParticleSystem("UI_JieMianXiuGai_JianTou.p", "particle.pack", 1, 1);

        boxopen_s = new GParticleSystem("boxopen_s.p", "particle.pack", 1, 1);
        boxopen_s.setToAdditiveGroup(true);

        get1000 = new GParticleSystem("get1k.p", "particle.pack", 1, 1);

        ui_huafei_jia1 = new GParticleSystem("UI_huafei_jia1.px", "particle.pack", 1, 1);

        ui_huafei_jia2 = new GParticleSystem("UI_huafei_jia2.px", "particle.pack", 1, 1);

        ui_huafei_jia5 = new GParticleSystem("UI_huafei_jia5.px", "particle.pack", 1, 1);

        ui_huafei_jia10 = new GParticleSystem("UI_huafei_jia10.px", "particle.pack", 1, 1);
        //花费界面背景光效//
        ui_huafei_light = new GParticleSystem("UI_huafei_light.px", "particle.pack", 1, 1);
        ui_huafei_light.setToAdditiveGroup(true);
    }

    /**
     * Drops references to the particle systems so they can be released. The static fields are
     * cleared too, so code reading them afterwards, such as in flyThing callers, sees null until
     * initParticleSystem runs again.
     */
    private void clearParticle() {
        ui_BaoXiang = null;
        ui_JianTou = null;
        particle_petbj = null;
        bossdeath = null;
        mountFire1 = null;
        mountFire2 = null;
        bossjisha = null;
        guankashengli = null;
        bossjisha2 = null;
        guankashengli2 = null;
        UI_zhuahuobaoxiang = null;
        UI_mubiaofenshu = null;
        particle_bombstar = null;
        particle_jump2 = null;
        particle_moveFog = null;
        particle_coinDisappear = null;
        particle_tread = null;
        particle_dianshiCJ = null;
        particle_misslieLine = null;
        particle_rush = null;
        particle_rushx15 = null;
        particle_rushx2 = null;
        particle_rushS = null;
        particle_magnet = null;
        particle_magnetS = null;
        particle_bigx15 = null;
        particle_bigx2 = null;
        particle_bigS = null;
        particle_shield = null;
        particle_shieldx15 = null;
        particle_shieldx2 = null;
        particle_shieldS = null;
        particle_shieldClear = null;
        particle_eatItem = null;
        particle_space = null;
        particle_space1 = null;
        particle1 = null;
        particle_speed = null;
        paopao = null;
        rankOverHole = null;

        bossbeijizhong = null;
        bossfangjineng = null;
        bossskill011 = null;
        bossskill022 = null;
        bossskill033 = null;
        bossskill044 = null;
        bossskill055 = null;
        bossskill066 = null;
        bossskill077 = null;
        bossskill088 = null;
        Ultramanchidaojv = null;
        Ultramandianqiu = null;
        Ultramanguangxian = null;
        bossItem = null;
        countdown = null;
        countdown1 = null;
        ui_missiontext = null;

        ui_libao2 = null;
        ui_score = null;

        zhuaHuoBaoXiang = null;
        pk_quanL = null;
        pk_JieSuan = null;
        liBao_GouMaiFuHuo = null;


        chaozhilibao2 = null;
        // eatItem and chidaojv are sprites that initParticleSystem does not create. They are still
        // cleared here with the rest.
        eatItem = null;
        chidaojv = null;


        chongcianniu = null;

        particle_roleBigS = null;
        particle_roleBigx2 = null;
        particle_roleBigx15 = null;
        particle_roleSpace = null;
        beidongjineng = null;
    }













    /**
     * Applies one wish before the run starts. Cases that swap pet, mount or role first save the
     * player's own choice into the temp fields, so clearOpenWish can put it back afterwards.
     */
    private void initOpenWish(MyData.Wish wish) {
        switch (wish.getId()) {
            case 1://角色接力
                roleRelay = 1;
                break;
            case 2://死亡飞行
                deathFly = 1;
                break;
            case 3:
                isChangeGold = true;
                break;
            case 4://切换宠物
                tempWishPetId = MyData.gameData.getPetSelectId();
                tempPetIsTake = MyData.gameData.isTakePet();
                // Pet 8 is forced and set as taken even if the player had no pet out. The old
                // values saved above are restored in clearOpenWish.
                MyData.gameData.setPetSelectId(8);
                MyData.gameData.setTakePet(true);
                isChangePet = true;
                break;
            case 5://切换坐骑
                tempWishMountId = MyData.gameData.getMountSelectId();
                // Only mount 1's level is saved. clearOpenWish writes it back to mount 1, because
                // the selected mount is still 1 at that point.
                tempWishMountLev = MyData.gameData.getMountLev_1();
                tempMountIsTake = MyData.gameData.isTakeMount();
                MyData.gameData.setMountSelectId(1);
                MyData.gameData.setMountLev_1(35);
                MyData.gameData.setTakeMount(true);
                isChangeMount = true;
                break;
            case 6://切换坐骑
                tempWishMountId = MyData.gameData.getMountSelectId();
                // Same as case 5 but for mount 2 at level 50. The saved level belongs to mount 2,
                // not to the player's own mount.
                tempWishMountLev = MyData.gameData.getMountLev_2();
                tempMountIsTake = MyData.gameData.isTakeMount();
                MyData.gameData.setMountSelectId(2);
                MyData.gameData.setMountLev_2(50);
                MyData.gameData.setTakeMount(true);
                isChangeMount = true;
                break;
            case 7://修改角色等级
                tempWishRoleId = MyData.gameData.getRoleSelectId();
                // Role 1 is forced to level 35. Its real level is saved so clearOpenWish can
                // restore it through the role that is still selected then.
                tempWishRoleLev = MyData.gameData.getRoleLev_1();
                MyData.gameData.setRoleSelectId(1);
                MyData.gameData.setRoleLev_1(35);
                isChangeRole = true;
                break;
            case 8://修改角色等级
                tempWishRoleId = MyData.gameData.getRoleSelectId();
                tempWishRoleLev = MyData.gameData.getRoleLev_2();
                MyData.gameData.setRoleSelectId(2);
                MyData.gameData.setRoleLev_2(50);
                isChangeRole = true;
                break;
            case 9://切换宠物
                tempWishPetId = MyData.gameData.getPetSelectId();
                tempPetIsTake = MyData.gameData.isTakePet();
                MyData.gameData.setPetSelectId(9);
                MyData.gameData.setTakePet(true);
                isChangePet = true;
                break;
            case 10:
                DoubleGold = 2;
                break;
            case 11:
                goldFrequently = true;
                break;
            case 12:
                enemyKillIncrement = true;
                break;
            case 13:
                showScoreNum = 5;
                break;
            case 14:
                showScoreNum = 10;
                break;
            case 15:
                showScoreNum = 15;
                break;
            case 16:
                showScoreNum = 20;
                break;
            // The rush distances all end in 75, matching the open-fly path in playGame, which sets
            // its length minus 25. For example, a 200 length gives 175.
            case 17:
                rushDistance = 175;
                isWishRush = true;
                break;
            case 18:
                rushDistance = 375;
                isWishRush = true;
                break;
            case 19:
                rushDistance = 575;
                isWishRush = true;
                break;
            case 20:
                rushDistance = 775;
                isWishRush = true;
                break;
            case 21:
                rushDistance = 975;
                isWishRush = true;
                break;
            case 22:
                rushDistance = 1475;
                isWishRush = true;
                break;
            case 23:
                rushDistance = 1975;
                isWishRush = true;
                break;
            case 24:
                rushDistance = 2475;
                isWishRush = true;
                break;
            case 25:
                rushDistance = 2975;
                isWishRush = true;
                break;

            // Combined wish: a 375 rush plus role relay plus death flight, all at once.
            case 26:
                rushDistance = 375;
                isWishRush = true;
                roleRelay = 1;
                deathFly = 1;
                break;
        }
    }

    //清空愿望
    private void clearOpenWish(boolean isRemoveRoleAnimation) {
        // Unloading must happen before the selections are restored. unLoadAnimatiomRole picks the
        // animation from the role and mount that are selected right now, which are still the wish
        // ones.
        if (isRemoveRoleAnimation) {
            unLoadAnimatiomRole();
        }

        isRoleSkillBegin = 0;
        roleRelay = 0;
        deathFly = 0;
        isChangeGold = false;
        DoubleGold = 1;
        goldFrequently = false;
        enemyKillIncrement = false;
        showScoreNum = 0;
        rushDistance = 0;
        isWishRush = false;
        if (isChangePet) {
            MyData.gameData.setPetSelectId(tempWishPetId);
            MyData.gameData.setTakePet(tempPetIsTake);
            isChangePet = false;
        }

        // The level is written back by the mount that is still selected, which is the wish mount.
        // Only then is the player's own mount id restored.
        if (isChangeMount) {
            switch (MyData.gameData.getMountSelectId()) {
                case 1:
                    MyData.gameData.setMountLev_1(tempWishMountLev);
                    break;
                case 2:
                    MyData.gameData.setMountLev_2(tempWishMountLev);
                    break;
            }
            MyData.gameData.setMountSelectId(tempWishMountId);
            MyData.gameData.setTakeMount(tempMountIsTake);
            isChangeMount = false;
        }

        // Role ids 1 to 4 restore the matching level field. Any other id restores only the
        // selected role id.
        if (isChangeRole || roleRelay == 3) {
            switch (MyData.gameData.getRoleSelectId()) {
                case 1:
                    MyData.gameData.setRoleLev_1(tempWishRoleLev);
                    break;
                case 2:
                    MyData.gameData.setRoleLev_2(tempWishRoleLev);
                    break;
                case 3:
                    MyData.gameData.setRoleLev_3(tempWishRoleLev);
                    break;
                case 4:
                    MyData.gameData.setRoleLev_4(tempWishRoleLev);
                    break;
            }
            MyData.gameData.setRoleSelectId(tempWishRoleId);
            isChangeRole = false;
        }
    }

    /**
     * Unloads the animation pack for the current role. It uses the mounted variant when a mount is
     * taken and the plain role pack otherwise. Ids outside the listed cases unload nothing.
     */
    private void unLoadAnimatiomRole() {
        switch (MyData.gameData.getRoleSelectId()) {
            case 0:
                if (MyData.gameData.isTakeMount()) {
                    switch (MyData.gameData.getMountSelectId()) {
                        case 0:
                            GAnimationManager.unload("mebiusvehicle1");
                            break;
                        case 1:
                            GAnimationManager.unload("mebiusvehicle2");
                            break;
                        case 2:
                            GAnimationManager.unload("mebiuslion");
                            break;
                        case 3:
                            GAnimationManager.unload("mebiusbaozi");
                            break;
                    }
                } else
                    GAnimationManager.unload("mebius");
                break;
            case 1:
                if (MyData.gameData.isTakeMount()) {
                    switch (MyData.gameData.getMountSelectId()) {
                        case 0:
                            GAnimationManager.unload("vehicle1");
                            break;
                        case 1:
                            GAnimationManager.unload("vehicle2");
                            break;
                        case 2:
                            GAnimationManager.unload("lion");
                            break;
                        case 3:
                            GAnimationManager.unload("zerobaozi");
                            break;
                    }
                } else
                    GAnimationManager.unload("zero");
                break;
            case 2:
                if (MyData.gameData.isTakeMount()) {
                    switch (MyData.gameData.getMountSelectId()) {
                        case 0:
                            GAnimationManager.unload("belialvehicle1");
                            break;
                        case 1:
                            GAnimationManager.unload("belialvehicle2");
                            break;
                        case 2:
                            GAnimationManager.unload("beliallion");
                            break;
                        case 3:
                            GAnimationManager.unload("belialbaozi");
                            break;
                    }
                } else
                    GAnimationManager.unload("belial");
                break;
            case 3:
                if (MyData.gameData.isTakeMount()) {
                    switch (MyData.gameData.getMountSelectId()) {
                        case 0:
                            GAnimationManager.unload("princessvehicle1");
                            break;
                        case 1:
                            GAnimationManager.unload("princessvehicle2");
                            break;
                        case 2:
                            GAnimationManager.unload("princesslion");
                            break;
                        case 3:
                            GAnimationManager.unload("princessbaozi");
                            break;
                    }
                } else
                    GAnimationManager.unload("princess");
                break;
            case 4:
                if (MyData.gameData.isTakeMount()) {
                    switch (MyData.gameData.getMountSelectId()) {
                        case 0:
                            GAnimationManager.unload("Gingavehicle1");
                            break;
                        case 1:
                            GAnimationManager.unload("Gingavehicle2");
                            break;
                        case 2:
                            GAnimationManager.unload("Gingalion");
                            break;
                        case 3:
                            GAnimationManager.unload("gingabaozi");
                            break;
                    }
                } else
                    GAnimationManager.unload("Ginga");
                break;
        }
    }

    //愿望起跳
    private void runOpenRush() {
        eatItem_rush(3);
    }

    /**
     * Opening cut-in. Eleven 80-wide tiles cover x 0 to 880. The banner slides in to x 400, holds
     * for 1 second, then slides off to x 1000.
     */
    private void initCG() {
        rankStatus = 0;
        group_cg = new GGroupEx();

        for (int i = 0; i < 11; i++) {
            MyImage cgbg = new MyImage(mapObjectsAtlas.findRegion("083"), i * 80, 150, 0);
            group_cg.addActor(cgbg);
        }
        MyPoolSprite cg = MyPoolSprite.getInstance("mapObjects", "82t", 0, 240, null, 59, false);
        cg.addAction(Actions.sequence(Actions.moveTo(400, 240, 0.5f, Interpolation.pow3Out), Actions.delay(1), Actions.moveTo(1000, 240, 0.5f, Interpolation.pow3Out)));
        group_cg.addActor(cg);
        GStage.addToLayer(GLayer.ui, group_cg);
        // 添加粒子
        GParticleSystem cgParticle = new GParticleSystem("cg.p", "particle.pack", 5, 20);
        // Emitted at the banner's resting x of 400, plus 24.
        cgParticle.create(400 + 24, 240);

        group_cg.addActor(MyLoadAssets.tips());
    }

    /**
     * Builds the level once the cut-in ends. The ui layer is cleared first so the cut-in actors do
     * not stay on screen.
     */
    private void initCgToRank() {
        GStage.clearLayer(GLayer.ui);
        group_cg.free();

        initRank();
        initMapBG();

        mengbanEx = new GGroupEx();
        GStage.addToLayer(GLayer.map, mengbanEx);

        rankMap = new MyMap();
        // Keeps the scroll speed as it is once the map has been created.
        tempRankScorllSpeed = curScorllSpeed;
        GStage.addToLayer(GLayer.map, rankMap);

        // A wish applies only outside the teaching run, and only for its own mode. The ranked wish
        // goes with mode 1 and the challenge wish with mode 2.
        if (MyMainMenu.wishRank != null && !MyMainMenu.isTeach && MyMainMenu.modelType == 1) {
            initOpenWish(MyMainMenu.wishRank);
        } else if (MyMainMenu.wishChall != null && !MyMainMenu.isTeach && MyMainMenu.modelType == 2) {
            initOpenWish(MyMainMenu.wishChall);
        }

        // Runs after the wish setup. Both paths write the same role temp fields and isChangeRole.
        initTryChaseHongBaoRole();
        initUI();

        playGame();
    }

    //初始化 体验追随红包
    private void initTryChaseHongBaoRole() {
        // One-shot: the flag is cleared at once, so the trial role applies to this run only. The
        // roles get fixed levels 35, 50, 60 and 80, and the old id and level are kept for
        // clearOpenWish.
        if (MyMainMenu.isChaseHongbaoTry) {
            MyMainMenu.isChaseHongbaoTry = false;

            switch (MyMainMenu.tryRoleID) {
                case 1:
                    tempWishRoleId = MyData.gameData.getRoleSelectId();
                    tempWishRoleLev = MyData.gameData.getRoleLev_1();
                    MyData.gameData.setRoleSelectId(1);
                    MyData.gameData.setRoleLev_1(35);
                    isChangeRole = true;
                    break;
                case 2:
                    tempWishRoleId = MyData.gameData.getRoleSelectId();
                    tempWishRoleLev = MyData.gameData.getRoleLev_2();
                    MyData.gameData.setRoleSelectId(2);
                    MyData.gameData.setRoleLev_2(50);
                    isChangeRole = true;
                    break;
                case 3:
                    tempWishRoleId = MyData.gameData.getRoleSelectId();
                    tempWishRoleLev = MyData.gameData.getRoleLev_3();
                    MyData.gameData.setRoleSelectId(3);
                    MyData.gameData.setRoleLev_3(60);
                    isChangeRole = true;
                    break;
                case 4:
                    tempWishRoleId = MyData.gameData.getRoleSelectId();
                    tempWishRoleLev = MyData.gameData.getRoleLev_4();
                    MyData.gameData.setRoleSelectId(4);
                    MyData.gameData.setRoleLev_4(80);
                    isChangeRole = true;
                    break;
            }
        }
    }

    /**
     * Everything must be created before the rush starts and before item effects run.
     */
    private void playGame() {
        initMap();
        initRole(true);
        initBoss();
        initBossEndLess();
        initPet();
        initBaoXiang();

        // A wish rush takes priority over open fly. Open fly only runs when no wish rush was set.
        if (isWishRush) {
            runOpenRush();
        } else if (MyData.gameData.isOpenFly()) {
            // Example: an open-fly length of 400 gives a rushDistance of 375.
            rushDistance = MyData.gameData.getOpenFlyLength() - 25;
            isWishRush = true;
            eatItem_rush(3);
        }

        runItemBegin();

        // Task type 10 is judged right away in mode 1, but only when neither a mount nor a pet is
        // taken.
        if (MyMainMenu.modelType == 1 && !MyData.gameData.isTakeMount() && !MyData.gameData.isTakePet() && task.getType() == 10) {
            judgeTask(task);
        }

        addRoleAddition();
        // The wish is cleared once its title is shown, so it lasts for a single run.
        if (MyMainMenu.modelType == 1 && MyMainMenu.wishRank != null) {
            addItemTitle(0, null);
            MyMainMenu.wishRank = null;
        } else if (MyMainMenu.modelType == 2 && MyMainMenu.wishChall != null) {
            addItemTitle(0, null);
            MyMainMenu.wishChall = null;
        }
        GSound.playSound("guankakaishi.ogg");
    }

    //初始化挑战boss
    private void initBossEndLess() {
        // Endless boss mode picks a random boss. The index must stay within 0 to 11, because it
        // selects both the animation pack name and the bossId entry.
        if (MyMainMenu.isBossEedless) {
            int bossRand = GTools.getRandom(0, 11);

            // This table runs parallel to the switch below: entry i goes with case i.
            bossId = new int[]{
                    6, 4, 2,
                    3, 5, 9,
                    0, 1, 93,
                    105, 99, 111};
            String ap = null;
            switch (bossRand) {
                case 0:
                    ap = "tama";
                    break;
                case 1:
                    ap = "jieluoni";
                    break;
                case 2:
                    ap = "dijiarugu";
                    break;
                case 3:
                    ap = "yinsaiketasi";
                    break;
                case 4:
                    ap = "luobeilage";
                    break;
                case 5:
                    ap = "hundunjinghua";
                    break;
                case 6:
                    ap = "yaligaila";
                    break;
                case 7:
                    ap = "kuluonuomu";
                    break;
                case 8:
                    ap = "badun";
                    break;
                case 9:
                    ap = "jiazuote";
                    break;
                case 10:
                    ap = "geerzan";
                    break;
                case 11:
                    ap = "zuoge";
                    break;
            }
            GAnimationManager.load(ap);
            boss = new MyPetSprite(true, ap, "move", (byte) 2, bossId[bossRand]);
            boss.setScale(1.5f);
            GStage.addToLayer(GLayer.sprite, boss);
        }
    }

    private void initBoss() {
        if (MyMainMenu.modelType == 1) {
            // A boss appears only on every fifth rank. The rank maps to index rankId / 5 - 1, so
            // rank 10 gives index 1, which is "jieluoni" with boss id 4. Ranks 5 to 60 cover
            // indices 0 to 11.
            if (MyMainMenu.rankId % 5 == 0) {
                bossId = new int[]{
                        6, 4, 2,
                        3, 5, 9,
                        0, 1, 93,
                        105, 99, 111};
                String ap = null;
                switch (MyMainMenu.rankId / 5 - 1) {
                    case 0:
                        ap = "tama";
                        break;
                    case 1:
                        ap = "jieluoni";
                        break;
                    case 2:
                        ap = "dijiarugu";
                        break;
                    case 3:
                        ap = "yinsaiketasi";
                        break;
                    case 4:
                        ap = "luobeilage";
                        break;
                    case 5:
                        ap = "hundunjinghua";
                        break;
                    case 6:
                        ap = "yaligaila";
                        break;
                    case 7:
                        ap = "kuluonuomu";
                        break;
                    case 8:
                        ap = "badun";
                        break;
                    case 9:
                        ap = "jiazuote";
                        break;
                    case 10:
                        ap = "geerzan";
                        break;
                    case 11:
                        ap = "zuoge";
                        break;
                }
                GAnimationManager.load(ap);
                boss = new MyPetSprite(ap, "move", (byte) 2, bossId[MyMainMenu.rankId / 5 - 1]);
                boss.setScale(1.5f);
                GStage.addToLayer(GLayer.sprite, boss);
            }
        }
    }


    private void initBaoXiang() {
        if (MyMainMenu.modelType == 1) {
            // The chest icon is shown only for task type 8 in mode 1.
            if (task.getType() == 8) {
                GAnimationManager.load("baoxiang");
                bxiImage = new MyImage(mapObjectsAtlas.findRegion("baoxiang 0"), 600 - 34, 8, 0);
                GStage.addToLayer(GLayer.ui, bxiImage);
            }
        }
    }

    /**
     * Counts up once per call. At 1000 it drops to 0, which stops the counting and spawns a red
     * packet. The pickup action later sets it back to 1, so there are 999 calls between packets.
     */
    private void runHongBao() {
        if (hongbaoIndex > 0) {
            hongbaoIndex++;
        }
        if (hongbaoIndex == 1000) {
            hongbaoIndex = 0;
            initHongBao();
        }
    }

    private void initHongBao() {
        // Spawns nothing unless the chase mode is active. In that case the counter stays at 0 and
        // no new packet is timed.
        if (MyMainMenu.isChaseHongbao) {
            GAnimationManager.load("hongbao");
            final MyPetSprite hongBao = new MyPetSprite("hongbao", "move", (byte) 2);
            hongBao.setPosition(800, 68);
            GStage.addToLayer(GLayer.sprite, hongBao);

            hongBao.changeAnimation(hongBao.getAnimationPack(), "jump_up");
            appearBaoXiang = true;

            // The path is 510 left over 20 seconds. Then three times it lunges 300 right in 2
            // seconds and drifts 300 back in 12 seconds. After that it removes itself.
            Action moveAction1 = Actions.moveBy(-510, 0, 20);
            Action moveAx1 = Actions.moveBy(300, 0, 2, Interpolation.pow3Out);
            Action moveAx2 = Actions.moveBy(-300, 0, 12);
            Action moveAxx = Actions.repeat(3, Actions.sequence(moveAx1, moveAx2));

            Action caiHongBao = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                @Override
                public boolean run(float delta, Actor actor) {
                    // Restarting the counter at 1 times the next packet.
                    hongbaoIndex = 1;
                    GStage.removeActor(GLayer.sprite, hongBao);
                    hongBao.free();
                    return true;
                }
            });
            Action moveAx3 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                @Override
                public boolean run(float delta, Actor actor) {
                    // This runs as a separate, endless action. Every 5 seconds there is a 50%
                    // chance of a drop.
                    if (Math.random() > 0.5) {
                        addBossHongbao(hongBao, 0);
                    }
                    return true;
                }
            });
            Action moveAx4 = Actions.delay(5);
            hongBao.addAction(Actions.sequence(moveAction1, moveAxx, caiHongBao));
            hongBao.addAction(Actions.repeat(-1, Actions.sequence(moveAx3, moveAx4)));
        }
    }

    private void runBoss() {
        // The health bars follow the boss each frame. They sit 1.5 boss heights below its y, and
        // are moved only once both images exist.
        if (boss != null) {
            if (bossHpBar != null && bossHpBase != null) {
                bossHpBar.setPosition(boss.getX(), boss.getY() - boss.getHeight() * 1.5f);
                bossHpBase.setPosition(boss.getX(), boss.getY() - boss.getHeight() * 1.5f);
            }
        }
    }
/**
 * Screen for a run: the status, sprites and counters are static, so they outlive the screen and
 * any later screen reads or overwrites them.
 */








	/**
	 * Runs at the start of a run, never in teaching mode: grants the shield, then offers a timed
	 * sprint prompt if sprints are held.
	 */
	private void runItemBegin() {
		if (MyMainMenu.isTeach)
			return;
		// Wishes with id 0 or an opened shield give the shield for free, so the shield count is
		// decremented only in the else branch.
		if ((MyMainMenu.wishRank != null && MyMainMenu.wishRank.getId() == 0)
				|| (MyMainMenu.wishChall != null && MyMainMenu.wishChall.getId() == 0)
				|| MyData.gameData.isOpenShield()) {
			eatItem_shield();
		} else if (MyData.gameData.getShield() > 0) {
			// Quest type 21 counts item uses, so each use of a held item adds to questFinishNum.
			if (MyData.MainQuestData.get(MyData.gameData.getMainQusetId()).getType() == 21) {
				questFinishNum++;
			}
			eatItem_shield();
			MyData.gameData.setShield(MyData.gameData.getShield() - 1);
		}

		// The sprint prompt is skipped when modelType is 1 and for challenge wishes with id 17 or
		// above.
		if (MyMainMenu.modelType != 1
				&& (MyMainMenu.wishChall == null || MyMainMenu.wishChall.getId() < 17)) {
			if (!MyData.gameData.isOpenFly() && MyData.gameData.getOpenSprint() > 0) {
				openSprit = MyPoolSprite.getInstance("mapObjects",
						"giftopenfly1", 424, 240, null, 0);
				openSpritBar = new MyImage(mapObjectsAtlas.findRegion("092"),
						377, 276, 0, true);

				dianji = new MyImage(mapObjectsAtlas.findRegion("097"), 467,
						110, 0, true);
				// An invisible hit area of 107x108 centred on the prompt sprite takes the tap,
				// because the sprite does not listen itself.
				Actor actor;
				actor = new Actor();
				openSpritBarLenght = openSpritBar.getWidth();
				openSpritBar.addAction(Actions.repeat(-1, runItemBeginAction(actor)));
				actor.setBounds(openSprit.getX() - 52, openSprit.getY() - 55,
						107, 108);
				actor.setColor(0, 0, 0, 0.6f);
				actor.addListener(new InputListener() {
					public boolean touchDown(InputEvent event, float x, float y,
							int pointer, int button) {

						// Returning true claims the touch, which libGDX requires before it
						// delivers touchUp.
						return true;
					}

					public void touchUp(InputEvent event, float x, float y,
							int pointer, int button) {
						MyData.gameData
								.setOpenSprint(MyData.gameData.getOpenSprint() - 1);
						// A tapped sprint sets the rush length to 375 and marks it as a wish rush
						// before eatItem_rush(3) starts it.
						rushDistance = 375;
						isWishRush = true;
						if (MyData.MainQuestData.get(
								MyData.gameData.getMainQusetId()).getType() == 21) {
							questFinishNum++;
						}
						eatItem_rush(3);

						// clear() drops the repeating countdown action first, so it cannot run
						// again on removed actors.
						openSprit.clear();
						openSpritBar.clear();
						actor.clear();
						GStage.removeActor(GLayer.ui, openSprit);
						GStage.removeActor(GLayer.ui, openSpritBar);

						GStage.removeActor(GLayer.ui, dianji);

						GStage.removeActor(GLayer.ui, actor);
						// Only openSprit is nulled; the bar and dianji keep their references until
						// the next run replaces them.
						openSprit = null;
						++propsTalentNum;
					}
				});

				GStage.addToLayer(GLayer.ui, openSprit);
				GStage.addToLayer(GLayer.ui, openSpritBar);

				GStage.addToLayer(GLayer.ui, dianji);

				GStage.addToLayer(GLayer.ui, actor);

			}

		}
	}


	/**
	 * Countdown for the sprint prompt, run once per frame through repeat(-1). The bar shrinks by
	 * 0.55 per frame, so a 110 px bar lasts 200 frames.
	 */
	private Action runItemBeginAction(final Actor actor) {
		return Actions.run(new Runnable() {

			@Override
			public void run() {
				openSpritBarLenght -= 0.55f;
				// The clip width shrinks and the clip origin stays on the atlas region, so the bar
				// empties from the right.
				openSpritBar.setClipArea(mapObjectsAtlas.findRegion("092")
						.getRegionX(), mapObjectsAtlas.findRegion("092")
						.getRegionY() - openSpritBar.getHeight(),
						openSpritBarLenght, openSpritBar.getHeight());
				// The prompt is also removed when the role dies, so it never waits on the death
				// screen.
				if (openSpritBarLenght <= 0 || MyRoleSprite.getDead()) {
					openSprit.clear();
					openSpritBar.clear();
					actor.clear();
					GStage.removeActor(GLayer.ui, openSprit);
					GStage.removeActor(GLayer.ui, openSpritBar);
					GStage.removeActor(GLayer.ui, dianji);
					GStage.removeActor(GLayer.ui, actor);
				}
			}
		});
	}


	/**
	 * Builds one of the two revive offers on the top layer: type 0 is the death flight on the
	 * left, type 1 the relay on the right. Both may be shown at once, and taking either one
	 * removes both.
	 */
	private void runItemOver(int type) {
		switch (type) {
		case 0:
			rushOver = MyPoolSprite.getInstance("mapObjects", "giftsoul1", 324,
					240, null, 0);
			rushOverBar = new MyImage(mapObjectsAtlas.findRegion("092"), 277,
					276, 0, true);
			rushOverBarLenght = rushOverBar.getWidth();
			rushOverActor = new Actor();
			rushOverBar.addAction(Actions.repeat(-1, runItemOverAction1(rushOverActor)));
			GStage.addToLayer(GLayer.top, rushOver);
			GStage.addToLayer(GLayer.top, rushOverBar);
			GStage.addToLayer(GLayer.top, rushOverActor);
			rushOverActor.setBounds(rushOver.getX() - 52, rushOver.getY() - 55,
					107, 108);
			rushOverActor.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					// Pressing the death flight spends one, respawns the role and then starts a
					// rush of type DEATHFLY. The other offer's parts are null-checked because it
					// may never have been built.
					MyData.gameData.setOpenDeathFly(MyData.gameData
							.getOpenDeathFly() - 1);
					deathFly = 3;
					reBegin();
					if (MyData.MainQuestData.get(
							MyData.gameData.getMainQusetId()).getType() == 21) {
						questFinishNum++;
					}
					eatItem_rush(DEATHFLY);
					rushOverBar.clear();
					rushOverBar.remove();
					rushOver.clear();
					rushOver.remove();
					GStage.removeActor(GLayer.top, rushOver);
					GStage.removeActor(GLayer.top, rushOverBar);
					if (relayOver != null) {
						relayOver.clear();
						relayOver.remove();
					}
					if (relayOverBar != null) {
						relayOverBar.clear();
						relayOverBar.remove();
					}
					GStage.removeActor(GLayer.top, relayOver);
					GStage.removeActor(GLayer.top, relayOverBar);
					++propsTalentNum;
					// The game is unpaused before the hit areas are removed. The relay offer
					// unpauses first instead; only the order differs.
					setPause(false);
					GStage.removeActor(GLayer.top, rushOverActor);
					GStage.removeActor(GLayer.top, relayOverActor);
					return true;
				}

				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
				}
			});
			break;
		case 1:
			relayOver = MyPoolSprite.getInstance("mapObjects", "giftrelay1",
					524, 240, null, 0);
			relayOverBar = new MyImage(mapObjectsAtlas.findRegion("092"), 477,
					276, 0, true);
			relayOverBarLenght = relayOverBar.getWidth();
			relayOverActor = new Actor();
			relayOverBar
					.addAction(Actions.repeat(-1, runItemOverAction2(relayOverActor)));
			GStage.addToLayer(GLayer.top, relayOver);
			GStage.addToLayer(GLayer.top, relayOverBar);
			GStage.addToLayer(GLayer.top, relayOverActor);
			relayOverActor.setBounds(relayOver.getX() - 52,
					relayOver.getY() - 55, 107, 108);
			relayOverActor.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					setPause(false);
					MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() - 1);
					// isRelayUse must be set before reBegin(), which reads it to choose the
					// argument for initRole and then resets it.
					isRelayUse = true;
					reBegin();
					roleRelay = 3;
					if (MyData.MainQuestData.get(
							MyData.gameData.getMainQusetId()).getType() == 21) {
						questFinishNum++;
					}
					eatItem_rush(1);
					relayOver.clear();
					relayOver.remove();
					relayOverBar.clear();
					relayOverBar.remove();
					GStage.removeActor(GLayer.top, relayOver);
					GStage.removeActor(GLayer.top, relayOverBar);
					if (rushOverBar != null) {
						rushOverBar.clear();
						rushOverBar.remove();
					}
					if (rushOver != null) {
						rushOver.clear();
						rushOver.remove();
					}
					GStage.removeActor(GLayer.top, rushOver);
					GStage.removeActor(GLayer.top, rushOverBar);
					++propsTalentNum;
					GStage.removeActor(GLayer.top, relayOverActor);

					GStage.removeActor(GLayer.top, rushOverActor);
					return true;
				}

				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {

				}
			});
			break;
		}
	}

	/**
	 * Countdown for the death flight offer. When it runs out the game is unpaused and the status
	 * goes to 4, the value the back-key handler treats as resumable. deathFly 4 records the
	 * timeout, and 3 records a use.
	 */
	private Action runItemOverAction1(final Actor actor1) {
		return Actions.run(new Runnable() {

			@Override
			public void run() {
				rushOverBarLenght -= 0.55f;
				rushOverBar.setClipArea(
						mapObjectsAtlas.findRegion("092").getRegionX(),
						mapObjectsAtlas.findRegion("092").getRegionY()
								- rushOverBar.getHeight(), rushOverBarLenght,
						rushOverBar.getHeight());
				if (rushOverBarLenght <= 0) {
					rushOver.clear();
					rushOverBar.clear();
					setPause(false);
					GStage.removeActor(GLayer.top, rushOver);
					GStage.removeActor(GLayer.top, rushOverBar);
					actor1.clear();
					GStage.removeActor(GLayer.top, actor1);
					setRankStatus(4);
					deathFly = 4;
				}
			}
		});
	}

	/**
	 * Same countdown for the relay offer. roleRelay takes 4 on timeout and 3 on use.
	 */
	private Action runItemOverAction2(final Actor actor2) {
		return Actions.run(new Runnable() {

			@Override
			public void run() {
				relayOverBarLenght -= 0.55f;
				relayOverBar.setClipArea(
						mapObjectsAtlas.findRegion("092").getRegionX(),
						mapObjectsAtlas.findRegion("092").getRegionY()
								- relayOverBar.getHeight(), relayOverBarLenght,
						relayOverBar.getHeight());
				if (relayOverBarLenght <= 0) {
					setPause(false);
					relayOver.clear();
					relayOver.remove();
					relayOverBar.clear();
					relayOverBar.remove();
					GStage.removeActor(GLayer.top, relayOver);
					GStage.removeActor(GLayer.top, relayOverBar);
					actor2.clear();
					GStage.removeActor(GLayer.top, actor2);
					setRankStatus(4);
					roleRelay = 4;
				}
			}
		});
	}

	/**
	 * Frame counter for the opening scene: data loads on frame 30, and the rank begins after 120
	 * frames, when the counter resets.
	 */
	private void checkCgOver() {
		if (index == 30) {
			initData();
		}
		if (++index > 120) {
			index = 0;
			initCgToRank();
		}
	}


	@Override
	public void init() {
		readUpdateMap();
		// The atlas and animations are loaded only while isLoadData is false, so a screen that
		// already has its data keeps the loaded atlas.
		if (!isLoadData) {
			mapObjectsAtlas = GAssetsManager.getTextureAtlas("mapObjects.pack");
			GAnimationManager.load("mapObjects");
		}
		initCG();
		addBackListener();

	}

	private void addBackListener() {
		GDevice.setDeviceKeyListener(new int[] {}, new GDevice.GDeviceKeyListener(true,
				false) {

			@Override
			public void runMenuKey() {

			}

			@Override
			public void runCustomKey(int keyCode) {

			}

			@Override
			public void runBackKey() {
				// Back key exits only when isCloseGameBack is off; otherwise it does nothing.
				if (!MySwitch.isCloseGameBack) {
					exitGame();
					return;
				}
			}
		});
	}
	
	/**
	 * Ignored while already paused, in PK or teaching mode, or in status 0 or 6. Other platforms
	 * use the SDK exit; this code draws its own confirm dialog (848x480 shade) on the top-most
	 * layer.
	 */
	private void exitGame() {
		if (MyLoading.isPause || MyMainMenu.isPkMode || MyMainMenu.isTeach
				|| rankStatus == 6 || rankStatus == 0|| isPause)
			return;
		MyLoading.isPause = true;
		MyMainMenu.setPause(true);
		if (MySwitch.isExitGame && !MySwitch.isANZHI
				&& !MySwitch.isKUGOU && !MySwitch.isOPPO) {
			MySwitch.isSDKRanking = true;
			GMain.payInter.exit();
		} else {
			final Group exitGroup = new Group();
			final GShapeSprite mengban = new GShapeSprite();
			mengban.createRectangle(true, 0, 0, 848, 480);
			mengban.setColor(MyMainMenu.mengBanColor);
			MyImage base;
			base = new MyImage(MyMainMenu.publicAtlas.findRegion("1"), 424,
					240, 4);
			MyImage base1;
			base1 = new MyImage(MyMainMenu.publicAtlas.findRegion("1a"), 374,
					205, 4);
			MyImgButton noButton;
			noButton = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("2"),
					MyMainMenu.anniuAtlas.findRegion("2"), 276, 263, "no", 0);

			MyImgButton yesButton;
			yesButton = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("3"),
					MyMainMenu.anniuAtlas.findRegion("3"), 472, 263, "yes", 0);

			exitGroup.addActor(mengban);
			exitGroup.addActor(base);
			exitGroup.addActor(base1);
			exitGroup.addActor(noButton);
			exitGroup.addActor(yesButton);
			GStage.addToLayer(GLayer.most, exitGroup);

			noButton.addListener(new MyInputListener() {

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					GStage.removeActor(GLayer.most, exitGroup);
					// In statuses 2, 3 and 4 the menu itself is paused, so No just unpauses it. In
					// any other status play resumes through a countdown.
					if (rankStatus == 3 || rankStatus == 2 || rankStatus == 4) {
						MyMainMenu.setPause(false);
						GStage.removeActor(GLayer.most, mengban);
						MyLoading.isPause = false;
					} else {
						GStage.getLayer(GLayer.most).setPause(false);
						addCountDOwnSprite();
					}
				}

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					// Returning false lets MyInputListener handle the tap; the action happens on
					// touchUp.
					return false;
				}

			});

			yesButton.addListener(new MyInputListener() {

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					Gdx.app.exit();
					// System.exit follows Gdx.app.exit because app.exit only ends the process
					// after the current frame.
					System.exit(0);
				}

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					return false;
				}

			});
		}
	}

	/**
	 * Respawns the role after death: screen and items are cleared, and the new role is placed up
	 * to 100 px ahead of the old X, capped at 220 (X 150 gives 220).
	 */
	private void reBegin() {
		clearScreen(false, true);
		float roleX = role.getX();
		role.shadow.clear();
		role.shadow.remove();
		role.free();
		GStage.removeActor(GLayer.sprite, role);
		role = null;
		initRole(isRelayUse ? false : true);
		if (isRelayUse)
			isRelayUse = false;
		squatPressedIndex = 0;
		glidePressedIndex = 0;
		glideOneTime = false;
		canNotDown = true;
		glideTime = 0;
		// Y is fixed at 30, so the respawned role always starts at that height whatever its height
		// at death.
		role.setPosition(Math.min(100 + roleX, 220), 30);
		clearItem();
		GStage.addToLayer(GLayer.sprite, role);
		role.resumeAnimation(0);
		setRankStatus(1);
	}

	/**
	 * In mode 1 the rank ends 510 px before the task length times 50 (a length of 100 ends at
	 * 4490). isRankOver makes this run only once.
	 */
	private void checkRankOver() {
		if (MyMainMenu.modelType == 1
				&& runOverX >= MyData.taskData.get(MyMainMenu.rankId)
						.getLength() * 50 - 510 && !isRankOver) {
			isRankOver = true;
			if (rush != null) {
				rush.free();
				rush = null;
			}
			clearScreen(false, true);
			clearItem();
			rush = particle_rush.create(role.getArea()[0]
					+ role.getArea()[2] / 2, role.getArea()[1]
					+ role.getArea()[3] / 2, group_particle1_Role);
			role.removeJumpAction();
			GSound.playSound("i_rush.ogg");
			clearBossKill();
			setScorllSpeed(0, false, false);
			// Actions are stripped from every background child except GGroupEx groups, which keep
			// animating.
			for(int i=0;i<mapbg.getChildren().size;i++){
				if(mapbg.getChildren().get(i) instanceof GGroupEx){
					continue;
				}
				mapbg.getChildren().get(i).clear();
			}
			role.changeAnimation(role.getAnimationPack(), "fly", (byte) 2,
					false);
			Action moveto = Actions.moveTo(765, 163, 2, Interpolation.pow3Out);
			Action stop = GSimpleAction
					.simpleAction(new GSimpleAction.GActInterface() {

						@Override
						public boolean run(float delta, Actor actor) {
							GSound.playSound("renwuwancheng.ogg");
							clearItem();

							guankashengli.create(424, 240,
									MyRank.group_particle1_stop);
							guankashengli2.create(424, 240,
									MyRank.group_UI);
							role.free();
							GSound.playSound("r_end_tutorial.ogg");
							GStage.removeActor(GLayer.sprite, role);
							return true;
						}
					});
			// The 3.2 s delay outlasts the 2 s fly-in, so the victory effects play before the
			// pause and status 2.
			Action delay = Actions.delay(3.2f);
			Action shengli = (GSimpleAction
					.simpleAction(new GSimpleAction.GActInterface() {

						@Override
						public boolean run(float delta, Actor actor) {
							setPause( true);
							setRankStatus( 2);
							return true;
						}
					}));

			Action action = Actions.sequence(moveto, stop);
			Action scale1 = Actions.scaleTo(0.5f, 0.5f, 2);
			Action scale2 = Actions.scaleTo(0.3f, 0.3f, 2);
			group_particle1_Role.setOrigin(group_particle1_Role.getWidth() / 2,
					group_particle1_Role.getHeight() / 2);
			group_particle1_Role.addAction(scale2);
			role.addAction(Actions.parallel(action, scale1));
			group_particle1_Role.setTransform(true);

			group_UI.addAction(Actions.sequence(delay, shengli));

			// The boss, if present, slides 500 px off to the right.
			if (boss != null) {
				Action move = Actions.moveBy(500, 0, 1);
				boss.addAction(move);
			}
		}
	}

/**
 * 跑馆场景类
 * 
 */























	/**
	 * Counts the opening voice time down by the frame delta and clamps it at 0.
	 */
	private void runSoundFist() {
		if (soundFirstTime <= 0) {
			return;
		} else {
			soundFirstTime -= delta;
			soundFirstTime = Math.max(soundFirstTime, 0);
		}

	}

	/**
	 * Sets the time in seconds the opening voice clip for the given id lasts; ids outside 0 to 8
	 * leave soundFirstTime unchanged.
	 */
	private static void soundFistPlay(int id) {
		switch (id) {
		case 0:
			soundFirstTime = 2.168f;
			break;
		case 1:
			soundFirstTime = 2.220f;
			break;
		case 2:
			soundFirstTime = 2.716f;
			break;
		case 3:
			soundFirstTime = 1.541f;
			break;
		case 4:
			soundFirstTime = 1.750f;
			break;
		case 5:
			soundFirstTime = 2.847f;
			break;
		case 6:
			soundFirstTime = 4.127f;
			break;
		case 7:
			soundFirstTime = 4.754f;
			break;
		case 8:

			soundFirstTime = 3.395f;
			break;
		default:
			break;
		}
	}

	@Override
	public void run() {
		// 开场语音
		runSoundFist();

		if (group_move != null) {
			for (int i = 0; i < group_move.getChildren().size; i++) {
				final Actor a = group_move.getChildren().get(i);
				// A child is off screen once its x is left of the group's scroll offset, since
				// group_move itself moves left as the map scrolls.
				if (a.getX() < -group_move.getX()) {
					((GParticleSprite) a).free();
					// Freeing the sprite removes it from group_move, so the next child shifts into
					// slot i; stepping i back re-checks that slot instead of skipping it.
					i--;// 后面正常的特效会回退，保证正确的个数并执行
				}
			}
		}

		if (group_particle1_Role != null && role != null) {
			group_particle1_Role.setPosition(role.getX(), role.getY());
		}

		switch (rankStatus) {
		// 跑馆开始
		case 0:
			checkCgOver();
			break;

		case 1:
			runOverX = -rankMap.getX();// 转场距离
			runUI();
			runChangeMap();
			runItemTime();
			runRole();
			runBoss();
			runHongBao();
			runItem();
			runRank();
			screenShake();
			distance = curJourney;

			// Only updates the distance display and history record once the combined distance is
			// positive.
			if (distance + lastJourney > 0) {
				distanceNumber.setNum(distance + lastJourney);
				// 设置最高记录
				if (historyMaxDistace != null) {
					if (historyMaxDistace.getNum() < distanceNumber.getNum()) {
						historyMaxDistace.setNum(distance + lastJourney);
					}
				}
			}

			// Score shown is distance times 12 plus item score scaled by the bonus percent; e.g.
			// distance 100, score 500, 20% bonus gives 1200 + 500 * 1.2 = 1800.
			socreNumber.setNum((int) ((distance + lastJourney) * 12 + score * (1 + (MyData.gameData.getScorePercent()
					+ showScoreNum) / 100f)));

			checkOver();
			checkRankOver();
			break;
		case 6:
			screenShake();
			break;
		case 2:

			// 游戏结束，创建游戏结算界面
			if (index == 10) {
				if (MyMainMenu.modelType == 2) {
					// In mode 2 the form panel needs both the isPws flag and at least 5 rebirths;
					// otherwise the fail panel is shown.
					if (MyMainMenu.isPws && reBirth >= 5) {
						initForm();
					} else {
						System.out.println(" reBirth< 5");
						initFail();
					}

				} else {
					// 游戏结束，创建游戏结算界面
					if (reBirth <= 10000) {
						if (isRankOver) {
							if (isBossBeKill) {
								initPlotBattlefieldInterface();// 初始化游戏胜利界面
							} else {
								initPlotBattlefieldInterface();
							}
						} else {
							System.out.println("initFail....");
							initFail();
						}
					}

				}
			}
			index++;
			screenShake();
			break;
		case 4:
			screenShake();
			// Revival checks run in order: rebirth first, then death flight, then relay; only the
			// first matching one is used per death.
			if (MyData.gameData.isReBrith() && isRoleSkillBegin == 0) {
				index = 0;
				// isRoleSkillBegin goes 0, 1 during reBegin, then 2, so the rebirth branch can
				// fire only once until it is reset to 0.
				isRoleSkillBegin = 1;
				reBegin();
				isRoleSkillBegin = 2;
				// A value of 4 for roleRelay or deathFly is cleared back to 0 after a rebirth, so
				// that ability can be offered again.
				if (roleRelay == 4) {
					roleRelay = 0;
				}
				if (deathFly == 4) {
					deathFly = 0;
				}
				eatItem_rush(1);
				addRoleAddition();

			} else if (deathFly == 1) {
				reBegin();
				eatItem_rush(DEATHFLY);
				// Setting deathFly to 2 marks death flight as used, so this branch cannot fire
				// again on the next death.
				deathFly = 2;
			} else if (roleRelay == 1) {
				isRelayUse = true;
				// roleRelay becomes 2 before reBegin, marking the relay as spent for this run.
				roleRelay = 2;
				reBegin();
				eatItem_rush(1);
				addRoleAddition();

			} else {
				setPause(true);

				// 游戏结束
				// 弹出能力的弹出框
				if (MyData.gameData.getOpenRelay() > 0 && roleRelay == 0
						&& MyData.gameData.getOpenDeathFly() > 0 && deathFly == 0) {

					setRankStatus(6);
					runItemOver(0);
					runItemOver(1);
				} else if (MyData.gameData.getOpenDeathFly() > 0 && deathFly == 0) {

					setRankStatus(6);
					runItemOver(0);
				} else if (MyData.gameData.getOpenRelay() > 0 && roleRelay == 0) {
					setRankStatus(6);
					runItemOver(1);
				} else {
					// hasDeadSound is cleared after the first game over, so later deaths play only
					// the game-over sound.
					if (hasDeadSound) {// 如果是第一次，播放正常的死亡。
						GSound.playSound("r_ch_die.ogg");

					}
					hasDeadSound = false;// 死亡音效只播放一次
					GSound.playSound("r_game_over.ogg");// 播放结束音

					setRankStatus(2);
				}

			}
			break;
		default:
			break;
		}

	}


	@Override
	public void render(float delta) {
		// Stored so run() and runSoundFist() can use the current frame time.
		this.delta = delta;
		super.render(delta);

	}

	@Override
	public void dispose() {
		// 释放所有对象,数据清除等
		MyMainMenu.saveTime();
		clearOpenWish(false);

		mapbg.freeMapbg();
		mapbg = null;
		freeParticle();
		clearItem();

		GStage.clearAllLayers();
		GSound.stopMusic();

		MyData.mapData.clear();
		MyData.rankMapData.clear();
		MyData.lotteryData.clear();
		GParticleSystem.freeAll();
		clearParticle();
		disposeConstant();
		disposeGroup();
		GRecord.writeRecord(0, MyData.gameData);

	}

	/**
	 * Resets the static fields that would otherwise carry over into the next run of this screen,
	 * because statics outlive the instance.
	 */
	private void disposeConstant() {

		bossHongbaoNum = 0;
		huaFeiKaNum = 0;
		MyMainMenu.isBossEedless = false;
		MyMainMenu.isChaseHongbao = false;
		MyMainMenu.isEndless = false;
		questFinishNum = 0;
		reBirth = 0;
		taskNum = 0;
		appearBaoXiang = false;// 是否出现宝箱
		isBossBeKill = false;
		isAddYes2 = false;
		isAddYes1 = false;
		tempLenght = 0;
		tempChangBgLeght = 0;
		changObjectType = false;
		isDeathFlyTime = false;
		isRushEatBig = false;// 是否在吃大的（冲锋）
		isRushEatChangeGold = false;
		isRushEatMagnet = false;
		task = null;
		tempRushDistace = 0;// 转场时重置冲锋道具用于累计距离参数
		tempTaskNum = 0;// 转场时参数
		randomLottery = null;
		firstLottery = null;
		secondLottery = null;
		thirdLottery = null;
		topScore = 0;
		money = 0;
		starNum = 0; // 星币
		isAddTeach1 = false;// 是否添加新手引导物品
		isAddTeach2 = false;// 是否添加新手引导物品
		isAddTeach3 = false;// 是否添加新手引导物品
		isAddTeach4 = false;// 是否添加新手引导物品
		isAddTeach5 = false;// 是否添加新手引导物品
		isAddTeach6 = false;// 是否添加新手引导物品
		bossId = null;
		distance = 0;// 距离
		lastJourney = 0;
		bossSetColorIndex = 0;
		isBossBeKill = false;
		isRoleMax = false;
		isEatBossKillPlaySound = false;
		// Clearing me drops the static reference to the disposed screen.
		me = null;

	}

	private void disposeGroup() {

		if (group_move != null) {
			group_move.clear();
			group_move.remove();
			group_move = null;
		}

		if (group_particle1_Role != null) {

			// Particle sprites are freed one by one before clear(), which empties the group
			// afterwards.
			for (int i = 0; i < group_particle1_Role.getChildren().size; i++) {
				((GParticleSprite) group_particle1_Role.getChildren().get(i)).free();
			}

			group_particle1_Role.clear();
			group_particle1_Role.remove();
			group_particle1_Role = null;
		}

		if (group_particle1_stop != null) {

			for (int i = 0; i < group_particle1_stop.getChildren().size; i++) {
				((GParticleSprite) group_particle1_stop.getChildren().get(i)).free();
			}

			group_particle1_stop.clear();
			group_particle1_stop.remove();
			group_particle1_stop = null;
		}
		if (group_UI != null) {
			group_UI.clear();
			group_UI.remove();
			group_UI = null;
		}

		if (itemTitle != null) {
			itemTitle.clear();
			itemTitle.remove();
			itemTitle = null;
		}

		if (group_success != null) {
			group_success.remove();
			group_success.clear();
			group_success = null;
		}

		if (group_particle1_stop != null) {
			group_particle1_stop.clear();
			group_particle1_stop.remove();
			group_particle1_stop = null;
		}

		if (rankMap != null) {
			rankMap.freeMap();
			rankMap = null;
		}

		if (role != null) {
			role.free();
			role = null;
		}
		if (pet != null) {
			pet.remove();
			pet.clear();
			pet = null;
		}

		if (boss != null) {
			boss.remove();
			boss.clear();
			boss = null;
		}
		if (distanceNumber != null) {
			distanceNumber.clear();
			distanceNumber.remove();
			distanceNumber = null;
		}

		if (topScoreNum != null) {
			topScoreNum.clear();
			topScoreNum.remove();
			topScoreNum = null;
		}
		if (judge != null) {
			judge.clear();
			judge.remove();
			judge = null;
		}

		if (mapbg != null) {
			mapbg.free();
			mapbg = null;
		}
		if (particlesGroup != null) {
			particlesGroup.clear();
			particlesGroup.remove();
			particlesGroup = null;
		}
		if (plotBattlefieldGroup != null) {
			plotBattlefieldGroup.clear();
			plotBattlefieldGroup.remove();
			plotBattlefieldGroup = null;
		}

		if (relayOver != null) {

			relayOver.free();
			relayOver = null;

		}
		if (rushOver != null) {
			rushOver.free();
			rushOver = null;
		}
		if (rushOverBar != null) {
			rushOverBar.clear();
			rushOverBar.remove();
			rushOverBar = null;
		}
		if (relayOverBar != null) {
			relayOverBar.clear();
			relayOverBar.remove();
			relayOverBar = null;
		}

		if (powerBar != null) {
			powerBar.clear();
			powerBar.remove();
			powerBar = null;
		}

		if (button_jump != null) {
			button_jump.clear();
			button_jump.remove();
			button_jump = null;
		}

		if (button_squat != null) {
			button_squat.clear();
			button_squat.remove();
			button_squat = null;
		}

		if (pauseGroup != null) {
			pauseGroup.clear();
			pauseGroup.remove();
			pauseGroup = null;
		}
		if (baoXiang != null) {
			baoXiang.clear();
			baoXiang.remove();
			baoXiang = null;
		}

		if (bossHpBar != null) {
			bossHpBar.clear();
			bossHpBar.remove();
			bossHpBar = null;

		}
		if (taskNumber != null) {
			taskNumber.clear();
			taskNumber.remove();
			taskNumber = null;
		}
		if (group_fail != null) {
			group_fail.clear();
			group_fail.remove();
			group_fail = null;
		}

	}

	/**
	 * Opens a modal panel over a full-screen 848 by 480 shade on the top layer; the yes button
	 * shrinks it and then removes both the panel and the shade.
	 */
	private void kefu() {

		// 创建背景
		final GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);

		mengban.setColor(MyMainMenu.mengBanColor);
		GStage.addToLayer(GLayer.top, mengban);
		final Group titleGroup = new Group();
		final MyImage base = new MyImage(MyMainMenu.publicAtlas.findRegion("011"), 848 / 2f, 480 / 2f, 4);

		String buyString = "如有遇到任何计费或游戏中的错误请联系\n客服，我们会帮您解决。\n\n客服电话：010-55501234\n客服邮箱：support@mail.example\n客服QQ：123456789\n客服短信：13800000000\n客服微信：support_example";
		final MyImage title = new MyImage(MyMainMenu.publicAtlas.findRegion("004"), 848 / 2f, 82f, 4);

		Label buyLabel = new Label(buyString, new Label.LabelStyle(MyMainMenu.buyFont, new Color(1, 1, 1, 1)));
		buyLabel.setPosition((848 - buyLabel.getWidth()) / 2f, 100 + 30);

		final MyImage girl = new MyImage(MyMainMenu.publicAtlas.findRegion("037"), 848 - 138f, 20 + 260f, 4);

		// 确定按钮
		final MyImgButton yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("001"),
				MyMainMenu.anniuAtlas.findRegion("001"), 356f, 366f, "yes", 0);

		titleGroup.addActor(base);
		titleGroup.addActor(buyLabel);
		titleGroup.addActor(title);

		titleGroup.addActor(yes);
		titleGroup.addActor(girl);
		// 把面板添加到舞台
		GStage.addToLayer(GLayer.top, titleGroup);

		// 面板按钮初始化
		Action scale = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out);
		// Origin at the screen centre so the 0.3 to 1 pop-in scale grows from the middle.
		titleGroup.setOrigin(848 / 2f, 480 / 2f);
		titleGroup.setScale(0.3f, 0.3f);
		titleGroup.addAction(scale);

		// 为按钮添加监听器
		yes.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Returning true claims the touch so touchUp is delivered to this listener.
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_cancel.ogg");
				// 缩小动作
				Action scale = Actions.scaleTo(0.3f, 0.3f, 0.3f, Interpolation.pow2In);
				// 移除自己
				Action action4 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						GStage.removeActor(GLayer.top, titleGroup);
						GStage.removeActor(GLayer.top, mengban);
						// Returning false makes this a one-shot action that ends after removing
						// the panel.
						return false;
					}
				});
				Action action = Actions.sequence(scale, action4);
				titleGroup.addAction(action);
			}
		});

	}

	// 提交成绩请求
	private void subRequest() {

		if (!MySwitch.isNetwork) {
			// 移除等待界面
			MyMainMenu.removeWait();
			// 执行提示
			MyMainMenu.hint("未连接网络", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 60f);

		} else {
			if (MyMainMenu.sessionID == 0) {
				// 移除等待界面
				MyMainMenu.removeWait();
				MyMainMenu.hint("上传失败", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 60f);
			} else {

				SubmitRequest request = new SubmitRequest(MyData.gameData.getUserId(), MyMainMenu.sessionID,
						socreNumber.getNum() > MyData.gameData.getMyPwsScore() ? socreNumber.getNum()
								: MyData.gameData.getMyPwsScore()) {
					@Override
					public void responseHandle(int ranking, long serverTime) {
						MyMainMenu.removeWait();
						// The server time is kept in pwsServerTime; best score and distance only
						// ever increase before the record is saved.
						pwsServerTime = serverTime;
						MyData.gameData
								.setMyPwsScore(socreNumber.getNum() > MyData.gameData.getMyPwsScore() ? socreNumber
										.getNum() : MyData.gameData.getMyPwsScore());
						MyData.gameData.setMyPwsDistance(distance + lastJourney > MyData.gameData
								.getMyPwsDistance() ? distance + lastJourney : MyData.gameData.getMyPwsDistance());
						GRecord.writeRecord(0, MyData.gameData);

						initShangchuan();

					}
				};

				// The request is sent with a 10000 timeout.
				HttpClient.sendRequest(request, "203.0.113.10:9999", 10000);

			}

		}

	}

	/**
	 * Formats epoch milliseconds in the default time zone; hh is the 12-hour clock with no AM/PM
	 * marker, so morning and evening times look alike.
	 */
	public static String formatTimeYDH(long time) {

		DateFormat formatter = new SimpleDateFormat("yyyy/MM/dd hh:mm:ss");
		Calendar calendar = Calendar.getInstance();// 得到日历
		calendar.setTimeInMillis(time);
		return formatter.format(calendar.getTime());
	}

/**
 * Game-over and revive screen. The static fields carry the current run's score and distance
 * between screens, so they keep whatever the last run left in them until reset.
 */
	
	
	/**
	 * Builds the upload or summary panel on the top layer. The first call starts a background
	 * thread that adds 1000 ms to pwsServerTime once a second, and later calls reuse it because
	 * both fields are already set.
	 */
	private void initShangchuan() {
		final GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyMainMenu.mengBanColor);
		GStage.addToLayer(GLayer.most, mengban);
		
		final MyImage base = new MyImage(plotBattlefieldAtlas.findRegion("63"), 424, 240, 4);
		final Label time = new Label(formatTimeYDH(pwsServerTime), new LabelStyle(MyMainMenu.buyFont,new Color(1, 1, 1, 1)));
		time.setPosition(200, 103);
		// The null check on both fields keeps the ticking thread to at most one per MyRank
		// instance. The thread is never stopped and catches InterruptedException inside the loop,
		// so it runs until the process ends.
		if (pwsServerRunnable == null&&pwsServerThread==null) {
			pwsServerRunnable=new Runnable() {				
				@Override
				public void run() {
					while (true) {
						try {
							Thread.sleep(1000);							
							pwsServerTime += 1000;
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}					
				}
			};
			pwsServerThread=new Thread(pwsServerRunnable);
			pwsServerThread.start();
		}
		
		// The label is refreshed in act() so the clock shown follows pwsServerTime each frame
		// without its own action. The value is written by the ticking thread and read here on the
		// render thread.
		final Group titleGroup = new Group() {
			@Override
			public void act(float delta) {
				time.setText(formatTimeYDH(pwsServerTime));
				super.act(delta);
			}
		};
		final MyImgButton sava = new MyImgButton(plotBattlefieldAtlas.findRegion("64"),plotBattlefieldAtlas.findRegion("64"), 404, 201,
				"sava",0);
		final MyImgButton back = new MyImgButton(plotBattlefieldAtlas.findRegion("65"),plotBattlefieldAtlas.findRegion("65"), 773, 109,
				"back",0);
		Label playerName = new Label(MyData.gameData.getUserId() + "", new LabelStyle(MyMainMenu.buyFont,new Color(1, 1, 1, 1)));
		playerName.setPosition(175, 180);
		// For any role id outside 0 to 4, name stays null and is passed to the Label as it stands.
		String name = null;
		switch (MyData.gameData.getRoleSelectId()) {
		case 0:
			name = "梦比优斯(Lv" + MyData.gameData.getRoleLev_0() + ")";
			break;
		case 1:
			name = "赛罗(Lev" + MyData.gameData.getRoleLev_1() + ")";
			break;
		case 2:
			name = "贝利亚(Lev" + MyData.gameData.getRoleLev_2() + ")";
			break;
		case 3:
			name = "艾美拉娜公主(Lev" + MyData.gameData.getRoleLev_3() + ")";
			break;
		case 4:
			name = "银河(Lev" + MyData.gameData.getRoleLev_4() + ")";
			break;

		default:
			break;
		}
		Label roleName = new Label(name, new LabelStyle(MyMainMenu.buyFont, new Color(1, 1, 1, 1)));
		roleName.setPosition(188, 206);
		roleName.setFontScale(0.8f);

		Label score = new Label(socreNumber.getNum() + "", new LabelStyle(MyMainMenu.buyFont,new Color(1, 1, 1, 1)));
		score.setPosition(188, 234);
		// The distance shown is the sum of the two static counters, distance and lastJourney.
		Label length = new Label((distance + lastJourney) + "", new LabelStyle(MyMainMenu.buyFont,new Color(1, 1, 1, 1)));
		length.setPosition(188, 260);
		Label rebirthTimes = new Label(reBirth + "", new LabelStyle(MyMainMenu.buyFont,new Color(1, 1, 1, 1)));
		rebirthTimes.setPosition(188, 286);
		Label topScore = new Label(MyData.gameData.getMyPwsScore()+ "", new LabelStyle(MyMainMenu.buyFont,new Color(1, 1, 1, 1)));
		topScore.setPosition(264, 317);

		titleGroup.addActor(base);
		titleGroup.addActor(time);
		titleGroup.addActor(sava);
		titleGroup.addActor(back);
		titleGroup.addActor(playerName);
		titleGroup.addActor(roleName);
		titleGroup.addActor(score);
		titleGroup.addActor(length);
		titleGroup.addActor(rebirthTimes);
		titleGroup.addActor(topScore);
		GStage.addToLayer(GLayer.most, titleGroup);

		// The panel grows from 0.3 to full size around the screen centre (424, 240) over 0.3 s.
		// Back reverses this before both actors are removed.
		Action a1 = Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out);

		titleGroup.setOrigin(424, 240);
		titleGroup.setScale(0.3f, 0.3f);
		titleGroup.addAction(a1);

		sava.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				MyMainMenu.hint("已保存在相册", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 40);
				GScreenshotFactory.saveScreenshot();
			}
		});

		back.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_cancel.ogg");
				Action a3 = Actions.scaleTo(0.3f, 0.3f, 0.3f, Interpolation.pow2In);
				Action a4 = GSimpleAction.simpleAction(new GActInterface() {

					@Override
					public boolean run(float delta, Actor actor) {
						// Returning false leaves this action unfinished. The two removals are what
						// end the panel.
						GStage.removeActor(GLayer.most, titleGroup);
						GStage.removeActor(GLayer.most, mengban);
						return false;
					}
				});
				Action a5 = Actions.sequence(a3, a4);
				titleGroup.addAction(a5);
			}

		});

	}
	


	/**
	 * Returns an action that counts myNumber from startNum to endNum over time seconds, truncating
	 * each step to an int. For example, 0 to 500 over 2 s shows 125 after 0.5 s. On the frame
	 * runTime reaches time, the exact endNum is set and the action ends. A sound plays on every
	 * frame before that, not on the final one.
	 */
	public static Action changeNumAction(final MyNumber myNumber, final int startNum, final int endNum, final float time) {
		Action act = GSimpleAction.simpleAction(new GActInterface() {
			float runTime = 0;
			int cha = endNum - startNum;
			@Override
			public boolean run(float delta, Actor actor) {

				runTime += delta;
				if (runTime >= time) {
					myNumber.setNum(endNum);
					return true;
				}
				int num = (int) (startNum + cha * runTime / time);
				myNumber.setNum(num);
				GSound.playSound("u_score.ogg");
				return false;
			}
		});
		return act;
	}
	


	/**
	 * 失败布局初始化
	 */
	private void initFail() {
		System.out.println("游戏失败！");
		GSound.playSound("bunengdaoxia.ogg");
		battleField = GAssetsManager.getTextureAtlas("battlefield.pack");
		group_fail = new GGroupEx();
		Group group_over = new Group();
		int int_num = 0;
		String str_img = null;
		if (MyMainMenu.modelType == 1) {
			str_img = "17";
			int_num = distanceLast.getNum();

		} else {
			str_img = "18";
			int_num = MyData.gameData.getMaxDistance() - distanceNumber.getNum();

		}


		GNumSprite num_fail = new GNumSprite(mapObjectsAtlas.findRegion("34"), int_num, -4, (byte) 0);
		num_fail.setPosition(136, 100);
		MyImage reviveImage = new MyImage(battleField.findRegion("0"), 379, 234, 4);
		MyImage reviveNumImage = new MyImage(battleField.findRegion(str_img), 195, 124, 4);
		String diamString = "000";
	
		String reviveButtonName="20";
		System.out.println("2222222222"+MyData.gameData.getFreeBirth());
		// The revive price is 20 diamonds per revive already used plus one, capped at 100. For
		// example, the second revive (reBirth 1) costs 40. In endless mode the extra one is
		// dropped, so the first endless revive shows 0.
		if (MyData.gameData.getFreeBirth() > 0||MyMainMenu.modelType!=1) {
			diamString = (Math.min(100, (reBirth + 1) * 20)) + "";
		    if(MyMainMenu.isEndless){
		    	System.out.println("MyMainMenu.isEndless");
		    	diamString = (Math.min(100, (reBirth ) * 20)) + "";
		    }
		    reviveButtonName="1";
		}
		// The first endless revive, while huaFeiKaNum is under 70, is free. It shows "000" and
		// uses button image 20.
		if(MyMainMenu.modelType!=1&&reBirth<1&&MyMainMenu.isEndless&&huaFeiKaNum<70){
			diamString = "000";
		    reviveButtonName="20";
		}
		final MyImgButton reviveButton = new MyImgButton(battleField.findRegion(reviveButtonName),
				battleField.findRegion(reviveButtonName), 540, 360, "revive",0);
		MyImage reviveDiamTitle = new MyImage(battleField.findRegion("2"), 384, 403, 4);
		MyMainMenu.buyFont.setMarkupEnabled(true);
		Label reviveDiam = new Label("[LIGHT_GRAY]"+diamString, new LabelStyle(MyMainMenu.buyFont, new Color(1, 1, 1, 1)));
		reviveDiam.setPosition(346, 395);
		reviveDiam.setFontScale(0.8f);
		failpar = new MyImage(battleField.findRegion("3"), 298, 366, 0, true);
		failparLength = failpar.getWidth();

		reviveButton.setTouchable(Touchable.enabled);
		reviveButton.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				reviveButton.setPosition(reviveButton.getX() - 2, reviveButton.getY() - 1);
				GSound.playSound("u_buttom.ogg");
				reviveButton.setPosition(reviveButton.getX() + 2, reviveButton.getY() + 1);
				// The free path runs in modelType 1 when no free birth is left, or on the first
				// endless revive as above. It resumes play without charging diamonds. The paid
				// branch below must compute the same price as the label.
				if (MyData.gameData.getFreeBirth() < 1&&MyMainMenu.modelType == 1||
						(MyMainMenu.modelType!=1&&reBirth<1&&MyMainMenu.isEndless&&huaFeiKaNum<70)) {
					GStage.removeActor(GLayer.top, group_fail);
					if (libaop != null) {
						libaop.free();
						libaop = null;
					}
					MyRank.setPause(false);
					++reBirth;
					index = 0;
					reBegin();
					if (roleRelay == 4) {
						roleRelay = 0;
					}
					if (deathFly == 4) {
						deathFly = 0;
					}
					eatItem_rush(4);
					
				} else {
					// This has to match the diamString formula above, or the charge would differ
					// from the price shown.
					int diamond = Math.min(100, (reBirth + 1) * 20);
					
					if(MyMainMenu.isEndless){
				    	diamond = (Math.min(100, (reBirth * 20)));
				    }
					// When isCaseA is not 0, a shortfall opens gift pack 2 and returns at once.
					// That skips the setFreeBirth(1) at the end of the method.
					if (MySwitch.isCaseA != 0) {
						if (MyData.gameData.getDiamond() < diamond) {
							failpar.clearActions();
							isFailLibao=true;
							addLibao2(false, true, false, false);
							return true;
						}
					}
					// The diamonds are taken only after the balance check. The overlay and the
					// particle are then cleared before play resumes.
					if (MyData.gameData.getDiamond() >= diamond) {
						MyData.gameData.setDiamond(MyData.gameData.getDiamond() - diamond);
						GStage.removeActor(GLayer.top, group_fail);
						if (libaop != null) {
							libaop.free();
							libaop = null;
						}
						MyRank.setPause(false);
						++reBirth;
						index = 0;
						reBegin();
						System.out.println("MyData.gameData.setFreeBirth");
						MyData.gameData.setFreeBirth(1);
						if (roleRelay == 4) {
							roleRelay = 0;
						}
						if (deathFly == 4) {
							deathFly = 0;
						}
						
						//钻石支付复活
						MyMainMenu.saveMedalData(4, 1);
						eatItem_rush(4);
						if (MySwitch.isStatistics) {
							GMain.payInter.updateSpend("复活");
						}

					} else {
						MyData.gameData.setFreeBirth(1);
						if (!MySwitch.isDXNoGift) {
							if (MySwitch.isCaseA == 0) {
								System.out.println("A包的死亡！！！！");
							} else {
								failpar.clearActions();
								addLibao2(false, true, false, false);
							}
						}
						

						MyMainMenu.hint("钻石不足！~", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 60);
					}
				}
				// Runs on every path except the early gift-pack return, so the next failure takes
				// the non-free branch in modelType 1.
				MyData.gameData.setFreeBirth(1);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

			}
		});

		GShapeSprite screen = new GShapeSprite();
		screen.createRectangle(true, -30, 0, 848, 480);
		screen.setColor(MyMainMenu.mengBanColor);
		// In modelType 2, a negative remaining distance swaps the caption to image 16 and hides
		// the number. Endless mode always uses image 21 instead.
		if(MyMainMenu.modelType == 2&&int_num<0){
			reviveNumImage.setTextureRegion(battleField.findRegion("16"));
			reviveNumImage.setWidth(battleField.findRegion("16").getRegionWidth());
			reviveNumImage.setHeight(battleField.findRegion("16").getRotatedPackedHeight());
			num_fail.setVisible(false);
		}
		if(MyMainMenu.isEndless){
			reviveNumImage.setTextureRegion(battleField.findRegion("21"));
			reviveNumImage.setWidth(battleField.findRegion("21").getRegionWidth());
			reviveNumImage.setHeight(battleField.findRegion("21").getRotatedPackedHeight());
			num_fail.setVisible(false);
		}
		
		group_fail.addActor(screen);

		ui_Sprite = ui_score.create(402, 185, group_over);
		group_over.addActor(reviveImage);
		group_over.addActor(reviveNumImage);
		group_over.addActor(num_fail);
		group_over.addActor(reviveButton);
		group_over.addActor(reviveDiam);
		group_over.addActor(reviveDiamTitle);
		// The countdown bar is added only when a paid revive is on offer. This is the opposite of
		// the free-first-endless-revive condition.
		if((MyData.gameData.getFreeBirth() > 0||MyMainMenu.modelType!=1)
				&&(MyMainMenu.modelType==1||reBirth>=1||!MyMainMenu.isEndless||huaFeiKaNum>=70)){
			group_over.addActor(failpar);
		}
		fail_action(group_over, group_fail);
		reviveButton.setPosition(424 - reviveButton.getWidth() + 97, reviveButton.getY() - 65);
		libaop = ui_FuHuoAnNiu.create(reviveButton.getX() + reviveButton.getWidth() / 2 - 10,
				reviveButton.getY() + reviveButton.getHeight() / 2, group_over);
		group_fail.setPosition(30, 0);
		GStage.addToLayer(GLayer.top, group_fail);
		// This compares references, not string contents. It works here only because both values
		// come from the same literals.
		if(reviveButtonName!="20"){
			if (MySwitch.isCaseA == 0) {
				failpar.addAction(failparAction());
			} else {
				System.out.println("失败自动弹礼包2222222222");
				// 弹出礼包2
				addLibao2(false, true, false, false);
			}
		}
	
	}

	private void clickReviveGift(boolean isCaseA, int diamond) {
		if (!isCaseA) {
			switch (diamond) {
			case 20:
				initDiamonShortage(false, true, false, false, 1);
				break;
			case 40:
				initDiamonShortage(false, true, false, false, 2);
				break;
			case 60:
				initDiamonShortage(false, true, false, false, 2);
				break;
			case 80:
				initDiamonShortage(false, true, false, false, 3);
				break;
			case 100:
				initDiamonShortage(false, true, false, false, 3);
				break;

			default:
				initDiamonShortage(false, true, false, false, 3);
				break;
			}
		}
	}

	/**
	 * Each run shrinks the bar by 0.7 px and clips it to the new width. Once the width reaches 0
	 * or less, changeFail() is called and the revive particle is freed. At 60 runs a second, a 300
	 * px bar runs out in about 7 s.
	 */
	private Action failparAction() {
		Action a = Actions.repeat(-1, Actions.run(new Runnable() {
			@Override
			public void run() {
				failparLength -= 0.7f;

				if (failparLength <= 0) {

					failpar.setTouchable(Touchable.disabled);
					failpar.clear();
					changeFail();
					if (libaop != null) {
						libaop.free();
						libaop = null;
					}
				}

				failpar.setClipArea(battleField.findRegion("3").getRegionX(),
						battleField.findRegion("3").getRegionY() - failpar.getHeight(), failparLength, failpar.getHeight());
			}
		}));
		return a;
	}

	/**
	 * Drops the group in from 400 px below, fading in over 0.2 s. It then bounces with shrinking
	 * offsets (40, 30, 20, 10) and tilts that end back at 0°. The offsets sum to zero, so it
	 * settles at y 0.
	 */
	private void fail_action(Actor reviveImage, Group group_reviveImage) {

		reviveImage.setOrigin(424, 240);
		reviveImage.rotateBy(10);
		reviveImage.setPosition(0, -400);
		reviveImage.setColor(1, 1, 1, 0);
		Action reviveImage_move = Actions.moveBy(0, 400, 0.2f);
		Action reviveImage_alpha = Actions.alpha(1, 0.2f, Interpolation.pow5Out);
		Action a1 = Actions.parallel(Actions.moveBy(0, -40, 0.1f), Actions.rotateBy(-10, 0.1f));
		Action a2 = Actions.parallel(Actions.moveBy(0, 40, 0.1f), Actions.rotateBy(-5, 0.1f));
		Action a3 = Actions.parallel(Actions.moveBy(0, -30, 0.1f), Actions.rotateBy(5, 0.1f));
		Action a4 = Actions.parallel(Actions.moveBy(0, 30, 0.1f), Actions.rotateBy(2, 0.1f));
		Action a5 = Actions.parallel(Actions.moveBy(0, -20, 0.1f), Actions.rotateBy(-2, 0.1f));
		Action a6 = Actions.parallel(Actions.moveBy(0, 20, 0.1f));
		Action a7 = Actions.parallel(Actions.moveBy(0, -10, 0.1f));
		Action a8 = Actions.parallel(Actions.moveBy(0, 10, 0.1f));
		Action a0 = Actions.parallel(reviveImage_move, reviveImage_alpha);
		Action a9 = Actions.sequence(a1, a2, a3, a4, a5, a6, a7, a8);
		Action a = Actions.sequence(a0, a9);
		reviveImage.addAction(a);
		group_reviveImage.addActor(reviveImage);

	}

	/**
	 * Pops the actor from 0.2 scale to full size with a swing, after a 0.2 s delay.
	 */
	private void fail_action2(Actor reviveImage, Group group_reviveImage) {

		reviveImage.setOrigin(reviveImage.getWidth() / 2, reviveImage.getHeight() / 2);
		reviveImage.setScale(0.2f);
		reviveImage.setColor(1, 1, 1, 0);
		Action reviveImage_scale = Actions.scaleTo(1, 1, 0.5f, Interpolation.swingOut);
		Action reviveImage_alpha = Actions.alpha(1, 0.5f, Interpolation.pow5Out);
		Action a0 = Actions.parallel(reviveImage_scale, reviveImage_alpha);
		a0 = Actions.delay(0.2f, a0);
		reviveImage.addAction(a0);
		group_reviveImage.addActor(reviveImage);

	}


	private void initForm() {
	
		// Type 23 main quests skip the quest ranking step. All other quest types are evaluated
		// before the screen is built.
		if(MyData.MainQuestData.get(MyData.gameData.getMainQusetId()).getType()!=23)
			this.mainQuestTypeRank(MyData.gameData.getMainQusetId());

		clearOpenWish(true);
		float delay = 0.5f;
		particlesGroup = new GEffectGroup();
		GStage.addToLayer(GLayer.most, particlesGroup);
		plotBattlefieldAtlas = GAssetsManager.getTextureAtlas("statistics.pack");
		// 展示界面group
		group_success = new GGroupEx();
		GStage.addToLayer(GLayer.top, group_success);
		// 初始化人物(展示用人物)
		if (petRole == null) {
			petRole = GAssetsManager.getTextureAtlas("petRole.pack");
		}
		MyImage roleImg = new MyImage(petRole.findRegion(MyData.roleData.get(MyData.gameData.getRoleSelectId()).getName() + "Img"), 424, 168, 4, true);
		// Only selections 0, 1, 2 and 4 move the image. Any other id, including 3, keeps the
		// 424,168 position set in the constructor.
		switch (MyData.gameData.getRoleSelectId()) {
		case 0:
			roleImg.setPosition(459, 168);
			break;
		case 1:
			roleImg.setPosition(424, 168);
			break;
		case 2:
			roleImg.setPosition(414, 168);
			break;

		case 4:
			roleImg.setPosition(404, 168);
			break;
		}

		MyImage base = new MyImage(plotBattlefieldAtlas.findRegion("37"), 424, 271, 4);

		MyImage base1;
		if (!MyMainMenu.isPkMode && !MyMainMenu.isPws) {
			base1 = new MyImage(plotBattlefieldAtlas.findRegion("51"), 424, 330, 4);
		} else {
			base1 = new MyImage(plotBattlefieldAtlas.findRegion("39"), 424, 332, 4);
		}

		MyNumber historyScoreNum = new MyNumber(plotBattlefieldAtlas.findRegion("38"), 171, 30, 0, 0,
				MyData.gameData.getMaxChallScore(), 10);

		topScoreNum = new MyNumber(plotBattlefieldAtlas.findRegion("10"), 424, 270, 4, 0, 0, 10);

		// socreNumber is static and must already be set by the running game before this screen
		// opens, or this line throws. Its value drives the score animation, the new-record title
		// and the grade image.
		topScore = socreNumber.getNum();


		Action topScoreNum_sequence = Actions.sequence(Actions.delay(delay),
				changeNumAction(topScoreNum, 0, topScore, 0.5f));
		topScoreNum.addAction(topScoreNum_sequence);

		String name = "9";
		// The title shows region "8" only when this run strictly beats the stored challenge best.
		// An equal score keeps region "9".
		if (topScore > MyData.gameData.getMaxChallScore()) {
			name = "8";
		}
		MyImage scoreTitle = new MyImage(plotBattlefieldAtlas.findRegion(name), 424, 228, 4);
		MyNumber distanceNum = new MyNumber(plotBattlefieldAtlas.findRegion("11"), 236, 347, 2, 0,
				distance + lastJourney, 10);

		MyNumber secondScoreNum = new MyNumber(plotBattlefieldAtlas.findRegion("11"), 468, 349, 2, 0, score,
				10);
		// Integer division runs first: score / 100 drops the remainder before the coin bonus is
		// applied. For example, score 1250 with a 20 percent coin bonus gives 1250 / 100 = 12,
		// then 12 * 1.2 = 14.4, which truncates to 14 coins, doubled only when DoubleGold is 2.
		money = (int) (score / 100 * (1 + MyData.gameData.getCoinPercent() / 100f) * DoubleGold);
		
		MyNumber moneyNum = new MyNumber(plotBattlefieldAtlas.findRegion("11"), 665, 347, 2, 0,
				money, 10);
		MyImage historyScoreBg = new MyImage(plotBattlefieldAtlas.findRegion("12"), 27, 27, 0);
		MyImage distanceBase = new MyImage(plotBattlefieldAtlas.findRegion("13"), 113, 320, 0);
		MyImage biaoxianBase = new MyImage(plotBattlefieldAtlas.findRegion("14"), 325, 320, 0);
		MyImage getGoldBase = new MyImage(plotBattlefieldAtlas.findRegion("15"), 584, 316, 0);
		MyImage historyScoreBgTiaoZhan = new MyImage(plotBattlefieldAtlas.findRegion("tiaozhan12"), 27, 27, 0);
		MyImage getHongbaoBase = null;
		MyNumber hongbaoNum = null;

		
		if(MyMainMenu.isEndless){
			getHongbaoBase = new MyImage(plotBattlefieldAtlas.findRegion("73"), 843, 5, 2);
			hongbaoNum = new MyNumber(plotBattlefieldAtlas.findRegion("75"), 783, 27, 4, 0, huaFeiKaNum, 10);
			
		} else if(MyMainMenu.isBossEedless||MyMainMenu.isChaseHongbao){
			getHongbaoBase = new MyImage(plotBattlefieldAtlas.findRegion("72"), 536, 12, 0);
			hongbaoNum = new MyNumber(plotBattlefieldAtlas.findRegion("75"), 770, 39, 4, 0, bossHongbaoNum, 10);
		}
		
		// The grade bands are below 20000, from 20000 to 30000 inclusive, and above 30000. A score
		// of exactly 30000 still gets region "4".
		if (topScore < 20000) {
			name = "5";

		} else if (topScore > 30000) {
			name = "6";
		} else {
			name = "4";
		}

		
		judge = new MyImage(plotBattlefieldAtlas.findRegion(name), 582, 253, 4);
		MyImgButton returnButton = new MyImgButton(plotBattlefieldAtlas.findRegion("7"),
				plotBattlefieldAtlas.findRegion("7"), 76, 400, "return", 0);
		MyImgButton toStrong = new MyImgButton(plotBattlefieldAtlas.findRegion("1"), plotBattlefieldAtlas.findRegion("1"),
				336, 400, "toStrong", 0);
		MyImgButton toUpData = new MyImgButton(plotBattlefieldAtlas.findRegion("66"),
				plotBattlefieldAtlas.findRegion("66"), 593, 400, "toUpData", 0);

		// The buttons start hidden and untouchable. Their enabling actions switch them on only
		// after the intro animations, so they cannot be pressed while the panel is still zooming
		// in.
		toStrong.setVisible(false);
		toStrong.setTouchable(Touchable.disabled);
		returnButton.setVisible(false);
		returnButton.setTouchable(Touchable.disabled);
		toUpData.setVisible(false);
		toUpData.setTouchable(Touchable.disabled);
		returnButton.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;

			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

				GSound.playSound("u_buttom.ogg");
				// DoubleGold is reset here so a doubled reward does not carry into the next result
				// screen. money itself was already computed when the form was built.
				DoubleGold = 1;
				MyRank.setPause(false);
				setScorllStop();
				role.setDead(true);

				Action aphle = Actions.alpha(0f, 0.3f);
				Action remove = GSimpleAction.simpleAction(new GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						GStage.removeActor(GLayer.top, group_success);
						group_success.remove();
						group_success.clear();
						return true;
					}
				});
				// The panel fades for 0.3 seconds and is then removed from its layer and emptied.
				// The state changes below wait 2 seconds on group_UI, so they still run after
				// group_success has gone.
				group_success.addAction(Actions.sequence(aphle,remove));
				Action delay = Actions.delay(2f);
				Action action = GSimpleAction.simpleAction(new GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						// index is reset before the record is written so the next result screen
						// starts from 0.
						index = 0;

						gameOverRecord();
						// The boss red-packet count earned in this run is added to the saved total
						// once, when the player returns. It is then written by the writeRecord
						// call below.
						MyData.gameData.setBossHongbaoNum(MyData.gameData.getBossHongbaoNum()+bossHongbaoNum);

						if (!MyMainMenu.isPws && !MyMainMenu.isPkMode) {
							MyMainMenu.modelType = 0;
							MyMainMenu.rankId = 0;
						}
						if (MyData.gameData.getChallOpen() == 0) {
							MyData.gameData.setChallOpen(1);
						}
						GRecord.writeRecord(0, MyData.gameData);
						
						setRankStatus(6);
						/** 判断如果不是PK模式*/
						if (!MyMainMenu.isPkMode) {
							// The statistics atlas is released only outside PK mode. The PK branch
							// still builds its own follow-up screens after clearing all layers.
							GAssetsManager.unloadTextureAtlas("statistics.pack");
							
							if (isChangRanking) {
								RankingListGroup group_rank = new RankingListGroup(){
									public void backToMenu() {
										super.backToMenu();	
										MyRank.this.setScreen(GMain.loadMenu);
									}
								};
								GStage.addToLayer(GLayer.top, group_rank);
							}else
								setScreen(GMain.loadMenu);

						} else {
							GStage.clearAllLayers();
							boolean isWait = isPkWait();
							// 判断名次如果赢了，是否是第一次赢 如果输了，是否是第一次输
							if (isPkWin) {
								if (MyData.gameData.isLastPkResult()) {
									MyData.gameData.setWinningTimes(MyData.gameData.getWinningTimes() + 1);
									MyData.gameData.setLosingTimes(1);
								} else {
									MyData.gameData.setWinningTimes(1);
									MyData.gameData.setLosingTimes(1);
								}
							} else {
								if (MyData.gameData.isLastPkResult()) {
									MyData.gameData.setWinningTimes(1);
									MyData.gameData.setLosingTimes(1);
								} else {
									MyData.gameData.setWinningTimes(1);
									MyData.gameData.setLosingTimes(MyData.gameData.getLosingTimes() + 1);
								}
							}
							MyData.gameData.setLastPkResult(isPkWin);
							GRecord.writeRecord(0, MyData.gameData);
							if (isWait) {
								initPkWait();
								// The month from Calendar is zero-based, so 1 is added to show it
								// as 1 to 12. Each field is read by a separate getInstance call.
								PkInformation pkInfo = new PkInformation(MyMainMenu.opponentName, isPkWin, opScore,
										opLenght, MyMainMenu.opponentHeadId, MyMainMenu.pkGetRward, false, topScore,
										distance + lastJourney, Calendar.getInstance().get(Calendar.MONTH) + 1,
										Calendar.getInstance().get(Calendar.DATE),
										Calendar.getInstance().get(Calendar.HOUR_OF_DAY),
										Calendar.getInstance().get(Calendar.MINUTE),
										Calendar.getInstance().get(Calendar.SECOND), GTools.getRandom(30, 300));
								MyData.gameData.getPkTitle().add(pkInfo);
								// The saved size is kept equal to the list length after every add.
								MyData.gameData.setPkTitleSize(MyData.gameData.getPkTitle().size());
								GRecord.writeRecord(0, MyData.gameData);
							} else {
								initPkAccounts();
							}
						}
						return true;
					}

				});

				group_UI.addAction(Actions.sequence(delay,action));
			}

		});
		toStrong.addListener(new MyInputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// The upgrade gift pack opens only when all three switch conditions allow it.
				// Otherwise the player only gets the hint text.
				if (!MySwitch.isXiaoMi && !MySwitch.isDXNoGift && MySwitch.isCaseA != 0) {
					addLibao2(false, false, false, false);
				} else {
					MyMainMenu.hint("钻石不足！~", MyMainMenu.buyFont, new Color(1f, 1f, 1f, 1f), 60);
				}
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}

		});
		toUpData.addListener(new MyInputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				MyMainMenu.addWait();
				subRequest();
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}

		});

		// The origin is set to the centre before scaling and rotating, so the grade stamp shrinks
		// from 5x and spins 720 degrees about its middle, not its corner.
		judge.setOrigin(judge.getWidth() / 2, judge.getHeight() / 2);
		judge.setScale(5);
		judge.setColor(1f, 1f, 1f, 0.25f);
		judge.setVisible(false);

		// The grade appears 1.0 seconds in, after the 0.5 second panel zoom. The return and strong
		// buttons follow later, at 1.5 seconds.
		Action judge_delay = Actions.delay(delay + 0.5f);
		Action judge_visible = Actions.visible(true);
		Action judge_scaleTo = Actions.scaleTo(1, 1, delay, Interpolation.swingOut);
		Action judge_rotate = Actions.rotateBy(720, delay, Interpolation.pow3Out);
		Action judge_alpha = Actions.alpha(1, delay);
		Action judge_parallel = Actions.parallel(judge_scaleTo, judge_rotate, judge_alpha);
		Action sound = GSimpleAction.simpleAction(new GActInterface() {

			@Override
			public boolean run(float delta, Actor actor) {

				GSound.playSound("star3.ogg");
				return true;
			}
		});
		Action action = Actions.sequence(judge_delay, judge_visible, judge_parallel, sound);
		judge.addAction(action);

		returnButton.setColor(1f, 1f, 1f, 0f);
		Action returnButton_parallelAction = Actions.parallel(Actions.scaleTo(1, 1, 0.5f, Interpolation.pow5Out),
				Actions.alpha(1, 0.5f));
		Action returnAction = Actions.sequence(Actions.delay(1.5f), Actions.visible(true),
				Actions.touchable(Touchable.enabled), returnButton_parallelAction);
		toStrong.setColor(1f, 1f, 1f, 0f);
		Action toStrong_parallelAction = Actions.parallel(Actions.scaleTo(1, 1, 0.5f, Interpolation.pow5Out),
				Actions.alpha(1, 0.5f));
		Action toStrongAction = Actions.sequence(Actions.delay(1.5f), Actions.visible(true),
				Actions.touchable(Touchable.enabled), toStrong_parallelAction);
		toUpData.setColor(1f, 1f, 1f, 0.2f);
		Action toUpData_parallelAction = Actions.parallel(Actions.scaleTo(1, 1, 0.5f, Interpolation.pow5Out),
				Actions.alpha(1, 0.5f));
		Action toUpDataAction = Actions.sequence(Actions.delay(1.5f), Actions.visible(true),
				Actions.touchable(Touchable.enabled), toUpData_parallelAction);

		GShapeSprite screen = new GShapeSprite();
		screen.createRectangle(true, 0, 0, 848, 480);
		screen.setColor(MyMainMenu.mengBanColor);

		group_success.setScale(0.2f);
		group_success.setColor(1f, 1f, 1f, 0.25f);
		// The origin is placed at the centre of the 848 by 480 screen, so the panel grows from 0.2
		// out of the middle.
		group_success.setOrigin(424, 240);
		Action group_success_scaleTo = Actions.scaleTo(1, 1, delay, Interpolation.pow3Out);
		Action group_success_alpha = Actions.alpha(1, delay);
		Action group_success_parallel = Actions.parallel(group_success_scaleTo, group_success_alpha);
		group_success.addAction(group_success_parallel);
		group_success.addActor(screen);
		// Adding order sets the draw order: dim screen, score particles, role, bases, then the
		// numbers, with the buttons last so they sit on top.
		ui_Sprite = ui_score.create(424, 185, group_success);
		group_success.addActor(roleImg);
		group_success.addActor(base1);
		group_success.addActor(base);
		group_success.addActor(judge);
		group_success.addActor(historyScoreNum);
		group_success.addActor(topScoreNum);
		group_success.addActor(scoreTitle);
		group_success.addActor(distanceNum);
		group_success.addActor(secondScoreNum);
		group_success.addActor(moneyNum);

		// Normal challenge modes use the compact layout. Number positions are moved up, the score
		// block is lowered by 20, and the buttons are raised by 17. Their reveal actions are
		// handed to addFromBaoXiang instead of running on a timer.
		if (!MyMainMenu.isPkMode && !MyMainMenu.isPws) {
			group_success.addActor(historyScoreBgTiaoZhan);
			if(MyMainMenu.isEndless || MyMainMenu.isBossEedless||MyMainMenu.isChaseHongbao){
				// getHongbaoBase and hongbaoNum are non-null only in these same three modes, set
				// earlier in this method.
				group_success.addActor(getHongbaoBase);
				group_success.addActor(hongbaoNum);
			}
			
			toStrong.setPosition(593, 400);
			distanceNum.setPosition(239, 55);
			secondScoreNum.setPosition(239, 83);
			moneyNum.setPosition(239, 117);

			returnButton.setPosition(returnButton.getX(), returnButton.getY() + 17f);
			toStrong.setPosition(toStrong.getX(), toStrong.getY() + 17f);
			base.setPosition(base.getX(), base.getY() - 20f);
			scoreTitle.setPosition(scoreTitle.getX(), scoreTitle.getY() - 20f);
			topScoreNum.setPosition(topScoreNum.getX(), topScoreNum.getY() - 20f);
			judge.setPosition(judge.getX(), judge.getY() - 20f);
			Action action1 = Actions.parallel(Actions.scaleTo(1, 1, 0.5f, Interpolation.pow5Out),
					Actions.alpha(1, 0.5f));
			Action action2 = Actions.sequence(Actions.visible(true), Actions.touchable(Touchable.enabled), action1);

			Action action3 = Actions.parallel(Actions.scaleTo(1, 1, 0.5f, Interpolation.pow5Out),
					Actions.alpha(1, 0.5f));
			Action action4 = Actions.sequence(Actions.visible(true), Actions.touchable(Touchable.enabled), action3);
			addFromBaoXiang(returnButton, toStrong, action2, action4);

		} else {
			group_success.addActor(historyScoreBg);
			group_success.addActor(distanceBase);
			group_success.addActor(getGoldBase);
			group_success.addActor(biaoxianBase);
			toStrong.addAction(toStrongAction);
			returnButton.addAction(returnAction);
			// The update button is revealed only in Pws mode. In PK mode it stays hidden and
			// disabled.
			if (MyMainMenu.isPws) {
				toUpData.addAction(toUpDataAction);
			}
			if (MyMainMenu.isPkMode) {
				toStrong.setPosition(593, 400);
			}
		}
		group_success.addActor(returnButton);
		group_success.addActor(toStrong);
		group_success.addActor(toUpData);

		// 循环在两侧随机位置播放星星爆炸粒子
		final GEffectGroup group = new GEffectGroup();
		GStage.addToLayer(GLayer.most, group);
		Action delay1 = Actions.delay(1.5f);
		Action action1 = GSimpleAction.simpleAction(new GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				particle_bombstar.create(294 - GTools.getRandom(0, 180), 100 + GTools.getRandom(0, 220), group);
				particle_bombstar.create(554 + GTools.getRandom(0, 180), 100 + GTools.getRandom(0, 220), group);
				return true;
			}
		});
		// A repeat count of -1 makes this loop forever. Every 1.5 seconds it spawns one burst on
		// the left, with x from 114 to 294, and one on the right, with x from 554 to 734. It stops
		// only when group_success drops its actions, which the clear in the return handler does.
		group_success.addAction(Actions.repeat(-1, Actions.sequence(action1, delay1)));


	}


/**
 * Result screen after a run: treasure-chest rewards, main-quest progress and the PK outcome
 * screen.
 */





	/**
	 * Builds the three chest slots from baoXiangNum (clamped to 3). Slot k shows a chest only when
	 * k <= baoXiangNum; other slots get region "57" or "58" and a "nobaoxiang" hit area. act1/act2
	 * go to b1/b2 once no chests remain: after 1.5 s if there were none, else after the last is
	 * opened.
	 */
	private void addFromBaoXiang(final MyImgButton b1, final MyImgButton b2, final Action act1, final Action act2) {
		Actor baoxianV1 = new Actor();
		Actor baoxianV2 = new Actor();
		Actor baoxianV3 = new Actor();
		// Each chest gets its own action instance because one Action can be attached to only one
		// actor. The wobble is -10, +20, -20, +10 degrees, so it ends at the start angle, then
		// pauses 1.5 s and repeats forever (-1).
		Action rotationbaoXiang1 = Actions.repeat(-1, Actions.sequence(Actions.rotateBy(-10, 0.075f),
				Actions.rotateBy(20, 0.15f), Actions.rotateBy(-20, 0.15f), Actions.rotateBy(10, 0.075f), Actions.delay(1.5f)));
		Action rotationbaoXiang2 = Actions.repeat(-1, Actions.sequence(Actions.rotateBy(-10, 0.075f),
				Actions.rotateBy(20, 0.15f), Actions.rotateBy(-20, 0.15f), Actions.rotateBy(10, 0.075f), Actions.delay(1.5f)));
		Action rotationbaoXiang3 = Actions.repeat(-1, Actions.sequence(Actions.rotateBy(-10, 0.075f),
				Actions.rotateBy(20, 0.15f), Actions.rotateBy(-20, 0.15f), Actions.rotateBy(10, 0.075f), Actions.delay(1.5f)));

		if (baoXiangNum > 3) {
			baoXiangNum = 3;
		}
		if (baoXiangNum == 3) {
			baoXiangNum = 3;

			baoxiang3 = new MyImage(mapObjectsAtlas.findRegion("bao3"), 688, 400, 5);
			baoxiang2 = new MyImage(mapObjectsAtlas.findRegion("bao2"), 414, 400, 5);
			baoxiang1 = new MyImage(mapObjectsAtlas.findRegion("bao1"), 168, 400, 5);
			baoxiang3.addAction(rotationbaoXiang3);
			baoxiang2.addAction(rotationbaoXiang2);
			baoxiang1.addAction(rotationbaoXiang1);

			baoxianV1.setName("baoxiang1");
			baoxianV2.setName("baoxiang2");
			baoxianV3.setName("baoxiang3");
		} else if (baoXiangNum == 2) {
			baoXiangNum = 2;
			baoxiang3 = new MyImage(plotBattlefieldAtlas.findRegion("58"), 688, 400, 5);
			baoxiang2 = new MyImage(mapObjectsAtlas.findRegion("bao2"), 414, 400, 5);
			baoxiang1 = new MyImage(mapObjectsAtlas.findRegion("bao1"), 168, 400, 5);
			baoxiang2.addAction(rotationbaoXiang2);
			baoxiang1.addAction(rotationbaoXiang1);
			baoxianV1.setName("baoxiang1");
			baoxianV2.setName("baoxiang2");
			baoxianV3.setName("nobaoxiang3");
		} else if (baoXiangNum == 1) {
			baoXiangNum = 1;
			baoxiang3 = new MyImage(plotBattlefieldAtlas.findRegion("58"), 688, 400, 5);
			baoxiang2 = new MyImage(plotBattlefieldAtlas.findRegion("58"), 414, 400, 5);
			baoxiang1 = new MyImage(mapObjectsAtlas.findRegion("bao1"), 168, 400, 5);
			baoxiang1.addAction(rotationbaoXiang1);
			baoxianV1.setName("baoxiang1");
			baoxianV2.setName("nobaoxiang2");
			baoxianV3.setName("nobaoxiang3");
		} else {
			baoxiang3 = new MyImage(plotBattlefieldAtlas.findRegion("58"), 688, 400, 5);
			baoxiang2 = new MyImage(plotBattlefieldAtlas.findRegion("58"), 414, 400, 5);
			baoxiang1 = new MyImage(plotBattlefieldAtlas.findRegion("57"), 168, 400, 5);
			baoxianV1.setName("nobaoxiang1");
			baoxianV2.setName("nobaoxiang2");
			baoxianV3.setName("nobaoxiang3");
		}

		// These invisible actors are the touch targets; their names, not the chest images, decide
		// what a tap does. Bounds are set by hand and do not follow the image positions.
		baoxianV1.setBounds(100, 290, 163, 102);
		baoxianV2.setBounds(298, 300, 220, 98);
		baoxianV3.setBounds(564, 300, 170, 90);

		group_success.addActor(baoxiang3);
		group_success.addActor(baoxiang2);
		group_success.addActor(baoxiang1);
		group_success.addActor(baoxianV1);
		group_success.addActor(baoxianV2);
		group_success.addActor(baoxianV3);
		// Centre origin so the wobble and the 0.75 scale pivot on the chest centre.
		baoxiang1.setOrigin(baoxiang1.getWidth() / 2, baoxiang1.getHeight() / 2);
		baoxiang2.setOrigin(baoxiang2.getWidth() / 2, baoxiang2.getHeight() / 2);
		baoxiang3.setOrigin(baoxiang3.getWidth() / 2, baoxiang3.getHeight() / 2);

		//宝箱缩小
		baoxiang3.setScale(0.75f);
		baoxiang2.setScale(0.75f);
		baoxiang1.setScale(0.75f);
		// With no chests the touch listener never reaches zero by opening, so the follow-up
		// actions are scheduled here instead.
		if (baoXiangNum == 0) {
			b1.addAction(Actions.sequence(Actions.delay(1.5f, act1)));
			b2.addAction(Actions.sequence(Actions.delay(1.5f, act2)));
		}
		group_success.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Actor actor = event.getTarget();
				if (actor.getName() != null) {
					if (actor.getName().equals("baoxiang1") || actor.getName().equals("baoxiang2")
							|| actor.getName().equals("baoxiang3") || actor.getName().equals("nobaoxiang1")
							|| actor.getName().equals("nobaoxiang2") || actor.getName().equals("nobaoxiang3")) {

						return true;
					}
				}
				return false;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

				// Only the first pointer acts. Removing the hit actor after opening keeps a chest
				// from being opened twice and baoXiangNum from being decremented twice.
				if (event.getPointer() == 0) {
					Actor actor = event.getTarget();
					GSound.playSound("getbox.ogg");
					if (actor.getName().equals("baoxiang1")) {
						baoXiangNum--;
						addOpenBaoXiangAction(baoxiang1, 1);
						group_success.removeActor(baoxianV1);
					}
					if (actor.getName().equals("baoxiang2")) {
						baoXiangNum--;
						addOpenBaoXiangAction(baoxiang2, 2);
						group_success.removeActor(baoxianV2);
					}
					if (actor.getName().equals("baoxiang3")) {
						baoXiangNum--;
						addOpenBaoXiangAction(baoxiang3, 3);
						group_success.removeActor(baoxianV3);
					}
					if (actor.getName().equals("nobaoxiang3") || actor.getName().equals("nobaoxiang2")
							|| actor.getName().equals("nobaoxiang1")) {
						MyMainMenu.hint("奔跑越远越有机会获得更好的宝箱！", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 60);
					}
					// Fires when the last available chest has been opened; reached again
					// afterwards only if baoXiangNum is still 0, e.g. tapping an empty slot.
					if (baoXiangNum == 0) {

						b1.addAction(act1);
						b2.addAction(act2);
					}
				}
			}
		});

	}

	/**
	 * Opening sequence on group_success: swap to the opened image at once, wait 1 s, then fade the
	 * chest out and show the reward.
	 */
	private void addOpenBaoXiangAction(final MyImage baoXiang, final int id) {
		Action act1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				GEffectGroup group = new GEffectGroup();
				GStage.addToLayer(GLayer.most, group);
				baoXiang.clearActions();
				baoXiang.setRotation(0);
				// Origin moves to the bottom-centre while the opened image replaces the closed
				// one; region name is id + 58, so chest 1 uses "59", chest 3 uses "61".
				baoXiang.setOrigin(baoXiang.getWidth() / 2, baoXiang.getHeight());
				baoXiang.setTextureRegion(plotBattlefieldAtlas.findRegion(id + 58 + ""));
				baoXiang.setWidth(plotBattlefieldAtlas.findRegion(id + 58 + "").getRegionWidth());
				baoXiang.setHeight(plotBattlefieldAtlas.findRegion(id + 58 + "").getRegionHeight());
				baoXiang.setScale(0.75f);
				// Particle effect sits at the chest's scaled bottom edge: y minus half height
				// times 0.75.
				boxopen_s.create(baoXiang.getX(), baoXiang.getY() - baoXiang.getHeight() / 2 * 0.75f, group);

				return true;
			}
		});
		Action act11 = Actions.delay(1f);
		Action act22 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				Action aphle = Actions.alpha(0, 0.25f);
				baoXiang.addAction(aphle);
				showForg(id);
				return true;
			}
		});

		Action seq = Actions.sequence(act1, act11, act22);

		group_success.addAction(seq);
	}

	/**
	 * Grants one random kind of fragment. The count is 2 * id - 1, so chest 1 gives 1, chest 2
	 * gives 3 and chest 3 gives 5. GTools.getRandom(1, 5) must include 5 for the fifth case to
	 * occur.
	 */
	private void showForg(int baoXIangId) {
		int forgId = GTools.getRandom(1, 5);

		MyNumber giftMyNumber = null;
		MyImage giftImage = null;

		String forgImgName = null;
		String forgName=null;
		switch (forgId) {
		case 1:
			forgImgName = "86";
			forgName="梦比优斯碎片";
			MyData.gameData.setRoleFrag0(MyData.gameData.getRoleFrag0() + (2 * baoXIangId - 1));
			break;
		case 2:
			forgImgName = "89";
			forgName="赛罗碎片";
			MyData.gameData.setRoleFrag1(MyData.gameData.getRoleFrag1() + (2 * baoXIangId - 1));
			break;
		case 3:
			forgImgName = "90";
			forgName="贝利亚碎片";
			MyData.gameData.setRoleFrag2(MyData.gameData.getRoleFrag2() + (2 * baoXIangId - 1));
			break;
		case 4:
			forgImgName = "87";
			forgName="艾美拉娜公主碎片";
			MyData.gameData.setRoleFrag3(MyData.gameData.getRoleFrag3() + (2 * baoXIangId - 1));
			break;
		case 5:
			forgImgName = "88";
			forgName="银河碎片";
			MyData.gameData.setRoleFrag4(MyData.gameData.getRoleFrag4() + (2 * baoXIangId - 1));
			break;
		default:
			break;
		}
		Label everyLabel=new Label(forgName, new Label.LabelStyle(MyMainMenu.buyFont, new Color(0xffcc00FF)));
		everyLabel.setOrigin(everyLabel.getWidth()/2, everyLabel.getHeight()/2);
		everyLabel.setFontScale(0.75f);
		// Columns are 260 px apart starting at x 147; the label is centred using its width scaled
		// by 0.75.
		everyLabel.setPosition(147 + (baoXIangId - 1) * 260-everyLabel.getWidth()/2*0.75f, 302);

		giftImage = new MyImage(MyMainMenu.publicAtlas.findRegion(forgImgName), 147 + (baoXIangId - 1) * 260, 353, 4);
		giftMyNumber = new MyNumber(mapObjectsAtlas.findRegion("063"), 191 + (baoXIangId - 1) * 260,
				355, 0, 0, baoXIangId * 2 - 1,10);
		MyImage x = new MyImage(plotBattlefieldAtlas.findRegion("x"), 191 + (baoXIangId - 1) * 260,
				355, 2);

		group_success.addActor(giftMyNumber);
		group_success.addActor(giftImage);
		group_success.addActor(everyLabel);
		group_success.addActor(x);

	}

	/**
	 * Raises the stored progress of main quest id from this run. Most types keep the larger of
	 * stored and current values; types 13 and 23 overwrite it: 13 always adds one, 23 sets 1 or 0
	 * from the star count.
	 */
	public void mainQuestTypeRank(int id) {
		MyMainQuest mainQuest = MyData.MainQuestData.get(id);

		int numFinish = MyData.gameData.getMainQusetFinishNum();

		switch (mainQuest.getType()) {
		case 2:
			if (MyData.gameData.isTakePet()) {
				numFinish = 1;
			}
			break;
		case 4:

			if (!MyData.gameData.isTakePet() && !MyData.gameData.isTakeMount()) {
				numFinish = 1;
			}

			break;
		case 7:
			if (MyMainMenu.modelType == 1) {
				if (distance + lastJourney > numFinish) {
					numFinish = distance + lastJourney;
				}
			}
			break;
		case 8:
			if (MyMainMenu.modelType == 2 && !MyMainMenu.isPkMode) {
				if (distance + lastJourney > numFinish) {
					numFinish = distance + lastJourney;
				}
			}
			break;

		case 10:
			if (questFinishNum > numFinish) {
				numFinish = questFinishNum;
			}
			break;

		case 12:
			if (MyMainMenu.modelType == 2 && !MyMainMenu.isPkMode) {
				numFinish = 1;
			}
			break;

		case 13:
			numFinish++;
			break;
		case 14:
			if (questFinishNum > numFinish) {
				numFinish = questFinishNum;
			}
			break;

		case 15:
			if (MyMainMenu.modelType == 1) {
				if (isBossBeKill) {
					if (MyMainMenu.rankId == mainQuest.getTarget()) {
						numFinish = 1;
					}
				}
			}
			break;
		case 16:
			if (questFinishNum > numFinish) {
				numFinish = questFinishNum;
			}
			break;
		case 17:
			if (questFinishNum > numFinish) {
				numFinish = questFinishNum;
			}
			break;
		case 18:
			if (MyMainMenu.modelType == 1) {
				// task must be non-null when modelType is 1 and quest type is 18.
				if (task.getType() == 8) {
					numFinish = taskNum;
				}
			}
			break;
		case 21:
			if (questFinishNum>numFinish) {
				numFinish=questFinishNum;
			}
			break;
		case 22:
			if (questFinishNum>numFinish) {
				numFinish=questFinishNum;
			}
			break;
		case 23:
			// rankId is 1-based here; rankId 0 would index -1.
			if (MyData.gameData.getRankStar()[MyMainMenu.rankId-1]==3) {
				numFinish=1;
			}else {
				numFinish=0;
			}
			break;
		case 24:
			if(questFinishNum>numFinish){
				numFinish=questFinishNum;
			}
			break;
		default:
			break;
		}
		MyData.gameData.setMainQusetFinishNum(numFinish);
	}

	/**
	 * Rolls the fake PK opponent result. On a win the opponent scores 61-95% of topScore with a
	 * mount, or 41-75% without. In 5% of wins it scores 0. On a loss it scores 121-145% or
	 * 111-136%. opLenght is derived from opScore, e.g. 1000 * 0.27 / 12 = 22.
	 */
	private boolean isPkWait() {
		isPkWin = judgePk();
		boolean isWait = false;
		if (isPkWin) {
			// Math.random() > 0.05 means the 0-score branch has a 5% chance.
			if (Math.random() > 0.05) {
				if (MyMainMenu.opponentTakeMount) {
					opScore = (int) (topScore * GTools.getRandom(61, 95) / 100f);
					opLenght = (int) (opScore * 0.27f / 12);
					switch (MyMainMenu.pkCostType) {
					case 0:
						// isWait is true with the probability of the else branch: 30% for cost
						// type 0 here, 25% for type 1. Other cost types leave it false on a win.
						if (Math.random() > 0.3) {
							isWait = false;
						} else {
							isWait = true;
						}
						break;
					case 1:
						if (Math.random() > 0.25) {
							isWait = false;
						} else {
							isWait = true;
						}
						break;
					default:
						break;
					}

				} else {
					opScore = (int) (topScore * GTools.getRandom(41, 75) / 100f);
					opLenght = (int) (opScore * 0.45f / 12);
					switch (MyMainMenu.pkCostType) {
					case 0:
						if (Math.random() > 0.4) {
							isWait = false;
						} else {
							isWait = true;
						}
						break;
					case 1:

						if (Math.random() > 0.3) {
							isWait = false;
						} else {
							isWait = true;
						}
						break;
					default:
						break;
					}
				}

			} else {
				opScore = 0;
				opLenght = 0;
				isWait = false;
			}

		} else {
			if (MyMainMenu.opponentTakeMount) {
				opScore = (int) (topScore * GTools.getRandom(121, 145) / 100f);
				opLenght = (int) (opScore * 0.27f / 12);
			} else {
				opScore = (int) (topScore * GTools.getRandom(111, 136) / 100f);
				opLenght = (int) (opScore * 0.5f / 12);
			}

			// A loss always returns true.
			isWait = true;
		}
		return isWait;
	}

	/**
	 * PK wait screen. The OK button unloads the screen's assets and frees the VS particle, and
	 * only then leaves, either through the ranking list or straight to the menu.
	 */
	private void initPkWait() {

		Group pkWait = new Group();

		// Loads the background texture before MyImage looks it up by name.
		GAssetsManager.getTextureRegion("12.jpg");// 缓存 pk背景图
		MyImage base = new MyImage("12.jpg", 0, 0, 0);
		pkWait.addActor(base);

		pk_quanL.create(424, 218, pkWait);

		pkWait.addActor(MyMainMenu.plyer);
		pkWait.addActor(MyMainMenu.opponent);

		MyImage vsImg = new MyImage(MyMainMenu.publicAtlas.findRegion("vs"), 424, 218, 4);
		pkWait.addActor(vsImg);
		MyNumber opScore1 = new MyNumber(MyMainMenu.publicAtlas.findRegion("041"), 424, 274, 0, 0, topScore,10);
		opScore1.setPosition(240 - opScore1.getNumImageWidth() / 2f, 380);

		JieSuanVS = MyMainMenu.pk_JieSuanVS.create(424, 218, pkWait);
		pk_JieSuan.create(640, 390, pkWait);

		MyImage title = new MyImage(plotBattlefieldAtlas.findRegion("50"), 424, 462, 4);
		MyImgButton ok = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("001"), MyMainMenu.anniuAtlas.findRegion("001"),
				356, 400, "queding", 0);
		pkWait.addActor(opScore1);
		pkWait.addActor(title);
		pkWait.addActor(ok);

		// 点击图片监听
		ok.addListener(new MyInputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GAssetsManager.unloadTextureAtlas("statistics.pack");
				GAssetsManager.unloadTexture("12.jpg");
				// Null check plus reset keeps a second tap from freeing the particle twice.
				if (JieSuanVS != null) {
					JieSuanVS.free();
					JieSuanVS = null;
				}

				if (isChangRanking) {
					RankingListGroup group_rank = new RankingListGroup() {
						@Override
						public void backToMenu() {
							super.backToMenu();
							setScreen(GMain.loadMenu);
						}
					};
					GStage.addToLayer(GLayer.top, group_rank);
				} else {
					setScreen(GMain.loadMenu);
				}

			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				// Returns false so only the sound plays here; touchUp is left to MyInputListener's
				// own handling.
				return false;
			}

		});

		GStage.addToLayer(GLayer.map, pkWait);
	}

// Builds the player's duel result screen, works out the win chance of a duel,
// and records the results of a finished game.




	






	/**
	 * Builds the duel result layer. The distance shown is distance + lastJourney, and isPkWin
	 * picks the animation, reward and badge layout.
	 */
	private void initPkAccounts(){
		final Group root=new Group();
		GAssetsManager.getTextureRegion("12.jpg");
		MyImage img_bg=new MyImage("12.jpg", 0, 0, 0);
		root.addActor(img_bg);
		/**
		 * 我方成绩
		 */
		MyImage img_juLiBg=new MyImage(plotBattlefieldAtlas.findRegion("37"), 424, 326, 4);
		MyNumber numScore=new MyNumber(plotBattlefieldAtlas.findRegion("45"), 424, 289,
				4, 0, topScore, 10);	
		/**
		 * 我方距离
		 */
		MyImage img_juli=new MyImage(plotBattlefieldAtlas.findRegion("41"), 360, 310, 0);
		MyNumber num_juli=new MyNumber(plotBattlefieldAtlas.findRegion("46"), img_juli.getX()+img_juli.getWidth()/2,
				311, 0, 0, (distance+lastJourney), 10);
		// Centres label plus number on x=424: the image moves left by half its own width and half
		// the number width, and the number is placed right after it.
		img_juli.setPosition(424-img_juli.getWidth()/2-num_juli.getNumImageWidth()/2, img_juli.getY());
		num_juli.setPosition(img_juli.getX()+img_juli.getWidth(), 311);
		/**
		 * 获得奖励
		 */
		MyImage img_jiangli=new MyImage(plotBattlefieldAtlas.findRegion("42"), 366,334,0);
		// Only cost types 0 and 1 set an icon; any other type leaves it null and the layout below
		// throws.
		MyImage img_gold=null;
		switch(MyMainMenu.pkCostType){
		case 0://金币
			img_gold=new MyImage(MyMainMenu.publicAtlas.findRegion("032"), 431, 335, 0);
			break;
		case 1://钻石
			img_gold=new MyImage(MyMainMenu.publicAtlas.findRegion("042"), 431,335,0);
			break;
		}
		MyPoolSprite spr_youYi;
		int i1;
		if(isPkWin){//胜利
			
			GAnimationManager.load("win");
			spr_youYi=MyPoolSprite.getInstance("win", "win", 424, 245, null, 0);
			// The reward shown and later credited is pkGetRward on a win and 0 on a loss.
			i1=MyMainMenu.pkGetRward;
		}else{//失败
			
			GAnimationManager.load("lost");
			spr_youYi=MyPoolSprite.getInstance("lost", "lost", 424, 245, null, 0);
			i1=0;
		}
		MyNumber num_pksr=new MyNumber(plotBattlefieldAtlas.findRegion("47"), 447,336, 0,0, i1, 10);
		img_jiangli.setPosition(424-img_jiangli.getWidth()/2-img_gold.getWidth()/2-num_pksr.getNumImageWidth()/2,img_jiangli.getY());
		img_gold.setPosition(img_jiangli.getX()+img_jiangli.getWidth(), img_gold.getY());
		num_pksr.setPosition(img_gold.getX()+img_gold.getWidth(), num_pksr.getY());
		MyImage img_profile1=new MyImage(plotBattlefieldAtlas.findRegion("40"), 424, 244, 4);
		
		BitmapFont bitmapFont=GAssetsManager.getBitmapFont("english.fnt");
		Label label1=new Label(MyData.gameData.getPlayerName(), new Label.LabelStyle(bitmapFont, new Color(255,255,255,1)));
		label1.setPosition(424-label1.getWidth()/2, 236);
		Label label2=new Label(MyMainMenu.opponentName, new Label.LabelStyle(bitmapFont, new Color(255,255,255,1)));
		label2.setPosition(638-label2.getWidth()/2, 215);
		label2.setScale(0.8f);
		MyNumber numscore2=new MyNumber(plotBattlefieldAtlas.findRegion("48"), 638,244, 4, 0, opScore, 10);
		MyImage img_juLi2=new MyImage(plotBattlefieldAtlas.findRegion("41"), 360, 255,0);		
		// The x here is taken from the player's distance image; setPosition below replaces it.
		MyNumber num_juli2=new MyNumber(plotBattlefieldAtlas.findRegion("46"),img_juli.getX()+img_juli.getWidth()/2,
				256,0,0,opLenght, 10);
		img_juLi2.setPosition(638-img_juLi2.getWidth()/2-num_juli2.getNumImageWidth()/2, img_juLi2.getY());
		num_juli2.setPosition(img_juLi2.getX()+img_juLi2.getWidth(), 256);
		
		MyImage img_head2=new MyImage(mapObjectsAtlas.findRegion("130"),638, 169, 4);
		MyImage img_role2=new MyImage(MyMainMenu.pkheadAtlas.findRegion("b"+(MyData.gameData.getPlayerHeadId()+1)), 636,174, 4);
		
		MyImage img_sl1=new MyImage(plotBattlefieldAtlas.findRegion("44"), 360, 255, 0);
		MyImage img_sl2=new MyImage(plotBattlefieldAtlas.findRegion("43"),360,255,0);
		// The winner badge goes large at the bottom left; the other is scaled down and rotated at
		// the upper right.
		if(isPkWin){
			img_sl1.setPosition(245, 45);
			img_sl2.setRotation(60);
			img_sl2.setScale(0.5f);
			img_sl2.setPosition(680, 145);
		}else{
			img_sl2.setPosition(245, 45);
			img_sl1.setRotation(60);
			img_sl1.setScale(0.5f);
			img_sl1.setPosition(680, 145);
		}
		
		
		MyImgButton img_queding=new MyImgButton(MyMainMenu.anniuAtlas.findRegion("001"),
				MyMainMenu.anniuAtlas.findRegion("001"), 356, 400, "queding", 0);
		img_queding.addListener(new MyInputListener(){
			@Override
			public boolean touchDown(InputEvent event, float arg1,
					float arg2, int arg3, int arg4) {
				// Returning false here refuses the press, so whether touchUp ever runs is up to
				// MyInputListener.
				return false;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Assets are unloaded and the reward credited before the screen changes, so the
				// result screen must not use them after this.
				GAssetsManager.unloadTextureAtlas("statistics.pack");
				GAssetsManager.unloadTexture("12.jpg");
			
				switch(MyMainMenu.pkCostType){
				case 0:
					MyData.gameData.setGold(MyData.gameData.getGold()+i1);
					break;
				case 1:
					MyData.gameData.setDiamond(MyData.gameData.getDiamond()+i1);
					break;
				}
				if(isPkWin){
					GAnimationManager.unload("win");
				}else{
					GAnimationManager.unload("lost");
				}
				// With a new ranking the menu loads only when the ranking group goes back;
				// otherwise it loads at once.
				if(isChangRanking){
					RankingListGroup group_rank=new RankingListGroup(){
						@Override
						public void backToMenu() {
							super.backToMenu();
								MyRank.this.setScreen(GMain.loadMenu);
							}
					};
					GStage.addToLayer(GLayer.top, group_rank);
				}else{
					MyRank.this.setScreen(GMain.loadMenu);
				}
			}
		});
		
		

		// img_bg was already added at the top, so adding it again moves it to the end of the child
		// list; the order of the adds below sets the draw order.
		root.addActor(img_bg);
		MyMainMenu.pk_FaGuang.create(424, 177, root);
		root.addActor(spr_youYi);
		root.addActor(img_juLiBg);
		root.addActor(numScore);
		root.addActor(img_juli);
		root.addActor(num_juli);
		root.addActor(img_jiangli);
		root.addActor(img_gold);
		root.addActor(num_pksr);
		root.addActor(img_profile1);
		root.addActor(label1);
		root.addActor(label2);
		root.addActor(img_juLi2);
		root.addActor(num_juli2);
		root.addActor(numscore2);
		root.addActor(img_head2);
		root.addActor(img_role2);
		root.addActor(img_sl1);
		root.addActor(img_sl2);
		if(isPkWin){
			MyMainMenu.pk_ShengLi.create(img_sl1.getX()+img_sl1.getWidth()/2, img_sl1.getY()+img_sl1.getHeight()/2,root);
			MyMainMenu.pk_ShengLi2.create(img_sl1.getX()+img_sl1.getWidth()/2, img_sl1.getY()+img_sl1.getHeight()/2,root);
		}
		root.addActor(img_queding);
		GStage.addToLayer(GLayer.map, root);
	}




	private boolean judgePk(){
		float room_winning=0;
		float rmb_winning=0;
		float score_winning=0;
		float result_winning=1;
		// Only costs 20, 188, 588 and 1998 set any factor; any other cost leaves room and score at
		// 0, so the chance is 0.
		switch(MyMainMenu.pkCost){
		case 20:
			room_winning=20;
			// Spend is split at 0, under 10, 10 to 14 and 15 or more; cost 588 moves the last
			// split to 16.
			if(MyData.gameData.getSpendRMB()<=0){
				rmb_winning=0;
			}else if(MyData.gameData.getSpendRMB()>0&&MyData.gameData.getSpendRMB()<10){
				rmb_winning=20;
			}else if(MyData.gameData.getSpendRMB()>9&&MyData.gameData.getSpendRMB()<15){
				rmb_winning=30;
			}else if(MyData.gameData.getSpendRMB()>14){
				rmb_winning=40;
			}
			// A top score of exactly 30000 takes this first branch, so the ">=30000" test below
			// only starts above it; with a score bonus of 0 the chance is 0 and the duel is always
			// lost.
			if(topScore<=30000){
				score_winning=0;
			}else if(topScore>=30000&&topScore<50000){
				score_winning=2;
			}else if(topScore>=50000&&topScore<200000){
				score_winning=4;
			}else if(topScore>=200000&&topScore<500000){
				score_winning=6;
			}else if(topScore>=500000){
				score_winning=10;
			}
			// After a win the divisor grows with the win count, lowering the chance; after a loss
			// it shrinks as losses grow, raising it. A count of zero divides by zero, and float
			// division then gives infinity or NaN rather than an exception.
			if(MyData.gameData.isLastPkResult()){
				result_winning=1.7f*MyData.gameData.getWinningTimes();
			}else{
				result_winning=1.4f/MyData.gameData.getLosingTimes();
			}
			break;
		case 188:
			// At this cost the room factor is small, so most of the chance comes from spend and
			// score.
			room_winning=.1f;
			if(MyData.gameData.getSpendRMB()<=0){
				rmb_winning=0;
			}else if(MyData.gameData.getSpendRMB()>0&&MyData.gameData.getSpendRMB()<10){
				rmb_winning=1;
			}else if(MyData.gameData.getSpendRMB()>9&&MyData.gameData.getSpendRMB()<15){
				rmb_winning=20;
			}else if(MyData.gameData.getSpendRMB()>14){
				rmb_winning=30;
			}
			if(topScore<=30000){
				score_winning=0;
			}else if(topScore>=30000&&topScore<50000){
				score_winning=.1f;
			}else if(topScore>=50000&&topScore<200000){
				score_winning=.5f;
			}else if(topScore>=200000&&topScore<500000){
				score_winning=3;
			}else if(topScore>=500000){
				score_winning=4;
			}
			if(MyData.gameData.isLastPkResult()){
				result_winning=2.2f*MyData.gameData.getWinningTimes();
			}else{
				result_winning=.8f/MyData.gameData.getLosingTimes();
			}
			break;
		case 588:
			room_winning=40;
			if(MyData.gameData.getSpendRMB()<=0){
				rmb_winning=0;
			}else if(MyData.gameData.getSpendRMB()>0&&MyData.gameData.getSpendRMB()<10){
				rmb_winning=10;
			}else if(MyData.gameData.getSpendRMB()>9&&MyData.gameData.getSpendRMB()<16){
				rmb_winning=30;
			}else if(MyData.gameData.getSpendRMB()>15){
				rmb_winning=50;
			}
			if(topScore<=10000){
				score_winning=0;
			}else if(topScore>=10000&&topScore<50000){
				score_winning=2;
			}else if(topScore>=50000&&topScore<200000){
				score_winning=3.5f;
			}else if(topScore>=200000&&topScore<500000){
				score_winning=11;
			}else if(topScore>=500000){
				score_winning=100;
			}
			if(MyData.gameData.isLastPkResult()){
				result_winning=1*MyData.gameData.getWinningTimes();
			}else{
				result_winning=1f/MyData.gameData.getLosingTimes();
			}
			break;
		case 1998:
			room_winning=30;
			if(MyData.gameData.getSpendRMB()<=0){
				rmb_winning=0;
			}else if(MyData.gameData.getSpendRMB()>0&&MyData.gameData.getSpendRMB()<10){
				rmb_winning=20;
			}else if(MyData.gameData.getSpendRMB()>9&&MyData.gameData.getSpendRMB()<15){
				rmb_winning=30;
			}else if(MyData.gameData.getSpendRMB()>14){
				rmb_winning=40;
			}
			if(topScore<=30000){
				score_winning=0;
			}else if(topScore>=30000&&topScore<50000){
				score_winning=2;
			}else if(topScore>=50000&&topScore<200000){
				score_winning=4;
			}else if(topScore>=200000&&topScore<500000){
				score_winning=6;
			}else if(topScore>=500000){
				score_winning=10;
			}
			if(MyData.gameData.isLastPkResult()){
				result_winning=1.5f*MyData.gameData.getWinningTimes();
			}else{
				result_winning=1.1f/MyData.gameData.getLosingTimes();
			}
			break;
		}
		// Chance in percent: (room + spend bonus) * score bonus / streak factor, compared with a
		// roll in 0..100. Example: cost 20, spend 5, score 60000, last duel won with 2 wins gives
		// (20+20)*4/(1.7*2) ≈ 47.
		float winning=(room_winning+rmb_winning)*score_winning/result_winning;
		if(GTools.getRandom(0, 100)<winning){
			return true;
		}else{
			return false;
		}
	
	
	}

	private void gameOverRecord(){
		// Medal data is saved before max values are compared, so each check reads the previous
		// best.
		if(MyData.gameData.getMaxScore()<topScore){
			MyMainMenu.saveMedalData(6, topScore);
		}
		// Challenge best and ranking change count only in mode 2 and only when isPws is false;
		// isChangRanking then makes the confirm button show the ranking group first.
		if(MyMainMenu.modelType==2){
			if(!MyMainMenu.isPws){
				if(MyData.gameData.getMaxChallScore()<topScore){
					MyData.gameData.setMaxChallScore(topScore);
					isChangRanking=true;
				
					// A gift is added only when the active value ends in 95 before the +5, that
					// is, when this step crosses a multiple of 100.
					if(MyData.gameData.getActiveValue()%100==95){
						MyData.gameData.setGiftNum(MyData.gameData.getGiftNum()+1);
					}
					MyData.gameData.setActiveValue(MyData.gameData.getActiveValue()+5);
				}
				
			}
			
		}
		if(MyData.gameData.getMaxDistance()<distance+lastJourney){
			MyMainMenu.saveMedalData(5, distance+lastJourney);
			MyData.gameData.setHistoryDistanceRoleId(MyData.gameData.getRoleSelectId());
		}
		if(MyData.gameData.getMaxGold()<money){
			MyData.gameData.setMaxGold(money);
		}

		if(MyMainMenu.modelType==1){
			// A stored zero counts as no result yet, so any score replaces it. Playmaker gains
			// only the difference, so replaying a level does not count its score twice. rankId is
			// 1-based.
			if(MyData.gameData.getRankScore()[MyMainMenu.rankId-1]<topScore
					||MyData.gameData.getRankScore()[MyMainMenu.rankId-1]==0){
				MyData.gameData.setPlaymaker(MyData.gameData.getPlaymaker()+topScore-MyData.gameData.getRankScore()[MyMainMenu.rankId-1]);
				MyData.gameData.getRankScore()[MyMainMenu.rankId-1]=topScore;
			}
		}
		MyMainMenu.saveMedalData(3, (distance+lastJourney));
		MyData.gameData.setGameInnings(MyData.gameData.getGameInnings()+1);
		MyMainMenu.saveMedalData(7, starCatcherNum);
		if(MyData.gameData.isTakeMount()){
			MyMainMenu.saveMedalData(24, 1);
		}
		MyData.gameData.setPropsTalent(MyData.gameData.getPropsTalent()+propsTalentNum);
		// Run gold is added here, separately from the duel reward, which the confirm button adds.
		MyData.gameData.setGold(MyData.gameData.getGold()+money);
	}






	/** 普通关卡通关初始化界面 */
	private void initPlotBattlefieldInterface() {
		// 验证关卡类型
		if (MyData.MainQuestData.get(MyData.gameData.getMainQusetId())
				.getType() != 23) {
			// Quests of type 23 skip mainQuestTypeRank, so task, scoreGoal and taskGoal must
			// already hold values set elsewhere.
			mainQuestTypeRank(MyData.gameData.getMainQusetId());// 任务关卡
		}
		clearOpenWish(true);
		// One slot per star: completion, score goal and task goal; 1 marks a star earned.
		starNums = new int[3];
		plotBattlefieldAtlas = GAssetsManager.getTextureAtlas("statistics.pack");
		plotBattlefieldGroup = new Group();
		GStage.addToLayer(GLayer.top, plotBattlefieldGroup);
		plotBattlefieldGroup.setPosition(0, -30);
		// The tutorial prompt appears only on ranks 1 to 3 while that rank's tutorial flag is
		// still unset.
		if (MyMainMenu.rankId == 1 && !MyData.gameData.isFinishTeachFirstRank()
				|| MyMainMenu.rankId == 2
				&& !MyData.gameData.isFinishTeachSecondRank()
				|| MyMainMenu.rankId == 3
				&& !MyData.gameData.isFinishTeachThirdRank()) {// 前三关未完成引导时发出提示
			teachRankGoOn();
		}
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 30, 848, 480);
		mengban.setColor(MyMainMenu.mengBanColor);

		if (petRole == null) {
			petRole = GAssetsManager.getTextureAtlas("petRole.pack");
		}

		MyImage roleImg = new MyImage(petRole.findRegion(MyData.roleData
				.get(MyData.gameData.getRoleSelectId()).getName() + "Img"),
				424, 168, 4, true);
		// Role ids without a case here, such as 3, keep the constructor's position of 424, 168.
		switch (MyData.gameData.getRoleSelectId()) {
		case 0:// 猪猪
			roleImg.setPosition(459, 168);
			break;
		case 1:
			roleImg.setPosition(424, 168);
			break;
		case 2:
			roleImg.setPosition(414, 168);
			break;
		case 4:
			roleImg.setPosition(404, 168);
			break;
		}

		MyImage base = new MyImage(plotBattlefieldAtlas.findRegion("37"), 424,
				253, 4);
		MyImage starBase = new MyImage(plotBattlefieldAtlas.findRegion("19"),
				436, 233, 4);
		MyImage firstImage = new MyImage(
				plotBattlefieldAtlas.findRegion("23"), 76, 302, 0);
		MyImage secondImage = new MyImage(
				plotBattlefieldAtlas.findRegion("24"), 315, 302, 0);
		MyImage thirdImage = new MyImage(plotBattlefieldAtlas.findRegion("a"
				+ task.getType()), 568, 302, 0);

		MyNumber myLength = new MyNumber(
				plotBattlefieldAtlas.findRegion("11"), 174, 332, 2, -5, task
						.getLength() - 10, 10);
		MyNumber myScoreNumber = new MyNumber(
				plotBattlefieldAtlas.findRegion("11"), 436, 332, 2, -5,
				scoreGoal, 10);
		MyNumber myTaskNumber = new MyNumber(
				plotBattlefieldAtlas.findRegion("11"), 590, 328, 0,
				-5, taskGoal, 10);

		MyImage scoreBase = new MyImage(plotBattlefieldAtlas.findRegion("18"),
				20, 45, 0);
		// 金币计算方法 的钱
		money = (int) ((socreNumber.getNum() / 100) * (1 + MyData.gameData
				.getCoinPercent() / 100f) * DoubleGold);
		MyNumber goldNumber = new MyNumber(
				plotBattlefieldAtlas.findRegion("11"), 112, 72, 0, -5,
				money, 10);
		topScore = socreNumber.getNum();
		MyNumber totalScoreNumber = new MyNumber(
				plotBattlefieldAtlas.findRegion("11"), 87, 41, 0, -5,
				topScore, 10);

		// 点了前往下一关的按钮后
		MyImgButton goOnButton = new MyImgButton(
				plotBattlefieldAtlas.findRegion("68"),
				plotBattlefieldAtlas.findRegion("68"), 77, 404, "goOn",
				0);
		// 更强的改造
		MyImgButton upButton = new MyImgButton(
				plotBattlefieldAtlas.findRegion("69"),
				plotBattlefieldAtlas.findRegion("69"), 333, 404, "up",
				0);
		// 重新开始
		MyImgButton reBeginButton = new MyImgButton(
				plotBattlefieldAtlas.findRegion("70"),
				plotBattlefieldAtlas.findRegion("70"), 588, 404, "reBegin",
				0);
		reBeginButton.standOut(1.15f);// 设置有一点点大
		MyImage reBeginTitle = new MyImage(
				plotBattlefieldAtlas.findRegion("71"), 680, 484, 4);
		// 客服
		MyImgButton kefu = new MyImgButton(
				MyMainMenu.publicAtlas.findRegion("055"),
				MyMainMenu.publicAtlas.findRegion("055"), 766, 53, "kefu", 0);
		// 重新开始按钮
		reBeginButton.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				reBeginButton.setPosition(reBeginButton.getX() + 3,
						reBeginButton.getY() + 2);
				// isCunNanDu is indexed by rankId - 1, so rankId must be at least 1 here; a rankId
				// of 0 (as set by the go-on path) would throw out of bounds.
				if (MyMainMenu.isCunNanDu[MyMainMenu.rankId - 1]
						|| MyData.gameData.getDiamond() >= 40) {// 存储难度 或 40钻石以上
					// The 40 diamonds are charged only on the first retry of this rank; once the
					// flag is set, further retries are free until "go on" or "up" clears it.
					if (!MyMainMenu.isCunNanDu[MyMainMenu.rankId - 1]) {
						MyData.gameData.setDiamond(// 扣40钻石
								MyData.gameData.getDiamond() - 40);
					}
					MyMainMenu.isCunNanDu[MyMainMenu.rankId - 1] = true;
					Action toLottery = GSimpleAction
							.simpleAction(new GSimpleAction.GActInterface() {
								@Override
								public boolean run(float delta, Actor actor) {
									// Runs only after the 0.5 second fade-out finishes, so the
									// screen switch never happens while the result panel is still
									// visible.
									setPause(false);
									index = 0;
									isRankOver = false;
									// The atlas is unloaded before setScreen so the rank screen
									// starts without this panel's textures still held.
									GAssetsManager
											.unloadTextureAtlas("statistics.pack");
									setScreen(GMain.rank);
									return true;
								}
							});
					plotBattlefieldGroup.addAction(Actions.sequence(
							Actions.alpha(0, 0.5f),// 渐变
							toLottery));
				} else {// 钻石不足
					if (!MySwitch.isDXNoGift && MySwitch.isCaseA != 0) {
						if (MySwitch.isXiaoMi) {// 小米支付
							initDiamonShortage(false, false, false, false, 10);
						} else {// 普通支付
							addLibao2(false, false, false, false);
						}
					} else {
						MyMainMenu.hint("钻石不足！~", MyMainMenu.buyFont, new Color(
								1f, 1f, 1f, 1f), 60);
					}
				}
			}
		});
		// 更强
		upButton.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Choosing "up" gives up the stored retry, so the next retry of this rank costs
				// diamonds again.
				MyMainMenu.isCunNanDu[MyMainMenu.rankId - 1] = false;
				upButton.setPosition(upButton.getX() + 3, upButton.getY() + 2);
				Action toLottery = GSimpleAction
						.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {
								iWantToMoreStrong = true;
								gameOverRecord();
								initLottery();
								GAssetsManager
										.unloadTextureAtlas("statistics.pack");
								// remove() detaches the panel from the stage and clear() drops its
								// children and actions, so the repeating star action stops with
								// it.
								plotBattlefieldGroup.remove();
								plotBattlefieldGroup.clear();
								return true;
							}
						});
				plotBattlefieldGroup.addAction(Actions.sequence(Actions.alpha(0, 0.5f),
						toLottery));
			}
		});

		goOnButton.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Leaving the result panel also clears the stored retry for this rank.
				MyMainMenu.isCunNanDu[MyMainMenu.rankId - 1] = false;
				goOnButton.setPosition(goOnButton.getX() + 3,
						goOnButton.getY() + 2);
				Action toLottery = GSimpleAction
						.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {
								// A cleared rank continues to the lottery; a failed rank returns
								// to the menu and resets rankId to 0 and the finished flag.
								if (isRankOver) {// 下一关
									gameOverRecord();
									initLottery();
								} else {
									setPause(false);
									index = 0;
									MyMainMenu.rankId = 0;
									setScreen(GMain.loadMenu);
									isRankOver = false;
								}
								GAssetsManager
										.unloadTextureAtlas("statistics.pack");
								plotBattlefieldGroup.remove();
								plotBattlefieldGroup.clear();
								return true;
							}
						});
				plotBattlefieldGroup.addAction(Actions.sequence(Actions.alpha(0, 0.5f),
						toLottery));

			}
		});

		kefu.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				kefu();
			}
		});

		MyImage taskFinish1;
		MyImage taskFinish2;
		MyImage taskFinish3;
		MyImgButton gongLue1 = null;
		MyImgButton gongLue2 = null;
		// Star 1 is given only when the rank was finished.
		if (isRankOver) {// 如果结束了 获得星星1

			starNum++;
			starNums[0] = 1;
			taskFinish1 = new MyImage(plotBattlefieldAtlas.findRegion("17"),
					206, 288, 0);

		} else {
			taskFinish1 = new MyImage(plotBattlefieldAtlas.findRegion("16"),
					206, 288, 0);
		}
		// Star 2 needs a score at or above scoreGoal; when it is missed, a hint button is added
		// next to it.
		if (socreNumber.getNum() >= scoreGoal) {// 如果得分 获得星星2

			starNum++;
			starNums[1] = 1;
			taskFinish2 = new MyImage(plotBattlefieldAtlas.findRegion("17"),
					470, 288, 0);

		} else {
			taskFinish2 = new MyImage(plotBattlefieldAtlas.findRegion("16"),
					470, 288, 0);

			gongLue1 = new MyImgButton(plotBattlefieldAtlas.findRegion("52"),
					plotBattlefieldAtlas.findRegion("52"), 343, 353, "gonglv1",
					0);
			gongLue1.addListener(new MyInputListener() {
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					initGongLue(0, 0, 0);
				}

				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					GSound.playSound("u_buttom.ogg");
					// Returning false means this button receives no later touch events from the
					// same press.
					return false;
				}
			});
		}
		// For every task type except 12, star 3 needs taskNum at or above taskGoal.
		if (task.getType() != 12) {
			if (taskNum >= taskGoal) {// 如果任务 获得星星3
				// taskNum is reset only when star 3 is earned; a miss keeps the count.
				taskNum = 0;
				starNum++;
				starNums[2] = 1;
				taskFinish3 = new MyImage(plotBattlefieldAtlas.findRegion("17"),
						thirdImage.getX() + thirdImage.getWidth() - 10, 288, 0);
			} else {
				taskFinish3 = new MyImage(plotBattlefieldAtlas.findRegion("16"),
						thirdImage.getX() + thirdImage.getWidth() - 10, 288, 0);
				gongLue2 = addGongLue2(task.getType());
			}
		} else {// 类型12 任务数低于目标才算完成

			// For type 12 the count must stay below the goal; an equal count fails.
			if (taskNum < taskGoal) {// 如果任务 获得星星3
				taskNum = 0;
				starNum++;
				starNums[2] = 1;
				taskFinish3 = new MyImage(plotBattlefieldAtlas.findRegion("17"),
						thirdImage.getX() + thirdImage.getWidth() - 10, 288, 0);
			} else {
				taskFinish3 = new MyImage(plotBattlefieldAtlas.findRegion("16"),
						thirdImage.getX() + thirdImage.getWidth() - 10, 288, 0);
				gongLue2 = addGongLue2(task.getType());
			}
		}

		MyImage base1;
		// A different base image is used only when all three stars are earned.
		if (starNum != 3) {
			base1 = new MyImage(plotBattlefieldAtlas.findRegion("51"), 424,
					330, 4);
		} else {
			base1 = new MyImage(plotBattlefieldAtlas.findRegion("39"), 424,
					314, 4);
		}
		Group taskOverGroup = new Group();
		taskOverGroup.setOrigin(424, 240);
		// The panel starts at scale 0 and grows to full size around the screen centre (424, 240)
		// with a swing-out ease.
		taskOverGroup.setScale(0f, 0f);
		Action sacle = Actions.scaleTo(1, 1, 0.5f, Interpolation.swingOut);
		Action star;
		Action delay = Actions.delay(1.5f);
		Action action = GSimpleAction
				.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor1) {
						GEffectGroup group = new GEffectGroup();
						GStage.addToLayer(GLayer.most, group);
						particle_bombstar.create(
								294 - GTools.getRandom(0, 180),
								GTools.getRandom(0, 220) + 100, group);
						particle_bombstar.create(
								GTools.getRandom(0, 180) + 554,
								GTools.getRandom(0, 220) + 100, group);
						return true;
					}
				});
		// A repeat count of -1 repeats forever: two star bursts, one left and one right of centre,
		// every 1.5 seconds until the panel is cleared.
		star = Actions.repeat(-1, Actions.sequence(action, delay));
		taskOverGroup.addAction(Actions.sequence(sacle, star));

		plotBattlefieldGroup.addActor(mengban);

		taskOverGroup.addActor(roleImg);
		// 下面开始堆了
		taskOverGroup.addActor(base1);
		taskOverGroup.addActor(base);
		taskOverGroup.addActor(starBase);
		taskOverGroup.addActor(firstImage);
		taskOverGroup.addActor(secondImage);
		taskOverGroup.addActor(thirdImage);

		taskOverGroup.addActor(myLength);

		taskOverGroup.addActor(myScoreNumber);
		// 添加任务完成分数

		if (task.getTarget() != 1) {
			taskOverGroup.addActor(myTaskNumber);
		}
		taskOverGroup.addActor(goOnButton);
		taskOverGroup.addActor(upButton);
		taskOverGroup.addActor(reBeginButton);

		taskOverGroup.addActor(reBeginTitle);

		taskOverGroup.addActor(taskFinish1);
		taskOverGroup.addActor(taskFinish2);
		taskOverGroup.addActor(taskFinish3);

		taskOverGroup.addActor(kefu);
		kefuSprite = MyMainMenu.particle_kefu.create(kefu.getX()
				+ kefu.getWidth() / 2, kefu.getY() + kefu.getHeight() / 2,
				taskOverGroup);

		if (gongLue1 != null) {
			taskOverGroup.addActor(gongLue1);
		}
		if (gongLue2 != null) {
			taskOverGroup.addActor(gongLue2);
		}

		plotBattlefieldGroup.addActor(scoreBase);
		plotBattlefieldGroup.addActor(goldNumber);
		plotBattlefieldGroup.addActor(totalScoreNumber);

		// The score particle is added before taskOverGroup, so it draws under the panel.
		ui_Sprite = ui_score.create(424, 185, plotBattlefieldGroup);

		plotBattlefieldGroup.addActor(taskOverGroup);

		// The star display is built last so it draws above every other part of the panel.
		initStarNum(starNum, 0.8f, plotBattlefieldGroup);

	}

	// 通关引导：点击继续按钮离开结算界面
	private void teachRankGoOn() {
		// This listener handles the tutorial's highlighted "go on" button, which is placed above
		// the panel, so it repeats the go-on button's exit logic.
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
				// The tutorial overlay is removed on release before the fade starts, so it does
				// not stay over the fading panel.
				GStage.removeActor(GLayer.top, MyMainMenu.teach);
				MyMainMenu.teach.remove();
				Action toLottery = GSimpleAction
						.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {
								if (isRankOver) {// 下一关
									gameOverRecord();
									initLottery();
								} else {
									setPause(false);
									index = 0;
									MyMainMenu.rankId = 0;
									setScreen(GMain.loadMenu);
									isRankOver = false;
								}
								GAssetsManager
										.unloadTextureAtlas("statistics.pack");
								plotBattlefieldGroup.remove();
								plotBattlefieldGroup.clear();
								return true;
							}
						});
				plotBattlefieldGroup.addAction(Actions.sequence(Actions.alpha(0, 0.5f),
						toLottery));
				MyMainMenu.teach.clear();
			}
		};
		// The highlight sits 30 pixels above the real button's y of 404, which matches the panel's
		// offset of -30.
		MyMainMenu.teach(plotBattlefieldAtlas, "68", 77, 374, inputListener);
	}

	/**
	 * Builds the hint button for a missed task goal; the task type picks the hint page.
	 */
	private MyImgButton addGongLue2(final int type) {
		MyImgButton gonglv2 = new MyImgButton(
				plotBattlefieldAtlas.findRegion("52"),
				plotBattlefieldAtlas.findRegion("52"), 573, 353, "gonglv2",
				0);
		gonglv2.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Types 6 and 11 open the hint with arguments 1, 1; the other listed types use 0,
				// 0; any type not listed does nothing.
				switch (type) {
				case 1:
				case 2:
				case 4:
				case 5:
				case 8:
				case 9:
				case 10:
				case 12:
					initGongLue(0, 0, type);
					break;
				case 3:
				case 7:
					initGongLue(0, 0, type);
					break;
				case 6:
				case 11:
					initGongLue(1, 1, type);
					break;
				}

			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return false;
			}
		});
		return gonglv2;
	}
	
	
	
	
	//关卡攻略
		//type:表示形式
		//jiFeiType:集费方式
		//hintType:攻略类型,决定提示文字
		private void initGongLue(final int type, final int jiFeiType, final int hintType){
			
			Group gongLue = new Group();
			
			GShapeSprite mengban = new GShapeSprite();
			// The dim layer covers the full 848 by 480 screen, so taps outside the panel do not
			// reach the actors beneath.
			mengban.createRectangle(true, 0, 0, 848, 480);
			mengban.setColor(MyMainMenu.mengBanColor);
			
			gongLue.addActor(mengban);
			
			MyImage base = new MyImage(plotBattlefieldAtlas.findRegion("53"),424,240,4);
			
			String title = null;
			// A hintType outside 0 to 12 leaves title null, and the Label is then built with null
			// text.
			switch (hintType) {
			case 0:
				title = "    升级奥特曼或者携带坐\n骑能显著带来分数提升！";
				break;
			case 1:
				title = "    不要漏掉任何地图的点\n石成金道具，也可购买奥特\n曼之光碰碰运气。";
				break;
			case 2:
				title = "    冲刺时候附带金币磁石\n效果，可以用冲刺技能来收\n集头像。";
				break;
			case 3:
				title = "    升级奥特曼可以增加飞\n币爆率！";
				break;
			case 4:
				title = "    尽量多踩怪物来增加杀\n怪数量，冲刺可以消灭沿途\n所有怪物";
				break;
			case 5:
				title = "    沿着金币的弧线跳跃既\n安全又可以获得bonus。";
				break;
			case 6:
				title = "    灵魂燃烧和任意冲刺技\n能都可以增加冲刺距离！";
				break;
			case 7:
				title = "    升级奥特曼可以延长变\n身时间或者购买防护盾，可\n拦截更多导弹！";
				break;
			case 8:
				title = "    使用护盾等道具增加存\n活时间，可更轻松捕捉宝箱！";
				break;
			case 9:
				title = "    携带一个飞行宠物能有\n效的收集飞币或道具！";
				break;
			case 10:
				title = "    在角色面板取消坐骑和\n宠物的装备过关就可以了。";
				break;
			case 11:
				title = "    购买防护盾可让BOSS\n战斗变得更加简单。";
				break;
			case 12:
				title = "    提高技巧，避开金币!~~";
				break;
			default:
				break;
			}
			
			BitmapFont font = GAssetsManager.getBitmapFont("gonglue.fnt");
			
			Label hintString = new Label(title, 
					new Label.LabelStyle(font, new Color(1, 1, 1, 1)));
			
			hintString.setPosition(287, 214);
			
			MyImgButton yes = null;
			
			switch (type) {
			case 0:
				yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("025"),MyMainMenu.anniuAtlas.findRegion("025"),343,292,"gonglv2",0);
				break;
			case 1:
				// Only jiFeiType 0 checks the level cap; any other jiFeiType leaves isRoleMax as
				// it was, so the button art depends on earlier calls.
				switch (jiFeiType) {
				case 0:
					int rid = MyData.gameData.getRoleSelectId();
					switch (rid) {
					case 0:
						// Level caps differ per role: 80 for role 0, 100 for role 1, 120 for role
						// 2. Any other role id never counts as maxed.
						if(MyData.gameData.getRoleLev_0() >= 80){
							isRoleMax = true;
						}
						break;
					case 1:
						if(MyData.gameData.getRoleLev_1() >= 100){
							isRoleMax = true;
						}
						break;
					case 2:
						if(MyData.gameData.getRoleLev_2() >= 120){
							isRoleMax = true;
						}
						break;

					default:
						break;
					}
				// Case 0 has no break and falls into default, which also breaks, so the
				// fall-through has no effect.
				default:
					break;
				}
				
				// isRoleMax is a field that is only ever set to true here, never reset, so once
				// true it stays true for later calls on this screen.
				if(isRoleMax){
					yes = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("025"),MyMainMenu.anniuAtlas.findRegion("025"),343,292,"gonglv2",0);
				}else{
					yes = new MyImgButton(plotBattlefieldAtlas.findRegion("2"),plotBattlefieldAtlas.findRegion("2"),343,292,"gonglv2",0);
				}
				break;

			default:
				break;
			}
			
			
			// yes is null for any type other than 0 or 1, and this call would throw a
			// NullPointerException.
			yes.addListener(new MyInputListener(){
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					// The font is loaded when the panel is built and unloaded on release, so each
					// panel opening and closing pairs one load with one unload.
					GAssetsManager.unloadFont("gonglue.fnt");
					switch (type) {
					case 0:
						GStage.removeActor(GLayer.top, gongLue);
						break;
					case 1:
						switch (jiFeiType) {
						case 0:
							GStage.removeActor(GLayer.top, gongLue);
							// Message 19 is sent only when the selected role is below its level
							// cap, matching the button art chosen at construction.
							if(!isRoleMax){
								GMessage.send(19);
							}
							break;
						case 1:
							GStage.removeActor(GLayer.top, gongLue);
							// The empty branch is deliberate: with these three switch values the
							// gift pack is not shown after closing.
							if(MySwitch.isXiaoMi
									&& MySwitch.isDXNoGift
									&& MySwitch.isCaseA == 0){
								
							}else{
								addLibao(false,false,false,false);
							}
							break;

						default:
							break;
						}
						break;

					default:
						break;
					}
				}
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					GSound.playSound("u_buttom.ogg");
					// Returning false means this listener does not claim the press; the sound
					// plays on touch down.
					return false;
				}
			});
		
			gongLue.addActor(base);
			gongLue.addActor(yes);
			gongLue.addActor(hintString);
			// The panel goes on the top layer; touchUp removes it from that same layer.
			GStage.addToLayer(GLayer.top, gongLue);
		}
	
	//星星得到动画
		private void initStarNum(int num,float delay,final Group group){
			// One particle system is shared by all stars in a call; each star's finish calls
			// create on it with its own position.
			final GParticleSystem UI_dexing = new GParticleSystem("UI_dexing.p", "particle.pack", 5, 20);
			MyImage star1Image;
			MyImage star2Image;
			MyImage star3Image;
			switch (num) {
			case 1://一颗
				float starDelay = 0;
				// Uses the index of the last positive entry in starNums, one second per slot. For
				// example, starNums {0, 0, 5} gives a 2 second extra delay, so the star appears
				// where that slot's star would.
				for(int i = 0 ; i 
						< starNums.length ; i++){
					if(starNums[i] > 0){
						starDelay = 1 * i;
					}
				}
				star1Image = new MyImage(plotBattlefieldAtlas.findRegion("20"),356,242,4);
				
				// Centering the origin makes the scale from 3 down to 1 and the 720 degree spin
				// turn around the star's middle.
				star1Image.setOrigin(star1Image.getWidth()/2, star1Image.getHeight()/2);
				star1Image.setVisible(false);
				star1Image.setScale(3);
				
				Action star1ImagePa_Action = Actions.parallel(Actions.scaleTo(1, 1, 0.5f, Interpolation.pow2Out), Actions.rotateBy(720, 0.5f, Interpolation.pow3Out));
				Action star1ImageSe_Action = Actions.sequence(Actions.delay(delay + starDelay), Actions.visible(true), star1ImagePa_Action);
				Action UI_dexingAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						UI_dexing.create(357, 255, group);
						MyRank.toShakeScreen(3, 4);
						GSound.playSound("star1.ogg");
						return true;
					}
				});
				
				// The particle burst, shake and sound run only after the scale and spin finish, so
				// the effect lands as the star settles.
				star1Image.addAction(Actions.sequence(star1ImageSe_Action,UI_dexingAction));
				
				
				plotBattlefieldGroup.addActor(star1Image);
				break;
			case 2://两颗
				float[] starDelays = new float[2];
				int n = 0;
				// Stores 0.5 seconds per slot index for each positive entry. starNums must have at
				// most two positive entries here, or starDelays overflows. With fewer than two,
				// the unset delays stay 0. Example: {3, 0, 1} gives delays 0 and 1.0.
				for(int i = 0 ; i < starNums.length ; i++){
					if(starNums[i] > 0){
						starDelays[n] = 0.5f * i;
						n++;
					}
				}
				star1Image = new MyImage(plotBattlefieldAtlas.findRegion("20"),356,242,4);
				star2Image = new MyImage(plotBattlefieldAtlas.findRegion("21"),434,231,4);
				star1Image.setOrigin(star1Image.getWidth()/2, star1Image.getHeight()/2);
				star1Image.setVisible(false);
				star1Image.setScale(3);
				Action star1ImagePa_Action2 = Actions.parallel(Actions.scaleTo(1, 1, 0.5f, Interpolation.pow2Out), Actions.rotateBy(720, 0.5f, Interpolation.pow3Out));
				Action star1ImageSe_Action2 = Actions.sequence(Actions.delay(starDelays[0] + delay), Actions.visible(true), star1ImagePa_Action2);
				Action UI_dexing21Action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						UI_dexing.create(357, 255, group);
						GSound.playSound("star1.ogg");
						MyRank.toShakeScreen(3, 4);
						return true;
					}
				});
				
				star1Image.addAction(Actions.sequence(star1ImageSe_Action2,UI_dexing21Action));
				
				star2Image.setOrigin(star2Image.getWidth()/2, star2Image.getHeight()/2);
				star2Image.setVisible(false);
				star2Image.setScale(3);
				Action star2ImagePa_Action2 = Actions.parallel(Actions.scaleTo(1, 1, 0.5f, Interpolation.pow2Out), Actions.rotateBy(720, 0.5f, Interpolation.pow3Out));
				Action star2ImageSe_Action2 = Actions.sequence(Actions.delay(starDelays[1] + delay), Actions.visible(true), star2ImagePa_Action2);
				Action UI_dexing22Action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						UI_dexing.create(432, 240, group);
						GSound.playSound("star2.ogg");
						MyRank.toShakeScreen(3, 7);
						return true;
					}
				});
				
				star2Image.addAction(Actions.sequence(star2ImageSe_Action2,UI_dexing22Action));
				
				
				plotBattlefieldGroup.addActor(star1Image);
				plotBattlefieldGroup.addActor(star2Image);
				break;
			case 3://三颗
				star1Image = new MyImage(plotBattlefieldAtlas.findRegion("20"),356,242,4);
				star2Image = new MyImage(plotBattlefieldAtlas.findRegion("21"),434,231,4);
				star3Image = new MyImage(plotBattlefieldAtlas.findRegion("22"),514,242,4);
				star1Image.setOrigin(star1Image.getWidth()/2, star1Image.getHeight()/2);
				star1Image.setVisible(false);
				star1Image.setScale(3);
				Action star1ImagePa_Action3 = Actions.parallel(Actions.scaleTo(1, 1, 0.5f, Interpolation.pow2Out), Actions.rotateBy(720, 0.5f, Interpolation.pow3Out));
				// With three stars the delays are fixed at 0, 0.5 and 1 seconds after the base
				// delay, independent of starNums.
				Action star1ImageSe_Action3 = Actions.sequence(Actions.delay(delay), Actions.visible(true), star1ImagePa_Action3);
				Action UI_dexing31Action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						UI_dexing.create(357, 255, group);
						GSound.playSound("star1.ogg");
						MyRank.toShakeScreen(3, 4);
						return true;
					}
				});
				
				star1Image.addAction(Actions.sequence(star1ImageSe_Action3,UI_dexing31Action));
				
				star2Image.setOrigin(star2Image.getWidth()/2, star2Image.getHeight()/2);
				star2Image.setVisible(false);
				star2Image.setScale(3);
				Action star2ImagePa_Action3 = Actions.parallel(Actions.scaleTo(1, 1, 0.5f, Interpolation.pow2Out), Actions.rotateBy(720, 0.5f, Interpolation.pow3Out));
				Action star2ImageSe_Action3 = Actions.sequence(Actions.delay(0.5f + delay), Actions.visible(true), star2ImagePa_Action3);
				Action UI_dexing32Action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						UI_dexing.create(432, 240, group);
						GSound.playSound("star2.ogg");
						MyRank.toShakeScreen(3, 7);
						return true;
					}
				});
				
				star2Image.addAction(Actions.sequence(star2ImageSe_Action3,UI_dexing32Action));
				star3Image.setOrigin(star3Image.getWidth()/2, star3Image.getHeight()/2);
				star3Image.setVisible(false);
				star3Image.setScale(3);
				Action star3ImagePa_Action3 = Actions.parallel(Actions.scaleTo(1, 1, 0.5f, Interpolation.pow2Out), Actions.rotateBy(720, 0.5f, Interpolation.pow3Out));
				Action star3ImageSe_Action3 = Actions.sequence(Actions.delay(1 + delay), Actions.visible(true), star3ImagePa_Action3);
				Action UI_dexing33Action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						UI_dexing.create(505, 255, group);
						GSound.playSound("star3.ogg");
						// Shake strength grows with star order: 4, 7, then 10.
						MyRank.toShakeScreen(3, 10);
						return true;
					}
				});
				
				
				star3Image.addAction(Actions.sequence(star3ImageSe_Action3,UI_dexing33Action));
				
				
				plotBattlefieldGroup.addActor(star1Image);
				plotBattlefieldGroup.addActor(star2Image);
				plotBattlefieldGroup.addActor(star3Image);
				break;

			default:
				break;
			}
		}

 
	

 

	
	
	/**
	 * 初始化抽奖
	 */
	private void initLottery(){
		particlesGroup = new GEffectGroup();
		
		GStage.addToLayer(GLayer.particle,particlesGroup);		//放到粒子层中去
		lotteryAtlas = GAssetsManager.getTextureAtlas("lottery.pack");
		MyData.loadLotteryData("lottery");

		
		//------------- 初始化界面
		final Group lotteryGroup = new Group();
		GStage.addToLayer(GLayer.top, lotteryGroup);
		
		//-------------- 绘制一个半透明的蒙板
		GShapeSprite screen = new GShapeSprite();
		screen.createRectangle(true, 0, 0, 848, 480);
		screen.setColor(MyMainMenu.mengBanColor);
		lotteryGroup.addActor(screen);
	
		//皇家抽奖箱背景
		MyImage lotteryBgImage = new MyImage(
				MyMainMenu.publicAtlas.findRegion("011"), 424, 255, 4);
		//转一转按钮
		MyImage lotteryInfoImage = new MyImage(
				lotteryAtlas.findRegion("003"),
				 424, 86.5f, 4);
		//抽奖手指
		 touch = new MyImage(
				lotteryAtlas.findRegion("008"),
				 424, 400, 4);
		
		//-------------- 将各部件加入舞台
		lotteryGroup.setColor(1, 1, 1, 0.2f);
		 // Fades the whole panel from 0.2 to full alpha over 0.5 s.
		 lotteryGroup.addAction(Actions.alpha(1f, 0.5f));
		lotteryGroup.addActor(lotteryBgImage);
		lotteryGroup.addActor(lotteryInfoImage);
		lotteryGroup.addActor(touch);
		
		final Group buttonGroup = new Group();
		for(int i=0 ; i < 4 ; i++){
			//创建抽奖按钮
			final MyImgButton boxButton = new MyImgButton(
					MyMainMenu.publicAtlas.findRegion("002"),
					MyMainMenu.publicAtlas.findRegion("002"),
					i * 130 + 175, 155, "box"+i, 0);
			MyImage dianwo = new MyImage(
					lotteryAtlas.findRegion("023"),
					i * 130 + 220, 215, 4);
			//设置缩放中心
			boxButton.setOrigin(64, 54.5f);
			
			//设置透明
			boxButton.setColor(1, 1,1, 0.2f);
			boxButton.addAction(Actions.alpha(1f, 0.5f));
			
			buttonGroup.addActor(boxButton);
			buttonGroup.addActor(dianwo);
			
			
		}
		// The second row uses indices 4 to 7, and (i - 4) restarts the column spacing at x = 175.
		int i = 4;
		for(; i < 8; i++){
			//创建抽奖按钮
			final MyImgButton boxButton = new MyImgButton(
					i == 7 ? lotteryAtlas.findRegion("019")
					: MyMainMenu.publicAtlas.findRegion("002"),
			i == 7 ? lotteryAtlas.findRegion("019")
			: MyMainMenu.publicAtlas.findRegion("002"),
					(i-4) * 130 + 175, i == 7 ? 260 : 265, "box"+i, 0);
			MyImage dianwo = new MyImage(
					lotteryAtlas.findRegion("023"),
					(i-4) * 130 + 220, 325, 4);
			//设置缩放中心
			boxButton.setOrigin(64, 54.5f);
			
			//设置透明
			boxButton.setColor(1, 1,1, 0.2f);
			boxButton.addAction(Actions.alpha(1f, 0.5f));
			buttonGroup.addActor(boxButton);
			// Box 7 gets no hint image; it is enlarged with standOut instead.
			if(i != 7)
			buttonGroup.addActor(dianwo);
			
			
			if(i == 7)
				boxButton.standOut(1.15f);
		}
		
		//vip
		
		//创建抽奖图片
		final MyImage vipImage = new MyImage(
				lotteryAtlas.findRegion("020"),
				617, 335, 4);
		buttonGroup.addActor(vipImage);		
		//取vip奖励
			int randomvip = GTools.getRandom(1001, 1004);
	    	if(randomvip > -1)
	    	{
	    		vipLottery = getRandomLottery(randomvip);
	    		addLotteryRandomRemove(vipLottery.getId());
	    	}
		buttonGroup.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				
				// Returning true claims the touch, so this group receives the matching touchUp.
				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				// Only the first pointer triggers a draw; other fingers are ignored.
				if(event.getPointer() == 0){
					Actor actor = event.getTarget();
                    GSound.playSound("u_getitem.ogg");
					// Box 7 is the VIP chest and goes through getVipLottery; the loop below checks
					// only box0 to box6, so a press on box 7 never runs the ordinary draw.
					if(actor.getName().equals("box7")){
					getVipLottery(lotteryGroup, (MyImgButton)actor, vipImage);
					}
					for(int i=0; i < 7; i++){
						if(actor.getName().equals("box"+i)){
							// The removal list is emptied at the start of every press, so ids
							// recorded by earlier presses do not carry over into this round of
							// draws.
							lotteryRandomRemove.clear();
							pressButtonIndex = i;
						//------------- 抽取随机数
							if(GTools.getRandom(1, 100) > task.getDrop())
							{
								int random = judgeLotteryRandomRemove();
								if(random > -1)
								{
									randomLottery = getRandomLottery(random);
									addLotteryRandomRemove(randomLottery.getId());
								}
								// A 25-diamond prize (type 6) also writes medal data before the
								// prize is granted.
								if(randomLottery.getType() == 6 && randomLottery.getNum() == 25)
		                        {
		                            MyMainMenu.saveMedalData(10, 0 );
		                        }	
								getLotteryNum(randomLottery);
							}
							
							// The six draws below fill the remaining boxes shown by
							// initLotteryShow, and each id is recorded as it is drawn.
							int random = judgeLotteryRandomRemove();
							if(random > -1)
							{
								firstLottery = getRandomLottery(random);
								addLotteryRandomRemove(firstLottery.getId());
							}
							random = judgeLotteryRandomRemove();
							if(random > -1)
							{
								secondLottery = getRandomLottery(random);
								addLotteryRandomRemove(secondLottery.getId());
							}
							// This box draws from the same 1001 to 1004 range as the VIP prize and
							// does not consult the removal list first.
							random = GTools.getRandom(1001, 1004);
							if(random > -1)
							{
								thirdLottery = getRandomLottery(random);
								addLotteryRandomRemove(thirdLottery.getId());
							}
							random = judgeLotteryRandomRemove();
							if(random > -1)
							{
								fourLottery = getRandomLottery(random);
								addLotteryRandomRemove(fourLottery.getId());
							}
							
							random = judgeLotteryRandomRemove();
							if(random > -1)
							{
								fiveLottery = getRandomLottery(random);
								addLotteryRandomRemove(fiveLottery.getId());
							}
							
							random = judgeLotteryRandomRemove();
							if(random > -1)
							{
								sixLottery = getRandomLottery(random);
								addLotteryRandomRemove(sixLottery.getId());
							}
							
							// The burst x follows the pressed box's column (i * 130 + 215), while
							// y stays fixed at 215.
							particle_bombstar.create(i * 130 + 215, 215, particlesGroup);
							//效果,提示
							Action gsAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
								@Override
								public boolean run(float delta, Actor actor) {
									// The group is detached from the stage first and then emptied,
									// before the result view is built.
									lotteryGroup.remove();
									lotteryGroup.clear();
									initLotteryShow();
									return false;
								}
							});
							
							actor.setOrigin(actor.getWidth() / 2, actor.getHeight() / 2);
							// Each pass rotates +15, -15, -15, +15 degrees, which nets to zero, so
							// the box ends upright. Two passes of 0.03 s steps take 0.24 s.
							Action rotateByAction = Actions.repeat(
									2,
									Actions.sequence(Actions.rotateBy(15, 0.03f),
											Actions.rotateBy(-15, 0.03f),
											Actions.rotateBy(-15, 0.03f),
											Actions.rotateBy(15, 0.03f)));
							// Shake, a short pause, then gsAction, which swaps this screen for the
							// result view.
							actor.addAction(Actions.sequence(rotateByAction ,Actions.delay(0.03f), gsAction));//随机数效果
							
						}
							
					}
					super.touchUp(event, x, y, pointer, button);
				}
			}

		});
		lotteryGroup.addActor(buttonGroup);
	}
	
	
	/**
	 * 领取vip奖励，非vip时打开vip界面
	 * @param lotteryGroup：抽奖界面组
	 * @param source：点击的宝箱(MyImgButton)
	 * @param vipImage：vip宝箱
	 */
	private void getVipLottery(final Group lotteryGroup, final MyImgButton source, final MyImage vipImage) {
		// A non-VIP player gets the VIP screen and no prize, and box 7 stays in place so it can be
		// pressed again.
		if(!MyData.gameData.isVIP())
		{
			MyMainMenu.initVIP();
			return;
		}
		//播放摇晃效果
		Action gsAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				//设置动作执行完毕之后的标签
				isGetVipLettery = true;
				MyImage giftBgImage1 = new MyImage(lotteryAtlas
						.findRegion("035"), 559, 250, 0);
				MyImage giftImage = new MyImage(MyMainMenu.publicAtlas
						.findRegion(vipLottery.getImage()), 621.5f,
						309, 4);
				
				//大小设置 
				giftImage.setOrigin(giftImage.getWidth()/2, giftImage.getHeight()/2);
				giftImage.setScale(0.5f);
				
				MyNumber giftMyNumber = new MyNumber(lotteryAtlas
						.findRegion("007"), 616.5f, 335, 0,
						-2f, vipLottery.getNum(),10);	
				
				MyImage X = new MyImage(lotteryAtlas
						.findRegion("006"), 617, 337,  2);
				lotteryGroup.addActor(giftBgImage1);
				lotteryGroup.addActor(giftImage);
				lotteryGroup.addActor(giftMyNumber);
				lotteryGroup.addActor(X);
				
				// The prize is credited and saved before the hint is shown.
				getLotteryNum(vipLottery);
				MyMainMenu.hint("获得:"+getLotteryName(vipLottery)+"x"+ vipLottery.getNum() +"!",MyMainMenu.buyFont, 
						new Color(1, 1, 1, 1), 60);
				
				// Removing the chest and its VIP image keeps this prize from being claimed twice
				// on this screen.
				source.remove();
				vipImage.remove();
				return false;
			}			
		});
		source.setOrigin(source.getWidth() / 2, source.getHeight() / 2);
		Action rotateByAction = Actions.repeat(
				2,
				Actions.sequence(Actions.rotateBy(15, 0.03f),
						Actions.rotateBy(-15, 0.03f),
						Actions.rotateBy(-15, 0.03f),
						Actions.rotateBy(15, 0.03f)));
		source.addAction(Actions.sequence(rotateByAction ,Actions.delay(0.03f), gsAction));//随机数效果
		
	}
	
	/**
	 * Maps prize type 1 to 6 to its display name; any other type yields an empty name.
	 */
	private String getLotteryName(MyData.Lottery lottery){
		String nameString = "";
		switch (lottery.getType()) {
		case 1:
			nameString = "金币";
			break;
		case 2:
			nameString = "开局冲刺";
			break;
		case 3:
			nameString = "护盾";
			break;
		case 4:
			nameString = "生命接力";
			break;
		case 5:
			nameString = "灵魂燃烧";
			break;
		case 6:
			nameString = "钻石";
			break;
		default:
			break;
		}
		return nameString;
	}
	
	/**
	 * Adds the prize amount to the matching counter, then saves the game data to record slot 0 on
	 * every call, including calls with an unknown type, which change nothing.
	 */
	private void getLotteryNum(MyData.Lottery lottery){
		//获取到道具数量
		switch (lottery.getType()) {
		case 1:
			MyData.gameData.setGold(lottery.getNum() + MyData.gameData.getGold());
			break;
		case 2:
			MyData.gameData.setOpenSprint(lottery.getNum() + MyData.gameData.getOpenSprint());
			break;
		case 3:
			MyData.gameData.setShield(lottery.getNum() + MyData.gameData.getShield());
			break;
		case 4:
			MyData.gameData.setOpenRelay(lottery.getNum() + MyData.gameData.getOpenRelay());
			break;
		case 5:
			MyData.gameData.setOpenDeathFly(lottery.getNum() + MyData.gameData.getOpenDeathFly());
			break;
		case 6:
			MyData.gameData.setDiamond(lottery.getNum() + MyData.gameData.getDiamond());
			break;
		default:
			break;
		}
		//保存数据
		GRecord.writeRecord(0, MyData.gameData);
	}
	


	

	
	
	
	/**角色飞行结束标记*/



	
	
	
	

	private void initLotteryShow(){
		lotteryFont = GAssetsManager.getBitmapFont("lottery.fnt");
		Group lotteryShowGroup = new Group();
		GShapeSprite screen = new GShapeSprite();
		screen.createRectangle(true, 0, 0, 848, 480);
		screen.setColor(MyMainMenu.mengBanColor);
		lotteryShowGroup.addActor(screen);
		GStage.addToLayer(GLayer.top, lotteryShowGroup);
		MyImage lotteryShowBgImage = new MyImage(MyMainMenu.publicAtlas.findRegion("011"),424, 255, 4);
		MyImage lotteryInfoImage = new MyImage(lotteryAtlas.findRegion("003"), 424, 86.5f, 4);
		lotteryShowGroup.addActor(lotteryShowBgImage);
		lotteryShowGroup.addActor(lotteryInfoImage);
		//创建数组，把抽奖结果装进去
		Array<MyData.Lottery> arrayList = new Array<MyData.Lottery>();
		arrayList.add(randomLottery);
		arrayList.add(firstLottery);
		arrayList.add(secondLottery);
		arrayList.add(thirdLottery);
		arrayList.add(fourLottery);
		arrayList.add(fiveLottery);
		arrayList.add(sixLottery);
		arrayList.add(vipLottery);
		// Moves the prize of the tapped slot into slot 0 and the random prize into the tapped
		// slot, so the tapped card shows the random draw and "allGet" later grants every other
		// slot.
		arrayList.swap(0, pressButtonIndex);
		Group buyButtonGroup = new Group();
		// Eight slots, with 0 to 6 laid out in two rows of four cells (a is the column, b is 0 or
		// 115 for the row). Slot 7 is the VIP card, drawn at a fixed position, and the loop ends
		// after it.
		for (int i = 0; i < 8; i++) {
			if(i!=7){
				int a = 0;
				int b = 0;
				if(i>=4){
					a = i-4;
					b = 115;
				}else{
					a = i;
					b = 0;
				}
				//背景
				if(pressButtonIndex == i){
					MyImage giftBgImage = new MyImage(lotteryAtlas.findRegion("005"),160+a*133,135+b,0);
					lotteryShowGroup.addActor(giftBgImage);
				}else if(i!=7){
					MyImage giftBgImage = new MyImage(lotteryAtlas.findRegion("004"),160+a*133,135+b,0);
					lotteryShowGroup.addActor(giftBgImage);
				}else{
					MyImage giftBgImage = new MyImage(lotteryAtlas.findRegion("035"),160+a*133,135+b,0);
					lotteryShowGroup.addActor(giftBgImage);
				}

				// A null prize means a fragment drop. The fragment count is added to the save data
				// right here, while the card is built, not when a button is pressed.
				if(arrayList.get(i) == null){
					//碎片开出来
					int forgTypeRandom = GTools.getRandom(0, 100);
					for (int j = 0; j < task.getDropTypeProbability().length; j++) {
						if(forgTypeRandom <= task.getDropTypeProbability()[j]){
							dropForgID = task.getDropType()[j];
							dropNum = task.getDropNum()[j];
							break;
						}
					}
					String forgName = null;
					String forgImgName = null;
					// When dropForgID is still 0, no case matches, so no fragment is credited and
					// forgName and forgImgName stay null.
					switch (dropForgID) {
					case 1:
						forgName = "梦比优斯碎片";
						forgImgName = "86";
						MyData.gameData.setRoleFrag0(MyData.gameData.getRoleFrag0()+dropNum);
						break;
					case 2:
						forgName = "赛罗碎片";
						forgImgName = "89";
						MyData.gameData.setRoleFrag1(MyData.gameData.getRoleFrag1()+dropNum);
						break;
					case 3:
						forgName = "贝利亚碎片";
						forgImgName = "90";
						MyData.gameData.setRoleFrag2(MyData.gameData.getRoleFrag2()+dropNum);
						break;
					case 4:
						forgName = "艾美拉娜公主碎片";
						forgImgName = "87";
						MyData.gameData.setRoleFrag3(MyData.gameData.getRoleFrag3()+dropNum);
						break;
					case 5:
						forgName = "银河碎片";
						forgImgName = "88";
						MyData.gameData.setRoleFrag4(MyData.gameData.getRoleFrag4()+dropNum);
						break;
					}
						MyImage giftImage = new MyImage(MyMainMenu.publicAtlas.findRegion(forgImgName), 227.5f+a*133, 200+b, 4);
						giftImage.setOrigin(giftImage.getWidth() / 2,giftImage.getHeight() / 2);
						giftImage.setScale(0.8f);
						lotteryShowGroup.addActor(giftImage);
						Label everyLabel = new Label(forgName,new Label.LabelStyle(lotteryFont,new Color(0xffcc00ff)));
						everyLabel.setWrap(true);
						everyLabel.setWidth(105);
						// 10 is the libGDX Align value for top plus left.
						everyLabel.setAlignment(10);
						everyLabel.setPosition(a*133+230-everyLabel.getWidth()/2, b+145);
						
						MyNumber giftMyNumber = new MyNumber(lotteryAtlas.findRegion("007"), 217.5f+a*133, 220+b, 0,-2,dropNum , 10);
						MyImage X = new MyImage(lotteryAtlas.findRegion("006"), 218f+a*133, 222+b, 2);
						lotteryShowGroup.addActor(giftMyNumber);
						lotteryShowGroup.addActor(X);
						lotteryShowGroup.addActor(everyLabel);
				}else{
					MyImage giftImage = new MyImage(MyMainMenu.publicAtlas.findRegion(arrayList.get(i).getImage()), 222.5f+a*133, 194+b, 4);
					giftImage.setOrigin(giftImage.getWidth() / 2,giftImage.getHeight() / 2);
					giftImage.setScale(0.5f);
					lotteryShowGroup.addActor(giftImage);
					
					MyNumber giftMyNumber = new MyNumber(lotteryAtlas.findRegion("007"), 217.5f+a*133, 220+b, 0,-2,arrayList.get(i).getNum() , 10);
					MyImage X = new MyImage(lotteryAtlas.findRegion("006"), 218f+a*133, 222+b, 2);
					lotteryShowGroup.addActor(giftMyNumber);
					lotteryShowGroup.addActor(X);
					
					Label everyLabel = new Label(arrayList.get(i).getInfo(), new Label.LabelStyle(lotteryFont,new Color(0xffcc00ff)));
					everyLabel.setPosition(a*133+226-everyLabel.getWidth()/2, b+145);
					lotteryShowGroup.addActor(everyLabel);
				}
			}else{
				//VIP
				if(MyData.gameData.isVIP()){
					MyImage giftBgImage1 = new MyImage(lotteryAtlas.findRegion("035"),559,250,0);
					MyImage giftImage = new MyImage(MyMainMenu.publicAtlas.findRegion(vipLottery.getImage()), 621.5f, 309, 4);
					giftImage.setOrigin(giftImage.getWidth() / 2,giftImage.getHeight() / 2);
					giftImage.setScale(0.5f);
					
					MyNumber giftMyNumber = new MyNumber(lotteryAtlas.findRegion("007"), 616.5f, 335, 0,-2,vipLottery.getNum() , 10);
					MyImage X = new MyImage(lotteryAtlas.findRegion("006"), 617, 337, 2);
					
					lotteryShowGroup.addActor(giftBgImage1);
					lotteryShowGroup.addActor(giftImage);
					lotteryShowGroup.addActor(giftMyNumber);
					lotteryShowGroup.addActor(X);
					// Credits the VIP prize once per show. The flag is cleared again after the
					// hint below, so the next show credits it again.
					if(!isGetVipLettery)
						getLotteryNum(vipLottery);
				}else{
					MyImage giftBgImage1 = new MyImage(lotteryAtlas.findRegion("035"),559,250,0);
					String[] name = {"024", "025", "026", "027", "028", "029"};
					MyImage gift = new MyImage(lotteryAtlas.findRegion(name[GTools.getRandom(0, name.length-1)]), 621.5f, 309, 4);
					lotteryShowGroup.addActor(giftBgImage1);
					lotteryShowGroup.addActor(gift);
				}
				break;
			}
		}
			String randomName;
			int randomNum;
			// Slot 0 now holds the tapped card's prize. When it was a fragment, the name comes
			// from dropForgID, which the loop has set by this point.
			if(randomLottery == null){
				randomName = getLotteryForgName();
				randomNum = dropNum;
			}else{
				randomName = getLotteryName(randomLottery);
				randomNum = randomLottery.getNum();
			}
			
			if(isGetVipLettery){
				MyMainMenu.hint("获得:"+randomName+"x"+randomNum+"!",MyMainMenu.buyFont, new Color(1,1,1,1),60);
			}else if(MyData.gameData.isVIP()){
				MyMainMenu.hint("获得:"+randomName+"x"+randomNum+"、"+getLotteryName(vipLottery)+"x"+vipLottery.getNum()+"!",MyMainMenu.buyFont, new Color(1,1,1,1),60);
			}else{
				MyMainMenu.hint("获得:"+randomName+"x"+randomNum+"!",MyMainMenu.buyFont, new Color(1,1,1,1),60);
			}
		// These must be reset after the hint is built, because getLotteryForgName and randomNum
		// above still read the last fragment drop.
		isGetVipLettery = false;
		//显示后清0
		dropNum = 0;
		dropForgID = 0;
		
		
		//确定按钮
		MyImgButton sureButton = new MyImgButton(MyMainMenu.publicAtlas.findRegion("close"),MyMainMenu.publicAtlas.findRegion("close"), 700, 45, "sure",0);
		sureButton.addAction(Actions.sequence(Actions.alpha(0f), Actions.alpha(1f, 0.5f)));
		MyImgButton allGetButton = new MyImgButton(lotteryAtlas.findRegion("021"),lotteryAtlas.findRegion("021"), 295, 365, "allGet", 0);
		allGetButton.addAction(Actions.sequence(Actions.alpha(0f), Actions.alpha(1f, 0.5f)));
		allGetButton.standOut(1.15f);
		
		sureButton.addListener(new MyInputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				index = 0;
				for (int i = 0; i < MyData.gameData.getRankStar().length; i++) {
					// rankId is 1-based, so the star array is indexed with rankId-1. Stars only
					// ever rise, never fall.
					if(i==MyMainMenu.rankId-1){
						if(MyData.gameData.getRankStar()[i]<starNum){
							MyData.gameData.getRankStar()[i]=starNum;
						}
						
						if(MyData.MainQuestData.get(MyData.gameData.getMainQusetId()).getType() == 23){
		        			mainQuestTypeRank(MyData.gameData.getMainQusetId());
		        		}
						
						if(isRankOver){
							// The array is read at i+1 before the i<59 test runs, so the bound
							// check does not guard that read.
							if(MyData.gameData.getRankOpen()[i+1]==0&&i<59){//下一关未开启
								MyData.gameData.getRankOpen()[i+1]=1;
								// Finishing a rank whose next index is 1, 2, 3, 5, 6 or 10 also
								// sets an unlock flag. Ranks 1 to 3 additionally mark the matching
								// teaching stage as done.
								if(i+1==1){
									MyData.gameData.getUnlock()[1]=1;
									MyData.gameData.setFinishTeachFirstRank(true);
								}
								if(i+1==2){
									MyData.gameData.getUnlock()[2]=1;
                                    MyData.gameData.setFinishTeachSecondRank(true);
								}
								if(i+1==3){
									MyData.gameData.getUnlock()[3]=1;
									MyData.gameData.setFinishTeachThirdRank(true);
								}
								if(i+1==5){
									MyData.gameData.getUnlock()[5]=1;
								}
								if(i+1==6){
									MyData.gameData.getUnlock()[6]=1;
								}
								if(i+1==11){
									MyData.gameData.getUnlock()[7]=1;
								}
								isRankJustOpen=true;
							}
							isRankOver=false;
						}
						break;
					}
				}
				starNum = 0;
				MyMainMenu.rankId = 0;
				isChangRanking = true;
				
				//通关任务更新
				MyMainMenu.saveMedalData(1, 0);
				//完美通关任务更新
				MyMainMenu.saveMedalData(27, 0);
				
				// The record is written after stars, unlocks and medal counters are all updated,
				// so one write saves them together.
				GRecord.writeRecord(0, MyData.gameData);
				setRankStatus(6);
				setPause(false);


				RankingListGroup group_rank=new RankingListGroup(){
					@Override
					public void backToMenu() {
						// The lottery atlas is loaded for this screen only and is unloaded before
						// returning to the menu.
						GAssetsManager.unloadTextureAtlas("lottery.pack");
						MyRank.this.setScreen(GMain.loadMenu);
						super.backToMenu();
					}};

				GStage.addToLayer(GLayer.top, group_rank);
			}
		});
		
		allGetButton.addListener(new MyInputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				GSound.playSound("u_buttom.ogg");
				// Costs 50 diamonds. The balance is checked before the deduction, so it never goes
				// negative.
				if(MyData.gameData.getDiamond()>=50){
					MyData.gameData.setDiamond(MyData.gameData.getDiamond()-50);
					String name = "";
					// size-1 skips the last slot, which is the VIP prize and is already handled by
					// the VIP card.
					for (int i=0;i<arrayList.size-1;i++) {
						// The tapped slot is skipped because it holds the random prize the player
						// already received.
						if(i!=pressButtonIndex){
							getLotteryNum(arrayList.get(i));
							name = name+getLotteryName(arrayList.get(i))+"x"+arrayList.get(i).getNum()+"、";
						}
					}
					// Drops the trailing separator. If no items were added, the string is empty
					// and substring(0,-1) throws.
					name = name.substring(0, name.length()-1);
					
					MyMainMenu.hint("获得:"+name+"!",MyMainMenu.buyFont, new Color(1,1,1,1),60);
					allGetButton.setVisible(false);
				}else{
					if(MySwitch.isXiaoMi){
						initDiamonShortage(false, false, false, false, 10);
					}else if(!MySwitch.isDXNoGift || MySwitch.isCaseA!=0){
						addLibao2(false, false, false, false);
					}
					MyMainMenu.hint("钻石不足！~", MyMainMenu.buyFont, new Color(1,1,1,1), 60);
				}
			}
		});
		
		lotteryShowGroup.addActor(buyButtonGroup);
		lotteryShowGroup.addActor(sureButton);
		lotteryShowGroup.addActor(allGetButton);
	}
	
	/**碎片名称*/
	private String getLotteryForgName(){
		String forgName = null;
		switch (dropForgID) {
		case 1:
			forgName = "梦比优斯碎片";
			break;
		case 2:
			forgName = "赛罗碎片";
			break;
		case 3:
			forgName = "贝利亚碎片";
			break;
		case 4:
			forgName = "艾美拉娜公主碎片";
			break;
		case 5:
			forgName = "银河碎片";
			break;
		}
		return forgName;
	}
	
	/**取出除了选择随机概率的其它随机的取值范围，以数组保存*/
	private void addLotteryRandomRemove(int i){
		MyData.Lottery lottery = MyData.lotteryData.get(i);
		lotteryRandomRemove.add(new int[]{lottery.getPercentMin(),lottery.getPercentMax()});
	}
	
	/**
	 * Rerolls in 0..1000 until the value falls outside every recorded range. If the ranges cover
	 * the whole span, this never returns.
	 */
	private int judgeLotteryRandomRemove(){
		boolean randomSuccess = false;
		int random = -1;
		//总的随机取值范围,移除其它随机的概率后剩下来的
		while(!randomSuccess){
			random = GTools.getRandom(0, 1000);
			randomSuccess = true;
			for(int[] a : lotteryRandomRemove){
				if(random>= a[0] && random<= a[1])
					randomSuccess = false;
			}
		}
		return random;
	}
	
	/**根据随机的数字取中对应的奖*/
	private MyData.Lottery getRandomLottery(int random){
		MyData.Lottery lottery = null;
		for (int i = 0; i < MyData.lotteryData.size(); i++) {
			if(random >= MyData.lotteryData.get(i+1).getPercentMin() 
					&& random <= MyData.lotteryData.get(i+1).getPercentMax()){
				lottery = MyData.lotteryData.get(i+1);
				break;
			}
		}
		return lottery;
	}
	
	/**
	 * Trims every line and joins them with "\n". Returns null on any read error, so callers must
	 * handle null.
	 */
	private static String readTextFile(String path){
		StringBuffer buff = new StringBuffer();
		try {
			FileHandle file = GRes.openFileHandle(path);
			BufferedReader br = new BufferedReader(file.reader("UTF-8"));
			String str = null;
			while((str = br.readLine()) != null){
				str = str.replace("\n", "");
				str = str.replace("\r", "");
				buff = buff.append(str.trim()+"\n");
			}
			br.close();
		} catch (Exception e) {
			e.printStackTrace();
			return null;}
		return buff.toString();
	}
	
	/**切割字符串*/
	static String [] splitString(String src, String key){
		Vector vt = new Vector();
		int w = 0;
		boolean end = false;
		while(!end){
			int pos = src.indexOf(key, w);
			if(pos == -1){
				pos = src.length();
				end = true;
			}
			int endIndex = pos;
			if(pos > 0 && src.charAt(pos - 1) == '\r'){
				endIndex = pos - 1;
			}
			String s = src.substring(w, endIndex).trim();
			if(!s.equals("")){
				vt.addElement(s);
			}
			w = pos + 1;
		}
		String[] cs = new String[vt.size()];
		vt.copyInto(cs);
		return cs;
	}
	
	/**跑关读取地图的块*/
	private void readUpdateMap(){
		String fullName = GRes.getDataPath("upDateMap.ini");
		String[] lines = splitString(MyRank.readTextFile(fullName),"\n");
		for (int i = 0; i < lines.length; i++) {
			String[] buff = splitString(lines[i]," ");
			// Each line is a key followed by a space and its value. A line whose value is missing
			// makes buff[1] throw.
			if(buff[0].equals("mapName")){
				String[] prams = splitString(buff[1],",");
				MAPNAME = new String[prams.length];
				for (int j = 0; j < MAPNAME.length; j++) {
					MAPNAME[j] = prams[j];
				}
			}
			else if(buff[0].equals("curScorllSpeed")){
                curScorllSpeed=Float.parseFloat(buff[1]);
            }
		}
	}

	@Override
	public boolean gKeyDown(int keycode) {
		boolean z=false;
		switch (keycode) {
			// Keycodes follow libGDX Input.Keys: 29 is A, 62 is SPACE and 66 is ENTER.
			case 29:
				eatItem_rush(0);
				break;
			case 62:
				// When go is false, the key is consumed without being passed to the superclass.
				if(go){
					squatPressedIndex++;
					break;
				}
				return z;
			case 66:
				// Jumping is blocked during rush, after the flight ends and during the death fly.
				if(itemTime_rush>0||flyEnd||isDeathFlyTime){
					return z;
				}
					role.toJump();
					if(MyData.gameData.isCanGilde()){
						glidePressedIndex++;
						// Glide time is set to 2 only when it has run out and the key has been
						// released since the last glide.
						if(glideTime==0&&glideOneTime){
							glideTime=2;
						}
					}
				break;
			default:
				break;
		}
		z=super.gKeyDown(keycode);
		return z;
	}

	@Override
	public boolean gKeyUp(int keycode) {
		switch(keycode){
		case 62:
			squatPressedIndex=0;
			break;
		case 66:
			//自由滑翔
			if(MyData.gameData.isCanGilde()){
				glidePressedIndex=0;
				// Releasing the key allows a glide to start on the next press.
				glideOneTime=false;
			}
			if(role.getName().equals("glide")){
				canNotDown=false;
			}
			break;
		}
		return super.gKeyUp(keycode);
	}
	/**
	 * Inner, non-static holder of billing codes, channel ids, feature flags and player state. The
	 * static fields compile only because each is a compile-time constant; a non-constant static
	 * field would not be allowed here.
	 */
	private class abc{
		public static final byte PP_JIDE = 0;
		/**
		 * Codes are not unique across groups. 6 is also PP_BUYMAX and PP_DIAMOND6, and 7 is also
		 * PP_CZLB and PP_GIFTSone, so a code alone does not say which group it came from.
		 */
		public static final byte PP_SUPPY_GOLDGIFTS = 6; // 金币礼包
		public static final byte PP_NEWCOMEGIFTS = 7; // 新手礼包
		public static final byte PP_CZLB = 7;
		public static final byte PP_HHLB = 8;
		public static final byte PP_XYDLB = 9;
		public static final byte PP_VIP = 10;
		public static final byte PP_CHANLLENGE_GIFTS = 14;
		public static final byte PP_GOODS_GIFTS = 15;
		public static final byte PP_ROLES_GIFTS = 16;
		public static final byte PP_MONEY_GIFTS = 18;
		public static final byte PP_EXTREMEGIFTS = 21;//至尊礼包
		public static final byte PP_LUCKY_FOOTBALL = 20; //幸运足球
		public static final byte PP_GETALL_CARDS = 19;
		/**
		 * These four are neither static nor final, so each instance may change them, unlike the
		 * constants around them.
		 */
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
		public final byte PP_360 = 17;
		/**
		 * This is an int while the other codes are bytes; comparing it with a byte still works
		 * because the byte widens to int.
		 */
		public final int PP_JZ = 18;
		public final byte PP_XXXX= 20;
		public final byte PP_SHUANGDAN=19;
		public final byte PP_SUPPY_SUPERGIFTS_JINLI = 21;
		public final byte PP_GIFTS_JINLi = 22;
		/* 计费类型及对应的标签 */
		public  boolean isLogoGift=false;
		/**
		 * Not final, starting at 0, the same value as PP_TYGIFTS and PP_JIDE.
		 */
		public byte PP_OPENRANK = 0; //排行榜
		public final byte PP_TYGIFTS= 0; // 通用礼包
		public final byte PP_TYGIFTSGG= 28; // 通用礼包 公告标签
		public final byte PP_TYGIFTSRank= 29; // 通用礼包 排行榜标签
		public final byte PP_DIAMOND1= 1;
		public final byte PP_DIAMOND2= 2;
		public final byte PP_DIAMOND3= 3;
		public final byte PP_DIAMOND4= 4;
		public final byte PP_DIAMOND5= 5;
		public final byte PP_DIAMOND6= 6;
		public final byte PP_GIFTSone= 7;
		public final byte PP_GIFTStwo= 8;
		public final byte PP_GIFTSoneRANK= 9;
		public final byte PP_GIFTStwoRank= 10;
		public final byte PP_GIFTSoneGG= 11;
		public final byte PP_GIFTStwoGG= 12;
		public final byte PP_ROLEMAXmbys= 13;
		public final byte PP_ROLEMAXsl= 14;
		public final byte PP_ROLEMAXbly= 15;
		public final byte PP_ZUOJIMAXytds= 16;
		public final byte PP_ZUOJIMAXgttq= 17;
		public final byte PP_ZUOJIMAXlosw= 18;
		public final byte PP_ROLEMAXRANK= 19;
		public final byte PP_TeHuiLibao= 20; // 特惠礼包
		public final byte PP_TeHuiLibaoRANK= 21; // 特惠礼包，排行榜
		public final byte PP_TeHuiLibaoGG= 22; // 特惠礼包，公告
		public final byte PP_DiamondCompensation1 = 23;
		public final byte PP_DiamondCompensation2 = 24;
		public final byte PP_DiamondCompensation3 = 25;
		public final byte PP_DiamondCompensation4 = 26;
		public final byte pp_TYLBCompensation = 27;//通用礼包补偿
		
		public final byte PP_WeiXinLiBao= 30;
		public final byte PP_GGHuoDongLiBao= 31; // 公告活动礼包
		public final byte PP_GGVIP= 32; // 公告VIP
		public final byte PP_GGRoles= 33;
		public final byte PP_GGMounts= 34;
		public final byte PP_MXLB= 35;
		public final byte PP_JINLIHAOHUA= 36;
		public final byte PP_JINLICHAOZHI= 37;
		public final byte PP_JINLIZUANSHI255= 38;
		public final byte PP_JINLIZUANSHI65= 39;
		
		/* 计费渠道列表 */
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
		/**
		 * Channel ids are not contiguous: 20 to 22 are skipped and the last two start at 100, so
		 * they cannot index a dense array.
		 */
		public final int CHANNEL_JINLI = 23;
		public final int CHANNEL_360_QH = 100;
		public final int CHANNEL_LIANXIANG = 101;
		
		private final int RANKLISTCOUNT = 14;
		
		public final byte PP_ENJOYGIFTS = 20;
		public final byte PP_MAXENERGY = 18;
		public final byte PP_RECYCALENERGY = 19;
		public final byte PP_MONEYGIFT = 17;
		public  final byte chaozhi_jinli = 20;
		public  final byte baoshi_jinli = 21;
		public  final byte tuhaojin_jinli = 22; // 土豪金礼包
		public boolean IS_14yuan = false;
		public boolean IS_REBORNGIFT = false;
		public boolean isPauseGift = false;
		public boolean isFailGift  = false;
		public boolean islongo2015=false;
		public boolean isZMKX2014 = false;
		public boolean isJDMB  = false;
		public boolean isThreesend  = false;
		public boolean is321  = false;
		public boolean isPauseSDKAd  = false;
		public boolean isjinli =false;
		public boolean isXiaomi = false; //  小米sdk
		public boolean isJinliZhuanqu  = false;
		public boolean ischaozhi2 = false;
		public boolean isChangepay = false;
		public  int isSDKPay = 1;
		public boolean isWeixin  =false;
		
		public boolean isNOpay = false;
		/** 调试标志  */
		private boolean isDebug = true;
		public boolean is_XMPS = false;
		public boolean islogoXM = false;
		/** Jinli */
		public boolean isJINLI = false;

		/**
		 * Starts at 1, not 0.
		 */
		private int bossRank = 1;
		private int score = 0;
		private int life = 2;
		private int shield = 0;
		private int bomb = 0;
		private int power = 0;
		private int wingLevel = 0;
		private int wingPower = 0;
		private int bombPower = 3;
		/**
		 * Five slots, indices 0 to 4.
		 */
		private byte[] bombUse = new byte[5];
		private int crystalRate = 0;
		public final int RANK_COUNT = 24;
		public final byte VERSION = 1;
		private int userId = 30;
		private String userName = "";
		/**
		 * Set from VERSION when the object is built and not final, so it can later hold a value
		 * other than VERSION.
		 */
		private byte saveVersion = VERSION;
		/**
		 * Has 50 entries, more than the 24 of RANK_COUNT and bossAnimation.
		 */
		public byte[] bossDiff = new byte[50];
		private boolean[] isTeached = new boolean[20]; 
		
		/** 以下为游戏功能开启标记 */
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
		public boolean open_td = false; //talking data标记
		public boolean isLenovo = false; //是否联想
		public boolean gonggao2 = false;
		public boolean custom_cast = false;
		public  int advance = 1;
		public boolean sgdm_about = false;
		public boolean isJudgeAB = false;
		public boolean isWaLi = false;
		public boolean isJinLi=false;
		public  boolean addParty = false;
		public boolean my_360 = false;
		public boolean my_Baidu = false;
		public boolean jinli_WEIXIN = false;
		public boolean notpayIndex=false;
		public boolean isActivity=false;
		public boolean isShopOnly=false;
		public boolean isShopOnly_other=false;
		
		/** 关卡进度 */
		private int startLevel;
		private int level;
		private String name;
		public int payIndex;
		/** 击杀数量 */
		private int killNum;
		private boolean isGot360Gift;
		
		/** 水晶数量 */
		private int crystal;
		private int totalCrystal;

		/**
		 * Nine entries, while PARTICLE has ten, so a shared index of 9 is valid only in PARTICLE.
		 * Index 0 and index 6 name the same "jinbi06".
		 */
		private final String[] ANIMATION = { "jinbi06", "huoli02", "huoli03",
				"zhuanhuan05", "jiaxie04", "baoxian01", "jinbi06", "jinbi07",
				"jinbi08" };

		// 下标0及6之后的位置未使用
		private final String[] PARTICLE = { null, "item_huoli", "item_max",
				"item_hudun", "item_shengming", "item_baoxian", null, null,
				null, null };
		/**
		 * "bullet18" is absent, so the offset from the bullet number changes. bullet01 to bullet17
		 * sit at index N+5, for example bullet17 at 22, and bullet19 onward sit at N+4, for
		 * example bullet19 at 23.
		 */
		public final String[]animation = { "mebius","zero","belial","girl", "baoshi06",
				"baoxian01", "bullet01", "bullet02", "bullet03", "bullet04",
				"bullet05", "bullet06", "bullet07", "bullet08", "bullet09",  "bullet10",
				"bullet11", "bullet12" ,"bullet13", "bullet14", "bullet15",
				"bullet16", "bullet17", 
				"bullet19", "bullet20", "bullet21", "bullet22", "bullet23",
				"bullet24", "bullet25", "bullet26", "bullet27", "bullet28",  "bullet29",
				"bullet30", "bullet31", "bullet32", "bullet33", "bullet34",  "bullet35",
				"bullet36", "bullet37", "bullet38", "bullet39", "bullet40",  "bullet41",
				"bullet42", "bullet43", "bullet44", "bullet45", "bullet46",  "bullet47",
				"bullet48", "bullet49", "dijiall", "huoli02","huoli03",
				"jiaxie04", "jinbi06", "jinbi07", "jinbi08","wing1","wing2", "wing3","zhuanhuan05","ginga","liaoji","jingzi","bullet50","bullet51",
				"bullet52","kefu"
		};

		/**
		 * 24 entries, matching RANK_COUNT; "bossK" sits at index K-1.
		 */
		public final String[] bossAnimation={ "boss1","boss2","boss3","boss4","boss5",
													"boss6","boss7","boss8","boss9","boss10",
													"boss11","boss12","boss13","boss14","boss15",
													"boss16","boss17","boss18","boss19","boss20",
													"boss21","boss22","boss23","boss24"};
		
		private int crystal100;

		private int curPlane;
		protected boolean transform;
		protected boolean beginTransform;
		protected int[] curShooter;
		protected float burstTime;
		protected float changeCrystalTime;
		protected float rebornTime;

		private float a;
		private float b;
		private float c;

		protected float moveX=0;
		protected float moveY=0;

		/**
		 * Private, so only MyRank can create it, and being an inner class each instance needs an
		 * enclosing MyRank.
		 */
		private abc(){
			
		}
	}
}
