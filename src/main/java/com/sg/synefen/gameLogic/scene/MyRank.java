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
}
